/*
 * Takes a bank chosen in the IFSC search and fills the bank details fragment: the IFSC field
 * first, then the fragment's bank setter.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import com.welmero.financialplanning.ifscSearch.IfscSearchResultCompleteInterface;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;

import java.util.Collections;

public final class BankIfscResultListener implements IfscSearchResultCompleteInterface {
    public final NewKycBankDetailsFragment fragment;

    public BankIfscResultListener(NewKycBankDetailsFragment newKycBankDetailsFragment) {
        this.fragment = newKycBankDetailsFragment;
    }

    @Override
    public final void setSearchedBankDetails(BankFromServer bankFromServer) {
        this.fragment.edtIFSC.setText("".concat(String.valueOf(bankFromServer.getIfscCode())));
        // The one bank is wrapped as a one-element list because the fragment's setter takes a
        // list; callers must not add to it.
        this.fragment.setBankAndCodeFromList(Collections.singletonList(bankFromServer));
    }
}
