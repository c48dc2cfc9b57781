/*
 * A "my" profile tab that loads the signed-in user's profile over HTTP, shows avatar, nickname and
 * signature, and turns taps on its menu entries into screen launches. Credentials come from
 * SharedPrefsHelper: token and userId are read in onActivityCreated, which then calls
 * loadUserInfo, and read again on every onResume. Most menu taps are gated. An empty token, a
 * failed request, or a server answer of false sends the user to LoginActivity and sets the static
 * AppConstants.activeCount to 10. When the fragment next resumes it sees 10, re-checks the login,
 * reloads the profile on success and resets the flag to 0. The phone and password cached from the
 * profile response are forwarded only to MySetActivity.
 */
package com.ralteto.videoapp.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.activity.my.MyAboutActivity;
import com.ralteto.videoapp.activity.my.MyBabyActivity;
import com.ralteto.videoapp.activity.my.MyDingDanActivity;
import com.ralteto.videoapp.activity.my.MyFanKuiActivity;
import com.ralteto.videoapp.activity.my.MyKeFuCenterActivity;
import com.ralteto.videoapp.activity.my.MyPersonalDataActivity;
import com.ralteto.videoapp.activity.my.MySaveActivity;
import com.ralteto.videoapp.activity.my.MyShangHuRuZhuActivity;
import com.ralteto.videoapp.activity.my.coupon.MyCouponActivity;
import com.ralteto.videoapp.activity.my.notice.MyNoticeMessageActivity;
import com.ralteto.videoapp.activity.my.set.MySetActivity;
import com.ralteto.videoapp.activity.my.zhanghu.MyZhangHuActivity;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ruffian.library.widget.RTextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CustomAdapt so the AutoSize library takes this fragment's scaling rules from
 * isBaseOnWidth and getSizeInDp instead of the app-wide defaults. All UI work below runs in
 * callbacks that reach back into the bound views and the token, userId, phone and password fields.
 */
public class MyFragment extends Fragment implements CustomAdapt {
    /**
     * Bundle key shared by newInstance, which writes the argument, and onCreate, which reads it
     * back.
     */
    private static final String ARGUMENT_KEY = "my";
    /**
     * Holds the string given to newInstance, or stays null when the fragment was built without
     * arguments.
     */
    private String argValue;

    /**
     * Login token reloaded from preferences in onActivityCreated and onResume. Only its emptiness
     * is tested here: empty means "not logged in", and the login screen opens without asking the
     * server.
     */
    private String token;
    /**
     * User id appended as the id query parameter of the profile request; it is refreshed at the
     * same moments as token.
     */
    private String userId;

    /**
     * Phone and password are filled only by a successful profile response with code "200". They
     * stay null until then, and are forwarded as extras when the settings entry is opened.
     */
    private String phone;
    private String password;

    @BindView(R.id.my_about_jiabala)
    RelativeLayout myAboutJiabala;
    @BindView(R.id.my_baby)
    RelativeLayout myBaby;
    @BindView(R.id.my_center)
    RelativeLayout myCenter;
    @BindView(R.id.my_dingdan)
    LinearLayout myDingdan;
    @BindView(R.id.my_login)
    LinearLayout myLogin;
    @BindView(R.id.my_ruzhu)
    ImageView myRuzhu;
    @BindView(R.id.my_set)
    RelativeLayout mySet;
    @BindView(R.id.my_user_content)
    TextView myUserContent;
    @BindView(R.id.my_user_fankui)
    RelativeLayout myUserFankui;
    @BindView(R.id.my_user_header)
    ShapeImageView myUserHeader;
    @BindView(R.id.my_user_nike)
    TextView myUserNike;
    @BindView(R.id.my_youhui)
    LinearLayout myYouhui;
    @BindView(R.id.my_zhanghu)
    RelativeLayout myZhanghu;
    @BindView(R.id.my_ziliao)
    RelativeLayout myZiliao;
    @BindView(R.id.my_save)
    LinearLayout mySave;
    @BindView(R.id.my_message)
    LinearLayout myMessage;
    @BindView(R.id.my_message_num)
    RTextView myMessageNum;

