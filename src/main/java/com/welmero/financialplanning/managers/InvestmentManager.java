/*
 * Builds InvestmentBankDeposit objects filled with defaults for a new deposit entry: numeric
 * fields "0", text fields "", and a fixed scheme type id that separates the two kinds. The class
 * holds no state, and each call returns a new object.
 */
package com.welmero.financialplanning.managers;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.investment.InvestmentBankDeposit;

public class InvestmentManager implements HelperInterface {

    // Get object of InvestmentBank Deposits
    public static InvestmentBankDeposit getFixedDepositInvestment() {
        InvestmentBankDeposit deposit = new InvestmentBankDeposit();
        deposit.setAnnualPayout("0");
        deposit.setCurrentAmount("0");
        deposit.setDescription("");
        deposit.setNoOfInstallment("0");
        deposit.setRecommendation("");
        deposit.setOwnerId("0");
        deposit.setPayoutAmount("0");
        // Scheme type "3" marks a fixed deposit. The recurring factory uses "12".
        deposit.setSchemeTypeId("3");
        deposit.setRdNumber("0");
        deposit.setRecId("0");
        return deposit;
    }

    /**
     * Sets the FD number and payout mode instead of the RD number and installment count, and uses
     * scheme type "12".
     */
    public static InvestmentBankDeposit getRecurringDeposit() {
        InvestmentBankDeposit deposit = new InvestmentBankDeposit();
        deposit.setAnnualPayout("0");
        deposit.setCurrentAmount("0");
        deposit.setDescription("");
        deposit.setFdNumber("0");
        deposit.setOwnerId("0");
        deposit.setPayoutAmount("0");
        deposit.setPayoutmodId("0");
        deposit.setRecommendation("");
        deposit.setSchemeTypeId("12");
        deposit.setRecId("0");
        return deposit;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
