/*
 * Abstract base for product screens that share an app bar layout, with each subclass supplying
 * that layout's binding through getAppbarBinding. onViewCreated wires two actions: a tap on the
 * search field pushes a search screen onto the parent ProductTabFragment's stack, and the toolbar
 * back button forwards to the activity's back handling. The click subscription made there is
 * released in onDestroyView. The header helpers fetch the binding again on each call and do
 * nothing while it or its app bar is null.
 */
package jp.ralvivo.app.ui.product;

import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import jp.ralvivo.app.databinding.LayoutProductAppbarBinding;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.ui.product.search.ProductSearchFragment;

import rx.Subscription;

public abstract class ProductBaseFragment extends BaseFragment {

    private Subscription mSearchLayoutSubscription;

    /**
     * onViewCreated uses the result without a null check, so it must be non-null once the view
     * exists; the header helpers tolerate null.
     */
    protected abstract LayoutProductAppbarBinding getAppbarBinding();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LayoutProductAppbarBinding appbarBinding = getAppbarBinding();

        // テキストビューをタップ → 検索画面に遷移
        mSearchLayoutSubscription = RxView.clicks(appbarBinding.searchProductEditText).subscribe(aVoid -> {

            // The search screen is given this fragment, and it is pushed with a back stack entry
            // and an open transition so Back returns here; if the parent is not a
            // ProductTabFragment (null included), the tap does nothing.
            ProductSearchFragment searchFragment = ProductSearchFragment.newInstance(this);

            if (getParentFragment() != null && getParentFragment() instanceof ProductTabFragment) {
                ((ProductTabFragment) getParentFragment()).showNextFragment(searchFragment, true, true);
            }

        });

        // Back is not handled locally; with no attached activity the click is ignored.
        appbarBinding.toolbar.setOnBackButtonClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Ends the click subscription tied to this view so that a later onViewCreated, which
        // subscribes again, does not leave the old one running beside it.
        if (mSearchLayoutSubscription != null && !mSearchLayoutSubscription.isUnsubscribed()) {
            mSearchLayoutSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Only visibility changes; GONE in hideHeader also removes the app bar's space from the
     * layout.
     */
    public void showHeader() {
        LayoutProductAppbarBinding appbarBinding = getAppbarBinding();
        if (appbarBinding != null && appbarBinding.appbar != null) {
            appbarBinding.appbar.setVisibility(View.VISIBLE);
        }
    }

    public void hideHeader() {
        LayoutProductAppbarBinding appbarBinding = getAppbarBinding();
        if (appbarBinding != null && appbarBinding.appbar != null) {
            appbarBinding.appbar.setVisibility(View.GONE);
        }
    }

    public void setToolbarTitle(String title) {
        LayoutProductAppbarBinding appbarBinding = getAppbarBinding();
        if (appbarBinding != null && appbarBinding.appbar != null) {
            appbarBinding.toolbar.setTitle(title);
        }
    }

    public void setBackButtonVisibility(boolean isVisible) {
        LayoutProductAppbarBinding appbarBinding = getAppbarBinding();
        if (appbarBinding != null && appbarBinding.appbar != null) {
            appbarBinding.toolbar.showBackButton(isVisible);
        }
    }

    @Override
    protected abstract TrackingPageData getAnalyticsPageData();

    @Override
    protected abstract String getPageTitle();

}
