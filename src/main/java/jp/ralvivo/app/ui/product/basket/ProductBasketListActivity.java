/*
 * Opens the basket screen: it inflates a container layout with data binding and, on first
 * creation, places a ProductBasketFragment in it under the fragment's TAG.
 */
package jp.ralvivo.app.ui.product.basket;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.databinding.ActivityProductWishListBinding;

public class ProductBasketListActivity extends BaseActivity {

    private ActivityProductWishListBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This layout must contain the container id used by the fragment transaction below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_wish_list);

        // This runs only on first creation; on recreation the fragment restored in the
        // container is kept.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction
                    .replace(R.id.container, ProductBasketFragment.newInstance(), ProductBasketFragment.TAG)
                    .commit();
        }
    }
}
