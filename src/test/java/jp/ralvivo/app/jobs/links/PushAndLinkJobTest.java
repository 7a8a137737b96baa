/*
 * Covers the ways the app is entered from outside: an FCM message that becomes a notification
 * whose tap intent opens MainActivity, an app-scheme URL passed to MainActivity as extras, an
 * app-scheme link handed to the story WebView's client, and the AppsFlyer conversion callback.
 * Intents started by an activity under test are read back through Robolectric's shadow. Where the
 * next screen matters, it is built again from that intent. started drains the queue of started
 * intents until it reaches the wanted class, and fragment scans a support fragment manager for an
 * instance of a type.
 */
package jp.ralvivo.app.jobs.links;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.activity.NotificationActivity;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.service.MyFirebaseMessagingService;
import jp.ralvivo.app.ui.account.detail.EventNoticeDetailFragment;
import jp.ralvivo.app.ui.information.detail.InformationDetailActivity;
import jp.ralvivo.app.ui.store.detail.StoreDetailFragment;
import jp.ralvivo.app.ui.story.detail.StoryDetailActivity;

/** プッシュ通知, メイン画面のアプリスキーム, 詳細画面からのリンク, イベントバスのリンク, AppsFlyer */
@RunWith(RobolectricTestRunner.class)
public class PushAndLinkJobTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /**
     * Before each test, startServer is called again and the first-launch flag is set to false.
     */
    @Before
    public void reset() {
        AppTestSupport.startServer();
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
    }

    @Test
    public void pushNotificationTapOpensTheNewsItNames() {
        // The service is created by Robolectric, and onMessageReceived is called directly with
        // data keys _m and title.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("_m", "N7").addData("title", "新着のお知らせ").build());
        NotificationManager manager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits until exactly one notification has been posted.
        waitFor("notification", () -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // getSavedIntent returns the intent wrapped in the notification's PendingIntent, so
        // MainActivity is built as if the user had tapped it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // Posted work gets 600 ms before the started activities are read.
        advance(600);
        Intent news = started(main, InformationDetailActivity.class);
        // The _m value N7 must arrive at InformationDetailActivity as its informationId extra.
        assertEquals("N7", news.getStringExtra("informationId"));
    }

    @Test
    public void appSchemeLinkInTheMainScreenOpensTheEventAndItsLinkGoesToTheStoreTab() {
        // 他の画面が委ねる形の Intent (delegateOpeningUriMainActivity と同じ extra)
        Intent link = new Intent(MyApplication.getInstance(), MainActivity.class)
                .putExtra("KeyNotificationUrlscheme", "ralvivo://eventDetail?eventId=3")
                .putExtra("KeyNotificationTimestamp", System.currentTimeMillis());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        advance(600);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // After handling the eventDetail URL, the pager is on page 4.
        assertEquals(4, pager.getCurrentItem());
        // started consumes every queued intent up to and including the NotificationActivity one.
        Intent event = started(main, NotificationActivity.class);

        // イベント詳細のリンク → DeepLinkEvent → メイン画面がストアのタブへ
        NotificationActivity detail = Robolectric.buildActivity(NotificationActivity.class, event).setup().get();
        // Waits for the event detail fragment and for the link text to read 店舗を見る before clicking.
        waitFor("event detail", () -> fragment(detail, EventNoticeDetailFragment.class) != null
                && "店舗を見る".equals(String.valueOf(((android.widget.TextView) detail.findViewById(R.id.link)).getText())));
        advance(600);
        detail.findViewById(R.id.link).performClick();
        // Clicking the link must finish the detail activity; the tab change is then checked on
        // MainActivity.
        assertTrue(detail.isFinishing());
        // 詳細が閉じてメイン画面が描き直される
        main.getWindow().getDecorView().requestLayout();
        advance(600);
        // The DeepLinkEvent moves the pager from 4 to 3.
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void appSchemeLinkInAStoryOpensTheStoreOnTheStoryScreensOwnStack() {
        // The story screen is built from its own getStartActivityIntent with the arguments "story"
        // and "101".
        StoryDetailActivity story = Robolectric.buildActivity(StoryDetailActivity.class,
                StoryDetailActivity.getStartActivityIntent(MyApplication.getInstance(), "story", "101")).setup().get();
        // Waits for the WebView to exist and to have loaded a URL, so its WebViewClient is set
        // before it is called.
        waitFor("story page", () -> story.findViewById(R.id.webView) != null
                && shadowOf((WebView) story.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        WebView web = story.findViewById(R.id.webView);
        // Calls the client's shouldOverrideUrlLoading directly, as if the page had navigated to
        // the app-scheme store link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "ralvivo://storeDetail?storeId=S001");
        // StoreDetailFragment must appear in the story activity's own fragment manager, not in a
        // newly started activity.
        waitFor("store detail", () -> fragment(story, StoreDetailFragment.class) != null);
    }

    @Test
    public void installConversionDataIsKeptForAnalytics() throws Exception {
        // Reflection scans the declared fields of the AppsFlyerLib instance's class for one typed
        // AppsFlyerConversionListener; if several match, the last one read wins. The test
        // registers no listener itself.
        AppsFlyerConversionListener listener = null;
        for (Field field : AppsFlyerLib.getInstance().getClass().getDeclaredFields()) {
            if (field.getType() == AppsFlyerConversionListener.class) {
                field.setAccessible(true);
                listener = (AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance());
            }
        }
        assertNotNull("MyApplication registers its conversion listener", listener);
        Map<String, Object> data = new HashMap<>();
        data.put("media_source", "qr_code");
        data.put("campaign", "summer_sale");
        // Feeding media_source and campaign through the listener must store both values in
        // SharedPreferencesManager.
        listener.onConversionDataSuccess(data);
        assertEquals("qr_code", SharedPreferencesManager.getInstance().getAFMediaSource());
        assertEquals("summer_sale", SharedPreferencesManager.getInstance().getAFCampaign());
    }

    /**
     * Every getNextStartedActivity call removes an intent, so non-matching intents are dropped.
     * For example, with a queue of [MainActivity, InformationDetailActivity], a target of
     * InformationDetailActivity returns the second intent and the first is lost. An empty queue
     * throws an AssertionError.
     */
    private static Intent started(Activity activity, Class<?> target) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (target.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(target.getSimpleName() + " was not started");
    }

    /**
     * Returns the first matching fragment in getFragments order, or null; only fragments added
     * directly to this manager are checked.
     */
    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
