/*
 * Models one product variant as deserialized by Gson and carries it between Android components as
 * a Parcelable. Besides plain accessors, three helpers derive values from nested data. The color
 * display name is found by matching c_color against the values of a color-type attribute. The
 * first high-resolution image link is taken from imageGroups, and orderability is judged from the
 * inventory's ATS. The nested VariationValue and Master types are parceled inside the variant, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package jp.ralvivo.app.model.dw.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Demandware型 商品バリエーション.
 */
public class Variant implements Parcelable {

    private String id;

    private boolean available;

    private String name;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("original_url")
    private String originalUrl;

    @SerializedName("variation_values")
    private VariationValue variationValue;

    /**
     * Public, unlike the other fields; it is read from the c_enableBISN key and parceled as one
     * byte right after variationValue.
     */
    @SerializedName("c_enableBISN")
    public boolean enableBISN;

    private Price prices;

    private Master master;

    /**
     * Kept as a String rather than a boolean, so the key's text passes through unchanged.
     */
    private String c_isSale;

    /**
     * Color code of this variant; findVariationAttributeColorName compares it with the value of
     * each color attribute value to find a display name.
     */
    private String c_color;

    private String c_size;

    /**
     * Stock data; isOrderbleItem reads its ATS, so this must be set before that call.
     */
    private Inventory2 inventory;

    @SerializedName("c_availableForInStorePickup")
    private boolean c_availableForInStorePickup;

    @SerializedName("variation_attributes")
    private List<VariationAttribute> variationAttributes;

    @SerializedName("image_groups")
    private List<ImageGroup> imageGroups;

    /**
     * Orderable flag as delivered in JSON; it is independent of isOrderbleItem, which derives
     * orderability from inventory instead.
     */
    @SerializedName("orderable")
    private boolean isOrderable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public VariationValue getVariationValue() {
        return variationValue;
    }

    public void setVariationValue(VariationValue variationValue) {
        this.variationValue = variationValue;
    }

    public Price getPrices() {
        return prices;
    }

    public void setPrices(Price price) {
        this.prices = price;
    }

    public Master getMaster() {
        return master;
    }

    public void setMaster(Master master) {
        this.master = master;
    }

    public String getC_isSale() {
        return c_isSale;
    }

    public void setC_isSale(String c_isSale) {
        this.c_isSale = c_isSale;
    }

    public String getC_color() {
        return c_color;
    }

    public void setC_color(String c_color) {
        this.c_color = c_color;
    }

    public String getC_size() {
        return c_size;
    }

    public void setC_size(String c_size) {
        this.c_size = c_size;
    }

    public Inventory2 getInventory() {
        return inventory;
    }

    public void setInventory(Inventory2 inventory) {
        this.inventory = inventory;
    }

    public boolean isC_availableForInStorePickup() {
        return c_availableForInStorePickup;
    }

    public void setC_availableForInStorePickup(boolean c_availableForInStorePickup) {
        this.c_availableForInStorePickup = c_availableForInStorePickup;
    }

    public List<VariationAttribute> getVariationAttributes() {
        return variationAttributes;
    }

    public void setVariationAttributes(List<VariationAttribute> variationAttribute) {
        this.variationAttributes = variationAttribute;
    }

    public List<ImageGroup> getImageGroups() {
        return imageGroups;
    }

    public void setImageGroups(List<ImageGroup> imageGroup) {
        this.imageGroups = imageGroup;
    }

    public boolean isOrderable() {
        return isOrderable;
    }

    public void setOrderable(boolean orderable) {
        isOrderable = orderable;
    }

    /**
     * demandwareから取得したcolor属性を文字列に変換.
     *
     * @return カラーの文字列表現
     */
    public String findVariationAttributeColorName() {
        // Returns null early when there is no color code to match or no attribute to search.
        if (c_color == null || variationAttributes == null || variationAttributes.size() == 0) {
            return null;
        }

        String outString = null;

        // The label lets the inner match break out of both loops, so the first matching value in
        // list order wins. Example: c_color "02" with color values {"01","Black"} and
        // {"02","White"} returns "White"; no match leaves null.
        Loop: {
            for (VariationAttribute variationAttribute : variationAttributes) {
                // Only attributes whose id is "color" and that have at least one value are
                // searched.
                if (variationAttribute.isColorType()
                        && variationAttribute.getValues() != null
                        && variationAttribute.getValues().size() != 0) {
                    for (VariationAttributeValue variationAttributeValue : variationAttribute.getValues()) {
                        if (variationAttributeValue.getValue().equals(c_color)) {
                            outString = variationAttributeValue.getName();
                            break Loop;
                        }
                    }
                }

            }
        }

        return outString;
    }

    /**
     * High Resolution画像のURLを取得.
     *
     * @return 高解像度画像
     */
    public String getFirstHiResImage() {
        // A null group list yields null; an empty one falls through the loop and also yields null.
        if (imageGroups == null) {
            return null;
        }

        String outImageUrl = null;
        for (ImageGroup bean : imageGroups) {

            // Skips null groups, groups not flagged hi-res and groups without images; the first
            // group that passes all three supplies its first image's link and ends the search.
            if (bean != null && bean.isHiRes() && bean.getImages() != null
                    && bean.getImages().size() > 0) {
                outImageUrl = bean.getImages().get(0).getDisBaseLink();
                break;
            }
        }

        return outImageUrl;
    }

