/*
 * Hands every action to the current state, which starts as the preview; the states move the
 * machine on through setState. PreviewState switches to pictureState once a photo's callback
 * arrives and to videoState once a kept recording comes back. Cancel or confirm in either
 * BorrowState switches back to previewState. The two BorrowState instances differ only in the
 * type, picture or video, that they pass to the view.
 */
package com.jaltarix.mylibrary.camera2.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.jaltarix.mylibrary.camera2.listener.CameraInterface;
import com.jaltarix.mylibrary.camera2.listener.CameraView;
import com.jaltarix.mylibrary.camera2.view.JCameraView;

/**
 * Holds the camera's current state and hands each action to it: previewing, a photo taken or a
 * video recorded. Cancel and confirm lead back to previewing.
 */
public class CameraMachine implements State {
    final CameraView view;
    final CameraInterface cameraInterface;
    /**
     * Field initializers run before the constructor body, so view and cameraInterface are still
     * null here; the states' constructors only store the machine and read its fields later, when
     * an action runs.
     */
    final State previewState = new PreviewState(this);
    final State pictureState = new BorrowState(this, JCameraView.TYPE_PICTURE);
    final State videoState = new BorrowState(this, JCameraView.TYPE_VIDEO);
    /**
     * Starting in the preview lets the first start open the camera.
     */
    private State state = previewState;

    public CameraMachine(CameraView view, CameraInterface cameraInterface) {
        this.view = view;
        this.cameraInterface = cameraInterface;
    }

    /**
     * The states call this from their own actions or result callbacks; every later call on the
     * machine goes to the state set here.
     */
    void setState(State state) {
        this.state = state;
    }

    @Override
    public void start(SurfaceHolder holder, float screenProp) {
        state.start(holder, screenProp);
    }

    @Override
    public void stop() {
        state.stop();
    }

    @Override
    public void foucs(float x, float y, CameraInterface.FocusCallback callback) {
        state.foucs(x, y, callback);
    }

    @Override
    public void swtich(SurfaceHolder holder, float screenProp) {
        state.swtich(holder, screenProp);
    }

    @Override
    public void restart() {
        state.restart();
    }

    @Override
    public void capture() {
        state.capture();
    }

    @Override
    public void record(Surface surface, float screenProp) {
        state.record(surface, screenProp);
    }

    @Override
    public void stopRecord(boolean isShort, long time) {
        state.stopRecord(isShort, time);
    }

    @Override
    public void cancle(SurfaceHolder holder, float screenProp) {
        state.cancle(holder, screenProp);
    }

    @Override
    public void confirm() {
        state.confirm();
    }

    @Override
    public void zoom(float zoom, int type) {
        state.zoom(zoom, type);
    }

    @Override
    public void flash(String mode) {
        state.flash(mode);
    }
}
