/*
 * Starts a recording from LibraryApiModule's goShortVideo and feeds RecordActivity's real result
 * back to the module. The first call must get exactly one answer holding the video path and image,
 * even when the result arrives twice. A second call must get nothing from a result with no data,
 * nor from one arriving after onClean.
 */
package com.jaltarix.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.jaltarix.mylibrary.camera2.RecordActivity;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's part for a web page's goShortVideo: a UZWebView on an activity, the module on it,
 * the recording screen run for real and its result handed back to the module.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Recorder.class)
public class LibraryApiModuleTest {

    @Test
    public void pageGetsTheRecordingOnce() throws Exception {
        Device.setUp();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        UZWebView webView = new UZWebView(page);
        page.setContentView(webView);
        LibraryApiModule module = new LibraryApiModule(webView);
        UZModuleContext call = new UZModuleContext();
        module.jsmethod_goShortVideo(call);

        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(RecordActivity.class.getName(), started.intent.getComponent().getClassName());
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, started.intent).setup().get();
        // The preview surface must exist before recording starts.
        Device.surfaceCreated(record.findViewById(R.id.video_preview));
        ViewGroup captureLayout = record.findViewById(R.id.capture_layout);
        // The test treats the capture layout's first child as the record control and holds it 2500
        // ms to record.
        Device.hold(captureLayout.getChildAt(0), 2500);
        // The test treats the third child as the confirm button that finishes RecordActivity with
        // the result.
        captureLayout.getChildAt(2).performClick();
        Intent data = shadowOf(record).getResultIntent();

        module.onActivityResult(started.requestCode, shadowOf(record).getResultCode(), data);
        // Delivering the same result a second time must not add another answer.
        module.onActivityResult(started.requestCode, shadowOf(record).getResultCode(), data);
        assertEquals(1, call.results.size());
        JSONObject answer = call.results.get(0);
        assertEquals(data.getStringExtra("FileUrl"), answer.getString("FileUrl"));
        assertEquals(data.getStringExtra("result"), answer.getString("image"));

        UZModuleContext second = new UZModuleContext();
        module.jsmethod_goShortVideo(second);
        // A null-data result, and a result delivered after onClean, must both leave the second
        // call unanswered.
        module.onActivityResult(started.requestCode, Activity.RESULT_OK, null);
        module.onClean();
        module.onActivityResult(started.requestCode, Activity.RESULT_OK, data);
        assertEquals(0, second.results.size());
    }
}
