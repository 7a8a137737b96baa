/*
 * Binds the story detail fragment layout to typed view references and to a StoryDetailViewModel.
 * The static inflate and bind methods get a binding for R.layout.fragment_story_detail, and the
 * constructor stores fourteen views as final fields. The model lives in the @Bindable field
 * mStoryDetail. setStoryDetail is abstract, so storing the model and any rebinding it causes
 * belong to a concrete subclass, while getStoryDetail only reads the field back. As in the
 * bookmark list binding, each non-deprecated overload adds the default component and forwards to
 * its deprecated counterpart.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.story.detail.StoryDetailViewModel;
import jp.ralvivo.app.view.AutoLinkTextView;
import jp.ralvivo.app.view.BookMarkButtonView;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.CustomWebView;
import jp.ralvivo.app.view.ShareButtonView;

public abstract class FragmentStoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final BookMarkButtonView bookMarkButtonView;

  @NonNull
  public final RelativeLayout bottomArea;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final FrameLayout image;

  @NonNull
  public final ImageView imageCount;

  @NonNull
  public final CustomFontTextView imageCountText;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ShareButtonView shareButtonView;

  @NonNull
  public final AutoLinkTextView text;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomWebView webView;

  @NonNull
  public final ImageView youtubePlayImage;

  @Bindable
  protected StoryDetailViewModel mStoryDetail;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout. Callers must keep that order exactly. Two ImageView pairs (imageCount/mainImage) and
   * two CustomFontTextView pairs (imageCountText/title) could be swapped without any compile
   * error.
   */
  protected FragmentStoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout body, BookMarkButtonView bookMarkButtonView,
      RelativeLayout bottomArea, ImageButton closeBtn, FrameLayout image, ImageView imageCount,
      CustomFontTextView imageCountText, ImageView mainImage, ShareButtonView shareButtonView,
      AutoLinkTextView text, CustomFontTextView title, Toolbar toolbar, CustomWebView webView,
      ImageView youtubePlayImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.bookMarkButtonView = bookMarkButtonView;
    this.bottomArea = bottomArea;
    this.closeBtn = closeBtn;
    this.image = image;
    this.imageCount = imageCount;
    this.imageCountText = imageCountText;
    this.mainImage = mainImage;
    this.shareButtonView = shareButtonView;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
    this.webView = webView;
    this.youtubePlayImage = youtubePlayImage;
  }

  /**
   * Has no body here. A subclass decides how the model reaches mStoryDetail and what rebinding
   * follows, and null is an allowed argument.
   */
  public abstract void setStoryDetail(@Nullable StoryDetailViewModel storyDetail);

  @Nullable
  public StoryDetailViewModel getStoryDetail() {
    // Returns null until some code has stored a model in mStoryDetail.
    return mStoryDetail;
  }

  @NonNull
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to inflateInternal along with this layout id. root and
    // attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<FragmentStoryDetailBinding>inflateInternal(inflater, R.layout.fragment_story_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters and stays detached until
    // the caller adds it.
    return ViewDataBinding.<FragmentStoryDetailBinding>inflateInternal(inflater, R.layout.fragment_story_detail, null, false, component);
  }

  public static FragmentStoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. It only fits when view is
    // the root of a view inflated from fragment_story_detail.
    return (FragmentStoryDetailBinding)bind(component, view, R.layout.fragment_story_detail);
  }
}
