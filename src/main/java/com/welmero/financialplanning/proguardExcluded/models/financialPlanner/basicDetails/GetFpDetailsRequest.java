/*
 * Packs fpCode, tempID and clientCode into one object fixed at construction, since the class has
 * only the constructor and no setters or getters.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.basicDetails;

public class GetFpDetailsRequest {

    private String fpCode;
    private String tempID;
    private String clientCode;

    public GetFpDetailsRequest(String fpCode, String tempID, String clientCode) {
        this.fpCode = fpCode;
        this.tempID = tempID;
        this.clientCode = clientCode;
    }

}
