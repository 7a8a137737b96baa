/*
 * Hosts the wallpaper preview fragment in a container built in code, handing it the Wallpaper that
 * the launching Intent carries.
 */
package jp.ralvivo.app.ui.account.setting.wallpaper.preview;

import android.os.Bundle;
import android.widget.FrameLayout;

import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.model.cms.Wallpaper;

/**
 * 壁紙一覧から開く壁紙プレビュー画面。一覧の壁紙を "detailActicityModel" で受け取る。
 */
public class WallpaperDetailActivity extends BaseActivity {

    private static final String KEY_MODEL = "detailActicityModel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id so the fragment transaction can target it and the fragment can
        // be restored into it.
        container.setId(R.id.container);
        setContentView(container);

        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            Wallpaper wallpaper = getIntent().getParcelableExtra(KEY_MODEL);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, WallpaperDetailFragment.newInstance(wallpaper))
                    .commit();
        }
    }
}
