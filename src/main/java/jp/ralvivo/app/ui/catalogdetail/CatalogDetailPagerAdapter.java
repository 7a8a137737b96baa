/*
 * Feeds a ViewPager of zoomable catalog pages from an in-memory list of CatalogPage. In portrait
 * each pager item is one page. In landscape, setViewType inserts a blank page at index 1 so the
 * first page stands alone and later pages pair into spreads, and getCount halves the count to
 * match. instantiateItem inflates a ZoomView per item and loads the cached image files through
 * Glide; both halves of a spread are loaded together through an Rx zip. It also wires zoom and tap
 * events to the two listeners.
 */
package jp.ralvivo.app.ui.catalogdetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.model.cms.CatalogPage;

import rx.Observable;
import rx.Subscriber;

public class CatalogDetailPagerAdapter extends PagerAdapter {

    /**
     * Width-to-height factor for the empty right view beside a lone last page: a 1000px-tall
     * container gives a 722px-wide view.
     */
    private static final double RATIO = 0.72213247172;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private ArrayList<CatalogPage> mCatalogPages;
    private OnScaleChangeListener mOnScaleChangeListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The view type changes what a pager position means: in portrait it is an index into
     * mCatalogPages, in landscape it is a spread index.
     */
    private ViewType mCurrentViewType = ViewType.PORTRAIT;
    /**
     * Remembered so that items built later get the same touchability that setTouchableChildView
     * applied to existing ones.
     */
    private boolean mIsTouchableChildView = true;
    /**
     * The current page's ZoomView, set by setPrimaryItem. It is null until the pager first picks a
     * primary item, so getLeftImageView must not be called before then.
     */
    private View mPrimaryView;

    public enum ViewType {
        LANDSCAPE,
        PORTRAIT
    }

    public CatalogDetailPagerAdapter(Context context, OnItemClickListener onItemClickListener, OnScaleChangeListener onScaleChangeListener) {
        this(context, onItemClickListener, onScaleChangeListener, false);
    }

    /**
     * Starts with an empty page list. Pages arrive through add or setList, after which the owner
     * must call notifyDataSetChanged.
     */
    public CatalogDetailPagerAdapter(Context context, OnItemClickListener onItemClickListener, OnScaleChangeListener onScaleChangeListener, boolean isThumbnailOnly) {
        mContext = context;
        mOnItemClickListener = onItemClickListener;
        mCatalogPages = new ArrayList<>();
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mOnScaleChangeListener = onScaleChangeListener;
    }

