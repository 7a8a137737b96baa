/*
 * Shows catalogs as tabs of catalog groups above a horizontal pager, and opens a tapped catalog in
 * CatalogDetailActivity once its page images are stored on the device. getCatalogs fills
 * mCatalogGroups, initTabs adds one tab per group, and each tab selection runs refreshAdapter,
 * which copies that group's catalogs into mCurrentCatalogs and the adapter. A tap goes through
 * downloadImages, onLoadedCatalogPage and showDetailActivity, and mIsProcessing lets only one such
 * flow run at a time. When a request fails, the code falls back to data kept in the
 * CatalogDataManager singleton, and the API and button subscriptions in mCompositeSubscription are
 * cleared when the view is destroyed.
 */
package jp.ralvivo.app.ui.catalog;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.List;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.api.cms.CmsCatalogApiService;
import jp.ralvivo.app.common.PagerDotsManager;
import jp.ralvivo.app.common.PatagoniaProgressDialog;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.SharedElementsHelper;
import jp.ralvivo.app.common.TypefaceManager;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentCatalogBinding;
import jp.ralvivo.app.fragment.common.AlertDialogFragment;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.fragment.common.TabFragment;
import jp.ralvivo.app.model.cms.Catalog;
import jp.ralvivo.app.model.cms.CatalogGroup;
import jp.ralvivo.app.model.cms.CatalogPage;
import jp.ralvivo.app.model.cms.CatalogPageResponse;
import jp.ralvivo.app.model.cms.CatalogResponse;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.ui.catalog.progress.BaseCallBackDialogFragment;
import jp.ralvivo.app.ui.catalog.progress.CatalogProgressDialog;
import jp.ralvivo.app.ui.catalogdetail.CatalogDetailActivity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Registered as the pager's page-change listener in initViews and as the download dialog's
 * callback in showProgress, so cancelTask is reached from the dialog.
 */
public class CatalogFragment extends BaseFragment implements TabFragment.TabChangeListener, RecyclerViewPager.OnPageChangedListener, BaseCallBackDialogFragment.DialogCallbackListener {
    /**
     * Filled by the inject call in onCreate, so it is null before then; getCatalogs and
     * downloadImages only run after onViewCreated, which comes later.
     */
    @Inject
    CmsCatalogApiService mCmsCatalogApiService;
    private FragmentCatalogBinding mBinding;
    // タブで切り替えられるカタログ
    private List<Catalog> mCurrentCatalogs;
    // 全種類のカタログタブ
    private List<CatalogGroup> mCatalogGroups;
    /**
     * Draws the page dots in the indicator view; setIndicatorCount gives it the number of catalogs
     * and onPageChanged gives it the selected position.
     */
    private PagerDotsManager mPagerDotsManager;
    // コンポジットSubscription
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private CatalogFragmentPagerAdapter mCatalogFragmentPagerAdapter;
    // ダイアログ
    private CatalogProgressDialog mProgressDialog;
    // プログレス
    private PatagoniaProgressDialog mProgressNormalDialog;
    // サブスクリプション
    private Subscription mSubscription;
    /**
     * Holds the last catalog list and each catalog's page list, keyed by catalog id; it is the
     * fallback when a request fails and the source of stored image file paths.
     */
    private CatalogDataManager mCatalogDataManager = CatalogDataManager.getInstance();
    // 連打防止フラグ
    private boolean mIsProcessing;
    /**
     * Position of the last tapped item, used by showDetailActivity to find the image view for the
     * shared-element transition.
     */
    private int mCurrentPosition;

