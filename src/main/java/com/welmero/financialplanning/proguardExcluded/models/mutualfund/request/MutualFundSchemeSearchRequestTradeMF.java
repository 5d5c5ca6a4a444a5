/*
 * Holds an angelID, a schemeName and a userType as three Strings with plain accessors.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundSchemeSearchRequestTradeMF {


    private String angelID;

    private String schemeName;

    /**
     * userType is text, so its accepted values are neither limited nor checked here.
     */
    private String userType;

    public String getAngelID() {
        return angelID;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getUserType() {
        return userType;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
