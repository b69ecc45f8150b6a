/*
 * Contract for objects that expose a long identifier through getUniId.
 */
package com.ixlevex.utakemeapp.utils_ui.bean;

public interface CommonUniId {
    long getUniId();
}
