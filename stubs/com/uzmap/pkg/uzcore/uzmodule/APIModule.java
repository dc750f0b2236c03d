package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.uzmap.pkg.uzcore.UZWebView;

/**
 * Stand-in for APICloud's APIModule, the base of a module whose jsmethod_ methods a page calls.
 * The engine that loads modules is not here: whoever hosts the module hands it activity results
 * (onActivityResult) and tells it when the page is cleaned up (onClean).
 */
public class APIModule {
    private final UZWebView mWebView;

    public APIModule(UZWebView webView) {
        mWebView = webView;
    }

    /** The context of the web view: the activity that shows the page. */
    public Context context() {
        return mWebView.getContext();
    }

    /** Starts the activity from the page's activity; its result comes back to onActivityResult. */
    public void startActivityForResult(Intent intent, int requestCode) {
        ((Activity) context()).startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void onClean() {
    }
}
