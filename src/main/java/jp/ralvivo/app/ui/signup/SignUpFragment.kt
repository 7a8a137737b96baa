/*
 * Drives an account sign-up form that collects name, kana, phone, mail, password, birthday, gender
 * and address input, asks the presenter to validate each field as the user leaves it, and shows
 * the errors it gets back. Focus changes, the root touch listener and the state-code picker all go
 * through requestValidate. That method builds a SignUpValidation and passes it to
 * mPresenter.queryItemsValidate, and the presenter answers through onValidationFailed.
 * onValidationFailed paints the errors and enables the register button only when no error and no
 * blank required field remain. Registering goes through requestSinUp, and the presenter later
 * calls onComplete or onFinishGetWishListId to close the screen. Links in the description and
 * terms texts open a WebviewActivity with a URL chosen from the tapped text.
 */
package jp.ralvivo.app.ui.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout

import java.util.Arrays
import java.util.Calendar
import java.util.HashMap
import java.util.regex.Pattern

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.activity.MainActivity
import jp.ralvivo.app.api.cms.CmsBarcodeApiService
import jp.ralvivo.app.api.cms.CmsConsumerApiService
import jp.ralvivo.app.api.dw.DemandwareApiService
import jp.ralvivo.app.common.ImageManager
import jp.ralvivo.app.common.NoUnderlineClickableSpan
import jp.ralvivo.app.common.PatagoniaProgressDialog
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.URLSpanNoUnderline
import jp.ralvivo.app.common.ValidationHelper
import jp.ralvivo.app.common.analytics.PatagoniaAnalyticsManager
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.databinding.FragmentSignUpBinding
import jp.ralvivo.app.databinding.LayoutInstallFlowToolbarBinding
import jp.ralvivo.app.model.cms.signup.SignUpValidation
import jp.ralvivo.app.model.tracking.TrackingPageData
import jp.ralvivo.app.type.GenderType
import jp.ralvivo.app.ui.web.WebviewActivity
import jp.ralvivo.app.view.CustomFontTextView
import jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout

/**
 * Acts as the view side of SignUpContract and is also the focus listener for the text fields, the
 * gender RadioGroup listener and the date picker callback, so all of these events arrive at
 * methods of this class.
 */
