/*
 * Shows the account settings screen. On first view creation it builds the toolbar and a
 * RecyclerView whose SettingAdapter is filled from every Type and filtered by whether the account
 * is registered. A tapped row or a deep-link argument goes through setPushFragment, which pushes
 * the wallpaper, version or develop screen, tracks the page and opens the account page for MODIFY,
 * or shows LogoutDialogFragment for SIGNOUT. The nested dialog clears the session, account, stored
 * preferences and barcode files, then starts the tutorial and finishes the activity.
 */
package jp.ralvivo.app.ui.account.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.PatagoniaProgressDialog;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.SessionManager;
import jp.ralvivo.app.common.analytics.PatagoniaAnalyticsManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.databinding.FragmentAccountListBinding;
import jp.ralvivo.app.fragment.common.NoBottomBaseFragment;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.ui.account.setting.develop.DevelopFragment;
import jp.ralvivo.app.ui.account.setting.version.VersionFragment;
import jp.ralvivo.app.ui.account.setting.wallpaper.WallpaperFragment;
import jp.ralvivo.app.ui.tutorial.TutorialActivity;

public class SettingFragment extends NoBottomBaseFragment {
    private static final String TAG = SettingFragment.class.getSimpleName();

    /**
     * Survives view re-creation, so onCreateView builds the screen only once for each fragment
     * instance.
     */
    private FragmentAccountListBinding mBinding;

    private PatagoniaProgressDialog mProgressDialog;

    private SettingAdapter mAdapter;

    @Inject
    DemandwareApiService mDemandwareApiService;

    /**
     * Argument key for a deep-link target, which onStart reads once and then removes.
     */
    private static final String ARGS_TARGET_DEEPLINK_CALLCLASS = "callclass";
    private static final String WALLPAPER = "WALLPAPER";


    /**
     * Setting rows in display order. Each constant carries the string resource for its title, a
     * subtext, and two flags that SettingViewModel turns into visibility values.
     */
    public enum Type {
        WALLPAPER(R.string.account_setting_wallpaper, "", true, false),
        MODIFY(R.string.account_setting_modify, "", true, false),
        SIGNOUT(R.string.account_setting_signout, "", true, false),
        VERSION(R.string.account_setting_version, "", true, false),
        DEVELOP(R.string.account_setting_develop, "", true, false);

        private int mText;
        private String mSubtext;
        private boolean mShow_detail;
        private boolean mShow_subtext;

        Type(int text, String subtext, boolean show_detail, boolean show_subtext) {
            this.mText = text;
            this.mSubtext = subtext;
            this.mShow_detail = show_detail;
            this.mShow_subtext = show_subtext;
        }

        public int getText() {
            return mText;
        }

        public String getSubtext() {
            return mSubtext;
        }

        public boolean isShow_detail() {
            return mShow_detail;
        }

        public boolean isShow_subtext() {
            return mShow_subtext;
        }
    }

    /**
     * Confirms sign-out. The positive button clears local login state and restarts at the
     * tutorial, and the negative button only closes the dialog.
     */
    public static class LogoutDialogFragment extends DialogFragment {

