package com.welmero.financialplanning.proguardExcluded.models.qsip;

/**
 * Four boolean flags plus a bank name. The accessors drop the field's Is prefix; for example,
 * isTorvenorUPI() reads IsTorvenorUPI. The constructor sets nothing, so every flag is false and BankName
 * is null until set.
 */
public class BankMandateOptionDetails {
    private boolean IsNetBankingDebitCard;
    private boolean IsTorvenorEsign;
    private boolean IsTorvenorNetBankingDebitCard;
    private boolean IsTorvenorUPI;
    private String BankName;

    public BankMandateOptionDetails() {
    }

    public String getBankName() {
        return BankName;
    }

    public boolean isTorvenorEsign() {
        return IsTorvenorEsign;
    }

    public boolean isTorvenorNetBankingDebitCard() {
        return IsTorvenorNetBankingDebitCard;
    }

    public boolean isTorvenorUPI() {
        return IsTorvenorUPI;
    }

    public boolean isNetBankingDebitCard() {
        return IsNetBankingDebitCard;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setTorvenorEsign(boolean torvenorEsign) {
        IsTorvenorEsign = torvenorEsign;
    }

    public void setTorvenorNetBankingDebitCard(boolean torvenorNetBankingDebitCard) {
        IsTorvenorNetBankingDebitCard = torvenorNetBankingDebitCard;
    }

    public void setTorvenorUPI(boolean torvenorUPI) {
        IsTorvenorUPI = torvenorUPI;
    }

    public void setNetBankingDebitCard(boolean netBankingDebitCard) {
        IsNetBankingDebitCard = netBankingDebitCard;
    }
}
