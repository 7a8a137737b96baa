/*
 * Runs one live chat session screen: it rebuilds session state from the fragment arguments, lists
 * messages in a RecyclerView and long-polls the chat server for events. onCreateView wires the UI
 * listeners once, while every view creation restarts the polling loop in initAPI, which subscribes
 * again after each handled response or error until the view is destroyed or the chat ends.
 * Outgoing messages, typing notices, sneak-peek text and the end-chat request all draw numbers
 * from one shared sequence counter and are held in one CompositeSubscription that onDestroyView
 * clears. After each change to the message list, the list is copied into mChatSessionData and
 * stored in ChatDataManager so the session can be restored. Photos come from the gallery or the
 * camera, are copied to the cache for a local preview and are uploaded by multipart POST to a URL
 * the server sends.
 */
package jp.ralvivo.app.ui.chat.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.BR;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.api.sf.SalesforceApiService;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.SNSCellUtil;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentChatMainBinding;
import jp.ralvivo.app.event.BackgroundEvent;
import jp.ralvivo.app.fragment.common.AlertDialogFragment;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.model.ChatSessionData;
import jp.ralvivo.app.model.dw.chat.ChatLocalMessage;
import jp.ralvivo.app.model.dw.chat.ChatMessage;
import jp.ralvivo.app.model.dw.chat.ChatMessageResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.chat.ChatDataManager;
import jp.ralvivo.app.ui.chat.ogp.OgpData;
import jp.ralvivo.app.ui.chat.ogp.OgpManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * チャットメインフラグメント。
 */
public class ChatMainFragment extends BaseFragment {

    /**
     * Rows shown in the list. Its mStoryArrayList is read directly for the typing-placeholder
     * check and for scrolling, and is copied into the session data after every change. A new
     * adapter is built on each view creation.
     */
    private ChatMainAdapter mAdapter;
    /**
     * Inflated only once and kept across view recreation. onCreateView runs its setup block only
     * while this is null, so listeners are never attached twice to the same views.
     */
    private FragmentChatMainBinding mBinding;
    /**
     * Session state built from the arguments on first inflation. Polling updates its ack, pc,
     * upload URL and file token, sending updates its send index, and it is handed to
     * ChatDataManager after changes.
     */
    private ChatSessionData mChatSessionData;
    /**
     * Injected in onCreate, which runs before onCreateView calls initAPI.
     */
    @Inject
    SalesforceApiService mSalesforceApiService;
    /**
     * Request codes. RESULT_PERMISSION serves both as the permission request code and as a code
     * checked in onActivityResult.
     */
    private final int RESULT_PICK_FILENAME = 1;
    private final int RESULT_PERMISSION = 2;
    private final int RESULT_TAKE_A_PICTURE = 3;

    // 送信メッセージの連番
    private int sequence;

    /**
     * Gates polling callbacks. It is set on every view creation and cleared in
     * onDestroyView.
     */
    private boolean mActiveOn;
    /**
     * Remembers whether the last notice sent was "typing", so the TextWatcher sends a request only
     * when the state flips, not on every keystroke.
     */
    private Boolean typingFlag = false;

    // Subscription 保持用
    private final CompositeSubscription mCompositeSubscription;


    /**
     * Bundle keys written by newInstance and read in onCreateView; both sides must use these same
     * constants for a value to be found.
     */
    public static final String SESSION_TOKEN = "token";
    public static final String SESSION_SENDMESSAGE = "senndmessage";
    public static final String SESSION_KEY = "sessopm";
    public static final String SESSION_ACK = "ack";
    public static final String SESSION_PC = "pc";
    public static final String SESSION_FILE_UP_URL = "fileupurl";
    public static final String SESSION_FILE_TOKEN = "filetoken";
    public static final String SESSION_MESSAGE = "message";
    public static final String SESSION_READ_ONLY = "readOnly";


    /**
     * Public no-argument constructor so the framework can recreate the fragment; session values
     * come from arguments set by newInstance, not from constructor parameters.
     */
    public ChatMainFragment() {
        mCompositeSubscription = new CompositeSubscription();
    }

