/*
 * Exercises the product detail screen through the ProductJobs helpers: size and quantity sheets
 * and the stock text they change, two detail screens open at once, the fit finder widget, the
 * rating list, a member writing a comment, a draft kept over recreation, the age question before
 * adding to the basket, the back-in-stock notice and the wish-list heart. reset() gives each test
 * the server's starting data and fresh settings singletons, and forget() drops the singletons
 * again afterwards so sign-in state and basket count do not carry over. Server answers arrive
 * asynchronously, so the tests poll view text or dialog text with waitFor instead of reading it
 * once.
 */
package jp.ralvivo.app.jobs.product;

import static jp.ralvivo.app.AppTestSupport.waitFor;
import static jp.ralvivo.app.jobs.product.ProductJobs.alertMessage;
import static jp.ralvivo.app.jobs.product.ProductJobs.openDetail;
import static jp.ralvivo.app.jobs.product.ProductJobs.pick;
import static jp.ralvivo.app.jobs.product.ProductJobs.pressAlert;
import static jp.ralvivo.app.jobs.product.ProductJobs.rows;
import static jp.ralvivo.app.jobs.product.ProductJobs.signIn;
import static jp.ralvivo.app.jobs.product.ProductJobs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fitanalytics.webwidget.FITAWebWidget;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ConfigurationsManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.product.detail.fitfinder.FitFinderFragment;
import jp.ralvivo.app.ui.product.detail.review.ReviewFragment;
import jp.ralvivo.app.ui.product.detail.review.input.ReviewInputActivity;

