/*
 * Binds the order layout, which includes layout_account_toolbar as a nested binding created by
 * mapBindings in slot 1. No variables are declared, so this binding's own work is limited to its
 * dirty flags. It forwards invalidation, pending-work checks and the lifecycle owner to the
 * toolbar binding. A toolbar change with fieldId 0 raises bit 0x1, and executeBindings clears this
 * binding's flags and then runs the toolbar binding's pass.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.ralvivo.app.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 names the root as the group that holds the include, and layout_account_toolbar is
    // bound into slot 1.
    sIncludes.setIncludes(0, new String[] {"layout_account_toolbar"},
        new int[] {1}, new int[] {R.layout.layout_account_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.controller, 2);
    sViewsWithIds.put(R.id.select, 3);
    sViewsWithIds.put(R.id.spinner, 4);
    sViewsWithIds.put(R.id.item, 5);
    sViewsWithIds.put(R.id.progressbar, 6);
    sViewsWithIds.put(R.id.recyclerview, 7);
    sViewsWithIds.put(R.id.nolist, 8);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at 0, the toolbar binding at 1, and seven id-mapped views at 2 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[2]
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (jp.ralvivo.app.databinding.LayoutAccountToolbarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the toolbar binding as contained in this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all bit; 0x1 is reserved for toolbar changes.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so its own values are rebound on the next pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the toolbar binding counts even when this binding's flags are clear.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding observes under the same lifecycle owner as this one.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((jp.ralvivo.app.databinding.LayoutAccountToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(jp.ralvivo.app.databinding.LayoutAccountToolbarBinding Toolbar,
      int fieldId) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first, and then the toolbar binding's own pass runs from within this
    // one.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
