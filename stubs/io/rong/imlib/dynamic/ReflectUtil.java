/* Stand-in for RongCloud IM SDK (io.rong.imlib.dynamic.ReflectUtil), not served by any registry: only the members this project calls. */
package io.rong.imlib.dynamic;

import java.lang.reflect.Field;

public class ReflectUtil {

    /** The named field of the class or of a superclass, made accessible; null when none has it. */
    public static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
