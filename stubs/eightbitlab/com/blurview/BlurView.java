package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the blurview library (not served by any registry here): a plain FrameLayout that
 * blurs nothing (a blur is rendering). It keeps the root, the window background and the radius it
 * was set up with, so a test can see them.
 */
public class BlurView extends FrameLayout {

    private ViewGroup mBlurRoot;
    private Drawable mWindowBackground;
    private float mBlurRadius;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setupWith(ViewGroup root) {
        mBlurRoot = root;
        return this;
    }

    public BlurView windowBackground(Drawable windowBackground) {
        mWindowBackground = windowBackground;
        return this;
    }

    public BlurView blurRadius(float radius) {
        mBlurRadius = radius;
        return this;
    }

    public ViewGroup getBlurRoot() {
        return mBlurRoot;
    }

    public Drawable getWindowBackground() {
        return mWindowBackground;
    }

    public float getBlurRadius() {
        return mBlurRadius;
    }
}
