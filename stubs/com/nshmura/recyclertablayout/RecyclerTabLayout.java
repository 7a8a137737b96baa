package com.nshmura.recyclertablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the recyclertablayout library (not served by any registry here), a small working
 * tab strip on AndroidX's RecyclerView: one tab per page of its ViewPager, in a horizontal list.
 * It follows the pager: the selected page's tab becomes the current one, is scrolled to the
 * middle of the strip and underlined. setCurrentItem moves the pager as well.
 * setUpWithViewPager shows each page's title in a plain tab that selects its page when tapped;
 * setUpWithAdapter replaces those tabs with the caller's own {@link Adapter}.
 */
public class RecyclerTabLayout extends RecyclerView {

    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private Adapter<?> mAdapter;
    private ViewPager mViewPager;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The indicator is always 2dp high and takes the theme's accent colour, or black when none
        // resolves; this stub reads none of the library's own layout attributes for indicator
        // colour and height, which the real widget takes from XML.
        mIndicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        mIndicatorPaint.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT ? accent.data : Color.BLACK);
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        setUpWithAdapter(new TitleAdapter(viewPager));
    }

    public void setUpWithAdapter(Adapter<?> adapter) {
        mAdapter = adapter;
        ViewPager viewPager = adapter.getViewPager();
        if (mViewPager != viewPager) {
            mViewPager = viewPager;
            // Only onPageSelected is followed, so the underline and strip jump once a page is
            // selected; the library also follows onPageScrolled, moving its indicator along with
            // the swipe.
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // 最新のページャーだけに従う
                    if (mViewPager == viewPager) {
                        selectTab(position, true);
                    }
                }
            });
        }
        setAdapter(adapter);
        selectTab(viewPager.getCurrentItem(), false);
    }

    /**
     * ページャーとタブを position に合わせる
     */
    public void setCurrentItem(int position, boolean smoothScroll) {
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position, smoothScroll);
        }
        selectTab(position, smoothScroll);
    }

    private void selectTab(int position, boolean smoothScroll) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setCurrentIndicatorPosition(position);
        mAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        View tab = layoutManager.findViewByPosition(position);
        if (smoothScroll && tab != null) {
            smoothScrollBy((tab.getLeft() + tab.getRight() - getWidth()) / 2, 0);
        } else {
            int tabWidth = tab != null ? tab.getWidth() : getChildCount() > 0 ? getChildAt(0).getWidth() : 0;
            layoutManager.scrollToPositionWithOffset(position, (getWidth() - tabWidth) / 2);
        }
        invalidate();
    }

    /** 選択中のタブの下線はタブの上に描く */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        View tab = mAdapter == null ? null
                : getLayoutManager().findViewByPosition(mAdapter.getCurrentIndicatorPosition());
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - mIndicatorHeight, tab.getRight(), getHeight(), mIndicatorPaint);
        }
    }

    /**
     * The tabs of one ViewPager. The current tab's position is kept here; a tab that is tapped
     * should select its page on {@link #getViewPager()}, and the layout follows.
     */
    public abstract static class Adapter<T extends ViewHolder> extends RecyclerView.Adapter<T> {

        protected final ViewPager mViewPager;
        private int mCurrentIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public int getCurrentIndicatorPosition() {
            return mCurrentIndicatorPosition;
        }

        public void setCurrentIndicatorPosition(int position) {
            mCurrentIndicatorPosition = position;
        }
    }

    /** ページのタイトルを出すだけのタブ */
    private static class TitleAdapter extends Adapter<ViewHolder> {

        TitleAdapter(ViewPager viewPager) {
            super(viewPager);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView title = new TextView(parent.getContext());
            int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding);
            title.setGravity(Gravity.CENTER);
            title.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            return new ViewHolder(title) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TextView title = (TextView) holder.itemView;
            title.setText(mViewPager.getAdapter().getPageTitle(position));
            boolean selected = position == getCurrentIndicatorPosition();
            title.setSelected(selected);
            title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            title.setOnClickListener(v -> mViewPager.setCurrentItem(holder.getAdapterPosition(), true));
        }

        @Override
        public int getItemCount() {
            PagerAdapter pages = mViewPager.getAdapter();
            return pages == null ? 0 : pages.getCount();
        }
    }
}
