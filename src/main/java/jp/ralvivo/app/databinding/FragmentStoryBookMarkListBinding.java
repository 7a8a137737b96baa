/*
 * Binds the bookmark list fragment layout to typed view references. The static inflate and bind
 * methods get a binding for R.layout.fragment_story_book_mark_list, and the constructor stores the
 * four views it is given as final fields. Each non-deprecated entry point adds DataBindingUtil's
 * default component and forwards to its deprecated overload. Every path therefore ends in
 * ViewDataBinding's inflateInternal or bind.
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
import jp.ralvivo.app.view.PatagoniaColorRefreshLayout;

public abstract class FragmentStoryBookMarkListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyInfo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout progressbarLarge;

  @NonNull
  public final PatagoniaColorRefreshLayout swipeRefreshLayout;

  /**
   * The class is abstract, so this constructor runs only through a subclass, and the views must
   * already come from _root. _localFieldCount is passed unchanged to ViewDataBinding along with
   * the component.
   */
  protected FragmentStoryBookMarkListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyInfo, RecyclerView listView,
      LinearLayout progressbarLarge, PatagoniaColorRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInfo = emptyInfo;
    this.listView = listView;
    this.progressbarLarge = progressbarLarge;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentStoryBookMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still gives the inflated view layout parameters from
    // that container, but does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryBookMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryBookMarkListBinding>inflateInternal(inflater, R.layout.fragment_story_book_mark_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryBookMarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryBookMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters from a
    // container and is attached to nothing.
    return ViewDataBinding.<FragmentStoryBookMarkListBinding>inflateInternal(inflater, R.layout.fragment_story_book_mark_list, null, false, component);
  }

  public static FragmentStoryBookMarkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryBookMarkListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast is needed. The call depends on
    // view being the root of a view inflated from this same layout id.
    return (FragmentStoryBookMarkListBinding)bind(component, view, R.layout.fragment_story_book_mark_list);
  }
}
