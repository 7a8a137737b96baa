/*
 * Reads both analytics settings files through their parsers and checks the values that the
 * Firehose sender and the GA client rely on. It then drives the GA client and inspects the hit
 * recorded on its tracker. The map-based parser is checked for which missing or empty keys drop
 * the Firehose part or the whole config. Tokens are built locally as JWT strings, so that the
 * conversion to UserInfo can be tested on claim payloads alone.
 */
package jp.co.brimetec.engagementanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.brimetec.engagementanalytics.configparser.ConfigParser;
import jp.co.brimetec.engagementanalytics.sendservice.FirehoseSetting;
import jp.elteFen.googlefirebaseanalytics.GoogleAnalyticsClient;
import jp.ralvivo.app.R;

/**
 * The settings files as the two analytics clients read them (the GA client sending to the tracker
 * its file names), and the JWT rules behind
 * EngagementAnalytics.tokenToEngagementAnalyticsUser.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = Application.class)
public class AnalyticsConfigAndTokenTest {

    /**
     * The Robolectric application; every test reads its resources and analytics state through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsFilesParse() {
        ConfigParser.Result result = ConfigParser.INSTANCE.toConfig(context, R.xml.engagement_analytics);
        assertEquals("local", result.getConfig().getTenant());
        FirehoseSetting firehose = result.getFirehoseSetting();
        assertEquals("local-stream", firehose.getStreamName());
        // The endpoint is the local server address that the send tests poll for the records they
        // post.
        assertEquals("http://127.0.0.1:18080/ea/", firehose.getEndpoint());

        jp.elteFen.googlefirebaseanalytics.configparser.ConfigParser.Result ga =
                jp.elteFen.googlefirebaseanalytics.configparser.ConfigParser.INSTANCE.toConfig(context, R.xml.ga_fa_setting);
        assertEquals("UA-00000000-1", ga.getGaTrackingId());
        assertTrue(ga.getGaEnable());
        assertTrue(ga.getFaEnable());
    }

    @Test
    public void gaClientSendsToTheTrackerOfItsSettings() {
        GoogleAnalyticsClient client = GoogleAnalyticsClient.initialize(context, R.xml.ga_fa_setting);
        client.setCustomDimension(2, "member");
        client.sendEvent("cat", "act", "lab", 5L);

        List<Tracker> trackers = GoogleAnalytics.getInstance(context).getTrackers();
        // The tracker made for this client is expected to be the most recently registered one.
        Tracker tracker = trackers.get(trackers.size() - 1);
        assertEquals("UA-00000000-1", tracker.getTrackingId());
        Map<String, String> hit = tracker.getHits().get(0);
        // The hit keys are Measurement Protocol parameters: &ec category, &ea action, &el label,
        // &ev value and &cd2 custom dimension 2. The long value 5 is recorded as the string "5".
        assertEquals("cat", hit.get("&ec"));
        assertEquals("act", hit.get("&ea"));
        assertEquals("lab", hit.get("&el"));
        assertEquals("5", hit.get("&ev"));
        assertEquals("member", hit.get("&cd2"));
        assertTrue(client.hasCustomDimension(2));
    }

    @Test
    public void missingKeysDropTheConfigOrTheFirehoseSetting() {
        // Every key except endpoint is present, so the config parses but its Firehose setting is
        // null. Adding endpoint produces the setting. Setting env to an empty string then makes
        // toConfig return null, so an empty value drops the config just as a missing one would.
        Map<String, String> values = new HashMap<>();
        values.put("tenant", "t");
        values.put("service", "s");
        values.put("env", "e");
        values.put("identity_pool_id", "p");
        values.put("stream_name", "n");
        values.put("region", "r");
        assertNull(ConfigParser.INSTANCE.toConfig(values).getFirehoseSetting());

        values.put("endpoint", "http://127.0.0.1/");
        assertEquals("http://127.0.0.1/", ConfigParser.INSTANCE.toConfig(values).getFirehoseSetting().getEndpoint());

        values.put("env", "");
        assertNull(ConfigParser.INSTANCE.toConfig(values));
    }

    /**
     * Joins three base64url parts with dots, written without padding or line breaks: an HS256
     * header, the given JSON payload and a fixed third part. Only the payload differs between the
     * cases below.
     */
    private static String jwt(String payloadJson) {
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return Base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8), flags)
                + "." + Base64.encodeToString(payloadJson.getBytes(StandardCharsets.UTF_8), flags)
                + ".c2lnbmF0dXJl";
    }

    @Test
    public void tokensBecomeUsers() {
        // A numeric user_id 42 with code C01 gives UserInfo("C01", "42"), the number turned into
        // the string id and the code given first. mgre_id and tenant_code map in the same way.
        // Null comes back for a payload with neither kind of claim, a string without dots, and a
        // middle part that is not valid base64.
        assertEquals(new UserInfo("C01", "42"),
                EngagementAnalytics.tokenToEngagementAnalyticsUser(jwt("{\"user_id\":42,\"code\":\"C01\"}")));
        assertEquals(new UserInfo("T9", "m-7"),
                EngagementAnalytics.tokenToEngagementAnalyticsUser(jwt("{\"mgre_id\":\"m-7\",\"tenant_code\":\"T9\"}")));
        // an EAP token whose user_id is not a number gives no user, even with MGRe claims
        assertNull(EngagementAnalytics.tokenToEngagementAnalyticsUser(
                jwt("{\"user_id\":\"abc\",\"mgre_id\":\"m-7\",\"tenant_code\":\"T9\"}")));
        assertNull(EngagementAnalytics.tokenToEngagementAnalyticsUser(jwt("{\"sub\":\"x\"}")));
        assertNull(EngagementAnalytics.tokenToEngagementAnalyticsUser("not-a-token"));
        assertNull(EngagementAnalytics.tokenToEngagementAnalyticsUser("a.%%%.c"));
    }
}
