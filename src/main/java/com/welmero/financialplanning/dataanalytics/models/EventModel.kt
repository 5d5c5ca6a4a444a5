/*
 * Room entity for the "event_models" table, where each row records one analytics event: its screen
 * and event descriptors, client and server timestamps, UTM campaign fields and source URL. Every
 * field except the key is a nullable String, so any of them may be left unset. Being Parcelable,
 * an event can travel in an Intent or Bundle.
 */
package com.welmero.financialplanning.dataanalytics.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.reactivex.annotations.NonNull
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "event_models")
data class EventModel (
    @NonNull
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var screen_name: String? = null,

    var content_source: String? = null,
    var event_type: String? = null,
    var event_sub_type: String? = null,
    var event_location: String? = null,
    var event_name: String? = null,
    var event_property: String? = null,
    var event_id: String? = null,
    var event_metadata: String? = null,
    var referred_from: String? = null,
    var client_timestamp: String? = null,
    var client_timestamp_unix: String? = null,
    var client_timestamp_utc: String? = null,
    var client_timestamp_utc_unix: String? = null,
    var server_timestamp: String? = null,
    var server_timestamp_unix: String? = null,
    var server_timestamp_utc: String? = null,
    var server_timestamp_utc_unix: String? = null,
    var utm_source: String? = null,
    var utm_medium: String? = null,
    var utm_campaign: String? = null,
    var utm_content: String? = null,
    var utm_metadata: String? = null,
    var source_url: String? = null,
    var source_metadata: String? = null
    ): Parcelable
