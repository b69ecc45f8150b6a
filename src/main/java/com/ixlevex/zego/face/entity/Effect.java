package com.ixlevex.zego.face.entity;

import java.io.Serializable;

/**
 * A sticker effect: its bundle name, icon, local path, how many faces it follows and its type.
 * Type 0 means no effect (the "none" entry).
 */
public class Effect implements Serializable {

    public static final int EFFECT_TYPE_NONE = 0;
    public static final int EFFECT_TYPE_NORMAL = 1;

    private String bundleName;
    private int iconId;
    private String path;
    private int maxFace;
    private int effectType;
    private int description;

    public Effect(String bundleName, int iconId, String path, int maxFace, int effectType, int description) {
        this.bundleName = bundleName;
        this.iconId = iconId;
        this.path = path;
        this.maxFace = maxFace;
        this.effectType = effectType;
        this.description = description;
    }

    public String bundleName() {
        return bundleName;
    }

    public int iconId() {
        return iconId;
    }

    public String path() {
        return path;
    }

    public int maxFace() {
        return maxFace;
    }

    public int effectType() {
        return effectType;
    }

    public int description() {
        return description;
    }
}
