/*
 * Static helpers for files on disk: checking whether a path exists, taking the directory part of a
 * path, creating directories, and copying a stream to a path. copyFile first takes the parent
 * directory from the output path with getDirName and creates it. It then writes the data through a
 * 1 KB buffer. mkDirs reports success when the path already exists or when mkdirs creates it.
 */
package com.jaltarix.mylibrary.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils {
    /**
     * 判断文件或文件夹是否存在
     */
    public static boolean isExists(String strFile) {
        // A directory counts as existing too; the result is File.exists on the given path.
        File f = new File(strFile);
        if (!f.exists()) {
            return false;
        }
        return true;
    }

    /**
     * 复制文件
     *
     * @param inputStream 输入流
     * @param outPath     输出路径
     */
    public static boolean copyFile(FileInputStream inputStream, String outPath) {
        //增加循环创建文件夹的逻辑
        File file = new File(getDirName(outPath));
        if (!file.exists()) {
            file.mkdirs();
        }
        //创建输出的文件
        OutputStream myOutput = null;
        try {
            File outFile = new File(outPath);
            if (!outFile.exists()) {
                mkDirs(getDirName(outPath));
            }
            // The output is created or truncated here. Both streams are closed, including the
            // caller's input stream. Any exception is printed and false is returned.
            myOutput = new FileOutputStream(outPath);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, and this loop also stops on a zero-length read.
            while ((length = inputStream.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            inputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Both streams are closed quietly on failure, and any close error is swallowed, so the
            // method still falls through to return false.
            try {
                if (myOutput != null) {
                    myOutput.close();
                }
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        return false;
    }

    /**
     * 获得文件路径中的目录名
     */
    public static String getDirName(String filePath) {
        String rtn = filePath;

        if (!TextUtils.isEmpty(filePath)) {
            // The path is split at the last separator, which is kept; with '/' as separator,
            // "a/b/c.mp4" gives "a/b/" and "c.mp4" gives "". A null or empty path is returned
            // unchanged.
            int index = filePath.lastIndexOf(File.separator);
            if (index == -1) {
                rtn = "";
            } else {
                rtn = filePath.substring(0, index + 1);
            }
        }

        return rtn;
    }

    public static boolean mkDirs(String path) {
        boolean isSuccess = false;

        // A null path returns false without touching the file system.
        if (null == path) {
            return isSuccess;
        }

        File dir = new File(path);
        // Both branches end the same way: true if the path exists, otherwise the result of mkdirs,
        // which also creates missing parent directories.
        if (dir.isDirectory()) {
            if (!dir.exists()) {
                isSuccess = dir.mkdirs();
            } else {
                isSuccess = true;
            }
        } else {
            if (!dir.exists()) {
                isSuccess = dir.mkdirs();
            } else {
                isSuccess = true;
            }
        }

        return isSuccess;
    }
}
