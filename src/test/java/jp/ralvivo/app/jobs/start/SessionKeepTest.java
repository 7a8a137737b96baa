/*
 * Checks that an expired session is renewed without user input. Stored credentials are set with a
 * last-auth time 31 minutes in the past, so isLoggedin reports false. executeSessionManager must
 * then sign in again, replace the stale bearer header, and publish a successful DwAuthEvent. Each
 * test subscribes to the event bus in setup and collects events into a list. Teardown cancels the
 * session manager and unsubscribes, so neither carries into the next test.
 */
package jp.ralvivo.app.jobs.start;

import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.event.DwAuthEvent;
import jp.ralvivo.app.rx.RxEventBusProvider;

import rx.Subscription;

/** ログイン状態を保つ (30 分を過ぎたら保存したパスワードで黙って再ログイン) */
@RunWith(RobolectricTestRunner.class)
public class SessionKeepTest {

    private final List<DwAuthEvent> events = new ArrayList<>();
    private Subscription subscription;

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
        // The subscription is made before executeSessionManager runs; an event published earlier
        // would not be collected.
        subscription = RxEventBusProvider.provide().onEvent(DwAuthEvent.class, events::add);
    }

    @After
    public void stop() {
        // The session manager is cancelled first, so no further re-login can post events after the
        // subscription ends.
        MyApplication.getInstance().cancelSessionManager();
        subscription.unsubscribe();
    }

    private static void signedIn31MinutesAgo(String password) {
        AccountManager account = AccountManager.getInstance();
        account.setAlreadyRegistered(true);
        account.setLoginId("taro@example.com");
        account.setPassword(password);
        account.setBearerHeader("Bearer stale");
        // 31 × 60 × 1000 = 1,860,000 ms back, one minute beyond the 30-minute window.
        account.setLastAuthTime(System.currentTimeMillis() - 31 * 60 * 1000L);
    }

    @Test
    public void expiredSessionLogsInAgainWithTheStoredPassword() {
        signedIn31MinutesAgo("Passw0rd");
        // This confirms the setup really counts as expired before renewal is triggered.
        assertFalse(AccountManager.getInstance().isLoggedin());

        // フォアグラウンドへ戻ったときの処理
        MyApplication.getInstance().executeSessionManager();
        waitFor("re-login", () -> AccountManager.getInstance().isLoggedin());
        // A new header must differ from the stale one and keep the "Bearer " prefix.
        assertNotEquals("Bearer stale", AccountManager.getInstance().getBearerHeader());
        assertTrue(AccountManager.getInstance().getBearerHeader().startsWith("Bearer "));
        waitFor("auth event", () -> events.stream().anyMatch(DwAuthEvent::isSuccess));
    }
}
