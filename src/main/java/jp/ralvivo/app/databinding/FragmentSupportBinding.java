/*
 * Abstract binding for the fragment_support layout. It holds final references to that layout's
 * views plus the binding of the included account toolbar, and offers static inflate and bind
 * factories. Every factory passes R.layout.fragment_support into ViewDataBinding.inflateInternal
 * or bind, which produce the concrete binding. That binding fills these fields once through the
 * protected constructor. Callers reach views through these fields instead of looking them up by
 * id, and the fields never change after construction.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class FragmentSupportBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView aboutPatagonia;
    @NonNull
    public final CustomFontTextView bothOutService;
    @NonNull
    public final CustomFontTextView chat;
    @NonNull
    public final CustomFontTextView chatHeader;
    @NonNull
    public final ImageView chatIcon;
    @NonNull
    public final CustomFontTextView chatLink;
    @NonNull
    public final CustomFontTextView chatOutService;
    @NonNull
    public final CustomFontTextView chatText;
    @NonNull
    public final CustomFontTextView chatTime;
    @NonNull
    public final CustomFontTextView common;
    @NonNull
    public final CustomFontTextView faqHeader;
    @NonNull
    public final ImageView faqIcon;
    @NonNull
    public final CustomFontTextView faqLink;
    @NonNull
    public final CustomFontTextView mailHeader;
    @NonNull
    public final ImageView mailIcon;
    @NonNull
    public final CustomFontTextView mailLink;
    @NonNull
    public final CustomFontTextView phoneCellNumber;
    @NonNull
    public final CustomFontTextView phoneCellText;
    @NonNull
    public final CustomFontTextView phoneHeader;
    @NonNull
    public final ImageView phoneIcon;
    @NonNull
    public final CustomFontTextView phoneOutService;
    @NonNull
    public final CustomFontTextView phoneTelNumber;
    @NonNull
    public final CustomFontTextView phoneTelNumberText;
    @NonNull
    public final CustomFontTextView phoneTelText;
    @NonNull
    public final CustomFontTextView phoneTime;
    @NonNull
    public final CustomFontTextView privacyPolicy;
    @NonNull
    public final CustomFontTextView qualityAssurance;
    @NonNull
    public final LinearLayout recyclerview;
    @NonNull
    public final CustomFontTextView repair;
    @NonNull
    public final CustomFontTextView tel;
    @NonNull
    public final CustomFontTextView title;
    /**
     * toolbar holds a nested binding, not a view. Its views are reached through its own fields,
     * and the concrete class forwards rebinds and the lifecycle owner to it.
     */
    @NonNull
    public final LayoutAccountToolbarBinding toolbar;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The view
     * parameters follow the field order, so a subclass must pass its views in exactly this order.
     * Many neighbours share the CustomFontTextView type, so a swap would compile yet wire the
     * wrong views.
     */
    protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFontTextView aboutPatagonia
        , CustomFontTextView bothOutService
        , CustomFontTextView chat
        , CustomFontTextView chatHeader
        , ImageView chatIcon
        , CustomFontTextView chatLink
        , CustomFontTextView chatOutService
        , CustomFontTextView chatText
        , CustomFontTextView chatTime
        , CustomFontTextView common
        , CustomFontTextView faqHeader
        , ImageView faqIcon
        , CustomFontTextView faqLink
        , CustomFontTextView mailHeader
        , ImageView mailIcon
        , CustomFontTextView mailLink
        , CustomFontTextView phoneCellNumber
        , CustomFontTextView phoneCellText
        , CustomFontTextView phoneHeader
        , ImageView phoneIcon
        , CustomFontTextView phoneOutService
        , CustomFontTextView phoneTelNumber
        , CustomFontTextView phoneTelNumberText
        , CustomFontTextView phoneTelText
        , CustomFontTextView phoneTime
        , CustomFontTextView privacyPolicy
        , CustomFontTextView qualityAssurance
        , LinearLayout recyclerview
        , CustomFontTextView repair
        , CustomFontTextView tel
        , CustomFontTextView title
        , LayoutAccountToolbarBinding toolbar
    ) {
        // Stores the component and root and sizes the local-field tracking before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutPatagonia = aboutPatagonia;
        this.bothOutService = bothOutService;
        this.chat = chat;
        this.chatHeader = chatHeader;
        this.chatIcon = chatIcon;
        this.chatLink = chatLink;
        this.chatOutService = chatOutService;
        this.chatText = chatText;
        this.chatTime = chatTime;
        this.common = common;
        this.faqHeader = faqHeader;
        this.faqIcon = faqIcon;
        this.faqLink = faqLink;
        this.mailHeader = mailHeader;
        this.mailIcon = mailIcon;
        this.mailLink = mailLink;
        this.phoneCellNumber = phoneCellNumber;
        this.phoneCellText = phoneCellText;
        this.phoneHeader = phoneHeader;
        this.phoneIcon = phoneIcon;
        this.phoneOutService = phoneOutService;
        this.phoneTelNumber = phoneTelNumber;
        this.phoneTelNumberText = phoneTelNumberText;
        this.phoneTelText = phoneTelText;
        this.phoneTime = phoneTime;
        this.privacyPolicy = privacyPolicy;
        this.qualityAssurance = qualityAssurance;
        this.recyclerview = recyclerview;
        this.repair = repair;
        this.tel = tel;
        this.title = title;
        this.toolbar = toolbar;
    }
    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the given component straight to inflateInternal along with the fragment_support
        // layout id.
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot give a detached tree.
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
    }
    /**
     * Binds an already inflated view, which must be the root of a fragment_support inflation,
     * since the lookup goes by that layout id.
     */
    public static FragmentSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when that layout id resolves to a FragmentSupportBinding.
        return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
    }
}
