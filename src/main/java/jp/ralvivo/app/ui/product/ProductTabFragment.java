/*
 * Tab container whose root child is a new ProductFragment and which swaps child screens into its
 * R.id.content container through the child fragment manager.
 */
package jp.ralvivo.app.ui.product;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import jp.ralvivo.app.R;
import jp.ralvivo.app.fragment.common.TabFragment;

/**
 * 商品タブ
 */
public class ProductTabFragment extends TabFragment {

    @Override
    protected Fragment getRootFragment() {
        return ProductFragment.newInstance();
    }

    /**
     * Replace removes whatever sits in layoutId; the back stack entry is named after the
     * fragment's simple class name, and commitAllowingStateLoss lets this run after state is saved
     * at the risk of the change being lost on restore.
     */
    private void showNextFragment(Fragment fragment, int layoutId, boolean addToBackStack, boolean animate) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(layoutId, fragment);

        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        }

        if (animate) {
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }

        fragmentTransaction.commitAllowingStateLoss();
    }

    public void showNextFragment(Fragment fragment, boolean addToBackStack, boolean animate) {
        showNextFragment(fragment, R.id.content, addToBackStack, animate);
    }

}
