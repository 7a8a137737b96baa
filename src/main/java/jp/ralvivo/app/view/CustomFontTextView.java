/*
 * TextView whose three constructors all lead to the last one, which replaces the typeface with the
 * app font unless it is running in the layout editor. getAppTypeface has package access and is
 * shared with the button and edit text classes here.
 */
package jp.ralvivo.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import jp.ralvivo.app.common.TypefaceManager;

/**
 * アプリのフォントで表示する TextView。textStyle が bold なら太字のフォントを使う。
 */
public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context) {
        this(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        // The default style attribute is passed on so that text view theme styling still applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setTypeface(getAppTypeface(getTypeface()));
        }
    }

    /**
     * @param current XMLで指定された書体（スタイルだけを見る）
     * @return アプリのフォント
     */
    static Typeface getAppTypeface(Typeface current) {
        // A null current typeface gets the normal font, and only a bold style picks the bold one;
        // no other part of the typeface is carried over.
        return current != null && current.isBold() ? TypefaceManager.getJapaneseBold() : TypefaceManager.getJapaneseNormal();
    }
}
