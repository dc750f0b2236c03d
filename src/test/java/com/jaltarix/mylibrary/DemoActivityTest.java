/*
 * Robolectric tests of DemoActivity's recording flow, run with Device's cameras and recorder. Each
 * test builds the activity, creates its preview surface, then drives the record view with
 * synthetic touches while the main looper's clock advances. A long enough hold, or a hold to the
 * limit, must finish with a video and thumbnail. A short hold must delete its file and leave the
 * activity open. Switch must open the front camera, and back must cancel.
 */
package com.jaltarix.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.jaltarix.mylibrary.util.camera.FileUtil;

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
public class DemoActivityTest {
    private DemoActivity activity;
    private View button;

    @Before
    public void setUp() {
        Device.setUp();
        activity = Robolectric.buildActivity(DemoActivity.class, new Intent()).setup().get();
        // The preview surface must exist before any recording, so its callbacks are fired by hand.
        Device.surfaceCreated(activity.findViewById(R.id.surface_view));
        button = activity.findViewById(R.id.record);
    }

    private void assertVideoReturned() {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        File video = new File(result.getStringExtra("FileUrl"));
        assertEquals(FileUtil.getExternalStorageDirectory(activity), video.getParent());
        // The name must be 36 hex digits and hyphens, the shape of a UUID string, followed by
        // .mp4.
        assertTrue(video.getName().matches("[0-9a-f-]{36}\\.mp4") && video.isFile());
        assertTrue(new File(result.getStringExtra("result")).isFile());
    }

    @Test
    public void holdPastTwoTicksReturnsTheVideo() {
        // The 500 ms covers the delay before a long press starts, leaving 2500 ms of recording
        // before release.
        Device.hold(button, 500 + 2500);
        assertVideoReturned();
    }

    @Test
    public void heldToTheLimitSavesByItself() {
        Device.touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        // 500 ms plus the default 10 s maximum lets the limit end and save the recording with no
        // release.
        Device.idle(500 + 10 * 1000);
        assertVideoReturned();
    }

    @Test
    public void shortHoldIsDroppedWithAToast() {
        Device.touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        Device.idle(500 + 1500);
        File video = new File(activity.recordUtils.getTargetFilePath());
        // The file already exists because Device.Recorder writes it as soon as recording starts.
        assertTrue(video.exists());
        Device.touch(button, MotionEvent.ACTION_UP, 10, 10);
        assertEquals("时间太短", ShadowToast.getTextOfLatestToast());
        assertFalse(video.exists());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void switchSwapsCamerasAndBackFinishes() {
        activity.findViewById(R.id.iv_swicth_camera).performClick();
        // Id 1 is the front camera that Device.setUp registers.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
