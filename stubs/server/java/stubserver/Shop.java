/*
 * 置き換えサーバー (バックエンドの代わり): 商品・在庫・店舗・会員・トークン・カート・ほしい物リスト・注文.
 * CMS, Demandware, ストアフロントの 3 つが同じこの状態を読み書きする. 値は見本データから作り, メモリーだけに持つ.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Shop {

    static final long TOKEN_LIFETIME_MS = 30 * 60 * 1000L;
    static final int MAX_LOGIN_FAILURES = 5;

    static final class Customer {
        String id, no, login, email, passwordHash;
        String firstName, lastName, firstNameKana, lastNameKana, phone, barcode, proCode, birthday;
        Integer gender;
        boolean newsletter, locked;
        int failures;
        Boolean brand, provisions;
        final List<Object> addresses = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        WishList wishList;
    }

    /** DW のアクセス・トークン. customer が null ならゲスト. */
    static final class Token {
        String value, guestId;
        Customer customer;
        long expires;
    }

    static final class Basket {
        String id, ownerGuest;
        Customer owner;
        final List<Item> items = new ArrayList<>();
    }

    static final class Item {
        String id, sku;
        int quantity;
    }

    static final class WishList {
        String id;
        final List<Item> items = new ArrayList<>();
    }

    final JsonObject products;
    final Map<String, JsonObject> productById = new LinkedHashMap<>();
    final List<JsonObject> stores;
    final Map<String, Integer> online = new HashMap<>();
    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Basket> baskets = new LinkedHashMap<>();
    final List<JsonObject> reviews;
    private int serial = 1000;

    Shop(Path dir) {
        products = Json.read(dir, "products.json");
        for (JsonObject p : Json.objects(products, "products")) {
            productById.put(Json.str(p, "id"), p);
            for (Map.Entry<String, com.google.gson.JsonElement> e : Json.obj(p, "stock").entrySet()) {
                online.put(Json.str(p, "id") + "-" + e.getKey(), e.getValue().getAsInt());
            }
        }
        stores = Json.objects(Json.read(dir, "stores.json"), "stores");
        JsonObject seed = Json.read(dir, "customers.json");
        for (JsonObject c : Json.objects(seed, "customers")) {
            Customer customer = new Customer();
            customer.id = Json.str(c, "customer_id");
            customer.no = Json.str(c, "customer_no");
            customer.login = Json.str(c, "login");
            customer.email = Json.str(c, "email");
            customer.passwordHash = hash(Json.str(c, "password"));
            customer.firstName = Json.str(c, "first_name");
            customer.lastName = Json.str(c, "last_name");
            customer.firstNameKana = Json.str(c, "first_name_kana");
            customer.lastNameKana = Json.str(c, "last_name_kana");
            customer.phone = Json.str(c, "phone_home");
            customer.barcode = Json.str(c, "barcode_no");
            customer.proCode = Json.str(c, "pro_program_offer_code");
            customer.orders.addAll(Json.objects(c, "orders"));
            List<String> wished = Json.strings(c, "wish_list");
            if (!wished.isEmpty()) {
                WishList list = wishList(customer);
                for (String sku : wished) {
                    addWish(list, sku);
                }
            }
            customers.put(customer.id, customer);
        }
        reviews = Json.objects(seed, "reviews");
    }

    String next(String prefix) {
        return prefix + (++serial);
    }

    static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- 会員とトークン

    Customer byLogin(String login) {
        for (Customer c : customers.values()) {
            if (c.login != null && c.login.equalsIgnoreCase(login)) {
                return c;
            }
        }
        return null;
    }

    Token issue(Customer customer, String guestId) {
        Token token = new Token();
        token.value = UUID.randomUUID().toString().replace("-", "");
        token.customer = customer;
        token.guestId = customer == null ? (guestId == null ? next("guest") : guestId) : null;
        token.expires = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
        tokens.put(token.value, token);
        return token;
    }

    /** "Bearer xxx" か "xxx" から, 期限内のトークン. なければ null. */
    Token token(String header) {
        if (header == null) {
            return null;
        }
        String value = header.startsWith("Bearer ") ? header.substring(7).trim() : header.trim();
        Token token = tokens.get(value);
        return token == null || token.expires < System.currentTimeMillis() ? null : token;
    }

    Map<String, Object> customerJson(Customer c) {
        // _v is always "20.4" here, whatever API version the request named, whereas OCAPI answers
        // with the version that was requested; the product and basket documents in this stub fix
        // it the same way.
        return Json.o("_v", "20.4", "_type", "customer", "auth_type", "registered",
                "customer_id", c.id, "customer_no", c.no, "login", c.login, "email", c.email,
                "first_name", c.firstName, "last_name", c.lastName,
                "c_firstNameKana", c.firstNameKana, "c_lastNameKana", c.lastNameKana,
                "phone_home", c.phone, "birthday", c.birthday, "gender", c.gender,
                "c_barcodeNo", c.barcode, "c_proProgramOfferCode", c.proCode);
    }

    // ---- 商品

    /** SKU (商品ID-色-サイズ) か商品ID から商品. */
    JsonObject productOf(String id) {
        if (id == null) {
            return null;
        }
        JsonObject p = productById.get(id);
        if (p != null) {
            return p;
        }
        String[] parts = id.split("-", 3);
        p = parts.length == 3 ? productById.get(parts[0]) : null;
        return p != null && Json.strings(p, "colors").contains(parts[1]) && Json.strings(p, "sizes").contains(parts[2]) ? p : null;
    }

    boolean isSku(String id) {
        return productOf(id) != null && !productById.containsKey(id);
    }

    static String colorOf(String sku) {
        return sku.split("-", 3)[1];
    }

    static String sizeOf(String sku) {
        return sku.split("-", 3)[2];
    }

    int ats(String sku) {
        return online.getOrDefault(sku, 0);
    }

    String colorName(String code) {
        return Json.str(Json.obj(Json.obj(products, "colors"), code), "name");
    }

    static String image(JsonObject p, String color, String suffix) {
        return "{base}/web/img/products/" + Json.str(p, "id") + "_" + color + suffix + ".png";
    }

    static Map<String, Object> link(String url) {
        return Json.o("dis_base_link", url);
    }

    static boolean onSale(JsonObject p) {
        return p.has("sale_price");
    }

    /** 売値 (セール中ならセール価格). */
    static int salePrice(JsonObject p) {
        return onSale(p) ? Json.integer(p, "sale_price", 0) : Json.integer(p, "price", 0);
    }

    static Map<String, Object> prices(JsonObject p) {
        String price = String.valueOf(Json.integer(p, "price", 0));
        if (!onSale(p)) {
            return Json.o("price", price);
        }
        String sale = String.valueOf(salePrice(p));
        return Json.o("price", price, "discount", Json.o("range", false, "min", sale, "max", sale));
    }

    List<String> skus(JsonObject p) {
        List<String> list = new ArrayList<>();
        for (String color : Json.strings(p, "colors")) {
            for (String size : Json.strings(p, "sizes")) {
                list.add(Json.str(p, "id") + "-" + color + "-" + size);
            }
        }
        return list;
    }

    boolean anyStock(JsonObject p) {
        for (String sku : skus(p)) {
            if (ats(sku) > 0) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> colorValue(JsonObject p, String color) {
        boolean orderable = false;
        for (String size : Json.strings(p, "sizes")) {
            orderable |= ats(Json.str(p, "id") + "-" + color + "-" + size) > 0;
        }
        return Json.o("_type", "variation_attribute_value", "value", color, "name", colorName(color),
                "image", link(image(p, color, "")), "image_swatch", link(image(p, color, "_sw")), "orderable", orderable);
    }

    private Map<String, Object> attribute(String id, String name, List<Map<String, Object>> values) {
        return Json.o("_type", "variation_attribute", "id", id, "name", name, "values", values);
    }

    private List<Map<String, Object>> colorValues(JsonObject p) {
        List<Map<String, Object>> values = new ArrayList<>();
        for (String color : Json.strings(p, "colors")) {
            values.add(colorValue(p, color));
        }
        return values;
    }

    private List<Map<String, Object>> sizeValues(JsonObject p) {
        List<Map<String, Object>> values = new ArrayList<>();
        for (String size : Json.strings(p, "sizes")) {
            values.add(Json.o("_type", "variation_attribute_value", "value", size, "name", size));
        }
        return values;
    }

    private List<Object> imageGroups(JsonObject p, String color) {
        String title = Json.str(p, "name");
        List<Map<String, Object>> colorAttr = List.of(Json.o("value", color));
        return List.of(
                Json.o("view_type", "hi-res", "images", List.of(Json.o("dis_base_link", image(p, color, ""), "title", title, "alt", title)),
                        "variation_attributes", List.of(attribute("color", "カラー", colorAttr))),
                Json.o("view_type", "swatch", "images", List.of(Json.o("dis_base_link", image(p, color, "_sw"), "title", title, "alt", title)),
                        "variation_attributes", List.of(attribute("color", "カラー", colorAttr))));
    }

    /** 検索結果の 1 件 (ProductSearch). price_low はセール中の商品だけ (null のキーは送らない). */
    Map<String, Object> hit(JsonObject p) {
        String first = Json.strings(p, "colors").get(0);
        return Json.o("_type", "product_search_hit", "product_id", Json.str(p, "id"), "product_name", Json.str(p, "name"),
                "c_featureColor", first, "prices", prices(p), "price_max", Json.integer(p, "price", 0), "price_low", onSale(p) ? salePrice(p) : null,
                "currency", "JPY", "image", link(image(p, first, "")), "link", "{base}/web/products/" + Json.str(p, "id"),
                "orderable", anyStock(p), "product_type", Json.o("master", true, "_type", "product_type"),
                "variation_attributes", List.of(attribute("color", "カラー", colorValues(p))));
    }

    /** 商品詳細 (Product). */
    Map<String, Object> product(JsonObject p) {
        String id = Json.str(p, "id");
        Map<String, Object> json = Json.o("_v", "20.4", "_type", "product", "id", id, "name", Json.str(p, "name"),
                "page_title", Json.str(p, "name"), "page_description", Json.str(p, "short_description"),
                "brand", Json.str(p, "brand"), "short_description", Json.str(p, "short_description"),
                "long_description", Json.str(p, "long_description"), "c_fit", Json.str(p, "fit"), "c_product_serial", id,
                "c_sizeChartID", Json.str(p, "size_chart"), "c_facilityID", Json.strings(p, "facilities"),
                "c_materialID", Json.strings(p, "materials"), "c_technologyID", Json.strings(p, "technologies"),
                "primary_category_id", Json.strings(p, "categories").get(0),
                "c_featureColor", Json.strings(p, "colors").get(0), "orderable", anyStock(p),
                "master", Json.o("master_id", id, "orderable", anyStock(p)), "prices", prices(p));
        int n = 1;
        for (List<String> detail : details(p)) {
            json.put("c_productDetailHeader" + n, detail.get(0));
            json.put("c_productDetail" + n, detail.get(1));
            n++;
        }
        List<Object> groups = new ArrayList<>();
        for (String color : Json.strings(p, "colors")) {
            groups.addAll(imageGroups(p, color));
        }
        json.put("image_groups", groups);
        json.put("variation_attributes", List.of(attribute("color", "カラー", colorValues(p)), attribute("size", "サイズ", sizeValues(p))));
        // SKU の一覧は v1/products/{id}/variations が返す (アプリはそちらで商品に付け足す)
        return json;
    }

    private static List<List<String>> details(JsonObject p) {
        List<List<String>> list = new ArrayList<>();
        String[][] pairs = p.has("details") ? Call.GSON.fromJson(p.get("details"), String[][].class) : new String[0][];
        for (String[] pair : pairs) {
            list.add(List.of(pair));
        }
        return list;
    }

    /** SKU 1 件 (Variant). 知らない ID なら available:false だけ. */
    Map<String, Object> variant(String sku) {
        JsonObject p = productOf(sku);
        if (p == null) {
            return Json.o("id", sku, "product_id", sku, "available", false, "orderable", false);
        }
        if (!isSku(sku)) {
            sku = skus(p).get(0);
        }
        String color = colorOf(sku), size = sizeOf(sku);
        int ats = ats(sku);
        return Json.o("_type", "product", "id", sku, "product_id", sku, "name", Json.str(p, "name"), "available", true,
                "orderable", ats > 0, "c_color", color, "c_size", size, "color", color, "size", size,
                "variation_values", Json.o("color", color, "size", size),
                "variation_attributes", List.of(attribute("color", "カラー", List.of(colorValue(p, color))),
                        attribute("size", "サイズ", List.of(Json.o("value", size, "name", size)))),
                "image_groups", imageGroups(p, color),
                "inventory", Json.o("_type", "inventory", "id", "inventory_online", "ats", ats, "stock_level", ats,
                        "orderable", ats > 0, "preorderable", false),
                "prices", prices(p), "c_is_sale", String.valueOf(onSale(p)),
                "c_enableBISN", Json.bool(p, "bisn"), "c_availableForInStorePickup", Json.bool(p, "pickup"),
                "master", Json.o("master_id", Json.str(p, "id")), "master_id", Json.str(p, "id"),
                "original_url", "{base}/web/products/" + Json.str(p, "id"));
    }

    // ---- カートとほしい物リスト

    Basket basketFor(Token token) {
        for (Basket b : baskets.values()) {
            if (owns(token, b)) {
                return b;
            }
        }
        return null;
    }

    static boolean owns(Token token, Basket b) {
        return token.customer != null ? token.customer == b.owner : b.owner == null && token.guestId.equals(b.ownerGuest);
    }

    Basket newBasket(Token token) {
        Basket basket = new Basket();
        basket.id = next("bk");
        basket.owner = token.customer;
        basket.ownerGuest = token.guestId;
        baskets.put(basket.id, basket);
        return basket;
    }

    Map<String, Object> basketJson(Basket b) {
        List<Object> items = new ArrayList<>();
        int total = 0;
        for (Item item : b.items) {
            JsonObject p = productOf(item.sku);
            // Tax is always the 10% already inside the line price, using integer division. For
            // example, a line of 1100 gives 1100 - 1100*10/11 = 100, and a line of 1000 gives 1000
            // - 909 = 91. OCAPI takes rates from configured tax classes and adds shipping and
            // order-level adjustments to order_total. This stub has no shipping or order
            // discounts, so order_total is just the sum of the lines.
            int unit = salePrice(p), line = unit * item.quantity, tax = line - line * 10 / 11;
            total += line;
            items.add(Json.o("_type", "product_item", "item_id", item.id, "product_id", item.sku,
                    "product_name", Json.str(p, "name"), "item_text", Json.str(p, "name"), "quantity", item.quantity,
                    "base_price", unit, "price", line, "price_after_item_discount", line, "price_after_order_discount", line,
                    "adjusted_tax", tax, "tax", tax, "tax_basis", line, "tax_class_id", "standard", "tax_rate", 0.1,
                    "shipment_id", "me", "bonus_product_line_item", false));
        }
        return Json.o("_v", "20.4", "_type", "basket", "basket_id", b.id, "currency", "JPY",
                "customer_info", b.owner == null ? null : Json.o("customer_id", b.owner.id, "email", b.owner.email),
                "product_items", items, "product_sub_total", total, "product_total", total, "order_total", total);
    }

    WishList wishList(Customer c) {
        if (c.wishList == null) {
            c.wishList = new WishList();
            c.wishList.id = next("wl");
        }
        return c.wishList;
    }

    Item addWish(WishList list, String sku) {
        for (Item item : list.items) {
            if (item.sku.equals(sku)) {
                return item;
            }
        }
        Item item = new Item();
        item.id = next("wi");
        item.sku = sku;
        item.quantity = 1;
        list.items.add(item);
        return item;
    }

    Map<String, Object> wishItemJson(Item item, boolean withProduct) {
        JsonObject p = productOf(item.sku);
        Map<String, Object> json = Json.o("_type", "customer_product_list_item", "id", item.id, "product_id", item.sku,
                "quantity", item.quantity, "priority", 1, "public", false, "type", "product");
        if (withProduct && p != null) {
            String color = isSku(item.sku) ? colorOf(item.sku) : Json.strings(p, "colors").get(0);
            json.put("product", Json.o("id", item.sku, "name", Json.str(p, "name"), "master", Json.o("master_id", Json.str(p, "id")),
                    "image_groups", imageGroups(p, color), "prices", prices(p)));
            json.put("master_id", Json.str(p, "id"));
        }
        return json;
    }

    // ---- 注文

    /** カートを注文にする: 在庫を減らし, 注文履歴に加え, カートを空にする. 在庫が足りなければ null. */
    JsonObject placeOrder(Basket b, String date) {
        for (Item item : b.items) {
            if (ats(item.sku) < item.quantity) {
                return null;
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", next("W000"));
        order.addProperty("order_date", date);
        order.addProperty("order_place", "オンラインストア");
        List<Object> details = new ArrayList<>();
        int n = 1;
        for (Item item : b.items) {
            JsonObject p = productOf(item.sku);
            online.put(item.sku, ats(item.sku) - item.quantity);
            details.add(Json.o("line_seq_number", String.valueOf(n++), "status", "受付済み", "item_id", item.sku,
                    "product_name", Json.str(p, "name"), "size", sizeOf(item.sku), "color", colorName(colorOf(item.sku)),
                    "order_quantity", item.quantity, "image", image(p, colorOf(item.sku), ""), "price", salePrice(p) * item.quantity));
        }
        order.add("details", Call.GSON.toJsonTree(details));
        b.owner.orders.add(order);
        b.items.clear();
        return order;
    }

    // ---- 店舗

    JsonObject store(String id) {
        for (JsonObject s : stores) {
            if (Json.str(s, "id").equals(id)) {
                return s;
            }
        }
        return null;
    }

    static int storeStock(JsonObject store, String sku) {
        return Json.integer(Json.obj(store, "stock"), sku, 0);
    }
}
