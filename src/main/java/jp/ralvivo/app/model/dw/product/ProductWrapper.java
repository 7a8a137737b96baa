/*
 * Wraps one representative product and its variants to drive color and size pickers and to resolve
 * the variant for the current selection. Construct it, then call addVariation before the list
 * getters, because addVariation builds both lookup maps that the getters read. Both maps are keyed
 * by color + "_" + size. mSkuProductMap takes the key from each variant's c_color/c_size, and
 * mVariantHashMap takes it from each variant's variation value. The current color, size and
 * quantity are shared state; getColorItemList reprices its cached items for the current size. The
 * Parcelable path writes the maps, lists and strings, plus the product as Gson JSON.
 */
package jp.ralvivo.app.model.dw.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

public class ProductWrapper implements Parcelable {

    /**
     * createKey joins color and size with this separator, so "BLK" and "M" give "BLK_M". A null
     * part becomes the text "null".
     */
    private static final String KEY_SEPARATOR = "_";
    private static final String DEFAULT_QUANTITY = "1";

    /**
     * These four fields are written last to the Parcel, the product as Gson JSON since Product
     * is not Parcelable.
     */
    private List<Variant> mVariations;
    private Product mRepresentativeProduct;


    /**
     * Color value that is compared with c_color in map keys and with the color attribute values.
     */
    private String mCurrentColor;
    /**
     * Size value that is compared with c_size. mCurrentSizeName holds the name shown for the same
     * size.
     */
    private String mCurrentSizeValue;


    private HashMap<String, Variant> mVariantHashMap;
    private HashMap<String, Variant> mSkuProductMap;
    private String mCurrentQuantity;
    private String mCurrentSizeName;

    private List<Image> mHiResImages;

    private List<BottomSheetItem> mColorItemList;


    /**
     * color and sizeName may be null, and addVariation fills in defaults. sizeName is stored as
     * the size value, and when non-null addVariation also keeps it unchanged as the size name.
     */
    public ProductWrapper(Product product, String color, String sizeName) {
        mRepresentativeProduct = product;
        mCurrentColor = color;
        mCurrentSizeValue = sizeName;
    }


    /**
     * Builds both maps from the same variant list, then sets the defaults, the color items and the
     * hi-res images. With duplicate keys the later variant in the list wins.
     */
    public void addVariation(ProductStockVariationsResponse product) {
        mVariations = product.getVariant();
        List<Variant> variants = product.getVariant();
        // The response's variants replace the product's own list, so the second loop walks the
        // same variants but keys them by their variation values.
        mRepresentativeProduct.setVariants(variants);
        if (mVariations != null) {
            mSkuProductMap = new HashMap<>();
            for (Variant variant : mVariations) {
                String key = createKey(
                        variant.getC_color(),
                        variant.getC_size());

                mSkuProductMap.put(key, variant);
            }
        }
        if (mRepresentativeProduct.getVariants() != null) {
            mVariantHashMap = new HashMap<>();
            for (Variant nVariant : mRepresentativeProduct.getVariants()) {
                String vKey = createKey(
                        nVariant.getVariationValue().getColor(),
                        nVariant.getVariationValue().getSize());

                mVariantHashMap.put(vKey, nVariant);
            }
        }

        // Each call resets the quantity to "1".
        setCurrentQuantity(DEFAULT_QUANTITY);
        setCurrentColor(mCurrentColor == null ? getFirstColor() : mCurrentColor);
        // Runs after the color is set, because both helpers search for a variant that matches
        // getCurrentColor().
        setCurrentSize(getFirstSizeName(mCurrentSizeValue), getFirstSizeValue(mCurrentSizeValue));

        mColorItemList = createColorItemList();
        // The hi-res images follow the order of the product's color attribute values.
        initHiResImages(mVariations, mRepresentativeProduct.getColorVariationAttributeValues());

    }

    /**
     * Given a value, returns it unchanged. Otherwise it scans the size attribute values in order
     * and returns the name of the first size that some variant matches together with the current
     * color. It returns null if no size matches or if there are no variants.
     */
    private String getFirstSizeName(String sizeValue) {
        if (sizeValue != null) return sizeValue;
        if (mRepresentativeProduct.getVariants() == null) return null;

        for (BottomSheetItem size : getSizeValues()) {
            for (Variant v : mRepresentativeProduct.getVariants()) {
                if (ckVariant(v, size, getCurrentColor())) {
                    return size.getName();
                }
            }
        }

        return null;
    }

