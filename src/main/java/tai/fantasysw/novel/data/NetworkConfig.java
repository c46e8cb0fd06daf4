package tai.fantasysw.novel.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class NetworkConfig {

    private static OkHttpClient client = new OkHttpClient.Builder().build();

    /**
     * Builds a client with a file-backed cookie jar and 10-second connect, read and write
     * timeouts, then hands it to RxHttp.init. The cache is set up under the external cache
     * directory with REQUEST_NETWORK_FAILED_READ_CACHE.
     */
    public static void initNetwork(Application application) {


        File cache = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient httpClient = new OkHttpClient.Builder().cookieJar(new CookieStore(cache))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(httpClient);
        RxHttp.setDebug(true, true);
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        RxHttpPlugins.setExcludeCacheKeys("time");
    }

}