    /**
     * Packs every session value into the arguments Bundle, which the system keeps when it
     * recreates the fragment, so onCreateView can always rebuild mChatSessionData from it.
     */
    public static ChatMainFragment newInstance(String token, int sendMessageIndex, String sessionKey, int ack, int pc, ArrayList<ChatLocalMessage> message, String fileupurl, String fileToken, boolean readOnly) {
        ChatMainFragment fragment = new ChatMainFragment();
        Bundle args = new Bundle();
        args.putString(SESSION_TOKEN, token);
        args.putInt(SESSION_SENDMESSAGE, sendMessageIndex);
        args.putString(SESSION_KEY, sessionKey);
        args.putInt(SESSION_ACK, ack);
        args.putInt(SESSION_PC, pc);
        args.putString(SESSION_FILE_UP_URL, fileupurl);
        args.putString(SESSION_FILE_TOKEN, fileToken);
        args.putParcelableArrayList(SESSION_MESSAGE, message);
        args.putBoolean(SESSION_READ_ONLY, readOnly);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActiveOn = true;
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_main, container, false);
            // Missing arguments fall back to token and session key "0", send index 2, ack and pc
            // 0, null upload URL, file token and message list, and readOnly false. The eighth
            // value is always the literal true.
            mChatSessionData = ChatSessionData.convert(
                    getArguments() != null ? getArguments().getString(SESSION_TOKEN, "0") : "0",
                    getArguments() != null ? getArguments().getInt(SESSION_SENDMESSAGE, 2) : 2,
                    getArguments() != null ? getArguments().getString(SESSION_KEY, "0") : "0",
                    getArguments() != null ? getArguments().getInt(SESSION_ACK, 0) : 0,
                    getArguments() != null ? getArguments().getInt(SESSION_PC, 0) : 0,
                    getArguments() != null ? getArguments().getString(SESSION_FILE_UP_URL) : null,
                    getArguments() != null ? getArguments().getString(SESSION_FILE_TOKEN) : null,
                    true,
                    getArguments() != null ? getArguments().getParcelableArrayList(SESSION_MESSAGE) : null,
                    getArguments() != null && getArguments().getBoolean(SESSION_READ_ONLY, false)
            );
            // Left toolbar button stores the current session, then asks for confirmation; only the
            // positive button ends the chat through setNonActive, and the negative one just closes
            // the dialog.
            mBinding.toolbarLeftButton.setOnClickListener(v -> {
                ChatDataManager.getInstance().setChatData(mChatSessionData);
                new AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.chat_end_info_title)
                        .setMessage(R.string.chat_end_info_message)
                        .setPositiveButton(R.string.chat_end_info_yes, (dialog, which) -> setNonActive())
                        .setNegativeButton(R.string.chat_end_info_no, null)
                        .show();
            });

            // Seeds the counter from the stored send index so a restored session continues
            // numbering where it stopped instead of reusing numbers.
            sequence = mChatSessionData.getSendMessageIndex();

            // getText can be null for an EditText, so the text is only sent when present;
            // putChatMessage itself ignores an empty string.
            mBinding.putMessageButton.setOnClickListener(v -> {
                if (mBinding.putMessageText.getText() != null) {
                    putChatMessage(mBinding.putMessageText.getText().toString());
                }
            });
            // Read-only sessions disable both the send button and the text input, but the file,
            // save and close buttons stay usable.
            mBinding.putMessageButton.setEnabled(!mChatSessionData.isReadOnly());
            mBinding.sendFileButton.setOnClickListener(v -> {
                // The dialog's positive button opens the camera and its negative button opens the
                // gallery picker.
                AlertDialogFragment alertFragment = AlertDialogFragment.newInstance(
                        null,
                        getString(R.string.chat_file_upload_dialog_message),
                        getString(R.string.chat_file_upload_dialog_camera_button),
                        getString(R.string.chat_file_upload_dialog_file_button)
                );

                alertFragment.setDialogListener(new AlertDialogFragment.DialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        launchCameraApp();
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        selectFile();
                    }
                });
                // The dialog is shown only while attached to an activity, since its fragment
                // manager is needed.
                if (getActivity() != null) {
                    alertFragment.show(getActivity().getSupportFragmentManager(), AlertDialogFragment.TAG);
                }
            });
            // Shares the whole conversation as text built by mChatSessionData.getMessageConvert.
            mBinding.save.setOnClickListener(view -> {
                SNSCellUtil.showTextIntent(requireContext(), getString(R.string.chat_log_save), mChatSessionData.getMessageConvert());
            });
            mBinding.putMessageText.setEnabled(!mChatSessionData.isReadOnly());
            // Drives the typing notices and sneak-peek updates sent to the agent while the user
            // edits the input.
            mBinding.putMessageText.addTextChangedListener(new TextWatcher() {
                int currentLength = 0;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // after is the count of characters replacing the edited range, so 0 means a
                    // deletion. Example: typing "a" (after 1) flips the flag to true and sends one
                    // typing notice; typing "b" sends nothing more; a backspace (after 0) flips it
                    // back and sends not-typing.
                    if (after == 0 && typingFlag) {
                        typingFlag = false;
                        putChasitorNotTyping();
                    } else if (after > 0 && !typingFlag) {
                        typingFlag = true;
                        putChasitorTyping();
                    }
                    // Records the length before the edit so afterTextChanged can tell whether the
                    // text shrank.
                    currentLength = s.toString().length();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Deletions send no sneak peek; only edits that keep or grow the length do.
                    if (s.toString().length() < currentLength) {
                        return;
                    }
                    int length = s.length();
                    // Looks for any span flagged SPAN_COMPOSING, which marks text the keyboard has
                    // not committed yet, such as unconverted input; the sneak peek waits until the
                    // composition is committed so half-typed text is not sent.
                    Object[] spans = s.getSpans(0, length, Object.class);
                    boolean containsSuggestion = false;
                    if (spans != null) {
                        for (Object o : spans) {
                            containsSuggestion |= (s.getSpanFlags(o) & Spanned.SPAN_COMPOSING)
                                    == Spanned.SPAN_COMPOSING;
                        }
                    }
                    if (!containsSuggestion) {
                        putChasitorSneakPeek(s.toString());
                    }
                }
            });

            // Close button marks the session active, stores it and finishes the activity without
            // telling the server, unlike the toolbar button, which ends the chat.
            mBinding.closeButton.setOnClickListener(view -> {
                mChatSessionData.setActive(true);
                ChatDataManager.getInstance().setChatData(mChatSessionData);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
        }
        // These run on every view creation, even when the binding is reused, because onDestroyView
        // cleared the subscriptions: file availability is rebound, a new adapter is built from the
        // stored messages, and polling and the background-event listener start again.
        fileAvailable(mChatSessionData.hasFileUploadRequestUrl());
        initRecyclerView();
        initAPI();
        initEvent();
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView uses mSalesforceApiService.
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() != null) {
            // The cast assumes the host activity is a BaseActivity; the page number is reset each
            // time the fragment starts.
            final BaseActivity activity = (BaseActivity) getActivity();
            activity.setPagerNum(ResourceUtils.getInt(R.integer.page_number_initial));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With mActiveOn false, a poll response that still arrives is dropped and the loop does
        // not restart; clear unsubscribes pending requests but keeps the container reusable.
        mActiveOn = false;
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.clear();
        }
    }

    private void initRecyclerView() {
        final RecyclerView recyclerView = mBinding.recyclerView;
        // The layout manager and adapter are set again on each call because the binding, and its
        // RecyclerView, outlive view recreation.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ChatMainAdapter(mChatSessionData.getMessage());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Binds a fresh ChatMainImageViewModel to the layout variable chatMain; the value passed says
     * whether a file can be sent now.
     */
    private void fileAvailable(Boolean fileAvailable) {
        final ChatMainImageViewModel viewModel = new ChatMainImageViewModel(fileAvailable);
        mBinding.setVariable(BR.chatMain, viewModel);
    }

    /**
     * Whenever a BackgroundEvent is posted, sends the chat_on_stop_message text to the agent
     * without showing it in the local list.
     */
    private void initEvent() {
        mCompositeSubscription.addAll(
                RxEventBusProvider.provide().onEvent(
                        BackgroundEvent.class,
                        it -> putChatSilentMessage(ResourceUtils.getString(R.string.chat_on_stop_message))
                )
        );
    }

    /**
     * Long-poll loop: each request sends the current ack and pc. A response with a body is handled
     * message by message, then initAPI runs again; a 204 polls again; 403 or 409 ends the chat; a
     * network error polls again; any other status stops the loop.
     */
    private void initAPI() {
        mCompositeSubscription.add(
                mSalesforceApiService.initMessage(
                        mChatSessionData.getToken(),
                        mChatSessionData.getSessionKey(),
                        mChatSessionData.getAck(),
                        mChatSessionData.getPc()
                )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<Response<ChatMessageResponse>>() {
                            @Override
                            public void onNext(Response<ChatMessageResponse> t, int httpStatusCode, Headers header) {

                                // Responses that land after onDestroyView are ignored, and because
                                // initAPI is not called again the loop stops with them.
                                if (!mActiveOn) {
                                    return;
                                }
                                final ChatMessageResponse response = t.body();
                                if (response != null) {
                                    // Messages are handled in order. A disconnect or chat-ended
                                    // message returns at once, so later messages in the same batch
                                    // are skipped, pc and ack are not advanced for it and polling
                                    // is not restarted.
                                    for (ChatMessage chatMessage : response.getMessages()) {
                                        if (chatMessage.isChatAgentDisconnect()) {
                                            isAgentDisconnect();
                                            return;
                                        }
                                        if (chatMessage.isChatChatEnded()) {
                                            isChatChatEnded();
                                            return;
                                        }

                                        // A file-transfer request stores the upload URL and file
                                        // token, each only when non-empty, so an empty field keeps
                                        // the previous value instead of erasing it.
                                        if (chatMessage.isFileTransfer()) {
                                            if (!chatMessage.getMessage().getUploadServletUrl().isEmpty()) {
                                                mChatSessionData.setFileUpUrl(chatMessage.getMessage().getUploadServletUrl());
                                            }
                                            if (!chatMessage.getMessage().getFileToken().isEmpty()) {
                                                mChatSessionData.setFileToken(chatMessage.getMessage().getFileToken());
                                            }
                                        } else if (chatMessage.isFileTransferCancel()) {
                                            mChatSessionData.clearFileUploadRequestUrl();
                                            captureUri = null;
                                            if (null != mAdapter) {
                                                ChatMainAdapterExtensionKt.cancelPhotoUploading(mAdapter);
                                            }
                                        } else if (chatMessage.isFailTransferFailure()) {
                                            mChatSessionData.clearFileUploadRequestUrl();
                                            captureUri = null;
                                            if (null != mAdapter) {
                                                ChatMainAdapterExtensionKt.failedPhotoUploading(mAdapter);
                                            }
                                        } else if (chatMessage.isFileTransferSuccess()) {
                                            mChatSessionData.clearFileUploadRequestUrl();
                                            captureUri = null;
                                            if (null != mAdapter) {
                                                ChatMainAdapterExtensionKt.succeedPhotoUploading(mAdapter);
                                            }
                                        }

                                        // Stored after each message, and the file button is
                                        // refreshed so it turns on or off as soon as a transfer
                                        // request or its end arrives.
                                        ChatDataManager.getInstance().setChatData(mChatSessionData);
                                        fileAvailable(mChatSessionData.hasFileUploadRequestUrl());

                                        // A chat message with text is checked for a URL; if one is
                                        // found, a link preview is fetched and the row is added
                                        // only when that lookup ends, with the preview on success
                                        // or null on any error.
                                        if (chatMessage.isChatMessage()) {
                                            if (!"".equals(chatMessage.getMessageText())) {
                                                final String urlString = getHtmlString(chatMessage.getMessageText());
                                                if (urlString != null && !urlString.isEmpty()) {
                                                    OgpManager.INSTANCE.getOgp(urlString, new OgpManager.OgpListener() {
                                                        @Override
                                                        public void onError() {
                                                            complete(null);
                                                        }

                                                        @Override
                                                        public void onHttpError(int statusCode) {
                                                            complete(null);
                                                        }

                                                        @Override
                                                        public void onSuccess(OgpData ogpData) {
                                                            complete(ogpData);
                                                        }

                                                        // Removes the agent-typing placeholder first so the
                                                        // new message replaces it, then appends, scrolls and
                                                        // copies the list into the session.
                                                        private void complete(OgpData ogpData) {
                                                            deleteAgentTyping();
                                                            mAdapter.addYouData(chatMessage, ogpData);
                                                            scrollToLastPosition();
                                                            mChatSessionData.addMessage(mAdapter.mStoryArrayList);
                                                        }
                                                    });
                                                } else {
                                                    deleteAgentTyping();
                                                    mAdapter.addYouData(chatMessage, null);
                                                    scrollToLastPosition();
                                                    mChatSessionData.addMessage(mAdapter.mStoryArrayList);
                                                }
                                            }
                                            // Stored for every chat message, including one with
                                            // empty text that added no row.
                                            ChatDataManager.getInstance().setChatData(mChatSessionData);
                                        }
                                        // Adds one typing placeholder only when the list is
                                        // non-empty and its last row is not already a placeholder,
                                        // so repeated typing events show a single indicator; with
                                        // an empty list nothing is shown.
                                        if (chatMessage.isAgentTyping()) {
                                            if (mAdapter.mStoryArrayList.size() > 0) {
                                                if (!checkAgentTyping(mAdapter.mStoryArrayList.get(mAdapter.mStoryArrayList.size() - 1))) {
                                                    mAdapter.addYouData(chatMessage.setAgentTypingMessage(chatMessage), null);
                                                    scrollToLastPosition();
                                                    mChatSessionData.addMessage(mAdapter.mStoryArrayList);
                                                    ChatDataManager.getInstance().setChatData(mChatSessionData);
                                                }
                                            }
                                        } else if (chatMessage.isAgentNoTyping()) {
                                            deleteAgentTyping();
                                        }

                                        // Each handled message advances pc by one, and ack is set
                                        // to the batch's sequence number; the next initAPI call
                                        // sends these values.
                                        mChatSessionData.countUpPc();
                                        mChatSessionData.setAck(response.getSequence());
                                    }
                                    // Polls again only after the whole batch is handled.
                                    initAPI();
                                } else if (httpStatusCode == 204) {
                                    initAPI();
                                } else if (httpStatusCode == 403 || httpStatusCode == 409) {
                                    isChatChatEnded();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any error starts the next poll at once, with no delay between
                                // attempts.
                                initAPI();
                            }

                        })
        );
    }

    /**
     * Removes the last row only when it is the typing placeholder; otherwise the list is left
     * unchanged.
     */
    private void deleteAgentTyping() {
        if (mAdapter.mStoryArrayList.size() > 0) {
            ChatMainViewModel viewModel = mAdapter.mStoryArrayList.get(mAdapter.mStoryArrayList.size() - 1);
            if (checkAgentTyping(viewModel)) {
                mAdapter.deleteYouData(viewModel);
                scrollToLastPosition();
                mChatSessionData.addMessage(mAdapter.mStoryArrayList);
                ChatDataManager.getInstance().setChatData(mChatSessionData);
            }
        }
    }

    /**
     * A row counts as the placeholder when its text equals the chat_chasitor string resource;
     * nothing else marks it.
     */
    private Boolean checkAgentTyping(ChatMainViewModel chatMainViewModel) {
        return Objects.equals(chatMainViewModel.mMessage.get(), getString(R.string.chat_chasitor));
    }

    /**
     * Only shows the disconnect banner; the caller returns without calling initAPI, so polling
     * stops.
     */
    private void isAgentDisconnect() {
        mBinding.chatEnd.setText(getString(R.string.chat_info_agent_disconnect));
        mBinding.chatEnd.setVisibility(View.VISIBLE);
    }

    /**
     * Returns early when detached because the dialog needs an activity; otherwise shows the dialog
     * and the end banner.
     */
    private void isChatChatEnded() {
        if (getActivity() == null) {
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.chat_info_chat_ended)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                })
                .show();
        mBinding.chatEnd.setText(getString(R.string.chat_info_chat_end));
        mBinding.chatEnd.setVisibility(View.VISIBLE);
    }


    /**
     * An empty string sends nothing and takes no sequence number.
     */
    private void putChatMessage(String message) {
        if (!"".equals(message)) {
            final String text = message;
            final int sentSequence = sequence;
            // The sequence number is taken and advanced when the request is built, so sends made
            // close together get distinct numbers. On failure it is stepped back by one unless a
            // later send has already taken a number.
            mCompositeSubscription.add(
                    mSalesforceApiService.putChatMessage(
                            mChatSessionData.getToken(),
                            mChatSessionData.getSessionKey(),
                            sequence++,
                            text
                    )
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NetworkObserver<Response<ResponseBody>>() {
                                @Override
                                public void onNext(Response<ResponseBody> t) {
                                    // The row is added and the input cleared only after the server
                                    // accepts the message; on failure the text stays in the input.
                                    mChatSessionData.countUpSendMessageIndex();
                                    if (mAdapter != null) {
                                        // Same link-preview rule as incoming messages: with a URL
                                        // the row waits for the lookup, without one it is added at
                                        // once.
                                        final String urlString = getHtmlString(text);
                                        if (urlString != null && !urlString.isEmpty()) {
                                            OgpManager.INSTANCE.getOgp(urlString, new OgpManager.OgpListener() {
                                                @Override
                                                public void onError() {
                                                    complete(null);
                                                }

                                                @Override
                                                public void onHttpError(int statusCode) {
                                                    complete(null);
                                                }

                                                @Override
                                                public void onSuccess(OgpData ogpData) {
                                                    complete(ogpData);
                                                }

                                                private void complete(OgpData ogpData) {
                                                    mAdapter.addMyData(getString(R.string.chat_my_name), text, ogpData);
                                                    resetEditText();
                                                    mChatSessionData.addMessage(mAdapter.mStoryArrayList);
                                                    ChatDataManager.getInstance().setChatData(mChatSessionData);
                                                }
                                            });
                                        } else {
                                            mAdapter.addMyData(getString(R.string.chat_my_name), text, null);
                                            resetEditText();
                                            mChatSessionData.addMessage(mAdapter.mStoryArrayList);
                                            ChatDataManager.getInstance().setChatData(mChatSessionData);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Example: a send took 5 and left sequence at 6; on failure
                                    // sequence returns to 5. If another send then took 6 and
                                    // sequence is 7, it stays at 7.
                                    if (sequence == sentSequence + 1) {
                                        sequence--;
                                    }
                                    super.onError(e);
                                }
                            })
            );
        }
    }

    /**
     * メッセージを自分のエリアに表示せずに送信する場合のメッセージを配信。
     *
     * @param message メッセージ。
     */
    private void putChatSilentMessage(String message) {
        // Used for the background notice and the upload notice. Success only advances the stored
        // send index and nothing is added to the list.
        if (!"".equals(message)) {
            final String text = message;
            final int sentSequence = sequence;
            mCompositeSubscription.add(
                    mSalesforceApiService.putChatMessage(
                            mChatSessionData.getToken(),
                            mChatSessionData.getSessionKey(),
                            sequence++,
                            text
                    )
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NetworkObserver<Response<ResponseBody>>() {
                                @Override
                                public void onNext(Response<ResponseBody> t) {
                                    mChatSessionData.countUpSendMessageIndex();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (sequence == sentSequence + 1) {
                                        sequence--;
                                    }
                                    super.onError(e);
                                }
                            })
            );
        }
    }

    /**
     * Sends the end-chat request with the next sequence number; the activity is finished only
     * after the server accepts it.
     */
    private void putNonActive() {
        final int sentSequence = sequence;
        mCompositeSubscription.add(
                mSalesforceApiService.endChat(
                        mChatSessionData.getToken(),
                        mChatSessionData.getSessionKey(),
                        sequence++
                )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<Response<ResponseBody>>() {
                            @Override
                            public void onNext(Response<ResponseBody> t) {
                                mChatSessionData.countUpSendMessageIndex();
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (sequence == sentSequence + 1) {
                                    sequence--;
                                }
                                super.onError(e);
                            }
                        })
        );
    }

    /**
     * Sent by the TextWatcher when input starts; success only advances the stored send index.
     */
    private void putChasitorTyping() {
        final int sentSequence = sequence;
        mCompositeSubscription.add(
                mSalesforceApiService.putChatChasitorTyping(
                        mChatSessionData.getToken(),
                        mChatSessionData.getSessionKey(),
                        sequence++
                )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<Response<ResponseBody>>() {
                            @Override
                            public void onNext(Response<ResponseBody> t) {
                                mChatSessionData.countUpSendMessageIndex();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (sequence == sentSequence + 1) {
                                    sequence--;
                                }
                                super.onError(e);
                            }
                        })
        );
    }

    /**
     * Sent when a deletion follows typing; each notice takes its own sequence number.
     */
    private void putChasitorNotTyping() {
        final int sentSequence = sequence;
        mCompositeSubscription.add(
                mSalesforceApiService.putChatChasitorNotTyping(
                        mChatSessionData.getToken(),
                        mChatSessionData.getSessionKey(),
                        sequence++
                )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<Response<ResponseBody>>() {
                            @Override
                            public void onNext(Response<ResponseBody> t) {
                                mChatSessionData.countUpSendMessageIndex();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (sequence == sentSequence + 1) {
                                    sequence--;
                                }
                                super.onError(e);
                            }
                        })
        );
    }

    /**
     * Sends the whole current input text, not just the change, and takes a sequence number like
     * any other request.
     */
    private void putChasitorSneakPeek(String text) {
        final int sentSequence = sequence;
        mCompositeSubscription.add(
                mSalesforceApiService.putChatChasitorSneakPeek(
                        mChatSessionData.getToken(),
                        mChatSessionData.getSessionKey(),
                        sequence++,
                        text
                )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<Response<ResponseBody>>() {
                            @Override
                            public void onNext(Response<ResponseBody> t) {
                                mChatSessionData.countUpSendMessageIndex();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (sequence == sentSequence + 1) {
                                    sequence--;
                                }
                                super.onError(e);
                            }
                        })
        );
    }


    /**
     * Clears the input, hides the keyboard using the list's window token, drops focus so the
     * keyboard does not reopen, and scrolls to the newest row.
     */
    private void resetEditText() {
        mBinding.putMessageText.setText("");
        if (getActivity() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mBinding.recyclerView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mBinding.putMessageText.clearFocus();
        scrollToLastPosition();
    }

    /**
     * Sends the end request, then at once marks the session inactive, shows the end banner and
     * removes every stored chat record, without waiting for the server reply.
     */
    private void setNonActive() {
        putNonActive();
        mChatSessionData.setActive(false);
        mBinding.chatEnd.setVisibility(View.VISIBLE);
        ChatDataManager.getInstance().removeAll();
    }


    /**
     * Without read permission it asks for it and returns; the permission callback calls selectFile
     * again once granted. With permission it opens the image picker on the external media store.
     */
    final void selectFile() {
        if (!hasReadExternalStoragePermission()) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RESULT_PERMISSION);
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RESULT_PICK_FILENAME);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial ends here with no message to the user.
        if (requestCode == RESULT_PERMISSION && hasReadExternalStoragePermission()) {
            selectFile();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick is previewed locally first, then sent using the same URI.
        if (requestCode == RESULT_PICK_FILENAME && resultCode == Activity.RESULT_OK && data != null) {
            previewPhoto(data.getData());
            sendFile(data.getData());
        } else if (requestCode == RESULT_PERMISSION) {
            if (hasReadExternalStoragePermission()) {
                selectFile();
            }
        } else if (requestCode == RESULT_TAKE_A_PICTURE && resultCode == Activity.RESULT_OK) {
            if (null != captureUri) {
                previewPhoto(captureUri);
                sendFile(captureUri);
            }
        }
    }

    /**
     * Copies the chosen image into the cache directory under its file name, so the adapter can
     * show it by name.
     */
    private void previewPhoto(Uri uri) {
        if (getActivity() == null) {
            return;
        }
        final String fileName = new File(getFileName(uri)).getName();
        final File outputDir = getActivity().getCacheDir();
        final File outputFile = new File(outputDir, fileName);

        try {
            final File parentDir = outputFile.getCanonicalFile().getParentFile();
            // The canonical parent must be the cache directory itself; a name resolving elsewhere,
            // such as "..", is rejected through the IOException path and no preview is made.
            if (parentDir == null || !parentDir.equals(outputDir.getCanonicalFile())) {
                throw new IOException("Invalid file name: " + fileName);
            }
            final FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            fileOutputStream.write(getFileContent(uri));
            fileOutputStream.close();

            if (null != mAdapter) {
                mAdapter.addMyPhoto(getString(R.string.chat_my_name), fileName);
                scrollToLastPosition();
                mChatSessionData.addMessage(mAdapter.mStoryArrayList);
                ChatDataManager.getInstance().setChatData(mChatSessionData);
            }

        } catch (IOException e) {
            // On failure only the log is written; onActivityResult still calls sendFile
            // separately.
            EAPLogger.e(e);
        }
    }

    private Boolean hasReadExternalStoragePermission() {
        int permission = ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Set by launchCameraApp, read when the camera returns, and cleared when the server ends a
     * file transfer.
     */
    Uri captureUri = null;

    final void launchCameraApp() {
        if (getActivity() == null) {
            return;
        }

        // Each capture gets a new file in the app files directory named by the current time in
        // milliseconds.
        File captureFile = new File(getActivity().getFilesDir(), "/" + System.currentTimeMillis() + ".jpeg");
        try {
            // If the file already exists nothing is launched; an exception is only logged and the
            // launch goes on.
            boolean ret = captureFile.createNewFile();
            if (!ret) {
                return;
            }
        } catch (Exception e) {
            EAPLogger.e(e);
        }

        // The authority passed here must match the FileProvider declared for the app, or
        // getUriForFile throws.
        captureUri = FileProvider.getUriForFile(
                getActivity().getApplicationContext(),
                "jp.ralvivo.app.files",
                captureFile
        );

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        // Lets the camera app write the picture into the URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // With no app able to capture, an error dialog is shown and nothing is started.
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.error_account_official)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }
        startActivityForResult(intent, RESULT_TAKE_A_PICTURE);

    }

    /**
     * Uploads only when the session holds a non-empty upload URL, which arrives through a server
     * file-transfer request; otherwise the photo is previewed but not sent.
     */
    private void sendFile(Uri uri) {
        final StringBuffer fileUploadRequestUrl = mChatSessionData.getFileUploadRequestUrl();
        if (null != fileUploadRequestUrl && !TextUtils.isEmpty(fileUploadRequestUrl)) {
            fileUpload(uri, fileUploadRequestUrl);
        }
    }

    /**
     * Builds a multipart form with a "file" part and a "filename" field, both using the same name,
     * and always labels the content image/jpeg whatever the real format.
     */
    public void fileUpload(Uri uri, StringBuffer requestUrl) {
        MediaType MEDIA_TYPE = MediaType.parse("image/jpeg");
        final String fileName = getFileName(uri);
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE, getFileContent(uri));
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, fileBody)
                .addFormDataPart("filename", fileName)
                .build();

        final Request request = new Request.Builder()
                .url(String.valueOf(requestUrl))
                .post(requestBody)
                .build();
        // A new client is made for each upload.
        final OkHttpClient client = new OkHttpClient();
        // Tells the agent, without a local row, that an upload is in progress; this is sent before
        // the upload is queued.
        putChatSilentMessage(getString(R.string.chat_on_uploading));
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onUploadFailed();
            }

            // Only unsuccessful statuses are reported here; success is shown later when polling
            // delivers a transfer-success message.
            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (!response.isSuccessful()) {
                    onUploadFailed();
                }
            }

        });
        // Turns the file button off as soon as the upload is queued; the next server transfer
        // request turns it back on through polling.
        fileAvailable(false);
    }

    /**
     * OkHttp calls back on a background thread, so the adapter change is posted to the UI thread,
     * and skipped once detached.
     */
    private void onUploadFailed() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (null != mAdapter) {
                ChatMainAdapterExtensionKt.failedPhotoUploading(mAdapter);
            }
        });
    }

    /**
     * Falls back to the current time in milliseconds as a string. A file URI uses the last path
     * segment, a content URI the DISPLAY_NAME column, and any other scheme keeps the fallback.
     */
    private String getFileName(Uri uri) {
        String result = String.valueOf(System.currentTimeMillis());
        String scheme = uri.getScheme();
        if (scheme.equals("file")) {
            result = new File(uri.getPath()).getName();
        } else if (scheme.equals("content")) {
            final String[] proj = {MediaStore.Images.Media.DISPLAY_NAME};
            if (getActivity() != null) {
                Cursor cursor = getActivity().getContentResolver().query(uri, proj, null, null, null);
                cursor.moveToFirst();
                result = cursor.getString(cursor.getColumnIndex(proj[0]));
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Reads the whole source into memory; returns an empty array when detached, for any scheme
     * other than file or content, when no stream opens, or on any error.
     */
    private byte[] getFileContent(Uri uri) {
        if (getActivity() == null) {
            return new byte[0];
        }
        InputStream inputStream = null;
        String scheme = uri.getScheme();
        try {
            if (scheme.equals("file")) {
                inputStream = new FileInputStream(uri.getPath());
            } else if (scheme.equals("content")) {
                inputStream = getActivity().getContentResolver().openInputStream(uri);
            }
            if (inputStream == null) {
                return new byte[0];
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop; the stream is closed in
            // finally on every path.
            while ((len = inputStream.read(buffer)) >= 0) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new byte[0];
    }

    /**
     * 最終項目の位置にスクロール
     */
    private void scrollToLastPosition() {
        // Index of the last row; it is -1 for an empty list, and then nothing scrolls.
        final int scrollToPosition = mAdapter.mStoryArrayList.size() - 1;
        if (mBinding.recyclerView.getLayoutManager() == null || scrollToPosition == -1) {
            return;
        }
        mBinding.recyclerView.getLayoutManager().scrollToPosition(scrollToPosition);
    }

    /**
     * 文字列中の最初のURLを取得
     *
     * @param text 対象文字列
     * @return URLの文字列。なければ null
     */
    private String getHtmlString(String text) {
        // Matches http, https, ftp or file URLs case-insensitively, and the last character must
        // not be punctuation such as . , ; : ! or ?, so a URL that ends a sentence is returned
        // without the period. Only the first match is used.
        Pattern p = Pattern.compile("(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(text);
        if (m.find()) {
            return m.group();
        }
        return null;
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // Returns null, so this screen supplies no tracking page data.
        return null;
    }

    @Override
    protected String getPageTitle() {
        // Returns null, so no page title comes from this fragment.
        return null;
    }
}
