// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): an interstitial ad.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd extends GMBaseAd {
    private GMInterstitialAdListener listener;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        super("interstitial", activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitial slot, GMInterstitialAdLoadCallback callback) {
        load(slot, callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        GMInterstitialAdListener shownTo = listener;
        // This stub fires show and then closed at once, whereas a real interstitial closes only
        // when its viewer closes it.
        show(activity, () -> {
            shownTo.onInterstitialShow();
            shownTo.onInterstitialClosed();
        }, shownTo::onInterstitialShowFail);
    }
}
