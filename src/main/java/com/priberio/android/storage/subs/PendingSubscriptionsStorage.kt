/*
 * Contract for recording pending subscription changes, reading them all back, and clearing them.
 */
package com.priberio.android.storage.subs

import com.priberio.android.model.subs.AddOrRemoveSubModel

interface PendingSubscriptionsStorage {
    fun clear()
    fun recordValue(addOrRemoveSubModel: AddOrRemoveSubModel)

    fun retrieveAllValues(): List<AddOrRemoveSubModel>
}
