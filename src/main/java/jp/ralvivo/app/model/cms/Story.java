/*
 * Represents one CMS story, with text fields, URLs, a ViewType, a single media item plus a media
 * list, creation time in seconds, its Service source, a Bookmark, a new flag and video fields. It
 * is passed from the list to the detail screen through Parcelable. writeToParcel and the Parcel
 * constructor must handle all fifteen fields in the same order. Nested Media, Service and Bookmark
 * objects go through writeParcelable or writeTypedList and come back through their own creators.
 */
package jp.ralvivo.app.model.cms;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * CMSストーリー1件。一覧から詳細へは Parcelable で渡す。
 */
public class Story implements Parcelable {

    /** 数字の文字列 */
    public String id;

    private String title;

    private String subtitle;

    private String text;

    private String url;

    private String original_url;

    /** JSONでは "1"〜"5" */
    public ViewType viewType;

    /**
     * A single media item, separate from mediaList; either can be null.
     */
    private Media media;

    private List<Media> mediaList;

    /** UNIX秒 */
    private String created_at;

    private Service service;

    /**
     * Public, so other code can replace the bookmark directly; it is parceled with writeParcelable
     * and rebuilt with Bookmark's class loader.
     */
    public Bookmark bookmark;

    /**
     * Field and getter share the name isNew; it is parceled as one byte.
     */
    private boolean isNew;

    private String video_id;

    private String video_view_count;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getOriginal_url() {
        return original_url;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public Media getMedia() {
        return media;
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Service getService() {
        return service;
    }

    public Bookmark getBookmark() {
        return bookmark;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_view_count() {
        return video_view_count;
    }

    /*====================================================================================
       for parcelable
    ====================================================================================*/

    public static final Creator<Story> CREATOR = new Creator<Story>() {
        @Override
        public Story createFromParcel(Parcel source) {
            return new Story(source);
        }

        @Override
        public Story[] newArray(int size) {
            return new Story[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 読み込み側（Parcel コンストラクタ）と同じ順番で書く。viewType は序数、null は -1.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.text);
        dest.writeString(this.url);
        dest.writeString(this.original_url);
        dest.writeInt(this.viewType == null ? -1 : this.viewType.ordinal());
        // writeParcelable handles null, so a null media, service or bookmark comes back as null
        // from readParcelable.
        dest.writeParcelable(this.media, flags);
        // A null mediaList is written as -1 and read back as null by createTypedArrayList.
        dest.writeTypedList(this.mediaList);
        dest.writeString(this.created_at);
        dest.writeParcelable(this.service, flags);
        dest.writeParcelable(this.bookmark, flags);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeString(this.video_id);
        dest.writeString(this.video_view_count);
    }

    public Story() {
    }

    protected Story(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.text = in.readString();
        this.url = in.readString();
        this.original_url = in.readString();
        // Example: a viewType at index 2 of ViewType.values() is written as 2 and restored as
        // values()[2], while -1 restores null. Reordering the ViewType constants changes which
        // value comes back, and any other number outside the array range throws
        // ArrayIndexOutOfBoundsException.
        int viewTypeOrdinal = in.readInt();
        this.viewType = viewTypeOrdinal == -1 ? null : ViewType.values()[viewTypeOrdinal];
        // Media's class loader lets readParcelable find the class and its CREATOR.
        this.media = in.readParcelable(Media.class.getClassLoader());
        this.mediaList = in.createTypedArrayList(Media.CREATOR);
        this.created_at = in.readString();
        this.service = in.readParcelable(Service.class.getClassLoader());
        // Reads in the same position as the bookmark write; it must stay between service and
        // isNew.
        this.bookmark = in.readParcelable(Bookmark.class.getClassLoader());
        this.isNew = in.readByte() != 0;
        this.video_id = in.readString();
        this.video_view_count = in.readString();
    }
}
