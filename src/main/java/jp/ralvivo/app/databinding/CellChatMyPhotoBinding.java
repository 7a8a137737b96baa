/*
 * Declares the three views of the cell_chat_my_photo layout and its ChatMainViewModel variable,
 * and provides the static inflate and bind entry points that create a binding for it. setChatMain
 * is left to the implementing subclass. The overloads without a component use DataBindingUtil's
 * default component, and the forms without a parent inflate without attaching.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellChatMyPhotoBinding extends ViewDataBinding {
  // views
  @NonNull
  public final jp.ralvivo.app.view.CustomFontTextView createdAt;
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final jp.ralvivo.app.view.CustomFontTextView userName;
  // variables
  @Bindable
  protected jp.ralvivo.app.ui.chat.main.ChatMainViewModel mChatMain;

  /**
   * Stores the views the subclass has already located. _localFieldCount is the number of
   * observable slots that subclass watches.
   */
  protected CellChatMyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , jp.ralvivo.app.view.CustomFontTextView createdAt
      , android.widget.ImageView image
      , jp.ralvivo.app.view.CustomFontTextView userName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdAt = createdAt;
    this.image = image;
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
  public static CellChatMyPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CellChatMyPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates cell_chat_my_photo into parent, attaching only when attachToParent is true, and
    // returns the binding for the new views.
    return ViewDataBinding.<CellChatMyPhotoBinding>inflateInternal(inflater, jp.ralvivo.app.R.layout.cell_chat_my_photo, parent, attachToParent, component);
  }
  @NonNull
  public static CellChatMyPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CellChatMyPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root view itself.
    return ViewDataBinding.<CellChatMyPhotoBinding>inflateInternal(inflater, jp.ralvivo.app.R.layout.cell_chat_my_photo, null, false, component);
  }
  @NonNull
  public static CellChatMyPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CellChatMyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from cell_chat_my_photo. The cast holds only for a view that
    // came from that layout.
    return (CellChatMyPhotoBinding)bind(component, view, jp.ralvivo.app.R.layout.cell_chat_my_photo);
  }
}
