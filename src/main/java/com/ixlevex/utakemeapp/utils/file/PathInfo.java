/*
 * Builds a path inside the external storage DCIM folder from a bare file name; nothing is created
 * or checked on disk.
 */
package com.ixlevex.utakemeapp.utils.file;

import android.os.Environment;

import java.io.File;

public class PathInfo {


    /**
     * Builds external-storage/DCIM/fileName; the name is appended unchanged.
     */
    public static String getSDcardDCIMFile(String fileName) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + (fileName);
    }
}
