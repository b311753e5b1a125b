// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): told how a full-screen ad's show went.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;

public interface GMFullVideoAdListener {
    void onFullVideoAdShow();

    void onFullVideoAdClick();

    void onFullVideoAdClosed();

    void onVideoComplete();

    void onFullVideoAdShowFail(AdError adError);

    void onSkippedVideo();

    void onVideoError();
}
