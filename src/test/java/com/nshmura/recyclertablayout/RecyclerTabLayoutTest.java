package com.nshmura.recyclertablayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** タブはページャーのページごとに一つ出て、ページャーに従う */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerTabLayoutTest {

    private ViewPager mPager;
    private RecyclerTabLayout mTabs;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mPager = new ViewPager(activity);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 8;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "page " + position;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        mTabs = new RecyclerTabLayout(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mTabs, new LinearLayout.LayoutParams(400, 60));
        root.addView(mPager, new LinearLayout.LayoutParams(400, 400));
        activity.setContentView(root);
        mTabs.setUpWithViewPager(mPager);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int currentTab() {
        return ((RecyclerTabLayout.Adapter<?>) mTabs.getAdapter()).getCurrentIndicatorPosition();
    }

    @Test
    public void followsThePagerAndShowsTheSelectedTab() {
        assertEquals(8, mTabs.getAdapter().getItemCount());

        mPager.setCurrentItem(6);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(6, currentTab());
        assertNotNull(mTabs.getLayoutManager().findViewByPosition(6));
    }

    @Test
    public void tappingATabOrSettingTheItemMovesThePager() {
        shadowOf(Looper.getMainLooper()).idle();
        mTabs.getLayoutManager().findViewByPosition(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, mPager.getCurrentItem());
        assertEquals(2, currentTab());

        mTabs.setCurrentItem(7, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, mPager.getCurrentItem());
        assertEquals(7, currentTab());
    }
}
