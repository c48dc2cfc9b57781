/*
 * Launch screen with two paths. On a first run it shows three intro images in a ViewPager, and
 * tapping the last one records the first-login flag and opens ShortVideoActivity. On later runs it
 * shows the welcome layout, reads the stored token and checks the login state with the server.
 * Every outcome of that check posts one delayed message to the handler, and the handler opens
 * ShortVideoActivity and finishes this screen. onDestroy drops pending messages, so a delayed jump
 * cannot fire after the activity is destroyed.
 */
package com.ralteto.videoapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.WelcomePagerAdapter;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.CommonUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CustomAdapt makes screen adaptation follow height, because isBaseOnWidth returns false, using
 * the design size given by getSizeInDp.
 */
public class WelComeActivity extends Activity implements CustomAdapt {
    @BindView(R.id.welcome_begin)
    LinearLayout welcomeBegin;
    @BindView(R.id.welcome_viewpage)
    ViewPager welcomeViewpage;
    /**
     * Login token read in onCreate before checkLogin runs; when it is empty, no server request is
     * made.
     */
    private String token;
    /**
     * Created on the main thread with the no-argument constructor, so delayed messages are handled
     * on the main looper. Code 111 follows a confirmed login and 112 follows every other outcome,
     * but both open ShortVideoActivity and finish this screen.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 111:
                    Intent intent = new Intent(WelComeActivity.this, ShortVideoActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                case 112:
                    Intent feedIntent = new Intent(WelComeActivity.this, ShortVideoActivity.class);
                    WelComeActivity.this.startActivity(feedIntent);
                    finish();
            }
        }
    };
    /**
     * Intro page views handed to WelcomePagerAdapter; initPages clears the list first, so it holds
     * exactly three views.
     */
    ArrayList<View> pageViews = new ArrayList<>();

    //判断是否登录
    private void checkLogin() {
        // A request is sent only when a token is stored; every branch below ends in exactly one
        // message posted with a one-second delay.
        if (!CommonUtils.isEmpty(token)) {
            CommonUtils.checkLoginState(this, new StringCallback() {

                @Override
                public void onError(Call request, Exception e, int id) {
                    // A request failure is handled like a logged-out state, with the same 112 jump
                    // after one second.
                    Log.e("login", "判断是否登录失败");
                    //1s后跳转
                    handler.sendEmptyMessageDelayed(112, 1000);
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("login", "判断是否登录成功=" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.optString("code");
                        // Only code "200" is acted on, and then data true counts as a valid login.
                        // Any other code shows the server message and then leaves after one
                        // second.
                        if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                            //通过code 判断
                            if (jsonObject.optBoolean("data")) {
                                handler.sendEmptyMessageDelayed(111, 1000);
                            } else {
                                // Code 200 with data false means the session has expired; the user
                                // is told so and still moves on after one second.
                                CommonUtils.showToast(WelComeActivity.this, "您的登录已过期，请重新登录");
                                handler.sendEmptyMessageDelayed(112, 1000);
                            }
                        } else {
                            CommonUtils.showToast(WelComeActivity.this, jsonObject.optString("message"));
                            handler.sendEmptyMessageDelayed(112, 1000);
                        }
                    } catch (JSONException e) {
                        // An unparseable body still leaves after one second, so the welcome layout
                        // never stays up indefinitely.
                        e.printStackTrace();
                        handler.sendEmptyMessageDelayed(112, 1000);
                    }
                }
            });
        } else {
            // No stored token means the server call is skipped and the screen leaves after one
            // second.
            handler.sendEmptyMessageDelayed(112, 1000);
        }
    }

    /**
     * Builds one centre-cropped page per intro image; only index 2, the last page, gets a click
     * handler. The loop bound of 3 must match the length of images.
     */
    private void initPages() {
        pageViews.clear();
        int[] images = {R.mipmap.intro1, R.mipmap.intro2, R.mipmap.intro3};
        for (int i = 0; i < 3; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(images[i]);
            if (i == 2) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WelComeActivity.this, ShortVideoActivity.class);
                        startActivity(intent);
                        // Saving firstLoginKey as true makes onCreate take the login-check path
                        // instead of the intro on later launches.
                        SharedPrefsHelper.getInstance().putBoolean(WelComeActivity.this, SharedPrefsHelper.getInstance().firstLoginKey, true);
                        finish();
                    }
                });
            }
            pageViews.add(imageView);
        }
        // An offscreen limit equal to the page count (3) keeps every page attached, so none is
        // rebuilt while swiping.
        welcomeViewpage.setOffscreenPageLimit(pageViews.size());
        WelcomePagerAdapter winTabPageerAdapter = new WelcomePagerAdapter(this, pageViews);
        welcomeViewpage.setAdapter(winTabPageerAdapter);
        welcomeViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        welcomeViewpage.setCurrentItem(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is not the root of its task but was started by a launcher MAIN intent,
        // for example by the app icon while the app's task already exists, it finishes and returns
        // at once, so the existing task is shown instead of a second welcome screen.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        // The window flags and the no-title feature must come before setContentView, because
        // requestWindowFeature throws once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_welcome);
        // Fills welcomeBegin and welcomeViewpage; initPages uses the pager, so binding must happen
        // first.
        ButterKnife.bind(this);
        // Pages are built on every launch, even when the pager is hidden just below.
        initPages();
        // The flag is set true by the last intro page's click handler; when it is true, the intro
        // is skipped.
        boolean bofirst = SharedPrefsHelper.getInstance().getBoolean(this, SharedPrefsHelper.getInstance().firstLoginKey);
        // Must be read before checkLogin, which decides whether to call the server by looking at
        // this value.
        token = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
        if (bofirst) {
            //不是第一次启动
            welcomeBegin.setVisibility(View.VISIBLE);
            welcomeViewpage.setVisibility(View.GONE);
            checkLogin();
        } else {
            welcomeBegin.setVisibility(View.GONE);
            welcomeViewpage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending 111 and 112 message, so no ShortVideoActivity launch
        // follows a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        // Design size in dp comes from CommonUtils.
        return CommonUtils.getInstance().getSizeInDp(this);
    }
}
