/*
 * Lets the user edit their nickname. onCreate fills the edit box from the "nick" extra. The text
 * watcher then shows or hides the clear button, enables save from 2 characters, switches the
 * warning icon and counter colour, and cuts text longer than 14 characters. Save posts the
 * nickname and the stored user id as JSON to the account-update URL. A "200" code returns the
 * nickname under the "nick" extra with result code 35 and closes the screen.
 */
package com.ralteto.videoapp.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.ruffian.library.widget.REditText;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

// 修改昵称
public class MyPersonelNickActivity extends BaseActivity {

    @BindView(R.id.my_personal_nick_edit)
    REditText myPersonalNickEdit;
    @BindView(R.id.my_personal_nick_save)
    TextView myPersonalNickSave;
    @BindView(R.id.my_personal_nick_delete)
    ImageView myPersonalNickDelete;
    @BindView(R.id.my_personal_nick_select)
    ImageView myPersonalNickSelect;
    @BindView(R.id.my_personal_nick_textchange)
    TextView myPersonalNickTextchange;

    /**
     * Kept as a field so the request callbacks can dismiss it; each updateNick call replaces it
     * with a new HUD.
     */
    private KProgressHUD progressHud;
    /**
     * Read once in onCreate and sent as the "id" field of each update.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_personel_nick);
        // Binding must follow setContentView, since it looks the ids up in the layout just
        // inflated.
        ButterKnife.bind(this);

        StatusBarUtils.setFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(MyPersonelNickActivity.this);
        // When dark status-bar icons cannot be applied, a semi-transparent dark bar colour is set
        // instead.
        boolean canModify = StatusBarUtils.setDarkStatusBarText(
                MyPersonelNickActivity.this, true);
        if (!canModify) {
            StatusBarUtils.setStatusBarColor(MyPersonelNickActivity.this,
                    0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("用户昵称");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        userId = SharedPrefsHelper.getInstance().getString(MyPersonelNickActivity.this, SharedPrefsHelper.getInstance().useridKey);

        Intent intent = getIntent();
        // A non-empty extra sets the normal icon and counter colour, shows the clear button, fills
        // the box and enables save. A null or empty extra hides the clear button and disables
        // save.
        String nickname = intent.getStringExtra("nick");
        if(nickname != null && nickname.length() > 0){
            if(nickname.length() >= 2 || nickname.length() <= 14){
                myPersonalNickSelect.setImageResource(R.mipmap.per_nick_jinggao);
                myPersonalNickTextchange.setTextColor(ContextCompat.getColor(this,R.color.jigou_normal));
            }
            myPersonalNickDelete.setVisibility(View.VISIBLE);
            myPersonalNickEdit.setText(nickname);
            myPersonalNickSave.setFocusable(true);
            myPersonalNickSave.setFocusableInTouchMode(false);
            myPersonalNickSave.setEnabled(true);
            myPersonalNickSave.setBackground(ContextCompat.getDrawable(this,R.drawable.button_click));
        }else{
            myPersonalNickDelete.setVisibility(View.GONE);
            myPersonalNickSave.setFocusable(false);
            myPersonalNickSave.setFocusableInTouchMode(false);
            myPersonalNickSave.setEnabled(false);
            myPersonalNickSave.setBackground(ContextCompat.getDrawable(this,R.drawable.button_noclick));
        }

        // The watcher is added after the prefill, so the initial setText does not run it.
        myPersonalNickEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Clear and save both arrive here through the debounced listeners that the binding class
     * installs.
     */
    @OnClick({R.id.my_personal_nick_delete, R.id.my_personal_nick_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_personal_nick_delete:
                // 删除
                myPersonalNickEdit.setText("");
                break;
            case R.id.my_personal_nick_save:
                // 保存
                String nick = myPersonalNickEdit.getText().toString();
                // Emptiness is the only check at click time, and the nickname is sent untrimmed.
                if(nick.length() > 0){
                    updateNick(nick);
                }else{
                    Toast.makeText(MyPersonelNickActivity.this,"保存内容不能为空",Toast.LENGTH_SHORT).show();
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
            // onTextChanged runs before afterTextChanged for the same edit, so currentText holds
            // the new full text by the time it is read below.
            currentText = s;
        }

        private CharSequence currentText;

        @Override
        public void afterTextChanged(Editable s) {
            if(currentText.length() > 0){
                myPersonalNickDelete.setVisibility(View.VISIBLE);
                // For example, typing "a" shows the clear button, selects the warning icon,
                // switches the counter to its highlight colour and disables save. Typing "ab"
                // enables save and restores the normal look.
                if(currentText.length() >= 2){
                    myPersonalNickSave.setFocusable(true);
                    myPersonalNickSave.setFocusableInTouchMode(false);
                    myPersonalNickSave.setEnabled(true);
                    myPersonalNickSave.setBackground(ContextCompat.getDrawable(MyPersonelNickActivity.this,R.drawable.button_click));
                    // Lengths up to 14 keep the normal look. Longer text is trimmed and
                    // cut to its first 14. That setText re-enters the watcher with at most 14 characters,
                    // which restores the normal icon and colour.
                    if(currentText.length() <= 14){
                        myPersonalNickSelect.setImageResource(R.mipmap.per_nick_jinggao);
                        myPersonalNickTextchange.setTextColor(ContextCompat.getColor(MyPersonelNickActivity.this,R.color.jigou_normal));
                    }else if(currentText.length() > 14){
                        myPersonalNickSelect.setImageResource(R.mipmap.per_nick_jinggao_select);
                        myPersonalNickTextchange.setTextColor(ContextCompat.getColor(MyPersonelNickActivity.this,R.color.about_yuandian_back));
                        // Trimming comes before the cut. For example, 15 letters plus a trailing
                        // space become 15 letters, and then the first 14 are kept.
                        String name = myPersonalNickEdit.getText().toString().trim();
                        myPersonalNickEdit.setText(name.substring(0, Math.min(14, name.length())));
                        // Moves the cursor to the end of the shortened text.
                        myPersonalNickEdit.setSelection(myPersonalNickEdit.length());
                        Toast.makeText(MyPersonelNickActivity.this,"输入的字数不能超过30字",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    myPersonalNickSelect.setImageResource(R.mipmap.per_nick_jinggao_select);
                    myPersonalNickTextchange.setTextColor(ContextCompat.getColor(MyPersonelNickActivity.this,R.color.about_yuandian_back));
                    myPersonalNickSave.setFocusable(false);
                    myPersonalNickSave.setFocusableInTouchMode(false);
                    myPersonalNickSave.setEnabled(false);
                    myPersonalNickSave.setBackground(ContextCompat.getDrawable(MyPersonelNickActivity.this,R.drawable.button_noclick));
                }
            }else{
                // Empty text only hides the clear button and leaves the icon, colour and save
                // state as they were. The emptiness check in the click handler covers a save tap
                // in that state.
                myPersonalNickDelete.setVisibility(View.GONE);
            }
        }
    };

    // 访问更新用户名称
    private void updateNick(final String nick) {
        // The HUD can be cancelled, but nothing cancels the request, so its callbacks still run
        // afterwards.
        progressHud = KProgressHUD.create(MyPersonelNickActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据修改中…")
                .setCancellable(true)
                .show();

        JSONObject jsonObject = new JSONObject();
        try {
            // With a null userId, put removes the "id" key rather than failing.
            jsonObject.put("id", userId);
            jsonObject.put("nickName", nick);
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
                        // A failure only logs and hides the HUD. The screen stays open for another
                        // attempt.
                        Log.e("get", "修改昵称失败=" + e.getMessage());
                        if (null != progressHud) progressHud.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("get", "修改昵称成功=" + response);
                        if (null != progressHud) progressHud.dismiss();

                        try {
                            JSONObject obj = new JSONObject(response);
                            // optString returns an empty string for a missing key. A reply without
                            // "code" therefore takes the else branch instead of throwing.
                            String code = obj.optString("code");
                            if (code != null && code.equals("200")) {
                                CommonUtils.showToast(MyPersonelNickActivity.this, "修改昵称成功");
                                // The saved nickname goes back under "nick" with result code 35.
                                // setResult passes on only the extras, not the class named in the
                                // intent.
                                Intent intent = new Intent(MyPersonelNickActivity.this, MyPersonalDataActivity.class);
                                intent.putExtra("nick", nick);
                                setResult(35, intent);
                                finish();
                            } else {
                                // A missing "message" gives an empty toast rather than an
                                // exception.
                                CommonUtils.showToast(MyPersonelNickActivity.this, obj.optString("message"));
                            }
                        } catch (JSONException e) {
                            // Here only the JSONObject constructor can throw, on a reply that is
                            // not valid JSON. The HUD is already gone and the screen stays open.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
