/*
 * Holds one wallpaper's image, thumbnail, credit and default flag. SerializedName maps the JSON
 * key default onto isDefault. Parcelable keeps write and read in the order image, thumbnail,
 * credit, then the flag byte.
 */
package jp.ralvivo.app.model.cms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 壁紙1件.
 */
public class Wallpaper implements Parcelable {

    private String image;

    private String thumbnail;

    private String credit;

    /** 初期の壁紙か。Javaでは default を名前にできない */
    @SerializedName("default")
    private boolean isDefault;

    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCredit() {
        return credit;
    }

    /**
     * Named getDefault rather than isDefault; it returns false when the key is absent, since the
     * boolean default is false.
     */
    public boolean getDefault() {
        return isDefault;
    }

    /*====================================================================================
       for parcelable
    ====================================================================================*/

    public static final Creator<Wallpaper> CREATOR = new Creator<Wallpaper>() {
        @Override
        public Wallpaper createFromParcel(Parcel source) {
            return new Wallpaper(source);
        }

        @Override
        public Wallpaper[] newArray(int size) {
            return new Wallpaper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.thumbnail);
        dest.writeString(this.credit);
        // The flag is written as 1 or 0 and restored by the nonzero test in the Parcel
        // constructor.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
    }

    public Wallpaper() {
    }

    /**
     * Reads the three strings and then the byte, matching writeToParcel; adding a field needs the
     * same position in both.
     */
    protected Wallpaper(Parcel in) {
        this.image = in.readString();
        this.thumbnail = in.readString();
        this.credit = in.readString();
        this.isDefault = in.readByte() != 0;
    }
}
