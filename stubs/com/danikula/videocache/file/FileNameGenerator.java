/* Stand-in for AndroidVideoCache (com.danikula.videocache), not served by any registry: only the members this project calls. */
package com.danikula.videocache.file;

/**
 * Names the cache file of an address.
 */
public interface FileNameGenerator {
    String generate(String url);
}
