/*
 * Hosts the product detail screen. Callers build a start intent with one of the two factory
 * methods. onCreate then reads the extras, requires a non-empty master or item id, and places a
 * single ProductDetailFragment in R.id.container. When both ids are missing or the existence flag
 * is false, it shows a non-cancellable error dialog that closes the activity instead. The toolbar
 * comes from the binding in mBinding, which the lifecycle and title overrides update once onCreate
 * has set it.
 */
package jp.ralvivo.app.ui.product.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.ActivityProductDetailBinding;

public class ProductDetailActivity extends BaseActivity {

    /**
     * The constant's name and its key string differ; the key string is what travels in the intent,
     * so changing it breaks existing callers.
     */
    public static final String ARGS_TARGET_PRODUCT_MASTER_ID = "targetProductId";

    public static final String ARGS_TARGET_PRODUCT_SUB_ID = "ARGS_TARGET_PRODUCT_SUB_ID";
    public static final String ARGS_TARGET_PRODUCT_URL = "targetProductUrl";
    public static final String ARGS_TARGET_PRODUCT_COLOR = "targetProductColor";
    public static final String ARGS_TARGET_PRODUCT_SIZE = "targetProductSize";
    public static final String ARGS_TARGET_OUTLET_TYPE = "targetOutletType";
    public static final String ARGS_TARGET_EXISTENCE_TYPE = "targetExistenceType";
    public static final String ARGS_MOVE_SIZE = "moveSize";
    public static final String ARGS_NOW_PAGE = "nowpage";
    public ActivityProductDetailBinding mBinding;

    /**
     * Starts the master-id flow with an image URL and page 2; moveSize is not set, so onCreate
     * reads it as true.
     */
    public static Intent getStartActivityIntent(Context context, String productId, String image) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_MASTER_ID, productId);
        intent.putExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_URL, image);
        intent.putExtra(ProductDetailActivity.ARGS_NOW_PAGE, 2);
        return intent;
    }
    /**
     * Starts the item-id flow; moveSize is stored as false and no image URL is passed, so the
     * fragment gets only the item id.
     */
    public static Intent getStartActivityPdIntent(Context context, String productId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_SUB_ID, productId);
        intent.putExtra(ProductDetailActivity.ARGS_NOW_PAGE, 2);
        intent.putExtra(ProductDetailActivity.ARGS_MOVE_SIZE, false);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);

        final String productId = getIntent().getStringExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_MASTER_ID);
        final String productItemId = getIntent().getStringExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_SUB_ID);

        // Either id is enough: master null with item "A1" passes, while both null or both empty
        // goes to the error dialog.
        if ((productId != null && !productId.isEmpty()) ||
                (productItemId != null && !productItemId.isEmpty())) {

            final String productColor = getIntent().getStringExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_COLOR);
            final String productSize = getIntent().getStringExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_SIZE);
            final String outletType = getIntent().getStringExtra(ProductDetailActivity.ARGS_TARGET_OUTLET_TYPE);
            final String productUrl = getIntent().getStringExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_URL);
            final boolean moveSize = getIntent().getBooleanExtra(ProductDetailActivity.ARGS_MOVE_SIZE, true);
            // Without a page extra, 0 is passed on.
            setPagerNum(getIntent().getIntExtra(ProductDetailActivity.ARGS_NOW_PAGE, 0));
            mBinding.toolbar.setOnBackButtonClickListener(view -> onBackPressed());
            // An absent existence extra counts as true, so only an explicit false shows the error
            // dialog.
            boolean productStatus = getIntent().getBooleanExtra(ProductDetailActivity.ARGS_TARGET_EXISTENCE_TYPE, true);
            if (productStatus) {
                final String fragmentName = ProductDetailFragment.class.getName();
                // After a configuration change the fragment manager restores the tagged fragment,
                // so this check keeps a second copy from being added.
                if (getSupportFragmentManager().findFragmentByTag(fragmentName) == null) {

                        // The master overload is chosen whenever productId is non-null; otherwise
                        // the item id goes to the two-argument overload.
                        ProductDetailFragment fragment = (productId != null) ? ProductDetailFragment.newInstance(
                                productId, productColor, productSize, outletType, productUrl,moveSize) :
                                    ProductDetailFragment.newInstance(productItemId, moveSize);

                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, fragment, fragmentName)
                            .commit();
                }
            } else {
                callErrorDialog();
            }
        } else {
            // Reached only when both ids are null or empty.
            EAPLogger.d("productId is empty.");
            callErrorDialog();
        }
    }

    /**
     * Attaches to this activity. The dialog cannot be cancelled, so OK is the only way out, and it
     * finishes this activity.
     */
    public void callErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(ResourceUtils.getString(R.string.error_product_detail_500))
                .setPositiveButton(R.string.ok,
                        (dialog, id) -> finish())
                .setCancelable(false);

        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onStop: the share button shows on each resume and hides once the activity
        // stops.
        mBinding.toolbar.showShareButton(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.toolbar.showShareButton(false);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Guards calls made before onCreate assigns mBinding; the title then only reaches the
        // framework.
        if (mBinding != null) {
            mBinding.toolbar.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        if (mBinding != null) {
            mBinding.toolbar.setTitle(titleId);
        }
    }
}
