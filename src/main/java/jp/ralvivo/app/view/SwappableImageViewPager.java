/*
 * Shows a list of image URLs in a horizontal pager that appears endless: for two or more images
 * the adapter reports 200 virtual pages, and each page maps to an image by its position modulo the
 * list size. setImageUrlList creates the adapter on its first call and installs a page listener
 * that reports the real index. It then either jumps to the virtual page near the centre or matches
 * the URL given earlier to setFirstImage. Images are fetched only when a page becomes primary in
 * setPrimaryItem, and the cancel methods clear those requests. setImageUrlList must run before the
 * methods that use the adapter.
 */
package jp.ralvivo.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.HackyViewPager;
import jp.ralvivo.app.common.ImageManager;
import jp.ralvivo.app.common.log.EAPLogger;

/**
 * 無限スクロール可能横スクロールImageView
 */
public class SwappableImageViewPager extends FrameLayout {

    /**
     * 設定時点のImageViewで表示したImageViewがある場合
     */
    private ImageView first = null;

    /**
     * 最初に表示する画像のURL
     */
    private String firstUrl;

    /**
     * ページの変更通知を受け取るリスナー
     */
    private OnSwappableImageViewPagerListener mOnSwappableImageViewPagerListener;
    /**
     * 子ViewPager
     */
    private HackyViewPager mViewPager;

    /**
     * pagerAdapter
     */
    private MyViewPagerAdapter mPagerAdapter;

    /**
     * 画像のパディング(左)
     */
    private int mInnerImageViewPaddingLeft;

    /**
     * 画像のパディング(右)
     */
    private int mInnerImageViewPaddingRight;

    /**
     * 画像のパディング(上)
     */
    private int mInnerImageViewPaddingTop;

    /**
     * 画像のパディング(下)
     */
    private int mInnerImageViewPaddingBottom;

    /**
     * 画像のパディング(全て)
     */
    private int mInnerImageViewPadding;

    /**
     * 同じpositionでsetPrimaryItemが二重に処理されるのを回避用
     */
    private int mLastActionedPrimaryItemPosition = -1;
    /**
     * 画像読み込み後リスナー
     */
    private OnDismissImageListener dismissListener;

