/*
 * Forwards catalog requests to the Retrofit interface: the group listing and the pages of one
 * catalog each come back as the untouched Observable.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.CatalogPageResponse;
import jp.ralvivo.app.model.cms.CatalogResponse;

import rx.Observable;

public class CmsCatalogApiService {
  private CmsCatalogApi mCmsApi;

  @Inject
  public CmsCatalogApiService(CmsCatalogApi cmsApi) {
    mCmsApi = cmsApi;
  }

  /**
   * Takes no arguments. The returned groups supply ids for getCatalogPages.
   */
  public Observable<CatalogResponse> getCatalogs() {
    return mCmsApi.getCatalogs();
  }

  /**
   * The id goes straight into the request path, and the call is made only when the Observable is
   * subscribed.
   */
  public Observable<CatalogPageResponse> getCatalogPages(String catalogId) {
    return mCmsApi.getCatalogPages(catalogId);
  }
}
