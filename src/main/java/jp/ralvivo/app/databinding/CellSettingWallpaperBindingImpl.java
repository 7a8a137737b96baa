/*
 * Binds a wallpaper settings cell by loading the observable path string of a WallpaperViewModel
 * into accountSettingImageView through BindingUtils.wallLoadImage. A replaced view model sets bit
 * 0x2, a change to the observed path sets bit 0x1 through onFieldChange, and invalidateAll sets
 * bit 0x4. executeBindings treats all three bits the same way: it re-reads path, moves the
 * listener in slot 0 onto the current field and reloads the image.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellSettingWallpaperBindingImpl extends CellSettingWallpaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellSettingWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root LinearLayout and slot 1 is
        // accountSettingImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSettingWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used only by updateRegistration(0, ...) for the path field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.accountSettingImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x4, which the 0x7 mask in executeBindings still
                // matches.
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
        // Only variable id 81 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (81 == variableId) {
            setWallpaperViewModel((jp.ralvivo.app.ui.account.setting.wallpaper.WallpaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperViewModel(@Nullable jp.ralvivo.app.ui.account.setting.wallpaper.WallpaperViewModel WallpaperViewModel) {
        this.mWallpaperViewModel = WallpaperViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other localFieldId returns
                // false.
                return onChangeWallpaperViewModelPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallpaperViewModelPath(androidx.databinding.ObservableField<java.lang.String> WallpaperViewModelPath, int fieldId) {
        // fieldId 0 means the path value changed; other property ids are ignored, so no rebind
        // follows.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvivo.app.ui.account.setting.wallpaper.WallpaperViewModel wallpaperViewModel = mWallpaperViewModel;
        java.lang.String wallpaperViewModelPathGet = null;
        androidx.databinding.ObservableField<java.lang.String> wallpaperViewModelPath = null;

        // Unlike the per-field masks in the wish-list cell, 0x7 covers every bit, so every dirty
        // cause re-reads path and reloads the image.
        if ((dirtyFlags & 0x7L) != 0) {



                if (wallpaperViewModel != null) {
                    // read wallpaperViewModel.path
                    wallpaperViewModelPath = wallpaperViewModel.path;
                }


                // When the view model is replaced, the listener moves to the new path field, so
                // changes to the old field no longer trigger this binding; a null field drops the
                // listener.
                updateRegistration(0, wallpaperViewModelPath);


                if (wallpaperViewModelPath != null) {
                    // read wallpaperViewModel.path.get()
                    wallpaperViewModelPathGet = wallpaperViewModelPath.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or an empty field, null is passed to wallLoadImage.
            jp.ralvivo.app.common.BindingUtils.wallLoadImage(this.accountSettingImageView, wallpaperViewModelPathGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperViewModel.path
        flag 1 (0x2L): wallpaperViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
