/*
 * 置き換えサーバー (バックエンドの代わり): CMS と, 同じホストの "DemandwareNew" の v1/ ルート (/cms/ の下).
 * 応答のキーはスネークケース. 失敗は {"error":..,"status":{"code":..,"message":..,"url":..}}.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Cms {

    static final ZoneId JST = ZoneId.of("Asia/Tokyo");
    static final int INVALID_API_KEY = 1001, INVALID_PTK = 1002, FORCE_UPDATE = 1005, MAINTENANCE = 1008,
            NO_DATA = 0, BAD_REQUEST = 2400;

    /** CMS のトークン (x-api-key) の持ち主. customer が null ならゲスト. */
    static final class User {
        String key;
        Shop.Customer customer;
    }

    private final StubServer server;
    private final Shop shop;
    private final JsonObject config;
    private final List<JsonObject> stories, events, groups;
    private final Map<String, User> users = new HashMap<>();
    /** 利用者 → (ストーリーID → 登録した時刻). */
    private final Map<String, LinkedHashMap<String, Long>> bookmarks = new HashMap<>();
    private final Map<String, Set<String>> reads = new HashMap<>();
    private final Set<String> bisn = new HashSet<>();

    Cms(StubServer server, Shop shop, JsonObject config, JsonObject stories, JsonObject catalogs) {
        this.server = server;
        this.shop = shop;
        this.config = config;
        this.stories = Json.objects(stories, "stories");
        this.events = Json.objects(stories, "events");
        this.groups = Json.objects(catalogs, "groups");
    }

    static Call.Fail fail(int http, int code, String message) {
        return new Call.Fail(http, Json.o("error", message, "status", Json.o("code", code, "message", message, "url", "")));
    }

    private static void ok(Call c, Map<String, Object> body) {
        body.put("status", Json.o("code", 200, "message", "OK"));
        c.json(200, body);
    }

    void handle(Call c) {
        if (server.maintenance) {
            JsonObject m = Json.obj(config, "maintenance");
            throw new Call.Fail(503, Json.o("error", "maintenance", "status",
                    Json.o("code", MAINTENANCE, "message", Json.str(m, "message"), "url", Json.str(m, "url"))));
        }
        if (!Json.str(Json.obj(config, "keys"), "cms_api_key").equals(c.header("x-ptk"))) {
            throw fail(401, INVALID_PTK, "invalid x-ptk");
        }
        JsonObject update = Json.obj(config, "force_update");
        if (older(c.header("application-version"), server.minVersion)) {
            throw new Call.Fail(400, Json.o("error", "force update", "status",
                    Json.o("code", FORCE_UPDATE, "message", Json.str(update, "message"), "url", Json.str(update, "url"))));
        }
        boolean open = c.is("POST", "v1/authorize") || c.is("GET", "v1/configurations");
        String key = c.header("x-api-key");
        User user = key == null || open ? null : users.get(key);
        if (key != null && !open && user == null) {
            throw fail(401, INVALID_API_KEY, "invalid x-api-key");
        }
        if (!content(c, user) && !products(c, user) && !member(c, user)) {
            throw fail(404, NO_DATA, "not found: " + c.path);
        }
    }

    /** "2.12.0" が min より古いか. min が空なら古くない. */
    static boolean older(String version, String min) {
        if (min == null || min.isEmpty()) {
            return false;
        }
        String[] a = String.valueOf(version).split("\\."), b = min.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0, y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static User need(User user) {
        if (user == null) {
            throw fail(401, INVALID_API_KEY, "x-api-key が必要です");
        }
        return user;
    }

    private static Shop.Customer needMember(User user) {
        if (need(user).customer == null) {
            throw fail(401, INVALID_API_KEY, "ログインしてください");
        }
        return user.customer;
    }

    // ---- 設定・お知らせ・ストーリー・カタログ・店舗

    private boolean content(Call c, User user) {
        if (c.is("POST", "v1/authorize")) {
            authorize(c);
        } else if (c.is("GET", "v1/configurations")) {
            ok(c, Json.map(Json.obj(config, "configurations")));
        } else if (c.is("GET", "v1/contacts/information")) {
            contacts(c);
        } else if (c.is("GET", "v1/contacts/chatinfo")) {
            ok(c, Json.o("url", c.base() + "/sf/chat/rest"));
        } else if (c.is("GET", "v1/chats/information")) {
            c.json(200, Json.obj(config, "chat_image"));
        } else if (c.is("GET", "v1/stories")) {
            stories(c, user);
        } else if (c.is("GET", "v1/stories/*")) {
            c.json(200, story(story(c.p(0)), user));
        } else if (c.is("GET", "v1/me/bookmarks")) {
            // ゲスト (x-api-key なし) はブックマークを持たない: 空の一覧
            LinkedHashMap<String, Long> marks = bookmarks.getOrDefault(user == null ? null : user.key, new LinkedHashMap<>());
            List<String> ids = new ArrayList<>(marks.keySet());
            ids.sort(Comparator.comparing(marks::get).reversed());
            List<Object> list = new ArrayList<>();
            for (String id : Json.page(ids, c.qInt("offset", 0), c.qInt("limit", 20))) {
                list.add(story(story(id), user));
            }
            ok(c, Json.o("results", list, "total_count", ids.size()));
        } else if (c.is("POST", "v1/contents/*/bookmark") || c.is("DELETE", "v1/contents/*/bookmark")) {
            JsonObject story = story(c.p(0));
            LinkedHashMap<String, Long> marks = bookmarks.computeIfAbsent(need(user).key, k -> new LinkedHashMap<>());
            if (c.method.equals("POST")) {
                marks.putIfAbsent(c.p(0), System.currentTimeMillis());
            } else {
                marks.remove(c.p(0));
            }
            ok(c, Json.o("bookmarked", marks.containsKey(c.p(0)), "content", story(story, user)));
        } else if (c.is("GET", "v1/events")) {
            List<JsonObject> published = publishedEvents();
            ok(c, Json.o("results", Json.page(published, c.qInt("offset", 0), c.qInt("limit", 20)), "total_count", published.size()));
        } else if (c.is("GET", "v1/events/*")) {
            Map<String, Object> body = Json.map(event(c.p(0)));
            ok(c, body);
        } else if (c.is("POST", "v1/informations/*/read")) {
            JsonObject event = event(c.p(0));
            reads.computeIfAbsent(need(user).key, k -> new HashSet<>()).add(Json.str(event, "id"));
            List<JsonObject> published = publishedEvents();
            boolean newest = !published.isEmpty() && reads.get(user.key).contains(Json.str(published.get(0), "id"));
            ok(c, Json.o("result", true, "newest", newest));
        } else if (c.is("GET", "v1/catalogs/groups")) {
            List<Object> list = new ArrayList<>();
            for (JsonObject group : groups) {
                List<Object> catalogs = new ArrayList<>();
                for (JsonObject catalog : Json.objects(group, "catalogs")) {
                    catalogs.add(Json.o("id", Json.str(catalog, "id"), "title", Json.str(catalog, "title"), "image", Json.str(catalog, "image")));
                }
                list.add(Json.o("name", Json.str(group, "name"), "catalogs", catalogs));
            }
            ok(c, Json.o("results", list));
        } else if (c.is("GET", "v1/catalogs/*/pages")) {
            JsonObject catalog = null;
            for (JsonObject group : groups) {
                for (JsonObject each : Json.objects(group, "catalogs")) {
                    catalog = c.p(0).equals(Json.str(each, "id")) ? each : catalog;
                }
            }
            if (catalog == null) {
                throw fail(404, NO_DATA, "カタログが見つかりません");
            }
            ok(c, Json.o("results", catalog.get("pages")));
        } else if (c.is("GET", "v1/catalogs/*/pages/products")) {
            List<Object> hits = new ArrayList<>();
            for (String id : Json.strings(catalogPage(c.p(0)), "product_ids")) {
                JsonObject p = shop.productOf(id);
                if (p != null) {
                    hits.add(shop.hit(p));
                }
            }
            ok(c, Json.o("count", hits.size(), "total", hits.size(), "outlet_type", "some", "hits", hits));
        } else if (c.is("GET", "v1/stores")) {
            Map<String, List<Object>> byPrefecture = new LinkedHashMap<>();
            for (JsonObject s : shop.stores) {
                byPrefecture.computeIfAbsent(Json.str(s, "prefecture"), k -> new ArrayList<>()).add(storeJson(s, null));
            }
            List<Object> results = new ArrayList<>();
            byPrefecture.forEach((prefecture, list) -> results.add(Json.o("prefecture", prefecture, "stores", list)));
            ok(c, Json.o("results", results, "count", shop.stores.size(), "total", shop.stores.size()));
        } else if (c.is("GET", "v1/stores/search")) {
            storeSearch(c);
        } else if (c.is("GET", "v1/stores/*")) {
            JsonObject s = shop.store(c.p(0));
            if (s == null) {
                throw fail(404, NO_DATA, "店舗が見つかりません");
            }
            Map<String, Object> body = Json.map(s);
            body.remove("stock");
            ok(c, body);
        } else if (c.is("GET", "v1/sns")) {
            ok(c, Json.o("results", config.get("sns")));
        } else if (c.is("GET", "v1/wallpapers")) {
            ok(c, Json.map(Json.obj(config, "wallpapers")));
        } else if (c.is("GET", "v1/geocode")) {
            String zip = String.valueOf(c.q("zip_code")).replace("-", "");
            JsonObject found = Json.obj(Json.obj(config, "zip_codes"), zip);
            if (found.size() == 0) {
                throw fail(404, NO_DATA, "郵便番号が見つかりません");
            }
            ok(c, Json.map(found));
        } else if (c.is("POST", "v1/query_items/validate")) {
            Map<String, String> errors = validateSignUp(c.jsonObject());
            ok(c, Json.o("valid", errors.isEmpty(), "is_valid", errors.isEmpty(), "items", errors));
        } else {
            return false;
        }
        return true;
    }

    private void authorize(Call c) {
        JsonObject body = c.jsonObject();
        User user = new User();
        String demandwareId = Json.str(body, "demandware_id");
        if (demandwareId != null) {
            Shop.Customer customer = shop.customers.get(demandwareId);
            if (customer == null || !customer.no.equals(Json.str(body, "customer_no"))) {
                throw fail(401, INVALID_API_KEY, "会員情報が一致しません");
            }
            user.customer = customer;
            if (body.has("brand")) {
                customer.brand = Json.integer(body, "brand", 0) == 1;
            }
            if (body.has("provisions")) {
                customer.provisions = Json.integer(body, "provisions", 0) == 1;
            }
        }
        String token = UUID.randomUUID().toString();
        // 同じ会員のトークンは同じブックマークとお知らせの既読を見る
        user.key = user.customer != null ? "customer:" + user.customer.id : "guest:" + token;
        users.put(token, user);
        ok(c, Json.o("token", token));
    }

    private void contacts(Call c) {
        Map<String, Object> body = Json.map(Json.obj(config, "contacts"));
        LocalDateTime now = LocalDateTime.now(JST);
        for (String key : List.of("tel_reception_time", "chat_reception_time")) {
            Map<String, Object> time = Json.map(Json.obj(Json.obj(config, "contacts"), key));
            time.put("off_day", offDay(now));
            time.put("available", !offDay(now) && within(key, now));
            body.put(key, time);
        }
        ok(c, body);
    }

    private boolean offDay(LocalDateTime now) {
        List<String> holidays = Json.strings(config, "holidays");
        return holidays.contains(now.format(DateTimeFormatter.ofPattern("MM-dd"))) || holidays.contains(now.toLocalDate().toString());
    }

    /** 受付時間 (from_hour:from_minute 〜 to_hour:to_minute, 日本時間) の内か. */
    private boolean within(String key, LocalDateTime now) {
        JsonObject time = Json.obj(Json.obj(config, "contacts"), key);
        int minute = now.getHour() * 60 + now.getMinute();
        return Json.integer(time, "from_hour", 0) * 60 + Json.integer(time, "from_minute", 0) <= minute
                && minute < Json.integer(time, "to_hour", 0) * 60 + Json.integer(time, "to_minute", 0);
    }

    /** いまチャットの受付時間内か (Visitor/Availability も使う). */
    boolean chatOpen() {
        LocalDateTime now = LocalDateTime.now(JST);
        return !offDay(now) && within("chat_reception_time", now);
    }

    private void stories(Call c, User user) {
        String id = c.q("id");
        String tag = c.q("tag");
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : stories) {
            boolean published = Long.parseLong(Json.str(s, "created_at")) <= now;
            if (published && (id == null || id.equals(Json.str(s, "id"))) && (tag == null || Json.strings(s, "tags").contains(tag))) {
                found.add(s);
            }
        }
        found.sort(Comparator.comparing(s -> -Long.parseLong(Json.str(s, "created_at"))));
        List<Object> list = new ArrayList<>();
        for (JsonObject s : Json.page(found, c.qInt("offset", 0), c.qInt("limit", 20))) {
            list.add(story(s, user));
        }
        ok(c, Json.o("results", list, "total_count", found.size()));
    }

    private JsonObject story(String id) {
        for (JsonObject s : stories) {
            if (Json.str(s, "id").equals(id)) {
                return s;
            }
        }
        throw fail(404, NO_DATA, "ストーリーが見つかりません");
    }

    /** ストーリーに, この利用者から見たブックマークと新着の印を付ける. */
    private Map<String, Object> story(JsonObject s, User user) {
        Map<String, Object> json = Json.map(s);
        String id = Json.str(s, "id");
        int count = 0;
        for (LinkedHashMap<String, Long> marks : bookmarks.values()) {
            count += marks.containsKey(id) ? 1 : 0;
        }
        boolean mine = user != null && bookmarks.getOrDefault(user.key, new LinkedHashMap<>()).containsKey(id);
        json.put("bookmark", Json.o("count", count, "status", mine));
        json.put("is_new", Long.parseLong(Json.str(s, "created_at")) > System.currentTimeMillis() / 1000 - 7 * 24 * 3600);
        return json;
    }

    private List<JsonObject> publishedEvents() {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : events) {
            if (Long.parseLong(Json.str(e, "publish_from")) <= now) {
                list.add(e);
            }
        }
        list.sort(Comparator.comparing(e -> -Long.parseLong(Json.str(e, "publish_from"))));
        return list;
    }

    private JsonObject event(String id) {
        for (JsonObject e : publishedEvents()) {
            if (Json.str(e, "id").equals(id)) {
                return e;
            }
        }
        throw fail(404, NO_DATA, "お知らせが見つかりません");
    }

    private JsonObject catalogPage(String pageId) {
        for (JsonObject group : groups) {
            for (JsonObject catalog : Json.objects(group, "catalogs")) {
                for (JsonObject page : Json.objects(catalog, "pages")) {
                    if (Json.str(page, "id").equals(pageId)) {
                        return page;
                    }
                }
            }
        }
        throw fail(404, NO_DATA, "ページが見つかりません");
    }

    private static Map<String, Object> storeJson(JsonObject s, Long distance) {
        return Json.o("id", Json.str(s, "id"), "prefecture", Json.str(s, "prefecture"), "name", Json.str(s, "name"),
                "address_1", Json.str(s, "address_1"), "store_type", Json.str(s, "store_type"),
                "lat", Json.str(s, "lat"), "lng", Json.str(s, "lng"), "distance", distance == null ? null : String.valueOf(distance));
    }

    private void storeSearch(Call c) {
        String q = c.q("q");
        Double lat = c.q("lat") == null ? null : Double.valueOf(c.q("lat"));
        Double lng = c.q("lng") == null ? null : Double.valueOf(c.q("lng"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonObject s : shop.stores) {
            String text = (Json.str(s, "name") + " " + Json.str(s, "address_1") + " " + Json.str(s, "prefecture")).toLowerCase(Locale.ROOT);
            // q はカンマ区切りの語: 空でない語をすべて含む店舗だけ
            if (q != null && !List.of(q.toLowerCase(Locale.ROOT).split(",")).stream().allMatch(w -> w.isBlank() || text.contains(w.trim()))) {
                continue;
            }
            Long distance = lat == null || lng == null ? null
                    : Math.round(metres(lat, lng, Double.parseDouble(Json.str(s, "lat")), Double.parseDouble(Json.str(s, "lng"))));
            found.add(storeJson(s, distance));
        }
        if (lat != null && lng != null) {
            found.sort(Comparator.comparing(s -> Long.parseLong((String) s.get("distance"))));
        }
        ok(c, Json.o("stores", found));
    }

    /** 2 点の距離 (メートル, 球面). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Map<String, String> validateSignUp(JsonObject in) {
        Map<String, String> errors = new LinkedHashMap<>();
        for (String key : List.of("first_name", "last_name", "city", "address")) {
            String v = Json.str(in, key);
            if (v != null && (v.isBlank() || v.length() > 50)) {
                errors.put(key, "50文字以内で入力してください");
            }
        }
        for (String key : List.of("first_name_kana", "last_name_kana")) {
            String v = Json.str(in, key);
            if (v != null && !v.matches("[ァ-ヶー　 ]{1,50}")) {
                errors.put(key, "全角カタカナで入力してください");
            }
        }
        String phone = Json.str(in, "phone_home");
        if (phone != null && !phone.replace("-", "").matches("0\\d{9,10}")) {
            errors.put("phone_home", "電話番号を正しく入力してください");
        }
        String login = Json.str(in, "login");
        if (login != null && !login.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.put("login", "メールアドレスを正しく入力してください");
        } else if (login != null && shop.byLogin(login) != null) {
            errors.put("login", "このメールアドレスは登録済みです");
        }
        String password = Json.str(in, "password");
        if (password != null && !Ocapi.goodPassword(password)) {
            errors.put("password", "8文字以上32文字以内の英字と数字で入力してください");
        }
        String confirm = Json.str(in, "password_confirm");
        if (confirm != null && !confirm.equals(password == null ? confirm : password)) {
            errors.put("password_confirm", "パスワードが一致しません");
        }
        String postal = Json.str(in, "postal_code");
        if (postal != null && !postal.matches("\\d{3}-?\\d{4}")) {
            errors.put("postal_code", "郵便番号を正しく入力してください");
        }
        String state = Json.str(in, "state_code");
        // アプリは都道府県名を送る (コードでも受ける)
        if (state != null && !Json.obj(config, "prefectures").has(state) && !Json.map(Json.obj(config, "prefectures")).containsValue(new com.google.gson.JsonPrimitive(state))) {
            errors.put("state_code", "都道府県を選んでください");
        }
        return errors;
    }

    // ---- 商品 (DemandwareNew を含む)

    private boolean products(Call c, User user) {
        if (c.is("GET", "v1/products/search")) {
            new Search(shop, c).answer();
        } else if (c.is("GET", "v1/products/suggest")) {
            suggest(c);
        } else if (c.is("GET", "v1/products/stock_status")) {
            stockStatus(c, user);
        } else if (c.is("GET", "v1/products/sale_information")) {
            JsonObject sale = Json.obj(config, "sale");
            LocalDate today = LocalDate.now(JST);
            boolean active = !today.isBefore(LocalDate.parse(Json.str(sale, "from"))) && !today.isAfter(LocalDate.parse(Json.str(sale, "to")));
            c.json(200, active ? Json.o("id", Json.str(sale, "id"), "image", Json.str(sale, "image"), "title", Json.str(sale, "title")) : Json.o());
        } else if (c.is("GET", "v1/products/inquiry_condition")) {
            ok(c, Json.o("results", config.get("inquiry_conditions")));
        } else if (c.is("GET", "v1/products/summary/*")) {
            List<Object> data = new ArrayList<>();
            for (String id : c.p(0).split(",")) {
                if (!id.isBlank()) {
                    data.add(shop.variant(id.trim()));
                }
            }
            ok(c, Json.o("count", data.size(), "total", data.size(), "data", data));
        } else if (c.is("GET", "v1/products/*")) {
            c.json(200, shop.product(product(c.p(0))));
        } else if (c.is("GET", "v1/products/*/variations")) {
            List<Object> variants = new ArrayList<>();
            for (String sku : shop.skus(product(c.p(0)))) {
                variants.add(shop.variant(sku));
            }
            ok(c, Json.o("count", variants.size(), "total", variants.size(), "variants", variants));
        } else if (c.is("GET", "v1/products/*/age_verification")) {
            ok(c, Json.o("product_id", c.p(0), "verification", Json.bool(product(c.p(0)), "age_restricted")));
        } else if (c.is("GET", "v1/product_price")) {
            List<Object> data = new ArrayList<>();
            for (String id : String.valueOf(c.q("product_ids")).split(",")) {
                JsonObject p = shop.productOf(id.trim());
                if (p != null) {
                    data.add(Json.o("product_id", id.trim(), "prices", Shop.prices(p)));
                }
            }
            ok(c, Json.o("count", data.size(), "total", data.size(), "data", data));
        } else if (c.is("GET", "v1/product_inventories/*/status")) {
            product(c.p(0));
            ok(c, Json.o("available", !storeStock(c.p(0), null).isEmpty()));
        } else if (c.is("GET", "v1/product_inventories/*/stores")) {
            product(c.p(0));
            List<Map<String, Object>> list = storeStock(c.p(0), "official");
            ok(c, Json.o("count", list.size(), "total", list.size(), "stores", list));
        } else if (c.is("GET", "v1/product_inventories/*/dealers")) {
            product(c.p(0));
            String keyword = c.q("keyword");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : storeStock(c.p(0), "dealer")) {
                if (keyword == null || (s.get("name") + " " + s.get("address")).contains(keyword)) {
                    list.add(s);
                }
            }
            List<Map<String, Object>> page = Json.page(list, c.qInt("offset", 0), c.qInt("limit", 20));
            ok(c, Json.o("count", page.size(), "total", list.size(), "stores", page));
        } else if (c.is("GET", "v1/categories")) {
            categories(c);
        } else if (c.is("GET", "v1/product_reviews/*")) {
            reviews(c);
        } else if (c.is("GET", "v1/product_reviews/*/description")) {
            List<JsonObject> list = reviewsOf(c.p(0));
            ok(c, Json.o("product_id", c.p(0), "total_count", list.size(), "average_score", average(list, "rating")));
        } else {
            return false;
        }
        return true;
    }

    private JsonObject product(String id) {
        JsonObject p = shop.productOf(id);
        if (p == null) {
            throw fail(404, NO_DATA, "商品が見つかりません");
        }
        return p;
    }

    /** SKU (または商品の全 SKU) の在庫がある店舗. type が null なら種別を問わない. */
    private List<Map<String, Object>> storeStock(String id, String type) {
        List<String> skus = shop.isSku(id) ? List.of(id) : shop.skus(shop.productOf(id));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject s : shop.stores) {
            int count = 0;
            for (String sku : skus) {
                count += Shop.storeStock(s, sku);
            }
            if (count > 0 && (type == null || type.equals(Json.str(s, "store_type")))) {
                list.add(Json.o("id", Json.str(s, "id"), "name", Json.str(s, "name"), "address", Json.str(s, "address_1"),
                        "tel", Json.str(s, "phone"), "store_type", Json.str(s, "store_type"), "prefecture", Json.str(s, "prefecture"),
                        "status_text", count >= 3 ? "在庫あり" : "残りわずか"));
            }
        }
        return list;
    }

    private void stockStatus(Call c, User user) {
        List<Object> results = new ArrayList<>();
        for (String set : String.valueOf(c.q("product_sets")).split(",")) {
            String[] parts = set.trim().split(":");
            String sku = parts[0];
            int quantity;
            try {
                quantity = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 1;
            } catch (NumberFormatException e) {
                throw fail(400, BAD_REQUEST, "product_sets は SKU:数量 の並びです");
            }
            JsonObject p = shop.isSku(sku) ? shop.productOf(sku) : null;
            int ats = p == null ? 0 : shop.ats(sku);
            boolean orderable = p != null && ats >= quantity && quantity > 0;
            String message, status, sub = "";
            if (p == null) {
                message = status = "お取り扱いがありません";
            } else if (orderable) {
                message = ats <= 3 ? "残りわずか" : "在庫あり";
                status = ats <= 3 ? "残り" + ats + "点" : "在庫あり";
            } else if (ats > 0) {
                message = status = "在庫が足りません";
                sub = "ご注文は" + ats + "点までです";
            } else {
                message = status = "在庫なし";
                sub = Json.bool(p, "bisn") ? "再入荷のお知らせを受け取れます" : "";
            }
            boolean requested = user != null && user.customer != null && bisn.contains(user.customer.id + "|" + sku);
            // bisn_request: 再入荷のお知らせをまだ申し込める (在庫なし, お知らせ対象, 未申込)
            boolean canRequest = p != null && !orderable && Json.bool(p, "bisn") && !requested;
            results.add(Json.o("product_id", sku, "orderable", orderable, "bisn_request", canRequest,
                    "message", message, "status_message", status, "sub_message", sub));
        }
        ok(c, Json.o("results", results, "total_count", results.size()));
    }

    private void suggest(Call c) {
        String q = String.valueOf(c.q("q")).toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        List<String> phrases = new ArrayList<>();
        for (JsonObject p : shop.productById.values()) {
            if (Json.str(p, "name").toLowerCase(Locale.ROOT).contains(q)) {
                found.add(Json.o("product_id", Json.str(p, "id"), "product_name", Json.str(p, "name"),
                        "image", Shop.link(Shop.image(p, Json.strings(p, "colors").get(0), ""))));
                phrases.add(Json.str(p, "name"));
            }
        }
        ok(c, Json.o("query", c.q("q"), "suggested_phrases", phrases, "product_suggestions", Json.o("products", found)));
    }

    private void categories(Call c) {
        String cgid = c.q("cgid");
        List<JsonObject> level = Json.objects(shop.products, "categories");
        if (cgid != null) {
            JsonObject parent = Search.category(level, cgid);
            if (parent == null) {
                throw fail(404, NO_DATA, "カテゴリーが見つかりません");
            }
            level = Json.objects(parent, "children");
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject category : level) {
            list.add(Json.o("id", Json.str(category, "id"), "name", Json.str(category, "name"),
                    "child_category", !Json.objects(category, "children").isEmpty()));
        }
        ok(c, Json.o("count", list.size(), "total", list.size(), "categories", list));
    }

    // ---- レビュー

    /** 商品 (または SKU の商品) のレビュー, 新しい順. */
    private List<JsonObject> reviewsOf(String id) {
        JsonObject p = shop.productOf(id);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : shop.reviews) {
            if (p != null && Json.str(p, "id").equals(Json.str(shop.productOf(Json.str(r, "product_id")), "id"))) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "created_at")).reversed());
        return list;
    }

    private static Double average(List<JsonObject> list, String key) {
        double sum = 0;
        int n = 0;
        for (JsonObject r : list) {
            int v = Json.integer(r, key, 0);
            if (v > 0) {
                sum += v;
                n++;
            }
        }
        return n == 0 ? 0.0 : Math.round(sum / n * 10) / 10.0;
    }

    private void reviews(Call c) {
        List<JsonObject> all = reviewsOf(c.p(0));
        int offset = c.qInt("offset", 0), limit = c.qInt("limit", 10);
        List<Object> page = new ArrayList<>();
        for (JsonObject r : Json.page(all, offset, limit)) {
            page.add(Json.o("score", Json.integer(r, "rating", 0), "title", Json.str(r, "title"), "content", Json.str(r, "content"),
                    "created_at_text", Json.str(r, "created_at").replace("-", "/"), "images", r.get("images"),
                    "display_name", Json.str(r, "display_name"), "reviewer_property", Json.str(r, "reviewer_property"),
                    "comment", r.get("comment")));
        }
        ok(c, Json.o("product_id", c.p(0), "page", limit > 0 ? offset / limit + 1 : 1, "average_score", average(all, "rating"),
                "total_count", all.size(), "fitting_score", average(all, "fitting_score"), "reviews", page));
    }

    /** 投稿の項目ごとの誤り. posting なら投稿者 (demandware_id) と二重投稿も見る. */
    private Map<String, String> validateReview(JsonObject in, Shop.Customer customer, boolean posting) {
        Map<String, String> errors = new LinkedHashMap<>();
        JsonObject p = shop.productOf(Json.str(in, "product_id"));
        if (p == null) {
            errors.put("product_id", "商品が見つかりません");
        }
        String title = Json.str(in, "title"), content = Json.str(in, "content"), name = Json.str(in, "display_name");
        if (title == null || title.isBlank() || title.length() > 50) {
            errors.put("title", "タイトルを50文字以内で入力してください");
        }
        if (content == null || content.isBlank() || content.length() > 1000) {
            errors.put("content", "本文を1000文字以内で入力してください");
        }
        if (name == null || name.isBlank() || name.length() > 20) {
            errors.put("display_name", "ニックネームを20文字以内で入力してください");
        }
        int rating = in.has("rating") && !in.get("rating").isJsonNull() ? in.get("rating").getAsInt() : 0;
        if (rating < 1 || rating > 5) {
            errors.put("rating", "評価を選んでください");
        }
        JsonElement fitting = in.get("fitting_score");
        String fit = fitting == null || fitting.isJsonNull() ? "" : fitting.getAsString();
        if (!fit.isEmpty() && !fit.equals("0")) {
            boolean known = false;
            for (JsonObject f : Json.objects(Json.obj(Json.obj(config, "configurations"), "review"), "fittings")) {
                known |= fit.equals(Json.str(f, "score"));
            }
            if (!known) {
                errors.put("fitting_score", "サイズ感を選んでください");
            }
        }
        if (posting) {
            if (!customer.id.equals(Json.str(in, "demandware_id"))) {
                errors.put("demandware_id", "会員情報が一致しません");
            } else if (p != null) {
                for (JsonObject r : reviewsOf(Json.str(p, "id"))) {
                    if (customer.id.equals(Json.str(r, "customer_id"))) {
                        errors.put("demandware_id", "この商品のレビューは投稿済みです");
                    }
                }
            }
        }
        return errors;
    }

    // ---- 会員だけのもの

    private boolean member(Call c, User user) {
        if (c.is("POST", "v1/product_reviews/validate") || c.is("POST", "v1/product_reviews")) {
            Shop.Customer customer = needMember(user);
            Shop.Token dw = shop.token(c.header("x-dw-authorization"));
            if (dw == null || dw.customer != customer) {
                throw fail(401, INVALID_API_KEY, "ログインし直してください");
            }
            JsonObject in = c.jsonObject();
            boolean posting = c.path.equals("v1/product_reviews");
            Map<String, String> errors = validateReview(in, customer, posting);
            if (!posting) {
                ok(c, Json.o("valid", errors.isEmpty(), "items", errors));
            } else if (!errors.isEmpty()) {
                Map<String, Object> body = new LinkedHashMap<>(errors);
                body.put("productId", errors.get("product_id"));
                body.put("productName", errors.get("product_name"));
                throw new Call.Fail(400, Json.o("error", "validation", "status",
                        Json.o("code", BAD_REQUEST, "message", "入力内容に誤りがあります"), "errors", body));
            } else {
                JsonObject review = in.deepCopy();
                review.addProperty("product_id", Json.str(shop.productOf(Json.str(in, "product_id")), "id"));
                review.addProperty("customer_id", customer.id);
                review.addProperty("created_at", LocalDate.now(JST).toString());
                shop.reviews.add(review);
                ok(c, Json.o());
            }
        } else if (c.is("POST", "v1/bisn_requests")) {
            Shop.Customer customer = needMember(user);
            String sku = c.form().get("product_id");
            if (!shop.isSku(sku)) {
                throw fail(404, NO_DATA, "商品が見つかりません");
            }
            bisn.add(customer.id + "|" + sku);
            c.json(200, Json.o("code", 200, "message", "OK"));
        } else if (c.is("POST", "v1/me/barcode")) {
            Shop.Customer customer = needMember(user);
            Map<String, String> form = c.form();
            if (!customer.id.equals(form.get("service_user_id"))) {
                throw fail(403, INVALID_API_KEY, "会員情報が一致しません");
            }
            if (form.get("service_user_code") != null && !form.get("service_user_code").equals(customer.barcode)) {
                throw fail(400, BAD_REQUEST, "会員番号が一致しません");
            }
            ok(c, Json.o("user_id", customer.no, "service_user_id", customer.id,
                    "barcode", c.base() + "/web/img/barcode/" + customer.barcode + ".png"));
        } else if (c.is("GET", "v1/me/order_inquiries")) {
            Shop.Customer customer = needMember(user);
            int period = c.qInt("period", 0);
            LocalDate since = period > 0 ? LocalDate.now(JST).minusMonths(period) : LocalDate.MIN;
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject order : customer.orders) {
                if (!LocalDate.parse(Json.str(order, "order_date")).isBefore(since)) {
                    JsonObject copy = order.deepCopy();
                    for (JsonObject detail : Json.objects(copy, "details")) {
                        detail.addProperty("existence", shop.productOf(Json.str(detail, "item_id")) != null);
                    }
                    orders.add(copy);
                }
            }
            orders.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "order_date")).reversed());
            ok(c, Json.o("results", orders, "total_count", orders.size()));
        } else {
            return false;
        }
        return true;
    }
}
