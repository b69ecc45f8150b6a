/*
 * Registers a finished JPEG or MP4 file with the device media store, and copies file contents
 * either into a caller's stream or to a destination path. The save methods build column values
 * from the file, insert a row into the external images or video collection, and send a
 * media-scanner broadcast. On Android Q and later, the video path also streams the bytes into the
 * new row through copyFile. Both copy variants report failure by returning false instead of
 * throwing, except for a path error raised before the two-path copy opens its streams.
 */
package com.ixlevex.utakemeapp.utils.file;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHelper {

    /**
     * Builds media-store columns for a JPEG at the given path. The one timestamp (milliseconds) fills
     * the taken column and, in seconds, the modified and added columns. Size is read from the file at call time, so it is 0 if the file
     * does not exist yet.
     */
    public static ContentValues getImageContentValues(File file, long timeMillis) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Images.ImageColumns.TITLE, file.getName());
        localContentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.getName());
        localContentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        localContentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, Long.valueOf(timeMillis));
        localContentValues.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, Long.valueOf(timeMillis / 1000L));
        localContentValues.put(MediaStore.Images.ImageColumns.DATE_ADDED, Long.valueOf(timeMillis / 1000L));
        // Orientation is always recorded as 0, so no rotation is stored for the image.
        localContentValues.put(MediaStore.Images.ImageColumns.ORIENTATION, Integer.valueOf(0));
        localContentValues.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        localContentValues.put(MediaStore.Images.ImageColumns.SIZE, Long.valueOf(file.length()));
        return localContentValues;
    }

    /**
     * Inserts a media-store row for the file at path, stamped with the current time, then asks the
     * media scanner to scan the same file through a file Uri. The Uri returned by insert is not
     * kept or checked, so true means only that no step threw; any exception is printed and turns
     * into false.
     */
    public static boolean saveImgToSystemAlbum(String path, Context context) {
        try {
            ContentResolver localContentResolver = context.getContentResolver();
            ContentValues localContentValues = getImageContentValues(new File(path), System.currentTimeMillis());
            localContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            localIntent.setData(Uri.fromFile(new File(path)));
            context.sendBroadcast(localIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Same columns as getImageContentValues but typed video/mp4 and without an orientation column;
     * the seconds columns are timeMillis / 1000, e.g. 1500 ms gives 1.
     */
    public static ContentValues getVideoContentValues(File file, long timeMillis) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Video.VideoColumns.TITLE, file.getName());
        localContentValues.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, file.getName());
        localContentValues.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");
        localContentValues.put(MediaStore.Video.VideoColumns.DATE_TAKEN, Long.valueOf(timeMillis));
        localContentValues.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, Long.valueOf(timeMillis / 1000L));
        localContentValues.put(MediaStore.Video.VideoColumns.DATE_ADDED, Long.valueOf(timeMillis / 1000L));
        localContentValues.put(MediaStore.Video.VideoColumns.DATA, file.getAbsolutePath());
        localContentValues.put(MediaStore.Video.VideoColumns.SIZE, Long.valueOf(file.length()));
        return localContentValues;
    }

    /**
     * Returns false if any step throws. The scan broadcast at the end targets the inserted row's
     * content Uri rather than a file Uri as the image variant does.
     */
    public static boolean saveVideoToSystemAlbum(String path, Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues contentValues = getVideoContentValues(new File(path), System.currentTimeMillis());
            Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);

            //兼容android Q
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q) {
                    try {
                        OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                        // copyFile closes outputStream once the source is opened; a missing source
                        // or a failed copy returns false here, and the scan broadcast is then not
                        // sent.
                        if (!copyFile(path, outputStream)) {
                            return false;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            }

            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(localIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Streams the file at oldPath into outputStream. Once the file is opened, both streams are
     * closed whether or not the copy succeeds. Returns false if the file is missing or any step throws.
     */
    public static boolean copyFile(String oldPath, OutputStream outputStream) {
        LogUtil.e("============oldPath = " + oldPath);
        try {
            // bytesum is only a running total printed after each chunk; it has no effect on the
            // result.
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            // When the file is missing, the method logs and returns false without touching
            // outputStream, leaving it open for the caller.
            if (oldfile.exists()) {
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                try {
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        bytesum += byteread;
                        System.out.println(bytesum);
                        outputStream.write(buffer, 0, byteread);
                    }
                } finally {
                    // The nested finally closes outputStream even if closing inStream throws; an
                    // exception from a write or from either close skips the return true and
                    // reaches the outer catch, giving false.
                    try {
                        inStream.close();
                    } finally {
                        outputStream.close();
                    }
                }
                return true;
            } else {
                LogUtil.e("============" + String.format("文件(%s)不存在。", oldPath));
            }
        } catch (Exception e) {
            LogUtil.e("============复制单个文件操作出错");
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 复制文件
     *
     * @param sourceFilePath 源文件的绝对路径
     * @param destFilePath   目标文件的绝对路径
     * @return 是否复制成功
     */
    public static boolean copyFile(String sourceFilePath, String destFilePath) {
        // 非空判断
        if (StringUtil.isEmpty(sourceFilePath) || StringUtil.isEmpty(destFilePath)) {
            return false;
        }
        File sourceFile = new File(sourceFilePath);
        File targetFile = new File(destFilePath);
        // Copying a file onto itself is refused, because opening the FileOutputStream would
        // truncate the source before it is read; the check is plain string equality of the two
        // paths.
        if (sourceFilePath.equals(destFilePath)&&targetFile.exists()) {
            return false;
        }
        if (!targetFile.exists()) { // 如果文件夹不存在，进行创建操作
            // Cuts the name after the last '/' to get the parent folder, e.g. /sdcard/a/b.jpg
            // gives /sdcard/a. A path with no '/' makes substring(0, -1) throw here, outside the
            // try, so the exception reaches the caller. The mkdirs result is not checked; a folder
            // that could not be made shows up as a FileOutputStream failure and a false result.
            destFilePath = destFilePath.substring(0, destFilePath.lastIndexOf("/"));
            File file = new File(destFilePath);
            file.mkdirs();
        }
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new BufferedInputStream(new FileInputStream(sourceFile));
            output = new BufferedOutputStream(new FileOutputStream(targetFile));
            byte[] buf = new byte[8192];
            int len;
            while ((len = input.read(buf)) != -1) {
                output.write(buf, 0, len);
            }
            // Flushing inside the try means an error writing the last buffered bytes is caught and
            // returns false, whereas errors from close in the finally are only printed.
            output.flush();

        } catch (Exception e) {
            e.printStackTrace();
            // Logs the cause's message when there is one, otherwise the exception's own message.
            WriteLogUtil.write("Copy: ", "Copy file error, "
                    + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
            return false;

        } finally {
            // Output is closed before input; if closing output throws, input.close is skipped.
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Returns true once the contents have been read, written and flushed to the target file
        // without an exception.
        return true;
    }

}
