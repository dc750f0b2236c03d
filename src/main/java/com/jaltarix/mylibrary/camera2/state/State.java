/*
 * The operations each camera state implements. Start, switch and cancel take a SurfaceHolder and
 * the float screenProp. Recording takes a Surface, focus takes a point and a callback, and zoom
 * takes a type, while flash takes a mode string.
 */
package com.jaltarix.mylibrary.camera2.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.jaltarix.mylibrary.camera2.listener.CameraInterface;

public interface State {

    void start(SurfaceHolder holder, float screenProp);

    void stop();

    void foucs(float x, float y, CameraInterface.FocusCallback callback);

    void swtich(SurfaceHolder holder, float screenProp);

    void restart();

    void capture();

    void record(Surface surface, float screenProp);

    void stopRecord(boolean isShort, long time);

    void cancle(SurfaceHolder holder, float screenProp);

    void confirm();

    void zoom(float zoom, int type);

    void flash(String mode);

}
