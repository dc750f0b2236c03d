package com.jaltarix.mylibrary.camera2.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaRecorder;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.jaltarix.mylibrary.camera2.util.AngleUtil;
import com.jaltarix.mylibrary.util.camera.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The camera itself: android.hardware.Camera on the back or front camera, its preview, photos
 * turned upright by the device's angle, flash, zoom, focus, and MediaRecorder recording.
 */
public class CameraInterface implements SensorEventListener {

    public interface FocusCallback {
        void focusSuccess();
    }

    public interface TakePictureCallback {
        void captureResult(Bitmap bitmap, boolean isVertical);
    }

    public interface StopRecordCallback {
        /** url and firstFrame are null for a discarded recording. */
        void recordResult(String url, Bitmap firstFrame);
    }

    private final Context context;
    private final SensorManager sensorManager;
    private Camera mCamera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private String flashMode = Camera.Parameters.FLASH_MODE_AUTO;
    private ErrorListener errorListener;
    private MediaRecorder mediaRecorder;
    private String saveVideoPath;
    private String videoFilePath;
    private int mediaQuality = 1600000;
    /** The device's angle from the accelerometer: 0, 90, 180 or 270. */
    private int angle;

    public CameraInterface(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    /** The video bit rate. */
    public void setMediaQuality(int mediaQuality) {
        this.mediaQuality = mediaQuality;
    }

    /** The id of the camera facing that way, or -1 when there is none. */
    private static int cameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private Camera.CameraInfo cameraInfo() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId(facing), info);
        return info;
    }

    /** How far the preview is turned for the portrait screen. */
    private int displayOrientation() {
        Camera.CameraInfo info = cameraInfo();
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - info.orientation) % 360 : info.orientation;
    }

    /** How far a picture taken now is turned to stand upright (as Camera.Parameters.setRotation). */
    private int pictureRotation(int angle) {
        Camera.CameraInfo info = cameraInfo();
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (info.orientation - angle + 360) % 360 : (info.orientation + angle) % 360;
    }

    /**
     * Opens the selected camera if it isn't open and shows its preview on holder, the size nearest
     * the screen's height/width. A camera that can't be opened reports ErrorListener.onError.
     */
    public boolean doStartPreview(SurfaceHolder holder, float screenProp) {
        try {
            if (mCamera == null) {
                int id = cameraId(facing);
                if (id < 0) {
                    throw new RuntimeException("no camera facing " + facing);
                }
                mCamera = Camera.open(id);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_NORMAL);
            }
            Camera.Parameters params = mCamera.getParameters();
            Camera.Size best = null;
            for (Camera.Size size : params.getSupportedPreviewSizes()) {
                // Camera sizes are landscape, so width/height is compared with the portrait height/width.
                if (best == null || Math.abs((float) size.width / size.height - screenProp)
                        < Math.abs((float) best.width / best.height - screenProp)) {
                    best = size;
                }
            }
            if (best != null) {
                params.setPreviewSize(best.width, best.height);
            }
            applyFlash(params);
            mCamera.setParameters(params);
            mCamera.setDisplayOrientation(displayOrientation());
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            doDestroyCamera();
            if (errorListener != null) {
                errorListener.onError();
            }
            return false;
        }
    }

    /** Stops the preview and releases the camera; a recording still running is discarded. */
    public void doDestroyCamera() {
        if (mediaRecorder != null) {
            stopRecord(true, null);
        }
        sensorManager.unregisterListener(this);
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /** Swaps the back and front camera, when the device has the other one. */
    public void switchCamera(SurfaceHolder holder, float screenProp) {
        int other = facing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        if (cameraId(other) < 0) {
            return;
        }
        doDestroyCamera();
        facing = other;
        doStartPreview(holder, screenProp);
    }

    /** A Camera.Parameters flash mode, kept for the cameras that support it. */
    public void setFlashMode(String mode) {
        flashMode = mode;
        if (mCamera != null) {
            Camera.Parameters params = mCamera.getParameters();
            applyFlash(params);
            mCamera.setParameters(params);
        }
    }

    private void applyFlash(Camera.Parameters params) {
        List<String> modes = params.getSupportedFlashModes();
        if (modes != null && modes.contains(flashMode)) {
            params.setFlashMode(flashMode);
        }
    }

    /** zoom is how far the finger was dragged up, in pixels: one zoom step each 40 px. */
    public void setZoom(float zoom) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters params = mCamera.getParameters();
        if (params.isZoomSupported()) {
            params.setZoom(Math.max(0, Math.min(params.getMaxZoom(), (int) (zoom / 40))));
            mCamera.setParameters(params);
        }
    }

    /** Autofocus on the point (x, y) of the full-screen preview; callback says when it is done. */
    public void handleFocus(float x, float y, final FocusCallback callback) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters params = mCamera.getParameters();
        if (params.getMaxNumFocusAreas() > 0) {
            // The camera's focus area runs from -1000 to 1000 on the sensor, which is turned and, at
            // the front, mirrored against the screen.
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            Matrix matrix = new Matrix();
            matrix.setScale(facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? -1 : 1, 1);
            matrix.postRotate(displayOrientation());
            matrix.postScale(metrics.widthPixels / 2000f, metrics.heightPixels / 2000f);
            matrix.postTranslate(metrics.widthPixels / 2f, metrics.heightPixels / 2f);
            matrix.invert(matrix);
            RectF area = new RectF(x - 50, y - 50, x + 50, y + 50);
            matrix.mapRect(area);
            Rect rect = new Rect(clamp(area.left), clamp(area.top), clamp(area.right), clamp(area.bottom));
            params.setFocusAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
        }
        if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        mCamera.cancelAutoFocus();
        mCamera.setParameters(params);
        mCamera.autoFocus((success, camera) -> callback.focusSuccess());
    }

    private static int clamp(float value) {
        return (int) Math.max(-1000, Math.min(1000, value));
    }

    /** Takes a photo, turned upright by the device's angle and mirrored for the front camera. */
    public void takePicture(final TakePictureCallback callback) {
        if (mCamera == null) {
            return;
        }
        final int nowAngle = angle;
        mCamera.takePicture(null, null, (data, camera) -> {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                matrix.setRotate(pictureRotation(nowAngle));
                if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    matrix.postScale(-1, 1);
                }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            callback.captureResult(bitmap, nowAngle == 0 || nowAngle == 180);
        });
    }

    /** Records a new video_(time).mp4 in the save path. */
    public void startRecord(Surface surface) {
        new File(saveVideoPath).mkdirs();
        startRecord(surface, saveVideoPath + File.separator + "video_" + System.currentTimeMillis() + ".mp4",
                MediaRecorder.VideoSource.CAMERA);
    }

    /**
     * Records the camera's video, with sound, into path at the media quality's bit rate. A
     * recorder that can't start, as one without audio, reports ErrorListener.AudioPermissionError.
     */
    public boolean startRecord(Surface surface, String path, int videoSource) {
        if (mCamera == null || mediaRecorder != null) {
            return false;
        }
        videoFilePath = path;
        Camera.Size size = mCamera.getParameters().getPreviewSize();
        mCamera.unlock();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setCamera(mCamera);
        mediaRecorder.setVideoSource(videoSource);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setVideoSize(size.width, size.height);
        mediaRecorder.setVideoEncodingBitRate(mediaQuality);
        mediaRecorder.setOrientationHint(pictureRotation(angle));
        mediaRecorder.setPreviewDisplay(surface);
        mediaRecorder.setOutputFile(path);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseRecorder();
            if (errorListener != null) {
                errorListener.AudioPermissionError();
            }
            return false;
        }
    }

    private void releaseRecorder() {
        mediaRecorder.release();
        mediaRecorder = null;
        mCamera.lock();
    }

    /**
     * Ends the recording. A short one is deleted and comes back as null, as does none at all; a
     * kept one stops the preview and comes back with its first frame. callback may be null.
     */
    public void stopRecord(boolean isShort, StopRecordCallback callback) {
        if (mediaRecorder == null) {
            if (callback != null) {
                callback.recordResult(null, null);
            }
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // A recorder stopped before it got any data throws, and its file holds no video.
            isShort = true;
        }
        releaseRecorder();
        if (isShort) {
            new File(videoFilePath).delete();
            if (callback != null) {
                callback.recordResult(null, null);
            }
            return;
        }
        mCamera.stopPreview();
        if (callback != null) {
            callback.recordResult(videoFilePath, Utils.getVideoThumb(context, videoFilePath));
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            angle = AngleUtil.getSensorAngle(event.values[0], event.values[1]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
