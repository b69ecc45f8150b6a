/* Stand-in for EasyFloat (com.lzf.easyfloat), not served by any registry: only the members this project calls. */
package com.lzf.easyfloat.interfaces;

/**
 * Told whether the overlay permission is granted after asking for it.
 */
public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
