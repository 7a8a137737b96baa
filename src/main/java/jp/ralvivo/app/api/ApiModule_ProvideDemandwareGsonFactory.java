/*
 * Supplies the Demandware Gson to Dagger: get() calls ApiModule.provideDemandwareGson through the
 * static helper, which throws NullPointerException on a null result. Each call builds a new Gson,
 * and any reuse comes from the surrounding scope.
 */
package jp.ralvivo.app.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gsonプロバイダ（Demandware用）
 */
public final class ApiModule_ProvideDemandwareGsonFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_ProvideDemandwareGsonFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideDemandwareGson(module);
  }

  public static ApiModule_ProvideDemandwareGsonFactory create(ApiModule module) {
    return new ApiModule_ProvideDemandwareGsonFactory(module);
  }

  public static Gson provideDemandwareGson(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDemandwareGson());
  }
}
