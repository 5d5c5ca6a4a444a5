/*
 * Holds only string constants for the keys groupID, panNum, password and angelID; it has no
 * instance state.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

public class SecondLevelAuthenticateRequest {

    public static final String GROUP_ID = "groupID";
    public static final String PAN_NUMBER = "panNum";
    public static final String PASSWORD = "password";
    public static final String ANGEL_ID = "angelID";

}
