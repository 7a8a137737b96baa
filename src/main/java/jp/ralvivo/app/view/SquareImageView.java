/*
 * ImageView whose height always follows its width.
 */
package jp.ralvivo.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 幅と同じ高さで表示する ImageView
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is set to the measured width after the normal measure. A view measured 300 px
        // wide is therefore 300 px tall, whatever height the layout asked for.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
