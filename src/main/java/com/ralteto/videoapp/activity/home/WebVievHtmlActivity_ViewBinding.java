/*
 * Binds the single WebView field of WebVievHtmlActivity after the base activity binding, and
 * clears it before the base unbind. The one-argument constructor binds from the window's decor
 * view, and unbinding twice throws IllegalStateException.
 */
package com.ralteto.videoapp.activity.home;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class WebVievHtmlActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WebVievHtmlActivity target;

    @UiThread
    public WebVievHtmlActivity_ViewBinding(WebVievHtmlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebVievHtmlActivity_ViewBinding(WebVievHtmlActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout lacks html_webview or if that view is not a WebView.
        target.htmlWebview = Utils.findRequiredViewAsType(source, R.id.html_webview, "field 'htmlWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        WebVievHtmlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.htmlWebview = null;

        super.unbind();
    }
}
