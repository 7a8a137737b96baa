/*
 * Shows one information item in a web view, getting the model from the fragment arguments either
 * directly or by looking it up by id through MarketingCloudSdkManager. Once a model is available,
 * initView binds it and attaches a web view callback. On the first finished page load, that
 * callback marks the item read, updates the stored news flag and event bus, and sends page
 * tracking. The same callback routes deep links, putting order history and the wish list behind a
 * login dialog for unregistered accounts, asks before starting phone calls, and backs out on load
 * errors. The shared loadOn flag keeps that first-load work to one run.
 */
package jp.ralvivo.app.ui.information.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.common.AccountManager
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.analytics.PatagoniaAnalyticsManager
import jp.ralvivo.app.common.content.SharedPreferencesManager
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.common.uri.UriPageMoveFromDetailListener
import jp.ralvivo.app.common.uri.UriPageMoveManager
import jp.ralvivo.app.databinding.FragmentInformationDetailBinding
import jp.ralvivo.app.event.InformationEvent
import jp.ralvivo.app.fragment.common.BaseFragment
import jp.ralvivo.app.fragment.common.LoginDialogFragment
import jp.ralvivo.app.fragment.common.OnLoginDialogListener
import jp.ralvivo.app.model.cms.Information
import jp.ralvivo.app.model.tracking.TrackingPageData
import jp.ralvivo.app.rx.RxEventBusProvider
import jp.ralvivo.app.service.sdk.MarketingCloudSdkManager
import jp.ralvivo.app.ui.account.order.OrderFragment
import jp.ralvivo.app.ui.information.list.InformationViewModel
import jp.ralvivo.app.ui.product.wish_list.ProductWishListFragment
import jp.ralvivo.app.view.InformationWebView

class InformationDetailFragment : BaseFragment() {

    // true: ログ送信する false:ログ送信しない
    internal var loadOn = true

    /**
     * Null when the fragment was built from an id; a model found by the SDK lookup goes straight
     * to initView and is not stored here.
     */
    private var mInformation: Information? = null
    /**
     * Kept across view recreation, so onCreateView inflates and binds only once per fragment
     * instance.
     */
    internal lateinit var mBinding: FragmentInformationDetailBinding
    /**
     * The model's id when a model was passed, else the id argument, or an empty string if neither
     * is present.
     */
    internal lateinit var informationId: String

    override fun getPageTitle(): String? = null

