/*
 * Typed access to the six views of activity_main: a coordinator root, a toolbar with a
 * CustomFontTextView title, a ViewPager, an anchored LinearLayout and a bottom navigation bar. All
 * static inflate and bind overloads end in ViewDataBinding with R.layout.activity_main, and those
 * without a component use DataBindingUtil's default one.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

/**
 * View holder for activity_main. Each field is one view with an id, set once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout anchoredView;

  /**
   * The layout's root view, slot 0 in the mapped array.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Bottom navigation view from the AHBottomNavigation library.
   */
  @NonNull
  public final AHBottomNavigation tabLayoutNavigation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A CustomFontTextView rather than a plain TextView.
   */
  @NonNull
  public final CustomFontTextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass passes each one
   * from the matching array slot.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anchoredView, CoordinatorLayout mainContent,
      AHBottomNavigation tabLayoutNavigation, Toolbar toolbar, CustomFontTextView toolbarTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchoredView = anchoredView;
    this.mainContent = mainContent;
    this.tabLayoutNavigation = tabLayoutNavigation;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through inflateInternal with this layout id, so the result is the binding
    // for activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // For a view already inflated from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
