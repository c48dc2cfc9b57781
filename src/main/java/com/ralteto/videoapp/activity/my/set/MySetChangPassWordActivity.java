/*
 * Shows a password-settings screen that offers two ways to change the password: by SMS code or by
 * entering the old password. onCreate sets the layout, binds the two rows, styles the status bar
 * and makes the back icon finish the screen. onViewClicked then sends a tap on either row to the
 * matching screen.
 */
package com.ralteto.videoapp.activity.my.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

public class MySetChangPassWordActivity extends BaseActivity {

    @BindView(R.id.set_change_pass_phonecode)
    RelativeLayout setChangePassPhonecode;
    @BindView(R.id.set_change_pass_oldpass)
    RelativeLayout setChangePassOldpass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_set_chang_password);
        // Binding must come after setContentView, because the rows are looked up in the layout it
        // has just inflated.
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(this,true);
        StatusBarUtils.setTranslucentStatus(this);
        // The fallback color is applied only when a dark status-bar theme cannot be set.
        if (!StatusBarUtils.setStatusBarDarkTheme(this,true)){
            StatusBarUtils.setStatusBarColor(this,0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("密码设置");

        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @OnClick({R.id.set_change_pass_phonecode, R.id.set_change_pass_oldpass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_change_pass_phonecode:
                Intent intent = new Intent(this,MySetChangPhoneActivity.class);
                // Tag 3 makes the phone screen switch its title and hint to password mode and pass
                // 3 on to the code page.
                intent.putExtra("tag",3);
                startActivity(intent) ;
                break;
            case R.id.set_change_pass_oldpass:

                startActivity(new Intent(this,MySetOldPassChangeActivity.class)) ;

                break;
        }
    }
}
