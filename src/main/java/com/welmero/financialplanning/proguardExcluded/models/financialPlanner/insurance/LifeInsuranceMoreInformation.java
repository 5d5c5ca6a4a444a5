/*
 * Stores a note name and its text for life insurance details as two plain Strings, read and
 * written directly without checks; both stay null until their setters run.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance;

public class LifeInsuranceMoreInformation {
    private String noteInformation;
    private String noteName;

    public String getNoteInformation() {
        return this.noteInformation;
    }

    public String getNoteName() {
        return this.noteName;
    }

    public void setNoteInformation(String noteInformation) {
        this.noteInformation = noteInformation;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }
}
