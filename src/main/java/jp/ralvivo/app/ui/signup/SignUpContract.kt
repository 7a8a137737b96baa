/*
 * Declares the two interfaces of the sign-up screen. View, tied to Presenter through BaseView,
 * receives failures, validation results, completion, a wish-list id, date-picker values, address
 * parts, a postal code and progress toggles. Presenter takes requests for validation, geocoding,
 * postal-code formatting and registration.
 */
package jp.ralvivo.app.ui.signup

import android.content.Context
import jp.ralvivo.app.BasePresenter
import jp.ralvivo.app.BaseView
import jp.ralvivo.app.model.cms.signup.SignUpValidation
import java.util.Calendar

class SignUpContract {

    interface View : BaseView<Presenter> {

        fun onFailure(errorMessage: String)

        fun onValidationFailed(signUpValidation: SignUpValidation)

        fun onComplete()

        /**
         * isSucceeded reports whether fetching the id worked alongside the id string.
         */
        fun onFinishGetWishListId(wishListId: String, isSucceeded: Boolean)

        fun showDatePicker(year: Int, month: Int, date: Int)

        /**
         * The address arrives as three separate parts: state, city and the rest.
         */
        fun updateAddress(state: String, city: String, address: String)

        fun setPostalCode(postalCode: String)

        fun showProgress()

        fun hideProgress()
    }

    interface Presenter : BasePresenter {

        fun showDatePickerDialog(defaultCalendar: Calendar)

        fun queryItemsValidateAll(context: Context, viewModel: SignUpViewModel)

        fun queryItemsValidate(signUpValidateRequest: SignUpValidation)

        fun getGeocode(postalCode: String, completedListener: () -> Unit)

        fun postalCodeFormat(postalCode: String)

        fun requestSinUp(context: Context, viewModel: SignUpViewModel)

        fun registerCustomer(context: Context, viewModel: SignUpViewModel)
    }
}
