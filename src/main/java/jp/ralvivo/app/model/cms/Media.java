/*
 * Describes one CMS image or video: file URL, thumbnail, size, type, caption text and an image
 * URL. isMovie decides video versus image by comparing type with a string resource. The class is
 * Parcelable so it can travel inside EventInfo, Story and other parcels; writeToParcel and the
 * Parcel constructor share one field order.
 */
package jp.ralvivo.app.model.cms;

import android.os.Parcel;
import android.os.Parcelable;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;

/**
 * CMSの画像・動画1件.
 */
public class Media implements Parcelable {

    /** 原寸画像または動画のURL */
    private String file;

    private String thumbnail;

    /**
     * Width as given by the source; 0 when absent, since the int default is 0.
     */
    private int width;

    /**
     * Height as given; like width, it is 0 when never set.
     */
    private int height;

    /** 種類。動画は R.string.story_service_type_video の値 */
    private String type;

    /** メディアビューアに出す説明 */
    private String text;

    /**
     * A separate image URL with no setter, so it is only filled by parsing or parceling.
     */
    private String image;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    /**
     * 動画かどうか。種類がストーリー詳細と同じ動画の値の時 true.
     */
    public boolean isMovie() {
        // A null type returns false before any resource lookup. Otherwise the string resource is
        // fetched on every call and compared by exact equality, so a value that differs only in
        // case or spacing counts as not a movie.
        return type != null && type.equals(ResourceUtils.getString(R.string.story_service_type_video));
    }

    /*====================================================================================
       for parcelable
    ====================================================================================*/

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 読み込み側（Parcel コンストラクタ）と同じ順番で書く
        dest.writeString(this.file);
        dest.writeString(this.thumbnail);
        // Width and height go in as ints between the strings; the Parcel constructor must call
        // readInt at the same two positions.
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.type);
        dest.writeString(this.text);
        dest.writeString(this.image);
    }

    public Media() {
    }

    protected Media(Parcel in) {
        this.file = in.readString();
        this.thumbnail = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.type = in.readString();
        this.text = in.readString();
        this.image = in.readString();
    }
}
