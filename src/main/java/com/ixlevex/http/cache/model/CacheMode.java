package com.ixlevex.http.cache.model;

/**
 * How a request uses the local cache.
 */
public enum CacheMode {
    /**
     * Network only; nothing is read or stored.
     */
    NO_CACHE,
    /**
     * Network first and its result is stored; when the network fails the stored result is
     * answered instead, if there is one.
     */
    DEFAULT,
    /**
     * The stored result is answered when there is one; otherwise the network is asked and its
     * result stored.
     */
    FIRST_CACHE
}
