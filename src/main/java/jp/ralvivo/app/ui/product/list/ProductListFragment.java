/*
 * Shows product search results in a two-column grid, either for a category (optionally joined with
 * extra category ids) or for a free-word search, and acts as the View side of ProductListContract.
 * onCreate reads the arguments, builds a ProductListPresenter without keeping the result, and
 * subscribes to anchored-view visibility events. mPresenter is set only through setPresenter.
 * onCreateView adds a sort/filter bar to the activity's anchored_view, and onViewCreated wires the
 * adapter, scroll paging and swipe refresh before the first loadProducts call. The presenter reads
 * the sort option, filter map, category id and search word back through the getters, and each
 * change clears the list and loads again.
 */
package jp.ralvivo.app.ui.product.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentProductListBinding;
import jp.ralvivo.app.databinding.LayoutProductAppbarBinding;
import jp.ralvivo.app.event.AnchoredViewVisibilityChangeEvent;
import jp.ralvivo.app.fragment.common.TutorialUtil;
import jp.ralvivo.app.model.dw.product.PriceListResponse;
import jp.ralvivo.app.model.dw.product.ProductSearch;
import jp.ralvivo.app.model.dw.product.Refinement;
import jp.ralvivo.app.model.dw.product.VariationAttribute;
import jp.ralvivo.app.model.dw.product.VariationAttributeValue;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.RxEventBus;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.product.ProductBaseFragment;
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity;
import jp.ralvivo.app.ui.product.list.filter.FilterBottomSheetDialogFragment;
import jp.ralvivo.app.ui.product.list.sort.SortBottomSheetDialogFragment;

import rx.subscriptions.CompositeSubscription;

public class ProductListFragment extends ProductBaseFragment implements ProductListContract.View {

    /**
     * Keys inside the refinement map: the isSale entry is skipped for tracking and for the filter
     * highlight, and the cgid entry drives the title change in onItemClick.
     */
    private static final String PRODUCT_SEARCH_IS_SALE_KEY = "isSale";
    private static final String PRODUCT_SEARCH_CATEGORY_KEY = "cgid";

    /**
     * Argument keys; onCreate uses category mode when the category id key is present and search
     * mode otherwise.
     */
    private static final String ARGS_TARGET_SEARCH_WORD = "searchWord";
    private static final String ARGS_TARGET_CATEGORY_ID = "targetCategoryId";
    private static final String ARGS_TARGET_CATEGORY_NAME = "targetCategoryName";
    private static final String ARGS_TARGET_CATEGORYS = "targetCategorys";
    private FragmentProductListBinding mBinding;
    private View mSortView;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private ProductListRecyclerViewAdapter mRecyclerViewAdapter;
    private String mSortingOption;
    /**
     * Starts as an empty map in onCreate and is later replaced by the presenter's selected
     * refinements or by a copy from the filter sheet; the presenter reads it through
     * getSelecteFilterItems.
     */
    String mFilteringCategoryName;
    HashMap<String, List<String>> mSelectedFilterItems;
    private String mSearchWord;
    private String mCurrentCategoryId;
    private String mCurrentCategoryName;

    /**
     * Filled by ProductListFragment_MembersInjector through the inject call in onCreate, which
     * runs before the presenter is built with this service.
     */
    @Inject
    DemandwareNewApiService mDemandwareApiService;
    /**
     * Assigned only in setPresenter. Every later call (loadProducts, refresh, getters) assumes
     * that the presenter built in onCreate has called it.
     */
    ProductListContract.Presenter mPresenter;

