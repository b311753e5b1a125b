// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): options for one network, which has none here.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {

    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
