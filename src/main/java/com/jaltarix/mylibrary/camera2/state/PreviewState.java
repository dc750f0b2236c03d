/*
 * Runs each action against the live camera through the machine's CameraInterface and reports
 * results to the machine's view. Capture and stopRecord change the machine's state only inside
 * their result callbacks. The state therefore switches when the photo or recording comes back, not
 * when the call is made. Restart, cancel and confirm do nothing while previewing.
 */
package com.jaltarix.mylibrary.camera2.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.jaltarix.mylibrary.camera2.listener.CameraInterface;
import com.jaltarix.mylibrary.camera2.view.JCameraView;

/**
 * The live preview: the camera can focus, switch, zoom, change its flash, take a photo or record.
 */
class PreviewState implements State {
    private final CameraMachine machine;

    PreviewState(CameraMachine machine) {
        this.machine = machine;
    }

    @Override
    public void start(SurfaceHolder holder, float screenProp) {
        // The view is told only when the preview really started; on failure doStartPreview has
        // already released the camera and reported onError.
        if (machine.cameraInterface.doStartPreview(holder, screenProp)) {
            machine.view.startPreviewCallback();
        }
    }

    @Override
    public void stop() {
        machine.cameraInterface.doDestroyCamera();
    }

    @Override
    public void foucs(float x, float y, CameraInterface.FocusCallback callback) {
        // The camera focuses only when the view accepts the point.
        if (machine.view.handlerFoucs(x, y)) {
            machine.cameraInterface.handleFocus(x, y, callback);
        }
    }

    @Override
    public void swtich(SurfaceHolder holder, float screenProp) {
        machine.cameraInterface.switchCamera(holder, screenProp);
    }

    @Override
    public void restart() {
    }

    @Override
    public void capture() {
        // This runs in the camera's picture callback, so the machine stays in the preview state
        // until the photo has been decoded.
        machine.cameraInterface.takePicture((bitmap, isVertical) -> {
            machine.view.showPicture(bitmap, isVertical);
            machine.setState(machine.pictureState);
        });
    }

    @Override
    public void record(Surface surface, float screenProp) {
        // A recorder that fails to start reports through the ErrorListener, and the machine stays
        // in the preview state.
        machine.cameraInterface.startRecord(surface);
    }

    @Override
    public void stopRecord(boolean isShort, long time) {
        machine.cameraInterface.stopRecord(isShort, (url, firstFrame) -> {
            // A null url means a recording that was too short, failed to stop cleanly or never
            // started; the view resets and the preview stays current.
            if (url == null) {
                machine.view.resetState(JCameraView.TYPE_SHORT);
            } else {
                machine.view.playVideo(firstFrame, url);
                machine.setState(machine.videoState);
            }
        });
    }

    @Override
    public void cancle(SurfaceHolder holder, float screenProp) {
    }

    @Override
    public void confirm() {
    }

    @Override
    public void zoom(float zoom, int type) {
        machine.cameraInterface.setZoom(zoom);
    }

    @Override
    public void flash(String mode) {
        machine.cameraInterface.setFlashMode(mode);
    }
}
