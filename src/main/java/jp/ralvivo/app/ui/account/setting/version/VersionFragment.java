/*
 * Shows a settings screen with a version label and the text of the bundled license asset, plus a
 * back button that pops the fragment back stack. onCreateView builds the binding only once and
 * hands back the same root view later, so toolbar and content setup run once per fragment
 * instance. The license is read line by line from the app's assets. If reading fails, the error is
 * logged and whatever text was collected is shown. The class also gives the base fragment its
 * analytics page data and a null page title.
 */
package jp.ralvivo.app.ui.account.setting.version;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentVersionBinding;
import jp.ralvivo.app.fragment.common.NoBottomBaseFragment;
import jp.ralvivo.app.model.tracking.TrackingPageData;

public class VersionFragment extends NoBottomBaseFragment {
    /**
     * Null until the first onCreateView; after that it holds the inflated layout for the life of
     * this instance.
     */
    private FragmentVersionBinding mBinding;

    public static VersionFragment newInstance() {
        return new VersionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this guard, coming back to the fragment would inflate a fresh layout and read
        // the license file again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_version, container, false);

            initToolbar();
            initView();
        }
        return mBinding.getRoot();
    }

    private void initToolbar() {
        // The title is blanked, so the screen is identified only by its content.
        mBinding.toolbar.title.setText("");
        mBinding.toolbar.back.setOnClickListener((view) -> {
            getFragmentManager().popBackStack();
        });
    }

    private void initView() {
        // Fills the placeholder of the fixed label with a fixed string; Locale.US makes the
        // formatting independent of the device locale.
        mBinding.version.setText(String.format(Locale.US, "バージョン：%s", "2.12.0"));

        String text = readLicenseData();
        mBinding.licence.setText(text);
    }

    /**
     * Returns an empty string if the asset cannot be opened, and the text read so far if a later
     * read fails.
     */
    private String readLicenseData() {

        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            // InputStreamReader with no charset uses the platform default, which on Android is
            // UTF-8.
            br = new BufferedReader(
                    new InputStreamReader(getActivity()
                            .getApplicationContext()
                            .getAssets()
                            .open("license.txt")));
            String tempStr;
            // readLine drops line terminators, so one '\n' is added back per line; lines "A" and
            // "B" give "A\nB\n", with a newline after the last line too.
            while ((tempStr = br.readLine()) != null) {
                sb.append(tempStr);
                sb.append('\n');
            }
        } catch (IOException e) {
            EAPLogger.d("Failed to open a license.txt");
        } finally {
            // br is still null when open threw, so there is nothing to close; a close failure is
            // ignored because the text is already in sb.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    /*Nothing*/
                }
            }
        }
        return sb.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; mBinding is already set because onCreateView runs before onResume.
        mBinding.baseScroll.setNestedScrollingEnabled(false);
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_setting_varsion),
                new ScreenView(ResourceUtils.getString(R.string.tk_page_setting_varsion_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_setting_varsion_ea_label),
                        null));
    }

    @Override
    protected String getPageTitle() {
        // No page title for the base class; the toolbar title is set directly in initToolbar.
        return null;
    }
}
