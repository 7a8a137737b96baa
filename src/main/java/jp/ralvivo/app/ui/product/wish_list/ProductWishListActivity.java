/*
 * Hosts the wish list screen: it binds the activity layout and, on first creation only, places a
 * new ProductWishListFragment into the container view under that fragment's TAG. Callers build the
 * launching intent with getStartActivityIntent, which carries no extras.
 */
package jp.ralvivo.app.ui.product.wish_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.databinding.ActivityProductWishListBinding;

public class ProductWishListActivity extends BaseActivity {

    public static Intent getStartActivityIntent(Context context) {
        return new Intent(context, ProductWishListActivity.class);
    }

    private ActivityProductWishListBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define the container id that the fragment transaction below targets.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_wish_list);
        // This runs only on first creation; on recreation the fragment the fragment manager
        // restored is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, ProductWishListFragment.newInstance(), ProductWishListFragment.TAG)
                    .commit();
        }
    }
}
