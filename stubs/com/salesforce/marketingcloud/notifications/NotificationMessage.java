/*
 * Carries only the push's id, its direct-open URL and its payload, while the Marketing Cloud SDK's
 * NotificationMessage also exposes fields such as title and alert, so a title here has to be read
 * from the payload.
 */
package com.salesforce.marketingcloud.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Marketing Cloud SDK (not served by any registry here): the
 * message of one push: its id, the URL it opens directly (if any) and its whole payload.
 */
public class NotificationMessage implements Parcelable {

    private final String mId;
    private final String mUrl;
    private final Map<String, String> mPayload;

    public NotificationMessage(String id, String url, Map<String, String> payload) {
        mId = id;
        mUrl = url;
        mPayload = payload == null ? null : new HashMap<>(payload);
    }

    public String id() {
        return mId;
    }

    public String url() {
        return mUrl;
    }

    public Map<String, String> payload() {
        return mPayload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mUrl);
        dest.writeInt(mPayload == null ? -1 : mPayload.size());
        if (mPayload != null) {
            for (Map.Entry<String, String> entry : mPayload.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    public static final Creator<NotificationMessage> CREATOR = new Creator<NotificationMessage>() {
        @Override
        public NotificationMessage createFromParcel(Parcel in) {
            String id = in.readString();
            String url = in.readString();
            int size = in.readInt();
            Map<String, String> payload = size < 0 ? null : new HashMap<>();
            for (int i = 0; i < size; i++) {
                payload.put(in.readString(), in.readString());
            }
            return new NotificationMessage(id, url, payload);
        }

        @Override
        public NotificationMessage[] newArray(int size) {
            return new NotificationMessage[size];
        }
    };
}
