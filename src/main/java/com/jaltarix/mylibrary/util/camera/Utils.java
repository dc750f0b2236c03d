package com.jaltarix.mylibrary.util.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {
    /** The first frame of the video at path, or null when it has none. */
    public static Bitmap getVideoThumb(Context context, String path) {
        return frame(path, false);
    }

    /** Saves the first frame of the video at url as a picture and returns its path. */
    public static String getVideoThumbPath(Context context, String url) {
        return save(context, url, frame(url, false));
    }

    /** As getVideoThumbPath, for Android Q, with the frame turned upright by the video's rotation. */
    public static String rotateImageToAndroidQ(Context context, String url) {
        return save(context, url, frame(url, true));
    }

    private static Bitmap frame(String path, boolean upright) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap bitmap = retriever.getFrameAtTime();
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (upright && bitmap != null && rotation != null && !rotation.equals("0")) {
                Matrix matrix = new Matrix();
                matrix.setRotate(Integer.parseInt(rotation));
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            return bitmap;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    /** Writes the frame as a JPEG named after the video into the app's pictures directory. */
    private static String save(Context context, String url, Bitmap frame) {
        if (frame == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        String name = new File(url).getName();
        File file = new File(dir, name.replaceFirst("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
