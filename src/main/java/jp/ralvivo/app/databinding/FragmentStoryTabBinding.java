/*
 * Declares the typed binding for the story tab layout: four views held as final fields, a bindable
 * User that a subclass stores through setUser, and static helpers that inflate
 * R.layout.fragment_story_tab or bind an existing view of it. Each inflate or bind variant without
 * a component argument uses the default component from DataBindingUtil.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import jp.ralvivo.app.R;
import jp.ralvivo.app.model.User;

public abstract class FragmentStoryTabBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout header;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final RecyclerTabLayout recyclerTabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written only by a subclass's setUser; getUser returns null until one is set.
     */
    @Bindable
    protected User mUser;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views come from
     * the inflated layout.
     */
    protected FragmentStoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout header, ImageView logo, RecyclerTabLayout recyclerTabLayout,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.logo = logo;
        this.recyclerTabLayout = recyclerTabLayout;
        this.viewPager = viewPager;
    }
    /**
     * A subclass stores the user in mUser and schedules a rebind.
     */
    public abstract void setUser(@Nullable User user);
    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentStoryTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoryTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the story tab layout and returns the binding created for it.
        return ViewDataBinding.<FragmentStoryTabBinding>inflateInternal(inflater, R.layout.fragment_story_tab, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoryTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, leaving the caller to add the root view.
        return ViewDataBinding.<FragmentStoryTabBinding>inflateInternal(inflater, R.layout.fragment_story_tab, null, false, component);
    }
    public static FragmentStoryTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStoryTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the story tab layout for the cast to succeed.
        return (FragmentStoryTabBinding)bind(component, view, R.layout.fragment_story_tab);
    }
}
