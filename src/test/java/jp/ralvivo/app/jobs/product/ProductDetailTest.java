/*
 * Opens ProductDetailActivity from hand-built Intents against the test server, and checks that it
 * either shows the product name or shows an error dialog and finishes once it is dismissed.
 */
package jp.ralvivo.app.jobs.product;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity;

/** 商品詳細: 一覧から渡る Intent で開き, 商品をサーバーから読んで出す. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        // Restarted before each test so each one starts from the server's starting data.
        AppTestSupport.startServer();
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Gives null when the view is absent instead of throwing, so it can be polled before the
        // layout is inflated.
        return view == null ? null : String.valueOf(view.getText());
    }

    @Test
    public void detailShowsTheProductFromTheServer() {
        // The extras use literal key strings, so these must match the keys the activity reads.
        Intent intent = new Intent(MyApplication.getInstance(), ProductDetailActivity.class)
                .putExtra("targetProductId", "10002").putExtra("targetProductColor", "WHT")
                .putExtra("targetOutletType", "some").putExtra("targetExistenceType", true).putExtra("nowpage", 2);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        waitFor("product name", () -> {
            // The clock is advanced on each poll so the server answer gets delivered.
            advance(50);
            return "メンズ・デイリー・Tシャツ".equals(text(detail, R.id.productName));
        });
    }

    /** 取り扱いの無い商品 (注文履歴の廃番など) と id の無い Intent はエラーを出して閉じる. */
    @Test
    public void missingOrDiscontinuedProductShowsTheErrorAndFinishes() {
        // Two cases: an Intent with no extras, and a product id flagged as not existing.
        for (Intent intent : new Intent[] {
                new Intent(MyApplication.getInstance(), ProductDetailActivity.class),
                new Intent(MyApplication.getInstance(), ProductDetailActivity.class)
                        .putExtra("targetProductId", "10001").putExtra("targetExistenceType", false)}) {
            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
            // The error dialog is taken to be the latest dialog Robolectric recorded.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            advance(100);
            // Pressing OK must close the screen.
            assertTrue(detail.isFinishing());
        }
    }
}
