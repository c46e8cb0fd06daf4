/*
 * Stand-in for RxHttp (not served): a form POST. A relative path is joined to the app's base
 * address, ApiConfig.baseUrl, as RxHttp's generated code does with the default domain.
 */
package rxhttp.wrapper.param;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;
import tai.fantasysw.novel.entity.ApiConfig;

/**
 * Builds a form POST from the added fields and sends it through one shared client.
 */
public class RxHttp extends BaseRxHttp {
    private static OkHttpClient okHttpClient = new OkHttpClient();
    private static boolean debug;

    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private RxHttp(String url) {
        this.url = url;
    }

    /** A form POST to path. */
    public static RxHttp postForm(String path) {
        return new RxHttp(path.startsWith("http") ? path : ApiConfig.baseUrl + path);
    }

    /** The client every request goes through. */
    public static void init(OkHttpClient client) {
        okHttpClient = client;
    }

    /** Logs each request when debug is on. */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        // This stub ignores segmentPrint, unlike RxHttp, which uses it to print long logs in
        // segments.
        RxHttp.debug = debug;
    }

    /** Adds a form field. */
    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    @Override
    protected Request buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            form.add(param.getKey(), String.valueOf(param.getValue()));
        }
        if (debug) Log.d("RxHttp", "POST " + url + " " + params);
        return new Request.Builder().url(url).post(form.build()).build();
    }

    @Override
    protected String cacheKey() {
        StringBuilder key = new StringBuilder(url);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (!RxHttpPlugins.getExcludedKeys().contains(param.getKey())) key.append('&').append(param.getKey()).append('=').append(param.getValue());
        }
        return key.toString();
    }

    @Override
    protected OkHttpClient client() {
        return okHttpClient;
    }
}
