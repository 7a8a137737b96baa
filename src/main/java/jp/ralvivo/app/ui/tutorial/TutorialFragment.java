/*
 * Shows a four-page walkthrough in a ViewPager with a dot indicator, and offers sign up, sign in
 * or guest use. Three parallel resource arrays give each page its title, description and image,
 * and TutorialPagerAdapter builds the pages from them. Each page change moves the dots, stores the
 * index and sends a tracking event, which onStart also sends. Guest use calls the CMS guest
 * sign-in behind a progress dialog. On success it stores the token, marks first launch as done,
 * registers push as a guest, counts a new user, opens MainActivity with the account-tab flag and
 * finishes this activity.
 */
package jp.ralvivo.app.ui.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.api.cms.CmsConsumerApiService;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.PagerDotsManager;
import jp.ralvivo.app.common.PatagoniaProgressDialog;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.analytics.PatagoniaAnalyticsManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.databinding.FragmentTutorialBinding;
import jp.ralvivo.app.model.cms.CmsAuthorizeResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.service.sdk.MarketingCloudSdkManager;
import jp.ralvivo.app.ui.account.setting.login.SettingSignInActivity;
import jp.ralvivo.app.ui.account.setting.login.SettingSignUpActivity;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * TutorialFragment.
 */
public class TutorialFragment extends Fragment {

    /**
     * The tag under which TutorialActivity adds this fragment to its container.
     */
    public static final String TAG = "TutorialFragment";

    private FragmentTutorialBinding mBinding;
    /**
     * Holds the guest sign-in subscription so that onDestroyView can unsubscribe it.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private PatagoniaProgressDialog mProgressDialog;
    private PagerDotsManager mPagerDotsManager;
    /**
     * Zero-based index of the selected page, starting at 0. Tracking adds one, so the first page
     * is reported as 1.
     */
    private int mPosition;

    /**
     * Filled by the app component in onCreate, so it is null until then, and registerCms depends
     * on it.
     */
    @Inject
    CmsConsumerApiService mCmsConsumerApiService;
    /**
     * Index i of the title, description and image arrays together make page i, so the three arrays
     * must have the same length. The page count is taken from the title array alone.
     */
    private int[] mTutorialLayoutTitleResIds = new int[]{
            R.string.walk_through_title_1,
            R.string.walk_through_title_2,
            R.string.walk_through_title_3,
            R.string.walk_through_title_4
    };
    private int[] mTutorialLayoutDescriptionResIds = new int[]{
            R.string.walk_through_description_1,
            R.string.walk_through_description_2,
            R.string.walk_through_description_3,
            R.string.walk_through_description_4
    };

    private int[] mTutorialLayoutImageResIds = new int[]{
            R.drawable.img_wt_1,
            R.drawable.img_wt_2,
            R.drawable.img_wt_3,
            R.drawable.img_wt_4
    };

    @NonNull
    public static TutorialFragment newInstance() {
        return new TutorialFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before the view exists, so mCmsConsumerApiService is set before any
        // guest button can be tapped.
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_tutorial, container, false);

        // The dots are drawn into the indicator view, so each change below is followed by
        // invalidate() to redraw it.
        mPagerDotsManager = new PagerDotsManager(getActivity(), mBinding.indicator);
        // Passing false keeps the normal page drawing order while MyPageTransformer fades the
        // pages.
        mBinding.viewpager.setPageTransformer(false, new MyPageTransformer());
        // The lambda moves the pager to the given page. TutorialPagerAdapter stores it but does
        // not call it.
        TutorialPagerAdapter adapter = new TutorialPagerAdapter(
                mTutorialLayoutTitleResIds, mTutorialLayoutDescriptionResIds,
                mTutorialLayoutImageResIds,
                (nextPosition) -> mBinding.viewpager.setCurrentItem(nextPosition));

        mBinding.useGuestText.setOnClickListener(view -> registerCms());

        mBinding.signUpButton.setOnClickListener(v -> {
            if (getContext() != null) {
                startActivity(SettingSignUpActivity.getStartActivityIntent(getContext()));
            }
        });

        mBinding.signInButton.setOnClickListener(view -> {
            if (getContext() != null) {
                startActivity(SettingSignInActivity.getStartActivityIntent(getContext()));
            }
        });

        mBinding.viewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Sets one dot per page, which is 4 with the current arrays.
        setIndicatorCount(adapter.getCount());
        // A progress dialog restored with this fragment belongs to a guest sign-in that was
        // cancelled with the old view, so it is dismissed.
        mProgressDialog = (PatagoniaProgressDialog) getChildFragmentManager().findFragmentByTag(PatagoniaProgressDialog.class.getSimpleName());
        hideProgress();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each selected page updates the dots, stores its index and sends tracking. No tracking is
        // sent for partial scrolls or scroll-state changes.
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(
                    int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPagerDotsManager.onPageSelected(position);
                mBinding.indicator.invalidate();
                // Stored so that onStart reports the page the user was on when the fragment comes
                // back, not always the first page.
                mPosition=position;
                sendTrack();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends tracking each time the fragment becomes visible, including the first time, when
        // mPosition is still 0.
        sendTrack();
    }

