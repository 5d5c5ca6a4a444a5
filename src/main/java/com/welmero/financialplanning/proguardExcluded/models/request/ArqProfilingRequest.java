/*
 * Plain request holder for a profiling call with eight fields and their getters and setters. It
 * has no Parcelable support and only the implicit constructor. The long and int fields start at 0
 * until they are set, and the string fields start as null. Nothing here checks values or how they
 * combine.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

public class ArqProfilingRequest {
    private long clientid;
    private String arqAnswers;
    private String category;
    private long id;
    private String investment;
    private String investmentType;
    /**
     * option and serviceVersion accept any int with no range check, and both stay 0 until their
     * setters are called.
     */
    private int option;
    private int serviceVersion;

    public String getArqAnswers() {
        return arqAnswers;
    }

    public String getCategory() {
        return category;
    }

    public long getClientid() {
        return clientid;
    }

    public long getId() {
        return id;
    }

    public String getInvestment() {
        return investment;
    }

    public String getInvestmentType() {
        return investmentType;
    }

    public int getOption() {
        return option;
    }

    public int getServiceVersion() {
        return serviceVersion;
    }

    public void setArqAnswers(String arqAnswers) {
        this.arqAnswers = arqAnswers;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClientid(long clientid) {
        this.clientid = clientid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvestment(String investment) {
        this.investment = investment;
    }

    public void setInvestmentType(String investmentType) {
        this.investmentType = investmentType;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public void setServiceVersion(int serviceVersion) {
        this.serviceVersion = serviceVersion;
    }
}
