/* Stand-in for the Wangsu cloud storage upload SDK (com.chinanetcenter.wcs), a storage service that cannot be had here: only the members this project calls. Uploaded files go to the upload host over HTTP. */
package com.chinanetcenter.wcs.android.api;

import android.content.Context;

import com.chinanetcenter.wcs.android.ClientConfig;
import com.chinanetcenter.wcs.android.listener.SliceUploaderBase64Listener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Uploads by posting the file, slice by slice, to the upload host (setUploadUrl) with the upload
 * token, and answers the host's reply to the last slice. Uploads run one after another on a
 * background thread; the listener is called from that thread.
 */
public final class FileUploader {
    /** Size of one slice. */
    private static final int SLICE_SIZE = 256 * 1024;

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
     * Sends file to the upload host, which checks the token; tag names the upload for
     * cancelRequests(context, tag).
     */
    public static void sliceUpload(String tag, Context context, String uploadToken, final File file,
                                   Map<String, String> callbackBody, final SliceUploaderBase64Listener listener) {
        final Upload upload = new Upload(tag, context);
        final String host;
        synchronized (FileUploader.class) {
            uploads.add(upload);
            host = uploadUrl;
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!upload.cancelled.get()) {
                        send(upload, host, uploadToken, file, listener);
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

    private static void send(Upload upload, String host, String uploadToken, File file,
                             SliceUploaderBase64Listener listener) {
        if (file == null || !file.isFile()) {
            fail(file, listener);
            return;
        }
        long total = file.length();
        long done = 0;
        String response = null;
        byte[] slice = new byte[SLICE_SIZE];
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while ((n = in.read(slice)) > 0) {
                if (upload.cancelled.get()) {
                    return;
                }
                response = post(host, uploadToken, done, slice, n);
                done += n;
                listener.onProgress(done, total);
            }
        } catch (IOException e) {
            fail(file, listener);
            return;
        }
        listener.onSliceUploadSucceed(response);
    }

    /** Posts one slice, to be written at offset into the token's file; answers the host's reply. */
    private static String post(String host, String uploadToken, long offset, byte[] slice, int length)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(host + "?offset=" + offset).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Authorization", uploadToken);
            connection.setFixedLengthStreamingMode(length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(slice, 0, length);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void fail(File file, SliceUploaderBase64Listener listener) {
        HashSet<String> failed = new HashSet<>();
        failed.add(file == null ? null : file.getAbsolutePath());
        listener.onSliceUploadFailured(failed);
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
