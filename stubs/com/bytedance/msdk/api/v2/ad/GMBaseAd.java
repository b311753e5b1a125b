// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): what every ad kind shares. A load
// fills unless the code id is empty; the ad is ready once loaded and no longer once shown; a show on a
// null, finishing or destroyed Activity fails. Callbacks come on the main looper, as a network's would,
// and each load, show and failure writes one log line with the ad kind, the code id and the slot values.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public abstract class GMBaseAd {
    private static final int ERROR_EMPTY_CODE_ID = 40001;
    private static final int ERROR_ACTIVITY_GONE = 40002;
    private static final String TAG = "msdk";

    protected final Activity activity;
    private final String kind;
    private final String codeId;
    private Object slot;
    private boolean loaded;
    private boolean ready;

    protected GMBaseAd(String kind, Activity activity, String codeId) {
        this.kind = kind;
        this.activity = activity;
        this.codeId = codeId;
    }

    protected void load(Object slot, Runnable onLoad, Consumer<AdError> onFail) {
        this.slot = slot;
        if (codeId == null || codeId.isEmpty()) {
            fail("load", new AdError(ERROR_EMPTY_CODE_ID, "empty code id"), onFail);
            return;
        }
        post(() -> {
            loaded = true;
            ready = true;
            Log.i(TAG, kind + " " + codeId + " loaded, " + slot);
            onLoad.run();
        });
    }

    protected void show(Activity on, Runnable onShow, Consumer<AdError> onFail) {
        if (on == null || on.isFinishing() || on.isDestroyed()) {
            fail("show", new AdError(ERROR_ACTIVITY_GONE, "activity is null, finishing or destroyed"), onFail);
            return;
        }
        ready = false;
        post(() -> {
            Log.i(TAG, kind + " " + codeId + " shown, " + slot);
            onShow.run();
        });
    }

    private void fail(String what, AdError error, Consumer<AdError> onFail) {
        post(() -> {
            Log.e(TAG, kind + " " + codeId + " " + what + " failed, " + slot + ": " + error);
            onFail.accept(error);
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public boolean isReady() {
        return ready;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return loaded ? Collections.singletonList(new GMAdEcpmInfo(codeId)) : null;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return loaded ? new GMAdEcpmInfo(codeId) : null;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return ready ? Collections.singletonList(new GMAdEcpmInfo(codeId)) : null;
    }
}
