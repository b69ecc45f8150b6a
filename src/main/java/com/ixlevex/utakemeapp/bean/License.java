package com.ixlevex.utakemeapp.bean;

/**
 * License file and its time, both held as strings.
 */
public class License {
    public String license_file;
    public String license_time;
}
