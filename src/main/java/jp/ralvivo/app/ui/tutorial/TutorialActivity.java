/*
 * Hosts the tutorial screen. On API 21 and above it lets content be laid out behind the system
 * bars, then it inflates the tutorial layout with data binding.
 */
package jp.ralvivo.app.ui.tutorial;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.ActivityTutorialBinding;

/**
 * TutorialActivity.
 */
public class TutorialActivity extends AppCompatActivity {

    private ActivityTutorialBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(android.R.id.content).setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);

        // TutorialFragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing fragment under the same tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, TutorialFragment.newInstance(), TutorialFragment.TAG)
                    .commit();
        }
    }
}
