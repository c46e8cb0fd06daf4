/*
 * Stand-in for the ad SDK (an ad service: not rebuilt). It serves no ad unless a test turns on
 * blank ads with TTAdSdk.setServeBlankAds(true); a blank ad is a plain grey view that closes when
 * tapped.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.ViewGroup;

public final class CSJSplashAd {
    private final Context context;
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Closes only on a tap here; the real splash ad also closes by itself when its countdown ends.
     */
    public void showSplashView(ViewGroup container) {
        container.removeAllViews();
        container.addView(new BlankAdView(context, () -> {
            if (listener != null) listener.onSplashAdClose(this, 1);
        }), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (listener != null) listener.onSplashAdShow(this);
    }
}
