// Stand-in for the app's REST backend, which can't be had here: follows, vouchers, orders,
// wallet payments, refunds, reviews, money records and the pay-SDK order strings.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static backend.StandInServer.*;

/** The member's side: every write changes the tables that later reads show. */
final class Orders {

    private Orders() {
    }

    // ---------------------------------------------------------------- vouchers

    static String useTime(JsonObject v) {
        return "有效期至" + s(v, "end");
    }

    static String condition(JsonObject v) {
        return d(v, "full") > 0 ? "满" + s(v, "full") + "元可用" : "无门槛使用";
    }

    static JsonObject voucherRow(JsonObject v, JsonObject m) {
        boolean got = m != null && !rows("member_vouchers", mv -> s(m, "id").equals(s(mv, "member_id"))
                && s(v, "id").equals(s(mv, "voucher_id"))).isEmpty();
        return obj("id", s(v, "id"), "money", s(v, "money"), "use_time", useTime(v), "is_receive", got ? 1 : 0);
    }

    /** The member's claimed vouchers: type 1 usable, 2 used, 3 expired. */
    static List<JsonObject> myVouchers(String memberId, int type) {
        return rows("member_vouchers", mv -> {
            JsonObject v = byId("vouchers", s(mv, "voucher_id"));
            boolean expired = s(v, "end").compareTo(today()) < 0;
            int st = i(mv, "status");
            return memberId.equals(s(mv, "member_id"))
                    && (type == 1 ? st == 0 && !expired : type == 2 ? st == 1 : st == 0 && expired);
        });
    }

    /** Applies a claimed voucher (member_vouchers id) to a new order; "", "0" or none = no voucher. */
    private static void applyVoucher(JsonObject m, JsonObject order, String mvId, double base) {
        if (mvId == null || mvId.equals("0")) {
            return;
        }
        JsonObject mv = byId("member_vouchers", mvId);
        if (mv == null || !s(m, "id").equals(s(mv, "member_id")) || i(mv, "status") != 0) {
            throw fail("代金券不可用");
        }
        JsonObject v = byId("vouchers", s(mv, "voucher_id"));
        if (s(v, "end").compareTo(today()) < 0) {
            throw fail("代金券已过期");
        }
        if (!s(v, "shop_id").equals(s(order, "shop_id"))) {
            throw fail("该代金券不能在本店使用");
        }
        if (base < d(v, "full")) {
            throw fail("未达到代金券使用条件");
        }
        double off = Math.min(d(v, "money"), d(order, "money_real"));
        order.addProperty("voucher", mvId);
        order.addProperty("voucher_money", money(off));
        order.addProperty("money_real", money(d(order, "money_real") - off));
    }

    // ---------------------------------------------------------------- orders

    private static int seq;

    static String orderNo() {
        return "ZY" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format(Locale.ROOT, "%04d", ++seq % 10000);
    }

    /** A new unpaid order; the caller inserts it once its checks have passed. */
    static JsonObject newOrder(String kind, JsonObject m, String shopId, String title, double total) {
        return obj("order_no", orderNo(), "member_id", s(m, "id"), "kind", kind, "shop_id", shopId,
                "deal_title", title, "money_total", money(total), "money_real", money(total), "num", 1, "status", 0,
                "add_time", now());
    }

    /** The member's shop orders (no recharge or investment): type 2 to pay, 3 to use, 4 to review, 5 refunded, else all. */
    static List<JsonObject> myOrders(String memberId, int type) {
        int status = type == 2 ? 0 : type == 3 ? 1 : type == 4 ? 2 : type == 5 ? 4 : -1;
        List<JsonObject> list = rows("orders", o -> memberId.equals(s(o, "member_id"))
                && ("bill service therapist").contains(s(o, "kind")) && (status < 0 || i(o, "status") == status));
        list.sort(Comparator.comparingInt((JsonObject o) -> i(o, "id")).reversed());
        return list;
    }

    static JsonObject myOrder(JsonObject m, String orderId) {
        JsonObject o = byId("orders", orderId);
        if (o == null || !s(m, "id").equals(s(o, "member_id"))) {
            throw fail("订单不存在");
        }
        return o;
    }

    private static boolean deposit(JsonObject o) {
        return "therapist".equals(s(o, "kind")) && i(o, "server_type") == 2;
    }

