/*
 * Hosts the camera preview and its controls, and passes user actions to a CameraMachine that is
 * built over CameraInterface and given this view as its CameraView. The surface callbacks start
 * and stop the machine, touches ask it to focus, and the capture layout's listeners turn presses
 * into capture, record, zoom, cancel and confirm calls. showPicture and playVideo keep the bitmap,
 * or the video path and first frame. confirmState later hands those to JCameraListener, while
 * resetState deletes a cancelled video and restores the controls.
 */
package com.jaltarix.mylibrary.camera2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jaltarix.mylibrary.R;
import com.jaltarix.mylibrary.camera2.listener.CameraInterface;
import com.jaltarix.mylibrary.camera2.listener.CameraView;
import com.jaltarix.mylibrary.camera2.listener.CaptureListener;
import com.jaltarix.mylibrary.camera2.listener.ClickListener;
import com.jaltarix.mylibrary.camera2.listener.ErrorListener;
import com.jaltarix.mylibrary.camera2.listener.JCameraListener;
import com.jaltarix.mylibrary.camera2.listener.TypeListener;
import com.jaltarix.mylibrary.camera2.state.CameraMachine;

import java.io.File;
import java.io.IOException;

/**
 * The camera screen: the live preview, switch and flash buttons, the capture layout, and the
 * photo or video taken until it is cancelled or confirmed.
 */
public class JCameraView extends FrameLayout implements CameraView, SurfaceHolder.Callback {
    /**
     * Type codes passed to resetState, confirmState and zoom. Only TYPE_VIDEO is tested for here,
     * and any other type is handled as a picture.
     */
    public static final int TYPE_PICTURE = 0x001;
    public static final int TYPE_VIDEO = 0x002;
    public static final int TYPE_SHORT = 0x003;

    /** setFeatures: a photo by a tap, a video by a long press, or both. */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    /**
     * This array and FLASH_ICONS are parallel and indexed by flashIndex, so both must keep the
     * same length and order.
     */
    private static final String[] FLASH_MODES = {Camera.Parameters.FLASH_MODE_AUTO,
            Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_OFF};
    private static final int[] FLASH_ICONS = {R.drawable.ic_flash_auto, R.drawable.ic_flash_on,
            R.drawable.ic_flash_off};

    private final CameraInterface cameraInterface;
    private final CameraMachine machine;
    private final SurfaceView mVideoView;
    private final ImageView mPhoto;
    private final ImageView mSwitchCamera;
    private final ImageView mFlashLamp;
    private final CaptureLayout mCaptureLayout;
    private final FoucsView mFoucsView;
    /**
     * Handed to every focus request so the ring hides again once focusing finishes.
     */
    private final CameraInterface.FocusCallback focusDone;
    private MediaPlayer mMediaPlayer;
    private JCameraListener jCameraLisenter;
    private ErrorListener errorLisenter;
    /**
     * Starts at 0 (auto). Each flash click steps 0→1→2→0, which is auto, on, off, then auto again.
     */
    private int flashIndex;
    /**
     * Preview height over width, set on each surfaceCreated. A 1080x1920 view gives about 1.78. It
     * is passed to start, switch, record and cancel.
     */
    private float screenProp;
    private Bitmap captureBitmap;
    private Bitmap firstFrame;
    private String videoUrl;

