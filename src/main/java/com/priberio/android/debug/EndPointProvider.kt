/*
 * Persists the selected backend URL in a private SharedPreferences file named "Debug". The stored
 * value is the URL string itself, not the id. current resolves that string back against the fixed
 * list in all.
 */
package com.priberio.android.debug

import android.content.Context
import android.content.SharedPreferences

class EndPointProvider(context: Context) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("Debug", Context.MODE_PRIVATE)

    companion object {
        const val END_POINT_KEY = "end_point"
    }

    /**
     * This builds a fresh list on every access; data-class equality lets callers compare entries
     * with ==.
     */
    val all: List<EndPoint>
        get() = listOf(
            EndPoint(0,"Stage", "https://api-stage.backend.example/"),
            EndPoint(1,"Dev", "https://dev.backend.example/api/"),
            EndPoint(2,"Prod", "https://api.backend.example/"))

    val current: EndPoint
        get() {
            val ep = sharedPreferences.getString(END_POINT_KEY,"")
            val list = all
            // The lookup is by URL, so a missing value or an unknown URL falls back to the first
            // entry, Stage, which is then saved.
            val first = list.firstOrNull { it.endPoint == ep }
            if(first == null) {
                val v = list.first()
                sharedPreferences.edit().putString(END_POINT_KEY,v.endPoint).apply()
                return v
            } else {
                return first
            }
        }

    fun changeTo(endPoint: EndPoint) {
        sharedPreferences.edit().putString(END_POINT_KEY,endPoint.endPoint).apply()
    }


}
