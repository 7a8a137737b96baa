/*
 * Keeps the app's small persistent settings in three private SharedPreferences files opened from
 * the application context. A main file holds most flags, strings, counters and cached JSON, one
 * file holds wallpaper strings, and one holds the notification setting and timestamp. One lazily
 * created instance is reached through getInstance. Each public getter or setter pairs a key
 * constant with one of the private typed helpers at the bottom, which choose the file and the
 * default returned when a key is missing. The contact-information response is stored as JSON and
 * parsed again on each read, and the chat helpers derive their answers from it.
 */
package jp.ralvivo.app.common.content;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.model.cms.ContactInformationResponse;

public class SharedPreferencesManager {
    /**
     * Three separate files mean removeAll, which clears only this first one, leaves wallpaper and
     * notification values in place.
     */
    private static final String SETTING_PREF_NAME = "common_pref";
    private static final String SETTING_WPAPER_PREF_NAME = "common_wpaper_pref";
    private static final String SETTING_NOTIFICATION_NAME = "common_notification_pref";

    private static final String KEY_IS_FIRST_LAUNCH = "isFirstLaunch";

    private static final String KEY_SETTING_WALLPAPER = "settingWallpaper";
    private static final String KEY_SETTING_DEFAULT_WALLPAPER = "settingDefaultWallpaper";
    private static final String KEY_BARCODE = "settingBarcode";
    private static final String KEY_BARCODE_PATH = "settingBarcodePath";
    /**
     * Public unlike the other keys, so code outside this class can read or write it through the
     * public setString and getString.
     */
    public static final String KEY_BARCODE_VIEW = "KEY_BARCODE_VIEW";
    private static final String KEY_BASKET_ITEM_COUNT = "basketItemCount";
    private static final String KEY_CHAT_URL = "chatUrl";
    private static final String KEY_CHAT_STARTED = "chatStarted";
    private static final String KEY_POST_CHAT_URL = "postChatUrl";
    private static final String KEY_NOTIFICATION = "keyNotification";
    private static final String KEY_NOTIF_NEWS = "keyNotifNews";
    private static final String KEY_NOTIF_TIMESTAMP = "keyNotifTimestamp";
    private static final String KEY_STORY_LATEST_NUMBER = "keyStoryLatestNumber";
    private static final String KEY_STORY_TEMP_LATEST_NUMBER = "keyStoryTempLatestNumber";
    private static final String KEY_AF_MEDIA_SOURCE = "af_media_source";
    private static final String KEY_AF_MEDIA_CAMPAIGN = "af_campaign";

    private static final String KEY_GA_UUID = "KEY_GA_UUID";
    private static final String KEY_GA_USER_INFO_UPDATE = "KEY_GA_USER_INFO_UPDATE";
    private static final String KEY_INSTALL_START = "KEY_INSTALL_START";

    private static final String KEY_IS_HIDDEN_CATALOG_GUIDE = "hiddenCatalogGuide";

    private final SharedPreferences mPref;
    private final SharedPreferences mWpaperPref;
    private final SharedPreferences mNotifiPref;

    private static SharedPreferencesManager instance = null;

    /**
     * Opens the files through MyApplication's context rather than an Activity, so the first
     * getInstance call needs MyApplication's instance to be available already.
     */
    private SharedPreferencesManager() {
        mPref = MyApplication.getInstance().getSharedPreferences(SETTING_PREF_NAME, Activity.MODE_PRIVATE);
        mWpaperPref = MyApplication.getInstance().getSharedPreferences(SETTING_WPAPER_PREF_NAME, Activity.MODE_PRIVATE);
        mNotifiPref = MyApplication.getInstance().getSharedPreferences(SETTING_NOTIFICATION_NAME, Activity.MODE_PRIVATE);
    }

