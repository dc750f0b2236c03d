package com.jaltarix.mylibrary.camera2.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.jaltarix.mylibrary.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class MediaUtils {
    /** Android Q (API 29) and up, where an app keeps its media in its own storage. */
    public static boolean checkedAndroid_Q() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Copies the video at url into the app's own movies directory as name.mp4 and returns that
     * path, or null when it can't be copied.
     */
    public static String parseVideoPathToAndroidQ(Context context, String url, String name) {
        String path = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + File.separator + name + ".mp4";
        try {
            return FileUtils.copyFile(new FileInputStream(url), path) ? path : null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
