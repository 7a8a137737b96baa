/*
 * Keeps a list cell's name text, text colour and selection image in step with a
 * SimpleSelectBottomSheetCellViewModel. setViewModel and the view model's property callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads just
 * the properties they mark and pushes them into the views. Bits 0x1 to 0x8 stand for the whole
 * view model, itemName, itemNameTextColor and selected, and 0x10 marks a full refresh. Every
 * access to mDirtyFlags is synchronized on the instance.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.ralvivo.app.common.BindingUtils;
import jp.ralvivo.app.ui.common.SimpleSelectBottomSheetCellViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public class CellSimpleSelectBottomSheetBindingImpl extends CellSimpleSelectBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are located by id; mapBindings fills the three view slots without this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final CustomFontTextView itemNameView;

  @NonNull
  private final ImageView selectedImage;

  // cache for databinding
  private long mDirtyFlags = -1L;

  public CellSimpleSelectBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout at index 0, the name text at index 1 and the selection
    // image at index 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CellSimpleSelectBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used at index 0 when setViewModel registers the view model.
    super(bindingComponent, root, 1);
    this.rootLayout = (LinearLayout) bindings[0];
    // Each mapped view's tag is cleared, and setRootTag then links the root view to this binding.
    this.rootLayout.setTag(null);
    this.itemNameView = (CustomFontTextView) bindings[1];
    this.itemNameView.setTag(null);
    this.selectedImage = (ImageView) bindings[2];
    this.selectedImage.setTag(null);
    setRootTag(root);
    // Marks every view dirty so the first executeBindings writes all three views even before a
    // view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16 is 0x10, the refresh bit, and it is in each of the masks 0x13, 0x15 and 0x19, so text,
      // colour and image visibility are all rewritten.
      mDirtyFlags = 16;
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
    // Only id 74 is accepted; any other id leaves the binding untouched and returns false.
    boolean variableSet = true;
    // 74: viewModel
    if (74 == variableId) {
      setViewModel((SimpleSelectBottomSheetCellViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SimpleSelectBottomSheetCellViewModel ViewModel) {
    // Registering the view model as local field 0 routes its property callbacks to onFieldChange,
    // and a new view model replaces the old registration.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 alone is enough, because every mask in executeBindings includes it, so all three
      // views re-read the new view model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SimpleSelectBottomSheetCellViewModel) object, fieldId);
    }
    return false;
  }

  /* VIEW MODEL METHODS */
  private boolean onChangeViewModel(SimpleSelectBottomSheetCellViewModel viewModel, int fieldId) {
    // Each recognised id sets its own bit and returns true; unlisted property ids set nothing and
    // return false, so they never refresh this cell.
    switch(fieldId) {
      // whole view model
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // itemName
      case 29: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      // itemNameTextColor
      case 30: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      // selected
      case 53: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean temp;
    SimpleSelectBottomSheetCellViewModel viewModel = mViewModel;

    String viewModelGetItemName = null;
    int viewModelItemNameTextColor = 0;
    int viewModelSelected1 = 0;

    // 0x1f covers all five input bits; when none of them is set, nothing is read or written.
    if ((dirtyFlags & 0x1fL) != 0) {

          // 0x19 means the view model, selected or refresh. For example, a change of selected
          // alone sets 0x8, which passes this mask but neither 0x13 nor 0x15, so only the image
          // visibility is rewritten.
          if ((dirtyFlags & 0x19L) != 0) {

                temp = false;
                // With no view model, selected counts as false, so the image becomes INVISIBLE and
                // still takes up its space in the layout.
                if (viewModel != null) {
                  // read viewModel.selected
                  temp = viewModel.isSelected();
                }

                // read viewModel.selected ? View.VISIBLE : View.INVISIBLE
                viewModelSelected1 = ((temp) ? (View.VISIBLE) : (View.INVISIBLE));

            if((dirtyFlags & 0x19L) != 0) {
              if(temp) {
                    dirtyFlags |= 0x40L;
              }
              else {
                    dirtyFlags |= 0x20L;
              }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
          // A null view model leaves the name null and the colour 0, and those defaults are still
          // written to the text view below.
          if (viewModel != null) {
            // read viewModel.itemName
            viewModelGetItemName = viewModel.getItemName();
          }
        }
        if ((dirtyFlags & 0x15L) != 0) {
          if (viewModel != null) {
            // read viewModel.itemNameTextColor
            viewModelItemNameTextColor = viewModel.getItemNameTextColor();
          }
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {
      TextViewBindingAdapter.setText(this.itemNameView, viewModelGetItemName);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      BindingUtils.setTextColor(this.itemNameView, viewModelItemNameTextColor);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.selectedImage.setVisibility(viewModelSelected1);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.itemName
      flag 2 (0x4L): viewModel.itemNameTextColor
      flag 3 (0x8L): viewModel.selected
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.selected ? View.VISIBLE : View.INVISIBLE
      flag 6 (0x40L): viewModel.selected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
