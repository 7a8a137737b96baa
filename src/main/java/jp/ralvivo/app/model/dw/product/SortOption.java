/*
 * One sort choice, an id with a display label, made Parcelable so it can be passed in Intents or
 * Bundles; it writes id then label and reads them back in that order.
 */
package jp.ralvivo.app.model.dw.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 並び替えの選択肢.
 */
public class SortOption implements Parcelable {

    private String id;

    private String label;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /*====================================================================================
       for parcelable
    ====================================================================================*/

    public static final Creator<SortOption> CREATOR = new Creator<SortOption>() {
        @Override
        public SortOption createFromParcel(Parcel source) {
            return new SortOption(source);
        }

        @Override
        public SortOption[] newArray(int size) {
            return new SortOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor; a mismatch would silently swap id and
     * label.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.label);
    }

    public SortOption() {
    }

    protected SortOption(Parcel in) {
        this.id = in.readString();
        this.label = in.readString();
    }
}
