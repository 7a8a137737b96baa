/*
 * Before each test, starts the local server, installs the app's logger and initializes
 * EngagementAnalytics from the settings resource with a fixed user; the instance is cleared after
 * each test. Sending is asynchronous, so posts polls the server until the expected number of posts
 * is kept and checks that they name the configured stream. The tests cover the record fields of
 * one event, buffering until flush, events that stay buffered after a failed send, and an install
 * event sent only once.
 */
package jp.co.brimetec.engagementanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import jp.co.brimetec.engagementanalytics.logger.NoOpLoggerImpl;
import jp.co.brimetec.engagementanalytics.prefs.PrefsImpl;
import jp.co.brimetec.engagementanalytics.sendservice.KinesisFirehoseSendService;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.log.EngagementAnalyticsLogger;
import jp.ralvivo.app.AppTestSupport;

/**
 * Events sent through EngagementAnalytics, set up as the analytics manager does (the settings
 * file and the app's logger), reach the replacement server's send endpoint as JSON records with
 * their fields.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = Application.class)
public class EngagementAnalyticsSendTest {

    private EngagementAnalytics analytics;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        EngagementAnalytics.Companion.setLogger(new EngagementAnalyticsLogger());
        analytics = EngagementAnalytics.initialize(RuntimeEnvironment.getApplication(),
                R.xml.engagement_analytics, new UserInfo("code1", "id1"), false);
    }

    @After
    public void tearDown() {
        // Cleared after each test so that no EngagementAnalytics instance carries over to the next
        // one.
        EngagementAnalytics.Companion.clearInstance();
    }

    /** The posts the server kept, once there are {@code count} of them (the send is asynchronous). */
    private JSONArray posts(int count) throws Exception {
        JSONArray posts = new JSONArray();
        // Up to 50 tries 100 ms apart, about 5 seconds, reading the whole list again each time.
        // The loop stops once at least count posts are kept, and the assert below then requires
        // exactly count.
        for (int i = 0; i < 50 && posts.length() < count; i++) {
            Thread.sleep(100);
            try (InputStream in = new URL("http://127.0.0.1:18080/ea/").openStream()) {
                posts = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("posts");
            }
        }
        assertEquals(count, posts.length());
        // Only the first post's stream is checked; it has to be the stream_name read from the
        // settings file.
        assertEquals("local-stream", posts.getJSONObject(0).getString("DeliveryStreamName"));
        return posts;
    }

    @Test
    public void eventReachesTheServerWithItsFields() throws Exception {
        // Slot 3 is set and slot 4 is not, so the record has ext3 and a JSON null for ext4.
        analytics.setExtValue(3, "x3");

        analytics.sendEvent(new Event("cat", "act", "lab", "val"));

        JSONArray records = posts(1).getJSONObject(0).getJSONArray("Records");
        assertEquals(1, records.length());
        JSONObject record = records.getJSONObject(0);
        assertEquals("local", record.getString("tenant"));
        assertEquals("app", record.getString("service"));
        assertEquals("dev", record.getString("env"));
        assertEquals("2.12.0", record.getString("app_ver"));
        assertEquals("code1", record.getString("user_code"));
        assertEquals("id1", record.getString("user_id"));
        assertEquals("cat", record.getString("category"));
        assertEquals("act", record.getString("action"));
        assertEquals("lab", record.getString("label"));
        assertEquals("val", record.getString("value"));
        assertEquals("BuiltIn", record.getString("log_type"));
        // sess must equal the session id the instance reports. time is in seconds since the epoch
        // and must be within 5 of the current time.
        assertEquals(analytics.getCurrentSession(), record.getString("sess"));
        assertEquals("x3", record.getString("ext3"));
        assertTrue(record.isNull("ext4"));
        assertEquals(System.currentTimeMillis() / 1000L, record.getLong("time"), 5);
    }

    @Test
    public void bufferedEventsGoOutTogetherOnFlush() throws Exception {
        // A one-megabyte buffer holds both small events, so neither is sent before flush. Both
        // then arrive as two records of a single post.
        analytics.setBufferSizeByte(1_000_000L);

        analytics.sendScreenName(new ScreenView("top", null, null));
        analytics.sendCustomEvent(new Event("c", "a", null, null), "Custom");
        analytics.flush();

        JSONArray records = posts(1).getJSONObject(0).getJSONArray("Records");
        assertEquals(2, records.length());
        // A screen view becomes a record whose category is the screen name, with action "view" and
        // a null label. sendCustomEvent writes its given log type, where sendEvent writes BuiltIn.
        assertEquals("top", records.getJSONObject(0).getString("category"));
        assertEquals("view", records.getJSONObject(0).getString("action"));
        assertTrue(records.getJSONObject(0).isNull("label"));
        assertEquals("Custom", records.getJSONObject(1).getString("log_type"));
    }

    @Test
    public void eventsOfAFailedSendStayBufferedForTheNextFlush() throws Exception {
        // This service posts to a path on the test server other than the record endpoint, and it
        // replaces every other service, so only it receives the event.
        KinesisFirehoseSendService failing = KinesisFirehoseSendService.createService(
                RuntimeEnvironment.getApplication(), "pool", "stream", "local", "http://127.0.0.1:18080/missing/");
        analytics.removeAllServices().addService(failing);
        // the app's logger reports to Crashlytics, which this test's plain Application does not start
        failing.setLogger(new NoOpLoggerImpl());

        analytics.sendEvent(new Event("cat", "act", null, null));

        // Waits up to about 5 seconds for the failed send to leave bytes in this service's buffer.
        for (int i = 0; i < 50 && failing.getBufferingSize() == 0; i++) {
            Thread.sleep(100);
        }
        assertTrue(failing.getBufferingSize() > 0);
    }

    @Test
    public void installEventIsSentOnceAndRemembered() throws Exception {
        // The install flag starts unset in this test's fresh preferences.
        assertFalse(new PrefsImpl(RuntimeEnvironment.getApplication()).isInstalled());

        analytics.installEvent();
        // The second call must send nothing, because the first call has already stored the flag.
        analytics.installEvent();
        analytics.sendEvent(new Event("after", "install", null, null));

        // posts go out in order: the install event, then the next event, not a second install
        JSONArray posts = posts(2);
        JSONObject install = posts.getJSONObject(0).getJSONArray("Records").getJSONObject(0);
        assertEquals("application", install.getString("category"));
        assertEquals("start", install.getString("action"));
        assertEquals("install", install.getString("label"));
        assertEquals("after", posts.getJSONObject(1).getJSONArray("Records").getJSONObject(0).getString("category"));
        assertTrue(new PrefsImpl(RuntimeEnvironment.getApplication()).isInstalled());
    }
}
