/*
 * Maps a CacheResult to its data, dropping the from-cache flag, for callers that need only the
 * value.
 */
package com.ixlevex.http.func;

import com.ixlevex.http.cache.model.CacheResult;

import io.reactivex.functions.Function;

/**
 * Unwraps the data of a CacheResult.
 */
public class CacheResultFunc<T> implements Function<CacheResult<T>, T> {
    @Override
    public T apply(CacheResult<T> cacheResult) throws Exception {
        return cacheResult.data;
    }
}
