package com.welmero.financialplanning.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Input rules of the KYC bank and PAN steps (ApplicationUtils). */
@RunWith(RobolectricTestRunner.class)
public class ApplicationUtilsKycRulesTest {
    @Test
    public void panMustBeFiveLettersFourDigitsAndALetter() {
        assertTrue(ApplicationUtils.isValidPanNumber("ABCPV1234F"));
        assertFalse(ApplicationUtils.isValidPanNumber("abcpv1234f"));
        assertFalse(ApplicationUtils.isValidPanNumber("ABCPV1234"));
        assertFalse(ApplicationUtils.isValidPanNumber(" ABCPV1234F"));
        assertFalse(ApplicationUtils.isValidPanNumber(null));
    }

    @Test
    public void quickSipBanksAreMatchedByNameIgnoringCase() {
        assertTrue(ApplicationUtils.isValidBankForQSIP("HDFC BANK"));
        assertTrue(ApplicationUtils.isValidBankForQSIP("State Bank of India"));
        assertFalse(ApplicationUtils.isValidBankForQSIP("Canara Bank"));
    }
}
