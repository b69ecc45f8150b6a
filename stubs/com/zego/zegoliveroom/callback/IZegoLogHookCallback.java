/* Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), not served by any registry: only the members this project calls. */
package com.zego.zegoliveroom.callback;

/**
 * Type of the log hook an SDK context may hand over; the project hands none, so it has no
 * members here.
 */
public interface IZegoLogHookCallback {
}
