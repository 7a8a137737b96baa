/*
 * 置き換えサーバー (バックエンドの代わり): Demandware OCAPI の shop API (/dw/shop/v20_4/...) と
 * ストアフロントのページ (/store/...: Customer-SessionRedirect, Cart-Show, Cart-PlaceOrder, Account-Show, Page-Show).
 * 認証は応答ヘッダー Authorization: Bearer で渡すトークン (30 分). 失敗は {"_v":"20.4","fault":{"type":..,"message":..}}.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves a set of shop API routes and storefront pages from the in-memory data in shop. handle
 * first requires the x-dw-client-id header to equal clientId and the path to start with
 * shop/v20_4/, then dispatches on method and path pattern, throwing each failure as a Call.Fail
 * that carries a fault body. Customer routes go through self, which needs a live bearer token
 * whose customer id equals the id in the path. Basket routes go through basket, which needs the
 * basket to exist and be owned by the token. auth and register put a fresh token into the response
 * Authorization header, and credentials logins lock an account once its failure count reaches
 * Shop.MAX_LOGIN_FAILURES. storefront turns a token passed as jwt into a random sid cookie kept in
 * sessions, and later pages find the customer by that cookie.
 */
final class Ocapi {

    private static final String VERSION = "shop/v20_4/";

    private final Shop shop;
    private final String clientId;
    /** パスワード再設定の受付 (管理用 GET /admin/password_resets で見える). */
    final List<Object> passwordResets = new ArrayList<>();
    /** ストアフロントのセッション (クッキー sid → 会員). */
    private final Map<String, Shop.Customer> sessions = new HashMap<>();

    Ocapi(Shop shop, String clientId) {
        this.shop = shop;
        this.clientId = clientId;
    }

    static Call.Fail fault(int status, String type, String message) {
        return new Call.Fail(status, Json.o("_v", "20.4", "fault", Json.o("type", type, "message", message)));
    }

    static boolean goodPassword(String password) {
        return password.length() >= 8 && password.length() <= 32 && password.matches(".*[A-Za-z].*") && password.matches(".*\\d.*");
    }

