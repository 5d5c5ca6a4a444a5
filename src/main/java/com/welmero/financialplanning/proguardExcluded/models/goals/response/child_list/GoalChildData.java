/*
 * Holds one child's name and date of birth as unparsed strings; setters store any value, null
 * included, and getters return it unchanged.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.child_list;

public class GoalChildData {

    private String dateOfBirth;

    private String childName;

    public String getChildName() {
        return childName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public String toString() {
        // Null fields print as "null", e.g. with only childName "A" set this gives "ClassPojo
        // [dateOfBirth = null, childName = A]".
        return "ClassPojo [dateOfBirth = " + dateOfBirth + ", childName = " + childName + "]";
    }
}
