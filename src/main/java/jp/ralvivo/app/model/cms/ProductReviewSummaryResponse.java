/*
 * CMS response with review totals for a product: the id, review count and average score, without
 * the reviews themselves. The boxed Integer and Double stay null when the response omits them, so
 * callers must check for null before unboxing.
 */
package jp.ralvivo.app.model.cms;

import com.google.gson.annotations.SerializedName;

public class ProductReviewSummaryResponse extends BaseCmsResponse {

    @SerializedName("product_id")
    private String productId;
    @SerializedName("total_count")
    private Integer totalCount; // 件数
    @SerializedName("average_score")
    private Double averageScore; // 平均スコア


    public String getProductId() {
        return productId;
    }

    public Double getAverageScore() {
        return averageScore;
    }

    public Integer getTotalCount() {
        return totalCount;
    }


    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setAverageScore(Double averageScore) {
        this.averageScore = averageScore;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}
