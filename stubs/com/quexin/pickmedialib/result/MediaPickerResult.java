/* Stand-in for the media picker library (not served): the picker's result. */
package com.quexin.pickmedialib.result;

import java.util.List;

import com.quexin.pickmedialib.entity.MediaModel;

public class MediaPickerResult {
    private final int code;
    private final List<MediaModel> items;

    public MediaPickerResult(int code, List<MediaModel> items) {
        this.code = code;
        this.items = items;
    }

    /** True when something was picked. */
    public boolean isPicked() {
        return !items.isEmpty();
    }

    public List<MediaModel> getResultData() {
        return items;
    }

    /** The request code the pick was launched with. */
    public int getRequestCode() {
        return code;
    }
}
