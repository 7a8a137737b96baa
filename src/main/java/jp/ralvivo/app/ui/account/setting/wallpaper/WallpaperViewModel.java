/*
 * Holds one wallpaper's thumbnail path in an observable field that the cell layout binds to;
 * newInstance copies the path from the model.
 */
package jp.ralvivo.app.ui.account.setting.wallpaper;

import androidx.databinding.ObservableField;

import jp.ralvivo.app.model.cms.Wallpaper;

public class WallpaperViewModel {

    public ObservableField<String> path = new ObservableField<>();

    public static WallpaperViewModel newInstance(Wallpaper wallpaper) {
        WallpaperViewModel model = new WallpaperViewModel();
        model.path.set(wallpaper.getThumbnail());
        return model;
    }

}
