package com.welmero.financialplanning.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welmero.financialplanning.database.userDataSource.UserSQLiteHelper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Input rules of the KYC bank and PAN steps, and the copy of the user database (ApplicationUtils). */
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

    @Test
    public void userDatabaseIsCopiedIntoTheAppsOwnFolder() {
        Application app = RuntimeEnvironment.getApplication();
        new UserSQLiteHelper(app).getReadableDatabase().close();
        File database = app.getDatabasePath("angel_wealth_user");
        ApplicationUtils.copyDBFile();
        File copy = new File(app.getFilesDir(), "wealth_user");
        assertTrue(database.length() > 0);
        assertTrue(copy.exists());
        assertEquals(database.length(), copy.length());
    }
}
