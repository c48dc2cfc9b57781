/*
 * Lets the user change a payment password by filling an old, a new and a repeated password field
 * on one screen. Each field has its own TextWatcher. After every edit it refreshes the save button
 * background through updateSaveButton, cuts any entry longer than six characters back to six, and
 * sets one shared warning icon and text. The save click reaches onViewClicked through the binding
 * class. It checks for empty fields, then that the new and repeated entries match, then that the
 * new one is 6 to 16 characters long, and closes the screen on success. onCreate attaches the
 * watchers only after ButterKnife.bind, because they read the bound fields.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

public class MyZhangHuBuyChangeActivity extends BaseActivity {
    /**
     * The bound view fields are filled by ButterKnife.bind in onCreate; they are null before that
     * and again after unbind.
     */
    @BindView(R.id.zhanghu_buy_change_old)
    EditText zhanghuBuyChangeOld;
    @BindView(R.id.zhanghu_buy_change_new)
    EditText zhanghuBuyChangeNew;
    @BindView(R.id.zhanghu_buy_change_agin)
    EditText zhanghuBuyChangeAgin;
    @BindView(R.id.zhanghu_buy_change_jinggao_image)
    ImageView zhanghuBuyChangeJinggaoImage;
    @BindView(R.id.zhanghu_buy_change_jinggao_text)
    TextView zhanghuBuyChangeJinggaoText;
    @BindView(R.id.zhanghu_buy_change_save)
    TextView zhanghuBuyChangeSave;
    /**
     * Watcher for the old-password field. Android calls onTextChanged before afterTextChanged for
     * the same edit, so currentText already holds the edited text when afterTextChanged inspects
     * it.
     */
    TextWatcher oldPasswordWatcher = new TextWatcher() {

        // Written only by onTextChanged and read only by afterTextChanged of this watcher.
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
            // Runs on every edit, including the nested edit caused by the setText call below, so
            // the button background always matches the current field contents.
            updateSaveButton();// 更新保存按钮状态
            // A cleared field leaves the warning icon and color as they were.
            if(currentText.length()>0){
                // One to six characters is within the limit, so the warning returns to its normal
                // icon and color.
                if(currentText.length()<=6){
                    zhanghuBuyChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao);
                    zhanghuBuyChangeJinggaoText.setTextColor(ContextCompat.getColor(MyZhangHuBuyChangeActivity.this,R.color.jigou_normal));
                }else{
                    if(currentText.length()>6){
                        // Trims, then keeps the first six characters: typing a seventh digit after
                        // "123456" gives "1234567", which becomes "123456" again. Leading spaces
                        // removed by trim do not count. setText runs this watcher again at once
                        // with six characters, which briefly applies the normal style before this
                        // call continues.
                        String nick = zhanghuBuyChangeOld.getText().toString().trim();
                        zhanghuBuyChangeOld.setText(nick.substring(0,Math.min(6,nick.length())));
                        // Puts the cursor back at the end of the shortened text.
                        zhanghuBuyChangeOld.setSelection(zhanghuBuyChangeOld.length());
                    }
                    // Applied after the nested call returns, so an over-long entry ends with the
                    // highlighted warning visible.
                    zhanghuBuyChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    zhanghuBuyChangeJinggaoText.setTextColor(ContextCompat.getColor(MyZhangHuBuyChangeActivity.this,R.color.gril_end));
                }
            }
        }
    };
    /**
     * Same logic for the new-password field. All three watchers share one warning icon and text,
     * so whichever field was edited last decides how they look.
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
                if(currentText.length()<=6){
                    zhanghuBuyChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao);
                    zhanghuBuyChangeJinggaoText.setTextColor(ContextCompat.getColor(MyZhangHuBuyChangeActivity.this,R.color.jigou_normal));
                }else{
                    if(currentText.length()>6){
                        String nick = zhanghuBuyChangeNew.getText().toString().trim();
                        zhanghuBuyChangeNew.setText(nick.substring(0,Math.min(6,nick.length())));
                        zhanghuBuyChangeNew.setSelection(zhanghuBuyChangeNew.length());
                    }
                    zhanghuBuyChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    zhanghuBuyChangeJinggaoText.setTextColor(ContextCompat.getColor(MyZhangHuBuyChangeActivity.this,R.color.gril_end));
                }
            }
        }
    };
    /**
     * Same logic for the repeat field, again acting on the shared warning views.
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
                    zhanghuBuyChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao);
                    zhanghuBuyChangeJinggaoText.setTextColor(ContextCompat.getColor(MyZhangHuBuyChangeActivity.this,R.color.jigou_normal));
                }else{
                    if(currentText.length()>6){
                        String nick = zhanghuBuyChangeAgin.getText().toString().trim();
                        zhanghuBuyChangeAgin.setText(nick.substring(0,Math.min(6,nick.length())));
                        zhanghuBuyChangeAgin.setSelection(zhanghuBuyChangeAgin.length());
                    }
                    zhanghuBuyChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    zhanghuBuyChangeJinggaoText.setTextColor(ContextCompat.getColor(MyZhangHuBuyChangeActivity.this,R.color.gril_end));
                }
            }
        }
    };

    /**
     * 更新保存按钮状态
     */
    private void updateSaveButton() {
        String zhanghuBuyChangeOldStr = zhanghuBuyChangeOld.getText().toString();
        String zhanghuBuyChangeNewStr = zhanghuBuyChangeNew.getText().toString();
        String zhanghuBuyChangeAginStr = zhanghuBuyChangeAgin.getText().toString();
        // Only the background changes. The save view stays clickable, so onViewClicked repeats the
        // emptiness check. Values are not trimmed here, so a field holding only spaces counts as
        // filled.
        if(zhanghuBuyChangeOldStr!=null&&zhanghuBuyChangeOldStr.length()>0&&zhanghuBuyChangeNewStr!=null&&zhanghuBuyChangeNewStr.length()>0&&zhanghuBuyChangeAginStr!=null&&zhanghuBuyChangeAginStr.length()>0){
            zhanghuBuyChangeSave.setBackground(ContextCompat.getDrawable(this,R.drawable.button_click));
        }else{
            zhanghuBuyChangeSave.setBackground(ContextCompat.getDrawable(this,R.drawable.button_noclick));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhanghu_buy_change);
        // Must follow setContentView so the views exist when their ids are looked up.
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            // 不支持时采用半透明背景色
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        // 初始化视图
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("修改支付密码");
        // The back arrow closes the screen without saving anything.
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // updateSaveButton is not called in onCreate, so the save background is whatever the
        // layout defines until the first edit.
        zhanghuBuyChangeOld.addTextChangedListener(oldPasswordWatcher);
        zhanghuBuyChangeNew.addTextChangedListener(newPasswordWatcher);
        zhanghuBuyChangeAgin.addTextChangedListener(aginPasswordWatcher);
    }

    /**
     * Called through the binding's debounced click listener. The checks run in order: all three
     * fields non-empty, new equal to repeat, new length from 6 to 16. The first check that fails
     * decides the feedback.
     */
    @OnClick(R.id.zhanghu_buy_change_save)
    public void onViewClicked() {
        String zhanghuBuyChangeOldStr = zhanghuBuyChangeOld.getText().toString();
        String zhanghuBuyChangeNewStr = zhanghuBuyChangeNew.getText().toString();
        String zhanghuBuyChangeAginStr = zhanghuBuyChangeAgin.getText().toString();

        if(zhanghuBuyChangeOldStr!=null&&zhanghuBuyChangeOldStr.length()>0&&zhanghuBuyChangeNewStr!=null&&zhanghuBuyChangeNewStr.length()>0&&zhanghuBuyChangeAginStr!=null&&zhanghuBuyChangeAginStr.length()>0){
            checkOldPassword(zhanghuBuyChangeOldStr);
            if (zhanghuBuyChangeNewStr.equals(zhanghuBuyChangeAginStr)){
                int newCount = zhanghuBuyChangeNewStr.length();
                // The watchers cut typed entries to six characters, so a new password that reaches
                // this check is at most six long. In practice only exactly six passes; five
                // characters, for example, goes to the warning branch.
                if (newCount>=6&&newCount<=16){
                    Toast toast = Toast.makeText(MyZhangHuBuyChangeActivity.this, "设置成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                    toast.show();
                    // No result is set for the caller; the screen closes right after the toast.
                    finish();
                }else{
                    // A length failure shows no toast. Only the shared warning is highlighted.
                    zhanghuBuyChangeJinggaoImage.setImageResource(R.mipmap.per_nick_jinggao_select);
                    zhanghuBuyChangeJinggaoText.setTextColor(ContextCompat.getColor(MyZhangHuBuyChangeActivity.this,R.color.gril_end));
                }

            }else{
                Toast toast =Toast.makeText(this, "输入密码不一致", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.show();
            }
        }else{
            Toast toast =Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
            toast.show();
        }

    }

    private void checkOldPassword(String zhanghuBuyChangeOldStr) {
    }
}
