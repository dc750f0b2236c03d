/*
 * Hosts a full-screen, portrait-locked JCameraView and returns a recorded video to whoever started
 * this activity. onCreate sets the save folder, features, tip and quality, then wires four
 * listeners. A successful recording puts "FileUrl" and "result" extras on the launch intent and
 * finishes with RESULT_OK. An error finishes with code 103 and an empty intent. A photo capture or
 * the left button finishes without setting any result.
 */
package com.jaltarix.mylibrary.camera2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.Toast;

import com.jaltarix.mylibrary.R;
import com.jaltarix.mylibrary.camera2.listener.ClickListener;
import com.jaltarix.mylibrary.camera2.listener.ErrorListener;
import com.jaltarix.mylibrary.camera2.listener.JCameraListener;
import com.jaltarix.mylibrary.camera2.util.MediaUtils;
import com.jaltarix.mylibrary.camera2.view.JCameraView;
import com.jaltarix.mylibrary.util.camera.Utils;

import java.io.File;

public class RecordActivity extends Activity {
    private JCameraView jCameraView;
    /**
     * Holds the launch intent, which is reused as the result intent, so the caller gets back its
     * own extras plus the two added here.
     */
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_record);
        mIntent = getIntent();
        jCameraView = findViewById(R.id.jcameraview);
        //设置视频保存路径
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");

        //设置按钮功能
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_BOTH);

        jCameraView.setTip("JCameraView Tip");
        jCameraView.setMediaQuality(2000000);

        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Intent intent = new Intent();
                // Code 103 lets the caller tell a camera error apart from RESULT_OK; the intent
                // carries no extras.
                setResult(103, intent);
                finish();
            }

            @Override
            public void AudioPermissionError() {
                Toast.makeText(RecordActivity.this, "给点录音权限可以?", Toast.LENGTH_SHORT).show();
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                if (MediaUtils.checkedAndroid_Q()) {
                    // On Android Q the path comes from MediaUtils, which gets the current time in
                    // whole seconds as a string; for example 12345678 ms gives "12345".
                    String path = MediaUtils.parseVideoPathToAndroidQ(RecordActivity.this, url, System.currentTimeMillis() / 1000 + "");
                    mIntent.putExtra("FileUrl", path);
                    // "result" holds whatever Utils.rotateImageToAndroidQ returns for the recorded
                    // url; the branch below uses getVideoThumbPath instead.
                    mIntent.putExtra("result", Utils.rotateImageToAndroidQ(RecordActivity.this, url));
                } else {
                    mIntent.putExtra("FileUrl", url);
                    mIntent.putExtra("result", Utils.getVideoThumbPath(RecordActivity.this, url));
                }
                // setResult must come before finish() so the caller receives these extras.
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                Toast.makeText(RecordActivity.this, "Right", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
