/*
 * Gives typed access to the views of the fragment_wallpaper layout and provides static factories
 * that create an instance from a layout inflater or from a view that is already inflated. The
 * fields are a progress bar, a custom-font button, an image view and the nested binding of the
 * toolbar layout. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its counterpart, which hands the layout id to
 * ViewDataBinding.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontButton;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomFontButton setting;

  @NonNull
  public final LayoutAccountToolbarBinding toolbar;

  @NonNull
  public final ImageView wallpaper;

  /**
   * A subclass passes the views it has already found; FragmentWallpaperBindingImpl passes 1 as
   * _localFieldCount, the one observable slot it uses for the toolbar.
   */
  protected FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, CustomFontButton setting, LayoutAccountToolbarBinding toolbar,
      ImageView wallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.setting = setting;
    this.toolbar = toolbar;
    this.wallpaper = wallpaper;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments keep their LayoutInflater meaning, so with false the
    // inflated root gets layout params from root but is not added to it.
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, null, false, component);
  }

  public static FragmentWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_wallpaper inflation, because the
    // lookup is keyed by that layout id.
    return (FragmentWallpaperBinding)bind(component, view, R.layout.fragment_wallpaper);
  }
}
