/*
 * Classifies resource path strings by prefix or substring, and resolves a content Uri to a file
 * path. It does this by querying the application's ContentResolver for the media DATA column. The
 * String overload parses its input and delegates to the Uri version. Any path not recognised as a
 * network URL counts as local, including an empty or null one.
 */
package com.ixlevex.base.core.util;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ixlevex.base.core.base.BaseApplication;

/**
 * 文件资源管理
 */
public class FileUtil {

    /**
     * 根据Content Uri路径获取文件路径
     * @param contentPath
     * @return
     */
    public static String getFileAbsPathFromUri(String contentPath) {
        return getFileAbsPathFromUri(Uri.parse(contentPath));
    }

    /**
     * 根据Content Uri对象获取文件路径
     * @param uri
     * @return
     */
    public static String getFileAbsPathFromUri(Uri uri) {
        String result;
        String[] columnSelector = {MediaStore.Files.FileColumns.DATA};
        // The result is null when the query gives no cursor, no row, or no DATA column. Only the
        // first row is read.
        Cursor cursor = BaseApplication.getInstance().getContentResolver().query(uri, columnSelector, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            boolean hasRow = cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(columnSelector[0]);
            result = hasRow && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
        } finally {
            // Closing in finally releases the cursor even if reading throws.
            cursor.close();
        }
        return result;
    }

    /**
     * 判断是否是系统Content Uri
     * @param path
     * @return
     */
    public static boolean isContent(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.startsWith("content://");
    }

    /**
     * 判断资源是否存在网络
     * @param path 资源路径
     * @return
     */
    public static boolean isResourceFromNet(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.startsWith("http://") || path.startsWith("https://") || path.startsWith("ftp://");
    }

    /**
     * 是否是Rtmp标准流
     * @param path
     * @return
     */
    public static boolean isRtmp(String path) {
        return path.startsWith("rtmp");
    }

    /**
     * 是否是M3U8标准流
     * @param path
     * @return
     */
    public static boolean isM3u8(String path){
        return path.contains(".m3u8");
    }

    /**
     * 资源是否来自本地
     * @param url 资源路径
     * @return
     */
    public static boolean isRecourseLocal(String url) {
        return !isResourceFromNet(url);
    }
}
