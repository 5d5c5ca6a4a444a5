/*
 * Pairs a note name with its note text, both plain strings that the accessors store and return
 * unchanged and that stay null until set.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.portfolioQuality;

public class PortfolioQualityMoreInfo {
    private String noteInformation;
    private String noteName;

    public String getNoteInformation(){
        return this.noteInformation;
    }

    public String getNoteName(){
        return this.noteName;
    }

    public void setNoteInformation(String noteInformation){
        this.noteInformation = noteInformation;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }
}
