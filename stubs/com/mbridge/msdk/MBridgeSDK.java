/*
 * Stand-in for the MBridge SDK (not the real SDK), with the classes that MBridgeSDKManager uses.
 * MBridgeSDK is its entry, and holds the network and viewer that every ad of this stand-in meets.
 * The app never changes those; a test may, to play a failed init, no fill, a failed show or a
 * viewer who closes before the end.
 */
package com.mbridge.msdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    public static boolean initFails = false;
    public static boolean networkFills = true;
    public static boolean showFails = false;
    public static boolean viewerWatchesToEnd = true;

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> configuration = new HashMap<>();
        configuration.put("appId", appId);
        configuration.put("appKey", appKey);
        return configuration;
    }

    public void init(Map<String, String> configuration, Context context) {
        if (initFails)
            throw new IllegalStateException("MBridge SDK init failed");
    }

    /** Answers a load later on the main looper, as a network would: onFill, or onNoFill. */
    public static void answerLoad(Runnable onFill, Runnable onNoFill) {
        // Not in MBridge's SDK; networkFills is read when the load is posted, not when its answer
        // runs.
        new Handler(Looper.getMainLooper()).post(networkFills ? onFill : onNoFill);
    }
}
