package com.welmero.financialplanning.proguardExcluded.models.uploadcams;

/**
 * Investor part of a statement upload result. Only the e-mail is read, to fill the client details
 * request.
 */
public class InvestorInfo {

    private String email;

    public String getEmail() { return this.email; }

    public void setEmail(String email) { this.email = email; }
}
