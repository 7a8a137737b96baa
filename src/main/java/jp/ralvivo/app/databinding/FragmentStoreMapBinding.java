/*
 * Declares the binding type for the store map layout, exposing twelve views from the map area and
 * the shop list plus one bindable StoreMapViewModel. The concrete subclass implements setStoremap,
 * which stores the model in mStoremap and requests a rebind. getStoremap returns whatever model
 * was last set, or null if none was. The static inflate and bind factories route through the base
 * class with R.layout.fragment_store_map, using the default component unless the caller passes
 * one.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.store.map.StoreMapViewModel;

public abstract class FragmentStoreMapBinding extends ViewDataBinding {
    @NonNull
    public final jp.ralvivo.app.view.CustomFontTextView customFontTextView;
    @NonNull
    public final android.widget.LinearLayout labelArea;
    @NonNull
    public final android.widget.LinearLayout mainList;
    @NonNull
    public final android.widget.ImageView nowPointBtn;
    @NonNull
    public final android.widget.RelativeLayout rootMapArea;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout shopListLine;
    @NonNull
    public final android.view.View shopListLineView;
    @NonNull
    public final android.widget.FrameLayout spotMapArea;
    @NonNull
    public final android.widget.RelativeLayout spotMapMask;
    /**
     * Typed as a plain View rather than a RecyclerView, so callers get only View methods from this
     * field.
     */
    @NonNull
    public final android.view.View storeNoneRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView storeRecyclerView;
    @Bindable
    protected StoreMapViewModel mStoremap;
    /**
     * The view parameters follow the field names in alphabetical order, and
     * FragmentStoreMapBindingImpl casts its bindings slots in exactly that order. Reordering
     * either side would put views in the wrong fields or fail a cast.
     */
    protected FragmentStoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.ralvivo.app.view.CustomFontTextView customFontTextView
        , android.widget.LinearLayout labelArea
        , android.widget.LinearLayout mainList
        , android.widget.ImageView nowPointBtn
        , android.widget.RelativeLayout rootMapArea
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout shopListLine
        , android.view.View shopListLineView
        , android.widget.FrameLayout spotMapArea
        , android.widget.RelativeLayout spotMapMask
        , android.view.View storeNoneRecyclerView
        , androidx.recyclerview.widget.RecyclerView storeRecyclerView
    ) {
        // The local field count from the subclass (1) reserves the observable slot that the
        // model's height value uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.customFontTextView = customFontTextView;
        this.labelArea = labelArea;
        this.mainList = mainList;
        this.nowPointBtn = nowPointBtn;
        this.rootMapArea = rootMapArea;
        this.scrollView = scrollView;
        this.shopListLine = shopListLine;
        this.shopListLineView = shopListLineView;
        this.spotMapArea = spotMapArea;
        this.spotMapMask = spotMapMask;
        this.storeNoneRecyclerView = storeNoneRecyclerView;
        this.storeRecyclerView = storeRecyclerView;
    }
    @Nullable
    public StoreMapViewModel getStoremap() {
        return mStoremap;
    }
    /**
     * The implementation in FragmentStoreMapBindingImpl also sets a dirty bit and requests a
     * rebind, so the view heights and shop list visibility follow the new model.
     */
    public abstract void setStoremap(@Nullable StoreMapViewModel Storemap);

    @NonNull
    public static FragmentStoreMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoreMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result from inflateInternal, which is keyed by the store map layout id.
        return (FragmentStoreMapBinding)androidx.databinding.ViewDataBinding.<FragmentStoreMapBinding>inflateInternal(inflater, R.layout.fragment_store_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStoreMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoreMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStoreMapBinding)androidx.databinding.ViewDataBinding.<FragmentStoreMapBinding>inflateInternal(inflater, R.layout.fragment_store_map, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentStoreMapBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoreMapBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Delegates to the base class with the store map layout id and casts the result to this
        // type.
        return (FragmentStoreMapBinding)bind(bindingComponent, view, R.layout.fragment_store_map);
    }
}
