/*
 * Pairs a note name with its note text as two independent strings, each null until set and
 * returned unchanged by its getter.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.cashFlow;

public class CashFlowMoreInformation {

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
