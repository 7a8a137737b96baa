/*
 * Static helpers that push model values into Android views: images through ImageManager, Glide or
 * custom image views, text and HTML, colour swatches, visibility, slide animations and web
 * content. Methods check their input first and then either return early, leaving the view as it
 * was, or hide the view. Which of the two happens differs per method, so a blank value does not
 * always clear a view. HTML text passes through fromHtml and stripUnderlines before a movement
 * method opens tapped links in a Chrome Custom Tab. loadWebView wraps a URL in an asset HTML
 * template.
 */
package jp.ralvivo.app.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.model.cms.Media;
import jp.ralvivo.app.view.BookMarkButtonView;
import jp.ralvivo.app.view.CustomSizeImageView;
import jp.ralvivo.app.view.CustomWebView;
import jp.ralvivo.app.view.InformationWebView;
import jp.ralvivo.app.view.PageControlView;
import jp.ralvivo.app.view.SwappableImageViewPager;
import jp.ralvivo.app.view.SwitchButtonView;
import jp.ralvivo.app.view.UserServiceView;

public class BindingUtils {


    public static void loadImage(ImageView view, String url) {
        // A null url clears the drawable so the view doesn't keep a previously set image.
        if (url == null) {
            view.setImageDrawable(null);
            return;
        }
        ImageManager.loadImage(view, url);
    }

    public static void loadDetailImage(ImageView view, String file) {
        EAPLogger.d("loadDetailImage: " + file);

        // A null file leaves whatever image the view already shows.
        if (file != null) {
            ImageManager.loadImage(view, file);
        }
    }

    public static void wallLoadImage(final ImageView view, final String filename) {
        // Creates a new WallpaperManager per call; the false flag is passed through to
        // loadWallpaper as is.
        final WallpaperManager wallpaperManager = new WallpaperManager();
        wallpaperManager.loadWallpaper(view, filename, false);
    }

    public static void loadImage(View view, boolean isDemo){
        // Only sets a background colour (white for demo, silver gray otherwise); no image is
        // loaded.
        if(isDemo){
            view.setBackgroundColor(ResourceUtils.getColor( R.color.white) );
        }else{
            view.setBackgroundColor(ResourceUtils.getColor( R.color.gray_silver) );
        }
    }

    /**
     * グローバルイベントのサムネイル画像取得
     */
    public static void loadImage(final ImageView view, final List<Media> mediaList) {

        // file holds either a drawable resource id or a path string; Glide accepts both. Only the
        // first media entry is used, and a null or empty list or an empty file name falls back to
        // the default thumbnail.
        Object file = R.drawable.event_default_thumbnail;
        if (mediaList != null && mediaList.size() > 0) {
            Media thumbnail = mediaList.get(0);
            String thumNailFile = thumbnail.getFile();
            file = (TextUtils.isEmpty(thumNailFile))?R.drawable.event_default_thumbnail: thumNailFile;
        }
        Integer w = Target.SIZE_ORIGINAL;
        Integer h = Target.SIZE_ORIGINAL;
        // Loads at original size with no disk cache, shows a 10% size thumbnail first, then
        // center-crops into the view.
        Glide.with(view.getContext())
                .load(file)
                .override(w, h)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .thumbnail(0.1f)
                .centerCrop()
                .into(view);
    }

