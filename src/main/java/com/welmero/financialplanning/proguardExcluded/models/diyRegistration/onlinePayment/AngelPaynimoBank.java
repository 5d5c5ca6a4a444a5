/*
 * Holds one bank's id, name, branch name, bank code and a supported flag as a plain mutable bean.
 * It does no validation and is not Parcelable.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.onlinePayment;

public class AngelPaynimoBank {

    private String bankBranchMasterName;
    /**
     * This is a boxed Long, so an id that was never set stays null rather than 0, and unboxing it
     * without a check throws.
     */
    private Long bankId;
    private String bankName;
    private String paynimoBankCode;
    private boolean isSupported;

    public String getBankBranchMasterName() {
        return bankBranchMasterName;
    }

    public Long getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getPaynimoBankCode() {
        return paynimoBankCode;
    }

    public boolean isSupported() {
        return isSupported;
    }

    public void setBankBranchMasterName(String bankBranchMasterName) {
        this.bankBranchMasterName = bankBranchMasterName;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setPaynimoBankCode(String paynimoBankCode) {
        this.paynimoBankCode = paynimoBankCode;
    }

    public void setSupported(boolean supported) {
        isSupported = supported;
    }

    /**
     * Returns only bankName, so anything that shows the object through toString, such as an
     * ArrayAdapter list, displays the bank's name. It returns null if bankName was never set.
     */
    @Override
    public String toString() {
        return bankName;
    }
}
