/*
 * Declares story reads: a paged story page filtered by tag, a single story by id, and the paged
 * bookmark list under v1/me. All three return StoryResponse.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.StoryResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CmsStoryApi {

    // ストーリーページ取得
    @GET("v1/stories")
    Observable<StoryResponse> getStoryPage(
            @Query("tag") String tag,
            @Query("offset") int offset,
            @Query("limit") int limit);

    /**
     * Uses the same v1/stories path as the page query but selects the story with an id query
     * parameter.
     */
    @GET("v1/stories")
    Observable<StoryResponse> getStory(@Query("id") String id);

    // ブックマーク一覧取得
    @GET("v1/me/bookmarks")
    Observable<StoryResponse> getBookMark(
            @Query("offset") int offset,
            @Query("limit") int limit);
}
