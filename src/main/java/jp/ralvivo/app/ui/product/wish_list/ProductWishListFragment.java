/*
 * Runs the wish list screen as the contract's View. It injects the two API services, creates the
 * presenter (which registers back through setPresenter), and sets up the list, its adapter, a
 * scroll listener and swipe refresh. A refresh clears the adapter and then asks the presenter to
 * reload; results come back through showWishList, showEmptyView and the progress methods. Heart
 * taps in the adapter become presenter delete and restore calls, and the presenter answers with
 * refreshAdapterDataAt or a delayed setHeartAt. Row taps open the product detail screen.
 */
package jp.ralvivo.app.ui.product.wish_list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentProductWishListBinding;
import jp.ralvivo.app.fragment.common.NoBottomBaseFragment;
import jp.ralvivo.app.model.dw.wish_list.GetWishListResponse;
import jp.ralvivo.app.model.dw.wish_list.WishListItem;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.ui.common.PaddingDividerItemDecoration;
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity;

public class ProductWishListFragment extends NoBottomBaseFragment implements ProductWishListContract.View {

    public static final String TAG = "ProductWishListFragment";

    public static ProductWishListFragment newInstance() {
        return new ProductWishListFragment();
    }

    /**
     * Demandware APIService
     */
    @Inject
    DemandwareApiService mDemandwareApiService;

    @Inject
    DemandwareNewApiService mDemandwareNewApiService;

    private FragmentProductWishListBinding mBinding;

    private ProductWishListContract.Presenter mPresenter;

    private ProductWishListAdapter mWishListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenter is built, since the presenter takes both
        // services as constructor arguments.
        MyApplication.getInstance().getAppComponent().inject(this);
        // the presenter registers itself with this view
        new ProductWishListPresenter(mDemandwareApiService, mDemandwareNewApiService, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_wish_list, container, false);
        // The toolbar back button acts like the system back key, but only while the fragment is
        // still attached to an activity.
        mBinding.toolbar.setOnBackButtonClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mWishListAdapter = new ProductWishListAdapter(getActivity());
        mWishListAdapter.setOnItemClickListener(new ProductWishListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against NO_POSITION (-1) and against a position past the current item
                // count, such as a tap that lands just after a clear.
                if (position >= 0 && mWishListAdapter.getItemCount() > position) {
                    WishListItem wishListItem = mWishListAdapter.getItem(position);
                    showProductDetail(wishListItem);
                }
            }

            @Override
            public void onHeartActive(int position, WishListItem wishListItem) {
                mPresenter.restoreWishListItem(getActivity(), position, wishListItem);
            }

            @Override
            public void onHeartInactive(int position, WishListItem wishListItem) {
                mPresenter.deleteWishListItem(getActivity(), position, wishListItem);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mWishListAdapter);
        // Each scroll event lets the presenter decide whether to fetch the next page.
        mBinding.recyclerView.addOnScrollListener(new EditAutoRecycleLoadScrollListener());
        mBinding.recyclerView.addItemDecoration(
                new PaddingDividerItemDecoration(getActivity(), R.drawable.wish_list_divider, R.color.white));

        // スワイプリフレッシュを設定する
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.purple, R.color.orange, R.color.blue);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        // The first load runs through the same path as a swipe refresh.
        onRefresh();
    }

    /**
     * The adapter is cleared before the presenter refreshes, so new results replace the old rows
     * instead of being appended to them.
     */
    private void onRefresh() {
        mWishListAdapter.clearItemList(); // すべて削除
        mPresenter.refresh(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.resetCounter();
    }

    @Override
    public void setPresenter(ProductWishListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showWishList(GetWishListResponse getWishListResponse) {
        mBinding.emptyView.setVisibility(View.GONE);
        // addItemList sends no change notice itself, so the full refresh below is what makes the
        // new rows appear.
        mWishListAdapter.addItemList(getWishListResponse.getWishListItems(), getWishListResponse.getProducts());
        // 更新
        mWishListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView() {
        mBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        mBinding.progressbarLarge.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Ends the swipe spinner as well as the large progress bar, since a load can start from
        // either a swipe or showProgress.
        if (mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        mBinding.progressbarLarge.setVisibility(View.GONE);
    }

    @Override
    public void refreshAdapterDataAt(int position, WishListItem wishListItem, boolean isActive) {
        mWishListAdapter.setItemIdAt(position, wishListItem.getId(), isActive);
    }

    @Override
    public void setHeartAt(int position, boolean isActive) {
        // The 500 ms delay equals the adapter's heart animation length, so the heart is set once
        // that time has passed; the adapter ignores positions that are no longer in range.
        new Handler().postDelayed(() -> {
            EAPLogger.d("ハートを元に戻すよ:" + isActive);
            mWishListAdapter.setHeartAt(position, isActive);
        }, 500);
    }

    @Override
    public boolean isRefreshing() {
        return mBinding.swipeRefreshLayout.isRefreshing();
    }

    /**
     * アナリティックス用情報の取得
     */
    @Override
    protected TrackingPageData getAnalyticsPageData(){
        return TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_account_wish_list),
                new ScreenView(
                        ResourceUtils.getString(R.string.tk_page_account_wish_list_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_account_wish_list_ea_label),
                        null
                        )
        );
    }

    /**
     * 商品詳細を表示する
     */
    private void showProductDetail(WishListItem wishListItem) {
        // The detail intent carries the product id, the first image link when the product has one,
        // and the nowpage value as given.
        Intent pdIntent = ProductDetailActivity.getStartActivityPdIntent(requireContext(),
                wishListItem.getProductId());
        if (wishListItem.getProduct().getImageGroups() != null
                && wishListItem.getProduct().getImageGroups().size() > 0
                && wishListItem.getProduct().getImageGroups().get(0).getImages() != null
                && wishListItem.getProduct().getImageGroups().get(0).getImages().size() > 0) {
            pdIntent.putExtra("targetProductUrl",
                    wishListItem.getProduct().getImageGroups().get(0).getImages().get(0).getDisBaseLink());
        }
        pdIntent.putExtra("nowpage", 4);
        // 詳細画面を表示する
        startActivity(pdIntent);
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    private class EditAutoRecycleLoadScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The cast holds because onViewCreated installs a LinearLayoutManager; getItemCount is
            // the adapter's total, while getChildCount counts only attached child views.
            mPresenter.loadMoreWishListIfNeeded(getActivity(),
                    mBinding.recyclerView.getLayoutManager().getItemCount(),
                    recyclerView.getChildCount(),
                    ((LinearLayoutManager)mBinding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        }
    }

}
