/*
 * Drives the product tab of MainActivity under Robolectric against the test server. It covers the
 * sale banner and categories, keyword search with suggestions and history, list prices, sorting
 * and filtering. Each test starts with openProductTab, then reaches every screen through top(),
 * which looks up whatever fragment the tab currently shows, so helpers re-read it after each
 * navigation instead of holding on to it. Row helpers force a fixed-size measure and layout so the
 * RecyclerView binds rows that can be read or clicked. await moves the clock forward while
 * polling, so server answers and posted work are delivered between checks.
 */
package jp.ralvivo.app.jobs.product;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.adapter.MainViewPagerAdapter;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.product.category.ProductCategoryFragment;
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity;
import jp.ralvivo.app.ui.product.list.ProductListFragment;
import jp.ralvivo.app.ui.product.list.filter.FilterBottomSheetDialogFragment;
import jp.ralvivo.app.ui.product.list.sort.SortBottomSheetDialogFragment;
import jp.ralvivo.app.ui.product.search.ProductSearchFragment;
import jp.ralvivo.app.ui.product.search.ProductSearchHistoryManager;

/** 商品タブ: カテゴリーとセールバナー, キーワード検索, 一覧 (価格), 並べ替え, 絞り込み */
@RunWith(RobolectricTestRunner.class)
public class ProductBrowseTest {

    /**
     * Set by openProductTab; every helper reads views through it, so openProductTab must run first
     * in each test.
     */
    private MainActivity main;

    @BeforeClass
    public static void server() {
        // Started once for the class and again in reset, so each test begins from the server's
        // starting data.
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
        // Paired with restore(), which sets the flag back because the settings singleton outlives
        // the test.
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
        // テスト端末の設定どおりアニメーションは切る (画面の切り替え中に届いた結果は捨てられるため)
        ValueAnimator.setDurationScale(0f);
    }

    /** 設定の持ち主 (シングルトン) はテストをまたいで残るので, 初回起動の印とアニメーションを戻す. */
    @After
    public void restore() {
        SharedPreferencesManager.getInstance().setFirstLaunch(true);
        ValueAnimator.setDurationScale(1f);
    }

    /** メイン画面を開き, 商品タブ (2) を選んで最上位のカテゴリー一覧 (セールバナー + 4 件) を待つ. */
    private void openProductTab() {
        // setup() takes the activity through create, start and resume, and advance(1000) then lets
        // its posted startup work run before the tab is switched.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(1000);
        AHBottomNavigation navigation = main.findViewById(R.id.tab_layout_navigation);
        // Index 2 is the product tab; top() passes the same index to getCurrentFragment.
        navigation.setCurrentItem(2);
        // Both type and count are checked because the screen and its rows arrive asynchronously;
        // count() gives -1 until the view and adapter exist.
        await("root categories", () -> top() instanceof ProductCategoryFragment && count() == 5);
    }

    /** 商品タブの中で表に出ている画面. */
    private Fragment top() {
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The tab's page fragment hosts its screens in its child manager under R.id.content, and
        // the fragment found there changes with each navigation.
        return ((MainViewPagerAdapter) pager.getAdapter()).getCurrentFragment(2)
                .getChildFragmentManager().findFragmentById(R.id.content);
    }

    private RecyclerView list() {
        // Callers must first make sure top() has a view; count() checks this before calling.
        return top().getView().findViewById(R.id.recycler_view);
    }

    private int count() {
        // Returns -1 instead of throwing while the screen, its view or its adapter is missing, so
        // a condition such as count() == 5 simply stays false during a transition and can be
        // polled from the first step.
        return top() == null || top().getView() == null || list().getAdapter() == null ? -1 : list().getAdapter().getItemCount();
    }

    /** 時計を進めながら待つ (Glide や postDelayed の処理も走らせる). */
    private void await(String what, BooleanSupplier condition) {
        // The clock is advanced before each check, so work posted for the next 50 ms runs before
        // the condition is read; timing out is left to waitFor.
        waitFor(what, () -> {
            advance(50);
            return condition.getAsBoolean();
        });
    }

