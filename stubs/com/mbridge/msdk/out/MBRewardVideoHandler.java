/* Stand-in for the MBridge SDK (see com.mbridge.msdk.MBridgeSDK): loads and shows rewarded videos. */
package com.mbridge.msdk.out;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;

public class MBRewardVideoHandler {
    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private boolean ready = false;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        // Context and unit id are ignored here; MBridge's handler uses both.
        ids = new MBridgeIds(placementId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    /** The stand-in offers no extra rewards, so this changes nothing. */
    public void setRewardPlus(boolean rewardPlus) {
    }

    public void load() {
        MBridgeSDK.answerLoad(() -> {
            ready = true;
            listener.onLoadSuccess(ids);
            listener.onVideoLoadSuccess(ids);
        }, () -> listener.onVideoLoadFail(ids, "no fill"));
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays the ready video: shown, completed when the viewer watches to the end, closed. */
    public void show() {
        if (!ready || MBridgeSDK.showFails) {
            listener.onShowFail(ids, "show failed");
            return;
        }
        ready = false;
        listener.onAdShow(ids);
        if (MBridgeSDK.viewerWatchesToEnd)
            listener.onVideoComplete(ids);
        listener.onAdClose(ids, new RewardInfo());
    }
}
