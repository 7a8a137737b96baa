/*
 * Hosts a CatalogDetailFragment built from the catalog id and title passed as intent extras. The
 * shared-element enter transition is held back until that fragment reports its first image through
 * onFirstImageLoaded.
 */
package jp.ralvivo.app.ui.catalogdetail;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.log.EAPLogger;

@SuppressWarnings("ConstantConditions")
public class CatalogDetailActivity extends AppCompatActivity {

    public static final String ARGS_ID = "id";
    public static final String ARGS_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog_detail);

        String title = getIntent().getStringExtra(ARGS_TITLE);
        String id = getIntent().getStringExtra(ARGS_ID);

        // 5.0以降対応
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportPostponeEnterTransition();
        }

        // The tag lookup stops a recreated activity from adding a second fragment on top of the
        // one the FragmentManager restored.
        if (getSupportFragmentManager().findFragmentByTag(CatalogDetailFragment.TAG) == null) {
            CatalogDetailFragment fragment = CatalogDetailFragment.newInstance(title, id);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, CatalogDetailFragment.TAG)
                    .commit();
        }
        getWindow().setFlags(512, 512);
    }

    /**
     * Called back by the detail fragment once its first page image is ready.
     */
    public void onFirstImageLoaded() {
        // 5.0以降対応
        EAPLogger.d("onFirstImageLoaded");
        // Releases the transition postponed in onCreate. Until this runs, the entering transition
        // stays held.
        supportStartPostponedEnterTransition();
    }
}
