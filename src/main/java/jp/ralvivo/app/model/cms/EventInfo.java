/*
 * Holds one notice or event item, with title, body text, date label, media, link URL, deep link
 * and a publish time in seconds as a string. EventInfoDetailResponse.convert fills it through the
 * package-private constructor, and Parcelable carries it between screens. writeToParcel and the
 * Parcel constructor must list the nine fields in the same order.
 */
package jp.ralvivo.app.model.cms;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * お知らせ・イベント情報1件.
 */
public class EventInfo implements Parcelable {

    /** 数字の文字列 */
    private String id;

    private String title;

    /** 詳細本文。空なら詳細へ進まない */
    private String text;

    /** 一覧の日付欄に出す文言 */
    private String free_text;

    private List<Media> media;

    private String url;

    private String deep_link;

    private String deep_link_text;

    /** UNIX秒 */
    private String publish_from;

    /**
     * No-argument constructor; every field stays null until it is set by parsing or by the Parcel
     * constructor.
     */
    public EventInfo() {
    }

    /**
     * Package-private, so only classes in this package can build a filled instance. The arguments
     * follow field order, and the media list is stored as given, so it stays shared with the
     * caller.
     */
    EventInfo(String id, String title, String text, String free_text, List<Media> media, String url,
              String deep_link, String deep_link_text, String publish_from) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.free_text = free_text;
        this.media = media;
        this.url = url;
        this.deep_link = deep_link;
        this.deep_link_text = deep_link_text;
        this.publish_from = publish_from;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getFree_text() {
        return free_text;
    }

    public List<Media> getMedia() {
        return media;
    }

    public String getUrl() {
        return url;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public String getDeep_link_text() {
        return deep_link_text;
    }

    public String getPublish_from() {
        return publish_from;
    }

    /*====================================================================================
       for parcelable
    ====================================================================================*/

    public static final Creator<EventInfo> CREATOR = new Creator<EventInfo>() {
        @Override
        public EventInfo createFromParcel(Parcel source) {
            return new EventInfo(source);
        }

        @Override
        public EventInfo[] newArray(int size) {
            return new EventInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly; inserting a field in only one
        // of the two would shift every later value.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.free_text);
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
        // null, so a missing media list stays null.
        dest.writeTypedList(this.media);
        dest.writeString(this.url);
        dest.writeString(this.deep_link);
        dest.writeString(this.deep_link_text);
        dest.writeString(this.publish_from);
    }

    protected EventInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.text = in.readString();
        this.free_text = in.readString();
        // Each element is rebuilt through Media.CREATOR, which must read what Media.writeToParcel
        // wrote.
        this.media = in.createTypedArrayList(Media.CREATOR);
        this.url = in.readString();
        this.deep_link = in.readString();
        this.deep_link_text = in.readString();
        this.publish_from = in.readString();
    }
}
