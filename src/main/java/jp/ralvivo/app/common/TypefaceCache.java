/*
 * Process-wide cache of Typefaces loaded from assets, keyed by asset path.
 */
package jp.ralvivo.app.common;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * assets のフォントを一度だけ読み込み、パスごとに使い回す
 */
public class TypefaceCache {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    /**
     * Synchronized so that concurrent first requests load a path only once; entries are never
     * removed.
     */
    public static synchronized Typeface get(AssetManager assets, String path) {
        Typeface typeface = CACHE.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(assets, path);
            CACHE.put(path, typeface);
        }
        return typeface;
    }
}
