/*
 * Declares a setter and a getter for one boolean reload flag, with no implementation here.
 */
package com.ixlevex.base.core.base;

public interface RealLoad {
    void setIsRealLoad(boolean isReload);

    boolean isRealLoad();
}
