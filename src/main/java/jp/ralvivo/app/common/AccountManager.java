/*
 * Keeps the signed-in account's state in the private "account_pref" SharedPreferences file, behind
 * a singleton created on first use. The file holds the authenticated user as Gson JSON, the
 * member/guest flag, the bearer header, the last authentication time, and the basket, wish list
 * and CMS token strings. Login ID, user ID, customer number, password and barcode are handed to
 * EAPBase64Cipher under their EncryptKey names, and are read back by fetching the stored string
 * under the same name and decrypting it. isLoggedin treats a session as valid for 30 minutes after
 * setLastAuthTime. logout sends analytics and marketing events around removeAll, which empties the
 * whole file.
 */
package jp.ralvivo.app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.analytics.PatagoniaAnalyticsManager;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.model.User;
import jp.ralvivo.app.model.dw.regist.CustomerAuthResponse;
import jp.ralvivo.app.service.sdk.MarketingCloudSdkManager;

public class AccountManager {

    /**
     * Shared instance; getInstance creates it on first call from the application context.
     */
    private static AccountManager instance;
    private final SharedPreferences mPref;
    /**
     * Default that getLong returns for a missing key; isLoggedin reads -1 as never authenticated.
     */
    private static final int EMPTY_VALUE = -1;

    private static final String SETTING_PREF_NAME = "account_pref";
    private static final String KEY_USER_INFO = "userInfo";

    public static final String PREFS_EAP_CIPHER_VER = "PREFS_EAP_CIPHER_VER";
    /**
     * 暗号化した項目
     */
    public static enum EncryptKey {
        /**
         * Each constant pairs the current preference key, which equals its own name, with an older
         * lower-camel key; the deprecated PREFS_KEY_* constants below hold those older names.
         */
        KEY_LOGIN_ID("KEY_LOGIN_ID", "loginId"),
        KEY_USER_ID("KEY_USER_ID", "userId"),
        KEY_DW_CUSTOMER_NO("KEY_DW_CUSTOMER_NO", "dwCustomerNo"),
        KEY_PASSWORD("KEY_PASSWORD", "password"),
        KEY_BARCODE_NO("KEY_BARCODE_NO", "barcodeNo");

        private String mNewKey;
        private String mOldKey;
        EncryptKey(String newKey, String oldKey) {
            mNewKey = newKey;
            mOldKey = oldKey;
        }

        public String getKey() {
            return mNewKey;
        }

        public String getOldKey() {
            return mOldKey;
        }
    }
    /** ログインID（暗号化） */
    private static final String KEY_LOGIN_ID = EncryptKey.KEY_LOGIN_ID.getKey();

    /** ユーザーID（暗号化） */
    private static final String KEY_USER_ID = EncryptKey.KEY_USER_ID.getKey();

    /** DW顧客No （暗号化） */
    private static final String KEY_DW_CUSTOMER_NO = EncryptKey.KEY_DW_CUSTOMER_NO.getKey();

    /** パスワード （暗号化） */
    private static final String KEY_PASSWORD = EncryptKey.KEY_PASSWORD.getKey();

    /** バーコード（暗号化） */
    private static final String KEY_BARCODE_NO = EncryptKey.KEY_BARCODE_NO.getKey();

    private static final String KEY_IS_ALREADY_REGISTERED       = "isAlreadyRegistered";
    private static final String KEY_LAST_AUTH_TIME              = "lastAuthTime";
    private static final String KEY_BEARER_HEADER               = "bearerHeader";
    private static final String BEARER_HEADER_SCHEMA            = "Bearer ";
    private static final String KEY_WISH_LIST_ID                = "wishListId";
    private static final String KEY_BASKET_ID                   = "basketId";
    private static final String KEY_CMS_ACCESS_TOKEN            = "cmsAccessToken";

    @Deprecated
    private static final String PREFS_KEY_LOGIN_ID = EncryptKey.KEY_LOGIN_ID.getOldKey();

    @Deprecated
    private static final String PREFS_KEY_USER_ID = EncryptKey.KEY_USER_ID.getOldKey();

    @Deprecated
    private static final String PREFS_KEY_DW_CUSTOMER_NO = EncryptKey.KEY_DW_CUSTOMER_NO.getOldKey();

    @Deprecated
    private static final String PREFS_KEY_PASSWORD = EncryptKey.KEY_PASSWORD.getOldKey();

    @Deprecated
    private static final String PREFS_KEY_BARCODE_NO = EncryptKey.KEY_BARCODE_NO.getOldKey();

