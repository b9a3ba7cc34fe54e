// Stand-in for the app's REST backend, which can't be had here: invitations, shop sign-up,
// sharing and the promotion (erqi) pages: promoted shops, income, invited members, investment.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.StandInServer.*;

/** Promotion: shops carry promoter / join_type (1 合营, 2 加盟, 3 连锁); members carry inviter. */
final class Promotion {

    private Promotion() {
    }

    /** Whether a time lies in the period: "2" today, "3" this month, anything else all time. */
    static boolean inPeriod(String time, String period) {
        return "2".equals(period) ? time.startsWith(today()) : !"3".equals(period) || time.startsWith(today().substring(0, 7));
    }

    /** Promotion income of a member, from one shop or all (shopId null), in a period. */
    static double income(String memberId, String shopId, String period) {
        double t = 0;
        for (JsonObject in : rows("incomes", x -> memberId.equals(s(x, "member_id")))) {
            if ((shopId == null || shopId.equals(s(in, "shop_id"))) && inPeriod(s(in, "time"), period)) {
                t += d(in, "money");
            }
        }
        return t;
    }

    private static List<JsonObject> promoted(String memberId, int joinType) {
        return rows("shops", sh -> memberId.equals(s(sh, "promoter")) && (joinType == 0 || i(sh, "join_type") == joinType));
    }

    private static double incomeOfType(String memberId, int joinType, String period) {
        double t = 0;
        for (JsonObject sh : promoted(memberId, joinType)) {
            t += income(memberId, s(sh, "id"), period);
        }
        return t;
    }

    private static List<JsonObject> invited(String memberId) {
        return rows("members", x -> memberId.equals(s(x, "inviter")));
    }

    /** The registration reward a member got for one invited member. */
    private static double reward(String memberId, String fromId) {
        double t = 0;
        for (JsonObject rec : rows("records", x -> "reward".equals(s(x, "kind")) && memberId.equals(s(x, "member_id"))
                && fromId.equals(s(x, "from")))) {
            t += d(rec, "money");
        }
        return t;
    }

    private static JsonObject memberRow(JsonObject owner, JsonObject x) {
        String time = s(x, "register_time");
        return obj("shop_id", s(x, "id"), "title", s(x, "nickname"), "cover", avatar(x),
                "money", money(reward(s(owner, "id"), s(x, "id"))), "time", time.substring(0, 10), "add_time", time,
                "has_invite_num", String.valueOf(invited(s(x, "id")).size()));
    }

    private static JsonObject shopRow(JsonObject owner, JsonObject sh, String period) {
        return obj("shop_id", s(sh, "id"), "title", s(sh, "title"), "cover", shopIcon(sh),
                "money", money(income(s(owner, "id"), s(sh, "id"), period)), "time", s(sh, "join_time"),
                "add_time", s(sh, "join_time"), "has_invite_num", String.valueOf(i(sh, "fission")));
    }

    private static String pageUrl(String key) {
        return s(cfg().getAsJsonObject("pages"), key);
    }

    private static JsonObject share(JsonObject m) {
        JsonObject c = cfg().getAsJsonObject("share");
        return obj("title", s(c, "title"), "content", s(c, "content"), "url", h5(pageUrl("invite")) + "?member_id=" + s(m, "id"),
                "icon", img(s(c, "icon")));
    }

    private static JsonObject inviteOrder(JsonObject m, String orderNo) {
        return (JsonObject) Orders.due(m, orderNo, "invite")[0];
    }

