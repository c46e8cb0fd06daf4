package tai.fantasysw.novel.data;

import android.app.Application;

import i.e_2;
import i.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkConfig {

    private static OkHttpClient client = new OkHttpClient.Builder().build();

    /**
     * Builds a client with a file-backed cookie jar and 10-second connect, read and write
     * timeouts, then hands it to p.m. The cache is set up under the external cache directory with
     * REQUEST_NETWORK_FAILED_READ_CACHE.
     */
    public static void initNetwork(Application application) {


        File cache = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient httpClient = new OkHttpClient.Builder().cookieJar(new i.f.e.a(cache))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        p.m(httpClient);
        p.p(true, true);
        e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L,
                i.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");
    }

}
