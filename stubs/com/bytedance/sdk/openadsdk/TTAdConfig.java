/*
 * Stand-in for the ad SDK (an ad service: not rebuilt). It serves no ad unless a test turns on
 * blank ads with TTAdSdk.setServeBlankAds(true); a blank ad is a plain grey view that closes when
 * tapped.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private final String appId;
    private final boolean personalized;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        personalized = builder.personalized;
    }

    public String getAppId() {
        return appId;
    }

    /** Whether ads may be chosen from the user's interests. */
    public boolean isPersonalized() {
        return personalized;
    }

    public static final class Builder {
        private String appId;
        private boolean personalized = true;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder personalized(boolean personalized) {
            this.personalized = personalized;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
