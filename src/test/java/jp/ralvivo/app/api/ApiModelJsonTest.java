/*
 * Parses hand-written JSON literals with the Gson instances that ApiModule provides and checks the
 * models the screens read. The CMS Gson maps snake_case keys onto story fields.
 * provideDemandwareGson reads customer records, and writes and reads dates as UTC ISO-8601 text.
 * provideSalesforceGson reads chat availability. No network or server is involved.
 */
package jp.ralvivo.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.Date;

import org.junit.Test;

import jp.ralvivo.app.model.User;
import jp.ralvivo.app.model.cms.Story;
import jp.ralvivo.app.model.cms.StoryResponse;
import jp.ralvivo.app.model.cms.ViewType;
import jp.ralvivo.app.model.dw.chat.ChatAvailabilityResponse;
import jp.ralvivo.app.model.dw.regist.CustomerAuthResponse;

/**
 * 各バックエンドの応答が、ApiModule のクライアントの Gson で画面が読むモデルになること.
 */
public class ApiModelJsonTest {

    /**
     * The provide methods are called directly on a plain instance, with no injector.
     */
    private final ApiModule mApiModule = new ApiModule();

    @Test
    public void cmsStoryListIsReadInSnakeCase() {
        // Keys such as total_count, view_type and is_new are snake_case, so this test fails if
        // they stop mapping onto the model's fields.
        String json = "{\"status\":{\"code\":200,\"message\":\"OK\"},\"total_count\":21,\"results\":[{"
                + "\"id\":\"12\",\"title\":\"t\",\"view_type\":\"3\",\"video_id\":\"yt1\",\"is_new\":true,"
                + "\"created_at\":\"1700000000\",\"original_url\":\"http://127.0.0.1/s/12\","
                + "\"media\":{\"thumbnail\":\"http://127.0.0.1/m.jpg\",\"width\":640,\"height\":360,\"type\":\"video\"},"
                + "\"media_list\":[{\"file\":\"http://127.0.0.1/m.mp4\"}],"
                + "\"service\":{\"icon\":\"http://127.0.0.1/i.png\",\"from\":\"blog\"},"
                + "\"bookmark\":{\"count\":3,\"status\":true}}]}";

        StoryResponse response = mApiModule.provideGson().fromJson(json, StoryResponse.class);

        assertEquals(21, response.getTotalCount());
        Story story = response.getStorys().get(0);
        assertEquals("12", story.getId());
        // view_type arrives as the string "3" and must become ViewType.YOUTUBE, so the check also
        // covers that enum mapping.
        assertEquals(ViewType.YOUTUBE, story.viewType);
        assertEquals("yt1", story.getVideo_id());
        assertTrue(story.isNew());
        // created_at stays the raw string; it is not turned into a Date.
        assertEquals("1700000000", story.getCreated_at());
        assertEquals("http://127.0.0.1/s/12", story.getOriginal_url());
        assertEquals(640, story.getMedia().getWidth());
        assertEquals("http://127.0.0.1/m.mp4", story.getMediaList().get(0).getFile());
        assertEquals("blog", story.getService().getFrom());
        assertEquals(3, story.getBookmark().getCount());
        assertTrue(story.bookmark.getStatus());
    }

    @Test
    public void demandwareCustomerBecomesTheStoredUser() {
        // Keys with the c_ prefix carry the kana names and the barcode number, which must still
        // reach the model.
        String json = "{\"_v\":\"20.4\",\"customer_id\":\"cid1\",\"customer_no\":\"0001\",\"login\":\"a@example.com\","
                + "\"email\":\"a@example.com\",\"first_name\":\"花子\",\"last_name\":\"山田\",\"phone_home\":\"0312345678\","
                + "\"c_firstNameKana\":\"ハナコ\",\"c_lastNameKana\":\"ヤマダ\",\"c_barcodeNo\":\"123456789\"}";

        CustomerAuthResponse customer = mApiModule.provideDemandwareGson().fromJson(json, CustomerAuthResponse.class);
        // User.init builds the user from the customer. A round trip through a plain Gson then
        // checks the JSON form of that user, not only the object in memory.
        User user = new Gson().fromJson(new Gson().toJson(User.init(customer)), User.class);

        assertEquals("cid1", customer.getCustomerId());
        assertEquals("0001", customer.getCustomerNo());
        assertEquals("a@example.com", customer.getLoginId());
        assertEquals("123456789", customer.getBarcodeNo());
        assertEquals("a@example.com", user.getMail());
        // The display name is the last name, one space, then the first name; the kana name follows
        // the same order.
        assertEquals("山田 花子", user.getUserName());
        assertEquals("ヤマダ ハナコ", user.getUserNameKana());
        assertEquals("0312345678", user.getPhoneNumber());
        // The input has no offer code, and the result is null rather than an empty string.
        assertNull(user.getProProgramOfferCode());
    }

    @Test
    public void demandwareDatesAreUtcIso8601BothWays() {
        Gson gson = mApiModule.provideDemandwareGson();
        Date date = new Date(1585742400000L); // 2020-04-01T12:00:00Z

        // The writer emits milliseconds and a Z suffix, so the text is in UTC whatever the JVM's
        // default zone is.
        assertEquals("\"2020-04-01T12:00:00.000Z\"", gson.toJson(date, Date.class));
        assertEquals(date, gson.fromJson("\"2020-04-01T12:00:00.000Z\"", Date.class));
        // The parser accepts the timestamp both with and without the fractional part.
        assertEquals(date, gson.fromJson("\"2020-04-01T12:00:00Z\"", Date.class));
        // An offset is honoured: 21:00 at +09:00, minus nine hours, is 12:00 UTC, the same
        // instant.
        assertEquals(date, gson.fromJson("\"2020-04-01T21:00:00.000+09:00\"", Date.class));
        // A JSON null gives a null Date instead of an exception.
        assertNull(gson.fromJson("null", Date.class));
    }

    @Test
    public void salesforceAvailabilityIsReadByFieldName() {
        // camelCase keys such as isAvailable are read as written.
        Gson gson = mApiModule.provideSalesforceGson();
        String available = "{\"messages\":[{\"type\":\"Availability\",\"message\":{\"results\":"
                + "[{\"id\":\"573000000000001\",\"isAvailable\":true}]}}]}";
        // The busy reply differs only by lacking isAvailable, so a missing flag must count as
        // false.
        String busy = "{\"messages\":[{\"type\":\"Availability\",\"message\":{\"results\":"
                + "[{\"id\":\"573000000000001\"}]}}]}";

        assertTrue(gson.fromJson(available, ChatAvailabilityResponse.class).getTargetAvailable());
        assertFalse(gson.fromJson(busy, ChatAvailabilityResponse.class).getTargetAvailable());
        // An object with no messages list at all also yields false instead of throwing.
        assertFalse(gson.fromJson("{}", ChatAvailabilityResponse.class).getTargetAvailable());
    }
}
