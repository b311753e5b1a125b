// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): an interstitial request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial extends GMAdSlotBase {

    private GMAdSlotInterstitial(Builder builder) {
        super("image " + builder.width + "x" + builder.height);
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        private int width;
        private int height;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * This stub drops the volume, whereas the real builder passes it with the request.
         */
        public Builder setVolume(float volume) {
            return this;
        }

        public GMAdSlotInterstitial build() {
            return new GMAdSlotInterstitial(this);
        }
    }
}
