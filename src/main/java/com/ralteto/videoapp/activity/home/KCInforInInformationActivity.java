/*
 * Shows a screen whose header title and body come from the starting Intent. The "title" extra sets
 * the middle header title, and "details" is rendered as HTML into one text view, with images
 * resolved through HtmlImageGetter. onCreate sets up the layout, the bindings, the status bar and
 * the header before it reads the extras. readIntentExtras must fill details before the render
 * check.
 */
package com.ralteto.videoapp.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.HtmlImageGetter;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

public class KCInforInInformationActivity extends BaseActivity {
    @BindView(R.id.kcinfor_in_information_text)
    TextView kcinforInInformationText;


    /**
     * Filled by readIntentExtras and read once in onCreate to decide whether to render.
     */
    private String details;


    /**
     * 获取相关数据和参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (!CommonUtils.isEmpty(title)) {
            setMiddleTitle(title);
        }
        details = intent.getStringExtra("details");
        Log.e("inforin","获取穿过来的title="+title+",内容details="+details);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcinfor_in_information);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(this, true);
        StatusBarUtils.setTranslucent(this);
        // When dark status bar icons aren't supported, the code falls back to a solid bar_back
        // status bar color.
        if (!StatusBarUtils.supportsDarkMode(this, true)) {
            StatusBarUtils.setStatusBarColor(this, R.color.bar_back);
        }
        setHeaderStyle(HEADER_STYLE_WHITE);
        // 左边图标点击事件
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must run before the check below, because that check reads the details field this call
        // fills.
        readIntentExtras();
        // With empty details the text view keeps its layout content. The null tag handler means
        // tags that Html does not handle are skipped.
        if (!CommonUtils.isEmpty(details)){
            HtmlImageGetter imgGetter = new HtmlImageGetter(kcinforInInformationText, true, null);
            kcinforInInformationText.setText(Html.fromHtml(details, imgGetter, null));
        }
    }




}
