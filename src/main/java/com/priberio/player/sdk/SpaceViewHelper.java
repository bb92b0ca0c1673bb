package com.priberio.player.sdk;

import android.widget.Space;

import com.yandex.mobile.ads.impl.kp;
import com.yandex.mobile.ads.impl.ot;
import com.yandex.mobile.ads.impl.wt;

public final class SpaceViewHelper {
    static {
        // Reads the interface's shared instance so it is initialized together with this class.
        wt defaultInstance = wt.a;
    }

    public static void attachSpace(ot contentView, kp adInfo, wt.a_2 callback) {
        Space spacer = new Space(adInfo.getContext());
    }
}
