package com.torvenor.in.esign2sdk;

/**
 * How the signer authenticates on the signing page: Aadhaar OTP or fingerprint (FP).
 */
public enum TorvenorServiceMode {
    OTP,
    FP
}
