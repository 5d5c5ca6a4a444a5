/*
 * Builds the save request for a customer and policy as a write-only object. Callers fill each
 * field through its setter and then hand the whole object to a serializer. There are no getters,
 * so nothing reads these values back from this object. The nominee, the proposer and the list of
 * dependents are built separately and attached by reference, so changes made to them before
 * sending still appear in the request.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails;

import java.util.List;

/**
 * Body of amhi_savecustomerandpolicydetails: the policy fields, the proposer, the nominee and the
 * other family members.
 */
public class AddFamilyRootObject {

    /**
     * Every scalar is a String, including amounts, term and dates, so callers format numbers and
     * dates before setting them. Any field whose setter never runs stays null.
     */
    private String angelID;
    private String policyType;
    private String policyNo;
    private String status;
    private String productID;
    private String productCategory;
    private String term;
    private String cover;
    private String flag;
    private String sumAssured;
    private String paymentMode;
    private String bankName;
    private String policyStartDate;
    private String policyReferenceNo;
    private String policyStatus;
    private NomineeDetailsRequestV2 nomineeDetails;
    private ProposerDetails proposerDetails;
    /**
     * The list is stored by reference without copying, so members added to it after this call
     * still change the request. If the setter never runs, the field stays null.
     */
    private List<DependentDetail> dependentDetails;

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setSumAssured(String sumAssured) {
        this.sumAssured = sumAssured;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setPolicyStartDate(String policyStartDate) {
        this.policyStartDate = policyStartDate;
    }

    public void setPolicyReferenceNo(String policyReferenceNo) {
        this.policyReferenceNo = policyReferenceNo;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public void setNomineeDetails(NomineeDetailsRequestV2 nomineeDetails) {
        this.nomineeDetails = nomineeDetails;
    }

    public void setProposerDetails(ProposerDetails proposerDetails) {
        this.proposerDetails = proposerDetails;
    }

    public void setDependentDetails(List<DependentDetail> dependentDetails) {
        this.dependentDetails = dependentDetails;
    }
}
