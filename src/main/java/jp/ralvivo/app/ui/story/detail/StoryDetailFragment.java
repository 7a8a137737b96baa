/*
 * Shows one story, taken either from a Story in the arguments or fetched by id through the
 * story-detail API, after which a StoryDetailViewModel is built and initView wires the layout. It
 * postpones the activity's enter transition in onCreate and resumes it when the main image load
 * finishes either way or when the fetch fails, mapping the shared-element name to the header
 * image. As BookMarkButtonView.ApiCall it sends bookmark add and remove requests and reports each
 * result back to the button, and guests are first shown a login dialog. Links from the web view
 * arrive in moveDeepLink and go either to the main activity or to the host activity. Network
 * subscriptions share mCompositeSubscription, which is cleared when the view is destroyed.
 */
package jp.ralvivo.app.ui.story.detail;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.SharedElementCallback;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsBookMarkApiService;
import jp.ralvivo.app.api.cms.CmsStoryApiService;
import jp.ralvivo.app.api.cms.CmsStoryDetailApiService;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.uri.UriPageMoveFromDetailListener;
import jp.ralvivo.app.common.uri.UriPageMoveManager;
import jp.ralvivo.app.databinding.FragmentStoryDetailBinding;
import jp.ralvivo.app.event.LoginEvent;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.fragment.common.LoginDialogFragment;
import jp.ralvivo.app.fragment.common.OnLoginDialogListener;
import jp.ralvivo.app.model.cms.Bookmark;
import jp.ralvivo.app.model.cms.BookmarkResponse;
import jp.ralvivo.app.model.cms.Story;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.account.order.OrderFragment;
import jp.ralvivo.app.ui.mediaviewer.MediaViewerActivity;
import jp.ralvivo.app.ui.movie.MoviePlayerActivity;
import jp.ralvivo.app.ui.product.wish_list.ProductWishListFragment;
import jp.ralvivo.app.ui.youtubeplayer.YoutubePlayerActivity;
import jp.ralvivo.app.view.BookMarkButtonView;
import jp.ralvivo.app.view.CustomWebView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class StoryDetailFragment extends BaseFragment implements BookMarkButtonView.ApiCall, CustomWebView.ShouldOverrideUrlInterface {

    /**
     * Tag under which StoryDetailActivity adds this fragment.
     */
    public static final String TAG = "StoryDetailFragment";
    /**
     * Cleared rather than unsubscribed in onDestroyView, so it still accepts new subscriptions if
     * the view is created again.
     */
    public CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private FragmentStoryDetailBinding mBinding;
    private StoryDetailViewModel mStoryDetailViewModel;
    /**
     * Stays null until a story arrives from the arguments or the fetch; analytics, the image click
     * and the photo viewer read it.
     */
    private Story mStory;

    /**
     * Argument keys with the same strings as the activity's extras, but stored in the fragment's
     * own arguments bundle.
     */
    private static final String VIEW_STORY_ID = "VIEW_STORY_ID";
    private static final String VIEW_STORY = "VIEW_STORY";
    private static final String VIEW_ROOT_PAGE_NAME = "VIEW_ROOT_PAGE_NAME";

    /**
     * Injected in onCreate, which runs before onCreateView starts any request.
     */
    @Inject
    public CmsStoryApiService mCmsStoryApiService;

    @Inject
    public CmsStoryDetailApiService mCmsStoryDetailApiService;

    @Inject
    public CmsBookMarkApiService mCmsBookMarkApiService;

    public static StoryDetailFragment newInstance(Story story, String rootPageName) {
        StoryDetailFragment fragment = new StoryDetailFragment();

        Bundle args = new Bundle();
        args.putParcelable(VIEW_STORY, story);
        args.putString(VIEW_ROOT_PAGE_NAME, rootPageName);
        fragment.setArguments(args);
        return fragment;
    }

    public static StoryDetailFragment newInstance(String storyId, String rootPageName) {
        StoryDetailFragment fragment = new StoryDetailFragment();

        Bundle args = new Bundle();
        args.putString(VIEW_STORY_ID, storyId);
        args.putString(VIEW_ROOT_PAGE_NAME, rootPageName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_story_detail, container, false);

        // With a Story argument the view binds at once; otherwise the story is fetched by id, and
        // with no arguments at all nothing is bound.
        if (getArguments() != null) {
            if (getArguments().getParcelable(VIEW_STORY) != null) {
                mStory = getArguments().getParcelable(VIEW_STORY);
                mStoryDetailViewModel = new StoryDetailViewModel(mStory, getArguments().getString(VIEW_ROOT_PAGE_NAME));

                initView();
            } else {
                initStoryDetailApi(getArguments().getString(VIEW_STORY_ID));
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
            // Maps the shared-element name to the header image once, then installs an empty
            // callback so later transitions get the default mapping.
            getActivity().setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    super.onMapSharedElements(names, sharedElements);
                    sharedElements.put(getString(R.string.story_detail_image_tag_name), mBinding.image);
                    getActivity().setEnterSharedElementCallback(new SharedElementCallback() {
                    });
                }
            });
        }

        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which may call the injected story-detail service.
        MyApplication.getInstance().getAppComponent().inject(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The enter transition stays postponed until loadImage completes or the story fetch
            // fails.
            requireActivity().supportPostponeEnterTransition();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            // clear() cancels the pending requests but keeps the composite reusable.
            mCompositeSubscription.clear();
        }
    }

    /**
     * isAfterLogin is true only when called from the login dialog; in that case a successful
     * response also copies the server's count and status onto the button and posts LoginEvent, and
     * a failure skips the isBackBookmarked rollback.
     */
    @Override
    public void registerBookmark(final String id, final BookMarkButtonView bookMarkButtonView, final boolean isAfterLogin) {

        // With no activity attached no request is sent and the button is not told anything.
        if (getActivity() == null) {
            return;
        }

        // The request runs on a new thread and the result is delivered on the main thread, where
        // the button is updated.
        mCompositeSubscription.add(mCmsBookMarkApiService.registerBookMark(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<BookmarkResponse>() {
                    @Override
                    public void onNext(BookmarkResponse cmsContentResponse) {
                        bookMarkButtonView.onBookmarkCompleted(cmsContentResponse, id);
                        // A response with null content still goes to onBookmarkCompleted but gets
                        // no count update and no LoginEvent.
                        if(isAfterLogin && cmsContentResponse.getContent() != null){
                            Bookmark bookmark = cmsContentResponse.getContent().bookmark;
                            bookMarkButtonView.setRest(bookmark.getCount(),bookmark.getStatus());
                            RxEventBusProvider.provide().post(new LoginEvent());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isAfterLogin) {
                            bookMarkButtonView.isBackBookmarked();
                        }
                    }
                }));
    }

    @Override
    public void removeBookmark(String id, final BookMarkButtonView bookMarkButtonView) {
        if (getActivity() == null) {
            return;
        }

        mCompositeSubscription.add(mCmsBookMarkApiService.removeBookMark(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<BookmarkResponse>() {
                    @Override
                    public void onNext(BookmarkResponse cmsContentResponse) {
                        bookMarkButtonView.onBookmarkCompleted(cmsContentResponse, id);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        bookMarkButtonView.isBackBookmarked();
                    }
                }));
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // With a loaded story the page name uses the view model's root page and the story id;
        // before the fetch completes it falls back to the argument values, either of which may be
        // null, and the same strings are formatted with them.
        if (mStory != null) {
            return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_story_detail, mStoryDetailViewModel.getRootPage(), mStory.getId())
                    , new ScreenView(ResourceUtils.getString(R.string.tk_page_story_detail_ea_screen),
                    ResourceUtils.getString(R.string.tk_page_story_detail_ea_label, mStoryDetailViewModel.getRootPage()),
                    ResourceUtils.getString(R.string.tk_page_story_detail_ea_value, mStory.getId())));
        } else {
            String strStoryId = null;
            String rootPage = null;
            if (getArguments() != null) {
                rootPage = getArguments().getString(VIEW_ROOT_PAGE_NAME);
                strStoryId = getArguments().getString(VIEW_STORY_ID);
            }
            return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_story_detail, rootPage, strStoryId)
                    , new ScreenView(ResourceUtils.getString(R.string.tk_page_story_detail_ea_screen),
                    ResourceUtils.getString(R.string.tk_page_story_detail_ea_label, rootPage),
                    ResourceUtils.getString(R.string.tk_page_story_detail_ea_value, strStoryId)));
        }
    }

    /**
     * Expects mStory and mStoryDetailViewModel to be set; it runs once, from onCreateView or from
     * the fetch's onNext.
     */
    private void initView() {
        mBinding.setStoryDetail(mStoryDetailViewModel);
        mBinding.executePendingBindings();
        // Calls onBackPressed directly, so the landscape back-key check in the host's onKeyDown
        // does not apply.
        mBinding.closeBtn.setOnClickListener(view -> getActivity().onBackPressed());
        mBinding.bookMarkButtonView.setOnClickListener(view -> {
            // A click before the story id is known is ignored.
            if (mStoryDetailViewModel.mId.get() == null) {
                return;
            }

            if (AccountManager.getInstance().isAlreadyRegistered()) {
                // Registered users go straight to the button, with this fragment passed as its
                // BookMarkButtonView.ApiCall.
                mBinding.bookMarkButtonView.updateBookMarked(mStoryDetailViewModel.mId.get(), this, false);
            } else {
                if (getFragmentManager() != null) {
                    LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance("bookmark_on");
                    // After login the bookmark is registered directly with isAfterLogin true,
                    // without a toggle through updateBookMarked.
                    loginDialogFragment.setLoginDialogListener(new OnLoginDialogListener() {
                        @Override
                        public void onLoginDialogLogInCompleted(@NonNull String feature) {
                            registerBookmark(mStoryDetailViewModel.mId.get(), mBinding.bookMarkButtonView, true);
                        }
                    });
                    loginDialogFragment.show(getFragmentManager(), BookMarkButtonView.class.getSimpleName());
                }
            }
        });

        mBinding.mainImage.setOnClickListener(view -> {
            // YouTube stories open the YouTube player with the video id, movie stories open the
            // movie player with the media file URL, and every other type opens the photo viewer at
            // position 0.
            switch (mStory.viewType) {
                case YOUTUBE:
                    Intent youtubeIntent = new Intent(getContext(), YoutubePlayerActivity.class);
                    youtubeIntent.putExtra("YOUTUBEID", mStory.getVideo_id());
                    startActivity(youtubeIntent);
                    break;
                case MOVIE:
                    Intent mp4Intent = new Intent(getContext(), MoviePlayerActivity.class);
                    mp4Intent.putExtra("KEY_URL", mStory.getMedia().getFile());
                    startActivity(mp4Intent);
                    break;
                default:
                    movePhotoViewer(0);
                    break;
            }
        });

        // Web-view links come back to this fragment as a CustomWebView.ShouldOverrideUrlInterface,
        // so they reach moveDeepLink, movePhotoViewer or closeActivity.
        mBinding.webView.setInterface(this);
        loadImage(mBinding.mainImage, mStoryDetailViewModel.mMainImage.get());

        // Runs on every layout pass and is never removed, so toolbar visibility is applied again
        // from the current orientation after each layout.
        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Configuration configuration = getResources().getConfiguration();
                manageOrientation(configuration);
            }
        });
    }

    /**
     * onNext builds the view model and binds the view on the main thread; on failure nothing is
     * bound and only the postponed transition is resumed.
     */
    private void initStoryDetailApi(String storyId) {
        mCompositeSubscription.add(mCmsStoryDetailApiService.getStoryDetail(storyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<Story>() {
                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public void onNext(Story response) {
                        super.onNext(response);
                        mStory = response;
                        // getArguments() is non-null here, because this request starts only from
                        // the arguments branch of onCreateView.
                        mStoryDetailViewModel = new StoryDetailViewModel(mStory, getArguments().getString(VIEW_ROOT_PAGE_NAME));
                        initView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // isAdded() guards requireActivity(), which throws once the fragment is
                        // detached.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isAdded()) {
                            requireActivity().supportStartPostponedEnterTransition();
                        }
                    }
                }));
    }

    /**
     * Gives the image the shared-element transition name, then loads it with Glide; success and
     * failure both resume the postponed enter transition.
     */
    private void loadImage(final ImageView imageView, String imageUrl) {
        imageView.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.setTransitionName(getString(R.string.story_detail_image_tag_name));
        }
        Glide.with(getContext())
                .load(imageUrl)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        onComplete();
                        // Returning false lets Glide go on with its own error handling.
                        return false;
                    }

                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        onComplete();
                        // Returning false lets Glide set the drawable on the view as usual.
                        return false;
                    }

                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    private void onComplete(){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isAdded()) {
                            requireActivity().supportStartPostponedEnterTransition();
                        }
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    @Override
    public void closeActivity() {

    }

    @Override
    public void movePhotoViewer(int position) {
        if (getView() != null) {
            Intent intent = MediaViewerActivity.createIntent(mStory.getMediaList(), mStoryDetailViewModel.mCreatedAt.get(), position);
            startActivity(intent);
        }
    }

    @Override
    public void moveDeepLink(@NonNull Uri url) {
        if (getActivity() == null) {
            return;
        }

        // 要ログイン
        if (!AccountManager.getInstance().isAlreadyRegistered()) {
            if (ResourceUtils.getString(R.string.purchaseHistory).equals(url.getHost())) {
                showLoginDialog("order_history");
                return;
            }

            if (ResourceUtils.getString(R.string.wishList).equals(url.getHost())) {
                showLoginDialog("wish_list");
                return;
            }
        }

        // Product-list and category-list hosts always go to the main activity together with the
        // current story, whether or not the host activity can open links itself.
        if (ResourceUtils.getString(R.string.productList).equals(url.getHost()) || ResourceUtils.getString(R.string.categoryList).equals(url.getHost())) {
            UriPageMoveManager.delegateOpeningUriMainActivity(getActivity(), url.toString(), mStory);
        } else {
            // Other links are opened through the host activity when it implements
            // UriPageMoveFromDetailListener, as StoryDetailActivity does; otherwise they are also
            // handed to the main activity.
            if (getActivity() instanceof UriPageMoveFromDetailListener) {
                UriPageMoveManager.openUri(getActivity(), url.toString(), (UriPageMoveFromDetailListener) getActivity());
            } else {
                UriPageMoveManager.delegateOpeningUriMainActivity(getActivity(), url.toString(), mStory);
            }
        }
    }

    /**
     * Once login completes, the feature string sent to the dialog selects the screen to push:
     * "order_history" pushes the order list and "wish_list" pushes the wish list.
     */
    private void showLoginDialog(String loginDialogFeature) {
        if (getFragmentManager() != null) {
            LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance(loginDialogFeature);
            loginDialogFragment.setLoginDialogListener(new OnLoginDialogListener() {
                @Override
                public void onLoginDialogLogInCompleted(@NonNull String feature) {
                    if ("order_history".equals(feature)) {
                        pushFragment(OrderFragment.newInstance());
                    } else if ("wish_list".equals(feature)) {
                        pushFragment(new ProductWishListFragment());
                    }
                }
            });
            loginDialogFragment.show(getFragmentManager(), StoryDetailFragment.class.getSimpleName());
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        manageOrientation(newConfig);
    }

    /**
     * Portrait shows the toolbar and landscape hides it; any other orientation value leaves it as
     * it is.
     */
    private void manageOrientation(Configuration newConfig) {
        if (mBinding != null && mBinding.getRoot().getRootView() != null) {
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    mBinding.toolbar.setVisibility(View.VISIBLE);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    mBinding.toolbar.setVisibility(View.GONE);
                    break;
                default:
            }
        }
    }
}
