/*
 * Typed access to seven views of activity_media_viewer: closeBtn, a CoordinatorLayout, a
 * HackyViewPager, the mediaInfo LinearLayout and the three CustomFontTextViews imageCountText,
 * mediaText and createAt. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.activity_media_viewer, and those without a component use DataBindingUtil's default one.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.HackyViewPager;
import jp.ralvivo.app.view.CustomFontTextView;

/**
 * View holder for activity_media_viewer. Each field is one view with an id, set once in the constructor.
 */
public abstract class ActivityMediaViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  /**
   * Not the layout's root; the root is a FrameLayout that only the subclass holds.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomFontTextView createAt;

  @NonNull
  public final CustomFontTextView imageCountText;

  @NonNull
  public final LinearLayout mediaInfo;

  @NonNull
  public final CustomFontTextView mediaText;

  /**
   * A HackyViewPager, so paging can be turned off with setSwappable(false), and an
   * IllegalArgumentException during interception is absorbed.
   */
  @NonNull
  public final HackyViewPager playerView;

  /**
   * Parameters come in alphabetical field order; the subclass supplies each one from the matching
   * array slot.
   */
  protected ActivityMediaViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, CoordinatorLayout coordinatorLayout, CustomFontTextView createAt,
      CustomFontTextView imageCountText, LinearLayout mediaInfo, CustomFontTextView mediaText,
      HackyViewPager playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.createAt = createAt;
    this.imageCountText = imageCountText;
    this.mediaInfo = mediaInfo;
    this.mediaText = mediaText;
    this.playerView = playerView;
  }

  @NonNull
  public static ActivityMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id, so the result is the binding for
    // activity_media_viewer.
    return ViewDataBinding.<ActivityMediaViewerBinding>inflateInternal(inflater, R.layout.activity_media_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityMediaViewerBinding>inflateInternal(inflater, R.layout.activity_media_viewer, null, false, component);
  }

  public static ActivityMediaViewerBinding bind(@NonNull View view) {
    // For a view already inflated from activity_media_viewer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (ActivityMediaViewerBinding)bind(component, view, R.layout.activity_media_viewer);
  }
}
