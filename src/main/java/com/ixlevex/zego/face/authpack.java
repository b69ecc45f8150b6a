/*
 * Turns text and hashes into byte arrays, and logs long strings in pieces. sha1_32 reduces any
 * byte array to a 32-bit int taken from the start of its SHA-1 digest. buildPayload calls sha1_32
 * after each single-byte change to a 1271-byte array and keeps the first candidate whose hash
 * matches a constant, so the positions have to be settled strictly in ascending order.
 * parseByteArray first logs its input through printMore, then converts a comma-separated list of
 * decimal numbers into bytes. All methods are static and share no fields, so calls need no setup
 * and no particular order.
 */
package com.ixlevex.zego.face;

import com.ixlevex.util.LogUtil;

import java.security.MessageDigest;

/**
 * Holds only static helpers and no fields, so nothing has to be created or initialised before any
 * method is called.
 */
public class authpack {

    // First four bytes of the SHA-1 digest as a big-endian int, or 0 if hashing fails.
    public static int sha1_32(byte[] input){
        // Starts at 0, so any exception from the digest step leaves 0 as the returned value. A
        // real digest can also produce 0, so a 0 result does not by itself mean failure.
        int result = 0;
        try {
            // Each call gets a fresh MessageDigest, so calls share no digest state and one call
            // cannot leave data behind for the next.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // Hashes the whole input regardless of its length. SHA-1 always yields 20 bytes, so
            // the indices 0 to 3 read below always exist.
            byte[] digest = md.digest(input);

            // Masking with 0xff stops sign extension, and the shifts place each byte in its own 8
            // bits, so the additions never carry and act like a bitwise OR. For example, digest
            // bytes 0x12, 0x34, 0x56, 0x78 give 0x12345678 = 305419896. If the first byte is 0x80
            // or higher, the int comes out negative.
            result = ((digest[0] & 0xff) << 24) +
                    ((digest[1] & 0xff) << 16) +
                    ((digest[2] & 0xff) << 8) +
                    ((digest[3] & 0xff) << 0);
        } catch (Exception e) {
        }

        // Returns the first 32 bits of the digest, or the initial 0 when the try block failed.
        return result;
    }

    /**
     * Writes a string to the error log in chunks of at most 2000 characters each. Full
     * 2000-character chunks get the "checkListSize : " prefix, and the final piece of 2000 or
     * fewer gets the "<= SEG_LENGTH" prefix. For example, 4500 characters log as 2000 + 2000 +
     * 500, and exactly 4000 log as 2000 followed by a final 2000. A null string throws on
     * length().
     */
    public static void printMore(String str) {
        // Chunk size in characters. Anything this long or shorter is logged in a single call.
        int SEG_LENGTH = 2000;

        // Runs only while more than one full chunk remains, so an empty or short string skips
        // straight to the final log call.
        while (str.length() > SEG_LENGTH) {
            // Logs the first 2000 characters before str is reassigned below to the rest of the
            // text.
            LogUtil.e("checkListSize : " + str.substring(0, SEG_LENGTH));
            if ((str = str.substring(SEG_LENGTH)).isEmpty()) {
                return;
            }
        }
        // Logs whatever is left, which is between 0 and 2000 characters. An empty input logs just
        // the prefix.
        LogUtil.e("checkListSize <= SEG_LENGTH : " + str);
    }
    /**
     * Converts text such as "12,-5,127" into the bytes {12, -5, 127}. The whole input is logged
     * first. The result always has exactly as many bytes as there are tokens after the split.
     */
    public static byte[] parseByteArray(String sign) {
        // Logging comes before parsing, so the input reaches the log even when parsing then
        // throws.
        printMore(sign);
        // String.split drops trailing empty tokens, so "1,2," yields two tokens. A leading or
        // doubled comma, or an empty input, leaves an empty token that fails to parse below.
        String[] signStrings = sign.split(",");
        byte[] signBytes = new byte[signStrings.length];
        for (int i = 0; i < signStrings.length; i++) {
            // Byte.parseByte accepts only decimal values from -128 to 127 with no surrounding
            // spaces. "128" or " 2" throws NumberFormatException, and that exception propagates to
            // the caller.
            signBytes[i] = Byte.parseByte(signStrings[i]);
        }
        // A new array on each call, filled in token order.
        return signBytes;
    }

