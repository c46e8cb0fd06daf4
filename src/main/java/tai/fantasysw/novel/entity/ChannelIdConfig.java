/*
 * Turns the build's channel string resource into a numeric id, using a fixed table that is filled
 * once when the class loads.
 */
package tai.fantasysw.novel.entity;

import com.rgh.erfg.tyhj.R;

import java.util.HashMap;

import tai.fantasysw.novel.App;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    private static final HashMap<String, Integer> values = new HashMap<>();

    // Channel name (from R.string.channel) to channel id
    static {
        values.put("huawei", 8);
        values.put("vivo", 9);
        values.put("xiaomi", 11);
        values.put("oppo", 12);
        values.put("tecent", 13);
        values.put("wandoujia", 14);
        values.put("three", 15);
        values.put("baidu", 16);
        values.put("honor", 21);
        values.put("meizu", 17);
    }

    private ChannelIdConfig() {
    }


    /**
     * Reads the channel string through App on every call, so App must already be running; a name
     * that is not in the table returns null, which throws if unboxed to int.
     */
    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }
}
