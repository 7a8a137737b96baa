/*
 * Injected wrapper that forwards story page, single story and bookmark requests to CmsStoryApi
 * with their arguments unchanged.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.StoryResponse;

import rx.Observable;

public class CmsStoryApiService {
    private CmsStoryApi mCmsApi;

    @Inject
    public CmsStoryApiService(CmsStoryApi cmsApi) {
        mCmsApi = cmsApi;
    }

    /**
     * The key argument becomes the tag query parameter, so a null key makes Retrofit omit tag from
     * the request.
     */
    public Observable<StoryResponse> getStoryPage(String key, int offset, int limit) {
        return mCmsApi.getStoryPage(key, offset, limit);
    }

    public Observable<StoryResponse> getStory(String id) {
        return mCmsApi.getStory(id);
    }

    public Observable<StoryResponse> getBookMark(int offset, int limit) {
        return mCmsApi.getBookMark(offset, limit);
    }
}
