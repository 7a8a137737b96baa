/*
 * Shows a pre-chat form and runs the steps that open a live chat session. onCreate reads the URL
 * flag and injects the API service, onCreateView fills the form from the signed-in account, and
 * onStart either resumes an active chat in ChatMainFragment or checks chat availability and binds
 * a ChatPreformViewModel. Confirming the dialog runs startChat, then initSessionStart, then
 * initMessage, which re-requests until the server reports the chat as established or failed. Every
 * request joins one CompositeSubscription that is cleared in onDestroyView, and each step after
 * startChat reads the session stored in mChatSessionResponse.
 */
package jp.ralvivo.app.ui.chat.preform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.activity.BaseActivity
import jp.ralvivo.app.api.sf.SalesforceApiService
import jp.ralvivo.app.common.AccountManager
import jp.ralvivo.app.common.ConfigurationsManager
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.SoftwareKeyboardHideManager
import jp.ralvivo.app.common.TextUtil
import jp.ralvivo.app.common.content.SharedPreferencesManager
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.databinding.FragmentChatPreformBinding
import jp.ralvivo.app.fragment.common.AlertDialogFragment
import jp.ralvivo.app.fragment.common.BaseFragment
import jp.ralvivo.app.model.dw.chat.ChatAvailabilityResponse
import jp.ralvivo.app.model.dw.chat.ChatMessageResponse
import jp.ralvivo.app.model.dw.chat.ChatSessionResponse
import jp.ralvivo.app.model.tracking.TrackingPageData
import jp.ralvivo.app.rx.NetworkObserver
import jp.ralvivo.app.ui.chat.ChatDataManager
import jp.ralvivo.app.ui.chat.main.ChatMainFragment

