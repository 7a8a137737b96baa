/*
 * Fills a ViewPager with one full-size, center-cropped ImageView per media item and loads each
 * file into it with Glide. Pages are built on demand in instantiateItem and taken down in
 * destroyItem. The object that stands for a page is the ImageView itself.
 */
package jp.ralvivo.app.ui.store.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import jp.ralvivo.app.model.cms.Media;

/**
 * 店舗詳細の画像ページ。一枚ずつ画面幅いっぱいに表示する。
 */
public class StoreDetailImageAdapter extends PagerAdapter {

    private final Context mContext;
    private final ArrayList<Media> mImages;

    public StoreDetailImageAdapter(Context context, ArrayList<Media> images) {
        mContext = context;
        mImages = images;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(mContext).load(mImages.get(position).getFile()).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The Glide request for this view is cleared before the view leaves the container, so a
        // load that is still running does not land in a removed page.
        Glide.clear((View) object);
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView as the page object, so an identity check is enough
        // to match a page to its view.
        return view == object;
    }
}
