/*
 * Two callbacks with no arguments: one to cancel and one to confirm.
 */
package com.jaltarix.mylibrary.camera2.listener;

public interface TypeListener {
    void cancel();
    void confirm();
}
