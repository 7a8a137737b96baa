/*
 * Shows a product's review summary and a paged review list. onCreate reads the product arguments,
 * injects the API service and builds a ReviewPresenter, which hands itself back through
 * setPresenter. onCreateView inflates the binding, sets up the RecyclerView and asks for the first
 * page. Scrolling near the end asks for more pages. The presenter calls the View methods here to
 * show statistics, append reviews, toggle progress and the read-more button, or report failure.
 * Tapping a review photo opens a media viewer, and the send button opens review input, going
 * through a login dialog for users who are not registered.
 */
package jp.ralvivo.app.ui.product.detail.review;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsProductApiService;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.LoadMoreScrollListener;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.databinding.FragmentProductDetailReviewBinding;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.fragment.common.LoginDialogFragment;
import jp.ralvivo.app.fragment.common.OnLoginDialogListener;
import jp.ralvivo.app.model.cms.Image;
import jp.ralvivo.app.model.cms.Media;
import jp.ralvivo.app.model.cms.ProductReviewResponse;
import jp.ralvivo.app.model.cms.Review;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.ui.mediaviewer.MediaViewerActivity;
import jp.ralvivo.app.ui.product.detail.ProductDetailFragment;
import jp.ralvivo.app.ui.product.detail.review.adapter.OnReviewImageClickListener;
import jp.ralvivo.app.ui.product.detail.review.adapter.ReviewAdapter;
import jp.ralvivo.app.ui.product.detail.review.input.ReviewInputActivity;

public class ReviewFragment extends BaseFragment implements ReviewContract.View, OnReviewImageClickListener {

    private FragmentProductDetailReviewBinding mBinding;
    private static final String ARGS_TARGET_PRODUCT_ID = "targetProductId";
    private ReviewContract.Presenter mPresenter;
    private String mTargetProductId;
    private String targetProductName;
    private String targetProductImage;
    private ReviewAdapter mReviewAdapter;
    /**
     * Set by showReviewArea when the summary failed to load; while true, showMoreReadingButton
     * keeps the read-more button hidden.
     */
    private boolean mIsRatingError;

    @Inject
    CmsProductApiService mCmsProductApiService;

