/*
 * Declares a one-method callback that hands a single BankFromServer row to whoever implements it.
 */
package com.welmero.financialplanning.ifscSearch;

import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;

public interface IfscSearchResultCompleteInterface {
    void setSearchedBankDetails(BankFromServer bank);
}
