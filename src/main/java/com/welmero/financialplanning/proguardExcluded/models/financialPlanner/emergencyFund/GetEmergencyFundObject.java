/*
 * Wraps one GetEmergencyFundAssessmentResponse together with an extra FpAssessmentMoreInfo list, a
 * message, a flag and a transfer message. A single object thus carries both the assessment figures
 * and the Strings that accompany them. Getters hand back the stored references, so changes made
 * through getEmergencyFund() alter the nested object held here.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.emergencyFund;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;

import java.util.List;

public class GetEmergencyFundObject {

    /**
     * This starts as null, as emergencyFund does. Callers must set both fields before reading them
     * without a null check.
     */
    private List<FpAssessmentMoreInfo> efMoreInformation = null;
    private String efMsg;
    private GetEmergencyFundAssessmentResponse emergencyFund;
    private String startSipInLiquidFundFlag;
    private String transferFromSavingsToLiquidMsg;


    public List<FpAssessmentMoreInfo> getEfMoreInformation() {
        return efMoreInformation;
    }

    public String getEfMsg() {
        return efMsg;
    }

    public GetEmergencyFundAssessmentResponse getEmergencyFund() {
        return emergencyFund;
    }

    public String getStartSipInLiquidFundFlag() {
        return startSipInLiquidFundFlag;
    }

    public String getTransferFromSavingsToLiquidMsg() {
        return transferFromSavingsToLiquidMsg;
    }

    public void setEfMoreInformation(List<FpAssessmentMoreInfo> efMoreInformation) {
        this.efMoreInformation = efMoreInformation;
    }

    public void setEfMsg(String efMsg) {
        this.efMsg = efMsg;
    }

    public void setEmergencyFund(GetEmergencyFundAssessmentResponse emergencyFund) {
        this.emergencyFund = emergencyFund;
    }

    public void setStartSipInLiquidFundFlag(String startSipInLiquidFundFlag) {
        this.startSipInLiquidFundFlag = startSipInLiquidFundFlag;
    }

    public void setTransferFromSavingsToLiquidMsg(String transferFromSavingsToLiquidMsg) {
        this.transferFromSavingsToLiquidMsg = transferFromSavingsToLiquidMsg;
    }
}
