package com.torvenor.in.esign2sdk;

/**
 * Which e-sign service the signing page is loaded from.
 */
public enum TorvenorEnvironment {
    SANDBOX,
    PRODUCTION
}
