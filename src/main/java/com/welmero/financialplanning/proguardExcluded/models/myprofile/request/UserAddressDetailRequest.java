/*
 * Holds one party code for a request, with a plain getter and setter and no validation.
 */
package com.welmero.financialplanning.proguardExcluded.models.myprofile.request;

public class UserAddressDetailRequest {

    private String PartyCode;

    public String getPartyCode() {
        return PartyCode;
    }

    public void setPartyCode(String partyCode) {
        PartyCode = partyCode;
    }
}
