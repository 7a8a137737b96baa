/*
 * Shows the account support screen. It has a toolbar and fixed links to quality assurance, repair,
 * an about page and the privacy policy. It also has contact sections (FAQ, mail, chat, phone)
 * whose texts, numbers and reception hours come from a CMS contact-information request.
 * onCreateView inflates the binding and hides the root, onViewCreated starts the request, and
 * setData fills the views, binds the contact links and shows the root. Outward links mostly go
 * through confirmStart, sometimes after a yes/no dialog from confirmOpen; it records tracking data
 * and hands off to startAction, which opens a custom tab, a dialer or an error dialog.
 */
package jp.ralvivo.app.ui.account.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import java.util.Locale;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsContactInformationApiService;
import jp.ralvivo.app.common.BindingUtils;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentSupportBinding;
import jp.ralvivo.app.fragment.common.NoBottomBaseFragment;
import jp.ralvivo.app.model.cms.ContactInformationResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.ui.chat.top.ChatTopActivity;
import jp.ralvivo.app.ui.web.WebviewActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

// マイページ　サポート
public class SupportFragment extends NoBottomBaseFragment {
    /**
     * Kept across view recreation: onCreateView inflates and wires it only while it is null, so a
     * return from the back stack reuses the same views and listeners.
     */
    private FragmentSupportBinding mBinding;
    /**
     * Holds the contact-information request started in initApi; onDestroyView clears it rather
     * than unsubscribing it, so it can take the next request when the view is rebuilt.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Set by the member injector when onCreate calls inject; it must be present before initApi
     * dereferences it.
     */
    @Inject
    CmsContactInformationApiService mCmsContactInformationApiService;

    /**
     * True when the fragment was opened with the notification argument; it decides whether the
     * toolbar back button finishes the activity or pops the back stack.
     */
    private boolean mIsNotification;
    private static final String KEY_FROM_NOTIFICATION = "callFromNotification";

    public static SupportFragment newInstance() {
        return new SupportFragment();
    }

