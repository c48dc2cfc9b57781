/*
 * Runs the top-up screen, where the user picks a payment method and enters a payment code. Tapping
 * the method row opens the method-list screen for result with request code 57, and the "name" it
 * returns is shown as the method label. Tapping confirm inflates a fresh dialog view, wires its
 * close button and code input through showPayDialog, and then hands it to DialogUtils to display.
 * When the code input completes, a toast is shown and message 1 is posted to successHandler one
 * second later. That message opens the success screen, dismisses the dialog and finishes this
 * screen.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.code.ZhiFuCode;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RRelativeLayout;

public class MyZhangHuCongZhiActivity extends BaseActivity {
    @BindView(R.id.my_zhanghu_congzhi_fangshi_text)
    TextView myZhanghuCongzhiFangshiText;
    @BindView(R.id.my_zhanghu_congzhi_fangshi)
    RRelativeLayout myZhanghuCongzhiFangshi;
    @BindView(R.id.my_zhanghu_congzhi_edit)
    EditText myZhanghuCongzhiEdit;
    @BindView(R.id.zhangdan_tixian_jine)
    LinearLayout zhangdanTixianJine;
    @BindView(R.id.zhangdan_tixian_jine_all)
    TextView zhangdanTixianJineAll;
    @BindView(R.id.my_zhanghu_congzhi_sure)
    TextView myZhanghuCongzhiSure;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 57, the code used when the method screen is launched, are
        // handled; a null intent leaves the current label unchanged.
        if (requestCode == 57) {
            if (data != null) {
                String name = data.getStringExtra("name");
                myZhanghuCongzhiFangshiText.setText(name);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhanghu_congzhi);
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If dark status-bar icons cannot be applied, a fixed status bar color is set instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("充值");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    // Message 1: payment done, open the success page and close the dialog
    Handler successHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled; any other what value is ignored.
            switch (msg.what){
                case 1:
                    // The success screen is started before the dialog is dismissed and this screen
                    // finishes, so the dialog is gone by the time the screen closes.
                    Intent intent=new Intent(MyZhangHuCongZhiActivity.this,MyZhangDanChongZhiSuccessActivity.class);
                    startActivity(intent);
                    DialogUtils.dismissDialog();
                    finish();
                    break;

            }
        }
    };

    /**
     * Expects the view inflated from the pay dialog layout, and must run before the dialog is
     * shown. The four lookups assume that layout, and a missing id gives null and a crash on the
     * listener calls below.
     */
    private void showPayDialog(View inflate) {
        RelativeLayout dialogZhangdanZhifuDelete = inflate.findViewById(R.id.dialog_zhangdan_zhifu_delete);
        TextView dialogZhangdanZhifuMoney = inflate.findViewById(R.id.dialog_zhangdan_zhifu_money);
        ZhiFuCode dialogZhangdanZhifuCode = inflate.findViewById(R.id.dialog_zhangdan_zhifu_code);
        TextView dialogZhangdanZhifuFind = inflate.findViewById(R.id.dialog_zhangdan_zhifu_find);
        dialogZhangdanZhifuDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });
        // Completion of the code input is the only path to the success flow; the entered code
        // itself is not read.
        dialogZhangdanZhifuCode.setOnInputListener(new ZhiFuCode.OnInputListener() {
            @Override
            public void onCompleted(String code) {
                Toast toast = Toast.makeText(MyZhangHuCongZhiActivity.this, "支付成功", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // The one-second delay keeps the toast visible before the screen is replaced.
                successHandler.sendEmptyMessageDelayed(1,1000);
            }

            // A partly entered code triggers nothing.
            @Override
            public void onIncomplete() {

            }
        });
        // Runs while the dialog is not yet shown, because onViewClicked calls this before
        // showCenterFullWidthDialog.
        dialogZhangdanZhifuCode.showKeyboard();
    }

    @OnClick({R.id.my_zhanghu_congzhi_fangshi, R.id.my_zhanghu_congzhi_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_zhanghu_congzhi_fangshi:
                Intent intent = new Intent(MyZhangHuCongZhiActivity.this, MyZhangHuChongZhiTypeActivity.class);
                // Must stay equal to the 57 checked in onActivityResult, or the chosen method name
                // is never shown.
                startActivityForResult(intent, 57);
                break;
            case R.id.my_zhanghu_congzhi_sure:
                // A new dialog view is inflated on every confirm tap, with no parent, so listeners
                // never carry over between dialogs.
                View v = View.inflate(MyZhangHuCongZhiActivity.this, R.layout.dialog_zhangdan_tixian_zhifu, null);
                showPayDialog(v);
                DialogUtils.showCenterFullWidthDialog(MyZhangHuCongZhiActivity.this, v);
                break;
        }
    }
}
