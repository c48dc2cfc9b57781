/*
 * Shows a web page on a titled screen. The caller passes "title" and "url" extras; the title goes
 * into the header and the page loads in the bound WebView. With a non-empty url, JavaScript, DOM
 * storage and wide-viewport settings are enabled, and every followed link loads in the same view.
 * With a null or empty url the same settings are applied and a fixed default page is loaded,
 * without that in-view link handler.
 */
package com.ralteto.videoapp.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

/**
 * home page html
 */
public class WebVievHtmlActivity extends BaseActivity {

    @BindView(R.id.html_webview)
    WebView htmlWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kecheng_infor_all);

        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        boolean darkThemeApplied = StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!darkThemeApplied) {
            StatusBarUtils.setStatusBarColor(this, 0x55<<24);
        }
        // Binding must happen before the first use of htmlWebview below.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        setMiddleTitle(title);
        setHeaderStyle(HEADER_STYLE_WHITE);
        this.setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if(url!=null&&url.length()>0){
            WebSettings settings = htmlWebview.getSettings();
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            // Loading the requested URL here and returning true keeps navigation inside this
            // WebView instead of handing links to another app.
            htmlWebview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            htmlWebview.loadUrl(url);
        }else{
            WebSettings settings = htmlWebview.getSettings();
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            htmlWebview.loadUrl("https://lanhuapp.com/web/#/item/project/board/detail?pid=PROJECT_ID&project_id=PROJECT_ID&image_id=IMAGE_ID");
        }
    }


}
