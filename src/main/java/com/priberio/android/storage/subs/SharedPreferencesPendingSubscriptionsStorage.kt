/*
 * Keeps pending subscription changes as Gson JSON strings in the subs_storage SharedPreferences
 * file, each keyed by its insertion index. Retrieval sorts entries by that numeric key and drops
 * any that fail to parse. It then returns one record per userId.
 */
package com.priberio.android.storage.subs

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.content.edit

import com.google.gson.Gson
import com.priberio.android.model.subs.AddOrRemoveSubModel
import com.priberio.core.extensions.logD

class SharedPreferencesPendingSubscriptionsStorage(var context: Context, var gson: Gson) : PendingSubscriptionsStorage {

    private val sharedPreferencesName = "subs_storage"
    private fun tryToParse(value: String) = try {
        gson.fromJson(
            value,
            AddOrRemoveSubModel::class.java
        )
    } catch (e: Exception) {
        logD { "failed to parse $value : $e" }
        null
    }

    private fun getSharedPreferences() =
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    override fun clear() {
        getSharedPreferences().edit {
            clear()
        }
    }

    @SuppressLint("ApplySharedPref")
    override fun recordValue(addOrRemoveSubModel: AddOrRemoveSubModel) {
        val serialized = gson.toJson(addOrRemoveSubModel)
        logD(serialized)

        getSharedPreferences().edit(commit = true) {
            // The key is the current entry count, so records get keys 0, 1, 2 in order, and after
            // three saves the next one goes under 3. Clear resets the count to 0.
            putString(getSharedPreferences().all.entries.size.toString(), serialized)
        }
    }

    override fun retrieveAllValues(): List<AddOrRemoveSubModel> {
        val values = getSharedPreferences().all.entries.sortedBy { it.key.toIntOrNull() }.map {
            val value = it.value as String
            logD(value)

            tryToParse(value)
        }.filterNotNull()
        // The output follows each userId's first appearance but holds that user's latest record.
        // For example, stored A1, B1, A2 gives A2, B1.
        return values.distinctBy {
            it.userId
        }.map { item ->
            // keep the last stored record for each user
            values.last {
                it.userId == item.userId
            }
        }
    }

}
