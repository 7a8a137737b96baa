/*
 * Keeps the account-setting cell's views in step with a SettingViewModel through a bit mask of
 * dirty flags. Setting the model, or a change to any of its four observable fields, ORs a bit into
 * mDirtyFlags under a lock, and a rebind is then requested. executeBindings takes a snapshot of
 * the mask and clears it. It then rereads only the fields whose bits are set, moves the change
 * listeners onto the current fields, and writes text and visibility into the views. The slot
 * numbers 0 to 3 passed to updateRegistration must match the cases in onFieldChange.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellAccountSettingBindingImpl extends CellAccountSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // This layout uses no included layouts and no views mapped only by id, so both lookup tables
    // stay null.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public CellAccountSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns four views in slot order: 0 is the root RelativeLayout, 1 the detail
    // image, 2 the text and 3 the subtext, which is how the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CellAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 here is the count of observable field slots, which matches localFieldId 0 to 3 in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.accountSettingSubtext.setTag(null);
    this.accountSettingText.setTag(null);
    this.accountSettingToDetail.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root as owned by this binding, so a later bind or lookup on that view finds this
    // instance.
    setRootTag(root);
    // Forces the first pass to write every view, even before a model is set; with a null model the
    // subtext becomes null and both visibilities become 0 (View.VISIBLE).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is flag 5, which every mask below includes (0x31, 0x32, 0x34, 0x38), so this single
        // bit makes all four read-and-apply sections run.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit set by a setter or listener has not yet been consumed by
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 54 is the id of the settingViewModel variable
    if (54 == variableId) {
      setSettingViewModel((jp.ralvivo.app.ui.account.setting.SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSettingViewModel(@Nullable jp.ralvivo.app.ui.account.setting.SettingViewModel SettingViewModel) {
    // The field is written outside the lock, but the flag 0x10 inside it makes all four sections
    // rerun, because each mask contains it (0x31 = 0x20 | 0x10 | 0x1).
    this.mSettingViewModel = SettingViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Tells observers of this binding object that the settingViewModel property changed.
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; an unknown slot returns false, so no
    // rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeSettingViewModelSubtext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeSettingViewModelText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeSettingViewModelShowDetail((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeSettingViewModelShowSubtext((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Each of the four handlers sets its own bit only when fieldId is 0 (the whole field changed);
   * for example, a subtext change sets 0x1, which only mask 0x31 matches, so only the subtext text
   * is rewritten.
   */
  private boolean onChangeSettingViewModelSubtext(androidx.databinding.ObservableField<java.lang.String> SettingViewModelSubtext, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingViewModelText(androidx.databinding.ObservableField<java.lang.Integer> SettingViewModelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingViewModelShowDetail(androidx.databinding.ObservableField<java.lang.Integer> SettingViewModelShowDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingViewModelShowSubtext(androidx.databinding.ObservableField<java.lang.Integer> SettingViewModelShowSubtext, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives while the views are being
    // written sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String settingViewModelSubtextGet = null;
    jp.ralvivo.app.ui.account.setting.SettingViewModel settingViewModel = mSettingViewModel;
    androidx.databinding.ObservableField<java.lang.String> settingViewModelSubtext = null;
    int settingViewModelShowDetailGetValue = 0;
    androidx.databinding.ObservableField<java.lang.Integer> settingViewModelText = null;
    java.lang.Integer settingViewModelTextGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> settingViewModelShowDetail = null;
    int settingViewModelShowSubtextGetValue = 0;
    int settingViewModelTextGetValue = 0;
    androidx.databinding.ObservableField<java.lang.Integer> settingViewModelShowSubtext = null;

    // 0x3f covers all six flags, so the read phase is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

          if (settingViewModel != null) {
            // read settingViewModel.subtext
            settingViewModelSubtext = settingViewModel.subtext;
          }
          // Moves slot 0's listener to the current subtext field, or to none when the model or
          // field is null, so a replaced model stops triggering rebinds.
          updateRegistration(0, settingViewModelSubtext);


          if (settingViewModelSubtext != null) {
            // read settingViewModel.subtext.get()
            settingViewModelSubtextGet = settingViewModelSubtext.get();
          }
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (settingViewModel != null) {
            // read settingViewModel.text
            settingViewModelText = settingViewModel.text;
          }
          updateRegistration(1, settingViewModelText);


          if (settingViewModelText != null) {
            // read settingViewModel.text.get()
            settingViewModelTextGet = settingViewModelText.get();
          }
        // read ViewDataBinding.safeUnbox(settingViewModel.text.get())
        settingViewModelTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelTextGet);
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (settingViewModel != null) {
            // read settingViewModel.show_detail
            settingViewModelShowDetail = settingViewModel.show_detail;
          }
          updateRegistration(2, settingViewModelShowDetail);


          if (settingViewModelShowDetail != null) {
            // read ViewDataBinding.safeUnbox(settingViewModel.show_detail.get())
            settingViewModelShowDetailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelShowDetail.get());
          }
      }
      if ((dirtyFlags & 0x38L) != 0) {

          if (settingViewModel != null) {
            // read settingViewModel.show_subtext
            settingViewModelShowSubtext = settingViewModel.show_subtext;
          }
          updateRegistration(3, settingViewModelShowSubtext);


          if (settingViewModelShowSubtext != null) {
            // read ViewDataBinding.safeUnbox(settingViewModel.show_subtext.get())
            settingViewModelShowSubtextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelShowSubtext.get());
          }
      }
    }
    // The apply phase reuses the read masks, so a view is written only when something it depends
    // on may have changed.
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountSettingSubtext, settingViewModelSubtextGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // The Integer from show_subtext goes straight to setVisibility, so it must hold one of
      // View's visibility constants.
      this.accountSettingSubtext.setVisibility(settingViewModelShowSubtextGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // text holds an int, so this calls the setText overload that loads a string resource by that
      // id.
      this.accountSettingText.setText(settingViewModelTextGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.accountSettingToDetail.setVisibility(settingViewModelShowDetailGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): settingViewModel.subtext
      flag 1 (0x2L): settingViewModel.text
      flag 2 (0x4L): settingViewModel.show_detail
      flag 3 (0x8L): settingViewModel.show_subtext
      flag 4 (0x10L): settingViewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
