/*
 * Hosts the sign-up screen as a full-screen activity that puts a SignUpFragment into the container
 * of the tutorial layout. The static factories choose which extras the launch intent carries.
 * onCreate turns those extras into mRootType and mWaitToGetWishListId and hands both to the
 * fragment. On recreation no new fragment is added, so the restored one keeps its original
 * arguments.
 */
package jp.ralvivo.app.ui.account.setting.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.ActivityTutorialBinding;
import jp.ralvivo.app.ui.signup.SignUpFragment;

public class SettingSignUpActivity extends AppCompatActivity {
    private static final String TAG = SettingSignUpActivity.class.getSimpleName();

    /**
     * Same extra keys as SettingSignInActivity; onCreate reads them back.
     */
    private static final String PAGE_TYPE_KEY = "page_type_key";
    private static final String WAIT_GET_WISH_LIST_ID_KEY = "wait_get_wish_list_id_key";

    /**
     * PAGE_TYPE_KEY values; ROOT_PAGE_ACOUNT is used whenever the extra is missing.
     */
    private static final int ROOT_PAGE_TUTORIAL = 1;
    private static final int ROOT_PAGE_ACOUNT = 2;

    private int mRootType;
    private boolean mWaitToGetWishListId;

    private ActivityTutorialBinding mBinding;

    /**
     * Builds on the extra-free intent from getStartActivityIntentFromAcount and adds
     * ROOT_PAGE_TUTORIAL, giving the fragment (1, false).
     */
    public static Intent getStartActivityIntent(final Context context) {
        final Intent intent = getStartActivityIntentFromAcount(context);
        intent.putExtra(PAGE_TYPE_KEY, ROOT_PAGE_TUTORIAL);
        return intent;
    }

    /**
     * No extras at all, so onCreate ends with mRootType 2 and mWaitToGetWishListId false.
     */
    public static Intent getStartActivityIntentFromAcount(final Context context) {
        return new Intent(context, SettingSignUpActivity.class);
    }

    /**
     * Only the wait flag is set, so the page type falls back to ROOT_PAGE_ACOUNT and the fragment
     * gets (2, true).
     */
    public static Intent getStartActivityIntentFromLoginDialog(final Context context) {
        final Intent intent = new Intent(context, SettingSignUpActivity.class);
        intent.putExtra(WAIT_GET_WISH_LIST_ID_KEY, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before showSignUp, which reads the container id through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);

        if (getIntent() != null) {
            // With a null intent the fields stay at 0 and false.
            mRootType = getIntent().getIntExtra(PAGE_TYPE_KEY, ROOT_PAGE_ACOUNT);
            mWaitToGetWishListId = getIntent().getBooleanExtra(WAIT_GET_WISH_LIST_ID_KEY,
                    false);
        }

        initStatusBar();

        // A recreated activity keeps the fragment restored with it.
        if (savedInstanceState == null) {
            showSignUp();
        }
    }

    /**
     * On API 21 and later the content view is laid out as if full screen, under the status bar;
     * earlier versions are left unchanged.
     */
    private void initStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            View decorView = findViewById(android.R.id.content);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * The fragment is tagged with its class name, so a lookup must use
     * SignUpFragment.class.getName().
     */
    private void showSignUp() {
        final FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction()
                .replace(mBinding.container.getId(),
                        SignUpFragment.Companion.newInstance(mRootType, mWaitToGetWishListId),
                        SignUpFragment.class.getName())
                .commit();
    }
}
