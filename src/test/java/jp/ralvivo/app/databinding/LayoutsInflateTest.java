/*
 * Inflates each listed screen layout through DataBindingUtil and checks that it yields the
 * expected generated Impl class. It then switches to landscape and checks that fragment_barcode
 * yields its landscape Impl. Each inflation uses a new context themed with the Material Components
 * light no-action-bar theme and passes no parent. The landscape check runs last because
 * setQualifiers changes the configuration for the rest of the test.
 */
package jp.ralvivo.app.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.ralvivo.app.R;

/**
 * Each bound layout must inflate through DataBindingUtil to its own BindingImpl: its root tag,
 * binding_N tags, ids and includes have to match what the generated class maps.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void boundLayoutsInflateToTheirBindingImpl() {
        // Each row is a layout id and the Impl class expected for it; rows run in order, and the
        // first mismatch stops the test.
        Object[][] cases = {
                {R.layout.activity_relation_products, ActivityRelationProductsBindingImpl.class},
                {R.layout.activity_store_inventory, ActivityStoreInventoryBindingImpl.class},
                {R.layout.dialog_catalog_progress, DialogCatalogProgressBindingImpl.class},
                {R.layout.fragment_account, FragmentAccountBindingImpl.class},
                {R.layout.fragment_account_detail, FragmentAccountDetailBindingImpl.class},
                {R.layout.fragment_account_list, FragmentAccountListBindingImpl.class},
                {R.layout.fragment_account_swipe_list, FragmentAccountSwipeListBindingImpl.class},
                {R.layout.fragment_barcode, FragmentBarcodeBindingImpl.class},
                {R.layout.fragment_bottom_guest, FragmentBottomGuestBindingImpl.class},
                {R.layout.fragment_catalog_detail, FragmentCatalogDetailBindingImpl.class},
                {R.layout.fragment_chat_main, FragmentChatMainBindingImpl.class},
                {R.layout.fragment_chat_preform, FragmentChatPreformBindingImpl.class},
                {R.layout.fragment_chat_top, FragmentChatTopBindingImpl.class},
                {R.layout.fragment_dialog_login, FragmentDialogLoginBindingImpl.class},
                {R.layout.fragment_information_detail, FragmentInformationDetailBindingImpl.class},
                {R.layout.fragment_information_list, FragmentInformationListBindingImpl.class},
                {R.layout.fragment_order, FragmentOrderBindingImpl.class},
                {R.layout.fragment_password_reminder, FragmentPasswordReminderBindingImpl.class},
                {R.layout.fragment_product, FragmentProductBindingImpl.class},
                {R.layout.fragment_product_baskets, FragmentProductBasketsBindingImpl.class},
                {R.layout.fragment_product_category, FragmentProductCategoryBindingImpl.class},
                {R.layout.fragment_product_detail, FragmentProductDetailBindingImpl.class},
                {R.layout.fragment_product_detail_review, FragmentProductDetailReviewBindingImpl.class},
                {R.layout.fragment_product_list, FragmentProductListBindingImpl.class},
                {R.layout.fragment_product_review_input, FragmentProductReviewInputBindingImpl.class},
                {R.layout.fragment_product_search, FragmentProductSearchBindingImpl.class},
                {R.layout.fragment_product_wish_list, FragmentProductWishListBindingImpl.class},
                {R.layout.fragment_sign_up, FragmentSignUpBindingImpl.class},
                {R.layout.fragment_store_detaill, FragmentStoreDetaillBindingImpl.class},
                {R.layout.fragment_store_inventory_dealer_list, FragmentStoreInventoryDealerListBindingImpl.class},
                {R.layout.fragment_store_map, FragmentStoreMapBindingImpl.class},
                {R.layout.fragment_store_tab, FragmentStoreTabBindingImpl.class},
                {R.layout.fragment_story_detail, FragmentStoryDetailBindingImpl.class},
                {R.layout.fragment_story_tab, FragmentStoryTabBindingImpl.class},
                {R.layout.fragment_support, FragmentSupportBindingImpl.class},
                {R.layout.fragment_version, FragmentVersionBindingImpl.class},
                {R.layout.fragment_wallpaper, FragmentWallpaperBindingImpl.class},
        };
        for (Object[] c : cases) {
            // The (int) cast unboxes the stored Integer; the cast to Class<?> only gives the
            // expected value its type for the comparison.
            assertInflatesTo((int) c[0], (Class<?>) c[1]);
        }
        // The landscape variant of fragment_barcode carries its own tag and class.
        RuntimeEnvironment.setQualifiers("+land");
        // Only this layout is checked again in landscape, where the mapper must pick
        // FragmentBarcodeBindingLandImpl from the land layout's root tag.
        assertInflatesTo(R.layout.fragment_barcode, FragmentBarcodeBindingLandImpl.class);
    }

    private static void assertInflatesTo(int layoutId, Class<?> expected) {
        // A new context on every call picks up the current configuration, so after setQualifiers
        // the land resources are used; the theme supplies the attributes the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        // With no parent and no attaching, the binding comes from the root view alone.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        // The message is the layout's entry name, for example fragment_barcode, so a failure names
        // the layout.
        assertEquals(context.getResources().getResourceEntryName(layoutId), expected, binding.getClass());
    }
}
