/*
 * A horizontal row of star ImageViews, whose count and sizing come from XML attributes read once
 * in init. setCurrentRating turns a float into fully lit stars, followed by one star whose
 * drawable is picked from an eleven-entry table by the first decimal digit. getRating returns the
 * last value passed, not the rounded one. Without attributes, mMaxRating keeps its default of 0,
 * so no stars are created.
 */
package jp.ralvivo.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.math.BigDecimal;
import java.util.Locale;

import jp.ralvivo.app.R;

import rx.Observable;

public class PatagoniaRatingView extends LinearLayout {
    private final static int STAR_DRAWABLE_OFF = R.drawable.icon_star_l_off;
    private final static int STAR_DRAWABLE_ON = R.drawable.icon_star_l_on;
    private final static int STAR_DRAWABLE_HALF = R.drawable.icon_star_l_5;
    private final static int DEFAULT_MAX_RATING = 5;
    private final static float DEFAULT_CURRENT_RATING = 0.f;

    private int mStarMarginPx;
    private int mStarSizePx;
    private float mCurrentRating;
    private int mMaxRating;
    private boolean mHorizontalFit;
    /**
     * Holds the raw argument of setCurrentRating; for example, 3.47 is kept even though the stars
     * show 3.5.
     */
    private float targetRating;

    /**
     * Indexed by the tenths digit of the rating, from 0 (the off image) to 10 (the lit image).
     */
    private static int[] mStarDrawables = {
            R.drawable.icon_star_l_off,
            R.drawable.icon_star_l_1,
            R.drawable.icon_star_l_2,
            R.drawable.icon_star_l_3,
            R.drawable.icon_star_l_4,
            R.drawable.icon_star_l_5,
            R.drawable.icon_star_l_6,
            R.drawable.icon_star_l_7,
            R.drawable.icon_star_l_8,
            R.drawable.icon_star_l_9,
            R.drawable.icon_star_l_on,
    };

    public PatagoniaRatingView(Context context) {
        super(context);
        init(context, null);
    }

    //NOTE:xmlから生成された場合にはこちらが呼ばれる
    public PatagoniaRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PatagoniaRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs){
        if (this.isInEditMode()) {
            return;
        }

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PatagoniaRatingView);
            mCurrentRating = ta.getFloat(R.styleable.PatagoniaRatingView_currentRating, DEFAULT_CURRENT_RATING);
            mMaxRating = ta.getInteger(R.styleable.PatagoniaRatingView_maxRating, DEFAULT_MAX_RATING);
            mStarMarginPx = ta.getDimensionPixelSize(R.styleable.PatagoniaRatingView_starMargin, 0);
            mStarSizePx = ta.getDimensionPixelSize(R.styleable.PatagoniaRatingView_starSize, 48);
            mHorizontalFit = ta.getBoolean(R.styleable.PatagoniaRatingView_horizontalFit, false);
            ta.recycle();
        }

        // Three separate params objects let the first star drop its left margin and the last star
        // drop its right margin. Inner stars get half the margin on each side, so every gap totals
        // mStarMarginPx. A margin of 8 gives 4 and 4 per gap, and an odd 7 gives 3 and 3, so each
        // gap is 6.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mStarSizePx, mStarSizePx);
        LinearLayout.LayoutParams paramsFirst = new LinearLayout.LayoutParams(mStarSizePx, mStarSizePx);
        LinearLayout.LayoutParams paramsLast = new LinearLayout.LayoutParams(mStarSizePx, mStarSizePx);
        if (mHorizontalFit) {
            // Zero width with weight 1 splits the row width equally among the stars;
            // adjustViewBounds then sets each star's height.
            params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsFirst = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsLast = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1f;
            paramsFirst.weight = 1f;
            paramsLast.weight = 1f;
        }
        params.setMargins(mStarMarginPx / 2, 0, mStarMarginPx / 2, 0);
        paramsFirst.setMargins(0, 0, mStarMarginPx / 2, 0);
        paramsLast.setMargins(mStarMarginPx / 2, 0, 0, 0);

        // Effectively final copies are needed because the lambda cannot capture the reassigned
        // locals.
        final LinearLayout.LayoutParams pp = params;
        final LinearLayout.LayoutParams pf = paramsFirst;
        final LinearLayout.LayoutParams pl = paramsLast;
        Observable.range(0, mMaxRating)
                .subscribe(integer -> {
                    ImageView starView = new ImageView(context);
                    starView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    starView.setAdjustViewBounds(true);
                    starView.setImageResource(STAR_DRAWABLE_OFF);
                    // With a single star, index 0 matches here first, so that star takes the
                    // first-star params.
                    if (integer == 0) {
                        starView.setLayoutParams(pf);
                    } else if (integer == mMaxRating - 1) {
                        starView.setLayoutParams(pl);
                    } else {
                        starView.setLayoutParams(pp);
                    }
                    addView(starView);
                });

        // A zero rating is skipped because the stars were just created with the off image; in that
        // case targetRating stays 0.
        if (mCurrentRating != DEFAULT_CURRENT_RATING) {
            setCurrentRating(mCurrentRating);
        }

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

    }

    public void setCurrentRating(int currentRating) {
        setCurrentRating((float) currentRating);
    }

    public void setCurrentRating(float currentRating) {
        targetRating  = currentRating;
        // Rounds to one decimal with a '.' separator so BigDecimal can parse it, and does the
        // split in decimal to keep the tenths digit exact. For example, 3.47 becomes "3.5", which
        // gives starIndex 3 and halfIndex 5. For non-negative input, halfIndex stays between 0 and
        // 9.
        BigDecimal currentRatingBigDecimal = new BigDecimal(String.format(Locale.US, "%.1f", currentRating));
        BigDecimal starIndexBigDecimal = new BigDecimal(currentRatingBigDecimal.intValue());
        BigDecimal halfIndexBigDecimal = currentRatingBigDecimal.subtract(starIndexBigDecimal);
        int starIndex = starIndexBigDecimal.intValue();
        int halfIndex = halfIndexBigDecimal.multiply(new BigDecimal(10)).intValue();

        //まず全部OFFに
        for (int index = 1; index <= mMaxRating; index++){
            // The cast relies on child indices 0 to mMaxRating-1 being the stars added in init.
            ImageView childView =  (ImageView)getChildAt(index-1);
            childView.setImageResource(STAR_DRAWABLE_OFF);
        }

        //整数部分の星は点灯、次の星は小数第1位に応じた画像にする
        for (int index = 1; index <= mMaxRating; index++){
            ImageView childView = (ImageView)getChildAt(index-1);
            if(starIndex < index){
                childView.setImageResource(mStarDrawables[halfIndex]);
                break;
            } else {
                childView.setImageResource(STAR_DRAWABLE_ON);
            }
        }
    }

    public float getRating(){
        return targetRating;
    }
}
