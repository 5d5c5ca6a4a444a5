package com.belretec.intent.util;

import java.security.SecureRandom;

/**
 * New merchant transaction ids: the current time in milliseconds followed by six random digits.
 */
public class TxnIdGenerator {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generate() {
        return System.currentTimeMillis() + String.format("%06d", RANDOM.nextInt(1000000));
    }
}
