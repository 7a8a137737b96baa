/*
 * Abstract binding for the layout-list layout, holding final references to a RecyclerView, an
 * empty-state text view, a LinearLayout and a PatagoniaColorRefreshLayout. It declares no bindable
 * variables. Each static factory resolves to R.layout.fragment_layout_list, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.PatagoniaColorRefreshLayout;

public abstract class FragmentLayoutListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CustomFontTextView profileEmptyView;

  @NonNull
  public final LinearLayout progressbarLarge;

  @NonNull
  public final PatagoniaColorRefreshLayout swipeRefreshLayout;

  /**
   * A subclass casts the views from its mapped bindings array before passing them in; this class
   * only stores them.
   */
  protected FragmentLayoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, CustomFontTextView profileEmptyView, LinearLayout progressbarLarge,
      PatagoniaColorRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.profileEmptyView = profileEmptyView;
    this.progressbarLarge = progressbarLarge;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLayoutListBinding>inflateInternal(inflater, R.layout.fragment_layout_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return the inflated view detached.
    return ViewDataBinding.<FragmentLayoutListBinding>inflateInternal(inflater, R.layout.fragment_layout_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLayoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a fragment_layout_list inflation.
    return (FragmentLayoutListBinding)bind(bindingComponent, view, R.layout.fragment_layout_list);
  }
}
