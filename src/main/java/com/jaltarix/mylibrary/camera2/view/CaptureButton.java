/*
 * Drives one round button through four touch states. A single-finger down moves IDLE to PRESS and,
 * unless the button is capture-only, posts the long-press runnable. Releasing before that runnable
 * fires takes a photo, unless the button is record-only; otherwise the runnable starts recording.
 * Recording ends on release or when the CountDownTimer finishes. It then reports recordShort or
 * recordEnd by MIN_DURATION and sits in BAN until resetState. The timer writes progress and onDraw
 * reads it to draw the arc.
 */
package com.jaltarix.mylibrary.camera2.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jaltarix.mylibrary.camera2.listener.CaptureListener;

/**
 * The round capture button: a tap takes a photo, a long press records until release or the
 * longest duration, dragging up while recording zooms.
 */
public class CaptureButton extends View {
    /** Recordings shorter than this are too short to keep, in ms. */
    static final int MIN_DURATION = 1500;
    /**
     * How long, in ms, the finger must stay down before recording starts.
     */
    static final int LONG_PRESS = 500;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PRESS = 1;
    private static final int STATE_RECORDING = 2;
    /** A capture is done: touches wait for resetState. */
    private static final int STATE_BAN = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One Runnable instance kept in a field, so the same object that was posted can be removed.
     */
    private final Runnable longPress = this::startRecord;
    private CaptureListener captureLisenter;
    private CountDownTimer timer;
    private int state = STATE_IDLE;
    private int buttonState = JCameraView.BUTTON_STATE_BOTH;
    /**
     * The longest recording, in ms; the timer stops recording when it runs out.
     */
    private int duration = 10 * 1000;
    private long startTime;
    /**
     * The y of the finger when it went down, the reference for the zoom drag.
     */
    private float eventY;
    private float progress;

    public CaptureButton(Context context) {
        super(context);
    }

    public void setCaptureLisenter(CaptureListener captureLisenter) {
        this.captureLisenter = captureLisenter;
    }

    public void setButtonFeatures(int buttonState) {
        this.buttonState = buttonState;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        draw(canvas, paint, this, state == STATE_RECORDING, progress);
    }

    /**
     * Draws a record button on view: a grey disc, its white centre, red and smaller while
     * recording, and the progress (0 to 1) round its edge.
     */
    public static void draw(Canvas canvas, Paint paint, View view, boolean recording, float progress) {
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        // The disc fits the smaller side: a 200 by 160 view gives centre (100, 80) and radius 80.
        float radius = Math.min(cx, cy);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xCCDDDDDD);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(recording ? 0xFFE53935 : 0xFFFFFFFF);
        canvas.drawCircle(cx, cy, radius * (recording ? 0.5f : 0.75f), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 8);
        paint.setColor(0xFF43A047);
        // The stroke is radius/8 wide and centred on r, so its outer edge lands on the disc's
        // edge: radius 80 gives width 10 and r 75, covering 70 to 80.
        float r = radius - radius / 16;
        // The arc starts at the top (-90 degrees) and sweeps clockwise; a progress of 0.25 draws a
        // quarter circle.
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90, 360 * progress, false, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Downs in PRESS, RECORDING or BAN are ignored, so a finished capture takes no new
                // touches until resetState.
                if (event.getPointerCount() == 1 && state == STATE_IDLE) {
                    eventY = event.getY();
                    state = STATE_PRESS;
                    if (buttonState != JCameraView.BUTTON_STATE_ONLY_CAPTURE) {
                        postDelayed(longPress, LONG_PRESS);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == STATE_RECORDING && captureLisenter != null) {
                    // Positive when the finger moves up: down at 500 and now at 380 gives 120.
                    captureLisenter.recordZoom(eventY - event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                // Removing the pending runnable is what makes a release before LONG_PRESS a tap
                // rather than a recording.
                removeCallbacks(longPress);
                if (state == STATE_PRESS) {
                    if (buttonState != JCameraView.BUTTON_STATE_ONLY_RECORDER && captureLisenter != null) {
                        state = STATE_BAN;
                        captureLisenter.takePictures();
                    } else {
                        // With a record-only button or no listener, a tap does nothing and the
                        // button goes back to idle.
                        state = STATE_IDLE;
                    }
                } else if (state == STATE_RECORDING) {
                    // Cancelling first keeps onFinish from ending the same recording a second
                    // time.
                    timer.cancel();
                    recordEnd(SystemClock.uptimeMillis() - startTime);
                }
                break;
        }
        return true;
    }

    /** Starts recording once the press is long enough; without the audio permission, recordError. */
    private void startRecord() {
        // Without the audio permission the press ends here and returns to idle instead of starting
        // a recording.
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            state = STATE_IDLE;
            if (captureLisenter != null) {
                captureLisenter.recordError();
            }
            return;
        }
        state = STATE_RECORDING;
        startTime = SystemClock.uptimeMillis();
        if (captureLisenter != null) {
            captureLisenter.recordStart();
        }
        // An interval of duration/360 gives about one tick per degree of arc: 10000 ms ticks about
        // every 27 ms. Math.max keeps the interval at least 1 for durations under 360 ms.
        timer = new CountDownTimer(duration, Math.max(1, duration / 360)) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With 2500 ms left of 10000, progress is 0.75.
                progress = 1 - (float) millisUntilFinished / duration;
                invalidate();
            }

            @Override
            public void onFinish() {
                // Running out reports the whole duration as the recording's length.
                recordEnd(duration);
            }
        }.start();
        invalidate();
    }

    private void recordEnd(long time) {
        // BAN keeps the button from starting another capture until resetState.
        state = STATE_BAN;
        progress = 0;
        invalidate();
        if (captureLisenter == null) {
            return;
        }
        // For example, 1200 ms is reported as short and 1500 ms as a normal end.
        if (time < MIN_DURATION) {
            captureLisenter.recordShort(time);
        } else {
            captureLisenter.recordEnd(time);
        }
    }

    /** Ready for the next capture. */
    public void resetState() {
        // Both the pending long press and the timer are stopped, so neither can fire after the
        // reset.
        removeCallbacks(longPress);
        if (timer != null) {
            timer.cancel();
        }
        state = STATE_IDLE;
        progress = 0;
        invalidate();
    }
}
