/*
 * CMS response for a page of product reviews: the product id, page number, total count, average
 * and fitting scores, and the review list. Each is mapped from its snake_case key by
 * @SerializedName. The fields are public as well as having accessors, so they can be changed
 * without the setters. All of them use boxed types, so a missing key leaves null rather than zero.
 * Unboxing such a null into an int or double throws NullPointerException, so check for null first.
 */
package jp.ralvivo.app.model.cms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductReviewResponse extends BaseCmsResponse {
    @SerializedName("product_id")
    public String productId;

    @SerializedName("page")
    public Integer page;

    @SerializedName("average_score")
    public Double averageScore;

    @SerializedName("total_count")
    public Integer totalCount;

    @SerializedName("fitting_score")
    public Double fittingScore;

    @SerializedName("reviews")
    public List<Review> reviews;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Double getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(Double averageScore) {
        this.averageScore = averageScore;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Double getFittingScore() {
        return fittingScore;
    }

    public void setFittingScore(Double fittingScore) {
        this.fittingScore = fittingScore;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
    }
}
