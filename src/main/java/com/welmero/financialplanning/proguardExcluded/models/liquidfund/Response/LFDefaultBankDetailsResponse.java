/*
 * Models a response whose data holds a list of bank account entries, together with a folio string
 * and the base response's fields. The outer object owns one BankDetailsDataRespone, which owns the
 * list of AccountDetailsResponse entries; callers reach an account through
 * getData().getAccountDetails(), and either step returns null when nothing has been set. Every
 * value, codes and flags included, is kept as an unparsed String.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class LFDefaultBankDetailsResponse extends MutualFundBaseResponse {

    private BankDetailsDataRespone data;
    private String folio;

    public BankDetailsDataRespone getData() {
        return data;
    }

    public String getFolio() {
        return folio;
    }

    public void setData(BankDetailsDataRespone data) {
        this.data = data;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    /**
     * An inner (non-static) class, so each instance is tied to an enclosing
     * LFDefaultBankDetailsResponse; creating one directly needs an outer instance, as in outer.new
     * AccountDetailsResponse().
     */
    public class AccountDetailsResponse {
        private String AccountType;
        private String BankAccNo;
        private String BankMsg;
        private String BankName;
        private String DebitBankDetails;
        private String InstaFlag;
        private String PrimaryBank;
        /**
         * Return_Code and Return_Msg sit on each entry, so every account carries its own code and
         * message, apart from the inherited message of the whole response.
         */
        private String Return_Code;
        private String Return_Msg;

        public String getAccountType() {
            return AccountType;
        }

        public String getBankAccNo() {
            return BankAccNo;
        }

        public String getBankMsg() {
            return BankMsg;
        }

        public String getBankName() {
            return BankName;
        }

        public String getDebitBankDetails() {
            return DebitBankDetails;
        }

        public String getInstaFlag() {
            return InstaFlag;
        }

        public String getPrimaryBank() {
            return PrimaryBank;
        }

        public String getReturn_Code() {
            return Return_Code;
        }

        public String getReturn_Msg() {
            return Return_Msg;
        }

        public void setAccountType(String accountType) {
            AccountType = accountType;
        }

        public void setBankAccNo(String bankAccNo) {
            BankAccNo = bankAccNo;
        }

        public void setBankMsg(String bankMsg) {
            BankMsg = bankMsg;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setDebitBankDetails(String debitBankDetails) {
            DebitBankDetails = debitBankDetails;
        }

        public void setInstaFlag(String instaFlag) {
            InstaFlag = instaFlag;
        }

        public void setPrimaryBank(String primaryBank) {
            PrimaryBank = primaryBank;
        }

        public void setReturn_Code(String return_Code) {
            Return_Code = return_Code;
        }

        public void setReturn_Msg(String return_Msg) {
            Return_Msg = return_Msg;
        }
    }

    /**
     * Also an inner class; the list is stored and returned as the same reference, so later changes
     * a caller makes to that list show through here.
     */
    public class BankDetailsDataRespone {
        private List<AccountDetailsResponse> accountDetails;

        public List<AccountDetailsResponse> getAccountDetails() {
            return accountDetails;
        }

        public void setAccountDetails(List<AccountDetailsResponse> accountDetails) {
            this.accountDetails = accountDetails;
        }
    }
}
