/*
 * Fills a store row from a StoreViewModel with the shop name, address, distance and its unit, and
 * the store type label, and puts the store id on the root's tag. It does not observe the
 * StoreViewModel object itself. setStoreInfo only sets bit 0x20, and executeBindings then
 * registers listeners on the five observable fields mName, mAddress_1, mDistance, mStoreType and
 * mId as local fields 0 to 4. A later set() on any of them reaches onFieldChange, which sets that
 * field's bit so that the next pass rewrites only its views. All access to mDirtyFlags is
 * synchronized on the instance.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.BindingUtils;
import jp.ralvivo.app.ui.store.StoreViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public class CellStoreInfoBindingImpl extends CellStoreInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // articleUnderLine is found by its id through this table and lands in slot 6; it gets no data,
    // and its tag is never cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.articleUnderLine, 6);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  // cache for databinding
  private long mDirtyFlags = -1L;

  public CellStoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: root 0, shopName 1, label 2, postName 3, distanceInfo 4, distance 5 and
    // articleUnderLine 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CellStoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local field slots, one for each observable store field registered in executeBindings.
    super(bindingComponent, root, 5
        , (View) bindings[6], (CustomFontTextView) bindings[5]
        , (CustomFontTextView) bindings[4], (CustomFontTextView) bindings[2]
        , (CustomFontTextView) bindings[3], (CustomFontTextView) bindings[1]
        );
    this.distance.setTag(null);
    this.distanceInfo.setTag(null);
    this.label.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.postName.setTag(null);
    this.shopName.setTag(null);
    setRootTag(root);
    // The full refresh at construction makes the first pass fill every view even if no store is
    // set; with none, the texts are null and the distance is 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 64 is 0x40, the refresh bit, and each write mask (0x61, 0x62, 0x64, 0x68, 0x70) contains
      // it.
      mDirtyFlags = 64;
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
    // Only id 65 is accepted; any other id changes nothing and returns false.
    boolean variableSet = true;
    // 65: storeInfo
    if (65 == variableId) {
      setStoreInfo((StoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStoreInfo(@Nullable StoreViewModel StoreInfo) {
    // No registration happens here; listening starts when executeBindings reads the new store's
    // fields.
    this.mStoreInfo = StoreInfo;
    synchronized(this) {
      // Bit 0x20 is in every mask in executeBindings, so replacing the store re-reads and
      // re-registers all five fields.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings, and a true result
    // means a bit was set for that field.
    switch (localFieldId) {
      case 0 :
        return onChangeStoreInfoMName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeStoreInfoMAddress1((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeStoreInfoMDistance((ObservableInt) object, fieldId);
      case 3 :
        return onChangeStoreInfoMStoreType((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeStoreInfoMId((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /* VIEW MODEL METHODS */
  private boolean onChangeStoreInfoMName(ObservableField<String> StoreInfoMName, int fieldId) {
    switch(fieldId) {
      // An ObservableField reports a value change with field id 0, so only that id sets the bit;
      // any other id sets nothing.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeStoreInfoMAddress1(ObservableField<String> StoreInfoMAddress1, int fieldId) {
    switch(fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeStoreInfoMDistance(ObservableInt StoreInfoMDistance, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeStoreInfoMStoreType(ObservableField<String> StoreInfoMStoreType, int fieldId) {
    switch(fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeStoreInfoMId(ObservableField<String> StoreInfoMId, int fieldId) {
    switch(fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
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
      // The bits are read and cleared under the lock, so changes that arrive during this pass set
      // bits for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt StoreInfoMDistance = null;
    boolean temp;
    String storeInfoMDistanceInt = null;
    StoreViewModel storeInfo = mStoreInfo;
    String storeInfoMStoreType = null;
    String storeInfoMName = null;
    String storeInfoMId = null;
    String storeInfoMAddress1 = null;
    int storeInfoMDistance = 0;

    if ((dirtyFlags & 0x7fL) != 0) {

          // 0x61 means the name, a new store or refresh. For example, mName.set(...) sets only
          // 0x1, so the next pass rewrites shopName alone.
          if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> StoreInfoMName = null;
                if (storeInfo != null) {
                    // read storeInfo.mName
                    StoreInfoMName = storeInfo.mName;
                }
            // Registration runs even when the field or store is null, so a replaced or cleared
            // store no longer updates this row through its old observable.
            updateRegistration(0, StoreInfoMName);
                if (StoreInfoMName != null) {
                    storeInfoMName = StoreInfoMName.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> StoreInfoMAddress1 = null;
                if (storeInfo != null) {
                    // read storeInfo.mAddress_1
                    StoreInfoMAddress1 = storeInfo.mAddress_1;
                }
            updateRegistration(1, StoreInfoMAddress1);
                if (StoreInfoMAddress1 != null) {
                    storeInfoMAddress1 = StoreInfoMAddress1.get();
                }
        }
        // 0x64 covers the distance, a new store or refresh, and both the distance view and its
        // unit text are rewritten together.
        if ((dirtyFlags & 0x64L) != 0) {
                if (storeInfo != null) {
                    // read storeInfo.mDistance
                    StoreInfoMDistance = storeInfo.mDistance;
                }
            updateRegistration(2, StoreInfoMDistance);
                // For example, a value of 1500 gives "km" and 1000 gives "m", since the test is
                // strictly greater than 1000. With no store or field, the distance stays 0 and the
                // unit is "m".
                if(StoreInfoMDistance != null)
                {
                    // read storeInfo.mDistance.get()
                    storeInfoMDistance = StoreInfoMDistance.get();
                }

                // read storeInfo.mDistance.get() > 1000
                temp = (storeInfoMDistance) > (1000);
                // read storeInfo.mDistance.get() > 1000 ? "km" : "m"
                storeInfoMDistanceInt = ((temp) ? ("km") : ("m"));

            if((dirtyFlags & 0x64L) != 0) {
              if(temp) {
                    dirtyFlags |= 0x100L;
              }
              else {
                    dirtyFlags |= 0x80L;
              }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> StoreInfoMStoreType = null;
                if (storeInfo != null) {
                    // read storeInfo.mStoreType
                    StoreInfoMStoreType = storeInfo.mStoreType;
                }
            updateRegistration(3, StoreInfoMStoreType);
                if (StoreInfoMStoreType != null) {
                    storeInfoMStoreType = StoreInfoMStoreType.get();
                }
        }
        // mId is read only for the root tag below.
        if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> StoreInfoMId = null;
                if (storeInfo != null) {
                    // read storeInfo.mId
                    StoreInfoMId = storeInfo.mId;
                }
            updateRegistration(4, StoreInfoMId);
                if (StoreInfoMId != null) {
                    storeInfoMId = StoreInfoMId.get();
                }
        }
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // The raw integer goes to BindingUtils.setDistance, while the unit text was chosen
      // separately above.
      BindingUtils.setDistance(this.distance, storeInfoMDistance);
      TextViewBindingAdapter.setText(this.distanceInfo, storeInfoMDistanceInt);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // The store type string is handed unchanged to BindingUtils.setTypeName for the label view.
      BindingUtils.setTypeName(this.label, storeInfoMStoreType);
    }
    // With no store or no mId value, the tag becomes null.
    if ((dirtyFlags & 0x70L) != 0) {
      // the store id is kept as the row's tag
      this.rootLayout.setTag(storeInfoMId);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // postName shows mAddress_1.
      TextViewBindingAdapter.setText(this.postName, storeInfoMAddress1);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.shopName, storeInfoMName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): storeInfo.mName
      flag 1 (0x2L): storeInfo.mAddress_1
      flag 2 (0x4L): storeInfo.mDistance
      flag 3 (0x8L): storeInfo.mStoreType
      flag 4 (0x10L): storeInfo.mId
      flag 5 (0x20L): storeInfo
      flag 6 (0x40L): null
      flag 7 (0x80L): storeInfo.mDistance.get() > 1000 ? "km" : "m"
      flag 8 (0x100L): storeInfo.mDistance.get() > 1000 ? "km" : "m"
    flag mapping end*/
}
