/*
 * Product image model that can be passed between Android components as a Parcelable. writeToParcel
 * writes the link and then the title, and the Parcel constructor reads them back in that same
 * order through CREATOR.
 */
package jp.ralvivo.app.model.dw.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Demandware型 商品画像.
 */
public class Image implements Parcelable {

    private String disBaseLink;

    private String title;

    public String getDisBaseLink() {
        return disBaseLink;
    }

    public String getTitle() {
        return title;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor; a new field has to
     * be added at the same position in both, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.disBaseLink);
        dest.writeString(this.title);
    }

    public Image() {
    }

    protected Image(Parcel in) {
        this.disBaseLink = in.readString();
        this.title = in.readString();
    }
}
