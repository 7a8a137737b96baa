/*
 * An abstract clickable span that is drawn like a link but without an underline.
 */
package jp.ralvivo.app.common;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 下線を引かない ClickableSpan（onClick は呼び出し側で実装する）
 */
public abstract class NoUnderlineClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call turns the underline on, so it must run first.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
