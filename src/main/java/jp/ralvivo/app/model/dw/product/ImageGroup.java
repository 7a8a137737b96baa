/*
 * Describes one group of product images: a view type, the images and the variation attributes they
 * belong to. Gson fills it from JSON keys, and it can cross Android components as a Parcelable.
 * Equality and hashing use all three fields, so two groups match only when view type, images and
 * attributes are all equal. When parceled, each list is written after a count that is -1 for a
 * null list. This lets the Parcel constructor tell a null list from an empty one. The constructor
 * must read the fields in the same order writeToParcel writes them.
 */
package jp.ralvivo.app.model.dw.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImageGroup implements Parcelable {

    /**
     * Compared with fixed strings by isUnavailable, isHiRes and isSwatch. Product.getHiResImages
     * relies on isHiRes to pick its group.
     */
    @SerializedName("view_type")
    private String viewType;

    private List<Image> images;

    @SerializedName("variation_attributes")
    private List<VariationAttribute> variationAttributes;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ImageGroup imageGroup = (ImageGroup) obj;
        return Objects.equals(images, imageGroup.images) &&
                Objects.equals(viewType, imageGroup.viewType) &&
                Objects.equals(variationAttributes, imageGroup.variationAttributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(images, viewType, variationAttributes);
    }

    // region getter && setter
    public boolean isUnavailable() {

        // A null view type matches no kind, so each of the three predicates returns false instead
        // of throwing.
        if (viewType == null) {
            return false;
        } else {
            return viewType.equals("unavailable");
        }
    }

    public boolean isHiRes() {

        if (viewType == null) {
            return false;
        } else {
            return viewType.equals("hi-res");
        }
    }

    public boolean isSwatch() {

        if (viewType == null) {
            return false;
        } else {
            return viewType.equals("swatch");
        }
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> image) {
        this.images = image;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public List<VariationAttribute> getVariationAttribute() {
        return variationAttributes;
    }

    public void setVariationAttribute(List<VariationAttribute> variationAttribute) {
        this.variationAttributes = variationAttribute;
    }
    // endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // -1 stands for a null list and any count of 0 or more for a present one. For example, a
        // null images list writes -1 and skips writeList, so the reader leaves images null. An
        // empty list writes 0 and an empty list is rebuilt.
        int count = images == null ? -1 : images.size();
        parcel.writeInt(count);
        if (count >= 0) {
            parcel.writeList(images);
        }
        // The view type sits between the two lists, and the constructor reads it in the same
        // position.
        parcel.writeString(this.viewType);

        count = variationAttributes == null ? -1 : variationAttributes.size();
        parcel.writeInt(count);
        if (count >= 0) {
            parcel.writeList(variationAttributes);
        }
    }

    public static final Parcelable.Creator<ImageGroup> CREATOR = new Parcelable.Creator<ImageGroup>() {
        public ImageGroup createFromParcel(Parcel source) {
            return new ImageGroup(source);
        }

        public ImageGroup[] newArray(int size) {
            return new ImageGroup[size];
        }
    };

    public ImageGroup() {
    }

    protected ImageGroup(Parcel parcel) {
        // Only the sign of the count matters here: the list contents come from readList, not from
        // this number.
        int count = parcel.readInt();
        if (count >= 0) {
            images = new ArrayList<>();
            parcel.readList(images, ImageGroup.class.getClassLoader());
        }
        // Must be read after images and before variationAttributes to match the write order.
        this.viewType = parcel.readString();

        count = parcel.readInt();
        if (count >= 0) {
            variationAttributes = new ArrayList<>();
            parcel.readList(variationAttributes, VariationAttribute.class.getClassLoader());
        }
    }
}
