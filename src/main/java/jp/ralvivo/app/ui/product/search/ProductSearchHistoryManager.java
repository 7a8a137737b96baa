/*
 * Saves search keywords as one JSON string in a private SharedPreferences file, with Gson
 * converting between that string and a list. A single instance is created lazily on the first
 * getInstance call, and it reuses its preferences and Gson objects after that.
 */
package jp.ralvivo.app.ui.product.search;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.common.log.EAPLogger;

public class ProductSearchHistoryManager {
    public static final int EMPTY_VALUE = -1;
    public static final String SETTING_PREF_NAME = "product_search_history_pref";
    private static final String KEY_HISTORY = "history";

    private static ProductSearchHistoryManager instance;
    private final SharedPreferences mPref;
    private final Gson mGson;

    private ProductSearchHistoryManager() {
        mPref = MyApplication.getInstance().getSharedPreferences(SETTING_PREF_NAME,
                Context.MODE_PRIVATE);
        this.mGson = new Gson();
    }

    public static ProductSearchHistoryManager getInstance() {
        if (instance == null) {
            instance = new ProductSearchHistoryManager();
        }
        return instance;
    }

    public void setHistories(List<String> histories) {
        // The whole list is rewritten on every call, so getHistories returns exactly the order
        // stored here, which is newest first as the fragment keeps it.
        String ret = this.mGson.toJson(histories);
        EAPLogger.d(ret);
        setString(KEY_HISTORY, ret);
    }
    public List<String> getHistories() {
        final String histories = getString(KEY_HISTORY);
        // When nothing has been saved yet, this returns a new empty list rather than null.
        if (null == histories) {
            return new ArrayList<>();
        }
        return this.mGson.fromJson(histories,
                new TypeToken<List<String>>(){}.getType());
    }

    public void removeAll() {
        // Clears every key in this preferences file and writes synchronously with commit, unlike
        // setString.
        mPref.edit().clear().commit();
    }

    private void setString(final String key, final String value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getHistories call made right afterwards already sees the new value.
        editor.apply();
    }

    private String getString(final String key) {
        return mPref.getString(key, null);
    }

    private void setStringSet(final String key, final Set<String> value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    private Set<String> getStringSet(final String key) {
        return mPref.getStringSet(key, null);
    }
}
