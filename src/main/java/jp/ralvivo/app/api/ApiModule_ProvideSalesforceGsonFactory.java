/*
 * Dagger factory that asks ApiModule.provideSalesforceGson for a result on each get. It keeps no
 * instance of its own, so any reuse depends on the component's scoping.
 */
package jp.ralvivo.app.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gsonプロバイダ（SalesForce用）
 */
public final class ApiModule_ProvideSalesforceGsonFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_ProvideSalesforceGsonFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideSalesforceGson(module);
  }

  public static ApiModule_ProvideSalesforceGsonFactory create(ApiModule module) {
    return new ApiModule_ProvideSalesforceGsonFactory(module);
  }

  public static Gson provideSalesforceGson(ApiModule instance) {
    // A null from the module is rejected here with an exception rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSalesforceGson());
  }
}
