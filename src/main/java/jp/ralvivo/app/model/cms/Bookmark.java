/*
 * Holds a story's bookmark count and whether the user has bookmarked it. It travels between
 * components as a Parcelable that writes the count first, then the status as one byte.
 */
package jp.ralvivo.app.model.cms;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ストーリーのブックマーク数と、利用者がブックマーク済みかどうか.
 */
public class Bookmark implements Parcelable {

    private int count;

    private boolean status;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * ブックマーク状態を反転し、件数を1つ増減する。件数は0未満にしない。
     */
    public void updateBookMark() {
        status = !status;
        // For example, status false with count 3 becomes true with 4, and toggling again gives
        // false with 3. Starting from true with 0, the result is false with 0.
        count = status ? count + 1 : Math.max(0, count - 1);
    }

    /*====================================================================================
       for parcelable
    ====================================================================================*/

    public static final Creator<Bookmark> CREATOR = new Creator<Bookmark>() {
        @Override
        public Bookmark createFromParcel(Parcel source) {
            return new Bookmark(source);
        }

        @Override
        public Bookmark[] newArray(int size) {
            return new Bookmark[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
    }

    public Bookmark() {
    }

    protected Bookmark(Parcel in) {
        // Reads in the same order writeToParcel writes: the count first, then the status byte,
        // where any nonzero byte means true.
        this.count = in.readInt();
        this.status = in.readByte() != 0;
    }
}
