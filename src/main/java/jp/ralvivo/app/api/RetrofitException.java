/*
 * Wraps any failure from a Retrofit call in one unchecked exception that carries a Kind and, for
 * HTTP errors, the raw Response. from() sorts the throwable in a fixed order and keeps it as the
 * cause, so the underlying type and stack trace stay reachable through getCause().
 */
package jp.ralvivo.app.api;

import java.io.IOException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * CMS通信のエラー。RxErrorHandlingCallAdapterFactory が通信時の例外をこの型に包み直す。
 * NetworkObserver は getKind() でダイアログを選び、getResponse() のエラーボディを読む。
 */
public class RetrofitException extends RuntimeException {

    /**
     * エラーの種類
     */
    public enum Kind {
        /** 接続先に到達できない（ホスト名が引けない） */
        UNCONNECTED,
        /** 通信中の IOException（タイムアウト、切断など） */
        NETWORK,
        /** 2xx 以外の HTTP ステータス */
        HTTP,
        /** 上記以外（変換失敗など）。ダイアログは出さない */
        UNEXPECTED
    }

    /** HTTP の時だけ値を持つ。それ以外は null */
    private final Response<?> response;
    private final Kind kind;

    /**
     * Private so that instances come only from from(), which keeps response non-null exactly when
     * kind is HTTP.
     */
    private RetrofitException(String message, Response<?> response, Kind kind, Throwable cause) {
        super(message, cause);
        this.response = response;
        this.kind = kind;
    }

    /**
     * 通信時の例外を種類ごとに包む。既に RetrofitException ならそのまま返す。
     */
    public static RetrofitException from(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            return (RetrofitException) throwable;
        }
        // Order of checks matters: UnknownHostException is itself an IOException, so it must be
        // tested before the IOException branch, or it would be reported as NETWORK instead of
        // UNCONNECTED.
        if (throwable instanceof HttpException) {
            Response<?> response = ((HttpException) throwable).response();
            // The message joins the status code and reason phrase; for example, a 404 with reason
            // "Not Found" gives "404 Not Found".
            return new RetrofitException(response.code() + " " + response.message(), response, Kind.HTTP, throwable);
        }
        if (throwable instanceof UnknownHostException) {
            return new RetrofitException(throwable.getMessage(), null, Kind.UNCONNECTED, throwable);
        }
        if (throwable instanceof IOException) {
            return new RetrofitException(throwable.getMessage(), null, Kind.NETWORK, throwable);
        }
        // Anything else, such as a conversion or runtime error, falls through to UNEXPECTED; the
        // message is null if the throwable had none.
        return new RetrofitException(throwable.getMessage(), null, Kind.UNEXPECTED, throwable);
    }

    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }
}
