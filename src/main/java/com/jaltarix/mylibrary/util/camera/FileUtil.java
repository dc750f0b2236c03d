package com.jaltarix.mylibrary.util.camera;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtil {
    /** The directory that recorded videos go to, in the app's own external storage. */
    public static String getExternalStorageDirectory(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        return dir.getPath();
    }
}
