/*
 * Forwards to the chat-image Retrofit call and returns its Media Observable without changing it.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.Media;

import rx.Observable;

public class CmsChatImageApiService {
  private CmsChatImageApi mCmsApi;

  @Inject
  public CmsChatImageApiService(CmsChatImageApi cmsApi) {
    mCmsApi = cmsApi;
  }

  /**
   * The request runs only once the caller subscribes.
   */
  public Observable<Media> getTopImage() {
    return mCmsApi.getTopImage();
  }
}
