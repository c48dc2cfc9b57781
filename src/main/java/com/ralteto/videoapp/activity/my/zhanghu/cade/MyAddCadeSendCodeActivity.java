/*
 * Phone-number step of the add-bank-card flow. The text watcher restyles the send button as the
 * field fills or empties. onViewClicked passes a non-empty number to MyAddCadeGetCodeActivity with
 * request code 58. onActivityResult turns that screen's close signal into result 57 for
 * MyZhangDanTiIXianAddActivity and then finishes. No "tag" extra is set, so the code screen runs
 * in its bank-card mode 0.
 */
package com.ralteto.videoapp.activity.my.zhanghu.cade;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RLinearLayout;

public class MyAddCadeSendCodeActivity extends BaseActivity {

    @BindView(R.id.add_cade_send_code_edit)
    EditText addCadeSendCodeEdit;
    @BindView(R.id.add_cade_send_code_send)
    TextView addCadeSendCodeSend;
    @BindView(R.id.add_cade_send_code)
    RLinearLayout addCadeSendCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_add_cade_send_code);
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.argb(85, 0, 0, 0));
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("添加银行卡");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        addCadeSendCodeEdit.addTextChangedListener(textWatcher);
    }

    /**
     * lastText is the text seen in onTextChanged and is read again in afterTextChanged. It stays
     * null until the first edit, so the button keeps its look from the layout until the user
     * types.
     */
    TextWatcher textWatcher = new TextWatcher() {

        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (lastText != null) {
                if (lastText.length() > 0) {
                    // Only focusability and background change here, and the button still receives
                    // clicks when the field is empty, so the click handler checks the length
                    // itself.
                    addCadeSendCodeSend.setFocusable(true);
                    addCadeSendCodeSend.setFocusableInTouchMode(false);
                    addCadeSendCodeSend.setBackground(ContextCompat.getDrawable(MyAddCadeSendCodeActivity.this, R.drawable.button_click));
                } else {
                    addCadeSendCodeSend.setFocusable(false);
                    addCadeSendCodeSend.setFocusableInTouchMode(false);
                    addCadeSendCodeSend.setBackground(ContextCompat.getDrawable(MyAddCadeSendCodeActivity.this, R.drawable.button_noclick));
                }
            }
        }
    };

    @OnClick({R.id.add_cade_send_code_send, R.id.add_cade_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_cade_send_code_send: //跳转到验证码输入页面
                // An empty field ends the click here. Otherwise the raw text becomes the "phone"
                // extra, which the code screen shows and sends.
                String phone = addCadeSendCodeEdit.getText().toString();
                if (phone.length() == 0) {
                    break;
                }
                Intent intent = new Intent(this, MyAddCadeGetCodeActivity.class);
                intent.putExtra("phone", phone);
                startActivityForResult(intent, 58);
                break;
            case R.id.add_cade_send_code:
                // Tapping the surrounding row opens the keyboard for the number field.
                CommonUtils.getInstance().showSoftInput(MyAddCadeSendCodeActivity.this, addCadeSendCodeEdit);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and the "iscolse" extra are checked, not resultCode. Leaving the
        // code screen with back returns no data, so this activity stays open.
        if (requestCode == 58) {
            if (data != null) {
                boolean isClose = data.getBooleanExtra("iscolse", false);
                if (isClose) {
                    // Passes the close signal upward: request code 57 in
                    // MyZhangDanTiIXianAddActivity matches this result and makes that screen
                    // finish too.
                    Intent intent = new Intent(this, MyZhangDanTiIXianAddActivity.class);
                    intent.putExtra("iscolse", true);
                    setResult(57, intent);
                    finish();
                }
            }
        }
    }
}
