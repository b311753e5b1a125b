// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): what an ad request asks for. The slot
// values that the stand-in uses (orientation, image size) read as text in its log lines.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBase {
    private final String values;

    GMAdSlotBase(String values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return values;
    }

    /** The per-network options change nothing in the stand-in. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return (B) this;
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return (B) this;
        }
    }
}
