/*
 * One static slot for the whole process; it stays null until AppActivity's onCreate runs.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

/**
 * Holds the running activity, which the ad managers hand to the SDKs as their context and use to
 * reach the UI thread. AppActivity sets it on create.
 */
public class SDKWrapper {
    public static Activity mainActivity = null;
}