    override fun getAnalyticsPageData(): Nothing? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On a recreated view this branch is skipped and the existing root is returned, so
        // initView and the SDK lookup do not run again.
        if (!::mBinding.isInitialized) {
            mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_information_detail, container, false) as FragmentInformationDetailBinding
            val bundle = arguments
            bundle?.let {
                mInformation = it.getParcelable(KEY_BUNDLE_INFORMATION_MODEL)
                informationId = mInformation?.id ?: it.getString(KEY_BUNDLE_INFORMATION_ID, "")
                // Without a model parcel, the whole argument bundle and the id are passed to the
                // SDK lookup, and initView runs from its callback.
                mInformation?.let {
                    initView(it)
                } ?: MarketingCloudSdkManager.getInstance().getInformation(it, it.getString(KEY_BUNDLE_INFORMATION_ID, "")) { initView(it) }
            }
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a page that finishes loading after the view is gone from logging or marking the
        // item read.
        loadOn = false
    }

    /**
     * Builds the view model, then wires the web view callback and close button. An item whose view
     * model has no url is left by a back press instead of being shown.
     */
    private fun initView(information: Information) {
        val viewInformation = InformationViewModel.newInstance(information)
        if (viewInformation.url == null) {
            activity?.onBackPressed()
            return
        }
        mBinding.informationDetail = viewInformation
        mBinding.webView.setInterface(object : InformationWebView.InformationWebViewInterface {
            override fun onPageFinished(webView: WebView, url: String) {
                // Tracking is sent only on the first finish; the progress bar below is hidden on
                // every finish.
                if (loadOn) {
                    EAPLogger.d("onPageFinished")
                    loadOn = false
                    // The custom dimension is set before the read call and page tracking that
                    // follow.
                    PatagoniaAnalyticsManager.getInstance().setCustomDimensionInformationDetailId(information.id)
                    sendReadId(information)
                    MyApplication.getInstance().trackingPage(TrackingPageData.newInstance(
                            ResourceUtils.getString(R.string.tk_page_story_notice_detail, informationId),
                            ScreenView(
                                    ResourceUtils.getString(R.string.tk_page_story_notice_detail_ea_screen),
                                    ResourceUtils.getString(R.string.tk_page_story_notice_detail_ea_label),
                                    ResourceUtils.getString(R.string.tk_page_story_notice_detail_ea_value, informationId)
                            )))
                }
                this@InformationDetailFragment.mBinding.progressbarLarge.visibility = View.GONE
            }

            // Routes links tapped in the page. For an unregistered account, the purchaseHistory
            // and wishList hosts open a login dialog, and the return inside apply leaves
            // moveDeepLink. Nothing happens once the activity is gone.
            override fun moveDeepLink(uri: Uri) {
                activity?.let {
                    if (!AccountManager.getInstance().isAlreadyRegistered) {
                        uri.host?.apply {
                            if (this == ResourceUtils.getString(R.string.purchaseHistory)) {
                                showLoginDialog("order_history")
                                return
                            } else if (this == ResourceUtils.getString(R.string.wishList)) {
                                showLoginDialog("wish_list")
                                return
                            }
                        }
                    }
                    // Product and category list hosts always go to the main activity, with the
                    // item attached.
                    if (uri.host == ResourceUtils.getString(R.string.productList) || uri.host == ResourceUtils.getString(R.string.categoryList)) {
                        UriPageMoveManager.delegateOpeningUriMainActivity(it, uri.toString(), information = information)
                    } else {
                        // Other hosts open in place only if the hosting activity implements the
                        // listener.
                        if (it is UriPageMoveFromDetailListener) {
                            UriPageMoveManager.openUri(it, uri.toString(), it)
                        } else {
                            UriPageMoveManager.delegateOpeningUriMainActivity(it, uri.toString(), information = information)
                        }
                    }
                }
            }

            // Asks for confirmation, showing the intent's data in the message; an intent without
            // data is ignored. After a yes, the call starts only if some app resolves the intent;
            // otherwise an error dialog is shown.
            override fun startTelIntent(intent: Intent) {
                activity?.let {
                    intent.data?.apply {
                        AlertDialog.Builder(it).setMessage(ResourceUtils.getString(R.string.store_start_tel_message, this))
                                .setPositiveButton(R.string.yes
                                ) { dialog, which ->
                                    if (intent.resolveActivity(activity!!.packageManager) != null) {
                                        startActivity(intent)
                                    } else {
                                        AlertDialog.Builder(it)
                                                .setMessage(R.string.error_account_official)
                                                .setPositiveButton(R.string.ok,null)
                                                .show()
                                    }
                                }
                                .setNegativeButton(R.string.no, null).show()
                    }
                }
            }

            override fun onPageError(webView: WebView) {
                // The web view is hidden before the dialog is shown, so the failed page is not
                // visible behind it.
                this@InformationDetailFragment.mBinding.webView.visibility = View.GONE
                activity?.let {
                    // Not cancelable, so leaving the screen happens only through the OK button,
                    // which presses back.
                    AlertDialog.Builder(it).setMessage(ResourceUtils.getString(R.string.error_web_view))
                            .setCancelable(false)
                            .setPositiveButton(
                                    R.string.ok
                            ) { dialog, which -> activity?.onBackPressed() }.show()
                }
            }
        })

        // Finishes the whole activity rather than popping this fragment.
        mBinding.closeBtn.setOnClickListener { activity?.finish() }

    }

    companion object {

        private val KEY_BUNDLE_INFORMATION_MODEL = "KEY_BUNDLE_INFORMATION_MODEL"
        private val KEY_BUNDLE_INFORMATION_ID = "KEY_BUNDLE_INFORMATION_ID"

        /**
         * Passes the full model, so no SDK lookup is needed.
         */
        fun newInstance(information: Information): InformationDetailFragment {
            val fragment = InformationDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_BUNDLE_INFORMATION_MODEL, information)
            fragment.arguments = bundle
            return fragment
        }


        /**
         * Copies the intent's "KeyNotification" parcelable into the arguments next to the id;
         * onCreateView hands that bundle to the SDK lookup.
         */
        fun newInstance(informationId: String, intent: Intent): InformationDetailFragment {
            val fragment = InformationDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("KeyNotification", intent.getParcelableExtra("KeyNotification"))
            bundle.putString(KEY_BUNDLE_INFORMATION_ID, informationId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Marks this id as read in the SDK, then asks whether new information counts as read. Only a
     * true answer stores the news flag and posts an InformationEvent; false changes neither.
     */
    internal fun sendReadId(viewInformation: Information) {
        MarketingCloudSdkManager.getInstance().setMessageRead(viewInformation.id)
        MarketingCloudSdkManager.getInstance().isNewInfoRead { read ->
            if (read) {
                SharedPreferencesManager.getInstance().setNews(read)
                RxEventBusProvider.provide().post(InformationEvent(read))
            }
        }
    }

    /**
     * Does nothing when there is no fragment manager. The dialog is tagged with this class's
     * simple name.
     */
    internal fun showLoginDialog(loginDialogFeature: String) {
        fragmentManager?.apply {
            val loginDialog = LoginDialogFragment.newInstance(loginDialogFeature)
            loginDialog.loginDialogListener = object : OnLoginDialogListener {
                override fun onLoginDialogLogInCompleted(feature: String) {
                    // A completed login pushes the screen matching the feature key that
                    // moveDeepLink passed; any other key pushes nothing.
                    when (feature) {
                        "order_history" -> pushFragment(OrderFragment.newInstance())
                        "wish_list" -> pushFragment(ProductWishListFragment())
                        else -> {
                        }
                    }
                }

            }
            loginDialog.show(this, InformationDetailFragment::class.java.simpleName)
        }
    }
}
