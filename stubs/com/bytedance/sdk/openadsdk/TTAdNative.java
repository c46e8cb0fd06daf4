/*
 * Stand-in for the ad SDK (an ad service: not rebuilt). It serves no ad unless a test turns on
 * blank ads with TTAdSdk.setServeBlankAds(true); a blank ad is a plain grey view that closes when
 * tapped.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class TTAdNative {
    private static final int NO_AD = 20001;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(View bannerView);
    }

    /**
     * timeoutMillis and the slot are ignored in this stub, and the result comes on a later main
     * looper turn; the real SDK reports onSplashLoadFail when the timeout passes before an ad
     * loads.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
        main.post(() -> {
            if (!TTAdSdk.servesBlankAds()) {
                listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        main.post(() -> {
            if (TTAdSdk.servesBlankAds()) listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            else listener.onError(NO_AD, "no ad");
        });
    }

    /** A banner; it goes away when tapped. */
    public void loadBannerExpressAd(AdSlot slot, BannerAdListener listener) {
        main.post(() -> {
            if (!TTAdSdk.servesBlankAds()) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            View[] banner = new View[1];
            banner[0] = new BlankAdView(context, () -> banner[0].setVisibility(View.GONE));
            listener.onBannerAdLoad(banner[0]);
        });
    }
}
