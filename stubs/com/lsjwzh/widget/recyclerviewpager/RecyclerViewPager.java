package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the recyclerviewpager library (not served by any registry here), a small working
 * pager on AndroidX's RecyclerView: a drag or fling settles on one item at a time, the one
 * nearest the centre (PagerSnapHelper), and each time scrolling comes to rest, or the list jumps
 * with scrollToPosition, the page it shows becomes the current position and a change is reported
 * to the listeners.
 */
public class RecyclerViewPager extends RecyclerView {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final List<OnPageChangedListener> mOnPageChangedListeners = new ArrayList<>();
    private int mCurrentPosition;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mSnapHelper.attachToRecyclerView(this);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        mOnPageChangedListeners.add(listener);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        setCurrentPosition(position);
    }

    /**
     * Runs before the scroll listeners, so they already read the page that the list came to
     * rest on.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            View page = mSnapHelper.findSnapView(getLayoutManager());
            if (page != null) {
                setCurrentPosition(getChildAdapterPosition(page));
            }
        }
    }

    private void setCurrentPosition(int position) {
        if (position == NO_POSITION || position == mCurrentPosition) {
            return;
        }
        int oldPosition = mCurrentPosition;
        mCurrentPosition = position;
        for (OnPageChangedListener listener : new ArrayList<>(mOnPageChangedListeners)) {
            listener.OnPageChanged(oldPosition, position);
        }
    }

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }
}
