/*
 * Joins the game's scripts to two ad managers: showAds picks AdmobMgr when it reports an ad and
 * MBridgeSDKManager otherwise, checkHaveAd asks AdmobMgr first, and showAdCallback turns a result
 * into a script call on the JS bridge.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's scripts call the static entries through the engine's reflection bridge, for example
 * jsb.reflection.callStaticMethod("org/cocos2dx/javascript/ADMgr", "showAds", "(I)V", 2).
 * Each show's result goes back to the scripts through showAdCallback.
 */
public class ADMgr {
    private static ADMgr mInstace = null;

    public static ADMgr getInstance() {
        if (mInstace == null)
            mInstace = new ADMgr();
        return mInstace;
    }

    /** showType 2 asks for an interstitial, any other value for a rewarded ad. */
    public static void showAds(int showType) {
        // MBridge reports a failure itself when it has nothing ready either.
        if (AdmobMgr.getInstance().checkAdmobHaveAd())
            AdmobMgr.getInstance().startShowAds(showType);
        else
            MBridgeSDKManager.getInstance().startShowAds(showType);
    }

    public static boolean checkHaveAd() {
        // The || short-circuits, so MBridge's check runs only when AdmobMgr reports nothing.
        return AdmobMgr.getInstance().checkAdmobHaveAd()
                || MBridgeSDKManager.getInstance().checkMBridgeHaveAd();
    }

    /** result is "VideoSucc", "VideoFail" or "VideoLoadFail". */
    public void showAdCallback(String result) {
        // The result sits between double quotes unescaped, so it must hold no quote or backslash.
        Cocos2dxJavascriptJavaBridge.evalString("ADMgr.showAdCallback(\"" + result + "\")");
    }
}
