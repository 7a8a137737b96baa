/*
 * Declares the eight views of the cell_chat_you layout and its ChatMainViewModel variable, and
 * provides the static inflate and bind entry points for that layout. The views are two
 * AutoLinkTextViews for the message, CustomFontTextViews for time, user name and the preview title
 * and description, an ImageView and a LinearLayout for the preview area. setChatMain is left to
 * the implementing subclass. The overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellChatYouBinding extends ViewDataBinding {
  // views
  @NonNull
  public final jp.ralvivo.app.view.CustomFontTextView createdAt;
  @NonNull
  public final jp.ralvivo.app.view.CustomFontTextView ogpDescription;
  @NonNull
  public final android.widget.ImageView ogpImage;
  @NonNull
  public final android.widget.LinearLayout ogpPreViewArea;
  @NonNull
  public final jp.ralvivo.app.view.CustomFontTextView ogpTitle;
  @NonNull
  public final jp.ralvivo.app.view.AutoLinkTextView text;
  @NonNull
  public final jp.ralvivo.app.view.AutoLinkTextView textForOgp;
  @NonNull
  public final jp.ralvivo.app.view.CustomFontTextView userName;
  // variables
  @Bindable
  protected jp.ralvivo.app.ui.chat.main.ChatMainViewModel mChatMain;

  /**
   * Stores each view the subclass passes in. The parameters follow the field order, so a subclass
   * must pass its located views in exactly this order or they land in the wrong fields.
   */
  protected CellChatYouBinding(Object _bindingComponent, View _root, int _localFieldCount
      , jp.ralvivo.app.view.CustomFontTextView createdAt
      , jp.ralvivo.app.view.CustomFontTextView ogpDescription
      , android.widget.ImageView ogpImage
      , android.widget.LinearLayout ogpPreViewArea
      , jp.ralvivo.app.view.CustomFontTextView ogpTitle
      , jp.ralvivo.app.view.AutoLinkTextView text
      , jp.ralvivo.app.view.AutoLinkTextView textForOgp
      , jp.ralvivo.app.view.CustomFontTextView userName
      ) {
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

  //getters and abstract setters
  public abstract void setChatMain(@Nullable jp.ralvivo.app.ui.chat.main.ChatMainViewModel ChatMain);
  @Nullable
  public jp.ralvivo.app.ui.chat.main.ChatMainViewModel getChatMain() {
    return mChatMain;
  }
  //static binding inflate

  @NonNull
  public static CellChatYouBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CellChatYouBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates cell_chat_you into parent, attaching only when attachToParent is true, and returns
    // its binding.
    return ViewDataBinding.<CellChatYouBinding>inflateInternal(inflater, jp.ralvivo.app.R.layout.cell_chat_you, parent, attachToParent, component);
  }
  @NonNull
  public static CellChatYouBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CellChatYouBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root view itself.
    return ViewDataBinding.<CellChatYouBinding>inflateInternal(inflater, jp.ralvivo.app.R.layout.cell_chat_you, null, false, component);
  }
  @NonNull
  public static CellChatYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CellChatYouBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from cell_chat_you. The cast holds only for a view that came
    // from that layout.
    return (CellChatYouBinding)bind(component, view, jp.ralvivo.app.R.layout.cell_chat_you);
  }
}
