/*
 * Hosts one story-detail fragment in R.id.container, built from either a full Story parcel or a
 * story id carried by the launching intent, and serves as the target for links opened from inside
 * that detail screen. openFragment maps a fragment class name to a new screen and pushes it over
 * the container with a back-stack entry. For the wallpaper screen it also subscribes to
 * DeepLinkEvent on the shared event bus so that the whole activity finishes when such an event is
 * posted. Those subscriptions are kept in mCompositeSubscription until onDestroy, and the back key
 * is swallowed in landscape.
 */
package jp.ralvivo.app.ui.story.detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.common.uri.UriPageMoveFromDetailListener;
import jp.ralvivo.app.event.DeepLinkEvent;
import jp.ralvivo.app.model.cms.Story;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.account.detail.EventNoticeDetailFragment;
import jp.ralvivo.app.ui.account.event.EventFragment;
import jp.ralvivo.app.ui.account.order.OrderFragment;
import jp.ralvivo.app.ui.account.setting.wallpaper.WallpaperFragment;
import jp.ralvivo.app.ui.account.support.SupportFragment;
import jp.ralvivo.app.ui.product.wish_list.ProductWishListFragment;
import jp.ralvivo.app.ui.store.detail.StoreDetailFragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@SuppressWarnings("WeakerAccess")
public class StoryDetailActivity extends BaseActivity implements UriPageMoveFromDetailListener {

    /**
     * Extra written only by the id-based factory; onCreate reads it only when no VIEW_STORY parcel
     * is present.
     */
    private static final String VIEW_STORY_ID = "VIEW_STORY_ID";
    public static final String VIEW_STORY = "VIEW_STORY";
    public static final String VIEW_ROOT_PAGE_NAME = "VIEW_ROOT_PAGE_NAME";
    /**
     * Collects the DeepLinkEvent subscriptions created by openFragment; one is added each time the
     * wallpaper screen is opened.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Intent for a story that is already loaded; the fragment then binds it without an API call.
     */
    public static Intent getStartActivityIntent(Context context, String rootPageName, Story story) {
        Intent intent = new Intent(context, StoryDetailActivity.class);
        intent.putExtra(VIEW_ROOT_PAGE_NAME, rootPageName);
        intent.putExtra(VIEW_STORY, story);
        return intent;
    }

    /**
     * Intent for a story known only by id; the fragment fetches it before anything is shown.
     */
    public static Intent getStartActivityIntent(Context context, String rootPageName, String storyId) {
        Intent intent = new Intent(context, StoryDetailActivity.class);
        intent.putExtra(VIEW_ROOT_PAGE_NAME, rootPageName);
        intent.putExtra(VIEW_STORY_ID, storyId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String rootPageName = getIntent().getStringExtra(VIEW_ROOT_PAGE_NAME);

        setContentView(R.layout.activity_story_detaill);
        final Fragment fragment;

        // The parcel wins when present; with neither extra, the id branch runs with a null id.
        if (getIntent().getParcelableExtra(VIEW_STORY) != null) {
            fragment = StoryDetailFragment.newInstance((Story) getIntent().getParcelableExtra(VIEW_STORY), rootPageName);
        } else {
            fragment = StoryDetailFragment.newInstance(getIntent().getStringExtra(VIEW_STORY_ID), rootPageName);
        }
        // After recreation the fragment manager restores the existing fragment, so the instance
        // built above is not attached; replacing it again would throw away the restored fragment
        // and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, StoryDetailFragment.TAG).commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key in landscape, so neither a back-stack pop nor
        // finishing happens; other keys, and back in portrait, get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void openFragment(String fragmentName, String id) {
        if(fragmentName.equals(StoreDetailFragment.class.getName())) {
            EAPLogger.d("### StoreDetailFragment");
            pushFragment(StoreDetailFragment.newInstance(id, false));
        }else if (fragmentName.equals(EventNoticeDetailFragment.class.getName())) {
            EAPLogger.d("### EventNoticeDetailFragment");
            // A null or non-numeric id is ignored and the current screen stays.
            try {
                pushFragment(EventNoticeDetailFragment.newInstance(Integer.valueOf(id), false));
            } catch (NumberFormatException e) {
                EAPLogger.e(e);
            }
        }else if (fragmentName.equals(OrderFragment.class.getName())){
            EAPLogger.d("### OrderFragment");
            pushFragment(OrderFragment.newInstance(false));
        }else if (fragmentName.equals(ProductWishListFragment.class.getName())){
            EAPLogger.d("### ProductWishListFragment");
            pushFragment(ProductWishListFragment.newInstance());
        }else if (fragmentName.equals(EventFragment.class.getName())){
            EAPLogger.d("### EventFragment");
            pushFragment(EventFragment.newInstance(false));
        }else if (fragmentName.equals(WallpaperFragment.class.getName())){
            EAPLogger.d("### WallPaperFragment");

            pushFragment(WallpaperFragment.newInstance());

            EAPLogger.d("DeepLinkイベント：フラグメント消し用設置");
            // This handler finishes the entire activity, not only the wallpaper fragment, and
            // stays live until onDestroy, so any later DeepLinkEvent on the bus closes this
            // screen.
            Subscription subscription = RxEventBusProvider.provide().onEvent(DeepLinkEvent.class, event -> {
                EAPLogger.d("DeepLinkイベント：フラグメント消し");
               finish();
            });
            mCompositeSubscription.addAll(subscription);

        }  else if (fragmentName.equals(SupportFragment.class.getName())){
            EAPLogger.d("### SupportFragment");
            pushFragment(SupportFragment.newInstance());
        }

    }

    /**
     * Unlike the tagged initial story fragment, pushed screens are untagged but recorded on the
     * back stack under their class name, so back returns to the previous screen.
     */
    private void pushFragment(@NonNull Fragment fragment) {
        EAPLogger.d("### "+fragment.getClass().getName());

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,  fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            EAPLogger.d("CompositeSubscription削除");
            mCompositeSubscription.unsubscribe();
        }
    }
}