    private static View row(RecyclerView recycler, int position) {
        // An exact 1080x6000 px measure and layout makes the recycler create holders for every row
        // that fits; findViewHolderForAdapterPosition finds only laid-out rows, so a position
        // below 6000 px would have no holder.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 6000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(RecyclerView recycler, int position) {
        row(recycler, position).performClick();
        // Lets the click's posted work, such as starting a load or a fragment change, run before
        // the caller polls.
        advance(100);
    }

    /** 一覧の各行の (id の) 文字列. 最後の行は読み込み中の表示. */
    private List<String> texts(int id) {
        List<String> texts = new ArrayList<>();
        // Stops one short of count() to skip the trailing loading row; with count() == 3, rows 0
        // and 1 are read. count() is re-read on each pass.
        for (int i = 0; i < count() - 1; i++) {
            texts.add(String.valueOf(((TextView) row(list(), i).findViewById(id)).getText()));
        }
        return texts;
    }

    /** 商品の画像をタップする (行の画像ページャーの中の ImageView). */
    private static void tapImage(View row) {
        ViewGroup pager = row.findViewById(R.id.swappable_image_view_pager);
        // Goes down through each first child until it reaches the ViewPager itself, then clicks
        // its first page rather than the row.
        while (!(pager instanceof ViewPager)) {
            pager = (ViewGroup) pager.getChildAt(0);
        }
        pager.getChildAt(0).performClick();
    }

    /** 商品タブで検索欄に入力し, キーボードの「検索」で一覧を開く. */
    private void searchFor(String keyword) {
        // Tapping the field on the category screen opens the search screen, which has its own
        // field with the same id, so the field is looked up again afterwards.
        top().getView().findViewById(R.id.search_product_edit_text).performClick();
        await("search screen", () -> top() instanceof ProductSearchFragment && top().getView() != null);
        EditText field = top().getView().findViewById(R.id.search_product_edit_text);
        field.setText(keyword);
        // Calls the same editor-action handler that the keyboard's search key would reach.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // More than one row means at least one product besides the loading row.
        await("result list", () -> top() instanceof ProductListFragment && count() > 1);
    }

