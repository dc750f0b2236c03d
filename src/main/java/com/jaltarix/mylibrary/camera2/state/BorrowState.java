package com.jaltarix.mylibrary.camera2.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.jaltarix.mylibrary.camera2.listener.CameraInterface;

/**
 * A photo taken or a video recorded (type JCameraView.TYPE_PICTURE or TYPE_VIDEO), waiting for
 * cancel or confirm; both go back to the preview.
 */
class BorrowState implements State {
    private final CameraMachine machine;
    private final int type;

    BorrowState(CameraMachine machine, int type) {
        this.machine = machine;
        this.type = type;
    }

    @Override
    public void start(SurfaceHolder holder, float screenProp) {
    }

    @Override
    public void stop() {
        machine.cameraInterface.doDestroyCamera();
    }

    @Override
    public void foucs(float x, float y, CameraInterface.FocusCallback callback) {
    }

    @Override
    public void swtich(SurfaceHolder holder, float screenProp) {
    }

    @Override
    public void restart() {
    }

    @Override
    public void capture() {
    }

    @Override
    public void record(Surface surface, float screenProp) {
    }

    @Override
    public void stopRecord(boolean isShort, long time) {
    }

    /** Drops the photo or video and shows the live preview again. */
    @Override
    public void cancle(SurfaceHolder holder, float screenProp) {
        machine.view.resetState(type);
        machine.cameraInterface.doStartPreview(holder, screenProp);
        machine.setState(machine.previewState);
    }

    @Override
    public void confirm() {
        machine.view.confirmState(type);
        machine.setState(machine.previewState);
    }

    @Override
    public void zoom(float zoom, int type) {
    }

    @Override
    public void flash(String mode) {
    }
}
