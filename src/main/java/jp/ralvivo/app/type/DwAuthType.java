/*
 * Authentication kinds that Gson maps from the strings "guest" and "registered", with one boolean
 * check for each.
 */
package jp.ralvivo.app.type;

import com.google.gson.annotations.SerializedName;

public enum DwAuthType {
    @SerializedName("guest")
    GUEST,
    @SerializedName("registered")
    REGISTERED;

    public boolean isGuest() {
        return this == GUEST;
    }

    public boolean isRegistered() {
        return this == REGISTERED;
    }
}
