/*
 * Dagger factory for DemandwareNewApiService. Each get() builds a new service from whatever
 * interface the provider returns at that moment. create only wraps a provider, and newInstance
 * calls the constructor directly for callers that already hold the interface.
 */
package jp.ralvivo.app.api.dw;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemandwareNewApiService_Factory implements Factory<DemandwareNewApiService> {
    private final Provider<DemandwareNewApi> mDemandwareNewApiProvider;

    public DemandwareNewApiService_Factory(Provider<DemandwareNewApi> mDemandwareNewApiProvider) {
        this.mDemandwareNewApiProvider = mDemandwareNewApiProvider;
    }

    @Override
    public DemandwareNewApiService get() {
        return newInstance(mDemandwareNewApiProvider.get());
    }

    public static DemandwareNewApiService_Factory create(Provider<DemandwareNewApi> mDemandwareNewApiProvider) {
        return new DemandwareNewApiService_Factory(mDemandwareNewApiProvider);
    }

    public static DemandwareNewApiService newInstance(DemandwareNewApi mDemandwareNewApi) {
        return new DemandwareNewApiService(mDemandwareNewApi);
    }
}
