/*
 * Plain holder for one bank's id, display name, branch master name, code and support flag, filled
 * through setters and read back through getters. Its toString gives only the display name, so any
 * widget that renders items through toString, such as an ArrayAdapter, lists the bank by name.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank;

public class AngelPaynimoBank {
    /**
     * Bank branch master name.
     */
    private String bankBranchMasterName;
    /**
     * Bank id.
     */
    private Long bankId;
    /**
     * Bank Name as shown to end user.
     */
    private String bankName;
    /**
     * Paynimo bank code.
     */
    private String paynimoBankCode;
    /**
     * True if the bank is supported else false.
     */
    private boolean isSupported;

    /**
     * Returns bankName unchanged, so it yields null when no name was ever set and gives no
     * fallback text.
     */
    @Override
    public String toString() {
        return bankName;
    }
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

    /**
     * The setter drops the is prefix that the field and getter keep, so setSupported and
     * isSupported read as one bean property.
     */
    public void setSupported(boolean supported) {
        isSupported = supported;
    }


}
