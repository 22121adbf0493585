/*
 * Stand-in for the Cocos2d-x engine's JS bridge. There is no script engine here: each script the
 * app hands over is logged, so that a run shows what the game's scripts would have received.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        // Only logs; Cocos2d-x evaluates it as JavaScript.
        Log.d(TAG, value);
    }
}
