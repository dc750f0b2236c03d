/*
 * The contract a camera view fulfils so a controller can drive it: stop the preview, reset or
 * confirm after a capture, show a tip, play a recording, show a picture and handle a focus tap.
 */
package com.jaltarix.mylibrary.camera2.listener;

import android.graphics.Bitmap;

public interface CameraView {
    /**
     * 停止预览
     */
    void stopVideo();

    /**
     * 重置状态
     */
    void resetState(int type);

    /**
     * 确认按钮回掉
     */
    void confirmState(int type);

    /**
     * 设置tip
     */
    void setTip(String tip);

    /***
     * 开启浏览
     */
    void startPreviewCallback();

    /**
     * 播放
     */
    void playVideo(Bitmap firstFrame, String url);

    /**
     * 显示图片
     */
    void showPicture(Bitmap data, boolean isVertical);

    /**
     * 对焦
     */
    boolean handlerFoucs(float x, float y);

}
