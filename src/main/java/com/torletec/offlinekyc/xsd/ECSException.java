package com.torletec.offlinekyc.xsd;

/**
 * A failure of the offline-KYC service, with the service's error code and message.
 */
public class ECSException extends Exception {

    private final String errorCode;
    private final String errorMessage;

    public ECSException(String errorCode, String errorMessage) {
        super(errorCode + ": " + errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
