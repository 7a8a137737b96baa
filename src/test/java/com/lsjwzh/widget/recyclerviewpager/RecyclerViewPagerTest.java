package com.lsjwzh.widget.recyclerviewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** ページャーはドラッグを一ページ単位に揃え、落ち着いたページを知らせる */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerViewPagerTest {

    private static final int PAGE_WIDTH = 400;

    private RecyclerViewPager mPager;
    private final List<int[]> mChanges = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mPager = new RecyclerViewPager(activity);
        mPager.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        mPager.addOnPageChangedListener((oldPosition, newPosition) -> mChanges.add(new int[]{oldPosition, newPosition}));
        activity.setContentView(mPager, new ViewGroup.LayoutParams(PAGE_WIDTH, 300));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 指を止めてから離すドラッグ（フリングにならない） */
    private void drag(int distance) {
        long down = SystemClock.uptimeMillis();
        float startX = 300;
        mPager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, startX, 150, 0));
        for (int step = 1; step <= 10; step++) {
            mPager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE,
                    startX - distance * step / 10f, 150, 0));
        }
        mPager.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_MOVE, startX - distance, 150, 0));
        mPager.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, startX - distance, 150, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void dragPastHalfAPageSettlesOnTheNextPageAndReportsIt() {
        drag(PAGE_WIDTH * 6 / 10);

        assertEquals(1, mPager.getCurrentPosition());
        assertEquals(1, mChanges.size());
        assertEquals(0, mChanges.get(0)[0]);
        assertEquals(1, mChanges.get(0)[1]);
        assertEquals(0, mPager.getLayoutManager().findViewByPosition(1).getLeft());
    }

    @Test
    public void shortDragSnapsBackWithoutReport() {
        drag(PAGE_WIDTH / 5);

        assertEquals(0, mPager.getCurrentPosition());
        assertTrue(mChanges.isEmpty());
        assertEquals(0, mPager.getLayoutManager().findViewByPosition(0).getLeft());
    }
}
