package com.teltevik.lava;

import android.os.Bundle;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class BrowserAivaActivity extends AppCompatActivity {

    // A web address loads as it is (https:// is put before one without a scheme); any other text
    // is searched for.
    static String toUrl(String text) {
        if (URLUtil.isNetworkUrl(text)) {
            return text;
        }
        if (Patterns.WEB_URL.matcher(text).matches()) {
            return "https://" + text;
        }
        // URLEncoder uses form encoding: "cheap flights" becomes q=cheap+flights.
        return "https://www.google.com/search?q=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView, not in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(toUrl(getIntent().getStringExtra("web_address")));
    }
}
