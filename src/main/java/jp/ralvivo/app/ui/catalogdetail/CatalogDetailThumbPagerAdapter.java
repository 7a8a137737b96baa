/*
 * Binds catalog pages to thumbnail cells, one page per item in portrait and a two-page spread per
 * item in landscape. setList copies the pages into the adapter's own list. setViewType switches
 * the mode and inserts or removes a blank page at index 1, so the cover pairs with the blank and
 * later pages pair two by two. getItemCount and onBindViewHolder both read the mode, so whoever
 * calls setViewType must notify the adapter afterwards. Images are read with Glide from each
 * page's thumbnail cache file with disk caching off, and a spread is shown only after both of its
 * pages have loaded.
 */
package jp.ralvivo.app.ui.catalogdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.CellCatalogDetailThumbBinding;
import jp.ralvivo.app.model.cms.CatalogPage;

public class CatalogDetailThumbPagerAdapter extends RecyclerView.Adapter<CatalogDetailThumbPagerAdapter.ViewHolder>{

    private static final double RATIO = 0.72213247172;
    /**
     * ViewType
     */
    public enum ViewType {
        LANDSCAPE, // 見開き
        PORTRAIT; // 1ページ
    }
    /**
     * Stays PORTRAIT until setViewType is called.
     */
    private ViewType mCurrentViewType = ViewType.PORTRAIT;

    private Context mContext;

    /**
     * カタログページ
     */
    private ArrayList<CatalogPage> mCatalogPages;

    private LayoutInflater mLayoutInflater;

