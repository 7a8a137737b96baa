/*
 * Builds the store pager's pages from PageItem entries. The entry at position 0 or 1 is looked up
 * in mPageItems, and its content type decides whether a map or a list fragment is made. The map
 * page's sizes are computed once from the screen in the constructor.
 */
package jp.ralvivo.app.ui.store;

import android.app.Activity;
import android.graphics.Point;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import jp.ralvivo.app.ui.store.list.StoreListFragment;
import jp.ralvivo.app.ui.store.map.StoreMapFragment;

/**
 * 店舗案内画面のタブView生成
 */
public class StoreFragmentTabAdapter extends FragmentStatePagerAdapter {

    private ArrayList<PageItem> mPageItems = new ArrayList<>();
    // タブの表示高さ
    private int mTabH;
    // ページの表示高さ
    private int mPageH;

    public StoreFragmentTabAdapter(Activity act, FragmentManager fm) {
        super(fm);
        Point size = new Point(0, 0);
        float density = act.getResources().getDisplayMetrics().density;
        act.getWindowManager().getDefaultDisplay().getSize(size);
        // mTabH is 58 dp converted to pixels. mPageH is the longer screen side minus 130 dp, so it
        // does not change with orientation. At density 2.0 on a 1080×1920 screen, mTabH is 116 and
        // mPageH is 1920 − 260 = 1660.
        mTabH = Math.round(58 * density);
        mPageH = ( size.x > size.y ? size.x : size.y ) - Math.round(130 * density);
    }

    /**
     * @param contentTypes View生成アイテム配列
     */
    public void setContentTypes(ArrayList<PageItem> contentTypes) {
        // The entries are copied into this adapter's own list, so later adds or removes on the
        // caller's list do not reach it.
        mPageItems.clear();
        mPageItems.addAll(contentTypes);
    }

    @Override
    public int getCount() {
        // The count comes from the enum, not from mPageItems. mPageItems must therefore hold one
        // entry per ContentType, at index 0 and 1, before the pager asks for pages.
        return PageItem.ContentType.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        PageItem item = mPageItems.get(position);
        // Each page is created by its type, and the map page receives the precomputed tab and page
        // heights.
        if (item.contentType == PageItem.ContentType.MAP) {
            return StoreMapFragment.newInstance( mTabH, mPageH );
        } else {
            if (item.contentType == PageItem.ContentType.LIST) {
                return StoreListFragment.newInstance();
            } else {
                throw new IllegalArgumentException("unknown content type");
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPageItems.get(position).title;
    }

    /**
     * One tab's data: its title text, the id of its tab view, and its index in the pager.
     * StoreFragment reads position and title directly.
     */
    public static class PageItem {

        public String title;
        private int viewId;
        public int position;
        public ContentType contentType;

        public enum ContentType {
            MAP, LIST,
        }

        public PageItem() {

        }

        public ContentType getContentType() {
            return contentType;
        }

        public void setContentType( ContentType contentType ) {
            this.contentType = contentType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getViewId() {
            return viewId;
        }

        public void setViewId(int viewId) {
            this.viewId = viewId;
        }

        public int getPosition(){
            return position;
        }

        public void setPosition(int position){
            this.position = position;
        }
    }
}
