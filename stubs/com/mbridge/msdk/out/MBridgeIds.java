/* Stand-in for the MBridge SDK (see com.mbridge.msdk.MBridgeSDK): the ids of an ad's slot. */
package com.mbridge.msdk.out;

public class MBridgeIds {
    private final String placementId;

    public MBridgeIds(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
