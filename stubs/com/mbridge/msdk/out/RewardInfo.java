/* Stand-in for the MBridge SDK (see com.mbridge.msdk.MBridgeSDK): what a closed ad rewarded. */
package com.mbridge.msdk.out;

public class RewardInfo {
}
