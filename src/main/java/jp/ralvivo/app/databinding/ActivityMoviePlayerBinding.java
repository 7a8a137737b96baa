/*
 * Typed access to the two views of activity_movie_player: a close ImageView and an ExoPlayer
 * PlayerView. All static inflate and bind overloads end in ViewDataBinding with
 * R.layout.activity_movie_player, and those without a component use DataBindingUtil's default one.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import jp.ralvivo.app.R;

/**
 * View holder for activity_movie_player. Each field is one view with an id, set once in the constructor.
 */
public abstract class ActivityMoviePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  /**
   * ExoPlayer's UI view; this class only exposes it and attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Parameters arrive in alphabetical field order; the base class uses the local field count to
   * size its tracking of observable fields.
   */
  protected ActivityMoviePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.playerView = playerView;
  }

  @NonNull
  public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout id, so the result is the binding for
    // activity_movie_player.
    return ViewDataBinding.<ActivityMoviePlayerBinding>inflateInternal(inflater, R.layout.activity_movie_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityMoviePlayerBinding>inflateInternal(inflater, R.layout.activity_movie_player, null, false, component);
  }

  public static ActivityMoviePlayerBinding bind(@NonNull View view) {
    // For a view already inflated from activity_movie_player.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoviePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (ActivityMoviePlayerBinding)bind(component, view, R.layout.activity_movie_player);
  }
}
