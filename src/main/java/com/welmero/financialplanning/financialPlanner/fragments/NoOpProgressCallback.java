/*
 * Progress callback shared through the single INSTANCE, since the private constructor allows no
 * other instances; onProgress ignores its progress value and assigns no fields.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import com.welmero.financialplanning.financialPlanner.listeners.IProgressCallback;

public final class NoOpProgressCallback implements IProgressCallback {
    public static final NoOpProgressCallback INSTANCE = new NoOpProgressCallback();

    private NoOpProgressCallback() {
    }

    @Override
    public final void onProgress(int progress) {
        int tag = FPAssessmentDashboardFragmentV3.defaultZero;
    }
}
