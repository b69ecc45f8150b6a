/*
 * Holds a code and message plus a nested more_data object whose only field is a status string.
 */
package com.ixlevex.utakemeapp.bean;

public class CheckServeResp {

    public int code;
    public String message;

    public ThirdData more_data;

    public static class ThirdData {
        public String status;
    }
}
