/* Stand-in for RongCloud IM SDK (io.rong.imlib.IRongCoreEnum), not served by any registry: only the members this project calls. */
package io.rong.imlib;

public interface IRongCoreEnum {

    /** The same failures as {@link RongIMClient.ErrorCode}, for the core-level callbacks. */
    enum CoreErrorCode {
        UNKNOWN(-1, "unknown"),
        IPC_DISCONNECT(-2, "not connected"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_MESSAGE_NOT_EXIST(33004, "message not found");

        private final int code;
        private final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }

        static CoreErrorCode of(RongIMClient.ErrorCode e) {
            for (CoreErrorCode c : values()) {
                if (c.code == e.getValue()) {
                    return c;
                }
            }
            return UNKNOWN;
        }
    }
}