class SignUpFragment : Fragment(), SignUpContract.View, View.OnFocusChangeListener, RadioGroup.OnCheckedChangeListener,
        DatePickerDialogFragment.DatePickerListener {

    /**
     * Inject Field
     */
    @Inject
    internal lateinit var mDemandwareApiService: DemandwareApiService
    /**
     * The three services are filled by the application component's inject call in onCreate and are
     * only read when SignUpPresenter is constructed there.
     */
    @Inject
    internal lateinit var mCmsConsumerApiService: CmsConsumerApiService
    @Inject
    internal lateinit var mCmsBarcodeApiService: CmsBarcodeApiService

    /**
     * Kept across onDestroyView and reused by onCreateView, so the listeners set in initView stay
     * attached; most view callbacks return early while it is null.
     */
    private var mBinding: FragmentSignUpBinding? = null

    /**
     * Assigned only in setPresenter; because it is lateinit, any listener or lifecycle call that
     * reaches it before setPresenter has run throws.
     */
    private lateinit var mPresenter: SignUpContract.Presenter

    /**
     * Set by showProgress and cleared by hideProgress, so a repeated hideProgress does nothing.
     */
    private var progressDialog: PatagoniaProgressDialog? = null

    /**
     * The last field that gained focus; a touch on the root layout validates it, since such a
     * touch does not move focus to another field.
     */
    private var mFocusTargetView: TextView? = null

    /**
     * Created in onCreate and bound into the layout by initView; it holds the birthday, gender,
     * newsletter and provisions values that requestSinUp receives.
     */
    private var mFormModel: SignUpViewModel? = null

    /**
     * Read from the arguments; a missing key yields -1 and missing arguments leave 0. Only
     * ROOT_PAGE_TUTORIAL changes the tracking page in onStart and makes finishSignUp open
     * MainActivity.
     */
    private var mPageType: Int = 0

    /**
     * Chooses which presenter callback ends the screen. When true, only onFinishGetWishListId
     * calls finishSignUp; when false, only onComplete does, so the screen closes once.
     */
    private var mWaitToGetWishListId: Boolean = false

    /**
     * Updates the five password hint rows on every keystroke: each pattern is checked against the
     * current text, and its check icon and text colour switch between on and off.
     */
    inner class PasswordTextWatcher : TextWatcher {

        /**
         * This list only sets the order of the checks; which row a pattern drives is decided by
         * the when in onImageChanged.
         */
        private val validationHelpers = Arrays.asList(
                PASSWORD_LENGTH_PATTERN, PASSWORD_SMALL_LETTER_PATTERN,
                PASSWORD_CAPITAL_LETTER_PATTERN, PASSWORD_SYMBOL_PATTERN,
                PASSWORD_NUMBER_PATTERN)

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        /**
         * All five checks run on every change, so deleting characters can turn a hint off again as
         * well as on.
         */
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            for (string in validationHelpers) {
                onImageChanged(charSequence, string)
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }

        /**
         * Matches by string equality against the companion constants; any other pattern leaves
         * both views null and nothing changes. Returns early once the binding is gone.
         */
        private fun onImageChanged(charSequence: CharSequence, validationHelper: String) {
            val binding = mBinding ?: return
            val isValid = ValidationHelper.isValidPassword(charSequence, validationHelper)
            var imageView: ImageView? = null
            var textView: TextView? = null
            when (validationHelper) {
                PASSWORD_LENGTH_PATTERN -> {
                    imageView = binding.passwordHintImg1
                    textView = binding.passwordHint1
                }
                PASSWORD_SMALL_LETTER_PATTERN -> {
                    imageView = binding.passwordHintImg2
                    textView = binding.passwordHint2
                }
                PASSWORD_CAPITAL_LETTER_PATTERN -> {
                    imageView = binding.passwordHintImg3
                    textView = binding.passwordHint3
                }
                PASSWORD_SYMBOL_PATTERN -> {
                    imageView = binding.passwordHintImg4
                    textView = binding.passwordHint4
                }
                PASSWORD_NUMBER_PATTERN -> {
                    imageView = binding.passwordHintImg5
                    textView = binding.passwordHint5
                }
                else -> {
                }
            }

            if (imageView != null) {
                ImageManager.loadImage(imageView, if (isValid) R.drawable.icon_check_on else R.drawable.icon_check_off)
            }
            if (textView != null) {
                textView.setTextColor(ResourceUtils.getColor(if (isValid) R.color.patagonia_black else R.color.text_disable_gray))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without arguments keeps the defaults 0 and false.
        if (arguments != null) {
            mPageType = arguments!!.getInt(PAGE_TYPE_KEY, -1)
            mWaitToGetWishListId = arguments!!.getBoolean(WAIT_TO_GET_WISH_LIST_ID_KEY, false)
        }
        // Must run before the presenter is built on the next line, because reading a lateinit
        // service before injection throws.
        MyApplication.getInstance().appComponent
                .inject(this)
        // The presenter is not stored here; mPresenter is filled only when setPresenter is called
        // with it.
        SignUpPresenter(mDemandwareApiService, mCmsConsumerApiService, mCmsBarcodeApiService, this)
        mFormModel = SignUpViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates and initialises only the first time. Later view recreations return the same
        // root, so the typed input and the attached listeners survive.
        if (mBinding == null) {
            val binding = DataBindingUtil.inflate<FragmentSignUpBinding>(inflater, R.layout.fragment_sign_up, container, false)
            mBinding = initView(binding)
        }
        return mBinding?.root
    }

    override fun onStart() {
        super.onStart()
        // The tutorial entry reports one page name and every other page type reports another; both
        // use the same EA label string.
        val trackingPageData = if (mPageType == ROOT_PAGE_TUTORIAL)
            TrackingPageData.newInstance(
                    ResourceUtils.getString(R.string.tk_page_install_register),
                    ScreenView(
                            ResourceUtils.getString(R.string.tk_page_install_register_ea_screen),
                            ResourceUtils.getString(R.string.tk_page_install_register_ea_label)))
        else
            TrackingPageData.newInstance(
                    ResourceUtils.getString(R.string.tk_page_installregister),
                    ScreenView(
                            ResourceUtils.getString(R.string.tk_page_installregister_ea_screen),
                            ResourceUtils.getString(R.string.tk_page_install_register_ea_label)))
        MyApplication.getInstance().trackingPage(trackingPageData)
    }

    /**
     * Binds the form model and wires every listener. It must run once per binding, because a
     * second call would add a second PasswordTextWatcher and a second postal-code watcher.
     */
    fun initView(binding: FragmentSignUpBinding): FragmentSignUpBinding {
        binding.setFormModel(mFormModel)
        // The listener sits on the root, so view is the root layout. An ACTION_DOWN on the
        // background while a field is recorded validates that field, and returning false leaves
        // the touch unconsumed.
        binding.root.setOnTouchListener(View.OnTouchListener { view, event ->
            if (view !is EditText) {
                EAPLogger.d("event.action:" + event.action)
                if (event.action == MotionEvent.ACTION_DOWN && mFocusTargetView != null) {
                    requestValidate(binding, mFocusTargetView!!)
                }
            }
            false
        })
        binding.lastName.onFocusChangeListener = this
        binding.firstName.onFocusChangeListener = this
        binding.lastNameKana.onFocusChangeListener = this
        binding.firstNameKana.onFocusChangeListener = this
        binding.phoneNumber.onFocusChangeListener = this
        binding.mailAddress.onFocusChangeListener = this
        binding.password.onFocusChangeListener = this
        // With no birthday chosen yet, the picker opens on January 1 (month 0 in Calendar) of the
        // year 35 years before the current one; an existing choice reopens at that date.
        binding.signUpBirthdayContainer.setOnClickListener {
            if (mFormModel == null) {
                return@setOnClickListener
            }
            if (mFormModel!!.birthdayCalendar == null) {
                mFormModel!!.birthdayCalendar = Calendar.getInstance()
                mFormModel!!.birthdayCalendar.set(mFormModel!!.birthdayCalendar.get(Calendar.YEAR) - 35, 0, 1)
            }
            mPresenter.showDatePickerDialog(mFormModel!!.birthdayCalendar)
        }
        binding.password.addTextChangedListener(PasswordTextWatcher())
        binding.passwordConfirm.onFocusChangeListener = this
        binding.postalCode.onFocusChangeListener = this
        binding.postalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Passes the full current text to the presenter for formatting after every edit.
            override fun afterTextChanged(editable: Editable) {
                mPresenter.postalCodeFormat(binding.postalCode.text.toString())
            }
        })
        // Hides the keyboard and runs a geocode lookup with the current postal code. The state
        // picker opens only from that callback, and the tag lookup prevents a second sheet while
        // one is already attached.
        binding.stateCode.setOnClickListener {
            hideKeyboard()
            mPresenter.getGeocode(binding.postalCode.text.toString()) {
                if (childFragmentManager.findFragmentByTag(SelectStateCodeBottomSheetDialogFragment::class.java.simpleName) != null) {
                    return@getGeocode
                }
                val selectStateCodeBottomSheetDialogFragment = SelectStateCodeBottomSheetDialogFragment.newInstance(binding.stateCode.text.toString())
                selectStateCodeBottomSheetDialogFragment
                        .setOnItemClickListener { item: String? ->
                            if (item != null) {
                                binding.stateCode.text = item
                            }
                            requestValidate(binding, binding.stateCode)
                        }
                selectStateCodeBottomSheetDialogFragment.show(childFragmentManager, SelectStateCodeBottomSheetDialogFragment::class.java.simpleName)
            }
        }
        binding.city.onFocusChangeListener = this
        binding.address1.onFocusChangeListener = this
        binding.radioGroup.setOnCheckedChangeListener(this)
        // Checkbox states are copied into the model only at this tap, not when they are toggled.
        // The force-unwraps assume the fragment is attached and the model exists.
        binding.registCustomerButton.setOnClickListener {
            if (mFormModel != null && mFormModel!!.newsletter != null) {
                mFormModel!!.newsletter.set(binding.newsletter.isChecked)
            }
            if (mFormModel != null && mFormModel!!.provisions != null) {
                mFormModel!!.provisions.set(binding.provisions.isChecked)
            }
            mPresenter.requestSinUp(activity!!, mFormModel!!)
        }
        initToolbar(binding.toolbar)
        val textView = binding.signUpPrivacyPolicyTermsOfServiceText
        initPrivacyPolicyAndTermsOfServiceLink(textView)
        val desTextView = binding.signUpDescription
        initPatagoniaAccountLink(desTextView)
        return binding
    }

    /**
     * Writes text supplied through the contract and puts the cursor at the end so that typing
     * continues after it.
     */
    override fun setPostalCode(postalCode: String) {
        if (mBinding != null) {
            mBinding!!.postalCode.setText(postalCode)
            mBinding!!.postalCode.setSelection(postalCode.length)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the presenter every time the view is torn down, while mBinding stays.
        mPresenter.destroy()
    }


    /**
     * An empty part leaves its field untouched. For example, state "A" with empty city and address
     * changes only the state text.
     */
    override fun updateAddress(state: String, city: String, address: String) {
        val binding = mBinding ?: return
        if (state.isNotEmpty()) {
            binding.stateCode.text = state
        }
        if (city.isNotEmpty()) {
            binding.city.setText(city)
        }
        if (address.isNotEmpty()) {
            binding.address1.setText(address)
        }
    }

    /**
     * Despite the name, it both enables and disables the register button: a result of false
     * disables it.
     */
    private fun onValidationSucceeded(result: Boolean) {
        EAPLogger.d("onValidationSucceeded")

        mBinding?.let {
            mBinding!!.registCustomerButton.isEnabled = result
        }
    }


    /**
     * Ignores sources that are not TextViews. Gaining focus only records the view and, for the
     * password field, reveals the hints; losing focus validates that field.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val binding = this.mBinding ?: return
        if (v !is TextView) {
            return
        }
        val value = v.getText().toString()
        if (hasFocus) {
            mFocusTargetView = v
            // The hints start hidden. Checking for passwordHint1 being GONE makes the reveal
            // happen only on the first focus of the password field.
            if (v.id == R.id.password && binding.passwordHint1.visibility == View.GONE) {
                binding.passwordHint1.visibility = View.VISIBLE
                binding.passwordHintImg1.visibility = View.VISIBLE

                binding.passwordHint2.visibility = View.VISIBLE
                binding.passwordHintImg2.visibility = View.VISIBLE

                binding.passwordHint3.visibility = View.VISIBLE
                binding.passwordHintImg3.visibility = View.VISIBLE

                binding.passwordHint4.visibility = View.VISIBLE
                binding.passwordHintImg4.visibility = View.VISIBLE

                binding.passwordHint5.visibility = View.VISIBLE
                binding.passwordHintImg5.visibility = View.VISIBLE

                binding.passwordHintSample.visibility = View.VISIBLE
            }
        } else {
            // Leaving the postal-code field starts a geocode lookup with a no-op callback; only
            // the stateCode click handler opens the picker from the lookup.
            if (v.getId() == binding.postalCode.getId()) {
                mPresenter.getGeocode(value) { }
            }
            requestValidate(binding, v)
        }
    }

    /**
     * A tag of true marks a field as visited. For paired fields (names, kana names, password and
     * confirmation), the partner's text is added only if the partner was visited too. For example,
     * leaving first name before ever touching last name validates first name alone.
     */
    internal fun requestValidate(binding: FragmentSignUpBinding, vararg views: TextView) {
        val signUpValidation = SignUpValidation()
        signUpValidation.setValidateType(SignUpValidation.VaildateType.ALL)
        for (v in views) {
            val value = v.text.toString()
            when {
                v.id == binding.firstName.id -> {
                    binding.firstName.tag = true
                    signUpValidation.firstName = value
                    if (binding.lastName.tag == true) {
                        signUpValidation.lastName = binding.lastName.text.toString()
                    }
                }
                v.id == binding.lastName.id -> {
                    binding.lastName.tag = true
                    signUpValidation.lastName = value
                    if (binding.firstName.tag == true) {
                        signUpValidation.firstName = binding.firstName.text.toString()
                    }
                }
                v.id == binding.firstNameKana.id -> {
                    binding.firstNameKana.tag = true
                    signUpValidation.firstNameKana = value
                    if (binding.lastNameKana.tag == true) {
                        signUpValidation.lastNameKana = binding.lastNameKana.text.toString()
                    }
                }
                v.id == binding.lastNameKana.id -> {
                    binding.lastNameKana.tag = true
                    signUpValidation.lastNameKana = value
                    if (binding.firstNameKana.tag == true) {
                        signUpValidation.firstNameKana = binding.firstNameKana.text.toString()
                    }
                }
                v.id == binding.phoneNumber.id -> {
                    binding.phoneNumber.tag = true
                    signUpValidation.phoneHome = value
                }
                v.id == binding.mailAddress.id -> {
                    binding.mailAddress.tag = true
                    signUpValidation.login = value
                }
                v.id == binding.password.id -> {
                    binding.password.tag = true
                    signUpValidation.password = value
                    if (binding.passwordConfirm.tag == true) {
                        signUpValidation.passwordConfirm = binding.passwordConfirm.text.toString()
                    }
                }
                v.id == binding.passwordConfirm.id -> {
                    binding.passwordConfirm.tag = true
                    signUpValidation.passwordConfirm = value
                    if (binding.password.tag == true) {
                        signUpValidation.password = binding.password.text.toString()
                    }
                }
                v.id == binding.stateCode.id -> {
                    binding.stateCode.tag = true
                    signUpValidation.stateCode = value
                }
                v.id == binding.city.id -> {
                    binding.city.tag = true
                    signUpValidation.city = value
                }
                v.id == binding.address1.id -> {
                    binding.address1.tag = true
                    signUpValidation.address = value
                }
                v.id == binding.postalCode.id -> {
                    binding.postalCode.tag = true
                    signUpValidation.postalCode = value
                }
                else -> {
                }
            }
            // Runs inside the loop, so it is called once per passed view, each time with the
            // fields gathered so far; every caller here passes a single view.
            mPresenter.queryItemsValidate(signUpValidation)
        }
    }

    override fun setPresenter(presenter: SignUpContract.Presenter) {
        mPresenter = presenter
    }

    override fun showProgress() {
        // Creates a new dialog on each call and shows it in the child fragment manager under
        // PatagoniaProgressDialog.TAG.
        progressDialog = PatagoniaProgressDialog.newInstance(false)
        progressDialog?.show(childFragmentManager, PatagoniaProgressDialog.TAG)
    }

    override fun hideProgress() {
        progressDialog?.let {
            // Dismissed in any state, so a dialog that is not yet resumed or is in the background is
            // not left behind.
            it.dismissAllowingStateLoss()
            progressDialog = null
        }
    }

    /**
     * Acts only when no wish-list wait was requested; otherwise onFinishGetWishListId closes the
     * screen.
     */
    override fun onComplete() {
        if (!mWaitToGetWishListId) {
            finishSignUp()
        }
    }

    /**
     * Neither wishListId nor isSucceeded is checked, so a failed lookup also closes the screen.
     */
    override fun onFinishGetWishListId(wishListId: String, isSucceeded: Boolean) {
        if (mWaitToGetWishListId) {
            finishSignUp()
        }
    }

    override fun onFailure(errorMessage: String) {
        // Skipped when the fragment is detached, since the builder needs the activity as its
        // context.
        if (activity != null) {
            AlertDialog.Builder(activity!!).setMessage(errorMessage).setPositiveButton(R.string.ok, null).show()
        }
    }

    override fun showDatePicker(year: Int, month: Int, date: Int) {
        // The chosen date comes back through onDatePickerDialogPositiveClicked.
        val dialog = DatePickerDialogFragment.newInstance(year, month, date)
        dialog.show(childFragmentManager, "datepicker_dialog")
    }

    /**
     * Sends the login analytics event, returns RESULT_OK to the calling activity and finishes it;
     * from the tutorial it also starts MainActivity with showAccountTab set to true.
     */
    private fun finishSignUp() {
        PatagoniaAnalyticsManager.getInstance().sendLoginEvent()
        val activity = activity
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        if (mPageType == ROOT_PAGE_TUTORIAL) {
            val intent = Intent(MyApplication.getInstance(), MainActivity::class.java)
            intent.putExtra("showAccountTab", true)
            startActivity(intent)
        }
    }

    /**
     * Calendar.getInstance() keeps the current time of day, and only year, month and day are
     * replaced. The clear listener is set again on each pick and undoes the title, caption, clear
     * control and model value, so the next picker opens at the default date again.
     */
    override fun onDatePickerDialogPositiveClicked(year: Int, month: Int, date: Int) {
        val binding = mBinding ?: return
        val formModel = mFormModel ?: return
        val calendar = Calendar.getInstance()
        calendar.set(year, month, date)
        formModel.birthdayCalendar = calendar
        binding.signUpBirthdayTitle.text = DateFormat.format("yyyy-MM-dd", mFormModel!!.birthdayCalendar)
        binding.signUpBirthdayCaption.visibility = View.INVISIBLE
        binding.signUpBirthdayClearLayout.visibility = View.VISIBLE
        binding.signUpBirthdayClearLayout.setOnClickListener {
            binding.signUpBirthdayTitle.text = ""
            binding.signUpBirthdayCaption.visibility = View.VISIBLE
            formModel.birthdayCalendar = null
            binding.signUpBirthdayClearLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * プライバシーポリシー、サービス利用規約のリンクを設定します。<br></br>
     */
    private fun initPrivacyPolicyAndTermsOfServiceLink(targetTextView: TextView) {
        // The map keys are display strings used as regex patterns in createSpannableString; the
        // values are link resource strings that onClick compares to pick the URL.
        val map = HashMap<String, String>()
        map[ResourceUtils.getString(R.string.sign_up_privacy_policy_terms_str)] = ResourceUtils.getString(R.string.sign_up_privacy_policy_link)
        map[ResourceUtils.getString(R.string.sign_up_terms_of_service_link_str)] = ResourceUtils.getString(R.string.sign_up_terms_of_service_link)
        setSpannableLink(targetTextView, map)
    }

    // Patagoniaアカウントについてのリンクを設定
    private fun initPatagoniaAccountLink(targetTextView: TextView) {
        val map = HashMap<String, String>()
        // The value is account_url_about, which onClick prefixes with CMS_BASE.
        map[ResourceUtils.getString(R.string.sign_up_description_link_strings)] = ResourceUtils.getString(R.string.account_url_about)
        setSpannableLink(targetTextView, map)
    }

    /**
     * 所定の文字列にリンクを設定し、タップ時のアクションを設定します。<br></br>
     *
     * @param targetTextView タップ時のアクションを設定するTextView
     * @param linkStrings    リンクを貼付けする文字列、及びリンク先のMap<br></br>key=リンクを貼付けする文字列<br></br>value=リソース文字列/リンクタップ時に開くURL
     */
    private fun setSpannableLink(targetTextView: TextView, linkStrings: Map<String, String>) {
        // spannableStringを作成
        val spannableString = createSpannableString(targetTextView.text.toString(), linkStrings)

        // リンクを張る
        val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
        // Each URLSpan in the built text is replaced by a URLSpanNoUnderline with the same URL
        // over the same start and end.
        for (span in spans) {
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)
            spannableString.removeSpan(span)
            val url = span.url
            spannableString.setSpan(URLSpanNoUnderline(url), start, end, 0)
        }

        // TextViewにSpannableStringをセット
        // TextViewのSpannableStringをリンクとして有効にする
        targetTextView.text = spannableString
        // LinkMovementMethod is needed so that taps on the clickable spans reach their onClick.
        targetTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The left button runs the activity's back handling; it does nothing when the fragment is
     * detached.
     */
    private fun initToolbar(toolbar: LayoutInstallFlowToolbarBinding?) {
        if (toolbar == null) {
            return
        }
        if (toolbar.toolbarLeftButton != null) {
            toolbar.toolbarLeftButton.setOnClickListener { if (activity != null) activity!!.onBackPressed() }
        }

    }

    /**
     * タップしたテキストにより開くURLを分岐します。
     *
     * @param textStrings リンクを貼るテキストのパターン／開くURLのMap<br></br>
     * @return SpannableString リンクが貼られたSpannableString
     */
    private fun createSpannableString(message: String, textStrings: Map<String, String>): SpannableString {
        // URLをつける場所を指定する
        val spannableString = SpannableString(message)
        // Each key is compiled as a regular expression, and only its first match is linked. When
        // nothing matches, start and end stay 0, which gives a zero-length span at the start of
        // the text; a match covering characters 10 to 14 links exactly that range.
        for ((key, value1) in textStrings) {
            val m = Pattern.compile(key).matcher(message)
            var start = 0
            var end = 0
            if (m.find()) {
                start = m.start()
                end = m.end()
            }
            spannableString.setSpan(object : NoUnderlineClickableSpan() {
                override fun onClick(textView: View) {
                    val intent = Intent(context, WebviewActivity::class.java)
                    val url: String
                    // The privacy policy and terms links are rebuilt from their own URL resources
                    // through getAntennaParamUrl, the about link gets CMS_BASE in front, and any
                    // other value is opened as given. All three known links record the same
                    // tracking page.
                    if (value1 == ResourceUtils.getString(R.string.sign_up_privacy_policy_link)) {
                        onClickTrakingPage()
                        url = ChromeCustomTabsHelper.getAntennaParamUrl(Uri.parse(getString(R.string.account_url_privacy_policy))).toString()
                    } else if (value1 == ResourceUtils.getString(R.string.sign_up_terms_of_service_link)) {
                        onClickTrakingPage()
                        url = ChromeCustomTabsHelper.getAntennaParamUrl(Uri.parse(getString(R.string.account_url_term_use))).toString()
                    } else if (value1 == ResourceUtils.getString(R.string.account_url_about)) {
                        onClickTrakingPage()
                        url = getString(R.string.CMS_BASE) + getString(R.string.account_url_about)
                    } else {
                        url = value1
                    }
                    intent.putExtra("url", url)
                    startActivity(intent)
                }

                fun onClickTrakingPage() {
                    MyApplication.getInstance().trackingPage(TrackingPageData.newInstance(
                            ResourceUtils.getString(R.string.tk_page_install_privacy_policy),
                            ScreenView(ResourceUtils.getString(R.string.tk_page_install_privacy_policy_ea_screen),
                                    ResourceUtils.getString(R.string.tk_page_install_privacy_policy_ea_label))
                    ))
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return spannableString
    }

    /**
     * Handles each presenter verdict in one of three ways: null leaves the field as it is, an
     * empty string marks it valid and clears its error, and any other text is shown as the error.
     */
    private fun setInputLayoutError(textInputLayout: TextInputLayout?, textView: TextView?, errorMessage: String?) {
        if (errorMessage == null) return
        if (errorMessage.isEmpty()) {
            clearEditTextError(textInputLayout, textView)
        } else {
            setEditTextError(textInputLayout, textView, errorMessage)
        }
    }

    /**
     * Restores the success background and turns the layout's error line off, and hides the
     * separate message view if there is one.
     */
    private fun clearEditTextError(textInputLayout: TextInputLayout?, textView: TextView?) {
        if (textInputLayout != null && textInputLayout.editText != null) {
            textInputLayout.editText!!.background = ResourcesCompat.getDrawable(resources, R.drawable.edittext_white_and_black_success, null)
            textInputLayout.isErrorEnabled = false
            textInputLayout.error = null
        }
        if (textView != null) {
            textView.visibility = View.GONE
        }
    }

    /**
     * When there is a separate message view, the layout only gets the error background and the
     * text goes to that view; otherwise the layout's own error line shows the message.
     */
    private fun setEditTextError(textInputLayout: TextInputLayout?, textView: TextView?, errorMessage: String?) {
        if (textInputLayout != null) {
            if (textInputLayout.editText != null) {
                textInputLayout.editText!!.background = ResourcesCompat.getDrawable(resources, R.drawable.edittext_white_and_black_error, null)
            }
            if (textView == null) {
                if (!textInputLayout.isErrorEnabled) {
                    textInputLayout.isErrorEnabled = true
                }
                textInputLayout.error = errorMessage
            }
        }

        if (textView != null) {
            textView.visibility = View.VISIBLE
            textView.text = errorMessage
        }
    }

    /**
     * Every child is cast to RadioButton, so the group must contain only radio buttons. All
     * children are first styled as unselected and then the checked one is restyled. The model's
     * gender gets GenderType's value for female or male and 0 for any other id.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, id: Int) {
        val count = radioGroup.childCount
        for (j in 0 until count) {
            val view = radioGroup.getChildAt(j) as RadioButton
            view.background = ResourcesCompat.getDrawable(resources, R.drawable.radiobutton_selector_unselected, null)
            view.setTextColor(ResourceUtils.getColor(R.color.disabled))
        }
        mFormModel!!.gender.set(
                when (id) {
                    R.id.sign_up_gender_female -> GenderType.FEMALE.int
                    R.id.sign_up_gender_male -> GenderType.MALE.int
                    else -> 0
                })
        val radioButton = radioGroup.findViewById<RadioButton>(id)!!
        radioButton.setTextColor(Color.BLACK)
        radioButton.background = ResourcesCompat.getDrawable(resources, R.drawable.radiobutton_selector, null)
    }

    /**
     * Applies each field's verdict, then recomputes the button state from the whole form, not only
     * from the fields in this result.
     */
    override fun onValidationFailed(signUpValidation: SignUpValidation) {
        if (mBinding != null) {
            setInputLayoutError(mBinding!!.lastNameTextInput, null, signUpValidation.lastName)
            setInputLayoutError(mBinding!!.firstNameTextInput, null, signUpValidation.firstName)
            setInputLayoutError(mBinding!!.firstNameKanaTextInput, null, signUpValidation.firstNameKana)
            setInputLayoutError(mBinding!!.lastNameKanaTextInput, null, signUpValidation.lastNameKana)
            setInputLayoutError(mBinding!!.phoneNumberTextInput, null, signUpValidation.phoneHome)
            setInputLayoutError(mBinding!!.mailAddressTextInput, null, signUpValidation.login)
            setInputLayoutError(mBinding!!.passwordTextInput, mBinding!!.passwordErrorMessage, signUpValidation.password)
            setInputLayoutError(mBinding!!.passwordConfirmTextInput, mBinding!!.passwordConfirmErrorMessage, signUpValidation.passwordConfirm)
            // The state code has no TextInputLayout here, so its message view stateCodeInput shows
            // the error.
            setInputLayoutError(null, mBinding!!.stateCodeInput, signUpValidation.stateCode)
            setInputLayoutError(mBinding!!.cityInput, null, signUpValidation.city)
            setInputLayoutError(mBinding!!.address1Input, null, signUpValidation.address)
            setInputLayoutError(mBinding!!.postalCodeInput, null, signUpValidation.postalCode)
            onValidationSucceeded(if (isInputError()) false else true)
        }
    }

    /**
     * Reports an error if any listed CustomFontTextView is visible or any
     * NoChangingBackgroundTextInputLayout has its error enabled; views of other types are skipped.
     * After that, any blank required field also counts, so the button stays off until all of them
     * are filled.
     */
    private fun isInputError(): Boolean {
        for (v in getInputCheckView()) {
            if ((v is CustomFontTextView
                            || v is NoChangingBackgroundTextInputLayout)
                    && ((v is CustomFontTextView && v.getVisibility() == View.VISIBLE)
                            || (v is NoChangingBackgroundTextInputLayout && v.isErrorEnabled))) {
                return true
            }
        }
        for (v in getInputRequiredView()) {
            if ((v.getText()?.toString()?.length ?: 0) == 0) {
                return true
            }
        }

        return false
    }

    /**
     * These are the fields that must be non-empty before the register button is enabled; the list
     * is empty once the binding is gone.
     */
    private fun getInputRequiredView(): List<TextView> {
        if (mBinding != null) {
            return Arrays.asList<TextView>(mBinding!!.password, mBinding!!.passwordConfirm, mBinding!!.lastName, mBinding!!.firstName,
                    mBinding!!.firstName, mBinding!!.lastName, mBinding!!.mailAddress, mBinding!!.phoneNumber, mBinding!!.stateCode,
                    mBinding!!.city, mBinding!!.address1)
        } else {
            return Arrays.asList()
        }
    }

    /**
     * These views' error state is inspected by isInputError; the list is empty once the binding is
     * gone.
     */
    private fun getInputCheckView(): List<View> {
        if (mBinding != null) {
            return Arrays.asList<View>(
                    mBinding!!.passwordErrorMessage, mBinding!!.passwordConfirmErrorMessage,
                    mBinding!!.lastNameTextInput, mBinding!!.firstNameTextInput,
                    mBinding!!.firstNameKanaTextInput, mBinding!!.lastNameKanaTextInput,
                    mBinding!!.mailAddressTextInput, mBinding!!.passwordTextInput,
                    mBinding!!.passwordConfirmTextInput, mBinding!!.phoneNumberTextInput,
                    mBinding!!.stateCodeInput, mBinding!!.cityInput, mBinding!!.address1Input,
                    mBinding!!.postalCodeInput)
        } else {
            return Arrays.asList()
        }
    }

    /**
     * HIDE_NOT_ALWAYS keeps a keyboard that the user opened explicitly. The force-unwrap of
     * activity assumes the fragment is attached.
     */
    internal fun hideKeyboard() {
        if (mBinding != null) {
            val inputMethodManager = activity!!
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(mBinding!!.root.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    companion object {

        private const val PAGE_TYPE_KEY = "page_type_key"
        private const val WAIT_TO_GET_WISH_LIST_ID_KEY = "wait_to_get_wish_list_id_key"
        private const val ROOT_PAGE_TUTORIAL = 1
        private const val ROOT_PAGE_ACOUNT = 2

        // パスワード入力ヒントの判定パターン
        private const val PASSWORD_LENGTH_PATTERN = "^[0-9A-Za-z!@#\$%^&*/()\\[\\]\\{}=?.,\\-_|+~`<>;:\"\\\\']{8,22}"
        /**
         * This and the next three patterns use a lookahead, so each needs at least one character
         * of its class anywhere in the text. For example, "Abc1" passes the small-letter, capital
         * and number patterns but not the symbol pattern.
         */
        private const val PASSWORD_SMALL_LETTER_PATTERN = "^(?=.*[a-z]).{1,}"
        private const val PASSWORD_CAPITAL_LETTER_PATTERN = "^(?=.*[A-Z]).{1,}"
        private const val PASSWORD_SYMBOL_PATTERN = "^(?=.*[!@#\$%^&*/()\\[\\]\\{}=?.,\\-_|+~`<>;:\"\\\\']).{1,}"
        private const val PASSWORD_NUMBER_PATTERN = "^(?=.*[0-9]).{1,}"

        /**
         * Stores the page type and the wish-list wait flag in the arguments that onCreate reads.
         */
        fun newInstance(type: Int, waitToGetWishListId: Boolean): SignUpFragment {
            val fragment = SignUpFragment()
            val argument = Bundle()
            argument.putInt(PAGE_TYPE_KEY, type)
            argument.putBoolean(WAIT_TO_GET_WISH_LIST_ID_KEY, waitToGetWishListId)
            fragment.arguments = argument
            return fragment
        }
    }
}