    /**
     * Stores the flag in the arguments bundle so it survives fragment recreation; onCreateView
     * reads it back into mIsNotification.
     */
    public static SupportFragment newInstance(boolean isFromNotification) {
        SupportFragment supportFragment = newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FROM_NOTIFICATION, isFromNotification);
        supportFragment.setArguments(bundle);
        return supportFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here, before onViewCreated, because initApi uses the injected API
        // service.
        MyApplication.getInstance().getAppComponent().inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container,
                    false);

            initToolbar();
            initView();
        }

        // Read on every call, after initToolbar has run; the back listener reads the field at
        // click time, so the late assignment still takes effect.
        if (getArguments() != null) {
            mIsNotification = getArguments().getBoolean(KEY_FROM_NOTIFICATION);
        }

        // 終わっていない表示はFlushを防ぐ
        mBinding.getRoot().setVisibility(View.GONE);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, so coming back to this screen fetches the contact
        // information again and re-applies it.
        initApi();
    }


    private void initToolbar() {
        mBinding.toolbar.title.setText(R.string.account_menu_support);
        // When launched from a notification the whole hosting activity is finished; otherwise only
        // this fragment's back-stack entry is popped.
        mBinding.toolbar.back.setOnClickListener(view -> {
                    if (mIsNotification) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        getFragmentManager().popBackStack();
                    }
                }
        );
    }

    /**
     * Binds the links that need no CMS data, so they work even after a failed request. Each URL
     * passes through getAntennaParamUrl and then confirmStart, which tracks the page and opens it
     * with no confirmation dialog.
     */
    private void initView() {
        mBinding.qualityAssurance.setOnClickListener(view ->
                confirmStart
                        (Intent.ACTION_VIEW,
                                ChromeCustomTabsHelper.getAntennaParamUrl(Uri.parse(getString(R.string.account_url_quality_assurance))).toString(),
                                TrackingPageData.newInstance(
                                        ResourceUtils.getString(R.string.tk_page_support_top_assurance),
                                        new ScreenView(ResourceUtils.getString(R.string.tk_page_support_top_assurance_ea_screen),
                                                ResourceUtils.getString(R.string.tk_page_support_top_assurance_ea_label),
                                                null))));
        mBinding.repair.setOnClickListener(view ->
                confirmStart
                        (Intent.ACTION_VIEW,
                                ChromeCustomTabsHelper.getAntennaParamUrl(Uri.parse(getString(R.string.account_url_repair))).toString(),
                                TrackingPageData.newInstance(
                                        ResourceUtils.getString(R.string.tk_page_support_top_repair),
                                        new ScreenView(ResourceUtils.getString(R.string.tk_page_support_top_repair_ea_screen),
                                                ResourceUtils.getString(R.string.tk_page_support_top_repair_ea_label),
                                                null))
                        ));

        // Unlike the other links, this one records tracking itself and opens the in-app
        // WebviewActivity with a URL built from the CMS base string, skipping confirmStart.
        mBinding.aboutPatagonia.setOnClickListener(view -> {
            MyApplication.getInstance()
                    .trackingPage(
                            TrackingPageData.newInstance(
                            ResourceUtils.getString(R.string.tk_page_support_top_account_about),
                            new ScreenView(ResourceUtils.getString(R.string.tk_page_support_top_account_about_ea_screen),
                                    ResourceUtils.getString(R.string.tk_page_support_top_account_about_ea_label), null)));
            startWebview(getString(R.string.CMS_BASE) + getString(R.string.account_url_about));
        });

        mBinding.privacyPolicy.setOnClickListener(view ->
                confirmStart
                        (Intent.ACTION_VIEW,
                                ChromeCustomTabsHelper.getAntennaParamUrl(Uri.parse(getString(R.string.account_url_privacy_policy))).toString(),
                                TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_support_top_privacy_policy),
                                        new ScreenView(ResourceUtils.getString(R.string.tk_page_support_top_privacy_policy_ea_screen),
                                                ResourceUtils.getString(R.string.tk_page_support_top_privacy_policy_ea_label), null))));
    }

    /**
     * Subscribes on a new thread and observes on the main thread, because setData touches views.
     * Success and failure both end in setData, with null on failure.
     */
    private void initApi() {
        mCompositeSubscription.add(
                mCmsContactInformationApiService.getContactInformation()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<ContactInformationResponse>() {
                            @Override
                            public void onNext(ContactInformationResponse response) {
                                super.onNext(response);

                                setData(response);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);

                                // A null response only shows the root. initLink is never reached,
                                // so the FAQ, mail, chat and phone entries keep no click
                                // listeners.
                                setData(null);
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }
                        })
        );
    }

    /**
     * Called only from setData after a non-null response, so these listeners exist only once
     * contact data has arrived. FAQ opens directly; mail and phone first ask for confirmation.
     */
    private void initLink() {
        mBinding.faqLink.setOnClickListener(view ->
                confirmStart
                        (Intent.ACTION_VIEW,
                                ChromeCustomTabsHelper.getAntennaParamUrl(Uri.parse(getString(R.string.account_url_faq))).toString(),
                                TrackingPageData.newInstance(
                                        ResourceUtils.getString(R.string.tk_page_support_top_faq),
                                        new ScreenView(ResourceUtils.getString(R.string.tk_page_support_top_faq_ea_screen),
                                                ResourceUtils.getString(R.string.tk_page_support_top_faq_ea_label),
                                                null)))
        );
        mBinding.mailLink.setOnClickListener(view ->
                confirmOpen
                        (getString(R.string.account_official_confirm_web),
                                Intent.ACTION_VIEW,
                                ChromeCustomTabsHelper.getAntennaParamUrl(Uri.parse(getString(R.string.account_url_mail))).toString(),
                                TrackingPageData.newInstance(
                                        ResourceUtils.getString(R.string.tk_page_support_top_contact),
                                        new ScreenView(ResourceUtils.getString(R.string.tk_page_support_top_contact_ea_screen),
                                                ResourceUtils.getString(R.string.tk_page_support_top_contact_ea_label),
                                                null
                                        )))
        );
        // Chat opens the in-app chat screen with no confirmation and no tracking.
        mBinding.chatLink.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), ChatTopActivity.class));
        });
        // Both numbers share one handler that reads the tapped view's current text, so the dialed
        // number is whatever setData wrote there.
        mBinding.phoneCellNumber.setOnClickListener(this::ckTelPermission);
        mBinding.phoneTelNumber.setOnClickListener(this::ckTelPermission);
    }

    /**
     * Builds the confirmation message and a tel: URI from the tapped TextView's text; for example,
     * the text 123 yields tel:123 with ACTION_DIAL. Tracking data on this path is null.
     */
    private void ckTelPermission(View view) {
        TextView textView = (TextView) view;
        confirmOpen
                (String.format(getString(R.string.account_official_confirm_phone), textView.getText()),
                        Intent.ACTION_DIAL,
                        String.format("tel:%s", textView.getText()),
                        null

                );
    }


    /**
     * Persists the response, null included, through SharedPreferencesManager. It then overwrites
     * layout texts only where the response supplies non-empty values, so the layout's own texts
     * remain for missing fields. Off-hours notices and free-word tel/chat blocks become visible
     * only when they have text.
     */
    private void setData(ContactInformationResponse contactInformationResponse) {
        SharedPreferencesManager.getInstance().setInformation(contactInformationResponse);
        if (contactInformationResponse == null) {
            mBinding.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        ContactInformationResponse.Message message = contactInformationResponse.getMessages();
        if (message != null) {
            if (message.getFaq() != null) {
                if (!TextUtils.isEmpty(message.getFaq().getTitle())) {
                    mBinding.faqHeader.setText(message.getFaq().getTitle());
                }
                if (!TextUtils.isEmpty(message.getFaq().getLink_text())) {
                    mBinding.faqLink.setText(message.getFaq().getLink_text());
                }
            }

            if (message.getMail() != null) {
                if (!TextUtils.isEmpty(message.getMail().getTitle())) {
                    mBinding.mailHeader.setText(message.getMail().getTitle());
                }
                if (!TextUtils.isEmpty(message.getMail().getLink_text())) {
                    mBinding.mailLink.setText(message.getMail().getLink_text());
                }
            }

            if (message.getChat() != null) {
                if (!TextUtils.isEmpty(message.getChat().getTitle())) {
                    mBinding.chatHeader.setText(message.getChat().getTitle());
                }
                if (!TextUtils.isEmpty(message.getChat().getLink_text())) {
                    mBinding.chatLink.setText(message.getChat().getLink_text());
                }
            }

            if (message.getTel() != null) {
                if (!TextUtils.isEmpty(message.getTel().getTitle())) {
                    mBinding.phoneHeader.setText(message.getTel().getTitle());
                }
            }
            // The common notice sits outside the per-channel null checks, so it shows whenever the
            // messages carry that text, whatever the tel or chat entries hold.
            if (!TextUtils.isEmpty(message.getCommon())) {
                mBinding.bothOutService.setVisibility(View.VISIBLE);
                mBinding.bothOutService.setText(message.getCommon());
            }
            // Tel and chat are read again here for their off-hours text; a missing Cs entry leaves
            // the matching notice hidden.
            ContactInformationResponse.Tel tel = message.getTel();
            if (tel != null) {
                ContactInformationResponse.Cs cs = tel.getCs();
                if (cs != null) {
                    if (!TextUtils.isEmpty(cs.getOff_hours())) {
                        mBinding.phoneOutService.setVisibility(View.VISIBLE);
                        mBinding.phoneOutService.setText(cs.getOff_hours());
                    }
                }
            }
            ContactInformationResponse.Chat chat = message.getChat();
            if (chat != null) {
                ContactInformationResponse.Cs cs = chat.getCs();
                if (cs != null) {
                    if (!TextUtils.isEmpty(cs.getOff_hours())) {
                        mBinding.chatOutService.setVisibility(View.VISIBLE);
                        mBinding.chatOutService.setText(cs.getOff_hours());
                    }

                }
            }
        }

        ContactInformationResponse.FreeWords freeWords = contactInformationResponse.getFreeWords();
        if (freeWords != null) {
            if (!TextUtils.isEmpty(freeWords.getTitle())) {
                mBinding.title.setText(freeWords.getTitle());
            }

            if (!TextUtils.isEmpty(freeWords.getCommon())) {
                // The common free-word text is rendered through BindingUtils.setHtmlText instead
                // of being set as plain text.
                BindingUtils.setHtmlText(mBinding.common, freeWords.getCommon());
            }

            if (!TextUtils.isEmpty(freeWords.getTel())) {
                mBinding.tel.setText(freeWords.getTel());
                mBinding.tel.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(freeWords.getChat())) {
                mBinding.chat.setText(freeWords.getChat());
                mBinding.chat.setVisibility(View.VISIBLE);
            }
        }

        // Must run before the availability checks below. Those checks null out listeners that
        // initLink sets, and reversing the order would rebind links meant to be disabled.
        initLink();

        // These texts are what ckTelPermission later puts into the tel: URI.
        mBinding.phoneCellNumber.setText(contactInformationResponse.getTel());
        mBinding.phoneTelNumber.setText(contactInformationResponse.getFree_call());
        // Hours and minutes arrive as strings and are parsed to ints so the minutes can be
        // zero-padded. From 9 and 0 to 18 and 30, it gives the label, a full-width space, then
        // 9：00〜18：30. Locale.US keeps the digits ASCII.
        mBinding.phoneTime.setText
                (String.format
                        (Locale.US,
                                "%s　%d：%02d〜%d：%02d",
                                getString(R.string.account_support_inquiry_phone_time),
                                Integer.parseInt(contactInformationResponse.getTel_reception_time().getFrom_hour()),
                                Integer.parseInt(contactInformationResponse.getTel_reception_time().getFrom_minute()),
                                Integer.parseInt(contactInformationResponse.getTel_reception_time().getTo_hour()),
                                Integer.parseInt(contactInformationResponse.getTel_reception_time().getTo_minute()))
                );

        // When phone reception is unavailable the numbers stay as plain text with no click action;
        // when it is available they are colored orange.
        if (!contactInformationResponse.getTel_reception_time().getAvailable()) {
            mBinding.phoneCellNumber.setOnClickListener(null);
            mBinding.phoneTelNumber.setOnClickListener(null);

        } else {
            mBinding.phoneCellNumber.setTextColor(ResourceUtils.getColor(R.color.orange));
            mBinding.phoneTelNumber.setTextColor(ResourceUtils.getColor(R.color.orange));
        }

        mBinding.chatTime.setText(
                String.format
                        (Locale.US,
                                "%s　%d：%02d〜%d：%02d",
                                getString(R.string.account_support_inquiry_chat_time),
                                Integer.parseInt(contactInformationResponse.getChat_reception_time().getFrom_hour()),
                                Integer.parseInt(contactInformationResponse.getChat_reception_time().getFrom_minute()),
                                Integer.parseInt(contactInformationResponse.getChat_reception_time().getTo_hour()),
                                Integer.parseInt(contactInformationResponse.getChat_reception_time().getTo_minute()))
        );

        // Same rule for chat: unavailable removes the listener initLink attached, and available
        // colors the link orange.
        if (!contactInformationResponse.getChat_reception_time().getAvailable()) {
            mBinding.chatLink.setOnClickListener(null);
        } else {
            mBinding.chatLink.setTextColor(ResourceUtils.getColor(R.color.orange));
        }

        // Shown only after every field is applied, undoing the GONE set in onCreateView.
        mBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Shows a yes/no dialog; only yes reaches confirmStart, so declining neither records tracking
     * nor opens anything.
     */
    private void confirmOpen(String msg,
                             String intentAction,
                             String intentData,
                             TrackingPageData trackingPageData
    ) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(msg);
        builder.setPositiveButton(
                R.string.yes,
                (dialogInterface, i) -> confirmStart(intentAction, intentData, trackingPageData));
        builder.setNegativeButton(
                R.string.no,
                null
        );

        builder.show();
    }

    /**
     * Records the tracking page first, even when the tracking object is null as on the phone path.
     * It then starts the action only if both action and data are non-null.
     */
    public void confirmStart(String intentAction,
                             String intentData,
                             TrackingPageData trackingPageData) {
        MyApplication.getInstance().trackingPage(trackingPageData);

        if ((intentAction != null) && (intentData != null)) {
            startAction(intentAction, intentData);
        }
    }

    /**
     * Empty data is ignored. If no activity resolves the intent, an error dialog is shown instead.
     * Otherwise ACTION_VIEW URIs open in a custom tab from ChromeCustomTabsHelper rather than
     * through the built intent, and other actions such as ACTION_DIAL start the intent directly.
     */
    private void startAction(String intentAction, String intentData) {
        if (TextUtils.isEmpty(intentData)) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(intentAction);
        intent.setData(Uri.parse(intentData));

        // The resolve check uses the plain intent even for ACTION_VIEW, so a URL that no installed
        // app handles shows the error before any custom tab is tried.
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.error_account_official)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        } else {
            try {
                if(intentAction.equals(Intent.ACTION_VIEW)){
                    ChromeCustomTabsHelper.INSTANCE.createCustomTabsIntent(getContext())
                            .launchUrl(getContext(), Uri.parse(intentData));
                } else {
                    startActivity(intent);
                }
            } catch (ActivityNotFoundException exception) {
                EAPLogger.e(exception);
            }
        }
    }

    private void startWebview(String url) {
        Intent intent = new Intent(getContext(), WebviewActivity.class);
        // WebviewActivity receives the address under the "url" extra key.
        intent.putExtra("url", url);

        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing stops a pending request from calling setData after the views are gone, while
        // leaving the composite usable for the next initApi.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.clear();
        }

    }

    @Nullable
    @Override
    protected String getPageTitle() {
        // No title is supplied here; the toolbar text is set in initToolbar.
        return null;
    }

    @NonNull
    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // Tracking data for the support top screen itself, separate from the per-link data passed
        // to confirmStart.
        return TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_support_top),
                new ScreenView(ResourceUtils.getString(R.string.tk_page_support_top_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_support_top_ea_label),
                        null));
    }
}
