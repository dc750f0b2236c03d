/*
 * Callbacks from a capture button for a photo, a recording's start, end or too-short end with its
 * time, a zoom, and an error.
 */
package com.jaltarix.mylibrary.camera2.listener;

public interface CaptureListener {

    void takePictures();

    void recordShort(long time);
    
    void recordStart();
    
    void recordEnd(long time);
    
    void recordZoom(float zoom);
    
    void recordError();

}
