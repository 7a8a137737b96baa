/*
 * Base fragment that hides the host MainActivity's bottom navigation while the fragment is the one
 * visible to the user, and shows it again when the fragment is destroyed. mVisibility is taken
 * from the user-visible hint at creation and updated by setUserVisibleHint. onVisibleFragment,
 * which TabFragment calls through TabChangeListener, hides the bar. On a configuration change, the
 * hide is reapplied through the two-argument call, but only while the fragment is marked visible.
 */
package jp.ralvivo.app.fragment.common;

import android.content.res.Configuration;
import android.os.Bundle;

import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.common.log.EAPLogger;

public abstract class NoBottomBaseFragment extends BaseFragment implements TabFragment.TabChangeListener {
    private boolean mVisibility = false;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The fragment counts as visible from creation unless an earlier hint said otherwise, so
        // onConfigurationChanged applies the setting before any later visibility hint arrives.
        mVisibility = getUserVisibleHint();
        if (mVisibility) {
            onVisibleFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the fragment shows the bottom navigation again whenever the host is a
        // MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBottomNavigationView(true);
        }
    }

    @Override
    public void onVisibleFragment() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBottomNavigationView(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mVisibility && getActivity() instanceof MainActivity) {
            EAPLogger.d("isAdded:" + isAdded() + " isVisible:" + isVisible()+ "isHidden:" + isHidden());
            ((MainActivity) getActivity()).setBottomNavigationView(false, true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        EAPLogger.d("Visible setUserVisibleHint:" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        mVisibility = isVisibleToUser;
        // Before the fragment is added, only mVisibility is recorded, and onCreate applies it
        // later. Once added, the bar is shown when the fragment is hidden from the user and hidden
        // when it becomes visible.
        if (isAdded()) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setBottomNavigationView(!mVisibility);
            }
        }
    }
}
