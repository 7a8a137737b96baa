/*
 * Price model with an optional sale discount that travels through Android Parcels. The outer Price
 * writes its amount string and then the nested Discount as a Parcelable, and Discount writes its
 * range flag, min and max; each Parcel constructor reads its fields back in the order they were
 * written.
 */
package jp.ralvivo.app.model.dw.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Demandware型 価格。金額は整数の文字列（例 "12800"）.
 */
public class Price implements Parcelable {

    private String price;

    /** セール価格。セールでなければ null */
    private Discount discount;

    public String getPrice() {
        return price;
    }

    public Discount getDiscount() {
        return discount;
    }

    /*====================================================================================
       for parcelable
    ====================================================================================*/

    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel source) {
            return new Price(source);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.price);
        // writeParcelable records the class name with the object, so a null discount for a
        // non-sale item is written and read back as null.
        dest.writeParcelable(this.discount, flags);
    }

    public Price() {
    }

    protected Price(Parcel in) {
        this.price = in.readString();
        // Needs a class loader that can see Discount so the nested object can be recreated from
        // its recorded class name.
        this.discount = in.readParcelable(Discount.class.getClassLoader());
    }

    /**
     * セール価格の幅。range が true なら色などで価格が異なり min〜max で表示する.
     */
    public static class Discount implements Parcelable {

        private boolean range;

        private String min;

        private String max;

        public boolean isRange() {
            return range;
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }

        public static final Creator<Discount> CREATOR = new Creator<Discount>() {
            @Override
            public Discount createFromParcel(Parcel source) {
                return new Discount(source);
            }

            @Override
            public Discount[] newArray(int size) {
                return new Discount[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag is stored as one byte, 1 for true and 0 for false; the constructor treats
            // any nonzero byte as true.
            dest.writeByte(this.range ? (byte) 1 : (byte) 0);
            dest.writeString(this.min);
            dest.writeString(this.max);
        }

        public Discount() {
        }

        /**
         * Reads flag, min and max in exactly the order writeToParcel wrote them; changing one side
         * alone would shift every later value.
         */
        protected Discount(Parcel in) {
            this.range = in.readByte() != 0;
            this.min = in.readString();
            this.max = in.readString();
        }
    }
}
