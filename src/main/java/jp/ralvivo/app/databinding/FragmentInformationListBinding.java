/*
 * Abstract binding for the information-list layout, exposing an empty-state text view, a progress
 * bar, a RecyclerView and a SwipeRefreshLayout as final fields. It declares no bindable variables.
 * All static factories resolve to R.layout.fragment_information_list, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class FragmentInformationListBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView emptyInfo;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The views arrive already cast from a subclass's mapped bindings array, in the order of this
   * parameter list.
   */
  protected FragmentInformationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView emptyInfo, ProgressBar progressbar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInfo = emptyInfo;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentInformationListBinding>inflateInternal(inflater, R.layout.fragment_information_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return the inflated view detached.
    return ViewDataBinding.<FragmentInformationListBinding>inflateInternal(inflater, R.layout.fragment_information_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentInformationListBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one; view must be the root of
    // fragment_information_list for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentInformationListBinding)bind(bindingComponent, view, R.layout.fragment_information_list);
  }
}
