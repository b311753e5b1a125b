// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): a reward video request. Its custom
// data names the networks, by their aliases, that may serve it.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotRewardVideo extends GMAdSlotBase {
    private final Map<String, String> customData;

    private GMAdSlotRewardVideo(Builder builder) {
        super("orientation " + builder.orientation);
        customData = builder.customData;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        private int orientation;
        private Map<String, String> customData;

        /**
         * This stub drops the muted, volume, reward name, reward amount, user id and surface-view
         * settings, whereas the real builder keeps each for the request.
         */
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            this.customData = customData;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
