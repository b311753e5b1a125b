// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): a full-screen video request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo extends GMAdSlotBase {

    private GMAdSlotFullVideo(Builder builder) {
        super("orientation " + builder.orientation);
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        private int orientation;

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotFullVideo build() {
            return new GMAdSlotFullVideo(this);
        }
    }
}