    static JsonObject orderRow(JsonObject o) {
        List<JsonObject> st = new ArrayList<>();
        switch (i(o, "status")) {
            case 0:
                st.add(obj("title", "待付款", "button", 0));
                st.add(obj("title", "去付款", "button", 1));
                break;
            case 1:
                st.add(obj("title", "待使用", "button", 0));
                if (deposit(o) && i(o, "rest_paid") == 0) {
                    st.add(obj("title", "支付剩余金额", "button", 1));
                }
                st.add(obj("title", "退款", "button", 1));
                break;
            case 2:
                st.add(obj("title", "待评价", "button", 0));
                st.add(obj("title", "评价", "button", 1));
                break;
            case 3:
                st.add(obj("title", "已完成", "button", 0));
                break;
            default:
                st.add(obj("title", "已退款", "button", 0));
        }
        String icon = "service".equals(s(o, "kind")) ? img("service/" + s(o, "server_id") + ".jpg")
                : "therapist".equals(s(o, "kind")) ? img("therapist/" + s(o, "therapist_id") + ".jpg")
                : shopIcon(byId("shops", s(o, "shop_id")));
        return obj("order_id", s(o, "id"), "order_no", s(o, "order_no"), "shop_id", s(o, "shop_id"), "title", s(o, "deal_title"),
                "price", s(o, "money_real"), "pay_num", String.valueOf(i(o, "num")), "icon", icon, "status_txt", st);
    }

    /** The order as the pay screens read it (MeetDoctorPay, DoctorPayInfo, ShopServerPayInfo). */
    static JsonObject payJson(JsonObject o, JsonObject m) {
        JsonObject mv = byId("member_vouchers", s(o, "voucher"));
        return obj("order_id", s(o, "id"), "id", s(o, "id"), "order_no", s(o, "order_no"), "member_id", s(o, "member_id"),
                "shop_id", s(o, "shop_id"), "deal_title", s(o, "deal_title"), "detail_title", s(o, "deal_title"),
                "money_total", s(o, "money_total"), "money_real", s(o, "money_real"),
                "money_discount", s(o, "money_discount") == null ? "0.00" : s(o, "money_discount"),
                "user_money", money(balance(m)), "pay_num", i(o, "num"), "status", i(o, "status"),
                "is_voucher", mv == null ? 0 : 1, "member_voucher_id", mv == null ? 0 : i(mv, "id"),
                "voucher_id", mv == null ? 0 : i(mv, "voucher_id"), "seller_id", i(o, "shop_id"), "is_pay", i(o, "status") > 0 ? 1 : 0,
                "product_id", s(o, "server_id"), "technician_id", s(o, "therapist_id"), "remark", s(o, "remark"));
    }

    /** The promoter of the shop earns its share of a payment there. */
    private static void shareIncome(JsonObject o, double paid) {
        JsonObject shop = byId("shops", s(o, "shop_id"));
        if (shop != null && s(shop, "promoter") != null) {
            insert("incomes", obj("member_id", s(shop, "promoter"), "shop_id", s(shop, "id"), "title", "会员消费分成",
                    "money", money(paid * d(cfg(), "promote_rate")), "time", now()));
        }
    }

    /** After a payment: a bill is settled at the shop (to review), a booking waits to be used. */
    private static void markPaid(JsonObject o) {
        o.addProperty("status", "bill".equals(s(o, "kind")) ? 2 : 1);
        o.addProperty("pay_time", now());
        JsonObject mv = byId("member_vouchers", s(o, "voucher"));
        if (mv != null) {
            mv.addProperty("status", 1);
        }
        shareIncome(o, d(o, "money_real"));
    }

    /** Wallet payment of an unpaid shop order (83, 98). */
    private static String payOrder(Req r) {
        JsonObject m = member(r);
        JsonObject o = myOrder(m, r.need("order_id", "订单不存在"));
        if (!("bill service therapist").contains(s(o, "kind"))) {
            throw fail("订单不存在");
        }
        if (i(o, "status") != 0) {
            throw fail("订单已支付");
        }
        JsonObject mv = byId("member_vouchers", s(o, "voucher"));
        if (mv != null && i(mv, "status") != 0) {
            throw fail("代金券已使用");
        }
        payFromBalance(m, r.s("deal_password"), d(o, "money_real"), s(o, "deal_title"));
        markPaid(o);
        return "支付成功";
    }

    // ---------------------------------------------------------------- pay-SDK order strings

