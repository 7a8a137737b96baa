/*
 * Holds a story source's icon, display name and link URL, and makes it Parcelable so Story can
 * write it with writeParcelable. writeToParcel and the Parcel constructor must keep the same icon,
 * from, url order.
 */
package jp.ralvivo.app.model.cms;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ストーリーの配信元（アイコン、表示名、リンク先）.
 */
public class Service implements Parcelable {

    private String icon;

    private String from;

    private String url;

    public String getIcon() {
        return icon;
    }

    public String getFrom() {
        return from;
    }

    public String getUrl() {
        return url;
    }

    /*====================================================================================
       for parcelable
    ====================================================================================*/

    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel source) {
            return new Service(source);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A write without a matching read in the same position would shift the later strings into
        // the wrong fields.
        dest.writeString(this.icon);
        dest.writeString(this.from);
        dest.writeString(this.url);
    }

    /**
     * Public no-argument constructor; the fields stay null until parsing or the Parcel constructor
     * fills them.
     */
    public Service() {
    }

    /**
     * Reads the three strings back in the order they were written.
     */
    protected Service(Parcel in) {
        this.icon = in.readString();
        this.from = in.readString();
        this.url = in.readString();
    }
}
