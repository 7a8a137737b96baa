/*
 * Draws a tutorial showcase highlight shaped as a rounded rectangle for the showcase library. All
 * sizes come from dimension resources read once in the constructor. erase fills the buffer bitmap
 * with the background colour, and drawShowcase clears the rounded rectangle inside that same
 * buffer. drawToCanvas then copies the buffer onto the given canvas, so all three work on the
 * bitmap the caller passes in.
 */
package jp.ralvivo.app.fragment.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.github.amlcurran.showcaseview.ShowcaseDrawer;

import jp.ralvivo.app.R;

public class ProductionShowCaseView implements ShowcaseDrawer {

    private final float mShadowMargin;
    private final Paint mEraserPaint;

    private final float mRadiusW;
    private final float mRadiusH;
    private final float mDefaultMargin;
    private final int mRadius;
    private int mBackgroundColor;

    private final Paint mBasicPaint;

    ProductionShowCaseView(Resources resources) {
        mDefaultMargin = resources.getDimension(R.dimen.default_micro_margin);
        mShadowMargin = resources.getDimension(R.dimen.showcase_shadow_margin);

        mRadiusH = resources.getDimension(R.dimen.showcase_radius_h);
        mRadiusW = resources.getDimension(R.dimen.showcase_radius_w);
        // The corner radius is taken in whole pixels, while the width, height and margins keep
        // fractional dimensions.
        mRadius = resources.getDimensionPixelSize(R.dimen.showcase_radius);

        mEraserPaint = new Paint();
        // PorterDuff MULTIPLY gives a result alpha of source alpha times destination alpha. With
        // alpha 0, every pixel under the shape becomes fully transparent, which leaves a hole in
        // the background colour.
        mEraserPaint.setColor(0xFFFFFF);
        mEraserPaint.setAlpha(0);
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        mEraserPaint.setAntiAlias(true);

        mBasicPaint = new Paint();
    }

    @Override
    public void setShowcaseColour(int showcaseColour) {
    }

    @Override
    public void drawShowcase(Bitmap buffer, float x, float y, float scaleMultiplier) {
        Canvas bufferCanvas = new Canvas(buffer);

        // The rectangle is centred horizontally on x. Vertically it is shifted up by
        // mDefaultMargin, and its bottom is raised by a further mShadowMargin. Example: with y
        // 100, height 40, margin 4 and shadow 2, the top is 76 and the bottom is 114.
        RectF eraserRect = new RectF(x - mRadiusW / 2,
                                     y - mRadiusH / 2 - mDefaultMargin,
                                     x + mRadiusW / 2,
                                     y + mRadiusH / 2 - mDefaultMargin - mShadowMargin);
        bufferCanvas.drawRoundRect(eraserRect, mRadius, mRadius, mEraserPaint);
    }

    @Override
    public int getShowcaseWidth() {
        return (int) mRadiusW;
    }

    @Override
    public int getShowcaseHeight() {
        return (int) mRadiusH;
    }

    /**
     * Reports the rectangle width as the blocked radius.
     */
    @Override
    public float getBlockedRadius() {
        return mRadiusW;
    }

    @Override
    public void setBackgroundColour(int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
    }

    @Override
    public void erase(Bitmap bitmapBuffer) {
        bitmapBuffer.eraseColor(mBackgroundColor);
    }

    @Override
    public void drawToCanvas(Canvas canvas, Bitmap bitmapBuffer) {
        canvas.drawBitmap(bitmapBuffer, 0, 0, mBasicPaint);
    }
}
