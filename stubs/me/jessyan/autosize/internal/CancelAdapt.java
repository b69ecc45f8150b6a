/* Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: only the members this project calls. */
package me.jessyan.autosize.internal;

/**
 * Marks an activity or fragment whose density is left as the system set it.
 */
public interface CancelAdapt {
}
