/*
 * Gathers the nominee's name, relation code, birth date, guardian and two flags for the save
 * request. It exposes only setters, so values flow one way, into the serializer.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails;

/**
 * Nominee part of the amhi_savecustomerandpolicydetails request.
 */
public class NomineeDetailsRequestV2 {

    private String relationCode;
    private String nomineeDOB;
    /**
     * All six fields are free strings with no checks here. Keeping the minor flag and the guardian
     * name consistent is left to the caller.
     */
    private String nomineeGuardianName;
    private String nomineeName;
    private String nomineeLivingWithFlag;
    private String nomineeMinor;

    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    public void setNomineeDOB(String nomineeDOB) {
        this.nomineeDOB = nomineeDOB;
    }

    public void setNomineeGuardianName(String nomineeGuardianName) {
        this.nomineeGuardianName = nomineeGuardianName;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public void setNomineeLivingWithFlag(String nomineeLivingWithFlag) {
        this.nomineeLivingWithFlag = nomineeLivingWithFlag;
    }

    public void setNomineeMinor(String nomineeMinor) {
        this.nomineeMinor = nomineeMinor;
    }
}
