/*
 * SwipeRefreshLayout that sets its spinner colors to purple, orange and blue when it is built.
 * Layouts that use it need no color setup of their own.
 */
package jp.ralvivo.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvivo.app.R;

/**
 * アプリの配色のくるくるを出す SwipeRefreshLayout（各画面で指定している配色と同じ）
 */
public class PatagoniaColorRefreshLayout extends SwipeRefreshLayout {

    public PatagoniaColorRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.purple, R.color.orange, R.color.blue);
    }
}
