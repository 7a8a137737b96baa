/*
 * Lays out a horizontal row of a square icon and a text label, with the icon drawn through a mask
 * image. IconView stacks two canvas layers in onDraw: the mask goes into the first, and the image
 * into a second layer whose paint uses SRC_ATOP. On restore the image therefore appears only where
 * the mask has pixels. setRest loads the icon URL and sets the label.
 */
package jp.ralvivo.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ImageManager;
import jp.ralvivo.app.common.ResourceUtils;

public class UserServiceView extends LinearLayout {

    private IconView mIconView;
    private TextView mTextView;

    /**
     * Bounds come from onSizeChanged, and onDraw uses them for both layers and for the mask.
     */
    public class IconView extends AppCompatImageView {

        Paint mMaskedPaint;
        Paint mCopyPaint;
        Drawable mMaskDrawable;

        Rect mBounds;
        RectF mBoundsF;

        public IconView(Context context) {
            this(context, null);
        }

        public IconView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mMaskedPaint = new Paint();
            // SRC_ATOP keeps the destination alpha, so the image shows only over the mask's
            // painted pixels.
            mMaskedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            mCopyPaint = new Paint();

            mMaskDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.mask_image_user, null);

        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            mBounds = new Rect(0, 0, w, h);
            mBoundsF = new RectF(mBounds);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // count marks the state before both layers, so the single restoreToCount at the end
            // composites the image onto the mask and then the result onto the view.
            int count = saveLayer(canvas, Canvas.ALL_SAVE_FLAG);

            mMaskDrawable.setBounds(mBounds);
            mMaskDrawable.draw(canvas);
            // API 21 and later use the overload without save flags; older versions pass 0 as the
            // flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.saveLayer(mBoundsF, mMaskedPaint);
            } else {
                canvas.saveLayer(mBoundsF, mMaskedPaint, 0);
            }

            super.onDraw(canvas);

            canvas.restoreToCount(count);
        }

        private int saveLayer(Canvas canvas, int saveFlags) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return canvas.saveLayer(mBoundsF, mCopyPaint);
            } else {
                return canvas.saveLayer(mBoundsF, mCopyPaint, saveFlags);
            }
        }
    }



    public UserServiceView(Context context) {
        super(context);
        init(context);
    }

    public UserServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressWarnings("ConstantConditions")
    private void init(final Context context) {

        if (isInEditMode()) {
            return;
        }

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL| Gravity.LEFT);


        mIconView = new IconView(context);
        // The view draws its background before onDraw and outside the layers, so the background
        // fills the whole square unmasked.
        mIconView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        // Both sides use the same dimension, truncated to whole pixels.
        mIconView.setLayoutParams(new LayoutParams((int)getResources().getDimension(R.dimen.story_icon_size),
                (int)getResources().getDimension(R.dimen.story_icon_size)));



        mTextView = new CustomFontTextView(context);
        mTextView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTextView.setGravity(Gravity.CENTER);
        // The left padding separates the label from the icon.
        mTextView.setPadding(getResources().getDimensionPixelSize(R.dimen.default_margin), 0,
                getResources().getDimensionPixelSize(R.dimen.default_mini_margin), 0);
        mTextView.setTextColor(ResourceUtils.getColor(R.color.patagonia_black));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        addView(mIconView);
        addView(mTextView);
    }

    public void setRest(String icon, String title) {

        // A null icon leaves the previous image in place.
        if (icon != null) {
            ImageManager.loadImage(mIconView, icon);
        }

        // String.valueOf turns a null title into the text "null" instead of failing.
        mTextView.setText(String.valueOf(title));
    }


}
