/*
 * Shows the chat start screen. newInstance packs the chat-URL flag and the floating-button flag
 * into arguments, and onCreate reads them and injects the two API services. Each onStart runs
 * initChat, which resumes an active session by pushing the preform fragment. Otherwise it clears a
 * stale writable session and either checks availability and loads the top image through initAPI,
 * or, when the chat service is closed, offers a move to support. showChatBusy shows the busy text
 * and a link to SupportActivity whenever chat cannot start, and onDestroyView clears the requests.
 */
package jp.ralvivo.app.ui.chat.top;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.BR;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.api.cms.CmsChatImageApiService;
import jp.ralvivo.app.api.sf.SalesforceApiService;
import jp.ralvivo.app.common.ImageManager;
import jp.ralvivo.app.common.PatagoniaProgressDialog;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentChatTopBinding;
import jp.ralvivo.app.event.InnerMoveEvent;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.model.ChatSessionData;
import jp.ralvivo.app.model.cms.Media;
import jp.ralvivo.app.model.dw.chat.ChatAvailabilityResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.account.support.SupportActivity;
import jp.ralvivo.app.ui.chat.ChatDataManager;
import jp.ralvivo.app.ui.chat.preform.ChatPreformFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ChatTopFragment extends BaseFragment {

    /**
     * Argument key for the flag saying whether the activity obtained a chat URL.
     */
    private static final String ARGS_CHAT_URL = "possiblechat";
    private static final String FROM_FAB = "fromFab";

    @Inject
    SalesforceApiService mSalesforceApiService;

    @Inject
    CmsChatImageApiService mCmsChatImageApiService;

    /**
     * Set only by showProgress; hideProgress dismisses it when it exists.
     */
    private PatagoniaProgressDialog mProgressDialog;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private FragmentChatTopBinding mBinding;
    /**
     * Session read by initChat on each start; it decides between resuming and starting fresh.
     */
    private ChatSessionData chatSession;
    private boolean isUrl;
    private boolean fromFab = false;

    public static ChatTopFragment newInstance(boolean isUrl,boolean fromFab) {
        ChatTopFragment fragment = new ChatTopFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARGS_CHAT_URL, isUrl);
        args.putBoolean(FROM_FAB,fromFab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        isUrl = bundle.getBoolean(ARGS_CHAT_URL);
        fromFab = bundle.getBoolean(FROM_FAB);
        EAPLogger.d("チャットURL有無："+isUrl);
        EAPLogger.d("フロートボタンから起動："+fromFab);
        // Injection here precedes onStart, where initAPI uses both services.
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_chat_top, container, false);

        mBinding.startButton.setOnClickListener(view -> {
            // Clears stored chat data so the preform screen begins a new session.
            ChatDataManager.getInstance().removeAll();
            pushFragment(ChatPreformFragment.Companion.newInstance(isUrl));
        });
        // Closing finishes the whole activity, because the activity ignores back presses.
        mBinding.closeBtn.setOnClickListener(view -> getActivity().finish());

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this fragment re-checks the session and repeats
        // the requests.
        initChat();
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setPagerNum(ResourceUtils.getInt(R.integer.page_number_initial));
        }
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        return TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_chat_start),
                new ScreenView(
                        ResourceUtils.getString(R.string.tk_page_chat_start_ea_screen),
                        null,
                        null));
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    private void initChat() {
        chatSession = ChatDataManager.getInstance().getChatData();
        // Example: an active, writable session resumes whether or not fromFab is set, while an
        // active read-only session resumes only when opened from the floating button, and
        // otherwise falls through to the else branch.
        if (chatSession != null && chatSession.getActive() && (fromFab || !chatSession.isReadOnly())) {
            pushFragment(ChatPreformFragment.Companion.newInstance(isUrl));
        } else {
            // Only writable sessions are discarded; a read-only one is kept in ChatDataManager.
            if (chatSession != null && !chatSession.isReadOnly()) {
                ChatDataManager.getInstance().removeAll();
            }
            if (SharedPreferencesManager.getInstance().isChatOpenService()) {
                initAPI();
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.chat_move_top_message)
                        .setPositiveButton(R.string.yes, (dialogInterface, which) -> RxEventBusProvider.provide().post(new InnerMoveEvent(ResourceUtils.getString(R.string.support))))
                        .setNegativeButton(R.string.no, null)
                        .show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            // clear, unlike unsubscribe, leaves the composite able to accept new subscriptions, so
            // initAPI can add requests again when the view is recreated.
            mCompositeSubscription.clear();
        }
        hideProgress();
    }

    public void initAPI() {
        // Without a URL, availability is not queried and the busy state is shown at once; the top
        // image is still requested below.
        if (isUrl) {
            mCompositeSubscription.addAll(
                    mSalesforceApiService.getActiveChat()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NetworkObserver<ChatAvailabilityResponse>() {

                                // Both error overloads route to showChatBusy, so any failure ends
                                // in the busy state.
                                @Override
                                public void onError(Throwable t) {
                                    showChatBusy();
                                }

                                @Override
                                protected void onError(Throwable t, boolean displayedAlertDialog) {
                                    showChatBusy();
                                }

                                @Override
                                public void onNext(ChatAvailabilityResponse response) {
                                    // Binds a fresh view model with image id 0 and the reported
                                    // availability; the message becomes visible whether or not
                                    // chat is available.
                                    mBinding.setVariable(BR.chatTtop, new ChatTopViewModel(0, response.getTargetAvailable()));
                                    if(!response.getTargetAvailable()){
                                        showChatBusy();
                                    }
                                    mBinding.chatMsg.setVisibility(View.VISIBLE);
                                }

                            })
            );
        } else {
            showChatBusy();
        }

        // The image request runs independently of the availability result, and its errors use the
        // observer's default handling.
        mCompositeSubscription.addAll(
                mCmsChatImageApiService.getTopImage()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<Media>() {

                            @Override
                            public void onNext(Media media) {
                                ImageManager.loadImage(mBinding.image,media.getImage());
                            }
                        })
        );

    }

    public void showProgress() {
        mProgressDialog = PatagoniaProgressDialog.newInstance(false);
        mProgressDialog.show(getChildFragmentManager(), PatagoniaProgressDialog.TAG);
    }

    public void hideProgress() {
        // Null when showProgress was never called, which onDestroyView relies on.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private void showChatBusy() {
        // An empty stored busy text keeps whatever text chatMsg already has.
        if(!TextUtils.isEmpty(SharedPreferencesManager.getInstance().getChatBusyText())) {
            mBinding.chatMsg.setText(SharedPreferencesManager.getInstance().getChatBusyText());
        }
        mBinding.chatNotStartHint.setVisibility(View.VISIBLE);
        mBinding.chatNotStartHint.setOnClickListener(view -> {
            // Guards clicks that arrive after the fragment has detached from its activity.
            if (getActivity() != null) {
                Intent startActivityIntent = SupportActivity.Companion.getStartActivityIntent(requireContext());
                // CLEAR_TOP reuses a SupportActivity already in the task and closes the activities
                // above it.
                startActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(startActivityIntent);
            }
        });
        mBinding.chatMsg.setVisibility(View.VISIBLE);
    }
}
