/* Stand-in for the Wangsu cloud storage upload SDK (com.chinanetcenter.wcs), a storage service that cannot be had here: only the members this project calls. Uploaded files are kept in a local folder. */
package com.chinanetcenter.wcs.android.api;

import android.content.Context;
import android.net.Uri;

import com.chinanetcenter.wcs.android.ClientConfig;
import com.chinanetcenter.wcs.android.listener.SliceUploaderBase64Listener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Uploads by copying the file, slice by slice, into a local folder (files/wcs-uploads/&lt;host&gt;
 * of the app) and answers the stored copy's address. Uploads run one after another on a
 * background thread; the listener is called from that thread.
 */
public final class FileUploader {
    /** Size of one slice. */
    private static final int SLICE_SIZE = 256 * 1024;
    private static final String FOLDER = "wcs-uploads";

    private static final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "wcs-upload");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final List<Upload> uploads = new ArrayList<>();

    private static String uploadUrl;
    private static ClientConfig clientConfig;
    private static ParamsConf params;

    private FileUploader() {
    }

    public static synchronized void setUploadUrl(String url) {
        uploadUrl = url;
    }

    public static synchronized void setClientConfig(ClientConfig config) {
        clientConfig = config;
    }

    public static synchronized void setParams(ParamsConf conf) {
        params = conf;
    }

    /**
     * Stores file under the upload host's folder. The token is what the service would check;
     * without it the upload fails. tag names the upload for cancelRequests(context, tag).
     */
    public static void sliceUpload(String tag, Context context, String uploadToken, final File file,
                                   Map<String, String> callbackBody, final SliceUploaderBase64Listener listener) {
        final Upload upload = new Upload(tag, context);
        final File folder;
        synchronized (FileUploader.class) {
            uploads.add(upload);
            folder = new File(new File(context.getFilesDir(), FOLDER), hostFolder(uploadUrl));
        }
        final boolean hasToken = uploadToken != null && !uploadToken.isEmpty();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!upload.cancelled.get()) {
                        store(upload, hasToken, file, folder, listener);
                    }
                } finally {
                    synchronized (FileUploader.class) {
                        uploads.remove(upload);
                    }
                }
            }
        });
    }

    /** Cancels every upload started with this context. */
    public static synchronized void cancelRequests(Context context) {
        for (Upload upload : uploads) {
            if (upload.context == context) {
                upload.cancelled.set(true);
            }
        }
    }

    /** Cancels the uploads started with this context and tag. */
    public static synchronized void cancelRequests(Context context, String tag) {
        for (Upload upload : uploads) {
            if (upload.context == context && (tag == null ? upload.tag == null : tag.equals(upload.tag))) {
                upload.cancelled.set(true);
            }
        }
    }

    private static void store(Upload upload, boolean hasToken, File file, File folder,
                              SliceUploaderBase64Listener listener) {
        if (!hasToken || file == null || !file.isFile() || (!folder.isDirectory() && !folder.mkdirs())) {
            fail(file, listener);
            return;
        }
        File target = new File(folder, file.getName());
        long total = file.length();
        long done = 0;
        byte[] slice = new byte[SLICE_SIZE];
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = in.read(slice)) > 0) {
                if (upload.cancelled.get()) {
                    break;
                }
                out.write(slice, 0, n);
                done += n;
                listener.onProgress(done, total);
            }
        } catch (IOException e) {
            target.delete();
            fail(file, listener);
            return;
        }
        if (upload.cancelled.get()) {
            target.delete();
            return;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("key", target.getName());
            response.put("url", Uri.fromFile(target).toString());
            response.put("size", total);
        } catch (JSONException e) {
            // only string and number values are put
        }
        listener.onSliceUploadSucceed(response.toString());
    }

    private static void fail(File file, SliceUploaderBase64Listener listener) {
        HashSet<String> failed = new HashSet<>();
        failed.add(file == null ? null : file.getAbsolutePath());
        listener.onSliceUploadFailured(failed);
    }

    /** A folder name for the upload host ("default" when there is none). */
    private static String hostFolder(String url) {
        if (url == null || url.isEmpty()) {
            return "default";
        }
        String host = Uri.parse(url).getHost();
        if (host == null || host.isEmpty()) {
            host = url;
        }
        return host.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private static final class Upload {
        final String tag;
        final Context context;
        final AtomicBoolean cancelled = new AtomicBoolean();

        Upload(String tag, Context context) {
            this.tag = tag;
            this.context = context;
        }
    }
}
