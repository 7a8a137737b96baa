/*
 * Tab container for the store screen. Its root is a fresh StoreFragment, made after the store data
 * manager is emptied, and it forwards tab show and hide events to that fragment.
 */
package jp.ralvivo.app.ui.store;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import jp.ralvivo.app.fragment.common.TabFragment;

public class StoreTabFragment extends TabFragment{
    /**
     * @return fragment storefragemnt返却
     */
    @Override
    protected Fragment getRootFragment() {
        StoreDataManager.getInstance().removeAll();
        return new StoreFragment();
    }

    /**
     * タブ再表示時の処理
     * バックスタックがあれば全て戻し、なければStoreFragmentのonVisibleFragmentを実行する
     */
    @Override
    public void resetBeDisplayed() {
        FragmentManager fm = getChildFragmentManager();
        int count = fm.getBackStackEntryCount();
        // Re-selecting the tab first unwinds any pushed screens. popBackStack only queues a pop,
        // so calling it once per counted entry empties the stack. Only when nothing was pushed
        // does the root StoreFragment get onVisibleFragment; any other case falls back to
        // TabFragment.
        if( count > 0 ) {
            for (int i = 0; i < count; i++) {
                fm.popBackStack();
            }
        } else {
            if(fm != null && fm.getFragments() != null && fm.getFragments().size() > 0 &&
                    fm.getFragments().get(0) != null && fm.getFragments().get(0) instanceof StoreFragment){
                StoreFragment fragment = (StoreFragment)fm.getFragments().get(0);
                fragment.onVisibleFragment();
            } else {
                super.resetBeDisplayed();
            }
        }
    }

    @Override
    public void willBeUnDisplayed() {
        if(getChildFragmentManager().getFragments() != null){
            // The loop runs over a copy of the child fragment list, and every StoreFragment found,
            // not only the first, is told its pages are hidden.
            ArrayList<Fragment> fragmentArrayList = new ArrayList<>(getChildFragmentManager().getFragments());
            for(Fragment fragment : fragmentArrayList){
                if(fragment instanceof StoreFragment){
                    StoreFragment storeFragment = (StoreFragment)fragment;
                    storeFragment.noVisibleFragment();
                }
            }
        }
    }
}
