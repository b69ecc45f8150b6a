/*
 * Builds ImageFrameHandler frame players at 24 fps with looping and the LRU cache off: one from a
 * zip named after the animation under the app's data path, played once, and one from an asset
 * file, played five times.
 */
package com.ixlevex.utakemeapp.helper;

import com.mrwang.imageframe.ImageFrameHandler;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.util.AppUtil;

import java.io.File;

public class AnimateHelper {

    public static ImageFrameHandler getImageHandler(String englishName) {
        try {
            // The zip path is the save directory, a separator, the name and ".zip"; for the name
            // "rose" it ends in "/rose.zip".
            return new ImageFrameHandler.FileHandlerBuilder(Url.saveDataPath + File.separator + englishName + ".zip")
                    .setFps(24)
                    .setLoop(false)
                    .openLruCache(false)
                    .build().setPlayCount(1);
        } catch (Exception e) {
            // Any exception while building is printed and null is returned, so callers get null
            // rather than an exception.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the zip version, this one catches nothing, so a build failure reaches the caller.
     */
    public static ImageFrameHandler getImageHandlerAsset(String fileName) {
        return new ImageFrameHandler.AssetsHandlerBuilder(fileName, AppUtil.getApp())
                .setFps(24)
                .setLoop(false)
                .openLruCache(false)
                .build().setPlayCount(5);
    }
}
