/*
 * Holds an angelID and a count, both as Strings that are set and read back unchanged.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundNewsRequest {

    private String angelID;

    /**
     * Text, not an int; the value is stored unparsed.
     */
    private String count;

    public String getAngelID() {
        return angelID;
    }

    public String getCount() {
        return count;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setCount(String count) {
        this.count = count;
    }

}