    /**
     * Builds the instance on first call only; every later caller shares the same preferences
     * handle and Gson.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager(MyApplication.getInstance());
        }
        return instance;
    }

    private Gson mGson;
    private AccountManager(final Context context) {
        // MODE_PRIVATE keeps the file readable only by this app's user ID.
        mPref = context.getSharedPreferences(SETTING_PREF_NAME, Context.MODE_PRIVATE);
        mGson = new Gson();
    }

    public void setUser(final CustomerAuthResponse mCustomerAuthResponse){
        // Stores the User built from the auth response as JSON; hasUserMatch and getUser both rely
        // on this exact serialized form.
        setString(KEY_USER_INFO, mGson.toJson(User.init(mCustomerAuthResponse)));
    }

    public boolean hasUserMatch(final CustomerAuthResponse mCustomerAuthResponse){
        // Matches by serializing the response the same way setUser does and comparing the JSON
        // text; returns false when nothing is stored, because equals(null) is false.
        return mGson.toJson(User.init(mCustomerAuthResponse)).equals(getString(KEY_USER_INFO));
    }

    public User getUser(){
        // Gson returns null when no user JSON has been stored, for example after removeAll.
        return mGson.fromJson(getString(KEY_USER_INFO), User.class);
    }

    public boolean isGuest() {
        return !isAlreadyRegistered();
    }

    public boolean isAlreadyRegistered() {
        // Defaults to false, so the account counts as a guest until the flag is set and again
        // after removeAll.
        final boolean ret = getBool(KEY_IS_ALREADY_REGISTERED, false);
        EAPLogger.d("decrypt isAlreadyRegistered: " + ret);
        return ret;
    }

    public void setAlreadyRegistered(boolean isRegistered) {
        // 会員・ゲストのステータスが変わる事がある為AntennaParamリセット
        ChromeCustomTabsHelper.resetAntennaParam();
        setBool(KEY_IS_ALREADY_REGISTERED, isRegistered);
    }

    /**
     * ログインIDを設定する。
     *
     * @param loginId ログインID
     */
    public void setLoginId(String loginId) {
        // Nothing is written through mPref here; the cipher receives the key name and the plain
        // value.
        EAPBase64Cipher.getInstance().encryptString(KEY_LOGIN_ID, loginId);
    }

    /**
     * ログインIDを取得する。
     *
     * @return ログインID
     */
    public String getLoginId() {
        // Reads the string stored under the key that setLoginId passed to the cipher; when none
        // exists, decryptString receives null, as in the other encrypted getters except
        // getBarcodeNo.
        String ret = EAPBase64Cipher.getInstance().decryptString(getString(KEY_LOGIN_ID));
        EAPLogger.d("decrypt loginId: " + ret);
        return ret;
    }

    /**
     * ユーザーIDを設定する。
     *
     * @param userId ユーザーID
     */
    public void setUserId(String userId) {
        EAPBase64Cipher.getInstance().encryptString(KEY_USER_ID, userId);
    }

    /**
     * ユーザーIDを取得する。
     *
     * @return ユーザーID
     */
    public String getUserId() {
        String ret = EAPBase64Cipher.getInstance().decryptString(getString(KEY_USER_ID));
        EAPLogger.d("decrypt userId: " + ret);
        return ret;
    }

    /**
     * 顧客番号を設定する。
     *
     * @param customerNo 顧客番号
     */
    public void setCustomerNo(String customerNo) {
        EAPBase64Cipher.getInstance().encryptString(KEY_DW_CUSTOMER_NO, customerNo);
    }

    /**
     * 顧客番号を取得する。
     *
     * @return 顧客番号
     */
    public String getCustomerNo() {
        String ret = EAPBase64Cipher.getInstance().decryptString(getString(KEY_DW_CUSTOMER_NO));
        EAPLogger.d("decrypt customerNo: " + ret);
        return ret;
    }

    /**
     * パスワードを設定する。
     *
     * @param password パスワード
     */
    public void setPassword(String password) {
        EAPBase64Cipher.getInstance().encryptString(KEY_PASSWORD, password);
    }

    /**
     * パスワードを取得する。
     *
     * @return パスワード
     */
    public String getPassword() {
        String ret = EAPBase64Cipher.getInstance().decryptString(getString(KEY_PASSWORD));
        // Unlike the other getters, this log line omits the decrypted value.
        EAPLogger.d("decrypt password");
        return ret;
    }

    /**
     * バーコードを設定する。
     *
     * @param barcodeNo バーコード
     */
    public void setBarcodeNo(String barcodeNo) {
        EAPBase64Cipher.getInstance().encryptString(KEY_BARCODE_NO, barcodeNo);
    }

