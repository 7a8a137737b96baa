/*
 * Shows the official social accounts loaded from the CMS service and opens the page of a chosen
 * account after the user confirms. onCreate injects the API service. The first onCreateView
 * inflates the layout, sets up the toolbar and list, and starts the request; later calls reuse the
 * same binding. Each response fills the adapter, and completion hides the progress bar and reveals
 * the list and its pull-to-refresh wrapper. A refresh empties the adapter and repeats the request,
 * and all requests are collected in one CompositeSubscription that onDestroy unsubscribes.
 */
package jp.ralvivo.app.ui.account.setting.official;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsSnsApiService;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentAccountSwipeListBinding;
import jp.ralvivo.app.fragment.common.NoBottomBaseFragment;
import jp.ralvivo.app.model.cms.Sns;
import jp.ralvivo.app.model.cms.SnsResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OfficialFragment extends NoBottomBaseFragment {

    @Inject
    CmsSnsApiService mCmsSnsApiService;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private FragmentAccountSwipeListBinding mBinding;
    private OfficialAdapter mAdapter;

    public static OfficialFragment newInstance() {
        return new OfficialFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service field is filled here, before onCreateView sends the first request through
        // it.
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {

        // Keeping the binding when the view is created again avoids inflating a second time and
        // re-sending the request; the existing root is returned instead.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_swipe_list,
                    container, false);
            initView();
            initRecyclerView();
            initApi(false);
        }
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.toolbar.title.setText(getString(R.string.account_setting_official));
        // Back pops this fragment off the back stack of the fragment manager.
        mBinding.toolbar.back.setOnClickListener((View v) -> getFragmentManager().popBackStack());
    }

    private void initRecyclerView() {
        // The refresh wrapper and the list both stay hidden until onCompleted of the first request
        // shows them, so only the progress bar is visible meanwhile.
        mBinding.swiperefresh.setVisibility(View.GONE);
        mBinding.swiperefresh.setColorSchemeResources(R.color.purple, R.color.orange, R.color
                .blue);
        mBinding.swiperefresh.setOnRefreshListener(() -> {
            // Clearing first is needed because setData appends; without it a refresh would show
            // every account twice.
            mAdapter.clear();
            initApi(true);
        });
        mBinding.recyclerview.setVisibility(View.GONE);
        mBinding.recyclerview.setBackgroundColor(Color.WHITE);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.setAdapter(getAdapter());

    }

    /**
     * Creates the adapter and stores it in mAdapter, which the refresh listener and the API
     * observer use afterwards.
     */
    private RecyclerView.Adapter getAdapter() {
        //Adapter生成
        mAdapter = new OfficialAdapter();
        mAdapter.clear();

        //Listener
        mAdapter.setOnItemClickListener((view, sns) -> {
            // Each tap builds a new confirmation dialog; only the positive button leads to
            // openBrowser with the tapped entry's URL, and the negative button just dismisses the
            // dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.account_official_confirm_web);

            // OK button to continue logic
            builder.setPositiveButton(R.string.yes, (DialogInterface dialogInterface, int i) -> {

                // Open browser if ok
                openBrowser(sns.getUrl());
            });

            // To cancel
            builder.setNegativeButton(R.string.no, null);
            builder.show();
        });

        return mAdapter;
    }

    private void initApi(boolean isRefresh) {
        // The request runs on a new thread, and its results arrive on the main thread, where the
        // adapter and views may be touched.
        mCompositeSubscription.add(mCmsSnsApiService.getSnses().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<SnsResponse>
                        () {
            @Override
            public void onNext(SnsResponse e) {
                super.onNext(e);
                List<Sns> snsList = e.getSnses();
                // A null or empty list leaves the adapter as it is; the views are still revealed
                // once the stream completes.
                if (snsList != null && snsList.size() > 0) {
                    mAdapter.setData(snsList);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The null check skips view changes if the binding is gone; isRefresh stops the
                // spinner only after a pull, since the first load never started one.
                if (mBinding != null) {
                    mBinding.progressbar.setVisibility(View.GONE);
                    mBinding.recyclerview.setVisibility(View.VISIBLE);
                    mBinding.swiperefresh.setVisibility(View.VISIBLE);
                    if (isRefresh) {
                        mBinding.swiperefresh.setRefreshing(false);
                    }
                }
            }
        }));
    }

    private void openBrowser(String url) {
        // A null or empty URL is ignored without showing any dialog.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // check target activity
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            // no activity can open the URL, so show an alert
            AlertDialog.Builder message = new AlertDialog.Builder(getActivity()).setMessage(R
                    .string.error_account_official).setPositiveButton(R.string.ok, null);
            message.show();
            return;
        }
        // The resolve check only proves that some activity handles the view intent; the Custom Tab
        // launch can still throw, and that failure is logged rather than crashing the app.
        try {
            ChromeCustomTabsHelper helper = ChromeCustomTabsHelper.INSTANCE;
            CustomTabsIntent customTabsIntent = helper.createCustomTabsIntent(getContext());
            customTabsIntent.launchUrl(getContext(), Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            EAPLogger.e(e);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onCreateView has made mBinding non-null.
        mBinding.recyclerview.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still in flight so no callback reaches the fragment after
        // destruction; once unsubscribed, the CompositeSubscription also cancels anything added to
        // it later.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // No tracking data is supplied for this screen.
        return null;
    }

    @Override
    protected String getPageTitle() {
        // No page title is supplied; initView sets the toolbar title directly instead.
        return null;
    }

}
