// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): initialize, then the config loads a
// moment later on the main looper (it stands for a network fetch) and the registered callbacks are told.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class GMMediationAdSdk {
    static final String TAG = "msdk";
    private static final long CONFIG_FETCH_MS = 300;
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static boolean configLoaded;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        configLoaded = false;
        Log.i(TAG, "initialize appId " + config.appId + ", appName " + config.appName);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            configLoaded = true;
            Log.i(TAG, "config loaded for appId " + config.appId);
            List<GMSettingConfigCallback> waiting = new ArrayList<>(CALLBACKS);
            CALLBACKS.clear();
            for (GMSettingConfigCallback callback : waiting) {
                callback.configLoad();
            }
        }, CONFIG_FETCH_MS);
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (configLoaded) {
            callback.configLoad();
        } else {
            CALLBACKS.add(callback);
        }
    }
}
