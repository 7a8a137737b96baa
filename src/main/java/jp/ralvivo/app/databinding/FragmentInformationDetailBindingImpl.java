/*
 * Binds the information-detail layout and pushes the view model's url string into the web view.
 * Setting the variable, directly or through setVariable with id 28, raises dirty bit 0x2, a change
 * in the observed url field raises 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock, re-registers the url observable at
 * slot 0, reads its current value and hands it to BindingUtils.setInfoHTML.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public class FragmentInformationDetailBindingImpl extends FragmentInformationDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 (the root) and slot 1 (the web view) are not listed here. Ids fill slots 2 to 5, so
    // mapBindings is asked for 6 slots.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.close_btn, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.progressbar_large, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentInformationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentInformationDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used in executeBindings for the url ObservableField.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.view.View) bindings[4]
        , (jp.ralvivo.app.view.InformationWebView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the catch-all bit. Because executeBindings tests the 0x7 mask, this bit alone
        // forces the url to be re-read.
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
    // 28 is the variable id for informationDetail, the same id the setter announces through
    // notifyPropertyChanged; any other id returns false.
    if (28 == variableId) {
      setInformationDetail((jp.ralvivo.app.ui.information.list.InformationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInformationDetail(
      @Nullable jp.ralvivo.app.ui.information.list.InformationViewModel _informationDetail) {
    this.mInformationDetail = _informationDetail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInformationDetailUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInformationDetailUrl(
      androidx.databinding.ObservableField<java.lang.String> InformationDetailUrl, int fieldId) {
    // fieldId 0 is the whole-value change an ObservableField reports from set. Other ids are
    // ignored and return false without marking anything dirty.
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
    // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
    // triggers another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.ralvivo.app.ui.information.list.InformationViewModel informationDetail = mInformationDetail;
    java.lang.String informationDetailUrlGet = null;
    androidx.databinding.ObservableField<java.lang.String> informationDetailUrl = null;

    // For example, flags of 0x1 alone (only the url text changed) still pass the 0x7 mask and
    // re-read the whole chain from the view model.
    if ((dirtyFlags & 0x7L) != 0) {

      if (informationDetail != null) {
        // read informationDetail.url
        informationDetailUrl = informationDetail.url;
      }
      // Runs even when informationDetailUrl is null, moving the slot-0 listener to the current
      // field or dropping it when no view model is set.
      updateRegistration(0, informationDetailUrl);

      if (informationDetailUrl != null) {
        // read informationDetail.url.get()
        informationDetailUrlGet = informationDetailUrl.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // setInfoHTML receives null when either the view model or its url field is null.
      jp.ralvivo.app.common.BindingUtils.setInfoHTML(this.webView, informationDetailUrlGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): informationDetail.url
      flag 1 (0x2L): informationDetail
      flag 2 (0x4L): null
  flag mapping end*/
}
