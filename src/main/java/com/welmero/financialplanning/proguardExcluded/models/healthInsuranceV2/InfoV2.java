package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2;

/**
 * Spinner choice with an id, the text shown and, for consumption counts, the value sent. The
 * two-argument form leaves value null. ArrayAdapter shows toString(), which is the name.
 */
public class InfoV2 {
    private int id;
    private String name;
    private String value;

    public InfoV2(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public InfoV2(int id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name;
    }
}
