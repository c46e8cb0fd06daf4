/* Stand-in for the media picker library (not served): one picked item. */
package com.quexin.pickmedialib.a;

public class b {
    private final String path;

    public b(String path) {
        this.path = path;
    }

    /** The item's file path, or its content URI when it has no file path. */
    public String e() {
        return path;
    }
}
