/*
 * Helpers for a container's list of closeable subscriptions: adding skips wo.a, closeAll closes
 * every entry and then empties the list, and release delegates to container.b().
 */
package com.priberio.player.sdk

import com.yandex.mobile.ads.impl.la0
import com.yandex.mobile.ads.impl.wo

object SubscriptionUtils {
    @JvmStatic
    fun addSubscription(
        container: la0,
        subscription: wo
    ) {
        if (subscription != wo.a) {
            container.a().add(subscription)
        }
    }

    @JvmStatic
    fun closeAll(container: la0) {
        container.a().forEach { it.close() }
        container.a().clear()
    }

    @JvmStatic
    fun release(container: la0) {
        container.b()
    }
}
