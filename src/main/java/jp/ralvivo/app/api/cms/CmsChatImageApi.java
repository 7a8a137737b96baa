/*
 * Retrofit GET that loads the chat information image as Media.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.Media;

import retrofit2.http.GET;

import rx.Observable;

public interface CmsChatImageApi {
    @GET("v1/chats/information")
    Observable<Media> getTopImage();
}