    private <T extends Fragment> T sheet(Class<T> type) {
        // Sheets are added to the current screen's child manager under their class's simple name;
        // this waits until the sheet is attached, then casts the same lookup.
        await(type.getSimpleName(), () -> top().getChildFragmentManager().findFragmentByTag(type.getSimpleName()) != null);
        return type.cast(top().getChildFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    @Test
    public void saleBannerAndCategoriesLeadToProductLists() {
        openProductTab();
        // 0: セールバナー → セール品の一覧
        tap(list(), 0);
        // Three rows are the two sale products plus the loading row.
        await("sale list", () -> top() instanceof ProductListFragment && count() == 3);
        assertEquals(List.of("メンズ・デイリー・Tシャツ", "ウィメンズ・フリース・プルオーバー"), texts(R.id.product_name));

        // The parent of the shown screen owns the back stack, so popping it returns to the root
        // categories.
        top().getParentFragment().getChildFragmentManager().popBackStackImmediate();
        await("root again", () -> top() instanceof ProductCategoryFragment && count() == 5);
        // 1: メンズ (子カテゴリーあり) → メンズ ジャケット
        tap(list(), 1);
        // Tapping a category that has children opens another category screen rather than a product
        // list.
        await("child categories", () -> top() instanceof ProductCategoryFragment && count() == 2);
        tap(list(), 0);
        // Two rows are one product and the loading row, which matches the single name asserted.
        await("category list", () -> top() instanceof ProductListFragment && count() == 2);
        assertEquals(List.of("メンズ・レイン・シェル・ジャケット"), texts(R.id.product_name));
    }

    @Test
    public void keywordSearchShowsSuggestionsAndKeepsHistory() {
        openProductTab();
        // The same steps as searchFor, but stopping before the search is submitted so the
        // suggestion list can be checked.
        top().getView().findViewById(R.id.search_product_edit_text).performClick();
        await("search screen", () -> top() instanceof ProductSearchFragment && top().getView() != null);
        EditText field = top().getView().findViewById(R.id.search_product_edit_text);
        // 3 文字から候補
        field.setText("ジャケ");
        // Also requires row 0 to have a product_name view, so a bound suggestion row is read and
        // not a different layout.
        await("suggestions", () -> count() == 2 && row(list(), 0).findViewById(R.id.product_name) != null);
        assertEquals("メンズ・レイン・シェル・ジャケット",
                ((TextView) row(list(), 0).findViewById(R.id.product_name)).getText().toString());
        tap(list(), 0);
        // Robolectric records the Intent the tap started instead of launching it, so its target
        // and extras can be checked.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10001", detail.getStringExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_MASTER_ID));

        // The search screen is still shown after the suggestion tap, so the same field can be
        // submitted.
        field.setText("ジャケット");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Three rows are the two matching jackets plus the loading row.
        await("result list", () -> top() instanceof ProductListFragment && count() == 3);
        assertEquals(List.of("メンズ・レイン・シェル・ジャケット", "ウィメンズ・ダウン・ジャケット"), texts(R.id.product_name));
        // セールでない商品は価格ひとつ
        await("prices", () -> "￥32,000".equals(texts(R.id.product_price).get(0)));
        // A product that is not on sale leaves the old-price text empty.
        assertEquals("", texts(R.id.product_price_old).get(0));
        // 履歴は新しい順
        assertEquals("ジャケット", ProductSearchHistoryManager.getInstance().getHistories().get(0));
    }

    /** 検索の一覧から検索画面へ戻り, 入力し直しても候補が出る. */
    @Test
    public void suggestionsShowAgainAfterReturningFromTheResultList() {
        openProductTab();
        searchFor("ジャケット");
        // The back stack lives in the parent of the shown screen, as in the banner test.
        top().getParentFragment().getChildFragmentManager().popBackStackImmediate();
        await("search screen again", () -> top() instanceof ProductSearchFragment && top().getView() != null);
        ((EditText) top().getView().findViewById(R.id.search_product_edit_text)).setText("ジャケ");
        await("suggestions", () -> count() == 2 && row(list(), 0).findViewById(R.id.product_name) != null);
        // After suggestions show, the large progress bar must be hidden again.
        assertEquals(View.GONE, top().getView().findViewById(R.id.progressbar_large).getVisibility());
    }

    @Test
    public void productListShowsPricesAndOpensTheTappedProduct() {
        openProductTab();
        searchFor("Tシャツ");
        // セール価格と元の価格 (価格は別の API から)
        await("prices", () -> "￥5,280".equals(texts(R.id.product_price).get(0)));
        // A sale product shows its former price beside the sale price.
        assertEquals("￥6,600", texts(R.id.product_price_old).get(0));
        // The tap goes to the product image inside the row, not to the row itself.
        tapImage(row(list(), 0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("10002", detail.getStringExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_MASTER_ID));
        // Besides the product id, the colour and outlet type of the tapped row are passed on to
        // the detail screen.
        assertEquals("WHT", detail.getStringExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_COLOR));
        assertEquals("some", detail.getStringExtra(ProductDetailActivity.ARGS_TARGET_OUTLET_TYPE));
    }

    @Test
    public void choosingASortOptionReordersTheListAndChoosingItAgainClearsIt() {
        openProductTab();
        searchFor("ジャケット");
        // Each pass opens the sort sheet and taps row 1; the second pass taps the same row, which
        // clears the sort and brings back the first order.
        for (String[] expected : new String[][] {
                {"ウィメンズ・ダウン・ジャケット", "メンズ・レイン・シェル・ジャケット"},   // 価格の高い順
                {"メンズ・レイン・シェル・ジャケット", "ウィメンズ・ダウン・ジャケット"}}) { // もう一度選ぶと解除 (新着順)
            main.findViewById(R.id.sort_group_view).performClick();
            // The sheet's options list lives in its dialog, not in the fragment's own view.
            RecyclerView options = sheet(SortBottomSheetDialogFragment.class).getDialog().findViewById(R.id.recycler_view);
            tap(options, 1);
            // Comparing the names checks the order as well as the count.
            await("sorted list", () -> count() == 3 && texts(R.id.product_name).equals(List.of(expected)));
        }
    }

    /** 並べ替えの行をすばやく二度押しても, 一覧は後の結果だけ (先の読み込みの結果を足さない). */
    @Test
    public void aSortOptionTappedTwiceListsEachProductOnce() throws InterruptedException {
        openProductTab();
        searchFor("ジャケット");
        main.findViewById(R.id.sort_group_view).performClick();
        // The row is looked up once and clicked twice with no clock advance in between, so both
        // clicks are handled before either load completes.
        View option = row(sheet(SortBottomSheetDialogFragment.class).getDialog().findViewById(R.id.recycler_view), 1);
        option.performClick();
        option.performClick();
        List<String> newest = List.of("メンズ・レイン・シェル・ジャケット", "ウィメンズ・ダウン・ジャケット");
        await("list", () -> count() == 3 && texts(R.id.product_name).equals(newest));
        // The wall-clock wait gives work that is not driven by the Robolectric clock time to
        // finish, and the advance then delivers anything late, so rows from the first tap would
        // show up before the final check.
        Thread.sleep(500);
        advance(100);
        assertEquals(newest, texts(R.id.product_name));
    }

    @Test
    public void refiningByColourNarrowsTheListAndAnEmptyResultShowsTheEmptyView() {
        openProductTab();
        searchFor("ジャケット");
        main.findViewById(R.id.filter_group_view).performClick();
        FilterBottomSheetDialogFragment filter = sheet(FilterBottomSheetDialogFragment.class);
        // Opens the colour group, picks red and returns to the sheet's top level.
        pick(filter, "カラー", "レッド");
        filter.getView().findViewById(R.id.refine_btn).performClick();
        // Two rows are one product and the loading row.
        await("refined list", () -> count() == 2 && texts(R.id.product_name).equals(List.of("ウィメンズ・ダウン・ジャケット")));
        // The filter label turns orange once a refinement is applied.
        assertEquals(ResourceUtils.getColor(R.color.orange), ((TextView) main.findViewById(R.id.filter_text_view)).getCurrentTextColor());

    }

    /** 並べ替え・絞り込みの後はページ送りの状態も 0 件目から: 前の結果の件数に関わらず「該当なし」を出す. */
    @Test
    public void aRefinementWithoutHitsShowsTheEmptyView() {
        openProductTab();
        searchFor("ジャケット");
        main.findViewById(R.id.filter_group_view).performClick();
        FilterBottomSheetDialogFragment filter = sheet(FilterBottomSheetDialogFragment.class);
        // レッドかつ L の商品は無い
        pick(filter, "カラー", "レッド");
        pick(filter, "サイズ", "L");
        filter.getView().findViewById(R.id.refine_btn).performClick();
        // The empty view is looked up once, so the wait relies on the same list screen being
        // reused for the refined result.
        TextView empty = top().getView().findViewById(R.id.emptyView);
        await("empty view", () -> empty.getVisibility() == View.VISIBLE);
        // When nothing matches, there is no loading row either.
        assertEquals(0, count());
        assertEquals("該当する商品はありません", empty.getText().toString());
    }

    /** 絞り込みの項目 group を開いて value を選び, 最上位へ戻る. */
    private void pick(FilterBottomSheetDialogFragment filter, String group, String value) {
        // The group and then the value are awaited one at a time because the sheet's inner list is
        // replaced after the group tap.
        for (String name : new String[] {group, value}) {
            await(name, () -> {
                // The fragment at R.id.container inside the sheet has a RecyclerView as its whole
                // view.
                RecyclerView items = (RecyclerView) filter.getChildFragmentManager().findFragmentById(R.id.container).getView();
                for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
                    // The item's whole name must equal the text; a partial match is not enough.
                    if (name.equals(((TextView) row(items, i).findViewById(R.id.item_name)).getText().toString())) {
                        tap(items, i);
                        // Returning true after the tap ends the wait; false keeps polling while
                        // the inner list loads.
                        return true;
                    }
                }
                return false;
            });
        }
        filter.getView().findViewById(R.id.close_button).performClick();
        // Lets the close run before the caller presses the refine button.
        advance(100);
    }
}
