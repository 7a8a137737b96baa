/*
 * Declares the views of the story movie cell layout and the StoryViewModel variable they show, and
 * leaves setStory to a concrete subclass. The constructor only stores the views handed in by that
 * subclass. The static inflate and bind methods go through ViewDataBinding and DataBindingUtil to
 * create a binding for R.layout.cell_story_base_movie, or to attach one to an existing view. They
 * use the default binding component unless one is passed in.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.story.StoryViewModel;
import jp.ralvivo.app.view.BookMarkButtonView;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.CustomSizeImageView;

public abstract class CellStoryBaseMovieBinding extends ViewDataBinding {
    @NonNull
    public final BookMarkButtonView bookmarkButtonView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clickarea;
    @NonNull
    public final CustomFontTextView createdAt;
    @NonNull
    public final CustomSizeImageView mainImage;
    @NonNull
    public final CustomFontTextView newLabel;
    @NonNull
    public final android.widget.ImageView playImage;
    @NonNull
    public final CustomFontTextView subtitle;
    @NonNull
    public final CustomFontTextView title;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    /**
     * Holds the story last passed to setStory; the subclass reads it when it rebinds the views.
     */
    @Bindable
    protected StoryViewModel mStory;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, and it goes
     * to ViewDataBinding unchanged.
     */
    protected CellStoryBaseMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BookMarkButtonView bookmarkButtonView, androidx.constraintlayout.widget.ConstraintLayout clickarea,
        CustomFontTextView createdAt, CustomSizeImageView mainImage, CustomFontTextView newLabel,
        android.widget.ImageView playImage, CustomFontTextView subtitle, CustomFontTextView title,
        android.widget.LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkButtonView = bookmarkButtonView;
        this.clickarea = clickarea;
        this.createdAt = createdAt;
        this.mainImage = mainImage;
        this.newLabel = newLabel;
        this.playImage = playImage;
        this.subtitle = subtitle;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    /**
     * The implementation stores the story, marks the views stale and requests a rebind.
     */
    public abstract void setStory(@Nullable StoryViewModel Story);

    @Nullable
    public StoryViewModel getStory() {
        return mStory;
    }

    /**
     * With a parent and attachToRoot false, LayoutInflater uses the parent only for layout
     * parameters, and the caller adds the view.
     */
    @NonNull
    public static CellStoryBaseMovieBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellStoryBaseMovieBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellStoryBaseMovieBinding>inflateInternal(inflater, R.layout.cell_story_base_movie, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static CellStoryBaseMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellStoryBaseMovieBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CellStoryBaseMovieBinding>inflateInternal(inflater, R.layout.cell_story_base_movie,
            null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The cast in the overload below assumes the
     * view came from that layout.
     */
    public static CellStoryBaseMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellStoryBaseMovieBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellStoryBaseMovieBinding)bind(component, view, R.layout.cell_story_base_movie);
    }
}
