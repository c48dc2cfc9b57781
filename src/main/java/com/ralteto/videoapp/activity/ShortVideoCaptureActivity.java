package com.ralteto.videoapp.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Record-and-publish screen behind the feed's "+" button. Recording, filters and encoding ran on
 * the Qiniu short-video SDK, a camera and encoder this build does not have, so the screen only
 * says so; a tap or back closes it.
 */
public class ShortVideoCaptureActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText("当前版本暂不支持拍摄视频");
        message.setTextColor(Color.WHITE);
        message.setBackgroundColor(Color.BLACK);
        message.setGravity(Gravity.CENTER);
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(message);
    }
}
