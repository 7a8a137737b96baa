/*
 * EditText that replaces its typeface with the app font when it is built. It picks bold or normal
 * from the style set in XML, and keeps the default in the layout editor.
 */
package jp.ralvivo.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * アプリのフォントで表示する EditText（書体の選び方は {@link CustomFontTextView} と同じ）
 */
public class CustomFontEditText extends AppCompatEditText {

    public CustomFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(CustomFontTextView.getAppTypeface(getTypeface()));
        }
    }
}
