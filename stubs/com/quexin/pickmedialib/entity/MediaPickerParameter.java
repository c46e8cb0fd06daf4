/* Stand-in for the media picker library (not served): what to pick, how many, and the request code. */
package com.quexin.pickmedialib.entity;

public class MediaPickerParameter {
    private String mimeType = "image/*";
    private int maxCount = 1;
    private int requestCode;

    /** Pick images. */
    public MediaPickerParameter picture() {
        mimeType = "image/*";
        return this;
    }

    /** Pick videos. */
    public MediaPickerParameter video() {
        mimeType = "video/*";
        return this;
    }

    /** Pick audio. */
    public MediaPickerParameter audio() {
        mimeType = "audio/*";
        return this;
    }

    /** At most max items. */
    public MediaPickerParameter max(int max) {
        maxCount = max;
        return this;
    }

    /** The code handed back with the result. */
    public MediaPickerParameter requestCode(int code) {
        requestCode = code;
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