    /**
     * Product name and image are passed through only to the review input screen when it is opened.
     */
    public static ReviewFragment newInstance(String targetProductId, String productName, String productImage) {
        ReviewFragment oPointAccumulationHistoryFragment = new ReviewFragment();
        Bundle oBundle = new Bundle();
        oBundle.putString(ARGS_TARGET_PRODUCT_ID, targetProductId);
        oBundle.putString("KEY_PRODUCT_NAME", productName);
        oBundle.putString("KEY_PRODUCT_IMAGE", productImage);
        oPointAccumulationHistoryFragment.setArguments(oBundle);
        return oPointAccumulationHistoryFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTargetProductId = getArguments().getString(ARGS_TARGET_PRODUCT_ID);
            targetProductName = getArguments().getString("KEY_PRODUCT_NAME");
            targetProductImage = getArguments().getString("KEY_PRODUCT_IMAGE");
        }
        MyApplication.getInstance().getAppComponent().inject(this);
        // mPresenter is set only when a context exists; onCreateView and the scroll listener both
        // call it without a check.
        if (getContext() != null) {
            // The presenter registers itself through setPresenter
            new ReviewPresenter(
                    getContext(), this, mCmsProductApiService);
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mBinding has to be assigned before loadReviews, because the presenter calls showProgress
        // and showMoreReadingButton synchronously within that call.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail_review, container, false);
        setupRecyclerView(mBinding.recyclerView);
        mPresenter.loadReviews(mTargetProductId);
        mBinding.sendReviewInputButton.setOnClickListener(view -> {
            if (AccountManager.getInstance().isAlreadyRegistered()) {
                moveToInputReviewFragment();
            } else {
                // The login listener ignores the value it receives and opens review input once
                // login finishes.
                OnLoginDialogListener listener = feature -> moveToInputReviewFragment();
                showLoginDialog(listener);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        return TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_product_detail_review, mTargetProductId),
                new ScreenView(
                        ResourceUtils.getString(R.string.tk_page_product_detail_review_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_product_detail_review_ea_label),
                        ResourceUtils.getString(R.string.tk_page_product_detail_review_ea_value, mTargetProductId)));
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // Without an activity, mReviewAdapter stays null, and showReview and onPhotoClick rely on
        // it.
        if (getActivity() == null) {
            return;
        }
        mReviewAdapter = new ReviewAdapter(getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mReviewAdapter);
        // Nested scrolling starts off and is switched on and off by the scroll-changed listener
        // below.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // Checking here as well as in the presenter keeps the tracking event from firing
                // when no load will actually start.
                if (mPresenter.hasNext() && !mPresenter.isLoading()) {
                    // The item count is taken before loading, so with 10 reviews shown the event
                    // reports page 10 / 10 + 1 = 2.
                    mPresenter.listTrackingEvent(mTargetProductId, mReviewAdapter.getItemCount());
                    mPresenter.loadReviews(mTargetProductId);
                }
            }
        });
        // The list scrolls on its own only when its top is above the container's top. For example,
        // a list top at y=200 with the container at y=300 gives 200 < 300, so nested scrolling is
        // enabled; with the list at y=400 it is disabled and the outer view scrolls.
        recyclerView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int[] currentLocation = new int[2];
            recyclerView.getLocationOnScreen(currentLocation);
            int currentY = currentLocation[1];
            mBinding.container.getLocationOnScreen(currentLocation);
            int parentY = currentLocation[1];
            recyclerView.setNestedScrollingEnabled(currentY < parentY);
        });
    }

    private void moveToInputReviewFragment() {
        if (getActivity() != null) {
            startActivity(ReviewInputActivity.Companion.getStartActivityIntent(getActivity(), mTargetProductId, targetProductName, targetProductImage));
        }
    }

    @Override
    public void setPresenter(ReviewContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showStatistics(ProductReviewResponse response) {
        Double averageScore = response.getAverageScore();
        if (averageScore != null) {
            mBinding.averageRating.setCurrentRating(averageScore.floatValue());
            // Locale.US keeps "." as the decimal point, so 3.96 is shown as "4.0".
            mBinding.averageRatingText.setText(String.format(Locale.US, "%.1f", averageScore));
        }

        Double fittingScore = response.getFittingScore();
        if (fittingScore != null && getContext() != null) {
            // intValue() truncates, so a score of 3.8 fills only level3. Scores below 1 or of 6
            // and above fill no square, and squares filled earlier are not cleared here.
            Drawable oFillDrawable = ContextCompat.getDrawable(getContext(), R.drawable.review_fit_level_square_fill);
            // 整数に変換してswitch文に渡すと自動でswitch文に該当する位置に遷移する
            int resultNum = fittingScore.intValue();
            switch (resultNum) {
                case 1:
                    mBinding.level1.setBackground(oFillDrawable);
                    break;
                case 2:
                    mBinding.level2.setBackground(oFillDrawable);
                    break;
                case 3:
                    mBinding.level3.setBackground(oFillDrawable);
                    break;
                case 4:
                    mBinding.level4.setBackground(oFillDrawable);
                    break;
                case 5:
                    mBinding.level5.setBackground(oFillDrawable);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void showReview(Integer totalCount, List<Review> item) {
        // A null total leaves the previous count text in place. addReviews appends, so each page
        // is added below the earlier ones.
        if (totalCount != null) {
            mBinding.reviewCount.setText(String.valueOf(totalCount));
        }
        mReviewAdapter.addReviews(item);
    }

    @Override
    public void showProgress() {
        mBinding.progressBar.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // The background is changed to transparent black before the bar is hidden, so the next
        // showProgress shows it with that background.
        mBinding.progressBar.setBackgroundColor(ResourceUtils.getColor(R.color.transparentBlack));
        mBinding.progressBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showReviewLoadingFailureDialog() {
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.product_review_loading_failure)
                    .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    })
                    .show();
        }
    }

    @Override
    public void showMoreReadingButton() {
        if (!mIsRatingError) {
            // エラーが起きていない場合のみ
            mBinding.moreLoading.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void hideMoreReadingButton() {
        mBinding.moreLoading.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showReviewArea(boolean isValid) {
        // Shows either the rating area or the failure text, never both.
        mBinding.ratingArea.setVisibility(isValid ? android.view.View.VISIBLE : android.view.View.GONE);
        mBinding.failText.setVisibility(isValid ? android.view.View.GONE : android.view.View.VISIBLE);
        if (!isValid) {
            // エラーの場合はもっと見るボタンを消す
            mBinding.moreLoading.setVisibility(android.view.View.GONE);
        }
        // Stored so that later showMoreReadingButton calls respect the error state.
        mIsRatingError = !isValid;
    }

    @Override
    public void showLoginDialog(OnLoginDialogListener listener) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        // "review_post" is passed to the login dialog, and the ProductDetailFragment class name is
        // used as the fragment tag.
        LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance("review_post");
        loginDialogFragment.setLoginDialogListener(listener);
        loginDialogFragment.show(fragmentManager, ProductDetailFragment.class.getSimpleName());
    }

    @Override
    public void onPhotoClick(int layoutPosition, int photoIndex) {
        // layoutPosition picks the review from the adapter, and photoIndex opens the viewer on
        // that photo of the review.
        Review review = mReviewAdapter.getItem(layoutPosition);
        List<Media> medias = convertPhotosToMedias(review.getImages());
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        startActivity(MediaViewerActivity.createIntent(medias, null, photoIndex));
    }

    /**
     * Order is kept, so photoIndex still points at the same image in the media list.
     */
    private List<Media> convertPhotosToMedias(List<Image> images) {
        List<Media> medias = new ArrayList<>();
        for (Image image : images) {
            Media media = createMedia(image);
            medias.add(media);
        }
        return medias;
    }

    private Media createMedia(Image image) {
        Media media = new Media();
        media.setFile(image.getUrl());
        media.setThumbnail(image.getThumbUrl());
        return media;
    }
}