    void handle(Call c) {
        if (!clientId.equals(c.header("x-dw-client-id"))) {
            throw fault(401, "ClientAccessForbiddenException", "unknown x-dw-client-id");
        }
        if (!c.path.startsWith(VERSION)) {
            throw fault(404, "NotFoundException", c.path);
        }
        if (match(c, "POST", "customers/auth")) {
            auth(c);
        } else if (match(c, "POST", "customers")) {
            register(c);
        } else if (match(c, "POST", "customers/password_reset")) {
            Shop.Customer customer = shop.byLogin(Json.str(c.jsonObject(), "identification"));
            if (customer == null) {
                throw fault(404, "CustomerNotFoundException", "no such login");
            }
            // The request only adds the login and a time to passwordResets, and no reset token is
            // made, whereas the shop API generates a reset token and hands it to an afterPOST
            // hook.
            passwordResets.add(Json.o("login", customer.login, "requested_at", System.currentTimeMillis()));
            c.send(204, null, new byte[0]);
        } else if (match(c, "POST", "customers/*/addresses")) {
            Shop.Customer customer = self(c, c.p(0));
            JsonObject address = c.jsonObject();
            for (String key : List.of("address_id", "last_name", "postal_code", "city", "address1")) {
                if (Json.str(address, key) == null || Json.str(address, key).isBlank()) {
                    throw fault(400, "MissingAddressFieldException", key);
                }
            }
            address.addProperty("_type", "customer_address");
            customer.addresses.add(address);
            c.json(200, address);
        } else if (match(c, "GET", "customers/*")) {
            c.json(200, shop.customerJson(self(c, c.p(0))));
        } else if (match(c, "GET", "customers/*/product_lists")) {
            Shop.Customer customer = self(c, c.p(0));
            List<Object> data = new ArrayList<>();
            if (customer.wishList != null) {
                List<Object> items = new ArrayList<>();
                for (Shop.Item item : customer.wishList.items) {
                    items.add(shop.wishItemJson(item, false));
                }
                data.add(listJson(customer.wishList, items));
            }
            c.json(200, Json.o("_v", "20.4", "count", data.size(), "total", data.size(), "data", data));
        } else if (match(c, "POST", "customers/*/product_lists")) {
            Shop.Customer customer = self(c, c.p(0));
            // Only wish_list is accepted here, while the shop API also knows other product list
            // types such as gift_registry and shopping_list.
            if (!"wish_list".equals(Json.str(c.jsonObject(), "type"))) {
                throw fault(400, "InvalidProductListTypeException", "type");
            }
            c.json(200, listJson(shop.wishList(customer), null));
        } else if (match(c, "GET", "customers/*/product_lists/*/items")) {
            Shop.WishList list = list(c);
            List<Object> data = new ArrayList<>();
            for (Shop.Item item : Json.page(list.items, c.qInt("start", 0), c.qInt("count", 0))) {
                data.add(shop.wishItemJson(item, true));
            }
            c.json(200, Json.o("_v", "20.4", "count", data.size(), "total", list.items.size(), "start", c.qInt("start", 0), "data", data));
        } else if (match(c, "POST", "customers/*/product_lists/*/items")) {
            Shop.WishList list = list(c);
            String sku = Json.str(c.jsonObject(), "product_id");
            if (shop.productOf(sku) == null) {
                throw fault(400, "ProductNotFoundException", String.valueOf(sku));
            }
            c.json(200, shop.wishItemJson(shop.addWish(list, sku), false));
        } else if (match(c, "DELETE", "customers/*/product_lists/*/items/*")) {
            Shop.WishList list = list(c);
            if (!list.items.removeIf(item -> item.id.equals(c.p(2)))) {
                throw fault(404, "ProductListItemNotFoundException", c.p(2));
            }
            c.json(200, Json.o("_v", "20.4"));
        } else if (match(c, "GET", "customers/*/baskets")) {
            Shop.Customer customer = self(c, c.p(0));
            List<Object> baskets = new ArrayList<>();
            for (Shop.Basket b : shop.baskets.values()) {
                if (b.owner == customer) {
                    baskets.add(shop.basketJson(b));
                }
            }
            c.json(200, Json.o("_v", "20.4", "total", baskets.size(), "baskets", baskets));
        } else if (match(c, "POST", "baskets")) {
            Shop.Token token = bearer(c);
            Shop.Basket basket = shop.basketFor(token);
            c.json(200, shop.basketJson(basket != null ? basket : shop.newBasket(token)));
        } else if (match(c, "GET", "baskets/*")) {
            c.json(200, shop.basketJson(basket(c)));
        } else if (match(c, "POST", "baskets/*/items")) {
            addItems(c, basket(c));
        } else if (match(c, "DELETE", "baskets/*/items/*")) {
            Shop.Basket basket = basket(c);
            if (!basket.items.removeIf(item -> item.id.equals(c.p(1)))) {
                throw fault(404, "ProductItemNotFoundException", c.p(1));
            }
            c.json(200, shop.basketJson(basket));
        } else {
            // Any path not matched above gets a 404 fault here, although the shop API also serves
            // resources such as products, categories and orders.
            throw fault(404, "NotFoundException", c.path);
        }
    }

    private static boolean match(Call c, String method, String pattern) {
        return c.is(method, VERSION + pattern);
    }

    private Shop.Token bearer(Call c) {
        Shop.Token token = shop.token(c.header("Authorization"));
        if (token == null) {
            throw fault(401, "InvalidAccessTokenException", "access token is missing or expired");
        }
        return token;
    }

    /** トークンの会員が customerId の本人であること. */
    private Shop.Customer self(Call c, String customerId) {
        Shop.Token token = bearer(c);
        if (token.customer == null || !token.customer.id.equals(customerId)) {
            throw fault(403, "CustomerAccessForbiddenException", customerId);
        }
        return token.customer;
    }

    private Shop.WishList list(Call c) {
        Shop.Customer customer = self(c, c.p(0));
        if (customer.wishList == null || !customer.wishList.id.equals(c.p(1))) {
            throw fault(404, "ProductListNotFoundException", c.p(1));
        }
        return customer.wishList;
    }

    private static Map<String, Object> listJson(Shop.WishList list, List<Object> items) {
        return Json.o("_type", "customer_product_list", "id", list.id, "type", "wish_list", "public", false,
                "customer_product_list_items", items);
    }

    private Shop.Basket basket(Call c) {
        Shop.Token token = bearer(c);
        Shop.Basket basket = shop.baskets.get(c.p(0));
        if (basket == null) {
            throw fault(404, "BasketNotFoundException", c.p(0));
        }
        if (!Shop.owns(token, basket)) {
            throw fault(403, "BasketAccessForbiddenException", c.p(0));
        }
        return basket;
    }

