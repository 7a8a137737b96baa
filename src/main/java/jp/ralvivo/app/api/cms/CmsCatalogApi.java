/*
 * Retrofit calls for catalogs: one lists the catalog groups, and the other loads the pages of one
 * catalog by its id.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.CatalogPageResponse;
import jp.ralvivo.app.model.cms.CatalogResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface CmsCatalogApi {
  @GET("v1/catalogs/groups")
  Observable<CatalogResponse> getCatalogs();

  /**
   * The id chosen from the groups list fills the path segment, URL-encoded by Retrofit.
   */
  @GET("v1/catalogs/{catalogId}/pages")
  Observable<CatalogPageResponse> getCatalogPages(
      @Path("catalogId") String catalogId);
}
