/*
 * Models one variation attribute deserialized by Gson: an id, a type from the _type key, a name
 * and a list of values. Variant uses isColorType to pick the attribute whose values map color
 * codes to names. Equality and hash cover all four fields, and values are compared element by
 * element through VariationAttributeValue.equals. The Parcel form keeps a null values list
 * distinct from an empty one.
 */
package jp.ralvivo.app.model.dw.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 商品バリエーション属性.
 **/
public class VariationAttribute implements Parcelable {

    List<VariationAttributeValue> values;

    private String id;
    @SerializedName("_type")
    private String type;
    private String name;


    public VariationAttribute() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VariationAttribute bean = (VariationAttribute) o;
        return Objects.equals(id, bean.id)
                && Objects.equals(values, bean.values)
                && Objects.equals(type, bean.type)
                && Objects.equals(name, bean.name);
    }

    @Override
    public int hashCode() {

        return Objects.hash(id, values, type, name);
    }

    /**
     * Keys on id, not type; because the literal is the receiver, a null id returns false.
     */
    public boolean isColorType(){
        return "color".equals(this.id);
    }

    public boolean isSizeType(){
        return "size".equals(this.id);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<VariationAttributeValue> getValues() {
        return values;
    }

    public void setValues(List<VariationAttributeValue> value) {
        this.values = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // A size of -1 marks a null list, so the reader knows whether to create one; e.g. null
        // writes -1 and no list, while an empty list writes 0 and then the list.
        dest.writeInt(values == null ? -1 : values.size());
        if (values != null) {
            dest.writeList(values);
        }
        dest.writeString(type);
        dest.writeString(name);
    }

    protected VariationAttribute(Parcel in) {
        id = in.readString();
        // A count of zero or more means a list follows; -1 leaves values null, matching the
        // sender.
        if (in.readInt() >= 0) {
            values = new ArrayList<>();
            in.readList(values, VariationAttributeValue.class.getClassLoader());
        }
        type = in.readString();
        name = in.readString();
    }

    public static final Creator<VariationAttribute> CREATOR = new Creator<VariationAttribute>() {
        @Override
        public VariationAttribute createFromParcel(Parcel in) {
            return new VariationAttribute(in);
        }

        @Override
        public VariationAttribute[] newArray(int size) {
            return new VariationAttribute[size];
        }
    };
}
