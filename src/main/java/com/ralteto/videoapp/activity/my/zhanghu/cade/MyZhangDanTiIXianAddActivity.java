/*
 * First screen of the add-bank-card flow, collecting a cardholder name and a card number. Both
 * text watchers call updateNextButton, which enables the next button only while both fields hold
 * text. Next opens MyAddCadeSendCodeActivity with request code 57. When the flow's close signal
 * comes back here, this screen finishes too. Tapping either row opens the keyboard for its field.
 */
package com.ralteto.videoapp.activity.my.zhanghu.cade;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

public class MyZhangDanTiIXianAddActivity extends BaseActivity {
    @BindView(R.id.my_zhangdan_add_cade_number)
    RelativeLayout myZhangdanAddCadeNumber;
    @BindView(R.id.my_zhangdan_add_cade_next)
    TextView myZhangdanAddCadeNext;
    @BindView(R.id.my_zhangdan_add_cade_person)
    RelativeLayout myZhangdanAddCadePerson;
    @BindView(R.id.my_zhangdan_add_cade_person_edit)
    EditText myZhangdanAddCadePersonEdit;
    @BindView(R.id.my_zhangdan_add_cade_number_text)
    EditText myZhangdanAddCadeNumberText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhangdan_tiixian_add);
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

        // The watchers are attached before the first updateNextButton call, so the button starts
        // from the fields' current contents and then follows every edit.
        myZhangdanAddCadePersonEdit.addTextChangedListener(personWatcher);
        myZhangdanAddCadeNumberText.addTextChangedListener(numberWatcher);
        updateNextButton();
    }

    /**
     * Both watchers behave alike. lastText records each change, but the decision is made by
     * updateNextButton reading both fields, so an edit in one field also takes the other into
     * account.
     */
    TextWatcher personWatcher = new TextWatcher() {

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
            updateNextButton();
        }
    };

    TextWatcher numberWatcher = new TextWatcher() {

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
            updateNextButton();
        }
    };

    /**
     * Recomputes the button state from scratch on every call. Example: a name "A" with an empty
     * number keeps the button disabled, and typing one digit into the number enables it.
     */
    public void updateNextButton() {
        String person = myZhangdanAddCadePersonEdit.getText().toString();
        String number = myZhangdanAddCadeNumberText.getText().toString();
        if (person != null && person.length() > 0 && number != null && number.length() > 0) {
            // setEnabled is what stops clicks in the other branch; focus and background only
            // change how the button looks.
            myZhangdanAddCadeNext.setEnabled(true);
            myZhangdanAddCadeNext.setFocusable(true);
            myZhangdanAddCadeNext.setFocusableInTouchMode(false);
            myZhangdanAddCadeNext.setBackground(ContextCompat.getDrawable(MyZhangDanTiIXianAddActivity.this, R.drawable.button_click));
        } else {
            myZhangdanAddCadeNext.setEnabled(false);
            myZhangdanAddCadeNext.setFocusable(false);
            myZhangdanAddCadeNext.setFocusableInTouchMode(false);
            myZhangdanAddCadeNext.setBackground(ContextCompat.getDrawable(MyZhangDanTiIXianAddActivity.this, R.drawable.button_noclick));
        }
    }

    @OnClick({R.id.my_zhangdan_add_cade_number, R.id.my_zhangdan_add_cade_next, R.id.my_zhangdan_add_cade_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_zhangdan_add_cade_number:
                CommonUtils.getInstance().showSoftInput(MyZhangDanTiIXianAddActivity.this, myZhangdanAddCadeNumberText);
                break;
            case R.id.my_zhangdan_add_cade_next:
                // Request code 57 is what onActivityResult matches when the chain closes.
                Intent intent = new Intent(this, MyAddCadeSendCodeActivity.class);
                startActivityForResult(intent, 57);
                break;
            case R.id.my_zhangdan_add_cade_person:
                CommonUtils.getInstance().showSoftInput(MyZhangDanTiIXianAddActivity.this, myZhangdanAddCadePersonEdit);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only when the data carries "iscolse" true, which MyAddCadeSendCodeActivity sets
        // after a successful code step. A back press from that screen leaves this one open with
        // its entered text.
        if (requestCode == 57) {
            if (data != null) {
                boolean isClose = data.getBooleanExtra("iscolse", false);
                if (isClose) {
                    finish();
                }
            }
        }
    }
}
