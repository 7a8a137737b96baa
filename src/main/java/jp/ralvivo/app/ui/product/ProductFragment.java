/*
 * Root screen of the product tab, whose first onCreateView inflates the layout and asks the parent
 * ProductTabFragment to place the category screen in its content container, without a back stack
 * entry or animation. The binding is kept across view recreation, so later onCreateView calls
 * return the same root and never push the category screen again. Dependencies are injected in
 * onCreate; analytics data and page title are both null.
 */
package jp.ralvivo.app.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.FragmentProductBinding;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.ui.product.category.ProductCategoryFragment;

import rx.subscriptions.CompositeSubscription;

/**
 * 商品タブ フラグメント
 */
public class ProductFragment extends BaseFragment {

    private FragmentProductBinding mBinding;
    /**
     * Created once per instance and unsubscribed in onDestroyView; in RxJava 1 an unsubscribed
     * CompositeSubscription unsubscribes anything added to it afterwards.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public static ProductFragment newInstance() {
        return new ProductFragment();
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates and pushes the category screen; the stored binding's root
        // is then reused for every later view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false);

            ProductCategoryFragment categoryFragment = ProductCategoryFragment.newInstance();

            // The category screen replaces the content container through the parent, so if the
            // parent is not a ProductTabFragment nothing is shown beneath this layout.
            if (getParentFragment() != null && getParentFragment() instanceof ProductTabFragment) {
                ((ProductTabFragment) getParentFragment()).showNextFragment(categoryFragment, false, false);
            }
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

}
