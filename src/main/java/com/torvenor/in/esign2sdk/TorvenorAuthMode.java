package com.torvenor.in.esign2sdk;

/**
 * How the signer logs in to the signing page: the page's own login, or by the device IMEI.
 */
public enum TorvenorAuthMode {
    DEFAULT,
    IMEI
}
