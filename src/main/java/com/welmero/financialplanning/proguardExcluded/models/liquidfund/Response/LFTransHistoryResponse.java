/*
 * Models a liquid fund transaction history reply as a list of flat records, one TransectionRecord
 * per entry. The outer response adds only that list to what MutualFundBaseResponse provides. Each
 * record is a set of paired getters and setters over text values plus one int, with no parsing or
 * validation. Callers iterate getData() and must allow for a null list as well as null fields,
 * since nothing here assigns defaults.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class LFTransHistoryResponse extends MutualFundBaseResponse {

    /**
     * Null until setData runs; the getter returns this same list object, so changes a caller makes
     * to it are seen through this response.
     */
    List<TransectionRecord> data;

    public List<TransectionRecord> getData() {
        return data;
    }

    public void setData(List<TransectionRecord> data) {
        this.data = data;
    }

    /**
     * One history entry; every field is package-private, so code in the same package can read or
     * write them without the accessors.
     */
    public static class TransectionRecord {

        /**
         * Amount, Cramt and DBamt are separate text values; nothing here relates them, so any
         * total or sign must be worked out by the caller after parsing each one.
         */
        String Amount;
        String Bankacno;
        String Bankname;
        String Cramt;
        String DBamt;
        String Entdt;
        String IHno;
        String Modeofpayment;
        String Remarks;
        String Return_Code;
        String Return_Msg;
        String Status;
        String Transaction_Date;
        String Transaction_type;
        String Txntype;
        String Typeoftrxn;
        /**
         * The only non-string field: as an int it reads 0, not null, until setBankImageIcon stores
         * a value, so 0 is what an unset record reports.
         */
        int bankImageIcon;
        /**
         * transactionRefno, transactionBankName and dd_trdate are stored beside, and independently
         * of, capitalised fields such as Bankname; setting one never updates the other.
         */
        String transactionRefno;
        String transactionBankName;
        String dd_trdate;


        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public String getBankacno() {
            return Bankacno;
        }

        public void setBankacno(String bankacno) {
            Bankacno = bankacno;
        }

        public String getBankname() {
            return Bankname;
        }

        public void setBankname(String bankname) {
            Bankname = bankname;
        }

        public String getCramt() {
            return Cramt;
        }

        public void setCramt(String cramt) {
            Cramt = cramt;
        }

        public String getDBamt() {
            return DBamt;
        }

        /**
         * The this. prefix is needed because the parameter has the field's exact name DBamt;
         * without it the parameter would be assigned to itself and the field would stay unchanged.
         * setIHno below relies on the same prefix.
         */
        public void setDBamt(String DBamt) {
            this.DBamt = DBamt;
        }

        public String getEntdt() {
            return Entdt;
        }

        public void setEntdt(String entdt) {
            Entdt = entdt;
        }

        public String getIHno() {
            return IHno;
        }

        public void setIHno(String IHno) {
            this.IHno = IHno;
        }

        public String getModeofpayment() {
            return Modeofpayment;
        }

        public void setModeofpayment(String modeofpayment) {
            Modeofpayment = modeofpayment;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public String getReturn_Code() {
            return Return_Code;
        }

        public void setReturn_Code(String return_Code) {
            Return_Code = return_Code;
        }

        public String getReturn_Msg() {
            return Return_Msg;
        }

        public void setReturn_Msg(String return_Msg) {
            Return_Msg = return_Msg;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getTransaction_Date() {
            return Transaction_Date;
        }

        public void setTransaction_Date(String transaction_Date) {
            Transaction_Date = transaction_Date;
        }

        public String getTransaction_type() {
            return Transaction_type;
        }

        public void setTransaction_type(String transaction_type) {
            Transaction_type = transaction_type;
        }

        public String getTxntype() {
            return Txntype;
        }

        public void setTxntype(String txntype) {
            Txntype = txntype;
        }

        public String getTypeoftrxn() {
            return Typeoftrxn;
        }

        public void setTypeoftrxn(String typeoftrxn) {
            Typeoftrxn = typeoftrxn;
        }

        public int getBankImageIcon() {
            return bankImageIcon;
        }

        public void setBankImageIcon(int bankImageIcon) {
            this.bankImageIcon = bankImageIcon;
        }

        public String getTransactionRefno() {
            return transactionRefno;
        }

        public void setTransactionRefno(String transactionRefno) {
            this.transactionRefno = transactionRefno;
        }

        public String getTransactionBankName() {
            return transactionBankName;
        }

        public void setTransactionBankName(String transactionBankName) {
            this.transactionBankName = transactionBankName;
        }

        public String getDd_trdate() {
            return dd_trdate;
        }

        public void setDd_trdate(String dd_trdate) {
            this.dd_trdate = dd_trdate;
        }
    }
}
