/*
 * Builds all of its children in code. The capture button sits in the centre, with cancel at the
 * start and confirm at the end, both centred vertically. Two square icon buttons sit at the sides,
 * and the tip is at the top centre. Only visibility switches between two layouts:
 * resetCaptureLayout shows the capture button and the side buttons that have icons, and
 * showTypeButtons shows only cancel and confirm. Capture events go straight to CaptureButton. The
 * other buttons call listeners that are read when clicked, so each listener must be set before its
 * button can be clicked.
 */
package com.jaltarix.mylibrary.camera2.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltarix.mylibrary.camera2.listener.CaptureListener;
import com.jaltarix.mylibrary.camera2.listener.ClickListener;
import com.jaltarix.mylibrary.camera2.listener.TypeListener;

/**
 * The capture button with the tip above it and the left and right buttons beside it; after a
 * capture, cancel and confirm take their places.
 */
public class CaptureLayout extends FrameLayout {
    private final CaptureButton btnCapture;
    private final TextView btnCancel;
    private final TextView btnConfirm;
    private final TextView txtTip;
    private final ImageView ivLeft;
    private final ImageView ivRight;
    private TypeListener typeLisenter;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private int iconLeft;
    private int iconRight;

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 80 dp in pixels, truncated: at density 2 this is 160 px.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        btnCapture = new CaptureButton(context);
        addView(btnCapture, new LayoutParams(size, size, Gravity.CENTER));
        btnCancel = typeButton("取消", 0xFF616161, Gravity.START);
        // typeLisenter is read at click time, so setTypeLisenter must be called before the user
        // can tap cancel or confirm.
        btnCancel.setOnClickListener(v -> typeLisenter.cancel());
        btnConfirm = typeButton("确定", 0xFF2E7D32, Gravity.END);
        btnConfirm.setOnClickListener(v -> typeLisenter.confirm());
        ivLeft = sideButton(size, Gravity.START);
        ivLeft.setOnClickListener(v -> leftClickListener.onClick());
        ivRight = sideButton(size, Gravity.END);
        ivRight.setOnClickListener(v -> rightClickListener.onClick());
        txtTip = new TextView(context);
        txtTip.setTextColor(Color.WHITE);
        addView(txtTip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // iconLeft and iconRight start at 0, so both side buttons stay hidden until setIconSrc
        // gives them icons.
        resetCaptureLayout();
    }

    private TextView typeButton(String text, int color, int gravity) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(color);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                gravity | Gravity.CENTER_VERTICAL));
        return button;
    }

    private ImageView sideButton(int size, int gravity) {
        ImageView button = new ImageView(getContext());
        // Side buttons are half the capture button's size, with half-size margins: a 160 px
        // capture button gives 80 px icons set 80 px in.
        LayoutParams params = new LayoutParams(size / 2, size / 2, gravity | Gravity.CENTER_VERTICAL);
        params.setMargins(size / 2, 0, size / 2, 0);
        addView(button, params);
        return button;
    }

    public void setCaptureLisenter(CaptureListener captureLisenter) {
        btnCapture.setCaptureLisenter(captureLisenter);
    }

    public void setTypeLisenter(TypeListener typeLisenter) {
        this.typeLisenter = typeLisenter;
    }

    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(ClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setButtonFeatures(int state) {
        btnCapture.setButtonFeatures(state);
    }

    public void setDuration(int duration) {
        btnCapture.setDuration(duration);
    }

    public void setTip(String tip) {
        txtTip.setText(tip);
    }

    /** The left and right buttons' icons; 0 leaves a button out. */
    public void setIconSrc(int iconLeft, int iconRight) {
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        ivLeft.setImageResource(iconLeft);
        ivRight.setImageResource(iconRight);
        // Resetting here also returns the capture button to idle and hides cancel and confirm.
        resetCaptureLayout();
    }

    /** After a capture: cancel and confirm in place of the capture, left and right buttons. */
    public void showTypeButtons() {
        // Hiding the capture button as well means no new capture can start while a result waits.
        btnCapture.setVisibility(GONE);
        ivLeft.setVisibility(GONE);
        ivRight.setVisibility(GONE);
        btnCancel.setVisibility(VISIBLE);
        btnConfirm.setVisibility(VISIBLE);
    }

    public void resetCaptureLayout() {
        // resetState brings the button out of BAN, so it takes touches again after a capture.
        btnCapture.resetState();
        btnCapture.setVisibility(VISIBLE);
        ivLeft.setVisibility(iconLeft != 0 ? VISIBLE : GONE);
        ivRight.setVisibility(iconRight != 0 ? VISIBLE : GONE);
        btnCancel.setVisibility(GONE);
        btnConfirm.setVisibility(GONE);
    }
}
