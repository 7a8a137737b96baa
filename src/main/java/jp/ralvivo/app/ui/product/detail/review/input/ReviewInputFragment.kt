/*
 * Collects a product review (star rating, title, body, fitting size and display name) and hands it
 * to a ReviewInputPresenter built from the fragment's arguments. Field edits flow one way: losing
 * focus, tapping the background or closing the size sheet marks that field's input layout as
 * touched and sends every current value to the presenter for validation. The presenter answers
 * through onValidationFailed, which shows or clears errors only on touched layouts and enables the
 * send button. Sending, progress, completion and error dialogs are likewise driven by presenter
 * callbacks.
 */
package jp.ralvivo.app.ui.product.detail.review.input

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout

import java.util.ArrayList

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.api.cms.CmsProductApiService
import jp.ralvivo.app.common.ConfigurationsManager
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.databinding.FragmentProductReviewInputBinding
import jp.ralvivo.app.fragment.common.AlertDialogFragment
import jp.ralvivo.app.fragment.common.BaseFragment
import jp.ralvivo.app.model.cms.Review
import jp.ralvivo.app.model.cms.product.ProductReviewValidationError
import jp.ralvivo.app.model.tracking.TrackingEventData
import jp.ralvivo.app.model.tracking.TrackingPageData
import jp.ralvivo.app.ui.common.SimpleSelectBottomSheetDialogFragment
import jp.ralvivo.app.ui.product.detail.review.adapter.OnReviewImageClickListener

