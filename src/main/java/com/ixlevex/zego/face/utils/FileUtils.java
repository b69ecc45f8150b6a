/*
 * Copies one folder of packaged assets into the app's private files directory, so later calls find
 * the files already there and skip them. The folder path is returned in every case, even when
 * listing, creating the folder or a copy fails, so callers must not take the returned path as
 * proof that the files exist.
 */
package com.ixlevex.zego.face.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.ixlevex.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the beauty models shipped in assets to the app's files, where the engine reads them.
 */
public class FileUtils {

    /**
     * Copies every file of assets/&lt;dirName&gt; to files/&lt;dirName&gt;, skipping files already copied,
     * and returns that folder's path.
     */
    public static String initFilerData(Context context, String dirName) {
        File targetDir = new File(context.getFilesDir(), dirName);
        AssetManager assetManager = context.getAssets();
        String[] names;
        try {
            names = assetManager.list(dirName);
        } catch (IOException e) {
            LogUtil.e("FileUtils initFilerData list " + dirName + " error: " + e.getMessage());
            return targetDir.getPath();
        }
        // An asset folder that is missing or empty lists as no names, so no target folder is
        // created.
        if (names == null || names.length == 0) {
            return targetDir.getPath();
        }
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            return targetDir.getPath();
        }
        for (String name : names) {
            File target = new File(targetDir, name);
            // Only existence and a non-zero length are checked, not content, so a zero-length
            // leftover is copied again.
            if (target.exists() && target.length() > 0) {
                continue;
            }
            copyAsset(assetManager, dirName + "/" + name, target);
        }
        return targetDir.getPath();
    }

    private static void copyAsset(AssetManager assetManager, String assetPath, File target) {
        try (InputStream in = assetManager.open(assetPath);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            LogUtil.e("FileUtils copy " + assetPath + " error: " + e.getMessage());
            // A failed copy deletes the partial file, so the next call sees it as missing and
            // retries it.
            target.delete();
        }
    }
}
