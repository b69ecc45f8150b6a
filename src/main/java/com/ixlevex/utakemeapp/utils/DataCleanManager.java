/*
 * Measures and clears the app's cache in three groups: video, picture and other. Each group's
 * folders are built fresh from the context on every call. The size getters add up file lengths
 * through sizeOf, and the clear methods remove folders through deleteDir. The other group walks
 * the direct children of the internal and external cache dirs and skips any child whose path is a
 * video or picture folder, so sizing or clearing it leaves those two groups alone.
 */
package com.ixlevex.utakemeapp.utils;

import android.content.Context;

import com.ixlevex.utakemeapp.utils.glide.GlideConfiguration;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存清理
 * <p>
 * Video cache: the player's "videoCache" folders (cache dir and files dir). Picture cache: Glide's
 * disk cache (GlideConfiguration.DISK_CACHE_NAME in the external cache dir, or Glide's default
 * folder in the cache dir). Other cache: everything else in the internal and external cache dirs.
 * The total is the sum of the three.
 */
public class DataCleanManager {
    private static final String VIDEO_CACHE_DIR = "videoCache";
    private static final String GLIDE_DEFAULT_DIR = "image_manager_disk_cache";

    private static File[] videoDirs(Context context) {
        return new File[]{new File(context.getCacheDir(), VIDEO_CACHE_DIR), new File(context.getFilesDir(), VIDEO_CACHE_DIR)};
    }

    private static File[] picDirs(Context context) {
        File external = context.getExternalCacheDir();
        // getExternalCacheDir can return null when external storage is not available; the null
        // entry then adds 0 in sizeOf, counts as deleted in deleteDir and matches nothing in
        // isVideoOrPic.
        return new File[]{external == null ? null : new File(external, GlideConfiguration.DISK_CACHE_NAME),
                new File(context.getCacheDir(), GLIDE_DEFAULT_DIR)};
    }

    private static File[] cacheRoots(Context context) {
        // The external root may be null, and sizeWithout and deleteWithout return early on it.
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }

    public static long getVideoCacheSize(Context context) {
        return sizeOf(videoDirs(context));
    }

    public static long getPicCacheSize(Context context) {
        return sizeOf(picDirs(context));
    }

    /**
     * Cache dirs without the video and picture folders inside them.
     */
    public static long getOtherCacheSize(Context context) {
        long total = 0;
        for (File root : cacheRoots(context)) {
            total += sizeWithout(root, context);
        }
        return total;
    }

    public static long getTotalCacheSizeLong(Context context) {
        // The other part leaves out only direct children of a cache root that match a video or
        // picture folder, so those folders are counted once as long as they sit directly in a
        // root.
        return getVideoCacheSize(context) + getPicCacheSize(context) + getOtherCacheSize(context);
    }

    public static void clearVideoCache(Context context) {
        for (File dir : videoDirs(context)) {
            deleteDir(dir);
        }
    }

    public static void clearPicCache(Context context) {
        for (File dir : picDirs(context)) {
            deleteDir(dir);
        }
    }

    public static void clearOtherCache(Context context) {
        for (File root : cacheRoots(context)) {
            deleteWithout(root, context);
        }
    }

    public static void clearAllCache(Context context) {
        clearVideoCache(context);
        clearPicCache(context);
        // clearOtherCache skips the video and picture folders, so on its own it would leave them
        // in place.
        clearOtherCache(context);
    }

    public static boolean deleteDir(String path) {
        // A null path gives false, while a null File in deleteDir(File) gives true.
        return path != null && deleteDir(new File(path));
    }

    /**
     * Deletes a file or a folder with all it holds. A missing one counts as deleted.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        // Children are deleted first because File.delete removes only empty directories. The first
        // child that cannot be deleted stops the walk with false and leaves the parent in place.
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteDir(child)) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * Bytes in readable form with two decimals, e.g. 0 gives "0.00KB", 1536 gives "1.50KB" and
     * 3 145 728 gives "3.00MB".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 KB stays in KB, so 512 bytes gives "0.50KB".
        if (kiloByte < 1024) {
            return scale(kiloByte) + "KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return scale(megaByte) + "MB";
        }
        // For 1 073 741 824 bytes the KB value is 1 048 576 and the MB value is 1024, neither
        // below 1024, so the result is "1.00GB".
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1024) {
            return scale(gigaByte) + "GB";
        }
        return scale(gigaByte / 1024) + "TB";
    }

    private static String scale(double value) {
        // Going through Double.toString rounds the shortest decimal form, so 1.005 gives "1.01".
        // new BigDecimal(1.005) would hold 1.00499... and round to "1.00".
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static boolean isVideoOrPic(File file, Context context) {
        for (File dir : videoDirs(context)) {
            // File.equals compares paths, so only a child whose path is exactly one of these
            // folders matches.
            if (file.equals(dir)) return true;
        }
        for (File dir : picDirs(context)) {
            if (file.equals(dir)) return true;
        }
        return false;
    }

    private static long sizeWithout(File root, Context context) {
        if (root == null || !root.exists()) return 0;
        File[] children = root.listFiles();
        // A root that cannot be listed counts as 0.
        if (children == null) return 0;
        long total = 0;
        for (File child : children) {
            if (!isVideoOrPic(child, context)) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    private static void deleteWithout(File root, Context context) {
        if (root == null || !root.exists()) return;
        File[] children = root.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (!isVideoOrPic(child, context)) {
                deleteDir(child);
            }
        }
    }

    /**
     * Null or missing entries and folders that cannot be listed add 0, and subfolders are summed
     * recursively.
     */
    private static long sizeOf(File... files) {
        long total = 0;
        for (File file : files) {
            if (file == null || !file.exists()) continue;
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children != null) {
                    total += sizeOf(children);
                }
            } else {
                total += file.length();
            }
        }
        return total;
    }
}
