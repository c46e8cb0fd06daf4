/*
 * Stand-in for the ad SDK (an ad service: not rebuilt). It serves no ad unless a test turns on
 * blank ads with TTAdSdk.setServeBlankAds(true); a blank ad is a plain grey view that closes when
 * tapped.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {
    private static boolean serveBlankAds;
    private static TTAdManager adManager;
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    /** Starts the SDK; the answer comes on the main thread. An empty app id fails. */
    public static void init(Context context, TTAdConfig adConfig, Callback callback) {
        Context appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adConfig.getAppId())) {
                callback.fail(4000, "app id is empty");
                return;
            }
            config = adConfig;
            adManager = new TTAdManager(appContext);
            callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    /** The configuration of the last successful init, or null. */
    public static TTAdConfig getConfig() {
        return config;
    }

    /** For tests only: serve a blank ad for every request. */
    public static void setServeBlankAds(boolean serve) {
        serveBlankAds = serve;
    }

    static boolean servesBlankAds() {
        return serveBlankAds;
    }
}
