/*
 * Opens one detail or list screen chosen by the launching intent, which carries a fragment class
 * name and an optional detail id. onCreate injects dependencies and inflates the layout. It then
 * compares the name against seven fragment classes and passes the match to pushFragment, which
 * places it in the container. Only the wallpaper target also listens for DeepLinkEvent on the
 * event bus and closes the activity when one arrives. That subscription is held in
 * mCompositeSubscription and released in onDestroy.
 */
package jp.ralvivo.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsEventInfoDetailApiService;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.ActivityNotificationBinding;
import jp.ralvivo.app.event.DeepLinkEvent;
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

public class NotificationActivity extends BaseActivity {
    @Inject
    CmsEventInfoDetailApiService mCmsEventInfoDetailApiService;
    private final static String ARGS_TARGET_FRAGMENT_NAME = "targetFragmentName";
    private final static String ARGS_TARGET_DETAIL_ID = "targetDetailId";
    private ActivityNotificationBinding mBinding;
    //Rx
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * saveIntent's extras are copied first and the two target keys are written after, so the
     * target values win over any same-named extras it carries. fragmentId may be null for targets
     * that ignore it.
     */
    public static Intent getStartActivityIntent(Context context, String targetFragmentName, String fragmentId, Intent saveIntent) {
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.putExtras(saveIntent);
        intent.putExtra(ARGS_TARGET_FRAGMENT_NAME, targetFragmentName);
        intent.putExtra(ARGS_TARGET_DETAIL_ID, fragmentId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyApplication myApplication = (MyApplication) getApplication();
        // Injection runs right after super.onCreate, so mCmsEventInfoDetailApiService is set
        // before any later step could use it.
        myApplication.getAppComponent().inject(this);

        // Builds the layout; the first fragment is added only when none was restored into the container.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
            String targetFragmentName = getIntent().getStringExtra(ARGS_TARGET_FRAGMENT_NAME);
            String targetDetailId = getIntent().getStringExtra(ARGS_TARGET_DETAIL_ID);
            // Without a target name the layout still shows, with an empty container.
            if (targetFragmentName == null) {
                return;
            }

            // Names are matched against fully qualified class names, for example
            // "jp.ralvivo.app.ui.account.order.OrderFragment". A name matching none of the
            // branches leaves the container empty.
            if (targetFragmentName.equals(EventNoticeDetailFragment.class.getName())) {
                EAPLogger.d("### EventNoticeDetailFragment");
                // A targetDetailId that is not a decimal integer string pushes nothing.
                try {
                    // "12" becomes 12. A null id also throws NumberFormatException here, so it
                    // pushes nothing too.
                    pushFragment(EventNoticeDetailFragment.newInstance(Integer.valueOf(targetDetailId), true));
                } catch (NumberFormatException e) {
                    EAPLogger.e(e);
                }
            }

            else if (targetFragmentName.equals(StoreDetailFragment.class.getName())) {
                EAPLogger.d("### StoreDetailFragment");
                // The id goes through as a string without parsing and may be null.
                pushFragment(StoreDetailFragment.newInstance(targetDetailId, true));
            }

            else if (targetFragmentName.equals(OrderFragment.class.getName())) {
                EAPLogger.d("### OrderFragment");
                pushFragment(OrderFragment.newInstance(true));
            }

            else if (targetFragmentName.equals(ProductWishListFragment.class.getName())) {
                EAPLogger.d("### ProductWishListFragment");
                pushFragment(ProductWishListFragment.newInstance());
            }

            else if (targetFragmentName.equals(EventFragment.class.getName())) {
                EAPLogger.d("### EventFragment");
                pushFragment(EventFragment.newInstance(true));
            }

            else if (targetFragmentName.equals(WallpaperFragment.class.getName())) {
                EAPLogger.d("### WallPaperFragment");
                pushFragment(WallpaperFragment.newInstance(true));
                EAPLogger.d("DeepLinkイベント：フラグメント消し用設置");
                // The subscription is registered even when pushFragment skipped a restored
                // fragment. From then on, any DeepLinkEvent posted while this activity lives
                // finishes it.
                Subscription subscription = RxEventBusProvider.provide().onEvent(DeepLinkEvent.class, deepLinkEvent -> {
                    EAPLogger.d("DeepLinkイベント：フラグメント消し");
                    finish();
                });
                // Keeping the subscription lets onDestroy release it. Otherwise the lambda, which
                // holds this activity, would stay on the bus after destruction.
                mCompositeSubscription.addAll(subscription);
            }

            else if (targetFragmentName.equals(SupportFragment.class.getName())) {
                EAPLogger.d("### SupportFragment");
                pushFragment(SupportFragment.newInstance(true));
            }
        }
    }

    /**
     * Callers build the fragment before this check, so on a restore the new instance is simply
     * dropped. The commit is asynchronous, so the fragment is not attached when this returns.
     */
    private void pushFragment(Fragment fragment) {
        EAPLogger.d("### " +fragment.getClass().getName());
        // A fragment restored from saved state already occupies the container, and skipping keeps
        // a second copy from replacing it.
        if (getSupportFragmentManager().findFragmentById(mBinding.container.getId()) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(mBinding.container.getId(), fragment).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // In RxJava 1 an unsubscribed composite cannot hold subscriptions again, because anything
        // added later is unsubscribed at once. The check avoids a repeated unsubscribe.
        if (mCompositeSubscription != null) {
            if (!mCompositeSubscription.isUnsubscribed()) {
                EAPLogger.d("CompositeSubscription削除");
                mCompositeSubscription.unsubscribe();
            }
        }
    }
}
