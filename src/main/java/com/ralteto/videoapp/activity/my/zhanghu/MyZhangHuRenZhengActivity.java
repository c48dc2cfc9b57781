/*
 * Screen where the user picks a front and a back identity photo, then submits. Tapping either
 * photo area opens ImagePicker for one image, with request code 59 for the front and 60 for the
 * back. onActivityResult stores the chosen path in frontImagePath or backImagePath, swaps the
 * placeholder for a preview and restyles the commit button. Submitting checks the front, then the
 * back, and closes the screen only when both paths are non-empty; the paths live only in memory
 * and nothing here uploads them.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.ImageLoaderImpl;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.ruffian.library.widget.RRelativeLayout;

import java.util.List;

public class MyZhangHuRenZhengActivity extends BaseActivity {

    /**
     * An empty string means no photo has been chosen yet. The commit check and updateCommitButton
     * test length, not null, so these fields must stay non-null.
     */
    String frontImagePath = "";
    String backImagePath = "";

    /**
     * Preview for the front photo. Once a path is picked it is made visible and the placeholder
     * layout below is hidden.
     */
    @BindView(R.id.zhanghu_renzheng_id_zheng_image)
    ShapeImageView zhanghuRenzhengIdZhengImage;
    @BindView(R.id.zhanghu_renzheng_id_zheng_nothing)
    LinearLayout zhanghuRenzhengIdZhengNothing;
    @BindView(R.id.zhanghu_renzheng_id_zheng)
    RRelativeLayout zhanghuRenzhengIdZheng;
    @BindView(R.id.zhanghu_renzheng_id_fan_image)
    ShapeImageView zhanghuRenzhengIdFanImage;
    @BindView(R.id.zhanghu_renzheng_id_fan_nothing)
    LinearLayout zhanghuRenzhengIdFanNothing;
    @BindView(R.id.zhanghu_renzheng_id_fan)
    RRelativeLayout zhanghuRenzhengIdFan;
    @BindView(R.id.zhanghu_renzheng_id_commit)
    TextView zhanghuRenzhengIdCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhanghu_renzheng);
        ButterKnife.bind(this);

        // Makes the root fit system windows and the status bar translucent. If the dark status bar
        // theme cannot be applied, it falls back to a black bar colour with 0x55 alpha.
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        boolean isSuccess = StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!isSuccess) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("实名认证");
        setLeftImageClickListener(e -> {
            finish();
        });
    }

    @OnClick({R.id.zhanghu_renzheng_id_zheng, R.id.zhanghu_renzheng_id_fan, R.id.zhanghu_renzheng_id_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhanghu_renzheng_id_zheng:
                // Both picker calls are identical except for the request code, which is how
                // onActivityResult tells the front from the back. setMaxCount(1) with single type
                // limits the result to one image.
                ImagePicker.getInstance().setTitle("图片选择").
                        showCamera(true).
                        showImage(true).
                        showVideo(false).
                        setSingleType(true).
                        setMaxCount(1).
                        setImageLoader(new ImageLoaderImpl()).
                        start(this, 59);
                break;
            case R.id.zhanghu_renzheng_id_fan:
                ImagePicker.getInstance().setTitle("图片选择").
                        showCamera(true).
                        showImage(true).
                        showVideo(false).
                        setSingleType(true).
                        setMaxCount(1).
                        setImageLoader(new ImageLoaderImpl()).
                        start(this, 60);
                break;
            case R.id.zhanghu_renzheng_id_commit:
                // The front is checked before the back, so with neither chosen only the front
                // toast appears; finish() is reached only when both paths are set.
                if (frontImagePath.length() == 0) {
                    Toast toast = Toast.makeText(this, "请上传身份证正面照片", Toast.LENGTH_SHORT);
                    //显示位置在屏幕的中间
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    if (backImagePath.length() == 0) {
                        Toast toast = Toast.makeText(this, "请上传身份证反面照片", Toast.LENGTH_SHORT);
                        //显示位置在屏幕的中间
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        // Closes the screen without setting a result or passing the paths on.
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the earlier selection and the
        // placeholder as they were.
        if (requestCode == 59) {
            if (resultCode == RESULT_OK) {
                // The picker returns paths under "selectItems". Only the first is used, which
                // matches setMaxCount(1).
                List<String> imgArrPaths = data.getStringArrayListExtra("selectItems");
                //有图片
                if (imgArrPaths != null && imgArrPaths.size() > 0) {
                    Log.e("picture", "获取图片地址==" + imgArrPaths.get(0));
                    frontImagePath = imgArrPaths.get(0);
                    // Hides the placeholder and shows the preview, so the area shows only one of
                    // them.
                    zhanghuRenzhengIdZhengNothing.setVisibility(View.GONE);
                    zhanghuRenzhengIdZhengImage.setVisibility(View.VISIBLE);

                    // The bitmap is decoded from the file path by CommonUtils.
                    zhanghuRenzhengIdZhengImage.setImageBitmap(CommonUtils.getInstance().getBitmap(frontImagePath));

                    // Restyles the button, since this pick may complete the pair.
                    updateCommitButton();
                }
            }
        }

        // Same handling as request 59, but for the back views and backImagePath. Each request code
        // matches only one of the two independent ifs.
        if (requestCode == 60) {
            if (resultCode == RESULT_OK) {
                List<String> imgArrPaths = data.getStringArrayListExtra("selectItems");
                //有图片
                if (imgArrPaths != null && imgArrPaths.size() > 0) {
                    Log.e("picture", "获取图片地址==" + imgArrPaths.get(0));
                    backImagePath = imgArrPaths.get(0);
                    zhanghuRenzhengIdFanNothing.setVisibility(View.GONE);
                    zhanghuRenzhengIdFanImage.setVisibility(View.VISIBLE);

                    zhanghuRenzhengIdFanImage.setImageBitmap(CommonUtils.getInstance().getBitmap(backImagePath));

                    updateCommitButton();
                }
            }
        }
    }

    /**
     * Changes only the background: button_click when both paths are non-empty, button_noclick
     * otherwise. Clicks are not blocked, so onViewClicked still does its own validation. Paths are
     * never cleared, so once both are set the button keeps the enabled style.
     */
    private void updateCommitButton() {
        if (frontImagePath.length() > 0 && backImagePath.length() > 0) {
            zhanghuRenzhengIdCommit.setBackground(ContextCompat.getDrawable(this, R.drawable.button_click));
        } else {
            zhanghuRenzhengIdCommit.setBackground(ContextCompat.getDrawable(this, R.drawable.button_noclick));
        }
    }
}
