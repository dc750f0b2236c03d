/*
 * Drives RecordActivity under Robolectric with Device.Recorder as a shadow. Each test opens the
 * activity, hands its preview surface over through Device, then presses the capture button or
 * clicks other children of the capture layout. It then checks files, views, camera parameters and
 * the activity's result. As the tests use them, child 0 of that layout is the capture button, 1
 * cancels, 2 confirms, and 3 and 4 are side buttons. A long hold records video into the JCamera
 * folder of external storage, and a quick tap takes a photo.
 */
package com.jaltarix.mylibrary.camera2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltarix.mylibrary.Device;
import com.jaltarix.mylibrary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Recorder.class)
public class RecordActivityTest {
    /**
     * Set only by open, so every test must call open before using any of these fields.
     */
    private RecordActivity activity;
    private ViewGroup captureLayout;
    private View captureButton;

    @Before
    public void setUp() {
        Device.setUp();
    }

    private void open() {
        activity = Robolectric.buildActivity(RecordActivity.class, new Intent()).setup().get();
        captureLayout = activity.findViewById(R.id.capture_layout);
        captureButton = captureLayout.getChildAt(0);
        // Called after setup returns and before any touch, so no test presses the capture button
        // on a preview that has not had surfaceCreated.
        Device.surfaceCreated(activity.findViewById(R.id.video_preview));
    }

    /** Holds the capture button for millis; returns the video, the only one in the save path. */
    private File record(long millis) {
        Device.touch(captureButton, MotionEvent.ACTION_DOWN, 10, 10);
        Device.idle(500);
        // The folder is listed while the button is still held, 500 ms in, so a video that the
        // activity deletes on release or on cancel is still returned as a File the test can check.
        File[] videos = new File(Environment.getExternalStorageDirectory(), "JCamera").listFiles();
        Device.idle(millis - 500);
        Device.touch(captureButton, MotionEvent.ACTION_UP, 10, 10);
        // Exactly one file must be there, so a test that records twice must have removed the first
        // video before the second hold, as the cancel tap does.
        assertEquals(1, videos.length);
        return videos[0];
    }

    private void tap(int child) {
        captureLayout.getChildAt(child).performClick();
    }

    @Test
    public void longPressRecordsAndConfirmReturnsVideoAndFirstFrame() {
        open();
        // A 2500 ms hold is long enough for the video to be kept; the cancel test shows that a
        // 1000 ms hold is not.
        record(2500);
        tap(2);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Both result extras must name files that exist on disk.
        assertTrue(new File(result.getStringExtra("FileUrl")).isFile());
        assertTrue(new File(result.getStringExtra("result")).isFile());
    }

    @Test
    public void cancelAfterVideoDeletesItAndShortRecordingIsDropped() {
        open();
        File video = record(2500);
        assertTrue(video.exists());
        tap(1);
        assertFalse(video.exists());
        assertEquals(View.VISIBLE, captureButton.getVisibility());
        assertEquals(View.GONE, captureLayout.getChildAt(1).getVisibility());

        // The 1000 ms hold still leaves one file at the 500 ms listing, but it is gone after
        // release, and the activity stays open with the capture button shown again.
        File shortVideo = record(1000);
        assertFalse(shortVideo.exists());
        assertEquals(View.VISIBLE, captureButton.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tapTakesPhotoThenCancelOrConfirm() {
        open();
        ImageView photo = activity.findViewById(R.id.image_photo);
        // Down and up with no idle between them count as a tap, which must show a photo in the
        // image view.
        Device.touch(captureButton, MotionEvent.ACTION_DOWN, 10, 10);
        Device.touch(captureButton, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertNotNull(photo.getDrawable());
        tap(1);
        assertEquals(View.INVISIBLE, photo.getVisibility());

        Device.touch(captureButton, MotionEvent.ACTION_DOWN, 10, 10);
        Device.touch(captureButton, MotionEvent.ACTION_UP, 10, 10);
        tap(2);
        assertTrue(activity.isFinishing());
        // Confirming a photo finishes with no result intent, unlike confirming a video.
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void switchFlashFocusAndZoomDriveTheCamera() {
        // The parameters of camera 0 are changed before open so the activity finds zoom supported
        // with a maximum of 10; this same object is read back by the asserts below.
        Camera.Parameters back = Camera.open(0).getParameters();
        back.set("zoom-supported", "true");
        back.set("max-zoom", "10");
        open();
        ImageView flash = activity.findViewById(R.id.image_flash);
        flash.performClick();
        assertEquals(R.drawable.ic_flash_on, shadowOf(flash.getDrawable()).getCreatedFromResId());
        assertEquals(Camera.Parameters.FLASH_MODE_ON, back.getFlashMode());
        // From the start, one click gives flash on and three clicks give auto.
        flash.performClick();
        flash.performClick();
        assertEquals(R.drawable.ic_flash_auto, shadowOf(flash.getDrawable()).getCreatedFromResId());

        View ring = activity.findViewById(R.id.fouce_view);
        Device.touch(activity.findViewById(R.id.jcameraview), MotionEvent.ACTION_DOWN, 100, 120);
        assertEquals(View.VISIBLE, ring.getVisibility());
        // The ring's centre, its x plus half its width, must land on the touch's x of 100 within
        // half a pixel.
        assertEquals(100f, ring.getX() + ring.getWidth() / 2f, 0.5f);
        assertEquals(1, back.getFocusAreas().size());

        // Pressing at y 300, holding 600 ms, then moving up 200 px to y 100 must set zoom 5 of the
        // maximum 10.
        Device.touch(captureButton, MotionEvent.ACTION_DOWN, 10, 300);
        Device.idle(600);
        Device.touch(captureButton, MotionEvent.ACTION_MOVE, 10, 100);
        assertEquals(5, back.getZoom());
        Device.touch(captureButton, MotionEvent.ACTION_UP, 10, 100);

        activity.findViewById(R.id.image_switch).performClick();
        // The switch button must leave camera 1 as the last one opened.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void sideButtonsAndMissingAudio() {
        open();
        tap(4);
        assertEquals("Right", ShadowToast.getTextOfLatestToast());
        // With record-audio denied, a held press must show the permission toast within 500 ms.
        shadowOf(activity.getApplication()).denyPermissions(android.Manifest.permission.RECORD_AUDIO);
        Device.touch(captureButton, MotionEvent.ACTION_DOWN, 10, 10);
        Device.idle(500);
        assertEquals("给点录音权限可以?", ShadowToast.getTextOfLatestToast());
        // Side button 3 finishes the activity without a result intent.
        tap(3);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void cameraThatCannotOpenEndsWith103() {
        // With no camera info left, the activity cannot open a camera and must finish with result
        // code 103.
        ShadowCamera.clearCameraInfo();
        open();
        assertTrue(activity.isFinishing());
        assertEquals(103, shadowOf(activity).getResultCode());
    }
}
