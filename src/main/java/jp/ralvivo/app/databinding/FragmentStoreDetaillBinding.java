/*
 * Holds typed references to the views of the fragment_store_detaill layout, plus a bindable
 * StoreDetailViewModel, so a fragment can inflate or attach that layout and hand it a model
 * through one object. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_store_detaill,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The view
 * fields are filled once by the constructor and never change. The setStoreDetail setter is
 * abstract, while getStoreDetail returns mStoreDetail, a field this class itself never assigns.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.store.detail.StoreDetailViewModel;
import jp.ralvivo.app.view.AutoLinkTextView;
import jp.ralvivo.app.view.CustomFontTextView;

/**
 * Being abstract, this type is never created with new here; the factories below obtain an instance
 * from the data binding library for the given layout ID and cast it to this type.
 */
public abstract class FragmentStoreDetaillBinding extends ViewDataBinding {
  @NonNull
  public final View articleUnderLine;

  @NonNull
  public final CustomFontTextView businessHoues;

  @NonNull
  public final View businessHouesLine;

  @NonNull
  public final CustomFontTextView businessHouesText;

  @NonNull
  public final View businessLine;

  @NonNull
  public final ImageView buttonSnsFacebook;

  @NonNull
  public final ImageView buttonSnsInstagram;

  @NonNull
  public final ImageView buttonSnsTwitter;

  @NonNull
  public final AutoLinkTextView description;

  @NonNull
  public final CustomFontTextView fax;

  @NonNull
  public final AutoLinkTextView freeWord;

  @NonNull
  public final CustomFontTextView phone;

  @NonNull
  public final CustomFontTextView postSubTitle;

  @NonNull
  public final CustomFontTextView postTitle;

  @NonNull
  public final CustomFontTextView regularHoliday;

  @NonNull
  public final ImageView shopMapButton;

  @NonNull
  public final ImageView shopPhoneButton;

  @NonNull
  public final NestedScrollView srollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarLeftButton;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final LinearLayout tutorialPagerIndicator;

  @NonNull
  public final LinearLayout tutorialViewPager;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CustomFontTextView webUrl;

  @Bindable
  protected StoreDetailViewModel mStoreDetail;

  /**
   * Each view argument is stored in its same-named final field, and _localFieldCount is passed up
   * to ViewDataBinding unchanged.
   */
  protected FragmentStoreDetaillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleUnderLine, CustomFontTextView businessHoues, View businessHouesLine,
      CustomFontTextView businessHouesText, View businessLine, ImageView buttonSnsFacebook,
      ImageView buttonSnsInstagram, ImageView buttonSnsTwitter, AutoLinkTextView description,
      CustomFontTextView fax, AutoLinkTextView freeWord, CustomFontTextView phone,
      CustomFontTextView postSubTitle, CustomFontTextView postTitle,
      CustomFontTextView regularHoliday, ImageView shopMapButton, ImageView shopPhoneButton,
      NestedScrollView srollView, Toolbar toolbar, ImageButton toolbarLeftButton,
      View toolbarLine, LinearLayout tutorialPagerIndicator, LinearLayout tutorialViewPager,
      ViewPager viewPager, CustomFontTextView webUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleUnderLine = articleUnderLine;
    this.businessHoues = businessHoues;
    this.businessHouesLine = businessHouesLine;
    this.businessHouesText = businessHouesText;
    this.businessLine = businessLine;
    this.buttonSnsFacebook = buttonSnsFacebook;
    this.buttonSnsInstagram = buttonSnsInstagram;
    this.buttonSnsTwitter = buttonSnsTwitter;
    this.description = description;
    this.fax = fax;
    this.freeWord = freeWord;
    this.phone = phone;
    this.postSubTitle = postSubTitle;
    this.postTitle = postTitle;
    this.regularHoliday = regularHoliday;
    this.shopMapButton = shopMapButton;
    this.shopPhoneButton = shopPhoneButton;
    this.srollView = srollView;
    this.toolbar = toolbar;
    this.toolbarLeftButton = toolbarLeftButton;
    this.toolbarLine = toolbarLine;
    this.tutorialPagerIndicator = tutorialPagerIndicator;
    this.tutorialViewPager = tutorialViewPager;
    this.viewPager = viewPager;
    this.webUrl = webUrl;
  }

  public abstract void setStoreDetail(@Nullable StoreDetailViewModel storeDetail);

  @Nullable
  public StoreDetailViewModel getStoreDetail() {
    // Returns whatever mStoreDetail currently holds, which may be null.
    return mStoreDetail;
  }

  @NonNull
  public static FragmentStoreDetaillBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_store_detaill, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStoreDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; with attachToRoot true the view is also
    // added to root, with false it is only measured against it.
    return ViewDataBinding.<FragmentStoreDetaillBinding>inflateInternal(inflater, R.layout.fragment_store_detaill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreDetaillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_store_detaill, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStoreDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned root view has no parent and no
    // parent-derived layout params, so the caller must add it to a container itself.
    return ViewDataBinding.<FragmentStoreDetaillBinding>inflateInternal(inflater, R.layout.fragment_store_detaill, null, false, component);
  }

  public static FragmentStoreDetaillBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStoreDetaillBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentStoreDetaillBinding)bind(component, view, R.layout.fragment_store_detaill);
  }
}
