/*
 * Supplies visibility flags for sections of the product detail layout through data binding.
 * setProduct stores the product and refreshes every binding. Each section getter returns GONE
 * until a product is set, then VISIBLE only when its data is non-empty. The review flag does not
 * depend on the product.
 */
package jp.ralvivo.app.ui.product.detail;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import jp.ralvivo.app.model.dw.product.Product;

public class ProductDetailListViewModel extends BaseObservable {

    private boolean mIsReviewError;

    public void setProduct(Product product) {
        mProduct = product;
        notifyChange();
    }

    @Bindable
    public int getVisibleDescription() {
        if (mProduct == null) {
            return View.GONE;
        }
        return !TextUtils.isEmpty(mProduct.getLongDescription()) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getVisibleFeature() {
        if (mProduct == null) {
            return View.GONE;
        }
        return mProduct.hasFeaturesOrWeight() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getVisibleMaterial() {
        if (mProduct == null) {
            return View.GONE;
        }
        return !TextUtils.isEmpty(mProduct.getFabricDesc()) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getVisibleMaterialAndTechnology() {
        if (mProduct == null) {
            return View.GONE;
        }
        // Visible only when the list has at least one entry; facility ids below follow the same
        // rule.
        return mProduct.getMaterialTechnologyContentIds().size() > 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getVisibleFootprint() {
        if (mProduct == null) {
            return View.GONE;
        }
        return mProduct.getFacilityIds().size() > 0 ? View.VISIBLE : View.GONE;
    }

    private Product mProduct;

    public void setReviewError(boolean isError) {
        mIsReviewError = isError;
        // Notifies only the one property id passed, unlike notifyChange in setProduct, which
        // refreshes every binding.
        notifyPropertyChanged(80);
    }

    @Bindable
    public int getVisibleReview() {
        return !mIsReviewError ? View.VISIBLE : View.GONE;
    }
}
