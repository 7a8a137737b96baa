/*
 * Gives the account screen typed access to fifteen views of the fragment_account layout and to one
 * bindable User variable, and supplies static factories that inflate or bind that layout through
 * ViewDataBinding. Writing the user is left to a subclass through the abstract setUser, while
 * getUser reads back the protected mUser field. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import jp.ralvivo.app.R;
import jp.ralvivo.app.model.User;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class FragmentAccountBinding extends ViewDataBinding {

    @NonNull
    public final BlurView blurview;
    @NonNull
    public final FrameLayout bottom;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView editViewCode;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ConstraintLayout logo;
    @NonNull
    public final RelativeLayout name;
    @NonNull
    public final ImageView nameIcon;
    @NonNull
    public final CustomFontTextView nameText;
    @NonNull
    public final LinearLayout nameTextLayout;
    @NonNull
    public final RecyclerView recyclerview;
    /**
     * A view from the layout typed as RelativeLayout, passed as its own constructor argument apart
     * from _root; the parameter named root in the inflate methods is a different value, the parent
     * ViewGroup.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView tutorialTarget;
    @NonNull
    public final ImageView wallpaper;
    @Bindable
    protected User mUser;
    /**
     * Argument order must match the order in which the subclass passes its resolved views; each
     * reference is stored unchanged, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BlurView blurview
        , FrameLayout bottom
        , CardView cardview
        , View divider
        , ImageView editViewCode
        , ImageView imageView2
        , ConstraintLayout logo
        , RelativeLayout name
        , ImageView nameIcon
        , CustomFontTextView nameText
        , LinearLayout nameTextLayout
        , RecyclerView recyclerview
        , RelativeLayout root
        , ImageView tutorialTarget
        , ImageView wallpaper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurview = blurview;
        this.bottom = bottom;
        this.cardview = cardview;
        this.divider = divider;
        this.editViewCode = editViewCode;
        this.imageView2 = imageView2;
        this.logo = logo;
        this.name = name;
        this.nameIcon = nameIcon;
        this.nameText = nameText;
        this.nameTextLayout = nameTextLayout;
        this.recyclerview = recyclerview;
        this.root = root;
        this.tutorialTarget = tutorialTarget;
        this.wallpaper = wallpaper;
    }
    /**
     * Abstract, so how a new user reaches the views depends on the subclass; nothing in this class
     * writes mUser.
     */
    public abstract void setUser(@Nullable jp.ralvivo.app.model.User item);
    /**
     * Returns whatever is in mUser, which is null until a subclass stores a user there.
     */
    @Nullable
    public jp.ralvivo.app.model.User getUser() {
        return mUser;
    }
    /**
     * root is the parent ViewGroup used for layout parameters and, when attachToRoot is true, the
     * view the layout is added to.
     */
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned layout is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }
    /**
     * Expects the root view of an inflated fragment_account layout, since the result of bind is
     * cast to this type.
     */
    public static FragmentAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
    }
}