    /**
     * バーコードを取得する。
     *
     * @return バーコード
     */
    public String getBarcodeNo() {
        // Returns null without calling the cipher when no barcode is stored.
        if (getString(KEY_BARCODE_NO) == null) {
            return null;
        }

        String ret = EAPBase64Cipher.getInstance().decryptString(getString(KEY_BARCODE_NO));
        EAPLogger.d("decrypt barcode: " + ret);
        return ret;
    }

    public void setBearerHeader(String bearer) {
        setString(KEY_BEARER_HEADER, bearer);
    }

    public String getBearerHeader() {
        return getString(KEY_BEARER_HEADER);
    }

    private String getBearerHeaderToken() {
        String bearer = getBearerHeader();
        // A missing or empty header yields null rather than an empty token.
        if (TextUtils.isEmpty(bearer)) {
            return null;
        }
        // Strips every occurrence of "Bearer ", so a stored value of "Bearer abc" yields "abc".
        return bearer.replace(BEARER_HEADER_SCHEMA, "");
    }

    public String getUrlBearerHeaderToken(String url) {

        // Joins the store-front base string with a Customer-SessionRedirect query: target is the
        // url as passed, unencoded, and jwt is the bare token; with no header stored,
        // concatenation writes the text "null".
        String bearer = ResourceUtils.getString(R.string.DEMANDWARE_STORE_FRONT)
                +"Customer-SessionRedirect?"
                +"target="+url+"&jwt="+getBearerHeaderToken();
        return bearer;
    }

    public boolean isLoggedin() {
        long lastAuthTime = getLong(KEY_LAST_AUTH_TIME);
        // -1 is the getLong default, meaning setLastAuthTime was never called or the file was
        // cleared.
        if (lastAuthTime == -1) {
            return false;
        }
        long current = System.currentTimeMillis();
        // Compares against System.currentTimeMillis(), so the stored time is read as epoch
        // milliseconds; integer division truncates to whole minutes, so 29m59s ago gives 29
        // (logged in) and exactly 30 minutes gives 30 (not logged in).
        long diff = (current - lastAuthTime) / (60 * 1000);
        return diff < 30;
    }

    public void setLastAuthTime(long time) {
        setLong(KEY_LAST_AUTH_TIME, time);
    }

    public void setWishListId(String withListId) {
        setString(KEY_WISH_LIST_ID, withListId);
    }

    public String getWishListId() {
        return getString(KEY_WISH_LIST_ID);
    }

    public void setBasketId(String basketId) {
        setString(KEY_BASKET_ID, basketId);
    }

    public String getBasketId() {
        return getString(KEY_BASKET_ID);
    }

    public void setCmsAccessToken(String cmsAccessToen) {
        setString(KEY_CMS_ACCESS_TOKEN, cmsAccessToen);
    }

    public String getCmsAccessToken() {
        return getString(KEY_CMS_ACCESS_TOKEN);
    }

    public void logout() {
        // Sends the logout event before removeAll clears the stored account data, then reports a
        // new user afterwards.
        PatagoniaAnalyticsManager.getInstance().sendLogoutEvent();
        MarketingCloudSdkManager.getInstance().setRegistrationLogout();
        removeAll();
        PatagoniaAnalyticsManager.getInstance().sendNewUserEvent();
    }

    public void removeAll() {
        // Clears every key in account_pref, including user JSON, registration flag, auth time and
        // bearer header.
        mPref.edit().clear().apply();
    }

    public void setInteger(final String key, final Integer value) {
        // Unboxes value, so a null Integer throws NullPointerException.
        mPref.edit().putInt(key, value).apply();
    }

    public void setString(final String key, final String value) {
        mPref.edit().putString(key, value).apply();
    }

    public Integer getInteger(final String key, final Integer value) {
        // The default is unboxed as well, so passing null throws even when the key exists.
        return mPref.getInt(key, value);
    }

    public String getString(final String key) {
        // Returns null for a missing key; several getters rely on that for their empty case.
        return mPref.getString(key, null);
    }

    private void setBool(final String key, final boolean bool) {
        mPref.edit().putBoolean(key, bool).apply();
    }

    private boolean getBool(final String key) {
        return getBool(key, false);
    }

    private boolean getBool(final String key, boolean defaultBln) {
        return mPref.getBoolean(key, defaultBln);
    }

    private long getLong(final String key) {
        // EMPTY_VALUE widens to -1L, the value isLoggedin checks for.
        return mPref.getLong(key, EMPTY_VALUE);
    }

    private void setLong(final String key, final long bool) {
        mPref.edit().putLong(key, bool).apply();
    }

}
