/*
 * Represents one inbox message, with id, title, URL, delivery time in milliseconds as a string,
 * and a read flag. Every field has a setter so another class can build it from SDK messages and
 * later change read. getPublishFromToString formats the time for display, and Parcelable passes
 * the whole item between screens, keeping write and read order aligned.
 */
package jp.ralvivo.app.model.cms;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * お知らせ（受信箱のメッセージ）1件。MarketingCloudSdkManager が SDK のメッセージから作る.
 */
public class Information implements Parcelable {

    private String id;

    private String title;

    private String url;

    /** 配信日時（UNIXミリ秒の文字列） */
    private String publish_from;

    /**
     * Read state, false by default; changed with setRead and kept through parceling as one byte.
     */
    private boolean read;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPublish_from() {
        return publish_from;
    }

    public void setPublish_from(String publish_from) {
        this.publish_from = publish_from;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * 配信日を yyyy/MM/dd で返す。日時がない・数字でない時は空文字.
     */
    public String getPublishFromToString() {
        // A new SimpleDateFormat is made on each call. Locale.JAPAN only sets locale symbols, so
        // the date follows the device's default time zone. For example, a publish_from of "abc" or
        // an empty string makes parseLong throw NumberFormatException and the method returns "". A
        // null publish_from also throws NumberFormatException from Long.parseLong, so it also
        // gives "".
        try {
            return new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(new Date(Long.parseLong(publish_from)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /*====================================================================================
       for parcelable
    ====================================================================================*/

    public static final Creator<Information> CREATOR = new Creator<Information>() {
        @Override
        public Information createFromParcel(Parcel source) {
            return new Information(source);
        }

        @Override
        public Information[] newArray(int size) {
            return new Information[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor: id, title, url, publish_from, then the
        // read byte.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.publish_from);
        dest.writeByte(this.read ? (byte) 1 : (byte) 0);
    }

    public Information() {
    }

    protected Information(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.publish_from = in.readString();
        this.read = in.readByte() != 0;
    }
}
