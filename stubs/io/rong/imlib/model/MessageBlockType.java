/* Stand-in for RongCloud IM SDK (io.rong.imlib.model.MessageBlockType), not served by any registry: only the members this project calls. */
package io.rong.imlib.model;

/** Why the server held a message back instead of delivering it. */
public enum MessageBlockType {
    UNKNOWN(0), BLOCK_GLOBAL(1), BLOCK_CUSTOM(2), BLOCK_THIRD_PATY(3);

    private final int value;

    MessageBlockType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
