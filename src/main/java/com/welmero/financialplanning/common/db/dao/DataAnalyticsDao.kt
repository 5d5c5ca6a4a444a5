/*
 * A Room DAO over the event_models and data_models tables that reads events, stores new ones,
 * deletes events by id, and keeps one current device and user data row.
 */
package com.welmero.financialplanning.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.welmero.financialplanning.dataanalytics.models.DataModels
import com.welmero.financialplanning.dataanalytics.models.EventModel

import io.reactivex.Single

@Dao
interface DataAnalyticsDao {
    @Query("select * from event_models")
    fun getAllEvents(): Single<List<EventModel>>

    /**
     * Returns at most ten events; since there is no ORDER BY, SQLite decides which ten.
     */
    @Query("SELECT * FROM event_models LIMIT 10")
    fun getEvents(): Single<List<EventModel>>

    @Query("select * from data_models")
    fun getBaseDataEvents(): Single<List<DataModels>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveEvents(event: EventModel?):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDataModel(dataModel:DataModels?):Long

    @Query("delete from event_models where id in (:idList)")
    fun deleteEvents(idList: List<Int>):Int

    @Query("DELETE FROM data_models")
    fun clearDataModel()

    /**
     * Runs as one transaction: the data table is emptied before the new row goes in, so afterwards
     * it holds only that row, while events keep accumulating.
     */
    @Transaction
    fun insertAnalyticsData(dataModels: DataModels?, eventModel: EventModel?){
        clearDataModel()
        saveDataModel(dataModels)
        saveEvents(eventModel)
    }
}
