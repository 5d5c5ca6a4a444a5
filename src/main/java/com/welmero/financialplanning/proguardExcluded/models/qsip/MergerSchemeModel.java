/*
 * Pairs a scheme name with three float values: multiplier, minValue and amountDistributed. The
 * constructor sets all four, and each can be changed later through its setter. Instances are
 * Comparable, so sorting a list of them puts the scheme with the highest minValue first, and no
 * other field affects that order.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

public class MergerSchemeModel implements Comparable<MergerSchemeModel> {
    private String schemeName;
    private float multiplier;
    private float minValue;
    private float amountDistributed;
    public MergerSchemeModel(String schemeName, float multiplier, float minValue, float amountDistributed){
        this.schemeName = schemeName;
        this.multiplier = multiplier;
        this.minValue = minValue;
        this.amountDistributed = amountDistributed;
    }

    public float getAmountDistributed() {
        return amountDistributed;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMultiplier() {
        return multiplier;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setAmountDistributed(float amountDistributed) {
        this.amountDistributed = amountDistributed;
    }

    /**
     * Changing minValue changes where compareTo places this scheme, so a list sorted before the
     * change must be sorted again to stay in order.
     */
    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setMultiplier(float multiplier) {
        this.multiplier = multiplier;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }



    @Override
    public String toString() {
        // The text shows schemeName, multiplier and minValue only; amountDistributed does not
        // appear in it.
        StringBuilder sb = new StringBuilder("SchemeModel{schemeName='");
        sb.append(schemeName).append('\'');
        sb.append(", multiplier=").append(multiplier);
        sb.append(", minValue=").append(minValue);
        sb.append('}');
        return sb.toString();
    }

    // Orders schemes by descending minimum value
    @Override
    public int compareTo(MergerSchemeModel o) {
        // Float.compare keeps fractional differences, so values less than 1 apart are still ordered.
        // For example, 100.5 is placed before 100.2.
        return Float.compare(o.getMinValue(), this.minValue);
    }
}
