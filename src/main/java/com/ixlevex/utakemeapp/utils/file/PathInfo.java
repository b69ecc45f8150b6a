package com.ixlevex.utakemeapp.utils.file;

import android.os.Environment;

import java.io.File;

public class PathInfo {


    /**
     * Builds external-storage/DCIM/paramString; the name is appended unchanged.
     */
    public static String getSDcardDCIMFile(String paramString) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + (paramString);
    }
}
