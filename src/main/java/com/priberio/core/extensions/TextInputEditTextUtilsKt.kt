/*
 * Two-way binding between a TextInputEditText and a MutableLiveData<String>: edits push the text
 * into the LiveData, and observed values are written back into the field. afterTextChanged wraps
 * TextWatcher so that only the after-change callback is used.
 */
package com.priberio.core.extensions

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.withLiveData(owner: LifecycleOwner, liveData: MutableLiveData<String>) {
    afterTextChanged {
        // Setting value directly must happen on the main thread.
        liveData.value = text.toString()
    }
    liveData.observe(owner) {
        // This check stops a loop: setText fires afterTextChanged, which stores the same value,
        // and the observer then ignores it.
        if (it != text.toString()) {
            setText(it)
        }
    }
}

fun TextInputEditText.afterTextChanged(afterTextChanged: Editable.() -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            afterTextChanged.invoke(s)
        }
    })
}
