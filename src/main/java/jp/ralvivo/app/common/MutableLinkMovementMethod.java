/*
 * Replaces the default link touch handling in a TextView so that taps on web links go to a
 * registered listener instead of the span's own click. The touch point is mapped to a character
 * offset in the text layout and the clickable span at that offset is looked up. A press selects
 * that span and a release fires it; spans that are not URLSpan keep their normal onClick.
 */
package jp.ralvivo.app.common;

import android.net.Uri;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * URL処理をカスタマイズするためにLinkMovementMethod自体をカスタマイズ
 */
public class MutableLinkMovementMethod extends LinkMovementMethod {

    /**
     * URLのリンククリック時リスナー
     */
    OnUrlClickListener listener = null;

    /**
     * URLのリンククリック時リスナーを登録する
     *
     * @param listener リスナー
     */
    public void setOnUrlClickListener(OnUrlClickListener listener) {
        this.listener = listener;
    }

    /**
     * onTouchEventをオーバーライド
     *
     * @param widget Spannableをセットする対象のTextView
     * @param buffer Spannableを入れるバッファ
     * @param event  実行する操作
     * @return TextViewで行われている操作をリクエストしたかを判定させるためboolean
     *                       （true=なにか操作が発生した/リクエストした。false=なにも操作が発生しなかった/しなかった）
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();

        // ClikableSpanに対するアクションを取得
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            // Touch coordinates are relative to the view, so removing padding and adding scroll
            // puts them in layout coordinates; for example, x 120 with left padding 20 and
            // horizontal scroll 0 gives layout x 100.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // When several spans cover the offset, only the first in the returned array is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // Without a listener, a URLSpan falls to the else branch and opens through its
                    // own onClick.
                    if (link[0] instanceof URLSpan && listener != null) {
                        // URLSpanの場合はhttp/httpsのURLのみリスナーへ通知
                        String url = ((URLSpan)link[0]).getURL();
                        Uri uri = Uri.parse(url);
                        // The prefix check is case-sensitive, and a URL with any other scheme is
                        // dropped here rather than passed to onClick.
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            listener.onUrlClick(widget, uri);
                        }
                    } else {
                        link[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                return true;
            } else {
                // A touch outside any span clears the selection left by an earlier press.
                Selection.removeSelection(buffer);
            }

        }

        // Moves, cancels and touches that miss every span end here without calling the superclass
        // handler.
        return false;
    }

    /**
     * URLクリック時のリスナー
     */
    public interface OnUrlClickListener {
        void onUrlClick(TextView textView, Uri url);
    }
}
