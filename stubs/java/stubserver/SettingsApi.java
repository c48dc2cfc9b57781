// Part of the stand-in for the app's own server: the settings screen's own endpoints. Binding and
// unbinding WeChat (the account's wxId holds the WeChat union id, as LoginApi reads it), changing
// the phone number with a code sent to the new number, and changing the password by the old one.
// Log-out, the SMS codes (verifyCodeUrl) and setting a password by code are AccountApi's.
// None of these requests carries an x-access-token: the app names the account by id or phone.
package stubserver;

import com.google.gson.JsonObject;
import com.ralteto.videoapp.tools.ApiUrls;

import static stubserver.AppServer.ok;
import static stubserver.Rows.blank;
import static stubserver.Rows.text;

final class SettingsApi {
    private final Store store;

    private SettingsApi(Store store) {
        this.store = store;
    }

    static void register(AppServer server, ApiUrls urls) {
        SettingsApi api = new SettingsApi(server.store());
        server.on(urls.wxBindUrl, api::wxBind);
        server.on(urls.wxUnBindUrl, api::wxUnBind);
        server.on(urls.changePhoneUrl, api::changePhone);
        server.on(urls.setPasswordByOldPwdUrl, api::setPasswordByOldPwd);
    }

    /** The account named by {id}, or by {phone} when no id is sent. */
    private JsonObject account(Req req) {
        String id = req.param("id");
        JsonObject account = blank(id) ? store.accountByPhone(req.param("phone", "")) : store.byId("accounts", id.trim());
        if (account == null) {
            throw ApiError.failed("用户不存在");
        }
        return account;
    }

    /**
     * {phone, unionId, openId, nickName, avatar, sex, bindType, type, thirdAppId} -> binds the
     * WeChat user to the account of that phone. A union id bound to another account, or an
     * account bound to another WeChat user, is refused.
     */
    private AppServer.Answer wxBind(Req req) {
        String phone = req.required("phone", "手机号码不能为空");
        String unionId = req.required("unionId", "微信授权信息不完整");
        JsonObject account = store.accountByPhone(phone);
        if (account == null) {
            throw ApiError.failed("该手机号未注册");
        }
        JsonObject bound = store.find("accounts", "wxId", unionId);
        if (bound != null && bound != account) {
            throw ApiError.failed("该微信已绑定其他账号");
        }
        String wxId = text(account, "wxId");
        if (!blank(wxId) && !wxId.equals(unionId)) {
            throw ApiError.failed("该账号已绑定其他微信");
        }
        account.addProperty("wxId", unionId);
        account.addProperty("openId", req.param("openId", ""));
        return ok("绑定成功", null);
    }

    /** {unionId, openId, bindType, thirdAppId} -> the account holding that union id lets it go. */
    private AppServer.Answer wxUnBind(Req req) {
        String unionId = req.required("unionId", "微信授权信息不完整");
        JsonObject account = store.find("accounts", "wxId", unionId);
        if (account == null) {
            throw ApiError.failed("该微信未绑定账号");
        }
        account.addProperty("wxId", "");
        account.addProperty("openId", "");
        return ok("解绑成功", null);
    }

    /**
     * {id, phone, code} -> the account's phone becomes the new one. The code is the one
     * verifyCodeUrl sent to the new phone (used up here); a phone another account holds is
     * refused. The account's tokens stay live; its password logs in with the new phone.
     */
    private AppServer.Answer changePhone(Req req) {
        JsonObject account = store.byId("accounts", req.required("id", "用户不存在"));
        if (account == null) {
            throw ApiError.failed("用户不存在");
        }
        String phone = req.required("phone", "手机号码不能为空");
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.failed("手机号码格式不正确");
        }
        if (phone.equals(text(account, "phone"))) {
            throw ApiError.failed("新手机号与原手机号相同");
        }
        if (store.accountByPhone(phone) != null) {
            throw ApiError.failed("该手机号已被注册");
        }
        store.checkCode(phone, req.required("code", "请输入验证码"), true);
        account.addProperty("phone", phone);
        return ok("修改成功", null);
    }

    /**
     * {id, phone, oldPassword, password} -> the new password, when the old one matches what the
     * account holds (both as the app sends them, CommonUtils.encrypt of what was typed).
     */
    private AppServer.Answer setPasswordByOldPwd(Req req) {
        JsonObject account = account(req);
        String oldPassword = req.required("oldPassword", "请输入原密码");
        String password = req.required("password", "请输入新密码");
        String stored = text(account, "password");
        if (stored.isEmpty()) {
            throw ApiError.failed("未设置登录密码");
        }
        if (!stored.equals(oldPassword)) {
            throw ApiError.failed("原密码错误");
        }
        account.addProperty("password", password);
        return ok("修改成功", null);
    }
}
