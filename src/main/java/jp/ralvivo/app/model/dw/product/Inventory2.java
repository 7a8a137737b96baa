/*
 * Holds inventory data for a product variant: orderable and preorderable flags, a stock level, an
 * ats count, a type and an id. Gson fills it from JSON, and it can be parceled. writeToParcel and
 * the Parcel constructor share one fixed field order: type, id, the two flags, stock level, ats.
 * Any field added to one must be added to the other at the same position.
 */
package jp.ralvivo.app.model.dw.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Inventory2 implements Parcelable {

    @SerializedName("orderable")
    private boolean isOrderable;

    @SerializedName("preorderable")
    private boolean isPreorderable;

    @SerializedName("stock_level")
    private int stockLevel;

    /**
     * Product.hasNotOrderableFromInventories marks a variant not orderable when this value is 0.
     * Product.getThisAts returns it for a variant that matches a color and size.
     */
    private int ats;

    @SerializedName("_type")
    private String type;

    private String id;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.type);
        out.writeString(this.id);
        // Each boolean travels as one byte, 1 for true and 0 for false. The constructor treats any
        // nonzero byte as true.
        out.writeByte((byte) (this.isOrderable ? 1 : 0));
        out.writeByte((byte) (this.isPreorderable ? 1 : 0));
        out.writeInt(this.stockLevel);
        out.writeInt(this.ats);
    }

    public Inventory2() {
    }

    // region getter && setter
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isOrderable() {
        return isOrderable;
    }

    public void setOrderable(boolean orderable) {
        isOrderable = orderable;
    }

    public boolean isPreorderable() {
        return isPreorderable;
    }

    public void setPreorderable(boolean preorderable) {
        isPreorderable = preorderable;
    }

    public int getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(int stockLevel) {
        this.stockLevel = stockLevel;
    }

    public int getAts() {
        return ats;
    }

    public void setAts(int at) {
        this.ats = at;
    }

    /**
     * Returns the same static CREATOR instance declared below.
     */
    public static Parcelable.Creator<Inventory2> getCREATOR() {
        return CREATOR;
    }
    // endregion

    protected Inventory2(Parcel in) {
        // Reads in exactly the order writeToParcel writes; a mismatch would shift every later
        // value.
        this.type = in.readString();
        this.id = in.readString();
        this.isOrderable = in.readByte() != 0;
        this.isPreorderable = in.readByte() != 0;
        this.stockLevel = in.readInt();
        this.ats = in.readInt();
    }

    public static final Creator<Inventory2> CREATOR = new Creator<Inventory2>() {
        @Override
        public Inventory2 createFromParcel(Parcel source) {
            return new Inventory2(source);
        }

        @Override
        public Inventory2[] newArray(int size) {
            return new Inventory2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
