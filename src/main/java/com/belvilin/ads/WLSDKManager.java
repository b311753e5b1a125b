/*
 * Loads and shows banner, interstitial, rewarded-video and full-screen video ads through the
 * mediation SDK, reached through the single instance returned by instance(). The public show entry
 * points move to the UI thread. They then either show an ad already held in a field or start a
 * load whose callback shows it. The rewarded and full-screen flows also preload the next ad into
 * that same field right after a show. The ad objects, the shared loadSuccess flag and the static
 * mainActions activity are plain fields that every load overwrites, so the last load started
 * decides what a later show call finds. Rewarded completions are reported to Unity through
 * PolyProxy.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.belvilin.ads.unity.PolyProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WLSDKManager {

    /**
     * Created eagerly, and the private constructor leaves instance() as the only way to reach it,
     * so every ad field below is process-wide.
     */
    private static WLSDKManager sManager = new WLSDKManager();
    /**
     * Chooses portrait (orientation 1) over landscape (2) in three places: the rewarded reload
     * after a show failure, the config callback and both full-screen loaders. Nothing in this
     * class assigns it after initialisation, so those paths request 1.
     */
    private boolean isVertical = true;
    /**
     * ReloadAd stores its activity here, and the interstitial show-failure listener reads it; it
     * stays null until ReloadAd has run once.
     */
    public static Activity mainActions; // 重新激励视频广告

    /**
     * Current rewarded ad, replaced by each loadAd or ReloadAd call; showAd requires it to be
     * non-null before it calls isReady.
     */
    private GMRewardAd mttRewardAd;
    /**
     * Current full-screen ad; loadFullRewardAd shows it if it is ready and then immediately
     * replaces it through ReLoadFullAd.
     */
    private GMFullVideoAd mTTFullVideoAd;
    /**
     * Written by both the rewarded and the full-screen load callbacks, so its value reflects
     * whichever load reported last; it is read only inside the cached callbacks, right after being
     * set true.
     */
    private boolean loadSuccess;
    private boolean FullVideoAdloadSuccess;
    /**
     * Current interstitial; loadInteractionAd and ReloadInteractionAd each replace it, and
     * showInterstitialAd needs it to have been created already.
     */
    private GMInterstitialAd mInterstitialAd;
    private GMBannerAd mBannerAd;
    private boolean FullVideoAdisVertical;


    private static final String TAG = "wlsdk";

    private WLSDKManager() {
    }

    public static WLSDKManager instance(){
        return sManager;
    }

    /**
     * Posts the banner load to the UI thread so callers may be on any thread; the banner is
     * attached to container only once it has loaded.
     */
    public void showBanner(final Activity activity, final ViewGroup container, final String i_id){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadBannerAd(activity,container,i_id);
            }
        });
    }

    public void loadBannerAd(Activity activity, ViewGroup container, final String i_id ){
        // Creates a new banner object on every call and drops the previous reference; each
        // successful load adds one more view to container rather than replacing an earlier one.
        mBannerAd = new GMBannerAd(activity, i_id);
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setImageAdSize(640, 100) //根据广告平台选择的尺寸，传入同比例尺寸
                .build();

        mBannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                // A failed load is only logged with the SDK's code and message; nothing is retried
                // and the container is left unchanged.
                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
            }

            @Override
            public void onAdLoaded() {
                container.addView(mBannerAd.getBannerView());
            }
        });
    }


    /**
     * Shows the held interstitial if it is ready; otherwise it calls loadInteractionAd, which
     * shows the ad itself as soon as it loads.
     */
    public void showInterstitialAd(final Activity activity, final ViewGroup container, final String i_id, final int InterstitialType){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mInterstitialAd must already exist from an earlier load, because it is
                // dereferenced here without a null check.
                if (mInterstitialAd.isReady()) {
                    // 设置交互回调
                        mInterstitialAd.setAdInterstitialListener(interstitialListener);
                    // 弹出插屏广告
                    mInterstitialAd.showAd(activity);
                } else {
                    loadInteractionAd(activity);
                }
            }
        });
    }

    /**
     * Shared by both interstitial paths, and only a show failure does anything: it reloads through
     * ReloadInteractionAd, which caches the next ad without showing it.
     */
    GMInterstitialAdListener interstitialListener = new GMInterstitialAdListener() {
        @Override
        public void onInterstitialShow() {
        }

        @Override
        public void onInterstitialShowFail(AdError adError) {
            // Uses the static mainActions rather than the activity the ad was shown on, so this
            // reload depends on ReloadAd having stored an activity earlier.
            ReloadInteractionAd(mainActions);
        }

        @Override
        public void onInterstitialAdClick() {
        }

        @Override
        public void onInterstitialClosed() {
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLeftApplication() {
        }
    };



    /**
     * Preload-only interstitial load. It uses the same options as loadInteractionAd except a
     * 450x450 image size, and its callback only logs, so the ad waits for the next
     * showInterstitialAd.
     */
    public void ReloadInteractionAd(final Activity activity) {
        mInterstitialAd = new GMInterstitialAd(activity, Constants.SDK_AD_INTERSTITIAL_IMAGE_ID);
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())  //百度广告单独配置项
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) //广点通广告单独配置项
                .setImageAdSize(450, 450) //根据广告平台选择的尺寸，传入同比例尺寸
                .setVolume(0.5f)
                .build();

        mInterstitialAd.loadAd(adSlot, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // Failure is only logged; no retry is scheduled from here.
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
            }

            @Override
            public void onInterstitialLoad() {//插屏广告加载回调
                // The three queries in this callback only feed the log, and each result is
                // null-checked before it is iterated or printed.
                List<GMAdEcpmInfo> gmAdEcpmInfos = mInterstitialAd.getMultiBiddingEcpm();
// 获得多阶+client，client竞价参与的广告平台信息
                if (gmAdEcpmInfos != null) {
                    for (GMAdEcpmInfo gmAdEcpmInfo : gmAdEcpmInfos) {
                        Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId"
                                + gmAdEcpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:"
                                + gmAdEcpmInfo.getAdNetworkRitId() + "  ReqBiddingType:"
                                + gmAdEcpmInfo.getReqBiddingType() + "  PreEcpm:" + gmAdEcpmInfo.getPreEcpm()
                                + "  LevelTag:" + gmAdEcpmInfo.getLevelTag() + "  ErrorMsg:" + gmAdEcpmInfo.getErrorMsg());
                    }
                }

                // 获得实时填充/缓存池中价格最优的代码位信息(仅对实时填充/缓存池中的广告生效)
                GMAdEcpmInfo gmAdEcpmInfo = mInterstitialAd.getBestEcpm();
                if (gmAdEcpmInfo != null) {
                    Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId"
                            + gmAdEcpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:"
                            + gmAdEcpmInfo.getAdNetworkRitId() + "  ReqBiddingType:"
                            + gmAdEcpmInfo.getReqBiddingType() + "  PreEcpm:" + gmAdEcpmInfo.getPreEcpm()
                            + "  LevelTag:" + gmAdEcpmInfo.getLevelTag() + "  ErrorMsg:" + gmAdEcpmInfo.getErrorMsg());
                }

                // 获得当前缓存池中所有广告的信息(仅对实时填充/缓存池中的广告生效)
                List<GMAdEcpmInfo> gmCacheInfos = mInterstitialAd.getCacheList();
                if (gmCacheInfos != null) {
                    for (GMAdEcpmInfo gmCacheInfo : gmCacheInfos) {
                        Log.e(TAG, "***缓存池的全部信息*** AdNetworkPlatformId"
                                + gmCacheInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:"
                                + gmCacheInfo.getAdNetworkRitId() + "  ReqBiddingType:"
                                + gmCacheInfo.getReqBiddingType() + "  PreEcpm:" + gmCacheInfo.getPreEcpm()
                                + "  LevelTag:" + gmCacheInfo.getLevelTag() + "  ErrorMsg:" + gmCacheInfo.getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * Load-and-show interstitial: requests a 600x600 image slot at half volume, logs the bidding
     * details, then shows the ad from the load callback once isReady confirms it.
     */
    public void loadInteractionAd(final Activity activity) {
        mInterstitialAd = new GMInterstitialAd(activity, Constants.SDK_AD_INTERSTITIAL_IMAGE_ID);
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())  //百度广告单独配置项
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) //广点通广告单独配置项
                .setImageAdSize(600, 600) //根据广告平台选择的尺寸，传入同比例尺寸
                .setVolume(0.5f)
                .build();

        mInterstitialAd.loadAd(adSlot, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // Failure is only logged, so a failed load leaves nothing on screen until the next
                // showInterstitialAd.
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
            }

            @Override
            public void onInterstitialLoad() {//插屏广告加载回调
                // Bidding data in this block is for logging only; the show decision at the end
                // rests on isReady alone.
                List<GMAdEcpmInfo> gmAdEcpmInfos = mInterstitialAd.getMultiBiddingEcpm();
                // 获得多阶+client，client竞价参与的广告平台信息
                if (gmAdEcpmInfos != null) {
                    for (GMAdEcpmInfo gmAdEcpmInfo : gmAdEcpmInfos) {
                        Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId"
                                + gmAdEcpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:"
                                + gmAdEcpmInfo.getAdNetworkRitId() + "  ReqBiddingType:"
                                + gmAdEcpmInfo.getReqBiddingType() + "  PreEcpm:" + gmAdEcpmInfo.getPreEcpm()
                                + "  LevelTag:" + gmAdEcpmInfo.getLevelTag() + "  ErrorMsg:" + gmAdEcpmInfo.getErrorMsg());
                    }
                }

                // 获得实时填充/缓存池中价格最优的代码位信息(仅对实时填充/缓存池中的广告生效)
                GMAdEcpmInfo gmAdEcpmInfo = mInterstitialAd.getBestEcpm();
                if (gmAdEcpmInfo != null) {
                    Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId"
                            + gmAdEcpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:"
                            + gmAdEcpmInfo.getAdNetworkRitId() + "  ReqBiddingType:"
                            + gmAdEcpmInfo.getReqBiddingType() + "  PreEcpm:" + gmAdEcpmInfo.getPreEcpm()
                            + "  LevelTag:" + gmAdEcpmInfo.getLevelTag() + "  ErrorMsg:" + gmAdEcpmInfo.getErrorMsg());
                }

                // 获得当前缓存池中所有广告的信息(仅对实时填充/缓存池中的广告生效)
                List<GMAdEcpmInfo> gmCacheInfos = mInterstitialAd.getCacheList();
                if (gmCacheInfos != null) {
                    for (GMAdEcpmInfo gmCacheInfo : gmCacheInfos) {
                        Log.e(TAG, "***缓存池的全部信息*** AdNetworkPlatformId"
                                + gmCacheInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:"
                                + gmCacheInfo.getAdNetworkRitId() + "  ReqBiddingType:"
                                + gmCacheInfo.getReqBiddingType() + "  PreEcpm:" + gmCacheInfo.getPreEcpm()
                                + "  LevelTag:" + gmCacheInfo.getLevelTag() + "  ErrorMsg:" + gmCacheInfo.getErrorMsg());
                    }
                }
                // 在获取到广告后展示
                if (mInterstitialAd.isReady()) {
                    // 设置交互回调
                    mInterstitialAd.setAdInterstitialListener(interstitialListener);
                    // 弹出插屏广告
                    mInterstitialAd.showAd(activity);
                }
            }
        });

    }

    /**
     * Rewarded-video entry point; it moves to the UI thread before touching the SDK, and every
     * load path below takes its ad unit from Constants.SDK_REWARF_AD.
     */
    public void showRewardAd(final Activity activity, final String i_id){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadRewardAd(i_id,activity);
            }
        });
    }

    public void loadRewardAd(final String i_id, Activity activity) {
        // If the mediation config has already loaded, this shows the held ad and preloads.
        // Otherwise it registers mSettingConfigCallback, whose configLoad runs a load-and-show
        // once the config arrives.
        if (GMMediationAdSdk.configLoadSuccess()) {
            showAd(activity);
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Shows the held rewarded ad only if it is ready, then always starts ReloadAd so the next call
     * finds a freshly cached ad. With nothing ready, the call shows nothing and only preloads.
     * mttRewardAd must be non-null here.
     */
    public void showAd(Activity mainAction) {
        // 判断此广告是否已请求成功
        if (mttRewardAd.isReady()) {
            // 若设置监听的话，可以设置不同的监听器，实现互相不干扰的效果
            mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
            mttRewardAd.showRewardAd(mainAction);
        }
        // The result of instance() is not kept; the activity comes from the static
        // PolyProxy.getActivity().
        PolyProxy.instance();
        // Preloads with orientation 2 whatever isVertical holds, and ReloadAd replaces mttRewardAd
        // right after showRewardAd was called on the old object.
        ReloadAd(Constants.SDK_REWARF_AD, 2, PolyProxy.getActivity());
    }


    // 加载激励视频广告，缓存完成后立即展示
    private void loadAd(String codeID, int orientation,Activity mainAction) {
        // Replaces any held rewarded ad; the reward listener is attached only when this ad is
        // shown from onRewardVideoCached.
        mttRewardAd = new GMRewardAd(mainAction,codeID);
        // Keys are the channel aliases whose custom data the slot forwards; ReloadAd builds the
        // same map.
        Map<String, String> customData = new HashMap<>();
        //注：需要声明配置的渠道别名
        customData.put("pangle","pangle media_extra");
        customData.put("gdt","gdt custom data");
        customData.put("ks", "ks custom data");

        //设置广告请求参数
        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("user123")//用户id
                .setUseSurfaceView(true) //使用SurfaceView播放视频
                .setOrientation(orientation)//期望视频的播放方向：1-竖屏 或 2-横屏
                .build();

        //调用下面的方法加载
        mttRewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {


            @Override
            public void onRewardVideoLoadFail(AdError adError) {
            // A failed load only clears loadSuccess; nothing retries from here.
            loadSuccess = false;
            }

            @Override
            public void onRewardVideoAdLoad() {
            // Marks the load; the bidding and cache queries that follow do not change what is
            // shown.
            loadSuccess = true;
            //此回调在视频广告物料加载成功后触发
                List<GMAdEcpmInfo> gmAdEcpmInfos =  mttRewardAd.getMultiBiddingEcpm();
                // 获得多阶+client，client竞价参与的广告平台信息
                if (gmAdEcpmInfos != null) {
                    for (GMAdEcpmInfo gmAdEcpmInfo : gmAdEcpmInfos) {

                    }
                }

                // 获得实时填充/缓存池中价格最优的代码位信息(仅对实时填充/缓存池中的广告生效)
                GMAdEcpmInfo gmAdEcpmInfo = mttRewardAd.getBestEcpm();


                // 获得当前缓存池中所有广告的信息(仅对实时填充/缓存池中的广告生效)
                List<GMAdEcpmInfo> gmCacheInfos = mttRewardAd.getCacheList();
                if (gmCacheInfos != null) {
                    for (GMAdEcpmInfo gmCacheInfo : gmCacheInfos) {
                    }
                }

            }

            @Override
            public void onRewardVideoCached() {
            // Set true just before the check below, so showing depends only on mttRewardAd being
            // non-null and ready.
            loadSuccess = true;
                //方法2、加载成功且物料缓存成功后回调
                if (loadSuccess) {
                    //展示广告
                    if (mttRewardAd != null && mttRewardAd.isReady()) {
                        // 若设置监听的话，可以设置不同的监听器，实现互相不干扰的效果
                        mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
                            // Shows on mainAction, the activity this load was started with, which
                            // on the callers shown comes from PolyProxy.getActivity().
                            mttRewardAd.showRewardAd(mainAction);
                    }
                }
            }
        });
    }
    /**
     * Attached to every rewarded ad at show time; only reward verification and show failure act.
     */
    private GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
        }

        @Override
        public void onRewardClick() {
        }

        @Override
        public void onRewardedAdClosed() {
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onVideoError() {
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            //从下面这个对象中获取奖励信息
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                String adnName = (String) customData.get("adnName");
                switch (adnName) {
                    case "gdt":
                        break;
                }
            }
            // Unity receives onReward with empty arguments on every verification, independent of
            // what customData held.
            PolyProxy.callbackUnity("onReward", "", "");

        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            // When adError is null, 0 and an empty message are logged; otherwise the third-party
            // network's code and message are used.
            int errCode = 0;
            String errMsg = "";
            if (adError != null){
                errCode = adError.thirdSdkErrorCode;
                errMsg = adError.thirdSdkErrorMessage;
            }
            Log.d(TAG,"onRewardedAdShowFail, errCode: " + errCode + ", errMsg: " + errMsg);
            // Recovers through loadAd, which shows the replacement as soon as it is cached. With
            // isVertical left true this requests orientation 1, unlike the orientation-2 preload
            // in showAd.
            if (isVertical){
                PolyProxy.instance();
                loadAd(Constants.SDK_REWARF_AD, 1,PolyProxy.getActivity());
            }else {
                PolyProxy.instance();
                loadAd(Constants.SDK_REWARF_AD, 2, PolyProxy.getActivity());
            }
        }

        @Override
        public void onSkippedVideo() {
        }
    };

    // 配置加载完成后加载激励视频广告
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        // Runs when the mediation config arrives after loadRewardAd registered it; it loads and
        // then shows, so the first request plays without a second call.
        @Override
        public void configLoad() {
            if (isVertical){
                PolyProxy.instance();
                loadAd(Constants.SDK_REWARF_AD, 1, PolyProxy.getActivity());
            }else {
                PolyProxy.instance();
                loadAd(Constants.SDK_REWARF_AD, 2, PolyProxy.getActivity());
            }
        }
    };

    /**
     * Preload-only rewarded load with three differences from loadAd: it records mainAction in the
     * static mainActions used by the interstitial show-failure path, it asks for a reward amount
     * of 3 instead of 1, and it leaves the cached ad for the next showAd instead of showing it.
     */
    public void ReloadAd(String codeID, int orientation,Activity mainAction){
        mainActions = mainAction;
        mttRewardAd = new GMRewardAd(mainAction,codeID);
        Map<String, String> customData = new HashMap<>();
        //注：需要声明配置的渠道别名
        customData.put("pangle","pangle media_extra");
        customData.put("gdt","gdt custom data");
        customData.put("ks", "ks custom data");

        //设置广告请求参数
        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setUseSurfaceView(true) //使用SurfaceView播放视频
                .setOrientation(orientation)//期望视频的播放方向：1-竖屏 或 2-横屏
                .build();

        //调用下面的方法加载
        mttRewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Failure only clears loadSuccess; no further load happens until the next showAd
                // starts another ReloadAd.
                loadSuccess = false;
            }

            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                //此回调在视频广告物料加载成功后触发
                List<GMAdEcpmInfo> gmAdEcpmInfos =  mttRewardAd.getMultiBiddingEcpm();
                // 获得多阶+client，client竞价参与的广告平台信息
                if (gmAdEcpmInfos != null) {
                    for (GMAdEcpmInfo gmAdEcpmInfo : gmAdEcpmInfos) {

                    }
                }

                // 获得实时填充/缓存池中价格最优的代码位信息(仅对实时填充/缓存池中的广告生效)
                GMAdEcpmInfo gmAdEcpmInfo = mttRewardAd.getBestEcpm();


                // 获得当前缓存池中所有广告的信息(仅对实时填充/缓存池中的广告生效)
                List<GMAdEcpmInfo> gmCacheInfos = mttRewardAd.getCacheList();
                if (gmCacheInfos != null) {
                    for (GMAdEcpmInfo gmCacheInfo : gmCacheInfos) {
                    }
                }
            }

            @Override
            public void onRewardVideoCached() {
                loadSuccess = true;
                //方法2、加载成功且物料缓存成功后回调，此处只缓存不展示
                if (loadSuccess) {
                    if (mttRewardAd != null) {
                        // Nothing is shown or attached here; showAd attaches mTTRewardedAdListener
                        // and plays the ad at show time.
                        mttRewardAd.isReady();
                    }
                }


            }
        });
    }

    /**
     * Full-screen entry point; it runs on the UI thread, and the ad unit loaded afterwards is
     * Constants.SDK_FULLVIDEO_AD via ReLoadFullAd.
     */
    public void fullRewardAd(final Activity activity, final String i_id){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadFullRewardAd(i_id,activity);
            }
        });
    }

    // 展示已缓存的全屏广告，并重新加载下一个
    private void loadFullRewardAd(final String i_id, Activity activity) {

        // The null check covers the first call, before any full-screen ad exists. A held ad is
        // shown with the inert RemTTFullVideoAdListener, so a show failure on this path starts no
        // reload.
        if (mTTFullVideoAd != null) {
            if (mTTFullVideoAd.isReady()) {
                mTTFullVideoAd.setFullVideoAdListener(RemTTFullVideoAdListener);
                mTTFullVideoAd.showFullAd(activity);
            }
        }
        // Always preloads the next ad, replacing mTTFullVideoAd even when nothing was shown. An ad
        // that is missing or not ready on one call is therefore replaced by the one cached for the
        // next call.
        ReLoadFullAd(activity);
    }

    // 加载全屏广告，缓存完成后立即展示
    private void loadAd(Activity mainAction) {

        // Full-screen load-and-show, reached only from the show-failure callback of
        // mTTFullVideoAdListener; it builds the same slot as ReLoadFullAd but shows the ad in
        // onFullVideoCached.
        String codeId;
        int orientation;
        // Both branches pick the same code id; only the orientation differs, 1 for portrait and 2
        // for landscape.
        if(isVertical) {
            orientation = 1;
            codeId = Constants.SDK_FULLVIDEO_AD;
        }else {
            orientation = 2;
            codeId = Constants.SDK_FULLVIDEO_AD;
        }


        //设置广告请求参数
        mTTFullVideoAd = new GMFullVideoAd(mainAction,codeId);

        GMAdSlotFullVideo adSlotFullVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID("user123")//用户id
                .setOrientation(orientation)//期望视频的播放方向
                .build();

        //调用loadAd加载
        mTTFullVideoAd.loadAd(adSlotFullVideo, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // This also clears the loadSuccess flag that the rewarded loaders use.
                loadSuccess = false;
                Log.e(TAG, "onFullVideoLoadFail....全屏加载失败！" + adError);
            }

            @Override
            public void onFullVideoAdLoad() {
                loadSuccess = true;
                //物料加载成功后触发
                List<GMAdEcpmInfo> gmAdEcpmInfos =  mTTFullVideoAd.getMultiBiddingEcpm();
                // 获得多阶+client，client竞价参与的广告平台信息
                if (gmAdEcpmInfos != null) {
                    for (GMAdEcpmInfo gmAdEcpmInfo : gmAdEcpmInfos) {

                    }
                }

                // 获得实时填充/缓存池中价格最优的代码位信息(仅对实时填充/缓存池中的广告生效)
                GMAdEcpmInfo gmAdEcpmInfo = mTTFullVideoAd.getBestEcpm();


                // 获得当前缓存池中所有广告的信息(仅对实时填充/缓存池中的广告生效)
                List<GMAdEcpmInfo> gmCacheInfos = mTTFullVideoAd.getCacheList();
                if (gmCacheInfos != null) {
                    for (GMAdEcpmInfo gmCacheInfo : gmCacheInfos) {
                    }
                }
            }

            @Override
            public void onFullVideoCached() {
                loadSuccess = true;
                // Always true because of the line before, so showing hinges on the null and
                // isReady check.
                if (loadSuccess) {
                    //展示广告
                    if (mTTFullVideoAd != null && mTTFullVideoAd.isReady()) {
                        // With this listener, a failure of this show starts yet another loadAd, so
                        // repeated failures keep reloading.
                        mTTFullVideoAd.setFullVideoAdListener(mTTFullVideoAdListener);
                        mTTFullVideoAd.showFullAd(mainAction);
                    }
                }
            }
        });
    }

    /**
     * Listener for ads shown from the cache in loadFullRewardAd; every callback is empty.
     */
    private GMFullVideoAdListener RemTTFullVideoAdListener  = new GMFullVideoAdListener() {
        @Override
        public void onFullVideoAdShow() {
        }

        @Override
        public void onFullVideoAdClick() {
        }

        @Override
        public void onFullVideoAdClosed() {
        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onFullVideoAdShowFail(AdError adError) {

        }

        @Override
        public void onSkippedVideo() {

        }

        @Override
        public void onVideoError() {

        }
    };
    /**
     * Listener for ads shown by the full-screen loadAd; only a show failure acts.
     */
    private GMFullVideoAdListener mTTFullVideoAdListener = new GMFullVideoAdListener() {
        @Override
        public void onFullVideoAdShow() {
        }

        @Override
        public void onFullVideoAdClick() {

        }

        @Override
        public void onFullVideoAdClosed() {
        }

        @Override
        public void onFullVideoAdShowFail(AdError adError) {
            PolyProxy.instance();
            // Loads and shows a replacement on PolyProxy's activity rather than the activity the
            // failed ad used.
            loadAd(PolyProxy.getActivity());
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onVideoError() {

        }
    };

    // 预加载全屏广告，只缓存不展示
    public void ReLoadFullAd(Activity mainAction) {

        // Preload-only counterpart of loadAd(Activity): same code id, orientation and slot, but
        // onFullVideoCached shows nothing, leaving the ad for the next loadFullRewardAd.
        String codeId;
        int orientation;
        if(isVertical) {
            orientation = 1;
            codeId = Constants.SDK_FULLVIDEO_AD;
        }else {
            orientation = 2;
            codeId = Constants.SDK_FULLVIDEO_AD;
        }


        //设置广告请求参数
        mTTFullVideoAd = new GMFullVideoAd(mainAction,codeId);

        GMAdSlotFullVideo adSlotFullVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID("user123")//用户id
                .setOrientation(orientation)//期望视频的播放方向
                .build();

        //调用loadAd加载
        mTTFullVideoAd.loadAd(adSlotFullVideo, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // This also clears the flag shared with the rewarded loaders; no retry is made
                // until the next loadFullRewardAd.
                loadSuccess = false;
                Log.e(TAG, "onFullVideoLoadFail....全屏加载失败！" + adError);
            }

            @Override
            public void onFullVideoAdLoad() {
                loadSuccess = true;
                //物料加载成功后触发
                List<GMAdEcpmInfo> gmAdEcpmInfos =  mTTFullVideoAd.getMultiBiddingEcpm();
                // 获得多阶+client，client竞价参与的广告平台信息
                if (gmAdEcpmInfos != null) {
                    for (GMAdEcpmInfo gmAdEcpmInfo : gmAdEcpmInfos) {

                    }
                }

                // 获得实时填充/缓存池中价格最优的代码位信息(仅对实时填充/缓存池中的广告生效)
                GMAdEcpmInfo gmAdEcpmInfo = mTTFullVideoAd.getBestEcpm();


                // 获得当前缓存池中所有广告的信息(仅对实时填充/缓存池中的广告生效)
                List<GMAdEcpmInfo> gmCacheInfos = mTTFullVideoAd.getCacheList();
                if (gmCacheInfos != null) {
                    for (GMAdEcpmInfo gmCacheInfo : gmCacheInfos) {
                    }
                }
            }

            @Override
            public void onFullVideoCached() {
                loadSuccess = true;
                if (loadSuccess) {
                    if (mTTFullVideoAd != null) {
                        // Nothing is shown or attached here; loadFullRewardAd sets the listener
                        // when it plays the ad.
                        mTTFullVideoAd.isReady();
                    }
                }
            }
        });
    }
}
