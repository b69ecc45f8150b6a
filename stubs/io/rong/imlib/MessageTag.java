/* Stand-in for RongCloud IM SDK (io.rong.imlib.MessageTag), not served by any registry: only the members this project calls. */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a message content type on the wire (value) and says how the receiving side keeps it (flag).
 * Bit 1 (ISPERSISTED) stores it in the conversation; ISCOUNTED (bits 1 and 2) also counts it as
 * unread; STATUS messages are delivered to listeners only and never stored.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;
    int STATUS = 16;

    String value();

    int flag() default NONE;
}
