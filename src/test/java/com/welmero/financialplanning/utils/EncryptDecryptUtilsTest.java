/*
 * Round-trips a sample JSON request through EncryptDecryptUtils. getEncryptedService encrypts when
 * its flag is true and decrypts when it is false, and Decrypt reads the same form. encrypt and
 * decrypt are a separate pair that gives the same cipher text on every call.
 */
package com.welmero.financialplanning.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Request/response encryption the DIYLiteAuth and wealth calls rest on (EncryptDecryptUtils over CryptLib). */
@RunWith(RobolectricTestRunner.class)
public class EncryptDecryptUtilsTest {
    private static final String JSON = "{\"PAN\":\"ABCPV1234F\",\"IFSC\":\"HDFC0000060\",\"Amount\":\"5000\"}";

    @Test
    public void serviceEncryptionRoundTripsWithAFreshIvEachTime() {
        String first = EncryptDecryptUtils.getEncryptedService(JSON, true);
        String second = EncryptDecryptUtils.getEncryptedService(JSON, true);
        assertNotEquals(JSON, first);
        // Two encryptions of the same text differ, yet both decrypt back to it.
        assertNotEquals(first, second);
        assertTrue(ApplicationUtils.isEncrypted(first));
        assertEquals(JSON, EncryptDecryptUtils.getEncryptedService(first, false));
        assertEquals(JSON, EncryptDecryptUtils.Decrypt(second));
    }

    @Test
    public void emptyOrUnreadableTextIsNotDecrypted() {
        // Empty input gives empty text from the service call and null from EncryptData, and text
        // that does not decrypt gives empty text rather than an exception.
        assertEquals("", EncryptDecryptUtils.getEncryptedService("", true));
        assertNull(EncryptDecryptUtils.EncryptData(""));
        assertEquals("", EncryptDecryptUtils.Decrypt("bm90IGVuY3J5cHRlZA=="));
    }

    @Test
    public void resourceKeyEncryptionRoundTrips() throws Exception {
        String cipher = EncryptDecryptUtils.encrypt("A123456");
        assertNotEquals("A123456", cipher.trim());
        assertEquals(cipher, EncryptDecryptUtils.encrypt("A123456"));
        assertEquals("A123456", EncryptDecryptUtils.decrypt(cipher));
    }
}
