// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): what a loaded ad tells of its code id.
// No network bids here, so the platform, bidding type, price and level are the stand-in's own zeros.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String ritId;

    public GMAdEcpmInfo(String ritId) {
        this.ritId = ritId;
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public int getReqBiddingType() {
        return 0;
    }

    public String getPreEcpm() {
        return "0";
    }

    public String getLevelTag() {
        return "";
    }

    public String getErrorMsg() {
        return "";
    }
}
