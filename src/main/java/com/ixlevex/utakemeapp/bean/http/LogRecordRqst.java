/*
 * Log record request naming a file; the empty constructor leaves file_name null.
 */
package com.ixlevex.utakemeapp.bean.http;

public class LogRecordRqst extends BaseRqst{

    public String file_name;

    public LogRecordRqst(String fileName) {
        this.file_name = fileName;
    }


    public LogRecordRqst() {
    }

}
