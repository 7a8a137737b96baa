/*
 * Caches the store list as JSON, using Gson, in a private SharedPreferences file named store_info.
 * A single instance is created lazily. Saving and reading use the same key, and removeAll empties
 * the whole file.
 */
package jp.ralvivo.app.ui.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.model.dw.store.StoreListResponse;

/**
 * @Description ストアデータ管理
 */
public class StoreDataManager {

    /**
     * プリファレンス名
     */
    private static final String SETTING_PREF_NAME = "store_info";

    /**
     * ストア情報キー
     */
    private static final String KEY_CATALOGS = "stors";

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static StoreDataManager instance;

    private final SharedPreferences mPref;

    private final Gson mGson;

    public static StoreDataManager getInstance() {
        if (instance == null) {
            instance = new StoreDataManager();
        }
        return instance;
    }

    private StoreDataManager() {
        mPref = MyApplication.getInstance().getSharedPreferences(SETTING_PREF_NAME, Context.MODE_PRIVATE);
        mGson = new Gson();
    }

    /**
     * ストア一覧を保存
     * @param storeListResponse ストア一覧
     */
    public void setStoreLists(StoreListResponse storeListResponse) {
        setString(KEY_CATALOGS, mGson.toJson(storeListResponse));
    }

    /**
     * ストア一覧を取得
     * @return ストア一覧、未保存の場合は null
     */
    public StoreListResponse getStoreLists() {
        String head = getString(KEY_CATALOGS);
        // Returns null when nothing has been saved yet or after removeAll. Otherwise Gson rebuilds
        // the saved JSON.
        return head == null ? null : mGson.fromJson(head, StoreListResponse.class);
    }

    public boolean removeAll() {
        // commit writes synchronously and returns true on success. Every key in this preferences
        // file is cleared, not just the store list.
        return mPref.edit().clear().commit();
    }

    /**
     * Write String
     *
     * @param key   Key
     * @param value Value
     */
    private void setString(final String key, final String value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(key, value);
        // apply writes in the background, but the in-memory value is visible at once, so an
        // immediate getStoreLists still sees it.
        editor.apply();
    }

    /**
     * Read String
     *
     * @param key Key
     * @return String
     */
    private String getString(final String key) {
        return mPref.getString(key, null);
    }

}
