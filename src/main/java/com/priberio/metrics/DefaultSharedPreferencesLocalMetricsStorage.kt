package com.priberio.metrics

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.priberio.metrics.models.MetricsModel
import java.util.UUID

class DefaultSharedPreferencesLocalMetricsStorage(private val mContext: Context) :
    LocalMetricsStorage {

    companion object {
        private const val SHARED_PREFERENCES_NAME = "metrics"
    }

    private val mGson: Gson = Gson()

    private val sharedPreferences: SharedPreferences
        get() = this.mContext.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    // Keys of the events the last getAll() returned: deleteEvents() removes only these, so an event
    // logged while they are being sent stays for the next batch.
    private var readKeys: Set<String> = emptySet()

    override fun deleteEvents() {
        sharedPreferences.edit().apply {
            readKeys.forEach { remove(it) }
            apply()
        }
    }

    override fun getAll(): List<MetricsModel> {
        // Every stored value must be a JSON string, or the cast throws. Entries come back in no
        // guaranteed order.
        val all = sharedPreferences.all
        readKeys = all.keys
        return all.values.map { json ->
            mGson.fromJson(json as String, MetricsModel::class.java)
        }
    }

    override fun logEvent(metricsModel: MetricsModel) {
        sharedPreferences.edit().apply {
            // A random key makes each event its own entry. apply() writes to disk asynchronously.
            putString(UUID.randomUUID().toString(), mGson.toJson(metricsModel))
            apply()
        }
    }
}
