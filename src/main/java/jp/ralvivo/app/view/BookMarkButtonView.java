/*
 * Bookmark toggle built in code: a count text on the left and an icon to its end, inside a
 * RelativeLayout that centers its children. setRest seeds a Bookmark model with the count and
 * status. A tap handled through updateBookMarked(cmsId, ...) flips the model with
 * Bookmark.updateBookMark, refreshes the count, animates the icon, then asks the caller's ApiCall
 * to register or remove the bookmark. After the API call, onBookmarkCompleted posts a
 * BookMarkUpdateEvent on the Rx bus and records a tracking event. Until setRest has run there is
 * no model, so updates do nothing and return false.
 */
package jp.ralvivo.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.florent37.viewanimator.ViewAnimator;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.event.BookMarkUpdateEvent;
import jp.ralvivo.app.model.cms.Bookmark;
import jp.ralvivo.app.model.cms.BookmarkResponse;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.rx.RxEventBusProvider;

/**
 * ストーリーで使用するブックマークViewを定義
 */
public class BookMarkButtonView extends RelativeLayout {
    private ImageView mIconView;
    private CustomFontTextView mCountView;
    /**
     * Null until setRest; every update path checks it, so the button does nothing until it has
     * been seeded.
     */
    private Bookmark mBookmark;

    /**
     * Implemented by the owner to perform the bookmark API call; each method receives the target
     * id together with this view.
     */
    public interface ApiCall {
        void registerBookmark(String cmsId, BookMarkButtonView bookMarkButtonView, boolean isNotification);
        void removeBookmark(String cmsId, BookMarkButtonView bookMarkButtonView);
    }

    public BookMarkButtonView(Context context) {
        this(context, null);
    }

    public BookMarkButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookMarkButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passes the enabled state to both children so that their selector drawable and color
        // state list can show it; the null checks cover calls made before init has created the
        // children.
        super.setEnabled(enabled);
        if (mIconView != null) {
            mIconView.setEnabled(enabled);
        }
        if (mCountView != null) {
            mCountView.setEnabled(enabled);
        }
    }

    @SuppressLint("RestrictedApi")
    private void init(Context context) {
        setGravity(Gravity.CENTER);
        mIconView = new ImageView(context);
        // A selector drawable, so the setSelected calls below switch the icon between its
        // bookmarked and unbookmarked images.
        mIconView.setImageResource(R.drawable.button_bookmark_selector);
        mIconView.setPadding(getResources().getDimensionPixelSize(R.dimen.default_margin), getResources().getDimensionPixelSize(R.dimen.default_margin), getResources().getDimensionPixelSize(R.dimen.default_margin), getResources().getDimensionPixelSize(R.dimen.default_margin));

        LayoutParams layoutParams = new LayoutParams((int) getResources().getDimension(R.dimen.story_bookmark_size), (int) getResources().getDimension(R.dimen.story_bookmark_size));
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        // END_OF refers to the textCount id that the count view receives below; RelativeLayout
        // resolves these ids at layout time, so the icon sits to the end of the count.
        layoutParams.addRule(RelativeLayout.END_OF, R.id.textCount);
        mIconView.setLayoutParams(layoutParams);

        mCountView = new CustomFontTextView(context);
        mCountView.setId(R.id.textCount);

        LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mCountView.setGravity(Gravity.CENTER);
        mCountView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.default_margin), 0, getResources().getDimensionPixelSize(R.dimen.default_margin));
        mCountView.setText("0");
        // Applied before setTextColor and setTextSize, so those later calls override the color and
        // size that the Micro style sets.
        setAppearance(context);

        mCountView.setTextColor(ResourceUtils.getColorStateList(R.color.text_bookmark_count));
        mCountView.setTextSize(13f);
        countParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        countParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        mCountView.setLayoutParams(countParams);

        addView(mCountView);
        addView(mIconView);
        setClickable(true);
    }

    @SuppressLint("RestrictedApi")
    @SuppressWarnings("deprecation")
    private void setAppearance(Context context) {
        // setTextAppearance(int) exists only from API 23; older versions need the overload that
        // takes a Context.
        if (Build.VERSION.SDK_INT >= 23)
            mCountView.setTextAppearance(R.style.Micro);
        else
            mCountView.setTextAppearance(context, R.style.Micro);
    }

    /**
     * Update Bookmark data and UI
     * @param bookMarkCount cms bookmark count
     * @param status bookmark status
     */
    public void setRest(int bookMarkCount, boolean status) {
        // A new Bookmark replaces any earlier one, so state left by previous taps is discarded and
        // the server values win.
        mBookmark = new Bookmark();
        mBookmark.setStatus(status);
        mBookmark.setCount(bookMarkCount);
        setSelected(mBookmark.getStatus());
        mCountView.setText(String.valueOf(mBookmark.getCount()));
    }

    /**
     * Ui update after login
     */
    public void isBackBookmarked() {
        // Runs only the local toggle and animation, without calling the bookmark API.
        updateBookMarked();
    }

    /**
     * Update bookMark. This method is update bookMark UI for instantly and call bookMark API
     * @param cmsId Target bookMark cmsId. you want bookMark cmsId.
     * @param cmsApiCall Bookmark API callback class
     * @param isNotification Select push notification
     * @return Succeeded updating BookMarkButton
     */
    public boolean updateBookMarked(String cmsId, ApiCall cmsApiCall, boolean isNotification) {
        // The model is toggled first, so the status read here is already the new state: true leads
        // to register, false to remove.
        Bookmark bookMarkdata = updateBookMarked();
        if (bookMarkdata != null) {

            if (bookMarkdata.getStatus()) {
                cmsApiCall.registerBookmark(cmsId, this, isNotification);
            } else {
                cmsApiCall.removeBookmark(cmsId, this);
            }
            return true;
        }
        return false;
    }

    /**
     * Update bookMark UI
     * @return bookMark state
     */
    private Bookmark updateBookMarked() {
        if (mBookmark != null) {
            mBookmark.updateBookMark();
            mBookmark.setCount(mBookmark.getCount());
            mBookmark.setStatus(mBookmark.getStatus());
            mCountView.setText(String.valueOf(mBookmark.getCount()));

            // Over 500 ms the icon fades in and then stays opaque, and it scales 0.2 → 1.5 → 0.9 →
            // 1 to give a bounce. The selected state is switched when the animation starts, so the
            // new icon image appears as it grows.
            ViewAnimator
                    .animate(mIconView)
                    .duration(500)
                    .alpha(0, 1, 1, 1)
                    .scale(0.2f,1.5f, 0.9f,1f)
                    .onStart(() -> setSelected(mBookmark.getStatus()))
                    .start();

        }
        return mBookmark;
    }

    /**
     * This is that method call after bookmark api
     * @param bookmarkRespons BookmarkResponse bookMarkResponse data.
     * @param cmsId cms bookMark id
     */
    public void onBookmarkCompleted(BookmarkResponse bookmarkRespons, String cmsId) {
        // Posts the bookmarked flag from the server response, not the local model, so listeners
        // receive the value the server returned.
        RxEventBusProvider.provide().post(
                new BookMarkUpdateEvent(cmsId, bookmarkRespons.getBookmarked()));
        // The same flag chooses whether the "on" or the "off" tracking event is sent for this id.
        if (bookmarkRespons.getBookmarked()) {
            MyApplication.getInstance().trackingEvent(
                    TrackingEventData.newInstance(R.string.tk_event_bookmark_on, cmsId));

        } else {
            MyApplication.getInstance().trackingEvent(
                    TrackingEventData.newInstance(R.string.tk_event_bookmark_off, cmsId));

        }
    }
}
