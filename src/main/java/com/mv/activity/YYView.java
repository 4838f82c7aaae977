/*
 * Shows a WebView that loads the page named by the "url" extra, with JavaScript turned on.
 */
package com.mv.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the page at the "url" extra. */
public class YYView extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links that are followed load inside this WebView.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("url"));
        setContentView(web);
    }
}
