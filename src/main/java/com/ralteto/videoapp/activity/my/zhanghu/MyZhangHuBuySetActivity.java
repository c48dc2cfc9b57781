/*
 * Sets a six-character payment password from two fields: a new password and its repetition. As on
 * the change screen, each field's TextWatcher updates the save background through
 * updateSaveButton, cuts entries longer than six characters back to six, and sets one shared
 * warning icon and text. The save click checks for empty fields, then matching entries, then that
 * both are exactly six characters. On success it shows a toast, sets result code 0x43 with the
 * boolean extra "success" set to true, and finishes, so a caller that started this screen for a
 * result can tell that the password was set.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

public class MyZhangHuBuySetActivity extends BaseActivity {
    @BindView(R.id.zhanghu_buy_set_newpass)
    EditText zhanghuBuySetNewpass;
    @BindView(R.id.zhanghu_buy_set_aginpass)
    EditText zhanghuBuySetAginpass;
    @BindView(R.id.zhanghu_buy_set_jinggao_image)
    ImageView zhanghuBuySetJinggaoImage;
    @BindView(R.id.zhanghu_buy_set_jinggao_text)
    TextView zhanghuBuySetJinggaoText;
    @BindView(R.id.zhanghu_buy_set_save)
    TextView zhanghuBuySetSave;
    /**
     * Watcher for the new-password field. onTextChanged stores the edited text, which
     * afterTextChanged then reads for the same edit.
     */
    TextWatcher newPasswordWatcher = new TextWatcher() {

        private CharSequence currentText;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            this.currentText = text;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSaveButton();// 更新保存按钮状态
            if(currentText.length()>0){
                // One to six characters restores the normal warning icon and color.
                if(currentText.length()<=6){
                    zhanghuBuySetJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao);
                    zhanghuBuySetJinggaoText.setTextColor(ContextCompat.getColor(MyZhangHuBuySetActivity.this,R.color.jigou_normal));
                }else{
                    if(currentText.length()>6){
                        // Trims, then cuts to six: "  1234567" becomes "1234567" and then
                        // "123456". setText runs this watcher again with six characters before it
                        // returns.
                        String nick = zhanghuBuySetNewpass.getText().toString().trim();
                        zhanghuBuySetNewpass.setText(nick.substring(0,Math.min(6,nick.length())));
                        zhanghuBuySetNewpass.setSelection(zhanghuBuySetNewpass.length());
                    }
                    // Applied after the nested call, so an over-long entry ends with the
                    // highlighted warning.
                    zhanghuBuySetJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    zhanghuBuySetJinggaoText.setTextColor(ContextCompat.getColor(MyZhangHuBuySetActivity.this,R.color.gril_end));
                }
            }
        }
    };
    /**
     * Same logic for the repeat field. It shares the warning views, so whichever field was edited
     * last sets their look.
     */
    TextWatcher aginPasswordWatcher = new TextWatcher() {

        private CharSequence currentText;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            this.currentText = text;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSaveButton();// 更新保存按钮状态
            if(currentText.length()>0){
                if(currentText.length()<=6){
                    zhanghuBuySetJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao);
                    zhanghuBuySetJinggaoText.setTextColor(ContextCompat.getColor(MyZhangHuBuySetActivity.this,R.color.jigou_normal));
                }else{
                    if(currentText.length()>6){
                        String nick = zhanghuBuySetAginpass.getText().toString().trim();
                        zhanghuBuySetAginpass.setText(nick.substring(0,Math.min(6,nick.length())));
                        zhanghuBuySetAginpass.setSelection(zhanghuBuySetAginpass.length());
                    }
                    zhanghuBuySetJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    zhanghuBuySetJinggaoText.setTextColor(ContextCompat.getColor(MyZhangHuBuySetActivity.this,R.color.gril_end));
                }
            }
        }
    };

    /**
     * 更新保存按钮状态
     */
    private void updateSaveButton() {
        String zhanghuBuySetNewpassStr = zhanghuBuySetNewpass.getText().toString().trim();
        String zhanghuBuySetAginpassStr = zhanghuBuySetAginpass.getText().toString().trim();
        // Unlike the change screen, values are trimmed here, so fields holding only spaces keep
        // the inactive background. The view stays clickable either way.
        if(zhanghuBuySetNewpassStr!=null&&zhanghuBuySetNewpassStr.length()>0&&zhanghuBuySetAginpassStr!=null&&zhanghuBuySetAginpassStr.length()>0){
            zhanghuBuySetSave.setBackground(ContextCompat.getDrawable(this,R.drawable.button_click));
        }else{
            zhanghuBuySetSave.setBackground(ContextCompat.getDrawable(this,R.drawable.button_noclick));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhanghu_buy_set);
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            // 不支持时采用半透明背景色
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        // 初始化视图
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("支付密码");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // updateSaveButton is not called here, so the initial background comes from the layout
        // until the first edit.
        zhanghuBuySetNewpass.addTextChangedListener(newPasswordWatcher);
        zhanghuBuySetAginpass.addTextChangedListener(aginPasswordWatcher);
    }

    @OnClick(R.id.zhanghu_buy_set_save)
    public void onViewClicked() {
        String zhanghuBuySetNewpassStr = zhanghuBuySetNewpass.getText().toString();
        String zhanghuBuySetAginpassStr = zhanghuBuySetAginpass.getText().toString();
        // Logs only the two lengths, not the entered text.
        Log.e("pass","密码长度=="+zhanghuBuySetNewpassStr.length()+",确认密码长度=="+zhanghuBuySetAginpassStr.length());

        // This check does not trim, so spaces count as input here even though the button
        // background ignores them.
        if(zhanghuBuySetNewpassStr!=null&&zhanghuBuySetNewpassStr.length()>0&&zhanghuBuySetAginpassStr!=null&&zhanghuBuySetAginpassStr.length()>0){
            if (zhanghuBuySetNewpassStr.equals(zhanghuBuySetAginpassStr)){
                int newpassCount = zhanghuBuySetNewpassStr.length();
                int aginpassCount = zhanghuBuySetAginpassStr.length();
                // The entries are already equal at this point, so both lengths match and the test
                // amounts to requiring exactly six characters.
                if (newpassCount==6&&aginpassCount==6){
                    Toast toast = Toast.makeText(MyZhangHuBuySetActivity.this, "设置成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                    toast.show();
                    // The intent names MyZhangHuSetActivity but is only passed to setResult as
                    // data; it is not started.
                    Intent intent = new Intent(MyZhangHuBuySetActivity.this, MyZhangHuSetActivity.class);
                    intent.putExtra("success",true);
                    // The caller receives result code 0x43 together with "success" set to true
                    // when this screen closes.
                    setResult(0x43,intent);
                    finish();
                }else{
                    // A wrong length shows no toast. Only the shared warning is highlighted.
                    zhanghuBuySetJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    zhanghuBuySetJinggaoText.setTextColor(ContextCompat.getColor(MyZhangHuBuySetActivity.this,R.color.gril_end));
                }

            }else{
                Toast toast =Toast.makeText(this, "输入密码不一致", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.show();
            }
        }else{
            Toast toast =Toast.makeText(this, "密码或确认密码不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
            toast.show();
        }

    }
}
