/*
 * Response envelope filled by ApiResultFunc and read by the handling functions; isOk holds only
 * when ret equals 1001.
 */
package com.ixlevex.http.model;

import java.io.Serializable;

public class AppResponseBody<T> implements Serializable {

    public String errorcode;
    public String time;
    public int type;
    public String content;
    public String user_id;
    public ExtraInfo extra;
    public String code;
    public T data;
    public int ret;
    public boolean isOk() {
        return ret == 1001;
    }

    public static class ExtraInfo{
        public int max_black;
        public long active_time;
    }
}