class ReviewInputFragment : BaseFragment(), ReviewInputContract.View,
        OnReviewImageClickListener, View.OnFocusChangeListener {
    @Inject
    lateinit var cmsProductApiService: CmsProductApiService
    private lateinit var presenter: ReviewInputContract.Presenter
    private lateinit var binding: FragmentProductReviewInputBinding
    /**
     * The TextView that most recently gained focus; it is validated before focus-independent
     * actions such as background taps or opening the size sheet, so its error can show even if it
     * never formally loses focus.
     */
    private var focusTargetView: View? = null

    companion object {
        const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        const val KEY_PRODUCT_NAME = "KEY_PRODUCT_NAME"
        const val KEY_PRODUCT_IMAGE = "KEY_PRODUCT_IMAGE"

        /**
         * Stores the three values as string arguments; onCreate and onCreateView read them back,
         * and a missing id or name becomes an empty string for the presenter.
         */
        fun newInstance(productId: String, productName: String, productImage: String): ReviewInputFragment {
            val fragment = ReviewInputFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PRODUCT_ID, productId)
            bundle.putString(KEY_PRODUCT_NAME, productName)
            bundle.putString(KEY_PRODUCT_IMAGE, productImage)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the presenter is built, because the presenter needs
        // cmsProductApiService.
        MyApplication.getInstance().appComponent.inject(this)
        if (context != null) {
            // The presenter is only created when a context is attached; otherwise the lateinit
            // field stays unset until setPresenter assigns one.
            presenter = ReviewInputPresenter(this, cmsProductApiService,
                    arguments?.getString(KEY_PRODUCT_ID)?:"", arguments?.getString(KEY_PRODUCT_NAME)?:"")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_review_input, container, false)
        val viewModel = ReviewInputViewModel()
        viewModel.id = arguments?.getString(KEY_PRODUCT_ID)
        viewModel.name = arguments?.getString(KEY_PRODUCT_NAME)
        viewModel.imageUrl = arguments?.getString(KEY_PRODUCT_IMAGE)
        binding.product = viewModel
        // 無名クラス
        for (i in 0..binding.averageRating.childCount) {
            val child = binding.averageRating.getChildAt(i)
            child?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    binding.averageRating.setCurrentRating(i + 1)
                }
            })
        }
        // 無名クラス
        binding.fittingScore.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Validates the field the user was editing before the sheet opens, since opening
                // it does not move focus from that field.
                focusTargetView?.let {
                    requestValidate(it)
                }
                hideKeyboard()
                // サイズ選択ダイアログ表示
                showSizeBottomSheet()
            }
        })

        binding.sendReviewButton.setOnClickListener {
            // The tracking event is sent before the fields are read, on every tap, even if the
            // presenter later rejects the input.
            MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string.tk_event_product_review, presenter!!.getProductId()))
            val title = binding.title.text.toString()
            val content = binding.message.text.toString()
            // The rating is truncated to an Int, so a value of 3.5 is sent as 3.
            val score = binding.averageRating.rating.toInt()
            val displayName = binding.name.text.toString()
            presenter?.sendProductReview(title, content, score, displayName)
        }

        binding.linearLayout.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                EAPLogger.d("event.action:" + event.action)
                // Only the initial touch triggers validation, not every move event.
                if(event.action == MotionEvent.ACTION_DOWN){
                    focusTargetView?.let {
                        requestValidate(it)
                    }
                }
                // Returning false leaves the touch unconsumed so the layout's normal handling
                // still runs.
                return false
            }
        })

        // set focusChangeListener for validation
        binding.averageRating.onFocusChangeListener = this
        binding.title.onFocusChangeListener = this
        binding.message.onFocusChangeListener = this
        binding.fittingScore.onFocusChangeListener = this
        binding.name.onFocusChangeListener = this

        return binding.root
    }

    // キーボードを隠す
    private fun hideKeyboard(){
        // Requires the fragment to be attached to an activity at the time of the call.
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

    }


    override fun getPageTitle(): String? {
        return ResourceUtils.getString(R.string.product_input_review_title)
    }

    override fun setPresenter(reviewInputContractpresenter: ReviewInputContract.Presenter) {
        this.presenter = reviewInputContractpresenter
    }

    override fun onPhotoClick(reviewPosition: Int, photoPosition: Int) {
    }

    override fun showReview(totalCount: Int?, reviews: List<Review>) {

    }

    /**
     * Despite the name, these two callbacks show and hide the send button.
     */
    override fun showMoreReadingButton() {
        binding.sendReviewButton.visibility = View.VISIBLE
    }

    override fun hideMoreReadingButton() {
        binding.sendReviewButton.visibility = View.GONE
    }

    override fun setCurrentSize(currentSize: Int) {
        // currentSize is a position in the list from getFittingMap, the same order used to build
        // the bottom sheet choices.
        binding.fittingScore.setText(ConfigurationsManager.getFittingMap()[currentSize].displayName)
    }
    private fun showSizeBottomSheet(){
        val values = ArrayList<String>()
        for (fitting in ConfigurationsManager.getFittingMap()){
            values.add(fitting.displayName)
        }

        val title = ResourceUtils.getString(R.string.product_review_secondary_rating_title)
        // The current presenter size is passed as the preselected position, so reopening the sheet
        // keeps the previous choice.
        val bottomSheetDialogFragment = SimpleSelectBottomSheetDialogFragment.newInstance(title, values, presenter!!.currentSize)

        //  無名クラス
        bottomSheetDialogFragment.setOnItemClickListener(object : SimpleSelectBottomSheetDialogFragment.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // Only the presenter's size is updated here; the field text changes when the
                // presenter calls setCurrentSize.
                presenter!!.currentSize = position
            }
        })

        // 無名クラス
        bottomSheetDialogFragment.seCloseListener(object : SearchView.OnCloseListener{
            override fun onClose(): Boolean {
                // Closing the sheet counts as visiting the size field, so its error can appear
                // even if nothing was chosen.
                requestValidate(binding.fittingScore)
                return true
            }
        })
        bottomSheetDialogFragment.show(childFragmentManager, BottomSheetDialog::class.java.getSimpleName())
    }

    // Review validation
    override fun onValidationFailed(isValid: Boolean, errors: ProductReviewValidationError) {
        // Presenter callbacks can arrive after the fragment is detached, when the binding must not
        // be touched.
        if (!isAdded()) return
        // title
        setInputLayoutError(binding.titleInputLayout, null, errors.title)
        // content
        setInputLayoutError(binding.messageInputLayout, null, errors.content)
        //name
        setInputLayoutError(binding.nameInputLayout, null, errors.displayName)
        //fittingScore
        setInputLayoutError(binding.fittingScoreInputLayout, null, errors.fittingScore)
        // The send button is enabled from isValid regardless of which layouts are currently
        // showing errors.
        onValidationSucceeded(isValid)
    }

    /**
     * Only TextViews take part: gaining focus records the view for later validation, losing focus
     * validates it at once.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if(v is TextView){
            if(hasFocus){
                focusTargetView = v
            }else{
                requestValidate(v)
            }
        }
    }

    private fun requestValidate(v: View) {
        // Setting the tag to true marks the field as touched; setInputLayoutError shows messages
        // only for layouts carrying this tag, so untouched fields stay free of errors.
        when (v.id) {
            binding.title.id -> {
                binding.titleInputLayout.tag = true
            }
            binding.name.id -> {
                binding.nameInputLayout.tag = true
            }
            binding.message.id -> {
                binding.messageInputLayout.tag = true
            }
            binding.fittingScore.id -> {
                binding.fittingScoreInputLayout.tag = true
            }
        }
        val title = binding.title.text.toString()
        val content = binding.message.text.toString()
        val score = binding.averageRating.rating.toInt()
        val displayName = binding.name.text.toString()
        // All fields are sent together even though only one was just touched, because the
        // presenter validates the whole form and the button state depends on all of them.
        presenter!!.sendProductReviewValidate(title, content, score, displayName)


    }
    private fun setInputLayoutError(textInputLayout: TextInputLayout?, textView: TextView?, errorMessage: String?) {
        // Kotlin's && binds tighter than ||, so this reads as (layout touched) or (text view
        // touched). Every caller here passes a null textView, so only the layout's tag decides.
        if (textInputLayout != null && textInputLayout.tag == true || textView != null && textView.tag == true) {
            // A null or empty message both count as no error and restore the success background.
            if (errorMessage == null) {
                clearEditTextError(textInputLayout, textView)
            } else if (errorMessage.isEmpty()) {
                clearEditTextError(textInputLayout, textView)
            } else {
                setEditTextError(textInputLayout, textView, errorMessage)
            }
        }
    }

    private fun clearEditTextError(textInputLayout: TextInputLayout?, textView: TextView?) {
        if (textInputLayout != null && textInputLayout.editText != null) {
            if (textInputLayout.editText != null) {
                textInputLayout.editText!!.background = ResourcesCompat.getDrawable(resources, R.drawable.edittext_white_and_black_success, null)
            }
            // Disabling error mode as well as clearing the text removes the space the error line
            // takes below the field.
            textInputLayout.isErrorEnabled = false
            textInputLayout.error = null
        }
        textView?.visibility = View.GONE
    }


    private fun setEditTextError(textInputLayout: TextInputLayout?, textView: TextView?, errorMessage: String) {
        if (textInputLayout != null) {
            if (textInputLayout.editText != null) {
                textInputLayout.editText!!.background = ResourcesCompat.getDrawable(resources, R.drawable.edittext_white_and_black_error, null)
            }
            // When a separate TextView is given, the message goes there instead of the layout's
            // own error line, while the layout still gets the error background.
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

    private fun onValidationSucceeded(isVallid: Boolean) {
        EAPLogger.d("onValidationSucceeded")
        binding.sendReviewButton.isEnabled = isVallid
    }

    override fun showSendProductCompleteDialog() {
        // The host's fragment manager is used so the dialog does not depend on this fragment's
        // child manager; with no manager nothing is shown.
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            // 無名クラス
            val alertDialogFragment = AlertDialogFragment.newInstance(ResourceUtils.getString(R.string.product_input_review_complete))
            // The dialog cannot be dismissed by back or outside taps, so the positive button,
            // which finishes the activity, is the only way out.
            alertDialogFragment.isCancelable = false
            alertDialogFragment.setDialogListener(object : AlertDialogFragment.DialogListener{
                override fun onPositiveButtonClick() {
                    alertDialogFragment.activity?.finish()
                }

                override fun onNegativeButtonClick() {

                }

            })
            alertDialogFragment.show(fragmentManager, AlertDialogFragment.TAG)
        }
    }
    override fun showProgress() {
        if (!isAdded()) return
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        if (!isAdded()) return
        binding.progressBar.visibility = View.GONE
    }

    override fun showErrorDialog(failedMessage: String?) {
        if (!isAdded()) return
        // A null message from the presenter falls back to the generic server error text.
        val errorMessage = failedMessage ?: ResourceUtils.getString(R.string.error_500)
        if (activity != null) {
            val ad = AlertDialog.Builder(activity!!)
                    .setMessage(errorMessage)
                    .setPositiveButton(R.string.ok, null)
            ad.show()

        }
    }

    override fun getAnalyticsPageData(): TrackingPageData {
        // Both the page name and the screen value embed the product id, so the presenter must
        // exist before analytics are requested.
        return TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_product_review, presenter!!.getProductId()),
                ScreenView(ResourceUtils.getString(R.string.tk_page_product_review_ea_screen),
                            ResourceUtils.getString(R.string.tk_page_product_review_ea_label),
                            ResourceUtils.getString(R.string.tk_page_product_review_ea_value, presenter!!.getProductId())))
    }
}
