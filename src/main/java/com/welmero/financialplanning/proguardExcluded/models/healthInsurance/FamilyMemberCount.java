package com.welmero.financialplanning.proguardExcluded.models.healthInsurance;

/**
 * One family-size choice of the health insurance spinner: id, label and the adult, child and
 * total member counts. The spinner shows toString(), which is the label.
 */
public class FamilyMemberCount {
    private int id;
    private String name;
    private int adultCount;
    private int childCount;
    private int total;

    public FamilyMemberCount(int id, String name, int adultCount, int childCount, int total) {
        this.id = id;
        this.name = name;
        this.adultCount = adultCount;
        this.childCount = childCount;
        this.total = total;
    }

    public int getId() {
        return id;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public int getChildCount() {
        return childCount;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return name;
    }
}