    private List<BottomSheetItem> getSizeValues() {

        // Gathers the values of every attribute whose id is "size", keeping their order.
        List<VariationAttribute> attributes = mRepresentativeProduct.getVariationAttributes();
        List<VariationAttribute> variationID = new ArrayList<>();

        for (VariationAttribute variationAttribute : attributes) {
            if (variationAttribute.getId().equals("size")) {
                variationID.add(variationAttribute);
            }
        }

        List<BottomSheetItem> sizeList = new ArrayList<>();
        for (VariationAttribute variationAttribute : variationID) {
            if (variationAttribute != null) {
                List<VariationAttributeValue> values = variationAttribute.getValues();
                for (VariationAttributeValue value : values) {
                    BottomSheetItem item = new BottomSheetItem();
                    if (value != null) {
                        String size;
                        size = value.getName();
                        if (size != null) {
                            item.setName(size);
                        }
                        item.setValue(value.getValue());
                    } else {
                        // A null value still adds an item, with an empty name and value, so
                        // positions line up with the attribute's values.
                        item.setName("");
                        item.setValue("");
                    }
                    sizeList.add(item);
                }
            }
        }

        return sizeList;

    }


    // バリアントが指定の色とサイズの両方に一致するか
    private boolean ckVariant(Variant v, BottomSheetItem size, String color) {

        // Size is matched by display name, not by value.
        String configSize = size.getName();
        List<VariationAttribute> variationAttribute = v.getVariationAttributes();
        List<VariationAttributeValue> values;
        boolean getColor = false;
        boolean getSize = false;
        boolean getVariant;

        // For an attribute with id "color", every value must equal color, and the first mismatch
        // sets false and stops. Values [BLK] with color BLK match; [BLK, WHT] do not. Size works
        // the same way. With no attribute of an id, that flag stays false.
        for (VariationAttribute variation : variationAttribute) {
            values = variation.getValues();
            if (variation.getId().equals("color")) {
                for (VariationAttributeValue value : values) {
                    if (value.getValue().equals(color)) {
                        getColor = true;
                    } else {
                        getColor = false;
                        break;
                    }
                }
            }
            if (variation.getId().equals("size")) {
                for (VariationAttributeValue value : values) {
                    if (value.getName().equals(configSize)) {
                        getSize = true;
                    } else {
                        getSize = false;
                        break;
                    }
                }
            }

        }

        getVariant = getColor && getSize;
        return getVariant;
    }

    /**
     * Given a value, returns it only if some variant's c_size equals it, else null, while
     * getFirstSizeName still keeps the given value as the name. With no value, it runs the same
     * scan as getFirstSizeName and returns the size value.
     */
    private String getFirstSizeValue(String sizeValue) {
        if (mRepresentativeProduct.getVariants() == null) return null;
        if (sizeValue != null) {
            for (Variant v : mRepresentativeProduct.getVariants()) {
                if (sizeValue.equals(v.getC_size())) {
                    return v.getC_size();
                }
            }
        } else {
            for (BottomSheetItem size : getSizeValues()) {
                for (Variant v : mRepresentativeProduct.getVariants()) {
                    if (ckVariant(v, size, getCurrentColor())) {
                        return size.getValue();
                    }
                }
            }
        }
        return null;
    }


    public Product getRepresentativeProduct() {
        return mRepresentativeProduct;
    }

    /**
     * Resolves the variant for the current color and size value through mSkuProductMap. It returns
     * null before addVariation, when either part is unset, or when no variant has that pair.
     */
    public Variant getVariationProduct() {
        if (mCurrentColor == null || mCurrentSizeValue == null) return null;
        if (mSkuProductMap == null) return null;
        return mSkuProductMap.get(createKey(mCurrentColor, mCurrentSizeValue));
    }

    private String createKey(String swatchID, String size) {
        return swatchID + KEY_SEPARATOR + size;
    }

