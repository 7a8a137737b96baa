/*
 * Holds the seven id'd views of the page control layout: a container, two custom text views, a
 * plain spacer view, a custom button, a seek bar and an image. It also offers inflate and bind
 * entry points for that layout. Each field is public, final and set once in the constructor, so
 * callers read the views directly. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass R.layout.layout_page_control
 * to ViewDataBinding.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontTextView;

/**
 * View holder for layout_page_control. Each field is one view with an id, set once in the constructor.
 */
public abstract class LayoutPageControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomFontTextView currentPage;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View navigationBarSpace;

  @NonNull
  public final CustomFontTextView pagesSize;

  @NonNull
  public final CustomFontButton relationProductsButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView triangle;

  /**
   * Parameters come in field-name order, not layout order, and the subclass casts its array slots
   * to fit. For example, triangle is the last parameter but comes from slot 1.
   */
  protected LayoutPageControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CustomFontTextView currentPage, View navigationBarSpace,
      CustomFontTextView pagesSize, CustomFontButton relationProductsButton, SeekBar seekBar,
      ImageView triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.currentPage = currentPage;
    this.navigationBarSpace = navigationBarSpace;
    this.pagesSize = pagesSize;
    this.relationProductsButton = relationProductsButton;
    this.seekBar = seekBar;
    this.triangle = triangle;
  }

  @NonNull
  public static LayoutPageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; in both cases a non-null root
    // supplies the layout parameters.
    return ViewDataBinding.<LayoutPageControlBinding>inflateInternal(inflater, R.layout.layout_page_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPageControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPageControlBinding>inflateInternal(inflater, R.layout.layout_page_control, null, false, component);
  }

  public static LayoutPageControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPageControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this class.
    return (LayoutPageControlBinding)bind(component, view, R.layout.layout_page_control);
  }
}
