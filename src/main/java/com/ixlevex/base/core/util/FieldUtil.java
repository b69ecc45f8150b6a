/*
 * Declares a public utility class that has no members.
 */
package com.ixlevex.base.core.util;

public class FieldUtil {
}
