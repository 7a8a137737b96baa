/*
 * Shared helpers for Robolectric tests. startServer first clears static state that outlives one
 * test's Application, then resets the stub HTTP server through its admin route, or starts the
 * server when that request fails. admin and get send plain HttpURLConnection GET requests against
 * BASE and return the body as UTF-8 text, turning any failure into IllegalStateException. waitFor
 * and advance drive the main Looper, so posted and delayed main-thread work runs while a test
 * waits for a result.
 */
package jp.ralvivo.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.rx.RxEventBus;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.chat.ChatDataManager;
import jp.ralvivo.app.ui.product.search.ProductSearchHistoryManager;
import jp.ralvivo.app.ui.store.StoreDataManager;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import stubserver.StubServer;

/**
 * テスト共通: 置き換えサーバー (127.0.0.1:18080) を一度だけ起こし, 管理用ルートで初期状態に戻す.
 * Robolectric のサンドボックスごとにクラスが読み直されるので, サーバーの操作は HTTP で行う.
 */
public final class AppTestSupport {

    /**
     * Ends with a slash, so get and admin can append relative paths directly.
     */
    public static final String BASE = "http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/";

    /**
     * Only static helpers; the class is never instantiated.
     */
    private AppTestSupport() {
    }

    /**
     * サーバーを起こし (起きていればそのまま), 見本データの状態に戻す. あわせて, 前のテストの
     * Application に結び付いたままのシングルトンを捨てる (テストごとに Application は作り直される).
     */
    public static void startServer() {
        // Clearing comes before the server call, so the singletons are dropped whether the server
        // is reset or started fresh.
        forgetSingletons();
        try {
            // Any exception counts as the server not running, because get wraps every failure,
            // including a refused connection and an HTTP error status; a freshly started server
            // gets no reset call afterwards.
            admin("reset");
        } catch (Exception notRunning) {
            StubServer.start(StubServer.DEFAULT_PORT);
        }
    }

    /**
     * 端末の保存値を持つシングルトンと, 表に出したエラーダイアログの覚えは JVM の中でテストをまたいで
     * 残り, 前のテストの状態を見続けるので, 毎回忘れさせる.
     */
    public static void forgetSingletons() {
        // Each row pairs a class with the name of a private static field that the loop below sets
        // to null; a misspelled or missing field makes getDeclaredField throw, and the helper
        // fails with IllegalStateException.
        Object[][] fields = {{SharedPreferencesManager.class, "instance"}, {AccountManager.class, "instance"},
                {ChatDataManager.class, "instance"}, {StoreDataManager.class, "instance"},
                {ProductSearchHistoryManager.class, "instance"}, {NetworkObserver.class, "mAlertDialog"}};
        try {
            // 前のテストの画面が購読したままのイベントバスも空にする
            java.lang.reflect.Field bus = RxEventBus.class.getDeclaredField("mBus");
            bus.setAccessible(true);
            bus.set(RxEventBusProvider.provide(), new SerializedSubject<>(PublishSubject.create()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            // Play 開発者サービスは最初の Application の PackageManager とマニフェストの値を覚えたままになる
            java.lang.reflect.Field read = Class.forName("com.google.android.gms.common.internal.zzag").getDeclaredField("zzb");
            read.setAccessible(true);
            read.set(null, false);
            // The static zza field of Wrappers must already hold an instance, because its instance
            // field zzb is cleared through that object and a null instance would make set throw.
            Class<?> wrappersClass = Class.forName("com.google.android.gms.common.wrappers.Wrappers");
            java.lang.reflect.Field wrappers = wrappersClass.getDeclaredField("zza");
            wrappers.setAccessible(true);
            java.lang.reflect.Field packageManager = wrappersClass.getDeclaredField("zzb");
            packageManager.setAccessible(true);
            packageManager.set(wrappers.get(null), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Passing null as the target in f.set is valid only because every listed field is static.
        for (Object[] field : fields) {
            try {
                java.lang.reflect.Field f = ((Class<?>) field[0]).getDeclaredField((String) field[1]);
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** 管理用ルート (/admin/...) を呼び, 応答の本文を返す. */
    public static String admin(String path) {
        // For example, admin("reset") fetches BASE + "admin/reset".
        return get("admin/" + path);
    }

    /**
     * Only GET is sent. getInputStream throws for status codes of 400 and above, so an error reply
     * never returns a body and ends in IllegalStateException, like a connection failure.
     */
    public static String get(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** メインスレッドを回しながら, 条件が満ちるまで (最長 15 秒) 待つ. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline uses wall-clock time, not the Looper clock. With 20 ms sleeps there are at
        // most about 750 polls in 15000 ms.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling before the check runs any posted main-thread work, so the condition sees its
            // effects; the sleep then gives other threads time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and polling goes on. Later sleeps then return at
                // once, so the loop spins until the condition holds or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
        // fail throws AssertionError, so a timeout ends the test with the given description.
        fail("timed out waiting for " + what);
    }

    /** メインスレッドの時計を進める (postDelayed の処理を走らせる). */
    public static void advance(long millis) {
        // idleFor moves the paused Looper clock forward and runs the tasks due within that span.
        // For example, advance(500) runs a task posted with a 300 ms delay but not one posted with
        // a 600 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
