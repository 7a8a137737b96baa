/*
 * Holds a product detail as deserialized by Gson, with many custom keys prefixed c_. Besides plain
 * accessors, it derives values for callers. It resets each variant's orderable flag from its
 * inventory, and it builds a list of detail texts pairing numbered headers with details plus a
 * weight entry. It looks up ats and price across variants, finds the first hi-res image list,
 * merges material and technology IDs, and collects color variation values. Lookups scan variants
 * or image groups in list order and stop at the first match. Null lists yield false, 0, null or an
 * empty list depending on the method.
 */
package jp.ralvivo.app.model.dw.product;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;

import rx.Observable;

public class Product {

    private String id;
    private String name;

    @SerializedName("page_title")
    private String pageTitle;

    @SerializedName("page_keywords")
    private String pageKeywords;

    /**
     * Has no SerializedName, so Gson matches it to a JSON key spelled exactly like the field.
     */
    private String page_description;

    private String brand;

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("long_description")
    private String longDescription;

    @SerializedName("c_fit")
    private String fit;

    @SerializedName("c_color")
    private String color;

    @SerializedName("c_size")
    private String size;

    @SerializedName("c_productDetail1")
    private String productDetail1;

    @SerializedName("c_productDetail2")
    private String productDetail2;

    @SerializedName("c_productDetail3")
    private String productDetail3;

    @SerializedName("c_productDetail4")
    private String productDetail4;

    @SerializedName("c_productDetail5")
    private String productDetail5;

    @SerializedName("c_productDetail6")
    private String productDetail6;

    @SerializedName("c_productDetail7")
    private String productDetail7;

    /**
     * Each header N is paired with productDetailN in createFeatures. A header may be null while
     * its detail is present, and the entry is still added.
     */
    @SerializedName("c_productDetailHeader1")
    private String productDetailHeader1;

    @SerializedName("c_productDetailHeader2")
    private String productDetailHeader2;

    @SerializedName("c_productDetailHeader3")
    private String productDetailHeader3;

    @SerializedName("c_productDetailHeader4")
    private String productDetailHeader4;

    @SerializedName("c_productDetailHeader5")
    private String productDetailHeader5;

    @SerializedName("c_productDetailHeader6")
    private String productDetailHeader6;

    @SerializedName("c_productDetailHeader7")
    private String productDetailHeader7;

    @SerializedName("c_productDetailHeader8")
    private String productDetailHeader8;

    /**
     * Detail 8 is paired with productDetailHeader8 declared just above.
     */
    @SerializedName("c_productDetail8")
    private String productDetail8;

    @SerializedName("c_sizeChartID")
    private String sizeChartId;

    @SerializedName("c_facilityID")
    private List<String> facilityId;

    @SerializedName("primary_category_id")
    private String primaryCategoryId;

    /**
     * Kept as the raw string. getSwatchPos hands it to SwatchPos.createOrNull instead of returning
     * it directly.
     */
    @SerializedName("c_swatchPos")
    private String swatchPos;

    @SerializedName("c_video1")
    private String videoId;

    @SerializedName("c_specialMessage")
    private String specialMessage;

    @SerializedName("c_bvAverageRating")
    private String bvAverageRating;

    @SerializedName("c_W2GIID")
    private String where2GetItId;

    @SerializedName("c_weight")
    private String weight;

    @SerializedName("c_fabricDesc")
    private String fabricDesc;

    @SerializedName("c_featureColor")
    private String featureColor;

    /**
     * Arrays, unlike facilityId. getMaterialTechnologyContentIds merges this array with
     * technologyId into one list.
     */
    @SerializedName("c_materialID")
    private String[] materialId;

    @SerializedName("c_technologyID")
    private String[] technologyId;

    @SerializedName("c_retail_inventory_text")
    private String retailInventoryText;

    @SerializedName("c_product_serial")
    private String productSerial;

    private List<Variant> variants;

    @SerializedName("variation_attributes")
    private List<VariationAttribute> variationAttributes;

    @SerializedName("image_groups")
    private List<ImageGroup> imageGroups;

    private boolean orderable;

    /**
     * Public, so it can be read or written without an accessor.
     */
    @SerializedName("c_dataLayerProductTeam")
    public String dataLayerProductTeam;

    private Master master;

    // region getter && setter
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getFit() {
        return fit;
    }

    public void setFit(String fit) {
        this.fit = fit;
    }

    public String getSizeChartId() {
        return sizeChartId;
    }

    public void setSizeChartId(String sizeChartId) {
        this.sizeChartId = sizeChartId;
    }

    public List<String> getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(List<String> facilityId) {
        this.facilityId = facilityId;
    }

    public String getWhere2GetItId() {
        return where2GetItId;
    }

    public void setWhere2GetItId(String where2GetItId) {
        this.where2GetItId = where2GetItId;
    }

    public String getFabricDesc() {
        return fabricDesc;
    }

    public void setFabricDesc(String fabricDesc) {
        this.fabricDesc = fabricDesc;
    }

