package com.ixlevex.utakemeapp.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.ToastUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

/**
 * 文件工具: video first frames, downloads of videos and works, image copies, assets and MD5s.
 * (Path and uri checks are in com.ixlevex.base.core.util.FileUtil.)
 */
public class FileUtil {

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * MD5 of the file's bytes as 32 lower-case hex digits, or "" when it cannot be read.
     */
    public static String getFileMd5(String path) {
        if (!exists(path)) {
            return "";
        }
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * File for an image of the given name in Url.cacheImagePath (the folder is made when missing).
     */
    public static File getCacheImageFile(String name) {
        File dir = new File(Url.cacheImagePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    /**
     * Saves the first frame of a local video as a JPEG in Url.cacheImagePath and gives its path,
     * or "" when the video has no readable frame.
     */
    public static String getFirstFramePath(String videoPath) {
        if (!exists(videoPath)) {
            return "";
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) {
                return "";
            }
            File file = getCacheImageFile("frame_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Downloads a video to Url.saveVideoPath/name.mp4 and adds it to the gallery when done. The
     * returned task can be paused to cancel.
     */
    public static BaseDownloadTask downloadVideo(String url, String name, DownloadListener listener) {
        String path = Url.saveVideoPath + File.separator + name + ".mp4";
        BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setTag(name)
                .setPath(path)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        if (listener != null) listener.progress(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        scanFile(task.getPath());
                        if (listener != null) listener.completed(task);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        if (listener != null) listener.error(task, e);
                    }
                });
        task.start();
        return task;
    }

    /**
     * Saves a work to the device: its video (or its picture, for picture works) goes to
     * Url.saveVideoPath and into the gallery; the user is told when it is done or failed.
     */
    public static void saveWorks(OpusEntity works) {
        if (works == null || works.opus == null) {
            return;
        }
        // opus_type 1 is a video; a picture work's source_url lists its pictures, the first is its cover
        boolean isVideo = works.opus.opus_type == 1;
        String url = isVideo ? works.opus.source_url : works.opus.cover;
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(AppUtil.getApp().getString(R.string.text_download_fail));
            return;
        }
        String path = Url.saveVideoPath + File.separator + "works_" + works.opus.opus_id + (isVideo ? ".mp4" : ".jpg");
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        scanFile(task.getPath());
                        ToastUtil.show(AppUtil.getApp().getString(R.string.text_download_success));
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        ToastUtil.show(AppUtil.getApp().getString(R.string.text_download_fail));
                    }
                })
                .start();
    }

    /**
     * Loads a picture (through Glide's cache) and hands over a copy of it in the app's cache, a
     * file without extension. A failed load gives code -1.
     */
    public static void copyNetImageToLocal(Context context, String url, ImageDownloadListener listener) {
        Glide.with(context).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                File copy = getCacheImageFile("copy_" + System.currentTimeMillis());
                try {
                    copyFile(resource, copy);
                    listener.onDownloadSuccess(copy);
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.onDownloadFail(-1);
                }
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                listener.onDownloadFail(-1);
            }

            @Override
            public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    /**
     * Copies the asset folder assetDir, with its sub-folders, to destPath/assetDir. Existing files
     * are overwritten; a missing folder copies nothing.
     */
    public static void copyFolderFromAssets(String assetDir, String destPath) {
        AssetManager assets = AppUtil.getApp().getAssets();
        try {
            copyAssets(assets, assetDir, new File(destPath, assetDir));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copyAssets(AssetManager assets, String assetPath, File dest) throws IOException {
        String[] children = assets.list(assetPath);
        if (children == null || children.length == 0) {
            // A file (or an empty folder, which then fails to open and is skipped).
            try (InputStream in = assets.open(assetPath)) {
                File parent = dest.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(dest)) {
                    copyStream(in, out);
                }
            } catch (IOException ignored) {
            }
            return;
        }
        if (!dest.exists()) {
            dest.mkdirs();
        }
        for (String child : children) {
            copyAssets(assets, assetPath + "/" + child, new File(dest, child));
        }
    }

    private static void copyFile(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copyStream(in, out);
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private static void scanFile(String path) {
        MediaScannerConnection.scanFile(AppUtil.getApp(), new String[]{path}, null, null);
    }

    public interface DownloadListener {
        void progress(BaseDownloadTask task, int soFarBytes, int totalBytes);

        void completed(BaseDownloadTask task);

        void error(BaseDownloadTask task, Throwable e);
    }

    public interface ImageDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloadFail(int code);
    }
}
