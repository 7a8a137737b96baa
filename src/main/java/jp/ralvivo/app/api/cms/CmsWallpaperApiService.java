/*
 * Injectable pass-through to the wallpaper Retrofit interface; the request runs only when the
 * returned Observable is subscribed.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.WallpaperResponse;

import rx.Observable;

public class CmsWallpaperApiService {
    private CmsWallpaperApi mApi;

    @Inject
    public CmsWallpaperApiService(CmsWallpaperApi api) {
        mApi = api;
    }

    public Observable<WallpaperResponse> getWallpapers() {
        return mApi.getWallpapers();
    }
}
