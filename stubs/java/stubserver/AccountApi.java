// Part of the stand-in for the app's own server: accounts, SMS codes, log-in, log-out and the
// session check. A password is stored and compared exactly as the app sends it (the app sends
// CommonUtils.encrypt of what the user typed).
package stubserver;

import com.google.gson.JsonObject;
import com.ralteto.videoapp.tools.ApiUrls;

import static stubserver.AppServer.ok;

final class AccountApi {
    private final Store store;

    private AccountApi(Store store) {
        this.store = store;
    }

    static void register(AppServer server, ApiUrls urls) {
        AccountApi api = new AccountApi(server.store());
        server.on(urls.sendCodeUrl, api::sendCode);
        server.on(urls.checkCodeUrl, api::checkCode);
        server.on(urls.verifyCodeUrl, api::verifyCode);
        server.on(urls.codeLoginUrl, api::codeLogin);
        server.on(urls.loginUrl, api::login);
        server.on(urls.setPasswordByCodeUrl, api::setPasswordByCode);
        server.on(urls.logoutUrl, api::logout);
        server.on(urls.checkLoginUrl, api::checkLogin);
    }

    private static String phone(Req req) {
        String phone = req.required("phone", "手机号码不能为空");
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.failed("手机号码格式不正确");
        }
        return phone;
    }

    /** {phone} -> a new code to that phone. */
    private AppServer.Answer sendCode(Req req) {
        store.issueCode(phone(req));
        return ok("验证码发送成功", null);
    }

    /** {phone, code} -> checks the code and leaves it valid for the log-in that follows. */
    private AppServer.Answer checkCode(Req req) {
        String phone = phone(req);
        store.checkCode(phone, req.required("code", "请输入验证码"), false);
        return ok("验证码正确", true);
    }

    /**
     * {phone} alone asks for a code (MySetChangPhoneActivity); {phone, code} uses it up and marks
     * the phone verified, which lets setPasswordByCode change that account's password.
     */
    private AppServer.Answer verifyCode(Req req) {
        String phone = phone(req);
        String code = req.param("code");
        if (code == null || code.trim().isEmpty()) {
            store.issueCode(phone);
            return ok("验证码发送成功", null);
        }
        store.checkCode(phone, code, true);
        store.markVerified(phone);
        return ok("验证成功", true);
    }

    /** {phone, code, registerType} -> logs in, registering the phone if it is new. */
    private AppServer.Answer codeLogin(Req req) {
        String phone = phone(req);
        store.checkCode(phone, req.required("code", "请输入验证码"), true);
        JsonObject account = store.accountByPhone(phone);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("phone", phone);
            account.addProperty("password", "");
            account.addProperty("nickName", "用户" + phone.substring(7));
            account.addProperty("avatar", "");
            account.addProperty("wxId", "");
            account.addProperty("sex", 0);
            account.addProperty("registerType", req.param("registerType", "2"));
            store.insert("accounts", account);
        }
        return loggedIn(store, account);
    }

    /** {phone, password} -> logs in. */
    private AppServer.Answer login(Req req) {
        String phone = phone(req);
        String password = req.required("password", "请输入密码");
        JsonObject account = store.accountByPhone(phone);
        if (account == null) {
            throw ApiError.failed("该手机号未注册");
        }
        String stored = account.has("password") ? account.get("password").getAsString() : "";
        if (stored.isEmpty()) {
            throw ApiError.failed("未设置登录密码，请使用验证码登录");
        }
        if (!stored.equals(password)) {
            throw ApiError.failed("账号或密码错误");
        }
        return loggedIn(store, account);
    }

    /** The answer of a log-in: a new token and the profile (LoginApi answers its log-ins so too). */
    static AppServer.Answer loggedIn(Store store, JsonObject account) {
        JsonObject data = new JsonObject();
        data.addProperty("token", store.issueToken(account));
        data.add("userInfo", Store.profile(account));
        return ok("登录成功", data);
    }

    /**
     * {phone, password} -> sets the password. Allowed when the phone has just passed verifyCode,
     * when the account has no password yet (MySetPassActivity after a code log-in), or when the
     * x-access-token belongs to that account.
     */
    private AppServer.Answer setPasswordByCode(Req req) {
        String phone = phone(req);
        String password = req.required("password", "请输入密码");
        JsonObject account = store.accountByPhone(phone);
        if (account == null) {
            throw ApiError.failed("该手机号未注册");
        }
        boolean firstPassword = !account.has("password") || account.get("password").getAsString().isEmpty();
        boolean owner = account.equals(req.user());
        if (!store.takeVerified(phone) && !firstPassword && !owner) {
            throw ApiError.failed("请先验证手机号");
        }
        account.addProperty("password", password);
        return ok("设置成功", null);
    }

    /** x-access-token -> that token no longer logs anyone in. */
    private AppServer.Answer logout(Req req) {
        store.dropToken(req.token());
        return ok("退出登录成功", null);
    }

    /** x-access-token -> data true for a live token, false for an unknown or logged-out one. */
    private AppServer.Answer checkLogin(Req req) {
        boolean live = req.user() != null;
        return ok(live ? "已登录" : "登录已失效", live);
    }
}
