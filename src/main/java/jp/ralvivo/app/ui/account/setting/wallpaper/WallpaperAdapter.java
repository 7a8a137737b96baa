/*
 * RecyclerView adapter for the wallpaper grid cells. It keeps two parallel lists, appended
 * together so that index i in both refers to the same wallpaper: Wallpaper models handed back on
 * click, and view models bound into each cell. Both setData overloads append and never clear, then
 * notify the RecyclerView. A click forwards the cell view and its Wallpaper to the listener given
 * to setOnItemClickListener.
 */
package jp.ralvivo.app.ui.account.setting.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.CellSettingWallpaperBinding;
import jp.ralvivo.app.model.cms.Wallpaper;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {

    /**
     * Source models in insertion order; getItemCount and the click handler read this list.
     */
    private List<Wallpaper> mWallpapers = new ArrayList<>();
    /**
     * One view model per entry of mWallpapers, at the same index, bound into the cells.
     */
    private List<WallpaperViewModel> mWallpaperList = new ArrayList<>();
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Appends to what is already held: two calls with two wallpapers each give four items. A null
     * list throws NullPointerException in the loop.
     */
    public void setData(List<Wallpaper> wallpapers) {
        for (Wallpaper wallpaper : wallpapers) {
            mWallpaperList.add(WallpaperViewModel.newInstance(wallpaper));
        }
        notifyDataSetChanged();

        this.mWallpapers.addAll(wallpapers);
    }

    /**
     * Appends one item; the notified position is the new last index, e.g. position 5 when five
     * items were already held.
     */
    public void setData(Wallpaper wallpapers) {
        mWallpaperList.add(WallpaperViewModel.newInstance(wallpapers));
        this.mWallpapers.add(wallpapers);

        notifyItemInserted(mWallpapers.size() - 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View decorView = inflater.inflate(R.layout.cell_setting_wallpaper, parent, false);
        return new ViewHolder(decorView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes both lists, which stay the same length because every setData adds to
        // each.
        WallpaperViewModel wallpaperViewModel = this.mWallpaperList.get(position);
        holder.getBinding().setWallpaperViewModel(wallpaperViewModel);
        holder.getBinding().executePendingBindings();
        // The listener is read when the cell is tapped, so it must be set before the first tap.
        holder.itemView.setOnClickListener((view) -> {
            mListener.onClick(view, mWallpapers.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return mWallpapers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private CellSettingWallpaperBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);

            // Attaches the generated binding to the inflated cell layout so onBindViewHolder can
            // set its view model.
            this.mBinding = DataBindingUtil.bind(itemView);
        }

        public CellSettingWallpaperBinding getBinding() {
            return mBinding;
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, Wallpaper wallpaper);
    }
}
