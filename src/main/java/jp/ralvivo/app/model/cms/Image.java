/*
 * Holds the full-size and thumbnail URLs of a review image and makes it Parcelable, so it can be
 * passed between Android components through CREATOR.
 */
package jp.ralvivo.app.model.cms;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * レビュー投稿画像.
 */
public class Image implements Parcelable {

    private String url;

    private String thumbUrl;

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /*====================================================================================
       for parcelable
    ====================================================================================*/

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads would give url the thumbnail value
        // and thumbUrl the full URL.
        dest.writeString(this.url);
        dest.writeString(this.thumbUrl);
    }

    public Image() {
    }

    protected Image(Parcel in) {
        this.url = in.readString();
        this.thumbUrl = in.readString();
    }
}
