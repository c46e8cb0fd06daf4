/*
 * Stand-in for RxHttp (not served): a request whose reply is parsed with Gson into the class asked
 * for. The call runs on an I/O thread through OkHttp and the result is delivered on the main
 * thread. With REQUEST_NETWORK_FAILED_READ_CACHE a good reply is kept in the cache folder, and
 * answers in place of the network when the network fails.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;

/**
 * Runs the request on an I/O thread, falls back to the cached copy on failure, and parses with
 * Gson; this stub also switches delivery to the main thread, which RxHttp's asClass leaves to the
 * caller.
 */
public abstract class BaseRxHttp {
    private static final Gson GSON = new Gson();

    protected abstract Request buildRequest();

    protected abstract String cacheKey();

    protected abstract OkHttpClient client();

    /** The parsed reply, delivered on the main thread. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> GSON.fromJson(fetch(), type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private String fetch() throws IOException {
        Request request = buildRequest();
        boolean cached = RxHttpPlugins.getCacheMode() == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE && RxHttpPlugins.getCacheDir() != null;
        File cacheFile = cached ? new File(RxHttpPlugins.getCacheDir(), md5(cacheKey())) : null;
        try (Response response = client().newCall(request).execute()) {
            // This stub turns a non-success code into a plain IOException, so it also reads the
            // cache; RxHttp throws HttpStatusCodeException instead.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + request.url());
            String body = response.body().string();
            if (cached) writeCache(cacheFile, body);
            return body;
        } catch (IOException e) {
            if (cached && cacheFile.isFile()) {
                return new String(Files.readAllBytes(cacheFile.toPath()), StandardCharsets.UTF_8);
            }
            throw e;
        }
    }

    private static void writeCache(File file, String body) throws IOException {
        File dir = file.getParentFile();
        dir.mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        // Oldest entries go first once the folder is past its size.
        File[] files = dir.listFiles();
        if (files == null) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) total += f.length();
        for (File f : files) {
            if (total <= RxHttpPlugins.getCacheMaxSize() || f.equals(file)) break;
            total -= f.length();
            f.delete();
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
