/*
 * Spaces items in a two-column RecyclerView grid: even layout positions get a gap on their right,
 * odd ones on their left, and every item gets the same padding above and below.
 */
package jp.ralvivo.app.ui.product.detail.review.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ReviewImageSpaceDecoration extends RecyclerView.ItemDecoration {
    private int mSide;
    private int mUpdown;

    ReviewImageSpaceDecoration(int side, int updown) {
        mSide = side;
        mUpdown = updown;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Position 4 is even and takes the left-column branch, while position 3 is odd and takes
        // the right, so two neighbouring columns end up 2 × mSide apart.
        if(parent.getChildLayoutPosition(view) ==0 || parent.getChildLayoutPosition(view)%2 ==0){
            //左列なので右に隙間を空ける
            outRect.left = 0;
            outRect.right = mSide;
        }else{
            //右列なので左に隙間を空ける
            outRect.left = mSide;
            outRect.right = 0;
        }

        //下部と上部に隙間を空ける
        outRect.bottom = mUpdown;
        // Both the upper and lower item add mUpdown, so rows sit 2 × mUpdown apart.
        outRect.top = mUpdown;
    }
}
