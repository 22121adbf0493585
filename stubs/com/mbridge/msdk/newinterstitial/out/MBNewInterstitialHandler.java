/* Stand-in for the MBridge SDK (see com.mbridge.msdk.MBridgeSDK): loads and shows interstitials. */
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public class MBNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private boolean ready = false;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        // Context and unit id are ignored here; MBridge's handler uses both.
        ids = new MBridgeIds(placementId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        MBridgeSDK.answerLoad(() -> {
            ready = true;
            listener.onLoadCampaignSuccess(ids);
            listener.onResourceLoadSuccess(ids);
        }, () -> listener.onResourceLoadFail(ids, "no fill"));
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays the ready interstitial: shown, closed. */
    public void show() {
        if (!ready || MBridgeSDK.showFails) {
            listener.onShowFail(ids, "show failed");
            return;
        }
        ready = false;
        listener.onAdShow(ids);
        listener.onAdClose(ids, new RewardInfo());
    }
}
