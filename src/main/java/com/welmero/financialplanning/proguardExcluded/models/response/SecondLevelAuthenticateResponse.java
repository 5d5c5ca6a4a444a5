/*
 * Holds one private String named response, with no accessors.
 */
package com.welmero.financialplanning.proguardExcluded.models.response;

public class SecondLevelAuthenticateResponse {
    private String response;
}
