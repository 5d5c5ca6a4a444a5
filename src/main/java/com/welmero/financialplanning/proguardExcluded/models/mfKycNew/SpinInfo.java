package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

/**
 * One spinner choice of the KYC screens: an id and the text shown. ArrayAdapter shows
 * toString(), which is the value.
 */
public class SpinInfo {
    private int id;
    private String value;

    public SpinInfo(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
