/*
 * Saves one ChatSessionData as a Gson JSON string under a single key in a private
 * SharedPreferences file and reads it back. A lazily created singleton holds the preferences
 * handle and the Gson instance. setChatData serializes to that key, getChatData and hasChatData
 * parse the same key, and removeAll clears every entry in the file.
 */
package jp.ralvivo.app.ui.chat;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.model.ChatSessionData;

public class ChatDataManager {
    private static ChatDataManager instance;
    public static final String SETTING_PREF_NAME = "chat_data";

    private static final String KEY_CATALOGS = "chat_stors";

    private final SharedPreferences mPref;
    private final Gson mGson;

    private ChatDataManager() {
        mPref = MyApplication.getInstance().getSharedPreferences(SETTING_PREF_NAME, Context.MODE_PRIVATE);
        mGson = new Gson();
    }

    /**
     * Lazy creation is not synchronized, and the constructor obtains its preferences through
     * MyApplication.getInstance().
     */
    public static ChatDataManager getInstance() {
        if (null == instance) {
            instance = new ChatDataManager();
        }
        return instance;
    }

    public void setChatData(ChatSessionData catData) {
        setString(KEY_CATALOGS, mGson.toJson(catData));
    }

    public ChatSessionData getChatData() {
        String jsonString = getString(KEY_CATALOGS);
        // Nothing stored gives a null string, and Gson's fromJson returns null for null input, so
        // a new empty ChatSessionData is returned instead.
        ChatSessionData catData = mGson.fromJson(jsonString, ChatSessionData.class);
        if (null != catData) {
            return catData;
        }
        return new ChatSessionData();
    }

    public boolean hasChatData() {
        String jsonString = getString(KEY_CATALOGS);
        ChatSessionData catData = mGson.fromJson(jsonString, ChatSessionData.class);
        return catData != null;
    }

    public boolean removeAll() {
        SharedPreferences.Editor editor = mPref.edit();
        // commit() writes synchronously and returns whether it succeeded, unlike the apply() in
        // setString.
        return editor.clear().commit();
    }

    private void setString(@NonNull final String key, @NonNull final String value) {
        final SharedPreferences.Editor editor = mPref.edit();
        editor.putString(key, value);
        // apply() updates the in-memory map at once, so a following getChatData sees the value
        // before the disk write finishes.
        editor.apply();
    }

    private String getString(@NonNull final String key) {
        return mPref.getString(key, null);
    }
}