        @Inject
        SessionManager mSessionManager;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            return builder.setMessage(R.string.account_setting_signout_confirm)
                    .setPositiveButton(R.string.account_setting_signout, (dialog, which) -> {
                        // mSessionManager is set by injection in onAttach, and this check skips
                        // cancel if it is still unset.
                        if (mSessionManager != null) {
                            mSessionManager.cancel();
                        }

                        // clear account
                        AccountManager.getInstance().logout();

                        PatagoniaAnalyticsManager.getInstance().startNewSession(false);

                        // 端末に保持している値を削除
                        SharedPreferencesManager.getInstance().removeAll();

                        // バーコード画像を削除
                        destroyBarcode();

                        // チュートリアルに遷移
                        if (getActivity() != null) {
                            // The activity is finished right after the tutorial is started, so
                            // back navigation cannot return to the settings screen.
                            startActivity(new Intent(getActivity(), TutorialActivity.class));
                            getActivity().finish();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create();
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // Injection runs in onAttach, which comes before onCreateDialog builds the button
            // whose handler reads mSessionManager.
            MyApplication.getInstance().getAppComponent().inject(this);

            // 縦画面に固定
            if (getActivity() != null) {
                // Portrait is locked while the dialog is attached, and onDismiss releases the lock
                // again.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);

            // 横向き許可
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }

        @Override
        public void onPause() {
            super.onPause();

            // Dismissing on pause keeps the dialog from outliving the foreground, and the
            // dismissal also reaches onDismiss, which unlocks orientation.
            dismiss();
        }

        public void show(FragmentManager manager) {
            // The class simple name is used as the fragment tag.
            super.show(manager, LogoutDialogFragment.class.getSimpleName());
        }

        private void destroyBarcode() {
            // Lists the app's internal files whose names match the file_barcode_prefix resource.
            // String.matches requires the whole name to match, so the resource acts as a regular
            // expression rather than a plain prefix.
            File[] files = MyApplication.getInstance().getFilesDir().getAbsoluteFile().listFiles((dir, name) -> {
                return name.matches(getString(R.string.file_barcode_prefix));
            });

            for (File file : files) {
                file.delete();
            }
        }
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject the members
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ビューは初回のみ生成する
        if (mBinding == null) {
            // The order matters: initRecyclerView creates mAdapter, initData fills it, and
            // hideProgress then shows the list and closes the dialog that initRecyclerView opened.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_list, container, false);
            initToolbar();
            initRecyclerView();
            initData();
            hideProgress();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        String target = null;

        // The deep-link target is used once. The key is removed after use, so a later onStart,
        // such as after returning from a pushed screen, does not open it again.
        Bundle ag = getArguments();
        if (ag != null) {
            target = ag.getString(ARGS_TARGET_DEEPLINK_CALLCLASS);
            if (target != null) {
                callDeepLinkOther(target);
            }
            ag.remove(ARGS_TARGET_DEEPLINK_CALLCLASS);
        }
    }

    public void callDeepLinkOther(String tp) {
        if (tp != null) {
            setPushFragment(tp.equals(WALLPAPER) ? Type.WALLPAPER : Type.WALLPAPER);
        }
    }

    private void initToolbar() {
        mBinding.toolbar.title.setText(getString(R.string.account_menu_setting));
        // The back button pops the top entry from the fragment manager's back stack.
        mBinding.toolbar.back.setOnClickListener(view -> getFragmentManager().popBackStack());
    }

    private void initRecyclerView() {

        // The progress dialog is shown on the child fragment manager, and the list stays hidden
        // until hideProgress runs.
        mProgressDialog = PatagoniaProgressDialog.newInstance();
        mProgressDialog.show(getChildFragmentManager(), PatagoniaProgressDialog.TAG);

        mBinding.recyclerview.setVisibility(View.GONE);
        mBinding.recyclerview.setBackgroundColor(Color.WHITE);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.setAdapter(getAdapter());
    }

    /**
     * Creates a new adapter on every call and stores it in mAdapter, which initData depends on.
     * Every row click is routed to setPushFragment with that row's type.
     */
    private RecyclerView.Adapter getAdapter() {
        mAdapter = new SettingAdapter();
        mAdapter.setOnItemClickListener((view, type, viewModel) -> setPushFragment(type));
        return mAdapter;
    }

    /**
     * Maps a setting type to its action. Only MODIFY records a tracked page before acting; the
     * wallpaper, version and develop cases push their screens through pushFragment.
     */
    private void setPushFragment(Type type) {
        TrackingPageData pageData = null;
        switch (type) {
            case WALLPAPER:
                pushFragment(WallpaperFragment.newInstance());
                break;
            case MODIFY:
                pageData = TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_account_setting_me),
                    new ScreenView(
                            ResourceUtils.getString(R.string.tk_page_account_setting_me_ea_screen),
                            ResourceUtils.getString(R.string.tk_page_account_setting_me_ea_label),
                            null)
                    );
                MyApplication.getInstance().trackingPage(pageData);
                openModify(getContext());
                break;
            case SIGNOUT:
                // A new dialog instance is created on each tap and shown on the child fragment
                // manager.
                new LogoutDialogFragment().show(getChildFragmentManager());
                break;
            case VERSION:
                pushFragment(VersionFragment.newInstance());
                break;
            case DEVELOP:
                pushFragment(DevelopFragment.newInstance());
                break;
            default:
                break;
        }
    }

    /**
     * Passes every Type in declaration order and lets the adapter drop the types that the login
     * state or the DEVELOP rule excludes.
     */
    private void initData() {
        List<Type> types = new ArrayList<>();
        Collections.addAll(types, Type.values());
        mAdapter.setData(types, AccountManager.getInstance().isAlreadyRegistered());
        // Needed because setData only fills the adapter's lists and does not notify the
        // RecyclerView itself.
        mAdapter.notifyDataSetChanged();
    }

    private void hideProgress() {
        mBinding.recyclerview.setVisibility(View.VISIBLE);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private void openModify(Context context) {
        // Does nothing when the account is not registered; otherwise it builds the bearer-token
        // URL for Account-Show and opens it through the custom-tabs helper.
        if (AccountManager.getInstance().isAlreadyRegistered()) {
            Uri uri = Uri.parse(AccountManager.getInstance().getUrlBearerHeaderToken("Account-Show"));
            ChromeCustomTabsHelper.launchSetAntennaUrl(context, uri);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on every resume. mBinding is not null here because onCreateView runs before
        // onResume.
        mBinding.recyclerview.setNestedScrollingEnabled(false);
    }

    /**
     * トラッキングページ情報を取得する
     */
    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // Builds the settings-top page record from tracking string resources, passing null as the
        // last ScreenView argument, as the MODIFY case does.
        return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_account_setting_top),
                new ScreenView(ResourceUtils.getString(R.string.tk_page_account_setting_top_ea_screen), ResourceUtils.getString(R.string.tk_page_account_setting_top_ea_label), null));
    }

    @Override
    protected String getPageTitle() {
        // No page title is supplied here; the visible title is set on the toolbar in initToolbar.
        return null;
    }

}
