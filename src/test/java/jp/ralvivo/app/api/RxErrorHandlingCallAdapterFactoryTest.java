/*
 * Builds a Retrofit client for a local MockWebServer with RxErrorHandlingCallAdapterFactory as the
 * call adapter, subscribes with a TestSubscriber, and checks which RetrofitException.Kind each
 * failure becomes: an HTTP error status, a dropped connection, a failed host lookup and an
 * unparsable body. A successful reply must pass through unchanged. A fresh server is started
 * before each test and shut down after it.
 */
package jp.ralvivo.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.net.UnknownHostException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.ralvivo.app.model.cms.BaseCmsResponse;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * CMS の通信エラーが、NetworkObserver が見る種類の RetrofitException で購読者に届くこと.
 */
public class RxErrorHandlingCallAdapterFactoryTest {

    /**
     * The path is relative to the /cms/ base URL, so requests go to /cms/v1/configurations on the
     * mock server.
     */
    interface CmsApi {
        @GET("v1/configurations")
        Observable<BaseCmsResponse> get();
    }

    private final MockWebServer mServer = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        mServer.start();
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    /**
     * Only the OkHttpClient varies between cases, which lets each case change connection or DNS
     * behaviour.
     */
    private CmsApi createApi(OkHttpClient client) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .baseUrl(mServer.url("/cms/"))
                .client(client)
                .build()
                .create(CmsApi.class);
    }

    private RetrofitException fetchError(OkHttpClient client) {
        TestSubscriber<BaseCmsResponse> subscriber = new TestSubscriber<>();
        // No scheduler is set, so the call runs on the subscribing thread and any error is already
        // recorded when subscribe returns.
        createApi(client).get().subscribe(subscriber);
        List<Throwable> errors = subscriber.getOnErrorEvents();
        // Exactly one error is required; the cast fails with ClassCastException if the factory
        // lets a raw exception through.
        assertEquals(1, errors.size());
        return (RetrofitException) errors.get(0);
    }

    @Test
    public void successPassesThrough() {
        // A body holding only a status object is enough to parse into BaseCmsResponse.
        mServer.enqueue(new MockResponse().setBody("{\"status\":{\"code\":200,\"message\":\"OK\"}}"));
        TestSubscriber<BaseCmsResponse> subscriber = new TestSubscriber<>();

        createApi(new OkHttpClient()).get().subscribe(subscriber);

        subscriber.assertNoErrors();
        assertEquals(200, subscriber.getOnNextEvents().get(0).getStatus().getCode());
    }

    @Test
    public void httpErrorKeepsTheResponseForTheStatusBody() throws Exception {
        mServer.enqueue(new MockResponse().setResponseCode(503)
                .setBody("{\"status\":{\"code\":1008,\"message\":\"メンテナンス中\",\"url\":\"http://127.0.0.1/m\"}}"));

        RetrofitException exception = fetchError(new OkHttpClient());

        // The HTTP kind keeps the Response, so callers can still read the error body; here the
        // body carries CMS status 1008, separate from the HTTP 503.
        assertEquals(RetrofitException.Kind.HTTP, exception.getKind());
        assertEquals(503, exception.getResponse().code());
        BaseCmsResponse body = new Gson().fromJson(exception.getResponse().errorBody().string(), BaseCmsResponse.class);
        assertEquals(1008, body.getStatus().getCode());
    }

    @Test
    public void failuresBeforeAnHttpAnswerHaveTheirKinds() {
        // 再接続すると次の応答を待ち続けるので、再試行はしない
        mServer.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        // DISCONNECT_AT_START closes the socket before any reply, so there is no Response and
        // getResponse returns null.
        RetrofitException network = fetchError(new OkHttpClient.Builder().retryOnConnectionFailure(false).build());
        assertEquals(RetrofitException.Kind.NETWORK, network.getKind());
        assertNull(network.getResponse());

        // A resolver that always throws UnknownHostException makes the request fail before any
        // connection is made, so nothing needs to be queued on the server; the factory reports
        // this as UNCONNECTED, distinct from NETWORK.
        OkHttpClient noHost = new OkHttpClient.Builder()
                .dns(hostname -> {
                    throw new UnknownHostException(hostname);
                })
                .build();
        assertEquals(RetrofitException.Kind.UNCONNECTED, fetchError(noHost).getKind());

        // A 200 reply whose body is a JSON array cannot be parsed into the object model, and that
        // conversion failure becomes UNEXPECTED.
        mServer.enqueue(new MockResponse().setBody("[]"));
        assertEquals(RetrofitException.Kind.UNEXPECTED, fetchError(new OkHttpClient()).getKind());
    }
}
