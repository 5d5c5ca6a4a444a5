package com.welmero.financialplanning.proguardExcluded.models;

/**
 * One spinner choice: an id and the text shown. ArrayAdapter shows toString(), which is the name.
 */
public class Info {
    private int id;
    private String name;

    public Info(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
