/*
 * Shows one event or important-notice item. The fragment is created either with an EventInfo that
 * is already loaded or with an id; with an id, the CMS detail API is called first and its response
 * is converted before the screen is built. Building the screen sends a read receipt, then sets up
 * the back button, the first media image, and the text and link area. All network calls run on a
 * new thread, deliver on the main thread, and are collected in one CompositeSubscription that
 * onDestroy cancels. Back and link handling depend on whether the screen was opened from a
 * notification.
 */
package jp.ralvivo.app.ui.account.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.api.cms.CmsEventInfoDetailApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.DateTimeUtil;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentAccountDetailBinding;
import jp.ralvivo.app.event.DeepLinkEvent;
import jp.ralvivo.app.event.ReadEvent;
import jp.ralvivo.app.fragment.common.NoBottomBaseFragment;
import jp.ralvivo.app.model.cms.EventInfo;
import jp.ralvivo.app.model.cms.EventInfoDetailResponse;
import jp.ralvivo.app.model.cms.Media;
import jp.ralvivo.app.model.dw.info.ReadResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.mediaviewer.MediaViewerActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EventNoticeDetailFragment extends NoBottomBaseFragment {

    /**
     * Argument keys for the id path, the parcelled EventInfo path and the notification flag.
     */
    private static final String KEY_TARGET_ID = "KEY_TARGET_ID";
    private static final String KEY_BUNDLE = "modelCmsInformation";

    private static final String KEY_FROM_NOTIFICATION = "callFromNotification";

    private FragmentAccountDetailBinding mBinding;

    @Inject
    CmsEventInfoDetailApiService mCmsEventInfoDetailApiService;

    @Inject
    DemandwareNewApiService mDemandwareNewApiService;

    /**
     * Holds every request started here so that onDestroy can cancel them together.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private EventInfo mEventInfo;

    /**
     * Read with Bundle.getInt, so it is 0 when the fragment was built from an EventInfo; it is
     * only used when mEventInfo is null.
     */
    private Integer mInformationId;

    /**
     * True when opened from a notification; the back button then finishes the activity instead of
     * popping the back stack.
     */
    private boolean mIsNotification;

    public static EventNoticeDetailFragment newInstance(Integer informationId, boolean isNotification) {
        EventNoticeDetailFragment fragment = new EventNoticeDetailFragment();
        Bundle args = new Bundle();
        // putInt unboxes the Integer, so the id is stored as a plain int.
        args.putInt(KEY_TARGET_ID, informationId);
        args.putBoolean(KEY_FROM_NOTIFICATION, isNotification);
        fragment.setArguments(args);
        return fragment;
    }

    public static EventNoticeDetailFragment newInstance(EventInfo eventInfo, boolean isNotification) {
        EventNoticeDetailFragment fragment = new EventNoticeDetailFragment();
        Bundle args = new Bundle();
        // With an EventInfo in the arguments, onViewCreated builds the view at once and no detail
        // request is made.
        args.putParcelable(KEY_BUNDLE, eventInfo);
        args.putBoolean(KEY_FROM_NOTIFICATION, isNotification);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated, because the detail fetch and the
        // read receipt both use the injected services.
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, for example on return from the back
        // stack, so the arguments are read only the first time and the same root view is returned
        // again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_detail, container, false);
            mInformationId = getArguments().getInt(KEY_TARGET_ID);
            mEventInfo = getArguments().getParcelable(KEY_BUNDLE);
            mIsNotification = getArguments().getBoolean(KEY_FROM_NOTIFICATION);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Chooses between fetching by id and using the passed EventInfo; on either path initView
        // runs only once mEventInfo is set.
        if (mEventInfo == null) {
            initInformationDetailApi(mInformationId);
        } else {
            initView();
        }
    }


    /**
     * Needs a non-null mEventInfo; the read receipt is started before the views are filled and is
     * not waited for.
     */
    private void initView() {
        // 重要なお知らせ, 当日のイベント情報の既読ステータス送信を行う
        sendReadId(mEventInfo.getId());

        initToolbar();
        initMainImage();
        initTextArea();
    }

    /**
     * detail
     * 重要なお知らせ, 当日のイベント情報の取得APIを行う
     *
     * @param informationId informationId
     */
    private void initInformationDetailApi(int informationId) {
        EAPLogger.d("### get information detail: " + String.valueOf(informationId));
        mCompositeSubscription.add(mCmsEventInfoDetailApiService.getDetail(informationId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<EventInfoDetailResponse>() {
                    @Override
                    public void onNext(EventInfoDetailResponse response) {
                        super.onNext(response);
                        // The response is converted to the same EventInfo type the parcel path
                        // uses, so initView sees one shape on either path.
                        mEventInfo = response.convert();

                        initView();
                    }
                }));
    }

    /**
     * 既読情報を送信する
     *
     * @param id informationId
     */
    private void sendReadId(final String id) {
        mCompositeSubscription.add(mDemandwareNewApiService.sendReadNews(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ReadResponse>() {
                               @Override
                               public void onNext(ReadResponse response) {
                                   super.onNext(response);
                                   // All three checks must pass: the response is non-null and
                                   // flagged both newest and successful. Only then is the news
                                   // flag stored and a ReadEvent with this id posted, so that
                                   // event-bus subscribers can react to the read.
                                   if (response != null && response.isNewest() && response.isResult()) {
                                       SharedPreferencesManager.getInstance().setNews(true);
                                       RxEventBusProvider.provide().post(new ReadEvent(id));
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // No handling beyond NetworkObserver's own, so a failed receipt
                                   // does not change the displayed detail.
                                   super.onError(e);
                               }
                           }
                ));
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    private void initToolbar() {
        // ToolBar
        mBinding.toolbar.title.setText("");

        mBinding.toolbar.back.setOnClickListener(view -> {
            if (mIsNotification) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else {
                // When not opened from a notification, back returns to the previous fragment on
                // the back stack.
                getFragmentManager().popBackStack();
            }
        });
    }

    private void initMainImage() {
        ImageView mainImage = mBinding.mainImage;

        List<Media> mediaList = mEventInfo.getMedia();
        // Only the first media entry is displayed. If the list is null or empty, or its first file
        // is empty, the image and both photo-count views are hidden, even when a later entry has a
        // file.
        if (mediaList == null || mediaList.size() == 0 || TextUtils.isEmpty(mediaList.get(0).getFile())) {
            mainImage.setVisibility(View.GONE);
            mBinding.photoCount.setVisibility(View.GONE);
            mBinding.photoCountImage.setVisibility(View.GONE);
            return;
        }

        loadImage(mainImage, mediaList.get(0).getFile());

        // Tapping the image opens the media viewer with the full media list and the formatted
        // publish date, not just the first image.
        mainImage.setOnClickListener(v -> startActivity(MediaViewerActivity.createIntent(mediaList, DateTimeUtil.dateFormat(mEventInfo.getPublish_from()))));
    }

    private void initTextArea() {
        mBinding.date.setText(DateTimeUtil.dateFormat(mEventInfo.getPublish_from()));
        // Shows the count of non-empty files; this view may already have been hidden by
        // initMainImage.
        mBinding.photoCount.setText(getFileCount());
        mBinding.title.setText(mEventInfo.getTitle());

        mBinding.text.setNoUnderLineText(mEventInfo.getText());

        // With a null deep link, the link row shows the URL and opens it in a browser tab.
        // Otherwise it shows the deep link text and hands the deep link over the event bus.
        if (mEventInfo.getDeep_link() == null) {
            mBinding.link.setText(mEventInfo.getUrl());
            mBinding.link.setOnClickListener(v -> openBrowser(mEventInfo.getUrl()));
        } else {
            mBinding.link.setText(mEventInfo.getDeep_link_text());
            mBinding.link.setOnClickListener(v -> {
                // The first media file goes with the deep link event as its image, or null when
                // there is no media.
                String imageUrl = mEventInfo.getMedia() != null && mEventInfo.getMedia().size() > 0
                        ? mEventInfo.getMedia().get(0).getFile() : null;
                RxEventBusProvider.provide().post(new DeepLinkEvent(mEventInfo.getDeep_link(), imageUrl));
                // The activity closes right after posting, so whoever handles the DeepLinkEvent
                // carries on the navigation.
                getActivity().finish();
            });
        }
    }

    private static void loadImage(ImageView imageView, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    private void openBrowser(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // This intent is used only to check that some app can view the URL; the actual launch goes
        // through a Custom Tabs intent.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            try {
                ChromeCustomTabsHelper.INSTANCE.createCustomTabsIntent(getContext())
                        .launchUrl(getContext(), Uri.parse(url));
            } catch (ActivityNotFoundException e) {
                EAPLogger.e(e);
            }
        } else {
            // Shown when no app on the device can handle the URL.
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.error_account_official)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }

    /**
     * Counts media entries with a non-empty file. For example, files "a.jpg", "" and "b.jpg" give
     * "2"; null or empty media gives "0".
     */
    private String getFileCount() {
        int count = 0;
        if (mEventInfo.getMedia() != null && mEventInfo.getMedia().size() > 0) {
            for (Media media : mEventInfo.getMedia()) {
                if (!TextUtils.isEmpty(media.getFile())) {
                    count++;
                }
            }
            return String.valueOf(count);
        }
        return String.valueOf(count);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setPagerNum(ResourceUtils.getInt(R.integer.page_number_initial));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any detail fetch or read receipt still running, so their callbacks cannot touch
        // this fragment after it is destroyed.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // Returns null until mEventInfo is known, for example while the detail fetch is still
        // pending. The item id goes into both the page name and the screen-view value.
        if (mEventInfo != null) {
            return TrackingPageData.newInstance(
                    ResourceUtils.getString(R.string.tk_page_event_detail, mEventInfo.getId()),
                    new ScreenView(ResourceUtils.getString(R.string.tk_page_event_detail_ea_screen),
                            ResourceUtils.getString(R.string.tk_page_event_detail_ea_label),
                            ResourceUtils.getString(R.string.tk_page_event_detail_ea_value, mEventInfo.getId())
                    )
            );
        }
        return null;
    }

}
