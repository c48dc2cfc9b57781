/*
 * A screen where the user writes a reason for leave and submits it for one scheduled lesson.
 * onCreate inflates and binds the views, styles the status bar and header, and then initData reads
 * the saved token and the student and schedule ids from the launching intent. As the user types,
 * the text watcher updates the commit button's background and a counter, and it cuts input down to
 * 100 characters. A tap on commit checks the input and calls requestLeave, which posts a JSON
 * body. The screen closes only when the server answers with code "200".
 */
package com.ralteto.videoapp.kechengbiao;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.MediaType;
import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class KeChengBiaoQingJiaActivity extends BaseActivity {
    @BindView(R.id.kechengbiao_qingjia_edit)
    EditText kechengbiaoQingjiaEdit;
    @BindView(R.id.kechengbiao_qingjia_commit)
    TextView kechengbiaoQingjiaCommit;
    @BindView(R.id.kechengbiao_qingjia_change)
    TextView kechengbiaoQingjiaChange;
    /**
     * Read once in initData and sent as the x-access-token header of the leave request.
     */
    private String token;
    private String studentId;
    private String studentName;
    /**
     * Filled from the intent extra named "id".
     */
    private String scheduleDetailId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kechengbiao_qingjia);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // the bound fields stay null otherwise.
        ButterKnife.bind(this);
        StatusBarUtils.setFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // 设置状态栏文字颜色及图标为深色
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏刚好跟background一眼
            // 那样会看不到时间和wifi信号状态栏等，
            //所以这里设置一个足够黑的状态栏颜色
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setHeaderStyle(HEADER_STYLE_WHITE);
        setMiddleTitle("请假");
        // The back image closes the screen without submitting anything.
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs after ButterKnife.bind, because it attaches the watcher to the bound EditText.
        initData();
    }

    private void initData() {
        token = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
        kechengbiaoQingjiaEdit.addTextChangedListener(textWatcher);
        Intent intent = getIntent();
        // Any of these extras may be absent; if CommonUtils.isEmpty reports one of the three as
        // empty, a tap on commit sends nothing and shows no message.
        studentId = intent.getStringExtra("studentId");
        studentName = intent.getStringExtra("studentName");
        scheduleDetailId = intent.getStringExtra("id");
    }

    /**
     * Created as a field initializer, so it already exists when initData attaches it.
     */
    TextWatcher textWatcher = new TextWatcher() {
        // Holds the last sequence passed to onTextChanged, which runs before afterTextChanged for
        // the same edit, so it is set by the time afterTextChanged reads it.
        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            text = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, typing five characters swaps in the button_click background and shows
            // "5/100".
            if (text.length() > 0) {
                kechengbiaoQingjiaCommit.setBackground(ContextCompat.getDrawable(KeChengBiaoQingJiaActivity.this, R.drawable.button_click));

                if (text.length() <= 100) {
                    kechengbiaoQingjiaChange.setText(text.length() + "" + "/100");
                } else if (text.length() > 100) {
                    String trimmedText = kechengbiaoQingjiaEdit.getText().toString().trim();
                    trimmedText = trimmedText.substring(0, Math.min(trimmedText.length(), 100));
                    kechengbiaoQingjiaEdit.setText(trimmedText);
                    // Moves the cursor to the end, because setText would otherwise leave it at the
                    // start.
                    kechengbiaoQingjiaEdit.setSelection(kechengbiaoQingjiaEdit.length());
                    CommonUtils.showToast(KeChengBiaoQingJiaActivity.this, "评论字数不能超过100字");
                }
            } else {
                // This only changes how the button looks; taps still reach onViewClicked, which
                // does its own check.
                kechengbiaoQingjiaCommit.setBackground(ContextCompat.getDrawable(KeChengBiaoQingJiaActivity.this, R.drawable.button_noclick));
                kechengbiaoQingjiaChange.setText("0/100");
            }
        }
    };

    @OnClick(R.id.kechengbiao_qingjia_commit)
    public void onViewClicked() {
        // Trimmed, so input made only of whitespace takes the same path as no input and shows the
        // reason prompt.
        String qingjia = kechengbiaoQingjiaEdit.getText().toString().trim();
        if (!CommonUtils.isEmpty(qingjia)) {
            if (!CommonUtils.isEmpty(studentId) && !CommonUtils.isEmpty(studentName) && !CommonUtils.isEmpty(scheduleDetailId)) {
                requestLeave(qingjia);
            }
        } else {
            CommonUtils.showToast(this, "请填写请假事由");
        }
    }

    /**
     * 请假
     */
    private void requestLeave(String remark) {
        // The HUD can be cancelled by the user, but nothing ties it to the request, so the post
        // still completes.
        final KProgressHUD progressHud = KProgressHUD.create(KeChengBiaoQingJiaActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请假提交中…")
                .setCancellable(true).show();
        // If a put fails, the stack trace is printed and the body is sent with only the keys
        // already added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", remark);
            jsonObject.put("studentId", studentId);
            jsonObject.put("studentName", studentName);
            jsonObject.put("scheduleDetailId", scheduleDetailId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The token goes in the header and the four fields go in a JSON body posted as
        // application/json.
        OkHttpUtils.postString()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().leaveAddUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure is logged and a toast is shown; the screen stays open.
                Log.e("qingjia", "请假失败");
                if (progressHud != null)
                    progressHud.dismiss();
                CommonUtils.showToast(KeChengBiaoQingJiaActivity.this, "请假提交失败，请检查网络");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("qingjia", "请假成功=" + response);
                if (progressHud != null)
                    progressHud.dismiss();
                try {
                    // Success depends on the body's code being the string "200", not on the HTTP
                    // status. A body that is not JSON only prints a stack trace, so the HUD is
                    // gone, no toast appears and the screen stays open.
                    JSONObject result = new JSONObject(response);
                    String code = result.optString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        CommonUtils.showToast(KeChengBiaoQingJiaActivity.this, "请假申请已提交");
                        // A static value that outlives this activity once finish runs.
                        AppConstants.activeCount = 10;
                        finish();
                    } else {
                        // optString returns an empty string when message is missing, so the toast
                        // can be blank.
                        String msg = result.optString("message");
                        CommonUtils.showToast(KeChengBiaoQingJiaActivity.this, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
