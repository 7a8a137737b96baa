/*
 * Shows a full-screen preview of one CMS wallpaper, passed in as a Parcelable argument, and lets
 * the user choose it as the wallpaper. The view is built once and cached in mBinding. A
 * WallpaperManager loads the image into it and calls back onFinish, which ends the progress state
 * begun in initWallpaper and re-enables the setting button. Tapping setting stores the image path
 * in shared preferences, logs a tracking event and shows a dialog; its OK button finishes the
 * activity and posts a refresh DeepLinkEvent on the Rx bus. The toolbar detail button fades the
 * credit text in and out.
 */
package jp.ralvivo.app.ui.account.setting.wallpaper.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.WallpaperManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentWallpaperBinding;
import jp.ralvivo.app.event.DeepLinkEvent;
import jp.ralvivo.app.event.WallpaperManageListener;
import jp.ralvivo.app.fragment.common.NoBottomBaseFragment;
import jp.ralvivo.app.model.cms.Wallpaper;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.RxEventBusProvider;

public class WallpaperDetailFragment extends NoBottomBaseFragment implements WallpaperManageListener {
    public static final String KEY_BUNDLE = "modelCmsWallpaper";

    private FragmentWallpaperBinding mBinding;
    public WallpaperManager wallpaperManager;
    private Wallpaper mWallpaper;


    /**
     * Puts the wallpaper in the arguments under KEY_BUNDLE, where onCreateView reads it back. A
     * fragment created any other way has no wallpaper, yet onViewCreated calls getImage on it.
     */
    public static WallpaperDetailFragment newInstance(Wallpaper wallpaper) {
        WallpaperDetailFragment fragment = new WallpaperDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_BUNDLE, wallpaper);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, toolbar setup and listener registration happen only for the first view. A
        // later onCreateView returns the same cached root, so the manager is not registered a
        // second time.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallpaper, container, false);
            initView();
            wallpaperManager = new WallpaperManager();
            wallpaperManager.addWorkManageMyListener(this);
            if (getArguments() != null) {
                mWallpaper = getArguments().getParcelable(KEY_BUNDLE);
            }

            // The credit is set only when it is non-empty; otherwise detailInfo stays as inflated.
            if (mWallpaper != null && !TextUtils.isEmpty(mWallpaper.getCredit())) {
                mBinding.toolbar.detailInfo.setText(mWallpaper.getCredit());
            }
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so each time the image is reloaded and the progress state
        // is shown again until onFinish.
        initWallpaper(mWallpaper.getImage());

        mBinding.toolbar.back.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        mBinding.toolbar.detail.setOnClickListener(v -> {
            TextView text = mBinding.toolbar.detailInfo;
            // GONE doubles as the toggle state. Fading in makes the text visible at the start so
            // the animation can be seen, and fading out hides it only after alpha reaches 0.
            if (text.getVisibility() == View.GONE) {
                ViewAnimator(text, 0, 1).onStart(() -> text.setVisibility(View.VISIBLE)).start();
            } else {
                ViewAnimator(text, 1, 0).onStop(() -> text.setVisibility(View.GONE)).start();
            }
        });

        mBinding.setting.setOnClickListener(v -> {
            // The choice is saved and tracked before the activity check, so it is stored even when
            // no dialog can be shown.
            SharedPreferencesManager.getInstance().setWallpaper(mWallpaper.getImage());
            MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string.tk_event_wallpaper, mWallpaper.getImage()));

            if (getActivity() == null) {
                return;
            }

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setMessage(R.string.account_setting_wallpaper_saving_complete)
                    .setPositiveButton(R.string.ok, (dialog, id) -> {
                        getActivity().finish();
                        // DeepLinkイベントをbus投げる
                        RxEventBusProvider.provide().post(new DeepLinkEvent(ResourceUtils.getString(R.string.refresh)));
                        EAPLogger.d("DeepLinkイベント：WallpaperFragmentからDeepLinkEvent(patagonia://refresh)投げる");
                    });
            dialogBuilder.show();
        });
    }

    private void initView() {
        mBinding.toolbar.detail.setVisibility(View.VISIBLE);
        mBinding.toolbar.divider.setVisibility(View.GONE);
        // Without a context, the resource-based colors, icon and title are skipped, while the
        // detail and divider visibility above are still applied.
        if (getContext() == null) {
            return;
        }
        mBinding.toolbar.container.setBackgroundColor(ResourceUtils.getColor(R.color.transparentBlackDark));
        mBinding.toolbar.back.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_back_w, null));

        mBinding.toolbar.title.setTextColor(ResourceUtils.getColor(R.color.white));
        mBinding.toolbar.title.setText(getString(R.string.account_setting_wallpaper_preview));
    }

    private void initWallpaper(final String path) {
        showProgress();
        ImageView imageView = mBinding.wallpaper;
        if (wallpaperManager != null) {
            wallpaperManager.loadWallpaper(imageView, path, true);
        }
    }

    /**
     * Builds a 200 ms alpha animation between the two values; the caller adds its onStart or
     * onStop hook and starts it.
     */
    private static AnimationBuilder ViewAnimator(TextView target, int from, int to) {
        return ViewAnimator.animate(target).alpha(from, to).duration(200);
    }

    private void showProgress() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // Disabling setting stops the user from saving while the image is still loading;
        // hideProgress turns it back on when the manager reports onFinish.
        mBinding.setting.setEnabled(false);
    }

    public void hideProgress() {
        mBinding.setting.setEnabled(true);
        if (mBinding != null && mBinding.progressBar != null) {
            mBinding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast requires the host activity to be a BaseActivity. The pager number is reset to
        // the initial page each time the fragment starts.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setPagerNum(ResourceUtils.getInt(R.integer.page_number_initial));
        }
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // Page name plus the screen, label and value strings for the engagement analytics
        // ScreenView, all read from resources.
        return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_account_wallpaper_preview), new ScreenView(ResourceUtils.getString(R.string.tk_page_account_wallpaper_preview_ea_screen), ResourceUtils.getString(R.string.tk_page_account_wallpaper_preview_ea_label), ResourceUtils.getString(R.string.tk_page_account_wallpaper_preview_ea_value)));
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    protected String getPageTitle() {
        // This screen supplies no page title.
        return null;
    }
}
