/*
 * Dagger factory for DemandwareStoreApiService. Each get() asks the provider for the interface and
 * constructs a new service around it. create wraps a provider, and newInstance builds the service
 * directly from an interface the caller already holds.
 */
package jp.ralvivo.app.api.dw;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemandwareStoreApiService_Factory implements Factory<DemandwareStoreApiService> {
    private final Provider<DemandwareStoreApi> demandwareStoreApiProvider;

    public DemandwareStoreApiService_Factory(
            Provider<DemandwareStoreApi> demandwareStoreApiProvider) {
        this.demandwareStoreApiProvider = demandwareStoreApiProvider;
    }

    /**
     * No instance is cached here, so two calls give two separate services.
     */
    @Override
    public DemandwareStoreApiService get() {
        return newInstance(demandwareStoreApiProvider.get());
    }

    public static DemandwareStoreApiService_Factory create(
            Provider<DemandwareStoreApi> demandwareStoreApiProvider) {
        return new DemandwareStoreApiService_Factory(demandwareStoreApiProvider);
    }

    public static DemandwareStoreApiService newInstance(DemandwareStoreApi demandwareStoreApi) {
        return new DemandwareStoreApiService(demandwareStoreApi);
    }
}