/** 商品詳細 (置き換えサーバー相手) */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailJobsTest {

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

    /** 最初のカラーとサイズが選ばれて在庫が出る; サイズを替えると店舗在庫と数量の選択肢が変わる. */
    @Test
    public void choosingSizeAndQuantityShowsStock() {
        // openDetail returns only once the add-to-cart button is enabled, that is, after the stock
        // status arrived.
        FragmentActivity detail = openDetail("10001");
        assertEquals("カートに追加", text(detail, R.id.addCartButton));
        // 店舗在庫の問い合わせは注文可否の答えの後に出る
        waitFor("store stock of S", () -> text(detail, R.id.search_store_button).equals("店舗在庫はありません"));

        detail.findViewById(R.id.product_size_button).performClick();
        // pick clicks the row containing a TextView whose whole text is "M".
        pick("M");
        waitFor("store stock of M", () -> text(detail, R.id.search_store_button).equals("在庫のある店舗を探す"));
        detail.findViewById(R.id.productQuantityButton).performClick();
        // Any shown dialog with a recycler_view counts as the sheet, so this waits for the
        // quantity dialog to appear.
        waitFor("quantity sheet", () -> ProductJobs.sheetList() != null);
        // Size M offers five quantity choices.
        assertEquals(5, rows());
        pick("2");
        // The quantity button's subtree is searched for a TextView whose whole text is "2".
        waitFor("quantity 2", () -> ProductJobs.contains(detail.findViewById(R.id.productQuantityButton), "2"));
        assertTrue(detail.findViewById(R.id.addCartButton).isEnabled());
    }

    /** 別の商品の詳細を重ねて開いても, 先の画面のサイズはその画面の商品から選べる. */
    @Test
    public void secondDetailScreenKeepsTheFirstScreensProduct() {
        FragmentActivity first = openDetail("10001");
        // The second screen is opened on top; the first must still pick sizes from product 10001.
        openDetail("10002");
        first.findViewById(R.id.product_size_button).performClick();
        pick("M");
        // "在庫のある店舗を探す" appears for M of product 10001, so the first screen kept its own product.
        waitFor("store stock of M", () -> text(first, R.id.search_store_button).equals("在庫のある店舗を探す"));
    }

    /** サイズ診断を開き, 診断の答えが「あなたのサイズ」と選択サイズになる. */
    @Test
    public void fitFinderRecommendationSelectsTheSize() throws Exception {
        FragmentActivity detail = openDetail("10001");
        // Tapping the "my size" text opens the fit finder fragment.
        detail.findViewById(R.id.mySizeText).performClick();
        // The fragment is found by its class's simple name and must have a visible view before the
        // widget is read.
        waitFor("fit finder open", () -> fitFinder(detail) != null && fitFinder(detail).getView() != null
                && fitFinder(detail).getView().getVisibility() == View.VISIBLE);
        FitFinderFragment finder = fitFinder(detail);
        // The widget is read from a private field by reflection, so renaming mWidget makes this
        // throw NoSuchFieldException.
        Field field = FitFinderFragment.class.getDeclaredField("mWidget");
        field.setAccessible(true);
        FITAWebWidget widget = (FITAWebWidget) field.get(finder);
        // "open" as the widget's last request means the screen has asked it to open.
        waitFor("widget opened", () -> "open".equals(widget.getLastRequest()));
        assertEquals("10001", widget.getProductId());

        // ウィジェットの画面で M が選ばれて閉じた
        finder.onWebWidgetClose(widget, "10001", "M", new JSONObject());
        waitFor("my size", () -> text(detail, R.id.mySizeText).equals("あなたのサイズ：M"));
        // The store stock text for M confirms that the recommended size also became the selected
        // size.
        waitFor("size M chosen", () -> text(detail, R.id.search_store_button).equals("在庫のある店舗を探す"));
    }

    private static FitFinderFragment fitFinder(FragmentActivity activity) {
        return (FitFinderFragment) activity.getSupportFragmentManager().findFragmentByTag(FitFinderFragment.class.getSimpleName());
    }

    /** 評価の欄からクチコミ一覧を開く. */
    @Test
    public void reviewsListTheProductsReviews() {
        FragmentActivity detail = openDetail("10001");
        // Tapping the rating area opens the ReviewFragment list, found afterwards by its
        // simple-name tag.
        detail.findViewById(R.id.rateBase).performClick();
        waitFor("reviews", () -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentByTag(ReviewFragment.class.getSimpleName());
            return f != null && f.getView() != null
                    && "2".equals(((TextView) f.getView().findViewById(R.id.review_count)).getText().toString());
        });
        Fragment reviews = detail.getSupportFragmentManager().findFragmentByTag(ReviewFragment.class.getSimpleName());
        RecyclerView list = reviews.getView().findViewById(R.id.recycler_view);
        // The adapter may hold more rows than the two entries, hence at least two.
        assertTrue(list.getAdapter().getItemCount() >= 2);
    }

    /** 会員がクチコミを書いて送る (サーバーの検証が通ると送信ボタンが押せる). */
    @Test
    public void memberWritesAReview() {
        // Signs in through the real sign-in screen before the detail screen opens.
        signIn("taro@example.com", "Passw0rd");
        FragmentActivity detail = openDetail("10002");
        detail.findViewById(R.id.reviewBase).performClick();
        // The tap only records the Intent, so the input activity is built from it by hand next.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReviewInputActivity.class.getName(), next.getComponent().getClassName());
        Activity input = Robolectric.buildActivity(ReviewInputActivity.class, next).setup().get();
        // Sending stays disabled until the form has passed validation.
        assertFalse(input.findViewById(R.id.sendReviewButton).isEnabled());
        ((ViewGroup) input.findViewById(R.id.averageRating)).getChildAt(3).performClick();
        ((TextView) input.findViewById(R.id.title)).setText("毎日着ています");
        ((TextView) input.findViewById(R.id.message)).setText("乾きが早くて快適です。");
        ((TextView) input.findViewById(R.id.name)).setText("たろう");
        View name = input.findViewById(R.id.name);
        // setText does not move focus, so the focus-loss listener is called directly to start
        // validation of the form.
        name.getOnFocusChangeListener().onFocusChange(name, false);
        waitFor("form valid", () -> input.findViewById(R.id.sendReviewButton).isEnabled());
        input.findViewById(R.id.sendReviewButton).performClick();
        // The completion message in an alert shows that the send succeeded.
        waitFor("sent", () -> input.getString(R.string.product_input_review_complete).equals(alertMessage()));
    }

    /** 書きかけのクチコミは画面の作り直し (回転など) で消えない. */
    @Test
    public void reviewDraftSurvivesRecreation() {
        // Built with the app's own start Intent for product 10002.
        ActivityController<ReviewInputActivity> input = Robolectric.buildActivity(ReviewInputActivity.class,
                ReviewInputActivity.Companion.getStartActivityIntent(RuntimeEnvironment.getApplication(), "10002", "メンズ・デイリー・Tシャツ", null)).setup();
        ((TextView) input.get().findViewById(R.id.title)).setText("毎日着ています");
        // recreate() replaces the activity, so input.get() returns the new instance and the title
        // has to come back from saved state.
        input.recreate();
        assertEquals("毎日着ています", text(input.get(), R.id.title));
    }

    /** 年齢確認のある商品は「はい」でカートに入る. */
    @Test
    public void ageConfirmedProductGoesIntoTheBasket() {
        signIn("taro@example.com", "Passw0rd");
        // Product 30002 asks for an age check before it can be added.
        FragmentActivity detail = openDetail("30002");
        detail.findViewById(R.id.addCartButton).performClick();
        waitFor("age question", () -> detail.getString(R.string.product_detail_age_verification_dialog_msg).equals(alertMessage()));
        // Nothing is in the basket while the question is showing.
        assertEquals(0, SharedPreferencesManager.getInstance().getBasketItemCount());
        // "Yes" is the positive button; the basket count then becomes 1.
        pressAlert(DialogInterface.BUTTON_POSITIVE);
        waitFor("added", () -> SharedPreferencesManager.getInstance().getBasketItemCount() == 1);
    }

    /** 在庫のないサイズで再入荷のお知らせを申し込む. */
    @Test
    public void memberAsksForABackInStockNotice() {
        signIn("taro@example.com", "Passw0rd");
        // The confirm text used below comes from the configurations, so they are loaded and
        // awaited first.
        MyApplication.getInstance().loadConfigurations(true, null);
        waitFor("configurations", () -> ConfigurationsManager.getBinsMessageResources() != null);
        FragmentActivity detail = openDetail("10001");
        detail.findViewById(R.id.product_size_button).performClick();
        // Size L of product 10001 has no stock, so the cart button offers the notice instead.
        pick("L");
        waitFor("notice offered", () -> text(detail, R.id.addCartButton).equals("再入荷のお知らせを受け取る"));
        detail.findViewById(R.id.addCartButton).performClick();
        // The alert body must equal the confirm text from the configurations.
        waitFor("confirm", () -> ConfigurationsManager.getBinsMessageResources().getConfirm().getText().equals(alertMessage()));
        pressAlert(DialogInterface.BUTTON_POSITIVE);
        // The button text changes once the request is accepted.
        waitFor("requested", () -> text(detail, R.id.addCartButton).equals("再入荷お知らせ申込済み"));
    }

    /** 商品詳細のハートでほしい物リストに入れ, もう一度押すと外れる. */
    @Test
    public void heartAddsAndRemovesTheWishListItem() {
        signIn("taro@example.com", "Passw0rd");
        FragmentActivity detail = openDetail("10002");
        // The heart is off before the first press.
        ProductJobs.waitHeart(detail, false);
        detail.findViewById(R.id.addWishListButton).performClick();
        // Gives the wish-list request time to run before the next screen opens.
        AppTestSupport.advance(600);
        // A new detail screen reloads the wish list, so this checks the saved state and not only
        // the first screen's toggle.
        FragmentActivity again = openDetail("10002");
        ProductJobs.waitHeart(again, true);
        again.findViewById(R.id.addWishListButton).performClick();
        AppTestSupport.advance(600);
        ProductJobs.waitHeart(openDetail("10002"), false);
    }
}