    public List<Image> getHiResImages() {
        return mHiResImages;
    }

    /**
     * For each color attribute value in order, takes the first variant with that c_color that has
     * image groups. The set stops a color that is listed twice from adding a second item, and a
     * color with no such variant gets no item.
     */
    private List<BottomSheetItem> createColorItemList() {

        List<BottomSheetItem> colorList = new ArrayList<>();
        if (mVariations == null) return colorList;
        // toList().toBlocking().single() gathers the color values into one list synchronously.
        List<String> colorValues = getColorValuesObservable().toList().toBlocking().single();

        Set<String> color = new HashSet<>();

        for (String value : colorValues) {
            for (Variant variation : mVariations) {
                if (color.contains(value)) break;
                if (variation.getC_color() != null && variation.getC_color().equals(value)) {
                    if (variation.getImageGroups() != null) {
                        colorList.add(convertVariationProductToColorItem(variation));
                        color.add(value);
                    }
                }
            }
        }

        return colorList;
    }

    /**
     * Mutates the cached items in place, so lists handed out earlier also change. Reads
     * mSkuProductMap, which addVariation or the Parcel constructor sets.
     */
    public List<BottomSheetItem> getColorItemList() {
        if (mColorItemList == null) {
            mColorItemList = createColorItemList();
        }
        //取得したいのはsizeにより変化する、品数Flagと値段部分のみ → あと色id
        for (BottomSheetItem bottomSheetItem : mColorItemList) {
            // A color with no variant for the current size keeps its item but shows no price and
            // cannot be ordered.
            String key = createKey(bottomSheetItem.getValue(), mCurrentSizeValue);
            Variant variationProduct = mSkuProductMap.get(key);
            if (variationProduct == null) {
                bottomSheetItem.setPrice(null);
                bottomSheetItem.setPriceMax(null);
                bottomSheetItem.setOrderable(false);
            } else {
                setColorItemProductInfo(bottomSheetItem, variationProduct);
            }
        }
        return mColorItemList;
    }

    /**
     * Lists a size only if mVariantHashMap has the current color with that size value. Its
     * orderable flag comes from the matching mSkuProductMap entry. The two maps take their keys
     * from different variant fields, so a size can be listed without an SKU entry, and it then
     * shows as not orderable.
     */
    public List<BottomSheetItem> getSizeItemList() {
        if (mRepresentativeProduct == null) {
            return new ArrayList<>();
        }
        List<BottomSheetItem> sizeList = new ArrayList<>();

        for (BottomSheetItem item : getSizeValues()) {
            String key = createKey(mCurrentColor, item.getValue());

            if (!mVariantHashMap.containsKey(key)) {
                continue;
            }
            Variant variation = mSkuProductMap.get(key);
            BottomSheetItem sizeItem;

            if (variation == null) {
                sizeItem = new BottomSheetItem();
                sizeItem.setName(item.getName());
                sizeItem.setValue(item.getValue());
                sizeItem.setOrderable(false);
            } else {
                sizeItem = convertVariationProductToSizeItem(variation, item);
            }

            sizeList.add(sizeItem);

        }

        return sizeList;
    }

    /**
     * Emits the values of every color-type attribute, flattened in attribute order.
     */
    private Observable<String> getColorValuesObservable() {
        return Observable.from(mRepresentativeProduct.getVariationAttributes())
                .filter(VariationAttribute::isColorType)
                .map(VariationAttribute::getValues)
                .flatMap(Observable::from)
                .map(VariationAttributeValue::getValue);
    }

    /**
     * Returns the display name of the first color value equal to color. If none matches, first()
     * signals an error, which toBlocking().single() throws.
     */
    private String getColorFullName(Product product, String color) {
        return Observable.from(product.getVariationAttributes())
                .filter(VariationAttribute::isColorType)
                .flatMap(v -> Observable.from(v.getValues()))
                .filter(value -> value.getValue().equals(color))
                .map(VariationAttributeValue::getName)
                .first().toBlocking().single();
    }

    public String getCurrentQuantity() {
        return mCurrentQuantity;
    }

    public void setCurrentQuantity(String currentQuantity) {
        mCurrentQuantity = currentQuantity;
    }