import okhttp3.Headers
import okhttp3.ResponseBody

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ChatPreformFragment : BaseFragment() {

    /**
     * Copied from the arguments in onCreate; when false, initAPI sends no availability request and
     * no view model is bound.
     */
    private var isUrl = false
    private lateinit var mBinding: FragmentChatPreformBinding
    /**
     * Stays null until startChat succeeds; cancelChat uses null to mean no session exists, while
     * initSessionStart and initMessage dereference it with !! and so must only run after it is
     * set.
     */
    private var mChatSessionResponse: ChatSessionResponse? = null
    @Inject
    lateinit var mSalesforceApiService: SalesforceApiService

    /**
     * Emptied with clear() rather than unsubscribe(), so it keeps accepting new requests when the
     * view is created again.
     */
    private val mCompositeSubscription = CompositeSubscription()

    /**
     * Passed to endChat and given to ChatMainFragment as its send-message index when a new chat is
     * established.
     */
    private val MESSAGE_START_SESSION_INDEX = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires the Bundle built by newInstance; a fragment created without arguments throws
        // here.
        val args = arguments!!
        isUrl = args.getBoolean(ARGS_CHAT_URL)

        EAPLogger.d("チャットURL有無：" + isUrl)

        // Must happen before onStart, where initChat may call initAPI and use
        // mSalesforceApiService.
        MyApplication.getInstance().appComponent.inject(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding survives view recreation, but the fields below are written again each time
        // the view is created.
        if (!::mBinding.isInitialized) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_preform, container, false)
        }
        if (AccountManager.getInstance().isLoggedin) {
            val user = AccountManager.getInstance().user
            mBinding.name.setText(user.userName)
            mBinding.mailAddress.setText(user.mail)
            mBinding.phoneNumber.setText(user.phoneNumber)
        } else {
            // Guests get only a default name; mail and phone are left as they are.
            mBinding.name.setText(getString(R.string.guest_name))
        }
        mBinding.startButton.setOnClickListener {
            showConfirmDialog()
        }
        mBinding.closeBtn.setOnClickListener {

            // While loading, a session may already be open, so closing goes through cancelChat;
            // loding is null until initAPI binds a view model, so the screen then just finishes.
            @Suppress("UNNECESSARY_SAFE_CALL")
            if (mBinding.chatPreform?.loding?.get() == true) {
                cancelChat()
            } else {
                activity?.finish()
            }
        }

        mBinding.preformItem.setOnClickListener {
            initView()
        }
        SoftwareKeyboardHideManager.setUp(requireActivity(), mBinding.root)
        TextUtil.setPrivacyPolicyLink(mBinding.signUpPrivacyPolicyTermsOfServiceText, requireActivity())

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen checks for an active chat again and
        // may send another availability request.
        initChat()
        if (null != activity) {
            (activity as BaseActivity).setPagerNum(ResourceUtils.getInt(R.integer.page_number_initial))
        }
    }

    private fun initChat() {
        val info = ChatDataManager.getInstance().chatData

        // A chat still marked active is reopened with its saved token, indices and file settings
        // instead of showing the form.
        if (info != null && info.active) {//チャット開始済みなら開いたままにする
            pushFragment(ChatMainFragment.newInstance(
                    info.token,
                    info.sendMessageIndex,
                    info.sessionKey,
                    info.ack,
                    info.pc,
                    info.localCatMessage,
                    info.fileUpUrl,
                    info.fileToken,
                    info.isReadOnly
            ))
        } else {
            // Stored chat data is dropped before a new chat can begin.
            ChatDataManager.getInstance().removeAll()
            if (SharedPreferencesManager.getInstance().isChatOpenService) {
                initAPI()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!mCompositeSubscription.isUnsubscribed) {
            mCompositeSubscription.clear()
        }
        // Resets the loading flag on the bound view model so a reused binding does not come back
        // showing progress.
        hideProgress()
    }

    /**
     * Opens the item picker; a null or empty pick is ignored, so the hint or the previous choice
     * stays.
     */
    fun initView() {
        val selectChatPreformBottomSheetDialogFragment = SelectChatPreformBottomSheetDialogFragment.newInstance()
        selectChatPreformBottomSheetDialogFragment.setOnItemClickListener { item ->
            if (!item.isNullOrEmpty()) {
                @Suppress("UNNECESSARY_SAFE_CALL")
                mBinding.chatPreform?.preformItem?.set(item)
            }
        }
        selectChatPreformBottomSheetDialogFragment.show(this.activity!!.supportFragmentManager, SelectChatPreformBottomSheetDialogFragment::class.java.simpleName)
    }

    private fun initAPI() {
        if (isUrl) {
            // Only onNext binds the view model; both onError overloads are empty and do not call
            // super, so on failure the form stays unbound.
            mCompositeSubscription.addAll(mSalesforceApiService.activeChat
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : NetworkObserver<ChatAvailabilityResponse>() {
                        override fun onNext(chatActiveResponse: ChatAvailabilityResponse?) {
                            val viewModel = ChatPreformViewModel()
                            // The item field starts with the hint from ConfigurationsManager
                            // rather than a selected item.
                            viewModel.preformItem.set(ConfigurationsManager.getChatPreformItemHint())
                            mBinding.chatPreform = viewModel
                        }

                        override fun onError(throwable: Throwable) {
                        }

                        override fun onError(throwable: Throwable, isDisplayedAlertDialog: Boolean) {
                        }
                    }))
        }
    }

    private fun showConfirmDialog() {
        val dialog = AlertDialogFragment.newInstance(
                null, getString(R.string.chat_info_connect_message),
                getString(R.string.yes), getString(R.string.no))
                .apply {
                    // Not cancelable, so the user must answer; the no button does nothing.
                    isCancelable = false
                    setDialogListener(object : AlertDialogFragment.DialogListener {
                        override fun onPositiveButtonClick() {
                            startChat()
                        }

                        override fun onNegativeButtonClick() {
                        }
                    })
                    show(this@ChatPreformFragment.activity!!.supportFragmentManager, AlertDialogFragment.TAG)
                }
    }

    fun startChat() {
        // Setting loding true also makes the close button end the session rather than finish at
        // once.
        showProgress()
        mCompositeSubscription.add(mSalesforceApiService.startChat
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<ChatSessionResponse>() {

                    override fun onNext(chatSessionResponse: ChatSessionResponse?) {
                        // Stored before initSessionStart, which reads it with !!.
                        mChatSessionResponse = chatSessionResponse
                        initSessionStart()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        hideProgress()
                    }
                }))
    }

    private fun cancelChat() {
        // Before startChat succeeds there is no session to end.
        if (mChatSessionResponse == null) {
            // No session has been opened yet, so the screen is simply closed.
            requireActivity().finish()
            return
        }
        // The activity finishes only after endChat succeeds; on error, progress is hidden and the
        // screen stays open.
        mCompositeSubscription.add(mSalesforceApiService.endChat(
                mChatSessionResponse!!.affinityToken,
                mChatSessionResponse!!.key,
                MESSAGE_START_SESSION_INDEX
        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<retrofit2.Response<ResponseBody>>() {
                    override fun onNext(messResponse: retrofit2.Response<ResponseBody>?) {
                        //End Chat Success
                        requireActivity().finish()
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        hideProgress()
                    }
                }))
    }

    fun initSessionStart() {
        // Sends the session ids together with the current form text, including the selected item
        // as shown.
        mCompositeSubscription.add(mSalesforceApiService.initSessionStart(
                mChatSessionResponse!!.affinityToken,
                mChatSessionResponse!!.key,
                mChatSessionResponse!!.id,
                mBinding.preformItem.text.toString(),
                "${mBinding.name.text}",
                "${mBinding.mailAddress.text}",
                "${mBinding.phoneNumber.text}",
                "${mBinding.orderNumber.text}")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<retrofit2.Response<ResponseBody>>() {
                    override fun onNext(str: retrofit2.Response<ResponseBody>?) {
                        // Starts polling with ack -1 and pc 0.
                        initMessage(-1, 0)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        hideProgress()
                    }
                }))
    }

    /**
     * Each response is scanned in order: a request-success message stores the post-chat URL and
     * scanning goes on, an established message opens ChatMainFragment, and a failure message shows
     * a dialog. If none of these ends the scan, the next request is sent as soon as this one
     * answers, with ack set to body.sequence and pc raised by one. For example, (-1, 0) answered
     * with sequence 3 leads to (3, 1). A null body keeps the old ack. An error stops polling.
     */
    fun initMessage(ack: Int, pc: Int) {
        mCompositeSubscription.add(mSalesforceApiService.initMessage(
                mChatSessionResponse!!.affinityToken,
                mChatSessionResponse!!.key,
                ack,
                pc)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : NetworkObserver<retrofit2.Response<ChatMessageResponse>>() {
                            override fun onNext(messResponse: retrofit2.Response<ChatMessageResponse>?, httpStatusCode: Int, header: Headers) {

                                val body = messResponse?.body()
                                if (body != null) {
                                    for (messageData in body.messages) {
                                        if (messageData.isChatRequestSuccess) {
                                            SharedPreferencesManager.getInstance().setPostChatUrl(messageData.postChatUrlText)
                                        } else if (messageData.isChatEstablished) {
                                            hideProgress()
                                            //チャット開始処理
                                            pushFragment(ChatMainFragment.newInstance(mChatSessionResponse!!.affinityToken,
                                                    MESSAGE_START_SESSION_INDEX,
                                                    mChatSessionResponse!!.key,
                                                    body.sequence,
                                                    pc,
                                                    null, null, null, false))
                                            // Returning stops both the scan and the polling; any
                                            // later messages in this batch are ignored.
                                            return
                                        } else if (messageData.isChatRequestFail) {
                                            hideProgress()
                                            showChatRequestFailDialog()
                                            return
                                        }
                                    }
                                    // Keep polling until the chat is established or rejected
                                    initMessage(body.sequence, pc + 1)

                                } else {
                                    // Without a body there is no new sequence, so the previous ack
                                    // is sent again.
                                    initMessage(ack, pc + 1)
                                }

                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                hideProgress()
                            }
                        }))
    }

    /**
     * Does nothing until initAPI has bound a view model, because chatPreform is still null.
     */
    fun showProgress() {
        @Suppress("UNNECESSARY_SAFE_CALL")
        mBinding.chatPreform?.loding?.set(true)
    }

    fun hideProgress() {
        @Suppress("UNNECESSARY_SAFE_CALL")
        mBinding.chatPreform?.loding?.set(false)
    }

    private fun showChatRequestFailDialog() {
        AlertDialog.Builder(requireActivity())
                .setMessage(R.string.chat_info_chat_fail_message)
                .setPositiveButton(R.string.yes) { dialog, which -> }
                .show()
    }

    companion object {
        /**
         * Bundle key for the flag that newInstance stores and onCreate reads into isUrl.
         */
        private const val ARGS_CHAT_URL = "possiblechat"

        fun newInstance(activeUrl:Boolean): ChatPreformFragment {
            val fragment = ChatPreformFragment()
            val args = Bundle()
            args.putBoolean(ARGS_CHAT_URL, activeUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getAnalyticsPageData(): TrackingPageData {
        return TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_chat_start),
                ScreenView(ResourceUtils.getString(R.string.tk_page_chat_start_ea_screen),
                        null, null))
    }

    override fun getPageTitle(): String {
        // An empty string leaves this page with no title.
        return ""
    }
}
