/*
 * Stand-in for the ad SDK (an ad service: not rebuilt). It serves no ad unless a test turns on
 * blank ads with TTAdSdk.setServeBlankAds(true); a blank ad is a plain grey view that closes when
 * tapped.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The blank ad: grey, with the word 广告; a tap closes it. */
final class BlankAdView extends TextView {
    BlankAdView(Context context, Runnable onClose) {
        super(context);
        setText("广告");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.GRAY);
        setTextColor(Color.WHITE);
        setMinHeight(120);
        setOnClickListener(v -> onClose.run());
    }
}
