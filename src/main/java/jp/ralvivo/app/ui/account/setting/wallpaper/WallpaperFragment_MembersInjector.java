/*
 * Implements Dagger's MembersInjector for WallpaperFragment by filling its API service field from
 * a Provider. create wraps a provider. injectMembers calls get() on it once per injection and
 * passes the result to a static method. That method writes the package-private field directly, so
 * this class must be in the fragment's package.
 */
package jp.ralvivo.app.ui.account.setting.wallpaper;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsWallpaperApiService;

public final class WallpaperFragment_MembersInjector implements MembersInjector<WallpaperFragment> {
  private final Provider<CmsWallpaperApiService> mCmsWallpaperApiServiceProvider;

  public WallpaperFragment_MembersInjector(
      Provider<CmsWallpaperApiService> mCmsWallpaperApiServiceProvider) {
    this.mCmsWallpaperApiServiceProvider = mCmsWallpaperApiServiceProvider;
  }

  public static MembersInjector<WallpaperFragment> create(
      Provider<CmsWallpaperApiService> mCmsWallpaperApiServiceProvider) {
    return new WallpaperFragment_MembersInjector(mCmsWallpaperApiServiceProvider);
  }

  @Override
  public void injectMembers(WallpaperFragment instance) {
    // Whether each injection gets the same service instance depends on the provider passed to
    // create.
    injectMCmsWallpaperApiService(instance, mCmsWallpaperApiServiceProvider.get());
  }

  public static void injectMCmsWallpaperApiService(WallpaperFragment instance,
      CmsWallpaperApiService mCmsWallpaperApiService) {
    instance.mCmsWallpaperApiService = mCmsWallpaperApiService;
  }
}
