/*
 * Retrofit endpoint that lists wallpapers, emitted as one response object.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.WallpaperResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface CmsWallpaperApi {
    @GET("v1/wallpapers")
    Observable<WallpaperResponse> getWallpapers();
}
