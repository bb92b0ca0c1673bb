package com.priberio.player.sdk

import com.yandex.mobile.ads.impl.g61
import com.yandex.mobile.ads.impl.ja0

// Intentionally does nothing.
fun validateEvent(resolver: ja0?, e: g61) {}
