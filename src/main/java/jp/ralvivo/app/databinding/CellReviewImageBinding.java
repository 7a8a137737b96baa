/*
 * Declares the binding type for the cell_review_image layout. It holds the square image view, the
 * enclosing linearLayout and a bindable Image item. Its static inflate and bind factories all
 * resolve to that same layout resource through ViewDataBinding, and CellReviewImageBindingImpl
 * supplies setImageitem.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public abstract class CellReviewImageBinding extends ViewDataBinding {
    /**
     * setImageitem in the subclass writes this field, executeBindings reads it, and getImageitem
     * returns it; it may be null.
     */
    @Bindable
    @Nullable
    protected jp.ralvivo.app.model.cms.Image mImageitem;
    @NonNull
    public final jp.ralvivo.app.view.SquareImageView image;
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    /**
     * localFieldCount is passed through to ViewDataBinding as the number of observable slots; the
     * subclass passes 0 because the Image item is not observed.
     */
    protected CellReviewImageBinding(Object bindingComponent, View root, int localFieldCount
        , jp.ralvivo.app.view.SquareImageView image
        , android.widget.LinearLayout linearLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.linearLayout = linearLayout;
    }
    public abstract void setImageitem(@Nullable jp.ralvivo.app.model.cms.Image Imageitem);
    @Nullable
    public jp.ralvivo.app.model.cms.Image getImageitem() {
        return mImageitem;
    }
    /**
     * The non-deprecated overloads pass DataBindingUtil's default component into the deprecated
     * ones, which take an explicit component.
     */
    @NonNull
    public static CellReviewImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellReviewImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellReviewImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_review_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellReviewImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellReviewImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return (CellReviewImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_review_image, null, false, bindingComponent);
    }
    @NonNull
    public static CellReviewImageBinding bind(@NonNull View view) {
        // bind wraps a view that is already inflated instead of inflating a new one; the view must
        // be the root of a cell_review_image layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellReviewImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellReviewImageBinding)bind(bindingComponent, view, R.layout.cell_review_image);
    }
}
