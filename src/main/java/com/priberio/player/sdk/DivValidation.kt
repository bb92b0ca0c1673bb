package com.priberio.player.sdk

import android.view.View
import com.yandex.mobile.ads.impl.ja0
import com.yandex.mobile.ads.impl.kp
import com.yandex.mobile.ads.impl.pu
import com.yandex.mobile.ads.impl.zq

// Intentionally does nothing.
fun validateDiv(helper: pu?, div: zq, expressionResolver: ja0) {}

// Intentionally does nothing.
fun validateDivView(
    helper: pu?,
    divView: kp,
    view: View,
    div: zq
) {}
