/*
 * Exposes five views of the fragment_catalog layout as final fields: a RecyclerViewPager, a
 * TabLayout, the FrameLayout named tabLayoutContainer, an indicator LinearLayout and the
 * requestCatalogButton button. Callers either inflate the layout and bind it in one step through
 * inflate, or wrap an already inflated view with bind. Both routes go through the data binding
 * library, which creates the concrete subclass and supplies the views to the constructor.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontButton;

public abstract class FragmentCatalogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final RecyclerViewPager recyclerViewPager;

  @NonNull
  public final CustomFontButton requestCatalogButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  /**
   * Views arrive in the order of the fields they fill, which is alphabetical by field name, and
   * each is assigned once.
   */
  protected FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicator, RecyclerViewPager recyclerViewPager,
      CustomFontButton requestCatalogButton, TabLayout tabLayout,
      FrameLayout tabLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerViewPager = recyclerViewPager;
    this.requestCatalogButton = requestCatalogButton;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is built unattached and the caller places
    // it.
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
  }

  public static FragmentCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of R.layout.fragment_catalog on this view and casts the
    // result.
    return (FragmentCatalogBinding)bind(component, view, R.layout.fragment_catalog);
  }
}
