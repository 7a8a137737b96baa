/*
 * Checks the basket and wish list screens for a user signed in through ProductJobs.signIn.
 * Products go into the basket through addCartButton on detail screens from ProductJobs.openDetail.
 * The basket item count in SharedPreferencesManager shows when each add has finished.
 * ProductJobs.reset runs before each test and ProductJobs.forgetSettings after it. laidOut gives a
 * RecyclerView a fixed size so its rows exist as child views before they are clicked.
 */
package jp.ralvivo.app.jobs.product;

import static jp.ralvivo.app.AppTestSupport.waitFor;
import static jp.ralvivo.app.jobs.product.ProductJobs.contains;
import static jp.ralvivo.app.jobs.product.ProductJobs.openDetail;
import static jp.ralvivo.app.jobs.product.ProductJobs.pressAlert;
import static jp.ralvivo.app.jobs.product.ProductJobs.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.product.basket.ProductBasketListActivity;
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity;
import jp.ralvivo.app.ui.product.wish_list.ProductWishListActivity;

/** カート, ほしい物リスト (置き換えサーバー相手) */
@RunWith(RobolectricTestRunner.class)
public class BasketWishListJobsTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        ProductJobs.reset();
    }

    @After
    public void forget() {
        ProductJobs.forgetSettings();
    }

    /**
     * Measures the list at exactly 1080 px wide and at most 1920 px tall, then lays it out at 0,0
     * to 1080,1920. This gives getChildAt and findViewHolderForAdapterPosition row views to
     * return. It is called again after data changes, so rows reflect the current adapter.
     */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** カートを見て, 購入手続きはストアのページへ, 削除で空になる. */
    @Test
    public void basketChecksOutOnTheStoreAndRemovesItems() {
        signIn("taro@example.com", "Passw0rd");
        FragmentActivity detail = openDetail("30001");
        detail.findViewById(R.id.addCartButton).performClick();
        waitFor("added", () -> SharedPreferencesManager.getInstance().getBasketItemCount() == 1);

        Activity basket = Robolectric.buildActivity(ProductBasketListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductBasketListActivity.class)).setup().get();
        RecyclerView list = basket.findViewById(R.id.recycler_view);
        // The basket is ready when it shows one row and the checkout button is enabled.
        waitFor("basket", () -> list.getAdapter().getItemCount() == 1 && basket.findViewById(R.id.checkout_button).isEnabled());

        basket.findViewById(R.id.checkout_button).performClick();
        Intent web = shadowOf(basket).getNextStartedActivity();
        String url = web.getData().toString();
        // The checkout URL must contain Customer-SessionRedirect, Cart-Show and a jwt= parameter;
        // the URL itself is the failure message.
        assertTrue(url, url.contains("Customer-SessionRedirect") && url.contains("Cart-Show") && url.contains("jwt="));

        // Deletes the only row and accepts the confirm dialog through ProductJobs.pressAlert.
        laidOut(basket).getChildAt(0).findViewById(R.id.delete).performClick();
        pressAlert(DialogInterface.BUTTON_POSITIVE);
        waitFor("empty", () -> basket.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        // An emptied basket disables checkout and sets the stored item count to 0.
        assertFalse(basket.findViewById(R.id.checkout_button).isEnabled());
        assertEquals(0, SharedPreferencesManager.getInstance().getBasketItemCount());
    }

    /** 先頭の行を削除すると, 残った行からはその行の商品詳細が開く. */
    @Test
    public void rowAfterADeletedRowOpensItsOwnProduct() {
        signIn("taro@example.com", "Passw0rd");
        // Product 10001 is added and counted before 30001 is added, so the basket holds them in
        // that order with a count of 2.
        openDetail("10001").findViewById(R.id.addCartButton).performClick();
        waitFor("first added", () -> SharedPreferencesManager.getInstance().getBasketItemCount() == 1);
        openDetail("30001").findViewById(R.id.addCartButton).performClick();
        waitFor("second added", () -> SharedPreferencesManager.getInstance().getBasketItemCount() == 2);

        Activity basket = Robolectric.buildActivity(ProductBasketListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductBasketListActivity.class)).setup().get();
        RecyclerView list = basket.findViewById(R.id.recycler_view);
        waitFor("basket", () -> list.getAdapter().getItemCount() == 2 && basket.findViewById(R.id.checkout_button).isEnabled());
        // Deletes the row at position 0, the 10001 product.
        laidOut(basket).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        pressAlert(DialogInterface.BUTTON_POSITIVE);
        waitFor("deleted", () -> list.getAdapter().getItemCount() == 1);

        // After a fresh layout, position 0 is the remaining row, and clicking it must open 30001,
        // not the deleted 10001.
        laidOut(basket).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(basket).getNextStartedActivity();
        assertEquals("30001", next.getStringExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_MASTER_ID));
    }

    /** ほしい物リストを見て, 行から商品詳細へ, ハートで外す. */
    @Test
    public void wishListShowsOpensAndRemovesItems() {
        signIn("taro@example.com", "Passw0rd");
        Activity wishes = Robolectric.buildActivity(ProductWishListActivity.class,
                ProductWishListActivity.getStartActivityIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = wishes.findViewById(R.id.recycler_view);
        // The adapter may still be null before the list loads, so it is checked before the item
        // count.
        waitFor("wish list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = laidOut(wishes).getChildAt(0);
        assertTrue(contains(row, "メンズ・レイン・シェル・ジャケット"));

        row.performClick();
        Intent next = shadowOf(wishes).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row opens ProductDetailActivity with sub id 10001-NVY-M.
        assertEquals("10001-NVY-M", next.getStringExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_SUB_ID));

        // The heart click gets 600 ms to finish. A newly built wish list activity must then show
        // emptyView, so the removal outlasts the first screen.
        row.findViewById(R.id.heart_image).performClick();
        AppTestSupport.advance(600);
        Activity again = Robolectric.buildActivity(ProductWishListActivity.class,
                ProductWishListActivity.getStartActivityIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor("emptied", () -> again.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }
}
