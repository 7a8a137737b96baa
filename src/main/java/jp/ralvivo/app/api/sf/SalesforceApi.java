package jp.ralvivo.app.api.sf;

import java.util.HashMap;

import jp.ralvivo.app.model.dw.chat.ChatAvailabilityResponse;
import jp.ralvivo.app.model.dw.chat.ChatMessageResponse;
import jp.ralvivo.app.model.dw.chat.ChatSessionResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * SF live chat(Salesforce server) の Rest APIです。
 */
public interface SalesforceApi {
    /**
     * Chat Session ID をもらう
     **/
    @GET("System/SessionId")
    @Headers("X-LIVEAGENT-AFFINITY: null")
    Observable<ChatSessionResponse> initSessionId(
            @Header("X-LIVEAGENT-API-VERSION") String versionSF
    );


    /**
     * チャットの受付状況を取得する
     **/
    @GET("Visitor/Availability")
    Observable<ChatAvailabilityResponse> getActiveChat(
            @Header("X-LIVEAGENT-API-VERSION") String versionSF,
            @Query("org_id") String organizationId,
            @Query("deployment_id") String deploymentId,
            @Query("Availability.ids") String buttonId
    );

    /**
     * チャットセッションを開始する
     **/
    @POST("Chasitor/ChasitorInit")
    @Headers({"Accept: application/json", "Content-type: application/json"})
    Observable<Response<ResponseBody>> initChasitor(
            @Header("X-LIVEAGENT-API-VERSION") String versionSF,
            @Header("X-LIVEAGENT-AFFINITY") String liveagentAffinity,
            @Header("X-LIVEAGENT-SEQUENCE") int liveagentSequence,
            @Header("X-LIVEAGENT-SESSION-KEY") String liveagentSessionKey,
            @Body HashMap<String, Object> item
    );

    /**
     * 受信したメッセージ等を取得する
     **/
    @GET("System/Messages")
    @Headers({"Accept: application/json", "Content-type: application/json"})
    Observable<Response<ChatMessageResponse>> initMessage(
            @Header("X-LIVEAGENT-API-VERSION") String versionSF,
            @Header("X-LIVEAGENT-AFFINITY") String liveagentAffinity,
            @Header("X-LIVEAGENT-SESSION-KEY") String liveagentSessionKey,
            @Query("ack") int ack,
            @Query("pc") int pc
    );

    /**
     * チャットを終了する
     **/
    @POST("Chasitor/ChatEnd")
    @Headers({"Accept: application/json", "Content-type: application/json"})
    Observable<Response<ResponseBody>> endChat(
            @Header("X-LIVEAGENT-API-VERSION") String versionSF,
            @Header("X-LIVEAGENT-AFFINITY") String liveagentAffinity,
            @Header("X-LIVEAGENT-SEQUENCE") int liveagentSequence,
            @Header("X-LIVEAGENT-SESSION-KEY") String liveagentSessionKey,
            @Body HashMap<String, Object> item
    );

    /**
     * メッセージを送信する
     **/
    @POST("Chasitor/ChatMessage")
    @Headers({"Accept: application/json", "Content-type: application/json"})
    Observable<Response<ResponseBody>> putChatMessage(
            @Header("X-LIVEAGENT-API-VERSION") String versionSF,
            @Header("X-LIVEAGENT-AFFINITY") String liveagentAffinity,
            @Header("X-LIVEAGENT-SEQUENCE") int liveagentSequence,
            @Header("X-LIVEAGENT-SESSION-KEY") String liveagentSessionKey,
            @Body HashMap<String, Object> item
    );

    /**
     * タイピング中ステータスを送信する
     **/
    @POST("Chasitor/ChasitorTyping")
    @Headers({"Accept: application/json", "Content-type: application/json"})
    Observable<Response<ResponseBody>> putChatChasitorTyping(
            @Header("X-LIVEAGENT-API-VERSION") String versionSF,
            @Header("X-LIVEAGENT-AFFINITY") String liveagentAffinity,
            @Header("X-LIVEAGENT-SEQUENCE") int liveagentSequence,
            @Header("X-LIVEAGENT-SESSION-KEY") String liveagentSessionKey,
            @Body HashMap<String, Object> item
    );

    /**
     * タイピング中ステータスを解除する
     **/
    @POST("Chasitor/ChasitorNotTyping")
    @Headers({"Accept: application/json", "Content-type: application/json"})
    Observable<Response<ResponseBody>> putChatChasitorNotTyping(
            @Header("X-LIVEAGENT-API-VERSION") String versionSF,
            @Header("X-LIVEAGENT-AFFINITY") String liveagentAffinity,
            @Header("X-LIVEAGENT-SEQUENCE") int liveagentSequence,
            @Header("X-LIVEAGENT-SESSION-KEY") String liveagentSessionKey,
            @Body HashMap<String, Object> item
    );
    /**
     * メッセージ入力欄でテキストを入力中であること
     * テキストを入力中であることのステータスを送信する
     **/
    @POST("Chasitor/ChasitorSneakPeek")
    @Headers({"Accept: application/json", "Content-type: application/json"})
    Observable<Response<ResponseBody>> putChatChasitorSneakPeek(
            @Header("X-LIVEAGENT-API-VERSION") String versionSF,
            @Header("X-LIVEAGENT-AFFINITY") String liveagentAffinity,
            @Header("X-LIVEAGENT-SEQUENCE") int liveagentSequence,
            @Header("X-LIVEAGENT-SESSION-KEY") String liveagentSessionKey,
            @Body HashMap<String, Object> item
    );

}
