/*
 * Carries the result of a recording, as a status code and file path, which CallData posts with
 * event 1005; codes 1 to 4 are failures and 6 marks a normal stop.
 */
package com.ixlevex.utakemeapp.data.center.call;

public class CallRecordResult {
    public static final int SUCCESS = 0;
    public static final int ERROR_PATH_TOO_LONG = 1; // 路径错误
    public static final int ERROR_CONTEXT_FAIL = 2; // 创建录制context错误
    public static final int ERROR_FILE_OPEN_FAIL = 3; // 打开文件错误
    public static final int ERROR_FILE_WRITE_FAIL = 4; // 写入文件错误

    public static final int CODE_RECORD_FINISHED = 6;

    public int code;
    public String storagePath;
}
