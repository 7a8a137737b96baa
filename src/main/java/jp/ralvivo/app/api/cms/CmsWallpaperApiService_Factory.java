/*
 * Dagger factory for the wallpaper service: get asks the stored provider for the Retrofit
 * interface and passes it to newInstance, which calls the injected constructor. create and
 * newInstance are the static entry points for generated components.
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsWallpaperApiService_Factory implements Factory<CmsWallpaperApiService> {
  private final Provider<CmsWallpaperApi> apiProvider;

  public CmsWallpaperApiService_Factory(Provider<CmsWallpaperApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CmsWallpaperApiService get() {
    return newInstance(apiProvider.get());
  }

  public static CmsWallpaperApiService_Factory create(Provider<CmsWallpaperApi> apiProvider) {
    return new CmsWallpaperApiService_Factory(apiProvider);
  }

  public static CmsWallpaperApiService newInstance(CmsWallpaperApi api) {
    return new CmsWallpaperApiService(api);
  }
}
