/*
 * Declares the Retrofit GET on v1/contacts/information, which returns contact information as an
 * Observable.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.ContactInformationResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface CmsContactInformationApi {

    @GET("v1/contacts/information")
    Observable<ContactInformationResponse> getContactInformation();
}
