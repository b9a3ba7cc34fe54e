// Stand-in for the app's REST backend, which can't be had here: login, register, codes,
// passwords, third-party bindings, profile and app settings pages.
package backend;

import com.google.gson.JsonObject;

import java.util.List;

import static backend.StandInServer.*;

/** Member accounts: every reply is read from or written to the members table. */
final class Accounts {

    private Accounts() {
    }

    /** LoginInfo as the app stores it: id == member_id; deal_password is only a "set" marker. */
    static JsonObject loginInfo(JsonObject m) {
        String type = s(m, "wx_open_id") != null ? "wx_open_id" : s(m, "qq_open_id") != null ? "qq_open_id" : "";
        return obj("id", s(m, "id"), "member_id", s(m, "id"), "mobile", s(m, "mobile"), "nickname", s(m, "nickname"),
                "avatar", avatar(m), "head_img", avatar(m), "register_type", type,
                "token", Long.toHexString(RANDOM.nextLong()), "deal_password", s(m, "deal_password") == null ? null : "******");
    }

    static JsonObject newMember(String mobile, String password, String nickname, String avatar) {
        return insert("members", obj("mobile", mobile, "password", password,
                "nickname", nickname != null ? nickname : "用户" + mobile.substring(7), "avatar", avatar,
                "gender", "0", "member_level", "1", "balance", "0.00", "register_time", now(), "vip", 0));
    }

    /** The third-party id of an OAuth login still to be bound: register_type and token. */
    private static String openType(Req r) {
        String type = r.s("register_type");
        if (r.s("token") == null || !("wx_open_id".equals(type) || "qq_open_id".equals(type))) {
            throw fail("授权信息已失效，请重新登录");
        }
        JsonObject other = find("members", type, r.s("token"));
        if (other != null) {
            throw fail("wx_open_id".equals(type) ? "该微信已绑定其他账号" : "该QQ已绑定其他账号");
        }
        return type;
    }

    static void register() {
        on("App/User/Register/login", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            String pwd = r.need("password", "请输入密码");
            JsonObject m = find("members", "mobile", mobile);
            if (m == null) {
                throw fail("该手机号未注册");
            }
            if (!pwd.equals(s(m, "password"))) {
                throw fail("密码错误");
            }
            return loginInfo(m);
        });
        on("App/User/Register/oauth_login", r -> {
            String type = r.s("wx_open_id") != null ? "wx_open_id" : r.s("qq_open_id") != null ? "qq_open_id" : null;
            if (type == null) {
                throw fail("授权信息有误");
            }
            JsonObject m = find("members", type, r.s(type));
            if (m != null) {
                return loginInfo(m);
            }
            // Not bound yet: no member_id, the app goes on to bind a phone.
            return obj("register_type", type, "token", r.s(type), "nickname", r.s("nickname"),
                    "avatar", r.s("head_img"), "head_img", r.s("head_img"));
        });
        on("App/User/Register/get_code_verification", r -> {
            String mobile = mobile(r);
            issuePicture(mobile);
            return obj("url", "http://127.0.0.1:" + port() + "/captcha/" + mobile + ".png?t=" + System.nanoTime());
        });
        on("App/User/Register/get_code", r -> {
            String mobile = mobile(r);
            String pic = r.need("verifi_code", "请输入图片验证码");
            if (!pic.equals(PIC.get(mobile))) {
                throw fail("图片验证码错误");
            }
            PIC.remove(mobile);
            if (find("members", "mobile", mobile) != null) {
                throw fail("该手机号已注册");
            }
            return sendSms(mobile);
        });
        on("App/User/Register/get_user_login", r -> {
            String mobile = mobile(r);
            if (find("members", "mobile", mobile) == null) {
                throw fail("该手机号未注册");
            }
            return sendSms(mobile);
        });
        on("App/User/Register/register", r -> {
            String mobile = mobile(r);
            if (find("members", "mobile", mobile) != null) {
                throw fail("该手机号已注册");
            }
            String pwd = newPassword(r);
            checkSms(mobile, r.s("code"));
            return loginInfo(newMember(mobile, pwd, null, null));
        });
        on("App/User/Member/bind_mobile_no", r -> {
            String mobile = mobile(r);
            String type = openType(r);
            if (find("members", "mobile", mobile) != null) {
                throw fail("该手机号已注册，请直接绑定");
            }
            String pwd = newPassword(r);
            checkSms(mobile, r.s("code"));
            JsonObject m = newMember(mobile, pwd, r.s("nickname"), r.s("avatar"));
            m.addProperty(type, r.s("token"));
            return loginInfo(m);
        });
        on("App/User/Member/bind_mobile_has", r -> {
            String mobile = mobile(r);
            String type = openType(r);
            JsonObject m = find("members", "mobile", mobile);
            if (m == null) {
                throw fail("该手机号未注册");
            }
            if (!r.need("password", "请输入密码").equals(s(m, "password"))) {
                throw fail("密码错误");
            }
            if (s(m, type) != null) {
                throw fail("wx_open_id".equals(type) ? "该手机号已绑定其他微信" : "该手机号已绑定其他QQ");
            }
            m.addProperty(type, r.s("token"));
            if (s(m, "avatar") == null && r.s("avatar") != null) {
                m.addProperty("avatar", r.s("avatar"));
            }
            return loginInfo(m);
        });

