/*
 * Models one selectable value of a variation attribute as deserialized by Gson: a display name, a
 * code in value, two optional images, a type and an orderable flag. Variant matches its color code
 * against value and returns name. Equality and hash span all six fields. The Parcel form marks
 * each image as present or absent, so null images survive a round trip.
 */
package jp.ralvivo.app.model.dw.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 商品バリエーション属性値.
 */
public class VariationAttributeValue implements Parcelable {

    private String name;

    private String value;

    private Image image;

    @SerializedName("image_swatch")
    private Image imageSwatch;

    @SerializedName("_type")
    private String type;

    /**
     * Per-value orderable flag, parceled as an int: 1 for true and 0 for false.
     */
    private boolean orderable;

    public VariationAttributeValue() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VariationAttributeValue bean = (VariationAttributeValue) o;
        return orderable == bean.orderable
                && Objects.equals(name, bean.name)
                && Objects.equals(value, bean.value)
                && Objects.equals(image, bean.image)
                && Objects.equals(imageSwatch, bean.imageSwatch)
                && Objects.equals(type, bean.type);
    }

    @Override
    public int hashCode() {

        return Objects.hash(name, value, image, imageSwatch, type, orderable);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Image getImageSwatch() {
        return imageSwatch;
    }

    public void setImageSwatch(Image imageSwatch) {
        this.imageSwatch = imageSwatch;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isOrderable() {
        return orderable;
    }

    public void setOrderable(boolean orderable) {
        this.orderable = orderable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        // A 1 or -1 marker precedes each image, and the image follows only when the marker is 1;
        // the Parcel constructor reads the same markers, so both sides must change together.
        dest.writeInt(image == null ? -1 : 1);
        if (image != null) {
            dest.writeParcelable(image, 0);
        }
        dest.writeInt(imageSwatch == null ? -1 : 1);
        if (imageSwatch != null) {
            dest.writeParcelable(imageSwatch, 0);
        }
        dest.writeString(type);
        dest.writeInt(orderable ? 1 : 0);
    }

    protected VariationAttributeValue(Parcel in) {
        name = in.readString();
        value = in.readString();
        // Only a marker of 1 triggers a read; otherwise the image stays null and the next value
        // read is the swatch marker.
        if (in.readInt() == 1) {
            image = in.readParcelable(Image.class.getClassLoader());
        }
        if (in.readInt() == 1) {
            imageSwatch = in.readParcelable(Image.class.getClassLoader());
        }
        type = in.readString();
        // Any value other than 1 reads as false.
        orderable = in.readInt() == 1;
    }

    /**
     * Static CREATOR through which Android rebuilds a value, including when VariationAttribute
     * reads its values list.
     */
    public static final Creator<VariationAttributeValue> CREATOR = new Creator<VariationAttributeValue>() {
        @Override
        public VariationAttributeValue createFromParcel(Parcel in) {
            return new VariationAttributeValue(in);
        }

        @Override
        public VariationAttributeValue[] newArray(int size) {
            return new VariationAttributeValue[size];
        }
    };
}
