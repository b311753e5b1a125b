// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): a banner ad. Once loaded, its banner
// view is a plain View on the ad's Activity.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {

    public GMBannerAd(Activity activity, String adUnitId) {
        super("banner", activity, adUnitId);
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        load(slot, callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    public View getBannerView() {
        return isReady() ? new View(activity) : null;
    }
}
