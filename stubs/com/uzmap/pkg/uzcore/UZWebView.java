package com.uzmap.pkg.uzcore;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for APICloud's UZWebView, the engine's web view that shows a page and hosts the
 * modules the page calls. Only what this project uses: a WebView on a context.
 */
public class UZWebView extends WebView {
    public UZWebView(Context context) {
        super(context);
    }
}
