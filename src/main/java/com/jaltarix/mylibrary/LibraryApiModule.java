/*
 * Exposes goShortVideo to the web layer. It opens RecordActivity for a result, keeps the caller's
 * module context, and when the activity returns data it answers that context once with a JSON
 * object of the video's FileUrl and image. The stored context is the only state the two steps
 * share, and onClean drops it.
 */
package com.jaltarix.mylibrary;

import android.content.Intent;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.APIModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.jaltarix.mylibrary.camera2.RecordActivity;

import org.json.JSONObject;

/**
 * @description: 录视频
 */
public class LibraryApiModule extends APIModule {

    static final int ACTIVITY_REQUEST_CODE_A = 100;
    /**
     * Set by goShortVideo and cleared after one reply or by onClean. A later goShortVideo call
     * replaces any context that is still waiting.
     */
    private UZModuleContext mJsCallback;

    public LibraryApiModule(UZWebView webView) {
        super(webView);
    }

    public void jsmethod_goShortVideo(UZModuleContext moduleContext){
        this.mJsCallback = moduleContext;
        Intent intent = new Intent(context(),RecordActivity.class);
        startActivityForResult(intent,ACTIVITY_REQUEST_CODE_A);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored. Request and result codes are not checked, so any
        // returned data is passed on to a waiting caller.
        if (data!=null) {
            if (mJsCallback!=null){
                String imagePath = data.getStringExtra("result");
                String fileUrl = data.getStringExtra("FileUrl");
                try {
                    // The JSON uses the keys "FileUrl" and "image", filled from the result extras
                    // "FileUrl" and "result".
                    JSONObject ret = new JSONObject();
                    ret.put("FileUrl",fileUrl);
                    ret.put("image",imagePath);
                    mJsCallback.success(ret,true);

                    /**只回调一次*/
                    mJsCallback = null;
                }catch (Exception e){e.printStackTrace();}
            }
        }
    }

    @Override
    protected void onClean() {
        if(mJsCallback != null){
            mJsCallback = null;
        }
    }
}
