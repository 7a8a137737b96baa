/*
 * Retrofit calls that add and remove a bookmark on one content item. Both use the same path and
 * differ only in HTTP method.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.BookmarkResponse;

import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface CmsBookmarkApi {
  /**
   * The id is URL-encoded into the path, and a null id is refused by Retrofit.
   */
  @POST("v1/contents/{id}/bookmark")
  Observable<BookmarkResponse> registerBookMark(@Path("id") String id);

  @DELETE("v1/contents/{id}/bookmark")
  Observable<BookmarkResponse> removeBookMark(@Path("id") String id);
}
