package com.lc.zpyh.ui.activity.home;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;

/**
 * Web page of route "/web/detail" (server jump URIs such as "/web/detail?url=…&title=…"): loads
 * the "url" extra in a WebView with JavaScript on, links staying in the page; the header shows the
 * "title" extra, or "详情". Without a url it toasts and finishes.
 */
public class WebDetailActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_detail;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_web_title)).setText(TextUtils.isEmpty(title) ? "详情" : title);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            toast("链接地址为空");
            finish();
            return;
        }
        WebView webView = findViewById(R.id.web_detail);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
