/*
 * Carries a beneficiary name and a party code as a request body, read and written through plain
 * getters and setters with no checks.
 */
package com.welmero.financialplanning.proguardExcluded.models.myprofile.request;

public class BankCheckNameMismatchRequest {

    private String BeneficiaryName;
    private String PartyCode;

    public String getBeneficiaryName() {
        return BeneficiaryName;
    }

    public String getPartyCode() {
        return PartyCode;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        BeneficiaryName = beneficiaryName;
    }

    public void setPartyCode(String partyCode) {
        PartyCode = partyCode;
    }
}