    private void addItems(Call c, Shop.Basket basket) {
        JsonElement body = c.json();
        if (!body.isJsonArray()) {
            throw fault(400, "MalformedJsonException", "an array of product items is expected");
        }
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            String sku = Json.str(in, "product_id");
            int quantity = (int) Math.round(in.has("quantity") ? in.get("quantity").getAsDouble() : 1);
            Shop.Item existing = null;
            for (Shop.Item item : basket.items) {
                existing = item.sku.equals(sku) ? item : existing;
            }
            int wanted = quantity + (existing == null ? 0 : existing.quantity);
            if (!shop.isSku(sku) || quantity < 1 || shop.ats(sku) < wanted) {
                throw fault(400, "ProductItemNotAvailableException", "product " + sku + " is not available for quantity " + wanted);
            }
            if (existing == null) {
                existing = new Shop.Item();
                existing.id = shop.next("it");
                existing.sku = sku;
                basket.items.add(existing);
            }
            existing.quantity = wanted;
        }
        c.json(200, shop.basketJson(basket));
    }

    private void auth(Call c) {
        String type = Json.str(c.jsonObject(), "type");
        String header = c.header("Authorization");
        Shop.Token token;
        if ("guest".equals(type)) {
            token = shop.issue(null, null);
        } else if ("credentials".equals(type)) {
            if (header == null || !header.startsWith("Basic ")) {
                throw fault(401, "AuthenticationFailedException", "basic credentials are missing");
            }
            String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            Shop.Customer customer = colon < 0 ? null : shop.byLogin(pair.substring(0, colon));
            if (customer != null && customer.locked) {
                throw fault(401, "AuthenticationFailedException", "CUSTOMER_LOCKED");
            }
            if (customer == null || !customer.passwordHash.equals(Shop.hash(pair.substring(colon + 1)))) {
                if (customer != null && ++customer.failures >= Shop.MAX_LOGIN_FAILURES) {
                    customer.locked = true;
                }
                throw fault(401, "AuthenticationFailedException", "login or password is wrong");
            }
            customer.failures = 0;
            token = shop.issue(customer, null);
        } else if ("refresh".equals(type)) {
            Shop.Token old = shop.token(header);
            if (old == null) {
                throw fault(401, "AuthenticationFailedException", "the token can't be refreshed");
            }
            token = shop.issue(old.customer, old.guestId);
        } else {
            throw fault(400, "InvalidAuthTypeException", String.valueOf(type));
        }
        c.setHeader("Authorization", "Bearer " + token.value);
        c.json(200, token.customer != null ? shop.customerJson(token.customer)
                : Json.o("_v", "20.4", "_type", "customer", "auth_type", "guest", "customer_id", token.guestId));
    }

    private void register(Call c) {
        Shop.Token guest = bearer(c);
        if (guest.customer != null) {
            throw fault(400, "CustomerAlreadyRegisteredException", guest.customer.id);
        }
        JsonObject body = c.jsonObject();
        JsonObject in = Json.obj(body, "customer");
        String login = Json.str(in, "login"), email = Json.str(in, "email"), password = Json.str(body, "password");
        if (login == null || login.isBlank()) {
            throw fault(400, "MissingLoginException", "login");
        }
        if (email == null || email.isBlank()) {
            throw fault(400, "MissingEmailException", "email");
        }
        if (Json.str(in, "last_name") == null || Json.str(in, "last_name").isBlank()) {
            throw fault(400, "MissingLastNameException", "last_name");
        }
        if (!login.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fault(400, "InvalidLoginException", login);
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fault(400, "InvalidEmailException", email);
        }
        if (password == null || password.isEmpty()) {
            throw fault(400, "MissingPasswordException", "password");
        }
        if (!goodPassword(password)) {
            throw fault(400, "InvalidPasswordException", "8 to 32 letters and digits");
        }
        if (shop.byLogin(login) != null) {
            throw fault(400, "LoginAlreadyInUseException", login);
        }
        Shop.Customer customer = new Shop.Customer();
        customer.id = shop.next("c");
        customer.no = String.format("%08d", 20000000 + shop.customers.size() + 1);
        customer.barcode = ean13("29" + String.format("%010d", Long.parseLong(customer.no)));
        customer.login = login;
        customer.email = email;
        customer.passwordHash = Shop.hash(password);
        customer.firstName = Json.str(in, "first_name");
        customer.lastName = Json.str(in, "last_name");
        customer.firstNameKana = Json.str(in, in.has("c_firstNameKana") ? "c_firstNameKana" : "first_name_kana");
        customer.lastNameKana = Json.str(in, in.has("c_lastNameKana") ? "c_lastNameKana" : "last_name_kana");
        customer.phone = Json.str(in, "phone_home");
        customer.birthday = Json.str(in, "birthday");
        customer.gender = in.has("gender") && !in.get("gender").isJsonNull() ? in.get("gender").getAsInt() : null;
        customer.newsletter = Json.bool(in, "newsletter");
        customer.proCode = "";
        shop.customers.put(customer.id, customer);
        c.setHeader("Authorization", "Bearer " + shop.issue(customer, null).value);
        c.json(200, shop.customerJson(customer));
    }

    /** 12 桁に EAN-13 のチェック・ディジットを付ける. */
    static String ean13(String twelve) {
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (twelve.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        return twelve + (10 - sum % 10) % 10;
    }

    // ---- ストアフロント (ブラウザーで開くページ)

    void storefront(Call c) {
        String cookie = c.header("Cookie");
        String sid = cookie != null && cookie.matches(".*\\bsid=\\w+.*") ? cookie.replaceAll(".*\\bsid=(\\w+).*", "$1") : null;
        Shop.Customer customer = sid == null ? null : sessions.get(sid);
        if (c.is("GET", "Customer-SessionRedirect")) {
            Shop.Token token = shop.token(c.q("jwt"));
            String target = c.q("target") == null ? "Account-Show" : c.q("target");
            if (token == null || token.customer == null) {
                c.redirect("/store/Login-Show");
                return;
            }
            String newSid = UUID.randomUUID().toString().replace("-", "");
            sessions.put(newSid, token.customer);
            c.setHeader("Set-Cookie", "sid=" + newSid + "; Path=/store/; HttpOnly");
            c.redirect("/store/" + target + (c.q("cid") == null ? "" : "?cid=" + c.q("cid")));
        } else if (customer == null) {
            c.html(c.path.equals("Login-Show") ? 200 : 401, StubServer.page("ログイン", "<p>アプリからログインしてお進みください。</p>"));
        } else if (c.is("GET", "Cart-Show")) {
            Shop.Basket basket = null;
            for (Shop.Basket b : shop.baskets.values()) {
                basket = b.owner == customer ? b : basket;
            }
            StringBuilder html = new StringBuilder("<ul>");
            int total = 0;
            for (Shop.Item item : basket == null ? List.<Shop.Item>of() : basket.items) {
                JsonObject p = shop.productOf(item.sku);
                total += Shop.salePrice(p) * item.quantity;
                html.append("<li>").append(StubServer.esc(Json.str(p, "name"))).append(" (").append(item.sku).append(") × ")
                        .append(item.quantity).append("</li>");
            }
            html.append("</ul><p>合計 ").append(total).append(" 円</p>");
            if (total > 0) {
                html.append("<form method=\"post\" action=\"/store/Cart-PlaceOrder\"><button>注文する</button></form>");
            } else {
                html.append("<p>カートは空です。</p>");
            }
            c.html(200, StubServer.page("カート", html.toString()));
        } else if (c.is("POST", "Cart-PlaceOrder")) {
            Shop.Basket basket = null;
            for (Shop.Basket b : shop.baskets.values()) {
                basket = b.owner == customer && !b.items.isEmpty() ? b : basket;
            }
            JsonObject order = basket == null ? null : shop.placeOrder(basket, LocalDate.now(Cms.JST).toString());
            c.html(order == null ? 409 : 200, order == null
                    ? StubServer.page("ご注文", "<p>カートが空か, 在庫が足りない商品があります。</p>")
                    : StubServer.page("ご注文ありがとうございました", "<p>注文番号 " + Json.str(order, "order_id") + "</p>"));
        } else if (c.is("GET", "Account-Show")) {
            c.html(200, StubServer.page("会員情報", "<p>" + StubServer.esc(customer.lastName + " " + customer.firstName)
                    + "</p><p>" + StubServer.esc(customer.email) + "</p>"));
        } else if (c.is("GET", "Page-Show")) {
            c.html(200, StubServer.page("jp-repairs".equals(c.q("cid")) ? "修理の受付" : String.valueOf(c.q("cid")),
                    "<p>ページ " + StubServer.esc(String.valueOf(c.q("cid"))) + "</p>"));
        } else {
            c.html(404, StubServer.page("見つかりません", "<p>" + StubServer.esc(c.path) + "</p>"));
        }
    }
}
