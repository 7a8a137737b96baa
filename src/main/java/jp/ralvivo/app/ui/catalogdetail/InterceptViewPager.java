/*
 * A ViewPager whose swiping can be switched off; while it is off, the pager neither intercepts nor
 * handles touches, so they reach the child page.
 */
package jp.ralvivo.app.ui.catalogdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ページ送りを止められる ViewPager。止めている間のタッチはページ（ZoomView）に渡す。
 */
public class InterceptViewPager extends ViewPager {

    private boolean mDisabledScroll = false;

    public InterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisabledScroll(boolean disabledScroll) {
        mDisabledScroll = disabledScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: when disabled, the pager's own touch logic does not run at all, so it
        // builds up no drag state from these events.
        return !mDisabledScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !mDisabledScroll && super.onTouchEvent(ev);
    }
}