    public String[] getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String[] materialId) {
        this.materialId = materialId;
    }

    public String getProductDetail1() {
        return productDetail1;
    }

    public void setProductDetail1(String productDetail1) {
        this.productDetail1 = productDetail1;
    }

    public String getProductDetail2() {
        return productDetail2;
    }

    public void setProductDetail2(String productDetail2) {
        this.productDetail2 = productDetail2;
    }

    public String getProductDetail3() {
        return productDetail3;
    }

    public void setProductDetail3(String productDetail3) {
        this.productDetail3 = productDetail3;
    }

    public String getProductDetail4() {
        return productDetail4;
    }

    public void setProductDetail4(String productDetail4) {
        this.productDetail4 = productDetail4;
    }

    public String getProductDetail5() {
        return productDetail5;
    }

    public void setProductDetail5(String productDetail5) {
        this.productDetail5 = productDetail5;
    }

    public String getProductDetail6() {
        return productDetail6;
    }

    public void setProductDetail6(String productDetail6) {
        this.productDetail6 = productDetail6;
    }

    public String[] getTechnologyId() {
        return technologyId;
    }

    public void setTechnologyId(String[] technologyId) {
        this.technologyId = technologyId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getSpecialMessage() {
        return specialMessage;
    }

    public void setSpecialMessage(String specialMessage) {
        this.specialMessage = specialMessage;
    }

    public String getBvAverageRating() {
        return bvAverageRating;
    }

    public void setBvAverageRating(String bvAverageRating) {
        this.bvAverageRating = bvAverageRating;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getFeatureColor() {
        return featureColor;
    }

    public void setFeatureColor(String featureColor) {
        this.featureColor = featureColor;
    }

    public String getProductSerial() {
        return productSerial;
    }

    public void setProductSerial(String productSerial) {
        this.productSerial = productSerial;
    }

    public String getRetailInventoryText() {
        return retailInventoryText;
    }

    public void setRetailInventoryText(String retailInventoryText) {
        this.retailInventoryText = retailInventoryText;
    }

    public List<Variant> getVariants() {
        return variants;
    }

    public void setVariants(List<Variant> variant) {
        this.variants = variant;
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
        return orderable;
    }

    public void setOrderable(boolean orderable) {
        this.orderable = orderable;
    }

    public String getPage_description() {
        return page_description;
    }

    public void setPage_description(String page_description) {
        this.page_description = page_description;
    }

    public String getPageKeywords() {
        return pageKeywords;
    }

    public void setPageKeywords(String pageKeyword) {
        this.pageKeywords = pageKeyword;
    }

    public String getPageTitle() {
        return pageTitle;
    }
    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPrimaryCategoryId() {
        return primaryCategoryId;
    }

    public void setPrimaryCategoryId(String primaryCategoryId) {
        this.primaryCategoryId = primaryCategoryId;
    }

    public Master getMaster() {
        return master;
    }

    public void setMaster(Master master) {
        this.master = master;
    }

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

    public String getProductDetail7() {
        return productDetail7;
    }

    public void setProductDetail7(String productDetail7) {
        this.productDetail7 = productDetail7;
    }

    /**
     * Takes the raw string, while the matching getSwatchPos further down returns a parsed
     * SwatchPos.
     */
    public void setSwatchPos(String swatchPo) {
        this.swatchPos = swatchPo;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
    // endregion

    public boolean hasNotOrderableFromInventories() {

        // With no variants, nothing is changed and the product counts as orderable.
        if (this.variants == null) return false;

        // Overwrites every non-null variant's orderable flag from its inventory, so earlier values
        // are lost. A missing inventory or an ats of exactly 0 gives false. Any other ats,
        // including a negative one, gives true.
        for (Variant variant : this.variants) {
            if (variant == null) continue;
            Inventory2 inventory2 = variant.getInventory();
            if (inventory2 == null || inventory2.getAts() == 0) {
                variant.setOrderable(false);
            } else {
                variant.setOrderable(true);
            }

        }
        // True when at least one non-null variant is now not orderable. For example, variants with
        // ats 3 and 0 become true and false, so this returns true. An empty variants list returns
        // false.
        boolean isNotOrderable =
                Observable.from(this.variants)
                        .exists(variant -> variant != null && !variant.isOrderable())
                        .toBlocking().single();

        return isNotOrderable;
    }

    public ProductDetailTextList createFeatures() {

        // Entries follow detail order 1 to 8, then weight. Only null details are skipped; an empty
        // string still yields an entry.
        List<ProductDetailText> list = new ArrayList<>();

        if (productDetail1 != null) {
            list.add(new ProductDetailText(productDetailHeader1, productDetail1));
        }
        if (productDetail2 != null) {
            list.add(new ProductDetailText(productDetailHeader2, productDetail2));
        }
        if (productDetail3 != null) {
            list.add(new ProductDetailText(productDetailHeader3, productDetail3));
        }
        if (productDetail4 != null) {
            list.add(new ProductDetailText(productDetailHeader4, productDetail4));
        }
        if (productDetail5 != null) {
            list.add(new ProductDetailText(productDetailHeader5, productDetail5));
        }
        if (productDetail6 != null) {
            list.add(new ProductDetailText(productDetailHeader6, productDetail6));
        }
        if (productDetail7 != null) {
            list.add(new ProductDetailText(productDetailHeader7, productDetail7));
        }
        if (productDetail8 != null) {
            list.add(new ProductDetailText(productDetailHeader8, productDetail8));
        }
        if (weight != null) {
            // The weight label comes from a string resource rather than a header field.
            list.add(new ProductDetailText(ResourceUtils.getString(R.string.product_review_list_weight), weight));
        }
        return new ProductDetailTextList(list);
    }

    public boolean hasFeaturesOrWeight() {
        // Builds a fresh feature list on every call just to test its size. A non-empty weight
        // alone also makes this true.
        return createFeatures().getParcelable().size() > 0 || !TextUtils.isEmpty(this.weight);
    }

    /**
     * 選択中の商品の ats を返す
     */
    public int getThisAts(String color, String size) {

        // Returns the ats of the first variant whose color and size both equal the given ones. It
        // returns 0 when none matches, the match has no inventory, or variants is null. color and
        // size must not be null, since equals is called on them.
        if (this.variants == null) return 0;

        for (Variant variant : this.variants) {

            if (variant == null) continue;

            String thisColor = variant.getC_color();
            String thisSize = variant.getC_size();

            // A variant with a null color or size never matches, because equals on the given
            // non-null string returns false for null. For example, color "A" and size "M" against
            // variants (A,S) and (A,M with ats 5) returns 5.
            if (!color.equals(thisColor)) {
                continue;
            }
            if (!size.equals(thisSize)) {
                continue;
            }
            // The first color and size match ends the search even without inventory, so later
            // variants with the same pair are never examined.
            if (variant.getInventory() == null) return 0;
            EAPLogger.d("getAts:" + variant.getInventory().getAts());
            return variant.getInventory().getAts();
        }

        EAPLogger.d("getAts: 0");
        return 0;
    }

    public List<String> getMaterialTechnologyContentIds() {
        List<String> ids = new ArrayList<>();
        if (materialId != null) {
            // Material IDs come first, then technology IDs. Duplicates are kept, and the result is
            // never null.
            Collections.addAll(ids, materialId);
        }
        if (technologyId != null) {
            Collections.addAll(ids, technologyId);
        }
        return ids;
    }

    public List<String> getFacilityIds() {
        // Copies into a new list so callers may change the result without touching facilityId. It
        // returns an empty list when facilityId is null.
        List<String> list = new ArrayList<>();
        if (facilityId != null) {
            list.addAll(facilityId);
        }
        return list;
    }

    /**
     * 選択中の商品の price を返す
     */
    public Price getPrices() {

        // Picks the variant whose product id equals this product's id. id must be non-null because
        // equals is called on it.
        if (variants == null) return null;

        for (Variant variant : variants) {

            if (variant == null) continue;

            String productId = variant.getProductId();
            // Variants with a null product id are skipped, since equals returns false for null.
            if (!this.id.equals(productId)) {
                continue;
            }
            EAPLogger.d("getPrices:" + variant.getPrices());
            return variant.getPrices();
        }

        EAPLogger.d("getPrices: null");
        return null;
    }

    /**
     * 選択中の商品の hi-res を返す
     */
    public List<Image> getHiResImages() {

        // Returns the first hi-res group's images. Groups whose images list is null are skipped,
        // but an empty list is returned as is.
        if (imageGroups == null) return null;

        for (ImageGroup imageGroup : imageGroups) {

            if (imageGroup == null) continue;

            boolean isHiRes = imageGroup.isHiRes();
            if (!isHiRes) {
                continue;
            }
            List<Image> images = imageGroup.getImages();
            if (images == null) {
                continue;
            }
            return imageGroup.getImages();
        }

        return null;
    }

    /**
     * 選択中の商品の swatchPos を返す
     */
    public SwatchPos getSwatchPos() {
        // The result comes entirely from SwatchPos.createOrNull applied to the raw stored string.
        return SwatchPos.createOrNull(swatchPos);
    }

    //カラーの種類取得
    public List<VariationAttributeValue> getColorVariationAttributeValues() {
        List<VariationAttributeValue> colorVariationAttributeValues = new ArrayList<>();
        // Always returns a list, never null.
        if (variationAttributes == null || variationAttributes.size() == 0) {
            return colorVariationAttributeValues;
        }

        for (VariationAttribute variationAttribute : variationAttributes) {
            // Unlike the variant loops, there is no null check here, so every element of
            // variationAttributes must be non-null.
            if (!variationAttribute.isColorType()) continue;

            if (variationAttribute.getValues() == null || variationAttribute.getValues().size() == 0)
                continue;

            // Values of every color attribute are concatenated in list order.
            // ProductSearch.getColorVariationAttributes instead takes only the first color
            // attribute's values.
            colorVariationAttributeValues.addAll(variationAttribute.getValues());
        }

        return colorVariationAttributeValues;
    }


    /**
     * Wraps the master_id key of the nested master object.
     */
    public static class Master {
        @SerializedName("master_id")
        public String masterId;
    }
}
