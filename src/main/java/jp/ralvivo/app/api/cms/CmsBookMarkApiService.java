/*
 * Wraps the bookmark Retrofit calls so that adding and removing a bookmark on a content id each
 * return that call's Observable.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.BookmarkResponse;

import rx.Observable;

public class CmsBookMarkApiService {

  private CmsBookmarkApi mCmsApi;

  @Inject
  public CmsBookMarkApiService(CmsBookmarkApi cmsApi) {
    mCmsApi = cmsApi;
  }

  /**
   * Adds the bookmark by sending a POST for the id. The request runs on subscription.
   */
  public Observable<BookmarkResponse> registerBookMark(String id) {
    return mCmsApi.registerBookMark(id);
  }

  /**
   * Removes it by sending a DELETE to the same path used for registering.
   */
  public Observable<BookmarkResponse> removeBookMark(String id) {
    return mCmsApi.removeBookMark(id);
  }
}
