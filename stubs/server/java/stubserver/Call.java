/*
 * 置き換えサーバー (バックエンドの代わり): 1 件のリクエストとその応答.
 * パスの照合 (リテラルの段が {param} より先), クエリ・フォーム・JSON 本文の読み取り, 応答の書き出し.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {

    /** 応答用の Gson: null は出さない, HTML エスケープしない. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** ハンドラーが投げる失敗の応答. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object body;

        Fail(int status, Object body) {
            super(String.valueOf(status));
            this.status = status;
            this.body = body;
        }
    }

    final HttpExchange exchange;
    final String method;
    /** プレフィックスの後ろのパス (先頭の "/" なし, デコード済み). */
    final String path;
    final Map<String, String> query;
    final byte[] body;
    private final List<String> params = new ArrayList<>();
    private boolean answered;

    Call(HttpExchange exchange, String prefix) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        String raw = exchange.getRequestURI().getRawPath();
        this.path = decode(raw.length() > prefix.length() ? raw.substring(prefix.length()) : "");
        this.query = parsePairs(exchange.getRequestURI().getRawQuery());
        this.body = exchange.getRequestBody().readAllBytes();
    }

    /**
     * "GET v1/stores/*" のような形と照合する. "*" は 1 段に当たり, 当たった値は {@link #p(int)} で読む.
     */
    boolean is(String method, String pattern) {
        if (!this.method.equals(method)) {
            return false;
        }
        String[] want = pattern.split("/");
        String[] got = path.split("/", -1);
        if (want.length != got.length) {
            return false;
        }
        List<String> found = new ArrayList<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].equals("*")) {
                if (got[i].isEmpty()) {
                    return false;
                }
                found.add(got[i]);
            } else if (!want[i].equals(got[i])) {
                return false;
            }
        }
        params.clear();
        params.addAll(found);
        return true;
    }

    String p(int index) {
        return params.get(index);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String q(String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    int qInt(String name, int fallback) {
        try {
            return q(name) == null ? fallback : Integer.parseInt(q(name));
        } catch (NumberFormatException e) {
            throw new Fail(400, Json.o("error", "bad " + name));
        }
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** JSON 本文. 空なら JsonNull. */
    JsonElement json() {
        String text = text().trim();
        if (text.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new Fail(400, Json.o("error", "bad json"));
        }
    }

    JsonObject jsonObject() {
        JsonElement element = json();
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    Map<String, String> form() {
        return parsePairs(text());
    }

    /** このリクエストが届いた先の "http://host:port". */
    String base() {
        String host = header("Host");
        if (host == null) {
            host = exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    void setHeader(String name, String value) {
        exchange.getResponseHeaders().set(name, value);
    }

    /** 見本データの "{base}" は, このリクエストが届いた先に置き換わる. */
    void json(int status, Object value) {
        String text = GSON.toJson(value).replace("{base}", base());
        send(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    void html(int status, String html) {
        send(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    void text(int status, String text) {
        send(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    void redirect(String location) {
        setHeader("Location", location);
        send(302, null, new byte[0]);
    }

    void send(int status, String type, byte[] bytes) {
        if (answered) {
            return;
        }
        answered = true;
        try {
            if (type != null) {
                setHeader("Content-Type", type);
            }
            boolean empty = bytes.length == 0 || status == 204;
            exchange.sendResponseHeaders(status, empty ? -1 : bytes.length);
            if (!empty) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (IOException e) {
            // 相手が切った: 何もしない
        } finally {
            exchange.close();
        }
    }

    boolean answered() {
        return answered;
    }

    static Map<String, String> parsePairs(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            map.putIfAbsent(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    static String decode(String s) {
        // The "+" is escaped before decoding, so it stays a literal plus instead of turning into a
        // space as standard form encoding requires; a form value that a client sent with "+" for
        // its spaces keeps those pluses here.
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
