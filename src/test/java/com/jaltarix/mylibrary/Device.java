/*
 * Sets up the Robolectric device the tests record on. setUp registers a back camera as id 0 and a
 * front camera as id 1, then grants audio permission. The Recorder shadow makes a started
 * recording exist as a file with a known frame and playback length. surfaceCreated, touch and idle
 * stand in for the window system, the finger and the passing of time, and tests call them in that
 * order.
 */
package com.jaltarix.mylibrary;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** The device in tests: a back and a front camera, the audio permission, a recorder that writes. */
public final class Device {

    /** The device's recorder: writes the video at start, with its first frame and playback info. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        @Implementation
        protected void start() {
            super.start();
            // The output file is written on start so it exists during recording and can be deleted
            // or kept afterwards.
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[] {0, 0, 0, 24});
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Registers a frame for the output path, so thumbnail extraction gets a bitmap.
            ShadowMediaMetadataRetriever.addFrame(getOutputPath(), 1, frame());
            // Registers 3000 ms of media with no preparation delay, so a player on this path
            // prepares as soon as the looper runs.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(getOutputPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
    }

    public static Bitmap frame() {
        return Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888);
    }

    public static void setUp() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
    }

    /** The surface appears, as the window system does on a device. */
    public static void surfaceCreated(SurfaceView view) {
        SurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // Every callback registered on the fake holder gets surfaceCreated, which is where views
        // here start their preview.
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    public static void touch(View view, int action, float x, float y) {
        // Both times are 0 and there is no meta state. dispatchTouchEvent routes the event as a
        // real touch would reach the view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Holds the button down for millis, then releases it. */
    public static void hold(View button, long millis) {
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        idle(millis);
        touch(button, MotionEvent.ACTION_UP, 10, 10);
    }

    public static void idle(long millis) {
        // Moves the main looper's clock forward, running delayed runnables such as long-press and
        // tick posts as their time comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
