/*
 * Builds ProductDetailViewModel instances for Dagger from three providers: the context, the
 * product id and the API service. get pulls a fresh value from each provider on every call, so
 * each call returns a new view model. newInstance skips the providers and calls the constructor
 * directly.
 */
package jp.ralvivo.app.ui.product.detail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareApiService;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<String> productIdProvider;

  private final Provider<DemandwareApiService> demandwareApiServiceProvider;

  public ProductDetailViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<String> productIdProvider,
      Provider<DemandwareApiService> demandwareApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.productIdProvider = productIdProvider;
    this.demandwareApiServiceProvider = demandwareApiServiceProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Providers are read at call time, not when the factory is built, so each view model gets the
    // values current at that moment.
    return newInstance(
        contextProvider.get(), productIdProvider.get(), demandwareApiServiceProvider.get());
  }

  public static ProductDetailViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<String> productIdProvider,
      Provider<DemandwareApiService> demandwareApiServiceProvider) {
    return new ProductDetailViewModel_Factory(
        contextProvider, productIdProvider, demandwareApiServiceProvider);
  }

  public static ProductDetailViewModel newInstance(
      Context context, String productId, DemandwareApiService demandwareApiService) {
    return new ProductDetailViewModel(context, productId, demandwareApiService);
  }
}
