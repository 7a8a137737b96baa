/*
 * Search refinement model that holds a tree of values and can cross Android Parcels. A Refinement
 * has its own attribute id, label and value plus a list of Value children, and each Value can hold
 * further Values. Writing walks the tree depth first, since writeTypedList calls each child's
 * writeToParcel, which writes its own children in turn. Reading mirrors this through
 * createTypedArrayList with Value.CREATOR, so in each class the field order of writeToParcel must
 * match its Parcel constructor.
 */
package jp.ralvivo.app.model.dw.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品検索の絞り込み条件。最初の条件はカテゴリの木（values が入れ子）.
 */
public class Refinement implements Parcelable {

    private String attributeId;

    private String label;

    private String value;

    private List<Value> values;

    public String getAttributeId() {
        return attributeId;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public List<Value> getValues() {
        return values;
    }

    /*====================================================================================
       for parcelable
    ====================================================================================*/

    public static final Creator<Refinement> CREATOR = new Creator<Refinement>() {
        @Override
        public Refinement createFromParcel(Parcel source) {
            return new Refinement(source);
        }

        @Override
        public Refinement[] newArray(int size) {
            return new Refinement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attributeId);
        dest.writeString(this.label);
        dest.writeString(this.value);
        // A null list is written as a marker and comes back as null, while an empty list comes
        // back empty, so callers must still check for null after unparcelling.
        dest.writeTypedList(this.values);
    }

    public Refinement() {
    }

    protected Refinement(Parcel in) {
        this.attributeId = in.readString();
        this.label = in.readString();
        this.value = in.readString();
        // Uses Value.CREATOR rather than Refinement's own, because the children are Values.
        this.values = in.createTypedArrayList(Value.CREATOR);
    }

    /**
     * 絞り込みの値。カテゴリなら子カテゴリを values に持つ.
     */
    public static class Value implements Parcelable {

        private String value;

        private String label;

        /** 色の値の時、チップの色 */
        private String presentationId;

        private List<Value> values;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public String getPresentationId() {
            return presentationId;
        }

        public List<Value> getValues() {
            return values;
        }

        public static final Creator<Value> CREATOR = new Creator<Value>() {
            @Override
            public Value createFromParcel(Parcel source) {
                return new Value(source);
            }

            @Override
            public Value[] newArray(int size) {
                return new Value[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.value);
            dest.writeString(this.label);
            dest.writeString(this.presentationId);
            // Recursive: each child writes its own values list, so a deep category tree makes an
            // equally deep chain of calls.
            dest.writeTypedList(this.values);
        }

        public Value() {
        }

        protected Value(Parcel in) {
            this.value = in.readString();
            this.label = in.readString();
            this.presentationId = in.readString();
            // Inside Value, CREATOR is Value's own, so this rebuilds the nested children
            // recursively in the order they were written.
            this.values = in.createTypedArrayList(CREATOR);
        }
    }
}
