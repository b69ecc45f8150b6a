/*
 * Serializable sticker record holding its name, a path and a local path.
 */
package com.ixlevex.zego.bean;

import java.io.Serializable;

public class StickerBaseModel implements Serializable {
    public String localPath;
    public String name;
    public String path;
}
