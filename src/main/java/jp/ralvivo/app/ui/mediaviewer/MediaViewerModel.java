/*
 * Wraps a list of Media so it can be passed between components as a Parcelable: writeToParcel
 * flattens the list with writeTypedList, and CREATOR rebuilds it through the private Parcel
 * constructor using Media.CREATOR, so writing and reading must keep the same single-list layout.
 */
package jp.ralvivo.app.ui.mediaviewer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.model.cms.Media;

public class MediaViewerModel implements Parcelable {
    private List<Media> mMedia;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mMedia);
    }

    /**
     * Copies the entries into a new list, so later edits to the caller's list do not reach this
     * model; m must not be null.
     */
    public MediaViewerModel(List<Media> m) {
        this.mMedia = new ArrayList<>();
        this.mMedia.addAll(m);
    }

    public List<Media> getMedia() {
        return mMedia;
    }

    public void setMedia(List<Media> mMedia) {
        this.mMedia = mMedia;
    }

    public static Creator<MediaViewerModel> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<MediaViewerModel> CREATOR = new Creator<MediaViewerModel>() {
        @Override
        public MediaViewerModel createFromParcel(Parcel source) {
            return new MediaViewerModel(source);
        }

        @Override
        public MediaViewerModel[] newArray(int size) {
            return new MediaViewerModel[size];
        }
    };

    private MediaViewerModel(Parcel in){
        this.mMedia = in.createTypedArrayList(Media.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
