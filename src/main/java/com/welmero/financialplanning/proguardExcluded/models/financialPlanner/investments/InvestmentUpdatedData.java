/*
 * Groups the four investment category objects (EquityStocks, FixedIncome, MutualFunds and
 * OtherInvestments), each beside a String card message, plus camsLastUploadDt. A
 * GetInvestmentsResponse reaches the category models through this class. Each category and its
 * message are separate fields with no link enforced between them, so either may be null while the
 * other is set.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments;

public class InvestmentUpdatedData {
    /**
     * camsLastUploadDt is kept as raw text; no date parsing or format check happens here.
     */
    private String camsLastUploadDt;
    /**
     * The category objects are stored and returned by reference, not copied. A caller that edits
     * the result of getEquityStocks or another category getter therefore changes the data held
     * here.
     */
    private EquityStocks equityStocks;
    private String equityStocksCardMsg;
    private FixedIncome fixedIncome;
    private String fixedIncomeCardMsg;
    private MutualFunds mutualFunds;
    private String mutualFundsCardMsg;
    private OtherInvestments otherInvestments;
    private String otherInvestmentsCardMsg;

    public String getCamsLastUploadDt() {
        return this.camsLastUploadDt;
    }

    public EquityStocks getEquityStocks() {
        return this.equityStocks;
    }

    public String getEquityStocksCardMsg() {
        return this.equityStocksCardMsg;
    }

    public FixedIncome getFixedIncome() {
        return this.fixedIncome;
    }

    public String getFixedIncomeCardMsg() {
        return this.fixedIncomeCardMsg;
    }

    public MutualFunds getMutualFunds() {
        return this.mutualFunds;
    }

    public String getMutualFundsCardMsg() {
        return this.mutualFundsCardMsg;
    }

    public OtherInvestments getOtherInvestments() {
        return this.otherInvestments;
    }

    public String getOtherInvestmentsCardMsg() {
        return this.otherInvestmentsCardMsg;
    }

    public void setCamsLastUploadDt(String camsLastUploadDt) {
        this.camsLastUploadDt = camsLastUploadDt;
    }

    public void setEquityStocks(EquityStocks equityStocks) {
        this.equityStocks = equityStocks;
    }

    public void setEquityStocksCardMsg(String equityStocksCardMsg) {
        this.equityStocksCardMsg = equityStocksCardMsg;
    }

    public void setFixedIncome(FixedIncome fixedIncome) {
        this.fixedIncome = fixedIncome;
    }

    public void setFixedIncomeCardMsg(String fixedIncomeCardMsg) {
        this.fixedIncomeCardMsg = fixedIncomeCardMsg;
    }

    public void setMutualFunds(MutualFunds mutualFunds) {
        this.mutualFunds = mutualFunds;
    }

    public void setMutualFundsCardMsg(String mutualFundsCardMsg) {
        this.mutualFundsCardMsg = mutualFundsCardMsg;
    }

    public void setOtherInvestments(OtherInvestments otherInvestments) {
        this.otherInvestments = otherInvestments;
    }

    public void setOtherInvestmentsCardMsg(String otherInvestmentsCardMsg) {
        this.otherInvestmentsCardMsg = otherInvestmentsCardMsg;
    }
}
