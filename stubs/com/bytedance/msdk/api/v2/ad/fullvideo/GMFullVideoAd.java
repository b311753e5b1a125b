// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): a full-screen video ad.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super("full-screen", activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        load(slot, () -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        GMFullVideoAdListener shownTo = listener;
        // This stub fires show, complete and closed at once, whereas a real ad closes only when
        // its viewer closes it.
        show(activity, () -> {
            shownTo.onFullVideoAdShow();
            shownTo.onVideoComplete();
            shownTo.onFullVideoAdClosed();
        }, shownTo::onFullVideoAdShowFail);
    }
}
