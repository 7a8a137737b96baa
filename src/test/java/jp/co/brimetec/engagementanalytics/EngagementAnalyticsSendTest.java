package jp.co.brimetec.engagementanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

import java.util.concurrent.TimeUnit;

import jp.co.brimetec.engagementanalytics.prefs.PrefsImpl;
import jp.co.brimetec.engagementanalytics.sendservice.FirehoseSetting;
import jp.ralvivo.app.common.log.EngagementAnalyticsLogger;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Events sent through EngagementAnalytics (with the app's logger, as the analytics manager sets
 * it) reach the Firehose endpoint named by the setting, as JSON records with their fields.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = Application.class)
public class EngagementAnalyticsSendTest {

    private MockWebServer server;
    private EngagementAnalytics analytics;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        EngagementAnalytics.Companion.setLogger(new EngagementAnalyticsLogger());
        analytics = EngagementAnalytics.initialize(RuntimeEnvironment.getApplication(),
                new Config("tenant1", "service1", "env1"),
                new FirehoseSetting("pool1", "stream1", "region1", server.url("/firehose/").toString()),
                new UserInfo("code1", "id1"), false);
    }

    @After
    public void tearDown() throws Exception {
        EngagementAnalytics.Companion.clearInstance();
        server.shutdown();
    }

    private JSONArray takeRecords() throws Exception {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/firehose/", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("stream1", body.getString("DeliveryStreamName"));
        assertEquals("pool1", body.getString("IdentityPoolId"));
        return body.getJSONArray("Records");
    }

    @Test
    public void eventReachesTheEndpointWithItsFields() throws Exception {
        server.enqueue(new MockResponse());
        analytics.setExtValue(3, "x3");

        analytics.sendEvent(new Event("cat", "act", "lab", "val"));

        JSONArray records = takeRecords();
        assertEquals(1, records.length());
        JSONObject record = records.getJSONObject(0);
        assertEquals("tenant1", record.getString("tenant"));
        assertEquals("service1", record.getString("service"));
        assertEquals("env1", record.getString("env"));
        assertEquals("code1", record.getString("user_code"));
        assertEquals("id1", record.getString("user_id"));
        assertEquals("cat", record.getString("category"));
        assertEquals("act", record.getString("action"));
        assertEquals("lab", record.getString("label"));
        assertEquals("val", record.getString("value"));
        assertEquals("BuiltIn", record.getString("log_type"));
        assertEquals(analytics.getCurrentSession(), record.getString("sess"));
        assertEquals("x3", record.getString("ext3"));
        assertTrue(record.isNull("ext4"));
        assertEquals(System.currentTimeMillis() / 1000L, record.getLong("time"), 5);
    }

    @Test
    public void bufferedEventsGoOutTogetherOnFlush() throws Exception {
        server.enqueue(new MockResponse());
        analytics.setBufferSizeByte(1_000_000L);

        analytics.sendScreenName(new ScreenView("top", null, null));
        analytics.sendCustomEvent(new Event("c", "a", null, null), "Custom");
        assertEquals(0, server.getRequestCount());
        analytics.flush();

        JSONArray records = takeRecords();
        assertEquals(2, records.length());
        assertEquals("top", records.getJSONObject(0).getString("category"));
        assertEquals("view", records.getJSONObject(0).getString("action"));
        assertTrue(records.getJSONObject(0).isNull("label"));
        assertEquals("Custom", records.getJSONObject(1).getString("log_type"));
    }

    @Test
    public void installEventIsSentOnceAndRemembered() throws Exception {
        server.enqueue(new MockResponse());
        assertFalse(new PrefsImpl(RuntimeEnvironment.getApplication()).isInstalled());

        analytics.installEvent();
        analytics.installEvent();

        JSONArray records = takeRecords();
        assertEquals("application", records.getJSONObject(0).getString("category"));
        assertEquals("start", records.getJSONObject(0).getString("action"));
        assertEquals("install", records.getJSONObject(0).getString("label"));
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
        assertTrue(new PrefsImpl(RuntimeEnvironment.getApplication()).isInstalled());
    }
}
