/*
 * Stand-in for RxHttp (not served): its global settings, the reply cache (folder, size, mode) and
 * the parameters left out of the cache key.
 */
package i;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import i.f.b.b;

public final class e_2 {
    private static File cacheDir;
    private static long cacheMaxSize;
    private static b cacheMode = b.ONLY_NETWORK;
    private static final Set<String> excludedKeys = new HashSet<>();

    private e_2() {
    }

    /** Sets the cache folder, its size in bytes and the mode of every request. */
    public static void h(File dir, long maxSize, b mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    /** Parameters that do not take part in the cache key. */
    public static void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }

    public static File getCacheDir() {
        return cacheDir;
    }

    public static long getCacheMaxSize() {
        return cacheMaxSize;
    }

    public static b getCacheMode() {
        return cacheMode;
    }

    public static Set<String> getExcludedKeys() {
        return excludedKeys;
    }
}
