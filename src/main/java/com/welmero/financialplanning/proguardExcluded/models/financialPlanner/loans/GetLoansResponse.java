/*
 * Holds a loan-score result as plain strings plus one nested LoansUpdatedData object. Each getter
 * returns the field as last set, and each setter stores its argument without checks, so every
 * field stays null until it is set.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.loans;

public class GetLoansResponse {
    private String fpCode;
    private String scoreMessage;
    private String scoreTitle;
    private String totalScore;
    /**
     * The nested breakdown is held by reference: the getter hands back the same object, so changes
     * made through it show up here.
     */
    private LoansUpdatedData updatedData;
    private String userScore;

    public String getFpCode(){
        return this.fpCode;
    }
    public String getScoreMessage(){
        return this.scoreMessage;
    }
    public String getScoreTitle(){
        return this.scoreTitle;
    }
    public String getTotalScore(){
        return this.totalScore;
    }
    public LoansUpdatedData getUpdatedData(){
        return this.updatedData;
    }
    public String getUserScore(){
        return this.userScore;
    }
    public void setFpCode(String fpCode){
        this.fpCode = fpCode;
    }
    public void setScoreMessage(String scoreMessage){
        this.scoreMessage = scoreMessage;
    }
    public void setScoreTitle(String scoreTitle){
        this.scoreTitle = scoreTitle;
    }
    public void setTotalScore(String totalScore){
        this.totalScore = totalScore;
    }
    public void setUpdatedData(LoansUpdatedData updatedData){
        this.updatedData = updatedData;
    }
    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }
}
