/*
 * Base class for a tab's container fragment. It holds one inflated tab_content layout and places
 * the tab's root fragment, supplied by getRootFragment, into its R.id.content area through the
 * child fragment manager. willBeDisplayed reports the page and installs the root the first time.
 * resetBeDisplayed pops the tab's back stack and installs a fresh root. trackingPage lets the root
 * react through TabChangeListener, or otherwise sends the analytics data of the fragment on top.
 * Activity results are forwarded to whatever fragment currently fills the content area.
 */
package jp.ralvivo.app.fragment.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.common.log.EAPLogger;

/**
 * {@link TabFragment} タブに含まれる各フラグメントのベースクラス
 */
public abstract class TabFragment extends Fragment {

    /**
     * ルートフラグメントのタグ
     */
    private static final String ROOT_FRAGMENT_TAG = "rootFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A non-empty child back stack means a pushed screen is showing, so the action bar gets an
        // up arrow. The host must be a MainActivity, or the cast throws.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        getActivity().invalidateOptionsMenu();
    }

    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once and the same object is returned on every later call.
        if (mView == null) {
            mView = inflater.inflate(R.layout.tab_content, container, false);
        }
        return mView;
    }


    /**
     * Set after the first root commit, so later calls to willBeDisplayed only track the page and
     * do not replace the root. resetBeDisplayed installs a root without checking or changing this
     * flag.
     */
    boolean mCommitOn = false;
    /**
     * 表示されたときのコールバック
     */
    public void willBeDisplayed() {
        trackingPage();
        // getRootFragment must return a BaseFragment here, or the cast throws ClassCastException.
        BaseFragment fragment = (BaseFragment) getRootFragment();
        if (fragment != null) {
            if (!mCommitOn) {
                // The tab's own arguments are handed on to the root fragment.
                fragment.setArguments(getArguments());
                getChildFragmentManager().beginTransaction().replace(R.id.content, fragment, ROOT_FRAGMENT_TAG).commitAllowingStateLoss();
                mCommitOn = true;
            }
        }
    }

    public void trackingPage() {
        // Any failure, such as the fragment on top not being a BaseFragment, is caught and
        // printed, so tracking never interrupts showing the tab.
        try {
            FragmentManager fm = getChildFragmentManager();
            if (fm.getFragments() != null) {
                // The fragment at index count is the one on top. Example: one pushed screen gives
                // count 1, so at least two fragments must exist, and index 1 is read.
                if (fm.getFragments().size() > fm.getBackStackEntryCount()) {
                    if (fm.getFragments().get(fm.getBackStackEntryCount()) != null) {
                        Fragment baseFragment = fm.getFragments().get(0);
                        // If the root at index 0 implements TabChangeListener, it handles the
                        // notice itself. Otherwise the fragment on top is cast to BaseFragment and
                        // its page data is tracked.
                        if (baseFragment instanceof TabChangeListener) {
                            ((TabChangeListener)baseFragment).onVisibleFragment();
                        } else {
                            MyApplication.getInstance().trackingPage(((BaseFragment)fm.getFragments().get(fm.getBackStackEntryCount())).getAnalyticsPageData());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 非表示にされたときのコールバック
     */
    public void willBeUnDisplayed() {

    }

    public void resetBeDisplayed() {
        if (!isAdded()) return;
        int count = getChildFragmentManager().getBackStackEntryCount();
        EAPLogger.d("resetBeDisplayed:count" + count);
        // popBackStack only queues each pop. Example: a count of 2 queues two pops, which run
        // ahead of the replace committed next on the same manager.
        for (int i = 0; i < count; i++) {
            getChildFragmentManager().popBackStack();
        }
        Fragment fragment = getRootFragment();
        // getRootFragment must not return null here, because its arguments are set without a
        // check.
        fragment.setArguments(getArguments());
        getChildFragmentManager().beginTransaction().replace(R.id.content, fragment, ROOT_FRAGMENT_TAG).commitAllowingStateLoss();
    }

    //各Tabごとのルートフラグメントを生成する
    protected abstract Fragment getRootFragment();

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There must be a fragment in the content area, or this call throws NullPointerException.
        getChildFragmentManager().findFragmentById(R.id.content).onActivityResult(requestCode, resultCode, data);
    }



    /**
     * Implemented by a tab's root fragment that reacts itself when the tab is shown, in place of
     * the default analytics tracking.
     */
    public interface TabChangeListener {
        void onVisibleFragment();
    }
}
