/*
 * Returns the four bundled fonts, Japanese and Latin each in normal and bold. Each is fetched
 * through TypefaceCache.get using the application's AssetManager, so callers need no context.
 */
package jp.ralvivo.app.common;

import android.graphics.Typeface;

import jp.ralvivo.app.MyApplication;

public class TypefaceManager {

    /**
     * These paths are relative to the app's assets folder.
     */
    public static final String JP_NOMARL_FONT = "fonts/NotoSansCJKjp-Medium.otf"; // 日本語(Normal)
    public static final String JP_BOLD_FONT = "fonts/NotoSansCJKjp-Bold.otf"; // 日本語(Bold)
    public static final String EN_NOMARL_FONT = "fonts/Lato-Medium.ttf"; // 英文(Normal)
    public static final String EN_BOLD_FONT = "fonts/Lato-Bold.ttf"; // 英文(Bold)

    /**
     * 見出し用（ノーマル) - 日本語
     */
    public static Typeface getJapaneseNormal(){
        return TypefaceCache.get(MyApplication.getInstance().getAssets(),JP_NOMARL_FONT);
    }

    /**
     * 見出し用（ボールド) - 日本語
     */
    public static Typeface getJapaneseBold(){
        return TypefaceCache.get(MyApplication.getInstance().getAssets(),JP_BOLD_FONT);
    }

    /**
     * イメージ用（ノーマル) - アルファベット
     */
    public static Typeface getAlphaNormal() { return TypefaceCache.get(MyApplication.getInstance().getAssets(), EN_NOMARL_FONT); }

    /**
     * イメージ用（ボールド) - アルファベット
     */
    public static Typeface getAlphaBold() {return TypefaceCache.get(MyApplication.getInstance().getAssets(), EN_BOLD_FONT); }

}
