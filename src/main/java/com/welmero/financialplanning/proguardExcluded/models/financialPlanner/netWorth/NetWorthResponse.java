/*
 * Carries a net-worth result: asset, loan and net-worth figures as strings, a list of
 * FpAssessmentMoreInfo entries and wealth-goal fields. The class does no arithmetic, so netWorth
 * is whatever value was set and is not recomputed from investmentAssets, personalAssets or loans.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.netWorth;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;

import java.util.List;

public class NetWorthResponse {
    private String fpCode;
    private String investmentAssets;
    private String loans;
    private String netWorth;
    private List<FpAssessmentMoreInfo> nwMoreInformation;
    private String personalAssets;
    private String wealthGoalExists;
    /**
     * The array is kept by reference and the getter returns that same array, so writing into it
     * alters this object's contents; it may also be null or empty.
     */
    private String[] wealthGoalsTobeCreated;

    public String getFpCode(){
        return this.fpCode;
    }

    public String getInvestmentAssets(){
        return this.investmentAssets;
    }

    public String getLoans(){
        return this.loans;
    }

    public String getNetWorth(){
        return this.netWorth;
    }

    /**
     * The accessor pair is named after NetWorthAssessmentMoreInformation while the field is
     * nwMoreInformation, so code that maps by accessor names and code that maps by field names see
     * different names.
     */
    public List<FpAssessmentMoreInfo> getNetWorthAssessmentMoreInformation(){
        return this.nwMoreInformation;
    }

    public String getPersonalAssets(){
        return this.personalAssets;
    }

    public String getWealthGoalExists(){
        return this.wealthGoalExists;
    }

    public String[] getWealthGoalsTobeCreated(){
        return this.wealthGoalsTobeCreated;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setInvestmentAssets(String investmentAssets){
        this.investmentAssets = investmentAssets;
    }

    public void setLoans(String loans){
        this.loans = loans;
    }

    public void setNetWorth(String netWorth){
        this.netWorth = netWorth;
    }

    public void setNetWorthAssessmentMoreInformation(List<FpAssessmentMoreInfo> nwMoreInformation){
        this.nwMoreInformation = nwMoreInformation;
    }

    public void setPersonalAssets(String personalAssets){
        this.personalAssets = personalAssets;
    }

    public void setWealthGoalExists(String wealthGoalExists){
        this.wealthGoalExists = wealthGoalExists;
    }

    public void setWealthGoalsTobeCreated(String[] wealthGoalsTobeCreated){
        this.wealthGoalsTobeCreated = wealthGoalsTobeCreated;
    }
}
