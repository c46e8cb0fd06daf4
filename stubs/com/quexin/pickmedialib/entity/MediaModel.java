/* Stand-in for the media picker library (not served): one picked item. */
package com.quexin.pickmedialib.entity;

public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    /** The item's file path, or its content URI when it has no file path. */
    public String getPath() {
        return path;
    }
}
