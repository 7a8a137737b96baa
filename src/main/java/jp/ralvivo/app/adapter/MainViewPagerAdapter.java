/*
 * Serves five tab fragments to a ViewPager and caches them in a map keyed by position.
 * instantiateItem refreshes that map with whatever fragment the pager really holds. setPrimaryItem
 * tracks the visible fragment, which getTabFragmentManager and currentPageReset act on.
 * Separately, mPosition is set by callers through getCurrentFragment or setAppPosition, and it is
 * what getFindRootFragmentOn and isSamePage compare against.
 */
package jp.ralvivo.app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

import jp.ralvivo.app.fragment.common.TabFragment;
import jp.ralvivo.app.ui.account.AccountTabFragment;
import jp.ralvivo.app.ui.catalog.CatalogTabFragment;
import jp.ralvivo.app.ui.product.ProductTabFragment;
import jp.ralvivo.app.ui.store.StoreTabFragment;
import jp.ralvivo.app.ui.story.StoryTabFragment;

public class MainViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Positions 0 to 4 map, in order, to story, catalog, product, store and account tabs.
     */
    private final int TAB_SIZE = 5;
    private TabFragment currentFragment;
    private HashMap<Integer, TabFragment> fragments;
    /**
     * -1 means no position has been recorded yet, and no tab index equals it.
     */
    private int mPosition = -1;

    public MainViewPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = new HashMap<>();
    }

    @Override
    public TabFragment getItem(int position) {
        // A fragment is built only for an empty slot. Positions outside 0 to 4 stay empty, so the
        // method returns null.
        if(fragments.get(position) == null){
            switch (position) {
                // ストーリータブ
                case 0:
                    fragments.put(position, new StoryTabFragment());
                    break;
                case 1:
                    fragments.put(position, new CatalogTabFragment());
                    break;
                case 2:
                    fragments.put(position, new ProductTabFragment());
                    break;
                case 3:
                    fragments.put(position, new StoreTabFragment());
                    break;
                case 4:
                    fragments.put(position, new AccountTabFragment());
                    break;
                default:
                    break;
            }
        }

        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a restore the pager hands back its saved fragments without calling getItem, so
        // the map records whichever fragment the pager really holds.
        TabFragment fragment = (TabFragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this whenever a page settles, so currentFragment follows the visible
        // page.
        if (currentFragment != object) {
            currentFragment = (TabFragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public FragmentManager getTabFragmentManager() {
        // This is null until the pager has set a primary item.
        if (currentFragment == null) {
            return null;
        }
        return currentFragment.getChildFragmentManager();
    }

    /**
     * mPosition is recorded before the lookup, so later getFindRootFragmentOn and isSamePage calls
     * use this position.
     */
    public TabFragment getCurrentFragment(int position){
        this.mPosition = position;
        return fragments.get(position);
    }

    public TabFragment getFragment(int position){
        return fragments.get(position);
    }

    public boolean getFindRootFragmentOn(String rootFragment){
        if(fragments.get(mPosition) != null){
            // With mPosition 3 and a cached store tab, this matches only
            // "jp.ralvivo.app.ui.store.StoreTabFragment".
            return rootFragment.equals(fragments.get(mPosition).getClass().getName());
        }else{
            return false;
        }
    }

    public void setAppPosition(int position){
        mPosition = position;
    }

    public int getAppPosition(){
        return mPosition;
    }

    public void currentPageReset() {
        // Before the pager has set a primary item there is nothing to reset, so the call does
        // nothing.
        if (currentFragment == null) return;
        currentFragment.resetBeDisplayed();
    }

    public boolean isSamePage(int pos) {
        // This is true only for the position last recorded. Before any recording, mPosition is -1
        // and no tab matches.
        return pos == mPosition;
    }

    /**
     * ViewPagerからfragmentをFragmentManagerのそれに応じはしで取得するメソッド
     */
    public Fragment findFragmentByPosition(ViewPager viewPager, int position) {
        // instantiateItem returns the fragment the manager already holds for this slot, or builds
        // one through getItem, and it also refreshes the map.
        return (Fragment) instantiateItem(viewPager, position);
    }

    @Override
    public int getCount() {
        return TAB_SIZE;
    }
}