    public static void officialLoadImage(final ImageView view, final String url) {
        // Same Glide setup without the size override or crop; a null url is passed to Glide
        // unchanged.
        Glide.with(view.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .thumbnail(0.1f)
                .into(view);
    }

    public static void loadImageGone(final ImageView view, String file) {
        // An empty or null file hides the view; a non-empty one makes it visible again before
        // loading, so reused views recover.
        if (TextUtils.isEmpty(file)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            ImageManager.loadImage(view, file);
        }
    }

    public static void setImage(final ImageView view, final String file) {
        ImageManager.loadImage(view, file);
    }

    public static void setImage(final CustomSizeImageView view,
                                final String file,
                                final int mTargetSizeW, final int mTargetSizeH) {
        // The target sizes are not passed on; this loads the file the same way as the two-argument
        // overload.
        ImageManager.loadImage(view, file);
    }

    public static void setChatImage(final ImageView imageView, String filename){
        // Resolves filename inside the app cache directory and parses the plain path as a Uri for
        // setImageURI.
        Uri imageUri = Uri.parse(new File(imageView.getContext().getCacheDir(), filename).getPath());
        imageView.setImageURI(imageUri);
    }

    public static void setImage(final ImageView view,
                                final String file,
                                final int mTargetSizeW,
                                final int mTargetSizeH) {
        // Forwards the width twice, as the size and again as the last argument.
        ImageManager.loadImage(view, file, mTargetSizeW, mTargetSizeH, mTargetSizeW);
    }

    public static void setImage(final ImageView view, final int resource) {
        view.setImageResource(resource);

    }

    public static void setImage(final CustomSizeImageView view,
                                final String file,
                                final int mTargetSizeW,
                                final int mTargetSizeH,
                                final int windowWith) {
        // The custom view does its own sized loading with the given window width.
        view.loadImage(file, mTargetSizeW, mTargetSizeH, windowWith);
    }

    public static void setStrikeThrough(final TextView textView, final boolean strikeThrough) {
        if (strikeThrough) {
            // Delegates to the int overload; its id argument is not read there.
            setStrikeThrough(textView, 0);
        } else {
            // Clears only the strike-through bit and keeps the other paint flags.
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public static void setStrikeThrough(final TextView textView, final int id) {
        TextPaint paint = textView.getPaint();
        // Sets the flag on the TextView's own paint object and turns on anti-aliasing.
        paint.setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        paint.setAntiAlias(true);
    }

    public static void setAnimation(final View view, final int visibility, final boolean is, final boolean isNotScroll) {
        // Without animation, the visibility is applied at once.
        if (!is) {
            view.setVisibility(visibility);
            return;
        }
        // The seek bar is disabled for the length of the slide and re-enabled in onStop.
        if(view instanceof PageControlView){
            EAPLogger.d( "SeekBar押下不可" );
            ((PageControlView)view).setEnabledSeekBar( false );
        }
        // Duration comes from an integer resource shared with the page control animation.
        int duration = view.getResources().getInteger(R.integer.catalog_pagecontrol_anim_duration);
        if (visibility == View.GONE) {
            // Hiding slides from 0 to minus the view height (upward) when isNotScroll is true,
            // otherwise down by its height, and sets GONE only when the animation stops;
            // getHeight() is 0 for a view not yet laid out, so no slide is visible then.
            ViewAnimator
                    .animate(view)
                    .translationY(0, (isNotScroll)?-1*view.getHeight():view.getHeight())
                    .duration(duration)
                    .onStop(() -> {
                        view.setVisibility(View.GONE);
                        if(view instanceof PageControlView){
                            ((PageControlView)view).setEnabledSeekBar( true );
                            EAPLogger.d( "SeekBar押下可能" );
                        }
                    })
                    .start();
        } else {
            // Showing starts at the same offset and slides back to 0, making the view visible at
            // the animation start.
            ViewAnimator
                    .animate(view)
                    .translationY((isNotScroll)?-1*view.getHeight():view.getHeight(), 0)
                    .duration(duration)
                    .onStart(() -> view.setVisibility(View.VISIBLE))
                    .onStop(() -> {
                        if(view instanceof PageControlView){
                            ((PageControlView)view).setEnabledSeekBar( true );
                            EAPLogger.d( "SeekBar押下可能" );
                        }
                    })
                    .start();
        }
    }

    public static void setAvailable(final Button buttonView, final boolean isEnabled) {
        buttonView.setEnabled(isEnabled);
    }

    public static void setTextColor(final TextView view, int id) {
        view.setTextColor(ResourceUtils.getColor(id));
    }

    public static void setColor(final View view, String color) {

        // Hidden first; the view becomes visible only if the colour passes every check below.
        view.setVisibility(View.GONE);
        if (color == null) {
            return;
        }
        // Requires a leading '#' and at least one more character; otherwise the view stays hidden.
        if (color.length() <= 1 || color.charAt(0) != '#') {
            return;
        }
        // Shorter values are padded to seven characters by repeating the first digit after '#'.
        // For example, "#F" becomes "#FFFFFF" and "#abc" becomes "#abcaaa". Longer values skip the
        // loop and then fail the regex.
        if (color.length() != 7) {

            char padding = color.charAt(1);
            StringBuilder sb = new StringBuilder();
            sb.append(color);
            for (int i = 7 - color.length(); i > 0; i--) {
                sb.append(padding);
            }
            color = sb.toString();
        }
        // Accepts exactly six hex digits after '#'; anything else keeps the view hidden.
        if (!color.matches("#([\\da-fA-F]{6})$")) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        int c = Color.parseColor(color);
        view.setBackgroundColor(c);
    }

    public static void setTypeName(TextView view, int id) {
        view.setText(id);
    }

    public static void setTouchable(final ViewGroup viewGroup, final boolean isTouchable) {

        // The listener returns true, so touches that reach the group itself are consumed; null
        // restores default handling.
        if (!isTouchable) {
            EAPLogger.d("タッチ不可状態");
            viewGroup.setOnTouchListener((v, event) -> true);
        } else {
            EAPLogger.d("タッチ可能状態");
            viewGroup.setOnTouchListener(null);
        }
    }

    public static void setText(TextView view, int resId) {
        // 0 is never a valid resource id, so the current text is kept.
        if (resId == 0) {
            return;
        }
        view.setText(resId);
    }

    public static void setFitAndChartText(TextView view, String text) {
        // Null or empty text leaves the previous text in place.
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    public static void loadWebView(WebView webView, String url) {

        // xmlのwebViewに個別に設定する場合は、このメソッドで設定
        EAPLogger.d("loadWebView");
        String data = "";
        // A null url returns before any WebView call, so the previous content stays.
        if (url == null) {
            return;
        }
        // htmlテンプレート取得
        Resources resources = MyApplication.getInstance().getResources();
        AssetManager manager = resources.getAssets();
        try {
            InputStream is = manager.open("html/product_template.html");
            // Reads the whole asset in one read sized by available(), then fills the template's
            // two format arguments with an empty string and the url.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            String template = new String(buffer);
            data = String.format(template, "", url);
            is.close();

        } catch (IOException e) {
            // On failure data stays "", so an empty page is loaded below.
            EAPLogger.e(e);
        }

        EAPLogger.d("content: " + url);

        // html読み込み、クライアント設定
        webView.loadDataWithBaseURL("", data, "text/html; charset=utf-8", "utf-8", null);

        // The client only logs page start, finish and resource loads; it doesn't override
        // navigation.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                EAPLogger.d("onPageStarted: " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                EAPLogger.d("onPageFinished: " + url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                EAPLogger.d("onLoadResource: " + url);
            }
        });
    }

    /**
     * setHTMLText
     */
    public static void setHtmlText(TextView view, String html) {
        // A null html leaves the view unchanged.
        if (html == null) {
            return;
        }
        view.setText(fromHtml(html));
        // Must follow setText, since stripUnderlines rebuilds spans from the text currently set.
        stripUnderlines(view);
        view.setLinksClickable(true);

        MutableLinkMovementMethod mutableLinkMovementMethod = new MutableLinkMovementMethod();
        // Tapped URLs open in a Chrome Custom Tab built for the view's context.
        mutableLinkMovementMethod.setOnUrlClickListener((v, url) -> {
            Context context = view.getContext();
            if (context != null) {

                // CustomTabs
                final ChromeCustomTabsHelper chromeCustomTabsHelper = ChromeCustomTabsHelper.INSTANCE;
                CustomTabsIntent customTabsIntent = chromeCustomTabsHelper.createCustomTabsIntent(view.getContext());
                customTabsIntent.launchUrl(view.getContext(), url);

            }
        });
        view.setMovementMethod(mutableLinkMovementMethod);

    }

    /**
     * If version SDK >= 24
     * return the HTML in one string into a Spannable level
     */
    private static Spanned fromHtml(String html) {
        // at 24 the fromHTML method has been deprecated
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY on API 24 and above keeps the same parsing as the older
            // single-argument call used below.
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    private static void stripUnderlines(TextView textView) {
        // Copies the text into a SpannableString and replaces each URLSpan with a
        // URLSpanNoUnderline over the same range, then sets the copy back.
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }

    public static void setProductImages(SwappableImageViewPager imageViewPager, final String name, List<String> url, RequestManager glide){
        // A null list leaves the pager unchanged; swiping is enabled only for more than one image.
        if (null == url) {
            return;
        }
        imageViewPager.setImageUrlList(url, glide);
        imageViewPager.setImageName(name);
        imageViewPager.setSwappable(url.size() > 1);
    }

    public static void setNoAnimationHint(final TextInputLayout textInputLayout, final String hintText){
        EAPLogger.d("setNoAnimationHint:"+hintText);

        // The hint goes on the EditText rather than on the TextInputLayout.
        EditText editText = textInputLayout.getEditText();
        editText.setHint(hintText);
    }

    public static void visibility(View view, String props){
        // Visible only for a non-null, non-empty value.
        if (props != null && !"".equals(props)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void setTypeName(TextView view, String type){
        // Any type other than the official-store string, including null, gets the gray dealer
        // label.
        if (view.getResources().getString(R.string.store_type_official).equals(type)) {
            view.setBackgroundResource(R.drawable.label_orange_circle);
            view.setText(view.getResources().getString(R.string.store_type_official_name));
        } else {
            view.setBackgroundResource(R.drawable.label_gray_circle);
            view.setText(view.getResources().getString(R.string.store_type_dealer_name));
        }
    }

    public static void setSnsUrl(ImageView imageView, String url){
        // A null url also passes this check, so the view is enabled with a null tag; only ""
        // disables it.
        if (!"".equals(url)) {
            imageView.setTag(url);
            imageView.setEnabled(true);
        } else {
            imageView.setEnabled(false);
        }
    }

    public static void setHeitel(View view, int heite){
        // Writes the height in pixels into the view's existing LayoutParams object.
        view.getLayoutParams().height = heite;
    }

    public static void setDistance(TextView view, int distance){
        // Above 1000 the value is divided into kilometres and formatted by a resource (1500 passes
        // 1.5); 1000 and below show the raw number, e.g. "1000".
        if (distance > 1000) {
            Double km = (double) distance / 1000;
            view.setText(view.getResources().getString(R.string.store_distance, km));
        } else {
            view.setText(String.valueOf(distance));
        }
    }

    public static void setCount(TextView view, int targetValue){
        // Negative values deactivate the view but are still shown, e.g. -1 displays "-1".
        if (targetValue < 0) {
            view.setActivated(false);
        } else {
            view.setActivated(true);
        }
        view.setText(String.valueOf(targetValue));
    }

    public static void setBookmark(BookMarkButtonView view, int targetValue ,boolean hasWishList){
        view.setRest(targetValue, hasWishList);
    }

    public static void setUserInfo(UserServiceView view, String lastName ,String first){
        view.setRest(lastName, first);
    }

    public static void setText(final TextView view, final String text, String title){
        // && binds tighter than ||, so the view hides when title is non-empty or text is null;
        // with title "" and text "a" it shows "a".
        if(title != null && !"".equals(title) || text == null ){
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    public static void setHTML(final CustomWebView view, final String url) {
        view.loadUrl(url);
    }

    public static void setInfoHTML(final InformationWebView view, final String url) {
        // Unlike setHTML, a null url skips loading.
        if (url == null) {
            return;
        }
        view.loadUrl(url);
    }

    public static void setHeartDrawable(final ImageView view, final boolean hasHeart){
        EAPLogger.d("ハートセット:" + String.valueOf(hasHeart));
        view.setImageResource(hasHeart ? R.drawable.icon_heart_on : R.drawable.icon_heart_off);
    }

    public static void setSwitchChecked(SwitchButtonView view, boolean isChecked) {
        if (isChecked) {
            // The false argument is passed the same way for both states.
            view.animOn(false);
        } else {
            view.animOff(false);
        }
    }

}
