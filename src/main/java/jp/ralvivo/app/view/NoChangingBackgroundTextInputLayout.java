/*
 * TextInputLayout that keeps its EditText background's color filter unchanged across error changes
 * and drawable-state changes. Both overrides save the filter, call the superclass (which may tint
 * the background) and then put the saved filter back. Every constructor also sets the error text
 * appearance.
 */
package jp.ralvivo.app.view;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputLayout;

import jp.ralvivo.app.R;

/**
 * エラー表示や状態変化でEditTextの背景のColorFilterが変わらないようにするTextInputLayout
 */
public class NoChangingBackgroundTextInputLayout extends TextInputLayout {

    public NoChangingBackgroundTextInputLayout(Context context) {
        super(context);
        setErrorTextAppearance(R.style.MyAppTheme_TextInputLayout);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setErrorTextAppearance(R.style.MyAppTheme_TextInputLayout);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setErrorTextAppearance(R.style.MyAppTheme_TextInputLayout);
    }

    @Override
    public void setError(CharSequence error) {
        // The filter is captured before super so that the restored value is the one from before
        // the error tint; capturing after would save the tint itself.
        final ColorFilter originalColorFilter = getBackgroundDefaultColorFilter();
        super.setError(error);
        updateBackgroundColorFilter(originalColorFilter);
    }

    @Override
    protected void drawableStateChanged() {
        final ColorFilter originalColorFilter = getBackgroundDefaultColorFilter();
        super.drawableStateChanged();
        updateBackgroundColorFilter(originalColorFilter);
    }

    /**
     * Restoring is skipped when there is no EditText or background. A captured null clears any
     * filter that the superclass applied.
     */
    private void updateBackgroundColorFilter(ColorFilter colorFilter) {
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    private ColorFilter getBackgroundDefaultColorFilter() {
        // Returns null both when the EditText or its background is missing and when the background
        // has no color filter.
        return (getEditText() != null && getEditText().getBackground() != null) ?
                DrawableCompat.getColorFilter(getEditText().getBackground()) :
                null;
    }

}
