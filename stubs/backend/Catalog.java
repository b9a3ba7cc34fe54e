// Stand-in for the app's REST backend, which can't be had here: cities, categories, shop and
// therapist lists with their filters, detail pages, comments, photos, videos and search.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import static backend.StandInServer.*;

/** Read side of the shops and therapists, filtered and paged by the params the app sends. */
final class Catalog {

    private Catalog() {
    }

    // ---------------------------------------------------------------- categories and places

    static List<JsonObject> seconds() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject top : rows("categories")) {
            for (JsonElement c : a(top, "child")) {
                for (JsonElement s : a(c.getAsJsonObject(), "second")) {
                    out.add(s.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static String catTitle(String id) {
        for (JsonObject s : seconds()) {
            if (s(s, "id").equals(id)) {
                return s(s, "title");
            }
        }
        return null;
    }

    static String catIcon(String id) {
        return img("cat/" + id + ".png");
    }

    /** The level-2 ids under a category id of any level. */
    static Set<String> expand(String id) {
        Set<String> out = new HashSet<>();
        for (JsonObject top : rows("categories")) {
            boolean inTop = id.equals(s(top, "id"));
            for (JsonElement ce : a(top, "child")) {
                JsonObject c = ce.getAsJsonObject();
                boolean inChild = inTop || id.equals(s(c, "id"));
                for (JsonElement se : a(c, "second")) {
                    if (inChild || id.equals(s(se.getAsJsonObject(), "id"))) {
                        out.add(s(se.getAsJsonObject(), "id"));
                    }
                }
            }
        }
        return out;
    }

    /** category_lable: the categories' titles, status 2 where the shop or therapist is approved for it. */
    static List<JsonObject> labels(JsonObject o) {
        List<String> approved = strs(a(o, "approved"));
        List<JsonObject> out = new ArrayList<>();
        for (String c : strs(a(o, "categories"))) {
            out.add(obj("title", catTitle(c), "status", approved.contains(c) ? 2 : 1));
        }
        return out;
    }

    /** The 4 category tabs as {title, child:[{title, second:[{id,title,…}]}]}. */
    static List<JsonObject> tree(boolean withIcons) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject top : rows("categories")) {
            List<JsonObject> child = new ArrayList<>();
            for (JsonElement ce : a(top, "child")) {
                JsonObject c = ce.getAsJsonObject();
                List<JsonObject> second = new ArrayList<>();
                for (JsonElement se : a(c, "second")) {
                    JsonObject s = se.getAsJsonObject();
                    second.add(withIcons ? obj("id", s(s, "id"), "title", s(s, "title"), "icon", catIcon(s(s, "id")),
                            "is_hot", s(s, "is_hot")) : obj("id", s(s, "id"), "title", s(s, "title")));
                }
                child.add(obj("id", s(c, "id"), "title", s(c, "title"), "second", second));
            }
            out.add(obj("id", s(top, "id"), "title", s(top, "title"), "child", child));
        }
        return out;
    }

    static JsonObject city(String id) {
        JsonObject c = AREA.get(id);
        if (c == null || !c.has("letter")) {
            throw fail(id == null ? "请选择城市" : "该城市暂未开通服务");
        }
        return c;
    }

    /** Filter pop-up data: projects, the city's districts with their circles, sort and screening options. */
    static JsonObject filterTop(Req r, String kind) {
        JsonObject city = city(r.s("location"));
        List<JsonObject> locality = new ArrayList<>();
        for (JsonElement de : a(city, "child")) {
            JsonObject dist = de.getAsJsonObject();
            List<JsonObject> circles = new ArrayList<>();
            circles.add(obj("id", s(dist, "id"), "title", s(dist, "title")));
            for (JsonElement ce : a(dist, "circles")) {
                circles.add(obj("id", s(ce.getAsJsonObject(), "id"), "title", s(ce.getAsJsonObject(), "title")));
            }
            locality.add(obj("title", s(dist, "title"), "circles", circles));
        }
        return obj("project_list", tree(false), "locality", locality,
                "distance", db.getAsJsonObject("sorts").get(kind), "screening", db.getAsJsonObject("screening").get(kind));
    }

    // ---------------------------------------------------------------- numbers computed from state

    static String score(String field, String id, JsonObject row) {
        double sum = 0;
        int n = 0;
        int type = field.equals("shop_id") ? 1 : field.equals("server_id") ? 2 : 3;
        for (JsonObject c : rows("comments")) {
            if (id.equals(s(c, field)) && i(c, "comment_type") == type) {
                sum += d(c, "score");
                n++;
            }
        }
        return n > 0 ? String.format(Locale.ROOT, "%.1f", sum / n) : s(row, "score") != null ? s(row, "score") : "5.0";
    }

    static String shopScore(JsonObject shop) {
        return score("shop_id", s(shop, "id"), shop);
    }

    /** Paid orders (to use, to review, done) of a shop or therapist. */
    static int paidOrders(String field, String id) {
        int n = 0;
        for (JsonObject o : rows("orders")) {
            int st = i(o, "status");
            if (id.equals(s(o, field)) && st >= 1 && st <= 3) {
                n++;
            }
        }
        return n;
    }

    static int followers(int type, String id) {
        return rows("attentions", a -> i(a, "type") == type && id.equals(s(a, "source_id"))).size();
    }

    static boolean follows(JsonObject m, int type, String id) {
        return m != null && !rows("attentions", a -> i(a, "type") == type && id.equals(s(a, "source_id"))
                && s(m, "id").equals(s(a, "member_id"))).isEmpty();
    }

    static String fNum(JsonObject shop) {
        return String.valueOf(i(shop, "f_num") + paidOrders("shop_id", s(shop, "id")));
    }

    static String circleOf(JsonObject o) {
        if (s(o, "business_id") != null) {
            return s(o, "business_id");
        }
        return s(byId("shops", s(o, "shop_id")), "business_id");
    }

    static double[] position(JsonObject o) {
        JsonObject at = s(o, "lat") != null ? o : byId("shops", s(o, "shop_id"));
        return new double[]{d(at, "lat"), d(at, "lng")};
    }

    /** Distance from the sender's latitudes/longitudes in km, or -1 without them. */
    static double km(Req r, JsonObject o) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(r.s("latitudes"));
            lng = Double.parseDouble(r.s("longitudes"));
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
        if (lat == 0 && lng == 0) {
            return -1;
        }
        double[] p = position(o);
        double dLat = Math.toRadians(p[0] - lat);
        double dLng = Math.toRadians(p[1] - lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(p[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static String distance(Req r, JsonObject o) {
        double k = km(r, o);
        return k < 0 ? "" : k < 1 ? Math.round(k * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", k);
    }

    // ---------------------------------------------------------------- rows

    static JsonObject shopRow(Req r, JsonObject shop) {
        return obj("shop_id", s(shop, "id"), "nickname", s(shop, "title"), "icon", shopIcon(shop),
                "score", shopScore(shop), "business_id_txt", title(s(shop, "business_id")), "distance", distance(r, shop),
                "f_num", fNum(shop), "shop_type", i(shop, "shop_type"), "category_lable", labels(shop),
                "level", i(shop, "level"), "num", d(shop, "num"));
    }

    static JsonObject techRow(Req r, JsonObject t) {
        JsonObject shop = byId("shops", s(t, "shop_id"));
        String id = s(t, "id");
        return obj("therapist_id", id, "icon", img("therapist/" + id + ".jpg"), "nickname", s(t, "nickname"),
                "member_level", s(t, "member_level"), "score", score("therapist_id", id, t),
                "z_num", String.valueOf(i(t, "z_num")), "shop_id", shop == null ? "0" : s(shop, "id"),
                "shop_title", shop == null ? "" : s(shop, "title"), "distance", distance(r, t), "category_lable", labels(t));
    }

    static JsonObject serviceRow(JsonObject sv) {
        return obj("id", s(sv, "id"), "title", s(sv, "title"), "icon", img("service/" + s(sv, "id") + ".jpg"),
                "money", s(sv, "money"), "original_price", s(sv, "original_price"), "serve_time", s(sv, "serve_time"),
                "shop_serve", i(sv, "shop_serve"));
    }

    static JsonObject commentRow(JsonObject c) {
        JsonObject m = byId("members", s(c, "member_id"));
        List<String> images = new ArrayList<>();
        for (String p : strs(a(c, "images"))) {
            images.add(img(p));
        }
        return obj("avatar", avatar(m), "nickname", s(m, "nickname"), "member_level", "LV" + s(m, "member_level"),
                "score", s(c, "score"), "add_time", s(c, "add_time"), "content", s(c, "content"), "image", images,
                "replay", s(c, "replay"), "comment_type", i(c, "comment_type"));
    }

    static List<JsonObject> comments(Predicate<JsonObject> keep) {
        List<JsonObject> list = rows("comments", keep);
        list.sort(Comparator.comparing((JsonObject c) -> s(c, "add_time")).reversed());
        return list;
    }

    /** {comment_lable:[好评/中评/差评 with counts], list:[…]}: the list filtered by lable_id, paged or the first n. */
    static JsonObject commentBlock(List<JsonObject> all, Req r, int firstN) {
        String[][] kinds = {{"1", "好评"}, {"0", "中评"}, {"2", "差评"}};
        List<JsonObject> lable = new ArrayList<>();
        for (String[] k : kinds) {
            int n = 0;
            for (JsonObject c : all) {
                n += k[0].equals(s(c, "rating")) ? 1 : 0;
            }
            lable.add(obj("lable_id", k[0], "title", k[1], "num", String.valueOf(n)));
        }
        String lableId = r.s("lable_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : all) {
            if (lableId == null || lableId.equals(s(c, "rating"))) {
                list.add(commentRow(c));
            }
        }
        List<JsonObject> shown = firstN > 0 ? list.subList(0, Math.min(firstN, list.size())) : page(list, r);
        return obj("comment_lable", lable, "list", shown);
    }

    static List<JsonObject> banners(String place, String cityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : rows("banners")) {
            if (place.equals(s(b, "place")) && ("0".equals(s(b, "city_id")) || s(b, "city_id").equals(cityId))) {
                out.add(obj("banner", img("banner/" + s(b, "id") + ".jpg"), "id", s(b, "id"), "type", s(b, "type"),
                        "url", s(b, "url"), "title", s(b, "title")));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- list filters

    private static boolean shopScreening(JsonObject shop, String id) {
        switch (id) {
            case "1":
            case "2":
            case "3":
                return id.equals(s(shop, "shop_type"));
            case "4":
                return i(shop, "is_maidan") == 1;
            case "5":
                return find("vouchers", "shop_id", s(shop, "id")) != null;
            default:
                return true;
        }
    }

    private static boolean techScreening(JsonObject t, String id) {
        if (id.equals("4")) {
            return i(t, "is_apply") == 1;
        }
        for (JsonElement g : a(db.getAsJsonObject("screening"), "therapist")) {
            for (JsonElement o : a(g.getAsJsonObject(), "discount")) {
                if (id.equals(s(o.getAsJsonObject(), "id"))) {
                    return s(o.getAsJsonObject(), "title").equals(s(t, "member_level"));
                }
            }
        }
        return true;
    }

    private static boolean hasCategory(JsonObject o, String categoryId) {
        if (categoryId == null) {
            return true;
        }
        Set<String> want = expand(categoryId);
        for (String c : strs(a(o, "categories"))) {
            if (want.contains(c)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(JsonObject o, String keyword, String... fields) {
        if (keyword == null) {
            return true;
        }
        for (String f : fields) {
            if (s(o, f) != null && s(o, f).contains(keyword)) {
                return true;
            }
        }
        for (String c : strs(a(o, "categories"))) {
            if (catTitle(c).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Sorts by distance_id: 1 nearest (when the sender's position is known), 2 best rated, 3 most popular, 4 newest. */
    private static void sort(List<JsonObject> list, Req r, boolean shops) {
        String by = r.s("distance_id") != null ? r.s("distance_id") : "1";
        Comparator<JsonObject> c;
        switch (by) {
            case "2":
                c = Comparator.comparingDouble((JsonObject o) -> Double.parseDouble(
                        shops ? shopScore(o) : score("therapist_id", s(o, "id"), o))).reversed();
                break;
            case "3":
                c = Comparator.comparingInt((JsonObject o) -> shops ? Integer.parseInt(fNum(o)) : i(o, "z_num")).reversed();
                break;
            case "4":
                c = Comparator.comparing((JsonObject o) -> String.valueOf(s(o, "add_time"))).reversed();
                break;
            default:
                c = Comparator.comparingDouble((JsonObject o) -> km(r, o));
        }
        list.sort(c.thenComparingInt(o -> i(o, "id")));
    }

    /** The F7 shop list: locality, category, screening (discount_id), keyword, sort; all pages. */
    static List<JsonObject> shops(Req r, Predicate<JsonObject> base, String keyword) {
        String loc = r.s("locality_id");
        String cat = r.s("category_id");
        String scr = r.s("discount_id");
        List<JsonObject> list = rows("shops", sh -> base.test(sh)
                && (loc == null || inLocality(s(sh, "business_id"), loc)) && hasCategory(sh, cat)
                && (scr == null || shopScreening(sh, scr)) && matches(sh, keyword, "title", "address"));
        sort(list, r, true);
        return list;
    }

    static List<JsonObject> shopRows(Req r, List<JsonObject> shops) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sh : shops) {
            out.add(shopRow(r, sh));
        }
        return out;
    }

    static List<JsonObject> therapists(Req r, String keyword) {
        String loc = r.s("locality_id");
        String cat = r.s("category_id");
        String scr = r.s("screening_id");
        List<JsonObject> list = rows("therapists", t -> (loc == null || inLocality(circleOf(t), loc))
                && hasCategory(t, cat) && (scr == null || techScreening(t, scr))
                && (matches(t, keyword, "nickname", "member_level")
                || keyword != null && s(byId("shops", s(t, "shop_id")), "title") != null
                && s(byId("shops", s(t, "shop_id")), "title").contains(keyword)));
        sort(list, r, false);
        return list;
    }

    static JsonObject listOf(Req r, List<JsonObject> all, java.util.function.Function<JsonObject, JsonObject> row) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : page(all, r)) {
            out.add(row.apply(o));
        }
        return obj("list", out);
    }

    static JsonObject needShop(Req r) {
        JsonObject shop = byId("shops", r.s("shop_id"));
        if (shop == null) {
            throw fail("店铺不存在");
        }
        return shop;
    }

    static JsonObject needTherapist(Req r) {
        JsonObject t = byId("therapists", r.s("therapist_id"));
        if (t == null) {
            throw fail("技师不存在");
        }
        return t;
    }

    static JsonObject needService(Req r) {
        JsonObject sv = byId("services", r.s("server_id"));
        if (sv == null || r.s("shop_id") != null && !r.s("shop_id").equals(s(sv, "shop_id"))) {
            throw fail("服务项目不存在");
        }
        return sv;
    }

    static String hours(JsonObject shop) {
        return String.join(" ", strs(a(shop, "business_hours")));
    }

    // ---------------------------------------------------------------- endpoints

    static void register() {
        on("App/Home/Index/get_area_index", r -> {
            String t = r.need("title", "定位城市为空");
            for (JsonObject c : AREA.values()) {
                if (c.has("letter") && (s(c, "title").equals(t) || s(c, "title").equals(t + "市")
                        || s(c, "title").replace("市", "").equals(t))) {
                    return obj("id", s(c, "id"));
                }
            }
            throw fail("当前城市暂未开通服务");
        });
        on("App/Home/Index/get_area", r -> {
            String kw = r.s("keywords");
            List<JsonObject> hot = new ArrayList<>();
            Map<String, List<JsonObject>> groups = new TreeMap<>();
            for (JsonObject p : rows("areas")) {
                for (JsonElement ce : a(p, "child")) {
                    JsonObject c = ce.getAsJsonObject();
                    JsonObject row = obj("id", s(c, "id"), "title", s(c, "title"));
                    if (i(c, "hot") == 1) {
                        hot.add(row);
                    }
                    if (kw == null || s(c, "title").contains(kw)) {
                        groups.computeIfAbsent(s(c, "letter"), k -> new ArrayList<>()).add(row);
                    }
                }
            }
            List<JsonObject> list = new ArrayList<>();
            groups.forEach((letter, cities) -> list.add(obj("title", letter, "list", cities)));
            return obj("hot_area", hot, "list", list);
        });
        on("App/Home/Index/get_city", r -> {
            String at = r.s("area") != null && AREA.containsKey(r.s("area")) ? r.s("area") : r.s("city");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : AREA.values()) {
                if (c.has("lat") && !c.has("letter") && at != null && inLocality(s(c, "id"), at)) {
                    out.add(obj("id", s(c, "id"), "title", s(c, "title")));
                }
            }
            out.sort(Comparator.comparing(o -> s(o, "id")));
            return json(out);
        });
        on("App/Home/Index/get_category_all", r -> json(tree(true)));
        on("App/Home/Index/index", r -> {
            String cityId = s(city(r.s("city_id")), "id");
            List<JsonObject> activities = new ArrayList<>();
            for (JsonElement e : a(db, "activities")) {
                JsonObject act = e.getAsJsonObject();
                activities.add(obj("icon", img(s(act, "icon")), "title", s(act, "title"), "remark", s(act, "remark")));
            }
            // Latest paid orders in the city.
            List<JsonObject> paid = rows("orders", o -> i(o, "status") >= 1 && i(o, "status") <= 3
                    && byId("shops", s(o, "shop_id")) != null && inLocality(s(byId("shops", s(o, "shop_id")), "business_id"), cityId));
            paid.sort(Comparator.comparing((JsonObject o) -> String.valueOf(s(o, "pay_time"))).reversed());
            List<JsonObject> dynamic = new ArrayList<>();
            for (JsonObject o : paid.subList(0, Math.min(5, paid.size()))) {
                String nick = s(byId("members", s(o, "member_id")), "nickname");
                String what = "bill".equals(s(o, "kind")) ? "在" + s(byId("shops", s(o, "shop_id")), "title") + "买单"
                        : "therapist".equals(s(o, "kind")) ? "预约了" + s(byId("therapists", s(o, "therapist_id")), "nickname")
                        : "购买了" + s(o, "deal_title");
                dynamic.add(obj("nickname", nick.charAt(0) + "**", "title", what));
            }
            List<JsonObject> news = new ArrayList<>();
            for (JsonObject n : rows("news")) {
                news.add(obj("cover", img("news/" + s(n, "id") + ".jpg"), "title", s(n, "title"), "url", s(n, "url")));
            }
            List<JsonObject> category = new ArrayList<>();
            for (JsonObject top : tree(true)) {
                List<JsonElement> child = new ArrayList<>();
                for (JsonElement c : a(top, "child")) {
                    for (JsonElement sec : a(c.getAsJsonObject(), "second")) {
                        child.add(sec);
                    }
                }
                category.add(obj("title", s(top, "title"), "child", child));
            }
            return obj("activities", activities, "dynamic", dynamic, "banner", banners("home", cityId), "news", news,
                    "category", category);
        });
        on("App/User/Shop/get_recommend_list", r -> {
            List<JsonObject> list = shops(r, sh -> true, null);
            list.sort(Comparator.comparingDouble((JsonObject o) -> Double.parseDouble(shopScore(o))).reversed()
                    .thenComparing(Comparator.comparingInt((JsonObject o) -> Integer.parseInt(fNum(o))).reversed()));
            return json(shopRows(r, list.subList(0, Math.min(10, list.size()))));
        });

        // Filter pop-ups.
        on("App/User/Shop/category_list", r -> filterTop(r, "shop"));
        on("App/User/Shop/category_features_list", r -> filterTop(r, "shop"));
        on("App/User/Discount/category_list", r -> filterTop(r, "shop"));
        on("App/User/Therapist/category_list", r -> filterTop(r, "therapist"));

        // Shop lists.
        on("App/User/Shop/get_list", r -> json(shopRows(r, page(shops(r, sh -> true, null), r))));
        on("App/User/Shop/get_search_list", r -> json(shopRows(r, page(shops(r, sh -> true, r.s("keywords_shop")), r))));
        on("App/User/Shop/get_new_list", r -> obj("banner", banners("new", cityOf(r.s("locality_id"))),
                "list", shopRows(r, page(shops(r, sh -> i(sh, "shop_type") == 1, null), r))));
        on("App/User/Shop/get_features_list", r -> obj("banner", banners("features", cityOf(r.s("locality_id"))),
                "list", shopRows(r, page(shops(r, sh -> i(sh, "is_features") == 1, null), r))));
        on("App/User/Shop/get_holiday_list", r -> obj("banner", banners("festival", cityOf(r.s("locality_id"))),
                "list", shopRows(r, page(shops(r, sh -> i(sh, "shop_type") == 3, null), r))));
        on("App/User/Discount/get_list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sh : shops(r, sh -> true, null)) {
                for (JsonObject sv : rows("services", sv -> i(sv, "discount") == 1 && s(sv, "shop_id").equals(s(sh, "id")))) {
                    rows.add(obj("shop_id", s(sh, "id"), "server_id", s(sv, "id"), "server_title", s(sv, "title"),
                            "shop_title", s(sh, "title"), "icon", img("service/" + s(sv, "id") + ".jpg"),
                            "money", s(sv, "money"), "original_price", s(sv, "original_price")));
                }
            }
            return obj("banner", banners("cheap", cityOf(r.s("locality_id"))), "list", page(rows, r));
        });
        on("App/User/Rank/get_list", r -> {
            List<JsonObject> list = shops(r, sh -> true, null);
            list.sort(Comparator.comparingInt((JsonObject o) -> Integer.parseInt(fNum(o))).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sh : list) {
                out.add(obj("shop_id", s(sh, "id"), "nickname", s(sh, "title"), "f_num", fNum(sh),
                        "level", i(sh, "level"), "num", d(sh, "num"), "category_lable", labels(sh)));
            }
            return obj("category_list", tree(false), "list", out);
        });

        // Therapist lists.
        on("App/User/Therapist/get_list", r -> listOf(r, therapists(r, null), t -> techRow(r, t)));
        on("App/User/Therapist/get_search_list", r -> listOf(r, therapists(r, r.s("keywords_therapist")), t -> techRow(r, t)));

        // Shop pages.
        on("App/User/Shop/get_shop_detail_app", r -> {
            JsonObject shop = needShop(r);
            JsonObject m = memberOrNull(r);
            String id = s(shop, "id");
            List<String> banner = new ArrayList<>();
            JsonObject album = rows("photos", p -> i(p, "type") == 1 && id.equals(s(p, "source_id"))).stream().findFirst().orElse(null);
            if (album != null) {
                for (int k = 1; k <= i(album, "num"); k++) {
                    banner.add(img("photo/" + s(album, "id") + "_" + k + ".jpg"));
                }
            } else {
                banner.add(shopIcon(shop));
            }
            String dist = PARENT.get(s(shop, "business_id"));
            String city = cityOf(dist);
            List<JsonObject> all = comments(c -> id.equals(s(c, "shop_id")));
            List<JsonObject> vouchers = new ArrayList<>();
            for (JsonObject v : rows("vouchers", v -> id.equals(s(v, "shop_id")) && s(v, "end").compareTo(today()) >= 0)) {
                vouchers.add(Orders.voucherRow(v, m));
            }
            List<JsonObject> services = new ArrayList<>();
            for (JsonObject sv : rows("services", sv -> id.equals(s(sv, "shop_id")))) {
                if (services.size() < 3) {
                    services.add(serviceRow(sv));
                }
            }
            List<JsonObject> techs = new ArrayList<>();
            for (JsonObject t : rows("therapists", t -> id.equals(s(t, "shop_id")))) {
                if (techs.size() < 4) {
                    techs.add(techRow(r, t));
                }
            }
            return obj("shop_info", obj("banner", banner, "logo", img("logo/" + id + ".jpg"), "title", s(shop, "title"),
                    "score", shopScore(shop), "category_lable", labels(shop), "address", title(dist) + s(shop, "address"),
                    "detail_address", title(PARENT.get(city)) + title(city) + title(dist) + s(shop, "address"),
                    "tel", s(shop, "tel"), "at_num", String.valueOf(i(shop, "at_num") + followers(1, id)), "f_num", fNum(shop),
                    "z_num", String.valueOf(i(shop, "z_num")), "info", s(shop, "info"), "is_attention", follows(m, 1, id) ? 1 : 0,
                    "business_hours", a(shop, "business_hours"), "comment_num", String.valueOf(all.size()),
                    "is_maidan", String.valueOf(i(shop, "is_maidan")), "level", i(shop, "level"), "num", d(shop, "num")),
                    "shop_voucher", vouchers, "shop_server", services, "shop_therapist", techs,
                    "comment_list", commentBlock(all, new Req(), 3));
        });
        on("App/User/Shop/shop_server", r -> {
            String id = s(needShop(r), "id");
            return listOf(r, rows("services", sv -> id.equals(s(sv, "shop_id"))), Catalog::serviceRow);
        });
        on("App/User/Shop/server_detail", r -> {
            JsonObject sv = needService(r);
            List<JsonObject> all = comments(c -> i(c, "comment_type") == 2 && s(sv, "id").equals(s(c, "server_id")));
            JsonObject row = serviceRow(sv);
            row.addProperty("info", "<p>" + s(sv, "title") + "，由持证理疗师操作。服务时间："
                    + hours(byId("shops", s(sv, "shop_id"))) + "</p>");
            row.addProperty("score", score("server_id", s(sv, "id"), byId("shops", s(sv, "shop_id"))));
            row.addProperty("comment_num", String.valueOf(all.size()));
            row.add("comment_list", commentBlock(all, new Req(), 3));
            return row;
        });
        on("App/User/Shop/server_info", r -> {
            JsonObject sv = needService(r);
            return obj("icon", img("service/" + s(sv, "id") + ".jpg"), "title", s(sv, "title"), "serve_time", s(sv, "serve_time"),
                    "server_time", hours(byId("shops", s(sv, "shop_id"))), "shop_serve", i(sv, "shop_serve"),
                    "original_price", s(sv, "original_price"), "price", s(sv, "money"));
        });
        on("App/User/Shop/shop_therapist", r -> {
            String id = s(needShop(r), "id");
            return listOf(r, rows("therapists", t -> id.equals(s(t, "shop_id"))), t -> techRow(r, t));
        });
        on("App/User/Shop/get_therapist_server", r -> {
            JsonObject t = needTherapist(r);
            String shopId = s(t, "shop_id");
            List<String> cats = strs(a(t, "categories"));
            List<JsonObject> services = new ArrayList<>();
            for (JsonObject sv : rows("services", sv -> shopId.equals(s(sv, "shop_id")))) {
                services.add(serviceRow(sv));
            }
            List<JsonObject> status = new ArrayList<>();
            for (String c : cats) {
                int n = rows("orders", o -> s(t, "id").equals(s(o, "therapist_id")) && c.equals(s(o, "server_id"))).size();
                JsonObject sec = seconds().stream().filter(x -> s(x, "id").equals(c)).findFirst().orElse(new JsonObject());
                status.add(obj("id", c, "title", catTitle(c), "cover", catIcon(c), "price", s(t, "deposit"),
                        "num", String.valueOf(n), "status", i(sec, "is_hot") == 1 ? "2" : "1"));
            }
            return obj("shop_server", services, "category_status", status);
        });
        on("App/User/Therapist/therapist_detail", r -> {
            JsonObject t = needTherapist(r);
            JsonObject m = memberOrNull(r);
            String id = s(t, "id");
            JsonObject shop = byId("shops", s(t, "shop_id"));
            JsonObject shopInfo = shop == null ? new JsonObject() : obj("shop_id", s(shop, "id"), "icon", shopIcon(shop),
                    "title", s(shop, "title"), "category_lable", labels(shop),
                    "address", title(PARENT.get(s(shop, "business_id"))) + s(shop, "address"), "tel", s(shop, "tel"));
            List<JsonObject> all = comments(c -> i(c, "comment_type") == 3 && id.equals(s(c, "therapist_id")));
            JsonObject block = commentBlock(all, new Req(), 3);
            block.addProperty("count", String.valueOf(all.size()));
            block.addProperty("all_score", score("therapist_id", id, t));
            return obj("avatar", img("therapist/" + id + ".jpg"), "title", s(t, "nickname"), "level_txt", s(t, "member_level"),
                    "category_lable", labels(t), "shop_info", shopInfo, "is_apply", i(t, "is_apply"),
                    "at_num", String.valueOf(i(t, "at_num") + followers(2, id)),
                    "f_num", String.valueOf(i(t, "f_num") + paidOrders("therapist_id", id)), "z_num", String.valueOf(i(t, "z_num")),
                    "is_attention", follows(m, 2, id) ? 1 : 0, "comment_list", block, "serve_hours", a(t, "serve_hours"),
                    "content", s(t, "content"), "introduce", s(t, "introduce"),
                    "advantage", s(t, "advantage") == null ? "" : s(t, "advantage"),
                    "education", a(t, "education"), "work", a(t, "work"));
        });

        // Comments.
        on("App/User/Shop/shop_comment", r -> {
            String id = s(needShop(r), "id");
            return commentBlock(comments(c -> id.equals(s(c, "shop_id"))), r, 0);
        });
        on("App/User/Therapist/therapist_comment", r -> {
            String id = s(needTherapist(r), "id");
            return commentBlock(comments(c -> i(c, "comment_type") == 3 && id.equals(s(c, "therapist_id"))), r, 0);
        });
        on("App/User/Shop/server_comment", r -> {
            String id = s(needService(r), "id");
            return commentBlock(comments(c -> i(c, "comment_type") == 2 && id.equals(s(c, "server_id"))), r, 0);
        });

        // Photos and videos (type 1 shop, 2 therapist).
        on("App/User/Shop/get_shop_photo", r -> {
            String type = r.s("type") == null ? "1" : r.s("type");
            return listOf(r, rows("photos", p -> type.equals(s(p, "type")) && s(p, "source_id").equals(r.s("source_id"))),
                    p -> obj("photo_id", s(p, "id"), "path", img("photo/" + s(p, "id") + "_1.jpg"), "title", s(p, "title"),
                            "image_num", s(p, "num")));
        });
        on("App/User/Shop/get_shop_photo_list", r -> {
            JsonObject album = byId("photos", r.s("photo_id"));
            if (album == null) {
                throw fail("相册不存在");
            }
            List<JsonObject> paths = new ArrayList<>();
            for (int k = 1; k <= i(album, "num"); k++) {
                paths.add(obj("path", img("photo/" + s(album, "id") + "_" + k + ".jpg")));
            }
            return obj("list", page(paths, r));
        });
        on("App/User/Shop/get_video", r -> {
            String type = r.s("type") == null ? "1" : r.s("type");
            return listOf(r, rows("videos", v -> type.equals(s(v, "type")) && s(v, "source_id").equals(r.s("source_id"))),
                    v -> obj("id", s(v, "id"), "path", img("video/" + s(v, "id") + ".jpg"), "title", s(v, "title"),
                            "view", String.valueOf(i(v, "view")), "video_path", img("video/" + s(v, "id") + ".mp4")));
        });
        on("App/Home/Index/add_view_num", r -> {
            JsonObject v = byId("videos", r.s("source_id"));
            if (v == null) {
                throw fail("视频不存在");
            }
            v.addProperty("view", i(v, "view") + 1);
            return String.valueOf(i(v, "view"));
        });

        // Search.
        on("App/Home/Index/get_shop", r -> {
            String kw = r.s("keywords");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sh : rows("shops", sh -> kw != null && s(sh, "title").contains(kw))) {
                if (out.size() < 10) {
                    out.add(obj("shop_id", s(sh, "id"), "nickname", s(sh, "title")));
                }
            }
            return json(out);
        });
        on("App/Home/Index/get_search_page", r -> {
            String city = s(city(r.s("location_id")), "id");
            List<JsonObject> shops = rows("shops", sh -> inLocality(s(sh, "business_id"), city));
            shops.sort(Comparator.comparingInt((JsonObject o) -> Integer.parseInt(fNum(o))).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sh : shops.subList(0, Math.min(4, shops.size()))) {
                out.add(obj("id", s(sh, "id"), "type", "1", "title", s(sh, "title"), "shop_id", s(sh, "id"), "price", ""));
                JsonObject sv = find("services", "shop_id", s(sh, "id"));
                if (sv != null && out.size() < 7) {
                    out.add(item(sv));
                }
            }
            List<JsonObject> techs = rows("therapists", t -> inLocality(circleOf(t), city));
            techs.sort(Comparator.comparingInt((JsonObject o) -> i(o, "z_num")).reversed());
            for (JsonObject t : techs.subList(0, Math.min(2, techs.size()))) {
                out.add(obj("id", s(t, "id"), "type", "3", "title", s(t, "nickname"), "shop_id", s(t, "shop_id"), "price", ""));
            }
            return json(out);
        });
        on("App/Home/Index/search", r -> {
            String kw = r.s("keywords");
            String loc = r.s("localtion_id");
            List<JsonObject> out = new ArrayList<>();
            if (kw == null) {
                return json(out);
            }
            List<JsonObject> shops = rows("shops", sh -> (loc == null || inLocality(s(sh, "business_id"), loc))
                    && matches(sh, kw, "title", "address"));
            List<JsonObject> services = rows("services", sv -> s(sv, "title").contains(kw)
                    && (loc == null || inLocality(s(byId("shops", s(sv, "shop_id")), "business_id"), loc)));
            List<JsonObject> techs = rows("therapists", t -> (loc == null || inLocality(circleOf(t), loc))
                    && matches(t, kw, "nickname", "member_level"));
            if (!shops.isEmpty()) {
                out.add(obj("id", "0", "type", "4", "title", kw, "shop_id", "0", "price", ""));
            }
            for (JsonObject sh : shops.subList(0, Math.min(5, shops.size()))) {
                out.add(obj("id", s(sh, "id"), "type", "1", "title", s(sh, "title"), "shop_id", s(sh, "id"), "price", ""));
            }
            for (JsonObject sv : services.subList(0, Math.min(5, services.size()))) {
                out.add(item(sv));
            }
            if (!techs.isEmpty()) {
                out.add(obj("id", "0", "type", "5", "title", kw, "shop_id", "0", "price", ""));
            }
            for (JsonObject t : techs.subList(0, Math.min(5, techs.size()))) {
                out.add(obj("id", s(t, "id"), "type", "3", "title", s(t, "nickname"), "shop_id", s(t, "shop_id"), "price", ""));
            }
            return json(out);
        });
    }

    private static JsonObject item(JsonObject sv) {
        return obj("id", s(sv, "id"), "type", "2", "title", s(sv, "title"), "shop_id", s(sv, "shop_id"), "price", s(sv, "money"));
    }
}
