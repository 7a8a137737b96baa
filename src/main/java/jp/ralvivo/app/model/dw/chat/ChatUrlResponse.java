/*
 * Carries the chat connection URL alongside the inherited paging counts.
 */
package jp.ralvivo.app.model.dw.chat;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

/**
 * チャットの接続先URL.
 */
public class ChatUrlResponse extends BaseDemandwareResponse {

    private String url;

    public String getUrl() {
        return url;
    }
}
