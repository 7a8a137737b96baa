/*
 * Declares the view handles for the review-input fragment layout and holds the
 * ReviewInputViewModel bound as the layout variable "product". The views are a rating view, four
 * edit fields each wrapped in an input layout, the product image with name and title text, a
 * scroll container, a send button, a progress group and a divider view. A subclass supplies every
 * view through the constructor and implements setProduct, while getProduct reads the stored model
 * back. The static inflate and bind helpers create an instance for, or attach one to, the
 * fragment_product_review_input layout and cast the result from the ViewDataBinding base.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentProductReviewInputBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final jp.ralvivo.app.view.PatagoniaRatingView averageRating;
    @NonNull
    public final jp.ralvivo.app.view.CustomFontEditText fittingScore;
    @NonNull
    public final jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout fittingScoreInputLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final jp.ralvivo.app.view.CustomFontEditText message;
    @NonNull
    public final jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout messageInputLayout;
    @NonNull
    public final jp.ralvivo.app.view.CustomFontEditText name;
    @NonNull
    public final jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout nameInputLayout;
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final jp.ralvivo.app.view.CustomFontTextView productInputAverageRatingTitle;
    @NonNull
    public final jp.ralvivo.app.view.CustomFontTextView productName;
    @NonNull
    public final jp.ralvivo.app.view.CustomFontTextView productTitle;
    @NonNull
    public final android.widget.LinearLayout progressBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final jp.ralvivo.app.view.CustomFontButton sendReviewButton;
    @NonNull
    public final jp.ralvivo.app.view.CustomFontEditText title;
    @NonNull
    public final jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout titleInputLayout;
    @NonNull
    public final View toolbarLine;
    /**
     * Last value passed to setProduct; it stays null until the first call, so getProduct can
     * return null.
     */
    @Bindable
    protected jp.ralvivo.app.ui.product.detail.review.input.ReviewInputViewModel mProduct;

    /**
     * The subclass has already located every view, and each is stored once in a final field, so
     * the views a binding points at never change for its lifetime.
     */
    protected FragmentProductReviewInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.ralvivo.app.view.PatagoniaRatingView averageRating
        , jp.ralvivo.app.view.CustomFontEditText fittingScore
        , jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout fittingScoreInputLayout
        , android.widget.LinearLayout linearLayout
        , jp.ralvivo.app.view.CustomFontEditText message
        , jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout messageInputLayout
        , jp.ralvivo.app.view.CustomFontEditText name
        , jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout nameInputLayout
        , android.widget.ImageView productImage
        , jp.ralvivo.app.view.CustomFontTextView productInputAverageRatingTitle
        , jp.ralvivo.app.view.CustomFontTextView productName
        , jp.ralvivo.app.view.CustomFontTextView productTitle
        , android.widget.LinearLayout progressBar
        , androidx.core.widget.NestedScrollView scrollView
        , jp.ralvivo.app.view.CustomFontButton sendReviewButton
        , jp.ralvivo.app.view.CustomFontEditText title
        , jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout titleInputLayout
        , View toolbarLine
    ) {
        // _localFieldCount sizes the base class's table of observed objects; the subclass passes
        // 1, which covers the product model.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments only store references; the base class does no lookup of its own here.
        this.averageRating = averageRating;
        this.fittingScore = fittingScore;
        this.fittingScoreInputLayout = fittingScoreInputLayout;
        this.linearLayout = linearLayout;
        this.message = message;
        this.messageInputLayout = messageInputLayout;
        this.name = name;
        this.nameInputLayout = nameInputLayout;
        this.productImage = productImage;
        this.productInputAverageRatingTitle = productInputAverageRatingTitle;
        this.productName = productName;
        this.productTitle = productTitle;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.sendReviewButton = sendReviewButton;
        this.title = title;
        this.titleInputLayout = titleInputLayout;
        this.toolbarLine = toolbarLine;
    }
    /**
     * An implementation is expected to register the model for change tracking and schedule a
     * rebind, not only store it.
     */
    public abstract void setProduct(@Nullable jp.ralvivo.app.ui.product.detail.review.input.ReviewInputViewModel product);
    @Nullable
    public jp.ralvivo.app.ui.product.detail.review.input.ReviewInputViewModel getProduct() {
        return mProduct;
    }
    @NonNull
    public static FragmentProductReviewInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null if none
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductReviewInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_product_review_input, attaches it to root only when
        // attachToRoot is true, and returns the binding for that layout, which the cast narrows to
        // this type.
        return (FragmentProductReviewInputBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_product_review_input, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductReviewInputBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent given, the layout root gets no parent-based layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductReviewInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag mean the inflated view is never attached to anything.
        return (FragmentProductReviewInputBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_product_review_input, null, false, component);
    }
    @NonNull
    public static FragmentProductReviewInputBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductReviewInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on this layout id, so the view passed in must come from
        // fragment_product_review_input for the cast to hold.
        return (FragmentProductReviewInputBinding)bind(component, view, jp.ralvivo.app.R.layout.fragment_product_review_input);
    }
}
