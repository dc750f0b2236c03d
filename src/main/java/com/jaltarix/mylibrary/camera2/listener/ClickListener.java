/*
 * A single callback with no arguments; RecordActivity uses it for the left and right buttons.
 */
package com.jaltarix.mylibrary.camera2.listener;

public interface ClickListener {
    void onClick();
}
