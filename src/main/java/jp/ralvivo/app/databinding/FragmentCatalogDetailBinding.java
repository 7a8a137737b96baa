/*
 * Exposes the views of the fragment_catalog_detail layout as typed final fields and carries the
 * CatalogDetailViewModel they display. Every static inflate and bind method passes that single
 * layout id to ViewDataBinding's inflateInternal or bind, so they all produce a binding for the
 * same layout. FragmentCatalogDetailBindingImpl supplies setCatalogDetailViewModel and fills the
 * fields through the protected constructor. A caller creates the binding first, then hands it a
 * view model. The subclass then schedules a rebind that copies the model's values into the views.
 */
package jp.ralvivo.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import jp.ralvivo.app.ui.catalogdetail.CatalogDetailViewModel;
import jp.ralvivo.app.ui.catalogdetail.InterceptViewPager;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.PageControlView;

@SuppressWarnings("unchecked")
@SuppressLint({ "UnsafeOptInUsageError", "RestrictedApi" })
public abstract class FragmentCatalogDetailBinding extends ViewDataBinding {
    // Each view field is assigned once in the constructor and never reassigned, so holders can
    // keep the reference for as long as the binding lives.
    @NonNull
    public final ImageView blurImageViewLeft;

    @NonNull
    public final ImageView blurImageViewRight;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final PageControlView catalogControlArea;

    @NonNull
    public final FrameLayout guideContainer;

    @NonNull
    public final FrameLayout thubnailContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageButton toolbarCloseButton;

    @NonNull
    public final Space toolbarIconSpace;

    @NonNull
    public final View toolbarSpace;

    @NonNull
    public final CustomFontTextView toolbarTitle;

    @NonNull
    public final LinearLayout toolbarWapper;

    @NonNull
    public final InterceptViewPager viewpager;

    // Backing field for the bound view model; only setCatalogDetailViewModel in the subclass
    // writes it, so it stays null until that setter runs, and the getter returns it as is.
    @Bindable
    protected CatalogDetailViewModel mCatalogDetailViewModel;

    // Receives views the subclass has already located in the inflated tree; the local field count
    // tells the base class how many observables it may track for change callbacks.
    protected FragmentCatalogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView blurImageViewLeft, ImageView blurImageViewRight, BlurView blurView,
        PageControlView catalogControlArea, FrameLayout guideContainer, FrameLayout thubnailContainer,
        Toolbar toolbar, ImageButton toolbarCloseButton, Space toolbarIconSpace, View toolbarSpace,
        CustomFontTextView toolbarTitle, LinearLayout toolbarWapper, InterceptViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurImageViewLeft = blurImageViewLeft;
        this.blurImageViewRight = blurImageViewRight;
        this.blurView = blurView;
        this.catalogControlArea = catalogControlArea;
        this.guideContainer = guideContainer;
        this.thubnailContainer = thubnailContainer;
        this.toolbar = toolbar;
        this.toolbarCloseButton = toolbarCloseButton;
        this.toolbarIconSpace = toolbarIconSpace;
        this.toolbarSpace = toolbarSpace;
        this.toolbarTitle = toolbarTitle;
        this.toolbarWapper = toolbarWapper;
        this.viewpager = viewpager;
    }

    // Implementations store the model and schedule a rebind; null is accepted, and the next rebind
    // then uses zero and false in place of the model's values.
    public abstract void setCatalogDetailViewModel(@Nullable CatalogDetailViewModel catalogDetailViewModel);

    @Nullable
    public CatalogDetailViewModel getCatalogDetailViewModel() {
        return mCatalogDetailViewModel;
    }

    // Uses the default binding component; with attachToRoot true the new tree is added to root,
    // otherwise root only supplies layout params.
    @NonNull
    public static FragmentCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Variant taking an explicit component; the other inflate overloads end here or in the
    // two-argument variant, and both name the same layout resource.
    @NonNull
    @Deprecated
    public static FragmentCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCatalogDetailBinding>inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_catalog_detail, root, attachToRoot, component);
    }

    // Inflates detached, with no parent for layout params, so the caller must attach the root view
    // itself.
    @NonNull
    public static FragmentCatalogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCatalogDetailBinding>inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_catalog_detail, null, false, component);
    }

    // Wraps a view tree that was already inflated from fragment_catalog_detail; nothing is
    // inflated here.
    @NonNull
    public static FragmentCatalogDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCatalogDetailBinding)bind(component, view, jp.ralvivo.app.R.layout.fragment_catalog_detail);
    }
}
