/*
 * ViewPager whose two touch overrides share one flag: while the flag is off it neither intercepts
 * nor handles touches, and while it is on, an IllegalArgumentException during interception counts
 * as "not intercepted".
 */
package jp.ralvivo.app.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 拡大表示の画像を載せる ViewPager
 * <p>
 * ・ピンチ中の指の数の食い違いで ViewPager が投げる IllegalArgumentException を握りつぶす
 * ・setSwappable(false) の間は横スクロールしない
 */
public class HackyViewPager extends ViewPager {

    private boolean mSwappable = true;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwappable(boolean swappable) {
        mSwappable = swappable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While paging is off, every touch goes to the children.
        if (!mSwappable) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child instead of letting the exception
            // escape.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is off, the pager also reports every touch as unhandled.
        return mSwappable && super.onTouchEvent(ev);
    }
}