    // Rebuilds the array byte by byte: each position takes the first candidate value
    // for which the hash of the whole array so far matches the expected value.
    public static byte[] buildPayload() {
        // Java zero-fills new arrays. Each hash check below covers all 1271 bytes, so every check
        // also includes the positions not yet filled, which are still 0. The expected constants
        // therefore only hold if the positions are filled in exactly this ascending order.
        byte[] ret = new byte[1271];
        // Position 0 tries 17 values, -128 through -112. Its hash covers this byte plus 1270 zero
        // bytes.
        for (int i = -128; i < -111; i++) {
            ret[0] = (byte) i;
            // The break keeps the value that matched. Without it, the loop would go on and
            // overwrite the match with the last candidate in the range.
            if (sha1_32(ret) == 622741043) {
                break;
            }
        }
        // Tries 28 candidates, -102 through -75, with ret[0] already fixed. Every later check
        // depends on all the earlier choices, so changing one constant or range shifts every match
        // after it.
        for (int i = -102; i < -74; i++) {
            ret[1] = (byte) i;
            if (sha1_32(ret) == 1469435147) {
                break;
            }
        }
        // Eleven candidates, -128 to -118. If none matches, the byte keeps the last value tried,
        // -118, and the method carries on without reporting anything.
        for (int i = -128; i < -117; i++) {
            ret[2] = (byte) i;
            if (sha1_32(ret) == -1039001749) {
                break;
            }
        }
        // Eleven positive candidates, 59 to 69.
        for (int i = 59; i < 70; i++) {
            ret[3] = (byte) i;
            if (sha1_32(ret) == -1711670394) {
                break;
            }
        }
        for (int i = -80; i < -69; i++) {
            ret[4] = (byte) i;
            if (sha1_32(ret) == -1883348542) {
                break;
            }
        }
        // Thirteen candidates, 113 to 125.
        for (int i = 113; i < 126; i++) {
            ret[5] = (byte) i;
            if (sha1_32(ret) == 737068346) {
                break;
            }
        }
        // The bound of 128 makes 127, the largest byte value, the last candidate, so the (byte)
        // cast never wraps. The range holds 27 values, 101 to 127.
        for (int i = 101; i < 128; i++) {
            ret[6] = (byte) i;
            if (sha1_32(ret) == -1541999610) {
                break;
            }
        }
        for (int i = -48; i < -33; i++) {
            ret[7] = (byte) i;
            if (sha1_32(ret) == 1802259250) {
                break;
            }
        }
        // Sixteen candidates, 88 to 103.
        for (int i = 88; i < 104; i++) {
            ret[8] = (byte) i;
            if (sha1_32(ret) == 1776964600) {
                break;
            }
        }
        for (int i = 108; i < 127; i++) {
            ret[9] = (byte) i;
            if (sha1_32(ret) == 1725401850) {
                break;
            }
        }
        for (int i = 78; i < 100; i++) {
            ret[10] = (byte) i;
            if (sha1_32(ret) == -518173296) {
                break;
            }
        }
        for (int i = 66; i < 80; i++) {
            ret[11] = (byte) i;
            if (sha1_32(ret) == -1818167877) {
                break;
            }
        }
        for (int i = -105; i < -97; i++) {
            ret[12] = (byte) i;
            if (sha1_32(ret) == 965539480) {
                break;
            }
        }
        for (int i = 72; i < 88; i++) {
            ret[13] = (byte) i;
            if (sha1_32(ret) == -1620839077) {
                break;
            }
        }
        for (int i = 5; i < 14; i++) {
            ret[14] = (byte) i;
            if (sha1_32(ret) == -1889194759) {
                break;
            }
        }
        // Another range ending at the byte maximum: 27 values, 101 to 127.
        for (int i = 101; i < 128; i++) {
            ret[15] = (byte) i;
            if (sha1_32(ret) == -1699292437) {
                break;
            }
        }
        // This range spans zero, -14 to 14, which is 29 candidates. Trying 0 still recomputes the
        // hash even though 0 is the byte's current value.
        for (int i = -14; i < 15; i++) {
            ret[16] = (byte) i;
            if (sha1_32(ret) == 1968033269) {
                break;
            }
        }
        for (int i = -37; i < -16; i++) {
            ret[17] = (byte) i;
            if (sha1_32(ret) == -505795549) {
                break;
            }
        }
        for (int i = -13; i < -2; i++) {
            ret[18] = (byte) i;
            if (sha1_32(ret) == 2044810868) {
                break;
            }
        }
        for (int i = 105; i < 117; i++) {
            ret[19] = (byte) i;
            if (sha1_32(ret) == -1118876127) {
                break;
            }
        }
        for (int i = -55; i < -27; i++) {
            ret[20] = (byte) i;
            if (sha1_32(ret) == 1894441486) {
                break;
            }
        }
        for (int i = -120; i < -93; i++) {
            ret[21] = (byte) i;
            if (sha1_32(ret) == -1520323880) {
                break;
            }
        }
        for (int i = -100; i < -93; i++) {
            ret[22] = (byte) i;
            if (sha1_32(ret) == 693832499) {
                break;
            }
        }
        // Eighteen candidates, 36 to 53.
        for (int i = 36; i < 54; i++) {
            ret[23] = (byte) i;
            if (sha1_32(ret) == -1397251998) {
                break;
            }
        }
        for (int i = -49; i < -37; i++) {
            ret[24] = (byte) i;
            if (sha1_32(ret) == -1007933371) {
                break;
            }
        }
        // Only four candidates, -31 to -28, so at most four digests are computed for this
        // position.
        for (int i = -31; i < -27; i++) {
            ret[25] = (byte) i;
            if (sha1_32(ret) == -458809870) {
                break;
            }
        }
        for (int i = -128; i < -109; i++) {
            ret[26] = (byte) i;
            if (sha1_32(ret) == -673116916) {
                break;
            }
        }
        for (int i = -118; i < -98; i++) {
            ret[27] = (byte) i;
            if (sha1_32(ret) == -1887251013) {
                break;
            }
        }
        for (int i = 48; i < 76; i++) {
            ret[28] = (byte) i;
            if (sha1_32(ret) == 215463867) {
                break;
            }
        }
        for (int i = -57; i < -32; i++) {
            ret[29] = (byte) i;
            if (sha1_32(ret) == 256940056) {
                break;
            }
        }
        for (int i = -68; i < -59; i++) {
            ret[30] = (byte) i;
            if (sha1_32(ret) == 726813526) {
                break;
            }
        }
        for (int i = -80; i < -65; i++) {
            ret[31] = (byte) i;
            if (sha1_32(ret) == -977888326) {
                break;
            }
        }
        // Eight candidates, 104 to 111.
        for (int i = 104; i < 112; i++) {
            ret[32] = (byte) i;
            if (sha1_32(ret) == 1738798522) {
                break;
            }
        }
        for (int i = 65; i < 82; i++) {
            ret[33] = (byte) i;
            if (sha1_32(ret) == -656905184) {
                break;
            }
        }
        // Three candidates: 110, 111 and 112.
        for (int i = 110; i < 113; i++) {
            ret[34] = (byte) i;
            if (sha1_32(ret) == 800827761) {
                break;
            }
        }
        for (int i = -90; i < -60; i++) {
            ret[35] = (byte) i;
            if (sha1_32(ret) == 1256259894) {
                break;
            }
        }
        for (int i = 103; i < 119; i++) {
            ret[36] = (byte) i;
            if (sha1_32(ret) == -1334139087) {
                break;
            }
        }
        for (int i = 21; i < 48; i++) {
            ret[37] = (byte) i;
            if (sha1_32(ret) == -1796295639) {
                break;
            }
        }
        for (int i = -102; i < -82; i++) {
            ret[38] = (byte) i;
            if (sha1_32(ret) == 174541688) {
                break;
            }
        }
        for (int i = 108; i < 127; i++) {
            ret[39] = (byte) i;
            if (sha1_32(ret) == 288968235) {
                break;
            }
        }
        // Five candidates at the bottom of the byte range, -128 to -124.
        for (int i = -128; i < -123; i++) {
            ret[40] = (byte) i;
            if (sha1_32(ret) == 308499892) {
                break;
            }
        }
        // Thirteen candidates, 1 to 13. The range leaves out 0, so the zero-filled value is never
        // accepted here.
        for (int i = 1; i < 14; i++) {
            ret[41] = (byte) i;
            if (sha1_32(ret) == 1850771978) {
                break;
            }
        }
        for (int i = 67; i < 73; i++) {
            ret[42] = (byte) i;
            if (sha1_32(ret) == 1826165980) {
                break;
            }
        }
        for (int i = -51; i < -32; i++) {
            ret[43] = (byte) i;
            if (sha1_32(ret) == 23612646) {
                break;
            }
        }
        for (int i = -128; i < -122; i++) {
            ret[44] = (byte) i;
            if (sha1_32(ret) == 406155780) {
                break;
            }
        }
        for (int i = 55; i < 75; i++) {
            ret[45] = (byte) i;
            if (sha1_32(ret) == 1435515526) {
                break;
            }
        }
        for (int i = 79; i < 94; i++) {
            ret[46] = (byte) i;
            if (sha1_32(ret) == -1770495352) {
                break;
            }
        }
        for (int i = -90; i < -64; i++) {
            ret[47] = (byte) i;
            if (sha1_32(ret) == 596058199) {
                break;
            }
        }
        for (int i = -98; i < -82; i++) {
            ret[48] = (byte) i;
            if (sha1_32(ret) == 1433370271) {
                break;
            }
        }
        // Thirty candidates, 78 to 107, one of the wider searches.
        for (int i = 78; i < 108; i++) {
            ret[49] = (byte) i;
            if (sha1_32(ret) == -2115729239) {
                break;
            }
        }
        for (int i = -47; i < -31; i++) {
            ret[50] = (byte) i;
            if (sha1_32(ret) == 1271351384) {
                break;
            }
        }
        for (int i = -23; i < -1; i++) {
            ret[51] = (byte) i;
            if (sha1_32(ret) == -530932439) {
                break;
            }
        }
        for (int i = -49; i < -41; i++) {
            ret[52] = (byte) i;
            if (sha1_32(ret) == -531793467) {
                break;
            }
        }
        for (int i = -43; i < -23; i++) {
            ret[53] = (byte) i;
            if (sha1_32(ret) == 494521246) {
                break;
            }
        }
        for (int i = 37; i < 57; i++) {
            ret[54] = (byte) i;
            if (sha1_32(ret) == -1357839553) {
                break;
            }
        }
        for (int i = 22; i < 33; i++) {
            ret[55] = (byte) i;
            if (sha1_32(ret) == 2103422963) {
                break;
            }
        }
        // Starts at 0, the value the position already holds, and tries 17 values up to 16.
        for (int i = 0; i < 17; i++) {
            ret[56] = (byte) i;
            if (sha1_32(ret) == -2115045817) {
                break;
            }
        }
        for (int i = 11; i < 27; i++) {
            ret[57] = (byte) i;
            if (sha1_32(ret) == 1551809558) {
                break;
            }
        }
        // Eighteen candidates, -105 to -88.
        for (int i = -105; i < -87; i++) {
            ret[58] = (byte) i;
            if (sha1_32(ret) == -727134003) {
                break;
            }
        }
        for (int i = -128; i < -109; i++) {
            ret[59] = (byte) i;
            if (sha1_32(ret) == 204984812) {
                break;
            }
        }
        for (int i = 73; i < 78; i++) {
            ret[60] = (byte) i;
            if (sha1_32(ret) == 511931625) {
                break;
            }
        }
        for (int i = -89; i < -65; i++) {
            ret[61] = (byte) i;
            if (sha1_32(ret) == -96586493) {
                break;
            }
        }
        for (int i = -42; i < -23; i++) {
            ret[62] = (byte) i;
            if (sha1_32(ret) == 332700621) {
                break;
            }
        }
        for (int i = -108; i < -91; i++) {
            ret[63] = (byte) i;
            if (sha1_32(ret) == 983497324) {
                break;
            }
        }
        // Starts at 0 again and tries 16 values, 0 to 15.
        for (int i = 0; i < 16; i++) {
            ret[64] = (byte) i;
            if (sha1_32(ret) == -469058018) {
                break;
            }
        }
        // Thirteen candidates, 115 to 127.
        for (int i = 115; i < 128; i++) {
            ret[65] = (byte) i;
            if (sha1_32(ret) == -1830097947) {
                break;
            }
        }
        for (int i = 69; i < 94; i++) {
            ret[66] = (byte) i;
            if (sha1_32(ret) == 491734795) {
                break;
            }
        }
        for (int i = -56; i < -42; i++) {
            ret[67] = (byte) i;
            if (sha1_32(ret) == 222418669) {
                break;
            }
        }
        for (int i = 12; i < 35; i++) {
            ret[68] = (byte) i;
            if (sha1_32(ret) == -1768242889) {
                break;
            }
        }
        for (int i = -25; i < -12; i++) {
            ret[69] = (byte) i;
            if (sha1_32(ret) == -1862616765) {
                break;
            }
        }
        for (int i = 75; i < 90; i++) {
            ret[70] = (byte) i;
            if (sha1_32(ret) == -758311914) {
                break;
            }
        }
        // Only two candidates, 96 and 97, so this step costs at most two full-array digests.
        for (int i = 96; i < 98; i++) {
            ret[71] = (byte) i;
            if (sha1_32(ret) == -2081455039) {
                break;
            }
        }
        for (int i = -90; i < -79; i++) {
            ret[72] = (byte) i;
            if (sha1_32(ret) == 384353197) {
                break;
            }
        }
        for (int i = 64; i < 82; i++) {
            ret[73] = (byte) i;
            if (sha1_32(ret) == -457512118) {
                break;
            }
        }
        for (int i = -89; i < -71; i++) {
            ret[74] = (byte) i;
            if (sha1_32(ret) == -1168378852) {
                break;
            }
        }
        // Fourteen candidates ending at the byte maximum, 114 to 127.
        for (int i = 114; i < 128; i++) {
            ret[75] = (byte) i;
            if (sha1_32(ret) == -692228859) {
                break;
            }
        }
        for (int i = 85; i < 107; i++) {
            ret[76] = (byte) i;
            if (sha1_32(ret) == -172634659) {
                break;
            }
        }
        for (int i = -119; i < -99; i++) {
            ret[77] = (byte) i;
            if (sha1_32(ret) == 995618785) {
                break;
            }
        }
        for (int i = 80; i < 86; i++) {
            ret[78] = (byte) i;
            if (sha1_32(ret) == 2128464851) {
                break;
            }
        }
        for (int i = -106; i < -85; i++) {
            ret[79] = (byte) i;
            if (sha1_32(ret) == 655409379) {
                break;
            }
        }
        for (int i = -77; i < -70; i++) {
            ret[80] = (byte) i;
            if (sha1_32(ret) == -1643035545) {
                break;
            }
        }
        for (int i = 88; i < 101; i++) {
            ret[81] = (byte) i;
            if (sha1_32(ret) == 1947191653) {
                break;
            }
        }
        // Three candidates, 119 to 121.
        for (int i = 119; i < 122; i++) {
            ret[82] = (byte) i;
            if (sha1_32(ret) == 302496090) {
                break;
            }
        }
        for (int i = 38; i < 58; i++) {
            ret[83] = (byte) i;
            if (sha1_32(ret) == 191522613) {
                break;
            }
        }
        for (int i = 106; i < 121; i++) {
            ret[84] = (byte) i;
            if (sha1_32(ret) == 591450967) {
                break;
            }
        }
        for (int i = 23; i < 41; i++) {
            ret[85] = (byte) i;
            if (sha1_32(ret) == -847379148) {
                break;
            }
        }
        for (int i = 46; i < 60; i++) {
            ret[86] = (byte) i;
            if (sha1_32(ret) == -325418637) {
                break;
            }
        }
        for (int i = 29; i < 59; i++) {
            ret[87] = (byte) i;
            if (sha1_32(ret) == -1648309379) {
                break;
            }
        }
        for (int i = 57; i < 79; i++) {
            ret[88] = (byte) i;
            if (sha1_32(ret) == 376571682) {
                break;
            }
        }
        for (int i = 57; i < 78; i++) {
            ret[89] = (byte) i;
            if (sha1_32(ret) == 905376647) {
                break;
            }
        }
        for (int i = -91; i < -77; i++) {
            ret[90] = (byte) i;
            if (sha1_32(ret) == 418000864) {
                break;
            }
        }
        for (int i = 53; i < 77; i++) {
            ret[91] = (byte) i;
            if (sha1_32(ret) == 1143426117) {
                break;
            }
        }
        // Spans zero from -4 to 13, which is 18 candidates.
        for (int i = -4; i < 14; i++) {
            ret[92] = (byte) i;
            if (sha1_32(ret) == -51882917) {
                break;
            }
        }
        for (int i = 10; i < 23; i++) {
            ret[93] = (byte) i;
            if (sha1_32(ret) == 1361404385) {
                break;
            }
        }
        for (int i = -67; i < -52; i++) {
            ret[94] = (byte) i;
            if (sha1_32(ret) == 1345054172) {
                break;
            }
        }
        for (int i = 74; i < 101; i++) {
            ret[95] = (byte) i;
            if (sha1_32(ret) == -609601566) {
                break;
            }
        }
        for (int i = -32; i < -24; i++) {
            ret[96] = (byte) i;
            if (sha1_32(ret) == -1069961358) {
                break;
            }
        }
        for (int i = -30; i < -10; i++) {
            ret[97] = (byte) i;
            if (sha1_32(ret) == 1071650185) {
                break;
            }
        }
        for (int i = -118; i < -93; i++) {
            ret[98] = (byte) i;
            if (sha1_32(ret) == 390432759) {
                break;
            }
        }
        // Eighteen candidates, 110 to 127.
        for (int i = 110; i < 128; i++) {
            ret[99] = (byte) i;
            if (sha1_32(ret) == -1005639863) {
                break;
            }
        }
        for (int i = -47; i < -32; i++) {
            ret[100] = (byte) i;
            if (sha1_32(ret) == 530382210) {
                break;
            }
        }
        for (int i = -40; i < -21; i++) {
            ret[101] = (byte) i;
            if (sha1_32(ret) == 795403280) {
                break;
            }
        }
        for (int i = 12; i < 29; i++) {
            ret[102] = (byte) i;
            if (sha1_32(ret) == -205977462) {
                break;
            }
        }
        for (int i = 47; i < 71; i++) {
            ret[103] = (byte) i;
            if (sha1_32(ret) == -1019264431) {
                break;
            }
        }
        for (int i = -64; i < -37; i++) {
            ret[104] = (byte) i;
            if (sha1_32(ret) == -396305798) {
                break;
            }
        }
        for (int i = -30; i < -15; i++) {
            ret[105] = (byte) i;
            if (sha1_32(ret) == 154937620) {
                break;
            }
        }
        for (int i = -128; i < -104; i++) {
            ret[106] = (byte) i;
            if (sha1_32(ret) == -380358136) {
                break;
            }
        }
        for (int i = -42; i < -15; i++) {
            ret[107] = (byte) i;
            if (sha1_32(ret) == -565229043) {
                break;
            }
        }
        // Six candidates, -40 to -35.
        for (int i = -40; i < -34; i++) {
            ret[108] = (byte) i;
            if (sha1_32(ret) == -900872810) {
                break;
            }
        }
        for (int i = 0; i < 15; i++) {
            ret[109] = (byte) i;
            if (sha1_32(ret) == -1179133540) {
                break;
            }
        }
        for (int i = -54; i < -32; i++) {
            ret[110] = (byte) i;
            if (sha1_32(ret) == 606775148) {
                break;
            }
        }
        for (int i = 2; i < 22; i++) {
            ret[111] = (byte) i;
            if (sha1_32(ret) == -123016982) {
                break;
            }
        }
        for (int i = -92; i < -63; i++) {
            ret[112] = (byte) i;
            if (sha1_32(ret) == -1263971361) {
                break;
            }
        }
        for (int i = -35; i < -19; i++) {
            ret[113] = (byte) i;
            if (sha1_32(ret) == 722440880) {
                break;
            }
        }
        for (int i = -98; i < -90; i++) {
            ret[114] = (byte) i;
            if (sha1_32(ret) == -969121364) {
                break;
            }
        }
        for (int i = 3; i < 18; i++) {
            ret[115] = (byte) i;
            if (sha1_32(ret) == -1849494941) {
                break;
            }
        }
        for (int i = 17; i < 31; i++) {
            ret[116] = (byte) i;
            if (sha1_32(ret) == -249852737) {
                break;
            }
        }
        for (int i = -32; i < -11; i++) {
            ret[117] = (byte) i;
            if (sha1_32(ret) == 1614008669) {
                break;
            }
        }
        for (int i = 43; i < 56; i++) {
            ret[118] = (byte) i;
            if (sha1_32(ret) == -523623130) {
                break;
            }
        }
        for (int i = 43; i < 63; i++) {
            ret[119] = (byte) i;
            if (sha1_32(ret) == -1152246393) {
                break;
            }
        }
        for (int i = -36; i < -23; i++) {
            ret[120] = (byte) i;
            if (sha1_32(ret) == -265396756) {
                break;
            }
        }
        for (int i = 84; i < 100; i++) {
            ret[121] = (byte) i;
            if (sha1_32(ret) == 1003994718) {
                break;
            }
        }
        for (int i = -75; i < -59; i++) {
            ret[122] = (byte) i;
            if (sha1_32(ret) == 1600555672) {
                break;
            }
        }
        for (int i = -100; i < -84; i++) {
            ret[123] = (byte) i;
            if (sha1_32(ret) == -573930898) {
                break;
            }
        }
        // Five candidates, 48 to 52.
        for (int i = 48; i < 53; i++) {
            ret[124] = (byte) i;
            if (sha1_32(ret) == 758492644) {
                break;
            }
        }
        for (int i = 110; i < 120; i++) {
            ret[125] = (byte) i;
            if (sha1_32(ret) == 775839596) {
                break;
            }
        }
        // Thirteen candidates, -11 to 1, which includes 0.
        for (int i = -11; i < 2; i++) {
            ret[126] = (byte) i;
            if (sha1_32(ret) == 1302092497) {
                break;
            }
        }
        for (int i = 118; i < 128; i++) {
            ret[127] = (byte) i;
            if (sha1_32(ret) == 836817849) {
                break;
            }
        }
        for (int i = -84; i < -62; i++) {
            ret[128] = (byte) i;
            if (sha1_32(ret) == 794968853) {
                break;
            }
        }
        for (int i = -59; i < -34; i++) {
            ret[129] = (byte) i;
            if (sha1_32(ret) == 1473108400) {
                break;
            }
        }
        for (int i = -52; i < -38; i++) {
            ret[130] = (byte) i;
            if (sha1_32(ret) == -1668255657) {
                break;
            }
        }
        for (int i = 70; i < 91; i++) {
            ret[131] = (byte) i;
            if (sha1_32(ret) == 274377532) {
                break;
            }
        }
        for (int i = -88; i < -74; i++) {
            ret[132] = (byte) i;
            if (sha1_32(ret) == -1341548291) {
                break;
            }
        }
        // Five candidates, 4 to 8.
        for (int i = 4; i < 9; i++) {
            ret[133] = (byte) i;
            if (sha1_32(ret) == -1814958284) {
                break;
            }
        }
        // Two candidates, -3 and -2. The bound -1 is excluded.
        for (int i = -3; i < -1; i++) {
            ret[134] = (byte) i;
            if (sha1_32(ret) == -1656927591) {
                break;
            }
        }
        for (int i = 62; i < 72; i++) {
            ret[135] = (byte) i;
            if (sha1_32(ret) == 442057752) {
                break;
            }
        }
        for (int i = -27; i < -11; i++) {
            ret[136] = (byte) i;
            if (sha1_32(ret) == 913062098) {
                break;
            }
        }
        for (int i = -82; i < -59; i++) {
            ret[137] = (byte) i;
            if (sha1_32(ret) == -14966826) {
                break;
            }
        }
        for (int i = -80; i < -62; i++) {
            ret[138] = (byte) i;
            if (sha1_32(ret) == 1549248957) {
                break;
            }
        }
        for (int i = 6; i < 20; i++) {
            ret[139] = (byte) i;
            if (sha1_32(ret) == -250960842) {
                break;
            }
        }
        for (int i = -80; i < -72; i++) {
            ret[140] = (byte) i;
            if (sha1_32(ret) == 635444752) {
                break;
            }
        }
        for (int i = -103; i < -92; i++) {
            ret[141] = (byte) i;
            if (sha1_32(ret) == 891339724) {
                break;
            }
        }
        for (int i = -125; i < -105; i++) {
            ret[142] = (byte) i;
            if (sha1_32(ret) == -1968586294) {
                break;
            }
        }
        for (int i = 95; i < 110; i++) {
            ret[143] = (byte) i;
            if (sha1_32(ret) == -1862359177) {
                break;
            }
        }
        // Twenty-two candidates, 106 to 127.
        for (int i = 106; i < 128; i++) {
            ret[144] = (byte) i;
            if (sha1_32(ret) == -712498375) {
                break;
            }
        }
        for (int i = 53; i < 62; i++) {
            ret[145] = (byte) i;
            if (sha1_32(ret) == -1693862068) {
                break;
            }
        }
        for (int i = -28; i < -10; i++) {
            ret[146] = (byte) i;
            if (sha1_32(ret) == -510149004) {
                break;
            }
        }
        for (int i = -75; i < -60; i++) {
            ret[147] = (byte) i;
            if (sha1_32(ret) == 1965146060) {
                break;
            }
        }
        for (int i = -112; i < -103; i++) {
            ret[148] = (byte) i;
            if (sha1_32(ret) == 942678110) {
                break;
            }
        }
        for (int i = 89; i < 111; i++) {
            ret[149] = (byte) i;
            if (sha1_32(ret) == -1757425145) {
                break;
            }
        }
        for (int i = 9; i < 29; i++) {
            ret[150] = (byte) i;
            if (sha1_32(ret) == 1793409393) {
                break;
            }
        }
        for (int i = -11; i < 4; i++) {
            ret[151] = (byte) i;
            if (sha1_32(ret) == 1131166838) {
                break;
            }
        }
        for (int i = -84; i < -72; i++) {
            ret[152] = (byte) i;
            if (sha1_32(ret) == -1060776615) {
                break;
            }
        }
        for (int i = -59; i < -50; i++) {
            ret[153] = (byte) i;
            if (sha1_32(ret) == 1409333721) {
                break;
            }
        }
        for (int i = -22; i < -7; i++) {
            ret[154] = (byte) i;
            if (sha1_32(ret) == 1401775792) {
                break;
            }
        }
        for (int i = 11; i < 39; i++) {
            ret[155] = (byte) i;
            if (sha1_32(ret) == -542178073) {
                break;
            }
        }
        for (int i = 4; i < 29; i++) {
            ret[156] = (byte) i;
            if (sha1_32(ret) == -401855428) {
                break;
            }
        }
        for (int i = 105; i < 125; i++) {
            ret[157] = (byte) i;
            if (sha1_32(ret) == 1690075175) {
                break;
            }
        }
        // Eighteen candidates, -70 to -53.
        for (int i = -70; i < -52; i++) {
            ret[158] = (byte) i;
            if (sha1_32(ret) == -1091442928) {
                break;
            }
        }
        for (int i = 9; i < 18; i++) {
            ret[159] = (byte) i;
            if (sha1_32(ret) == -818887216) {
                break;
            }
        }
        for (int i = -114; i < -97; i++) {
            ret[160] = (byte) i;
            if (sha1_32(ret) == 650381093) {
                break;
            }
        }
        // Starts at -127 rather than -128, so -128 is never tried for this position. That gives 12
        // candidates, up to -116.
        for (int i = -127; i < -115; i++) {
            ret[161] = (byte) i;
            if (sha1_32(ret) == -797093654) {
                break;
            }
        }
        for (int i = 30; i < 56; i++) {
            ret[162] = (byte) i;
            if (sha1_32(ret) == -1936916973) {
                break;
            }
        }
        for (int i = 101; i < 112; i++) {
            ret[163] = (byte) i;
            if (sha1_32(ret) == 951315720) {
                break;
            }
        }
        for (int i = 65; i < 78; i++) {
            ret[164] = (byte) i;
            if (sha1_32(ret) == -572271583) {
                break;
            }
        }
        for (int i = -14; i < -4; i++) {
            ret[165] = (byte) i;
            if (sha1_32(ret) == 923511510) {
                break;
            }
        }
        for (int i = -25; i < -7; i++) {
            ret[166] = (byte) i;
            if (sha1_32(ret) == 70197467) {
                break;
            }
        }
        for (int i = 33; i < 53; i++) {
            ret[167] = (byte) i;
            if (sha1_32(ret) == 94519260) {
                break;
            }
        }
        for (int i = 18; i < 45; i++) {
            ret[168] = (byte) i;
            if (sha1_32(ret) == -1591835971) {
                break;
            }
        }
        for (int i = -9; i < 17; i++) {
            ret[169] = (byte) i;
            if (sha1_32(ret) == -102066113) {
                break;
            }
        }
        for (int i = 14; i < 29; i++) {
            ret[170] = (byte) i;
            if (sha1_32(ret) == -1584765279) {
                break;
            }
        }
        for (int i = -22; i < -9; i++) {
            ret[171] = (byte) i;
            if (sha1_32(ret) == -2003909864) {
                break;
            }
        }
        for (int i = 61; i < 91; i++) {
            ret[172] = (byte) i;
            if (sha1_32(ret) == 405532306) {
                break;
            }
        }
        for (int i = -96; i < -75; i++) {
            ret[173] = (byte) i;
            if (sha1_32(ret) == 617502272) {
                break;
            }
        }
        for (int i = -101; i < -91; i++) {
            ret[174] = (byte) i;
            if (sha1_32(ret) == 455259540) {
                break;
            }
        }
        // Seven candidates, -25 to -19.
        for (int i = -25; i < -18; i++) {
            ret[175] = (byte) i;
            if (sha1_32(ret) == 1789169043) {
                break;
            }
        }
        for (int i = 19; i < 29; i++) {
            ret[176] = (byte) i;
            if (sha1_32(ret) == 1503571338) {
                break;
            }
        }
        for (int i = -128; i < -112; i++) {
            ret[177] = (byte) i;
            if (sha1_32(ret) == 727462980) {
                break;
            }
        }
        for (int i = -41; i < -24; i++) {
            ret[178] = (byte) i;
            if (sha1_32(ret) == 558768267) {
                break;
            }
        }
        for (int i = -108; i < -93; i++) {
            ret[179] = (byte) i;
            if (sha1_32(ret) == -348099513) {
                break;
            }
        }
        for (int i = -92; i < -76; i++) {
            ret[180] = (byte) i;
            if (sha1_32(ret) == -1168929560) {
                break;
            }
        }
        for (int i = -116; i < -106; i++) {
            ret[181] = (byte) i;
            if (sha1_32(ret) == -1297875308) {
                break;
            }
        }
        for (int i = -5; i < 22; i++) {
            ret[182] = (byte) i;
            if (sha1_32(ret) == -1518241723) {
                break;
            }
        }
        for (int i = 22; i < 40; i++) {
            ret[183] = (byte) i;
            if (sha1_32(ret) == 359125630) {
                break;
            }
        }
        for (int i = 42; i < 62; i++) {
            ret[184] = (byte) i;
            if (sha1_32(ret) == -1279512957) {
                break;
            }
        }
        for (int i = -28; i < -11; i++) {
            ret[185] = (byte) i;
            if (sha1_32(ret) == -1138828026) {
                break;
            }
        }
        // Eleven candidates, 117 to 127.
        for (int i = 117; i < 128; i++) {
            ret[186] = (byte) i;
            if (sha1_32(ret) == 941009653) {
                break;
            }
        }
        for (int i = -62; i < -54; i++) {
            ret[187] = (byte) i;
            if (sha1_32(ret) == 83905668) {
                break;
            }
        }
        for (int i = -8; i < 16; i++) {
            ret[188] = (byte) i;
            if (sha1_32(ret) == 820332947) {
                break;
            }
        }
        for (int i = -128; i < -109; i++) {
            ret[189] = (byte) i;
            if (sha1_32(ret) == 1947183251) {
                break;
            }
        }
        for (int i = -102; i < -87; i++) {
            ret[190] = (byte) i;
            if (sha1_32(ret) == 1463982853) {
                break;
            }
        }
        for (int i = 40; i < 56; i++) {
            ret[191] = (byte) i;
            if (sha1_32(ret) == 1222599463) {
                break;
            }
        }
        for (int i = 17; i < 27; i++) {
            ret[192] = (byte) i;
            if (sha1_32(ret) == -1487686365) {
                break;
            }
        }
        for (int i = 69; i < 86; i++) {
            ret[193] = (byte) i;
            if (sha1_32(ret) == -427908720) {
                break;
            }
        }
        for (int i = 72; i < 92; i++) {
            ret[194] = (byte) i;
            if (sha1_32(ret) == 1693711561) {
                break;
            }
        }
        // Five candidates, 68 to 72.
        for (int i = 68; i < 73; i++) {
            ret[195] = (byte) i;
            if (sha1_32(ret) == -1640311261) {
                break;
            }
        }
        for (int i = 43; i < 65; i++) {
            ret[196] = (byte) i;
            if (sha1_32(ret) == 924550335) {
                break;
            }
        }
        for (int i = -127; i < -116; i++) {
            ret[197] = (byte) i;
            if (sha1_32(ret) == 1100459132) {
                break;
            }
        }
        for (int i = -88; i < -81; i++) {
            ret[198] = (byte) i;
            if (sha1_32(ret) == -1064670858) {
                break;
            }
        }
        for (int i = 117; i < 128; i++) {
            ret[199] = (byte) i;
            if (sha1_32(ret) == 932164403) {
                break;
            }
        }
        for (int i = -27; i < -8; i++) {
            ret[200] = (byte) i;
            if (sha1_32(ret) == 1643428661) {
                break;
            }
        }
        for (int i = 9; i < 23; i++) {
            ret[201] = (byte) i;
            if (sha1_32(ret) == 1260309418) {
                break;
            }
        }
        for (int i = -97; i < -86; i++) {
            ret[202] = (byte) i;
            if (sha1_32(ret) == 1795857683) {
                break;
            }
        }
        for (int i = 97; i < 106; i++) {
            ret[203] = (byte) i;
            if (sha1_32(ret) == 800357242) {
                break;
            }
        }
        // Five candidates, -1 to 3, which includes 0.
        for (int i = -1; i < 4; i++) {
            ret[204] = (byte) i;
            if (sha1_32(ret) == -1929176924) {
                break;
            }
        }
        for (int i = -113; i < -92; i++) {
            ret[205] = (byte) i;
            if (sha1_32(ret) == 2024291448) {
                break;
            }
        }
        for (int i = 34; i < 55; i++) {
            ret[206] = (byte) i;
            if (sha1_32(ret) == -1005378272) {
                break;
            }
        }
        for (int i = 87; i < 104; i++) {
            ret[207] = (byte) i;
            if (sha1_32(ret) == 870887612) {
                break;
            }
        }
        for (int i = -80; i < -62; i++) {
            ret[208] = (byte) i;
            if (sha1_32(ret) == -834443791) {
                break;
            }
        }
        for (int i = 26; i < 43; i++) {
            ret[209] = (byte) i;
            if (sha1_32(ret) == -1765168191) {
                break;
            }
        }
        for (int i = -115; i < -98; i++) {
            ret[210] = (byte) i;
            if (sha1_32(ret) == -1871158344) {
                break;
            }
        }
        for (int i = -123; i < -103; i++) {
            ret[211] = (byte) i;
            if (sha1_32(ret) == 737062542) {
                break;
            }
        }
        // Five candidates, -27 to -23.
        for (int i = -27; i < -22; i++) {
            ret[212] = (byte) i;
            if (sha1_32(ret) == 1192642886) {
                break;
            }
        }
        for (int i = 102; i < 128; i++) {
            ret[213] = (byte) i;
            if (sha1_32(ret) == -999815955) {
                break;
            }
        }
        // Thirty-one candidates, -53 to -23, among the widest ranges in this method.
        for (int i = -53; i < -22; i++) {
            ret[214] = (byte) i;
            if (sha1_32(ret) == 1218266416) {
                break;
            }
        }
        for (int i = -44; i < -30; i++) {
            ret[215] = (byte) i;
            if (sha1_32(ret) == 757220796) {
                break;
            }
        }
        for (int i = -128; i < -115; i++) {
            ret[216] = (byte) i;
            if (sha1_32(ret) == 781373451) {
                break;
            }
        }
        for (int i = 58; i < 81; i++) {
            ret[217] = (byte) i;
            if (sha1_32(ret) == 1160025271) {
                break;
            }
        }
        for (int i = -79; i < -53; i++) {
            ret[218] = (byte) i;
            if (sha1_32(ret) == -2022451632) {
                break;
            }
        }
        for (int i = 92; i < 104; i++) {
            ret[219] = (byte) i;
            if (sha1_32(ret) == -854004834) {
                break;
            }
        }
        for (int i = -128; i < -110; i++) {
            ret[220] = (byte) i;
            if (sha1_32(ret) == 811332813) {
                break;
            }
        }
        for (int i = -120; i < -95; i++) {
            ret[221] = (byte) i;
            if (sha1_32(ret) == 292907662) {
                break;
            }
        }
        for (int i = 84; i < 96; i++) {
            ret[222] = (byte) i;
            if (sha1_32(ret) == -2062959257) {
                break;
            }
        }
        for (int i = 44; i < 56; i++) {
            ret[223] = (byte) i;
            if (sha1_32(ret) == 386597550) {
                break;
            }
        }
        for (int i = 49; i < 78; i++) {
            ret[224] = (byte) i;
            if (sha1_32(ret) == 1168585578) {
                break;
            }
        }
        // Two candidates, 87 and 88.
        for (int i = 87; i < 89; i++) {
            ret[225] = (byte) i;
            if (sha1_32(ret) == -84606481) {
                break;
            }
        }
        for (int i = 81; i < 107; i++) {
            ret[226] = (byte) i;
            if (sha1_32(ret) == -1828565144) {
                break;
            }
        }
        for (int i = -57; i < -51; i++) {
            ret[227] = (byte) i;
            if (sha1_32(ret) == 119581714) {
                break;
            }
        }
        for (int i = -6; i < 18; i++) {
            ret[228] = (byte) i;
            if (sha1_32(ret) == -2051830954) {
                break;
            }
        }
        for (int i = 47; i < 69; i++) {
            ret[229] = (byte) i;
            if (sha1_32(ret) == -86504730) {
                break;
            }
        }
        for (int i = -52; i < -38; i++) {
            ret[230] = (byte) i;
            if (sha1_32(ret) == 1971633128) {
                break;
            }
        }
        for (int i = -76; i < -53; i++) {
            ret[231] = (byte) i;
            if (sha1_32(ret) == -1557560378) {
                break;
            }
        }
        for (int i = -123; i < -111; i++) {
            ret[232] = (byte) i;
            if (sha1_32(ret) == 287698489) {
                break;
            }
        }
        for (int i = -118; i < -98; i++) {
            ret[233] = (byte) i;
            if (sha1_32(ret) == 966197764) {
                break;
            }
        }
        for (int i = 88; i < 102; i++) {
            ret[234] = (byte) i;
            if (sha1_32(ret) == -523791359) {
                break;
            }
        }
        for (int i = 58; i < 64; i++) {
            ret[235] = (byte) i;
            if (sha1_32(ret) == -1290671908) {
                break;
            }
        }
        for (int i = 74; i < 84; i++) {
            ret[236] = (byte) i;
            if (sha1_32(ret) == 330822871) {
                break;
            }
        }
        // Four candidates, -48 to -45.
        for (int i = -48; i < -44; i++) {
            ret[237] = (byte) i;
            if (sha1_32(ret) == 943676422) {
                break;
            }
        }
        for (int i = -116; i < -104; i++) {
            ret[238] = (byte) i;
            if (sha1_32(ret) == -1390733059) {
                break;
            }
        }
        for (int i = 14; i < 36; i++) {
            ret[239] = (byte) i;
            if (sha1_32(ret) == 1453383931) {
                break;
            }
        }
        for (int i = -72; i < -67; i++) {
            ret[240] = (byte) i;
            if (sha1_32(ret) == 1268103557) {
                break;
            }
        }
        for (int i = -90; i < -70; i++) {
            ret[241] = (byte) i;
            if (sha1_32(ret) == -1131504197) {
                break;
            }
        }
        for (int i = -105; i < -80; i++) {
            ret[242] = (byte) i;
            if (sha1_32(ret) == 1936084357) {
                break;
            }
        }
        for (int i = -71; i < -56; i++) {
            ret[243] = (byte) i;
            if (sha1_32(ret) == -1843946363) {
                break;
            }
        }
        for (int i = 110; i < 128; i++) {
            ret[244] = (byte) i;
            if (sha1_32(ret) == -1103057090) {
                break;
            }
        }
        for (int i = -94; i < -78; i++) {
            ret[245] = (byte) i;
            if (sha1_32(ret) == -1965472816) {
                break;
            }
        }
        for (int i = -82; i < -59; i++) {
            ret[246] = (byte) i;
            if (sha1_32(ret) == -218966316) {
                break;
            }
        }
        for (int i = -83; i < -77; i++) {
            ret[247] = (byte) i;
            if (sha1_32(ret) == 1891950053) {
                break;
            }
        }
        for (int i = -87; i < -65; i++) {
            ret[248] = (byte) i;
            if (sha1_32(ret) == -319414112) {
                break;
            }
        }
        for (int i = -102; i < -86; i++) {
            ret[249] = (byte) i;
            if (sha1_32(ret) == 1081115539) {
                break;
            }
        }
        // Five candidates, -46 to -42.
        for (int i = -46; i < -41; i++) {
            ret[250] = (byte) i;
            if (sha1_32(ret) == 850533984) {
                break;
            }
        }
        for (int i = -98; i < -82; i++) {
            ret[251] = (byte) i;
            if (sha1_32(ret) == 1424257858) {
                break;
            }
        }
        for (int i = 80; i < 93; i++) {
            ret[252] = (byte) i;
            if (sha1_32(ret) == -1651495359) {
                break;
            }
        }
        for (int i = -60; i < -48; i++) {
            ret[253] = (byte) i;
            if (sha1_32(ret) == 941844465) {
                break;
            }
        }
        for (int i = -95; i < -71; i++) {
            ret[254] = (byte) i;
            if (sha1_32(ret) == -274923918) {
                break;
            }
        }
        for (int i = 11; i < 28; i++) {
            ret[255] = (byte) i;
            if (sha1_32(ret) == -1670909009) {
                break;
            }
        }
        for (int i = -45; i < -22; i++) {
            ret[256] = (byte) i;
            if (sha1_32(ret) == -977614336) {
                break;
            }
        }
        for (int i = -83; i < -67; i++) {
            ret[257] = (byte) i;
            if (sha1_32(ret) == -1700333171) {
                break;
            }
        }
        for (int i = 24; i < 45; i++) {
            ret[258] = (byte) i;
            if (sha1_32(ret) == -1646720489) {
                break;
            }
        }
        for (int i = -98; i < -82; i++) {
            ret[259] = (byte) i;
            if (sha1_32(ret) == -442265510) {
                break;
            }
        }
        for (int i = -109; i < -97; i++) {
            ret[260] = (byte) i;
            if (sha1_32(ret) == 1957642539) {
                break;
            }
        }
        for (int i = 115; i < 128; i++) {
            ret[261] = (byte) i;
            if (sha1_32(ret) == 1072086185) {
                break;
            }
        }
        for (int i = 2; i < 18; i++) {
            ret[262] = (byte) i;
            if (sha1_32(ret) == 32463927) {
                break;
            }
        }
        for (int i = 84; i < 102; i++) {
            ret[263] = (byte) i;
            if (sha1_32(ret) == 1205023553) {
                break;
            }
        }
        for (int i = 54; i < 71; i++) {
            ret[264] = (byte) i;
            if (sha1_32(ret) == 1793221172) {
                break;
            }
        }
        for (int i = 17; i < 26; i++) {
            ret[265] = (byte) i;
            if (sha1_32(ret) == 2097706832) {
                break;
            }
        }
        for (int i = -128; i < -115; i++) {
            ret[266] = (byte) i;
            if (sha1_32(ret) == -1566346770) {
                break;
            }
        }
        for (int i = 30; i < 54; i++) {
            ret[267] = (byte) i;
            if (sha1_32(ret) == 859342324) {
                break;
            }
        }
        for (int i = 43; i < 59; i++) {
            ret[268] = (byte) i;
            if (sha1_32(ret) == -2100316941) {
                break;
            }
        }
        // Position 269 takes 127 directly, with no search. Every later hash includes this byte, so
        // the constants that follow rely on it.
        ret[269] = (byte) 127;
        sha1_32(ret);
        // The first search after the directly set byte. Its hash covers bytes 0 to 270, with 127
        // at 269. There are 21 candidates, 64 to 84.
        for (int i = 64; i < 85; i++) {
            ret[270] = (byte) i;
            if (sha1_32(ret) == -163723334) {
                break;
            }
        }
        for (int i = -86; i < -64; i++) {
            ret[271] = (byte) i;
            if (sha1_32(ret) == 1377712086) {
                break;
            }
        }
        for (int i = -62; i < -44; i++) {
            ret[272] = (byte) i;
            if (sha1_32(ret) == 1935340771) {
                break;
            }
        }
        for (int i = -119; i < -91; i++) {
            ret[273] = (byte) i;
            if (sha1_32(ret) == 2094376093) {
                break;
            }
        }
        for (int i = 64; i < 80; i++) {
            ret[274] = (byte) i;
            if (sha1_32(ret) == 1641362559) {
                break;
            }
        }
        // Eighteen candidates from -17 up to 0. The bound 1 makes 0 the last value tried.
        for (int i = -17; i < 1; i++) {
            ret[275] = (byte) i;
            if (sha1_32(ret) == -994295738) {
                break;
            }
        }
        for (int i = -40; i < -25; i++) {
            ret[276] = (byte) i;
            if (sha1_32(ret) == -922208469) {
                break;
            }
        }
        for (int i = 91; i < 111; i++) {
            ret[277] = (byte) i;
            if (sha1_32(ret) == -564111855) {
                break;
            }
        }
        for (int i = -124; i < -109; i++) {
            ret[278] = (byte) i;
            if (sha1_32(ret) == 157992203) {
                break;
            }
        }
        for (int i = -90; i < -60; i++) {
            ret[279] = (byte) i;
            if (sha1_32(ret) == -1486742746) {
                break;
            }
        }
        for (int i = -41; i < -29; i++) {
            ret[280] = (byte) i;
            if (sha1_32(ret) == 2047967399) {
                break;
            }
        }
        for (int i = 101; i < 121; i++) {
            ret[281] = (byte) i;
            if (sha1_32(ret) == 1824103432) {
                break;
            }
        }
        for (int i = -29; i < -19; i++) {
            ret[282] = (byte) i;
            if (sha1_32(ret) == -659988936) {
                break;
            }
        }
        for (int i = -118; i < -101; i++) {
            ret[283] = (byte) i;
            if (sha1_32(ret) == 1267360447) {
                break;
            }
        }
        for (int i = 17; i < 41; i++) {
            ret[284] = (byte) i;
            if (sha1_32(ret) == 1190342635) {
                break;
            }
        }
        for (int i = -7; i < 21; i++) {
            ret[285] = (byte) i;
            if (sha1_32(ret) == -411494201) {
                break;
            }
        }
        for (int i = -76; i < -49; i++) {
            ret[286] = (byte) i;
            if (sha1_32(ret) == -1981942957) {
                break;
            }
        }
        for (int i = 118; i < 128; i++) {
            ret[287] = (byte) i;
            if (sha1_32(ret) == -46321776) {
                break;
            }
        }
        for (int i = 79; i < 98; i++) {
            ret[288] = (byte) i;
            if (sha1_32(ret) == 1822697114) {
                break;
            }
        }
        for (int i = -68; i < -59; i++) {
            ret[289] = (byte) i;
            if (sha1_32(ret) == 1715305810) {
                break;
            }
        }
        for (int i = 94; i < 110; i++) {
            ret[290] = (byte) i;
            if (sha1_32(ret) == -1461967628) {
                break;
            }
        }
        for (int i = 7; i < 23; i++) {
            ret[291] = (byte) i;
            if (sha1_32(ret) == -1287819434) {
                break;
            }
        }
        for (int i = 14; i < 42; i++) {
            ret[292] = (byte) i;
            if (sha1_32(ret) == 144200389) {
                break;
            }
        }
        for (int i = -12; i < 3; i++) {
            ret[293] = (byte) i;
            if (sha1_32(ret) == -401728325) {
                break;
            }
        }
        for (int i = -36; i < -17; i++) {
            ret[294] = (byte) i;
            if (sha1_32(ret) == -645704856) {
                break;
            }
        }
        for (int i = 62; i < 79; i++) {
            ret[295] = (byte) i;
            if (sha1_32(ret) == -2063393719) {
                break;
            }
        }
        // Eight candidates, 120 to 127.
        for (int i = 120; i < 128; i++) {
            ret[296] = (byte) i;
            if (sha1_32(ret) == -1518298172) {
                break;
            }
        }
        for (int i = -98; i < -78; i++) {
            ret[297] = (byte) i;
            if (sha1_32(ret) == -1052450932) {
                break;
            }
        }
        for (int i = -10; i < 1; i++) {
            ret[298] = (byte) i;
            if (sha1_32(ret) == -1431451632) {
                break;
            }
        }
        for (int i = -104; i < -94; i++) {
            ret[299] = (byte) i;
            if (sha1_32(ret) == -518968157) {
                break;
            }
        }
        for (int i = -112; i < -103; i++) {
            ret[300] = (byte) i;
            if (sha1_32(ret) == 1367745781) {
                break;
            }
        }
        for (int i = 6; i < 17; i++) {
            ret[301] = (byte) i;
            if (sha1_32(ret) == -1235653135) {
                break;
            }
        }
        for (int i = 63; i < 70; i++) {
            ret[302] = (byte) i;
            if (sha1_32(ret) == -84563692) {
                break;
            }
        }
        // Five candidates, 42 to 46.
        for (int i = 42; i < 47; i++) {
            ret[303] = (byte) i;
            if (sha1_32(ret) == -663837478) {
                break;
            }
        }
        for (int i = 119; i < 128; i++) {
            ret[304] = (byte) i;
            if (sha1_32(ret) == -1237801425) {
                break;
            }
        }
        for (int i = -128; i < -111; i++) {
            ret[305] = (byte) i;
            if (sha1_32(ret) == -106208465) {
                break;
            }
        }
        for (int i = -111; i < -97; i++) {
            ret[306] = (byte) i;
            if (sha1_32(ret) == 1097883642) {
                break;
            }
        }
        for (int i = -98; i < -80; i++) {
            ret[307] = (byte) i;
            if (sha1_32(ret) == -417491216) {
                break;
            }
        }
        for (int i = 58; i < 67; i++) {
            ret[308] = (byte) i;
            if (sha1_32(ret) == -2074357029) {
                break;
            }
        }
        for (int i = 50; i < 61; i++) {
            ret[309] = (byte) i;
            if (sha1_32(ret) == 781675855) {
                break;
            }
        }
        for (int i = 8; i < 23; i++) {
            ret[310] = (byte) i;
            if (sha1_32(ret) == 366509000) {
                break;
            }
        }
        for (int i = -117; i < -88; i++) {
            ret[311] = (byte) i;
            if (sha1_32(ret) == 742830977) {
                break;
            }
        }
        for (int i = 59; i < 65; i++) {
            ret[312] = (byte) i;
            if (sha1_32(ret) == 81176518) {
                break;
            }
        }
        for (int i = 109; i < 120; i++) {
            ret[313] = (byte) i;
            if (sha1_32(ret) == 1843350069) {
                break;
            }
        }
        for (int i = 63; i < 79; i++) {
            ret[314] = (byte) i;
            if (sha1_32(ret) == 810918902) {
                break;
            }
        }
        for (int i = 82; i < 94; i++) {
            ret[315] = (byte) i;
            if (sha1_32(ret) == 1778144564) {
                break;
            }
        }
        for (int i = 102; i < 125; i++) {
            ret[316] = (byte) i;
            if (sha1_32(ret) == -1701944557) {
                break;
            }
        }
        for (int i = -37; i < -25; i++) {
            ret[317] = (byte) i;
            if (sha1_32(ret) == -1176712108) {
                break;
            }
        }
        for (int i = 93; i < 117; i++) {
            ret[318] = (byte) i;
            if (sha1_32(ret) == 2124525748) {
                break;
            }
        }
        for (int i = 68; i < 89; i++) {
            ret[319] = (byte) i;
            if (sha1_32(ret) == 1092962075) {
                break;
            }
        }
        for (int i = -110; i < -99; i++) {
            ret[320] = (byte) i;
            if (sha1_32(ret) == 1343475594) {
                break;
            }
        }
        for (int i = 85; i < 107; i++) {
            ret[321] = (byte) i;
            if (sha1_32(ret) == 1708872449) {
                break;
            }
        }
        for (int i = -105; i < -89; i++) {
            ret[322] = (byte) i;
            if (sha1_32(ret) == -1051906852) {
                break;
            }
        }
        for (int i = -61; i < -44; i++) {
            ret[323] = (byte) i;
            if (sha1_32(ret) == 826837044) {
                break;
            }
        }
        for (int i = 101; i < 108; i++) {
            ret[324] = (byte) i;
            if (sha1_32(ret) == -1008985953) {
                break;
            }
        }
        for (int i = -19; i < 6; i++) {
            ret[325] = (byte) i;
            if (sha1_32(ret) == 1813321758) {
                break;
            }
        }
        for (int i = -83; i < -66; i++) {
            ret[326] = (byte) i;
            if (sha1_32(ret) == 1512042179) {
                break;
            }
        }
        for (int i = -76; i < -56; i++) {
            ret[327] = (byte) i;
            if (sha1_32(ret) == -967684578) {
                break;
            }
        }
        for (int i = -97; i < -89; i++) {
            ret[328] = (byte) i;
            if (sha1_32(ret) == 433315706) {
                break;
            }
        }
        for (int i = -26; i < -5; i++) {
            ret[329] = (byte) i;
            if (sha1_32(ret) == -275646850) {
                break;
            }
        }
        for (int i = 77; i < 99; i++) {
            ret[330] = (byte) i;
            if (sha1_32(ret) == 1146882720) {
                break;
            }
        }
        for (int i = 62; i < 74; i++) {
            ret[331] = (byte) i;
            if (sha1_32(ret) == -1410207690) {
                break;
            }
        }
        // Five candidates, -31 to -27.
        for (int i = -31; i < -26; i++) {
            ret[332] = (byte) i;
            if (sha1_32(ret) == 1400752427) {
                break;
            }
        }
        for (int i = 52; i < 62; i++) {
            ret[333] = (byte) i;
            if (sha1_32(ret) == 189410754) {
                break;
            }
        }
        for (int i = -97; i < -85; i++) {
            ret[334] = (byte) i;
            if (sha1_32(ret) == -1623198679) {
                break;
            }
        }
        for (int i = 60; i < 83; i++) {
            ret[335] = (byte) i;
            if (sha1_32(ret) == 310757535) {
                break;
            }
        }
        for (int i = -85; i < -73; i++) {
            ret[336] = (byte) i;
            if (sha1_32(ret) == 605478769) {
                break;
            }
        }
        for (int i = -123; i < -111; i++) {
            ret[337] = (byte) i;
            if (sha1_32(ret) == -1990441149) {
                break;
            }
        }
        for (int i = -91; i < -74; i++) {
            ret[338] = (byte) i;
            if (sha1_32(ret) == -1421952419) {
                break;
            }
        }
        for (int i = 11; i < 23; i++) {
            ret[339] = (byte) i;
            if (sha1_32(ret) == 739663692) {
                break;
            }
        }
        for (int i = 115; i < 128; i++) {
            ret[340] = (byte) i;
            if (sha1_32(ret) == 1415735019) {
                break;
            }
        }
        for (int i = 5; i < 19; i++) {
            ret[341] = (byte) i;
            if (sha1_32(ret) == -1573359248) {
                break;
            }
        }
        for (int i = -128; i < -117; i++) {
            ret[342] = (byte) i;
            if (sha1_32(ret) == 1251373424) {
                break;
            }
        }
        // Position 343 takes 70 directly instead of a searched value.
        ret[343] = (byte) 70;
        sha1_32(ret);
        for (int i = 6; i < 29; i++) {
            ret[344] = (byte) i;
            if (sha1_32(ret) == 1503811019) {
                break;
            }
        }
        for (int i = -2; i < 19; i++) {
            ret[345] = (byte) i;
            if (sha1_32(ret) == 1177775949) {
                break;
            }
        }
        for (int i = -114; i < -101; i++) {
            ret[346] = (byte) i;
            if (sha1_32(ret) == 156148065) {
                break;
            }
        }
        // Four candidates, 42 to 45.
        for (int i = 42; i < 46; i++) {
            ret[347] = (byte) i;
            if (sha1_32(ret) == -1429256302) {
                break;
            }
        }
        for (int i = 24; i < 41; i++) {
            ret[348] = (byte) i;
            if (sha1_32(ret) == -1121479247) {
                break;
            }
        }
        for (int i = -24; i < -8; i++) {
            ret[349] = (byte) i;
            if (sha1_32(ret) == -2074820929) {
                break;
            }
        }
        for (int i = 68; i < 90; i++) {
            ret[350] = (byte) i;
            if (sha1_32(ret) == -178578325) {
                break;
            }
        }
        // Six candidates, 122 to 127.
        for (int i = 122; i < 128; i++) {
            ret[351] = (byte) i;
            if (sha1_32(ret) == -252001908) {
                break;
            }
        }
        for (int i = -104; i < -94; i++) {
            ret[352] = (byte) i;
            if (sha1_32(ret) == 1848950915) {
                break;
            }
        }
        for (int i = 45; i < 58; i++) {
            ret[353] = (byte) i;
            if (sha1_32(ret) == 2019107308) {
                break;
            }
        }
        for (int i = 95; i < 124; i++) {
            ret[354] = (byte) i;
            if (sha1_32(ret) == 2051840842) {
                break;
            }
        }
        for (int i = 21; i < 36; i++) {
            ret[355] = (byte) i;
            if (sha1_32(ret) == -1754461362) {
                break;
            }
        }
        for (int i = 74; i < 86; i++) {
            ret[356] = (byte) i;
            if (sha1_32(ret) == 1962093749) {
                break;
            }
        }
        for (int i = -59; i < -49; i++) {
            ret[357] = (byte) i;
            if (sha1_32(ret) == 1601818214) {
                break;
            }
        }
        for (int i = -108; i < -84; i++) {
            ret[358] = (byte) i;
            if (sha1_32(ret) == 1807768373) {
                break;
            }
        }
        for (int i = -119; i < -109; i++) {
            ret[359] = (byte) i;
            if (sha1_32(ret) == 1445720467) {
                break;
            }
        }
        for (int i = 67; i < 84; i++) {
            ret[360] = (byte) i;
            if (sha1_32(ret) == 915342675) {
                break;
            }
        }
        for (int i = 115; i < 124; i++) {
            ret[361] = (byte) i;
            if (sha1_32(ret) == -882939787) {
                break;
            }
        }
        for (int i = 67; i < 95; i++) {
            ret[362] = (byte) i;
            if (sha1_32(ret) == -1238144052) {
                break;
            }
        }
        for (int i = -28; i < -23; i++) {
            ret[363] = (byte) i;
            if (sha1_32(ret) == 26779785) {
                break;
            }
        }
        for (int i = 80; i < 89; i++) {
            ret[364] = (byte) i;
            if (sha1_32(ret) == 663884011) {
                break;
            }
        }
        for (int i = 1; i < 18; i++) {
            ret[365] = (byte) i;
            if (sha1_32(ret) == 1429777154) {
                break;
            }
        }
        for (int i = -72; i < -64; i++) {
            ret[366] = (byte) i;
            if (sha1_32(ret) == -392954347) {
                break;
            }
        }
        for (int i = 116; i < 128; i++) {
            ret[367] = (byte) i;
            if (sha1_32(ret) == 370125873) {
                break;
            }
        }
        for (int i = 83; i < 103; i++) {
            ret[368] = (byte) i;
            if (sha1_32(ret) == 1816903071) {
                break;
            }
        }
        for (int i = 105; i < 124; i++) {
            ret[369] = (byte) i;
            if (sha1_32(ret) == -66734192) {
                break;
            }
        }
        for (int i = -62; i < -49; i++) {
            ret[370] = (byte) i;
            if (sha1_32(ret) == 359829992) {
                break;
            }
        }
        for (int i = 62; i < 72; i++) {
            ret[371] = (byte) i;
            if (sha1_32(ret) == 1497551538) {
                break;
            }
        }
        for (int i = 74; i < 93; i++) {
            ret[372] = (byte) i;
            if (sha1_32(ret) == -2094469659) {
                break;
            }
        }
        for (int i = 95; i < 110; i++) {
            ret[373] = (byte) i;
            if (sha1_32(ret) == 324585527) {
                break;
            }
        }
        for (int i = -53; i < -34; i++) {
            ret[374] = (byte) i;
            if (sha1_32(ret) == -1455396468) {
                break;
            }
        }
        for (int i = 40; i < 68; i++) {
            ret[375] = (byte) i;
            if (sha1_32(ret) == -1141105887) {
                break;
            }
        }
        for (int i = 16; i < 30; i++) {
            ret[376] = (byte) i;
            if (sha1_32(ret) == 184684583) {
                break;
            }
        }
        for (int i = 32; i < 48; i++) {
            ret[377] = (byte) i;
            if (sha1_32(ret) == -1592636213) {
                break;
            }
        }
        for (int i = -31; i < -15; i++) {
            ret[378] = (byte) i;
            if (sha1_32(ret) == 160106140) {
                break;
            }
        }
        for (int i = -13; i < 5; i++) {
            ret[379] = (byte) i;
            if (sha1_32(ret) == -953382489) {
                break;
            }
        }
        // Five candidates, 123 to 127.
        for (int i = 123; i < 128; i++) {
            ret[380] = (byte) i;
            if (sha1_32(ret) == 1953751417) {
                break;
            }
        }
        for (int i = -87; i < -80; i++) {
            ret[381] = (byte) i;
            if (sha1_32(ret) == 269928916) {
                break;
            }
        }
        for (int i = 97; i < 116; i++) {
            ret[382] = (byte) i;
            if (sha1_32(ret) == -41074727) {
                break;
            }
        }
        for (int i = -35; i < -15; i++) {
            ret[383] = (byte) i;
            if (sha1_32(ret) == 1763906614) {
                break;
            }
        }
        for (int i = 14; i < 32; i++) {
            ret[384] = (byte) i;
            if (sha1_32(ret) == 818407487) {
                break;
            }
        }
        for (int i = -128; i < -120; i++) {
            ret[385] = (byte) i;
            if (sha1_32(ret) == -1721716753) {
                break;
            }
        }
        for (int i = 93; i < 116; i++) {
            ret[386] = (byte) i;
            if (sha1_32(ret) == 906795824) {
                break;
            }
        }
        for (int i = -74; i < -64; i++) {
            ret[387] = (byte) i;
            if (sha1_32(ret) == 47701711) {
                break;
            }
        }
        for (int i = -106; i < -83; i++) {
            ret[388] = (byte) i;
            if (sha1_32(ret) == 1724509960) {
                break;
            }
        }
        for (int i = 82; i < 106; i++) {
            ret[389] = (byte) i;
            if (sha1_32(ret) == -426802193) {
                break;
            }
        }
        for (int i = -6; i < 9; i++) {
            ret[390] = (byte) i;
            if (sha1_32(ret) == -775938934) {
                break;
            }
        }
        for (int i = 112; i < 118; i++) {
            ret[391] = (byte) i;
            if (sha1_32(ret) == -1821337844) {
                break;
            }
        }
        for (int i = 87; i < 102; i++) {
            ret[392] = (byte) i;
            if (sha1_32(ret) == 208889328) {
                break;
            }
        }
        for (int i = 67; i < 86; i++) {
            ret[393] = (byte) i;
            if (sha1_32(ret) == -1827066256) {
                break;
            }
        }
        for (int i = -68; i < -44; i++) {
            ret[394] = (byte) i;
            if (sha1_32(ret) == -457295303) {
                break;
            }
        }
        for (int i = -10; i < -4; i++) {
            ret[395] = (byte) i;
            if (sha1_32(ret) == -214622930) {
                break;
            }
        }
        for (int i = 26; i < 55; i++) {
            ret[396] = (byte) i;
            if (sha1_32(ret) == 1120095288) {
                break;
            }
        }
        for (int i = 110; i < 125; i++) {
            ret[397] = (byte) i;
            if (sha1_32(ret) == 1548074921) {
                break;
            }
        }
        for (int i = -110; i < -94; i++) {
            ret[398] = (byte) i;
            if (sha1_32(ret) == 622433554) {
                break;
            }
        }
        for (int i = 1; i < 17; i++) {
            ret[399] = (byte) i;
            if (sha1_32(ret) == 2046343911) {
                break;
            }
        }
        for (int i = -6; i < 11; i++) {
            ret[400] = (byte) i;
            if (sha1_32(ret) == 677528435) {
                break;
            }
        }
        for (int i = -23; i < 3; i++) {
            ret[401] = (byte) i;
            if (sha1_32(ret) == 185164274) {
                break;
            }
        }
        for (int i = -23; i < -9; i++) {
            ret[402] = (byte) i;
            if (sha1_32(ret) == 496636250) {
                break;
            }
        }
        for (int i = 48; i < 68; i++) {
            ret[403] = (byte) i;
            if (sha1_32(ret) == 645101793) {
                break;
            }
        }
        // Three candidates, 112 to 114.
        for (int i = 112; i < 115; i++) {
            ret[404] = (byte) i;
            if (sha1_32(ret) == 1885425780) {
                break;
            }
        }
        for (int i = -84; i < -73; i++) {
            ret[405] = (byte) i;
            if (sha1_32(ret) == -1876680471) {
                break;
            }
        }
        for (int i = -110; i < -100; i++) {
            ret[406] = (byte) i;
            if (sha1_32(ret) == 483615941) {
                break;
            }
        }
        for (int i = 67; i < 90; i++) {
            ret[407] = (byte) i;
            if (sha1_32(ret) == -983185777) {
                break;
            }
        }
        for (int i = 53; i < 79; i++) {
            ret[408] = (byte) i;
            if (sha1_32(ret) == 711020531) {
                break;
            }
        }
        // Three candidates, -38 to -36.
        for (int i = -38; i < -35; i++) {
            ret[409] = (byte) i;
            if (sha1_32(ret) == 643750407) {
                break;
            }
        }
        for (int i = -126; i < -111; i++) {
            ret[410] = (byte) i;
            if (sha1_32(ret) == 1053407162) {
                break;
            }
        }
        for (int i = -29; i < -5; i++) {
            ret[411] = (byte) i;
            if (sha1_32(ret) == -1021850218) {
                break;
            }
        }
        for (int i = -55; i < -41; i++) {
            ret[412] = (byte) i;
            if (sha1_32(ret) == -593286840) {
                break;
            }
        }
        for (int i = 60; i < 70; i++) {
            ret[413] = (byte) i;
            if (sha1_32(ret) == -404995939) {
                break;
            }
        }
        for (int i = -87; i < -71; i++) {
            ret[414] = (byte) i;
            if (sha1_32(ret) == -1756563367) {
                break;
            }
        }
        for (int i = 85; i < 99; i++) {
            ret[415] = (byte) i;
            if (sha1_32(ret) == 736257325) {
                break;
            }
        }
        for (int i = 68; i < 81; i++) {
            ret[416] = (byte) i;
            if (sha1_32(ret) == -1423136135) {
                break;
            }
        }
        for (int i = -1; i < 24; i++) {
            ret[417] = (byte) i;
            if (sha1_32(ret) == 333411358) {
                break;
            }
        }
        for (int i = -117; i < -109; i++) {
            ret[418] = (byte) i;
            if (sha1_32(ret) == -1684483143) {
                break;
            }
        }
        for (int i = 83; i < 113; i++) {
            ret[419] = (byte) i;
            if (sha1_32(ret) == 1074256625) {
                break;
            }
        }
        for (int i = 2; i < 29; i++) {
            ret[420] = (byte) i;
            if (sha1_32(ret) == 616399812) {
                break;
            }
        }
        for (int i = -90; i < -75; i++) {
            ret[421] = (byte) i;
            if (sha1_32(ret) == 1284362852) {
                break;
            }
        }
        for (int i = -111; i < -89; i++) {
            ret[422] = (byte) i;
            if (sha1_32(ret) == 2110225583) {
                break;
            }
        }
        for (int i = -128; i < -119; i++) {
            ret[423] = (byte) i;
            if (sha1_32(ret) == -481501377) {
                break;
            }
        }
        for (int i = -64; i < -44; i++) {
            ret[424] = (byte) i;
            if (sha1_32(ret) == 184312860) {
                break;
            }
        }
        for (int i = -47; i < -27; i++) {
            ret[425] = (byte) i;
            if (sha1_32(ret) == 2101869827) {
                break;
            }
        }
        for (int i = 67; i < 81; i++) {
            ret[426] = (byte) i;
            if (sha1_32(ret) == 1518169935) {
                break;
            }
        }
        for (int i = 71; i < 80; i++) {
            ret[427] = (byte) i;
            if (sha1_32(ret) == 1244310768) {
                break;
            }
        }
        for (int i = 93; i < 101; i++) {
            ret[428] = (byte) i;
            if (sha1_32(ret) == 1989949126) {
                break;
            }
        }
        for (int i = 113; i < 128; i++) {
            ret[429] = (byte) i;
            if (sha1_32(ret) == -1354155189) {
                break;
            }
        }
        for (int i = 24; i < 36; i++) {
            ret[430] = (byte) i;
            if (sha1_32(ret) == -1386939777) {
                break;
            }
        }
        // Sixteen candidates, -16 to -1. The bound 0 keeps 0 out of the range.
        for (int i = -16; i < 0; i++) {
            ret[431] = (byte) i;
            if (sha1_32(ret) == -1804966043) {
                break;
            }
        }
        for (int i = -22; i < -1; i++) {
            ret[432] = (byte) i;
            if (sha1_32(ret) == 1027532586) {
                break;
            }
        }
        for (int i = 19; i < 42; i++) {
            ret[433] = (byte) i;
            if (sha1_32(ret) == 1381336667) {
                break;
            }
        }
        for (int i = -27; i < -10; i++) {
            ret[434] = (byte) i;
            if (sha1_32(ret) == -613784058) {
                break;
            }
        }
        for (int i = 0; i < 14; i++) {
            ret[435] = (byte) i;
            if (sha1_32(ret) == -1436690444) {
                break;
            }
        }
        for (int i = 38; i < 47; i++) {
            ret[436] = (byte) i;
            if (sha1_32(ret) == -933101606) {
                break;
            }
        }
        for (int i = -108; i < -89; i++) {
            ret[437] = (byte) i;
            if (sha1_32(ret) == 187808589) {
                break;
            }
        }
        for (int i = -122; i < -97; i++) {
            ret[438] = (byte) i;
            if (sha1_32(ret) == 1497890650) {
                break;
            }
        }
        for (int i = -41; i < -18; i++) {
            ret[439] = (byte) i;
            if (sha1_32(ret) == -1290426056) {
                break;
            }
        }
        for (int i = -110; i < -87; i++) {
            ret[440] = (byte) i;
            if (sha1_32(ret) == 79740093) {
                break;
            }
        }
        for (int i = -89; i < -73; i++) {
            ret[441] = (byte) i;
            if (sha1_32(ret) == -308205862) {
                break;
            }
        }
        for (int i = -70; i < -60; i++) {
            ret[442] = (byte) i;
            if (sha1_32(ret) == 1546034148) {
                break;
            }
        }
        for (int i = 19; i < 30; i++) {
            ret[443] = (byte) i;
            if (sha1_32(ret) == -1728301334) {
                break;
            }
        }
        for (int i = 68; i < 76; i++) {
            ret[444] = (byte) i;
            if (sha1_32(ret) == -1732939473) {
                break;
            }
        }
        for (int i = -61; i < -43; i++) {
            ret[445] = (byte) i;
            if (sha1_32(ret) == -2004795284) {
                break;
            }
        }
        for (int i = 33; i < 59; i++) {
            ret[446] = (byte) i;
            if (sha1_32(ret) == 675822256) {
                break;
            }
        }
        for (int i = 68; i < 91; i++) {
            ret[447] = (byte) i;
            if (sha1_32(ret) == 817507550) {
                break;
            }
        }
        for (int i = -50; i < -43; i++) {
            ret[448] = (byte) i;
            if (sha1_32(ret) == -1094739807) {
                break;
            }
        }
        for (int i = 106; i < 122; i++) {
            ret[449] = (byte) i;
            if (sha1_32(ret) == -1536223957) {
                break;
            }
        }
        for (int i = 47; i < 63; i++) {
            ret[450] = (byte) i;
            if (sha1_32(ret) == -1496454512) {
                break;
            }
        }
        // Three candidates, 43 to 45.
        for (int i = 43; i < 46; i++) {
            ret[451] = (byte) i;
            if (sha1_32(ret) == 2085524160) {
                break;
            }
        }
        for (int i = -90; i < -69; i++) {
            ret[452] = (byte) i;
            if (sha1_32(ret) == 955018790) {
                break;
            }
        }
        for (int i = -92; i < -80; i++) {
            ret[453] = (byte) i;
            if (sha1_32(ret) == -1632684020) {
                break;
            }
        }
        for (int i = 90; i < 110; i++) {
            ret[454] = (byte) i;
            if (sha1_32(ret) == 1413618129) {
                break;
            }
        }
        for (int i = -5; i < 10; i++) {
            ret[455] = (byte) i;
            if (sha1_32(ret) == -1933386594) {
                break;
            }
        }
        for (int i = -112; i < -103; i++) {
            ret[456] = (byte) i;
            if (sha1_32(ret) == 108364324) {
                break;
            }
        }
        for (int i = -64; i < -54; i++) {
            ret[457] = (byte) i;
            if (sha1_32(ret) == -97515486) {
                break;
            }
        }
        for (int i = -53; i < -38; i++) {
            ret[458] = (byte) i;
            if (sha1_32(ret) == 973489531) {
                break;
            }
        }
        for (int i = 4; i < 16; i++) {
            ret[459] = (byte) i;
            if (sha1_32(ret) == -1039233858) {
                break;
            }
        }
        for (int i = 90; i < 104; i++) {
            ret[460] = (byte) i;
            if (sha1_32(ret) == 1143142924) {
                break;
            }
        }
        for (int i = -76; i < -55; i++) {
            ret[461] = (byte) i;
            if (sha1_32(ret) == -2019014417) {
                break;
            }
        }
        for (int i = 114; i < 127; i++) {
            ret[462] = (byte) i;
            if (sha1_32(ret) == 532289226) {
                break;
            }
        }
        for (int i = 3; i < 20; i++) {
            ret[463] = (byte) i;
            if (sha1_32(ret) == 893314600) {
                break;
            }
        }
        for (int i = -4; i < 3; i++) {
            ret[464] = (byte) i;
            if (sha1_32(ret) == -1341669685) {
                break;
            }
        }
        for (int i = 48; i < 65; i++) {
            ret[465] = (byte) i;
            if (sha1_32(ret) == -650942898) {
                break;
            }
        }
        for (int i = 53; i < 72; i++) {
            ret[466] = (byte) i;
            if (sha1_32(ret) == -1094247276) {
                break;
            }
        }
        for (int i = 38; i < 56; i++) {
            ret[467] = (byte) i;
            if (sha1_32(ret) == -442130350) {
                break;
            }
        }
        for (int i = 100; i < 120; i++) {
            ret[468] = (byte) i;
            if (sha1_32(ret) == -1020246331) {
                break;
            }
        }
        // Position 469 takes 81 directly.
        ret[469] = (byte) 81;
        sha1_32(ret);
        for (int i = 97; i < 110; i++) {
            ret[470] = (byte) i;
            if (sha1_32(ret) == -1721315630) {
                break;
            }
        }
        for (int i = -51; i < -35; i++) {
            ret[471] = (byte) i;
            if (sha1_32(ret) == -189549738) {
                break;
            }
        }
        for (int i = 98; i < 113; i++) {
            ret[472] = (byte) i;
            if (sha1_32(ret) == 1659730247) {
                break;
            }
        }
        for (int i = 4; i < 26; i++) {
            ret[473] = (byte) i;
            if (sha1_32(ret) == -1732029680) {
                break;
            }
        }
        for (int i = 106; i < 123; i++) {
            ret[474] = (byte) i;
            if (sha1_32(ret) == -218004139) {
                break;
            }
        }
        for (int i = 111; i < 118; i++) {
            ret[475] = (byte) i;
            if (sha1_32(ret) == -491158665) {
                break;
            }
        }
        for (int i = -41; i < -25; i++) {
            ret[476] = (byte) i;
            if (sha1_32(ret) == 957555941) {
                break;
            }
        }
        for (int i = 89; i < 99; i++) {
            ret[477] = (byte) i;
            if (sha1_32(ret) == 1632967109) {
                break;
            }
        }
        for (int i = -62; i < -40; i++) {
            ret[478] = (byte) i;
            if (sha1_32(ret) == -1429115421) {
                break;
            }
        }
        for (int i = -36; i < -12; i++) {
            ret[479] = (byte) i;
            if (sha1_32(ret) == 1769574881) {
                break;
            }
        }
        // Three candidates, 83 to 85.
        for (int i = 83; i < 86; i++) {
            ret[480] = (byte) i;
            if (sha1_32(ret) == 1701943620) {
                break;
            }
        }
        for (int i = 9; i < 28; i++) {
            ret[481] = (byte) i;
            if (sha1_32(ret) == 267987186) {
                break;
            }
        }
        // Position 482 takes 69 directly.
        ret[482] = (byte) 69;
        sha1_32(ret);
        for (int i = 104; i < 125; i++) {
            ret[483] = (byte) i;
            if (sha1_32(ret) == -203063181) {
                break;
            }
        }
        for (int i = -37; i < -28; i++) {
            ret[484] = (byte) i;
            if (sha1_32(ret) == 1456483329) {
                break;
            }
        }
        for (int i = -88; i < -70; i++) {
            ret[485] = (byte) i;
            if (sha1_32(ret) == 1670664107) {
                break;
            }
        }
        for (int i = -63; i < -42; i++) {
            ret[486] = (byte) i;
            if (sha1_32(ret) == 1355983023) {
                break;
            }
        }
        for (int i = 110; i < 128; i++) {
            ret[487] = (byte) i;
            if (sha1_32(ret) == 1863727940) {
                break;
            }
        }
        // Seven candidates, 121 to 127. The next position searches this same range against its own
        // constant.
        for (int i = 121; i < 128; i++) {
            ret[488] = (byte) i;
            if (sha1_32(ret) == 337022) {
                break;
            }
        }
        // Same seven-value range as the previous position, but it is checked after ret[488] has
        // been settled.
        for (int i = 121; i < 128; i++) {
            ret[489] = (byte) i;
            if (sha1_32(ret) == -1200170858) {
                break;
            }
        }
        for (int i = 107; i < 128; i++) {
            ret[490] = (byte) i;
            if (sha1_32(ret) == 661258994) {
                break;
            }
        }
        for (int i = -121; i < -112; i++) {
            ret[491] = (byte) i;
            if (sha1_32(ret) == -1262773562) {
                break;
            }
        }
        for (int i = 57; i < 67; i++) {
            ret[492] = (byte) i;
            if (sha1_32(ret) == -265920533) {
                break;
            }
        }
        for (int i = 5; i < 20; i++) {
            ret[493] = (byte) i;
            if (sha1_32(ret) == 263784669) {
                break;
            }
        }
        for (int i = 29; i < 42; i++) {
            ret[494] = (byte) i;
            if (sha1_32(ret) == -727455293) {
                break;
            }
        }
        for (int i = 84; i < 92; i++) {
            ret[495] = (byte) i;
            if (sha1_32(ret) == 1296650562) {
                break;
            }
        }
        for (int i = 69; i < 85; i++) {
            ret[496] = (byte) i;
            if (sha1_32(ret) == -686058092) {
                break;
            }
        }
        // Five candidates, -105 to -101.
        for (int i = -105; i < -100; i++) {
            ret[497] = (byte) i;
            if (sha1_32(ret) == -432065130) {
                break;
            }
        }
        for (int i = 35; i < 59; i++) {
            ret[498] = (byte) i;
            if (sha1_32(ret) == -169850376) {
                break;
            }
        }
        for (int i = -58; i < -54; i++) {
            ret[499] = (byte) i;
            if (sha1_32(ret) == -1957164791) {
                break;
            }
        }
        for (int i = 60; i < 75; i++) {
            ret[500] = (byte) i;
            if (sha1_32(ret) == 685854847) {
                break;
            }
        }
        for (int i = -6; i < 20; i++) {
            ret[501] = (byte) i;
            if (sha1_32(ret) == 224361340) {
                break;
            }
        }
        // Three candidates, 68 to 70.
        for (int i = 68; i < 71; i++) {
            ret[502] = (byte) i;
            if (sha1_32(ret) == 932645481) {
                break;
            }
        }
        for (int i = -34; i < -18; i++) {
            ret[503] = (byte) i;
            if (sha1_32(ret) == -347470979) {
                break;
            }
        }
        for (int i = 103; i < 109; i++) {
            ret[504] = (byte) i;
            if (sha1_32(ret) == -823818527) {
                break;
            }
        }
        for (int i = 10; i < 20; i++) {
            ret[505] = (byte) i;
            if (sha1_32(ret) == 1066978586) {
                break;
            }
        }
        for (int i = -2; i < 17; i++) {
            ret[506] = (byte) i;
            if (sha1_32(ret) == 424775745) {
                break;
            }
        }
        for (int i = -79; i < -56; i++) {
            ret[507] = (byte) i;
            if (sha1_32(ret) == 630207687) {
                break;
            }
        }
        for (int i = 89; i < 107; i++) {
            ret[508] = (byte) i;
            if (sha1_32(ret) == -2094303735) {
                break;
            }
        }
        for (int i = -23; i < -9; i++) {
            ret[509] = (byte) i;
            if (sha1_32(ret) == 1986490459) {
                break;
            }
        }
        for (int i = 52; i < 76; i++) {
            ret[510] = (byte) i;
            if (sha1_32(ret) == -1551487588) {
                break;
            }
        }
        for (int i = 10; i < 25; i++) {
            ret[511] = (byte) i;
            if (sha1_32(ret) == -707764820) {
                break;
            }
        }
        for (int i = 12; i < 35; i++) {
            ret[512] = (byte) i;
            if (sha1_32(ret) == -216580146) {
                break;
            }
        }
        for (int i = -73; i < -57; i++) {
            ret[513] = (byte) i;
            if (sha1_32(ret) == -1101610826) {
                break;
            }
        }
        for (int i = -18; i < -8; i++) {
            ret[514] = (byte) i;
            if (sha1_32(ret) == 1806298266) {
                break;
            }
        }
        for (int i = -35; i < -13; i++) {
            ret[515] = (byte) i;
            if (sha1_32(ret) == 1795458739) {
                break;
            }
        }
        for (int i = 8; i < 28; i++) {
            ret[516] = (byte) i;
            if (sha1_32(ret) == 878362065) {
                break;
            }
        }
        for (int i = 99; i < 108; i++) {
            ret[517] = (byte) i;
            if (sha1_32(ret) == -1898285798) {
                break;
            }
        }
        for (int i = 79; i < 97; i++) {
            ret[518] = (byte) i;
            if (sha1_32(ret) == 379959150) {
                break;
            }
        }
        for (int i = 81; i < 111; i++) {
            ret[519] = (byte) i;
            if (sha1_32(ret) == 214836852) {
                break;
            }
        }
        for (int i = 99; i < 116; i++) {
            ret[520] = (byte) i;
            if (sha1_32(ret) == -1671799518) {
                break;
            }
        }
        for (int i = -93; i < -79; i++) {
            ret[521] = (byte) i;
            if (sha1_32(ret) == 1105480207) {
                break;
            }
        }
        for (int i = 120; i < 128; i++) {
            ret[522] = (byte) i;
            if (sha1_32(ret) == 1662553085) {
                break;
            }
        }
        for (int i = 82; i < 93; i++) {
            ret[523] = (byte) i;
            if (sha1_32(ret) == 215132617) {
                break;
            }
        }
        for (int i = 16; i < 41; i++) {
            ret[524] = (byte) i;
            if (sha1_32(ret) == 528697812) {
                break;
            }
        }
        for (int i = -59; i < -46; i++) {
            ret[525] = (byte) i;
            if (sha1_32(ret) == 1883551178) {
                break;
            }
        }
        for (int i = -49; i < -36; i++) {
            ret[526] = (byte) i;
            if (sha1_32(ret) == -394615613) {
                break;
            }
        }
        for (int i = 115; i < 128; i++) {
            ret[527] = (byte) i;
            if (sha1_32(ret) == -1120983628) {
                break;
            }
        }
        for (int i = -117; i < -92; i++) {
            ret[528] = (byte) i;
            if (sha1_32(ret) == -18144191) {
                break;
            }
        }
        for (int i = -69; i < -40; i++) {
            ret[529] = (byte) i;
            if (sha1_32(ret) == 1300540807) {
                break;
            }
        }
        for (int i = -128; i < -110; i++) {
            ret[530] = (byte) i;
            if (sha1_32(ret) == 249987103) {
                break;
            }
        }
        for (int i = -124; i < -95; i++) {
            ret[531] = (byte) i;
            if (sha1_32(ret) == 1189642682) {
                break;
            }
        }
        for (int i = 89; i < 106; i++) {
            ret[532] = (byte) i;
            if (sha1_32(ret) == 1350707320) {
                break;
            }
        }
        // Position 533 takes 103 directly.
        ret[533] = (byte) 103;
        sha1_32(ret);
        for (int i = -128; i < -116; i++) {
            ret[534] = (byte) i;
            if (sha1_32(ret) == 119378588) {
                break;
            }
        }
        for (int i = -26; i < -16; i++) {
            ret[535] = (byte) i;
            if (sha1_32(ret) == 484773851) {
                break;
            }
        }
        for (int i = -42; i < -23; i++) {
            ret[536] = (byte) i;
            if (sha1_32(ret) == 567022310) {
                break;
            }
        }
        for (int i = 25; i < 52; i++) {
            ret[537] = (byte) i;
            if (sha1_32(ret) == 112175680) {
                break;
            }
        }
        for (int i = -29; i < -16; i++) {
            ret[538] = (byte) i;
            if (sha1_32(ret) == 1679337471) {
                break;
            }
        }
        for (int i = -108; i < -86; i++) {
            ret[539] = (byte) i;
            if (sha1_32(ret) == 1665704117) {
                break;
            }
        }
        for (int i = -105; i < -98; i++) {
            ret[540] = (byte) i;
            if (sha1_32(ret) == 420557520) {
                break;
            }
        }
        for (int i = 107; i < 121; i++) {
            ret[541] = (byte) i;
            if (sha1_32(ret) == 2029074017) {
                break;
            }
        }
        for (int i = 73; i < 102; i++) {
            ret[542] = (byte) i;
            if (sha1_32(ret) == -30193068) {
                break;
            }
        }
        for (int i = 11; i < 18; i++) {
            ret[543] = (byte) i;
            if (sha1_32(ret) == 2582426) {
                break;
            }
        }
        for (int i = -30; i < -24; i++) {
            ret[544] = (byte) i;
            if (sha1_32(ret) == -1664159429) {
                break;
            }
        }
        for (int i = -44; i < -32; i++) {
            ret[545] = (byte) i;
            if (sha1_32(ret) == -41808035) {
                break;
            }
        }
        // Four candidates, -7 to -4.
        for (int i = -7; i < -3; i++) {
            ret[546] = (byte) i;
            if (sha1_32(ret) == -216260600) {
                break;
            }
        }
        for (int i = -26; i < -7; i++) {
            ret[547] = (byte) i;
            if (sha1_32(ret) == 1890133033) {
                break;
            }
        }
        for (int i = 96; i < 123; i++) {
            ret[548] = (byte) i;
            if (sha1_32(ret) == 787577349) {
                break;
            }
        }
        for (int i = -1; i < 15; i++) {
            ret[549] = (byte) i;
            if (sha1_32(ret) == 204736924) {
                break;
            }
        }
        for (int i = -52; i < -30; i++) {
            ret[550] = (byte) i;
            if (sha1_32(ret) == -1259121143) {
                break;
            }
        }
        for (int i = -128; i < -120; i++) {
            ret[551] = (byte) i;
            if (sha1_32(ret) == -2101520121) {
                break;
            }
        }
        for (int i = -80; i < -60; i++) {
            ret[552] = (byte) i;
            if (sha1_32(ret) == 30096081) {
                break;
            }
        }
        for (int i = -4; i < 19; i++) {
            ret[553] = (byte) i;
            if (sha1_32(ret) == 1871358622) {
                break;
            }
        }
        for (int i = 10; i < 25; i++) {
            ret[554] = (byte) i;
            if (sha1_32(ret) == -2143955267) {
                break;
            }
        }
        for (int i = -110; i < -90; i++) {
            ret[555] = (byte) i;
            if (sha1_32(ret) == -1601304277) {
                break;
            }
        }
        for (int i = 75; i < 86; i++) {
            ret[556] = (byte) i;
            if (sha1_32(ret) == 659568314) {
                break;
            }
        }
        for (int i = 29; i < 45; i++) {
            ret[557] = (byte) i;
            if (sha1_32(ret) == -1033685813) {
                break;
            }
        }
        for (int i = -58; i < -31; i++) {
            ret[558] = (byte) i;
            if (sha1_32(ret) == 861284107) {
                break;
            }
        }
        for (int i = -14; i < -2; i++) {
            ret[559] = (byte) i;
            if (sha1_32(ret) == -30753657) {
                break;
            }
        }
        for (int i = 31; i < 47; i++) {
            ret[560] = (byte) i;
            if (sha1_32(ret) == 468046789) {
                break;
            }
        }
        for (int i = 8; i < 32; i++) {
            ret[561] = (byte) i;
            if (sha1_32(ret) == 745820298) {
                break;
            }
        }
        for (int i = 64; i < 82; i++) {
            ret[562] = (byte) i;
            if (sha1_32(ret) == 631514769) {
                break;
            }
        }
        for (int i = -46; i < -39; i++) {
            ret[563] = (byte) i;
            if (sha1_32(ret) == 2089826370) {
                break;
            }
        }
        for (int i = -118; i < -100; i++) {
            ret[564] = (byte) i;
            if (sha1_32(ret) == -1005285608) {
                break;
            }
        }
        for (int i = 56; i < 68; i++) {
            ret[565] = (byte) i;
            if (sha1_32(ret) == 1394615730) {
                break;
            }
        }
        for (int i = -116; i < -97; i++) {
            ret[566] = (byte) i;
            if (sha1_32(ret) == 809520848) {
                break;
            }
        }
        for (int i = 84; i < 90; i++) {
            ret[567] = (byte) i;
            if (sha1_32(ret) == -84923284) {
                break;
            }
        }
        for (int i = -11; i < 7; i++) {
            ret[568] = (byte) i;
            if (sha1_32(ret) == 1667660041) {
                break;
            }
        }
        for (int i = -111; i < -96; i++) {
            ret[569] = (byte) i;
            if (sha1_32(ret) == -643097374) {
                break;
            }
        }
        for (int i = -75; i < -54; i++) {
            ret[570] = (byte) i;
            if (sha1_32(ret) == -1697346478) {
                break;
            }
        }
        for (int i = -128; i < -114; i++) {
            ret[571] = (byte) i;
            if (sha1_32(ret) == 1191547545) {
                break;
            }
        }
        // Three candidates, 80 to 82.
        for (int i = 80; i < 83; i++) {
            ret[572] = (byte) i;
            if (sha1_32(ret) == -86495465) {
                break;
            }
        }
        for (int i = -104; i < -88; i++) {
            ret[573] = (byte) i;
            if (sha1_32(ret) == 1286205371) {
                break;
            }
        }
        for (int i = -86; i < -77; i++) {
            ret[574] = (byte) i;
            if (sha1_32(ret) == 702041801) {
                break;
            }
        }
        for (int i = -2; i < 25; i++) {
            ret[575] = (byte) i;
            if (sha1_32(ret) == -1893497798) {
                break;
            }
        }
        // Three candidates, 20 to 22.
        for (int i = 20; i < 23; i++) {
            ret[576] = (byte) i;
            if (sha1_32(ret) == 925937337) {
                break;
            }
        }
        for (int i = -66; i < -58; i++) {
            ret[577] = (byte) i;
            if (sha1_32(ret) == 510543078) {
                break;
            }
        }
        for (int i = -128; i < -114; i++) {
            ret[578] = (byte) i;
            if (sha1_32(ret) == -479689724) {
                break;
            }
        }
        for (int i = -15; i < 8; i++) {
            ret[579] = (byte) i;
            if (sha1_32(ret) == -1124507017) {
                break;
            }
        }
        for (int i = -71; i < -63; i++) {
            ret[580] = (byte) i;
            if (sha1_32(ret) == 1821847352) {
                break;
            }
        }
        for (int i = 76; i < 82; i++) {
            ret[581] = (byte) i;
            if (sha1_32(ret) == 950003871) {
                break;
            }
        }
        for (int i = 30; i < 48; i++) {
            ret[582] = (byte) i;
            if (sha1_32(ret) == 1280089441) {
                break;
            }
        }
        for (int i = 88; i < 112; i++) {
            ret[583] = (byte) i;
            if (sha1_32(ret) == -1470109943) {
                break;
            }
        }
        for (int i = 5; i < 28; i++) {
            ret[584] = (byte) i;
            if (sha1_32(ret) == 1537975680) {
                break;
            }
        }
        for (int i = -33; i < -16; i++) {
            ret[585] = (byte) i;
            if (sha1_32(ret) == 268980866) {
                break;
            }
        }
        for (int i = -32; i < -15; i++) {
            ret[586] = (byte) i;
            if (sha1_32(ret) == -505253560) {
                break;
            }
        }
        for (int i = -108; i < -90; i++) {
            ret[587] = (byte) i;
            if (sha1_32(ret) == -937654162) {
                break;
            }
        }
        for (int i = 18; i < 47; i++) {
            ret[588] = (byte) i;
            if (sha1_32(ret) == -1091325189) {
                break;
            }
        }
        for (int i = -113; i < -106; i++) {
            ret[589] = (byte) i;
            if (sha1_32(ret) == -164868711) {
                break;
            }
        }
        for (int i = 86; i < 102; i++) {
            ret[590] = (byte) i;
            if (sha1_32(ret) == -337578188) {
                break;
            }
        }
        for (int i = 33; i < 39; i++) {
            ret[591] = (byte) i;
            if (sha1_32(ret) == 1342077040) {
                break;
            }
        }
        for (int i = 51; i < 73; i++) {
            ret[592] = (byte) i;
            if (sha1_32(ret) == -355771221) {
                break;
            }
        }
        // Four candidates, -7 to -4, the same span used at position 546.
        for (int i = -7; i < -3; i++) {
            ret[593] = (byte) i;
            if (sha1_32(ret) == 1741365271) {
                break;
            }
        }
        for (int i = 77; i < 94; i++) {
            ret[594] = (byte) i;
            if (sha1_32(ret) == 202907517) {
                break;
            }
        }
        for (int i = 96; i < 126; i++) {
            ret[595] = (byte) i;
            if (sha1_32(ret) == 1251444337) {
                break;
            }
        }
        for (int i = 120; i < 128; i++) {
            ret[596] = (byte) i;
            if (sha1_32(ret) == -2037499499) {
                break;
            }
        }
        for (int i = -11; i < 6; i++) {
            ret[597] = (byte) i;
            if (sha1_32(ret) == 1058824073) {
                break;
            }
        }
        for (int i = 34; i < 53; i++) {
            ret[598] = (byte) i;
            if (sha1_32(ret) == 1059852460) {
                break;
            }
        }
        for (int i = -127; i < -103; i++) {
            ret[599] = (byte) i;
            if (sha1_32(ret) == -1144755569) {
                break;
            }
        }
        for (int i = 80; i < 101; i++) {
            ret[600] = (byte) i;
            if (sha1_32(ret) == -708096397) {
                break;
            }
        }
        for (int i = 90; i < 106; i++) {
            ret[601] = (byte) i;
            if (sha1_32(ret) == -1251822393) {
                break;
            }
        }
        for (int i = 53; i < 58; i++) {
            ret[602] = (byte) i;
            if (sha1_32(ret) == -393240275) {
                break;
            }
        }
        for (int i = -78; i < -57; i++) {
            ret[603] = (byte) i;
            if (sha1_32(ret) == -791629418) {
                break;
            }
        }
        for (int i = -8; i < 7; i++) {
            ret[604] = (byte) i;
            if (sha1_32(ret) == 1578541302) {
                break;
            }
        }
        for (int i = -53; i < -45; i++) {
            ret[605] = (byte) i;
            if (sha1_32(ret) == 433668820) {
                break;
            }
        }
        for (int i = -30; i < -6; i++) {
            ret[606] = (byte) i;
            if (sha1_32(ret) == 1694933502) {
                break;
            }
        }
        for (int i = -54; i < -30; i++) {
            ret[607] = (byte) i;
            if (sha1_32(ret) == 1590163455) {
                break;
            }
        }
        for (int i = -50; i < -40; i++) {
            ret[608] = (byte) i;
            if (sha1_32(ret) == -299631337) {
                break;
            }
        }
        for (int i = 104; i < 120; i++) {
            ret[609] = (byte) i;
            if (sha1_32(ret) == 1489389305) {
                break;
            }
        }
        for (int i = -89; i < -71; i++) {
            ret[610] = (byte) i;
            if (sha1_32(ret) == -507335098) {
                break;
            }
        }
        for (int i = -33; i < -19; i++) {
            ret[611] = (byte) i;
            if (sha1_32(ret) == -1460141152) {
                break;
            }
        }
        for (int i = 35; i < 52; i++) {
            ret[612] = (byte) i;
            if (sha1_32(ret) == -1603967597) {
                break;
            }
        }
        for (int i = -103; i < -92; i++) {
            ret[613] = (byte) i;
            if (sha1_32(ret) == 1087723799) {
                break;
            }
        }
        // Two candidates, 126 and 127.
        for (int i = 126; i < 128; i++) {
            ret[614] = (byte) i;
            if (sha1_32(ret) == 936309072) {
                break;
            }
        }
        for (int i = 91; i < 101; i++) {
            ret[615] = (byte) i;
            if (sha1_32(ret) == 298824276) {
                break;
            }
        }
        for (int i = -12; i < 4; i++) {
            ret[616] = (byte) i;
            if (sha1_32(ret) == -1808579905) {
                break;
            }
        }
        for (int i = -66; i < -47; i++) {
            ret[617] = (byte) i;
            if (sha1_32(ret) == -667586490) {
                break;
            }
        }
        for (int i = 32; i < 46; i++) {
            ret[618] = (byte) i;
            if (sha1_32(ret) == 1000257498) {
                break;
            }
        }
        for (int i = 93; i < 113; i++) {
            ret[619] = (byte) i;
            if (sha1_32(ret) == 15786913) {
                break;
            }
        }
        for (int i = 44; i < 50; i++) {
            ret[620] = (byte) i;
            if (sha1_32(ret) == 37500160) {
                break;
            }
        }
        for (int i = 48; i < 59; i++) {
            ret[621] = (byte) i;
            if (sha1_32(ret) == -834161514) {
                break;
            }
        }
        for (int i = -9; i < 7; i++) {
            ret[622] = (byte) i;
            if (sha1_32(ret) == -1462503744) {
                break;
            }
        }
        for (int i = 57; i < 78; i++) {
            ret[623] = (byte) i;
            if (sha1_32(ret) == 654070952) {
                break;
            }
        }
        for (int i = -35; i < -28; i++) {
            ret[624] = (byte) i;
            if (sha1_32(ret) == -1381723947) {
                break;
            }
        }
        for (int i = 63; i < 74; i++) {
            ret[625] = (byte) i;
            if (sha1_32(ret) == 376222551) {
                break;
            }
        }
        for (int i = 117; i < 127; i++) {
            ret[626] = (byte) i;
            if (sha1_32(ret) == 11733317) {
                break;
            }
        }
        for (int i = 106; i < 118; i++) {
            ret[627] = (byte) i;
            if (sha1_32(ret) == 926987068) {
                break;
            }
        }
        for (int i = -74; i < -54; i++) {
            ret[628] = (byte) i;
            if (sha1_32(ret) == 1748637520) {
                break;
            }
        }
        for (int i = 68; i < 87; i++) {
            ret[629] = (byte) i;
            if (sha1_32(ret) == 1830857367) {
                break;
            }
        }
        for (int i = 37; i < 52; i++) {
            ret[630] = (byte) i;
            if (sha1_32(ret) == -1933355573) {
                break;
            }
        }
        // Three candidates, -30 to -28.
        for (int i = -30; i < -27; i++) {
            ret[631] = (byte) i;
            if (sha1_32(ret) == 249452237) {
                break;
            }
        }
        for (int i = 63; i < 89; i++) {
            ret[632] = (byte) i;
            if (sha1_32(ret) == -2039789947) {
                break;
            }
        }
        for (int i = 97; i < 102; i++) {
            ret[633] = (byte) i;
            if (sha1_32(ret) == 1982104626) {
                break;
            }
        }
        for (int i = -63; i < -40; i++) {
            ret[634] = (byte) i;
            if (sha1_32(ret) == 614610476) {
                break;
            }
        }
        for (int i = 88; i < 99; i++) {
            ret[635] = (byte) i;
            if (sha1_32(ret) == -955090207) {
                break;
            }
        }
        for (int i = -83; i < -55; i++) {
            ret[636] = (byte) i;
            if (sha1_32(ret) == -1263323827) {
                break;
            }
        }
        for (int i = -48; i < -33; i++) {
            ret[637] = (byte) i;
            if (sha1_32(ret) == -1784241891) {
                break;
            }
        }
        for (int i = 107; i < 128; i++) {
            ret[638] = (byte) i;
            if (sha1_32(ret) == 470098634) {
                break;
            }
        }
        for (int i = 59; i < 66; i++) {
            ret[639] = (byte) i;
            if (sha1_32(ret) == 305649531) {
                break;
            }
        }
        for (int i = -56; i < -31; i++) {
            ret[640] = (byte) i;
            if (sha1_32(ret) == -527409557) {
                break;
            }
        }
        for (int i = 112; i < 128; i++) {
            ret[641] = (byte) i;
            if (sha1_32(ret) == -1907264892) {
                break;
            }
        }
        // Three candidates, -80 to -78.
        for (int i = -80; i < -77; i++) {
            ret[642] = (byte) i;
            if (sha1_32(ret) == 637386618) {
                break;
            }
        }
        for (int i = 67; i < 87; i++) {
            ret[643] = (byte) i;
            if (sha1_32(ret) == 1096060289) {
                break;
            }
        }
        for (int i = -99; i < -83; i++) {
            ret[644] = (byte) i;
            if (sha1_32(ret) == 307265175) {
                break;
            }
        }
        for (int i = 110; i < 128; i++) {
            ret[645] = (byte) i;
            if (sha1_32(ret) == 794505917) {
                break;
            }
        }
        for (int i = 57; i < 75; i++) {
            ret[646] = (byte) i;
            if (sha1_32(ret) == 17394480) {
                break;
            }
        }
        for (int i = -5; i < 21; i++) {
            ret[647] = (byte) i;
            if (sha1_32(ret) == -73274153) {
                break;
            }
        }
        for (int i = 82; i < 101; i++) {
            ret[648] = (byte) i;
            if (sha1_32(ret) == 2001673309) {
                break;
            }
        }
        for (int i = -111; i < -90; i++) {
            ret[649] = (byte) i;
            if (sha1_32(ret) == -822474983) {
                break;
            }
        }
        for (int i = -61; i < -46; i++) {
            ret[650] = (byte) i;
            if (sha1_32(ret) == -2144415009) {
                break;
            }
        }
        for (int i = 64; i < 76; i++) {
            ret[651] = (byte) i;
            if (sha1_32(ret) == 1030684131) {
                break;
            }
        }
        for (int i = -128; i < -113; i++) {
            ret[652] = (byte) i;
            if (sha1_32(ret) == -1879939292) {
                break;
            }
        }
        for (int i = 18; i < 46; i++) {
            ret[653] = (byte) i;
            if (sha1_32(ret) == -1490635372) {
                break;
            }
        }
        for (int i = -93; i < -79; i++) {
            ret[654] = (byte) i;
            if (sha1_32(ret) == -1320981356) {
                break;
            }
        }
        for (int i = 121; i < 126; i++) {
            ret[655] = (byte) i;
            if (sha1_32(ret) == -19741976) {
                break;
            }
        }
        for (int i = 11; i < 26; i++) {
            ret[656] = (byte) i;
            if (sha1_32(ret) == -342596448) {
                break;
            }
        }
        for (int i = -2; i < 9; i++) {
            ret[657] = (byte) i;
            if (sha1_32(ret) == 1545555466) {
                break;
            }
        }
        for (int i = -106; i < -92; i++) {
            ret[658] = (byte) i;
            if (sha1_32(ret) == -474996974) {
                break;
            }
        }
        for (int i = 12; i < 35; i++) {
            ret[659] = (byte) i;
            if (sha1_32(ret) == 1054722448) {
                break;
            }
        }
        for (int i = -112; i < -96; i++) {
            ret[660] = (byte) i;
            if (sha1_32(ret) == 1955828680) {
                break;
            }
        }
        for (int i = 98; i < 117; i++) {
            ret[661] = (byte) i;
            if (sha1_32(ret) == -637365002) {
                break;
            }
        }
        for (int i = 55; i < 71; i++) {
            ret[662] = (byte) i;
            if (sha1_32(ret) == -1023014198) {
                break;
            }
        }
        for (int i = 27; i < 45; i++) {
            ret[663] = (byte) i;
            if (sha1_32(ret) == -93262351) {
                break;
            }
        }
        for (int i = -57; i < -42; i++) {
            ret[664] = (byte) i;
            if (sha1_32(ret) == -612575495) {
                break;
            }
        }
        for (int i = 82; i < 94; i++) {
            ret[665] = (byte) i;
            if (sha1_32(ret) == 645351576) {
                break;
            }
        }
        // Two candidates, 11 and 12.
        for (int i = 11; i < 13; i++) {
            ret[666] = (byte) i;
            if (sha1_32(ret) == 801462731) {
                break;
            }
        }
        for (int i = 85; i < 101; i++) {
            ret[667] = (byte) i;
            if (sha1_32(ret) == 56607150) {
                break;
            }
        }
        for (int i = -126; i < -104; i++) {
            ret[668] = (byte) i;
            if (sha1_32(ret) == 8879488) {
                break;
            }
        }
        for (int i = -21; i < -8; i++) {
            ret[669] = (byte) i;
            if (sha1_32(ret) == -573573538) {
                break;
            }
        }
        for (int i = 94; i < 114; i++) {
            ret[670] = (byte) i;
            if (sha1_32(ret) == -542358626) {
                break;
            }
        }
        for (int i = -9; i < 9; i++) {
            ret[671] = (byte) i;
            if (sha1_32(ret) == -542358626) {
                break;
            }
        }
        for (int i = 5; i < 23; i++) {
            ret[672] = (byte) i;
            if (sha1_32(ret) == 1662059586) {
                break;
            }
        }
        for (int i = -2; i < 6; i++) {
            ret[673] = (byte) i;
            if (sha1_32(ret) == 84471596) {
                break;
            }
        }
        for (int i = -112; i < -98; i++) {
            ret[674] = (byte) i;
            if (sha1_32(ret) == 560163353) {
                break;
            }
        }
        // Thirty-one candidates, -98 to -68, so this step can cost up to 31 full-array digests.
        for (int i = -98; i < -67; i++) {
            ret[675] = (byte) i;
            if (sha1_32(ret) == 1307608041) {
                break;
            }
        }
        for (int i = 79; i < 105; i++) {
            ret[676] = (byte) i;
            if (sha1_32(ret) == 2009779731) {
                break;
            }
        }
        for (int i = -58; i < -44; i++) {
            ret[677] = (byte) i;
            if (sha1_32(ret) == 20658828) {
                break;
            }
        }
        for (int i = 64; i < 78; i++) {
            ret[678] = (byte) i;
            if (sha1_32(ret) == -1520317175) {
                break;
            }
        }
        for (int i = 116; i < 128; i++) {
            ret[679] = (byte) i;
            if (sha1_32(ret) == 1989489686) {
                break;
            }
        }
        for (int i = -71; i < -54; i++) {
            ret[680] = (byte) i;
            if (sha1_32(ret) == -585094690) {
                break;
            }
        }
        for (int i = -63; i < -50; i++) {
            ret[681] = (byte) i;
            if (sha1_32(ret) == -151225006) {
                break;
            }
        }
        for (int i = -4; i < 8; i++) {
            ret[682] = (byte) i;
            if (sha1_32(ret) == -1245398852) {
                break;
            }
        }
        for (int i = 5; i < 19; i++) {
            ret[683] = (byte) i;
            if (sha1_32(ret) == 502478191) {
                break;
            }
        }
        for (int i = -14; i < -2; i++) {
            ret[684] = (byte) i;
            if (sha1_32(ret) == 703656108) {
                break;
            }
        }
        for (int i = -107; i < -82; i++) {
            ret[685] = (byte) i;
            if (sha1_32(ret) == -1344169323) {
                break;
            }
        }
        for (int i = -83; i < -52; i++) {
            ret[686] = (byte) i;
            if (sha1_32(ret) == -337807996) {
                break;
            }
        }
        for (int i = -15; i < 1; i++) {
            ret[687] = (byte) i;
            if (sha1_32(ret) == 1614375992) {
                break;
            }
        }
        for (int i = -87; i < -73; i++) {
            ret[688] = (byte) i;
            if (sha1_32(ret) == -971571476) {
                break;
            }
        }
        for (int i = 39; i < 61; i++) {
            ret[689] = (byte) i;
            if (sha1_32(ret) == 991023448) {
                break;
            }
        }
        // Two candidates, 126 and 127, the top of the byte range.
        for (int i = 126; i < 128; i++) {
            ret[690] = (byte) i;
            if (sha1_32(ret) == 1323962085) {
                break;
            }
        }
        for (int i = 35; i < 61; i++) {
            ret[691] = (byte) i;
            if (sha1_32(ret) == 196967733) {
                break;
            }
        }
        for (int i = 85; i < 92; i++) {
            ret[692] = (byte) i;
            if (sha1_32(ret) == -202514199) {
                break;
            }
        }
        for (int i = -76; i < -54; i++) {
            ret[693] = (byte) i;
            if (sha1_32(ret) == -1301523440) {
                break;
            }
        }
        for (int i = -46; i < -19; i++) {
            ret[694] = (byte) i;
            if (sha1_32(ret) == -861401335) {
                break;
            }
        }
        for (int i = 101; i < 116; i++) {
            ret[695] = (byte) i;
            if (sha1_32(ret) == -1990622060) {
                break;
            }
        }
        for (int i = -31; i < -27; i++) {
            ret[696] = (byte) i;
            if (sha1_32(ret) == -90432577) {
                break;
            }
        }
        for (int i = 84; i < 103; i++) {
            ret[697] = (byte) i;
            if (sha1_32(ret) == 1095260176) {
                break;
            }
        }
        // Four candidates, -98 to -95.
        for (int i = -98; i < -94; i++) {
            ret[698] = (byte) i;
            if (sha1_32(ret) == -2143132215) {
                break;
            }
        }
        for (int i = -17; i < -2; i++) {
            ret[699] = (byte) i;
            if (sha1_32(ret) == 456661395) {
                break;
            }
        }
        for (int i = 28; i < 46; i++) {
            ret[700] = (byte) i;
            if (sha1_32(ret) == -1869701378) {
                break;
            }
        }
        for (int i = -47; i < -24; i++) {
            ret[701] = (byte) i;
            if (sha1_32(ret) == -2066926684) {
                break;
            }
        }
        for (int i = -97; i < -67; i++) {
            ret[702] = (byte) i;
            if (sha1_32(ret) == -1640370130) {
                break;
            }
        }
        for (int i = 64; i < 87; i++) {
            ret[703] = (byte) i;
            if (sha1_32(ret) == 1216730567) {
                break;
            }
        }
        for (int i = -111; i < -101; i++) {
            ret[704] = (byte) i;
            if (sha1_32(ret) == -1020362100) {
                break;
            }
        }
        for (int i = -58; i < -40; i++) {
            ret[705] = (byte) i;
            if (sha1_32(ret) == -1989789518) {
                break;
            }
        }
        for (int i = -75; i < -54; i++) {
            ret[706] = (byte) i;
            if (sha1_32(ret) == 1757676803) {
                break;
            }
        }
        for (int i = -59; i < -39; i++) {
            ret[707] = (byte) i;
            if (sha1_32(ret) == -1209135937) {
                break;
            }
        }
        for (int i = -33; i < -17; i++) {
            ret[708] = (byte) i;
            if (sha1_32(ret) == 1797540004) {
                break;
            }
        }
        for (int i = -7; i < 7; i++) {
            ret[709] = (byte) i;
            if (sha1_32(ret) == -2094996102) {
                break;
            }
        }
        for (int i = 51; i < 79; i++) {
            ret[710] = (byte) i;
            if (sha1_32(ret) == 1509870134) {
                break;
            }
        }
        for (int i = -17; i < -9; i++) {
            ret[711] = (byte) i;
            if (sha1_32(ret) == -83128238) {
                break;
            }
        }
        for (int i = 33; i < 46; i++) {
            ret[712] = (byte) i;
            if (sha1_32(ret) == -1956148364) {
                break;
            }
        }
        for (int i = -2; i < 19; i++) {
            ret[713] = (byte) i;
            if (sha1_32(ret) == 1101244745) {
                break;
            }
        }
        for (int i = 99; i < 106; i++) {
            ret[714] = (byte) i;
            if (sha1_32(ret) == 576200879) {
                break;
            }
        }
        for (int i = -114; i < -102; i++) {
            ret[715] = (byte) i;
            if (sha1_32(ret) == 1537172356) {
                break;
            }
        }
        for (int i = 97; i < 112; i++) {
            ret[716] = (byte) i;
            if (sha1_32(ret) == -1528921992) {
                break;
            }
        }
        for (int i = 111; i < 124; i++) {
            ret[717] = (byte) i;
            if (sha1_32(ret) == -1636199990) {
                break;
            }
        }
        for (int i = -57; i < -47; i++) {
            ret[718] = (byte) i;
            if (sha1_32(ret) == 1891551738) {
                break;
            }
        }
        for (int i = 31; i < 58; i++) {
            ret[719] = (byte) i;
            if (sha1_32(ret) == 119482000) {
                break;
            }
        }
        for (int i = -4; i < 6; i++) {
            ret[720] = (byte) i;
            if (sha1_32(ret) == 119482000) {
                break;
            }
        }
        for (int i = -60; i < -45; i++) {
            ret[721] = (byte) i;
            if (sha1_32(ret) == -1019069760) {
                break;
            }
        }
        for (int i = -66; i < -57; i++) {
            ret[722] = (byte) i;
            if (sha1_32(ret) == -1384128265) {
                break;
            }
        }
        for (int i = 83; i < 102; i++) {
            ret[723] = (byte) i;
            if (sha1_32(ret) == -715772342) {
                break;
            }
        }
        for (int i = 48; i < 68; i++) {
            ret[724] = (byte) i;
            if (sha1_32(ret) == -1085221011) {
                break;
            }
        }
        // Two candidates, -128 and -127, the bottom of the byte range.
        for (int i = -128; i < -126; i++) {
            ret[725] = (byte) i;
            if (sha1_32(ret) == -1412643384) {
                break;
            }
        }
        for (int i = -66; i < -42; i++) {
            ret[726] = (byte) i;
            if (sha1_32(ret) == -1814676718) {
                break;
            }
        }
        for (int i = 117; i < 128; i++) {
            ret[727] = (byte) i;
            if (sha1_32(ret) == -1000402453) {
                break;
            }
        }
        for (int i = -82; i < -74; i++) {
            ret[728] = (byte) i;
            if (sha1_32(ret) == -288535114) {
                break;
            }
        }
        for (int i = -69; i < -53; i++) {
            ret[729] = (byte) i;
            if (sha1_32(ret) == -426386118) {
                break;
            }
        }
        for (int i = 41; i < 54; i++) {
            ret[730] = (byte) i;
            if (sha1_32(ret) == -1675195279) {
                break;
            }
        }
        for (int i = 18; i < 28; i++) {
            ret[731] = (byte) i;
            if (sha1_32(ret) == 118361815) {
                break;
            }
        }
        for (int i = -58; i < -48; i++) {
            ret[732] = (byte) i;
            if (sha1_32(ret) == 2063939239) {
                break;
            }
        }
        for (int i = -87; i < -60; i++) {
            ret[733] = (byte) i;
            if (sha1_32(ret) == 1843050428) {
                break;
            }
        }
        for (int i = 21; i < 37; i++) {
            ret[734] = (byte) i;
            if (sha1_32(ret) == -1568217001) {
                break;
            }
        }
        for (int i = -27; i < -15; i++) {
            ret[735] = (byte) i;
            if (sha1_32(ret) == 707517727) {
                break;
            }
        }
        for (int i = -55; i < -40; i++) {
            ret[736] = (byte) i;
            if (sha1_32(ret) == -1324801292) {
                break;
            }
        }
        for (int i = 1; i < 24; i++) {
            ret[737] = (byte) i;
            if (sha1_32(ret) == 1858108113) {
                break;
            }
        }
        for (int i = -86; i < -80; i++) {
            ret[738] = (byte) i;
            if (sha1_32(ret) == -935852424) {
                break;
            }
        }
        for (int i = 30; i < 49; i++) {
            ret[739] = (byte) i;
            if (sha1_32(ret) == 1491057180) {
                break;
            }
        }
        for (int i = -104; i < -85; i++) {
            ret[740] = (byte) i;
            if (sha1_32(ret) == 764838774) {
                break;
            }
        }
        for (int i = 70; i < 93; i++) {
            ret[741] = (byte) i;
            if (sha1_32(ret) == -1508593410) {
                break;
            }
        }
        for (int i = 86; i < 101; i++) {
            ret[742] = (byte) i;
            if (sha1_32(ret) == 1911556626) {
                break;
            }
        }
        for (int i = 28; i < 44; i++) {
            ret[743] = (byte) i;
            if (sha1_32(ret) == -1059779478) {
                break;
            }
        }
        for (int i = -52; i < -36; i++) {
            ret[744] = (byte) i;
            if (sha1_32(ret) == 657069975) {
                break;
            }
        }
        // Five candidates, -74 to -70.
        for (int i = -74; i < -69; i++) {
            ret[745] = (byte) i;
            if (sha1_32(ret) == 2988697) {
                break;
            }
        }
        for (int i = -22; i < -4; i++) {
            ret[746] = (byte) i;
            if (sha1_32(ret) == -709563817) {
                break;
            }
        }
        for (int i = -102; i < -88; i++) {
            ret[747] = (byte) i;
            if (sha1_32(ret) == -1164191145) {
                break;
            }
        }
        for (int i = -106; i < -85; i++) {
            ret[748] = (byte) i;
            if (sha1_32(ret) == -77358771) {
                break;
            }
        }
        for (int i = 66; i < 95; i++) {
            ret[749] = (byte) i;
            if (sha1_32(ret) == 1213550934) {
                break;
            }
        }
        for (int i = -128; i < -114; i++) {
            ret[750] = (byte) i;
            if (sha1_32(ret) == 1212966078) {
                break;
            }
        }
        for (int i = -110; i < -104; i++) {
            ret[751] = (byte) i;
            if (sha1_32(ret) == 1625018282) {
                break;
            }
        }
        for (int i = 75; i < 92; i++) {
            ret[752] = (byte) i;
            if (sha1_32(ret) == 881362037) {
                break;
            }
        }
        for (int i = 107; i < 113; i++) {
            ret[753] = (byte) i;
            if (sha1_32(ret) == 532796566) {
                break;
            }
        }
        for (int i = -38; i < -32; i++) {
            ret[754] = (byte) i;
            if (sha1_32(ret) == 155958166) {
                break;
            }
        }
        for (int i = 66; i < 78; i++) {
            ret[755] = (byte) i;
            if (sha1_32(ret) == -831302289) {
                break;
            }
        }
        for (int i = -34; i < -22; i++) {
            ret[756] = (byte) i;
            if (sha1_32(ret) == 793302605) {
                break;
            }
        }
        for (int i = 58; i < 75; i++) {
            ret[757] = (byte) i;
            if (sha1_32(ret) == -1371905944) {
                break;
            }
        }
        for (int i = 95; i < 104; i++) {
            ret[758] = (byte) i;
            if (sha1_32(ret) == -245077482) {
                break;
            }
        }
        for (int i = -122; i < -108; i++) {
            ret[759] = (byte) i;
            if (sha1_32(ret) == 1677539435) {
                break;
            }
        }
        for (int i = 14; i < 43; i++) {
            ret[760] = (byte) i;
            if (sha1_32(ret) == 89138847) {
                break;
            }
        }
        for (int i = 70; i < 92; i++) {
            ret[761] = (byte) i;
            if (sha1_32(ret) == -1814372921) {
                break;
            }
        }
        for (int i = -89; i < -79; i++) {
            ret[762] = (byte) i;
            if (sha1_32(ret) == -1812748130) {
                break;
            }
        }
        for (int i = -78; i < -60; i++) {
            ret[763] = (byte) i;
            if (sha1_32(ret) == -1575311566) {
                break;
            }
        }
        // Twenty-four candidates, 104 to 127.
        for (int i = 104; i < 128; i++) {
            ret[764] = (byte) i;
            if (sha1_32(ret) == 1404473598) {
                break;
            }
        }
        for (int i = -75; i < -60; i++) {
            ret[765] = (byte) i;
            if (sha1_32(ret) == 504767479) {
                break;
            }
        }
        for (int i = -128; i < -121; i++) {
            ret[766] = (byte) i;
            if (sha1_32(ret) == 2117121251) {
                break;
            }
        }
        for (int i = -43; i < -35; i++) {
            ret[767] = (byte) i;
            if (sha1_32(ret) == -528633598) {
                break;
            }
        }
        for (int i = -49; i < -38; i++) {
            ret[768] = (byte) i;
            if (sha1_32(ret) == -1398319631) {
                break;
            }
        }
        for (int i = -57; i < -36; i++) {
            ret[769] = (byte) i;
            if (sha1_32(ret) == 833332923) {
                break;
            }
        }
        for (int i = 11; i < 38; i++) {
            ret[770] = (byte) i;
            if (sha1_32(ret) == -968111815) {
                break;
            }
        }
        for (int i = -104; i < -87; i++) {
            ret[771] = (byte) i;
            if (sha1_32(ret) == -984182644) {
                break;
            }
        }
        for (int i = -48; i < -32; i++) {
            ret[772] = (byte) i;
            if (sha1_32(ret) == -1432392080) {
                break;
            }
        }
        for (int i = 106; i < 125; i++) {
            ret[773] = (byte) i;
            if (sha1_32(ret) == 1591055653) {
                break;
            }
        }
        for (int i = -32; i < -8; i++) {
            ret[774] = (byte) i;
            if (sha1_32(ret) == 1659217821) {
                break;
            }
        }
        for (int i = -68; i < -50; i++) {
            ret[775] = (byte) i;
            if (sha1_32(ret) == 249075001) {
                break;
            }
        }
        for (int i = 20; i < 34; i++) {
            ret[776] = (byte) i;
            if (sha1_32(ret) == 245447609) {
                break;
            }
        }
        for (int i = 74; i < 91; i++) {
            ret[777] = (byte) i;
            if (sha1_32(ret) == 1231112045) {
                break;
            }
        }
        for (int i = 49; i < 75; i++) {
            ret[778] = (byte) i;
            if (sha1_32(ret) == 1123506262) {
                break;
            }
        }
        for (int i = 70; i < 89; i++) {
            ret[779] = (byte) i;
            if (sha1_32(ret) == -1271085289) {
                break;
            }
        }
        for (int i = -82; i < -58; i++) {
            ret[780] = (byte) i;
            if (sha1_32(ret) == -159049839) {
                break;
            }
        }
        for (int i = -62; i < -56; i++) {
            ret[781] = (byte) i;
            if (sha1_32(ret) == 473788063) {
                break;
            }
        }
        for (int i = -7; i < 7; i++) {
            ret[782] = (byte) i;
            if (sha1_32(ret) == 1438475613) {
                break;
            }
        }
        for (int i = 64; i < 80; i++) {
            ret[783] = (byte) i;
            if (sha1_32(ret) == -1546081057) {
                break;
            }
        }
        for (int i = 54; i < 76; i++) {
            ret[784] = (byte) i;
            if (sha1_32(ret) == 1891227800) {
                break;
            }
        }
        for (int i = -3; i < 6; i++) {
            ret[785] = (byte) i;
            if (sha1_32(ret) == 534712036) {
                break;
            }
        }
        for (int i = -122; i < -103; i++) {
            ret[786] = (byte) i;
            if (sha1_32(ret) == 179083761) {
                break;
            }
        }
        for (int i = 64; i < 79; i++) {
            ret[787] = (byte) i;
            if (sha1_32(ret) == -865901225) {
                break;
            }
        }
        for (int i = -26; i < -11; i++) {
            ret[788] = (byte) i;
            if (sha1_32(ret) == -1470683959) {
                break;
            }
        }
        for (int i = -65; i < -45; i++) {
            ret[789] = (byte) i;
            if (sha1_32(ret) == -2045377518) {
                break;
            }
        }
        for (int i = -21; i < -6; i++) {
            ret[790] = (byte) i;
            if (sha1_32(ret) == -29113663) {
                break;
            }
        }
        for (int i = 35; i < 49; i++) {
            ret[791] = (byte) i;
            if (sha1_32(ret) == -1006122738) {
                break;
            }
        }
        for (int i = -11; i < 12; i++) {
            ret[792] = (byte) i;
            if (sha1_32(ret) == -842413858) {
                break;
            }
        }
        // Six candidates, 21 to 26.
        for (int i = 21; i < 27; i++) {
            ret[793] = (byte) i;
            if (sha1_32(ret) == 1960958094) {
                break;
            }
        }
        for (int i = 114; i < 128; i++) {
            ret[794] = (byte) i;
            if (sha1_32(ret) == -513016539) {
                break;
            }
        }
        for (int i = 66; i < 77; i++) {
            ret[795] = (byte) i;
            if (sha1_32(ret) == 172577442) {
                break;
            }
        }
        for (int i = -69; i < -62; i++) {
            ret[796] = (byte) i;
            if (sha1_32(ret) == 979767638) {
                break;
            }
        }
        for (int i = -28; i < -9; i++) {
            ret[797] = (byte) i;
            if (sha1_32(ret) == -1299385375) {
                break;
            }
        }
        for (int i = 36; i < 47; i++) {
            ret[798] = (byte) i;
            if (sha1_32(ret) == -1968273285) {
                break;
            }
        }
        for (int i = -34; i < -19; i++) {
            ret[799] = (byte) i;
            if (sha1_32(ret) == 2093163403) {
                break;
            }
        }
        for (int i = 28; i < 45; i++) {
            ret[800] = (byte) i;
            if (sha1_32(ret) == -1288902546) {
                break;
            }
        }
        for (int i = -121; i < -103; i++) {
            ret[801] = (byte) i;
            if (sha1_32(ret) == -787867623) {
                break;
            }
        }
        for (int i = -13; i < 0; i++) {
            ret[802] = (byte) i;
            if (sha1_32(ret) == -2137507307) {
                break;
            }
        }
        for (int i = 95; i < 116; i++) {
            ret[803] = (byte) i;
            if (sha1_32(ret) == -1055865942) {
                break;
            }
        }
        for (int i = -68; i < -46; i++) {
            ret[804] = (byte) i;
            if (sha1_32(ret) == 1204456818) {
                break;
            }
        }
        for (int i = 38; i < 53; i++) {
            ret[805] = (byte) i;
            if (sha1_32(ret) == -992995989) {
                break;
            }
        }
        for (int i = 59; i < 84; i++) {
            ret[806] = (byte) i;
            if (sha1_32(ret) == 496502761) {
                break;
            }
        }
        for (int i = 16; i < 33; i++) {
            ret[807] = (byte) i;
            if (sha1_32(ret) == 2011185075) {
                break;
            }
        }
        for (int i = -45; i < -23; i++) {
            ret[808] = (byte) i;
            if (sha1_32(ret) == 596151702) {
                break;
            }
        }
        for (int i = -36; i < -21; i++) {
            ret[809] = (byte) i;
            if (sha1_32(ret) == -1351519443) {
                break;
            }
        }
        for (int i = 57; i < 77; i++) {
            ret[810] = (byte) i;
            if (sha1_32(ret) == 174038264) {
                break;
            }
        }
        for (int i = 83; i < 92; i++) {
            ret[811] = (byte) i;
            if (sha1_32(ret) == -371756940) {
                break;
            }
        }
        for (int i = -13; i < 2; i++) {
            ret[812] = (byte) i;
            if (sha1_32(ret) == 1650414840) {
                break;
            }
        }
        for (int i = -74; i < -66; i++) {
            ret[813] = (byte) i;
            if (sha1_32(ret) == -1555505130) {
                break;
            }
        }
        for (int i = 96; i < 104; i++) {
            ret[814] = (byte) i;
            if (sha1_32(ret) == 1383116877) {
                break;
            }
        }
        // Six candidates, 122 to 127.
        for (int i = 122; i < 128; i++) {
            ret[815] = (byte) i;
            if (sha1_32(ret) == 1423310467) {
                break;
            }
        }
        for (int i = -86; i < -68; i++) {
            ret[816] = (byte) i;
            if (sha1_32(ret) == -1522249960) {
                break;
            }
        }
        for (int i = -8; i < 8; i++) {
            ret[817] = (byte) i;
            if (sha1_32(ret) == -1474355502) {
                break;
            }
        }
        for (int i = 94; i < 102; i++) {
            ret[818] = (byte) i;
            if (sha1_32(ret) == 144372953) {
                break;
            }
        }
        for (int i = -85; i < -61; i++) {
            ret[819] = (byte) i;
            if (sha1_32(ret) == 1689006735) {
                break;
            }
        }
        for (int i = 54; i < 73; i++) {
            ret[820] = (byte) i;
            if (sha1_32(ret) == -1022395573) {
                break;
            }
        }
        for (int i = 109; i < 116; i++) {
            ret[821] = (byte) i;
            if (sha1_32(ret) == -437442564) {
                break;
            }
        }
        for (int i = -5; i < 17; i++) {
            ret[822] = (byte) i;
            if (sha1_32(ret) == 1798673305) {
                break;
            }
        }
        for (int i = -4; i < 9; i++) {
            ret[823] = (byte) i;
            if (sha1_32(ret) == -676090093) {
                break;
            }
        }
        for (int i = -15; i < 6; i++) {
            ret[824] = (byte) i;
            if (sha1_32(ret) == -676090093) {
                break;
            }
        }
        for (int i = 36; i < 54; i++) {
            ret[825] = (byte) i;
            if (sha1_32(ret) == -742054890) {
                break;
            }
        }
        for (int i = -128; i < -102; i++) {
            ret[826] = (byte) i;
            if (sha1_32(ret) == -1459450836) {
                break;
            }
        }
        for (int i = 53; i < 74; i++) {
            ret[827] = (byte) i;
            if (sha1_32(ret) == 409185971) {
                break;
            }
        }
        for (int i = 25; i < 40; i++) {
            ret[828] = (byte) i;
            if (sha1_32(ret) == 516091282) {
                break;
            }
        }
        for (int i = 111; i < 126; i++) {
            ret[829] = (byte) i;
            if (sha1_32(ret) == 250726132) {
                break;
            }
        }
        for (int i = -37; i < -12; i++) {
            ret[830] = (byte) i;
            if (sha1_32(ret) == 831003072) {
                break;
            }
        }
        for (int i = -100; i < -76; i++) {
            ret[831] = (byte) i;
            if (sha1_32(ret) == 537571780) {
                break;
            }
        }
        for (int i = -61; i < -43; i++) {
            ret[832] = (byte) i;
            if (sha1_32(ret) == 692649621) {
                break;
            }
        }
        for (int i = 113; i < 126; i++) {
            ret[833] = (byte) i;
            if (sha1_32(ret) == -1603522316) {
                break;
            }
        }
        for (int i = 74; i < 97; i++) {
            ret[834] = (byte) i;
            if (sha1_32(ret) == 30693963) {
                break;
            }
        }
        for (int i = -120; i < -100; i++) {
            ret[835] = (byte) i;
            if (sha1_32(ret) == 1816590740) {
                break;
            }
        }
        for (int i = -53; i < -46; i++) {
            ret[836] = (byte) i;
            if (sha1_32(ret) == 68706534) {
                break;
            }
        }
        for (int i = -85; i < -73; i++) {
            ret[837] = (byte) i;
            if (sha1_32(ret) == 65076944) {
                break;
            }
        }
        for (int i = 27; i < 40; i++) {
            ret[838] = (byte) i;
            if (sha1_32(ret) == -45269938) {
                break;
            }
        }
        for (int i = 29; i < 48; i++) {
            ret[839] = (byte) i;
            if (sha1_32(ret) == 1129592971) {
                break;
            }
        }
        for (int i = -66; i < -43; i++) {
            ret[840] = (byte) i;
            if (sha1_32(ret) == -2145959170) {
                break;
            }
        }
        for (int i = -128; i < -116; i++) {
            ret[841] = (byte) i;
            if (sha1_32(ret) == -1567651393) {
                break;
            }
        }
        for (int i = -116; i < -104; i++) {
            ret[842] = (byte) i;
            if (sha1_32(ret) == -1193715151) {
                break;
            }
        }
        for (int i = -32; i < -13; i++) {
            ret[843] = (byte) i;
            if (sha1_32(ret) == 136559557) {
                break;
            }
        }
        for (int i = -46; i < -36; i++) {
            ret[844] = (byte) i;
            if (sha1_32(ret) == 201214143) {
                break;
            }
        }
        for (int i = -6; i < 9; i++) {
            ret[845] = (byte) i;
            if (sha1_32(ret) == -1859397378) {
                break;
            }
        }
        for (int i = 90; i < 109; i++) {
            ret[846] = (byte) i;
            if (sha1_32(ret) == 1983166711) {
                break;
            }
        }
        for (int i = -118; i < -93; i++) {
            ret[847] = (byte) i;
            if (sha1_32(ret) == -1500320362) {
                break;
            }
        }
        for (int i = -45; i < -29; i++) {
            ret[848] = (byte) i;
            if (sha1_32(ret) == 1920256385) {
                break;
            }
        }
        // Four candidates, -128 to -125.
        for (int i = -128; i < -124; i++) {
            ret[849] = (byte) i;
            if (sha1_32(ret) == 1318459568) {
                break;
            }
        }
        for (int i = 14; i < 26; i++) {
            ret[850] = (byte) i;
            if (sha1_32(ret) == 40940133) {
                break;
            }
        }
        // Three candidates, -64 to -62.
        for (int i = -64; i < -61; i++) {
            ret[851] = (byte) i;
            if (sha1_32(ret) == 1058017293) {
                break;
            }
        }
        for (int i = 87; i < 118; i++) {
            ret[852] = (byte) i;
            if (sha1_32(ret) == -329386191) {
                break;
            }
        }
        // Three candidates, 99 to 101.
        for (int i = 99; i < 102; i++) {
            ret[853] = (byte) i;
            if (sha1_32(ret) == -963254620) {
                break;
            }
        }
        for (int i = -91; i < -85; i++) {
            ret[854] = (byte) i;
            if (sha1_32(ret) == -338043216) {
                break;
            }
        }
        for (int i = 34; i < 47; i++) {
            ret[855] = (byte) i;
            if (sha1_32(ret) == 486541629) {
                break;
            }
        }
        for (int i = -6; i < 0; i++) {
            ret[856] = (byte) i;
            if (sha1_32(ret) == -2056510790) {
                break;
            }
        }
        for (int i = 6; i < 23; i++) {
            ret[857] = (byte) i;
            if (sha1_32(ret) == 2064608950) {
                break;
            }
        }
        for (int i = -78; i < -62; i++) {
            ret[858] = (byte) i;
            if (sha1_32(ret) == 1501392408) {
                break;
            }
        }
        for (int i = -8; i < 13; i++) {
            ret[859] = (byte) i;
            if (sha1_32(ret) == -2008972086) {
                break;
            }
        }
        for (int i = -122; i < -107; i++) {
            ret[860] = (byte) i;
            if (sha1_32(ret) == -684216315) {
                break;
            }
        }
        for (int i = -11; i < 3; i++) {
            ret[861] = (byte) i;
            if (sha1_32(ret) == -684216315) {
                break;
            }
        }
        for (int i = 58; i < 65; i++) {
            ret[862] = (byte) i;
            if (sha1_32(ret) == -719569922) {
                break;
            }
        }
        for (int i = -62; i < -56; i++) {
            ret[863] = (byte) i;
            if (sha1_32(ret) == -1288397411) {
                break;
            }
        }
        for (int i = -43; i < -33; i++) {
            ret[864] = (byte) i;
            if (sha1_32(ret) == 606507721) {
                break;
            }
        }
        for (int i = -77; i < -61; i++) {
            ret[865] = (byte) i;
            if (sha1_32(ret) == 603944520) {
                break;
            }
        }
        for (int i = -12; i < 2; i++) {
            ret[866] = (byte) i;
            if (sha1_32(ret) == 2135686594) {
                break;
            }
        }
        for (int i = -22; i < -14; i++) {
            ret[867] = (byte) i;
            if (sha1_32(ret) == -433010648) {
                break;
            }
        }
        for (int i = -68; i < -44; i++) {
            ret[868] = (byte) i;
            if (sha1_32(ret) == 20376507) {
                break;
            }
        }
        for (int i = 56; i < 68; i++) {
            ret[869] = (byte) i;
            if (sha1_32(ret) == 1950269212) {
                break;
            }
        }
        // Eighteen candidates, 110 to 127.
        for (int i = 110; i < 128; i++) {
            ret[870] = (byte) i;
            if (sha1_32(ret) == 388903153) {
                break;
            }
        }
        for (int i = 109; i < 126; i++) {
            ret[871] = (byte) i;
            if (sha1_32(ret) == 972155886) {
                break;
            }
        }
        for (int i = -80; i < -72; i++) {
            ret[872] = (byte) i;
            if (sha1_32(ret) == 1604910895) {
                break;
            }
        }
        for (int i = 33; i < 56; i++) {
            ret[873] = (byte) i;
            if (sha1_32(ret) == -2006193094) {
                break;
            }
        }
        for (int i = 91; i < 103; i++) {
            ret[874] = (byte) i;
            if (sha1_32(ret) == 2022495599) {
                break;
            }
        }
        for (int i = -35; i < -10; i++) {
            ret[875] = (byte) i;
            if (sha1_32(ret) == 288878727) {
                break;
            }
        }
        for (int i = -128; i < -118; i++) {
            ret[876] = (byte) i;
            if (sha1_32(ret) == -2088150329) {
                break;
            }
        }
        for (int i = -24; i < -6; i++) {
            ret[877] = (byte) i;
            if (sha1_32(ret) == 894016091) {
                break;
            }
        }
        for (int i = 25; i < 43; i++) {
            ret[878] = (byte) i;
            if (sha1_32(ret) == -452335264) {
                break;
            }
        }
        for (int i = -107; i < -82; i++) {
            ret[879] = (byte) i;
            if (sha1_32(ret) == 1266364361) {
                break;
            }
        }
        for (int i = -118; i < -92; i++) {
            ret[880] = (byte) i;
            if (sha1_32(ret) == -1295155896) {
                break;
            }
        }
        // Three candidates, 5 to 7.
        for (int i = 5; i < 8; i++) {
            ret[881] = (byte) i;
            if (sha1_32(ret) == -2093099089) {
                break;
            }
        }
        for (int i = 70; i < 100; i++) {
            ret[882] = (byte) i;
            if (sha1_32(ret) == -1376767234) {
                break;
            }
        }
        for (int i = 57; i < 73; i++) {
            ret[883] = (byte) i;
            if (sha1_32(ret) == -1551347850) {
                break;
            }
        }
        for (int i = 77; i < 93; i++) {
            ret[884] = (byte) i;
            if (sha1_32(ret) == 840658612) {
                break;
            }
        }
        for (int i = 38; i < 62; i++) {
            ret[885] = (byte) i;
            if (sha1_32(ret) == 1825087806) {
                break;
            }
        }
        for (int i = -61; i < -49; i++) {
            ret[886] = (byte) i;
            if (sha1_32(ret) == 844207630) {
                break;
            }
        }
        for (int i = -36; i < -15; i++) {
            ret[887] = (byte) i;
            if (sha1_32(ret) == -370097355) {
                break;
            }
        }
        for (int i = 19; i < 23; i++) {
            ret[888] = (byte) i;
            if (sha1_32(ret) == -700911826) {
                break;
            }
        }
        for (int i = -100; i < -88; i++) {
            ret[889] = (byte) i;
            if (sha1_32(ret) == -463608134) {
                break;
            }
        }
        for (int i = 6; i < 30; i++) {
            ret[890] = (byte) i;
            if (sha1_32(ret) == 1741015913) {
                break;
            }
        }
        for (int i = 44; i < 53; i++) {
            ret[891] = (byte) i;
            if (sha1_32(ret) == -668184757) {
                break;
            }
        }
        for (int i = 33; i < 50; i++) {
            ret[892] = (byte) i;
            if (sha1_32(ret) == 1859277170) {
                break;
            }
        }
        for (int i = 27; i < 35; i++) {
            ret[893] = (byte) i;
            if (sha1_32(ret) == 165524511) {
                break;
            }
        }
        for (int i = -93; i < -75; i++) {
            ret[894] = (byte) i;
            if (sha1_32(ret) == -1151081543) {
                break;
            }
        }
        for (int i = 113; i < 125; i++) {
            ret[895] = (byte) i;
            if (sha1_32(ret) == -1271204081) {
                break;
            }
        }
        for (int i = 69; i < 75; i++) {
            ret[896] = (byte) i;
            if (sha1_32(ret) == 683918185) {
                break;
            }
        }
        // Four candidates, 42 to 45.
        for (int i = 42; i < 46; i++) {
            ret[897] = (byte) i;
            if (sha1_32(ret) == -1911248990) {
                break;
            }
        }
        for (int i = 21; i < 39; i++) {
            ret[898] = (byte) i;
            if (sha1_32(ret) == 309265135) {
                break;
            }
        }
        for (int i = -89; i < -75; i++) {
            ret[899] = (byte) i;
            if (sha1_32(ret) == -384079919) {
                break;
            }
        }
        for (int i = 39; i < 53; i++) {
            ret[900] = (byte) i;
            if (sha1_32(ret) == 399240508) {
                break;
            }
        }
        for (int i = -80; i < -70; i++) {
            ret[901] = (byte) i;
            if (sha1_32(ret) == -462454612) {
                break;
            }
        }
        for (int i = 79; i < 107; i++) {
            ret[902] = (byte) i;
            if (sha1_32(ret) == -1805492404) {
                break;
            }
        }
        for (int i = -65; i < -51; i++) {
            ret[903] = (byte) i;
            if (sha1_32(ret) == -1758356213) {
                break;
            }
        }
        for (int i = -128; i < -118; i++) {
            ret[904] = (byte) i;
            if (sha1_32(ret) == 445574143) {
                break;
            }
        }
        for (int i = -97; i < -85; i++) {
            ret[905] = (byte) i;
            if (sha1_32(ret) == -1321342493) {
                break;
            }
        }
        for (int i = 68; i < 81; i++) {
            ret[906] = (byte) i;
            if (sha1_32(ret) == -1647171158) {
                break;
            }
        }
        for (int i = -85; i < -66; i++) {
            ret[907] = (byte) i;
            if (sha1_32(ret) == -473879681) {
                break;
            }
        }
        for (int i = 56; i < 68; i++) {
            ret[908] = (byte) i;
            if (sha1_32(ret) == 1791493532) {
                break;
            }
        }
        for (int i = 8; i < 30; i++) {
            ret[909] = (byte) i;
            if (sha1_32(ret) == -566606659) {
                break;
            }
        }
        for (int i = 100; i < 116; i++) {
            ret[910] = (byte) i;
            if (sha1_32(ret) == -1568320232) {
                break;
            }
        }
        for (int i = 37; i < 57; i++) {
            ret[911] = (byte) i;
            if (sha1_32(ret) == 253954370) {
                break;
            }
        }
        for (int i = 85; i < 95; i++) {
            ret[912] = (byte) i;
            if (sha1_32(ret) == -314107635) {
                break;
            }
        }
        for (int i = -119; i < -102; i++) {
            ret[913] = (byte) i;
            if (sha1_32(ret) == 471332062) {
                break;
            }
        }
        for (int i = -126; i < -107; i++) {
            ret[914] = (byte) i;
            if (sha1_32(ret) == 659719260) {
                break;
            }
        }
        for (int i = 81; i < 100; i++) {
            ret[915] = (byte) i;
            if (sha1_32(ret) == -1310406508) {
                break;
            }
        }
        for (int i = -42; i < -28; i++) {
            ret[916] = (byte) i;
            if (sha1_32(ret) == 277552966) {
                break;
            }
        }
        for (int i = 42; i < 50; i++) {
            ret[917] = (byte) i;
            if (sha1_32(ret) == -72748741) {
                break;
            }
        }
        for (int i = 67; i < 78; i++) {
            ret[918] = (byte) i;
            if (sha1_32(ret) == 684106554) {
                break;
            }
        }
        for (int i = -56; i < -45; i++) {
            ret[919] = (byte) i;
            if (sha1_32(ret) == -2077992581) {
                break;
            }
        }
        for (int i = 89; i < 108; i++) {
            ret[920] = (byte) i;
            if (sha1_32(ret) == 1930929629) {
                break;
            }
        }
        for (int i = -52; i < -24; i++) {
            ret[921] = (byte) i;
            if (sha1_32(ret) == -1017896374) {
                break;
            }
        }
        for (int i = -113; i < -106; i++) {
            ret[922] = (byte) i;
            if (sha1_32(ret) == 1707638079) {
                break;
            }
        }
        for (int i = -30; i < -19; i++) {
            ret[923] = (byte) i;
            if (sha1_32(ret) == 1599133805) {
                break;
            }
        }
        for (int i = -126; i < -118; i++) {
            ret[924] = (byte) i;
            if (sha1_32(ret) == -858899059) {
                break;
            }
        }
        for (int i = -18; i < -6; i++) {
            ret[925] = (byte) i;
            if (sha1_32(ret) == -803594605) {
                break;
            }
        }
        // Five candidates, 48 to 52.
        for (int i = 48; i < 53; i++) {
            ret[926] = (byte) i;
            if (sha1_32(ret) == -1762938722) {
                break;
            }
        }
        for (int i = -51; i < -28; i++) {
            ret[927] = (byte) i;
            if (sha1_32(ret) == -1832114320) {
                break;
            }
        }
        for (int i = 81; i < 93; i++) {
            ret[928] = (byte) i;
            if (sha1_32(ret) == 1559471083) {
                break;
            }
        }
        for (int i = 15; i < 26; i++) {
            ret[929] = (byte) i;
            if (sha1_32(ret) == -493979506) {
                break;
            }
        }
        for (int i = 26; i < 40; i++) {
            ret[930] = (byte) i;
            if (sha1_32(ret) == 653696185) {
                break;
            }
        }
        for (int i = 92; i < 106; i++) {
            ret[931] = (byte) i;
            if (sha1_32(ret) == -53884150) {
                break;
            }
        }
        for (int i = 89; i < 98; i++) {
            ret[932] = (byte) i;
            if (sha1_32(ret) == 760148754) {
                break;
            }
        }
        for (int i = -93; i < -68; i++) {
            ret[933] = (byte) i;
            if (sha1_32(ret) == 1191059946) {
                break;
            }
        }
        for (int i = 83; i < 93; i++) {
            ret[934] = (byte) i;
            if (sha1_32(ret) == 1412751415) {
                break;
            }
        }
        for (int i = -46; i < -36; i++) {
            ret[935] = (byte) i;
            if (sha1_32(ret) == -400384174) {
                break;
            }
        }
        for (int i = 29; i < 38; i++) {
            ret[936] = (byte) i;
            if (sha1_32(ret) == -394453016) {
                break;
            }
        }
        for (int i = -37; i < -7; i++) {
            ret[937] = (byte) i;
            if (sha1_32(ret) == 637025505) {
                break;
            }
        }
        for (int i = -128; i < -112; i++) {
            ret[938] = (byte) i;
            if (sha1_32(ret) == -41059004) {
                break;
            }
        }
        for (int i = -128; i < -109; i++) {
            ret[939] = (byte) i;
            if (sha1_32(ret) == -1113512302) {
                break;
            }
        }
        // Four candidates, 14 to 17.
        for (int i = 14; i < 18; i++) {
            ret[940] = (byte) i;
            if (sha1_32(ret) == -999095341) {
                break;
            }
        }
        for (int i = -128; i < -115; i++) {
            ret[941] = (byte) i;
            if (sha1_32(ret) == -328435437) {
                break;
            }
        }
        for (int i = -2; i < 13; i++) {
            ret[942] = (byte) i;
            if (sha1_32(ret) == 1283722093) {
                break;
            }
        }
        for (int i = -103; i < -91; i++) {
            ret[943] = (byte) i;
            if (sha1_32(ret) == 1184162344) {
                break;
            }
        }
        for (int i = -31; i < -21; i++) {
            ret[944] = (byte) i;
            if (sha1_32(ret) == 1774464242) {
                break;
            }
        }
        for (int i = 109; i < 122; i++) {
            ret[945] = (byte) i;
            if (sha1_32(ret) == -2070178270) {
                break;
            }
        }
        for (int i = 20; i < 39; i++) {
            ret[946] = (byte) i;
            if (sha1_32(ret) == 474363341) {
                break;
            }
        }
        for (int i = -33; i < -14; i++) {
            ret[947] = (byte) i;
            if (sha1_32(ret) == 1926323932) {
                break;
            }
        }
        for (int i = -23; i < -8; i++) {
            ret[948] = (byte) i;
            if (sha1_32(ret) == 933428681) {
                break;
            }
        }
        for (int i = -110; i < -98; i++) {
            ret[949] = (byte) i;
            if (sha1_32(ret) == 539130682) {
                break;
            }
        }
        for (int i = -128; i < -116; i++) {
            ret[950] = (byte) i;
            if (sha1_32(ret) == 206627186) {
                break;
            }
        }
        for (int i = 14; i < 28; i++) {
            ret[951] = (byte) i;
            if (sha1_32(ret) == 1978411891) {
                break;
            }
        }
        for (int i = 49; i < 75; i++) {
            ret[952] = (byte) i;
            if (sha1_32(ret) == -278839970) {
                break;
            }
        }
        for (int i = 73; i < 103; i++) {
            ret[953] = (byte) i;
            if (sha1_32(ret) == 525925501) {
                break;
            }
        }
        for (int i = -45; i < -37; i++) {
            ret[954] = (byte) i;
            if (sha1_32(ret) == 1141011027) {
                break;
            }
        }
        for (int i = -121; i < -116; i++) {
            ret[955] = (byte) i;
            if (sha1_32(ret) == -2007492775) {
                break;
            }
        }
        for (int i = -128; i < -119; i++) {
            ret[956] = (byte) i;
            if (sha1_32(ret) == 906336503) {
                break;
            }
        }
        for (int i = -111; i < -90; i++) {
            ret[957] = (byte) i;
            if (sha1_32(ret) == 343701170) {
                break;
            }
        }
        // Three candidates, -37 to -35.
        for (int i = -37; i < -34; i++) {
            ret[958] = (byte) i;
            if (sha1_32(ret) == 1548768633) {
                break;
            }
        }
        for (int i = 106; i < 113; i++) {
            ret[959] = (byte) i;
            if (sha1_32(ret) == 98835330) {
                break;
            }
        }
        for (int i = 27; i < 45; i++) {
            ret[960] = (byte) i;
            if (sha1_32(ret) == 1462742891) {
                break;
            }
        }
        for (int i = -78; i < -61; i++) {
            ret[961] = (byte) i;
            if (sha1_32(ret) == 1183255161) {
                break;
            }
        }
        for (int i = -88; i < -69; i++) {
            ret[962] = (byte) i;
            if (sha1_32(ret) == -1324212702) {
                break;
            }
        }
        for (int i = -107; i < -94; i++) {
            ret[963] = (byte) i;
            if (sha1_32(ret) == -1383171400) {
                break;
            }
        }
        // Four candidates, 23 to 26.
        for (int i = 23; i < 27; i++) {
            ret[964] = (byte) i;
            if (sha1_32(ret) == -970020186) {
                break;
            }
        }
        for (int i = -81; i < -63; i++) {
            ret[965] = (byte) i;
            if (sha1_32(ret) == -1551495602) {
                break;
            }
        }
        for (int i = -92; i < -78; i++) {
            ret[966] = (byte) i;
            if (sha1_32(ret) == -858089376) {
                break;
            }
        }
        for (int i = -107; i < -82; i++) {
            ret[967] = (byte) i;
            if (sha1_32(ret) == -204821543) {
                break;
            }
        }
        for (int i = 19; i < 35; i++) {
            ret[968] = (byte) i;
            if (sha1_32(ret) == -1150840102) {
                break;
            }
        }
        for (int i = 81; i < 98; i++) {
            ret[969] = (byte) i;
            if (sha1_32(ret) == -1349992272) {
                break;
            }
        }
        for (int i = 79; i < 84; i++) {
            ret[970] = (byte) i;
            if (sha1_32(ret) == 136672021) {
                break;
            }
        }
        for (int i = -81; i < -65; i++) {
            ret[971] = (byte) i;
            if (sha1_32(ret) == 1063745449) {
                break;
            }
        }
        for (int i = -82; i < -66; i++) {
            ret[972] = (byte) i;
            if (sha1_32(ret) == 126738244) {
                break;
            }
        }
        for (int i = -128; i < -106; i++) {
            ret[973] = (byte) i;
            if (sha1_32(ret) == -296642596) {
                break;
            }
        }
        for (int i = 102; i < 121; i++) {
            ret[974] = (byte) i;
            if (sha1_32(ret) == 133429761) {
                break;
            }
        }
        for (int i = 120; i < 128; i++) {
            ret[975] = (byte) i;
            if (sha1_32(ret) == 1276199573) {
                break;
            }
        }
        for (int i = 69; i < 82; i++) {
            ret[976] = (byte) i;
            if (sha1_32(ret) == -1457835371) {
                break;
            }
        }
        for (int i = 46; i < 53; i++) {
            ret[977] = (byte) i;
            if (sha1_32(ret) == 1120970567) {
                break;
            }
        }
        for (int i = 74; i < 93; i++) {
            ret[978] = (byte) i;
            if (sha1_32(ret) == 1650187501) {
                break;
            }
        }
        for (int i = -27; i < -22; i++) {
            ret[979] = (byte) i;
            if (sha1_32(ret) == -1263070920) {
                break;
            }
        }
        for (int i = 100; i < 120; i++) {
            ret[980] = (byte) i;
            if (sha1_32(ret) == 73384094) {
                break;
            }
        }
        for (int i = -4; i < 15; i++) {
            ret[981] = (byte) i;
            if (sha1_32(ret) == 998109812) {
                break;
            }
        }
        for (int i = -118; i < -101; i++) {
            ret[982] = (byte) i;
            if (sha1_32(ret) == -1491105148) {
                break;
            }
        }
        for (int i = -110; i < -87; i++) {
            ret[983] = (byte) i;
            if (sha1_32(ret) == 1490376673) {
                break;
            }
        }
        for (int i = 6; i < 20; i++) {
            ret[984] = (byte) i;
            if (sha1_32(ret) == 1108950912) {
                break;
            }
        }
        for (int i = 24; i < 41; i++) {
            ret[985] = (byte) i;
            if (sha1_32(ret) == 1210056591) {
                break;
            }
        }
        // Five candidates, 123 to 127.
        for (int i = 123; i < 128; i++) {
            ret[986] = (byte) i;
            if (sha1_32(ret) == 244396094) {
                break;
            }
        }
        for (int i = 59; i < 68; i++) {
            ret[987] = (byte) i;
            if (sha1_32(ret) == -1005305170) {
                break;
            }
        }
        for (int i = -78; i < -49; i++) {
            ret[988] = (byte) i;
            if (sha1_32(ret) == 1981348775) {
                break;
            }
        }
        for (int i = 107; i < 124; i++) {
            ret[989] = (byte) i;
            if (sha1_32(ret) == 1347703148) {
                break;
            }
        }
        for (int i = -70; i < -55; i++) {
            ret[990] = (byte) i;
            if (sha1_32(ret) == -1146251186) {
                break;
            }
        }
        for (int i = -5; i < 11; i++) {
            ret[991] = (byte) i;
            if (sha1_32(ret) == 1006099794) {
                break;
            }
        }
        for (int i = 30; i < 53; i++) {
            ret[992] = (byte) i;
            if (sha1_32(ret) == -1100548104) {
                break;
            }
        }
        for (int i = -37; i < -25; i++) {
            ret[993] = (byte) i;
            if (sha1_32(ret) == 2084357891) {
                break;
            }
        }
        for (int i = -75; i < -53; i++) {
            ret[994] = (byte) i;
            if (sha1_32(ret) == -1974532938) {
                break;
            }
        }
        for (int i = -1; i < 17; i++) {
            ret[995] = (byte) i;
            if (sha1_32(ret) == -1657967287) {
                break;
            }
        }
        for (int i = 69; i < 91; i++) {
            ret[996] = (byte) i;
            if (sha1_32(ret) == -1088479376) {
                break;
            }
        }
        for (int i = 7; i < 25; i++) {
            ret[997] = (byte) i;
            if (sha1_32(ret) == -581035570) {
                break;
            }
        }
        // Two candidates, -7 and -6.
        for (int i = -7; i < -5; i++) {
            ret[998] = (byte) i;
            if (sha1_32(ret) == 66233480) {
                break;
            }
        }
        for (int i = -34; i < -22; i++) {
            ret[999] = (byte) i;
            if (sha1_32(ret) == 2144242808) {
                break;
            }
        }
        for (int i = -21; i < -2; i++) {
            ret[1000] = (byte) i;
            if (sha1_32(ret) == -1124277620) {
                break;
            }
        }
        for (int i = -26; i < -10; i++) {
            ret[1001] = (byte) i;
            if (sha1_32(ret) == 2093544469) {
                break;
            }
        }
        for (int i = 15; i < 24; i++) {
            ret[1002] = (byte) i;
            if (sha1_32(ret) == 1133279521) {
                break;
            }
        }
        for (int i = 47; i < 70; i++) {
            ret[1003] = (byte) i;
            if (sha1_32(ret) == -1544021855) {
                break;
            }
        }
        for (int i = -17; i < 1; i++) {
            ret[1004] = (byte) i;
            if (sha1_32(ret) == 1271597295) {
                break;
            }
        }
        for (int i = -102; i < -85; i++) {
            ret[1005] = (byte) i;
            if (sha1_32(ret) == -1896069247) {
                break;
            }
        }
        for (int i = -128; i < -106; i++) {
            ret[1006] = (byte) i;
            if (sha1_32(ret) == 1459680767) {
                break;
            }
        }
        for (int i = -46; i < -28; i++) {
            ret[1007] = (byte) i;
            if (sha1_32(ret) == 1843786200) {
                break;
            }
        }
        for (int i = 120; i < 128; i++) {
            ret[1008] = (byte) i;
            if (sha1_32(ret) == -1591079557) {
                break;
            }
        }
        for (int i = -99; i < -79; i++) {
            ret[1009] = (byte) i;
            if (sha1_32(ret) == -659768736) {
                break;
            }
        }
        for (int i = -92; i < -73; i++) {
            ret[1010] = (byte) i;
            if (sha1_32(ret) == 434590697) {
                break;
            }
        }
        for (int i = 97; i < 123; i++) {
            ret[1011] = (byte) i;
            if (sha1_32(ret) == 422915837) {
                break;
            }
        }
        for (int i = -94; i < -72; i++) {
            ret[1012] = (byte) i;
            if (sha1_32(ret) == 425981625) {
                break;
            }
        }
        for (int i = 48; i < 66; i++) {
            ret[1013] = (byte) i;
            if (sha1_32(ret) == 559081804) {
                break;
            }
        }
        for (int i = -44; i < -32; i++) {
            ret[1014] = (byte) i;
            if (sha1_32(ret) == -787638267) {
                break;
            }
        }
        for (int i = -77; i < -58; i++) {
            ret[1015] = (byte) i;
            if (sha1_32(ret) == 165587697) {
                break;
            }
        }
        // Five candidates, 99 to 103.
        for (int i = 99; i < 104; i++) {
            ret[1016] = (byte) i;
            if (sha1_32(ret) == 600383709) {
                break;
            }
        }
        for (int i = 114; i < 128; i++) {
            ret[1017] = (byte) i;
            if (sha1_32(ret) == 90141273) {
                break;
            }
        }
        for (int i = -96; i < -79; i++) {
            ret[1018] = (byte) i;
            if (sha1_32(ret) == -647395135) {
                break;
            }
        }
        for (int i = 3; i < 28; i++) {
            ret[1019] = (byte) i;
            if (sha1_32(ret) == 298366385) {
                break;
            }
        }
        for (int i = -20; i < -8; i++) {
            ret[1020] = (byte) i;
            if (sha1_32(ret) == -967262597) {
                break;
            }
        }
        for (int i = 48; i < 59; i++) {
            ret[1021] = (byte) i;
            if (sha1_32(ret) == 151859632) {
                break;
            }
        }
        for (int i = -12; i < -7; i++) {
            ret[1022] = (byte) i;
            if (sha1_32(ret) == 1050616705) {
                break;
            }
        }
        for (int i = -45; i < -35; i++) {
            ret[1023] = (byte) i;
            if (sha1_32(ret) == 1259777947) {
                break;
            }
        }
        for (int i = -68; i < -46; i++) {
            ret[1024] = (byte) i;
            if (sha1_32(ret) == 1883513355) {
                break;
            }
        }
        for (int i = -114; i < -101; i++) {
            ret[1025] = (byte) i;
            if (sha1_32(ret) == -1476576010) {
                break;
            }
        }
        for (int i = 60; i < 79; i++) {
            ret[1026] = (byte) i;
            if (sha1_32(ret) == 223423020) {
                break;
            }
        }
        for (int i = -31; i < -8; i++) {
            ret[1027] = (byte) i;
            if (sha1_32(ret) == -890005738) {
                break;
            }
        }
        for (int i = -26; i < -7; i++) {
            ret[1028] = (byte) i;
            if (sha1_32(ret) == -719402231) {
                break;
            }
        }
        for (int i = 29; i < 52; i++) {
            ret[1029] = (byte) i;
            if (sha1_32(ret) == 1529211156) {
                break;
            }
        }
        for (int i = 100; i < 117; i++) {
            ret[1030] = (byte) i;
            if (sha1_32(ret) == 940460684) {
                break;
            }
        }
        for (int i = 72; i < 92; i++) {
            ret[1031] = (byte) i;
            if (sha1_32(ret) == -351017305) {
                break;
            }
        }
        for (int i = 30; i < 54; i++) {
            ret[1032] = (byte) i;
            if (sha1_32(ret) == 1003772609) {
                break;
            }
        }
        for (int i = 26; i < 48; i++) {
            ret[1033] = (byte) i;
            if (sha1_32(ret) == 1657044291) {
                break;
            }
        }
        for (int i = -114; i < -96; i++) {
            ret[1034] = (byte) i;
            if (sha1_32(ret) == 2086508722) {
                break;
            }
        }
        for (int i = 11; i < 26; i++) {
            ret[1035] = (byte) i;
            if (sha1_32(ret) == -2107915450) {
                break;
            }
        }
        for (int i = -30; i < -23; i++) {
            ret[1036] = (byte) i;
            if (sha1_32(ret) == -702066531) {
                break;
            }
        }
        for (int i = -57; i < -37; i++) {
            ret[1037] = (byte) i;
            if (sha1_32(ret) == -1236648246) {
                break;
            }
        }
        // Three candidates, -100 to -98.
        for (int i = -100; i < -97; i++) {
            ret[1038] = (byte) i;
            if (sha1_32(ret) == -1256356232) {
                break;
            }
        }
        for (int i = 90; i < 107; i++) {
            ret[1039] = (byte) i;
            if (sha1_32(ret) == 1549278367) {
                break;
            }
        }
        for (int i = 61; i < 77; i++) {
            ret[1040] = (byte) i;
            if (sha1_32(ret) == -713033316) {
                break;
            }
        }
        for (int i = 79; i < 94; i++) {
            ret[1041] = (byte) i;
            if (sha1_32(ret) == -1191192929) {
                break;
            }
        }
        for (int i = 46; i < 51; i++) {
            ret[1042] = (byte) i;
            if (sha1_32(ret) == 1921225920) {
                break;
            }
        }
        for (int i = -1; i < 20; i++) {
            ret[1043] = (byte) i;
            if (sha1_32(ret) == -1365803601) {
                break;
            }
        }
        for (int i = -92; i < -75; i++) {
            ret[1044] = (byte) i;
            if (sha1_32(ret) == 1012592516) {
                break;
            }
        }
        for (int i = 42; i < 56; i++) {
            ret[1045] = (byte) i;
            if (sha1_32(ret) == 830020613) {
                break;
            }
        }
        for (int i = 2; i < 21; i++) {
            ret[1046] = (byte) i;
            if (sha1_32(ret) == 261434445) {
                break;
            }
        }
        for (int i = 94; i < 117; i++) {
            ret[1047] = (byte) i;
            if (sha1_32(ret) == -1139093014) {
                break;
            }
        }
        for (int i = -36; i < -20; i++) {
            ret[1048] = (byte) i;
            if (sha1_32(ret) == -334403755) {
                break;
            }
        }
        for (int i = -40; i < -19; i++) {
            ret[1049] = (byte) i;
            if (sha1_32(ret) == -958879368) {
                break;
            }
        }
        for (int i = 58; i < 83; i++) {
            ret[1050] = (byte) i;
            if (sha1_32(ret) == 215027194) {
                break;
            }
        }
        for (int i = -72; i < -60; i++) {
            ret[1051] = (byte) i;
            if (sha1_32(ret) == -1678965090) {
                break;
            }
        }
        for (int i = 99; i < 115; i++) {
            ret[1052] = (byte) i;
            if (sha1_32(ret) == -1394694871) {
                break;
            }
        }
        for (int i = -94; i < -69; i++) {
            ret[1053] = (byte) i;
            if (sha1_32(ret) == 540517785) {
                break;
            }
        }
        for (int i = -34; i < -24; i++) {
            ret[1054] = (byte) i;
            if (sha1_32(ret) == 734528229) {
                break;
            }
        }
        // Three candidates, -56 to -54.
        for (int i = -56; i < -53; i++) {
            ret[1055] = (byte) i;
            if (sha1_32(ret) == 2043019051) {
                break;
            }
        }
        for (int i = -121; i < -108; i++) {
            ret[1056] = (byte) i;
            if (sha1_32(ret) == 1887731289) {
                break;
            }
        }
        for (int i = 80; i < 86; i++) {
            ret[1057] = (byte) i;
            if (sha1_32(ret) == 1317928834) {
                break;
            }
        }
        for (int i = -92; i < -74; i++) {
            ret[1058] = (byte) i;
            if (sha1_32(ret) == 1975040893) {
                break;
            }
        }
        for (int i = -100; i < -81; i++) {
            ret[1059] = (byte) i;
            if (sha1_32(ret) == 1264535985) {
                break;
            }
        }
        for (int i = -84; i < -74; i++) {
            ret[1060] = (byte) i;
            if (sha1_32(ret) == 205550699) {
                break;
            }
        }
        for (int i = -7; i < 11; i++) {
            ret[1061] = (byte) i;
            if (sha1_32(ret) == 2138568350) {
                break;
            }
        }
        for (int i = 50; i < 56; i++) {
            ret[1062] = (byte) i;
            if (sha1_32(ret) == 961998151) {
                break;
            }
        }
        // Four candidates, 45 to 48.
        for (int i = 45; i < 49; i++) {
            ret[1063] = (byte) i;
            if (sha1_32(ret) == 1546461459) {
                break;
            }
        }
        for (int i = 102; i < 118; i++) {
            ret[1064] = (byte) i;
            if (sha1_32(ret) == -487035130) {
                break;
            }
        }
        for (int i = -128; i < -111; i++) {
            ret[1065] = (byte) i;
            if (sha1_32(ret) == 2131413716) {
                break;
            }
        }
        for (int i = -30; i < -22; i++) {
            ret[1066] = (byte) i;
            if (sha1_32(ret) == -1642916492) {
                break;
            }
        }
        for (int i = 44; i < 62; i++) {
            ret[1067] = (byte) i;
            if (sha1_32(ret) == 1323600099) {
                break;
            }
        }
        for (int i = -97; i < -91; i++) {
            ret[1068] = (byte) i;
            if (sha1_32(ret) == -1389491645) {
                break;
            }
        }
        for (int i = 23; i < 40; i++) {
            ret[1069] = (byte) i;
            if (sha1_32(ret) == 833950323) {
                break;
            }
        }
        for (int i = 70; i < 78; i++) {
            ret[1070] = (byte) i;
            if (sha1_32(ret) == -361500829) {
                break;
            }
        }
        for (int i = -53; i < -35; i++) {
            ret[1071] = (byte) i;
            if (sha1_32(ret) == 220287215) {
                break;
            }
        }
        for (int i = -63; i < -39; i++) {
            ret[1072] = (byte) i;
            if (sha1_32(ret) == -460119009) {
                break;
            }
        }
        for (int i = 11; i < 27; i++) {
            ret[1073] = (byte) i;
            if (sha1_32(ret) == -1988349123) {
                break;
            }
        }
        for (int i = 112; i < 127; i++) {
            ret[1074] = (byte) i;
            if (sha1_32(ret) == 992731593) {
                break;
            }
        }
        for (int i = -68; i < -45; i++) {
            ret[1075] = (byte) i;
            if (sha1_32(ret) == 1388476321) {
                break;
            }
        }
        for (int i = 3; i < 28; i++) {
            ret[1076] = (byte) i;
            if (sha1_32(ret) == -1618158966) {
                break;
            }
        }
        for (int i = -10; i < 10; i++) {
            ret[1077] = (byte) i;
            if (sha1_32(ret) == -711924867) {
                break;
            }
        }
        for (int i = -50; i < -41; i++) {
            ret[1078] = (byte) i;
            if (sha1_32(ret) == 1482442064) {
                break;
            }
        }
        for (int i = -70; i < -64; i++) {
            ret[1079] = (byte) i;
            if (sha1_32(ret) == -1161511842) {
                break;
            }
        }
        for (int i = 78; i < 100; i++) {
            ret[1080] = (byte) i;
            if (sha1_32(ret) == 1538928165) {
                break;
            }
        }
        for (int i = 93; i < 114; i++) {
            ret[1081] = (byte) i;
            if (sha1_32(ret) == -253730386) {
                break;
            }
        }
        for (int i = -109; i < -97; i++) {
            ret[1082] = (byte) i;
            if (sha1_32(ret) == 701809139) {
                break;
            }
        }
        for (int i = -11; i < -1; i++) {
            ret[1083] = (byte) i;
            if (sha1_32(ret) == 136897662) {
                break;
            }
        }
        for (int i = -38; i < -24; i++) {
            ret[1084] = (byte) i;
            if (sha1_32(ret) == -456563627) {
                break;
            }
        }
        for (int i = -60; i < -45; i++) {
            ret[1085] = (byte) i;
            if (sha1_32(ret) == 676123195) {
                break;
            }
        }
        for (int i = 59; i < 73; i++) {
            ret[1086] = (byte) i;
            if (sha1_32(ret) == -773325622) {
                break;
            }
        }
        for (int i = -121; i < -107; i++) {
            ret[1087] = (byte) i;
            if (sha1_32(ret) == -303236144) {
                break;
            }
        }
        for (int i = -106; i < -88; i++) {
            ret[1088] = (byte) i;
            if (sha1_32(ret) == -209241024) {
                break;
            }
        }
        for (int i = -51; i < -34; i++) {
            ret[1089] = (byte) i;
            if (sha1_32(ret) == 1281875052) {
                break;
            }
        }
        // Two candidates, 45 and 46.
        for (int i = 45; i < 47; i++) {
            ret[1090] = (byte) i;
            if (sha1_32(ret) == 877911056) {
                break;
            }
        }
        // Position 1091 takes -128 directly. As a byte literal cast, it is stored unchanged.
        ret[1091] = (byte) -128;
        sha1_32(ret);
        // The first search after position 1091. Its hash includes -128 at that position. There are
        // 26 candidates, -70 to -45.
        for (int i = -70; i < -44; i++) {
            ret[1092] = (byte) i;
            if (sha1_32(ret) == -344675112) {
                break;
            }
        }
        for (int i = -119; i < -97; i++) {
            ret[1093] = (byte) i;
            if (sha1_32(ret) == -523647914) {
                break;
            }
        }
        for (int i = 109; i < 128; i++) {
            ret[1094] = (byte) i;
            if (sha1_32(ret) == 969249305) {
                break;
            }
        }
        for (int i = -120; i < -91; i++) {
            ret[1095] = (byte) i;
            if (sha1_32(ret) == 1716534063) {
                break;
            }
        }
        for (int i = -122; i < -111; i++) {
            ret[1096] = (byte) i;
            if (sha1_32(ret) == -1330133486) {
                break;
            }
        }
        for (int i = -12; i < 3; i++) {
            ret[1097] = (byte) i;
            if (sha1_32(ret) == -30002553) {
                break;
            }
        }
        for (int i = -110; i < -87; i++) {
            ret[1098] = (byte) i;
            if (sha1_32(ret) == -953889017) {
                break;
            }
        }
        for (int i = -89; i < -67; i++) {
            ret[1099] = (byte) i;
            if (sha1_32(ret) == 2142591728) {
                break;
            }
        }
        for (int i = 20; i < 35; i++) {
            ret[1100] = (byte) i;
            if (sha1_32(ret) == 1925694970) {
                break;
            }
        }
        for (int i = 21; i < 28; i++) {
            ret[1101] = (byte) i;
            if (sha1_32(ret) == -2078373541) {
                break;
            }
        }
        for (int i = -35; i < -26; i++) {
            ret[1102] = (byte) i;
            if (sha1_32(ret) == -2137023993) {
                break;
            }
        }
        for (int i = -37; i < -22; i++) {
            ret[1103] = (byte) i;
            if (sha1_32(ret) == -774502815) {
                break;
            }
        }
        for (int i = -38; i < -31; i++) {
            ret[1104] = (byte) i;
            if (sha1_32(ret) == 457787737) {
                break;
            }
        }
        for (int i = -110; i < -100; i++) {
            ret[1105] = (byte) i;
            if (sha1_32(ret) == -1380002969) {
                break;
            }
        }
        for (int i = -114; i < -106; i++) {
            ret[1106] = (byte) i;
            if (sha1_32(ret) == -62411592) {
                break;
            }
        }
        for (int i = 69; i < 91; i++) {
            ret[1107] = (byte) i;
            if (sha1_32(ret) == -548207015) {
                break;
            }
        }
        for (int i = 69; i < 97; i++) {
            ret[1108] = (byte) i;
            if (sha1_32(ret) == -1240058770) {
                break;
            }
        }
        for (int i = -67; i < -56; i++) {
            ret[1109] = (byte) i;
            if (sha1_32(ret) == -375669196) {
                break;
            }
        }
        for (int i = -128; i < -109; i++) {
            ret[1110] = (byte) i;
            if (sha1_32(ret) == 1810651457) {
                break;
            }
        }
        for (int i = 7; i < 26; i++) {
            ret[1111] = (byte) i;
            if (sha1_32(ret) == 1438903481) {
                break;
            }
        }
        for (int i = -91; i < -74; i++) {
            ret[1112] = (byte) i;
            if (sha1_32(ret) == 1190158761) {
                break;
            }
        }
        for (int i = 38; i < 55; i++) {
            ret[1113] = (byte) i;
            if (sha1_32(ret) == -1796017828) {
                break;
            }
        }
        for (int i = 35; i < 49; i++) {
            ret[1114] = (byte) i;
            if (sha1_32(ret) == -1096311818) {
                break;
            }
        }
        // Three candidates, -73 to -71.
        for (int i = -73; i < -70; i++) {
            ret[1115] = (byte) i;
            if (sha1_32(ret) == -52976992) {
                break;
            }
        }
        for (int i = -78; i < -58; i++) {
            ret[1116] = (byte) i;
            if (sha1_32(ret) == 390474653) {
                break;
            }
        }
        for (int i = 65; i < 91; i++) {
            ret[1117] = (byte) i;
            if (sha1_32(ret) == -588244441) {
                break;
            }
        }
        for (int i = 31; i < 50; i++) {
            ret[1118] = (byte) i;
            if (sha1_32(ret) == 2126334314) {
                break;
            }
        }
        for (int i = -61; i < -44; i++) {
            ret[1119] = (byte) i;
            if (sha1_32(ret) == -1191659364) {
                break;
            }
        }
        for (int i = 87; i < 97; i++) {
            ret[1120] = (byte) i;
            if (sha1_32(ret) == -918402030) {
                break;
            }
        }
        for (int i = 13; i < 25; i++) {
            ret[1121] = (byte) i;
            if (sha1_32(ret) == 1856045840) {
                break;
            }
        }
        for (int i = 90; i < 105; i++) {
            ret[1122] = (byte) i;
            if (sha1_32(ret) == 386445270) {
                break;
            }
        }
        for (int i = 56; i < 80; i++) {
            ret[1123] = (byte) i;
            if (sha1_32(ret) == -720348401) {
                break;
            }
        }
        for (int i = 87; i < 109; i++) {
            ret[1124] = (byte) i;
            if (sha1_32(ret) == 626648593) {
                break;
            }
        }
        for (int i = 65; i < 80; i++) {
            ret[1125] = (byte) i;
            if (sha1_32(ret) == 1551840568) {
                break;
            }
        }
        for (int i = -108; i < -93; i++) {
            ret[1126] = (byte) i;
            if (sha1_32(ret) == -127063299) {
                break;
            }
        }
        // Three candidates, 4 to 6.
        for (int i = 4; i < 7; i++) {
            ret[1127] = (byte) i;
            if (sha1_32(ret) == -576416783) {
                break;
            }
        }
        for (int i = -43; i < -31; i++) {
            ret[1128] = (byte) i;
            if (sha1_32(ret) == -502025485) {
                break;
            }
        }
        // Four candidates, -128 to -125.
        for (int i = -128; i < -124; i++) {
            ret[1129] = (byte) i;
            if (sha1_32(ret) == -2033092712) {
                break;
            }
        }
        for (int i = -64; i < -49; i++) {
            ret[1130] = (byte) i;
            if (sha1_32(ret) == -311296331) {
                break;
            }
        }
        for (int i = 46; i < 68; i++) {
            ret[1131] = (byte) i;
            if (sha1_32(ret) == 1542614453) {
                break;
            }
        }
        for (int i = 42; i < 50; i++) {
            ret[1132] = (byte) i;
            if (sha1_32(ret) == 915132349) {
                break;
            }
        }
        // Four candidates, 94 to 97.
        for (int i = 94; i < 98; i++) {
            ret[1133] = (byte) i;
            if (sha1_32(ret) == 1685781773) {
                break;
            }
        }
        // Five candidates, -92 to -88.
        for (int i = -92; i < -87; i++) {
            ret[1134] = (byte) i;
            if (sha1_32(ret) == -1179881466) {
                break;
            }
        }
        for (int i = -112; i < -82; i++) {
            ret[1135] = (byte) i;
            if (sha1_32(ret) == -57534148) {
                break;
            }
        }
        for (int i = -34; i < -14; i++) {
            ret[1136] = (byte) i;
            if (sha1_32(ret) == 2126802748) {
                break;
            }
        }
        for (int i = -128; i < -113; i++) {
            ret[1137] = (byte) i;
            if (sha1_32(ret) == 1013914756) {
                break;
            }
        }
        for (int i = -21; i < -2; i++) {
            ret[1138] = (byte) i;
            if (sha1_32(ret) == 1046508272) {
                break;
            }
        }
        for (int i = -93; i < -70; i++) {
            ret[1139] = (byte) i;
            if (sha1_32(ret) == 2012616623) {
                break;
            }
        }
        for (int i = -55; i < -36; i++) {
            ret[1140] = (byte) i;
            if (sha1_32(ret) == 2014822803) {
                break;
            }
        }
        for (int i = -4; i < 8; i++) {
            ret[1141] = (byte) i;
            if (sha1_32(ret) == -544167733) {
                break;
            }
        }
        for (int i = -39; i < -17; i++) {
            ret[1142] = (byte) i;
            if (sha1_32(ret) == 1545408418) {
                break;
            }
        }
        for (int i = -101; i < -87; i++) {
            ret[1143] = (byte) i;
            if (sha1_32(ret) == -19768885) {
                break;
            }
        }
        for (int i = 94; i < 115; i++) {
            ret[1144] = (byte) i;
            if (sha1_32(ret) == 1978461092) {
                break;
            }
        }
        for (int i = -53; i < -34; i++) {
            ret[1145] = (byte) i;
            if (sha1_32(ret) == 1971085370) {
                break;
            }
        }
        for (int i = 13; i < 28; i++) {
            ret[1146] = (byte) i;
            if (sha1_32(ret) == 1647691268) {
                break;
            }
        }
        for (int i = 12; i < 17; i++) {
            ret[1147] = (byte) i;
            if (sha1_32(ret) == 1074528022) {
                break;
            }
        }
        for (int i = 24; i < 36; i++) {
            ret[1148] = (byte) i;
            if (sha1_32(ret) == 8130122) {
                break;
            }
        }
        for (int i = -106; i < -90; i++) {
            ret[1149] = (byte) i;
            if (sha1_32(ret) == -960354327) {
                break;
            }
        }
        for (int i = 88; i < 112; i++) {
            ret[1150] = (byte) i;
            if (sha1_32(ret) == 1813147278) {
                break;
            }
        }
        for (int i = 42; i < 56; i++) {
            ret[1151] = (byte) i;
            if (sha1_32(ret) == 1574382430) {
                break;
            }
        }
        for (int i = -7; i < 13; i++) {
            ret[1152] = (byte) i;
            if (sha1_32(ret) == 1574382430) {
                break;
            }
        }
        for (int i = 38; i < 63; i++) {
            ret[1153] = (byte) i;
            if (sha1_32(ret) == 631202289) {
                break;
            }
        }
        for (int i = -70; i < -48; i++) {
            ret[1154] = (byte) i;
            if (sha1_32(ret) == -2064306053) {
                break;
            }
        }
        for (int i = 20; i < 38; i++) {
            ret[1155] = (byte) i;
            if (sha1_32(ret) == 1805077183) {
                break;
            }
        }
        for (int i = 3; i < 30; i++) {
            ret[1156] = (byte) i;
            if (sha1_32(ret) == 52254669) {
                break;
            }
        }
        for (int i = 89; i < 103; i++) {
            ret[1157] = (byte) i;
            if (sha1_32(ret) == -1426686681) {
                break;
            }
        }
        for (int i = -1; i < 15; i++) {
            ret[1158] = (byte) i;
            if (sha1_32(ret) == -762729402) {
                break;
            }
        }
        for (int i = 29; i < 49; i++) {
            ret[1159] = (byte) i;
            if (sha1_32(ret) == 1093847021) {
                break;
            }
        }
        for (int i = -29; i < -15; i++) {
            ret[1160] = (byte) i;
            if (sha1_32(ret) == 1445543618) {
                break;
            }
        }
        for (int i = 23; i < 39; i++) {
            ret[1161] = (byte) i;
            if (sha1_32(ret) == 470221276) {
                break;
            }
        }
        for (int i = -111; i < -84; i++) {
            ret[1162] = (byte) i;
            if (sha1_32(ret) == -788530727) {
                break;
            }
        }
        for (int i = -100; i < -79; i++) {
            ret[1163] = (byte) i;
            if (sha1_32(ret) == -1565507427) {
                break;
            }
        }
        // Four candidates, -42 to -39.
        for (int i = -42; i < -38; i++) {
            ret[1164] = (byte) i;
            if (sha1_32(ret) == 1758510655) {
                break;
            }
        }
        for (int i = -39; i < -26; i++) {
            ret[1165] = (byte) i;
            if (sha1_32(ret) == 1142668149) {
                break;
            }
        }
        // Three candidates, 3 to 5.
        for (int i = 3; i < 6; i++) {
            ret[1166] = (byte) i;
            if (sha1_32(ret) == 1432310237) {
                break;
            }
        }
        for (int i = -122; i < -104; i++) {
            ret[1167] = (byte) i;
            if (sha1_32(ret) == 1706909498) {
                break;
            }
        }
        for (int i = 28; i < 45; i++) {
            ret[1168] = (byte) i;
            if (sha1_32(ret) == -2073027170) {
                break;
            }
        }
        for (int i = -77; i < -67; i++) {
            ret[1169] = (byte) i;
            if (sha1_32(ret) == -1580231833) {
                break;
            }
        }
        for (int i = -112; i < -98; i++) {
            ret[1170] = (byte) i;
            if (sha1_32(ret) == 1120543408) {
                break;
            }
        }
        // Twenty-four candidates starting at 0, the value the position already holds, up to 23.
        for (int i = 0; i < 24; i++) {
            ret[1171] = (byte) i;
            if (sha1_32(ret) == 105415872) {
                break;
            }
        }
        for (int i = 56; i < 70; i++) {
            ret[1172] = (byte) i;
            if (sha1_32(ret) == 1187021067) {
                break;
            }
        }
        for (int i = 102; i < 114; i++) {
            ret[1173] = (byte) i;
            if (sha1_32(ret) == -1170598288) {
                break;
            }
        }
        for (int i = -72; i < -54; i++) {
            ret[1174] = (byte) i;
            if (sha1_32(ret) == -138311144) {
                break;
            }
        }
        for (int i = 2; i < 19; i++) {
            ret[1175] = (byte) i;
            if (sha1_32(ret) == 1464852089) {
                break;
            }
        }
        for (int i = 96; i < 106; i++) {
            ret[1176] = (byte) i;
            if (sha1_32(ret) == 2012724839) {
                break;
            }
        }
        for (int i = -74; i < -57; i++) {
            ret[1177] = (byte) i;
            if (sha1_32(ret) == 34727810) {
                break;
            }
        }
        for (int i = -16; i < 0; i++) {
            ret[1178] = (byte) i;
            if (sha1_32(ret) == 1722617625) {
                break;
            }
        }
        for (int i = 8; i < 38; i++) {
            ret[1179] = (byte) i;
            if (sha1_32(ret) == 305075651) {
                break;
            }
        }
        for (int i = 9; i < 27; i++) {
            ret[1180] = (byte) i;
            if (sha1_32(ret) == 221250415) {
                break;
            }
        }
        for (int i = 89; i < 107; i++) {
            ret[1181] = (byte) i;
            if (sha1_32(ret) == -182499919) {
                break;
            }
        }
        for (int i = 35; i < 51; i++) {
            ret[1182] = (byte) i;
            if (sha1_32(ret) == 1839853694) {
                break;
            }
        }
        for (int i = 64; i < 89; i++) {
            ret[1183] = (byte) i;
            if (sha1_32(ret) == 120170749) {
                break;
            }
        }
        for (int i = 107; i < 123; i++) {
            ret[1184] = (byte) i;
            if (sha1_32(ret) == -381323956) {
                break;
            }
        }
        for (int i = -74; i < -51; i++) {
            ret[1185] = (byte) i;
            if (sha1_32(ret) == -470460317) {
                break;
            }
        }
        for (int i = 99; i < 110; i++) {
            ret[1186] = (byte) i;
            if (sha1_32(ret) == 1251053279) {
                break;
            }
        }
        for (int i = 103; i < 123; i++) {
            ret[1187] = (byte) i;
            if (sha1_32(ret) == 760459003) {
                break;
            }
        }
        for (int i = 78; i < 95; i++) {
            ret[1188] = (byte) i;
            if (sha1_32(ret) == -445044933) {
                break;
            }
        }
        for (int i = -121; i < -112; i++) {
            ret[1189] = (byte) i;
            if (sha1_32(ret) == 872133671) {
                break;
            }
        }
        for (int i = 35; i < 55; i++) {
            ret[1190] = (byte) i;
            if (sha1_32(ret) == 1110025130) {
                break;
            }
        }
        for (int i = -74; i < -54; i++) {
            ret[1191] = (byte) i;
            if (sha1_32(ret) == 165548401) {
                break;
            }
        }
        for (int i = 76; i < 95; i++) {
            ret[1192] = (byte) i;
            if (sha1_32(ret) == 1466758583) {
                break;
            }
        }
        for (int i = 74; i < 99; i++) {
            ret[1193] = (byte) i;
            if (sha1_32(ret) == -737717237) {
                break;
            }
        }
        for (int i = -63; i < -41; i++) {
            ret[1194] = (byte) i;
            if (sha1_32(ret) == -856705363) {
                break;
            }
        }
        for (int i = 101; i < 116; i++) {
            ret[1195] = (byte) i;
            if (sha1_32(ret) == -738095993) {
                break;
            }
        }
        for (int i = -90; i < -72; i++) {
            ret[1196] = (byte) i;
            if (sha1_32(ret) == -733063318) {
                break;
            }
        }
        for (int i = 9; i < 29; i++) {
            ret[1197] = (byte) i;
            if (sha1_32(ret) == -2050966933) {
                break;
            }
        }
        for (int i = 5; i < 21; i++) {
            ret[1198] = (byte) i;
            if (sha1_32(ret) == -1751284522) {
                break;
            }
        }
        for (int i = 109; i < 127; i++) {
            ret[1199] = (byte) i;
            if (sha1_32(ret) == 1280098319) {
                break;
            }
        }
        for (int i = 12; i < 31; i++) {
            ret[1200] = (byte) i;
            if (sha1_32(ret) == -529400547) {
                break;
            }
        }
        for (int i = -86; i < -79; i++) {
            ret[1201] = (byte) i;
            if (sha1_32(ret) == 1662316686) {
                break;
            }
        }
        for (int i = -10; i < -2; i++) {
            ret[1202] = (byte) i;
            if (sha1_32(ret) == 15854330) {
                break;
            }
        }
        for (int i = 110; i < 128; i++) {
            ret[1203] = (byte) i;
            if (sha1_32(ret) == 2077624848) {
                break;
            }
        }
        for (int i = -41; i < -15; i++) {
            ret[1204] = (byte) i;
            if (sha1_32(ret) == -410347294) {
                break;
            }
        }
        for (int i = 67; i < 85; i++) {
            ret[1205] = (byte) i;
            if (sha1_32(ret) == 76918827) {
                break;
            }
        }
        for (int i = -51; i < -36; i++) {
            ret[1206] = (byte) i;
            if (sha1_32(ret) == 709681999) {
                break;
            }
        }
        for (int i = -36; i < -15; i++) {
            ret[1207] = (byte) i;
            if (sha1_32(ret) == 1167314974) {
                break;
            }
        }
        for (int i = -31; i < -13; i++) {
            ret[1208] = (byte) i;
            if (sha1_32(ret) == 303834419) {
                break;
            }
        }
        for (int i = -112; i < -102; i++) {
            ret[1209] = (byte) i;
            if (sha1_32(ret) == -2014992737) {
                break;
            }
        }
        // Six candidates, -8 to -3.
        for (int i = -8; i < -2; i++) {
            ret[1210] = (byte) i;
            if (sha1_32(ret) == 1885443753) {
                break;
            }
        }
        for (int i = -64; i < -57; i++) {
            ret[1211] = (byte) i;
            if (sha1_32(ret) == -1766605777) {
                break;
            }
        }
        for (int i = -128; i < -121; i++) {
            ret[1212] = (byte) i;
            if (sha1_32(ret) == -1425441537) {
                break;
            }
        }
        for (int i = 111; i < 118; i++) {
            ret[1213] = (byte) i;
            if (sha1_32(ret) == 1517890040) {
                break;
            }
        }
        // Twenty-five candidates, -25 to -1.
        for (int i = -25; i < 0; i++) {
            ret[1214] = (byte) i;
            if (sha1_32(ret) == -1467048391) {
                break;
            }
        }
        // Twenty-five candidates, -1 to 23, which spans zero.
        for (int i = -1; i < 24; i++) {
            ret[1215] = (byte) i;
            if (sha1_32(ret) == -2091523679) {
                break;
            }
        }
        for (int i = 97; i < 123; i++) {
            ret[1216] = (byte) i;
            if (sha1_32(ret) == -256937933) {
                break;
            }
        }
        for (int i = -72; i < -60; i++) {
            ret[1217] = (byte) i;
            if (sha1_32(ret) == 651849523) {
                break;
            }
        }
        for (int i = -35; i < -18; i++) {
            ret[1218] = (byte) i;
            if (sha1_32(ret) == 226795765) {
                break;
            }
        }
        for (int i = -123; i < -110; i++) {
            ret[1219] = (byte) i;
            if (sha1_32(ret) == -1756403993) {
                break;
            }
        }
        for (int i = 61; i < 88; i++) {
            ret[1220] = (byte) i;
            if (sha1_32(ret) == 1819511546) {
                break;
            }
        }
        for (int i = -83; i < -61; i++) {
            ret[1221] = (byte) i;
            if (sha1_32(ret) == 2097009485) {
                break;
            }
        }
        for (int i = -31; i < -14; i++) {
            ret[1222] = (byte) i;
            if (sha1_32(ret) == -1355343832) {
                break;
            }
        }
        for (int i = -42; i < -32; i++) {
            ret[1223] = (byte) i;
            if (sha1_32(ret) == 1370444318) {
                break;
            }
        }
        for (int i = 15; i < 35; i++) {
            ret[1224] = (byte) i;
            if (sha1_32(ret) == 1882688982) {
                break;
            }
        }
        // Six candidates, -79 to -74.
        for (int i = -79; i < -73; i++) {
            ret[1225] = (byte) i;
            if (sha1_32(ret) == 836378392) {
                break;
            }
        }
        for (int i = -47; i < -24; i++) {
            ret[1226] = (byte) i;
            if (sha1_32(ret) == 910541815) {
                break;
            }
        }
        for (int i = -47; i < -23; i++) {
            ret[1227] = (byte) i;
            if (sha1_32(ret) == -835450206) {
                break;
            }
        }
        for (int i = -79; i < -71; i++) {
            ret[1228] = (byte) i;
            if (sha1_32(ret) == 1002132615) {
                break;
            }
        }
        for (int i = -41; i < -22; i++) {
            ret[1229] = (byte) i;
            if (sha1_32(ret) == -1166538320) {
                break;
            }
        }
        for (int i = 3; i < 23; i++) {
            ret[1230] = (byte) i;
            if (sha1_32(ret) == 1081779331) {
                break;
            }
        }
        for (int i = -68; i < -53; i++) {
            ret[1231] = (byte) i;
            if (sha1_32(ret) == 1776158563) {
                break;
            }
        }
        // Twenty-nine candidates, -24 to 4.
        for (int i = -24; i < 5; i++) {
            ret[1232] = (byte) i;
            if (sha1_32(ret) == 1649729119) {
                break;
            }
        }
        for (int i = 89; i < 102; i++) {
            ret[1233] = (byte) i;
            if (sha1_32(ret) == 1352573217) {
                break;
            }
        }
        for (int i = -92; i < -68; i++) {
            ret[1234] = (byte) i;
            if (sha1_32(ret) == 1965461036) {
                break;
            }
        }
        for (int i = -43; i < -28; i++) {
            ret[1235] = (byte) i;
            if (sha1_32(ret) == 542487206) {
                break;
            }
        }
        for (int i = 54; i < 71; i++) {
            ret[1236] = (byte) i;
            if (sha1_32(ret) == -545377682) {
                break;
            }
        }
        for (int i = -104; i < -83; i++) {
            ret[1237] = (byte) i;
            if (sha1_32(ret) == 898537817) {
                break;
            }
        }
        for (int i = -41; i < -29; i++) {
            ret[1238] = (byte) i;
            if (sha1_32(ret) == -2145939106) {
                break;
            }
        }
        for (int i = 61; i < 72; i++) {
            ret[1239] = (byte) i;
            if (sha1_32(ret) == -18894537) {
                break;
            }
        }
        for (int i = -10; i < 6; i++) {
            ret[1240] = (byte) i;
            if (sha1_32(ret) == 490928533) {
                break;
            }
        }
        for (int i = 85; i < 106; i++) {
            ret[1241] = (byte) i;
            if (sha1_32(ret) == 389179804) {
                break;
            }
        }
        for (int i = -12; i < 13; i++) {
            ret[1242] = (byte) i;
            if (sha1_32(ret) == 389179804) {
                break;
            }
        }
        // Position 1243 takes 127 directly. It is the last such fixed byte; positions 269, 343,
        // 469, 482, 533 and 1091 are the others.
        ret[1243] = (byte) 127;
        sha1_32(ret);
        // Eight candidates, 117 to 124. The bound 125 keeps 125 to 127 out of the range.
        for (int i = 117; i < 125; i++) {
            ret[1244] = (byte) i;
            if (sha1_32(ret) == 1703087842) {
                break;
            }
        }
        for (int i = -120; i < -105; i++) {
            ret[1245] = (byte) i;
            if (sha1_32(ret) == -1036072325) {
                break;
            }
        }
        for (int i = 99; i < 118; i++) {
            ret[1246] = (byte) i;
            if (sha1_32(ret) == -1627371511) {
                break;
            }
        }
        // Five candidates, -17 to -13.
        for (int i = -17; i < -12; i++) {
            ret[1247] = (byte) i;
            if (sha1_32(ret) == 1983858500) {
                break;
            }
        }
        for (int i = -126; i < -104; i++) {
            ret[1248] = (byte) i;
            if (sha1_32(ret) == 321200278) {
                break;
            }
        }
        for (int i = -26; i < -11; i++) {
            ret[1249] = (byte) i;
            if (sha1_32(ret) == 2053295152) {
                break;
            }
        }
        for (int i = 48; i < 60; i++) {
            ret[1250] = (byte) i;
            if (sha1_32(ret) == 1597112688) {
                break;
            }
        }
        for (int i = 101; i < 114; i++) {
            ret[1251] = (byte) i;
            if (sha1_32(ret) == -287716221) {
                break;
            }
        }
        for (int i = -69; i < -50; i++) {
            ret[1252] = (byte) i;
            if (sha1_32(ret) == 2015829664) {
                break;
            }
        }
        for (int i = -86; i < -65; i++) {
            ret[1253] = (byte) i;
            if (sha1_32(ret) == 768327268) {
                break;
            }
        }
        for (int i = -27; i < -6; i++) {
            ret[1254] = (byte) i;
            if (sha1_32(ret) == -2016773023) {
                break;
            }
        }
        for (int i = 5; i < 17; i++) {
            ret[1255] = (byte) i;
            if (sha1_32(ret) == -195282534) {
                break;
            }
        }
        for (int i = 51; i < 61; i++) {
            ret[1256] = (byte) i;
            if (sha1_32(ret) == -825353866) {
                break;
            }
        }
        for (int i = 110; i < 123; i++) {
            ret[1257] = (byte) i;
            if (sha1_32(ret) == -1838029497) {
                break;
            }
        }
        for (int i = 64; i < 88; i++) {
            ret[1258] = (byte) i;
            if (sha1_32(ret) == 1539716695) {
                break;
            }
        }
        for (int i = -76; i < -65; i++) {
            ret[1259] = (byte) i;
            if (sha1_32(ret) == 1433723645) {
                break;
            }
        }
        for (int i = -44; i < -36; i++) {
            ret[1260] = (byte) i;
            if (sha1_32(ret) == -368903927) {
                break;
            }
        }
        for (int i = -123; i < -109; i++) {
            ret[1261] = (byte) i;
            if (sha1_32(ret) == 952837794) {
                break;
            }
        }
        for (int i = -58; i < -50; i++) {
            ret[1262] = (byte) i;
            if (sha1_32(ret) == 758973394) {
                break;
            }
        }
        for (int i = -14; i < 10; i++) {
            ret[1263] = (byte) i;
            if (sha1_32(ret) == -1357435406) {
                break;
            }
        }
        for (int i = 55; i < 77; i++) {
            ret[1264] = (byte) i;
            if (sha1_32(ret) == 570375728) {
                break;
            }
        }
        for (int i = -84; i < -63; i++) {
            ret[1265] = (byte) i;
            if (sha1_32(ret) == 557109500) {
                break;
            }
        }
        for (int i = 69; i < 96; i++) {
            ret[1266] = (byte) i;
            if (sha1_32(ret) == -1489986234) {
                break;
            }
        }
        for (int i = 49; i < 59; i++) {
            ret[1267] = (byte) i;
            if (sha1_32(ret) == 1144617415) {
                break;
            }
        }
        for (int i = 44; i < 57; i++) {
            ret[1268] = (byte) i;
            if (sha1_32(ret) == -479881256) {
                break;
            }
        }
        for (int i = 13; i < 22; i++) {
            ret[1269] = (byte) i;
            if (sha1_32(ret) == -1246785162) {
                break;
            }
        }
        // The last position, index 1270. Fourteen candidates, -7 to 6. This is the only check with
        // no zero-filled positions left after it.
        for (int i = -7; i < 7; i++) {
            ret[1270] = (byte) i;
            if (sha1_32(ret) == 135965214) {
                break;
            }
        }
        // Returns the array once all positions are set: 1264 searched positions, each costing at
        // least one digest of all 1271 bytes, plus 7 directly set positions. No check confirms
        // that every search found a match.
        return ret;
    }
}
