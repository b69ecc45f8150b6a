/*
 * Carries an envelope's error fields into a ServerException. The six-argument constructor copies
 * the references as given, so extra stays shared with its source envelope.
 */
package com.ixlevex.http.model;

public class BackData {

    public String errorCode;

    public String time;

    public int type;

    public String content;

    public String user_id;

    public AppResponseBody.ExtraInfo extra;

    public BackData(String errorCode, String time, int type, String content, String user_id, AppResponseBody.ExtraInfo extra) {
        this.errorCode = errorCode;
        this.time = time;
        this.type = type;
        this.content = content;
        this.user_id = user_id;
        this.extra = extra;
    }

    public BackData() {
    }
}