        // Password flows: step 1 checks the SMS code, step 2 sets the password.
        on("App/User/Register/forget_password_1", r -> {
            String mobile = mobile(r);
            if (find("members", "mobile", mobile) == null) {
                throw fail("该手机号未注册");
            }
            checkSms(mobile, r.s("code"));
            VERIFIED.put("pwd:" + mobile, mobile);
            return "验证成功";
        });
        on("App/User/Register/forget_password_2", r -> {
            String mobile = mobile(r);
            JsonObject m = find("members", "mobile", mobile);
            if (m == null) {
                throw fail("该手机号未注册");
            }
            if (VERIFIED.get("pwd:" + mobile) == null) {
                throw fail("请先验证手机号");
            }
            m.addProperty("password", newPassword(r));
            VERIFIED.remove("pwd:" + mobile);
            return "密码重置成功";
        });
        stepOne("App/User/Member/edit_deal_password_1", "deal:");
        stepOne("App/User/Member/edit_password_1", "set:");
        on("App/User/Member/edit_deal_password_2", r -> {
            JsonObject m = member(r);
            String key = "deal:" + s(m, "id");
            if (VERIFIED.get(key) == null) {
                throw fail("请先验证手机号");
            }
            String pwd = r.need("password", "请输入交易密码");
            if (!pwd.matches("\\d{6}")) {
                throw fail("交易密码必须为6位数字");
            }
            if (!pwd.equals(r.s("repassword"))) {
                throw fail("两次输入的密码不一致");
            }
            m.addProperty("deal_password", pwd);
            VERIFIED.remove(key);
            return "交易密码设置成功";
        });
        on("App/User/Member/edit_password_2", r -> {
            JsonObject m = member(r);
            String key = "set:" + s(m, "id");
            if (VERIFIED.get(key) == null) {
                throw fail("请先验证手机号");
            }
            m.addProperty("password", newPassword(r));
            VERIFIED.remove(key);
            return "密码设置成功";
        });

        // Third-party bindings of a logged-in member.
        on("App/User/Set/get_account", r -> {
            JsonObject m = member(r);
            return obj("qq_open_id", s(m, "qq_open_id") == null ? 0 : 1, "wx_open_id", s(m, "wx_open_id") == null ? 0 : 1);
        });
        on("App/User/Member/bind_account", r -> {
            JsonObject m = member(r);
            String type = r.s("qq_open_id") != null ? "qq_open_id" : r.s("wx_open_id") != null ? "wx_open_id" : null;
            if (type == null) {
                throw fail("授权信息有误");
            }
            String name = type.equals("qq_open_id") ? "QQ" : "微信";
            JsonObject other = find("members", type, r.s(type));
            if (other != null && other != m) {
                throw fail("该" + name + "已绑定其他账号");
            }
            if (s(m, type) != null) {
                throw fail("已绑定" + name);
            }
            m.addProperty(type, r.s(type));
            return "绑定成功";
        });
        on("App/User/Member/jiechu_bind", r -> {
            JsonObject m = member(r);
            String type = "1".equals(r.s("type")) ? "qq_open_id" : "2".equals(r.s("type")) ? "wx_open_id" : null;
            if (type == null) {
                throw fail("解绑类型有误");
            }
            if (s(m, type) == null) {
                throw fail("未绑定" + (type.equals("qq_open_id") ? "QQ" : "微信"));
            }
            m.remove(type);
            return "解绑成功";
        });