    public CatalogDetailThumbPagerAdapter(Context context) {
        mContext = context;
        mCatalogPages = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Appends without notifying the adapter or adjusting the blank page.
     */
    public void add(CatalogPage catalogPages) {
        mCatalogPages.add(catalogPages);
    }

    /**
     * Replaces the contents with the given pages, so later inserts and removals here do not touch
     * the caller's list.
     */
    public void setList(List<CatalogPage> catalogPages) {
        mCatalogPages.clear();
        mCatalogPages.addAll(catalogPages);
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.cell_catalog_detail_thumb, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * In landscape the incoming position is a spread index, and the left page is at twice that.
     * Example: pages [cover, blank, p2, p3, p4]. Spread 0 is cover and blank, so the cover shows
     * alone. Spread 1 is p2 and p3. Spread 2 is p4, which has no right page.
     */
    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        CellCatalogDetailThumbBinding binding = holder.getBinding();

        // 見開きの場合はポジションを2で掛ける
        if (mCurrentViewType == ViewType.LANDSCAPE) {
            position = position * 2;
        }

        CatalogPage catalogLeftPage = mCatalogPages.get(position);
        ImageView imageViewLeft = binding.imageViewLeft;
        ImageView imageViewRight = binding.imageViewRight;
        // Cancels any load still pending for the right view from the holder's previous binding, so
        // an old page cannot appear in a recycled cell.
        Glide.clear(imageViewRight);
        if (mCurrentViewType == ViewType.PORTRAIT) {// 1ページ
            imageViewRight.setVisibility(View.GONE);
            loadImage(imageViewLeft, catalogLeftPage);

        } else {// 見開き // ViewType.LANDSCAPE
            if (mCatalogPages.size() > (position + 1)) {
                CatalogPage catalogRightPage = mCatalogPages.get(position + 1);
                // カバーページの場合は見開かない（1ページ）
                if (catalogRightPage.isBlankPage()) {
                    imageViewRight.setVisibility(View.GONE);
                    loadImage(imageViewLeft, catalogLeftPage);

                } else {
                    // INVISIBLE keeps the right slot's space but hides it; the two-image loadImage
                    // makes both views visible once both images are set.
                    imageViewRight.setVisibility(View.INVISIBLE);
                    loadImage(imageViewLeft, imageViewRight, catalogLeftPage, catalogRightPage);

                }
            } else {
                // A trailing odd page keeps an empty right slot, so this spread takes the same
                // width as the others.
                imageViewRight.setVisibility(View.INVISIBLE);
                loadImage(imageViewLeft, catalogLeftPage);
            }
        }

    }

    /**
     * Landscape count rounds up, so 5 pages give 3 spreads with the last page alone.
     */
    @Override public int getItemCount() {
        if (mCurrentViewType == ViewType.PORTRAIT) { // 1ページ表示
            return mCatalogPages.size();
        }
        // 見開き表示
        return (int) Math.ceil(mCatalogPages.size() / 2.0);
    }

    /**
     * 表示タイプを設定する
     *
     * @param viewType ViewType
     */
    public void setViewType(ViewType viewType) {
        // Changes the list and the item count without notifying; the fragment's onStart follows it
        // with notifyDataSetChanged.
        mCurrentViewType = viewType;

        if (viewType == ViewType.LANDSCAPE) { // 横画面の場合
            // 表紙には挟むブランクページを追加
            addBlankPageIfNeed();
        } else {
            // 表紙のブランクページを削除
            removeBlankPageIfNeed();
        }
    }

    /**
     * 表紙の右側に表示するブランク・ページを追加（見開き時のみ）
     */
    private void addBlankPageIfNeed() {
        // Inserts only when index 1 is not already blank, so repeated calls add nothing more;
        // lists of zero or one page are left as they are.
        boolean needBlankPage = false;
        // すでにBlankページが追加済みかどうかチェック
        if (mCatalogPages.size() > 1) {
            if (!mCatalogPages.get(1).isBlankPage()) {
                needBlankPage = true;
            }
        }

        if (needBlankPage) {
            // 表紙の右側にブランク・ページを挟む
            mCatalogPages.add(1, new CatalogPage(true));
        }
    }

    /**
     * 表紙の右側に表示していたブランク・ページを削除（1ページ時）
     */
    private void removeBlankPageIfNeed() {
        // Removes only a blank page found at index 1, so calling it again or on a short list does
        // nothing.
        boolean needRemove = false;
        // すでにBlankページが追加済みかどうかチェック
        if (mCatalogPages.size() > 1) {
            if (mCatalogPages.get(1).isBlankPage()) {
                needRemove = true;
            }
        }

        if (needRemove) {
            mCatalogPages.remove(1);
        }
    }

    /**
     * Holds the data binding attached to the inflated cell so onBindViewHolder can reach both
     * image views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellCatalogDetailThumbBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);

        }

        public CellCatalogDetailThumbBinding getBinding() {
            return mBinding;
        }
    }

    /**
     * Integer.MIN_VALUE for both sizes is Glide's original-size value, so the file is decoded at
     * full size rather than fitted to the view. The custom target sets the drawable directly, with
     * no placeholder transition.
     */
    private void loadImage(final ImageView imageView, final CatalogPage catalogPage) {
        DrawableTypeRequest<File> requestLeft = Glide.with(mContext).load(new File(catalogPage.getImageThumbnailCacheFilePath()));
        requestLeft.dontAnimate();
        requestLeft.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        requestLeft.diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new ImageViewTarget<GlideDrawable>(imageView) {
                    @Override
                    protected void setResource(GlideDrawable resource) {
                        imageView.setImageDrawable(resource);
                    }

                });
    }

    /**
     * The right page's request starts only inside the left target's setResource, and both views
     * become VISIBLE only when the right image arrives. If the right load never completes, the
     * right view stays INVISIBLE.
     */
    private void loadImage(final ImageView imageViewLeft, final ImageView imageViewRight, final CatalogPage catalogLeftPage, final CatalogPage catalogRightPage) {

        // 左ページの読み込み後に右ページを読み込み、両方そろってから表示する
        Glide.with(mContext).load(new File(catalogLeftPage.getImageThumbnailCacheFilePath()))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.HIGH)
                .into(new ImageViewTarget<GlideDrawable>(imageViewLeft) {
                    @Override
                    protected void setResource(GlideDrawable resource) {
                        imageViewLeft.setImageDrawable(resource);

                        Glide.with(mContext).load(new File(catalogRightPage.getImageThumbnailCacheFilePath()))
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .priority(Priority.HIGH)
                                .into(new ImageViewTarget<GlideDrawable>(imageViewRight) {
                                    @Override
                                    protected void setResource(GlideDrawable resource) {
                                        imageViewRight.setImageDrawable(resource);
                                        imageViewLeft.setVisibility(View.VISIBLE);
                                        imageViewRight.setVisibility(View.VISIBLE);
                                    }

                                });
                    }

                });
    }

}
