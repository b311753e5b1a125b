/*
 * Bridges to the Unity game: it hands out the game's current Activity and sends messages to the
 * game object PolyProxy.
 */
package com.belvilin.ads.unity;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * 与Unity游戏的桥：游戏的Activity，以及回调游戏的消息
 */
public class PolyProxy {

    private static final PolyProxy sProxy = new PolyProxy();
    // 接收回调的Unity游戏对象
    private static final String GAME_OBJECT = "PolyProxy";

    private PolyProxy() {
    }

    public static PolyProxy instance() {
        return sProxy;
    }

    public static Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    // method是游戏中要调用的方法，其余两个值以逗号相连作为消息
    public static void callbackUnity(String method, String arg0, String arg1) {
        // The message is arg0 and arg1 joined by a comma, so "a" and "b" give "a,b", and a null
        // arg becomes "null".
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, arg0 + "," + arg1);
    }
}
