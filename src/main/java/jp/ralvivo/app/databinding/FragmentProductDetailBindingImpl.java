/*
 * Binds the product detail screen's views to a ProductDetailViewModel and to an included list
 * layout. The constructor maps the inflated view tree into a 41-slot array, keeps the views it
 * needs, and schedules a full rebind. View-model property notifications set bits in the shared
 * mDirtyFlags mask through onChangeViewModel. executeBindings takes and clears that mask under the
 * object lock, reads only the getters whose bits are set, derives visibility and enabled values,
 * and writes only the affected views before rebinding the child list binding. A wish-list button
 * click goes through mCallback1 to _internalCallbackOnClick, which forwards it to the view model's
 * onClickHeart.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface so that mCallback1, created with source id 1, can call
 * back into _internalCallbackOnClick on this instance.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding implements jp.ralvivo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 41 has to match the count passed to mapBindings in the public
        // constructor, which is the highest slot used (40) plus one. Slots 0 to 26 hold views
        // reached through layout tags, slot 27 holds the included binding, and slots 28 to 40 hold
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Registers layout_product_detail_list as an include inside the view at slot 2
        // (mboundView2), with its binding stored at slot 27. That slot is later cast to
        // LayoutProductDetailListBinding for detailList.
        sIncludes.setIncludes(2, 
            new String[] {"layout_product_detail_list"},
            new int[] {27},
            new int[] { jp.ralvivo.app.R.layout.layout_product_detail_list});
        // Maps view ids to slots 28 to 40 for views that have an id but no bound expression; for
        // example, firstImage goes to 28 and progressbar_large to 40. These views are passed
        // straight to the superclass constructor and are never written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvivo.app.R.id.firstImage, 28);
        sViewsWithIds.put(jp.ralvivo.app.R.id.product_image_view_pager, 29);
        sViewsWithIds.put(jp.ralvivo.app.R.id.product_image_right_arrow, 30);
        sViewsWithIds.put(jp.ralvivo.app.R.id.product_image_left_arrow, 31);
        sViewsWithIds.put(jp.ralvivo.app.R.id.product_color_button, 32);
        sViewsWithIds.put(jp.ralvivo.app.R.id.product_size_button, 33);
        sViewsWithIds.put(jp.ralvivo.app.R.id.helpe_link, 34);
        sViewsWithIds.put(jp.ralvivo.app.R.id.youtubeThumbnailView, 35);
        sViewsWithIds.put(jp.ralvivo.app.R.id.youtube_play_image, 36);
        sViewsWithIds.put(jp.ralvivo.app.R.id.product_bottom_layout, 37);
        sViewsWithIds.put(jp.ralvivo.app.R.id.search_store_button, 38);
        sViewsWithIds.put(jp.ralvivo.app.R.id.product_detail_container, 39);
        sViewsWithIds.put(jp.ralvivo.app.R.id.progressbar_large, 40);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * Holds the average rating as text, set from String.valueOf(averageRating) together with
     * ratingBar. Like the other mboundView fields, the numeric suffix is the view's slot in the
     * bindings array.
     */
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView11;
    /**
     * Shows the review count string; it is written with the same 0x100 bit that sets rateBase
     * visibility.
     */
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView12;
    /**
     * Image loaded from currentColorImageUrl through BindingUtils.loadDetailImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Text of the current product color.
     */
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView17;
    /**
     * Text of the current product size.
     */
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView18;
    /**
     * Holds the included detail list layout registered in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Text of the current product quantity.
     */
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView20;
    /**
     * Its visibility follows quantityEnabled. It uses INVISIBLE rather than GONE when disabled, so
     * the row keeps its width.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    /**
     * Shows productStockMessage. Its visibility is set separately from its text, and only when the
     * product is loaded and the message is empty is it hidden.
     */
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView22;
    /**
     * Shows productStockStatus, with the same hide rule as mboundView22 applied to the status
     * string.
     */
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView23;
    /**
     * Shows specialMessage as HTML through BindingUtils.setHtmlText; it is GONE when the message
     * is null.
     */
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView24;
    /**
     * Web view filled from shortDescription through BindingUtils.loadWebView.
     */
    @NonNull
    private final jp.ralvivo.app.view.CustomWebView mboundView25;
    /**
     * Shows the product id, which is reread only when the view model is replaced or everything is
     * invalidated.
     */
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView3;
    /**
     * Assigned once in the constructor and attached to addWishListButton only in the
     * full-invalidation branch of executeBindings (bit 0x8000000).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 means detailList was replaced and 0x2 means the view model was replaced. Bits 0x4
     * through 0x4000000 are single view-model properties, as listed in onChangeViewModel, and
     * 0x8000000 means rebind everything. Higher bits are only ever set on the local copy inside
     * executeBindings. The all-ones start value is replaced by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 41-element array using layout tags, sIncludes and
     * sViewsWithIds. The private constructor then reads that array by slot index.
     */
    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields. Slot 0 is detailList and slot
     * 1 is the view model, matching the two cases in onFieldChange.
     */
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (jp.ralvivo.app.view.CustomFontButton) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (jp.ralvivo.app.databinding.LayoutProductDetailListBinding) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[14]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[34]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (jp.ralvivo.app.view.SwappableImageViewPager) bindings[29]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.LinearLayout) bindings[9]
            , (jp.ralvivo.app.view.PatagoniaRatingView) bindings[10]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[8]
            , (jp.ralvivo.app.view.CustomFontButton) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (com.google.android.youtube.player.YouTubeThumbnailView) bindings[35]
            );
        // Clears the tag on each bound view after it has been taken from the bindings array.
        this.addCartButton.setTag(null);
        this.addWishListButton.setTag(null);
        this.baseFrameLayout.setTag(null);
        // Links the included list binding to this binding as its container.
        setContainedBinding(this.detailList);
        this.fitAndSizeText.setTag(null);
        // Views that have no superclass field are cast from their slot and kept in the private
        // mboundView fields.
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (jp.ralvivo.app.view.CustomFontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (jp.ralvivo.app.view.CustomFontTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (jp.ralvivo.app.view.CustomFontTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (jp.ralvivo.app.view.CustomFontTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (jp.ralvivo.app.view.CustomFontTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (jp.ralvivo.app.view.CustomFontTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (jp.ralvivo.app.view.CustomFontTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (jp.ralvivo.app.view.CustomFontTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (jp.ralvivo.app.view.CustomWebView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (jp.ralvivo.app.view.CustomFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mySizeText.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productPriceMax.setTag(null);
        this.productQuantityButton.setTag(null);
        this.productTaxDsp.setTag(null);
        this.rateBase.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewBase.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new jp.ralvivo.app.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, so the first executeBindings pass can safely
        // write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR drops any pending bits, including 0x1. Nothing is lost,
        // because 0x8000000 is part of every view-model mask tested in executeBindings, so every
        // view is rewritten anyway.
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // Invalidates the included binding too, because dropping bit 0x1 above would otherwise
        // leave it stale. requestRebind then schedules executeBindings.
        detailList.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included list binding has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 74 is the one this binding treats as viewModel. Any other id returns false so
     * the caller knows it was not accepted. A null value with id 74 is still accepted and passed
     * on to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (74 == variableId) {
            setViewModel((jp.ralvivo.app.ui.product.detail.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ralvivo.app.ui.product.detail.ProductDetailViewModel ViewModel) {
        // Observes the new view model as local field 1, so its property notifications reach
        // onFieldChange with localFieldId 1; passing null stops observation.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every view-model mask in executeBindings, so replacing the view
            // model rewrites all of its views. With null, every getter is skipped and the defaults
            // declared in executeBindings are written.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that property 74 changed, separately from
        // requesting the rebind that follows.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Passes the owner on to the included binding as well, so both bindings observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by the local field id given in updateRegistration; unknown ids
     * return false and leave the dirty mask untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailList((jp.ralvivo.app.databinding.LayoutProductDetailListBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((jp.ralvivo.app.ui.product.detail.ProductDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailList(jp.ralvivo.app.databinding.LayoutProductDetailListBinding DetailList, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            // Only fieldId 0, meaning the whole object, is handled. Bit 0x1 falls outside the
            // 0xffffffe mask in executeBindings, so on its own it reads nothing from the view
            // model and only reaches executeBindingsOn(detailList).
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognized fieldId sets exactly one bit, and an unrecognized one returns false. For
     * example, productName (45) sets 0x8, and executeBindings tests 0x800000a (0x8000000 | 0x8 |
     * 0x2), so only the productName text is reread and rewritten.
     */
    private boolean onChangeViewModel(jp.ralvivo.app.ui.product.detail.ProductDetailViewModel ViewModel, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // loadedProduct
        else if (fieldId == 31) {
            synchronized(this) {
                    // The loadedProduct bit 0x4 feeds more views than any other bit. It appears in
                    // masks 0x8000006, 0x86c0006, 0x8400006, 0x8200006 and 0x80c0006, which
                    // control the enabled state of the fit and size texts, scroll touchability,
                    // quantity controls and stock label visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // productName
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // price
        else if (fieldId == 40) {
            synchronized(this) {
                    // The price bit 0x10 drives both the productPrice text and the shared
                    // visibility of productPrice and productTaxDsp.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // priceMax
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // reviewText
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // loadedReviewInfo
        else if (fieldId == 32) {
            synchronized(this) {
                    // loadedReviewInfo (0x80) and reviewCount (0x100) together decide whether
                    // reviewBase is shown.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // reviewCount
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // averageRating
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // heartActive
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // fitAndSizeVisibility
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // fitAndSizeChartString
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // mySizeText
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // mySizeVisibility
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // currentColorImageUrl
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // currentProductColor
        else if (fieldId == 13) {
            synchronized(this) {
                    // A color change only rewrites mboundView17; the color image comes from its
                    // own bit 0x8000.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // currentProductSize
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // currentSkuProductId
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // quantity
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // currentProductQuantity
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // productStockMessage
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // productStockStatus
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // specialMessage
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // shortDescription
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // purchase
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // addCartButtonMessage
        else if (fieldId == 2) {
            synchronized(this) {
                    // addCartButtonMessage (0x4000000) is the highest property bit, sitting just
                    // below the full-invalidation bit 0x8000000.
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one synchronized block, so a notification that arrives
        // during this pass sets fresh bits for the next pass instead of being lost. After this,
        // branch-choice bits are ORed only into the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass uses one view model, even if setViewModel
        // runs meanwhile.
        jp.ralvivo.app.ui.product.detail.ProductDetailViewModel viewModel = mViewModel;
        // These defaults are what gets written when the view model is null. Since View.VISIBLE is
        // 0, an int visibility default of 0 shows the view; for example, mySizeText stays visible
        // with a null view model.
        java.lang.String viewModelFitAndSizeChartString = null;
        int viewModelMySizeVisibility = 0;
        java.lang.String viewModelCurrentProductColor = null;
        boolean viewModelLoadedProduct = false;
        boolean viewModelLoadedProductNot = false;
        java.lang.String viewModelMySizeText = null;
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelCurrentProductSize = null;
        java.lang.String viewModelPrice = null;
        int viewModelPriceVisibility = 0;
        java.lang.String viewModelProductStockMessage = null;
        android.graphics.drawable.Drawable viewModelHeartActiveDrawable = null;
        int viewModelFitAndSizeVisibility = 0;
        java.lang.String viewModelPriceMax = null;
        int viewModelPriceMaxVisibility = 0;
        java.lang.String viewModelReviewCount = null;
        boolean viewModelReviewCountNull = false;
        int viewModelReviewCountVisibility = 0;
        float viewModelAverageRating = 0f;
        java.lang.String viewModelAverageRatingString = null;
        boolean viewModelPurchase = false;
        java.lang.String viewModelCurrentColorImageUrl = null;
        java.lang.String viewModelProductId = null;
        java.lang.String viewModelReviewText = null;
        java.lang.String viewModelProductStockStatus = null;
        java.lang.String viewModelAddCartButtonMessage = null;
        java.lang.String viewModelSpecialMessage = null;
        int viewModelSpecialMessageVisibility = 0;
        boolean viewModelLoadedReviewInfo = false;
        java.lang.String viewModelCurrentProductQuantity = null;
        java.lang.String viewModelShortDescription = null;
        boolean viewModelProductStockMessageEmpty = false;
        boolean viewModelCurrentSkuProductIdNotNull = false;
        boolean viewModelProductStockStatusEmpty = false;
        int reviewBaseVisibility = 0;
        int productStockStatusVisibility = 0;
        int productStockMessageVisibility = 0;
        boolean viewModelIsQuantity = false;
        boolean quantityEnabled = false;
        int quantityArrowVisibility = 0;

        // 0xffffffe covers every bit from 0x2 through 0x8000000 but leaves out 0x1. A change only
        // to detailList therefore skips this entire view-model read phase.
        if ((dirtyFlags & 0xffffffeL) != 0) {

            // Each mask here is 0x8000000 plus the property's own bit plus 0x2. For example,
            // 0x8001002 is the full-invalidation bit, the fitAndSizeChartString bit 0x1000 and the
            // whole-view-model bit.
            if ((dirtyFlags & 0x8001002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFitAndSizeChartString()
                        viewModelFitAndSizeChartString = viewModel.getFitAndSizeChartString();
                    }
            }
            if ((dirtyFlags & 0x8004002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMySizeVisibility()
                        viewModelMySizeVisibility = viewModel.getMySizeVisibility();
                    }
            }
            if ((dirtyFlags & 0x8010002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentProductColor()
                        viewModelCurrentProductColor = viewModel.getCurrentProductColor();
                    }
            }
            // 0x86c0006 joins productStockStatus 0x400000, productStockMessage 0x200000, quantity
            // 0x80000, currentSkuProductId 0x40000 and loadedProduct 0x4 with 0x2 and 0x8000000.
            // isLoadedProduct is read whenever any value derived from it may change.
            if ((dirtyFlags & 0x86c0006L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadedProduct()
                        viewModelLoadedProduct = viewModel.isLoadedProduct();
                    }
                // Records which branch of the stock status condition applies. When loaded,
                // 0x200000000 makes the second phase read productStockStatus and test it for
                // emptiness.
                if ((dirtyFlags & 0x8400006L) != 0) {
                    if (viewModelLoadedProduct) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // When loaded, 0x80000000000 makes the second phase read productStockMessage and
                // test it for emptiness.
                if ((dirtyFlags & 0x8200006L) != 0) {
                    if (viewModelLoadedProduct) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // The negated load flag only matters to the quantity controls. When the product is
                // loaded, 0x10000000000000 makes the second phase check the current SKU id; when
                // it is not loaded, the quantity control is enabled without that check.
                if ((dirtyFlags & 0x80c0006L) != 0) {

                    // read !viewModel.isLoadedProduct()
                    viewModelLoadedProductNot = !viewModelLoadedProduct;
                    if (viewModelLoadedProductNot) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8002002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMySizeText()
                        viewModelMySizeText = viewModel.getMySizeText();
                    }
            }
            if ((dirtyFlags & 0x800000aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProductName()
                        viewModelProductName = viewModel.getProductName();
                    }
            }
            if ((dirtyFlags & 0x8020002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentProductSize()
                        viewModelCurrentProductSize = viewModel.getCurrentProductSize();
                    }
            }
            // A null price sets INVISIBLE, not GONE, so the price row keeps its space. The same
            // value is later applied to productTaxDsp.
            if ((dirtyFlags & 0x8000012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPrice()
                        viewModelPrice = viewModel.getPrice();
                    }

                // read (viewModel.getPrice()) != (null)
                boolean viewModelPriceNotNull = (viewModelPrice) != (null);
                if (viewModelPriceNotNull) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }

                    // read (viewModel.getPrice()) != (null) ? View.VISIBLE : View.INVISIBLE
                    viewModelPriceVisibility = ((viewModelPriceNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x8200002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProductStockMessage()
                        viewModelProductStockMessage = viewModel.getProductStockMessage();
                    }
            }
            // The heart icon resource is chosen from isHeartActive and resolved with the context
            // of addWishListButton, using icon_heart_on when active and icon_heart_off otherwise.
            if ((dirtyFlags & 0x8000402L) != 0) {

                boolean viewModelHeartActive = false;
                    if (viewModel != null) {
                        // read viewModel.isHeartActive()
                        viewModelHeartActive = viewModel.isHeartActive();
                    }
                if (viewModelHeartActive) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }

                    // read getDrawable(getContext(addWishListButton),viewModel.isHeartActive() ? R.drawable.icon_heart_on : R.drawable.icon_heart_off)
                    viewModelHeartActiveDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.addWishListButton.getContext(), ((viewModelHeartActive) ? (jp.ralvivo.app.R.drawable.icon_heart_on) : (jp.ralvivo.app.R.drawable.icon_heart_off)));
            }
            if ((dirtyFlags & 0x8000802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFitAndSizeVisibility()
                        viewModelFitAndSizeVisibility = viewModel.getFitAndSizeVisibility();
                    }
            }
            // A null priceMax gives GONE, removing the view; any non-null value, including an
            // empty string, gives VISIBLE.
            if ((dirtyFlags & 0x8000022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPriceMax()
                        viewModelPriceMax = viewModel.getPriceMax();
                    }

                // read (viewModel.getPriceMax()) == (null)
                boolean viewModelPriceMaxNull = (viewModelPriceMax) == (null);
                if (viewModelPriceMaxNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }

                    // read (viewModel.getPriceMax()) == (null) ? View.GONE : View.VISIBLE
                    viewModelPriceMaxVisibility = ((viewModelPriceMaxNull) ? (View.GONE) : (View.VISIBLE));
            }
            // viewModelReviewCountNull is kept outside this block because the reviewBase
            // visibility below also depends on it.
            if ((dirtyFlags & 0x8000102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReviewCount()
                        viewModelReviewCount = viewModel.getReviewCount();
                    }

                // read (viewModel.getReviewCount()) == (null)
                viewModelReviewCountNull = (viewModelReviewCount) == (null);
                if (viewModelReviewCountNull) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }

                    // read (viewModel.getReviewCount()) == (null) ? View.GONE : View.VISIBLE
                    viewModelReviewCountVisibility = ((viewModelReviewCountNull) ? (View.GONE) : (View.VISIBLE));
            }
            // String.valueOf on the float turns 4.5f into "4.5". With a null view model the
            // default 0f is shown as "0.0" and passed to ratingBar.
            if ((dirtyFlags & 0x8000202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAverageRating()
                        viewModelAverageRating = viewModel.getAverageRating();
                    }
                // read String.valueOf(viewModel.getAverageRating())
                viewModelAverageRatingString = java.lang.String.valueOf(viewModelAverageRating);
            }
            // isPurchase is reread when purchase (0x2000000) changes, and it alone decides whether
            // addCartButton is enabled.
            if ((dirtyFlags & 0xa000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPurchase()
                        viewModelPurchase = viewModel.isPurchase();
                    }
            }
            if ((dirtyFlags & 0x8008002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentColorImageUrl()
                        viewModelCurrentColorImageUrl = viewModel.getCurrentColorImageUrl();
                    }
            }
            // The productId mask has no property bit, so no single-property notification rereads
            // it; only view-model replacement or full invalidation does.
            if ((dirtyFlags & 0x8000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProductId()
                        viewModelProductId = viewModel.getProductId();
                    }
            }
            if ((dirtyFlags & 0x8000042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReviewText()
                        viewModelReviewText = viewModel.getReviewText();
                    }
            }
            if ((dirtyFlags & 0x8400002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProductStockStatus()
                        viewModelProductStockStatus = viewModel.getProductStockStatus();
                    }
            }
            // Reread on addCartButtonMessage (0x4000000), view-model replacement or full
            // invalidation.
            if ((dirtyFlags & 0xc000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAddCartButtonMessage()
                        viewModelAddCartButtonMessage = viewModel.getAddCartButtonMessage();
                    }
            }
            // The message is null-checked here so that mboundView24 can be hidden with GONE before
            // the HTML text is set.
            if ((dirtyFlags & 0x8800002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpecialMessage()
                        viewModelSpecialMessage = viewModel.getSpecialMessage();
                    }

                // read (viewModel.getSpecialMessage()) == (null)
                boolean viewModelSpecialMessageNull = (viewModelSpecialMessage) == (null);
                if (viewModelSpecialMessageNull) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }

                    // read (viewModel.getSpecialMessage()) == (null) ? View.GONE : View.VISIBLE
                    viewModelSpecialMessageVisibility = ((viewModelSpecialMessageNull) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x8000182 is 0x80 (loadedReviewInfo) plus 0x100 (reviewCount). When reviews are
            // loaded, 0x20000000 makes the second phase read reviewCount, even if only the loaded
            // flag changed.
            if ((dirtyFlags & 0x8000182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadedReviewInfo()
                        viewModelLoadedReviewInfo = viewModel.isLoadedReviewInfo();
                    }
                // The false branch bit 0x10000000 is never tested later; with reviews not loaded,
                // showReviewBase is false without any read.
                if (viewModelLoadedReviewInfo) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x8100002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentProductQuantity()
                        viewModelCurrentProductQuantity = viewModel.getCurrentProductQuantity();
                    }
            }
            if ((dirtyFlags & 0x9000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShortDescription()
                        viewModelShortDescription = viewModel.getShortDescription();
                    }
            }
        }
        // values that are only needed by one side of a conditional expression
        if ((dirtyFlags & 0x10080220000000L) != 0) {

            // The second phase reads values needed by only one side of a condition. Its outer mask
            // 0x10080220000000 is the union of the four branch bits 0x10000000000000,
            // 0x80000000000, 0x200000000 and 0x20000000 set in the first phase. This message is
            // read again here because the loaded-product branch may fire without the
            // productStockMessage bit being set.
            if ((dirtyFlags & 0x80000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProductStockMessage()
                        viewModelProductStockMessage = viewModel.getProductStockMessage();
                    }
                // read TextUtils.isEmpty(viewModel.getProductStockMessage())
                viewModelProductStockMessageEmpty = android.text.TextUtils.isEmpty(viewModelProductStockMessage);
            }
            // This reread covers the case where only loadedReviewInfo changed, so reviewCount was
            // not read in the first phase.
            if ((dirtyFlags & 0x20000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReviewCount()
                        viewModelReviewCount = viewModel.getReviewCount();
                    }

                // read (viewModel.getReviewCount()) == (null)
                viewModelReviewCountNull = (viewModelReviewCount) == (null);
                // The branch bits are updated only when the review-count block itself was
                // selected, which keeps the flags consistent with the first phase.
                if ((dirtyFlags & 0x8000102L) != 0) {
                    if (viewModelReviewCountNull) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
            }
            // The SKU id is read inline with its own null guard on the view model; this runs only
            // when the product is loaded.
            if ((dirtyFlags & 0x10000000000000L) != 0) {

                // read (viewModel.getCurrentSkuProductId()) != (null)
                viewModelCurrentSkuProductIdNotNull = ((viewModel != null) ? (viewModel.getCurrentSkuProductId()) : (null)) != (null);
                // A non-null SKU id sets 0x20000000000, which is the only condition under which
                // isQuantity is read below.
                if (viewModelCurrentSkuProductIdNotNull) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a missing status counts the
            // same as a blank one.
            if ((dirtyFlags & 0x200000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProductStockStatus()
                        viewModelProductStockStatus = viewModel.getProductStockStatus();
                    }
                // read TextUtils.isEmpty(viewModel.getProductStockStatus())
                viewModelProductStockStatusEmpty = android.text.TextUtils.isEmpty(viewModelProductStockStatus);
            }
        }
        // showReviewBase is true only when review info is loaded and reviewCount is null. rateBase
        // uses the opposite null test, so when loaded with count "12", reviewBase is GONE and
        // rateBase VISIBLE; when loaded with a null count, reviewBase is VISIBLE and rateBase
        // GONE.
        if ((dirtyFlags & 0x8000182L) != 0) {

                // read viewModel.isLoadedReviewInfo() ? (viewModel.getReviewCount()) == (null) : false
                boolean showReviewBase = ((viewModelLoadedReviewInfo) ? (viewModelReviewCountNull) : (false));
                // Neither branch bit set here is tested later; only reviewBaseVisibility is used.
                if (showReviewBase) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }

                reviewBaseVisibility = ((showReviewBase) ? (View.VISIBLE) : (View.GONE));
        }
        // The stock status is hidden only after the product has loaded and the status is empty.
        // Before loading, the ternary yields false, so the label stays VISIBLE whatever its text
        // is.
        if ((dirtyFlags & 0x8400006L) != 0) {

                // read viewModel.isLoadedProduct() ? TextUtils.isEmpty(viewModel.getProductStockStatus()) : false
                boolean hideProductStockStatus = ((viewModelLoadedProduct) ? (viewModelProductStockStatusEmpty) : (false));
                if (hideProductStockStatus) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }

                productStockStatusVisibility = ((hideProductStockStatus) ? (View.GONE) : (View.VISIBLE));
        }
        // Same rule for the stock message: GONE only when loaded and the message is null or empty,
        // and VISIBLE otherwise, including before the product loads.
        if ((dirtyFlags & 0x8200006L) != 0) {

                // read viewModel.isLoadedProduct() ? TextUtils.isEmpty(viewModel.getProductStockMessage()) : false
                boolean hideProductStockMessage = ((viewModelLoadedProduct) ? (viewModelProductStockMessageEmpty) : (false));
                if (hideProductStockMessage) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }

                productStockMessageVisibility = ((hideProductStockMessage) ? (View.GONE) : (View.VISIBLE));
        }
        // isQuantity is read only after a loaded product with a non-null SKU id was confirmed in
        // the second phase.
        if ((dirtyFlags & 0x20000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isQuantity()
                    viewModelIsQuantity = viewModel.isQuantity();
                }
        }
        // read (viewModel.getCurrentSkuProductId()) != (null) ? viewModel.isQuantity() : false
        boolean skuQuantity = (((dirtyFlags & 0x10000000000000L) != 0) && viewModelCurrentSkuProductIdNotNull) ? (viewModelIsQuantity) : (false);
        // Not loaded gives true; loaded gives skuQuantity. For example, a loaded product with a
        // null SKU id yields false, so the arrow becomes INVISIBLE and productQuantityButton is
        // disabled; before loading, both stay usable.
        if ((dirtyFlags & 0x80c0006L) != 0) {

                // read !viewModel.isLoadedProduct() ? true : ((viewModel.getCurrentSkuProductId()) != (null) ? viewModel.isQuantity() : false)
                quantityEnabled = ((viewModelLoadedProductNot) ? (true) : (skuQuantity));
                if (quantityEnabled) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }

                // INVISIBLE rather than GONE keeps the layout width stable while the arrow is
                // hidden.
                quantityArrowVisibility = ((quantityEnabled) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The writes below follow the same masks as the reads above, so a view is touched only
        // when one of its inputs may have changed.
        if ((dirtyFlags & 0xa000002L) != 0) {

            this.addCartButton.setEnabled(viewModelPurchase);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCartButton, viewModelAddCartButtonMessage);
        }
        // This block runs only on full invalidation. It attaches the click listener once and
        // applies the strike-through styling to productPriceMax with a fixed argument.
        if ((dirtyFlags & 0x8000000L) != 0) {

            this.addWishListButton.setOnClickListener(mCallback1);
            jp.ralvivo.app.common.BindingUtils.setStrikeThrough(this.productPriceMax, 1);
        }
        // The heart drawable is replaced whenever heartActive or the view model changes.
        if ((dirtyFlags & 0x8000402L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addWishListButton, viewModelHeartActiveDrawable);
        }
        // One loaded flag enables fitAndSizeText and mySizeText and sets whether the scroll view
        // accepts touches, so all three stay inactive until the product has loaded.
        if ((dirtyFlags & 0x8000006L) != 0) {

            this.fitAndSizeText.setEnabled(viewModelLoadedProduct);
            jp.ralvivo.app.common.BindingUtils.setTouchable(this.mboundView1, viewModelLoadedProduct);
            this.mySizeText.setEnabled(viewModelLoadedProduct);
        }
        // The visibility and the chart text of fitAndSizeText are set under separate masks, so
        // each can change independently.
        if ((dirtyFlags & 0x8000802L) != 0) {

            this.fitAndSizeText.setVisibility(viewModelFitAndSizeVisibility);
        }
        if ((dirtyFlags & 0x8001002L) != 0) {

            jp.ralvivo.app.common.BindingUtils.setFitAndChartText(this.fitAndSizeText, viewModelFitAndSizeChartString);
        }
        // The text and the rating view share the same float value, so they cannot disagree after a
        // pass.
        if ((dirtyFlags & 0x8000202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAverageRatingString);
            this.ratingBar.setCurrentRating(viewModelAverageRating);
        }
        // rateBase is GONE exactly when reviewCount is null, which is the reverse of the
        // reviewBase condition above.
        if ((dirtyFlags & 0x8000102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelReviewCount);
            this.rateBase.setVisibility(viewModelReviewCountVisibility);
        }
        // The image is reloaded only when the color image URL or the view model changes.
        if ((dirtyFlags & 0x8008002L) != 0) {

            jp.ralvivo.app.common.BindingUtils.loadDetailImage(this.mboundView16, viewModelCurrentColorImageUrl);
        }
        if ((dirtyFlags & 0x8010002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCurrentProductColor);
        }
        if ((dirtyFlags & 0x8020002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelCurrentProductSize);
        }
        if ((dirtyFlags & 0x8100002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelCurrentProductQuantity);
        }
        // The arrow visibility and the quantity button's enabled state are always updated together
        // from quantityEnabled.
        if ((dirtyFlags & 0x80c0006L) != 0) {

            this.mboundView21.setVisibility(quantityArrowVisibility);
            this.productQuantityButton.setEnabled(quantityEnabled);
        }
        if ((dirtyFlags & 0x8200002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelProductStockMessage);
        }
        // The visibility uses the wider mask that includes 0x4, because it depends on the load
        // state as well as the message.
        if ((dirtyFlags & 0x8200006L) != 0) {

            this.mboundView22.setVisibility(productStockMessageVisibility);
        }
        if ((dirtyFlags & 0x8400002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelProductStockStatus);
        }
        // As with the message, this visibility depends on loadedProduct as well as on the status
        // string.
        if ((dirtyFlags & 0x8400006L) != 0) {

            this.mboundView23.setVisibility(productStockStatusVisibility);
        }
        // The visibility is set before the HTML text, and a null message yields GONE.
        if ((dirtyFlags & 0x8800002L) != 0) {

            this.mboundView24.setVisibility(viewModelSpecialMessageVisibility);
            jp.ralvivo.app.common.BindingUtils.setHtmlText(this.mboundView24, viewModelSpecialMessage);
        }
        // Reloaded on shortDescription (0x1000000), view-model replacement or full invalidation.
        if ((dirtyFlags & 0x9000002L) != 0) {

            jp.ralvivo.app.common.BindingUtils.loadWebView(this.mboundView25, viewModelShortDescription);
        }
        // The product id has no property bit of its own, so it is rewritten only on view-model
        // replacement or full invalidation.
        if ((dirtyFlags & 0x8000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProductId);
        }
        if ((dirtyFlags & 0x8002002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mySizeText, viewModelMySizeText);
        }
        if ((dirtyFlags & 0x8004002L) != 0) {

            this.mySizeText.setVisibility(viewModelMySizeVisibility);
        }
        // 0x800000a is the full-invalidation bit, the productName bit 0x8 and the view-model bit
        // 0x2.
        if ((dirtyFlags & 0x800000aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, viewModelProductName);
        }
        // productPrice and productTaxDsp share the same visibility, so the tax label disappears
        // whenever the price is null.
        if ((dirtyFlags & 0x8000012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, viewModelPrice);
            this.productPrice.setVisibility(viewModelPriceVisibility);
            this.productTaxDsp.setVisibility(viewModelPriceVisibility);
        }
        // The strike-through set in the full-invalidation block stays in place; only the text and
        // visibility change here.
        if ((dirtyFlags & 0x8000022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceMax, viewModelPriceMax);
            this.productPriceMax.setVisibility(viewModelPriceMaxVisibility);
        }
        if ((dirtyFlags & 0x8000042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewBase, viewModelReviewText);
        }
        // Uses the combined loadedReviewInfo and reviewCount mask computed for showReviewBase.
        if ((dirtyFlags & 0x8000182L) != 0) {

            this.reviewBase.setVisibility(reviewBaseVisibility);
        }
        // Runs on every pass, including one caused only by bit 0x1, so the included list binding
        // is rebound after this binding's own views.
        executeBindingsOn(detailList);
    }

    /**
     * sourceId is not checked; the only callback created in this binding uses 1. The clicked view
     * is passed through unchanged as callbackArg_0.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.ralvivo.app.ui.product.detail.ProductDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives while no view model is set is dropped without error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

                // The view model receives the clicked button itself; the heart icon only changes
                // later, through the heartActive notification and a rebind.
                viewModel.onClickHeart(callbackArg_0);
        }
    }
}
