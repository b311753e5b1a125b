/*
 * Initializes the ad-mediation SDK at app start with the app id and name from Constants.
 */
package com.belvilin.ads;

import android.app.Application;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * 应用启动时初始化广告SDK
 */
public class AdApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process, before any Activity starts.
        GMMediationAdSdk.initialize(this, new GMAdConfig.Builder()
                .setAppId(Constants.SDK_APPID)
                .setAppName(Constants.SDK_APPNAME)
                .build());
    }
}
