/*
 * Callbacks for a general camera error and for a missing audio permission.
 */
package com.jaltarix.mylibrary.camera2.listener;

public interface ErrorListener {

    void onError();

    void AudioPermissionError();
}
