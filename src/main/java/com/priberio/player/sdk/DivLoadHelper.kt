/*
 * Exposes a static loadDiv that returns h00.c.a.b() whatever context, data or callback it
 * receives.
 */
package com.priberio.player.sdk

import com.yandex.mobile.ads.impl.h00
import com.yandex.mobile.ads.impl.ot
import com.yandex.mobile.ads.impl.vt

object DivLoadHelper {
    @JvmStatic
    fun loadDiv(
        context: vt,
        data: ot,
        callback: h00.a_2
    ): h00.c {
        return h00.c.a.b()
    }
}
