/*
 * Loads product reviews from the CMS API a page at a time and drives the review View. offset
 * counts the reviews received so far, mLoading blocks overlapping requests, and mHasNext stops
 * paging once the total is reached. The first response also shows the rating area and statistics.
 * destroy unsubscribes all requests kept in mCompositeSubscription.
 */
package jp.ralvivo.app.ui.product.detail.review;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsProductApiService;
import jp.ralvivo.app.model.cms.ProductReviewResponse;
import jp.ralvivo.app.model.cms.Review;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.rx.NetworkObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ReviewPresenter implements ReviewContract.Presenter {

    /**
     * Page size: each request asks for up to 10 reviews.
     */
    private static final int LIMIT = 10;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private Context mContext;
    private ReviewContract.View mView;
    private final CmsProductApiService mCmsProductApiService;

    /**
     * Number of reviews already received; 0 means the first page has not arrived yet.
     */
    private int offset;
    private int mLimit = LIMIT;
    private int mTotalCount;
    private boolean mLoading;
    private boolean mHasNext = true;

    ReviewPresenter(@NonNull Context context, @NonNull ReviewContract.View view, CmsProductApiService cmsProductApiService) {
        mContext = context;
        mView = view;
        mCmsProductApiService = cmsProductApiService;

        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
        // RxSubscriptionの開放
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void loadReviews(String productId) {
        if (!hasNext()) {
            // これ以上読み込まない
            return;
        }

        if (isLoading()) {
            // すでに読み込み中
            return;
        }

        if (offset == 0) {
            // 初回読み込み
            mView.showProgress();
        }

        // Set before the request so that scroll-triggered calls made while it runs return early;
        // both onNext and onError clear it.
        mLoading = true;
        loadReviewsImpl(productId);
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public boolean hasNext() {
        return mHasNext;
    }

    @Override
    public void listTrackingEvent(String itemName, int listSize) {
        if (listSize == 0) {
            return;
        }
        // The page number is listSize / mLimit + 1. For example, 10 items give 2 and 15 give 2,
        // and an empty list returns before any event is sent.
        MyApplication.getInstance().trackingEvent(
                TrackingEventData.newInstance(
                        R.string.tk_event_product_review_read_more,
                        itemName,
                        listSize / mLimit + 1));
    }

    private void loadReviewsImpl(String productNumber) {
        // Shown while the request runs and hidden again in both onNext and onError.
        mView.showMoreReadingButton();
        // The request runs on a new thread and its callbacks come back on the main thread, so the
        // View calls are made on the UI thread.
        mCompositeSubscription.add(mCmsProductApiService
                .loadReviews(productNumber, offset, mLimit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<ProductReviewResponse>() {
                    @Override
                    public void onNext(ProductReviewResponse productReviewResponse) {
                        super.onNext(productReviewResponse);
                        mLoading = false;
                        mView.hideProgress();
                        mView.hideMoreReadingButton();
                        if (productReviewResponse != null) {
                            if (offset == 0) {
                                // スコアやステータスの表示は最初のレスポンスを見て1回だけ表示すればよい
                                mView.showReviewArea(true);
                                mView.showStatistics(productReviewResponse);
                            }
                            List<Review> item = productReviewResponse.getReviews();
                            if (item.size() > 0) {
                                mView.showReview(productReviewResponse.getTotalCount(), item);
                                // For a total of 23, pages of 10, 10 and 3 move offset to 10, 20
                                // and 23. At 23, offset >= mTotalCount, so mHasNext becomes false.
                                offset += item.size();
                            }

                            // A null total counts as 0, which ends paging after this page.
                            mTotalCount = productReviewResponse.getTotalCount() != null ? productReviewResponse.getTotalCount() : 0;
                            if (item.size() == 0 || offset >= mTotalCount) {
                                mHasNext = false;
                            } else {
                                mHasNext = true;
                            }
                        } else {
                            // レスポンスがない場合はエラー表示
                            mView.showReviewArea(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // offset and mHasNext stay unchanged, so the next scroll-triggered load
                        // asks for the same page again.
                        super.onError(e);
                        mLoading = false;
                        mView.hideProgress();
                        mView.hideMoreReadingButton();
                        mView.showReviewLoadingFailureDialog();
                    }
                }));
    }

}
