/*
 * Lets the user edit their signature, up to 30 characters. onCreate fills the edit box from the
 * "qianm" extra and sets whether the save button is enabled and how it looks. From then on, the
 * text watcher keeps the counter, the button state and the 30-character cap in step with each
 * edit. Tapping save posts the text and the stored user id as JSON to the account-update URL. A
 * "200" code in the reply hands the text back to the caller under the "name" extra with result
 * code 34 and closes the screen.
 */
package com.ralteto.videoapp.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RRelativeLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

// 修改签名
public class MyPersonalNameActivity extends BaseActivity {

    /**
     * The four view fields are filled by ButterKnife.bind in onCreate, so they are null before
     * that call and after the binding is released.
     */
    @BindView(R.id.my_personal_name_edit)
    EditText myPersonalNameEdit;
    @BindView(R.id.my_personal_name_textchange)
    TextView myPersonalNameTextchange;
    @BindView(R.id.my_personal_name_save)
    TextView myPersonalNameSave;
    @BindView(R.id.my_personal_name)
    RRelativeLayout myPersonalName;
    private Intent intent;

    private String userId; // 用户ID；

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_personal_name);
        // Must come after setContentView, because binding looks the ids up in the layout just
        // inflated and every later view access relies on it.
        ButterKnife.bind(this);

        StatusBarUtils.setFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(MyPersonalNameActivity.this);
        // setDarkStatusBarText reports whether dark status-bar icons could be applied. When it
        // returns false, a semi-transparent dark bar colour is set as the fallback.
        boolean canModify = StatusBarUtils.setDarkStatusBarText(
                MyPersonalNameActivity.this, true);
        if (!canModify) {
            StatusBarUtils.setStatusBarColor(MyPersonalNameActivity.this,
                    0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("个人资料");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read once here; updateSignature sends it as the "id" field of every request.
        userId = SharedPrefsHelper.getInstance().getString(MyPersonalNameActivity.this, SharedPrefsHelper.getInstance().useridKey );

        intent = getIntent();
        String qianm = intent.getStringExtra("qianm");
        // A non-empty extra shows its length against 30 and enables save; for example, a
        // 12-character signature shows "12/30". A null or empty extra leaves save disabled with
        // the grey background.
        if(qianm != null && qianm.length() > 0){
            myPersonalNameTextchange.setText(qianm.length() + "/30");
            myPersonalNameEdit.setText(qianm);
            myPersonalNameSave.setFocusable(true);
            myPersonalNameSave.setFocusableInTouchMode(false);
            myPersonalNameSave.setEnabled(true);
            myPersonalNameSave.setBackground(ContextCompat.getDrawable(this,R.drawable.button_click));
        }else{
            myPersonalNameEdit.setText(qianm);
            myPersonalNameSave.setFocusable(false);
            myPersonalNameSave.setFocusableInTouchMode(false);
            myPersonalNameSave.setEnabled(false);
            myPersonalNameSave.setBackground(ContextCompat.getDrawable(this,R.drawable.button_noclick));
        }

        // The watcher is added only after the prefill above, so setting the initial text does not
        // run it. Every later edit passes through it, including the truncating setText inside the
        // watcher.
        myPersonalNameEdit.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.my_personal_name, R.id.my_personal_name_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_personal_name:
                // 软键盘显隐
                CommonUtils.getInstance().toggleSoftInput(MyPersonalNameActivity.this,myPersonalNameEdit);
                break;
            case R.id.my_personal_name_save:
                // 保存
                String qianming = myPersonalNameEdit.getText().toString();
                // Emptiness is checked again at click time and the text is sent untrimmed. Empty
                // text only shows a toast and sends nothing.
                if(qianming.length() > 0){
                    updateSignature(qianming);
                }else{
                    Toast.makeText(MyPersonalNameActivity.this,"保存内容不能为空",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // 监听输入框文本变化
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // onTextChanged runs before afterTextChanged for the same edit, so currentText already
            // holds the new full text when afterTextChanged reads it.
            currentText = s;
        }

        private CharSequence currentText;

        @Override
        public void afterTextChanged(Editable s) {
            // Non-empty text enables save. Up to 30 characters only updates the counter; for
            // example, 7 characters gives "7/30". At 31 or more the text is cut and written back.
            // That write runs this watcher again with the shorter text, and that second pass sets
            // the counter.
            if(currentText.length() > 0){
                myPersonalNameSave.setFocusable(true);
                myPersonalNameSave.setFocusableInTouchMode(false);
                myPersonalNameSave.setEnabled(true);
                myPersonalNameSave.setBackground(ContextCompat.getDrawable(MyPersonalNameActivity.this,R.drawable.button_click));
                if(currentText.length() <= 30){
                    myPersonalNameTextchange.setText(currentText.length() + "/30");
                }else if(currentText.length() > 30){
                    // Trimming happens before the cut. For example, 32 letters plus one trailing
                    // space become 32 letters, and then the first 30 are kept.
                    String name = myPersonalNameEdit.getText().toString().trim();
                    myPersonalNameEdit.setText(name.substring(0, Math.min(30, name.length())));
                    // Moves the cursor to the end of the shortened text.
                    myPersonalNameEdit.setSelection(myPersonalNameEdit.length());
                    Toast.makeText(MyPersonalNameActivity.this,"输入的字数不能超过30字",Toast.LENGTH_SHORT).show();
                }
            }else{
                // Empty text resets the counter to "0/30" and disables save with the grey
                // background.
                myPersonalNameTextchange.setText("0/30");
                myPersonalNameSave.setFocusable(false);
                myPersonalNameSave.setFocusableInTouchMode(false);
                myPersonalNameSave.setEnabled(false);
                myPersonalNameSave.setBackground(ContextCompat.getDrawable(MyPersonalNameActivity.this,R.drawable.button_noclick));
            }

        }
    };

    // 访问更新用户个性签名
    private void updateSignature(final String qianming) {
        // The HUD can be cancelled by the user, but nothing cancels the request with it. The
        // callbacks below still run and may close the screen.
        final KProgressHUD progressHud = KProgressHUD.create(MyPersonalNameActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据修改中…")
                .setCancellable(true)
                .show();

        // With a null userId, put removes the "id" key instead of failing, so the body then
        // carries only "signature".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", userId);
            jsonObject.put("signature", qianming);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().updateAccountUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only logs and hides the HUD. The screen stays open, so
                        // save can be tapped again.
                        Log.e("get", "修改昵称失败=" + e.getMessage());
                        if (null != progressHud) progressHud.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("get", "修改昵称成功=" + response);
                        if (null != progressHud) progressHud.dismiss();

                        try {
                            JSONObject obj = new JSONObject(response);
                            // getString throws when "code" is missing, which falls into the catch
                            // below with no toast. It also turns a numeric 200 into "200", so both
                            // forms match.
                            String code = obj.getString("code");
                            if (code != null && code.equals("200")) {
                                CommonUtils.showToast(MyPersonalNameActivity.this, "修改成功");
                                // setResult carries only the extras back to the caller: the new
                                // text under "name", with result code 34. The class named in the
                                // intent plays no part in that.
                                Intent intent = new Intent(MyPersonalNameActivity.this, MyPersonalDataActivity.class);
                                intent.putExtra("name", qianming);
                                setResult(34, intent);
                                finish();
                            } else {
                                // Any other code shows the server's message. If "message" is
                                // absent, getString throws into the catch instead.
                                CommonUtils.showToast(MyPersonalNameActivity.this, obj.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is only printed. The HUD is already
                            // gone and the screen stays open.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
