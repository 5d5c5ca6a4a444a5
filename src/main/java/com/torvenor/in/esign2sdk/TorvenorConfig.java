/*
 * A mutable settings holder whose defaults give a production, OTP, default-login session;
 * Torvenor.esign reads every value when it builds the signing intent.
 */
package com.torvenor.in.esign2sdk;

/**
 * Settings of an e-sign session: environment, service mode, login mode and the logo shown on the
 * signing page.
 */
public class TorvenorConfig {

    /**
     * esign calls toString on all three enum values, so none of them may be set to null.
     */
    private TorvenorEnvironment environment = TorvenorEnvironment.PRODUCTION;
    private TorvenorServiceMode serviceMode = TorvenorServiceMode.OTP;
    private TorvenorAuthMode authMode = TorvenorAuthMode.DEFAULT;
    /**
     * Has no default; when unset, null is passed on as the LOGO extra.
     */
    private String logo;

    public TorvenorEnvironment getEnvironment() {
        return environment;
    }

    public void setEnvironment(TorvenorEnvironment environment) {
        this.environment = environment;
    }

    public TorvenorServiceMode getServiceMode() {
        return serviceMode;
    }

    public void setServiceMode(TorvenorServiceMode serviceMode) {
        this.serviceMode = serviceMode;
    }

    public TorvenorAuthMode getAuthMode() {
        return authMode;
    }

    public void setAuthMode(TorvenorAuthMode authMode) {
        this.authMode = authMode;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