    /**
     * Creates the manager on the first call and returns that same object afterwards, so each
     * preference file is opened once.
     */
    public static SharedPreferencesManager getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesManager();
        }
        return instance;
    }

    /* 最初のチュートリアルを表示をしない設定関連 */

    public void setHiddenCatalogGuide(boolean bool) {
        setBool(KEY_IS_HIDDEN_CATALOG_GUIDE, bool);
    }

    /**
     * A missing key reads as false, so the guide counts as not hidden until
     * setHiddenCatalogGuide(true) has been stored.
     */
    public boolean isHiddenCatalogGuide() {
        return getBool(KEY_IS_HIDDEN_CATALOG_GUIDE);
    }


    /* 値の保存（アプリ起動時のみチェック） */

    public void setFirstLaunch(final boolean bool) {
        setBool(KEY_IS_FIRST_LAUNCH, bool);
    }

    /**
     * Defaults to true when the key is absent, so a fresh install, or a removeAll that clears the
     * main file, reports a first launch until setFirstLaunch(false) is stored.
     */
    public boolean isFirstLaunch() {
        return getBool(KEY_IS_FIRST_LAUNCH, true);
    }

    /* 壁画像 */

    public void setWallpaper(final String wallpaper) {
        setWpaperString(KEY_SETTING_WALLPAPER, wallpaper);
    }

    /**
     * Reads from the wallpaper file, and an unset value comes back as an empty string.
     */
    public String getWallpaper() {
        return getWpaperString(KEY_SETTING_WALLPAPER);
    }

    public void setDefaultWallpaper(final String wallpaper) {
        setWpaperString(KEY_SETTING_DEFAULT_WALLPAPER, wallpaper);
    }

    public String getDefaultWallpaper() {
        return getWpaperString(KEY_SETTING_DEFAULT_WALLPAPER);
    }

    /* バーコード画像 */

    public void setBarcode(final String barcode) {
        setString(KEY_BARCODE, barcode);
    }

    public String getBarcode() {
        return getString(KEY_BARCODE);
    }

    public void setBarcodePath(String barcodePath) {
        setString(KEY_BARCODE_PATH, barcodePath);
    }

    public String getBarcodePath() {
        return getString(KEY_BARCODE_PATH);
    }

  /* バスケット点数 */

    public void setBasketItemCount(final int count) {
        setInt(KEY_BASKET_ITEM_COUNT, count);
    }

    /**
     * Returns 0 when no count has been saved.
     */
    public int getBasketItemCount() {
        return getInt(KEY_BASKET_ITEM_COUNT);
    }

    /* チャット */

    public static String getKeyBasketItemCount() {
        return KEY_BASKET_ITEM_COUNT;
    }

    private static final String KEY_INFORMATION = "key_information";

    /**
     * Serialises the whole response with Gson into the main file; passing null stores the JSON
     * text null, which reads back as null.
     */
    public void setInformation(final ContactInformationResponse json) {
        setString(KEY_INFORMATION, new Gson().toJson(json));
    }

    /**
     * Parses the stored JSON on every call, so each caller gets a fresh object. With nothing
     * saved, getString yields an empty string and Gson returns null for empty input, so callers
     * must handle null as the chat helpers below do.
     */
    public ContactInformationResponse getInformation() {
        return new Gson().fromJson(getString(KEY_INFORMATION), ContactInformationResponse.class);
    }

    /**
     * チャットを開始できるかどうか
     * 取り扱い中
     */
    public boolean isChatOpenService() {
        // Each getInformation call parses the JSON again, so this check, the log line and the
        // return each work on their own copy of the same stored data.
        if (getInformation() == null || getInformation().getChat_reception_time() == null) {
            return false;
        }
        EAPLogger.d("chatEvent isChatOpenService : " + getInformation().getChat_reception_time().getAvailable());
        return getInformation().getChat_reception_time().getAvailable();
    }

    /**
     * チャットを開始できるかどうか
     * 営業時間外
     */
    public boolean isChatOutService() {
        // Any missing level, from the response down to the off_day flag, makes the answer false.
        if (getInformation() == null || getInformation().getChat_reception_time() == null || getInformation().getChat_reception_time().getOff_day() == null) {
            return false;
        }
        EAPLogger.d("chatEvent isChatOutService : " + getInformation().getChat_reception_time().getOff_day());
        return getInformation().getChat_reception_time().getOff_day();
    }

    public String getChatBusyText() {
        // Walks response, messages, chat and dialog, returning an empty string as soon as one is
        // missing; the two text getters below repeat this guard and differ only in the dialog
        // field they read.
        if (getInformation() == null
                || getInformation().getMessages() == null
                || getInformation().getMessages().getChat() == null
                || getInformation().getMessages().getChat().getDialog() == null) {
            return "";
        }
        return getInformation().getMessages().getChat().getDialog().getOn_busy();
    }

    public String getChatOutServiceText() {
        if (getInformation() == null
                || getInformation().getMessages() == null
                || getInformation().getMessages().getChat() == null
                || getInformation().getMessages().getChat().getDialog() == null) {
            return "";
        }
        return getInformation().getMessages().getChat().getDialog().getOff_hours();
    }

    public String getChatCloseServiceText() {
        if (getInformation() == null
                || getInformation().getMessages() == null
                || getInformation().getMessages().getChat() == null
                || getInformation().getMessages().getChat().getDialog() == null) {
            return "";
        }
        return getInformation().getMessages().getChat().getDialog().getOff_day();
    }


    public void setChatUrl(final String chatUrl) {
        setString(KEY_CHAT_URL, chatUrl);
    }

    public String getChatUrl() {
        return getString(KEY_CHAT_URL);
    }


    public void setPostChatUrl(final String url) {
        setString(KEY_POST_CHAT_URL, url);
    }

    public String getPostChatUrl() {
        return getString(KEY_POST_CHAT_URL);
    }

    /* プッシュ通知の保存 */

    public int getNotifiSetting() {
        // Reads from the notification file, returning 0 if no setting was ever saved.
        return getNotifiInt(KEY_NOTIFICATION);
    }

    public void setNotifiSetting(int type) {
        setNotifiInt(KEY_NOTIFICATION, type);
    }

    /**
     * Stored in the main file rather than the notification file, so removeAll resets it and the
     * default of true applies again.
     */
    public boolean getNews() {
        return getBool(KEY_NOTIF_NEWS, true);
    }

    public void setNews(boolean isNews) {
        setBool(KEY_NOTIF_NEWS, isNews);
    }

    /**
     * Returns 0 when no timestamp has been saved.
     */
    public long getNotifiTimestamp() {
        return getNotifiLong(KEY_NOTIF_TIMESTAMP);
    }

    public void setNotifiTimestamp(long timestamp) {
        setNotifiLong(KEY_NOTIF_TIMESTAMP, timestamp);
    }

    public String getLatestStory() {
        return getString(KEY_STORY_LATEST_NUMBER);
    }

    public void setLatestStory(String latestNumber) {
        setString(KEY_STORY_LATEST_NUMBER, latestNumber);
    }

    public String getTempLatestStory() {
        return getString(KEY_STORY_TEMP_LATEST_NUMBER);
    }

    public void setTempLatestStory(String latestNumber) {
        setString(KEY_STORY_TEMP_LATEST_NUMBER, latestNumber);
    }


    /* AFからのメディアデータ */

    public void setAFMediaSource(final String source) {
        setString(KEY_AF_MEDIA_SOURCE, source);
    }

    public String getAFCampaign() {
        return getString(KEY_AF_MEDIA_CAMPAIGN);
    }

    public void setAFCampaign(final String campaign) {
        setString(KEY_AF_MEDIA_CAMPAIGN, campaign);
    }

    public String getAFMediaSource() {
        return getString(KEY_AF_MEDIA_SOURCE);
    }


    //サインイン
    private static final String KEY_SIGN_IN_RESOURCES = "sign_in_resouces";

    public void setSignInResources(final String resources) {
        setString(KEY_SIGN_IN_RESOURCES, resources);
    }

    public String getSignInResources() {
        return getString(KEY_SIGN_IN_RESOURCES);
    }

    private static final String KEY_FITTINGS = "KEY_FITTINGS";

    public void setFittings(final String json) {
        setString(KEY_FITTINGS, json);
    }

    public String getFittings() {
        return getString(KEY_FITTINGS);
    }

    private static final String KEY_CHAT_PREFORM_ITEM = "keyChatPreformItem";

    public void setChatPreformItem(final String json) {
        setString(KEY_CHAT_PREFORM_ITEM, json);
    }

    public String getChatPreformItem() {
        return getString(KEY_CHAT_PREFORM_ITEM);
    }


    /* BINS */
    private static final String KEY_BISN_MESSAGE_INFO = "KEY_BISN_MESSAGE_INFO";
    public void setBinsMessage(String data) {
        setString(KEY_BISN_MESSAGE_INFO, data);
    }

    public String getBinsMessage() {
        return getString(KEY_BISN_MESSAGE_INFO);
    }


    /* 基本処理 */

    public void removeAll() {
        // Clears every key in the main file, then sets the install-start flag again so
        // getInstallStart still reports true after the wipe. The wallpaper and notification files
        // are left untouched.
        mPref.edit().clear().apply();
        setInstallStart();
    }


    /**
     * Only writes to the main file reach the listener; values saved through the wallpaper or
     * notification helpers do not trigger it.
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mPref.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mPref.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Public so callers can store any key in the main file. apply updates the in-memory copy at
     * once and writes to disk in the background, so a following getString already sees the new
     * value.
     */
    public void setString(final String key, final String value) {
        mPref.edit().putString(key, value).apply();
    }

    /**
     * Missing keys come back as an empty string rather than null.
     */
    public String getString(final String key) {
        return mPref.getString(key, "");
    }

    private void setBool(final String key, final boolean bool) {
        mPref.edit().putBoolean(key, bool).apply();
    }

    /**
     * Defaults to false; callers that need a different default use the two-argument form.
     */
    private boolean getBool(final String key) {
        return getBool(key, false);
    }

    private boolean getBool(final String key, boolean defaultValue) {
        return mPref.getBoolean(key, defaultValue);
    }

    private void setLong(final String key, final long value) {
        mPref.edit().putLong(key, value).apply();
    }

    private long getLong(final String key) {
        return mPref.getLong(key, 0);
    }

    private void setInt(final String key, final int value) {
        mPref.edit().putInt(key, value).apply();
    }

    private int getInt(final String key) {
        return mPref.getInt(key, 0);
    }


    private void setWpaperString(final String key, final String value) {
        SharedPreferences.Editor editor = mWpaperPref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private String getWpaperString(final String key) {
        return mWpaperPref.getString(key, "");
    }

    private void setNotifiInt(final String key, final int value) {
        SharedPreferences.Editor editor = mNotifiPref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private int getNotifiInt(final String key) {
        return mNotifiPref.getInt(key, 0);
    }

    private void setNotifiLong(final String key, final long value) {
        SharedPreferences.Editor editor = mNotifiPref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private long getNotifiLong(final String key) {
        return mNotifiPref.getLong(key, 0);
    }

    public boolean getInstallStart() {
        return mPref.getBoolean(KEY_INSTALL_START, false);
    }

    public void setInstallStart() {
        mPref.edit().putBoolean(KEY_INSTALL_START, true).apply();
    }

    /**
     * GA uuid
     */
    public String getGaUuid() {
        // Unlike getString, this returns null when no id has been saved, so callers can tell an
        // absent id from an empty one.
        return mPref.getString(KEY_GA_UUID, null);
    }

    public void setGaUuid(final String uuid) {
        mPref.edit().putString(KEY_GA_UUID, uuid).apply();
    }

    /**
     * GA user info
     */
    public boolean isUpdateUserInfo() {
        return mPref.getBoolean(KEY_GA_USER_INFO_UPDATE, false);
    }

    /**
     * Only ever stores true; within this class the flag returns to false only when removeAll
     * clears the main file.
     */
    public void setUpdateUserInfo() {
        mPref.edit().putBoolean(KEY_GA_USER_INFO_UPDATE, true).apply();
    }
}
