/*
 * Persists values as Gson JSON, one file per key, in a directory whose file names are MD5 hashes
 * of the keys. Through transformer, it also turns a request's Observable into one of CacheResult.
 * Each file operation is synchronized on the instance and reports failure with a false or null
 * result instead of throwing. The transformer combines the network stream with a deferred cache
 * read, choosing their order by CacheMode, and saves network results under cacheKey.
 */
package com.ixlevex.http.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlevex.http.cache.model.CacheMode;
import com.ixlevex.http.cache.model.CacheResult;
import com.ixlevex.util.log.MyLogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Stores values as JSON files, one per key, in a cache folder, and applies a CacheMode to a
 * request. cacheKey is the key a request's result is stored under; the save/load/remove methods
 * take their key as an argument.
 */
public class RxCache {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final String cacheKey;
    private final File cacheDirectory;
    private final Gson gson = new Gson();

    private RxCache(Builder builder) {
        this.cacheKey = builder.cacheKey;
        this.cacheDirectory = builder.cacheDirectory;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    /**
     * The new builder starts with this instance's key and directory, so a caller can change only
     * the key and keep the shared folder.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Writes value under key, replacing any earlier value; a null value removes the key.
     */
    public synchronized <T> boolean saveCache(String key, T value) {
        if (TextUtils.isEmpty(key) || cacheDirectory == null) {
            return false;
        }
        if (value == null) {
            return removeCache(key);
        }
        // Creates the folder on the first save; if that fails, nothing is written.
        if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
            return false;
        }
        File file = getFile(key);
        // Writing to a .tmp file and renaming it afterwards keeps a reader from ever seeing
        // half-written JSON. On a write error only the temp file is deleted, and an earlier value
        // stays.
        File temp = new File(file.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(temp), UTF_8)) {
            gson.toJson(value, writer);
        } catch (Exception e) {
            MyLogUtil.e("RxCache", "save " + key + " failed: " + e);
            temp.delete();
            return false;
        }
        return temp.renameTo(file);
    }

    /**
     * Reads the value stored under key as type, or null when there is none or it cannot be read.
     */
    public synchronized <T> T loadCache(Type type, String key) {
        if (TextUtils.isEmpty(key) || cacheDirectory == null) {
            return null;
        }
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), UTF_8)) {
            // A file whose JSON does not match type is logged and answered as null, the same as
            // when there is no file.
            return gson.fromJson(reader, type);
        } catch (Exception e) {
            MyLogUtil.e("RxCache", "load " + key + " failed: " + e);
            return null;
        }
    }

    public synchronized boolean removeCache(String key) {
        if (TextUtils.isEmpty(key) || cacheDirectory == null) {
            return false;
        }
        File file = getFile(key);
        // A key that was never stored counts as removed.
        return !file.exists() || file.delete();
    }

    public synchronized boolean containsKey(String key) {
        return !TextUtils.isEmpty(key) && cacheDirectory != null && getFile(key).exists();
    }

    public synchronized boolean clear() {
        boolean ok = true;
        // Deletes every file in the folder, including entries written by other instances that
        // share it through newBuilder; ok turns false if any delete fails.
        File[] files = cacheDirectory != null ? cacheDirectory.listFiles() : null;
        if (files != null) {
            for (File file : files) {
                ok &= file.delete();
            }
        }
        return ok;
    }

    /**
     * Applies mode to a request's results of the given type, wrapping each in a CacheResult. With
     * no cacheKey the request is never cached.
     */
    public <T> ObservableTransformer<T, CacheResult<T>> transformer(final CacheMode mode, final Type type) {
        return new ObservableTransformer<T, CacheResult<T>>() {
            @Override
            public ObservableSource<CacheResult<T>> apply(final Observable<T> upstream) {
                // Plain network results marked as not from cache, used when caching is off.
                final Observable<CacheResult<T>> remote = upstream.map(new Function<T, CacheResult<T>>() {
                    @Override
                    public CacheResult<T> apply(T t) throws Exception {
                        return new CacheResult<T>(false, t);
                    }
                });
                if (mode == null || mode == CacheMode.NO_CACHE || TextUtils.isEmpty(cacheKey)) {
                    return remote;
                }
                // Each item is saved as it passes. The return value of saveCache is not checked,
                // so a failed save does not fail the request.
                final Observable<CacheResult<T>> remoteAndSave = upstream.map(new Function<T, CacheResult<T>>() {
                    @Override
                    public CacheResult<T> apply(T t) throws Exception {
                        saveCache(cacheKey, t);
                        return new CacheResult<T>(false, t);
                    }
                });
                // defer postpones reading the file until subscription, so each subscriber sees the
                // cache as it is then; when nothing is stored, the stream is empty.
                final Observable<CacheResult<T>> cached = Observable.defer(new java.util.concurrent.Callable<ObservableSource<CacheResult<T>>>() {
                    @Override
                    public ObservableSource<CacheResult<T>> call() throws Exception {
                        T value = loadCache(type, cacheKey);
                        if (value == null) {
                            return Observable.empty();
                        }
                        return Observable.just(new CacheResult<T>(true, value));
                    }
                });
                switch (mode) {
                    case FIRST_CACHE:
                        // A hit emits one cached item and completes, so the network is never
                        // subscribed. An empty cache falls through to the network, which saves its
                        // result.
                        return cached.switchIfEmpty(remoteAndSave);
                    case DEFAULT:
                    default:
                        // Network first: on error the cached value is emitted instead. With
                        // nothing stored, the original error is passed on, so callers still see
                        // the failure.
                        return remoteAndSave.onErrorResumeNext(new Function<Throwable, ObservableSource<CacheResult<T>>>() {
                            @Override
                            public ObservableSource<CacheResult<T>> apply(Throwable throwable) throws Exception {
                                return cached.switchIfEmpty(Observable.<CacheResult<T>>error(throwable));
                            }
                        });
                }
            }
        };
    }

    private File getFile(String key) {
        return new File(cacheDirectory, md5(key));
    }

    /**
     * The sixteen MD5 bytes become 32 lowercase hex characters, giving a fixed-length file name
     * for any key.
     */
    private static String md5(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(key.getBytes(UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            // If MD5 is unavailable, the key's hashCode in decimal names the file instead.
            return String.valueOf(key.hashCode());
        }
    }

    /**
     * Mutable collector of key and directory; build copies both into an immutable RxCache.
     */
    public static final class Builder {
        private String cacheKey;
        private File cacheDirectory;

        public Builder() {
        }

        private Builder(RxCache rxCache) {
            this.cacheKey = rxCache.cacheKey;
            this.cacheDirectory = rxCache.cacheDirectory;
        }

        public Builder cacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public Builder cacheDirectory(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}
