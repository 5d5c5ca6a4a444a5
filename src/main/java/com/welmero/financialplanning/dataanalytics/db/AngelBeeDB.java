package com.welmero.financialplanning.dataanalytics.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welmero.financialplanning.common.db.dao.DataAnalyticsDao;
import com.welmero.financialplanning.dataanalytics.models.DataModels;
import com.welmero.financialplanning.dataanalytics.models.EventModel;

/**
 * Room database of the analytics events waiting to be sent. DatabaseInstance builds the one
 * instance.
 */
@Database(entities = {EventModel.class, DataModels.class}, version = 1, exportSchema = false)
public abstract class AngelBeeDB extends RoomDatabase {

    public abstract DataAnalyticsDao dataAnalycticsDao();
}
