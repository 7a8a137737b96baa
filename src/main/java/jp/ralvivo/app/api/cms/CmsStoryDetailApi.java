/*
 * Retrofit endpoint that fetches one story by its id as an RxJava Observable.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.Story;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface CmsStoryDetailApi {
    @GET("v1/stories/{story_id}")
    Observable<Story> getStoryDetail(@Path("story_id") String storyId);
}
