/*
 * shouldHandleTouch always returns false; neither the listener nor the motion event is read.
 */
package com.priberio.player.sdk;

import android.view.MotionEvent;

import com.google.android.exoplayer2.video.spherical.TouchTracker;

public final class TouchListenerHelper {
    public static boolean shouldHandleTouch(TouchTracker.Listener listener, MotionEvent motionEvent) {
        return false;
    }
}
