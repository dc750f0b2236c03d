/*
 * Runs a full-screen portrait screen that records a camera video while the record button is
 * long-pressed, then returns the file path and its thumbnail to the caller. A handler and a
 * runnable form a one-second tick loop that counts whole seconds in recordTime and stops the
 * recording on its own at the time limit. Releasing the button or the button forcing an end goes
 * through stopRecord, which discards recordings shorter than two ticks and saves the rest.
 * savePath puts the results on the launching intent and finishes the screen.
 */
package com.jaltarix.mylibrary;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.jaltarix.mylibrary.util.camera.FileUtil;
import com.jaltarix.mylibrary.util.camera.RecordUtils;
import com.jaltarix.mylibrary.view.WXRecordButton;

import java.util.UUID;

public class DemoActivity extends Activity implements View.OnClickListener {
    WXRecordButton recordTv;
    SurfaceView surfaceView;
    RecordUtils recordUtils;
    protected Intent intent;
    /**
     * Limit in milliseconds. It is both the button's maximum and the timer's stop condition, where
     * it is compared against recordTime * 1000.
     */
    int recordMaxTime = 10 * 1000;
    /**
     * Whole-second ticks counted since recording began. Every stop path resets it to 0, so the
     * next recording counts from zero.
     */
    int recordTime;
    /**
     * Each message 1 either ends the recording at the limit or counts one more second and
     * schedules the next tick through run, so the loop keeps itself going until stopped here or by
     * removeCallbacks in stopRecord.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // With a limit of 10000, recordTime reaches 10 on the tenth tick, at about 10 s.
                // The eleventh tick, at about 11 s, takes this branch, stops the recording and
                // saves it.
                if (recordTime * 1000 == recordMaxTime) {
                    recordTime = 0;
                    recordUtils.stopRecordSave();
                    savePath(recordUtils.getTargetFilePath());
                } else {
                    recordTime++;
                    handler.postDelayed(run, 1000);
                }
            }
        }
    };
    /**
     * Only forwards to the handler as message 1, so all tick logic lives in handleMessage.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_demo);

        intent = getIntent();

        recordTv = findViewById(R.id.record);
        surfaceView = findViewById(R.id.surface_view);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_swicth_camera).setOnClickListener(this);


        // The button's maximum is 10000, in the same millisecond units as recordMaxTime.
        recordTv.setMax(recordMaxTime);
        // The recorder is set up once here, including a random file name, so every recording made
        // while this screen is open targets that same name.
        recordUtils = new RecordUtils(this);
        /**
         * 设置类型
         */
        recordUtils.setRecorderType(MediaRecorder.VideoSource.CAMERA);
        /**
         * 保存的地址
         */
        recordUtils.setTargetDir(FileUtil.getExternalStorageDirectory(this));
        /**
         * 保存的名字
         */
        recordUtils.setTargetName(UUID.randomUUID()+".mp4");
        recordUtils.setSurfaceView(surfaceView);
        recordTv.setGestureListener(new WXRecordButton.GestureListener() {
            @Override
            public void onClick() {

            }

            @Override
            public void onLongPressStart() {
                // The guard stops a second long press from starting another recording or a second
                // timer chain.
                if (!recordUtils.isRecording()) {
                    // The first tick is scheduled a second ahead, so recordTime counts completed
                    // seconds from the start of recording.
                    handler.postDelayed(run, 1000);
                    /**
                     * 开始录制
                     */
                    recordUtils.record();
                }
            }

            @Override
            public void onLongPressEnd() {
                stopRecord();
            }

            @Override
            public void onLongPressForceOver() {
                stopRecord();
            }
        });

    }

    /**
     * Acts only while recording. Removing the pending tick first keeps the timer loop from
     * stopping and saving a second time after this method has already stopped the recording.
     */
    private void stopRecord() {
        if (recordUtils.isRecording()) {
            handler.removeCallbacks(run);
            // Fewer than two completed ticks means a very short recording. For example, a release
            // at about 1.5 s leaves recordTime at 1, so the file is dropped and a toast is shown.
            if (recordTime < 2) {
                recordTime = 0;
                /**
                 * 停止录制，但不保存
                 */
                recordUtils.stopRecordUnSave();
                Toast.makeText(this, "时间太短", Toast.LENGTH_SHORT).show();
            } else {
                recordTime = 0;
                /**
                 * 停止录制,但是保存
                 */
                recordUtils.stopRecordSave();
                savePath(recordUtils.getTargetFilePath());
            }
        }
    }

    /**
     * Reuses the launching intent to return the result, with the path under "FileUrl" and the
     * thumbnail value from getVideoThumb under "result", then closes the screen with RESULT_OK.
     */
    private void savePath(String path) {
        intent.putExtra("FileUrl", path);
        intent.putExtra("result",recordUtils.getVideoThumb(path));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen, by its back button or the system's, drops a running recording and
        // ends its timer chain, so nothing is saved for a closed screen.
        handler.removeCallbacks(run);
        if (recordUtils.isRecording()) {
            recordUtils.stopRecordUnSave();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_swicth_camera) {
            /**
             * 切换前后摄像头
             */
            recordUtils.resetCamera(0);
        }
    }
}
