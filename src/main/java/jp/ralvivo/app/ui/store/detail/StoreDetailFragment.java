/*
 * Shows one store's detail screen: the spot id from the fragment arguments drives a CMS request,
 * whose response becomes a StoreDetailViewModel. That model is handed to the layout binding and
 * used to build an image pager with a dot indicator. Buttons for map, phone, social links and
 * website go through a shared startAction path, some behind a yes/no confirmation dialog.
 * Injection in onCreate must run before onCreateView starts the request, and the pending request
 * is cleared when the view is destroyed so its callback no longer touches the binding.
 */
package jp.ralvivo.app.ui.store.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsStoreDetailApiService;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.SNSCellUtil;
import jp.ralvivo.app.databinding.FragmentStoreDetaillBinding;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.model.cms.StoreDetailResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class StoreDetailFragment extends BaseFragment {
    /**
     * Holds the store request subscription; onDestroyView clears it rather than unsubscribing it,
     * so the composite can accept a new request if the view is created again.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private FragmentStoreDetaillBinding mBinding;
    @Inject
    CmsStoreDetailApiService mCmsStoreDetailApiService;

    private String mSpotID;
    private StoreDetailViewModel mStoreDetailViewModel;
    private final String KEY_SPOT_ID = "spotID";
    private final String KEY_FROM_NOTIFICATION = "callFromNotification";

    /**
     * True when the fragment was opened from a notification; the back button then finishes the
     * hosting activity instead of popping the fragment back stack.
     */
    private boolean mIsNotification;

    /**
     * Defaults to a normal launch that is not from a notification.
     */
    public static StoreDetailFragment newInstance(String spotID) {
        return newInstance(spotID, false);
    }

    /**
     * Stores both values in the argument Bundle so they survive fragment recreation; onCreateView
     * reads them back under the same keys.
     */
    public static StoreDetailFragment newInstance(String spotID, boolean isNotification) {

        StoreDetailFragment fragment = new StoreDetailFragment();
        Bundle args = new Bundle();
        args.putString("spotID", spotID);
        args.putBoolean("callFromNotification", isNotification);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // The spot id is formatted into the page name and the second screen string, while the
        // first screen string is read without it.
        return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_store_detail, mSpotID),
                new ScreenView(ResourceUtils.getString(R.string.tk_page_store_detail_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_store_detail_ea_screen, mSpotID), null));
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mCmsStoreDetailApiService; this must happen here, before onCreateView calls
        // initAPI, or the request would be made on a null service.
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_detaill, container, false);
        // Without arguments mSpotID stays null, and that null is what initAPI sends in the
        // request.
        if (getArguments() != null) {
            mSpotID = getArguments().getString("spotID");
            mIsNotification = getArguments().getBoolean("callFromNotification");
        }

        mBinding.toolbarLeftButton.setOnClickListener(v -> {
            if (mIsNotification) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else {
                getFragmentManager().popBackStack();
            }
        });

        initAPI();

        return mBinding.getRoot();
    }

    /**
     * Asks before acting: Yes passes the action and data on to startAction, and No only dismisses
     * the dialog.
     */
    private void confirmOpen(String message, final String action, final String data) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> startAction(action, data));
        builder.setNegativeButton(R.string.no, null);
        builder.show();
    }

    private void startAction(final String action, final String data) {
        // An empty value means there is nothing to open, so no intent is built and no dialog is
        // shown.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        String url = data;
        // Only dialing needs a scheme added, for example "0312345678" becomes "tel:0312345678";
        // for other actions the data must already be a full URI.
        if (action.equals(Intent.ACTION_DIAL)) {
            url = String.format(Locale.US, "tel:%s", data);
        }

        Intent intent = new Intent();
        intent.setAction(action);
        intent.setData(Uri.parse(url));

        // Checks that some app can handle the intent before starting it, so startActivity is not
        // reached without a handler; otherwise an error dialog is shown.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.error_account_official)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }

    /**
     * Called from onNext once the view model exists; with no images the pager container is hidden
     * and nothing else is set up.
     */
    public void initMainImage(View v) {
        if (mStoreDetailViewModel.getImageSize() > 0) {
            Point point = new Point();
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getSize(point);
            // The pager height follows the screen width at a 1.325 ratio, for example a 1080 px
            // wide display gives (int)(1080 / 1.325) = 815 px.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (point.x / 1.325));
            mBinding.viewPager.setLayoutParams(param);
            mBinding.viewPager.setVisibility(View.VISIBLE);
            StoreDetailImageAdapter storeDetailImageAdapter = new StoreDetailImageAdapter(
                    getActivity().getApplicationContext(), mStoreDetailViewModel.getImage());
            mBinding.viewPager.setAdapter(storeDetailImageAdapter);

            mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // Marks only the dot for the chosen page as selected; this relies on the
                    // indicator holding one child per image, as built by the loop below.
                    for (int j = 0; j < mStoreDetailViewModel.getImageSize(); j++) {

                        mBinding.tutorialPagerIndicator.getChildAt(j).setSelected(j == position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Adds one indicator dot per image, with the first selected to match the pager's
            // starting page.
            for (int i = 0; i < mStoreDetailViewModel.getImageSize(); i++) {

                ImageView image = new ImageView(getActivity().getApplicationContext());
                image.setImageResource(R.drawable.button_page);
                image.setPadding(getResources().
                        getDimensionPixelSize(R.dimen.default_mini_margin), 0,
                        getResources().
                                getDimensionPixelSize(R.dimen.default_mini_margin), 0);
                mBinding.tutorialPagerIndicator.addView(image);
                image.setSelected(i == 0);
            }

            mBinding.viewPager.getAdapter().notifyDataSetChanged();
        } else {
            v.findViewById(R.id.tutorialViewPager).setVisibility(View.GONE);
        }
    }
    protected void initAPI() {

        // The request runs on a new thread and its result is delivered on the main thread, because
        // onNext updates views.
        mCompositeSubscription.add(mCmsStoreDetailApiService.getStoreDetail(mSpotID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<StoreDetailResponse>() {
                    @Override
                    public void onNext(StoreDetailResponse storeDetailResponse) {
                        mStoreDetailViewModel = StoreDetailViewModel.convert(storeDetailResponse);
                        // Hands the view model to the layout before the listeners are attached
                        // again and the image pager is built.
                        mBinding.setVariable(64, mStoreDetailViewModel);
                        initShopInfo();
                        initMainImage(mBinding.getRoot());
                    }
                })
        );

        // Attaches the listeners at once, before the response arrives; each listener reads its
        // view's tag when clicked, not when attached.
        initShopInfo();
    }

    private void initShopInfo() {

        // The map tag goes to startAction as a URI for ACTION_VIEW, with no confirmation dialog.
        mBinding.shopMapButton.setOnClickListener(v -> {
            startAction(Intent.ACTION_VIEW, String.valueOf(v.getTag()));
        });

        // The phone tag is shown in the confirmation text and then dialed through startAction.
        mBinding.shopPhoneButton.setOnClickListener(v -> {
            confirmOpen(getString(R.string.store_start_tel_message, String.valueOf(v.getTag())),
                    Intent.ACTION_DIAL, String.valueOf(v.getTag()));
        });

        // When SNSCellUtil reports it did not handle the link, the URL is opened with a plain view
        // intent instead; the Twitter and Instagram buttons follow the same pattern.
        mBinding.buttonSnsFacebook.setOnClickListener(v -> {
            if (!SNSCellUtil.linkActionFacebook(String.valueOf(v.getTag()), this)) {
                startWebView(Uri.parse(String.valueOf(v.getTag())));
            }
        });

        mBinding.buttonSnsTwitter.setOnClickListener(v -> {
            if (!SNSCellUtil.linkActionTwitter(String.valueOf(v.getTag()), this)) {
                startWebView(Uri.parse(String.valueOf(v.getTag())));
            }
        });

        mBinding.buttonSnsInstagram.setOnClickListener(v -> {
            if (!SNSCellUtil.linkActionInstagram(String.valueOf(v.getTag()), this)) {
                startWebView(Uri.parse(String.valueOf(v.getTag())));
            }
        });

        mBinding.description.init(true);
        mBinding.freeWord.init(true);

        mBinding.webUrl.setOnClickListener(v -> {
            confirmOpen(getString(R.string.account_official_confirm_web), Intent.ACTION_VIEW, String.valueOf(v.getTag()));
        });
    }

    /**
     * Starts a view intent for the given URI directly, with no confirmation dialog.
     */
    public void startWebView(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onDestroyView() {
        // Drops the pending request before the view goes away, so onNext cannot write to a binding
        // whose views are gone.
        mCompositeSubscription.clear();
        super.onDestroyView();
    }
}