    static void register() {
        // Invitations and shop sign-up.
        on("App/Home/Index/invite", r -> {
            JsonObject m = member(r);
            String province = r.need("province", "请填写城市");
            String name = r.need("nickname", "请填写店铺名称");
            String tel = r.need("mobile", "请填写联系电话");
            String address = r.need("address", "请填写店铺地址");
            if (!rows("shop_invites", x -> name.equals(s(x, "nickname")) && province.equals(s(x, "province"))).isEmpty()) {
                throw fail("该店铺已被邀请");
            }
            insert("shop_invites", obj("member_id", s(m, "id"), "province", province, "nickname", name, "mobile", tel,
                    "address", address, "business_hours_begin", r.s("business_hours_begin"), "business_hours_end",
                    r.s("business_hours_end"), "start_time", r.s("start_time"), "end_time", r.s("end_time"),
                    "is_open", r.s("is_open"), "add_time", now()));
            return "邀请已提交，我们会尽快联系店铺";
        });
        on("App/Home/Index/invite_therapist", r -> {
            JsonObject m = member(r);
            String name = r.need("nickname", "请填写技师姓名");
            String tel = r.need("tel", "请填写联系电话");
            if (!tel.matches("1\\d{10}")) {
                throw fail("请输入正确的手机号");
            }
            if (byId("shops", r.need("shop_id", "请选择所在店铺")) == null) {
                throw fail("店铺不存在");
            }
            if (find("therapist_invites", "tel", tel) != null) {
                throw fail("该技师已被邀请");
            }
            insert("therapist_invites", obj("member_id", s(m, "id"), "nickname", name, "tel", tel, "shop_id", r.s("shop_id"),
                    "add_time", now()));
            return "邀请已提交";
        });
        on("App/User/Shop/shop_accession", r -> {
            String name = r.need("nickname", "请填写店铺名称");
            String tel = r.need("legal_mobile", "请填写店铺电话");
            if (r.s("province") == null || r.s("city") == null || r.s("area") == null) {
                throw fail("请选择所在地区");
            }
            if (!"1".equals(r.s("is_agree"))) {
                throw fail("必须同意协议才能注册");
            }
            if (r.files.get("avatar") == null) {
                throw fail("请上传店铺logo");
            }
            if (find("shop_applies", "legal_mobile", tel) != null) {
                throw fail("该电话已提交过入驻申请");
            }
            JsonObject row = obj("nickname", name, "legal_mobile", tel, "add_time", now(), "files", r.files.toString());
            for (String k : new String[]{"legal_man", "province", "city", "area", "address", "business_id", "category_id",
                    "business_hours_begin", "business_hours_end", "start_time", "end_time"}) {
                row.addProperty(k, r.s(k));
            }
            insert("shop_applies", row);
            System.out.println("[backend] 入驻申请 " + name + ": " + r.files);
            return "提交成功，请等待审核";
        });

        // Sharing.
        on("App/Home/Index/share", r -> share(member(r)));
        on("App/User/Member/get_photo_list", r -> {
            JsonObject m = member(r);
            JsonObject out = share(m);
            List<JsonObject> posters = new ArrayList<>();
            int k = 1;
            for (JsonObject p : posterRows()) {
                posters.add(obj("title", s(p, "title"), "content", s(p, "content"), "share_url", s(out, "url"),
                        "icon", img("poster/" + k++ + ".jpg")));
            }
            out.add("shareUrls", json(posters));
            return out;
        });

        // Promotion pages.
        on("App/User/Member/my_promotion", r -> {
            JsonObject m = member(r);
            List<JsonObject> recs = rows("records", x -> "reward".equals(s(x, "kind")) && s(m, "id").equals(s(x, "member_id")));
            recs.sort(Comparator.comparing((JsonObject x) -> s(x, "time")).reversed());
            double all = 0;
            for (JsonObject x : recs) {
                all += d(x, "money");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : page(recs, r)) {
                JsonObject from = byId("members", s(x, "from"));
                out.add(obj("icon", from == null ? null : avatar(from), "nickname", from == null ? s(x, "title") : s(from, "nickname"),
                        "time", s(x, "time"), "money", s(x, "money")));
            }
            return obj("all_money", money(all), "list", out);
        });
        on("App/User/Member/get_my_tg", r -> {
            String id = s(member(r), "id");
            return obj("info", obj("hyd_num", String.valueOf(promoted(id, 1).size()),
                    "jmd_num", String.valueOf(promoted(id, 2).size()), "lsd_num", String.valueOf(promoted(id, 3).size()),
                    "shear_num", String.valueOf(invited(id).size()), "today_money", money(income(id, null, "2")),
                    "mouth_money", money(income(id, null, "3")), "all_money", money(income(id, null, null))));
        });
        on("App/User/Member/shop_search", r -> {
            JsonObject m = member(r);
            int type = r.n("shop_type", 1);
            String kw = r.s("keywords");
            List<JsonObject> list = new ArrayList<>();
            if (type == 5) {
                for (JsonObject x : invited(s(m, "id"))) {
                    list.add(memberRow(m, x));
                }
            } else {
                for (JsonObject sh : promoted(s(m, "id"), type <= 1 ? 0 : type - 1)) {
                    list.add(shopRow(m, sh, null));
                }
            }
            list.removeIf(x -> kw != null && !s(x, "title").contains(kw));
            Comparator<JsonObject> byTime = Comparator.comparing((JsonObject x) -> s(x, "add_time"));
            Comparator<JsonObject> c = byTime.reversed();
            if (r.n("income_sort", 0) > 0) {
                c = Comparator.comparingDouble((JsonObject x) -> d(x, "money"));
                c = r.n("income_sort", 0) == 1 ? c.reversed() : c;
            } else if (r.n("conme_time", 0) > 0) {
                c = r.n("conme_time", 0) == 1 ? byTime : byTime.reversed();
            } else if (r.n("shop_num", 0) > 0) {
                c = Comparator.comparingInt((JsonObject x) -> i(x, "has_invite_num"));
                c = r.n("shop_num", 0) == 1 ? c.reversed() : c;
            }
            list.sort(c);
            return obj("count", String.valueOf(list.size()), "list", page(list, r));
        });
        on("App/User/Member/shop_income", r -> {
            JsonObject m = member(r);
            String id = s(m, "id");
            String period = r.s("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject sh : promoted(id, Math.max(1, Math.min(3, r.n("shop_type", 1))))) {
                list.add(shopRow(m, sh, period));
            }
            list.sort(Comparator.comparing((JsonObject x) -> s(x, "add_time")).reversed());
            return obj("all_money", money(income(id, null, period)), "hy_money", money(incomeOfType(id, 1, period)),
                    "jm_money", money(incomeOfType(id, 2, period)), "ls_money", money(incomeOfType(id, 3, period)),
                    "all_num", String.valueOf(list.size()), "list", page(list, r));
        });
        on("App/User/Member/shop_income_num", Promotion::invitedIncome);
        on("App/User/Member/my_promotion_num1", Promotion::invitedIncome);
        on("App/User/Member/shop_income_detail", r -> {
            JsonObject m = member(r);
            JsonObject sh = Catalog.needShop(r);
            List<JsonObject> recs = rows("incomes", x -> s(m, "id").equals(s(x, "member_id")) && s(sh, "id").equals(s(x, "shop_id")));
            recs.sort(Comparator.comparing((JsonObject x) -> s(x, "time")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : page(recs, r)) {
                out.add(obj("shop_id", s(sh, "id"), "title", s(x, "title"), "cover", shopIcon(sh), "money", s(x, "money"),
                        "time", s(x, "time"), "add_time", s(x, "time")));
            }
            return obj("all_money", money(income(s(m, "id"), s(sh, "id"), null)), "list", out);
        });

        // Investing in joint shops (VIP): the order, then the balance or a pay SDK.
        on("App/User/Member/member_invite_info", r -> {
            JsonObject m = member(r);
            int max = i(cfg(), "invite_max");
            int has = promoted(s(m, "id"), 1).size();
            return obj("info", obj("nickname", s(m, "nickname"), "has_invite_num", String.valueOf(has),
                    "no_invite_num", String.valueOf(Math.max(0, max - has)), "invite_num", String.valueOf(max),
                    "url", h5(pageUrl("6")), "money", s(cfg(), "vip_money"), "is_pay", i(m, "vip") == 1 ? "0" : "1"));
        });
        on("App/User/Member/pay_invite_money_order", r -> {
            JsonObject m = member(r);
            int payType = r.n("pay_type", 0);
            if (payType < 1 || payType > 3) {
                throw fail("请选择支付方式");
            }
            if (i(m, "vip") == 1) {
                throw fail("您已支付投资金，无需重复支付");
            }
            JsonObject o = insert("orders", Orders.newOrder("invite", m, "0", "合营店投资", d(cfg(), "vip_money")));
            o.addProperty("pay_type", payType);
            return obj("id", s(o, "id"), "order_no", s(o, "order_no"), "money_total", s(o, "money_total"),
                    "money_real", s(o, "money_real"), "member_id", s(m, "id"), "deal_title", s(o, "deal_title"));
        });
        on("App/User/Member/pay_invite_yue", r -> {
            JsonObject m = member(r);
            JsonObject o = Orders.myOrder(m, r.need("order_id", "订单不存在"));
            inviteOrder(m, s(o, "order_no"));
            payFromBalance(m, r.s("deal_password"), d(o, "money_real"), s(o, "deal_title"));
            o.addProperty("status", 1);
            o.addProperty("pay_time", now());
            m.addProperty("vip", 1);
            return "支付成功";
        });
        on("App/User/member/zfb_key", r -> {
            JsonObject m = member(r);
            JsonObject o = inviteOrder(m, r.need("order_num", "订单不存在"));
            return obj("info", Orders.aliPay(s(o, "order_no"), d(o, "money_real"), s(o, "deal_title")));
        });
        on("User/Order/Callback/weixin_tg_return", r -> {
            JsonObject m = member(r);
            JsonObject o = inviteOrder(m, r.need("order_num", "订单不存在"));
            return obj("info", Orders.wxPay(s(o, "order_no"), d(o, "money_real")));
        });
    }

    private static List<JsonObject> posterRows() {
        List<JsonObject> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : a(cfg(), "posters")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Members registered through the member's invitation (type = period), with the reward for each. */
    private static Object invitedIncome(Req r) {
        JsonObject m = member(r);
        String period = r.s("type");
        List<JsonObject> list = new ArrayList<>();
        double all = 0;
        for (JsonObject x : invited(s(m, "id"))) {
            if (inPeriod(s(x, "register_time"), period)) {
                JsonObject row = memberRow(m, x);
                all += d(row, "money");
                list.add(row);
            }
        }
        list.sort(Comparator.comparing((JsonObject x) -> s(x, "add_time")).reversed());
        return obj("all_num", String.valueOf(list.size()), "all_money", money(all), "list", page(list, r));
    }
}