    public String getCurrentColor() {
        return mCurrentColor;
    }

    public void setCurrentColor(String currentColor) {
        mCurrentColor = currentColor;
    }

    public String getCurrentSize() {
        return mCurrentSizeName;
    }

    public void setCurrentSize(String currentSizeName, String currentSizeValue) {
        mCurrentSizeName = currentSizeName;
        mCurrentSizeValue = currentSizeValue;
    }

    public BottomSheetItem getColorItem(int pos) {
        if (mColorItemList == null) return null;
        if (mColorItemList.size() == 0) return null;
        // pos is not range-checked beyond the empty-list case.
        return mColorItemList.get(pos);
    }

    /**
     * Finds the cached color item whose value equals the current color, or null.
     */
    public BottomSheetItem getColorItem() {
        if (mColorItemList == null || mColorItemList.size() == 0 || mCurrentColor == null)
            return null;
        for (BottomSheetItem bottomSheetItem : mColorItemList) {
            if (bottomSheetItem.getValue().equals(mCurrentColor)) return bottomSheetItem;
        }

        return null;
    }


    /**
     * Same match as getColorItem(), returning its index for selecting the picker row.
     */
    public Integer getSelectedColorPosition() {
        if (mColorItemList == null || mColorItemList.size() == 0 || mCurrentColor == null)
            return null;
        for (int i = 0; i < mColorItemList.size(); i++) {
            if (mColorItemList.get(i).getValue().equals(mCurrentColor)) return i;
        }

        return null;
    }

    private String getFirstColor() {
        // Null when the product has no color attribute values.
        String color = getColorValuesObservable().firstOrDefault(null).toBlocking().single();

        return color;
    }

    private BottomSheetItem convertVariationProductToColorItem(Variant variation) {

        Product product = getRepresentativeProduct();

        BottomSheetItem bottomSheetItem = new BottomSheetItem();
        bottomSheetItem.setValue(variation.getC_color());
        setColorItemProductInfo(bottomSheetItem, variation);

        bottomSheetItem.setName(getColorFullName(product, variation.getC_color()));

        List<ImageGroup> imageGroups = variation.getImageGroups();
        for (ImageGroup imageGroup : imageGroups) {
            if (imageGroup.isSwatch() && imageGroup.getImages() != null && imageGroup.getImages().size() > 0) {
                bottomSheetItem.setImageUrl(imageGroup.getImages().get(0).getDisBaseLink());
            }
        }
        return bottomSheetItem;
    }

    /**
     * With a discount, price holds the discount minimum and priceMax holds the regular price, so
     * the item can show a range. Without one, priceMax is cleared. When prices is null, the
     * existing price fields are left as they are.
     */
    private void setColorItemProductInfo(BottomSheetItem item, Variant variation) {
        if (variation.getPrices() != null) {
            final String price = variation.getPrices().getPrice();

            if (variation.getPrices().getDiscount() != null) {
                item.setPrice(variation.getPrices().getDiscount().getMin());
                item.setPriceMax(price);
            } else {
                item.setPrice(price);
                item.setPriceMax(null);
            }
        }

        // The item can be ordered only when the available-to-sell count is above zero.
        item.setOrderable(variation.getInventory().getAts() > 0);
    }

    /**
     * Copies name and value from the size attribute item and takes only orderability from the
     * variant, since prices are not shown per size.
     */
    private BottomSheetItem convertVariationProductToSizeItem(Variant variation, BottomSheetItem sizeItem) {
        BottomSheetItem bottomSheetItem = new BottomSheetItem();
        bottomSheetItem.setName(sizeItem.getName());
        bottomSheetItem.setValue(sizeItem.getValue());
        bottomSheetItem.setOrderable(variation.getInventory().getAts() > 0);
        return bottomSheetItem;
    }

