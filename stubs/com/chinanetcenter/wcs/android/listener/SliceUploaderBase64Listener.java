/* Stand-in for the Wangsu cloud storage upload SDK (com.chinanetcenter.wcs), a storage service that cannot be had here: only the members this project calls. Uploaded files go to the upload host over HTTP. */
package com.chinanetcenter.wcs.android.listener;

import java.util.HashSet;

/**
 * Outcome and progress of a slice upload.
 */
public interface SliceUploaderBase64Listener {
    /** response: JSON with the stored file's "key", "url" and "size". */
    void onSliceUploadSucceed(String response);

    void onProgress(long uploadSize, long totalSize);

    /** files: the paths that could not be uploaded. */
    void onSliceUploadFailured(HashSet<String> files);
}
