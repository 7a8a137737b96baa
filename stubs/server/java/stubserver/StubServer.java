/*
 * 置き換えサーバー (本物のバックエンドの代わり, stand-in for the backends): 127.0.0.1 の 1 つのポートで
 * CMS (/cms/), Demandware OCAPI (/dw/), ストアフロント (/store/), Salesforce チャット (/sf/chat/rest/, /sf/chat/upload),
 * Web ページと画像 (/web/, /web/img/), EngagementAnalytics の送信先 (/ea/) と管理用ルート (/admin/) を答える.
 * 見本データはシステム・プロパティ stubserver.data のディレクトリー (既定 stubs/server/data) の JSON. 状態はメモリーだけ.
 *
 * 起動: java -cp <classes>:<gson.jar> stubserver.StubServer [port]   (既定 18080)
 * テストからは StubServer.start(port) と stop().
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final int DEFAULT_PORT = 18080;

    /** すべての状態はこのロックの中で読み書きする (チャットのロング・ポーリングはこれで待つ). */
    final Object lock = new Object();
    volatile boolean stopped;
    /** メンテナンス中なら CMS は 1008 を返す. */
    volatile boolean maintenance;
    /** これより古い application-version には CMS が 1005 (強制アップデート) を返す. 空なら返さない. */
    volatile String minVersion;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path dataDir;
    private JsonObject config;
    private Shop shop;
    private Cms cms;
    private Ocapi ocapi;
    private Chat chat;
    private final List<Object> analytics = new ArrayList<>();

    private StubServer(int port) throws IOException {
        dataDir = Paths.get(System.getProperty("stubserver.data", "stubs/server/data"));
        load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
    }

    /** 見本データから状態を作り直す. */
    private void load() {
        config = Json.read(dataDir, "cms.json");
        minVersion = Json.str(Json.obj(config, "force_update"), "min_version");
        maintenance = false;
        shop = new Shop(dataDir);
        cms = new Cms(this, shop, config, Json.read(dataDir, "stories.json"), Json.read(dataDir, "catalogs.json"));
        ocapi = new Ocapi(shop, Json.str(Json.obj(config, "keys"), "dw_client_id"));
        if (chat != null) {
            chat.stop();
        }
        chat = new Chat(this, config, cms::chatOpen);
        analytics.clear();
    }

    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server can't listen on 127.0.0.1:" + port, e);
        }
    }

    public void stop() {
        synchronized (lock) {
            stopped = true;
            lock.notifyAll();
        }
        http.stop(0);
        chat.stop();
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** テスト用: メンテナンス状態にする / 戻す. */
    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** テスト用: チャットの担当者を在席 / 不在にする. */
    public void setAgentOnline(boolean online) {
        chat.agentOnline = online;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = start(port);
        System.out.println("stub server on http://127.0.0.1:" + server.port() + "/ (data: " + server.dataDir.toAbsolutePath() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    private void dispatch(HttpExchange exchange) {
        String path = exchange.getRequestURI().getRawPath();
        String prefix = path.startsWith("/sf/chat/rest/") ? "/sf/chat/rest/"
                : path.indexOf('/', 1) > 0 ? path.substring(0, path.indexOf('/', 1) + 1) : path + "/";
        Call c;
        try {
            c = new Call(exchange, prefix);
        } catch (IOException e) {
            exchange.close();
            return;
        }
        try {
            synchronized (lock) {
                switch (prefix) {
                    case "/cms/":
                        cms.handle(c);
                        break;
                    case "/dw/":
                        ocapi.handle(c);
                        break;
                    case "/store/":
                        ocapi.storefront(c);
                        break;
                    case "/sf/chat/rest/":
                        chat.handle(c);
                        break;
                    case "/sf/":
                        if (!c.is("POST", "chat/upload")) {
                            throw new Call.Fail(404, Json.o("error", "not found"));
                        }
                        chat.upload(c);
                        break;
                    case "/web/":
                        web(c);
                        break;
                    case "/ea/":
                        analytics(c);
                        break;
                    case "/admin/":
                        admin(c);
                        break;
                    default:
                        throw new Call.Fail(404, Json.o("error", "not found"));
                }
            }
        } catch (Call.Fail f) {
            c.json(f.status, f.body);
        } catch (Exception e) {
            c.json(500, Json.o("error", String.valueOf(e), "status", Json.o("code", 500, "message", String.valueOf(e))));
        } finally {
            if (!c.answered()) {
                c.json(500, Json.o("error", "no answer"));
            }
        }
    }

    // ---- Web ページ (/web/) と画像 (/web/img/...png)

    static String esc(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html lang=\"ja\"><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title>"
                + "<meta property=\"og:title\" content=\"" + esc(title) + "\">"
                + "<meta property=\"og:description\" content=\"" + esc(title) + "のページです\">"
                + "<meta property=\"og:image\" content=\"/web/img/og.png\"></head><body><h1>" + esc(title) + "</h1>"
                + body + "</body></html>";
    }

    private void web(Call c) throws IOException {
        if (c.path.startsWith("img/") && c.path.endsWith(".png")) {
            c.send(200, "image/png", png(c.path));
            return;
        }
        // 完全一致, なければ "products/size_chart/" のような前方一致の一番長いもの
        JsonObject pages = Json.obj(config, "pages");
        String title = Json.str(pages, c.path);
        String matched = "";
        for (String key : pages.keySet()) {
            if (title == null && key.endsWith("/") && c.path.startsWith(key) && key.length() > matched.length()) {
                matched = key;
            }
        }
        title = title != null ? title : matched.isEmpty() ? null : Json.str(pages, matched) + " " + c.path.substring(matched.length());
        if (title == null) {
            c.html(404, page("ページが見つかりません", "<p>" + esc(c.path) + "</p>"));
            return;
        }
        StringBuilder body = new StringBuilder("<p>").append(esc(c.path)).append("</p><ul>");
        String query = c.exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            body.append("<li>").append(esc(Call.decode(pair).replaceFirst("=", " = "))).append("</li>");
        }
        c.html(200, page(title, body.append("</ul>").toString()));
    }

    /** 名前から決まる色の無地の画像. barcode/ の下は番号から縞を描く. */
    static byte[] png(String name) throws IOException {
        boolean barcode = name.startsWith("img/barcode/");
        BufferedImage image = new BufferedImage(barcode ? 230 : 120, barcode ? 80 : 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int hash = name.hashCode();
        g.setColor(barcode ? Color.WHITE : new Color(0x40 + (hash & 0x7f), 0x40 + ((hash >> 8) & 0x7f), 0x40 + ((hash >> 16) & 0x7f)));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        if (barcode) {
            String digits = name.replaceAll("\\D", "");
            for (int i = 0; i < digits.length(); i++) {
                int d = digits.charAt(i) - '0';
                g.fillRect(10 + i * 16, 5, 2 + d % 4, 70);
                g.fillRect(18 + i * 16, 5, 1 + d / 4, 70);
            }
        } else {
            g.fillRect(0, image.getHeight() - 12, image.getWidth(), 12);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- EngagementAnalytics の送信先: POST を受けて持ち, GET で一覧を返す

    private void analytics(Call c) {
        if (c.method.equals("POST")) {
            JsonObject batch = c.jsonObject();
            analytics.add(batch);
            List<Object> responses = new ArrayList<>();
            int records = batch.has("Records") && batch.get("Records").isJsonArray() ? batch.getAsJsonArray("Records").size() : 0;
            for (int i = 0; i < records; i++) {
                responses.add(Json.o("RecordId", analytics.size() + "-" + i));
            }
            // FailedPutCount is always 0 and every record is accepted. Each RecordId is the stored
            // batch count, then a dash, then the record's index, so the second record of the third
            // batch is "3-1". Clients therefore never see the per-record failures that a real
            // batch-put endpoint can report.
            c.json(200, Json.o("FailedPutCount", 0, "RequestResponses", responses));
        } else if (c.method.equals("GET")) {
            c.json(200, Json.o("posts", analytics));
        } else {
            throw new Call.Fail(405, Json.o("error", "method not allowed"));
        }
    }

    // ---- 管理用 (テストと手での確認のため)

    private void admin(Call c) {
        // 値はクエリ, フォーム, JSON オブジェクトのどれでも
        Map<String, String> in = new LinkedHashMap<>(c.query);
        if (c.text().trim().startsWith("{")) {
            c.jsonObject().entrySet().forEach(e -> in.put(e.getKey(), e.getValue().getAsString()));
        } else if (c.method.equals("POST")) {
            in.putAll(c.form());
        }
        switch (c.path) {
            case "maintenance":
                if (in.containsKey("on")) {
                    maintenance = Boolean.parseBoolean(in.get("on"));
                }
                c.json(200, Json.o("maintenance", maintenance));
                break;
            case "min_version":
                if (in.containsKey("version")) {
                    minVersion = in.get("version");
                }
                c.json(200, Json.o("min_version", minVersion));
                break;
            case "chat":
                c.json(200, Json.o("agent_online", chat.agentOnline, "sessions", chat.list()));
                break;
            case "chat/agent":
                c.json(200, chat.agent(in));
                break;
            case "password_resets":
                c.json(200, Json.o("password_resets", ocapi.passwordResets));
                break;
            case "reset":
                load();
                c.json(200, Json.o("reset", true));
                break;
            default:
                throw new Call.Fail(404, Json.o("error", "admin routes: maintenance, min_version, chat, chat/agent, password_resets, reset"));
        }
    }
}
