/*
 * Stand-in for the ad SDK (an ad service: not rebuilt). It serves no ad unless a test turns on
 * blank ads with TTAdSdk.setServeBlankAds(true); a blank ad is a plain grey view that closes when
 * tapped.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class TTFullScreenVideoAd {
    private InteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public interface InteractionListener {
        void onAdShow();

        void onAdClose();
    }

    public void setFullScreenVideoAdInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    /** Covers the activity's content until the ad is tapped. */
    public void showFullScreenVideoAd(Activity activity) {
        // Adds the ad as a view over the content and calls onAdShow at once, while the real SDK
        // opens an activity of its own.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View[] ad = new View[1];
        ad[0] = new BlankAdView(activity, () -> {
            content.removeView(ad[0]);
            if (listener != null) listener.onAdClose();
        });
        content.addView(ad[0], ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (listener != null) listener.onAdShow();
    }
}
