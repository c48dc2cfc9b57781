// Part of the stand-in for the app's own server: the log-ins that AccountApi leaves out (one-key
// carrier log-in, WeChat log-in and WeChat phone binding) and the agreement pages the log-in
// screens open. A WeChat user is an account whose wxId holds the WeChat union id. The pages are
// rows of the "pages" table, served as small HTML pages, not in the JSON envelope.
package stubserver;

import com.google.gson.JsonObject;
import com.ralteto.videoapp.tools.ApiUrls;


import static stubserver.AppServer.escape;
import static stubserver.AppServer.ok;
import static stubserver.Rows.blank;
import static stubserver.Rows.text;

final class LoginApi {
    private final Store store;

    private LoginApi(Store store) {
        this.store = store;
    }

    static void register(AppServer server, ApiUrls urls) {
        LoginApi api = new LoginApi(server.store());
        server.on(urls.loginByOneKeyUrl, api::loginByOneKey);
        server.on(urls.isWxBindUrl, api::isWxBind);
        server.on(urls.wxLoginUrl, api::wxLogin);
        server.on(urls.wechatLoginUrl, api::wxLogin);
        server.on(urls.wechatBindUrl, api::wechatBind);
        server.on(urls.userAgreementUrl, api::page);
        server.on(urls.privacyPolicyUrl, api::page);
        server.on(urls.registrationAgreementUrl, api::page);
    }

    private JsonObject accountOfUnionId(String unionId) {
        return blank(unionId) ? null : store.find("accounts", "wxId", unionId.trim());
    }

    /**
     * ?accessToken= -> logs in the phone the carrier vouches for. The carrier's answer is the
     * "carrierTokens" table ({accessToken, phone}); a token it doesn't know is refused.
     */
    private AppServer.Answer loginByOneKey(Req req) {
        String accessToken = req.required("accessToken", "一键登录失败");
        JsonObject carrier = store.find("carrierTokens", "accessToken", accessToken);
        if (carrier == null) {
            throw ApiError.failed("一键登录失败，请使用其他方式登录");
        }
        String phone = text(carrier, "phone");
        JsonObject account = store.accountByPhone(phone);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("phone", phone);
            account.addProperty("password", "");
            account.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            account.addProperty("avatar", "");
            account.addProperty("wxId", "");
            account.addProperty("sex", 0);
            store.insert("accounts", account);
        }
        return AccountApi.loggedIn(store, account);
    }

    /** {unionId, openId, bindType, thirdAppId} -> data true when an account holds that union id. */
    private AppServer.Answer isWxBind(Req req) {
        String unionId = req.required("unionId", "微信授权信息不完整");
        return ok(accountOfUnionId(unionId) != null);
    }

    /** {unionId, openId, ...} -> logs in the account bound to that WeChat user. */
    private AppServer.Answer wxLogin(Req req) {
        JsonObject account = accountOfUnionId(req.required("unionId", "微信授权信息不完整"));
        if (account == null) {
            throw ApiError.failed("该微信未绑定手机号码");
        }
        String openId = req.param("openId");
        if (!blank(openId)) {
            account.addProperty("openId", openId);
        }
        return AccountApi.loggedIn(store, account);
    }

    /**
     * {phone, unionId, openId, nickName, avatar, sex, ...} -> binds the WeChat user to the phone's
     * account (made when the phone is new). The phone must have just passed verifyCode; a union
     * id already bound to another phone is refused.
     */
    private AppServer.Answer wechatBind(Req req) {
        String phone = req.required("phone", "手机号码不能为空");
        String unionId = req.required("unionId", "微信授权信息不完整");
        if (!store.takeVerified(phone)) {
            throw ApiError.failed("请先验证手机号");
        }
        JsonObject bound = accountOfUnionId(unionId);
        if (bound != null && !phone.equals(text(bound, "phone"))) {
            throw ApiError.failed("该微信已绑定其他手机号码");
        }
        JsonObject account = store.accountByPhone(phone);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("phone", phone);
            account.addProperty("password", "");
            account.addProperty("nickName", "");
            account.addProperty("avatar", "");
            account.addProperty("sex", 0);
            account.addProperty("registerType", "2");
            store.insert("accounts", account);
        } else if (!blank(text(account, "wxId")) && !unionId.equals(text(account, "wxId"))) {
            throw ApiError.failed("该手机号已绑定其他微信");
        }
        account.addProperty("wxId", unionId);
        account.addProperty("openId", req.param("openId", ""));
        // The WeChat profile fills what the account has not set itself.
        String nickName = req.param("nickName");
        if (blank(text(account, "nickName")) && !blank(nickName)) {
            account.addProperty("nickName", nickName);
        }
        String avatar = req.param("avatar");
        if (blank(text(account, "avatar")) && !blank(avatar)) {
            account.addProperty("avatar", avatar);
        }
        String sex = req.param("sex");
        if ("0".equals(text(account, "sex")) && ("1".equals(sex) || "2".equals(sex))) {
            account.addProperty("sex", Integer.parseInt(sex));
        }
        return ok("绑定成功", null);
    }

    /** An agreement page: the "pages" row named by the file name of the path. */
    private AppServer.Answer page(Req req) {
        String file = req.path.substring(req.path.lastIndexOf('/') + 1);
        JsonObject page = store.find("pages", "file", file);
        if (page == null) {
            throw new ApiError("404", "no such page: " + req.path);
        }
        String title = escape(text(page, "title"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>\n"
                + "<body><h1>" + title + "</h1>\n");
        for (com.google.gson.JsonElement paragraph : page.getAsJsonArray("paragraphs")) {
            html.append("<p>").append(escape(paragraph.getAsString())).append("</p>\n");
        }
        html.append("</body></html>\n");
        return ok(new AppServer.Page("text/html;charset=utf-8", html.toString()));
    }
}
