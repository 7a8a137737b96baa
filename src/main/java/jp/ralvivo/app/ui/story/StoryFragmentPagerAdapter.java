/*
 * Pager adapter that makes a short list of PageItem tabs appear endless. getCount multiplies the
 * list size by NUMBER_OF_LOOPS, and getValueAt folds every position back with modulo, so getItem
 * and getPageTitle repeat the tabs in order. getItem builds a new fragment of the type that
 * matches the item's ContentType, and as a FragmentStatePagerAdapter it rebuilds destroyed pages
 * from saved state. setContentTypes must be called before the pager asks for pages.
 */
package jp.ralvivo.app.ui.story;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import jp.ralvivo.app.ui.information.list.InformationListFragment;
import jp.ralvivo.app.ui.story.bookmark.StoryBookMarkFragment;
import jp.ralvivo.app.ui.story.cleanestline.StoryCleanestLineFragment;
import jp.ralvivo.app.ui.story.movie.StoryMovieFragment;
import jp.ralvivo.app.ui.story.pickup.StoryPickUpFragment;

public class StoryFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<PageItem> mPageItems = new ArrayList<>();

    public StoryFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter.
     */
    public void setContentTypes(ArrayList<PageItem> contentTypes) {
        mPageItems.clear();
        mPageItems.addAll(contentTypes);
    }

    /**
     * With 5 tabs this gives 50000 pager positions.
     */
    private static final int NUMBER_OF_LOOPS = 10000;

    @Override
    public Fragment getItem(int position) {
        PageItem pageItem = getValueAt(position);
        if (pageItem.contentType == PageItem.ContentType.PICK_UP) {
            return StoryPickUpFragment.newInstance();
        } else if (pageItem.contentType == PageItem.ContentType.CLEANEST_LINE) {
            return StoryCleanestLineFragment.newInstance();
        } else if (pageItem.contentType == PageItem.ContentType.MOVIE) {
            return StoryMovieFragment.newInstance();
        } else if (pageItem.contentType == PageItem.ContentType.BOOKMARK_LIST) {
            return StoryBookMarkFragment.newInstance();
        } else if (pageItem.contentType == PageItem.ContentType.NOTICE) {
            return InformationListFragment.newInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        // 無限ループを実現するために適当に大きい定数を返す
        return mPageItems.size() * NUMBER_OF_LOOPS;
    }

    @Override
    public String getPageTitle(int position) {
        PageItem pageItem = getValueAt(position);
        return pageItem.title;
    }

    /**
     * 配列の中心（無限ループする中で、丁度いい位置）を返す
     */
    public int getCenterPosition(int position) {
        // For 5 items this is 5 * 10000 / 2 = 25000. Because 10000 is even, the result is a
        // multiple of the size, so getCenterPosition(p) always lands on tab p.
        return mPageItems.size() * NUMBER_OF_LOOPS / 2 + position;
    }

    /**
     * ループするようにpositionからpageItemを取得する。
     */
    public PageItem getValueAt(int position) {

        // With an empty list this returns null, and getItem and getPageTitle then fail when they
        // read its fields.
        if (mPageItems.size() == 0) {
            return null;
        }

        // For example, 25003 % 5 = 3; pager positions are never negative, so the index stays in
        // range.
        return mPageItems.get(position % mPageItems.size());
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment fragment = (Fragment) object;
        if (mPageItems.contains(fragment)) {
            return POSITION_UNCHANGED;
        } else {
            return POSITION_NONE;
        }
    }

    /**
     * fragmentを取得する
     */
    public Fragment findFragmentByPosition(ViewPager viewPager, int position) {
        // Returns the fragment already held for that position, or one newly created through
        // getItem.
        return (Fragment) instantiateItem(viewPager, position);
    }

    /**
     * 各Itemの表示内容
     */
    public static class PageItem {
        public enum ContentType {
            PICK_UP,
            CLEANEST_LINE,
            MOVIE,
            BOOKMARK_LIST,
            NOTICE,
        }

        public ContentType contentType;

        public String title;
    }
}
