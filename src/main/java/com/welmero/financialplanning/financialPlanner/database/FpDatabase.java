/*
 * Holds the single Room database for the financial planner. It lives in the file angel_fp.sqlite
 * at schema version 2, with FpBasicDetails as its only entity. Callers get the database through
 * getDatabase and reach the table through fpBasicDetailsDao.
 */
package com.welmero.financialplanning.financialPlanner.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.financialPlanner.database.dao.BasicDetailsDoa;
import com.welmero.financialplanning.financialPlanner.database.entities.FpBasicDetails;

@Database(entities = {FpBasicDetails.class}, version = 2,exportSchema = false)
public abstract class FpDatabase extends RoomDatabase {

    // Room supplies the body through its subclass, which returns one shared DAO per database
    // instance.
    public abstract BasicDetailsDoa fpBasicDetailsDao();

    // Stays null until the first getDatabase call, then caches the built database.
    private static FpDatabase INSTANCE;

    // Builds the database on the first call with the application context from AppContext,
    // registers the 1-to-2 migration, and returns the same instance on every later call.
    public static FpDatabase getDatabase(){
        if(INSTANCE == null){
            INSTANCE = Room.databaseBuilder(AppContext.getInstance(), FpDatabase.class, "angel_fp.sqlite")
            .addMigrations(migration1To2)
                    .build();
        }
        return INSTANCE;
    }

    // Schema is unchanged between versions 1 and 2.
    static Migration migration1To2 = new Migration(1, 2) {
        // Runs no SQL, so a version 1 file keeps its rows when opened at version 2; Room then
        // checks the table against the expected shape.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };


}
