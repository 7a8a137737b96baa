/*
 * Abstract binding for fragment_version. It holds final references to a NestedScrollView, two
 * CustomFontTextViews and the included account toolbar binding, plus inflate and bind factories.
 * All of them pass R.layout.fragment_version to ViewDataBinding, which fills these fields once
 * through the protected constructor.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class FragmentVersionBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView baseScroll;
    @NonNull
    public final CustomFontTextView licence;
    /**
     * A nested binding for the included toolbar layout. Its own views are reached through its
     * fields.
     */
    @NonNull
    public final LayoutAccountToolbarBinding toolbar;
    @NonNull
    public final CustomFontTextView version;

    /**
     * licence and version share the CustomFontTextView type, so their positions here must match
     * exactly or the two text views would be swapped.
     */
    protected FragmentVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView baseScroll
        , CustomFontTextView licence
        , LayoutAccountToolbarBinding toolbar
        , CustomFontTextView version
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseScroll = baseScroll;
        this.licence = licence;
        this.toolbar = toolbar;
        this.version = version;
    }
    @NonNull
    public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVersionBinding>inflateInternal(inflater, R.layout.fragment_version, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVersionBinding>inflateInternal(inflater, R.layout.fragment_version, null, false, component);
    }
    /**
     * The view must be the root of a fragment_version inflation for the lookup by layout id to
     * succeed.
     */
    public static FragmentVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVersionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVersionBinding)bind(component, view, R.layout.fragment_version);
    }
}
