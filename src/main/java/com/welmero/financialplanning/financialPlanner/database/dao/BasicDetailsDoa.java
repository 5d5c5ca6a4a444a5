/*
 * Declares three operations on FpBasicDetails: observe the first row, delete one row by its key,
 * and delete every row.
 */
package com.welmero.financialplanning.financialPlanner.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.welmero.financialplanning.financialPlanner.database.entities.FpBasicDetails;

@Dao
public interface BasicDetailsDoa {

    /**
     * With LIMIT 1 and no ORDER BY, this yields whichever row SQLite returns first, or null when
     * the table is empty.
     */
    @Query("select * from FpBasicDetails LIMIT 1")
    LiveData<FpBasicDetails> getBasicDetails();

    @Delete
    void deleteFpBasicDetails(FpBasicDetails basicDetails);

    @Query("DELETE FROM FpBasicDetails")
    void deleteAfterLogout();

}
