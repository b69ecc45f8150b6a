/*
 * Converts bytes to and from Base64 text with '=' padding by shifting bits directly.
 */
package im.zego.realtimetranslation.util;

public final class Base64Util {

    public static String encode(byte[] inputBytes) {
        StringBuilder builder = new StringBuilder();
        byte previousByte = 0;
        byte currentByte;
        int mode = 2;
        // Each group of three bytes yields four characters. Byte 0 gives its top six bits. Byte 1
        // joins the low two bits of byte 0 with its own top four bits. Byte 2 joins the low four
        // bits of byte 1 with its own top two bits, then adds its low six bits.
        for (int i = 0; i < inputBytes.length; i++) {
            mode = i % 3;
            if (mode == 0) {
                builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((inputBytes[i] >> 2) & 63));
            } else if (mode == 1) {
                currentByte = inputBytes[i];
                builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((previousByte << 4 | (currentByte >> 4) & 15) & 63));
            } else {
                currentByte = inputBytes[i];
                builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((previousByte << 2 | (currentByte >> 6) & 3) & 63));
                builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(currentByte & 63));
            }
            previousByte = inputBytes[i];
        }
        // mode is the position of the last byte within its group. A length of 1 leaves mode 0 and
        // adds one character plus "==". A length of 2 leaves mode 1 and adds one character plus
        // "=". A multiple of three adds nothing, and so does empty input, where mode stays 2 and
        // "" is returned.
        if (mode == 0) {
            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(previousByte << 4 & 60));
            builder.append("==");
        } else if (mode == 1) {
            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(previousByte << 2 & 63));
            builder.append('=');
        }
        return builder.toString();
    }

    public static byte[] decode(String inputString) {
        String base = "";
        // Padding characters are skipped, and every other character becomes its six-bit index, so
        // the input must use only alphabet characters and '='.
        for (int i = 0; i < inputString.length(); i++) {
            if (inputString.charAt(i) != '=') {
                String num = Integer.toBinaryString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(inputString.charAt(i)));
                while (num.length() != 6) {
                    num = "0" + num;
                }
                base += num;
            }
        }
        // Trailing bits that do not fill a byte are cut. For example, two characters give 12 bits,
        // which are trimmed to 8, producing one byte.
        base = base.substring(0, base.length() - base.length() % 8);
        byte[] outputBytes = new byte[base.length() / 8];
        for (int i = 0; i < base.length() / 8; i++) {
            // Values from 128 to 255 become negative when cast to byte, which keeps the bit
            // pattern.
            outputBytes[i] = (byte) Integer.parseInt(base.substring(i * 8, (i + 1) * 8), 2);
        }
        return outputBytes;
    }
}
