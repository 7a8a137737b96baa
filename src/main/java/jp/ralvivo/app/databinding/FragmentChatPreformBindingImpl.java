/*
 * Keeps the chat preform screen in sync with a ChatPreformViewModel. The model's preformItem text
 * is written to the preformItem view and copied back whenever the user edits it, and the model's
 * loding flag shows or hides linearLayout3 and progressBar together. Changes are tracked as bits
 * in mDirtyFlags: 0x1 means preformItem changed, 0x2 loding changed, 0x4 a new model was set, and
 * 0x8 a full refresh. Setters and observable callbacks only set bits and request a rebind;
 * executeBindings later takes and clears the bits under the lock and updates just the views whose
 * masks match.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.chat.preform.ChatPreformViewModel;

public class FragmentChatPreformBindingImpl extends FragmentChatPreformBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 8 to 19 are found by id, while
    // slots 0 to 7 are the tagged views this binding writes to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.close_btn, 9);
    sViewsWithIds.put(R.id.s, 10);
    sViewsWithIds.put(R.id.toolbarLine, 11);
    sViewsWithIds.put(R.id.linearLayout2, 12);
    sViewsWithIds.put(R.id.preformMsg, 13);
    sViewsWithIds.put(R.id.name, 14);
    sViewsWithIds.put(R.id.mailAddress, 15);
    sViewsWithIds.put(R.id.phoneNumber, 16);
    sViewsWithIds.put(R.id.orderNumber, 17);
    sViewsWithIds.put(R.id.signUpPrivacyPolicyTermsOfServiceText, 18);
    sViewsWithIds.put(R.id.start_button, 19);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener preformItemandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on each text change of preformItem and copies the view's text into the model's
    // preformItem field; if the model or the field is null the edit is dropped. Setting the field
    // fires slot 0 and another setText, which the adapter skips when the text content is
    // unchanged, so the round trip ends there.
    @Override
    public void onChange() {
      // Inverse of ChatPreformViewModel.preformItem.get()
      String preformItemandroidText = TextViewBindingAdapter.getTextString(preformItem);
      ChatPreformViewModel chatPreformViewModel = mChatPreform;
      // ChatPreformViewModel != null
      boolean chatPreformViewModelJavaLangObjectNull = false;
      chatPreformViewModelJavaLangObjectNull = (chatPreformViewModel) != (null);
      if (chatPreformViewModelJavaLangObjectNull) {
        // ChatPreformViewModel.preformItem != null
        boolean chatPreformViewModelPreformItemJavaLangObjectNull = false;
        // ChatPreformViewModel.preformItem
        ObservableField<String> chatPreformViewModelPreformItem = null;
        chatPreformViewModelPreformItem = chatPreformViewModel.preformItem;

        chatPreformViewModelPreformItemJavaLangObjectNull = (chatPreformViewModelPreformItem) != (null);
        if (chatPreformViewModelPreformItemJavaLangObjectNull) {




          chatPreformViewModelPreformItem.set(((String) (preformItemandroidText)));
        }
      }
    }
  };
  /**
   * Starts with every bit set so the binding counts as pending; the constructor then narrows it to
   * the full-refresh bit 0x8.
   */
  private long mDirtyFlags = -1;

  public FragmentChatPreformBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the size of the bindings array: index 0 is the root and each other view used here has
    // its own index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentChatPreformBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable slots: 0 for preformItem and 1 for loding, matching
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.view.View) bindings[6]
        , (jp.ralvivo.app.view.CustomFontEditText) bindings[15]
        , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[3]
        , (jp.ralvivo.app.view.CustomFontEditText) bindings[14]
        , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[2]
        , (jp.ralvivo.app.view.CustomFontEditText) bindings[17]
        , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[5]
        , (jp.ralvivo.app.view.CustomFontEditText) bindings[16]
        , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[4]
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[1]
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[13]
        , (android.widget.ProgressBar) bindings[7]
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[10]
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[18]
        , (jp.ralvivo.app.view.CustomFontButton) bindings[19]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (android.view.View) bindings[11]
        );
    // mapBindings located these views through their layout tags; once the views are held in fields
    // the tags are cleared, and setRootTag marks root with this binding.
    this.linearLayout3.setTag(null);
    this.mailAddressTextInput.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTextInput.setTag(null);
    this.orderNumberTextInput.setTag(null);
    this.phoneNumberTextInput.setTag(null);
    this.preformItem.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which applies the hints, the text watcher and the initial model
    // values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough because 0x8 alone matches every mask in
        // executeBindings (0xd, 0xe and 0x8).
        mDirtyFlags = 0x8L;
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
    // Only variable id 8 is handled; any other id is reported as not set by returning false.
    if (8 == variableId) {
      setChatPreform((ChatPreformViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChatPreform(@Nullable ChatPreformViewModel ChatPreform) {
    this.mChatPreform = ChatPreform;
    synchronized(this) {
      // Bit 0x4 forces both the text block and the visibility block to run, since either
      // observable field may now belong to a different model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  /**
   * Dispatches by the slot index registered with updateRegistration in executeBindings; an unknown
   * slot reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChatPreformPreformItem((androidx.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeChatPreformLoding((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChatPreformPreformItem(androidx.databinding.ObservableField<String> ChatPreformPreformItem, int fieldId) {
    // Only notifications with field id 0 mark the text dirty; any other id returns false and
    // schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChatPreformLoding(androidx.databinding.ObservableField<java.lang.Boolean> ChatPreformLoding, int fieldId) {
    // Same rule for the loding slot, setting bit 0x2 instead.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset inside the lock, so a change that arrives while the views
    // update sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String chatPreformPreformItemJavaLangObjectNullChatPreformPreformItemGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> chatPreformLoding = null;
    androidx.databinding.ObservableField<java.lang.String> chatPreformPreformItem = null;
    int chatPreformLodingViewVISIBLEViewGONE = 0;
    boolean javaLangBooleanFalseChatPreformLodingGetJavaLangBooleanFalse = false;
    jp.ralvivo.app.ui.chat.preform.ChatPreformViewModel chatPreform = mChatPreform;
    java.lang.Boolean chatPreformLodingGet = null;
    java.lang.Boolean javaLangBooleanFalseChatPreformLodingGet = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Mask 0xd is 0x1, 0x4 or 0x8: the text is refreshed when preformItem changed, the model
        // changed or everything was invalidated, but not for a loding change alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (chatPreform != null) {
                    // read ChatPreform.preformItem
                    chatPreformPreformItem = chatPreform.preformItem;
                }
                // Re-registers slot 0 on the current field, moving the listener off any field of a
                // previous model; a null field leaves the slot with nothing to watch.
                updateRegistration(0, chatPreformPreformItem);


                if (chatPreformPreformItem != null) {
                    // read ChatPreform.preformItem.get()
                    chatPreformPreformItemJavaLangObjectNullChatPreformPreformItemGet = chatPreformPreformItem.get();
                }
        }
        // Mask 0xe pairs 0x2 with the model and full-refresh bits; for example, a change only to
        // loding sets 0x2, which skips the 0xd block and runs this one.
        if ((dirtyFlags & 0xeL) != 0) {

                if (chatPreform != null) {
                    // read ChatPreform.loding
                    chatPreformLoding = chatPreform.loding;
                }
                updateRegistration(1, chatPreformLoding);


                if (chatPreformLoding != null) {
                    // read ChatPreform.loding.get()
                    chatPreformLodingGet = chatPreformLoding.get();
                }


                javaLangBooleanFalseChatPreformLodingGet = chatPreformLodingGet;
                // a null value counts as false
                javaLangBooleanFalseChatPreformLodingGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(javaLangBooleanFalseChatPreformLodingGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(javaLangBooleanFalseChatPreformLodingGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ChatPreform.loding ? View.VISIBLE : View.GONE
                chatPreformLodingViewVISIBLEViewGONE = ((javaLangBooleanFalseChatPreformLodingGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Both views share one value: loding true gives VISIBLE, while false or a missing model or
    // field gives GONE, so they appear and vanish together.
    if ((dirtyFlags & 0xeL) != 0) {

        this.linearLayout3.setVisibility(chatPreformLodingViewVISIBLEViewGONE);
        this.progressBar.setVisibility(chatPreformLodingViewVISIBLEViewGONE);
    }
    // Runs only on a full refresh, so the hints and the watcher are set once per invalidateAll
    // instead of on every model or text change.
    if ((dirtyFlags & 0x8L) != 0) {

        jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.mailAddressTextInput, mailAddressTextInput.getResources().getString(jp.ralvivo.app.R.string.chat_hint_mail));
        jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.nameTextInput, nameTextInput.getResources().getString(jp.ralvivo.app.R.string.chat_hint_name));
        jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.orderNumberTextInput, orderNumberTextInput.getResources().getString(jp.ralvivo.app.R.string.chat_hint_order_number));
        jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.phoneNumberTextInput, phoneNumberTextInput.getResources().getString(jp.ralvivo.app.R.string.chat_hint_phone_number));
        // The three text callbacks are null; only the inverse listener is passed, and it feeds
        // user edits back to the model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.preformItem, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, preformItemandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null value from a missing model or field clears the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preformItem, chatPreformPreformItemJavaLangObjectNullChatPreformPreformItemGet);
    }
  }
}
