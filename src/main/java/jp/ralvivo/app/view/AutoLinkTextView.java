/*
 * Text view that turns each URL matched by a regex into a clickable span. Every setText runs the
 * text through the pattern, wraps each match in a GoToURLSpan and installs LinkMovementMethod so
 * that taps reach the spans. Each span stores the URL as rewritten by
 * ChromeCustomTabsHelper.getAntennaParamUrl. On click, webViewFlag, set through init, decides
 * whether the link opens through an ACTION_VIEW intent or in a Custom Tab.
 */
package jp.ralvivo.app.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.common.log.EAPLogger;

/**
 * Textに含まれるURLを自動でリンクするCustomTextView
 */
public class AutoLinkTextView extends CustomFontTextView {
    private final String regex = "(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
    /**
     * Read when a span is clicked, so calling init after setText still changes how links that
     * already exist open.
     */
    boolean webViewFlag = false;

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initView();
    }

    private void initView() {
        if (isInEditMode()) return;
    }
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Ordinary setText calls always get underlined links; setNoUnderLineText is the only path
        // that turns underlines off.
        setText(text, type, true);

    }

    public void setNoUnderLineText(CharSequence text) {
        setText(text, BufferType.NORMAL, false);
    }

    private void setText(CharSequence text, BufferType type, boolean isUnderLine) {
        final String txt = text.toString();
        final SpannableString spannable = new SpannableString(txt);
        final Matcher matcher = Pattern.compile(regex).matcher(txt);
        while (matcher.find()) {
            final String url = matcher.group();
            final int start = matcher.start();
            final int end = matcher.end();
            // The span covers exactly the match offsets, so the surrounding text stays plain and
            // unclickable.
            spannable.setSpan(new GoToURLSpan(url, isUnderLine), start, end, 0);
        }
        super.setText(spannable, type);
        // LinkMovementMethod is what delivers touches to ClickableSpan.onClick; without it the
        // links would be colored but not clickable.
        super.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * 初期化用
     * @param webViewFlag アプリ内URLならtrue, WebサイトのURLならfalse.
     */
    public void init(boolean webViewFlag) {
        this.webViewFlag = webViewFlag;
    }

    private class GoToURLSpan extends ClickableSpan {
        private final String url;
        private boolean mIsUnderLine = true;

        public GoToURLSpan(final String url, boolean isUnderLine) {
            // The stored URL is the rewritten one, so both click paths and the log use it rather
            // than the text shown on screen.
            this.url = ChromeCustomTabsHelper.getAntennaParamUrl(Uri.parse(url)).toString();
            mIsUnderLine = isUnderLine;
        }

        @Override
        public void updateDrawState(final TextPaint ds) {
            // Uses the paint's own link color and this span's underline choice, so links follow
            // the theme's link color.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(mIsUnderLine);
        }

        @Override
        public void onClick(final View widget) {
            Context context = widget.getContext();
            // When the view's context is not an AppCompatActivity, one ContextWrapper layer is
            // unwrapped to reach its base context.
            if (!(context instanceof AppCompatActivity)) {
                context = ((ContextWrapper)widget.getContext()).getBaseContext();
            }

            if(webViewFlag) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // Resolved against the application's package manager; if no activity can handle
                // the URI, an alert is shown instead of starting the intent.
                if (intent.resolveActivity(MyApplication.getInstance().getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    new AlertDialog.Builder(context)
                            .setMessage(R.string.error_account_official)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
            } else {
                final CustomTabsIntent intent = ChromeCustomTabsHelper.INSTANCE.createCustomTabsIntent(context);
                // The tab is launched with the view's own context, while the intent was built with
                // the possibly unwrapped one.
                intent.launchUrl(getContext(), Uri.parse(url));
            }
            EAPLogger.d("AutoLinkTextview Click Url : " + url);
        }
    }
}
