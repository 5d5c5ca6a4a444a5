/*
 * Defines one Room row in the "data_models" table that bundles request timing, device, session,
 * user and location details with a list of events, all stored as nullable strings apart from the
 * list. The class is also Parcelable, so an instance can be passed between Android components.
 */
package com.welmero.financialplanning.dataanalytics.models

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.welmero.financialplanning.common.db.typeconverter.EventConverter
import kotlinx.android.parcel.Parcelize

/**
 * Only app_id is required. It is the primary key, so two rows cannot share it. Every other field
 * defaults to null. eventList is the one field Room cannot store directly, so it relies on the
 * registered EventConverter.
 */
@Entity(tableName = "data_models")
@TypeConverters(EventConverter::class)
@Parcelize
data class DataModels(
    @PrimaryKey
    @NonNull
    var app_id: String,
    var api_dt: String? = null,
    var api_h: String? = null,
    var api_min: String? = null,
    var api_timestamp: String? = null,
    var api_timestamp_unix: String? = null,
    var device_token: String? = null,
    var pipe_topic: String? = null,
    var session_id: String? = null,
    var release_code: String? = null,
    var build_release: String? = null,
    var app_version_id: String? = null,
    var platform: String? = null,
    var os_version: String? = null,
    var device_manufacturer: String? = null,
    var device_model: String? = null,
    var user_id: String? = null,
    var client_id: String? = null,
    var client_latitude: String? = null,
    var client_longitude: String? = null,
    var client_ip: String? = null,
    var pipeline_uuid: String? = null,
    var eventList: List<EventModel>? = null
) : Parcelable
