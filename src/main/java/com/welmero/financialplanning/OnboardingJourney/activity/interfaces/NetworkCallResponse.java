package com.welmero.financialplanning.OnboardingJourney.activity.interfaces;

/**
 * Receives the response body of a NetworkCall, or the network-problem text when it has none.
 */
public interface NetworkCallResponse {
    void getResponse(String response);
}
