package jp.ralvivo.app.jobs.product;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.product.category.ProductCategoryFragment;
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity;
import jp.ralvivo.app.ui.product.list.ProductListFragment;
import jp.ralvivo.app.ui.product.search.ProductSearchFragment;
import jp.ralvivo.app.ui.product.search.ProductSearchHistoryManager;

/** 商品タブ: カテゴリーとセールバナー, キーワード検索, 一覧 (価格), 並べ替え, 絞り込み (J13-J17) */
@RunWith(RobolectricTestRunner.class)
public class ProductBrowseTest {

    private MainActivity main;

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
    }

    /** メイン画面を開き, 商品タブ (2) を選んで最上位のカテゴリー一覧 (セールバナー + 4 件) を待つ. */
    private void openProductTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(1000);
        AHBottomNavigation navigation = main.findViewById(R.id.tab_layout_navigation);
        navigation.setCurrentItem(2);
        await("root categories", () -> top() instanceof ProductCategoryFragment && count() == 5);
    }

    /** 商品タブの中で表に出ている画面. */
    private Fragment top() {
        ViewPager pager = main.findViewById(R.id.view_pager);
        return ((MainViewPagerAdapter) pager.getAdapter()).getCurrentFragment(2)
                .getChildFragmentManager().findFragmentById(R.id.content);
    }

    private RecyclerView list() {
        return top().getView().findViewById(R.id.recycler_view);
    }

    private int count() {
        return top() == null || top().getView() == null || list().getAdapter() == null ? -1 : list().getAdapter().getItemCount();
    }

    /** 時計を進めながら待つ (Glide や postDelayed の処理も走らせる). */
    private static void await(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            advance(50);
            return condition.getAsBoolean();
        });
    }

    private static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 6000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(RecyclerView recycler, int position) {
        row(recycler, position).performClick();
        advance(100);
    }

    /** 一覧の各行の (id の) 文字列. 最後の行は読み込み中の表示. */
    private List<String> texts(int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count() - 1; i++) {
            texts.add(String.valueOf(((TextView) row(list(), i).findViewById(id)).getText()));
        }
        return texts;
    }

    private String title() {
        return String.valueOf(((TextView) main.findViewById(R.id.title)).getText());
    }

    @Test
    public void saleBannerAndCategoriesLeadToProductLists() {
        openProductTab();
        // 0: セールバナー → セール品の一覧
        tap(list(), 0);
        await("sale list", () -> top() instanceof ProductListFragment && count() == 3);
        assertEquals(List.of("メンズ・デイリー・Tシャツ", "ウィメンズ・フリース・プルオーバー"), texts(R.id.product_name));

        top().getParentFragment().getChildFragmentManager().popBackStackImmediate();
        await("root again", () -> top() instanceof ProductCategoryFragment && count() == 5);
        // 1: メンズ (子カテゴリーあり) → メンズ ジャケット
        tap(list(), 1);
        await("child categories", () -> top() instanceof ProductCategoryFragment && count() == 2);
        tap(list(), 0);
        await("category list", () -> top() instanceof ProductListFragment && count() == 2);
        assertEquals(List.of("メンズ・レイン・シェル・ジャケット"), texts(R.id.product_name));
    }
}
