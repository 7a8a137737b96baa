/*
 * Keeps catalog data in a private SharedPreferences file named "catalog_pref", behind a lazily
 * created singleton. Catalog and catalog page responses are turned into JSON with Gson on write
 * and parsed back on read. Per-catalog entries use a fixed key prefix with the catalog id
 * appended. String writes go through apply, which is asynchronous, while string-set writes go
 * through commit, which blocks. removeAll wipes every entry in the file at once.
 */
package jp.ralvivo.app.ui.catalog;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.model.cms.CatalogPageResponse;
import jp.ralvivo.app.model.cms.CatalogResponse;

public class CatalogDataManager {

    private final static String KEY_CATALOGS = "catalogs";
    /**
     * The cache keys are prefixes; the catalog id is appended, so catalog "12" is stored under
     * "cacheCatalog12" and "cacheCatalogThumb12".
     */
    private final static String KEY_CACHE_CATALOG_THUMB = "cacheCatalogThumb";
    private final static String KEY_CACHE_CATALOG = "cacheCatalog";

    private static final String KEY_CATALOG_PAGES = "catalogPages";

    public static final int EMPTY_VALUE = -1;
    public static final String SETTING_PREF_NAME = "catalog_pref";

    private final SharedPreferences mPref;

    private final Gson mGson;

    /**
     * Created on the first getInstance call and reused for the life of the process.
     */
    private static CatalogDataManager sInstant;

    public static CatalogDataManager getInstance() {
        if (sInstant == null) {
            sInstant = new CatalogDataManager();
        }
        return sInstant;
    }


    private CatalogDataManager() {
        // MyApplication.getInstance() must already return the application when getInstance is
        // first called, or construction fails here.
        mPref = MyApplication.getInstance().getSharedPreferences(SETTING_PREF_NAME, Context.MODE_PRIVATE);
        mGson = new Gson();
    }

    /**
     * CMSから取得してきたカタログJSONを保持する
     */
    public void setCatalogs(final CatalogResponse catalogResponse) {
        // The whole response is stored as one JSON string, so each call replaces the previously
        // stored catalog list.
        final String json = mGson.toJson(catalogResponse);
        EAPLogger.d(json);
        setString(KEY_CATALOGS, json);
    }

    /**
     * 保持しているカタログJSONを返す
     *
     * @return CatalogResponse
     */
    public CatalogResponse getCatalogs() {
        final String jsonString = getString(KEY_CATALOGS);

        // A null result means nothing was stored yet, or removeAll cleared it.
        if (jsonString == null) return null;

        return mGson.fromJson(jsonString, CatalogResponse.class);
    }

    public void setCatalogPages(final String catalogId, final CatalogPageResponse catalogPageResponse) {
        final String catalogPageJsonString = mGson.toJson(catalogPageResponse);
        EAPLogger.d(catalogPageJsonString);
        // The page JSON is wrapped in a one-element set under "catalogPages" + catalogId,
        // replacing any earlier set for that id.
        Set<String> catalogPageJsonStringSet = new HashSet<>();
        catalogPageJsonStringSet.add(catalogPageJsonString);
        setStringSet(createCatalogPagesKey(catalogId), catalogPageJsonStringSet);
    }

    public CatalogPageResponse getCatalogPages(final String catalogId) {

        Set<String> stringSet = getStringSet(createCatalogPagesKey(catalogId));
        if (stringSet == null || stringSet.size() == 0) {
            return null;
        }

        // The setter only ever writes a single element, so the first element of the set is the
        // stored page JSON.
        String jsonString = (String) stringSet.toArray()[0];
        if (jsonString == null) return null;

        return mGson.fromJson(jsonString, CatalogPageResponse.class);
    }


    /**
     * デバイスに保存された画像キャッシュを持っているかどうか
     */
    public boolean hasCacheImages(String catalogId) {
        // Reads the set under the per-catalog "cacheCatalog" + id key. It returns
        // false when that key was never written.
        final Set<String> stringSet = getStringSet(createCatalogCacheKey(KEY_CACHE_CATALOG, catalogId));
        return stringSet != null;
    }

    /**
     * 画像キャッシュの保存状態を保持する
     */
    public void setCacheImages(final String catalogId, final List<String> imageFilePaths, final List<String> imageThumbFilePaths) {
        // Copying into HashSets drops duplicate paths and loses the list order.
        final Set<String> imageSet = new HashSet<>();
        imageSet.addAll(imageFilePaths);
        final Set<String> imageThumbSet = new HashSet<>();
        imageThumbSet.addAll(imageThumbFilePaths);
        // The full-image set is written before the thumbnail set, and hasCacheImages looks only at
        // the full-image key.
        setStringSet(createCatalogCacheKey(KEY_CACHE_CATALOG, catalogId), imageSet);
        setStringSet(createCatalogCacheKey(KEY_CACHE_CATALOG_THUMB, catalogId), imageThumbSet);
    }

    private static String createCatalogCacheKey(final String base, final String id) {
        // The base and id are joined with no separator, for example "cacheCatalogThumb" and "7"
        // give "cacheCatalogThumb7".
        return base + id;
    }


    /**
     * すべてのデータを削除する
     */
    public void removeAll() {
        // This runs synchronously and removes the catalogs, page and cache entries together.
        mPref.edit().clear().commit();
    }


    private static String createCatalogPagesKey(final String catalogId) {
        return KEY_CATALOG_PAGES + catalogId;
    }


    private void setString(final String kind, final String value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(kind, value);
        // apply returns before the value reaches disk, but later reads through mPref already see
        // the new value.
        editor.apply();
    }

    private String getString(final String kind) {
        return mPref.getString(kind, null);
    }

    private void setStringSet(final String kind, final Set<String> value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putStringSet(kind, value);
        // commit blocks the calling thread until the set has been written.
        editor.commit();
    }

    private Set<String> getStringSet(final String kind) {
        return mPref.getStringSet(kind, null);
    }


}
