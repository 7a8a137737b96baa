/*
 * Abstract binding for the cell_product layout. It holds the eight views that have ids and the
 * ProductListCellViewModel, and leaves setViewModel to a subclass. Every static inflate and bind
 * overload ends in inflateInternal or bind with R.layout.cell_product, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.product.list.ProductListCellViewModel;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.SwappableImageViewPager;

public abstract class CellProductBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setViewModel. It is null until a model is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected ProductListCellViewModel mViewModel;
    public final ImageView arrowLeft;
    public final ImageView arrowRight;
    public final FlexboxLayout colorContainer;
    public final LinearLayout linearLayout;
    public final CustomFontTextView productName;
    public final CustomFontTextView productPrice;
    public final CustomFontTextView productPriceOld;
    public final SwappableImageViewPager swappableImageViewPager;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register.
     */
    protected CellProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowLeft, ImageView arrowRight, FlexboxLayout colorContainer,
            LinearLayout linearLayout, CustomFontTextView productName,
            CustomFontTextView productPrice, CustomFontTextView productPriceOld,
            SwappableImageViewPager swappableImageViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.colorContainer = colorContainer;
        this.linearLayout = linearLayout;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productPriceOld = productPriceOld;
        this.swappableImageViewPager = swappableImageViewPager;
    }

    public abstract void setViewModel(@Nullable ProductListCellViewModel viewModel);

    @Nullable
    public ProductListCellViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CellProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout parameters, and attachToRoot decides
        // whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<CellProductBinding>inflateInternal(inflater, R.layout.cell_product, root, attachToRoot, component);
    }
    @NonNull
    public static CellProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view somewhere.
        return ViewDataBinding.<CellProductBinding>inflateInternal(inflater, R.layout.cell_product, null, false, component);
    }
    @NonNull
    public static CellProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Used for a view already inflated from cell_product: it returns that view's binding, and
        // the result is cast to this type.
        return (CellProductBinding)bind(component, view, R.layout.cell_product);
    }
}
