/*
 * Inflates each listed list cell and part layout through DataBindingUtil, under SDK 35 and the app
 * theme, and checks that the binding returned is of the expected Impl class. Every layout is
 * inflated against a single FrameLayout parent without being attached to it. The assertion message
 * carries the layout's entry name, so a failure names the layout instead of its numeric id.
 */
package jp.ralvivo.app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jp.ralvivo.app.R;

/**
 * List cell and part layouts: each one inflates through DataBindingUtil to its BindingImpl, so the
 * root tag, the binding_N tags, the ids and the view classes all match what the binding reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CellLayoutsInflateTest {

    @Test
    public void eachLayoutInflatesToItsBindingImpl() {
        // Each row pairs a layout id with the Impl class the binding mapper must return; a new
        // bound layout needs both its R id and its generated Impl listed here.
        Object[][] layouts = {
                {R.layout.cell_account_event, CellAccountEventBindingImpl.class},
                {R.layout.cell_account_menu, CellAccountMenuBindingImpl.class},
                {R.layout.cell_account_setting, CellAccountSettingBindingImpl.class},
                {R.layout.cell_chat_my, CellChatMyBindingImpl.class},
                {R.layout.cell_chat_my_photo, CellChatMyPhotoBindingImpl.class},
                {R.layout.cell_chat_you, CellChatYouBindingImpl.class},
                {R.layout.cell_color_size, CellColorSizeBindingImpl.class},
                {R.layout.cell_filter, CellFilterBindingImpl.class},
                {R.layout.cell_loading_product, CellLoadingProductBindingImpl.class},
                {R.layout.cell_official_sns, CellOfficialSnsBindingImpl.class},
                {R.layout.cell_order_list_data, CellOrderListDataBindingImpl.class},
                {R.layout.cell_order_list_header, CellOrderListHeaderBindingImpl.class},
                {R.layout.cell_product, CellProductBindingImpl.class},
                {R.layout.cell_product_basket_item, CellProductBasketItemBindingImpl.class},
                {R.layout.cell_product_detail_feature, CellProductDetailFeatureBindingImpl.class},
                {R.layout.cell_product_review, CellProductReviewBindingImpl.class},
                {R.layout.cell_product_wish, CellProductWishBindingImpl.class},
                {R.layout.cell_review_image, CellReviewImageBindingImpl.class},
                {R.layout.cell_setting_wallpaper, CellSettingWallpaperBindingImpl.class},
                {R.layout.cell_simple_select_bottom_sheet, CellSimpleSelectBottomSheetBindingImpl.class},
                {R.layout.cell_store_info, CellStoreInfoBindingImpl.class},
                {R.layout.cell_store_inventory_loading, CellStoreInventoryLoadingBindingImpl.class},
                {R.layout.cell_store_inventory_product, CellStoreInventoryProductBindingImpl.class},
                {R.layout.cell_store_list, CellStoreListBindingImpl.class},
                {R.layout.cell_store_prefecture, CellStorePrefectureBindingImpl.class},
                {R.layout.cell_store_product, CellStoreProductBindingImpl.class},
                {R.layout.cell_story, CellStoryBindingImpl.class},
                {R.layout.cell_story_base_movie, CellStoryBaseMovieBindingImpl.class},
                {R.layout.cell_story_bookmark, CellStoryBookmarkBindingImpl.class},
                {R.layout.cell_story_notice, CellStoryNoticeBindingImpl.class},
                {R.layout.cell_story_youtube, CellStoryYoutubeBindingImpl.class},
                {R.layout.layout_account_toolbar, LayoutAccountToolbarBindingImpl.class},
                {R.layout.layout_book_mark_button, LayoutBookMarkButtonBindingImpl.class},
                {R.layout.layout_bottom_sheet, LayoutBottomSheetBindingImpl.class},
                {R.layout.layout_product_appbar, LayoutProductAppbarBindingImpl.class},
                {R.layout.layout_product_detail_list, LayoutProductDetailListBindingImpl.class},
                {R.layout.layout_product_toolbar, LayoutProductToolbarBindingImpl.class},
                {R.layout.layout_sort_filter_header, LayoutSortFilterHeaderBindingImpl.class}
        };
        // Wrapping the application in AppTheme lets theme attributes in the layouts resolve; one
        // context serves every layout in the loop.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this parent gives each root LayoutParams generated by FrameLayout, as inside a
        // container. Because attachToRoot is false, the views are never added to it, so the parent
        // stays empty across the loop.
        FrameLayout parent = new FrameLayout(context);
        for (Object[] layout : layouts) {
            // Unboxes the Integer stored in the Object array; any other element type would fail
            // here with ClassCastException.
            int layoutId = (Integer) layout[0];
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            // The entry name, for example "cell_story", is the assertion message, so a mismatch
            // names the layout rather than a bare number.
            assertEquals(context.getResources().getResourceEntryName(layoutId), layout[1], binding.getClass());
        }
    }
}
