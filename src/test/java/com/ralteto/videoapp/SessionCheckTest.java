/*
 * Checks that CommonUtils.checkLogin reports a token issued by the local AppServer as valid and an
 * unknown token as invalid. ServerRule resets the app's static state and points the server setting
 * at a fresh server before each test.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class SessionCheckTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Sends the session check for whatever token is stored, then pumps the main looper through
     * rule.await until the callback fills the one-slot array. A network error or a body that is
     * not JSON fails the test from inside the callback.
     */
    private JSONObject check(Context context) {
        JSONObject[] answer = new JSONObject[1];
        CommonUtils.checkLogin(context, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    answer[0] = new JSONObject(response);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });
        rule.await(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void storedTokenIsAcceptedAndUnknownOneRefused() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor("13800000001"));
        JSONObject valid = check(context);
        assertEquals("200", valid.optString("code"));
        assertTrue(valid.optBoolean("data"));

        prefs.putString(context, prefs.tokenKey, "no-such-token");
        // The default of true passed to optBoolean makes this fail if data is missing, so the
        // answer must carry an explicit false.
        assertEquals(false, check(context).optBoolean("data", true));
    }
}
