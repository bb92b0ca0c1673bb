@file:JvmName("UUIDUtilsKt")

package com.priberio.android.liteeditor.utils

import java.util.ArrayList
import java.util.UUID

/**
 * A count of zero gives an empty list. A negative count makes the ArrayList constructor throw.
 */
fun randomUUIDs(count: Int): List<String> {
    val list = ArrayList<String>(count)
    for (i in 1..count) {
        var item = UUID.randomUUID().toString()
        // regenerate on the unlikely collision so all ids stay unique
        while (item in list) {
            item = UUID.randomUUID().toString()
        }
        list.add(item)
    }
    return list
}
