// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): a reward video ad. A show that goes
// through verifies the reward; its custom data names the serving network under "adnName": of the
// networks that the slot's custom data names, the first by name.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class GMRewardAd extends GMBaseAd {
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super("reward", activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        load(slot, () -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener shownTo = listener;
        show(activity, () -> {
            shownTo.onRewardedAdShow();
            Map<String, String> networks = slot.getCustomData();
            shownTo.onRewardVerify(new RewardItem(networks == null || networks.isEmpty() ? null
                    : Collections.<String, Object>singletonMap("adnName", new TreeMap<>(networks).firstKey())));
            shownTo.onRewardedAdClosed();
        }, shownTo::onRewardedAdShowFail);
    }
}
