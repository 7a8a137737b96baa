/*
 * Loads the products of one catalog page from the API and shows them in a two-column grid, opening
 * a product detail screen on a tap. onCreate injects the API service and reads the catalog page id
 * and page id from arguments; onViewCreated sets up the grid and its click handling and starts the
 * first load. Each load subscribes on a new thread, delivers on the main thread and is kept in
 * mCompositeSubscription, which onDestroyView unsubscribes. Pull-to-refresh clears the adapter and
 * loads again, and both success and error end by hiding the progress indicators.
 */
package jp.ralvivo.app.ui.product.relation_products;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.databinding.FragmentProductListBinding;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.model.dw.product.ProductSearch;
import jp.ralvivo.app.model.dw.product.ProductSearchResponse;
import jp.ralvivo.app.model.dw.product.VariationAttributeValue;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity;
import jp.ralvivo.app.ui.product.list.ProductListRecyclerViewAdapter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RelationProductsFragment extends BaseFragment {

    private FragmentProductListBinding mBinding;

    private static final String ARGS_PRODUCT_ID_LIST = "targetProductIds";

    /** コンポジットサブスクリプション */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private ProductListRecyclerViewAdapter mRecyclerViewAdapter;

    private String mCatalogPageId;

    private int mPageId;

    @Inject
    DemandwareNewApiService mDemandwareApiService;

    /**
     * The catalog page id and page id go under the activity's argument keys, which onCreate reads
     * back; productIdList goes under this fragment's own key.
     */
    public static RelationProductsFragment newInstance(ArrayList<String> productIdList, String catalogPageId, int pageId) {
        RelationProductsFragment fragment = new RelationProductsFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARGS_PRODUCT_ID_LIST, productIdList);
        args.putString(RelationProductsActivity.ARGS_CATALOG_PAGE_ID,catalogPageId);
        args.putInt(RelationProductsActivity.ARGS_PAGE_ID, pageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // Injection runs here, before loadProduct, reached from onViewCreated, first uses
        // mDemandwareApiService.
        MyApplication.getInstance().getAppComponent().inject(this);

        // A fragment created without arguments stops here with a RuntimeException rather than run
        // with unset ids.
        if (bundle != null) {
            mPageId = bundle.getInt(RelationProductsActivity.ARGS_PAGE_ID);
            mCatalogPageId = bundle.getString(RelationProductsActivity.ARGS_CATALOG_PAGE_ID);
        } else {
            throw new RuntimeException("bundle が nullのケースはありえない。");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false);
        // The shared product list layout carries an app bar; its divider, toolbar and search bar
        // are hidden because the host activity supplies its own toolbar.
        mBinding.appbar.appBarDivider.setVisibility(View.GONE);
        mBinding.appbar.toolbar.setVisibility(View.GONE);
        mBinding.appbar.searchProductLayout.setVisibility(View.GONE);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerViewAdapter = new ProductListRecyclerViewAdapter(getActivity(), Glide.with(this));
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.recyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.setOnItemClickListener((model, position, colorId) -> {
            // A null model is ignored and no screen opens.
            if (model == null) {
                return;
            }

            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);

            intent.putExtra("targetProductId", model.getProductId());
            if (colorId != null) {
                intent.putExtra("targetProductColor", colorId);
            }

            // Needs at least one variation attribute; only the first is searched, the image link
            // comes from the value equal to colorId (the last one if several match), and it stays
            // null when colorId is null or nothing matches, so the extra is then sent as null.
            List<VariationAttributeValue> mVariation = model.getVariationAttribute().get(0).getValues();
            String imgStr = null;
            for (VariationAttributeValue variationAttributeValue : mVariation) {
                if(variationAttributeValue.getValue().equals(colorId)){
                    imgStr =  variationAttributeValue.getImage().getDisBaseLink();
                }
            }

            intent.putExtra("targetProductUrl", imgStr);
            // Products opened from this screen always pass 1 as "nowpage".
            intent.putExtra("nowpage", 1);
            startActivity(intent);

        });

        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.purple, R.color.orange, R.color.blue);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        loadProduct();
    }

    private void loadProduct() {


        // getCatalogProducts runs on a fresh thread, and observeOn moves both callbacks to the
        // main thread, which the adapter and view updates inside them require.
        Subscription subscription = mDemandwareApiService
                .getCatalogProducts(mCatalogPageId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ProductSearchResponse>() {
                    @Override
                    public void onError(Throwable error) {
                        // Progress is hidden before NetworkObserver's own error handling runs.
                        hideProgress();
                        super.onError(error);
                    }

                    @Override
                    public void onNext(ProductSearchResponse response) {
                        super.onNext(response);
                        List<ProductSearch> products = response.getProducts();
                        // A null or empty product list leaves the adapter unchanged. Progress
                        // is hidden either way.
                        if (products != null && products.size() > 0) {
                            mRecyclerViewAdapter.addItemList(products,true);
                            mRecyclerViewAdapter.notifyDataSetChanged();
                        }
                        hideProgress();
                    }
                });
        // Adding to the composite ties this request to the view's lifetime: onDestroyView cancels
        // it, so no callback touches mBinding after the view is gone.
        mCompositeSubscription.add(subscription);
    }


    private void onRefresh() {
        // Clearing first means the reloaded products replace the old items instead of being
        // appended to them.
        mRecyclerViewAdapter.clearItemList();
        loadProduct();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unsubscribing the composite cancels every load still in flight at once.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.title_relation_products);
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // The page name and the screen-view value are both formatted with the catalog page id and
        // page id; the screen name and label are fixed strings.
        return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_catalog_product,mCatalogPageId,mPageId),
                new ScreenView(ResourceUtils.getString((R.string.tk_page_catalog_product_ea_screen)),
                        ResourceUtils.getString((R.string.tk_page_catalog_product_ea_label)),
                        ResourceUtils.getString((R.string.tk_page_catalog_product_ea_value),mCatalogPageId,mPageId)));
    }


    private void hideProgress() {
        // setRefreshing(false) is called only while the swipe spinner is active; the large
        // progress bar is hidden in every case.
        if (mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        mBinding.progressbarLarge.setVisibility(View.GONE);
    }
}
