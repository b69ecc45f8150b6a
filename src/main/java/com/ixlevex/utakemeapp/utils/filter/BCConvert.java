package com.ixlevex.utakemeapp.utils.filter;

/**
 * 全角/半角转换
 * <p>
 * Full-width ASCII (U+FF01 to U+FF5E) sits 0xFEE0 above the printable ASCII range, and the
 * ideographic space U+3000 matches the space.
 */
public class BCConvert {
    private static final char SBC_CHAR_START = 65281;
    private static final char SBC_CHAR_END = 65374;
    private static final int CONVERT_STEP = 65248;
    private static final char SBC_SPACE = 12288;
    private static final char DBC_SPACE = ' ';

    /**
     * A full-width character as its half-width one; other characters stay as they are. For example
     * 'Ａ' (U+FF21) gives 'A'.
     */
    public static int qj2bj(char src) {
        if (src >= SBC_CHAR_START && src <= SBC_CHAR_END) {
            return src - CONVERT_STEP;
        }
        if (src == SBC_SPACE) {
            return DBC_SPACE;
        }
        return src;
    }
}
