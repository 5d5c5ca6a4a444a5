/*
 * Holds a user's pin, email, login id and two flags, mpinEnable and shown, as a plain mutable
 * object with no Parcel support. Both argument constructors fill the first four fields. Only the
 * five-argument one sets shown; otherwise shown keeps the Java default of false until setShown is
 * called. toString renders every field, including the pin, as text.
 */
package com.welmero.financialplanning.proguardExcluded.models;

public class UserMpinDetails {
    private String pin;
    private String email;
    private String loginId;
    private boolean mpinEnable;
    private boolean shown;

    public UserMpinDetails() {
    }

    /**
     * Leaves shown at false.
     */
    public UserMpinDetails(String pin, String email, String loginId, boolean mpinEnable) {
        this.pin = pin;
        this.email = email;
        this.loginId = loginId;
        this.mpinEnable = mpinEnable;
    }

    public UserMpinDetails(String pin, String email, String loginId, boolean mpinEnable, boolean isShown) {
        this.pin = pin;
        this.email = email;
        this.loginId = loginId;
        this.mpinEnable = mpinEnable;
        this.shown = isShown;
    }

    public String getEmail() {
        return email;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getPin() {
        return pin;
    }

    public boolean isMpinEnable() {
        return mpinEnable;
    }

    public boolean isShown() {
        return shown;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setMpinEnable(boolean mpinEnable) {
        this.mpinEnable = mpinEnable;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    @Override
    public String toString() {
        // Builds a brace-wrapped list with each value in single quotes, for example {pin='x',
        // email='y', loginId='z', mpinEnable='true', shown='false'}. A null string field prints as
        // null because StringBuilder appends the text "null" for a null String.
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append("pin='").append(pin).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append(", loginId='").append(loginId).append('\'');
        sb.append(", mpinEnable='").append( mpinEnable ?  "true":"false").append('\'');
        sb.append(", shown='").append( shown ?  "true":"false").append('\'');
        sb.append('}');
        return sb.toString();
    }
}
