/*
 * Binds the cell_chat_my layout, exposing its message text, a second text view used with a link
 * preview, the preview area with its image, title and description, the user name and the creation
 * time. It also keeps an optional ChatMainViewModel. Static factories inflate the layout or wrap
 * an existing view from it. The overloads without a component pass DataBindingUtil's default one.
 * Filling the views from the model is left to the abstract setChatMain.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.chat.main.ChatMainViewModel;
import jp.ralvivo.app.view.AutoLinkTextView;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellChatMyBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView createdAt;

  @NonNull
  public final CustomFontTextView ogpDescription;

  @NonNull
  public final ImageView ogpImage;

  /**
   * The container around the preview image, title and description, so all three can be shown or
   * hidden together.
   */
  @NonNull
  public final LinearLayout ogpPreViewArea;

  @NonNull
  public final CustomFontTextView ogpTitle;

  @NonNull
  public final AutoLinkTextView text;

  @NonNull
  public final AutoLinkTextView textForOgp;

  @NonNull
  public final CustomFontTextView userName;

  /**
   * Holds the last model given to setChatMain; null until one is set.
   */
  @Bindable
  protected ChatMainViewModel mChatMain;

  protected CellChatMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView createdAt, CustomFontTextView ogpDescription, ImageView ogpImage,
      LinearLayout ogpPreViewArea, CustomFontTextView ogpTitle, AutoLinkTextView text,
      AutoLinkTextView textForOgp, CustomFontTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdAt = createdAt;
    this.ogpDescription = ogpDescription;
    this.ogpImage = ogpImage;
    this.ogpPreViewArea = ogpPreViewArea;
    this.ogpTitle = ogpTitle;
    this.text = text;
    this.textForOgp = textForOgp;
    this.userName = userName;
  }

  /**
   * The subtype decides how storing the model updates the views; this class only declares the
   * setter and exposes the field through getChatMain.
   */
  public abstract void setChatMain(@Nullable ChatMainViewModel chatMain);

  @Nullable
  public ChatMainViewModel getChatMain() {
    return mChatMain;
  }

  @NonNull
  public static CellChatMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_chat_my; when attachToRoot is true the new view becomes a child of
    // root.
    return ViewDataBinding.<CellChatMyBinding>inflateInternal(inflater, R.layout.cell_chat_my, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the cell is created detached and gets layout params only when added
    // to a container.
    return ViewDataBinding.<CellChatMyBinding>inflateInternal(inflater, R.layout.cell_chat_my, null, false, component);
  }

  @NonNull
  public static CellChatMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from cell_chat_my; the cast expects that layout, so
    // a view from another layout would not give a CellChatMyBinding.
    return (CellChatMyBinding)bind(component, view, R.layout.cell_chat_my);
  }
}