    /**
     * Attribute defaults scale with density: 35dp icons, 15dp margins and a 10000 ms longest
     * recording. An iconRight of 0 means no resource was given.
     */
    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JCameraView);
        int iconSize = a.getDimensionPixelSize(R.styleable.JCameraView_iconSize, (int) (35 * density));
        int iconMargin = a.getDimensionPixelSize(R.styleable.JCameraView_iconMargin, (int) (15 * density));
        int iconSrc = a.getResourceId(R.styleable.JCameraView_iconSrc, R.drawable.ic_camera);
        int iconLeft = a.getResourceId(R.styleable.JCameraView_iconLeft, R.drawable.ic_back);
        int iconRight = a.getResourceId(R.styleable.JCameraView_iconRight, 0);
        int duration = a.getInteger(R.styleable.JCameraView_duration_max, 10 * 1000);
        // Recycle only after every attribute has been read, because the TypedArray must not be
        // used afterwards.
        a.recycle();

        // Inflating must come before the findViewById calls, which search the children it adds.
        LayoutInflater.from(context).inflate(R.layout.camera_view, this);
        mVideoView = findViewById(R.id.video_preview);
        mPhoto = findViewById(R.id.image_photo);
        mSwitchCamera = findViewById(R.id.image_switch);
        mFlashLamp = findViewById(R.id.image_flash);
        mCaptureLayout = findViewById(R.id.capture_layout);
        mFoucsView = findViewById(R.id.fouce_view);
        focusDone = () -> mFoucsView.setVisibility(INVISIBLE);

        // The cast needs camera_view to give the switch icon FrameLayout layout params. The edited
        // params take effect at the first layout pass.
        LayoutParams params = (LayoutParams) mSwitchCamera.getLayoutParams();
        params.width = iconSize;
        params.height = iconSize;
        params.setMargins(iconMargin, iconMargin, iconMargin, iconMargin);
        mSwitchCamera.setImageResource(iconSrc);
        mCaptureLayout.setDuration(duration);
        mCaptureLayout.setIconSrc(iconLeft, iconRight);

        cameraInterface = new CameraInterface(context);
        machine = new CameraMachine(this, cameraInterface);
        // From here on, surface creation and destruction drive machine.start and machine.stop.
        mVideoView.getHolder().addCallback(this);
        mSwitchCamera.setOnClickListener(v -> machine.swtich(mVideoView.getHolder(), screenProp));
        mFlashLamp.setOnClickListener(v -> {
            flashIndex = (flashIndex + 1) % FLASH_MODES.length;
            mFlashLamp.setImageResource(FLASH_ICONS[flashIndex]);
            machine.flash(FLASH_MODES[flashIndex]);
        });
        // takePictures and recordStart hide the switch and flash icons. They stay hidden until
        // resetState or confirmState shows them again.
        mCaptureLayout.setCaptureLisenter(new CaptureListener() {
            @Override
            public void takePictures() {
                setTopIcons(INVISIBLE);
                machine.capture();
            }

            @Override
            public void recordShort(long time) {
                // A too-short recording sets a tip and stops with true. A normal end passes false.
                mCaptureLayout.setTip("录制时间过短");
                machine.stopRecord(true, time);
            }

            @Override
            public void recordStart() {
                setTopIcons(INVISIBLE);
                machine.record(mVideoView.getHolder().getSurface(), screenProp);
            }

            @Override
            public void recordEnd(long time) {
                machine.stopRecord(false, time);
            }

            @Override
            public void recordZoom(float zoom) {
                // Zoom during recording is always sent with TYPE_VIDEO.
                machine.zoom(zoom, TYPE_VIDEO);
            }

            @Override
            public void recordError() {
                // recordError is silently ignored when no ErrorListener has been set.
                if (errorLisenter != null) {
                    errorLisenter.AudioPermissionError();
                }
            }
        });
        mCaptureLayout.setTypeLisenter(new TypeListener() {
            @Override
            public void cancel() {
                // The holder and screenProp are passed so the machine can bring the preview back.
                machine.cancle(mVideoView.getHolder(), screenProp);
            }

            @Override
            public void confirm() {
                machine.confirm();
            }
        });
    }

    private void setTopIcons(int visibility) {
        mSwitchCamera.setVisibility(visibility);
        mFlashLamp.setVisibility(visibility);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Recomputed every time the surface is recreated, so the value follows the view's current
        // size.
        screenProp = (float) getHeight() / getWidth();
        machine.start(holder, screenProp);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        machine.stop();
    }

    /** A touch on the preview focuses there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a single-finger ACTION_DOWN asks for focus. Returning true for every event keeps
        // the rest of each gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getPointerCount() == 1) {
            machine.foucs(event.getX(), event.getY(), focusDone);
        }
        return true;
    }

    /** Where videos are saved. */
    public void setSaveVideoPath(String path) {
        cameraInterface.setSaveVideoPath(path);
    }

    /** BUTTON_STATE_ONLY_CAPTURE, BUTTON_STATE_ONLY_RECORDER or BUTTON_STATE_BOTH. */
    public void setFeatures(int state) {
        mCaptureLayout.setButtonFeatures(state);
    }

    /** The video bit rate. */
    public void setMediaQuality(int quality) {
        cameraInterface.setMediaQuality(quality);
    }

    public void setErrorLisenter(ErrorListener errorLisenter) {
        this.errorLisenter = errorLisenter;
        // Kept here for recordError and also handed to CameraInterface.
        cameraInterface.setErrorListener(errorLisenter);
    }

    public void setJCameraLisenter(JCameraListener jCameraLisenter) {
        this.jCameraLisenter = jCameraLisenter;
    }

    public void setLeftClickListener(ClickListener listener) {
        mCaptureLayout.setLeftClickListener(listener);
    }

    public void setRightClickListener(ClickListener listener) {
        mCaptureLayout.setRightClickListener(listener);
    }

    @Override
    public void stopVideo() {
        // Releasing and then nulling makes repeated calls do nothing, and playVideo always builds
        // a new player.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /** Back to the live preview; a cancelled video's file is deleted. */
    @Override
    public void resetState(int type) {
        // For a video, playback stops and the file at the path kept by the last playVideo is
        // deleted. A picture only needs the photo hidden.
        if (type == TYPE_VIDEO) {
            stopVideo();
            new File(videoUrl).delete();
        }
        mPhoto.setVisibility(INVISIBLE);
        setTopIcons(VISIBLE);
        mCaptureLayout.resetCaptureLayout();
    }

    @Override
    public void confirmState(int type) {
        mPhoto.setVisibility(INVISIBLE);
        setTopIcons(VISIBLE);
        mCaptureLayout.resetCaptureLayout();
        if (type == TYPE_VIDEO) {
            stopVideo();
            if (jCameraLisenter != null) {
                jCameraLisenter.recordSuccess(videoUrl, firstFrame);
            }
        } else if (jCameraLisenter != null) {
            jCameraLisenter.captureSuccess(captureBitmap);
        }
    }

    @Override
    public void setTip(String tip) {
        mCaptureLayout.setTip(tip);
    }

    /** Focuses the new preview at its centre. */
    @Override
    public void startPreviewCallback() {
        // Called for a new preview. A 1080x1920 view focuses at (540, 960).
        machine.foucs(getWidth() / 2f, getHeight() / 2f, focusDone);
    }

    /** Plays the recorded video in a loop, its first frame shown until it plays. */
    @Override
    public void playVideo(Bitmap firstFrame, String url) {
        // The first frame covers the preview until onPrepared starts looping playback and hides
        // it. prepareAsync keeps preparation off the UI thread. If setDataSource throws, the trace
        // is printed and the frame stays on screen.
        this.firstFrame = firstFrame;
        videoUrl = url;
        mPhoto.setImageBitmap(firstFrame);
        mPhoto.setVisibility(VISIBLE);
        mCaptureLayout.showTypeButtons();
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.setDisplay(mVideoView.getHolder());
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                mPhoto.setVisibility(INVISIBLE);
            });
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPicture(Bitmap bitmap, boolean isVertical) {
        // Kept so confirmState can hand this bitmap to captureSuccess.
        captureBitmap = bitmap;
        mPhoto.setImageBitmap(bitmap);
        // A vertical shot is stretched to fill the view. Otherwise it is scaled to fit whole,
        // centred.
        mPhoto.setScaleType(isVertical ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
        mPhoto.setVisibility(VISIBLE);
        mCaptureLayout.showTypeButtons();
    }

    /** Shows the focus ring at (x, y) of the preview; false for a touch on the capture layout. */
    @Override
    public boolean handlerFoucs(float x, float y) {
        // A y below the capture layout's top edge means the touch landed on the controls, so no
        // ring is shown.
        if (y > mCaptureLayout.getTop()) {
            return false;
        }
        mFoucsView.setVisibility(VISIBLE);
        // Offsets by half the ring's size to centre it on the point. A 60-pixel ring touched at
        // x=200 is placed at x=170.
        mFoucsView.setX(x - mFoucsView.getWidth() / 2f);
        mFoucsView.setY(y - mFoucsView.getHeight() / 2f);
        return true;
    }
}
