/*
 * Turns two sensor axis readings into a rotation of 0, 90, 180 or 270 degrees.
 */
package com.jaltarix.mylibrary.camera2.util;

public class AngleUtil {
    public static int getSensorAngle(float x, float y) {
        int i = 0;
        // The axis with the larger magnitude decides, and weak readings (|x| <= 4 or |y| <= 7)
        // fall back to 0. For example, x=5, y=2 gives 270 and x=1, y=-8 gives 180.
        if (Math.abs(x) > Math.abs(y)) {
            if (x > 4) {
                i = 270;
            } else if (x < -4) {
                i = 90;
            }
        } else {
            if (y > 7) {
                i = 0;
            } else if (y < -7) {
                i = 180;
            }
        }
        return i;
    }
}
