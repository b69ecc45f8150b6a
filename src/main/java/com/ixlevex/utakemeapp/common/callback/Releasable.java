/*
 * Contract for objects that free every resource and listener they hold.
 */
package com.ixlevex.utakemeapp.common.callback;

/**
 * 释放自身内部所有资源和监听的实例
 */
public interface Releasable {
    void release();
}
