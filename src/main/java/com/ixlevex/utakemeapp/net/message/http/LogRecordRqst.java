/*
 * Request naming a log file and a bug type; bug_type stays 0 unless it is set.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LogRecordRqst extends BaseRqst {

    public String file_name;
    public int bug_type;

    public LogRecordRqst(String file_name) {
        this.file_name = file_name;
    }

    public LogRecordRqst() {
    }
}
