// Stand-in for the ad-mediation SDK (an ad service, not rebuilt): an error of a load or a show.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;
    public final int thirdSdkErrorCode;
    public final String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
        this.thirdSdkErrorCode = code;
        this.thirdSdkErrorMessage = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
