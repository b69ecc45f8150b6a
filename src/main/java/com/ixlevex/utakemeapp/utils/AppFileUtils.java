/*
 * Static helpers for checking external storage, deleting files and folders, copying files, saving
 * a Bitmap as a JPEG, and publishing videos and images to the system media store. For videos,
 * saveVideoToSystemAlbum builds a row with getVideoContentValues and inserts it. On Q and later
 * with a Q target, it streams the file's bytes through copyFile(String, OutputStream). It then
 * clears IS_PENDING on Q, or asks the media scanner to scan below Q.
 * saveVideoToSystemAlbumThenDelete wraps that call and removes the source afterwards. The class
 * keeps no state of its own; every method works only on its arguments and the file system or
 * content resolver.
 */
package com.ixlevex.utakemeapp.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.util.log.WriteLogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppFileUtils {

    /**
     * 判断SDCard是否存在 [当没有外挂SD卡时，内置ROM也被识别为存在sd卡]
     *
     * @return
     */
    public static boolean isSDExists() {
        // MEDIA_MOUNTED means mounted for reading and writing, so a card that is mounted read-only
        // counts as absent here.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取SD卡剩余空间
     *
     * @return
     */
    public static long getSDFreeMemory() {
        File sdcardDir = null;
        try {
            if (isSDExists()) {
                sdcardDir = Environment.getExternalStorageDirectory();
                StatFs sf = new StatFs(sdcardDir.getPath());
                long blockSize = sf.getBlockSize();
                long availCount = sf.getAvailableBlocks();
                // Free bytes are available blocks times block size; for example, 1,000 blocks of
                // 4,096 bytes give 4,096,000. Both operands are long, so the product is computed
                // in 64 bits.
                return availCount * blockSize; // 空闲的存储空间
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached both when storage is not mounted and when StatFs throws, so callers cannot tell
        // either case from a full card.
        return 0;
    }

    /**
     * 判断文件是否存在
     *
     * @param url 文件地址
     * @return 如果文件存在返回true，否则返回false
     */
    public static boolean isExist(String url) {
        File file = new File(url);
        return file.exists();
    }

    /**
     * 删除sd卡文件
     *
     * @param filePath
     * @return
     */
    public static boolean deleteSDFile(String filePath) {
        // With deleteParent false, a folder's contents are removed but the folder itself is kept.
        return deleteSDFile(filePath, false);
    }


    /**
     * 删除sd卡文件
     *
     * @param filePath
     * @param deleteParent 为文件夹时是否连同文件夹本身一起删除
     * @return
     */
    public static boolean deleteSDFile(String filePath, boolean deleteParent) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        File file = new File(filePath);

        if (!file.exists()) {// 文件本身不存在，当作是删除成功
            return true;
        }

        // deleteParent is passed on as isFolder, so it controls only the top-level folder.
        return deleteFile(file, deleteParent);
    }


    /**
     * Deletes a file, or a folder's contents recursively; isFolder decides whether the folder
     * itself is removed afterwards. Every child is deleted with true, so nested folders go
     * entirely. The first failure stops the walk at once, and whatever was already deleted stays
     * deleted.
     */
    public static boolean deleteFile(File file, boolean isFolder) {
        if (file == null) {
            return false;
        }

        // r is only changed by a delete call, so an empty folder with isFolder false returns
        // false. A non-empty one in the same case returns the last child's result.
        boolean r = false; // 默认是删除失败
        // 如果是文件夹
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    // Children must go first because File.delete fails on a folder that still has
                    // entries.
                    r = deleteFile(files[i], true);
                    if (!r) {
                        return r;// 如果删除失败，则直接返回
                    }
                }
            }

            if (isFolder) {
                r = file.delete();
            }

        } else {
            r = file.delete();
        }

        return r;
    }

    /**
     * Writes the bitmap as a JPEG named from the current time, e.g. screen_shot_1700000000123.jpg,
     * under Url.shotPath. It returns the absolute path, or "" when any IOException occurs.
     */
    public static String bitmapSave(Bitmap bitmap) {
        String fileName = "screen_shot_" + System.currentTimeMillis() + ".jpg";

        File savePath = new File(Url.shotPath, fileName);
        final File parentFile = savePath.getParentFile();
        // Missing parent folders are created first, because createNewFile throws IOException when
        // the parent does not exist.
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        try {
            savePath.createNewFile();
            FileOutputStream fos = new FileOutputStream(savePath);
            // Quality is on the 0–100 scale, so 90 gives a mildly compressed JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            return "";
        }
        return savePath.getAbsolutePath();
    }

    /**
     * timeMillis is in milliseconds. DATE_ADDED is stored in seconds, e.g. 1,700,000,000,123
     * becomes 1,700,000,000, while DATE_TAKEN keeps milliseconds. On Q and later the row goes
     * under Movies/Folder with IS_PENDING=1, hiding it until saveVideoToSystemAlbum clears it.
     * Below Q the absolute path goes into _data instead.
     */
    public static ContentValues getVideoContentValues(File file, long timeMillis) {
        ContentValues localContentValues = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            localContentValues.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/Folder");
            localContentValues.put(MediaStore.Video.Media.TITLE, file.getName());
            localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
            localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            localContentValues.put(MediaStore.Video.Media.DATE_ADDED, timeMillis / 1000);
            localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, timeMillis);
            localContentValues.put(MediaStore.Video.Media.IS_PENDING, 1);
        } else {
            localContentValues.put(MediaStore.Video.Media.TITLE, file.getName());
            localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
            localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            localContentValues.put(MediaStore.Video.Media.DATE_ADDED, timeMillis / 1000);
            // Below Q, the row points at the file already on disk through _data, so no bytes need
            // to be written through the content URI.
            localContentValues.put("_data", file.getAbsolutePath());
        }
        return localContentValues;
    }

    /**
     * 复制单个文件
     *
     * @param oldPath$Name String 原文件路径+文件名 如：data/user/0/com.test/files/abc.txt
     * @param newPath$Name String 复制后路径+文件名 如：data/user/0/com.test/cache/abc.txt
     * @return 路径为空、两个路径相同且目标已存在、或复制出错时返回false，其余情况返回true
     */
    public static boolean copyFile(String oldPath$Name, String newPath$Name) {
        if (TextUtils.isEmpty(oldPath$Name) || TextUtils.isEmpty(newPath$Name)) {
            return false;
        }
        File oldFile = new File(oldPath$Name);
        File file = new File(newPath$Name);
        // The same path with an existing file returns before any stream is opened. Opening it for
        // writing would truncate it before it could be read.
        if (oldPath$Name.equals(newPath$Name)) {
            if (file.exists()) {
                return false;
            }
        }

        if (!file.exists()) {
            // The parent folder is the text before the last '/'; for example, "a/b/c.txt" gives
            // "a/b". It is created so that FileOutputStream can open the target.
            String newPath = newPath$Name.substring(0, newPath$Name.lastIndexOf("/"));
            File mkFile = new File(newPath);
            mkFile.mkdirs();
        }

        InputStream inStream = null;
        OutputStream fs = null;
        try {
            inStream = new BufferedInputStream(new FileInputStream(oldFile));  //读入原文件
            // FileOutputStream truncates an existing target, so the copy replaces the old content
            // instead of appending to it.
            fs = new BufferedOutputStream(new FileOutputStream(file));

            byte[] buffer = new byte[1024 * 8];
            int length;
            // Copies in 8 KB chunks until read returns -1, and writes only the count actually
            // read, so a short final chunk is not padded.
            while ((length = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, length);
            }
            fs.flush();
            return true;
        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            // The finally block runs after the return true too, so both streams are closed on
            // success and on failure.
            try {
                if (fs != null) {
                    fs.close();
                }

                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Only reached after an exception inside the copy.
        return false;
    }


    /**
     * 从文件系统复制文件到系统相册
     *
     * @param oldPath$Name 存放路径+文件名
     * @param stream       系统路径(一般是从系统contentResolver中获取的)
     * @return 复制成功返回true，失败返回false
     */
    public static boolean copyFile(String oldPath$Name, OutputStream stream) {
        // Returns false without touching the stream when the source is missing, and true after a
        // full copy. On success it closes the caller's stream, so the caller must not write to it
        // afterwards.
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldFile = new File(oldPath$Name);
            if (oldFile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath$Name); //读入原文件
                try {
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        // bytesum is an int running total of bytes copied, printed after each
                        // chunk.
                        bytesum += byteread; //字节数 文件大小
                        System.out.println(bytesum);
                        stream.write(buffer, 0, byteread);
                    }
                    stream.close();
                    return true;
                } finally {
                    inStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are also written to the app log, tagged with the save method that uses this
            // overload.
            WriteLogUtil.write("saveVideoToSystemAlbum copyFile Exception =" + e.getMessage());

        }
        return false;
    }

    /**
     * True when both the device and targetSdkVersion are Q or later, so saveVideoToSystemAlbum
     * writes the video's bytes through the content URI.
     */
    private static boolean copiesThroughContentUri(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q;
    }

    /**
     * 保存视频到系统相册
     *
     * @param videoFile
     * @param context
     */
    public static boolean saveVideoToSystemAlbum(String videoFile, Context context) {

        // Starts true and turns false only on a copy failure or an exception. Below Q, no copy
        // happens, so success depends only on the insert and the broadcast not throwing.
        boolean isSuccess = true;
        try {
            ContentResolver localContentResolver = context.getContentResolver();
            long timeMillis = System.currentTimeMillis();
            ContentValues values = getVideoContentValues(new File(videoFile), timeMillis);
            Uri localUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Q and later insert into the primary external volume's video collection; older
                // versions use the general external video URI.
                localUri = localContentResolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            } else {
                localUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }

            WriteLogUtil.write("saveVideoToSystemAlbum localUri =" + localUri.toString() + "Build.VERSION.SDK_INT =" + Build.VERSION.SDK_INT);

            // On a Q device whose target is below Q, this copy is skipped, but the pending flag is
            // still cleared below.
            if (copiesThroughContentUri(context)) {
                // try-with-resources closes the stream again even though copyFile already closes
                // it on success.
                try (OutputStream stream = context.getContentResolver().openOutputStream(localUri)) {
                    // A failed copy marks the save as unsuccessful.
                    if (!copyFile(videoFile, stream)) { //拷贝到指定uri
                        isSuccess = false;
                    }
                } catch (IOException e) {
                    isSuccess = false;
                    WriteLogUtil.write("saveVideoToSystemAlbum 拷贝到指定uri Exception =" + e.getMessage() + "e==" + e.toString());
                    e.printStackTrace();
                }
            }

            // Clearing IS_PENDING makes the row visible to other apps; it is done whether or not
            // the copy succeeded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                context.getContentResolver().update(localUri, values, null, null);
            } else {
                // Below Q, the broadcast asks the media scanner to pick up the inserted entry.
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri));
            }

        } catch (Exception e) {
            // Any exception, including one from the insert or the update, marks the save as
            // failed.
            isSuccess = false;
            e.printStackTrace();
            WriteLogUtil.write("saveVideoToSystemAlbum Exception =" + e.getMessage() + "e==" + e.toString());

        }
        return isSuccess;
    }

    /**
     * 转移视频文件到系统相册，再删除文件系统中的原视频文件
     *
     * @param videoFile 原视频文件
     * @param context
     */
    public static boolean saveVideoToSystemAlbumThenDelete(String videoFile, Context context) {
        // The source file is deleted only when its bytes were saved through the content URI.
        boolean saveRet = saveVideoToSystemAlbum(videoFile, context);
        //存到系统相册成功且已拷贝到指定uri时，才删除文件系统内这个原视频
        if (saveRet && copiesThroughContentUri(context)) {
            // This is the single-file String overload, not the recursive one; its result is not
            // checked.
            deleteFile(videoFile);
        }
        return saveRet;
    }

    /**
     * 删除文件系统内文件
     *
     * @param filePath
     */
    public static void deleteFile(String filePath) {
        // Deletes one file and discards the result; File.delete removes a folder only when it is
        // empty.
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * timeMillis is in milliseconds. As with the video values, DATE_ADDED and DATE_MODIFIED are
     * stored in seconds, while DATE_TAKEN keeps milliseconds.
     */
    public static ContentValues getImageContentValues(File file, long timeMillis) {
        // _data and _size are written on every SDK level. _size comes from File.length, which is 0
        // for a missing file.
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Images.Media.TITLE, file.getName());
        localContentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        localContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        localContentValues.put(MediaStore.Images.Media.DATE_TAKEN, timeMillis);
        localContentValues.put(MediaStore.Images.Media.DATE_MODIFIED, timeMillis / 1000);
        localContentValues.put(MediaStore.Images.Media.DATE_ADDED, timeMillis / 1000);
        localContentValues.put(MediaStore.Images.Media.ORIENTATION, 0);
        localContentValues.put("_data", file.getAbsolutePath());
        localContentValues.put("_size", file.length());
        return localContentValues;
    }

    /**
     * Inserts the image into the media store, using the text after the last '/' as its title (for
     * example, "/a/b/x.jpg" gives "x.jpg"). It then scans the original path and broadcasts once
     * the scan completes.
     */
    public static void saveImgToSystemAlbum(String imgFile, Context context) {
        File file = new File(imgFile);

        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), imgFile.substring(imgFile.lastIndexOf('/') + 1), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        MediaScannerConnection.scanFile(context,
                new String[]{file.getAbsolutePath()},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                        // The broadcast carries the URI that the scan reported for the file.
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(uri);
                        context.sendBroadcast(intent);

                    }
                });

    }

}
