/*
 * Concrete binding for fragment_product_detail_review: it maps the root FrameLayout and 22
 * id-tagged views into a 23-slot array and passes them to the parent constructor in its parameter
 * order. The layout binds no variables and observes nothing, so invalidateAll sets the one dirty
 * bit and executeBindings clears it without touching any view. hasPendingBindings is therefore
 * true only between a call to invalidateAll and the next binding pass.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProductDetailReviewBindingImpl extends FragmentProductDetailReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array, and the constructor casts must use the same
        // slots, for example rating_area at 2 becomes the LinearLayout ratingArea.
        sViewsWithIds.put(jp.ralvivo.app.R.id.nested_scrollview, 1);
        sViewsWithIds.put(jp.ralvivo.app.R.id.rating_area, 2);
        sViewsWithIds.put(jp.ralvivo.app.R.id.average_rating_title, 3);
        sViewsWithIds.put(jp.ralvivo.app.R.id.average_rating, 4);
        sViewsWithIds.put(jp.ralvivo.app.R.id.average_rating_text, 5);
        sViewsWithIds.put(jp.ralvivo.app.R.id.secondary_ratings_layout, 6);
        sViewsWithIds.put(jp.ralvivo.app.R.id.secondary_ratings_views, 7);
        sViewsWithIds.put(jp.ralvivo.app.R.id.secondary_ratings_min_label, 8);
        sViewsWithIds.put(jp.ralvivo.app.R.id.secondary_ratings_max_label, 9);
        sViewsWithIds.put(jp.ralvivo.app.R.id.seek_bar_layout, 10);
        sViewsWithIds.put(jp.ralvivo.app.R.id.level1, 11);
        sViewsWithIds.put(jp.ralvivo.app.R.id.level2, 12);
        sViewsWithIds.put(jp.ralvivo.app.R.id.level3, 13);
        sViewsWithIds.put(jp.ralvivo.app.R.id.level4, 14);
        sViewsWithIds.put(jp.ralvivo.app.R.id.level5, 15);
        sViewsWithIds.put(jp.ralvivo.app.R.id.size_label, 16);
        sViewsWithIds.put(jp.ralvivo.app.R.id.sendReviewInputButton, 17);
        sViewsWithIds.put(jp.ralvivo.app.R.id.review_count, 18);
        sViewsWithIds.put(jp.ralvivo.app.R.id.recycler_view, 19);
        sViewsWithIds.put(jp.ralvivo.app.R.id.more_loading, 20);
        sViewsWithIds.put(jp.ralvivo.app.R.id.fail_text, 21);
        sViewsWithIds.put(jp.ralvivo.app.R.id.progressBar, 22);
    }

    public FragmentProductDetailReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are slot 0 for the root plus the 22 ids above; mapBindings fills them in a
        // single walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observables are registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (jp.ralvivo.app.view.PatagoniaRatingView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (jp.ralvivo.app.view.FixedHeightRecyclerView) bindings[19]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[9]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (jp.ralvivo.app.view.CustomFontButton) bindings[17]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[16]
            );
        // Clears the tag that marked the root during mapping.
        this.container.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // Forces one binding pass, which here only clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit, since there are no variables or fields to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else to bind; clearing the mask is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
