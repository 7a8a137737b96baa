/*
 * 置き換えサーバー (バックエンドの代わり): 商品検索 GET v1/products/search.
 * refine (refine_1=color=BLK%7CNVY,refine_2=cgid=mens-jackets など), q, sort, start, count から答えを作る.
 * 属性が違えば AND, 同じ属性の値どうしとカテゴリーどうしは OR. 絞り込みの候補 (refinements) は結果から数える.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers a product search from the shop's products. The constructor reads refine into
 * attribute→values: it splits entries on commas or ampersands, drops a refine_N= prefix, splits
 * values on | or %7C, and skips entries with no key before =. matches needs every attribute to
 * have at least one matching value: cgid through the category tree including child categories,
 * color and size through the product's colors or sizes list, and any other attribute always
 * passes. Each q word must then occur in the lowercased text. answer sorts by sale price or, by
 * default, newest created first, pages from start with a count of 20 by default, and counts
 * refinements over all matches.
 */
final class Search {

    private final Shop shop;
    private final Call call;
    /** 属性 → 選ばれた値. "cgid" はカテゴリー. */
    private final Map<String, List<String>> refine = new LinkedHashMap<>();

    Search(Shop shop, Call call) {
        this.shop = shop;
        this.call = call;
        String raw = call.q("refine");
        if (raw != null) {
            for (String entry : raw.split("[,&]")) {
                String body = entry.replaceFirst("^refine_\\d+=", "");
                int eq = body.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                List<String> values = refine.computeIfAbsent(body.substring(0, eq), k -> new ArrayList<>());
                for (String value : body.substring(eq + 1).split("%7C|%7c|\\|")) {
                    if (!value.isEmpty()) {
                        values.add(value);
                    }
                }
            }
        }
    }

    static JsonObject category(List<JsonObject> level, String id) {
        for (JsonObject category : level) {
            if (Json.str(category, "id").equals(id)) {
                return category;
            }
            JsonObject found = category(Json.objects(category, "children"), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 商品がカテゴリー (その子カテゴリーを含む) に入っているか. */
    private boolean inCategory(JsonObject p, JsonObject category) {
        if (Json.strings(p, "categories").contains(Json.str(category, "id"))) {
            return true;
        }
        for (JsonObject child : Json.objects(category, "children")) {
            if (inCategory(p, child)) {
                return true;
            }
        }
        return false;
    }

    private boolean matches(JsonObject p) {
        for (Map.Entry<String, List<String>> e : refine.entrySet()) {
            boolean any = false;
            for (String value : e.getValue()) {
                if (e.getKey().equals("cgid")) {
                    JsonObject category = category(Json.objects(shop.products, "categories"), value);
                    any |= category != null && inCategory(p, category);
                } else if (e.getKey().equals("color") || e.getKey().equals("size")) {
                    any |= Json.strings(p, e.getKey() + "s").contains(value);
                } else {
                    any = true;
                }
            }
            if (!any) {
                return false;
            }
        }
        String q = call.q("q");
        if (q != null) {
            StringBuilder text = new StringBuilder(Json.str(p, "name") + " " + Json.str(p, "short_description"));
            for (String id : Json.strings(p, "categories")) {
                text.append(' ').append(Json.str(category(Json.objects(shop.products, "categories"), id), "name"));
            }
            for (String color : Json.strings(p, "colors")) {
                text.append(' ').append(shop.colorName(color)).append(' ').append(color);
            }
            String haystack = text.toString().toLowerCase(Locale.ROOT);
            for (String token : q.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
                if (!haystack.contains(token)) {
                    return false;
                }
            }
        }
        return true;
    }

    void answer() {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : shop.productById.values()) {
            if (matches(p)) {
                found.add(p);
            }
        }
        String sort = call.q("sort") == null ? "new" : call.q("sort");
        switch (sort) {
            case "price-high-to-low":
                found.sort(Comparator.comparing(Shop::salePrice).reversed());
                break;
            case "price-low-to-high":
                found.sort(Comparator.comparing(Shop::salePrice));
                break;
            default:
                found.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "created")).reversed());
        }
        List<Object> hits = new ArrayList<>();
        for (JsonObject p : Json.page(found, call.qInt("start", 0), call.qInt("count", 20))) {
            hits.add(shop.hit(p));
        }
        Map<String, String> selected = new LinkedHashMap<>();
        refine.forEach((key, values) -> selected.put(key, String.join("|", values)));
        Map<String, Object> body = Json.o("count", hits.size(), "total", found.size(), "start", call.qInt("start", 0),
                "query", call.q("q"), "outlet_type", "some", "hits", hits, "refinements", refinements(found),
                "selected_refinements", selected, "selected_sorting_option", call.q("sort"),
                "sorting_options", shop.products.get("sorting_options"));
        body.put("status", Json.o("code", 200, "message", "OK"));
        call.json(200, body);
    }

    private List<Object> refinements(List<JsonObject> found) {
        List<Object> colors = new ArrayList<>(), sizes = new ArrayList<>();
        Map<String, Integer> colorHits = new LinkedHashMap<>(), sizeHits = new LinkedHashMap<>();
        for (JsonObject p : found) {
            Json.strings(p, "colors").forEach(v -> colorHits.merge(v, 1, Integer::sum));
            Json.strings(p, "sizes").forEach(v -> sizeHits.merge(v, 1, Integer::sum));
        }
        colorHits.forEach((v, n) -> colors.add(Json.o("value", v, "label", shop.colorName(v),
                "presentation_id", Json.str(Json.obj(Json.obj(shop.products, "colors"), v), "hex"), "hit_count", n)));
        sizeHits.forEach((v, n) -> sizes.add(Json.o("value", v, "label", v, "hit_count", n)));
        return List.of(Json.o("attribute_id", "cgid", "label", "カテゴリー", "values", categoryValues(Json.objects(shop.products, "categories"), found)),
                Json.o("attribute_id", "color", "label", "カラー", "values", colors),
                Json.o("attribute_id", "size", "label", "サイズ", "values", sizes));
    }

    private List<Object> categoryValues(List<JsonObject> level, List<JsonObject> found) {
        List<Object> values = new ArrayList<>();
        for (JsonObject category : level) {
            int count = 0;
            for (JsonObject p : found) {
                count += inCategory(p, category) ? 1 : 0;
            }
            if (count > 0) {
                values.add(Json.o("value", Json.str(category, "id"), "label", Json.str(category, "name"), "hit_count", count,
                        "values", categoryValues(Json.objects(category, "children"), found)));
            }
        }
        return values;
    }
}
