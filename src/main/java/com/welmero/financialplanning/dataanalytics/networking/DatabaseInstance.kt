/*
 * Lazily builds the Room AngelBeeDB database named "angelbee" and caches it in the companion for
 * reuse by getInstance callers.
 */
package com.welmero.financialplanning.dataanalytics.networking

import android.content.Context

import androidx.room.Room

import com.welmero.financialplanning.dataanalytics.db.AngelBeeDB

class DatabaseInstance(var applicationContext: Context) {
    companion object {
        private var instance: AngelBeeDB? = null
        fun getInstance(context: Context): AngelBeeDB {
            // Only the first call's context is used; unmigrated version changes recreate tables,
            // and main-thread queries are allowed.
            return instance ?: Room.databaseBuilder<AngelBeeDB>(
                context,
                AngelBeeDB::class.java,
                "angelbee"
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
                .apply {
                    instance = this
                }
        }
    }
}
