/*
 * Injectable wrapper that hands story-detail requests to the Retrofit interface unchanged, so
 * callers get the same cold Observable and the request starts only when they subscribe.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.Story;

import rx.Observable;

public class CmsStoryDetailApiService {
    private CmsStoryDetailApi mCmsStoryDetailApi;

    @Inject
    public CmsStoryDetailApiService(CmsStoryDetailApi cmsStoryDetailApi) {
        mCmsStoryDetailApi = cmsStoryDetailApi;
    }

    public Observable<Story> getStoryDetail(String id) {
        return mCmsStoryDetailApi.getStoryDetail(id);
    }
}
