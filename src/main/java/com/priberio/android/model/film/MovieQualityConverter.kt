/*
 * Room type converter that stores a MovieQuality list as one JSON string through Gson and turns
 * that string back into a list.
 */
package com.priberio.android.model.film

import androidx.room.TypeConverter

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class MovieQualityConverter {

    private val gson = Gson()

    @TypeConverter
    fun toMovieQuality(movieQualities: String?): List<MovieQuality> {
        val listType = object : TypeToken<List<MovieQuality>>() {}.type
        // A null column is parsed as an empty JSON array, so callers get an empty list instead of
        // null.
        return gson.fromJson(movieQualities ?: "[]", listType)
    }

    @TypeConverter
    fun fromMovieQuality(list: List<MovieQuality>?): String {
        val list: List<MovieQuality> = list ?: emptyList()
        return gson.toJson(list)
    }
}
