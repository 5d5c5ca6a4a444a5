package com.belretec.intent.common;

/**
 * Default reference URL put into the upi://pay intent when the merchant gives none.
 */
public class AppConstants {

    public static final String DEFAULT_REF_URL = "https://upi-intent.example";
}
