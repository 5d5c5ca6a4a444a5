/*
 * Callback handing a BankFromServer result to a view via setIfscMicr.
 */
package com.welmero.financialplanning.interfaces;

import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;

public interface IfscSearchView {
    void setIfscMicr(BankFromServer bankFromServer);
}
