/*
 * Exercises one ApplicationUtils helper per test. The format checks return booleans, and
 * getSipDates runs under a fixed Joda-Time clock that is reset afterwards. The zip and database
 * tests work on real files in the Robolectric application's own folders.
 */
package com.welmero.financialplanning.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welmero.financialplanning.database.userDataSource.UserSQLiteHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipFile;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Input rules of the KYC bank and PAN steps, the SIP dates the bank step offers, the staff email check, and the
 *  copy of the user database and the zip of a file (ApplicationUtils). */
@RunWith(RobolectricTestRunner.class)
public class ApplicationUtilsKycRulesTest {
    @Test
    public void panMustBeFiveLettersFourDigitsAndALetter() {
        assertTrue(ApplicationUtils.isValidPanNumber("ABCPV1234F"));
        assertFalse(ApplicationUtils.isValidPanNumber("abcpv1234f"));
        assertFalse(ApplicationUtils.isValidPanNumber("ABCPV1234"));
        // A leading space is rejected, so the check does not trim its input, and null gives false
        // rather than an exception.
        assertFalse(ApplicationUtils.isValidPanNumber(" ABCPV1234F"));
        assertFalse(ApplicationUtils.isValidPanNumber(null));
    }

    @Test
    public void quickSipBanksAreMatchedByNameIgnoringCase() {
        // Upper-case and mixed-case names both match, while a bank outside the accepted set does
        // not.
        assertTrue(ApplicationUtils.isValidBankForQSIP("HDFC BANK"));
        assertTrue(ApplicationUtils.isValidBankForQSIP("State Bank of India"));
        assertFalse(ApplicationUtils.isValidBankForQSIP("Canara Bank"));
    }

    /** Days after today fall in next month, the others in the month after, also across the year's end. */
    @Test
    public void sipDatesOfNovemberAndDecemberRunIntoTheNextYear() {
        try {
            DateTimeUtils.setCurrentMillisFixed(new LocalDateTime(2026, 11, 15, 10, 0).toDate().getTime());
            // On 15 November, 20 gives 2026-12-20 and 5 gives 2027-01-05, returned in date order
            // rather than input order.
            assertEquals(Arrays.asList("2026-12-20", "2027-01-05"), ApplicationUtils.getSipDates(Arrays.asList("5", "20")));
            DateTimeUtils.setCurrentMillisFixed(new LocalDateTime(2026, 12, 15, 10, 0).toDate().getTime());
            // On 15 December both dates move into 2027: 20 becomes 2027-01-20 and 5 becomes
            // 2027-02-05.
            assertEquals(Arrays.asList("2027-01-20", "2027-02-05"), ApplicationUtils.getSipDates(Arrays.asList("5", "20")));
        } finally {
            // Restores the system clock even when an assertion fails, so later tests see the real
            // time.
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void staffEmailTypedWithSpacesIsKnown() {
        // Surrounding spaces are ignored, and the two addresses differ only after the @ sign.
        assertTrue(ApplicationUtils.isAngelEmployee(" asha.verma@corp-one.example "));
        assertFalse(ApplicationUtils.isAngelEmployee(" asha.verma@mail.example "));
    }

    @Test
    public void zipOfAFileIsReturned() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getFilesDir();
        File log = new File(folder, "log.txt");
        Files.write(log.toPath(), "order placed".getBytes());
        File zip = ApplicationUtils.zipFile(log.getPath(), new File(folder, "log.zip").getPath());
        assertEquals(new File(folder, "log.zip"), zip);
        try (ZipFile entries = new ZipFile(zip)) {
            // The entry is named by the file name alone, and its size of 12 is the byte length of
            // "order placed".
            assertEquals(12, entries.getEntry("log.txt").getSize());
        }
    }

    @Test
    public void userDatabaseIsCopiedIntoTheAppsOwnFolder() {
        Application app = RuntimeEnvironment.getApplication();
        // Opening and closing the helper's database makes its file exist on disk before copyDBFile
        // runs.
        new UserSQLiteHelper(app).getReadableDatabase().close();
        File database = app.getDatabasePath("angel_wealth_user");
        ApplicationUtils.copyDBFile();
        File copy = new File(app.getFilesDir(), "wealth_user");
        // A non-empty source makes the equal-length check meaningful.
        assertTrue(database.length() > 0);
        assertTrue(copy.exists());
        assertEquals(database.length(), copy.length());
    }
}
