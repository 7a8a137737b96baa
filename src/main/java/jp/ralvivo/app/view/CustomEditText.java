/*
 * EditText that becomes focusable only when it is touched and gives up focus by becoming
 * unfocusable again. Back-key releases seen before the IME are reported to an optional
 * KeyPreImeListener.
 */
package jp.ralvivo.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * EditText overriding to adapt Custom Typeface.
 */
public class CustomEditText extends CustomFontEditText {

	public CustomEditText(Context context) {
		this(context, null);
		init();
	}

	public CustomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void init() {
		if(isInEditMode()) return;

		// Returns false so the touch continues to normal EditText handling, such as placing the
		// cursor, after focus is requested.
		this.setOnTouchListener((v, event) -> {
			setFocusable(true);
			setFocusableInTouchMode(true);
			requestFocus();
			return false;
		});
	}

	@Override
	public void clearFocus() {
		// Turning focusability off first stops the view from taking focus again until the next
		// touch sets it back on.
		setFocusable(false);
		super.clearFocus();
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// The listener is told only about the release of the back key; the event still goes to the
		// superclass afterwards.
		if (event.getAction() == KeyEvent.ACTION_UP) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (mListener != null) {
					mListener.onBack();
				}
			}
		}

		return super.onKeyPreIme(keyCode, event);
	}

	public void setOnKeyPreImeListener(KeyPreImeListener listener) {
		mListener = listener;
	}

	private KeyPreImeListener mListener;

	public interface KeyPreImeListener {
		void onBack();
	}
}
