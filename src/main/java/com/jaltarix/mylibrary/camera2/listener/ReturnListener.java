package com.jaltarix.mylibrary.camera2.listener;

/**
 * A single callback with no arguments for a return action; it carries no data.
 */
public interface ReturnListener {
    void onReturn();
}
