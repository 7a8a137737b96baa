/*
 * Declares the views of the account detail layout as public fields and offers static factories
 * that inflate fragment_account_detail or bind an existing view of it. Each factory ends in
 * inflateInternal or bind with R.layout.fragment_account_detail, and the variants without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views
 * through the protected constructor.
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

public abstract class FragmentAccountDetailBinding extends ViewDataBinding {
    public final jp.ralvivo.app.view.CustomFontTextView date;
    public final jp.ralvivo.app.view.CustomFontTextView link;
    public final android.widget.ImageView mainImage;
    public final jp.ralvivo.app.view.CustomFontTextView photoCount;
    public final android.widget.ImageView photoCountImage;
    public final jp.ralvivo.app.view.AutoLinkTextView text;
    public final jp.ralvivo.app.view.CustomFontTextView title;
    /**
     * Holds the binding of the included toolbar layout, not a plain view. It is marked nullable,
     * so callers should check it before use.
     */
    @Nullable
    public final jp.ralvivo.app.databinding.LayoutAccountToolbarBinding toolbar;

    /**
     * _localFieldCount sets how many observed slots the base class reserves; the subclass shown
     * passes 1, for the toolbar.
     */
    protected FragmentAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.ralvivo.app.view.CustomFontTextView date
        , jp.ralvivo.app.view.CustomFontTextView link
        , android.widget.ImageView mainImage
        , jp.ralvivo.app.view.CustomFontTextView photoCount
        , android.widget.ImageView photoCountImage
        , jp.ralvivo.app.view.AutoLinkTextView text
        , jp.ralvivo.app.view.CustomFontTextView title
        , jp.ralvivo.app.databinding.LayoutAccountToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.link = link;
        this.mainImage = mainImage;
        this.photoCount = photoCount;
        this.photoCountImage = photoCountImage;
        this.text = text;
        this.title = title;
        this.toolbar = toolbar;
    }

    public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_detail, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_account_detail, root, attachToRoot, component);
    }
    public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_detail, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is built detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<FragmentAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_account_detail, null, false, component);
    }
    public static FragmentAccountDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view comes from fragment_account_detail, the layout id passed
        // to bind.
        return (FragmentAccountDetailBinding)bind(component, view, R.layout.fragment_account_detail);
    }
}
