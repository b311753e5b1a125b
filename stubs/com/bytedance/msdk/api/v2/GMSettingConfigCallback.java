// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): told once the SDK's config has loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
