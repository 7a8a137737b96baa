/*
 * RecyclerView decoration that reserves space under each item and paints it in two layers: a
 * full-width solid colour band, then the divider drawable on top, inset to the list's horizontal
 * padding when the list clips to its padding. getItemOffsets creates the gap, sized by the
 * divider's intrinsic height, and onDraw fills that same gap for every attached child.
 */
package jp.ralvivo.app.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.common.ResourceUtils;

/**
 * Divider with padding.
 */
public class PaddingDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private Drawable mBackgroundDrawable;
    private final Rect mBounds = new Rect();

    public PaddingDividerItemDecoration(Context context, @DrawableRes int dividerResId, @ColorRes int backgroundColor) {
        mDivider = ResourcesCompat.getDrawable(context.getResources(), dividerResId, null);
        mBackgroundDrawable = new ColorDrawable(ResourceUtils.getColor(backgroundColor));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawVertical(c, parent);
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The clip set below is undone by the matching restore, so later drawing on this canvas is
        // not limited to the padded area.
        canvas.save();
        final int left;
        final int right;

        // Before Lollipop the full width is used, because getClipToPadding is only queried from
        // that version up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                canvas.clipRect(left, parent.getPaddingTop(), right,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding translationY keeps the divider with an item that is moving in an animation;
            // for example, a bounds bottom of 300 with translationY -20.4 gives bottom 280 and,
            // with a 2 px divider, top 278.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            // The band spans the full width while the divider spans only left to right, so with
            // width 1080 and 32 px side padding the two 32 px edges show only the background
            // colour.
            mBackgroundDrawable.setBounds(0, top, parent.getWidth(), bottom);
            mBackgroundDrawable.draw(canvas);
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, including the last, gets the gap below it.
        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }
}