    public void add(CatalogPage catalogPage) {
        mCatalogPages.add(catalogPage);
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list don't reach the
     * pager. Any blank page inserted for landscape is dropped here, so setViewType must be called
     * again after replacing the list.
     */
    public void setList(List<CatalogPage> catalogPages) {
        mCatalogPages.clear();
        mCatalogPages.addAll(catalogPages);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each item is the ZoomView itself, because instantiateItem returns the view it added.
        return view == object;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mPrimaryView = (ZoomView) object;
        super.setPrimaryItem(container, position, object);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ZoomView view = (ZoomView) mLayoutInflater.inflate(R.layout.cell_catalog_detail, null);
        ((ViewPager) container).addView(view);

        // In landscape each item shows two pages side by side
        int basePosition = position;
        if (mCurrentViewType == ViewType.LANDSCAPE) {
            // Example: landscape item 2 reads indices 4 and 5, which hold original pages 3 and 4
            // because of the blank page at index 1.
            basePosition *= 2;
        }

        final CatalogPage catalogPageLeft = mCatalogPages.get(basePosition);
        ImageView imageViewLeft = (ImageView) view.findViewById(R.id.imageViewLeft);
        ImageView imageViewRight = (ImageView) view.findViewById(R.id.imageViewRight);

        if (mCurrentViewType == ViewType.PORTRAIT) {
            imageViewRight.setVisibility(View.GONE);
            loadImage(position, imageViewLeft, catalogPageLeft);
        } else {
            // A right page exists. If it is blank, the left page shows alone; otherwise both pages
            // load together so neither half appears before the other.
            if (mCatalogPages.size() > basePosition + 1) {
                CatalogPage catalogPageRight = mCatalogPages.get(basePosition + 1);
                if (catalogPageRight.isBlankPage()) {
                    imageViewRight.setVisibility(View.GONE);
                    loadImage(position, imageViewLeft, catalogPageLeft);
                } else {
                    // INVISIBLE rather than GONE keeps the right half's layout space while both
                    // images load.
                    imageViewRight.setVisibility(View.INVISIBLE);
                    loadImage(imageViewLeft, imageViewRight, catalogPageLeft, catalogPageRight);
                }
            } else {
                // Odd final page in landscape: the right view stays visible but empty, sized from
                // the container height through RATIO so a right half is still laid out.
                imageViewRight.setVisibility(View.VISIBLE);
                initLayoutParams(imageViewRight, container.getHeight());
                loadImage(position, imageViewLeft, catalogPageLeft);
            }
        }

        view.setTouchable(mIsTouchableChildView);
        // Final copy for the tap listener. In landscape a tap reports the list index of the left
        // page, counting the blank page, so item 1 reports 2.
        int finalBasePosition = basePosition;
        view.setListener(new ZoomView.ZoomViewListener() {
            @Override
            public void onZoomStarted(float zoom, float zoomX, float zoomY) {
                // Reports original size only when zoom is exactly 1.0f.
                mOnScaleChangeListener.onScaleChange(1.0f == zoom);
            }

            @Override
            public void onZooming(float zoom, float zoomX, float zoomY) {
            }

            @Override
            public void onZoomEnded(float zoom, float zoomX, float zoomY) {
            }

            @Override
            public void onMinScale() {
                // Reaching the minimum scale always reports original size, whatever the zoom
                // value.
                mOnScaleChangeListener.onScaleChange(true);
            }

            @Override
            public void onSingleTap() {
                if (mOnItemClickListener != null) {
                    // Skipped when no click listener was given. The scale listener has no such
                    // check and must be non-null.
                    mOnItemClickListener.onItemClick(finalBasePosition);
                }
            }
        });

        return view;
    }

    private void initLayoutParams(ImageView imageView, int containerHeight)
    {
        // Fixed pixel size taken from the current container height. A container that has not been
        // measured yet gives 0×0.
        imageView.setLayoutParams(new RelativeLayout.LayoutParams((int) ((double) containerHeight * RATIO), containerHeight));
        imageView.invalidate();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ZoomView) object).recycle();
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged destroy and recreate all live items. This
        // is how a change of list or view type reaches pages already shown.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        if (mCurrentViewType == ViewType.PORTRAIT) {
            return mCatalogPages.size();
        } else {
            // Landscape rounds up: 7 list entries (6 pages plus the blank) give 4 items, and the
            // last item holds one page.
            return (int) Math.ceil(mCatalogPages.size() / 2.0);
        }
    }

    /**
     * Changes the list in place, so the caller must call notifyDataSetChanged. Positions also
     * change meaning: portrait position 4 becomes landscape item 2.
     */
    public void setViewType(ViewType viewType) {
        mCurrentViewType = viewType;
        if (viewType == ViewType.LANDSCAPE) {
            addBlankPageIfNeed();
        } else {
            removeBlankPageIfNeed();
        }
    }

    private void addBlankPageIfNeed() {
        // A list with 0 or 1 pages gets no blank, so a single page shows alone. The isBlankPage
        // check stops repeated LANDSCAPE calls from stacking blanks.
        if (mCatalogPages.size() > 1) {
            if (!mCatalogPages.get(1).isBlankPage()) {
                mCatalogPages.add(1, new CatalogPage(true));
            }
        }
    }

    private void removeBlankPageIfNeed() {
        if (mCatalogPages.size() > 1) {
            // Removes only a blank page at index 1, so a repeated call, or a list without a blank,
            // changes nothing.
            if (mCatalogPages.get(1).isBlankPage()) {
                mCatalogPages.remove(1);
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void loadImage(int position, final ImageView imageView, final CatalogPage catalogPage) {
        DrawableTypeRequest<File> fileRequest = Glide.with(mContext).load(new File(catalogPage.getImageCacheFilePath()));
        fileRequest.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        // Only position 0 uses the first page's thumbnail file as a placeholder, skips the
        // animation and may use the memory cache. Every other position decodes from the file,
        // since the disk cache is also off.
        if (position == 0) {
            fileRequest.dontAnimate();
            fileRequest.thumbnail(Glide.with(mContext).load(mCatalogPages.get(0).getImageThumbnailCacheFilePath()));
        }
        fileRequest.skipMemoryCache(position != 0);
        // The target sets the view VISIBLE only when the drawable arrives, so an image view hidden
        // beforehand appears together with its image.
        fileRequest.diskCacheStrategy(DiskCacheStrategy.NONE).into(new ImageViewTarget<GlideDrawable>(imageView) {
            @Override
            protected void setResource(GlideDrawable glideDrawable) {
                imageView.setImageDrawable(glideDrawable);
                imageView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadImage(final ImageView imageViewLeft, final ImageView imageViewRight, final CatalogPage catalogPageLeft, final CatalogPage catalogPageRight) {
        // zip waits for both drawables so the spread fills in one step. If either load fails, the
        // whole zip errors and onError takes over.
        Observable.zip(getDrawable(new File(catalogPageLeft.getImageCacheFilePath())),
                getDrawable(new File(catalogPageRight.getImageCacheFilePath())), (drawableLeft, drawableRight)
                        -> new GlideDrawable[]{drawableLeft, drawableRight}
        ).subscribe(new Subscriber<GlideDrawable[]>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Show each page on its own; a page that cannot be loaded stays empty.
                imageViewRight.setVisibility(View.VISIBLE);
                // Position 1 is passed so that neither retry uses the page-0 thumbnail or the
                // memory cache.
                loadImage(1, imageViewLeft, catalogPageLeft);
                loadImage(1, imageViewRight, catalogPageRight);
            }

            @Override
            public void onNext(GlideDrawable[] glideDrawables) {
                imageViewLeft.setImageDrawable(glideDrawables[0]);
                imageViewRight.setImageDrawable(glideDrawables[1]);
                imageViewLeft.setVisibility(View.VISIBLE);
                imageViewRight.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Wraps one Glide load as a cold Observable. Nothing loads until subscription, and each
     * subscription starts a new load that emits one drawable and completes, or errors.
     */
    private Observable<GlideDrawable> getDrawable(final File file) {
        return Observable.create(new Observable.OnSubscribe<GlideDrawable>() {
            @Override
            public void call(Subscriber<? super GlideDrawable> subscriber) {
                Glide.with(mContext).load(file).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.HIGH).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation glideAnimation) {
                        subscriber.onNext(resource);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A null exception is replaced so that subscribers always receive a
                        // Throwable.
                        subscriber.onError(e != null ? e : new IllegalStateException("Failed to load " + file));
                    }
                });
            }
        });
    }

    public void setTouchableChildView(ViewPager container, boolean isTouchable) {
        mIsTouchableChildView = isTouchable;
        // Only children already in the pager change here, and each one must be a ZoomView for the
        // cast.
        for (int i = 0; i < container.getChildCount(); i++) {
            View childAt = container.getChildAt(i);
            if (childAt != null) {
                ((ZoomView) childAt).setTouchable(isTouchable);
            }
        }
    }

    public View getPrimaryView() {
        return mPrimaryView;
    }

    public View getLeftImageView() {
        return mPrimaryView.findViewById(R.id.imageViewLeft);
    }

    public boolean isMinScale() {
        return false;
    }

    public interface OnScaleChangeListener {
        /**
         * スケールが変化したときに呼ばれます．
         *
         * @param isOriginalSize ピンチイン無効の場合はtrue．
         */
        void onScaleChange(boolean isOriginalSize);
    }

    /**
     * Receives the list index computed in instantiateItem's tap handler, not the pager position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
