/*
 * Assigns the two API service fields of an EventNoticeDetailFragment. injectMembers takes one
 * instance from each stored Provider and writes it directly to the fragment's package-visible
 * field: the Demandware service first, then the CMS detail service. The static inject methods set
 * one field from a given instance without a Provider.
 */
package jp.ralvivo.app.ui.account.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsEventInfoDetailApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;

/**
 * 詳細画面
 */
public final class EventNoticeDetailFragment_MembersInjector implements MembersInjector<EventNoticeDetailFragment> {
    private final Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider;

    /**
     * Providers are stored instead of instances, so what each get() returns depends on how the
     * Provider is scoped.
     */
    private final Provider<CmsEventInfoDetailApiService> mCmsEventInfoDetailApiServiceProvider;

    public EventNoticeDetailFragment_MembersInjector(
            Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider,
            Provider<CmsEventInfoDetailApiService> mCmsEventInfoDetailApiServiceProvider) {
        this.mDemandwareNewApiServiceProvider = mDemandwareNewApiServiceProvider;
        this.mCmsEventInfoDetailApiServiceProvider = mCmsEventInfoDetailApiServiceProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the Demandware Provider first and the
     * CMS detail Provider second.
     */
    public static MembersInjector<EventNoticeDetailFragment> create(
            Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider,
            Provider<CmsEventInfoDetailApiService> mCmsEventInfoDetailApiServiceProvider) {
        return new EventNoticeDetailFragment_MembersInjector(
                mDemandwareNewApiServiceProvider, mCmsEventInfoDetailApiServiceProvider);
    }

    /**
     * Must run before the fragment's onViewCreated, which calls both services; if the first
     * Provider throws, the CMS detail field stays unset.
     */
    @Override
    public void injectMembers(EventNoticeDetailFragment instance) {
        instance.mDemandwareNewApiService = mDemandwareNewApiServiceProvider.get();
        instance.mCmsEventInfoDetailApiService = mCmsEventInfoDetailApiServiceProvider.get();
    }

    /**
     * Sets only the Demandware service and leaves the CMS detail field unchanged.
     */
    public static void injectMDemandwareNewApiService(
            EventNoticeDetailFragment instance, DemandwareNewApiService mDemandwareNewApiService) {
        instance.mDemandwareNewApiService = mDemandwareNewApiService;
    }

    public static void injectMCmsEventInfoDetailApiService(
            EventNoticeDetailFragment instance,
            CmsEventInfoDetailApiService mCmsEventInfoDetailApiService) {
        instance.mCmsEventInfoDetailApiService = mCmsEventInfoDetailApiService;
    }
}
