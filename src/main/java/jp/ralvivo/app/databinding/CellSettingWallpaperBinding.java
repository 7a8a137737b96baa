/*
 * Declares the binding type for the cell_setting_wallpaper layout, holding accountSettingImageView
 * and a bindable WallpaperViewModel. Its static inflate and bind factories all resolve to that
 * layout resource through ViewDataBinding, and CellSettingWallpaperBindingImpl supplies
 * setWallpaperViewModel.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public abstract class CellSettingWallpaperBinding extends ViewDataBinding {
    /**
     * Written by setWallpaperViewModel in the subclass and read once per executeBindings pass; it
     * may be null.
     */
    @Bindable
    @Nullable
    protected jp.ralvivo.app.ui.account.setting.wallpaper.WallpaperViewModel mWallpaperViewModel;
    @NonNull
    public final android.widget.ImageView accountSettingImageView;

    /**
     * localFieldCount sizes the observable slots in ViewDataBinding; the subclass passes 1 for the
     * view model's path field.
     */
    protected CellSettingWallpaperBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView accountSettingImageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.accountSettingImageView = accountSettingImageView;
    }
    public abstract void setWallpaperViewModel(@Nullable jp.ralvivo.app.ui.account.setting.wallpaper.WallpaperViewModel WallpaperViewModel);
    @Nullable
    public jp.ralvivo.app.ui.account.setting.wallpaper.WallpaperViewModel getWallpaperViewModel() {
        return mWallpaperViewModel;
    }
    /**
     * The non-deprecated overloads pass DataBindingUtil's default component into the deprecated
     * ones, which take an explicit component.
     */
    @NonNull
    public static CellSettingWallpaperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingWallpaperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellSettingWallpaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_setting_wallpaper, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellSettingWallpaperBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingWallpaperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return (CellSettingWallpaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_setting_wallpaper, null, false, bindingComponent);
    }
    @NonNull
    public static CellSettingWallpaperBinding bind(@NonNull View view) {
        // The view must be the root of an inflated cell_setting_wallpaper layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingWallpaperBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellSettingWallpaperBinding)bind(bindingComponent, view, R.layout.cell_setting_wallpaper);
    }
}