    public static ProductListFragment newInstance(String targetCategoryId, String currentCategoryName, ArrayList<String> targetCategorys) {
        ProductListFragment fragment = new ProductListFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARGS_TARGET_CATEGORY_ID, targetCategoryId);
        bundle.putString(ARGS_TARGET_CATEGORY_NAME, currentCategoryName);
        bundle.putStringArrayList(ARGS_TARGET_CATEGORYS, targetCategorys);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No category id key is stored, so onCreate takes the search-word branch and
     * mCurrentCategoryId stays null.
     */
    public static ProductListFragment newInstance(String searchWord) {
        ProductListFragment fragment = new ProductListFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARGS_TARGET_SEARCH_WORD, searchWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // Must run before the presenter constructor below, which receives mDemandwareApiService.
        MyApplication.getInstance().getAppComponent().inject(this);

        // Both factory methods always set arguments, so a missing bundle means the fragment was
        // created some other way.
        if (null == bundle) {
            throw new RuntimeException("bundle が nullのケースはありえない。");
        }

        if (bundle.containsKey(ARGS_TARGET_CATEGORY_ID)) {
            // The default "" is used only if the key maps to null, so makeCategoryId never
            // receives a null firstId here.
            mCurrentCategoryId = bundle.getString(ARGS_TARGET_CATEGORY_ID, "");
            mCurrentCategoryName = bundle.getString(ARGS_TARGET_CATEGORY_NAME);
            ArrayList<String> categorys = bundle.getStringArrayList(ARGS_TARGET_CATEGORYS);
            if (categorys != null) {
                // Example: id "all" with list ["all","a","a","b"] becomes "all,a,b" or "all,b,a".
                // Duplicates collapse in the HashSet and the order follows set iteration. Any id
                // other than "all" is kept as it is.
                mCurrentCategoryId = makeCategoryId(mCurrentCategoryId, new HashSet<>(categorys));
            }
        } else {
            mSearchWord = bundle.getString(ARGS_TARGET_SEARCH_WORD);
        }

        mSelectedFilterItems = new HashMap<>();

        // presenterを生成
        new ProductListPresenter(mDemandwareApiService, this, getActivity());

        RxEventBus bus = RxEventBusProvider.provide();
        // Lets other screens hide or show the sort bar; the subscription ends in onDestroy.
        mCompositeSubscription.add(bus.onEvent(AnchoredViewVisibilityChangeEvent.class, event -> {
            if (!event.isVisible()) {
                hideSortView();
            } else {
                showSortView();
            }
        }));
    }

