/*
 * 置き換えサーバー (バックエンドの代わり): Salesforce Live Agent のチャット REST (/sf/chat/rest/...) と
 * 写真のアップロード先 (/sf/chat/upload). 担当者は簡単な自動応答で, 受付のあと少し待って応答を始め,
 * 送られた文に返事をする. 管理用ルート (/admin/chat/agent) から発言, 写真の依頼, 終了, 不在を起こせる.
 * キーは Java のフィールド名のまま (affinityToken, uploadServletUrl ...).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

final class Chat {

    static final class Session {
        String key, id, affinity, visitorName, fileToken, base;
        /** created → requested → established → ended. */
        String state = "created";
        int visitorSequence, outSequence;
        boolean visitorTyping;
        String sneakPeek;
        JsonObject prechat;
        final List<Map<String, Object>> queue = new ArrayList<>();
        final List<String> transcript = new ArrayList<>();
        final List<Integer> uploads = new ArrayList<>();
    }

    private final StubServer server;
    private final JsonObject keys, agent;
    private final BooleanSupplier open;
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stubserver-agent");
        t.setDaemon(true);
        return t;
    });
    volatile boolean agentOnline = true;

    Chat(StubServer server, JsonObject config, BooleanSupplier open) {
        this.server = server;
        this.keys = Json.obj(config, "keys");
        this.agent = Json.obj(config, "agent");
        this.open = open;
    }

    void stop() {
        timer.shutdownNow();
    }

    private boolean available() {
        return agentOnline && open.getAsBoolean();
    }

    /** 担当者から送る: 次の番号を付けて積み, 待っているポーリングを起こす. */
    private void push(Session s, String type, Map<String, Object> message) {
        s.queue.add(Json.o("seq", ++s.outSequence, "type", type, "message", message));
        server.lock.notifyAll();
    }

    private void later(int ms, Runnable task) {
        timer.schedule(() -> {
            synchronized (server.lock) {
                task.run();
            }
        }, ms, TimeUnit.MILLISECONDS);
    }

    private Session session(Call c) {
        Session s = sessions.get(c.header("X-LIVEAGENT-SESSION-KEY"));
        if (s == null || !s.affinity.equals(c.header("X-LIVEAGENT-AFFINITY"))) {
            throw new Call.Fail(403, Json.o("error", "unknown session"));
        }
        return s;
    }

    /** 同じか古い X-LIVEAGENT-SEQUENCE は処理済み: false を返す. */
    private static boolean fresh(Session s, Call c) {
        int sequence;
        try {
            sequence = Integer.parseInt(String.valueOf(c.header("X-LIVEAGENT-SEQUENCE")));
        } catch (NumberFormatException e) {
            throw new Call.Fail(400, Json.o("error", "X-LIVEAGENT-SEQUENCE"));
        }
        if (sequence <= s.visitorSequence) {
            return false;
        }
        s.visitorSequence = sequence;
        return true;
    }

    void handle(Call c) throws InterruptedException {
        if (c.is("GET", "System/SessionId")) {
            Session s = new Session();
            s.id = UUID.randomUUID().toString();
            s.key = s.id + "!" + System.currentTimeMillis();
            s.affinity = UUID.randomUUID().toString().substring(0, 8);
            s.base = c.base();
            sessions.put(s.key, s);
            c.json(200, Json.o("key", s.key, "id", s.id, "clientPollTimeout", 40, "affinityToken", s.affinity));
        } else if (c.is("GET", "Visitor/Availability")) {
            if (!Json.str(keys, "sf_organization_id").equals(c.q("org_id")) || !Json.str(keys, "sf_deployment_id").equals(c.q("deployment_id"))) {
                throw new Call.Fail(400, Json.o("error", "unknown organization or deployment"));
            }
            List<Object> results = new ArrayList<>();
            for (String id : String.valueOf(c.q("Availability.ids")).split(",")) {
                results.add(Json.o("id", id, "isAvailable", id.equals(Json.str(keys, "sf_button_id")) && available()));
            }
            c.json(200, Json.o("messages", List.of(Json.o("type", "Availability", "message", Json.o("results", results)))));
        } else if (c.is("POST", "Chasitor/ChasitorInit")) {
            init(c, session(c));
        } else if (c.is("GET", "System/Messages")) {
            poll(c, session(c), c.qInt("ack", -1));
        } else if (c.is("POST", "Chasitor/ChatEnd")) {
            Session s = session(c);
            fresh(s, c);
            s.state = "ended";
            s.transcript.add("end: " + Json.str(c.jsonObject(), "reason"));
            server.lock.notifyAll();
            c.text(200, "OK");
        } else if (c.is("POST", "Chasitor/ChatMessage")) {
            message(c, session(c));
        } else if (c.is("POST", "Chasitor/ChasitorTyping") || c.is("POST", "Chasitor/ChasitorNotTyping")
                || c.is("POST", "Chasitor/ChasitorSneakPeek")) {
            Session s = session(c);
            if (fresh(s, c)) {
                s.visitorTyping = !c.path.endsWith("NotTyping");
                s.sneakPeek = c.path.endsWith("SneakPeek") ? Json.str(c.jsonObject(), "text") : s.sneakPeek;
            }
            c.text(200, "OK");
        } else {
            throw new Call.Fail(404, Json.o("error", "not found"));
        }
    }

    private void init(Call c, Session s) {
        JsonObject in = c.jsonObject();
        if (!Json.str(keys, "sf_organization_id").equals(Json.str(in, "organizationId"))
                || !Json.str(keys, "sf_deployment_id").equals(Json.str(in, "deploymentId"))
                || !Json.str(keys, "sf_button_id").equals(Json.str(in, "buttonId"))
                || !s.id.equals(Json.str(in, "sessionId"))) {
            throw new Call.Fail(400, Json.o("error", "ids don't match the session"));
        }
        if (!fresh(s, c)) {
            c.text(200, "OK");
            return;
        }
        if (!s.state.equals("created")) {
            throw new Call.Fail(409, Json.o("error", "already started"));
        }
        s.visitorName = Json.str(in, "visitorName");
        s.prechat = in;
        s.state = "requested";
        push(s, "ChatRequestSuccess", Json.o("postChatUrl", c.base() + "/web/chat/survey", "connectionTimeout", 150000));
        if (available()) {
            later(Json.integer(agent, "accept_delay_ms", 300), () -> {
                if (s.state.equals("requested")) {
                    s.state = "established";
                    push(s, "ChatEstablished", Json.o("name", Json.str(agent, "name"), "agentId", Json.str(agent, "id"),
                            "userId", Json.str(agent, "id")));
                }
            });
        } else {
            s.state = "ended";
            push(s, "ChatRequestFail", Json.o("reason", "Unavailable"));
        }
        c.text(200, "OK");
    }

    private void poll(Call c, Session s, int ack) throws InterruptedException {
        long deadline = System.currentTimeMillis() + Json.integer(agent, "poll_seconds", 25) * 1000L;
        while (true) {
            List<Object> pending = new ArrayList<>();
            int last = ack;
            for (Map<String, Object> m : s.queue) {
                int seq = (Integer) m.get("seq");
                if (seq > ack) {
                    pending.add(Json.o("type", m.get("type"), "message", m.get("message")));
                    last = Math.max(last, seq);
                }
            }
            if (!pending.isEmpty()) {
                c.json(200, Json.o("messages", pending, "sequence", last, "offset", (long) last));
                return;
            }
            long left = deadline - System.currentTimeMillis();
            if (s.state.equals("ended")) {
                throw new Call.Fail(403, Json.o("error", "chat ended"));
            }
            if (left <= 0 || server.stopped) {
                c.send(204, null, new byte[0]);
                return;
            }
            server.lock.wait(left);
        }
    }

    private void message(Call c, Session s) {
        if (!s.state.equals("established")) {
            throw new Call.Fail(409, Json.o("error", "the chat is not established"));
        }
        String text = Json.str(c.jsonObject(), "text");
        if (fresh(s, c)) {
            s.transcript.add("visitor: " + text);
            s.visitorTyping = false;
            // 担当者の「入力中」は, このメッセージを受け付けた (応答を返した) 後に
            int delay = Json.integer(agent, "reply_delay_ms", 300);
            later(delay / 2, () -> {
                if (s.state.equals("established")) {
                    push(s, "AgentTyping", Json.o());
                }
            });
            later(delay, () -> {
                if (s.state.equals("established")) {
                    String reply = "「" + text + "」について承りました。確認いたしますので少々お待ちください。";
                    s.transcript.add("agent: " + reply);
                    push(s, "AgentNotTyping", Json.o());
                    push(s, "ChatMessage", Json.o("name", Json.str(agent, "name"), "text", reply, "agentId", Json.str(agent, "id")));
                }
            });
        }
        c.text(200, "OK");
    }

    /** 写真のアップロード. 依頼したトークンとチャット・キーが合えば Success, 合わなければ Failure を送る. */
    void upload(Call c) {
        for (Session s : sessions.values()) {
            if (s.fileToken != null && s.fileToken.equals(c.q("fileToken"))) {
                boolean ok = s.key.split("!")[0].equals(c.q("chatKey")) && Json.str(keys, "sf_organization_id").equals(c.q("orgId"))
                        && c.text().contains("filename=") && c.body.length > 0;
                s.fileToken = null;
                if (ok) {
                    s.uploads.add(c.body.length);
                }
                push(s, "FileTransfer", Json.o("type", ok ? "Success" : "Failure"));
                c.text(ok ? 200 : 400, ok ? "OK" : "NG");
                return;
            }
        }
        c.text(400, "unknown fileToken");
    }

    /** 管理用: 担当者の操作. online / text / file (request|cancel) / end. 応答中のセッションに効く. */
    Map<String, Object> agent(Map<String, String> in) {
        if (in.containsKey("online")) {
            agentOnline = Boolean.parseBoolean(in.get("online"));
        }
        int touched = 0;
        for (Session s : sessions.values()) {
            if (!s.state.equals("established")) {
                continue;
            }
            touched++;
            if (in.get("text") != null) {
                s.transcript.add("agent: " + in.get("text"));
                push(s, "ChatMessage", Json.o("name", Json.str(agent, "name"), "text", in.get("text"), "agentId", Json.str(agent, "id")));
            }
            if ("request".equals(in.get("file"))) {
                s.fileToken = UUID.randomUUID().toString().replace("-", "");
                push(s, "FileTransfer", Json.o("type", "Requested", "uploadServletUrl", s.base + "/sf/chat/upload", "fileToken", s.fileToken));
            } else if ("cancel".equals(in.get("file"))) {
                s.fileToken = null;
                push(s, "FileTransfer", Json.o("type", "Canceled"));
            }
            if ("true".equals(in.get("end"))) {
                push(s, "ChatEnded", Json.o("reason", "agent"));
                s.state = "ended";
            }
        }
        return Json.o("agent_online", agentOnline, "sessions", touched);
    }

    /** 管理用: セッションの一覧 (状態, 事前入力, 会話, アップロード). */
    List<Object> list() {
        List<Object> list = new ArrayList<>();
        for (Session s : sessions.values()) {
            list.add(Json.o("key", s.key, "state", s.state, "visitor_name", s.visitorName, "prechat", s.prechat,
                    "transcript", s.transcript, "visitor_typing", s.visitorTyping, "sneak_peek", s.sneakPeek, "uploads", s.uploads));
        }
        return list;
    }
}