    /**
     * Factory that stores the argument in the fragment's arguments Bundle rather than a
     * constructor. The framework can then recreate the fragment with its no-argument constructor
     * and still deliver the value to onCreate.
     */
    public static MyFragment newInstance(String argument) {
        MyFragment f = new MyFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_KEY, argument);
        f.setArguments(args);
        return f;
    }

    /**
     * Bound to a view whose id is written as a plain resource number instead of an R constant.
     * Tapping it closes the whole host activity, not just this fragment.
     */
    @OnClick(2131298070)
    public void clickMain() {
        // getActivity() returns null once the fragment is detached; this handler relies on clicks
        // only arriving while the fragment is attached.
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created with new MyFragment() instead of
        // newInstance, and argValue then keeps its default null.
        Bundle args = getArguments();
        if (args != null) {
            argValue = args.getString(ARGUMENT_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the FragmentManager adds the returned view to the
        // container itself; attaching here would add it twice.
        View root = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding must happen before any click or network callback uses the view fields.
        // loadUserInfo runs later, from onActivityCreated, so the views exist by the time its
        // response arrives.
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Returning false makes AutoSize scale this screen by the height axis, using the dp value from
     * getSizeInDp as the design size.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * The design size in dp comes from CommonUtils using the current activity; changing it
     * rescales every dimension in fragment_my.
     */
    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getDesignWidthDp(getActivity());
    }

    /**
     * Runs after onCreateView, so the views are bound when the profile request is issued. Token
     * and userId are read here first because loadUserInfo needs userId for its URL.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        token = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().tokenKey);
        userId = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().userIdKey);
        // The first profile load for this view; later loads happen only through checkLoginExpired
        // after a return from the login screen.
        loadUserInfo();
    }

    /**
     * Fetches the profile asynchronously through OkHttpUtils and applies the fields in onResponse.
     * A failed request, a non-JSON body, a code other than "200" or a data member that is not an
     * object leaves the previous view content and cached credentials untouched.
     */
    public void loadUserInfo() {
        // The URL is the prefix from ApiUrls followed by "id=" and the id, so a userId of "42"
        // produces prefix + "id=42". String concatenation turns a null userId into the text
        // "null".
        OkHttpUtils.get().url(ApiUrls.getInstance().userInfoUrl + "id=" + userId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are only logged; nothing on screen changes and there is no retry.
                Log.e("my", "个人资料请求失败=" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // The response carries the password, so it is not logged
                Log.e("my", "个人资料请求成功");
                JSONObject jsonObject = null;
                try {
                    // A body that is not valid JSON throws here and goes to the catch below, so
                    // none of the fields are applied.
                    jsonObject = new JSONObject(response);
                    // optString yields "" when the key is absent, which fails the "200" comparison
                    // and takes the else branch that logs the server message.
                    String code = jsonObject.optString("code");
                    if (code != null && code.equals("200")) {
                        // getJSONObject throws JSONException when data is absent or not an object,
                        // which is handled by the same catch as a parse failure.
                        JSONObject ju = jsonObject.getJSONObject("data");
                        if (ju != null) {
                            String imgUrl = ju.optString("avatar");
                            // The avatar is loaded only for a non-empty URL; with an empty one the
                            // header keeps whatever image it already shows.
                            if (!CommonUtils.isEmpty(imgUrl)) {
                                // Universal Image Loader downloads the image and sets it on the
                                // header view asynchronously, using the display options shared
                                // through MyApplication.
                                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imgUrl, myUserHeader, MyApplication.getImageOptions());
                            }
                            String nick = ju.optString("nickName");
                            // On Android, optString returns the text "null" for a JSON null value.
                            // So {"nickName":null} leaves the label as it was, while an absent key
                            // yields "" and clears the label.
                            if (nick != null && !nick.equals("null")) {
                                myUserNike.setText(nick);
                            }

                            // Same rule as the nickname: a JSON null signature is skipped, and an
                            // absent one sets empty text.
                            String content = ju.optString("signature");
                            if (content != null && !content.equals("null")) {
                                myUserContent.setText(content);
                            }

                            // Absent keys give "" here rather than null, so after a successful
                            // load these fields are never null. Each successful load overwrites
                            // them.
                            phone = ju.optString("phone");
                            password = ju.optString("password");
                        }
                    } else {
                        // The server's message is logged only; the user sees no feedback for a
                        // failed profile load.
                        Log.e("my", jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the server, through CommonUtils.checkLogin, whether the stored login is still valid,
     * and reloads the profile only when it is. With an empty token no request is made at all. It
     * is called only from onResume when the login-return flag is set.
     */
    private void checkLoginExpired() {
        if (!CommonUtils.isEmpty(token)) {
            CommonUtils.checkLogin(getActivity(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("me", "判断是否登录失效失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("me", "判断是否登录失效成功");
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        String code = jsonObject.optString("code");
                        // An absent or empty code, or any code other than "200", silently ends the
                        // check without reloading.
                        if (!CommonUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                                // optBoolean returns false when data is absent or not a boolean,
                                // so such a reply counts as an expired login and only logs.
                                boolean data = jsonObject.optBoolean("data");
                                if (data) {
                                    // Reuses the userId that onResume re-read just before this
                                    // check, so a login made on the other screen is reflected in
                                    // the reload.
                                    loadUserInfo();
                                } else {
                                    Log.e("me", "登录失效");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Runs on every return to this fragment, including right after onActivityCreated on first
     * display. Re-reading token and userId lets the gates in onViewClicked see a login completed
     * on LoginActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        token = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().tokenKey);
        userId = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().userIdKey);
        // Set to 10 when the login screen was opened from here
        if (AppConstants.activeCount == 10) {
            checkLoginExpired();
            // Resetting to 0 makes the check happen once per visit to the login screen, not on
            // every later resume.
            AppConstants.activeCount = 0;
        }
    }

    /**
     * Dispatches taps for the listed entries. my_center and my_about_jiabala open their screens
     * directly. Every other entry runs the same gate before opening its target: an empty token
     * goes straight to LoginActivity; otherwise the server is asked. An error or a reply with data
     * false opens LoginActivity, a "200" with data true opens the target, and any other code shows
     * the server message as a toast.
     */
    @OnClick({R.id.my_login, R.id.my_user_fankui, R.id.my_set, R.id.my_baby, R.id.my_center, R.id.my_about_jiabala,
            R.id.my_dingdan, R.id.my_youhui, R.id.my_zhanghu, R.id.my_ziliao, R.id.my_save, R.id.my_ruzhu, R.id.my_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Gated entry that opens MyFanKuiActivity once the server confirms the login.
            case R.id.my_user_fankui:
                if (!CommonUtils.isEmpty(token)) {
                    // The login check is asynchronous, so the tap returns at once and navigation
                    // happens later in one of the two callbacks.
                    CommonUtils.checkLogin(getActivity(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The reply can arrive after the user has left and the fragment is
                            // detached; getActivity() would then be null, so the callback does
                            // nothing.
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                            MyFragment.this.getActivity().startActivity(intent);
                            // The flag is read in onResume, so it only has to be set before the
                            // user comes back from LoginActivity for the re-check to run.
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Logs the whole reply before the attachment check, so the log line
                            // appears even when the callback then returns early.
                            Log.e("login", "判断是否登录成功=" + response);
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                // Only code "200" leads on to the data flag; any other or absent
                                // code falls to the toast branch.
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean data = jsonObject.optBoolean("data");
                                    // data true means the login is still valid, and the target
                                    // screen opens. false (or absent) is treated as expired and
                                    // routes to login.
                                    if (data) {
                                        Intent intent = new Intent(MyFragment.this.getActivity(), MyFanKuiActivity.class);
                                        MyFragment.this.getActivity().startActivity(intent);
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                                        // Launching through the fragment instead of its activity
                                        // has the same effect here, since no result is requested.
                                        MyFragment.this.startActivity(intent);
                                    }
                                } else {
                                    // Shows the server's message text; when the reply has no
                                    // message the toast is empty.
                                    CommonUtils.showToast(MyFragment.this.getActivity(), jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // No token at all: the login screen opens without any network request, and the
                    // flag makes onResume re-check afterwards.
                    AppConstants.activeCount = 10;
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Gated entry for MySetActivity; it is the only target that receives extras from this
            // fragment.
            case R.id.my_set:
                if (!CommonUtils.isEmpty(token)) {
                    CommonUtils.checkLogin(getActivity(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                            MyFragment.this.getActivity().startActivity(intent);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Log.e("login", "判断是否登录成功=" + response);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean data = jsonObject.optBoolean("data");
                                    if (data) {
                                        Intent intent = new Intent(MyFragment.this.getActivity(), MySetActivity.class);
                                        // Phone and password come from the last successful
                                        // loadUserInfo. If that response has not yet arrived, both
                                        // extras are null.
                                        intent.putExtra("phone", phone);
                                        // unionid is always passed as an empty string from this
                                        // screen.
                                        intent.putExtra("unionid", "");
                                        intent.putExtra("pass", password);
                                        MyFragment.this.getActivity().startActivity(intent);
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                                        MyFragment.this.startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(MyFragment.this.getActivity(), jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Gated entry for MyBabyActivity, with the same login routing as the other gated
            // cases.
            case R.id.my_baby:
                if (!CommonUtils.isEmpty(token)) {
                    CommonUtils.checkLogin(getActivity(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                            MyFragment.this.getActivity().startActivity(intent);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Log.e("login", "判断是否登录成功=" + response);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean data = jsonObject.optBoolean("data");
                                    if (data) {
                                        Intent intent = new Intent(MyFragment.this.getActivity(), MyBabyActivity.class);
                                        MyFragment.this.getActivity().startActivity(intent);
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                                        MyFragment.this.startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(MyFragment.this.getActivity(), jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Opens MyKeFuCenterActivity without any login check. The braces give this case its
            // own scope for the intent variable.
            case R.id.my_center: {
                Intent intent = new Intent(getActivity(), MyKeFuCenterActivity.class);
                getActivity().startActivity(intent);
                break;
            }
            case R.id.my_about_jiabala:
                // Also ungated. A distinct variable name is needed because, without braces, locals
                // declared in one switch case share scope with the later cases.
                Intent aboutIntent = new Intent(getActivity(), MyAboutActivity.class);
                getActivity().startActivity(aboutIntent);
                break;
            // Gated entry for MyDingDanActivity.
            case R.id.my_dingdan:
                if (!CommonUtils.isEmpty(token)) {
                    CommonUtils.checkLogin(getActivity(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                            MyFragment.this.getActivity().startActivity(intent);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Log.e("login", "判断是否登录成功=" + response);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean data = jsonObject.optBoolean("data");
                                    if (data) {
                                        Intent intent = new Intent(MyFragment.this.getActivity(), MyDingDanActivity.class);
                                        MyFragment.this.getActivity().startActivity(intent);
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                                        MyFragment.this.startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(MyFragment.this.getActivity(), jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Gated entry for MyCouponActivity.
            case R.id.my_youhui:
                if (!CommonUtils.isEmpty(token)) {
                    CommonUtils.checkLogin(getActivity(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                            MyFragment.this.getActivity().startActivity(intent);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Log.e("login", "判断是否登录成功=" + response);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean data = jsonObject.optBoolean("data");
                                    if (data) {
                                        Intent intent = new Intent(MyFragment.this.getActivity(), MyCouponActivity.class);
                                        MyFragment.this.getActivity().startActivity(intent);
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                                        MyFragment.this.startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(MyFragment.this.getActivity(), jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Gated entry for MyZhangHuActivity.
            case R.id.my_zhanghu:
                if (!CommonUtils.isEmpty(token)) {
                    CommonUtils.checkLogin(getActivity(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                            MyFragment.this.getActivity().startActivity(intent);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Log.e("login", "判断是否登录成功=" + response);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean data = jsonObject.optBoolean("data");
                                    if (data) {
                                        Intent intent = new Intent(MyFragment.this.getActivity(), MyZhangHuActivity.class);
                                        MyFragment.this.getActivity().startActivity(intent);
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                                        MyFragment.this.startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(MyFragment.this.getActivity(), jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Gated entry for MyPersonalDataActivity.
            case R.id.my_ziliao:
                if (!CommonUtils.isEmpty(token)) {
                    CommonUtils.checkLogin(getActivity(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                            MyFragment.this.getActivity().startActivity(intent);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Log.e("login", "判断是否登录成功=" + response);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean data = jsonObject.optBoolean("data");
                                    if (data) {
                                        Intent intent = new Intent(MyFragment.this.getActivity(), MyPersonalDataActivity.class);
                                        MyFragment.this.getActivity().startActivity(intent);
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                                        MyFragment.this.startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(MyFragment.this.getActivity(), jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Tapping the login row runs the same gate. With a valid login it opens
            // MyPersonalDataActivity, the same target as my_ziliao; otherwise it opens
            // LoginActivity.
            case R.id.my_login:
                if (!CommonUtils.isEmpty(token)) {
                    CommonUtils.checkLogin(getActivity(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                            MyFragment.this.getActivity().startActivity(intent);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Log.e("login", "判断是否登录成功=" + response);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean data = jsonObject.optBoolean("data");
                                    if (data) {
                                        Intent intent = new Intent(MyFragment.this.getActivity(), MyPersonalDataActivity.class);
                                        // Started through the fragment rather than getActivity(),
                                        // which has the same result since no result code is
                                        // awaited.
                                        MyFragment.this.startActivity(intent);
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                                        MyFragment.this.startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(MyFragment.this.getActivity(), jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Gated entry for MySaveActivity.
            case R.id.my_save:
                if (!CommonUtils.isEmpty(token)) {
                    CommonUtils.checkLogin(getActivity(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                            MyFragment.this.getActivity().startActivity(intent);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Log.e("login", "判断是否登录成功=" + response);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean data = jsonObject.optBoolean("data");
                                    if (data) {
                                        Intent intent = new Intent(MyFragment.this.getActivity(), MySaveActivity.class);
                                        MyFragment.this.getActivity().startActivity(intent);
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                                        MyFragment.this.startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(MyFragment.this.getActivity(), jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Gated entry for MyShangHuRuZhuActivity, reached from the myRuzhu image.
            case R.id.my_ruzhu:
                if (!CommonUtils.isEmpty(token)) {
                    CommonUtils.checkLogin(getActivity(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                            MyFragment.this.getActivity().startActivity(intent);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Log.e("login", "判断是否登录成功=" + response);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean data = jsonObject.optBoolean("data");
                                    if (data) {
                                        Intent intent = new Intent(MyFragment.this.getActivity(), MyShangHuRuZhuActivity.class);
                                        MyFragment.this.getActivity().startActivity(intent);
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                                        MyFragment.this.startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(MyFragment.this.getActivity(), jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Gated entry for MyNoticeMessageActivity.
            case R.id.my_message:
                if (!CommonUtils.isEmpty(token)) {
                    CommonUtils.checkLogin(getActivity(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                            MyFragment.this.getActivity().startActivity(intent);
                            AppConstants.activeCount = 10;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!MyFragment.this.isAdded()) {
                                return;
                            }
                            Log.e("login", "判断是否登录成功=" + response);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.optString("code");
                                if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                    boolean data = jsonObject.optBoolean("data");
                                    if (data) {
                                        Intent intent = new Intent(MyFragment.this.getActivity(), MyNoticeMessageActivity.class);
                                        MyFragment.this.getActivity().startActivity(intent);
                                    } else {
                                        AppConstants.activeCount = 10;
                                        Intent intent = new Intent(MyFragment.this.getActivity(), LoginActivity.class);
                                        MyFragment.this.startActivity(intent);
                                    }
                                } else {
                                    CommonUtils.showToast(MyFragment.this.getActivity(), jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConstants.activeCount = 10;
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                // Ids outside the listed cases are ignored, so adding an id to the @OnClick list
                // also needs a matching case here.
                break;
        }
    }
}
