/*
 * Wraps the consumer endpoints of CmsConsumerApi as Observables, building the sign-in request map
 * here so callers can pass plain values. Member sign-in, guest sign-in, geocode lookup by zip code
 * and sign-up validation all delegate to the one injected API.
 */
package jp.ralvivo.app.api.cms;

import java.util.HashMap;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.CmsAuthorizeResponse;
import jp.ralvivo.app.model.cms.GeocodeResponse;
import jp.ralvivo.app.model.cms.signup.SignUpValidateResponse;
import jp.ralvivo.app.model.cms.signup.SignUpValidation;

import retrofit2.http.Body;

import rx.Observable;

public class CmsConsumerApiService {

    private CmsConsumerApi mCmsApi;

    @Inject
    public CmsConsumerApiService(CmsConsumerApi cmsApi) {
        mCmsApi = cmsApi;
    }

    public Observable<CmsAuthorizeResponse> signIn(String demandwareCustomerId, String demandwareCustomerNo, Boolean brand, Boolean provisions) {

        // A null flag adds no key, and a set flag is sent as 1 or 0. For example, brand true and
        // provisions null sends demandware_id, customer_no and brand=1, with no provisions key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("demandware_id", demandwareCustomerId);
        map.put("customer_no", demandwareCustomerNo);

        if (brand != null) {
            map.put("brand", brand?1:0);
        }
        if (provisions != null) {
            map.put("provisions", provisions?1:0);
        }

        return mCmsApi.signIn(map);

    }

    public Observable<CmsAuthorizeResponse> signInGuest() {

        // Guest sign-in uses the same sign-in call with an empty map, so no customer fields are
        // sent.
        HashMap<String, Object> map = new HashMap<>();

        return mCmsApi.signIn(map);
    }

    public Observable<GeocodeResponse> getGeocode(String zipCode) {
        return mCmsApi.getGeocode(zipCode);
    }


    public Observable<SignUpValidateResponse> queryItemsValidate(@Body SignUpValidation request) {

        return mCmsApi.queryItemsValidate(request);

    }
}
