/*
 * Declares the progress bar, recycler view and included toolbar binding of the
 * fragment_account_list layout as public fields, with static factories that inflate that layout or
 * bind an existing view of it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with R.layout.fragment_account_list.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public abstract class FragmentAccountListBinding extends ViewDataBinding {
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    /**
     * Holds a binding for the included toolbar layout, not a view.
     */
    @Nullable
    public final jp.ralvivo.app.databinding.LayoutAccountToolbarBinding toolbar;

    /**
     * The fields are final and set once here; the subclass supplies them from its bindings array.
     */
    protected FragmentAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , jp.ralvivo.app.databinding.LayoutAccountToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
    }

    public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<FragmentAccountListBinding>inflateInternal(inflater, R.layout.fragment_account_list, root, attachToRoot, component);
    }
    public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the result detached from any parent.
        return ViewDataBinding.<FragmentAccountListBinding>inflateInternal(inflater, R.layout.fragment_account_list, null, false, component);
    }
    public static FragmentAccountListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentAccountListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which layout the view must come from, and the cast relies on
        // that.
        return (FragmentAccountListBinding)bind(component, view, R.layout.fragment_account_list);
    }
}
