/*
 * Three Robolectric tests cover shared UI helpers. The first checks how fragments pushed onto one
 * container unwind with the back button. The second checks that the dot indicator follows the page
 * count and the selected page. The third checks how a URL becomes a file name under the app's
 * files directory. Each test builds its own objects, so none relies on state left by another.
 */
package jp.ralvivo.app.fragment.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.common.PagerDotsManager;
import jp.ralvivo.app.common.StringUtil;
import jp.ralvivo.app.model.tracking.TrackingPageData;

/**
 * 画面の積み重ねと戻る操作、ページのドット、URLからの保存ファイル名
 */
@RunWith(RobolectricTestRunner.class)
public class UiRulesTest {

    /**
     * A minimal BaseFragment used as a stackable screen. It returns null title and tracking data
     * and an empty FrameLayout, so it can be added without a layout resource. It is public and
     * static so the fragment framework can recreate it through its no-argument constructor.
     */
    public static class PageFragment extends BaseFragment {
        @Override
        protected String getPageTitle() {
            return null;
        }

        @Override
        protected TrackingPageData getAnalyticsPageData() {
            return null;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void pushedScreensComeOffOneBackAtATimeThenTheActivityCloses() {
        // setup() takes the activity through create, start and resume before the container is
        // installed.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The replace below and the lookups both target this id, so the container has to carry it.
        container.setId(R.id.container);
        activity.setContentView(container);
        FragmentManager fm = activity.getSupportFragmentManager();
        PageFragment root = new PageFragment();
        PageFragment second = new PageFragment();
        PageFragment third = new PageFragment();
        // commitNow adds root synchronously and cannot add to the back stack. That is why two
        // pushes leave exactly two entries.
        fm.beginTransaction().replace(R.id.container, root).commitNow();

        root.pushFragment(second);
        // Each push is executed before the next, so second is attached by the time it pushes
        // third.
        fm.executePendingTransactions();
        second.pushAddFragment(third);
        fm.executePendingTransactions();
        assertSame(third, fm.findFragmentById(R.id.container));
        assertEquals(2, fm.getBackStackEntryCount());
        // The two push styles differ. After pushFragment root is no longer added, but after
        // pushAddFragment second stays added beneath third.
        assertFalse(root.isAdded());
        assertTrue(second.isAdded());

        // Each press pops one entry (2 to 1, then 1 to 0). The third press, with an empty stack,
        // finishes the activity.
        activity.onBackPressed();
        assertSame(second, fm.findFragmentById(R.id.container));
        activity.onBackPressed();
        assertSame(root, fm.findFragmentById(R.id.container));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dotsFollowThePageCountAndTheSelectedPage() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout indicator = new LinearLayout(context);
        PagerDotsManager dots = new PagerDotsManager(context, indicator);

        // setCount(4) creates four dots with index 0 selected. onPageSelected(2) then moves the
        // selection to index 2 and clears index 0.
        dots.setCount(4);
        assertEquals(4, indicator.getChildCount());
        assertTrue(indicator.getChildAt(0).isSelected());
        dots.onPageSelected(2);
        assertTrue(indicator.getChildAt(2).isSelected());
        assertFalse(indicator.getChildAt(0).isSelected());

        // Shrinking the count to 2 has to remove the surplus dots, not only add new ones.
        dots.setCount(2);
        assertEquals(2, indicator.getChildCount());
    }

    @Test
    public void savedFileNameComesFromTheUrlPathAndLiesInTheAppFiles() {
        String url = "http://127.0.0.1:8080/cms/barcode/123.png";
        // The host is dropped and the path segments are joined with underscores, so
        // /cms/barcode/123.png gives cms_barcode_123.png. The second case shows that ? and = also
        // become underscores (barcode?no=123 gives barcode_no_123).
        assertEquals("cms_barcode_123.png", StringUtil.getPathFromUrl(url));
        assertEquals("barcode_no_123", StringUtil.getPathFromUrl("http://127.0.0.1/barcode?no=123"));
        // The directory segments are kept in the name, so the same file name in different folders
        // still gives distinct names.
        assertNotEquals(StringUtil.getPathFromUrl("http://127.0.0.1/a/1.png"),
                StringUtil.getPathFromUrl("http://127.0.0.1/b/1.png"));
        // The absolute path is that same name resolved inside getFilesDir().
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "cms_barcode_123.png").getAbsolutePath(),
                StringUtil.getAbsolutePathFromUrl(url));
    }
}
