/*
 * Abstract binding for the cell_product_category_header layout, exposing a single ImageView and no
 * variables. Every static inflate and bind overload goes through inflateInternal or bind with that
 * layout id, and the shorter overloads pass DataBindingUtil's default component.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public abstract class CellProductCategoryHeaderBinding extends ViewDataBinding {

    public final ImageView image;

    /**
     * _localFieldCount is passed straight to the base class, and the image view is the only view
     * kept.
     */
    protected CellProductCategoryHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static CellProductCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellProductCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<CellProductCategoryHeaderBinding>inflateInternal(inflater, R.layout.cell_product_category_header, root, attachToRoot, component);
    }

    @NonNull
    public static CellProductCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellProductCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to place the returned
        // view.
        return ViewDataBinding.<CellProductCategoryHeaderBinding>inflateInternal(inflater, R.layout.cell_product_category_header, null, false, component);
    }

    @NonNull
    public static CellProductCategoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellProductCategoryHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from cell_product_category_header, and casts the binding
        // returned for it to this type.
        return (CellProductCategoryHeaderBinding)bind(component, view, R.layout.cell_product_category_header);
    }
}
