/* Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: only the members this project calls. */
package me.jessyan.autosize.internal;

/**
 * An activity or fragment that names its own design size instead of the global one.
 */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
