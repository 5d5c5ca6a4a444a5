package com.welmero.financialplanning.OnboardingJourney.activity.interfaces;

/**
 * Receives the response body of a NetworkCall.
 */
public interface NetworkCallResponse {
    void getResponse(String response);
}
