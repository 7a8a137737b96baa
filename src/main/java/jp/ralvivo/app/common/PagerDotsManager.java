/*
 * Draws a row of page-indicator dots. setCount stores the count and rebuilds the layout's
 * children, and onPageSelected recolours those children, so selection has no effect until setCount
 * has run. The stored count guards against a zero divisor.
 */
package jp.ralvivo.app.common;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import jp.ralvivo.app.R;

/**
 * ページ数ぶんのドットを LinearLayout に並べ、選択中のページのドットを強調する
 */
public class PagerDotsManager {

    /**
     * Sizes are in dp and scaled by density; at density 2.0 each dot is 16px square with 8px side
     * margins.
     */
    private static final int DOT_SIZE_DP = 8;
    private static final int DOT_MARGIN_DP = 4;

    private final Context mContext;
    private final LinearLayout mLayout;
    private int mCount;

    public PagerDotsManager(Context context, LinearLayout layout) {
        mContext = context;
        mLayout = layout;
    }

    /**
     * ドットをページ数ぶん作り直し、先頭のページを選択状態にする
     */
    public void setCount(int count) {
        mCount = count;
        // Old dots are dropped first, so repeated calls never pile up extra children.
        mLayout.removeAllViews();
        float density = mContext.getResources().getDisplayMetrics().density;
        int size = (int) (DOT_SIZE_DP * density);
        int margin = (int) (DOT_MARGIN_DP * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            mLayout.addView(dot, params);
        }
        // Selection resets to the first dot; with a count of zero the call returns at once.
        onPageSelected(0);
    }

    /**
     * @param position ページ位置（ページ数を超える位置はページ数で割った余り）
     */
    public void onPageSelected(int position) {
        if (mCount == 0) {
            return;
        }
        // The modulo maps a looping pager's position onto the dots: with 3 pages, position 7
        // selects dot 1; a negative position matches no dot, so every dot is gray.
        int selected = position % mCount;
        for (int i = 0; i < mLayout.getChildCount(); i++) {
            View dot = mLayout.getChildAt(i);
            // Each dot gets a new oval drawable on every call, and its selected state is set to
            // match.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(ContextCompat.getColor(mContext, i == selected ? R.color.orange : R.color.gray));
            dot.setBackground(drawable);
            dot.setSelected(i == selected);
        }
    }
}
