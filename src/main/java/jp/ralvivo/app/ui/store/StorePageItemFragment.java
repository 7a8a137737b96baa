/*
 * Base class for the map and list pages of the store pager. StoreFragment calls visibleFragment on
 * the selected page and noVisibleFragment on the others when tabs change. StoreFragment also
 * implements onRootTabFragmentListener, through which pages can open a store detail page, switch
 * tabs, share the current location and reach the tab view.
 */
package jp.ralvivo.app.ui.store;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.model.tracking.TrackingPageData;

/**
 *  店舗タブ内の各ページ(マップ・リスト)の基底fragment
 */
public abstract class StorePageItemFragment extends BaseFragment {

    public boolean mViewOn = false;

    @Override
    public TrackingPageData getAnalyticsPageData() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    /**
     * 親fragmentへの店舗詳細画面遷移・タブ操作・現在地の受け渡し
     */
    public interface onRootTabFragmentListener {
        /**
         * StoreFragment passes this id to StoreDetailFragment.newInstance and pushes the result.
         */
        void pushStoreDetailFragment(String storeId);
        public void showTabItem(int position);
        public void setMyLocation(LatLng latLng );
        public LatLng getMyLocation();
        public View getTabView();
    }

    /**
     * ページが表示されたときの処理
     */
    public abstract void visibleFragment();
    /**
     * ページが非表示になったときの処理
     */
    public abstract void noVisibleFragment();
}
