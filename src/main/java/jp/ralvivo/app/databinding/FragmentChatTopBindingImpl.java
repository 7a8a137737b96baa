/*
 * Binds a ChatTopViewModel to the chat top screen by pushing the model's mAvailable flag into
 * startButton through BindingUtils.setAvailable. Bits in mDirtyFlags record what changed: 0x1 for
 * mAvailable, 0x2 for a new model and 0x4 for a full refresh. All three lead to the same single
 * update because the mask 0x7 covers them. Changes only set bits and request a rebind, and
 * executeBindings applies them later.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.chat.top.ChatTopViewModel;

public class FragmentChatTopBindingImpl extends FragmentChatTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id occupy slots 2 to 8; slot 0 is the root and slot 1 is the tagged
    // startButton, the only view this binding writes to.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.close_btn, 3);
    sViewsWithIds.put(R.id.s, 4);
    sViewsWithIds.put(R.id.toolbarLine, 5);
    sViewsWithIds.put(R.id.image, 6);
    sViewsWithIds.put(R.id.chatMsg, 7);
    sViewsWithIds.put(R.id.chatNotStartHint, 8);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set; the constructor then replaces it with the full-refresh bit 0x4.
   */
  private long mDirtyFlags = -1;

  public FragmentChatTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the size of the bindings array: the seven views listed above plus the root and
    // startButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentChatTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is used, slot 0, for mAvailable.
    super(bindingComponent, root, 1
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[7]
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[8]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
        , (jp.ralvivo.app.view.CustomFontButton) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.startButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Only variable id 9 is accepted; any other id returns false.
    if (9 == variableId) {
      setChatTtop((ChatTopViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChatTtop(@Nullable ChatTopViewModel ChatTtop) {
    this.mChatTtop = ChatTtop;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChatTtopMAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChatTtopMAvailable(androidx.databinding.ObservableBoolean ChatTtopMAvailable, int fieldId) {
    // Only field id 0 marks mAvailable dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock lets a change that arrives during the update
    // start a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean chatTtopMAvailableGet = false;
    jp.ralvivo.app.ui.chat.top.ChatTopViewModel chatTtop = mChatTtop;
    androidx.databinding.ObservableBoolean chatTtopMAvailable = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (chatTtop != null) {
                    // read ChatTtop.mAvailable
                    chatTtopMAvailable = chatTtop.mAvailable;
                }
                // Moves the slot 0 listener to the current model's mAvailable, so flag changes on
                // an old model no longer trigger rebinds.
                updateRegistration(0, chatTtopMAvailable);


                if (chatTtopMAvailable != null) {
                    // read ChatTtop.mAvailable.get()
                    chatTtopMAvailableGet = chatTtopMAvailable.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A missing model or a missing mAvailable leaves the value at false; for example, after
        // setChatTtop(null) the button receives false.
        jp.ralvivo.app.common.BindingUtils.setAvailable(this.startButton, chatTtopMAvailableGet);
    }
  }
}
