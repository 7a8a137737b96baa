/*
 * Abstract binding for the fragment_tutorial layout. It holds final references to a LinearLayout,
 * two CustomFontButtons, a CustomFontTextView and a ViewPager, and offers static inflate and bind
 * factories. Every factory passes R.layout.fragment_tutorial to ViewDataBinding, which builds the
 * concrete binding and sets these fields once through the protected constructor.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout indicator;
    @NonNull
    public final CustomFontButton signInButton;
    @NonNull
    public final CustomFontButton signUpButton;
    @NonNull
    public final CustomFontTextView useGuestText;
    @NonNull
    public final ViewPager viewpager;

    /**
     * The parameters follow the field order. signInButton and signUpButton share a type, so
     * swapping them in a subclass call would compile and wire the two buttons the wrong way round.
     */
    protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout indicator
        , CustomFontButton signInButton
        , CustomFontButton signUpButton
        , CustomFontTextView useGuestText
        , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
        this.useGuestText = useGuestText;
        this.viewpager = viewpager;
    }
    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
    }
    /**
     * The view must be the root of a fragment_tutorial inflation, because the binding is looked up
     * by that layout id.
     */
    public static FragmentTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
    }
}
