/*
 * Marks method parameters; with SOURCE retention the mark is dropped at compile time and can't be
 * read at runtime.
 */
package com.kunminx.sealed.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.SOURCE)
public @interface Param {
}
