/*
 * Pairs the catalog detail screen's view and presenter interfaces. The presenter fetches a
 * category's pages and pushes them to showCatalogPages, and it decides whether to call showGuide.
 * It also drives the thumbnail strip and the related-products screen through a FragmentManager or
 * Context that the view supplies.
 */
package jp.ralvivo.app.ui.catalogdetail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import jp.ralvivo.app.BasePresenter;
import jp.ralvivo.app.BaseView;
import jp.ralvivo.app.model.cms.CatalogPage;

public class CatalogDetailContract {

    interface View extends BaseView<Presenter> {

        String getCatalogId();

        /**
         * 1ページの写真数を動的に変化させるカタログのviewpagerを見せる
         */
        void showCatalogPages(List<CatalogPage> list);


        /**
         * Guideを表示する
         */
        void showGuide();

    }

    interface Presenter extends BasePresenter {
        /**
         * カテゴリ毎にデータをとってくる
         *
         * @param context    Context
         * @param categoryId カテゴリid
         */
        void loadCategoryPage(Context context, String categoryId);

        void showGuideIfNeeded();

        /**
         * サムネイルFragmentの表示
         */
        void showThumbnailFragment(FragmentManager fragmentManager, List<CatalogPage> list, int position);

        void hideThumbnailFragment(FragmentManager fragmentManager);

        void setThumbnailCurrentPage(int position);

        /**
         * 関連商品一覧ページを表示する
         */
        void showRelationProductsActivity(Context context, List<String> productIds, String catalogID, int position);

        /**
         * Takes the FragmentManager so teardown can also remove the thumbnail fragment, which the
         * no-argument destroy cannot reach.
         */
        void destroy(FragmentManager fragmentManager);
    }
}
