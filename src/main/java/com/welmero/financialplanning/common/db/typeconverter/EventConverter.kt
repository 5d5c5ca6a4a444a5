/*
 * A Room type converter that stores a list of EventModel as a JSON string and reads it back,
 * passing null through unchanged in both directions.
 */
package com.welmero.financialplanning.common.db.typeconverter

import androidx.room.TypeConverter

import com.welmero.financialplanning.dataanalytics.models.EventModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EventConverter {
    @TypeConverter
    fun fromDataList(data: List<EventModel>?): String? {
        if (data == null) return null
        val gson = Gson()
        val type = object : TypeToken<List<EventModel>>() {}.type
        return gson.toJson(data, type)
    }


    @TypeConverter
    fun toDataList(data: String?): List<EventModel>? {
        if (data == null) return null
        val gson = Gson()
        // The anonymous TypeToken keeps the element type, so Gson rebuilds EventModel objects
        // rather than generic maps.
        val type = object : TypeToken<List<EventModel>>() {}.type
        return gson.fromJson(data, type)
    }
}
