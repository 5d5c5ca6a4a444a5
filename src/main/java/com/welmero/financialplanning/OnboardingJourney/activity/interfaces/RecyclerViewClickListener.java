package com.welmero.financialplanning.OnboardingJourney.activity.interfaces;

/**
 * Told which list row was picked: its position or type, and the text it carries.
 */
public interface RecyclerViewClickListener {
    void recyclerViewListClicked(int position, String value);
}
