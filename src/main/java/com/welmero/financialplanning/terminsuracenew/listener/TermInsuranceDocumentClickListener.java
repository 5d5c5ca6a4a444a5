/*
 * Document click listener; FRONT_SIDE and BACK_SIDE are implicitly public static final ints, 1 and
 * 2.
 */
package com.welmero.financialplanning.terminsuracenew.listener;

public interface TermInsuranceDocumentClickListener {

    int FRONT_SIDE = 1;
    int BACK_SIDE = 2;
    void viewClicked(int position, int action, int code);
    void afterAdapterRandered();
}