    /**
     * ATS値より該当の商品が注文可能か否か判断.
     *
     * @return 注文可能な場合はtrue
     */
    public boolean isOrderbleItem() {
        // True only when ATS is above zero, e.g. 0 gives false and 1 gives true; inventory is
        // dereferenced without a check, so it must be set.
        return inventory.getAts() > 0;
    }
    /*====================================================================================
       for parcelable
    ====================================================================================*/

    public static final Parcelable.Creator<Variant> CREATOR = new Parcelable.Creator<Variant>() {
        // Android rebuilds a Variant from a Parcel through this static CREATOR, which delegates to
        // the Parcel constructor.
        public Variant createFromParcel(Parcel source) {
            return new Variant(source);
        }

        public Variant[] newArray(int size) {
            return new Variant[size];
        }
    };

    public static Parcelable.Creator<Variant> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor; changing one side
        // alone shifts every later read. Note that originalUrl is written before productId, unlike
        // their declaration order.
        dest.writeString(this.id);
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.available ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.originalUrl);
        dest.writeString(this.productId);
        // Nested parcelables are written with their class name, so the reader needs a class loader
        // that can find each type.
        dest.writeParcelable(this.variationValue, flags);
        dest.writeByte(this.enableBISN ? (byte) 1 : (byte) 0);

        dest.writeParcelable(this.prices, flags);
        dest.writeParcelable(this.master, flags);
        dest.writeString(this.c_isSale);
        dest.writeString(this.c_color);
        dest.writeString(this.c_size);
        dest.writeParcelable(this.inventory, flags);
        dest.writeByte(this.c_availableForInStorePickup ? (byte) 1 : (byte) 0);
        // Lists are written element by element with writeList, so each element must be a type
        // Parcel can write.
        dest.writeList(this.variationAttributes);
        dest.writeList(this.imageGroups);
        dest.writeByte(this.isOrderable ? (byte) 1 : (byte) 0);
    }

    public Variant() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    protected Variant(Parcel in) {
        this.id = in.readString();
        this.available = in.readByte() != 0;
        this.name = in.readString();
        this.originalUrl = in.readString();
        this.productId = in.readString();

        // Each nested type's own class loader is passed so the Parcel can instantiate it by name.
        this.variationValue = in.readParcelable(VariationValue.class.getClassLoader());
        this.enableBISN = in.readByte() != 0;

        this.prices = in.readParcelable(Price.class.getClassLoader());
        this.master = in.readParcelable(Master.class.getClassLoader());
        this.c_isSale = in.readString();
        this.c_color = in.readString();
        this.c_size = in.readString();
        this.inventory = in.readParcelable(Inventory2.class.getClassLoader());
        this.c_availableForInStorePickup = in.readByte() != 0;
        // Lists are allocated fresh before readList fills them, so variationAttributes and
        // imageGroups are non-null after unparceling, even when the sender's lists were null.
        this.variationAttributes = new ArrayList<VariationAttribute>();
        in.readList(this.variationAttributes, VariationAttribute.class.getClassLoader());
        this.imageGroups = new ArrayList<ImageGroup>();
        in.readList(this.imageGroups, ImageGroup.class.getClassLoader());
        this.isOrderable = in.readByte() != 0;
    }

    /**
     * for VariationValue.
     */
    public static class VariationValue implements Parcelable {
        /**
         * Color half of the variant's color and size pair; VariantsResponse groups variants by it.
         */
        private String color;

        private String size;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }
        /*
        for parcelable
         */

        public Parcelable.Creator<VariationValue> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Color then size; the Parcel constructor reads the two strings in the same order.
            dest.writeString(this.color);
            dest.writeString(this.size);
        }

        public VariationValue() {
        }

        protected VariationValue(Parcel in) {
            this.color = in.readString();
            this.size = in.readString();
        }

        /**
         * Static CREATOR that Android requires to rebuild a VariationValue from a Parcel.
         */
        public static final Creator<VariationValue> CREATOR = new Creator<VariationValue>() {
            @Override
            public VariationValue createFromParcel(Parcel source) {
                return new VariationValue(source);
            }

            @Override
            public VariationValue[] newArray(int size) {
                return new VariationValue[size];
            }
        };
    }

    /**
     * for master key.
     */
    public static class Master implements Parcelable {
        /**
         * Read from the master_id key; it is the only state this type holds and parcels.
         */
        @SerializedName("master_id")
        public String masterId;

        public String getMasterId() {
            return masterId;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
        }
	/*
	for parcelable
	 */

        public static Parcelable.Creator<Master> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parceled as a single string, which the Parcel constructor reads back.
            dest.writeString(this.masterId);
        }

        public Master() {
        }

        protected Master(Parcel in) {
            this.masterId = in.readString();
        }

        public static final Creator<Master> CREATOR = new Creator<Master>() {
            @Override
            public Master createFromParcel(Parcel source) {
                return new Master(source);
            }

            @Override
            public Master[] newArray(int size) {
                return new Master[size];
            }
        };
    }

}
