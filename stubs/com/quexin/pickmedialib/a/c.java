/* Stand-in for the media picker library (not served): what to pick, how many, and the request code. */
package com.quexin.pickmedialib.a;

public class c {
    private String mimeType = "image/*";
    private int maxCount = 1;
    private int requestCode;

    /** Pick images. */
    public c H() {
        mimeType = "image/*";
        return this;
    }

    /** Pick videos. */
    public c N() {
        mimeType = "video/*";
        return this;
    }

    /** Pick audio. */
    public c a() {
        mimeType = "audio/*";
        return this;
    }

    /** At most max items. */
    public c J(int max) {
        maxCount = max;
        return this;
    }

    /** The code handed back with the result. */
    public c K(int code) {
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
