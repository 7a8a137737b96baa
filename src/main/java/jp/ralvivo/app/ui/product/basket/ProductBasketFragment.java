/*
 * Hosts the basket list screen. onCreate injects three API services and builds the presenter with
 * them. Each onResume and each pull-to-refresh clears the adapter and asks the presenter to
 * reload. Results come back through the View callbacks, which fill the adapter, set stock messages
 * and enable or disable checkout. Row taps open product detail, and a delete tap asks for
 * confirmation in a dialog before the presenter removes the line and deletedItem updates the list.
 */
package jp.ralvivo.app.ui.product.basket;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.api.cms.CmsProductApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.databinding.FragmentProductBasketsBinding;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.model.cms.ProductStockStatus;
import jp.ralvivo.app.model.dw.basket.BasketProductItem;
import jp.ralvivo.app.model.dw.basket.BasketResponse;
import jp.ralvivo.app.model.dw.product.Image;
import jp.ralvivo.app.model.dw.product.ImageGroup;
import jp.ralvivo.app.model.dw.product.Variant;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity;

public class ProductBasketFragment extends BaseFragment implements ProductBasketContract.View {
    public static final String TAG = "ProductBasketFragment";

    private FragmentProductBasketsBinding mBinding;

    /**
     * バスケットリスト、在庫状況の管理 Adapter
     */
    private ProductBasketAdapter mProductBasketAdapter;

    private ProductBasketContract.Presenter mPresenter;

    /**
     * DW_ApiService
     */
    @Inject
    DemandwareApiService mDemandwareApiService;

    /**
     * DW_ApiService New
     */
    @Inject
    DemandwareNewApiService mDemandwareNewApiService;

    /**
     * CMS_ApiService
     */
    @Inject
    CmsProductApiService mCmsProductApiService;

