/*
 * Starts activities so that an existing instance is reused and brought to the front instead of
 * being stacked again. The class overload builds the Intent and delegates to the Intent overload.
 */
package com.priberio.core.base

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentActivity

fun Activity.startActivitySingleTopFront(intent: Intent) {
    // addFlags changes the caller's Intent in place. With CLEAR_TOP and SINGLE_TOP, activities
    // above the target are finished and the intent goes to the running instance.
    intent.addFlags(
        Intent.FLAG_ACTIVITY_SINGLE_TOP or
        Intent.FLAG_ACTIVITY_CLEAR_TOP or
        Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
    )
    startActivity(intent)
}

fun Activity.startActivitySingleTopFront(clazz: Class<out FragmentActivity>) {
    val intent = Intent(this, clazz)
    startActivitySingleTopFront(intent)
}
