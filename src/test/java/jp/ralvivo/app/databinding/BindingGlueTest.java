/*
 * Inflates a fixed list of data-bound layouts through DataBindingUtil with a themed inflater. For
 * each one it checks that the expected generated Impl class comes back, that every public view
 * field of the binding is non-null, and that pending bindings run to completion. It then checks
 * two-way binding on the sign-in form with a SignInViewModel. Last, it switches the configuration
 * to landscape and checks that one layout yields its land Impl; this step comes last because
 * setQualifiers changes the configuration for the rest of the test.
 */
package jp.ralvivo.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.ralvivo.app.BR;
import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.signin.SignInViewModel;

/**
 * Inflates each layout of the added binding classes through DataBindingUtil, so the mapper, the
 * root tags and the ids of the processed layouts must agree with the Impl classes.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingGlueTest {

    /**
     * Applying AppTheme lets theme attributes used in the layouts resolve. The helper is called
     * again after the qualifier change, so that inflater comes from a context built under the
     * landscape configuration.
     */
    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /**
     * The view fields are declared on the *Binding superclass, not on the Impl, which is why
     * getSuperclass is scanned.
     */
    private static void assertViewsBound(ViewDataBinding binding) throws IllegalAccessException {
        // Every view field of the *Binding is @NonNull: a missing id in the layout leaves it null.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            // Only public instance fields are checked; static and non-public fields are skipped.
            if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                // The message gives the Impl class and the field name, so a missing id points
                // straight at its view.
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }

    @Test
    public void layoutsInflateToTheirBindingsAndBindTheirVariables() throws Exception {
        // Each row pairs a layout id with the Impl class that DataBindingUtil must return for it.
        Object[][] layouts = {
            {R.layout.activity_story_detaill, ActivityStoryDetaillBindingImpl.class},
            {R.layout.activity_tutorial, ActivityTutorialBindingImpl.class},
            {R.layout.cell_catalog_detail, CellCatalogDetailBindingImpl.class},
            {R.layout.cell_catalog_detail_thumb, CellCatalogDetailThumbBindingImpl.class},
            {R.layout.cell_notice_header, CellNoticeHeaderBindingImpl.class},
            {R.layout.cell_product_category_header, CellProductCategoryHeaderBindingImpl.class},
            {R.layout.cell_product_search, CellProductSearchBindingImpl.class},
            {R.layout.cell_product_search_history, CellProductSearchHistoryBindingImpl.class},
            {R.layout.cell_size, CellSizeBindingImpl.class},
            {R.layout.cell_sort, CellSortBindingImpl.class},
            {R.layout.cell_store_map_info_window, CellStoreMapInfoWindowBindingImpl.class},
            {R.layout.fragment_bottom_member, FragmentBottomMemberBindingImpl.class},
            {R.layout.fragment_card_bottom_guest, FragmentCardBottomGuestBindingImpl.class},
            {R.layout.fragment_card_bottom_member, FragmentCardBottomMemberBindingImpl.class},
            {R.layout.fragment_catalog, FragmentCatalogBindingImpl.class},
            {R.layout.fragment_catalog_detail_thumb, FragmentCatalogDetailThumbBindingImpl.class},
            {R.layout.fragment_chat, FragmentChatBindingImpl.class},
            {R.layout.fragment_layout_list, FragmentLayoutListBindingImpl.class},
            {R.layout.fragment_store_inventory_official_list, FragmentStoreInventoryOfficialListBindingImpl.class},
            {R.layout.fragment_store_list, FragmentStoreListBindingImpl.class},
            {R.layout.fragment_story_book_mark_list, FragmentStoryBookMarkListBindingImpl.class},
            {R.layout.fragment_tutorial, FragmentTutorialBindingImpl.class},
            {R.layout.layout_bottom_sheet_filter, LayoutBottomSheetFilterBindingImpl.class},
            {R.layout.story_tab_item, StoryTabItemBindingImpl.class},
            {R.layout.switch_button_view, SwitchButtonViewBindingImpl.class},
            {R.layout.activity_detail, ActivityDetailBindingImpl.class},
            // activity_main names the chat button's fragment, so it inflates only in MainActivity (job tests)
            {R.layout.activity_media_viewer, ActivityMediaViewerBindingImpl.class},
            {R.layout.activity_movie_player, ActivityMoviePlayerBindingImpl.class},
            {R.layout.activity_notification, ActivityNotificationBindingImpl.class},
            {R.layout.activity_product_detail, ActivityProductDetailBindingImpl.class},
            {R.layout.activity_product_wish_list, ActivityProductWishListBindingImpl.class},
            {R.layout.activity_production_review_input, ActivityProductionReviewInputBindingImpl.class},
            {R.layout.activity_web, ActivityWebBindingImpl.class},
            {R.layout.layout_bottom_sheet_sort, LayoutBottomSheetSortBindingImpl.class},
            {R.layout.layout_bottom_state_code, LayoutBottomStateCodeBindingImpl.class},
            {R.layout.layout_catalog_item, LayoutCatalogItemBindingImpl.class},
            {R.layout.layout_install_flow_toolbar, LayoutInstallFlowToolbarBindingImpl.class},
            {R.layout.layout_page_control, LayoutPageControlBindingImpl.class},
        };
        LayoutInflater inflater = inflater();
        for (Object[] layout : layouts) {
            // With a null parent and attachToRoot false, the inflated views stand alone.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], null, false);
            assertEquals(layout[1], binding.getClass());
            assertViewsBound(binding);
            // No variables are set, yet executing the bindings must still finish and leave nothing
            // pending; an expression that failed on unset variables would throw here.
            binding.executePendingBindings();
            assertFalse(binding.hasPendingBindings());
        }

        // The sign-in form binds its model both ways.
        SignInViewModel model = new SignInViewModel();
        // The value is set before the binding exists, so the check covers the first read that
        // happens when the variable is attached.
        model.email.set("user@example.com");
        FragmentSignInBinding signIn = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, null, false);
        assertEquals(FragmentSignInBindingImpl.class, signIn.getClass());
        assertViewsBound(signIn);
        // setVariable returns true only when the layout declares a variable with that BR id, here
        // formModel.
        assertTrue(signIn.setVariable(BR.formModel, model));
        signIn.executePendingBindings();
        assertEquals("user@example.com", signIn.emailText.getText().toString());
        // Typing into the view must write back to model.password, which proves the reverse
        // direction of the two-way binding.
        signIn.passwordText.setText("secret");
        assertEquals("secret", model.password.get());

        // The landscape variant gets its own Impl.
        RuntimeEnvironment.setQualifiers("+land");
        ViewDataBinding land = DataBindingUtil.inflate(inflater(), R.layout.fragment_catalog_detail_thumb, null, false);
        // Only a layout with a landscape variant gets a LandImpl; the mapper picks it from the
        // root tag of the inflated land layout.
        assertEquals(FragmentCatalogDetailThumbBindingLandImpl.class, land.getClass());
        assertViewsBound(land);
    }
}
