/* Stand-in for the media picker library (not served): the picker's result. */
package com.quexin.pickmedialib.b;

import java.util.List;

import com.quexin.pickmedialib.a.b;

public class a {
    private final int code;
    private final List<b> items;

    public a(int code, List<b> items) {
        this.code = code;
        this.items = items;
    }

    /** True when something was picked. */
    public boolean d() {
        return !items.isEmpty();
    }

    public List<b> b() {
        return items;
    }

    /** The request code the pick was launched with. */
    public int c() {
        return code;
    }
}
