/*
 * Runs the sign-up screen's network flow and reports each result back to the view it holds. A full
 * sign-up starts with a CMS validation of the whole form; only a valid form goes on to a guest
 * token, the customer registration, and then the address registration, CMS sign-in and wish-list
 * lookup, which run side by side. CMS sign-in in turn requests the member barcode, whose
 * completion is the last step reported to the view. Single-field checks, postal code formatting
 * and address lookup by postal code run apart from this chain. Every request is added to one
 * CompositeSubscription, which destroy ends.
 */
package jp.ralvivo.app.ui.signup

import android.content.Context

import com.google.gson.Gson

import java.io.IOException
import java.util.Calendar

import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.api.cms.CmsBarcodeApiService
import jp.ralvivo.app.api.cms.CmsConsumerApiService
import jp.ralvivo.app.api.dw.DemandwareApiService
import jp.ralvivo.app.api.dw.RegisterCustomerErrorResponse
import jp.ralvivo.app.common.AccountManager
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.analytics.PatagoniaAnalyticsManager
import jp.ralvivo.app.common.content.SharedPreferencesManager
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.model.cms.BarcodeResponse
import jp.ralvivo.app.model.cms.CmsAuthorizeResponse
import jp.ralvivo.app.model.cms.GeocodeResponse
import jp.ralvivo.app.model.cms.signup.SignUpValidateResponse
import jp.ralvivo.app.model.cms.signup.SignUpValidation
import jp.ralvivo.app.model.dw.regist.CustomerAddressesRequest
import jp.ralvivo.app.model.dw.regist.CustomerAuthResponse
import jp.ralvivo.app.model.tracking.TrackingEventData
import jp.ralvivo.app.rx.NetworkObserver
import jp.ralvivo.app.service.sdk.MarketingCloudSdkManager

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * The presenter registers itself with the view in init, so the view has its presenter as soon as
 * this constructor returns.
 */
