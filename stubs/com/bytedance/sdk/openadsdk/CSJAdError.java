/*
 * Stand-in for the ad SDK (an ad service: not rebuilt). It serves no ad unless a test turns on
 * blank ads with TTAdSdk.setServeBlankAds(true); a blank ad is a plain grey view that closes when
 * tapped.
 */
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
