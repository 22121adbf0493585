/* Stand-in for the MBridge SDK (see com.mbridge.msdk.MBridgeSDK): an interstitial's events. */
package com.mbridge.msdk.newinterstitial.out;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public interface NewInterstitialListener {
    void onResourceLoadFail(MBridgeIds mBridgeIds, String s);

    void onShowFail(MBridgeIds mBridgeIds, String s);

    void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo);

    void onLoadCampaignSuccess(MBridgeIds mBridgeIds);

    void onResourceLoadSuccess(MBridgeIds mBridgeIds);

    void onVideoComplete(MBridgeIds mBridgeIds);

    void onAdShow(MBridgeIds mBridgeIds);

    void onAdClicked(MBridgeIds mBridgeIds);

    void onEndcardShow(MBridgeIds mBridgeIds);

    void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo);
}