    /**
     * Keeps the first image of each hi-res group per variant, keyed by c_color, so a later variant
     * with the same color replaces the earlier image. The result follows the order of values, and
     * colors without an image are skipped.
     */
    private void initHiResImages(List<Variant> variations, List<VariationAttributeValue> values) {
        HashMap<String, Image> imageHashMap = new HashMap<>();
        if (variations == null) variations = new ArrayList<>();

        for (Variant variation : variations) {
            if (variation == null) {
                continue;
            }
            List<ImageGroup> imageGroups = variation.getImageGroups();
            if (imageGroups == null) continue;
            for (ImageGroup group : imageGroups) {

                if (group.isHiRes() && group.getImages() != null) {
                    for (Image image : group.getImages()) {
                        imageHashMap.put(variation.getC_color(), image);
                        break;
                    }
                }
            }
        }

        List<Image> images = new ArrayList<>();

        for (VariationAttributeValue ids : values) {
            if (imageHashMap.containsKey(ids.getValue())) {
                images.add(imageHashMap.get(ids.getValue()));
            }
        }

        mHiResImages = images;
    }


    public static final Creator<ProductWrapper> CREATOR = new Creator<ProductWrapper>() {
        @Override
        public ProductWrapper createFromParcel(Parcel in) {
            return new ProductWrapper(in);
        }

        @Override
        public ProductWrapper[] newArray(int size) {
            return new ProductWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in ProductWrapper(Parcel): sku map, variant map,
        // color items, images, quantity, size name, product, variants, color, size value.
        dest.writeMap(mSkuProductMap);
        dest.writeMap(mVariantHashMap);
        dest.writeTypedList(mColorItemList);
        dest.writeList(mHiResImages);
        dest.writeString(mCurrentQuantity);
        dest.writeString(mCurrentSizeName);
        // Product is not Parcelable, so it travels as Gson JSON and comes back as a new object.
        dest.writeString(new Gson().toJson(mRepresentativeProduct));
        dest.writeTypedList(mVariations);
        dest.writeString(mCurrentColor);
        dest.writeString(mCurrentSizeValue);
    }

    /**
     * One selectable color or size option. value is the id used in map keys, and name is the
     * display text. For colors, price and priceMax hold the price or discount range.
     */
    public static class BottomSheetItem implements Parcelable {
        private String price;
        private String priceMax;
        private String imageUrl;
        private String name;
        private String value;
        private boolean isOrderable;


        public BottomSheetItem() {
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceMax() {
            return priceMax;
        }

        public void setPriceMax(String priceMax) {
            this.priceMax = priceMax;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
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

        public boolean isOrderable() {
            return isOrderable;
        }

        public void setOrderable(boolean orderable) {
            isOrderable = orderable;
        }

        public static Creator<BottomSheetItem> getCREATOR() {
            return CREATOR;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BottomSheetItem> CREATOR = new Creator<BottomSheetItem>() {
            @Override
            public BottomSheetItem createFromParcel(Parcel source) {
                return new BottomSheetItem(source);
            }

            @Override
            public BottomSheetItem[] newArray(int size) {
                return new BottomSheetItem[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here must match the Parcel constructor below. isOrderable travels as
            // byte 1 or 0.
            dest.writeString(this.price);
            dest.writeString(this.priceMax);
            dest.writeString(this.imageUrl);
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeByte(this.isOrderable ? (byte) 1 : (byte) 0);
        }

        protected BottomSheetItem(Parcel in) {
            this.price = in.readString();
            this.priceMax = in.readString();
            this.imageUrl = in.readString();
            this.name = in.readString();
            this.value = in.readString();
            this.isOrderable = in.readByte() != 0;
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Map values are read with
     * the Variant class loader, and the product is rebuilt from its JSON.
     */
    protected ProductWrapper(Parcel in) {
        ClassLoader classLoader = Variant.class.getClassLoader();
        mSkuProductMap = new HashMap<>();
        in.readMap(mSkuProductMap, classLoader);
        mVariantHashMap = new HashMap<>();
        in.readMap(mVariantHashMap, classLoader);
        mColorItemList = in.createTypedArrayList(BottomSheetItem.CREATOR);
        mHiResImages = new ArrayList<>();
        in.readList(mHiResImages, Image.class.getClassLoader());
        mCurrentQuantity = in.readString();
        mCurrentSizeName = in.readString();
        mRepresentativeProduct = new Gson().fromJson(in.readString(), Product.class);
        mVariations = in.createTypedArrayList(Variant.CREATOR);
        mCurrentColor = in.readString();
        mCurrentSizeValue = in.readString();

    }
}
