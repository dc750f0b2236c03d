package com.jaltarix.mylibrary.util.camera;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jaltarix.mylibrary.camera2.listener.CameraInterface;

import java.io.File;

/**
 * Records the camera's video into the target directory and name, with the preview on a
 * SurfaceView, through CameraInterface.
 */
public class RecordUtils implements SurfaceHolder.Callback {
    private final Activity activity;
    private final CameraInterface cameraInterface;
    private int recorderType;
    private String targetDir;
    private String targetName;
    private SurfaceView surfaceView;
    private boolean recording;

    public RecordUtils(Activity activity) {
        this.activity = activity;
        cameraInterface = new CameraInterface(activity);
    }

    /** The recorder's video source, a MediaRecorder.VideoSource. */
    public void setRecorderType(int recorderType) {
        this.recorderType = recorderType;
    }

    public void setTargetDir(String targetDir) {
        this.targetDir = targetDir;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    /** The preview shows on surfaceView while its surface exists. */
    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        surfaceView.getHolder().addCallback(this);
    }

    public void record() {
        recording = cameraInterface.startRecord(surfaceView.getHolder().getSurface(), getTargetFilePath(), recorderType);
    }

    public boolean isRecording() {
        return recording;
    }

    public void stopRecordSave() {
        recording = false;
        cameraInterface.stopRecord(false, null);
    }

    /** Stops and deletes the file. */
    public void stopRecordUnSave() {
        recording = false;
        cameraInterface.stopRecord(true, null);
    }

    public String getTargetFilePath() {
        return targetDir + File.separator + targetName;
    }

    /** Saves the first frame of the video at path as a picture and returns its path. */
    public String getVideoThumb(String path) {
        return Utils.getVideoThumbPath(activity, path);
    }

    /** Swaps the front and back camera; the argument is not used. */
    public void resetCamera(int unused) {
        cameraInterface.switchCamera(surfaceView.getHolder(), screenProp());
    }

    private float screenProp() {
        return (float) surfaceView.getHeight() / surfaceView.getWidth();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        cameraInterface.doStartPreview(holder, screenProp());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraInterface.doDestroyCamera();
    }
}
