/*
 * Holds the three parts of a person's name as separately settable strings, with no checks and no
 * joining of its own.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration;

/**
 * A full name split into first, middle and last parts (ApplicationUtils.getCompleteName).
 */
public class Name {
    /**
     * No constructor sets these, so a getter returns null for any part whose setter never ran, and
     * a caller joining them must handle a null middle name.
     */
    private String firstName;
    private String middleName;
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
