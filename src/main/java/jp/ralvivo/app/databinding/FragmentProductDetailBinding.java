/*
 * Gives typed access to the views of fragment_product_detail: an image pager with left and right
 * arrows and a first image, name, price, max price and tax texts, colour, size and quantity
 * selectors, cart, wish list and store buttons, a rating view, a YouTube thumbnail with a play
 * image, and an included detail list layout. It also carries the ProductDetailViewModel variable
 * of the layout. Every static inflate and bind factory resolves through
 * R.layout.fragment_product_detail, so the library builds the matching concrete binding.
 * setViewModel is abstract, so how the model reaches the views is up to that subclass. The view
 * fields are final and are set once by the constructor.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubeThumbnailView;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.product.detail.ProductDetailViewModel;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.PatagoniaRatingView;
import jp.ralvivo.app.view.SwappableImageViewPager;

/**
 * Abstract: the subclass the library creates does the view lookup and implements setViewModel.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontButton addCartButton;

  @NonNull
  public final ImageView addWishListButton;

  @NonNull
  public final FrameLayout baseFrameLayout;

  /**
   * Holds the binding of an included layout, not a view; its own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutProductDetailListBinding detailList;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final CustomFontTextView fitAndSizeText;

  @NonNull
  public final CustomFontTextView helpeLink;

  @NonNull
  public final CustomFontTextView mySizeText;

  @NonNull
  public final LinearLayout productBottomLayout;

  @NonNull
  public final LinearLayout productColorButton;

  @NonNull
  public final FrameLayout productDetailContainer;

  @NonNull
  public final ImageView productImageLeftArrow;

  @NonNull
  public final ImageView productImageRightArrow;

  @NonNull
  public final SwappableImageViewPager productImageViewPager;

  @NonNull
  public final CustomFontTextView productName;

  @NonNull
  public final CustomFontTextView productPrice;

  @NonNull
  public final CustomFontTextView productPriceMax;

  @NonNull
  public final LinearLayout productQuantityButton;

  @NonNull
  public final LinearLayout productSizeButton;

  @NonNull
  public final CustomFontTextView productTaxDsp;

  @NonNull
  public final ProgressBar progressbarLarge;

  @NonNull
  public final LinearLayout rateBase;

  @NonNull
  public final PatagoniaRatingView ratingBar;

  @NonNull
  public final CustomFontTextView reviewBase;

  @NonNull
  public final CustomFontButton searchStoreButton;

  @NonNull
  public final ImageView youtubePlayImage;

  /**
   * Comes from the YouTube Android Player API; this binding only keeps the reference and does not
   * initialise it.
   */
  @NonNull
  public final YouTubeThumbnailView youtubeThumbnailView;

  @Bindable
  protected ProductDetailViewModel mViewModel;

  protected FragmentProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontButton addCartButton, ImageView addWishListButton,
      FrameLayout baseFrameLayout, LayoutProductDetailListBinding detailList, ImageView firstImage,
      CustomFontTextView fitAndSizeText, CustomFontTextView helpeLink,
      CustomFontTextView mySizeText, LinearLayout productBottomLayout,
      LinearLayout productColorButton, FrameLayout productDetailContainer,
      ImageView productImageLeftArrow, ImageView productImageRightArrow,
      SwappableImageViewPager productImageViewPager, CustomFontTextView productName,
      CustomFontTextView productPrice, CustomFontTextView productPriceMax,
      LinearLayout productQuantityButton, LinearLayout productSizeButton,
      CustomFontTextView productTaxDsp, ProgressBar progressbarLarge, LinearLayout rateBase,
      PatagoniaRatingView ratingBar, CustomFontTextView reviewBase,
      CustomFontButton searchStoreButton, ImageView youtubePlayImage,
      YouTubeThumbnailView youtubeThumbnailView) {
    // The local field count comes from the subclass and sets how many observables the base class
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.addWishListButton = addWishListButton;
    this.baseFrameLayout = baseFrameLayout;
    this.detailList = detailList;
    this.firstImage = firstImage;
    this.fitAndSizeText = fitAndSizeText;
    this.helpeLink = helpeLink;
    this.mySizeText = mySizeText;
    this.productBottomLayout = productBottomLayout;
    this.productColorButton = productColorButton;
    this.productDetailContainer = productDetailContainer;
    this.productImageLeftArrow = productImageLeftArrow;
    this.productImageRightArrow = productImageRightArrow;
    this.productImageViewPager = productImageViewPager;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceMax = productPriceMax;
    this.productQuantityButton = productQuantityButton;
    this.productSizeButton = productSizeButton;
    this.productTaxDsp = productTaxDsp;
    this.progressbarLarge = progressbarLarge;
    this.rateBase = rateBase;
    this.ratingBar = ratingBar;
    this.reviewBase = reviewBase;
    this.searchStoreButton = searchStoreButton;
    this.youtubePlayImage = youtubePlayImage;
    this.youtubeThumbnailView = youtubeThumbnailView;
  }

  /**
   * Abstract: the concrete binding decides how the model is stored and applied; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    // Returns the last model set, or null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent, for a caller that attaches the view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view has no parent layout params until it is placed
    // in a container.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // Attaches to a tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps this layout id to a subclass of this type.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
