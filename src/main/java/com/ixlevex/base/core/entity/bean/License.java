package com.ixlevex.base.core.entity.bean;

/**
 * License file and its time, both held as strings, plus the beauty filter licence.
 */
public class License {
    public String license_file;
    public String license_time;
    public String license_faceunity;//美颜license
}
