package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lets Dagger build CmsBookMarkApiService. get asks the provider for a CmsBookmarkApi and passes
 * it to the service constructor through newInstance.
 */
public final class CmsBookMarkApiService_Factory implements Factory<CmsBookMarkApiService> {
  private final Provider<CmsBookmarkApi> cmsApiProvider;

  public CmsBookMarkApiService_Factory(Provider<CmsBookmarkApi> cmsApiProvider) {
    this.cmsApiProvider = cmsApiProvider;
  }

  @Override
  public CmsBookMarkApiService get() {
    // Keeps no service between calls, so every call creates a fresh one.
    return newInstance(cmsApiProvider.get());
  }

  public static CmsBookMarkApiService_Factory create(Provider<CmsBookmarkApi> cmsApiProvider) {
    return new CmsBookMarkApiService_Factory(cmsApiProvider);
  }

  /**
   * Direct route for code that already holds the api and does not need the provider.
   */
  public static CmsBookMarkApiService newInstance(CmsBookmarkApi cmsApi) {
    return new CmsBookMarkApiService(cmsApi);
  }
}
