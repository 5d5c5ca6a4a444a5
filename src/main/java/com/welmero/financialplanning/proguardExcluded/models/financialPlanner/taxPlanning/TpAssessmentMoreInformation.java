/*
 * Pairs a note's name with its text in two String fields; each getter returns what its setter last
 * stored, or null.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlanning;

public class TpAssessmentMoreInformation {
    private String noteInformation;
    private String noteName;

    public String getNoteInformation() {
        return noteInformation;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteInformation(String noteInformation) {
        this.noteInformation = noteInformation;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }
}