    // カテゴリーID生成メソッド
    private String makeCategoryId(String firstId, HashSet<String> ids) {
        String removedIds = "";
        if (ids != null) {
            for (String id : ids) {
                if (!id.equals(firstId)) {
                    if (!removedIds.equals("")) removedIds += ",";
                    removedIds += id;
                }
            }
        }

        // "all" を受け取った場合のみ、他のカテゴリーIDを連結する
        if (firstId.equals("all") && !removedIds.equals("")) {
            return firstId + "," + removedIds;
        } else {
            return firstId;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false);

        // Runs before getRoot is returned, so the bar exists in the activity before onViewCreated
        // and any presenter callback.
        addSortViewToAnchoredView(inflater);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // タイトルセット
        setTitleName();

        // adapterの生成
        mRecyclerViewAdapter = new ProductListRecyclerViewAdapter(
                getActivity(),
                Glide.with(requireContext()));

        // recyclerViewのセットアップ
        mBinding.recyclerView.setLayoutManager(new GridWithProgressLayoutManager(getActivity(), 2));
        mBinding.recyclerView.setAdapter(mRecyclerViewAdapter);
        // Each scroll event asks the presenter whether to fetch the next page.
        mBinding.recyclerView.addOnScrollListener(new EditAutoRecycleLoadScrollListener());
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        // recyclerViewのセットアップ
        mBinding.recyclerView.setHasFixedSize(true);

        // adapterクリックリスナーのセットアップ
        mRecyclerViewAdapter.setOnItemClickListener((product, pos, productId) -> {
            // A null product or a detached fragment makes the click a no-op.
            if (product == null || getActivity() == null) return;
            String target_product_outlet_type = product.getOutletType();
            List<VariationAttribute> variationAttributes = product.getVariationAttribute();
            String targetProductId = product.getProductId();
            String url = null;
            // Only the first variation attribute is searched for the clicked value's image.
            VariationAttribute attribute = variationAttributes.get(0);
            if (attribute != null) {

                List<VariationAttributeValue> attributeValues = attribute.getValues();
                if (attributeValues != null) {
                    // There is no break, so if several values match productId the last match's
                    // image link becomes url.
                    for (VariationAttributeValue attributevalue : attributeValues) {
                        if (productId.equals(attributevalue.getValue())) {
                            url = attributevalue.getImage().getDisBaseLink();
                        }
                    }
                }
            }

            // The clicked productId is sent as the colour extra, the existence flag is always
            // true, and no size or moveSize extra is added.
            callProductDetail(getActivity(), targetProductId, productId, target_product_outlet_type, true, url, null, null);
        });

        // refresh Layoutのセットアップ
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.purple, R.color.orange, R.color.blue);
        // The refresh path skips showProgress because the swipe spinner is already shown;
        // hideProgress stops that spinner.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        // 一覧取得
        showProgress();
        // The large progress bar shown here stays visible until the presenter calls hideProgress.
        mPresenter.loadProducts();
    }

    /**
     * Each nullable extra is put only when non-null, so ProductDetailActivity sees the key as
     * absent rather than null. targetProductId, targetExistenceType and nowpage (always 2) are
     * always set.
     */
    public static void callProductDetail(Activity activity, String target_product_id, @Nullable String target_product_color, @Nullable String target_outlet_type, boolean existent_flg, @Nullable String url, @Nullable String current_cdId, @Nullable Boolean moveSizeFlag) {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("targetProductId", target_product_id);
        if (target_product_color != null)
            intent.putExtra("targetProductColor", target_product_color);
        if (target_outlet_type != null)
            intent.putExtra("targetOutletType", target_outlet_type);
        intent.putExtra("targetExistenceType", existent_flg);
        if (url != null)
            intent.putExtra("targetProductUrl", url);
        if (current_cdId != null)
            intent.putExtra("targetProductSize", current_cdId);
        if (moveSizeFlag != null)
            intent.putExtra("moveSize", moveSizeFlag);
        intent.putExtra("nowpage", 2);
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // タイトルセット
        setTitleName();
    }

    /**
     * Called on every showProducts; TutorialUtil decides what to display for the PRODUCTION type.
     */
    private void showTutorial(View anchorView) {
        TutorialUtil.newInstance(TutorialUtil.Type.PRODUCTION)
                .build(getChildFragmentManager(), getActivity(), anchorView);
    }

    private void addSortViewToAnchoredView(LayoutInflater inflater) {
        // With no activity, mSortView stays null, and the null checks elsewhere then skip the bar.
        if (getActivity() == null) return;
        LinearLayout frameLayout = getActivity().findViewById(R.id.anchored_view);
        mSortView = frameLayout.findViewById(R.id.sort_view);
        // A bar already present in the shared container is reused as it is, and no click listeners
        // are attached in that case.
        if (mSortView != null) {
            return;
        }
        // inflate with a non-null root attaches the layout and returns the root, so after this
        // line mSortView refers to the anchored_view container itself. It stays hidden until
        // showProducts.
        mSortView = inflater.inflate(R.layout.layout_sort_view, frameLayout);
        mSortView.setVisibility(View.GONE);

        TextView sortTextView = mSortView.findViewById(R.id.sort_text_view);
        TextView filterTextView = mSortView.findViewById(R.id.filter_text_view);

        mSortView.findViewById(R.id.sort_group_view).setOnClickListener(v -> {
            SortBottomSheetDialogFragment sortBottomSheetDialogFragment = SortBottomSheetDialogFragment.newInstance(mPresenter.getSortOptions(), mPresenter.getSelectedSortId());
            sortBottomSheetDialogFragment.setOnItemClickListener(sortingOption -> {
                // Picking the option that is already active clears it; only a new choice is
                // tracked. Either way the list is cleared and reloaded with the updated
                // mSortingOption.
                if (mSortingOption != null && sortingOption.equals(mSortingOption)) {
                    mSortingOption = null; // 同一のSortオプションを選択された場合はクリア
                } else {
                    MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string.tk_event_product_sort, sortingOption));
                    mSortingOption = sortingOption;
                }
                mRecyclerViewAdapter.clearItemList();
                showProgress();
                mPresenter.loadProducts();
            });
            Bundle bundle = new Bundle();
            bundle.putString("currentSortId", mSortingOption);
            // The cast throws unless getSortOptions returns an ArrayList of Parcelable items.
            bundle.putParcelableArrayList("sortOptions", (ArrayList<? extends Parcelable>) mPresenter.getSortOptions());
            sortBottomSheetDialogFragment.setArguments(bundle);
            sortBottomSheetDialogFragment.show(getChildFragmentManager(), SortBottomSheetDialogFragment.class.getSimpleName());
        });
        mSortView.findViewById(R.id.filter_group_view).setOnClickListener(v -> {
            List<Refinement> availableRefinements = mPresenter.getAvailableRefinements();
            // Before the presenter has refinements, the filter tap does nothing.
            if (availableRefinements == null) {
                return;
            }

            // The presenter's current selection seeds the map only while the local map is empty,
            // so a user's earlier choice is kept on later openings.
            if (mSelectedFilterItems.size() == 0) {
                mSelectedFilterItems = mPresenter.getSelectedRefinements();
            }

            FilterBottomSheetDialogFragment filterBottomSheetDialogFragment = FilterBottomSheetDialogFragment.newInstance((ArrayList<Refinement>) availableRefinements, mSelectedFilterItems, mPresenter.getCurrentCategoryId());
            filterBottomSheetDialogFragment.show(getChildFragmentManager(), FilterBottomSheetDialogFragment.class.getSimpleName());

            // show only schedules the fragment transaction, so the listener is set before the
            // sheet can report anything.
            filterBottomSheetDialogFragment.setOnItemClickListener(new FilterBottomSheetDialogFragment.OnItemClickListener() {
                @Override
                public void onItemClick(HashMap<String, List<String>> selectedRefinementMap) {
                    // Changes only the title, using the first cgid entry with a non-empty list; no
                    // reload happens until onRefine.
                    if (selectedRefinementMap != null) {
                        for (Map.Entry<String, List<String>> entry : selectedRefinementMap.entrySet()) {
                            if (entry.getKey().equals(PRODUCT_SEARCH_CATEGORY_KEY) && entry.getValue() != null && entry.getValue().size() > 0) {
                                String cgid = entry.getValue().get(0);
                                mFilteringCategoryName = mPresenter.getCategoryName(cgid);
                                // タイトルを変更する。
                                setTitleName(mFilteringCategoryName);
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onRefine(HashMap<String, List<String>> selectedRefinementMap) {
                    // コピーする
                    mSelectedFilterItems = makeCopyToMap(selectedRefinementMap);

                    // トラッキングログ用に分解して連結
                    onRefileTrackingEvent(selectedRefinementMap);

                    // 絞り込み実行
                    onFiltering(sortTextView, filterTextView);
                }

                @Override
                public void onClearFilter() {
                    mSelectedFilterItems.clear();
                    mFilteringCategoryName = null;
                    setTitleName();

                    onFiltering(sortTextView, filterTextView);
                }

                @Override
                public void onDismiss() {
                    // 何もしない
                }
            });
        });
    }

    /**
     * Joins the values of every entry except isSale with single spaces. For example,
     * {"color":["red","blue"],"size":["M"]} gives "red blue M", with entry order taken from the
     * HashMap. No event is sent when the result is empty.
     */
    @VisibleForTesting
    public void onRefileTrackingEvent(HashMap<String, List<String>> selectedRefinementMap){
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : selectedRefinementMap.entrySet()) {
            if(PRODUCT_SEARCH_IS_SALE_KEY.equals(entry.getKey())) continue;

            for(String trackingValue : entry.getValue()) {
                if (!sb.toString().isEmpty()) {
                    sb.append(" ");
                }
                sb.append(trackingValue);
            }
        }

        if (!sb.toString().isEmpty()) {
            MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string.tk_event_product_filter, sb.toString()));
        }}

    /**
     * A null input gives an empty map. Otherwise the copy is shallow: keys map to the same List
     * objects, so edits to a list show in both maps.
     */
    public static HashMap<String, List<String>> makeCopyToMap(HashMap<String, List<String>> beforeSelectedMap) {
        HashMap<String, List<String>> copySelectedMap = null;
        if (beforeSelectedMap == null) {
            copySelectedMap = new HashMap<>();
        } else {
            copySelectedMap = new HashMap<>();
            for (Map.Entry<String, List<String>> entry : beforeSelectedMap.entrySet()) {
                copySelectedMap.put(entry.getKey(), entry.getValue());
            }
        }
        return copySelectedMap;
    }

    /**
     * Resets both bar highlights to black before reloading; showSort later colours them again from
     * the new state.
     */
    final void onFiltering(TextView sortTextView, TextView filterTextView) {
        // sortTextViewとfilterTextViewを黒にする
        sortTextView.setTextColor(ResourceUtils.getColor(R.color.patagonia_black));
        ImageView sortImageView = mSortView.findViewById(R.id.sort_icon_view);
        sortImageView.setSelected(false);
        filterTextView.setTextColor(ResourceUtils.getColor(R.color.patagonia_black));
        ImageView filterImageView = mSortView.findViewById(R.id.filter_icon_view);
        filterImageView.setSelected(false);

        mRecyclerViewAdapter.clearItemList();
        showProgress();
        mPresenter.loadProducts();
    }

    /**
     * The large progress bar is not shown here; the swipe spinner covers the refresh.
     */
    private void onRefresh() {
        mRecyclerViewAdapter.clearItemList();
        mPresenter.refresh();
    }

    /**
     * Passes the text straight to the toolbar; callers supply the chosen name.
     */
    final void setTitleName(String titleName) {
        String toolbarTitle = titleName;
        setToolbarTitle(toolbarTitle);
    }

    /**
     * The search word wins over the filter category name, which wins over the parent category
     * name; if all are null the title is empty.
     */
    final void setTitleName() {
        String toolbarTitle = "";
        if (mSearchWord != null) {
            // 検索時のタイトル フリーワード
            toolbarTitle = mSearchWord;
        } else if (mFilteringCategoryName != null) {
            // 絞り込み時のタイトル カテゴリー名
            toolbarTitle = mFilteringCategoryName;
        } else if (mCurrentCategoryName != null) {
            // 通常時のタイトル 親カテゴリー名
            toolbarTitle = mCurrentCategoryName;
        }
        setTitleName(toolbarTitle);
    }

    @Override
    public void onDestroyView() {
        // anchoredViewのlinearLayoutの中身を空にする。
        if (getActivity() != null) {
            // Removing every child of the shared container lets the next fragment's
            // addSortViewToAnchoredView inflate and wire a fresh bar. The cast assumes
            // anchored_view is a LinearLayout.
            View anchorView = getActivity().findViewById(R.id.anchored_view);
            if (anchorView != null) {
                ((LinearLayout) anchorView).removeAllViews();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops the visibility-event subscription made in onCreate.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected LayoutProductAppbarBinding getAppbarBinding() {
        return mBinding.appbar;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_product_list),
                new ScreenView(ResourceUtils.getString(R.string.tk_page_product_list_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_product_list_ea_label), null));
    }


    // region ProductListContract.View

    @Override
    public void setPresenter(ProductListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showSort(boolean hasFilterOption, boolean hasSortOption) {

        // Calls that arrive while the fragment is not resumed are ignored, so the bar colours are
        // not updated then.
        if (isResumed()) {
            EAPLogger.d("showSort:start");
            setSortViewTextColor(hasSortOption);
            setFilterViewTextColor(hasFilterOption);
        }
    }

    @Override
    public void showProducts(List<ProductSearch> productSearches) {

        // Results that arrive while not resumed are dropped and never added to the adapter.
        if (isResumed()) {
            if(mSortView != null) {
                mSortView.setVisibility(View.VISIBLE);
            }
            mBinding.emptyView.setVisibility(View.GONE);
            // Appends to the existing list; the sort, filter and refresh paths clear the list
            // before each new load.
            mRecyclerViewAdapter.addItemList(productSearches, false);
            showTutorial(mSortView);
        }
    }

    @Override
    public void showPrice(PriceListResponse priceListResponse) {
        mRecyclerViewAdapter.addPriceList(priceListResponse);
    }

    @Override
    public void showProgress() {
        mBinding.progressbarLarge.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Stops the swipe spinner if a refresh started it, then copies the presenter's loading
        // state into the adapter's loading row.
        if (mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }

        recyclerViewDataLoad(mPresenter.isLoading());
        mBinding.progressbarLarge.setVisibility(View.GONE);
    }

    @Override
    public void recyclerViewDataLoad(boolean flag) {
        mRecyclerViewAdapter.setLoading(flag);
    }

    @Override
    public void hideSortView() {
        if(mSortView != null) {
            mSortView.setVisibility(View.GONE);
        }
    }

    private void showSortView() {
        if(mSortView != null) {
            mSortView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView() {
        mBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public String getSortingOption() {
        return mSortingOption;
    }

    @Override
    public HashMap<String, List<String>> getSelecteFilterItems() {
        return mSelectedFilterItems;
    }

    @Override
    public String getTargetCategoryId(){
        return mCurrentCategoryId;
    }
    @Override
    public String getSearchWord(){
        return mSearchWord;
    }

    // endregion

    private void setFilterViewTextColor(boolean hasFilterOption) {
        // Both helpers use mSortView unguarded; they run only from showSort.
        ImageView filterImageView = mSortView.findViewById(R.id.filter_icon_view);
        TextView filterTextView = mSortView.findViewById(R.id.filter_text_view);
        setTextSelectedColor(filterImageView, filterTextView, hasFilterOption, false);
    }

    private void setSortViewTextColor(boolean hasSortOption) {
        ImageView sortImageView = mSortView.findViewById(R.id.sort_icon_view);
        TextView sortTextView = mSortView.findViewById(R.id.sort_text_view);
        setTextSelectedColor(sortImageView, sortTextView, hasSortOption, true);
    }

    /**
     * For the filter, the highlight needs hasOption and at least one non-empty entry other than
     * cgid and isSale. For example, {"cgid":["x"]} stays black while {"color":["red"]} turns
     * orange. For the sort, isSelect starts true, so only hasOption decides.
     */
    private void setTextSelectedColor(ImageView imageView, TextView textView, boolean hasOption, boolean isSort) {
        boolean isSelect = isSort;
        for (Map.Entry<String, List<String>> entry : mSelectedFilterItems.entrySet()) {
            String key = entry.getKey();
            if (!key.equals(PRODUCT_SEARCH_CATEGORY_KEY)
                    && !key.equals(PRODUCT_SEARCH_IS_SALE_KEY)) {
                if (entry.getValue().size() > 0) {
                    isSelect = true;
                }
            }
        }
        if (hasOption && isSelect) {
            imageView.setSelected(true);
            textView.setTextColor(ResourceUtils.getColor(R.color.orange));
        } else {
            imageView.setSelected(false);
            textView.setTextColor(ResourceUtils.getColor(R.color.patagonia_black));
        }

    }

    /**
     * Lets full-width view type 1 rows (see the next comment) share the two-column grid with
     * product cells.
     */
    public class GridWithProgressLayoutManager extends GridLayoutManager {
        GridWithProgressLayoutManager(Context context, final int spanCount) {
            super(context, spanCount);
            // ビュータイプ 1 は1行全体を使う
            setSpanSizeLookup(new SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                // Rows of view type 1 fill the whole row; all other rows take one
                                // column.
                                if (mRecyclerViewAdapter.getItemViewType(position) == 1) {
                                    return spanCount;
                                }
                                return 1;
                            }
                            @Override
                            public int getSpanIndex(int position, int spanCount) {
                                // A full-width row starts at column 0; other items alternate by
                                // position. For example, with 2 spans, position 5 goes to column 1
                                // and position 4 to column 0.
                                if (mRecyclerViewAdapter.getItemViewType(position) == 1) {
                                    return 0;
                                }
                                return position % spanCount;
                            }
                        });
        }
        @Override
        public boolean supportsPredictiveItemAnimations() {
            // Predictive animations are turned off for this grid.
            return false;
        }
    }

    /**
     * スクロールリスナークラス
     */
    public class EditAutoRecycleLoadScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Sends the total item count, the number of attached children and the first visible
            // position to the presenter, which decides whether to page. The cast works because
            // GridLayoutManager extends LinearLayoutManager.
            mPresenter.loadMoreProductsIfNeeded(
                    mBinding.recyclerView.getLayoutManager().getItemCount(),
                    recyclerView.getChildCount(),
                    ((LinearLayoutManager)mBinding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition()
            );
        }
    }
}
