/*
 * Holds typed references to the views of the dialog_catalog_progress layout and offers static ways
 * to inflate that layout or attach to an already inflated view, each returning the binding created
 * through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call inflateInternal
 * or bind with this layout's id.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public abstract class DialogCatalogProgressBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView denominator;
    @NonNull
    public final TextView numerator;
    @NonNull
    public final TextView progresUnit;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout progressTitle;
    @NonNull
    public final TextView ratio;
    /**
     * Stores the view references resolved by the concrete subclass; _localFieldCount, the number
     * of observable slots the subclass needs, goes straight to ViewDataBinding.
     */
    protected DialogCatalogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelBtn
        , TextView denominator
        , TextView numerator
        , TextView progresUnit
        , ProgressBar progressBar
        , LinearLayout progressTitle
        , TextView ratio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.denominator = denominator;
        this.numerator = numerator;
        this.progresUnit = progresUnit;
        this.progressBar = progressBar;
        this.progressTitle = progressTitle;
        this.ratio = ratio;
    }
    /**
     * root is only the parent used for layout parameters and, when attachToRoot is true, the view
     * the inflated layout is added to.
     */
    @NonNull
    public static DialogCatalogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCatalogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCatalogProgressBinding>inflateInternal(inflater, R.layout.dialog_catalog_progress, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the layout is returned detached.
     */
    @NonNull
    public static DialogCatalogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCatalogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCatalogProgressBinding>inflateInternal(inflater, R.layout.dialog_catalog_progress, null, false, component);
    }
    /**
     * The view must be the root of an inflated dialog_catalog_progress layout, since the result of
     * bind is cast to this type.
     */
    public static DialogCatalogProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCatalogProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCatalogProgressBinding)bind(component, view, R.layout.dialog_catalog_progress);
    }
}
