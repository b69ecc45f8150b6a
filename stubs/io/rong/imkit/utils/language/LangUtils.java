/* Stand-in for RongCloud IMKit (io.rong.imkit.utils.language.LangUtils), not served by any registry: only the members this project calls. */
package io.rong.imkit.utils.language;

import java.util.Locale;

public class LangUtils {

    /** The kit's languages; LOCALE_AUTO follows the system. */
    public enum RCLocale {
        LOCALE_AUTO("auto"), LOCALE_CHINA("zh"), LOCALE_US("en"), LOCALE_ARAB("ar");

        private final String tag;

        RCLocale(String tag) {
            this.tag = tag;
        }

        public String value() {
            return tag;
        }

        public Locale toLocale() {
            switch (this) {
                case LOCALE_CHINA:
                    return Locale.SIMPLIFIED_CHINESE;
                case LOCALE_US:
                    return Locale.US;
                case LOCALE_ARAB:
                    return new Locale("ar");
                default:
                    return Locale.getDefault();
            }
        }

        public static RCLocale valueOfTag(String tag) {
            for (RCLocale l : values()) {
                if (l.tag.equals(tag)) {
                    return l;
                }
            }
            return LOCALE_AUTO;
        }
    }
}