    private void sendTrack() {
        // The page name is formatted with the one-based page number, so the third page (mPosition
        // 2) sends "3". The engagement label is formatted with the same number.
        MyApplication.getInstance().trackingPage(
                TrackingPageData.newInstance(
                        ResourceUtils.getString(R.string.tk_page_install_tutorial, String.valueOf(mPosition+1)),
                        new ScreenView(
                                ResourceUtils.getString(R.string.tk_page_install_tutorial_ea_screen),
                                ResourceUtils.getString(R.string.tk_page_install_tutorial_ea_screen, String.valueOf(mPosition+1)),
                                null)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing cancels a guest sign-in still in flight when the view is destroyed, so its
        // callbacks do not run against a destroyed view.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    private void registerCms() {
        // The dialog is shown before the request starts and is hidden in both onNext and onError.
        showProgress();
        // The request runs on a new thread and the callbacks run on the main thread, whichever
        // order the two scheduler calls are written in.
        Subscription subscription = mCmsConsumerApiService.signInGuest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<CmsAuthorizeResponse>() {

                    @Override
                    public void onNext(CmsAuthorizeResponse cmsAuthorizeResponse) {
                        super.onNext(cmsAuthorizeResponse);
                        // The dialog is hidden first, then the account and launch state is saved,
                        // and only then does the screen change.
                        hideProgress();

                        AccountManager.getInstance()
                                .setCmsAccessToken(cmsAuthorizeResponse.getToken());

                        // チュートリアル完了
                        SharedPreferencesManager.getInstance().setFirstLaunch(false);

                        // PUSH登録
                        MarketingCloudSdkManager.getInstance().setRegistrationGuest();

                        // 新規ユーザーカウント
                        PatagoniaAnalyticsManager.getInstance().sendNewUserEvent();

                        // 画面遷移
                        final Intent intent = new Intent(getActivity(), MainActivity.class);
                        // A boolean extra set to true, passed to MainActivity.
                        intent.putExtra("showAccountTab", true);
                        startActivity(intent);

                        // Only finishes when the fragment is still attached, and finishing removes
                        // the tutorial from the back stack.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Dismisses the dialog before NetworkObserver's own error handling runs.
                        hideProgress();
                        super.onError(throwable);
                    }
                });
        mCompositeSubscription.add(subscription);

    }

    /**
     * Must run after mPagerDotsManager is created in onCreateView.
     */
    private void setIndicatorCount(int count) {
        mPagerDotsManager.setCount(count);
        mBinding.indicator.invalidate();
    }

    /**
     * Sets each page's alpha from its offset to the current page. For example, an offset of 0.25
     * or -0.25 gives alpha 0.75, an offset of 0 is fully shown, and an offset of 1 or more in
     * either direction hides the page.
     */
    private static class MyPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            if (position <= -1.0F || position >= 1.0F) {
                // View off.
                view.setAlpha(0.0F);
            } else if (position == 0.0F) {
                // View active.
                view.setAlpha(1.0F);
            } else {
                // View fade.
                view.setAlpha(1.0F - Math.abs(position));
            }
        }
    }

    /**
     * Builds tutorial pages on demand from the three resource arrays. Each page's View is used as
     * its key object.
     */
    private static class TutorialPagerAdapter extends PagerAdapter {

        private int mTitleResIds[];
        private int mDescriptionResIds[];
        private int mImageResIds[];
        private OnTutorialListener mOnTutorialListener;

        TutorialPagerAdapter(
                int[] titleResIds, int[] descriptionResIds, int[] imageResIds,
                OnTutorialListener onTutorialListener) {

            mTitleResIds = titleResIds;
            mDescriptionResIds = descriptionResIds;
            mImageResIds = imageResIds;
            mOnTutorialListener = onTutorialListener;
        }

        @Override
        public int getCount() {
            // The title array length sets the page count. A shorter description or image array
            // would throw in instantiateItem.
            return mTitleResIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            // The view is inflated with no parent and then added to the container by hand, which
            // is what PagerAdapter expects.
            View view = View.inflate(context, R.layout.cell_tutorial, null);
            container.addView(view);
            ((TextView)view.findViewById(R.id.title)).setText(mTitleResIds[position]);
            ((TextView)view.findViewById(R.id.description)).setText(mDescriptionResIds[position]);
            ImageView imageView = (ImageView)view.findViewById(R.id.image);
            // Loads the drawable at its original size and writes nothing to Glide's disk cache.
            Glide.with(imageView.getContext())
                    .load(mImageResIds[position])
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem returned as the key for this page.
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the ViewPager destroy and rebuild every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        public interface OnTutorialListener {
            void onNext(int next);
        }
    }

    /**
     * Dismisses any existing dialog first, so repeated guest taps never stack more than one
     * dialog.
     */
    private void showProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismissAllowingStateLoss();
        }
        mProgressDialog = PatagoniaProgressDialog.newInstance();
        mProgressDialog.show(
                getChildFragmentManager(), PatagoniaProgressDialog.class.getSimpleName());
    }

    /**
     * Clearing the field lets later calls do nothing, and lets onCreateView dismiss a restored
     * dialog only once.
     */
    private void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismissAllowingStateLoss();
            mProgressDialog = null;
        }
    }
}
