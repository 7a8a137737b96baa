/*
 * Hosts RelationProductsFragment under a toolbar with a close button. onCreate reads the product
 * id list, page id and catalog page id from the launching Intent and passes them to the fragment.
 * Both setTitle overloads also copy the title into the toolbar's own text view, so the title shown
 * is the one set on the activity.
 */
package jp.ralvivo.app.ui.product.relation_products;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.databinding.ActivityRelationProductsBinding;
import jp.ralvivo.app.ui.catalogdetail.CatalogDetailFragment;

public class RelationProductsActivity extends BaseActivity {

   private ActivityRelationProductsBinding mBinding;

    public static final String ARGS_CATALOG_PAGE_ID = "catalogPageId";
    public static final String ARGS_PAGE_ID = "ARGS_PAGE_ID";
    public static final String ARGS_PRODUCT_ID_LIST = "productIds";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_relation_products);

        //閉じるボタン
        mBinding.toolbarLeftButton.setOnClickListener(v -> finish());

        ArrayList<String> relatedProductIdList = getIntent().getStringArrayListExtra(ARGS_PRODUCT_ID_LIST);
        // A missing page id falls back to 0; a missing catalog page id or id list comes through as
        // null.
        int pageId = getIntent().getIntExtra(ARGS_PAGE_ID, 0);
        String catalogPageId = getIntent().getStringExtra(ARGS_CATALOG_PAGE_ID);

        // The "nowpage" extra, 0 if absent, is handed to setPagerNum on the base class.
        setPagerNum(getIntent().getIntExtra("nowpage",0));

        // Runs only on first creation; on recreation the fragment restored in the container is
        // kept.
        if (savedInstanceState == null) {
            RelationProductsFragment fragment = RelationProductsFragment.newInstance(relatedProductIdList,catalogPageId,pageId);
            // replace rather than add, so the container holds only this fragment, tagged with
            // CatalogDetailFragment.TAG.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, CatalogDetailFragment.TAG).commit();
        }
    }


    @Override
    public void setTitle(final CharSequence title) {
        super.setTitle(title);
        mBinding.toolbarTitle.setText(title);
    }

    @Override
    public void setTitle(final int titleId) {
        super.setTitle(titleId);
        mBinding.toolbarTitle.setText(titleId);
    }


}
