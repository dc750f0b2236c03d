/*
 * Delivers a captured Bitmap, or a recorded video's url together with its first frame.
 */
package com.jaltarix.mylibrary.camera2.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