    /**
     * Arguments are an empty bundle; the fragment needs no parameters.
     */
    public static CatalogFragment newInstance() {
        CatalogFragment f = new CatalogFragment();
        Bundle arguments = new Bundle();
        f.setArguments(arguments);
        return f;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden only when the host is an AppCompatActivity; the instanceof test
        // is already false for null.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.hide();
            }
        }
        onVisibleFragment();
        // Injection must come before onViewCreated, whose getCatalogs call uses
        // mCmsCatalogApiService.
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because the catalogs callback uses the adapter, the dots
        // manager and the tab listener it creates.
        initViews();
        getCatalogs();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribe
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            // clear unsubscribes everything but leaves the composite usable, which matters because
            // the field is created once per fragment while the view can be created again;
            // mSubscription is not in it, so a running image download is not stopped here.
            mCompositeSubscription.clear();
        }
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // Page name, screen and label all come from string resources; the trailing null is passed
        // to ScreenView as its last argument.
        final TrackingPageData trackingPageData = TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_catalog_top),
                new ScreenView(ResourceUtils.getString(R.string.tk_page_catalog_top_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_catalog_top_ea_label), null));
        return trackingPageData;
    }

    @Override
    public void onVisibleFragment() {
        // Turns the bottom navigation on when hosted by MainActivity; onCreate calls this too.
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.setBottomNavigationView(true);
        }
    }

    @Override
    public void OnPageChanged(int oldPosition, int newPosition) {
        EAPLogger.d("OnPageChanged:" + oldPosition + " / " + newPosition);
        // Only the new position matters for the dots.
        onPageChanged(newPosition);
    }

    /**
     * Viewpagerのドット制御
     *
     * @param position
     */

    private void onPageChanged(int position) {
        mPagerDotsManager.onPageSelected(position);
        // Redraws the indicator at once so the new dot state shows.
        mBinding.indicator.invalidate();
    }

    private void initViews() {
        // カタログViewpagerアダプター
        mCatalogFragmentPagerAdapter = new CatalogFragmentPagerAdapter(getActivity());
        // ドットマネージャ
        mPagerDotsManager = new PagerDotsManager(getActivity(), mBinding.indicator);

        // A horizontal, non-reversed layout makes the RecyclerView page sideways.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerViewPager.setLayoutManager(mLayoutManager);
        mBinding.recyclerViewPager.setAdapter(mCatalogFragmentPagerAdapter);
        // Item size does not depend on the list contents, so adapter changes do not relayout the
        // pager.
        mBinding.recyclerViewPager.setHasFixedSize(true);
        mBinding.recyclerViewPager.addOnPageChangedListener(this);
        mBinding.recyclerViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Also syncs the dots when scrolling settles, from the pager's own current
                // position, in case a scroll ends without a page-change callback.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onPageChanged(mBinding.recyclerViewPager.getCurrentPosition());
                }
            }
        });
        // カタログ選択時のリスナー
        mCatalogFragmentPagerAdapter.setOnItemClickListener(position -> {
            // 連打防止の処理
            if (mIsProcessing) {
                // A tap during a running flow is dropped without any feedback.
                return;
            }
            // While set, further taps are ignored. It is cleared when the flow ends: cached open,
            // download completed or failed, cancel, a page list error with no stored data, or
            // another download still running.
            mIsProcessing = true;
            mCurrentPosition = position;

            // The position indexes mCurrentCatalogs, which matches the adapter list because
            // refreshAdapter sets both from the same group.
            String id = mCurrentCatalogs.get(position).getId();
            String title = mCurrentCatalogs.get(position).getTitle();
            // ダウンロードチェック
            if (!CatalogDownloader.getInstance().isDownloading()) {
                downloadImages(id, title);
            } else {
                // While another download is running, the tap is ignored and the flag is released
                // right away, so a later tap can try again.
                mIsProcessing = false;
            }
        });

        // タブのリスナー 選択
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions equal group indices because initTabs adds one tab per group in
                // list order.
                int position = tab.getPosition();

                if (mCatalogGroups.size() >= position) {
                    refreshAdapter(mCatalogGroups, position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // カタログ請求のリンク
        Subscription subscribe = RxView.clicks(mBinding.requestCatalogButton).subscribe(getRequestCatalogIntentAction(ChromeCustomTabsHelper.getAntennaParamUrl(Uri.parse(getString(R.string.catalog_request_url))).toString()));
        // The URL is built once here, from the resource URL passed through getAntennaParamUrl;
        // keeping the click subscription in the composite ends it with the view.
        mCompositeSubscription.add(subscribe);
    }

    /**
     * カタログDL
     *
     * @param id
     * @param title
     */
    private void downloadImages(String id, String title) {
        // The page list request runs on a new thread, and its results arrive on the main thread,
        // where the UI and the flag are touched.
        Subscription subscription = mCmsCatalogApiService.getCatalogPages(id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new NetworkObserver<CatalogPageResponse>() {
            @Override
            public void onNext(CatalogPageResponse catalogPageResponse) {
                onLoadedCatalogPage(catalogPageResponse, id, title);
            }

            @Override
            public void onError(Throwable throwable) {
                // エラーの場合はデータを使い回す
                CatalogPageResponse catalogPages = CatalogDataManager.getInstance().getCatalogPages(id);
                // When the request fails, a page list stored earlier for this id is used instead;
                // with none stored, the flag is released and NetworkObserver's own onError handles
                // the error.
                if (catalogPages != null) {
                    onLoadedCatalogPage(catalogPages, id, title);
                } else {
                    mIsProcessing = false;
                    super.onError(throwable);
                }
            }
        });
        // The request is tied to the view, so destroying the view ends it and neither callback
        // runs.
        mCompositeSubscription.add(subscription);
    }

    private void onLoadedCatalogPage(CatalogPageResponse catalogPageResponse, String catalogId, String catalogTitle) {
        // The pages of the fresh response are the ones passed to the downloader and finally
        // stored.
        List<CatalogPage> catalogPages = catalogPageResponse.getCatalogPages();
        // ダウンロード済みかチェック ダウンロード済みの場合はDLせずに次の画面に遷移させる
        if (CatalogDownloader.getInstance().exists(catalogPages, catalogId)) {
            EAPLogger.d("キャッシュ済み");
            // If exists finds the images, a stored response for this id is expected, and it gives
            // the file paths that the fresh page objects do not carry.
            CatalogPageResponse cachedResponse = mCatalogDataManager.getCatalogPages(catalogId);
            // Paths are copied by index, so the stored list must be at least as long as the fresh
            // one; with 3 fresh pages, stored pages 0 to 2 give their image and thumbnail paths to
            // fresh pages 0 to 2.
            for (int i = 0; i < catalogPages.size(); i++) {
                CatalogPage cachedPage = cachedResponse.getCatalogPages().get(i);
                CatalogPage page = catalogPages.get(i);

                page.setImageCacheFilePath(cachedPage.getImageCacheFilePath());
                page.setImageThumbnailCacheFilePath(cachedPage.getImageThumbnailCacheFilePath());
            }
            // The fresh response, now carrying the paths, replaces the stored one, so a later
            // fallback also has them.
            mCatalogDataManager.setCatalogPages(catalogId, catalogPageResponse);
            // The first page's thumbnail path is what showDetailActivity preloads before it opens
            // the detail screen.
            showDetailActivity(catalogId, catalogTitle, catalogPageResponse.getCatalogPages().get(0));
            mIsProcessing = false;
            return;
        } else {
            // トラッキング：カタログダウンロード
            MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string.tk_event_catalog_download, catalogId));
            // ダウンロード中のダイアログ
            showProgress(catalogPages.size());
            EAPLogger.d("@@ダウンロードするよー");
            // ダウンロード
            mSubscription = CatalogDownloader.getInstance().downloadImages(catalogPages, catalogId).observeOn(AndroidSchedulers.mainThread()).subscribeOn
                    (Schedulers.io()).subscribe(new Subscriber<CatalogPage>() {
                // Counts pages received by this subscriber only, starting from 0 for each
                // download.
                private int progress;

                @Override
                public void onCompleted() {
                    EAPLogger.d("onCompleted:");
                    // キャッシュさせる
                    mCatalogDataManager.setCatalogPages(catalogId, catalogPageResponse);
                    hideProgress();
                    // The download can finish after the fragment has left its activity; the screen
                    // is then not opened, but the pages stay stored.
                    if (getActivity() != null) {
                        showDetailActivity(catalogId, catalogTitle, catalogPageResponse.getCatalogPages().get(0));
                    }
                    mIsProcessing = false;
                    // The downloader is cleared after every completion, so its state does not
                    // carry over to the next catalog.
                    CatalogDownloader.getInstance().clear();
                }

                @Override
                public void onError(Throwable e) {
                    EAPLogger.d(e);
                    // キャンセルのダイアログ
                    if (e instanceof CancellationException) {
                        // The message uses the child fragment manager, which needs the fragment to
                        // still be attached.
                        if (getActivity() != null) {
                            AlertDialogFragment.newInstance("キャンセルしました。").show(getChildFragmentManager(), CatalogFragment.class.getSimpleName());
                        }
                    }
                    mIsProcessing = false;
                    hideProgress();
                    CatalogDownloader.getInstance().clear();
                }

                @Override
                public void onNext(CatalogPage s) {
                    EAPLogger.d("onNext:" + s);
                    progress++;
                    // Each emitted page moves the dialog one step, so with 12 pages the sixth
                    // onNext shows 6 of 12.
                    mProgressDialog.setProgress(progress);
                }
            });
        }
    }

    private void getCatalogs() {
        // The loading dialog is hidden on both the success path and the error path below.
        showNormalProgress();
        Subscription subscription = mCmsCatalogApiService.getCatalogs().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<CatalogResponse>() {
            @Override
            public void onNext(CatalogResponse catalogResponse) {
                hideNormalProgress();
                onGetCatalogsComplete(catalogResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                hideNormalProgress();
                // データをすでに取得していた場合はそのまま利用する
                CatalogResponse catalogs = mCatalogDataManager.getCatalogs();
                // A catalog list stored by an earlier success is shown when the request fails;
                // with none stored, NetworkObserver handles the error.
                if (catalogs != null) {
                    onGetCatalogsComplete(catalogs);
                } else {
                    super.onError(throwable);
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }

    private void showDetailActivity(String id, String title, CatalogPage catalogPage) {
        // Loads the thumbnail from its stored file path at full size, skipping Glide's disk cache,
        // and opens the detail screen only when the load succeeds; on failure the trace is printed
        // and no screen opens.
        Glide.with(getActivity())
                .load(catalogPage.getImageThumbnailCacheFilePath())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .listener(new RequestListener<String, GlideDrawable>() {

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        e.printStackTrace();
                        // Returning false leaves Glide's default handling in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        EAPLogger.d("onResourceReady");
                        // The load is asynchronous, so the fragment may have left its activity by
                        // the time the image is ready.
                        if (getActivity() == null) {
                            return false;
                        }

                        Intent intent = new Intent(getActivity(), CatalogDetailActivity.class);
                        // The detail screen gets the catalog by the "title" and "id" extras only;
                        // it finds the pages through CatalogDataManager by id.
                        intent.putExtra("title", title);
                        intent.putExtra("id", id);

                        // From Lollipop on, the tapped item's image is a shared element, together
                        // with the status and navigation bar pairs from SharedElementsHelper;
                        // earlier versions start the activity plainly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Uses the tapped position saved in the click listener, and expects
                            // that item to still be laid out in the pager.
                            View view = mCatalogFragmentPagerAdapter.getView(mBinding.recyclerViewPager, mCurrentPosition);
                            List<Pair<View, String>> list = SharedElementsHelper.createStatusBarAndNavigationBarPair(getActivity().getWindow().getDecorView());
                            list.add((Pair.create(view, view.getTransitionName())));
                            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                                    SharedElementsHelper.convertListToArray(list));
                            ActivityCompat.startActivity(getActivity(), intent, optionsCompat.toBundle());
                        } else {
                            startActivity(intent);
                        }
                        // Returning false lets Glide deliver the resource to its target as usual.
                        return false;
                    }
                }).preload(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /**
     * カタログリストの更新
     *
     * @param catalogGroups
     * @param position      タブ選択位置
     */
    private void refreshAdapter(List<CatalogGroup> catalogGroups, int position) {
        // The group's catalog list is shared with mCurrentCatalogs, while the adapter keeps its
        // own copy.
        mCurrentCatalogs = catalogGroups.get(position).getCatalogs();
        mCatalogFragmentPagerAdapter.setList(mCurrentCatalogs);
        mCatalogFragmentPagerAdapter.notifyDataSetChanged();
        // 表示位置は末尾にする
        mBinding.recyclerViewPager.scrollToPosition(mCurrentCatalogs.size()-1);
        // The dot count follows the catalog count of the new group.
        setIndicatorCount(mCurrentCatalogs.size());
    }

    /**
     * カタログ取得のコールバック
     *
     * @param catalogResponse
     */
    private void onGetCatalogsComplete(CatalogResponse catalogResponse) {
        mCatalogGroups = catalogResponse.getCatalogGroups();
        // With no groups, nothing is stored and only the empty-catalog alert shows.
        if (mCatalogGroups.size() > 0) {
            // 最初に表示されるのは最新のカタログ
            refreshAdapter(mCatalogGroups, mCatalogGroups.size() - 1);
            // Adding the first tab to an empty TabLayout selects it and runs onTabSelected for
            // group 0, so the tab listener must already be set, as initViews does.
            initTabs(mCatalogGroups);
            // キャッシュさせる
            mCatalogDataManager.setCatalogs(catalogResponse);
        } else {
            // An empty list is not stored in CatalogDataManager, so a later failed request cannot
            // fall back to it.
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(getString(R.string.catalog_empty));
            alertDialogFragment.show(getChildFragmentManager(), AlertDialogFragment.TAG);
        }
    }

    /**
     * インディケータ
     *
     * @param size
     */
    private void setIndicatorCount(int size) {
        mPagerDotsManager.setCount(size);
        mBinding.indicator.invalidate();
    }

    // タブの設定
    private void initTabs(List<CatalogGroup> catalogGroups) {
        if (catalogGroups.size() > 0) {
            TabLayout tabLayout = mBinding.tabLayout;

            for (CatalogGroup types : catalogGroups) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(types.getName());
                tabLayout.addTab(tab);
            }
            // 末尾のタブを選択する
            TabLayout.Tab tabAt = tabLayout.getTabAt(catalogGroups.size() - 1);
            if (tabAt != null) {
                // Selection is posted, so it runs after the tabs are laid out and after the
                // automatic selection of tab 0; the last group's catalogs are then set in the
                // adapter again.
                tabLayout.post(tabAt::select);
            }
            // タブのフォント変更
            changeTabsFont(tabLayout);
        }
    }

    /**
     * タブのフォント制御
     *
     * @param tabLayout
     */
    private void changeTabsFont(TabLayout tabLayout) {
        // The TabLayout's first child holds the tab views, one per tab, so this runs after
        // initTabs has added them all.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            // Removes each tab's left and right padding but keeps the top and bottom padding.
            vgTab.setPadding(0, vgTab.getPaddingTop(), 0, vgTab.getPaddingBottom());
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabChild = vgTab.getChildAt(i);
                if (tabChild instanceof TextView) {
                    // Each TextView in a tab gets TypefaceManager's alpha bold font with a bold
                    // style.
                    Typeface font = TypefaceManager.getAlphaBold();
                    ((TextView) tabChild).setTypeface(font, Typeface.BOLD);
                }
            }
        }
    }

    private Action1<Void> getRequestCatalogIntentAction(final String url) {
        return new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each button click sends a tracking event, then opens the URL fixed at initViews
                // in a custom tab for the current activity.
                MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string.tk_event_catalog_claimdocument_click));
                ChromeCustomTabsHelper.launchSetAntennaUrl(getActivity(), Uri.parse(url));
            }
        };
    }

    //プログレス出す
    private void showNormalProgress() {
        // A dialog that is already showing and resumed is kept, so two catalog loads do not stack
        // two dialogs.
        if (mProgressNormalDialog != null && mProgressNormalDialog.isResumed()) {
            return;
        }
        mProgressNormalDialog = PatagoniaProgressDialog.newInstance();
        // The child fragment manager ties this dialog to the fragment.
        mProgressNormalDialog.show(getChildFragmentManager(), PatagoniaProgressDialog.TAG);
    }

    // プログレス隠す
    private void hideNormalProgress() {
        if (mProgressNormalDialog == null) {
            return;
        }
        // Dismissing allows state loss, so a response that arrives after the state was saved still
        // closes the dialog.
        mProgressNormalDialog.dismissAllowingStateLoss();
        mProgressNormalDialog = null;
    }

    //プログレス出す
    private void showProgress(int maxProgress) {
        // A resumed download dialog is reused, and its maximum stays as it was.
        if (mProgressDialog != null && mProgressDialog.isResumed()) {
            return;
        }
        mProgressDialog = CatalogProgressDialog.newInstance(maxProgress);
        // Registering this fragment makes the dialog's cancel action reach cancelTask.
        mProgressDialog.setCallbackListener(this);
        // Unlike the loading dialog, this one goes through getFragmentManager rather than the
        // child manager.
        mProgressDialog.show(getFragmentManager(), CatalogProgressDialog.TAG);
    }

    // プログレス隠す
    private void hideProgress() {
        // Once the activity is gone, the dialog went with it and cannot be dismissed.
        if (mProgressDialog == null || getActivity() == null) {
            return;
        }
        // The progress is reset before dismissing, so a reused dialog starts again from zero.
        mProgressDialog.resetProgress();
        mProgressDialog.dismissAllowingStateLoss();
        mProgressDialog = null;
    }

    /**
     * ProgressのCallback
     */
    @Override
    public void cancelTask() {
        EAPLogger.d("キャンセル");
        // The subscription stays, so the cancelled download reaches the subscriber's onError,
        // which shows the message and clears the downloader for the next tap.
        CatalogDownloader.getInstance().cancel();
        // The dialog is hidden and the flag released here at once; the later onError does both
        // again, which hideProgress allows by returning early on a null dialog.
        hideProgress();
        mIsProcessing = false;
    }

}
