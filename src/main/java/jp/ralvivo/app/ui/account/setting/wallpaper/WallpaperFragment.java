/*
 * Shows wallpapers fetched from the CMS wallpaper API in a three-column grid; tapping one opens
 * WallpaperDetailActivity with that Wallpaper as an extra. onCreate injects the API service before
 * onCreateView runs. On its first call, onCreateView sets up the toolbar, the grid and the
 * adapter, then starts the request. The response arrives on the main thread, fills the adapter and
 * swaps the progress bar for the grid. The request's subscription is held in a
 * CompositeSubscription and released in onDestroy. An optional argument marks the screen as opened
 * from a notification, which makes the back button finish the activity.
 */
package jp.ralvivo.app.ui.account.setting.wallpaper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsWallpaperApiService;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.databinding.FragmentAccountListBinding;
import jp.ralvivo.app.fragment.common.NoBottomBaseFragment;
import jp.ralvivo.app.model.cms.Wallpaper;
import jp.ralvivo.app.model.cms.WallpaperResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.ui.account.setting.wallpaper.preview.WallpaperDetailActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WallpaperFragment extends NoBottomBaseFragment {
    /**
     * Argument key for the notification flag, written by newInstance(boolean) and read in
     * onCreateView.
     */
    private static final String KEY_FROM_NOTIFICATION = "callFromNotification";
    /**
     * Package-private so WallpaperFragment_MembersInjector can assign it directly during inject in
     * onCreate.
     */
    @Inject
    CmsWallpaperApiService mCmsWallpaperApiService;

    private FragmentAccountListBinding mBinding;
    private WallpaperAdapter mAdapter;
    /**
     * Holds the API request subscription so onDestroy can stop its callbacks.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Stays false when no arguments were given; read again on each onCreateView.
     */
    private boolean mIsNotification;

    public static WallpaperFragment newInstance() {
        return new WallpaperFragment();
    }

    /**
     * The flag goes into the arguments Bundle, which the framework keeps with the fragment's saved
     * state.
     */
    public static WallpaperFragment newInstance(boolean isFromNotification) {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FROM_NOTIFICATION, isFromNotification);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because initApi there calls the injected service.
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs once per instance, so a reattached view is reused without sending another API
        // request.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_list, container, false);

            initToolbar();
            initRecyclerView();
            initApi();
        }
        if (getArguments() != null) {
            mIsNotification = getArguments().getBoolean(KEY_FROM_NOTIFICATION);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initToolbar() {
        this.mBinding.toolbar.title.setText(getString(R.string.account_setting_wallpaper));
        this.mBinding.toolbar.back.setOnClickListener((view) -> {
            // The flag is read when the button is tapped, so the value set later in onCreateView
            // is the one used.
            if (mIsNotification) {
                // Opened from a notification: close the hosting activity
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else {
                getFragmentManager().popBackStack();
            }
        });
    }

    private void initRecyclerView() {
        // The progress bar stays visible and the grid hidden until the first response arrives.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.recyclerview.setVisibility(View.GONE);

        mBinding.recyclerview.setBackgroundColor(Color.WHITE);
        // Three wallpapers per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        this.mBinding.recyclerview.setLayoutManager(gridLayoutManager);

        this.mBinding.recyclerview.setAdapter(this.getAdapter());
    }

    /**
     * Creates a new adapter and stores it in mAdapter, which the response callback fills; it must
     * run before initApi.
     */
    private RecyclerView.Adapter getAdapter() {
        this.mAdapter = new WallpaperAdapter();
        this.mAdapter.setOnItemClickListener((view, wallpaper) -> {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), WallpaperDetailActivity.class);
                // putExtra accepts the Wallpaper here only because the model is Serializable or
                // Parcelable.
                intent.putExtra("detailActicityModel", wallpaper);
                startActivity(intent);
            }
        });
        return this.mAdapter;
    }

    private void initApi() {
        // The request runs on a new thread, and results come back on the main thread because the
        // callback touches views.
        mCompositeSubscription.add(mCmsWallpaperApiService.getWallpapers()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<WallpaperResponse>() {
                    @Override
                    public void onNext(WallpaperResponse response) {
                        super.onNext(response);

                        // A null response leaves the grid empty, but the progress bar is still
                        // replaced by the grid below.
                        if (response != null) {
                            List<Wallpaper> wallpapers = response.getWallpapers();
                            mAdapter.setData(wallpapers);
                        }
                        if (mBinding != null) {
                            mBinding.recyclerview.setVisibility(View.VISIBLE);
                            mBinding.progressBar.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the binding exists because onCreateView precedes onResume.
        mBinding.recyclerview.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a late response from reaching the adapter and views of a destroyed
        // fragment.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_account_wallpaper_top),
                new ScreenView(ResourceUtils.getString(R.string.tk_page_account_wallpaper_top_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_account_wallpaper_top_ea_label),
                        null));
    }

    @Override
    protected String getPageTitle() {
        // No page title for the base class; the toolbar title is set in initToolbar.
        return null;
    }
}
