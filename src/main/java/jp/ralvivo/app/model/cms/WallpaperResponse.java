/*
 * CMS response with a list of Wallpaper entries from "results" and an updated_at long. The field
 * and its accessors keep the snake_case name, and a missing updated_at reads as 0.
 */
package jp.ralvivo.app.model.cms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WallpaperResponse extends BaseCmsResponse {

    @SerializedName("updated_at")
    private long updated_at;

    @SerializedName("results")
    private List<Wallpaper> wallpapers;

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public List<Wallpaper> getWallpapers() {
        return wallpapers;
    }

    public void setWallpapers(List<Wallpaper> wallpaper) {
        this.wallpapers = wallpaper;
    }
}
