/* Stand-in for RongCloud IM SDK (io.rong.common.ParcelUtils), not served by any registry: only the members this project calls. */
package io.rong.common;

import android.os.Parcel;

/**
 * Writes nullable values to a parcel behind a presence flag, so that null survives the round trip.
 */
public class ParcelUtils {

    private static final int PRESENT = 1;
    private static final int ABSENT = 0;

    public static void writeToParcel(Parcel out, String value) {
        if (value == null) {
            out.writeInt(ABSENT);
        } else {
            out.writeInt(PRESENT);
            out.writeString(value);
        }
    }

    public static void writeToParcel(Parcel out, Integer value) {
        if (value == null) {
            out.writeInt(ABSENT);
        } else {
            out.writeInt(PRESENT);
            out.writeInt(value);
        }
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == PRESENT ? in.readString() : null;
    }

    public static Integer readIntFromParcel(Parcel in) {
        return in.readInt() == PRESENT ? Integer.valueOf(in.readInt()) : null;
    }
}
