/*
 * Hosts a CustomWebView page that loads the URL from the launching intent's KEY_URL extra and
 * implements the view's ShouldOverrideUrlInterface to receive its navigation callbacks. Deep-link
 * URIs are handed to UriPageMoveManager, a close request finishes the activity, and the title and
 * photo-viewer callbacks do nothing.
 */
package jp.ralvivo.app.ui.web;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.common.uri.UriPageMoveManager;
import jp.ralvivo.app.databinding.ActivityWebBinding;
import jp.ralvivo.app.view.CustomWebView;

public class WebviewActivity extends BaseActivity implements CustomWebView.ShouldOverrideUrlInterface {
    public static final String KEY_URL = "url";
    private ActivityWebBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        // The empty default is kept only when there is no intent; an intent without the extra
        // makes getStringExtra return null.
        String url = "";
        if (getIntent() != null) {
            url = getIntent().getStringExtra(KEY_URL);
        }

        mBinding.closeBtn.setOnClickListener(view -> finish());

        // Set before the first load so links tapped on that page reach the callbacks below; while
        // it is unset, the view's movePage returns false and links load inside the view.
        mBinding.container.setInterface(this);
        mBinding.container.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setPagerNum(99);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPagerNum(4);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void moveDeepLink(Uri uri) {
        UriPageMoveManager.delegateOpeningUriMainActivity(this, uri.toString());
    }

    @Override
    public void setTitle(CharSequence title) {
        //none
    }
    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void movePhotoViewer(int index) {
        //none
    }
}
