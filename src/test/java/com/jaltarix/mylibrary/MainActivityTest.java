/*
 * Checks that MainActivity starts RecordActivity on a tap, then shows the returned result. The
 * returned path is written into the tap text as JSON, the picture into one image, and the video's
 * first frame into the other. Frames are faked through the shadow retriever, and AsyncTask work
 * runs inline so a single looper idle finishes it. A later result with no data must leave the
 * display unchanged.
 */
package com.jaltarix.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltarix.mylibrary.camera2.RecordActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tapRecordsAndTheResultIsShown() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView tvClick = activity.findViewById(R.id.tvClick);
        ImageView ivImage = activity.findViewById(R.id.ivImage);
        ImageView ivVideo = activity.findViewById(R.id.ivVideo);
        tvClick.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecordActivity.class.getName(), started.intent.getComponent().getClassName());

        // No file is written at this path. A frame is only registered for it in the shadow
        // retriever.
        String video = new File(activity.getFilesDir(), "v.mp4").getPath();
        Bitmap frame = Device.frame();
        ShadowMediaMetadataRetriever.addFrame(video, 1, frame);
        File picture = new File(activity.getFilesDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Makes AsyncTask work run on the calling thread, so its result is ready once the main
        // looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent data = new Intent().putExtra("FileUrl", video).putExtra("result", picture.getPath());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();

        String json = new JSONObject().put("FileUrl", video).put("image", picture.getPath()).toString();
        assertEquals(json, tvClick.getText().toString());
        // A width of 3 matches the written PNG, showing the image was decoded from that file.
        assertEquals(3, ivImage.getDrawable().getIntrinsicWidth());
        assertTrue(frame.sameAs(((BitmapDrawable) ivVideo.getDrawable()).getBitmap()));

        // A result with null data must not change the text shown.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(json, tvClick.getText().toString());
    }
}