class SignUpPresenter(internal val mDemandWareApiService: DemandwareApiService,
                      private val mCmsConsumerApiService: CmsConsumerApiService,
                      private val mCmsBarcodeApiService: CmsBarcodeApiService,
                      internal val mView: SignUpContract.View) : SignUpContract.Presenter {
    /**
     * Holds every request started here; in RxJava 1, a subscription added after this composite has
     * been unsubscribed is unsubscribed at once, so calls made after destroy have no effect.
     */
    internal val mCompositeSubscription: CompositeSubscription
    private val mGson: Gson
    /**
     * Set only when this presenter writes reformatted postal code text back to the view, so that
     * the next postalCodeFormat call returns without reformatting and clears the flag again.
     */
    private var mIsPostalCodeTextUpdate = false
    /**
     * The Gson JSON of the last field-validation request sent, compared by queryItemsValidate so
     * that an unchanged form does not send a new request.
     */
    private var mValidateRequestStr: String? = null

    init {
        mCompositeSubscription = CompositeSubscription()
        mGson = Gson()
        mView.setPresenter(this)
    }

    override fun start() {

    }

    override fun destroy() {
        if (!mCompositeSubscription.isUnsubscribed) {
            mCompositeSubscription.unsubscribe()
        }
    }

    /**
     * Registration is never started here directly: it runs only after the CMS reports the whole
     * form as valid.
     */
    override fun requestSinUp(context: Context, viewModel: SignUpViewModel) {
        queryItemsValidateAll(context, viewModel)
    }

    /*
     * 新規ユーザー登録
     */
    override fun registerCustomer(context: Context, viewModel: SignUpViewModel) {
        mView.showProgress()
        // Gets a guest token first; the Authorization header of its response is then used as the
        // bearer header for the registration call.
        mCompositeSubscription.add(mDemandWareApiService.authGuest()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<Response<CustomerAuthResponse>>() {
                    override fun onNext(response: Response<CustomerAuthResponse>) {
                        if (response.isSuccessful) {
                            PatagoniaAnalyticsManager.getInstance().sendNewUserEvent()
                            // When AccountManager already marks the account as registered, the DW
                            // registration is skipped and only the CMS sign-in runs, using the
                            // stored customer number.
                            if (AccountManager.getInstance().isAlreadyRegistered) {
                                signInCms(AccountManager.getInstance().customerNo, viewModel)
                            } else {
                                registerCustomer(response.headers()["Authorization"] as String, viewModel)
                            }
                        } else {
                            // An HTTP error response is turned into a message from its error body;
                            // false means no dialog has been shown yet, so onSignUpError passes
                            // the message to the view.
                            onSignUpError(false, createDemandWareErrorMessage(response.errorBody()))
                        }
                    }

                    override fun onError(throwable: Throwable, isDisplayedAlertDialog: Boolean) {
                        super.onError(throwable, isDisplayedAlertDialog)
                        // The flag from NetworkObserver says whether it has already shown a
                        // dialog, so the generic message is not shown a second time.
                        onSignUpError(isDisplayedAlertDialog, ResourceUtils.getString(R.string.error_500))
                    }
                }))
    }

    /*
     * 新規ユーザー登録
     */
    fun registerCustomer(bearerHeader: String, viewModel: SignUpViewModel) {
        // The request is kept in this local so that its password can be saved once registration
        // succeeds.
        val request = viewModel.convertToRequest()
        mCompositeSubscription.add(mDemandWareApiService.registerCustomer(bearerHeader, request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<Response<CustomerAuthResponse>>() {
                    override fun onNext(response: Response<CustomerAuthResponse>) {
                        if (response.isSuccessful) {
                            MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string.tk_event_customer_register))

                            // DW ユーザー情報保存
                            val accountManager = AccountManager.getInstance()
                            // Saves the DW account data to AccountManager; the CMS sign-in below
                            // reads userId back from it.
                            accountManager.userId = response.body()!!.customerId
                            accountManager.customerNo = response.body()!!.customerNo
                            accountManager.loginId = response.body()!!.loginId
                            accountManager.password = request.password
                            val ah = response.headers().get("Authorization")
                            // Prefers the Authorization header of the registration response and
                            // falls back to the guest header when that header is absent.
                            accountManager.setBearerHeader(if (ah == null) bearerHeader else ah)
                            // Marks the account as registered, so a later
                            // registerCustomer(context, viewModel) goes straight to the CMS
                            // sign-in.
                            accountManager.isAlreadyRegistered = true
                            accountManager.setLastAuthTime(System.currentTimeMillis())
                            // The barcode number is stored only when the response carries one;
                            // initBarcodeApi later reads it from AccountManager.
                            if (response.body()!!.barcodeNo != null) {
                                accountManager.setBarcodeNo(response.body()!!.barcodeNo)
                            }
                            accountManager.setUser(response.body())

                            // 追加項目
                            registerAddresses(viewModel.convertToAddressesRequest())
                            // CMS サインイン
                            signInCms(response.body()!!.customerNo, viewModel)
                            MarketingCloudSdkManager.getInstance().setRegistrationSignIn()

                            // get wishlist id
                            mCompositeSubscription.add(mDemandWareApiService.wishListId
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.newThread())
                                    .subscribe(object : NetworkObserver<String>() {
                                        override fun onNext(response: String) {
                                            AccountManager.getInstance().wishListId = response
                                            // After the wish-list id is stored, the application's
                                            // initial data is loaded and the view is told with the
                                            // id and true.
                                            MyApplication.getInstance().loadInitData()
                                            mView.onFinishGetWishListId(response, true)
                                        }

                                        override fun onError(throwable: Throwable, isDisplayedAlertDialog: Boolean) {
                                            super.onError(throwable, isDisplayedAlertDialog)
                                            // On failure the view receives an empty id and false,
                                            // so it can tell this outcome apart from success.
                                            mView.onFinishGetWishListId("", false)
                                        }
                                    }))
                        } else {
                            onSignUpError(false, createDemandWareErrorMessage(response.errorBody()))
                        }

                    }

                    override fun onError(throwable: Throwable, isDisplayedAlertDialog: Boolean) {
                        super.onError(throwable, isDisplayedAlertDialog)
                        onSignUpError(isDisplayedAlertDialog, ResourceUtils.getString(R.string.error_500))
                    }
                }))
    }

    /*
     * ユーザー登録（配送先）
     */
    fun registerAddresses(request: CustomerAddressesRequest) {
        // Only failures are reported to the view; a successful address registration changes
        // nothing here.
        mCompositeSubscription.add(mDemandWareApiService.registerAddresses(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<Response<CustomerAuthResponse>>() {
                    override fun onNext(response: Response<CustomerAuthResponse>) {
                        if (!response.isSuccessful) {
                            onSignUpError(false, createDemandWareErrorMessage(response.errorBody()))
                        }
                    }

                    override fun onError(throwable: Throwable, isDisplayedAlertDialog: Boolean) {
                        super.onError(throwable, isDisplayedAlertDialog)
                        onSignUpError(isDisplayedAlertDialog, ResourceUtils.getString(R.string.error_500))
                    }
                }))
    }

    /*
     * ログイン（CMS）
     */
    internal fun signInCms(dwCustomerNo: String, viewModel: SignUpViewModel? = null) {
        // The two mail flags stay null unless a view model with newsletter and provisions values
        // is given, and the nulls are passed to signIn unchanged.
        val userId = AccountManager.getInstance().userId
        var listMailChecked: Boolean? = null
        var qualityMailChecked: Boolean? = null
        val listMailCheckedVal = viewModel?.newsletter
        if (viewModel != null && listMailCheckedVal != null) {
            listMailChecked = listMailCheckedVal.get()
        }
        if (viewModel != null) {
            val qualityMailCheckedVal = viewModel.provisions
            if (qualityMailCheckedVal != null) {
                qualityMailChecked = qualityMailCheckedVal.get()
            }
        }
        mCompositeSubscription.add(mCmsConsumerApiService.signIn(userId, dwCustomerNo, listMailChecked, qualityMailChecked)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<CmsAuthorizeResponse>() {
                    override fun onNext(response: CmsAuthorizeResponse) {
                        super.onNext(response)
                        // The progress shown at the start of registerCustomer is hidden here,
                        // while the barcode request still runs in the background.
                        mView.hideProgress()
                        AccountManager.getInstance().cmsAccessToken = response.token
                        SharedPreferencesManager.getInstance().isFirstLaunch = false                        /*
                        * マイバーコード
                        */
                        initBarcodeApi(AccountManager.getInstance().userId, AccountManager.getInstance().barcodeNo)
                    }

                    override fun onError(throwable: Throwable, isDisplayedAlertDialog: Boolean) {
                        super.onError(throwable, isDisplayedAlertDialog)
                        onSignUpError(isDisplayedAlertDialog, ResourceUtils.getString(R.string.error_500))
                    }
                }))
    }

    override fun queryItemsValidateAll(context: Context, viewModel: SignUpViewModel) {
        // The form is converted once for this request and again in onNext, where that second
        // conversion is used to choose which fields get a result.
        mCompositeSubscription.add(mCmsConsumerApiService.queryItemsValidate(viewModel.convertToSignUpValidate())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<SignUpValidateResponse>() {
                    override fun onNext(response: SignUpValidateResponse) {
                        super.onNext(response)
                        if (response.isValid) {
                            registerCustomer(context, viewModel)
                        } else {
                            // An invalid form is not registered; the view receives per-field
                            // results in which null marks a field that was not sent.
                            mView.onValidationFailed(validateFormatData(viewModel.convertToSignUpValidate(), response.items))
                        }
                    }

                    override fun onError(throwable: Throwable, isDisplayedAlertDialog: Boolean) {
                        super.onError(throwable, isDisplayedAlertDialog)
                        onSignUpError(isDisplayedAlertDialog, ResourceUtils.getString(R.string.error_500))
                    }
                }))
    }

    /**
     * Single-field validation. The JSON is stored before any response arrives, and errors are
     * ignored, so a request that failed is not repeated until the form content changes.
     */
    override fun queryItemsValidate(signUpValidateRequest: SignUpValidation) {
        val jsonStr = mGson.toJson(signUpValidateRequest, SignUpValidation::class.java)
        if (jsonStr == mValidateRequestStr) return
        mValidateRequestStr = jsonStr
        mCompositeSubscription.add(mCmsConsumerApiService.queryItemsValidate(signUpValidateRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<SignUpValidateResponse>() {
                    override fun onNext(response: SignUpValidateResponse) {
                        super.onNext(response)
                        // onValidationFailed is called even when the response is valid; a field
                        // sent without an error then shows as "" rather than null.
                        mView.onValidationFailed(validateFormatData(signUpValidateRequest, response.items))
                    }

                    override fun onError(throwable: Throwable) {
                        // Do nothing
                    }
                }))
    }

    /**
     * Example: "1234567" has length 7 and '4' at index 3, so the flag is set and the view receives
     * "123-4567". The next call, with "123-4567", finds the flag set, clears it and returns. Input
     * of three characters or fewer, or with '-' already at index 3, only clears the flag, while
     * empty input leaves the flag unchanged.
     */
    override fun postalCodeFormat(postalCode: String) {
        EAPLogger.d(postalCode)
        if (postalCode == "") return
        if (mIsPostalCodeTextUpdate || postalCode.length <= 3 || postalCode.substring(3, 3 + 1) == "-") {
            mIsPostalCodeTextUpdate = false
            return
        }
        mIsPostalCodeTextUpdate = true
        mView.setPostalCode(postalCode.substring(0, 0 + 3) + "-" + postalCode.substring(3))
    }

    override fun getGeocode(postalCode: String, completedListener: () -> Unit) {
        // Eight characters matches the hyphenated form "123-4567" that postalCodeFormat produces;
        // any other length skips the lookup.
        if (postalCode.length == 8) {
            mCompositeSubscription.add(mCmsConsumerApiService.getGeocode(postalCode)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : NetworkObserver<GeocodeResponse>() {
                        override fun onNext(response: GeocodeResponse) {
                            super.onNext(response)
                            // Fills only the prefecture and city; the address line is set to "".
                            mView.updateAddress(response.prefectureName, response.city, "")
                            completedListener()
                        }

                        override fun onError(throwable: Throwable) {
                            // completedListener runs on success, on error and for an input of the
                            // wrong length, so the caller is always notified.
                            completedListener()
                        }
                    }))
        } else {
            completedListener()
        }
    }

    /*
     * リクエストにある項目の検証結果を、未設定なら空文字にして返す
     */
    private fun validateFormatData(request: SignUpValidation , response: SignUpValidation): SignUpValidation {
        // Example: request.lastName "Yamada" with response.lastName null gives "", while
        // request.firstName null gives null whatever the response holds. A null result therefore
        // marks a field that was not checked, and a non-null result is the response's value for
        // that field, or "" when the response has none.
        val converted = SignUpValidation()
        converted.lastName = if(request.lastName == null) null else response.lastName ?: ""
        converted.firstName = if(request.firstName == null) null else response.firstName ?: ""
        converted.lastNameKana = if(request.lastNameKana == null) null else response.lastNameKana ?: ""
        converted.firstNameKana = if(request.firstNameKana == null) null else response.firstNameKana ?: ""
        converted.phoneHome = if(request.phoneHome == null) null else response.phoneHome ?: ""
        converted.login = if(request.login == null) null else response.login ?: ""
        converted.password = if(request.password == null) null else response.password ?: ""
        converted.stateCode = if(request.stateCode == null) null else response.stateCode ?: ""
        converted.passwordConfirm = if(request.passwordConfirm == null) null else response.passwordConfirm ?: ""
        converted.city = if(request.city == null) null else response.city ?: ""
        converted.address = if(request.address == null) null else response.address ?: ""
        converted.postalCode = if(request.postalCode == null) null else response.postalCode ?: ""
        converted.postalCode = if(request.postalCode == null) null else response.postalCode ?: ""

        return converted
    }

    /**
     * アカウント登録画面のエラーハンドル
     *
     * @param isDisplayedAlertDialog アラートが表示されたっかどうか
     * @param errorMessage           エラーメッセージ
     */
    internal fun onSignUpError(isDisplayedAlertDialog: Boolean, errorMessage: String) {
        // The progress indicator is always hidden, and the message is shown only when no alert
        // dialog has already been displayed.
        mView.hideProgress()
        if (!isDisplayedAlertDialog) {
            mView.onFailure(errorMessage)
        }
    }

    override fun showDatePickerDialog(defaultCalendar: Calendar) {
        // Calendar.MONTH is zero-based (January is 0), and the value is passed to the view
        // unchanged.
        mView.showDatePicker(defaultCalendar.get(Calendar.YEAR),
                defaultCalendar.get(Calendar.MONTH),
                defaultCalendar.get(Calendar.DATE))
    }

    /**
     *
     * 新規ユーザー登録時のエラーメッセージ表示
     *
     */
    internal fun createDemandWareErrorMessage(errorBody: ResponseBody?): String {
        try {
            if (errorBody == null) {
                ResourceUtils.getString(R.string.error_500)
            }
            // Uses Retrofit's Gson converter to read the error body as a
            // RegisterCustomerErrorResponse. The message built from the fault's type is returned
            // when there is one; in every other case, including an IOException while reading the
            // body, the generic error_500 text is returned.
            val responseBodyConverter = GsonConverterFactory.create().responseBodyConverter(RegisterCustomerErrorResponse::class.java, arrayOfNulls<Annotation>(0), null)
            val errorResponse = responseBodyConverter!!.convert(errorBody) as RegisterCustomerErrorResponse
            val fault = errorResponse.getFault()
            if (fault != null) {
                val message = fault.createErrorMesssageFromType()
                if (message != null) {
                    return message
                }
            }
            return ResourceUtils.getString(R.string.error_500)
        } catch (e: IOException) {
            return ResourceUtils.getString(R.string.error_500)
        }

    }

    /**
     * CMS : 会員バーコード
     */
    private fun initBarcodeApi(user_id: String, user_code: String) {
        // Only completion and error are handled, and the barcode response itself is not read here.
        // onComplete tells the view that the sign-up chain has finished, while an error only hides
        // the progress, because true suppresses the onFailure message.
        mCompositeSubscription.add(mCmsBarcodeApiService.getBarcode(user_id, user_code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<BarcodeResponse>() {

                    override fun onCompleted() {
                        super.onCompleted()
                        mView.onComplete()
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        onSignUpError(true, ResourceUtils.getString(R.string.error_500))
                    }
                }))
    }
}
