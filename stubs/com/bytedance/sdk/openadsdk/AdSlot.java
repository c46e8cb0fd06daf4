/*
 * Stand-in for the ad SDK (an ad service: not rebuilt). It serves no ad unless a test turns on
 * blank ads with TTAdSdk.setServeBlankAds(true); a blank ad is a plain grey view that closes when
 * tapped.
 */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /** The size of a rendered ad, in dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            // Ignored here, as in setImageAcceptedSize; the real builder keeps both sizes in the
            // slot.
            return this;
        }

        /** The size of an image ad, in pixels. */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