    /**
     * 画像読み込み後通知を受け取るリスナー
     */
    public void setOnDismissImageListener(OnDismissImageListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public SwappableImageViewPager(Context context) {
        this(context, null);
    }

    public SwappableImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SwappableImageViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Same as the two-argument form with no RequestManager, which selects the branch that can
     * match the URL given to setFirstImage.
     */
    public void setImageUrlList(final List<String> list) {
        this.setImageUrlList(list,null);
    }
    public void setImageUrlList(final List<String> list, RequestManager glide) {
        // When non-zero, the uniform padding overrides all four sides, but the adapter copies the
        // side values only when it is created on the first call.
        if (mInnerImageViewPadding != 0) {
            mInnerImageViewPaddingLeft = mInnerImageViewPadding;
            mInnerImageViewPaddingRight = mInnerImageViewPadding;
            mInnerImageViewPaddingTop = mInnerImageViewPadding;
            mInnerImageViewPaddingBottom = mInnerImageViewPadding;
        }

        // The adapter and its pager wiring are created once; later calls only replace the list.
        if (mPagerAdapter == null) {
            mPagerAdapter = new MyViewPagerAdapter(getContext(), mOnSwappableImageViewPagerListener,
                    mInnerImageViewPaddingLeft, mInnerImageViewPaddingRight,
                    mInnerImageViewPaddingTop, mInnerImageViewPaddingBottom);

            //前後一つずつ先読み
            mViewPager.setOffscreenPageLimit(1);
            mViewPager.setAdapter(mPagerAdapter);
        }

        // Removing the previous listener keeps a single listener registered, each one closing over
        // the list of its own call for the modulo in onPageSelected.
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (mOnSwappableImageViewPagerListener != null) {
                    // Reduces the virtual page to the real index, e.g. page 101 with three images
                    // reports 2.
                    mOnSwappableImageViewPagerListener.onPageChanged(position % (list.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);

        mPagerAdapter.setGlide(glide);
        // Without a RequestManager the list is matched against firstUrl, so the pager can open on
        // the image already shown by setFirstImage.
        if (glide == null) {
            if (firstUrl != null) {
                boolean check = false;
                int i = 0;
                for (; i < list.size(); i++) {
                    // A match also needs a dismiss listener; without one, check stays false. Each
                    // entry is also tried with jpg turned to png.
                    if ((firstUrl.equals(list.get(i)) || temporaryCheck(firstUrl, list.get(i))) && dismissListener != null) {
                        check = true;
                        break;
                    }
                }
                if (check) {
                    // Passing the index makes the adapter move to the centred virtual page for
                    // that image.
                    mPagerAdapter.setImageUrlList(list, i);
                } else {
                    // 一致する画像がない場合、2回目以降は先頭から設定し直す
                    if (call > 0) {
                        // Setting call to 0 and then the increment below leaves it at 1, so every
                        // later mismatching call also resets the list; only a mismatch while call
                        // is 0 keeps the adapter's old list.
                        mPagerAdapter.setImageUrlList(list, null);
                        call = 0;
                    }
                }
                call++;
            } else {
                mPagerAdapter.setImageUrlList(list, null);
            }

            // Notified on every call of this branch, whether or not a match was found.
            if (dismissListener != null) {
                dismissListener.dismissImage();
            }
        } else {
            // Uses the count from before the new list is stored, e.g. 200 / 2 = 100, and with
            // three images 100 - 100 % 3 = 99, a virtual page that maps to index 0.
            int resultPos = (mPagerAdapter.getCount() / 2);
            try {
                EAPLogger.d("setImageUrlList: " + (resultPos - resultPos % list.size()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mViewPager.setCurrentItem(resultPos - resultPos % list.size());
            // Stored with no page, so the move above stands and setPrimaryItem loads the image for
            // it.
            mPagerAdapter.setImageUrlList(list, null);

        }

        // Because getItemPosition returns POSITION_NONE, this rebuilds every page, which lets
        // setPrimaryItem load from the new list.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Counts calls that ran with firstUrl set; the mismatch branch in setImageUrlList reads and
     * resets it.
     */
    private int call = 0;

    /**
     * Page change listener registered by the latest setImageUrlList call.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * Replaces every "jpg" in listUrl, not only the extension.
     */
    private boolean temporaryCheck(String url, String listUrl) {
        // True when the list URL, after the replacement, equals the given URL; the given URL
        // itself is not changed.
        return listUrl.replaceAll("jpg", "png").equals(url);
    }

    /**
     * Shows url at once in an external ImageView and keeps both, so setPrimaryItem can copy that
     * bitmap instead of loading the same URL again. The margins use the per-side values, which
     * take the uniform padding only once setImageUrlList has run.
     */
    public void setFirstImage(String url, ImageView imageView) {
        firstUrl = url;
        first = imageView;
        // The cast requires the view's parent to give it margin layout params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        marginLayoutParams.rightMargin = mInnerImageViewPaddingRight;
        marginLayoutParams.leftMargin = mInnerImageViewPaddingLeft;
        marginLayoutParams.bottomMargin = mInnerImageViewPaddingBottom;
        marginLayoutParams.topMargin = mInnerImageViewPaddingTop;
        imageView.setLayoutParams(marginLayoutParams);
        ImageManager.loadImage(imageView, url);
    }

    @SuppressWarnings("ConstantConditions")
    private void init(final Context context, final AttributeSet attrs) {

        // In the layout editor no attributes are read and no child pager is added.
        if (isInEditMode()) {
            return;
        }

        final TypedArray a;
        if (attrs != null) {
            a = context.obtainStyledAttributes(attrs, R.styleable.SwappableImageViewPager);
            // Values are read by index within the styleable array and default to 0 pixels when
            // unset.
            mInnerImageViewPaddingLeft = a.getDimensionPixelSize(2, 0);
            mInnerImageViewPaddingRight = a.getDimensionPixelSize(3, 0);
            mInnerImageViewPaddingTop = a.getDimensionPixelSize(4, 0);
            mInnerImageViewPaddingBottom = a.getDimensionPixelSize(1, 0);
            mInnerImageViewPadding = a.getDimensionPixelSize(0, 0);

            a.recycle();
        }

        // The pager fills this frame and is its only child.
        mViewPager = new HackyViewPager(context);
        mViewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mViewPager);
    }


    /**
     * Receives the real image index on page change, and taps on any page image.
     */
    public interface OnSwappableImageViewPagerListener {

        void onPageChanged(int pos);

        void onImageClick();
    }

    public interface OnDismissImageListener {

        void dismissImage();
    }

    /**
     * Also forwards the listener to an existing adapter; an adapter created later receives it
     * through its constructor.
     */
    public void setOnSwappableImageViewPagerListener(final OnSwappableImageViewPagerListener l) {
        this.mOnSwappableImageViewPagerListener = l;
        if (mPagerAdapter != null) {
            mPagerAdapter.setListener(l);
        }
    }

    public int getPosition() {
        // Reduces the virtual page to the real index; this needs the adapter and a non-empty list.
        return mViewPager.getCurrentItem() % mPagerAdapter.getImageUrlList().size();
    }

    public void showPreviousItem() {
        // Moves one virtual page back with animation; with about 100 pages on either side of the
        // start, swiping feels endless.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
    }

    public void showNextItemItem() {
        int current = mViewPager.getCurrentItem() + 1;
        mViewPager.setCurrentItem(current, true);
    }

    /**
     * Supplies ImageViews for virtual pages. instantiateItem only creates empty padded views, and
     * setPrimaryItem loads the image for the page that becomes current.
     */
    private class MyViewPagerAdapter extends PagerAdapter {

        private Context mContext;
        private List<String> mImageUrlList;
        private OnSwappableImageViewPagerListener mListener;
        private RequestManager mGlide;
        private int pos = 0;
        private int mInnerImageViewPaddingLeft;
        private int mInnerImageViewPaddingRight;
        private int mInnerImageViewPaddingTop;
        private int mInnerImageViewPaddingBottom;
        private ImageView mPrimaryImageView;
        public String mImageName;


        public MyViewPagerAdapter(Context context, final OnSwappableImageViewPagerListener listener,
                                  int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
            this.mContext = context;
            this.mImageUrlList = new ArrayList<>();
            this.mListener = listener;
            this.mInnerImageViewPaddingLeft = paddingLeft;
            this.mInnerImageViewPaddingRight = paddingRight;
            this.mInnerImageViewPaddingTop = paddingTop;
            this.mInnerImageViewPaddingBottom = paddingBottom;
        }


        /**
         * One image gives one page, so it cannot scroll; no images give zero pages; two or more
         * give 200 virtual pages that are mapped back by modulo.
         */
        @Override
        public int getCount() {
            if (mImageUrlList != null) {
                if (mImageUrlList.size() == 1) {
                    return 1;
                }

                if (mImageUrlList.size() == 0) {
                    return 0;
                }

                return 200;
            } else {
                return 0;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == (View) object;
        }

        public List<String> getImageUrlList() {
            return mImageUrlList;
        }

        @Override
        public int getItemPosition(Object object){
            // Every page is treated as gone on notifyDataSetChanged, so all views are recreated
            // for the new list.
            return POSITION_NONE;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            EAPLogger.d("setPrimaryItem: " + position + " name:" + mImageName);
            if (mImageUrlList == null || mImageUrlList.size() == 0) {
                return;
            }

            // ViewPager calls this repeatedly for the same page, so the work runs only when the
            // position changes or after setImageUrlList has reset the marker to -1.
            if (mLastActionedPrimaryItemPosition != position) {
                ImageView imageView = (ImageView) object;
                mPrimaryImageView = imageView;
                EAPLogger.d("@@setPrimaryItem: " + position + " name:" + mImageName + " view参照: " + imageView);
                mLastActionedPrimaryItemPosition = position;
                // pos keeps the real index, e.g. virtual page 100 with three images gives 1.
                pos = position % mImageUrlList.size();
                String item = mImageUrlList.get(position % mImageUrlList.size());

                // When the current image is the one shown by setFirstImage and that view already
                // has a drawable, its bitmap is copied instead of loaded again; the cast throws if
                // the drawable is not a GlideBitmapDrawable.
                if (mListener != null && first != null && firstUrl != null && item != null && firstUrl.equals(item)
                        && first.getDrawable() != null) {
                    EAPLogger.d("imageView使いまわし");
                    imageView.setImageBitmap(((GlideBitmapDrawable) first.getDrawable()).getBitmap());
                } else {
                    // Clearing first stops the previous image from showing while the request runs.
                    imageView.setImageDrawable(null);
                    // Uses the RequestManager given to setImageUrlList, or else one bound to the
                    // view's context.
                    RequestManager glideRequest = mGlide == null ? Glide.with(imageView.getContext()) : mGlide;
                    // Loads at original size with high priority and skips the disk cache.
                    DrawableRequestBuilder<String> builder = glideRequest
                            .load(item)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .priority(Priority.HIGH);

                    builder.into(imageView);
                }
            }

            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Views start empty; only setPrimaryItem fills them, so offscreen pages show nothing
            // until they become current.
            ImageView imageView = new ImageView(mContext);
            ((ViewPager) container).addView(imageView, 0);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setAdjustViewBounds(true);
            imageView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onImageClick();
                }
            });
            setPadding(imageView);
            return imageView;
        }

        private void setPadding(ImageView imageView) {
            imageView.setPadding(mInnerImageViewPaddingLeft, mInnerImageViewPaddingTop,
                    mInnerImageViewPaddingRight, mInnerImageViewPaddingBottom);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }


        public void setGlide(RequestManager glide) {
            mGlide = glide;
        }

        public void setImageUrlList(List<String> imageUrlList, Integer page) {
            // Resetting the marker makes the next setPrimaryItem load again, even at the same
            // position.
            mLastActionedPrimaryItemPosition = -1;
            mImageUrlList.clear();
            mImageUrlList.addAll(imageUrlList);
            if(page != null){
                // The count must reflect the new list before the move, because the outer
                // setCurrentItem computes its target from getCount and the list size.
                notifyDataSetChanged();
                setCurrentItem(page);
                // Reset again because the move may already have run setPrimaryItem and set the
                // marker.
                mLastActionedPrimaryItemPosition = -1;
            }
        }

        public void setListener(final OnSwappableImageViewPagerListener listener) {
            mListener = listener;
        }

        public void removeItems() {
            mImageUrlList.clear();
        }


        /**
         * Real index of the last page handled by setPrimaryItem.
         */
        public int getVirtualPosition() {
            return pos;
        }


        public ImageView getPrimaryImageView() {
            return mPrimaryImageView;
        }


    }


    public void removeItems() {
        // With an empty list getCount is 0, so the notify removes all pages.
        mPagerAdapter.removeItems();
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 表示が見えている画像のリクエストをキャンセル
     */
    public void cancelForegroundImage() {
        if (mPagerAdapter == null) return;
        // The primary view is the one last handled by setPrimaryItem.
        ImageView primaryImageView = mPagerAdapter.getPrimaryImageView();
        if (primaryImageView != null) {
            EAPLogger.d("cancelForegroundImage: " + primaryImageView.getTag() + " view参照: " + primaryImageView);
            Glide.clear(primaryImageView);
        }
    }

    /**
     * 画像のリクエストをキャンセル
     * 前後のposition用を含めた子View全てが対象
     */
    public void cancelImageLoading() {
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            // Every child is an ImageView from instantiateItem, which this cast relies on.
            ImageView childAt = (ImageView) mViewPager.getChildAt(i);
            EAPLogger.d("cancelImageLoading: " + childAt.getTag() + " view参照: " + childAt);
            Glide.clear(childAt);
        }
    }

    /**
     * 横スクロール可能か
     */
    public void setSwappable(boolean swappable) {
        mViewPager.setSwappable(swappable);
    }

    /**
     * 中央付近の仮想位置に変換して移動
     */
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    /**
     * 中央付近の仮想位置に変換して移動
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Exceptions, such as division by zero with an empty list or no adapter yet, are only
        // printed.
        try {
            // E.g. with 200 pages and three images, 100 - 100 % 3 = 99, plus item 2 gives 101,
            // which maps back to index 2; with one image getCount is 1, so the target is item
            // itself.
            int resultItem = mPagerAdapter.getCount() / 2;
            resultItem = resultItem - resultItem % mPagerAdapter.getImageUrlList().size() + item;
            mViewPager.setCurrentItem(resultItem, smoothScroll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ログ出力用の画像名を設定
     *
     * @param imageName
     */
    public void setImageName(String imageName) {
        // Needs the adapter, so this must be called after setImageUrlList.
        mPagerAdapter.mImageName = imageName;
    }
}
