/*
 * Holds the variant list from the response's data key and derives one product ID per distinct
 * color from it.
 */
package jp.ralvivo.app.model.dw.product;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

/**
 * Variantsリクエスト・レスポンス.
 */
public class VariantsResponse extends BaseDemandwareResponse {

    @SerializedName("data")
    private List<Variant> variants;

    /**
     * 重複する商品の原色idを取得.
     *
     * @return 重複のない商品ID
     */
    public List<String> getDistinctColorProductIds() {
        // A missing list yields a new empty list rather than null.
        if (variants == null) {
            return new ArrayList<>();
        }

        List<String> currentColors = new ArrayList<>();
        List<String> outProductIds = new ArrayList<>();

        // Keeps the first variant seen for each color, in list order; e.g. colors red, blue, red
        // with IDs A, B, C give [A, B]. Each variant needs a non-null variationValue, and a null
        // color counts as a color of its own.
        for (Variant bean : variants) {
            String currentColor = bean.getVariationValue().getColor();

            if (!currentColors.contains(currentColor)) {
                currentColors.add(currentColor);
                outProductIds.add(bean.getProductId());
            }
        }

        return outProductIds;
    }

    public List<Variant> getVariants() {
        return variants;
    }

    public void setVariants(List<Variant> variant) {
        this.variants = variant;
    }
}
