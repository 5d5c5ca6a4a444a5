package com.welmero.financialplanning.OnboardingJourney.activity.interfaces;

/**
 * Implemented by the host activity of the onboarding fragments, whose back icon calls it.
 */
public interface BackPressInterface {
    void setBackFunction();
}
