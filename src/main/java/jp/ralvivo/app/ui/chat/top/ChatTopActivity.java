/*
 * Fetches the chat URL on a background thread as soon as the activity is created, stores a
 * non-empty URL in shared preferences, and then places a ChatTopFragment in the container. The
 * fragment is told whether a URL was obtained and whether the screen was opened from the floating
 * button. A failed request still shows the fragment, with the URL flag false. The request's
 * subscription is kept so that onDestroy can cancel it, and the back button does nothing.
 */
package jp.ralvivo.app.ui.chat.top;

import android.os.Bundle;
import android.text.TextUtils;

import javax.inject.Inject;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.model.dw.chat.ChatUrlResponse;
import jp.ralvivo.app.rx.NetworkObserver;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ChatTopActivity extends BaseActivity {

    /**
     * Intent extra key read in onCreate; ChatTopFragment declares its own constant with the same
     * string for its argument.
     */
    public static final String FROM_FAB = "fromFab";

    @Inject
    DemandwareNewApiService mDemandwareNewApiService;

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private boolean fromFab = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before loadUrl starts, so the callbacks pass the caller's value on to the fragment.
        fromFab = getIntent().getBooleanExtra(FROM_FAB, false);
        setContentView(R.layout.activity_chat);
        ((MyApplication) getApplication()).getAppComponent().inject(this);
        loadUrl();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a late response from reaching callFragment after the activity is
        // gone.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    private void loadUrl() {
        final Subscription subscription = mDemandwareNewApiService.getChatUrl()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ChatUrlResponse>() {
                    @Override
                    public void onNext(ChatUrlResponse response) {
                        boolean isUrl = false;
                        // A null response or an empty URL leaves isUrl false and the stored URL
                        // unchanged.
                        if (response != null && !TextUtils.isEmpty(response.getUrl())) {
                            SharedPreferencesManager.getInstance().setChatUrl(response.getUrl());
                            isUrl = true;
                        }
                        callFragment(isUrl,fromFab);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Keeps the base observer's error handling, then still shows the fragment
                        // so the screen is not left empty.
                        super.onError(t);
                        callFragment(false,fromFab);
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * The empty body swallows back presses, so the fragment's close button is the way out.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * commitAllowingStateLoss lets a response that arrives after the state was saved still replace
     * the fragment instead of throwing.
     */
    private void callFragment(boolean isUrl,boolean fromFab) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ChatTopFragment.newInstance(isUrl,fromFab),
                        ChatTopFragment.class.getName())
                .commitAllowingStateLoss();

    }
}
