/*
 * Hosts the event detail fragment in a container built in code, handing it the EventInfo that the
 * launching Intent carries.
 */
package jp.ralvivo.app.ui.account.detail;

import android.os.Bundle;
import android.widget.FrameLayout;

import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.model.cms.EventInfo;

/**
 * イベント一覧から開くイベント詳細画面。一覧のイベントを "detailActicityModel" で受け取る。
 */
public class EventNoticeDetailActivity extends BaseActivity {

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
            EventInfo eventInfo = getIntent().getParcelableExtra(KEY_MODEL);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, EventNoticeDetailFragment.newInstance(eventInfo, false))
                    .commit();
        }
    }
}