        // Profile.
        on("App/User/Member/member_info", r -> {
            JsonObject m = member(r);
            String id = s(m, "id");
            return obj("member_info", obj("gender", s(m, "gender"), "avatar", avatar(m), "balance", money(balance(m)),
                    "member_id", id, "nickname", s(m, "nickname"), "member_level", s(m, "member_level"),
                    "return_money", money(sum("rebate", id)), "register_balance", money(sum("reward", id)),
                    "pay_money", money(sum("recharge", id)), "shop_balance", money(Promotion.income(id, null, null)),
                    "discount_num", String.valueOf(Orders.myVouchers(id, 1).size())),
                    "order_info", obj("wait_pay", count(id, 0), "wait_use", count(id, 1), "wait_comment", count(id, 2),
                            "all_order", String.valueOf(Orders.myOrders(id, 0).size())));
        });
        on("App/User/Member/save_etit_info", r -> {
            JsonObject m = member(r);
            String nickname = r.s("nickname");
            if (nickname != null) {
                if (nickname.length() > 10) {
                    throw fail("昵称不能超过10个字");
                }
                m.addProperty("nickname", nickname);
            }
            String gender = r.s("gender");
            if (gender != null) {
                if (!gender.matches("[012]")) {
                    throw fail("性别有误");
                }
                m.addProperty("gender", gender);
            }
            List<String> avatar = r.files.get("avatar");
            if (avatar != null && !avatar.isEmpty()) {
                m.addProperty("avatar", img(avatar.get(0)));
            }
            return "修改成功";
        });
        on("App/User/Member/submit_opinion", r -> {
            JsonObject m = member(r);
            String content = r.need("content", "请输入您的意见");
            insert("feedback", obj("member_id", s(m, "id"), "content", content, "add_time", now()));
            return "提交成功，感谢您的反馈";
        });

        // App pages and settings.
        on("App/User/Member/version", r -> {
            JsonObject v = cfg().getAsJsonObject("version");
            return obj("version", s(v, "version"), "url", s(v, "url"));
        });
        on("App/User/Member/about", r -> obj("url", h5(pageUrl("about"))));
        on("App/Home/Index/shop_url", r -> obj("url", h5(pageUrl("shop_login"))));
        on("App/Home/Index/get_invite_image", r -> obj("image", img(pageUrl("invite_image"))));
        on("App/Home/Index/jump_url", r -> {
            String type = r.need("type", "页面不存在");
            String p = pageUrl(type);
            if (p == null) {
                throw fail("页面不存在");
            }
            JsonObject m = memberOrNull(r);
            return obj("url", h5(p) + (m == null ? "" : "?member_id=" + s(m, "id")));
        });
        on("App/User/Member/open_app", r -> {
            JsonObject c = cfg();
            c.addProperty("open_num", i(c, "open_num") + 1);
            return String.valueOf(i(c, "open_num"));
        });
    }

    private static void stepOne(String path, String purpose) {
        on(path, r -> {
            JsonObject m = member(r);
            String mobile = mobile(r);
            if (!mobile.equals(s(m, "mobile"))) {
                throw fail("手机号与当前账号不符");
            }
            checkSms(mobile, r.s("code"));
            VERIFIED.put(purpose + s(m, "id"), mobile);
            return "验证成功";
        });
    }

    private static String pageUrl(String key) {
        return s(cfg().getAsJsonObject("pages"), key);
    }

    private static double sum(String kind, String memberId) {
        double t = 0;
        for (JsonObject rec : rows("records")) {
            if (kind.equals(s(rec, "kind")) && memberId.equals(s(rec, "member_id"))) {
                t += d(rec, "money");
            }
        }
        return t;
    }

    private static String count(String memberId, int status) {
        int n = 0;
        for (JsonObject o : Orders.myOrders(memberId, 0)) {
            n += i(o, "status") == status ? 1 : 0;
        }
        return String.valueOf(n);
    }
}
