/* Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by any registry: only the members this project calls. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads SVGA files off the main thread and answers on the main thread: {@link
 * ParseCompletion#onComplete} with the movie, or {@link ParseCompletion#onError} when the source
 * is missing or is not an SVGA movie. Both container forms are read: the zip form (movie.spec as
 * JSON, or movie.binary) and the deflated protobuf form; only the movie's view box, frame rate,
 * frame count and image keys are taken from it.
 */
public class SVGAParser {
    private static final String TAG = "SVGAParser";

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final SVGAParser SHARED = new SVGAParser(null);

        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "SVGAParser");
        t.setDaemon(true);
        return t;
    });
    private static final Map<String, SVGAVideoEntity> MEMORY_CACHE = new HashMap<>();

    private volatile Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * playCallback is ignored in this stub, unlike the library, which uses it to hand over the
     * movie's audio files for playing.
     */
    public void decodeFromAssets(final String name, final ParseCompletion callback, final PlayCallback playCallback) {
        final Context ctx = context;
        if (ctx == null) {
            Log.e(TAG, "SVGAParser has no context; call init(context) before decoding " + name);
            notifyError(callback);
            return;
        }
        EXECUTOR.execute(() -> {
            String cacheKey = SVGACache.INSTANCE.buildCacheKey("file:///assets/" + name);
            try (InputStream in = ctx.getAssets().open(name)) {
                decode(in, cacheKey, callback);
            } catch (IOException e) {
                Log.e(TAG, "decodeFromAssets " + name + " failed: " + e);
                notifyError(callback);
            }
        });
    }

    /**
     * As in decodeFromAssets, playCallback is never called here, though the library uses it for
     * the movie's audio files.
     */
    public void decodeFromInputStream(final InputStream inputStream, final String cacheKey, final ParseCompletion callback,
                                      final boolean closeInputStream, final PlayCallback playCallback, final String alias) {
        EXECUTOR.execute(() -> {
            try {
                decode(inputStream, cacheKey, callback);
            } catch (IOException e) {
                Log.e(TAG, "decodeFromInputStream " + (alias != null ? alias : cacheKey) + " failed: " + e);
                notifyError(callback);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    private void decode(InputStream in, String cacheKey, ParseCompletion callback) throws IOException {
        SVGAVideoEntity cached;
        synchronized (MEMORY_CACHE) {
            cached = cacheKey == null ? null : MEMORY_CACHE.get(cacheKey);
        }
        if (cached != null) {
            notifyComplete(cached, callback);
            return;
        }
        SVGAVideoEntity entity = parse(readAll(in));
        if (entity == null) {
            notifyError(callback);
            return;
        }
        if (cacheKey != null) {
            synchronized (MEMORY_CACHE) {
                MEMORY_CACHE.put(cacheKey, entity);
            }
        }
        notifyComplete(entity, callback);
    }

    private static void notifyComplete(SVGAVideoEntity entity, ParseCompletion callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(entity));
        }
    }

    private static void notifyError(ParseCompletion callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onError);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Returns the movie, or null when the bytes are not an SVGA movie. */
    static SVGAVideoEntity parse(byte[] bytes) {
        try {
            if (bytes.length >= 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
                return parseZip(bytes);
            }
            return parseMovieEntity(inflate(bytes));
        } catch (Exception e) {
            Log.e(TAG, "not an SVGA movie: " + e);
            return null;
        }
    }

    private static SVGAVideoEntity parseZip(byte[] bytes) throws Exception {
        byte[] spec = null;
        byte[] binary = null;
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                String name = entry.getName();
                if (name.contains("../")) {
                    continue;
                }
                if (name.endsWith("movie.spec")) {
                    spec = readAll(zin);
                } else if (name.endsWith("movie.binary")) {
                    binary = readAll(zin);
                }
            }
        }
        if (binary != null) {
            return parseMovieEntity(binary);
        }
        if (spec == null) {
            return null;
        }
        JSONObject json = new JSONObject(new String(spec, StandardCharsets.UTF_8));
        JSONObject movie = json.getJSONObject("movie");
        JSONObject viewBox = movie.optJSONObject("viewBox");
        float width = viewBox == null ? 0f : (float) viewBox.optDouble("width", 0);
        float height = viewBox == null ? 0f : (float) viewBox.optDouble("height", 0);
        int fps = movie.optInt("fps", 20);
        int frames = movie.optInt("frames", 0);
        Set<String> keys = new HashSet<>();
        JSONObject images = json.optJSONObject("images");
        if (images != null) {
            for (Iterator<String> it = images.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        }
        return frames > 0 ? new SVGAVideoEntity(width, height, fps, frames, keys) : null;
    }

    private static byte[] inflate(byte[] bytes) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length * 4);
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("truncated deflate data");
                }
                out.write(buf, 0, n);
            }
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    /**
     * MovieEntity: 1 version (string), 2 params (MovieParams), 3 images (map entry: 1 key, 2
     * bytes), 4 sprites, 5 audios. MovieParams: 1 viewBoxWidth (float), 2 viewBoxHeight (float),
     * 3 fps (int32), 4 frames (int32).
     */
    private static SVGAVideoEntity parseMovieEntity(byte[] data) {
        ProtoReader reader = new ProtoReader(data, 0, data.length);
        float width = 0f;
        float height = 0f;
        int fps = 20;
        int frames = 0;
        boolean hasParams = false;
        Set<String> keys = new HashSet<>();
        while (reader.hasMore()) {
            long tag = reader.varint();
            int field = (int) (tag >>> 3);
            int wire = (int) (tag & 7);
            if (field == 2 && wire == 2) {
                hasParams = true;
                ProtoReader params = reader.sub();
                while (params.hasMore()) {
                    long ptag = params.varint();
                    int pfield = (int) (ptag >>> 3);
                    int pwire = (int) (ptag & 7);
                    if (pfield == 1 && pwire == 5) {
                        width = Float.intBitsToFloat(params.fixed32());
                    } else if (pfield == 2 && pwire == 5) {
                        height = Float.intBitsToFloat(params.fixed32());
                    } else if (pfield == 3 && pwire == 0) {
                        fps = (int) params.varint();
                    } else if (pfield == 4 && pwire == 0) {
                        frames = (int) params.varint();
                    } else {
                        params.skip(pwire);
                    }
                }
            } else if (field == 3 && wire == 2) {
                ProtoReader entry = reader.sub();
                while (entry.hasMore()) {
                    long etag = entry.varint();
                    if ((etag >>> 3) == 1 && (etag & 7) == 2) {
                        keys.add(entry.string());
                    } else {
                        entry.skip((int) (etag & 7));
                    }
                }
            } else {
                reader.skip(wire);
            }
        }
        if (!hasParams || frames <= 0) {
            return null;
        }
        return new SVGAVideoEntity(width, height, fps, frames, keys);
    }

    /** Reads protobuf wire format; throws IllegalStateException on malformed input. */
    private static final class ProtoReader {
        private final byte[] data;
        private int pos;
        private final int end;

        ProtoReader(byte[] data, int start, int end) {
            this.data = data;
            this.pos = start;
            this.end = end;
        }

        boolean hasMore() {
            return pos < end;
        }

        long varint() {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IllegalStateException("truncated varint");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IllegalStateException("malformed varint");
        }

        int fixed32() {
            need(4);
            int v = (data[pos] & 0xFF) | (data[pos + 1] & 0xFF) << 8 | (data[pos + 2] & 0xFF) << 16 | (data[pos + 3] & 0xFF) << 24;
            pos += 4;
            return v;
        }

        ProtoReader sub() {
            int len = length();
            ProtoReader r = new ProtoReader(data, pos, pos + len);
            pos += len;
            return r;
        }

        String string() {
            int len = length();
            String s = new String(data, pos, len, StandardCharsets.UTF_8);
            pos += len;
            return s;
        }

        private int length() {
            long len = varint();
            if (len < 0 || len > end - pos) {
                throw new IllegalStateException("bad length");
            }
            return (int) len;
        }

        void skip(int wire) {
            switch (wire) {
                case 0:
                    varint();
                    break;
                case 1:
                    need(8);
                    pos += 8;
                    break;
                case 2:
                    int len = length();
                    pos += len;
                    break;
                case 5:
                    need(4);
                    pos += 4;
                    break;
                default:
                    throw new IllegalStateException("unsupported wire type " + wire);
            }
        }

        private void need(int n) {
            if (end - pos < n) {
                throw new IllegalStateException("truncated");
            }
        }
    }
}
