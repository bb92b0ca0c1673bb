/*
 * Extension on View that creates a ViewFieldDelegate bound to that view, comparing values by
 * default.
 */
@file:JvmName("ViewFieldDelegateKt")

package com.priberio.mobileeditor.ui

import android.view.View

inline fun <T> View.viewFieldDelegate(
        init: T,
        checkEquals: Boolean = true,
        noinline onChange: ((T) -> Unit)? = null
) = ViewFieldDelegate(this, checkEquals, init, onChange)
