/*
 * Groups the ad placement IDs, app identity strings and TD and YM settings as static final String
 * constants; the class holds no state or logic.
 */
package com.belvilin.ads;

/**
 * 常量类
 */
public class Constants {

    public static final String SDK_APPID = "YOUR_SDK_APPID";//广告id.
    public static final String SDK_APPNAME = "太空弹球";//广告name.
    /**
     * Both interstitial constants hold the same value, so video and image interstitials resolve to
     * one ID.
     */
    public static final String SDK_AD_INTERSTITIAL_VIEDO_ID = "948072422";//插屏id
    public static final String SDK_AD_INTERSTITIAL_IMAGE_ID = "948072422";//插屏id
    public static final String SPLASH_AD_POSITION = "1626339919844";//开屏广告id
    public static final String SDK_SPLASH_AD_Banner = "1622686827167";//贴片广告
    public static final String SDK_FULLVIDEO_AD = "948072416";//全屏广告
    public static final String SDK_REWARF_AD = "948072423";//激励视频
    public static final String SDK_GameID = "YOUR_GAME_ID";//GameID
    public static final String APP_TD_APPID = "YOUR_TD_APPID";
    public static final String APP_TD_CHANNEL = "好游快爆";


    public static final String APP_YM__APPKEY = "YOUR_YM_APPKEY";
    /**
     * The YM channel string matches APP_TD_CHANNEL.
     */
    public static final String APP_YM__CHANNEL = "好游快爆";
    public static final String APP_YM__PUSHSECRET = "";


}
