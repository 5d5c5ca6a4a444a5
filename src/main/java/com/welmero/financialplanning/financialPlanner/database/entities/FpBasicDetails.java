package com.welmero.financialplanning.financialPlanner.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The planner's stored basic details: one row with the user's date of birth.
 */
@Entity
public class FpBasicDetails {

    @PrimaryKey(autoGenerate = true)
    private long id;

    private String dob;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
