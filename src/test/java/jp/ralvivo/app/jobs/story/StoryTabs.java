/*
 * Shared steps for the story tests. A test gets a MainActivity from asGuest or asMember, passes it
 * to story, and then uses pager, page, shownIds and tap on the result; detail chains all of these.
 * Every wait goes through await, and shownIds should run before tap or rows so the current page
 * has loaded.
 */
package jp.ralvivo.app.jobs.story;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.adapter.MainViewPagerAdapter;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.account.setting.login.SettingSignInActivity;
import jp.ralvivo.app.ui.splash.SplashActivity;
import jp.ralvivo.app.ui.story.StoryFragment;
import jp.ralvivo.app.ui.story.StoryPagerItemFragment;
import jp.ralvivo.app.ui.story.StoryTabFragment;
import jp.ralvivo.app.ui.story.detail.StoryDetailActivity;
import jp.ralvivo.app.model.cms.Story;

/** ストーリーまわりのテストの共通手順: メイン画面のタブ 0 を開き, 表示中の一覧を読む. */
public final class StoryTabs {

    private StoryTabs() {
    }

    /** 混んだ機械でも待てるよう, waitFor を最長 4 回 (60 秒) 繰り返す. */
    static void await(String what, BooleanSupplier condition) {
        // Attempts are counted 0 to 3: a failed waitFor on attempts 0 to 2 is swallowed and
        // retried, and the fourth failure is rethrown. Errors other than AssertionError pass
        // straight through.
        for (int i = 0; ; i++) {
            try {
                waitFor(what, condition);
                return;
            } catch (AssertionError e) {
                if (i == 3) {
                    throw e;
                }
            }
        }
    }

    /** 2 回目以降の起動: スプラッシュからゲストのメイン画面へ. */
    public static MainActivity asGuest() {
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // advance(2000) is what lets the splash start its next screen here. getNextStartedActivity
        // then takes that intent, removing it from the shadow's list.
        advance(2000);
        return open(shadowOf(splash).getNextStartedActivity());
    }

    /** 見本会員 taro でログインしてメイン画面へ. */
    static MainActivity asMember() {
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
        SettingSignInActivity signIn = Robolectric.buildActivity(SettingSignInActivity.class,
                SettingSignInActivity.getStartActivityIntent(MyApplication.getInstance())).setup().get();
        ((TextView) signIn.findViewById(R.id.email_text)).setText("taro@example.com");
        ((TextView) signIn.findViewById(R.id.password_text)).setText("Passw0rd");
        signIn.findViewById(R.id.sign_in_button).performClick();
        // peek leaves the intent in place, so the getNextStartedActivity call below still receives
        // it.
        await("member sign-in", () -> shadowOf(signIn).peekNextStartedActivity() != null);
        MainActivity main = open(shadowOf(signIn).getNextStartedActivity());
        // ログイン後はアカウントタブが開くので, 下のタブでストーリーへ戻る
        ((AHBottomNavigation) main.findViewById(R.id.tab_layout_navigation)).setCurrentItem(0);
        advance(100);
        return main;
    }

    private static MainActivity open(Intent intent) {
        // setup drives the activity through create, start and resume. The 100 ms advance after it
        // lets posted work run before tests look at its views.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        advance(100);
        return main;
    }

    /** タブ 0 のストーリー画面. */
    public static StoryFragment story(MainActivity main) {
        MainViewPagerAdapter tabs = (MainViewPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter();
        StoryTabFragment tab = (StoryTabFragment) tabs.getFragment(0);
        // The inner story fragment and its view appear after the tab does, and pager needs that
        // view, so both are awaited.
        await("story screen", () -> tab.getFragment() != null && tab.getFragment().getView() != null);
        return tab.getFragment();
    }

    static ViewPager pager(StoryFragment story) {
        return story.getView().findViewById(R.id.view_pager);
    }

    /** 表示中のページ. */
    public static StoryPagerItemFragment page(StoryFragment story) {
        ViewPager pager = pager(story);
        return (StoryPagerItemFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** 表示中のページの行の記事 id (アダプターと行の型はパッケージ内なのでフィールドで読む). */
    static List<String> rows(StoryFragment story) {
        RecyclerView.Adapter<?> adapter = page(story).mRecyclerView.getAdapter();
        List<String> ids = new ArrayList<>();
        try {
            // getField finds only public fields (inherited ones included), so this depends on the
            // adapter's list and each row's mStory being public.
            Field field = adapter.getClass().getField("mStoryArrayList");
            field.setAccessible(true);
            for (Object row : (List<?>) field.get(adapter)) {
                ids.add(((Story) row.getClass().getField("mStory").get(row)).getId());
            }
        } catch (ReflectiveOperationException e) {
            // A missing field or a failed read ends in an AssertionError instead of returning a
            // short list.
            throw new AssertionError(e);
        }
        return ids;
    }

    /** 表示中のページの一覧が読み込まれるのを待ち, 記事の id を返す. */
    public static List<String> shownIds(StoryFragment story) {
        try {
            // The && short-circuits, so rows are read only once the page reports a total. A
            // nonzero total with no rows yet still counts as not loaded.
            await("story list", () -> page(story).mTotalCount > 0 && !rows(story).isEmpty());
        } catch (AssertionError e) {
            StoryPagerItemFragment page = page(story);
            // The rethrown error names the page, the pager position, the loading flag, the total
            // and the child fragments, and it keeps the timeout as its cause.
            throw new AssertionError(page + " at " + pager(story).getCurrentItem() + " loading=" + page.mLoding
                    + " total=" + page.mTotalCount + " pages=" + story.getChildFragmentManager().getFragments(), e);
        }
        return rows(story);
    }

    /** ゲストのメイン画面のストーリータブで feed 番目のフィードの row 行目を押し, 開いた詳細画面. */
    public static StoryDetailActivity detail(int feed, int row) {
        MainActivity main = asGuest();
        StoryFragment story = story(main);
        // feed is an offset from the current item, so detail(0, 0) reads row 0 of whichever feed
        // the pager opens on.
        pager(story).setCurrentItem(pager(story).getCurrentItem() + feed);
        shownIds(story);
        tap(page(story).mRecyclerView, row, 0);
        // The row click is expected to start the detail from MainActivity. The intent is therefore
        // taken from that activity's shadow, and its target is checked before the activity is
        // built.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StoryDetailActivity.class.getName(), intent.getComponent().getClassName());
        StoryDetailActivity detail = Robolectric.buildActivity(StoryDetailActivity.class, intent).setup().get();
        await("detail", () -> detail.findViewById(R.id.title) != null);
        return detail;
    }

    /** 一覧の position 行目 (の中の id の View, 0 なら行そのもの) を押す. */
    public static void tap(RecyclerView list, int position, int viewId) {
        // A RecyclerView creates view holders only once laid out, so it is first measured 1080 px
        // wide and at most 4000 px tall. A position that does not fit in that height has no
        // holder, and reading itemView then throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

}
