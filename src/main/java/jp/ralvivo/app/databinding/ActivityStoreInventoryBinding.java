/*
 * Gives typed access to the views of activity_store_inventory, plus one data variable: a
 * StoreInventoryViewModel held in mStoreInventory. Callers get an instance through inflate or
 * bind, then hand it a model through setStoreInventory, which a subclass implements.
 * getStoreInventory returns whatever was last stored, or null before any model is set. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * overloads that give ViewDataBinding the layout id. The view fields are final and set only in the
 * constructor.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class ActivityStoreInventoryBinding extends ViewDataBinding {
  @NonNull
  public final View articleUnderLine;

  @NonNull
  public final CustomFontTextView hint;

  @NonNull
  public final AppBarLayout mainAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final CustomFontTextView productColor;

  @NonNull
  public final CustomFontTextView productColorTitle;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final CustomFontTextView productName;

  @NonNull
  public final CustomFontTextView productOldPrice;

  @NonNull
  public final CustomFontTextView productPrice;

  @NonNull
  public final CustomFontTextView productSize;

  @NonNull
  public final CustomFontTextView productSizeTitle;

  @NonNull
  public final FrameLayout progressbarLarge;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View tabsLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarLeftButton;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the model last passed to setStoreInventory. The subclass writes this field, and it stays
   * null until then.
   */
  @Bindable
  protected StoreInventoryViewModel mStoreInventory;

  /**
   * Each view argument is stored in its same-named field. The local field count goes to
   * ViewDataBinding to size its observed-field slots.
   */
  protected ActivityStoreInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View articleUnderLine, CustomFontTextView hint,
      AppBarLayout mainAppbarLayout, CollapsingToolbarLayout mainCollapsingToolbar,
      CoordinatorLayout mainContent, CustomFontTextView productColor,
      CustomFontTextView productColorTitle, ImageView productImage, CustomFontTextView productName,
      CustomFontTextView productOldPrice, CustomFontTextView productPrice,
      CustomFontTextView productSize, CustomFontTextView productSizeTitle,
      FrameLayout progressbarLarge, TabLayout tabs, View tabsLine, Toolbar toolbar,
      ImageButton toolbarLeftButton, View toolbarLine, CustomFontTextView toolbarTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleUnderLine = articleUnderLine;
    this.hint = hint;
    this.mainAppbarLayout = mainAppbarLayout;
    this.mainCollapsingToolbar = mainCollapsingToolbar;
    this.mainContent = mainContent;
    this.productColor = productColor;
    this.productColorTitle = productColorTitle;
    this.productImage = productImage;
    this.productName = productName;
    this.productOldPrice = productOldPrice;
    this.productPrice = productPrice;
    this.productSize = productSize;
    this.productSizeTitle = productSizeTitle;
    this.progressbarLarge = progressbarLarge;
    this.tabs = tabs;
    this.tabsLine = tabsLine;
    this.toolbar = toolbar;
    this.toolbarLeftButton = toolbarLeftButton;
    this.toolbarLine = toolbarLine;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * Declared here so callers can set the model without knowing the concrete binding. The subclass
   * stores the model and schedules a rebind, and null is accepted.
   */
  public abstract void setStoreInventory(@Nullable StoreInventoryViewModel storeInventory);

  @Nullable
  public StoreInventoryViewModel getStoreInventory() {
    // Returns the field directly, so it shows the last value set even while a rebind is still
    // pending.
    return mStoreInventory;
  }

  @NonNull
  public static ActivityStoreInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object straight to inflateInternal, together with the
    // store-inventory layout id.
    return ViewDataBinding.<ActivityStoreInventoryBinding>inflateInternal(inflater, R.layout.activity_store_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false leaves the inflated tree detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityStoreInventoryBinding>inflateInternal(inflater, R.layout.activity_store_inventory, null, false, component);
  }

  @NonNull
  public static ActivityStoreInventoryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must be the root of
    // activity_store_inventory.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityStoreInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type.
    return (ActivityStoreInventoryBinding)bind(component, view, R.layout.activity_store_inventory);
  }
}