    static String hash(String algorithm, String text) {
        try {
            byte[] h = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            if (algorithm.equals("SHA-256")) {
                return Base64.getEncoder().encodeToString(h);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : h) {
                sb.append(String.format(Locale.ROOT, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** WeChat app-pay parameters for an order, signed with the merchant key (MD5 of the sorted fields). */
    static JsonObject wxPay(String orderNo, double amount) {
        JsonObject p = cfg().getAsJsonObject("pay");
        Map<String, String> f = new TreeMap<>();
        f.put("appid", s(p, "wx_appid"));
        f.put("partnerid", s(p, "wx_mch_id"));
        // The prepayid is made up here from the time and an MD5 of the order number and amount, so
        // no payment is ever opened with WeChat. With WeChat Pay, the prepayid comes back from the
        // unified-order API call, and the app-pay SDK expects that value.
        f.put("prepayid", "wx" + new SimpleDateFormat("ddHHmmss").format(new Date())
                + hash("MD5", orderNo + money(amount)).substring(0, 22));
        f.put("noncestr", hash("MD5", orderNo + System.nanoTime()).substring(0, 16));
        f.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        f.put("package", "Sign=WXPay");
        StringBuilder sb = new StringBuilder();
        f.forEach((k, v) -> sb.append(sb.length() == 0 ? "" : "&").append(k).append('=').append(v));
        JsonObject o = new JsonObject();
        f.forEach(o::addProperty);
        o.addProperty("sign", hash("MD5", sb + "&key=" + s(p, "wx_key")).toUpperCase());
        return o;
    }

    /** An Alipay app-pay order string (sorted, url-encoded fields plus sign). */
    static String aliPay(String orderNo, double amount, String subject) {
        JsonObject p = cfg().getAsJsonObject("pay");
        Map<String, String> f = new TreeMap<>();
        f.put("app_id", s(p, "alipay_app_id"));
        f.put("biz_content", obj("out_trade_no", orderNo, "total_amount", money(amount), "subject", subject,
                "product_code", "QUICK_MSECURITY_PAY", "timeout_express", "30m").toString());
        f.put("charset", "utf-8");
        f.put("format", "json");
        f.put("method", "alipay.trade.app.pay");
        f.put("notify_url", s(p, "notify"));
        f.put("sign_type", "RSA2");
        f.put("timestamp", now());
        f.put("version", "1.0");
        StringBuilder plain = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : f.entrySet()) {
                plain.append(plain.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
                encoded.append(encoded.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            // The sign is a Base64 SHA-256 digest of the sorted plain string with the configured
            // key appended. Alipay's RSA2 sign type is instead an SHA256withRSA signature made
            // with the app's private key. So despite sign_type RSA2, this string does not carry an
            // RSA signature.
            return encoded + "&sign=" + URLEncoder.encode(hash("SHA-256", plain + s(p, "alipay_key")), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The member's unpaid order (or pending remaining amount) with this order number, and the amount due. */
    static Object[] due(JsonObject m, String orderNo, String... kinds) {
        for (JsonObject o : rows("orders", o -> s(m, "id").equals(s(o, "member_id")))) {
            if (!java.util.Arrays.asList(kinds).contains(s(o, "kind"))) {
                continue;
            }
            if (orderNo.equals(s(o, "order_no"))) {
                if (i(o, "status") != 0) {
                    throw fail("订单已支付");
                }
                return new Object[]{o, d(o, "money_real")};
            }
            if (orderNo.equals(s(o, "rest_no"))) {
                if (i(o, "rest_paid") == 1) {
                    throw fail("订单已支付");
                }
                return new Object[]{o, d(o, "rest_money")};
            }
        }
        throw fail("订单不存在");
    }

    // ---------------------------------------------------------------- endpoints

    static void register() {
        // Follows (type 1 shop, 2 therapist).
        on("App/User/Shop/attentions", r -> {
            JsonObject m = member(r);
            int type = target(r);
            if (Catalog.follows(m, type, r.s("soruce_id"))) {
                throw fail("您已关注");
            }
            insert("attentions", obj("member_id", s(m, "id"), "type", type, "source_id", r.s("soruce_id"),
                    "add_time", now()));
            return "关注成功";
        });
        on("App/User/Shop/cancel_attentions", r -> {
            JsonObject m = member(r);
            int type = target(r);
            List<JsonObject> mine = rows("attentions", a -> i(a, "type") == type && r.s("soruce_id").equals(s(a, "source_id"))
                    && s(m, "id").equals(s(a, "member_id")));
            if (mine.isEmpty()) {
                throw fail("您还未关注");
            }
            remove("attentions", mine.get(0));
            return "已取消关注";
        });
        on("App/User/Member/get_attentions", r -> {
            JsonObject m = member(r);
            int type = "2".equals(r.s("type")) ? 2 : 1;
            List<JsonObject> list = rows("attentions", a -> i(a, "type") == type && s(m, "id").equals(s(a, "member_id")));
            list.sort(Comparator.comparing((JsonObject a) -> s(a, "add_time")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : page(list, r)) {
                String id = s(a, "source_id");
                JsonObject t = type == 1 ? byId("shops", id) : byId("therapists", id);
                out.add(obj("soruce_id", id, "avatar", type == 1 ? img("logo/" + id + ".jpg") : img("therapist/" + id + ".jpg"),
                        "nickname", type == 1 ? s(t, "title") : s(t, "nickname"),
                        "member_level", type == 1 ? "LV" + s(t, "level") : s(t, "member_level"), "add_time", s(a, "add_time")));
            }
            return json(out);
        });

        // Vouchers.
        on("App/User/Shop/shop_voucher", r -> {
            String id = s(Catalog.needShop(r), "id");
            JsonObject m = memberOrNull(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : rows("vouchers", v -> id.equals(s(v, "shop_id")) && s(v, "end").compareTo(today()) >= 0)) {
                out.add(voucherRow(v, m));
            }
            return obj("list", page(out, r));
        });
        on("App/User/Shop/receive_voucher", r -> {
            JsonObject m = member(r);
            JsonObject v = byId("vouchers", r.s("voucher_id"));
            if (v == null || r.s("shop_id") != null && !r.s("shop_id").equals(s(v, "shop_id"))) {
                throw fail("代金券不存在");
            }
            if (s(v, "end").compareTo(today()) < 0) {
                throw fail("代金券已过期");
            }
            if (i(voucherRow(v, m), "is_receive") == 1) {
                throw fail("您已领取过该代金券");
            }
            insert("member_vouchers", obj("member_id", s(m, "id"), "voucher_id", s(v, "id"), "status", 0, "add_time", now()));
            return "领取成功";
        });
        on("App/User/Member/get_my_discount", r -> {
            JsonObject m = member(r);
            int type = Math.max(1, Math.min(3, r.n("type", 1)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject mv : page(myVouchers(s(m, "id"), type), r)) {
                JsonObject v = byId("vouchers", s(mv, "voucher_id"));
                out.add(obj("shop_id", s(v, "shop_id"), "shop_title", s(byId("shops", s(v, "shop_id")), "title"),
                        "money", s(v, "money"), "use_time", useTime(v), "use_tiaojian", condition(v)));
            }
            return json(out);
        });
        on("App/User/Shop/get_my_discount", r -> {
            JsonObject m = member(r);
            String shopId = r.s("shop_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject mv : myVouchers(s(m, "id"), 1)) {
                JsonObject v = byId("vouchers", s(mv, "voucher_id"));
                if (shopId == null || shopId.equals(s(v, "shop_id"))) {
                    out.add(obj("id", s(mv, "id"), "shop_title", s(byId("shops", s(v, "shop_id")), "title"),
                            "money", s(v, "money"), "use_time", useTime(v), "use_tiaojian", condition(v)));
                }
            }
            return json(page(out, r));
        });

        // Creating orders.
        on("App/User/Shop/apply_therapist", r -> {
            JsonObject m = member(r);
            JsonObject t = Catalog.needTherapist(r);
            if (i(t, "is_apply") != 1) {
                throw fail("该技师暂不接受预约");
            }
            String serverId = r.need("server_id", "请选择服务项目");
            String mobile = r.need("mobile", "请填写联系电话");
            int type = "2".equals(r.s("server_type")) ? 2 : 1;
            double price;
            String what;
            if (type == 1) {
                JsonObject sv = byId("services", serverId);
                if (sv == null || !s(sv, "shop_id").equals(s(t, "shop_id"))) {
                    throw fail("服务项目不存在");
                }
                price = d(sv, "money");
                what = s(sv, "title");
            } else {
                if (!strs(a(t, "categories")).contains(serverId)) {
                    throw fail("服务项目不存在");
                }
                price = d(t, "deposit");
                what = Catalog.catTitle(serverId);
            }
            JsonObject o = newOrder("therapist", m, s(t, "shop_id"), "预约 " + s(t, "nickname") + " " + what, price);
            o.addProperty("therapist_id", s(t, "id"));
            o.addProperty("server_type", type);
            o.addProperty("server_id", serverId);
            o.addProperty("mobile", mobile);
            o.addProperty("name", r.s("name"));
            o.addProperty("remark", r.s("remark"));
            applyVoucher(m, o, r.s("voucher_id"), price);
            insert("orders", o);
            return payJson(o, m);
        });
        on("App/User/Shop/creat_order", r -> {
            JsonObject m = member(r);
            JsonObject shop = Catalog.needShop(r);
            if (i(shop, "is_maidan") != 1) {
                throw fail("该商家暂不支持买单");
            }
            double total = amount(r.s("money"), "请填写正确的消费金额");
            String ex = r.s("money_discount");
            double excluded = ex == null || ex.matches("0*\\.?0*") ? 0 : amount(ex, "不参与优惠金额有误");
            if (excluded > total) {
                throw fail("不参与优惠金额有误");
            }
            JsonObject o = newOrder("bill", m, s(shop, "id"), s(shop, "title") + " 买单", total);
            o.addProperty("money_discount", money(excluded));
            applyVoucher(m, o, r.s("voucher_id"), total - excluded);
            insert("orders", o);
            return payJson(o, m);
        });
        on("App/User/Shop/server_order", r -> {
            JsonObject m = member(r);
            JsonObject sv = Catalog.needService(r);
            String mobile = r.need("mobile", "请填写电话号码");
            int num = r.n("num", 1);
            if (num < 1 || num > 99) {
                throw fail("购买数量有误");
            }
            double total = d(sv, "money") * num;
            JsonObject o = newOrder("service", m, s(sv, "shop_id"), s(sv, "title"), total);
            o.addProperty("server_id", s(sv, "id"));
            o.addProperty("num", num);
            o.addProperty("mobile", mobile);
            applyVoucher(m, o, r.s("voucher_id"), total);
            insert("orders", o);
            return payJson(o, m);
        });
        on("App/User/Member/order_money_add", r -> {
            JsonObject m = member(r);
            JsonObject o = myOrder(m, r.need("order_id", "订单不存在"));
            if (!deposit(o) || i(o, "status") != 1) {
                throw fail("该订单无需支付剩余金额");
            }
            if (i(o, "rest_paid") == 1) {
                throw fail("剩余金额已支付");
            }
            double all = amount(r.s("all_money"), "请填写总金额");
            double paid = d(o, "money_total");
            if (all <= paid) {
                throw fail("总金额须大于定金金额");
            }
            o.addProperty("all_money", money(all));
            o.addProperty("rest_money", money(all - paid));
            o.addProperty("rest_no", orderNo());
            return obj("id", s(o, "id"), "order_id", s(o, "id"), "order_no", s(o, "rest_no"),
                    "deal_title", s(o, "deal_title") + " 剩余金额", "money_total", money(all), "money_real", money(all - paid),
                    "member_id", s(m, "id"), "seller_id", i(o, "shop_id"), "is_pay", 0, "user_money", money(balance(m)));
        });

        // Paying from the balance.
        on("App/User/Shop/pay_order", Orders::payOrder);
        on("App/User/Shop/pay_server_order", Orders::payOrder);
        on("App/User/Member/pay_order_money_add", r -> {
            JsonObject m = member(r);
            JsonObject o = myOrder(m, r.need("order_id", "订单不存在"));
            if (s(o, "rest_no") == null || !s(o, "rest_no").equals(r.s("order_no"))) {
                throw fail("请先提交剩余金额");
            }
            if (i(o, "rest_paid") == 1) {
                throw fail("剩余金额已支付");
            }
            double rest = d(o, "rest_money");
            payFromBalance(m, r.s("deal_password"), rest, s(o, "deal_title") + " 剩余金额");
            o.addProperty("rest_paid", 1);
            o.addProperty("money_total", s(o, "all_money"));
            o.addProperty("money_real", money(d(o, "money_real") + rest));
            o.addProperty("status", 2);
            shareIncome(o, rest);
            return "支付成功";
        });

        // WeChat / Alipay: only the signed order data; the result comes from the SDK on the phone.
        on("User/Order/Callback/weixin_anzhuo_other", r -> {
            Object[] due = due(member(r), r.need("order_no", "订单不存在"), "bill", "service", "therapist");
            return wxPay(r.s("order_no"), (Double) due[1]);
        });
        on("User/Order/Callback/weixin_anzhuo", r -> {
            Object[] due = due(member(r), r.need("order_no", "订单不存在"), "recharge");
            return wxPay(r.s("order_no"), (Double) due[1]);
        });

        // Orders list, refund, review.
        on("App/User/Member/my_order", r -> {
            JsonObject m = member(r);
            int type = r.n("type", 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : page(myOrders(s(m, "id"), type), r)) {
                out.add(orderRow(o));
            }
            return json(out);
        });
        on("App/User/Member/refund_order", r -> {
            JsonObject m = member(r);
            JsonObject o = myOrder(m, r.need("order_id", "订单不存在"));
            if (i(o, "status") != 1) {
                throw fail("该订单当前状态不可退款");
            }
            String reason = r.need("reason", "请填写退款原因");
            double back = d(o, "money_real");
            m.addProperty("balance", money(balance(m) + back));
            record(m, "refund", "订单退款", back);
            o.addProperty("status", 4);
            o.addProperty("reason", reason);
            return "退款成功，" + money(back) + "元已退回余额";
        });
        on("App/User/Shop/get_comment_page", r -> {
            JsonObject o = byId("orders", r.s("order_id"));
            if (o == null || !("bill service therapist").contains(s(o, "kind"))) {
                throw fail("订单不存在");
            }
            List<JsonObject> server = new ArrayList<>();
            JsonObject sv = "service".equals(s(o, "kind")) || "therapist".equals(s(o, "kind")) && !deposit(o)
                    ? byId("services", s(o, "server_id")) : null;
            if (sv != null) {
                server.add(obj("id", s(sv, "id"), "title", s(sv, "title")));
            }
            List<JsonObject> shop = new ArrayList<>();
            JsonObject sh = byId("shops", s(o, "shop_id"));
            if (sh != null) {
                shop.add(obj("id", s(sh, "id"), "title", s(sh, "title")));
            }
            List<JsonObject> tech = new ArrayList<>();
            JsonObject t = byId("therapists", s(o, "therapist_id"));
            if (t != null) {
                tech.add(obj("id", s(t, "id"), "title", s(t, "nickname")));
            }
            return obj("show_server", server, "show_shop", shop, "show_therapist", tech);
        });
        on("App/User/Shop/comment", r -> {
            JsonObject m = member(r);
            JsonObject o = myOrder(m, r.need("order_id", "订单不存在"));
            if (i(o, "status") == 3) {
                throw fail("该订单已评价");
            }
            if (i(o, "status") != 2) {
                throw fail("该订单暂不能评价");
            }
            JsonObject content;
            try {
                content = new JsonParser().parse(r.need("comment_content", "请填写评价内容")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw fail("评价内容有误");
            }
            List<String> images = new ArrayList<>(r.files.getOrDefault("comment_image", new ArrayList<>()));
            // Section "1" the service, "2" the shop, "3" the therapist; lable_id {id: 1 好 / 0 中 / 2 差}.
            String[][] sections = {{"1", "2", "server_id"}, {"2", "1", "shop_id"}, {"3", "3", "therapist_id"}};
            List<JsonObject> made = new ArrayList<>();
            for (String[] sec : sections) {
                JsonElement e = content.get(sec[0]);
                if (e == null || !e.isJsonObject()) {
                    continue;
                }
                // Only the parts this order has (those get_comment_page shows) are reviewed; the
                // app sends all three, hidden ones with their untouched default score.
                String target = sec[0].equals("1") && deposit(o) ? null : s(o, sec[2]);
                if (target == null) {
                    continue;
                }
                JsonObject part = e.getAsJsonObject();
                double score = d(part, "score");
                if (score <= 0 || score > 5) {
                    throw fail("请为每一项评分");
                }
                String rating = score >= 4 ? "1" : score >= 3 ? "0" : "2";
                JsonElement lable = part.get("lable_id");
                if (lable != null && lable.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> x : lable.getAsJsonObject().entrySet()) {
                        if (!x.getKey().equals(target)) {
                            throw fail("评价对象有误");
                        }
                        rating = x.getValue().getAsString();
                    }
                }
                String text = s(part, "content");
                JsonObject c = obj("member_id", s(m, "id"), "comment_type", Integer.parseInt(sec[1]), "shop_id", s(o, "shop_id"),
                        sec[2], target, "order_id", s(o, "id"), "score", String.format(Locale.ROOT, "%.1f", score), "rating", rating,
                        "content", text == null || text.trim().isEmpty() ? "用户未填写评价内容" : text.trim(),
                        "images", made.isEmpty() ? images : new ArrayList<String>(), "add_time", now().substring(0, 16));
                made.add(insert("comments", c));
            }
            if (made.isEmpty()) {
                throw fail("请填写评价内容");
            }
            o.addProperty("status", 3);
            return "评价成功";
        });
        on("App/User/Member/get_comment", r -> {
            JsonObject m = member(r);
            int type = "2".equals(r.s("type")) ? 2 : "3".equals(r.s("type")) ? 3 : 1;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : page(Catalog.comments(c -> s(m, "id").equals(s(c, "member_id")) && i(c, "comment_type") == type), r)) {
                out.add(Catalog.commentRow(c));
            }
            return json(out);
        });

        // Money records (color 1 in, 2 out) and recharge.
        on("App/User/Member/get_capital_record", r -> {
            JsonObject m = member(r);
            String type = r.s("type");
            return moneyList(r, m, rec -> "2".equals(type) ? d(rec, "money") > 0 : !"3".equals(type) || d(rec, "money") < 0,
                    money(balance(m)), true);
        });
        on("App/User/Member/my_return_money", r -> kindList(r, "rebate"));
        on("App/User/Member/rechange_record", r -> kindList(r, "recharge"));
        on("App/User/Member/recharge", r -> {
            JsonObject m = member(r);
            double amount = amount(r.s("money"), "请输入正确的充值金额");
            JsonObject o = insert("orders", newOrder("recharge", m, "0", "余额充值", amount));
            return obj("order_no", s(o, "order_no"), "id", s(o, "id"), "deal_title", s(o, "deal_title"),
                    "money_total", s(o, "money_total"), "money_real", s(o, "money_real"), "member_id", s(m, "id"),
                    "seller_id", 0, "is_pay", 0);
        });
        on("App/Home/Index/get_rechange_url", r -> {
            JsonObject m = member(r);
            JsonObject o = find("orders", "order_no", r.need("order_no", "订单不存在"));
            if (o == null || !"recharge".equals(s(o, "kind")) || !s(m, "id").equals(s(o, "member_id"))) {
                throw fail("订单不存在");
            }
            if (i(o, "status") == 0) {
                throw fail("订单未支付");
            }
            return obj("url", h5(s(cfg().getAsJsonObject("pages"), "raffle")) + "?order_no=" + s(o, "order_no"));
        });
    }

    private static int target(Req r) {
        int type = "1".equals(r.s("type")) ? 1 : "2".equals(r.s("type")) ? 2 : 0;
        if (type == 0) {
            throw fail("关注类型有误");
        }
        if (byId(type == 1 ? "shops" : "therapists", r.s("soruce_id")) == null) {
            throw fail("关注对象不存在");
        }
        return type;
    }

    private static JsonObject kindList(Req r, String kind) {
        JsonObject m = member(r);
        double total = 0;
        for (JsonObject rec : rows("records", x -> kind.equals(s(x, "kind")) && s(m, "id").equals(s(x, "member_id")))) {
            total += d(rec, "money");
        }
        return moneyList(r, m, rec -> kind.equals(s(rec, "kind")), money(total), false);
    }

    /** Rows read as: right_remark the title, left_title the time; signed puts "+" on money in. */
    private static JsonObject moneyList(Req r, JsonObject m, java.util.function.Predicate<JsonObject> keep, String all,
                                        boolean signed) {
        List<JsonObject> list = rows("records", x -> s(m, "id").equals(s(x, "member_id")) && keep.test(x));
        list.sort(Comparator.comparing((JsonObject x) -> s(x, "time")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : page(list, r)) {
            double v = d(rec, "money");
            out.add(obj("left_title", s(rec, "time"), "right_remark", s(rec, "title"),
                    "money", (signed && v > 0 ? "+" : "") + money(v), "color", v > 0 ? 1 : 2));
        }
        return obj("all_money", all, "list", out);
    }
}