    public static ProductBasketFragment newInstance() {
        return new ProductBasketFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before the presenter is built, because the three injected fields are
        // passed to it.
        MyApplication.getInstance().getAppComponent().inject(this);

        // The new presenter is not stored here, so mPresenter is only set once setPresenter is
        // called, and every later mPresenter call depends on that.
        new ProductBasketListPresenter(mDemandwareApiService, mDemandwareNewApiService, mCmsProductApiService, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_baskets, container, false);
        mBinding.toolbarTitle.setText(R.string.title_product_basket);
        mBinding.closeBtn.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mProductBasketAdapter = new ProductBasketAdapter(getActivity());
        mProductBasketAdapter.setOnItemClickListener(new ProductBasketAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position comes from the holder's adapter position, which can be -1 or out of
                // date after removals, so it is range-checked before use.
                if (position < 0 || mProductBasketAdapter.getItemCount() <= position) {
                    return;
                }
                showProductDetail(mProductBasketAdapter.getProduct(position));
            }

            @Override
            public void onDeleteItemClick(int position) {
                if (position < 0 || mProductBasketAdapter.getItemCount() <= position
                        || getActivity() == null) {
                    return;
                }
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.product_basket_delete_dialog_msg)
                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                            // The item is looked up again when OK is pressed, because the list may
                            // have changed while the dialog was open.
                            BasketProductItem item = mProductBasketAdapter.getItem(position);
                            if (item == null) return;
                            mPresenter.deleteItem(getActivity(), item.getItemId(), position, item.getProductId());

                        })
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                        .show();
            }
        });

        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(mProductBasketAdapter);
        DividerItemDecoration divider =  new DividerItemDecoration(getActivity(), manager.getOrientation());
        divider.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.wish_list_divider, null));
        mBinding.recyclerView.addItemDecoration(divider);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.purple, R.color.orange, R.color.blue);
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadBaskets();
        });

        // Checkout sends the discount total summed over the items the adapter holds at the moment
        // of the tap.
        mBinding.checkoutButton.setOnClickListener(v -> mPresenter.checkOut(getActivity(), mProductBasketAdapter.getTrackingPurchaseDiscount()));
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setPagerNum(ResourceUtils.getInt(R.integer.page_number_initial));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The large progress bar is shown only on resume; a pull-to-refresh reload shows the swipe
        // indicator instead.
        showProgress();
        loadBaskets();
    }

    @Override
    public void setPresenter(ProductBasketContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showBaskets(BasketResponse response) {
        mBinding.emptyView.setVisibility(View.GONE);
        mProductBasketAdapter.setItemList(response.getProductItems(), response.getProducts());
        // setItemList does not notify the adapter, so the whole list is refreshed here.
        mProductBasketAdapter.notifyDataSetChanged();
    }

    @Override
    public void showStockStatus(Map<String, ProductStockStatus> statusMap) {
        mProductBasketAdapter.setStockStatus(statusMap);
        // Checkout is enabled first, then disabled if any status in the map is not orderable; an
        // empty map leaves it enabled.
        mBinding.checkoutButton.setEnabled(true);
        for (ProductStockStatus status : statusMap.values()) {
            if (!status.isOrderable()) {
                mBinding.checkoutButton.setEnabled(false);
                break;
            }
        }
    }

    @Override
    public void showEmptyView() {
        mBinding.emptyView.setVisibility(View.VISIBLE);
        mBinding.checkoutButton.setEnabled(false);
    }

    @Override
    public void hideEmptyView() {
        mBinding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showFailureShowingCartView() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.error_check_out)
                .show();
    }

    @Override
    public void showProgress() {
        mBinding.progressbarLarge.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Clears both the swipe spinner and the large progress bar, whichever one the load
        // started.
        if (mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        mBinding.progressbarLarge.setVisibility(View.GONE);
    }

    @Override
    public boolean isRefreshing() {
        return mBinding.swipeRefreshLayout.isRefreshing();
    }

    @Override
    public void deletedItem(int position) {
        // The enabled state is the adapter's answer to whether another available row remains; for
        // example, deleting the only available row disables checkout.
        mBinding.checkoutButton.setEnabled(mProductBasketAdapter.deleteItem(position));
        if (mProductBasketAdapter.getItemCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.title_product_basket);
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        ScreenView screenView = new ScreenView(ResourceUtils.getString(R.string.tk_page_cart_ea_screen), null, null);
        return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_cart), screenView);
    }

    private void loadBaskets() {
        // Clearing first keeps stale rows and view models off screen while the reload is in
        // flight.
        mProductBasketAdapter.clearItemList();
        mPresenter.loadBaskets(getActivity());
    }

    private void showProductDetail(Variant product) {
        if (product == null) return;
        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
        // The extras carry the master product id when there is one (otherwise the variant id),
        // plus the variant's colour, size and first image link.
        intent.putExtra("targetProductId", getProductIdFromVariant(product));
        intent.putExtra("targetProductColor", product.getC_color());
        intent.putExtra("targetProductSize", product.getC_size());
        intent.putExtra("targetProductUrl", getProductUrlFromVariant(product));
        intent.putExtra("nowpage", 2);
        startActivity(intent);
    }

    private String getProductIdFromVariant(Variant product) {
        // Falls back to the variant id when there is no master, or when its masterId is null or
        // empty.
        String res = product.getProductId();
        if (product.getMaster() != null) {
            String masterId = product.getMaster().masterId;
            if (masterId != null && !masterId.isEmpty()) {
                res = masterId;
            }
        }
        return res;
    }

    private String getProductUrlFromVariant(Variant product) {
        // Takes the first image of the first group, whereas the row's getImageUrl looks for a
        // hi-res or unavailable group.
        List<ImageGroup> groups = product.getImageGroups();
        if (groups != null && groups.size() > 0) {
            List<Image> images = groups.get(0).getImages();
            if (images != null && images.size() > 0) {
                return images.get(0).getDisBaseLink();
            }
        }
        return null;
    }
}
