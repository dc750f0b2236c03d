/*
 * Turns touches into click and long-press events for a GestureListener. A touch down schedules the
 * long press after 500 ms, and a release before then counts as a click. Once the long press
 * starts, tick runs every 50 ms to advance the progress until release ends it or the max time
 * forces it over. The state field decides which callback a release fires, so stop must clear the
 * scheduled runnables before the state changes.
 */
package com.jaltarix.mylibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jaltarix.mylibrary.camera2.view.CaptureButton;

/**
 * The round record button: a tap is a click, holding it a long press whose progress runs round
 * the button until release or the longest recording.
 */
public class WXRecordButton extends View {

    public interface GestureListener {
        void onClick();

        void onLongPressStart();

        void onLongPressEnd();

        void onLongPressForceOver();
    }

    /**
     * Milliseconds a finger must stay down before a press becomes a long press.
     */
    private static final int LONG_PRESS = 500;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PRESS = 1;
    private static final int STATE_LONG_PRESS = 2;
    /** Held to the max: the release that follows is no click. */
    private static final int STATE_OVER = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept as fields so removeCallbacks can cancel the same instances that were posted.
     */
    private final Runnable longPress = this::startLongPress;
    private final Runnable tick = this::tick;
    private GestureListener gestureListener;
    /**
     * Defaults to 10000 ms until setMax changes it.
     */
    private int max = 10 * 1000;
    private int state = STATE_IDLE;
    private long startTime;
    private float progress;

    public WXRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The longest recording in ms. */
    public void setMax(int max) {
        this.max = max;
    }

    public void setGestureListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CaptureButton.draw(canvas, paint, this, state == STATE_LONG_PRESS, progress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                state = STATE_PRESS;
                postDelayed(longPress, LONG_PRESS);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancelling here means a release within 500 ms never starts a long press.
                removeCallbacks(longPress);
                // The state is read before stop resets it to idle, because the callback choice
                // depends on it. After STATE_OVER neither callback fires. ACTION_CANCEL on a plain
                // press is not a click.
                int was = state;
                stop();
                if (was == STATE_LONG_PRESS) {
                    gestureListener.onLongPressEnd();
                } else if (was == STATE_PRESS && event.getAction() == MotionEvent.ACTION_UP) {
                    gestureListener.onClick();
                }
                break;
        }
        return true;
    }

    private void startLongPress() {
        state = STATE_LONG_PRESS;
        startTime = SystemClock.uptimeMillis();
        gestureListener.onLongPressStart();
        tick();
    }

    private void tick() {
        // Progress is elapsed over max. With max 10000, 2500 ms gives 0.25, and the next tick is
        // posted 50 ms later.
        long time = SystemClock.uptimeMillis() - startTime;
        if (time >= max) {
            // stop resets the state to idle, so STATE_OVER must be set after it, before the
            // listener runs.
            stop();
            state = STATE_OVER;
            gestureListener.onLongPressForceOver();
            return;
        }
        progress = (float) time / max;
        invalidate();
        postDelayed(tick, 50);
    }

    private void stop() {
        removeCallbacks(tick);
        state = STATE_IDLE;
        progress = 0;
        invalidate();
    }
}
