/*
 * Drives the catalog detail screen. The constructor registers this presenter on the view. The
 * presenter reads a category's pages from the CatalogDataManager singleton and hands them to the
 * view, and it checks a stored preference before showing the guide. It shows, hides or removes the
 * thumbnail fragment through the FragmentManager passed in and caches that fragment so page
 * changes can be forwarded to it. destroy(FragmentManager) unsubscribes pending work and drops the
 * thumbnail fragment.
 */
package jp.ralvivo.app.ui.catalogdetail;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsCatalogApiService;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.model.cms.CatalogPage;
import jp.ralvivo.app.ui.catalog.CatalogDataManager;
import jp.ralvivo.app.ui.product.relation_products.RelationProductsActivity;

import rx.subscriptions.CompositeSubscription;

public class CatalogDetailPresenter implements CatalogDetailContract.Presenter {

    private CatalogDetailContract.View mView;
    private CatalogDataManager mCatalogDataManager;
    private CmsCatalogApiService mCmsCatalogApiService;
    /**
     * Null until showThumbnailFragment or hideThumbnailFragment finds or adds the fragment, and
     * set back to null by removeThumbnailFragment. setThumbnailCurrentPage does nothing while it
     * is null.
     */
    private CatalogDetailThumbFragment mCatalogDetailThumbFragment;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    CatalogDetailPresenter(CmsCatalogApiService cmsCatalogApiService, CatalogDetailContract.View view) {
        mCatalogDataManager = CatalogDataManager.getInstance();
        mCmsCatalogApiService = cmsCatalogApiService;
        mView = view;
        // The view is linked to this presenter during construction, so callers need no separate
        // setPresenter call.
        view.setPresenter(this);
    }

    @Override
    public void destroy(FragmentManager fragmentManager) {
        // Once unsubscribed, a CompositeSubscription immediately unsubscribes anything added
        // later, so the presenter can't be reused after this call.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
        removeThumbnailFragment(fragmentManager);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void start() {
    }

    @Override
    public void loadCategoryPage(Context context, String categoryId) {
        // The category's pages must already be loaded into CatalogDataManager, because the result
        // is used without a null check. The context argument is not used.
        List<CatalogPage> catalogPageList = CatalogDataManager.getInstance().getCatalogPages(categoryId).getCatalogPages();
        mView.showCatalogPages(catalogPageList);
    }

    @Override
    public void showGuideIfNeeded() {
        // The guide keeps showing until the preference reports it hidden. Nothing here sets that
        // preference.
        if (!SharedPreferencesManager.getInstance().isHiddenCatalogGuide()) {
            mView.showGuide();
        }
    }

    @Override
    public synchronized void showThumbnailFragment(FragmentManager fragmentManager, List<CatalogPage> list, int position) {
        Fragment fragment = fragmentManager.findFragmentByTag(CatalogDetailThumbFragment.TAG);
        if (fragment == null) {
            fragment = CatalogDetailThumbFragment.newInstance((ArrayList) list);
            // commitNowAllowingStateLoss adds the fragment synchronously, so setCurrentPage below
            // reaches a fragment that is already added. It is also tolerated after state has been
            // saved.
            fragmentManager.beginTransaction().add(R.id.thubnail_container, fragment, CatalogDetailThumbFragment.TAG).commitNowAllowingStateLoss();
            mCatalogDetailThumbFragment = (CatalogDetailThumbFragment) fragment;
        } else {
            mCatalogDetailThumbFragment = (CatalogDetailThumbFragment) fragment;
            if (fragment.isHidden()) {
                // A plain commit here runs later and, unlike the other transactions in this class,
                // is not allowed after state has been saved.
                fragmentManager.beginTransaction().show(fragment).commit();
            }
        }
        EAPLogger.d("showThumbnailFragment: position: " + position);
        // The position is applied on both paths, so reopening the strip also moves it to the
        // current page.
        mCatalogDetailThumbFragment.setCurrentPage(position);
    }

    @Override
    public void hideThumbnailFragment(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(CatalogDetailThumbFragment.TAG);
        if (fragment != null) {
            mCatalogDetailThumbFragment = (CatalogDetailThumbFragment) fragment;
            // Hidden rather than removed, so a later show brings back the same fragment with its
            // state.
            fragmentManager.beginTransaction().hide(fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void setThumbnailCurrentPage(int position) {
        if (mCatalogDetailThumbFragment != null) {
            EAPLogger.d("setThumbnailCurrentPage: position: " + position);
            mCatalogDetailThumbFragment.setCurrentPage(position);
        }
    }

    @Override
    public void showRelationProductsActivity(Context context, List<String> productIds, String catalogID, int pageId) {
        // Nothing is launched for a null context or for a null or empty id list. The list must be
        // an ArrayList, because it is cast for the extra.
        if (context != null && productIds != null && productIds.size() > 0) {
            Intent intent = new Intent(context, RelationProductsActivity.class);
            intent.putExtra("ARGS_PAGE_ID", pageId);
            intent.putExtra("catalogPageId", catalogID);
            intent.putStringArrayListExtra("productIds", (ArrayList<String>) productIds);
            intent.putExtra("nowpage", 1);
            context.startActivity(intent);
        }
    }

    private void removeThumbnailFragment(FragmentManager fragmentManager) {
        // Cleared before the lookup so that setThumbnailCurrentPage stops forwarding even when no
        // fragment is found.
        mCatalogDetailThumbFragment = null;
        Fragment fragment = fragmentManager.findFragmentByTag(CatalogDetailThumbFragment.TAG);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
