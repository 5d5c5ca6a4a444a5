/*
 * A stateless IProgressCallback shared as one object; callers pass the static instance instead of
 * creating their own.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import com.welmero.financialplanning.financialPlanner.listeners.IProgressCallback;

public final class CashFlowProgressCallback implements IProgressCallback {
  /**
   * Built once, when the class is initialized.
   */
  public static final CashFlowProgressCallback instance = new CashFlowProgressCallback();

  // Progress is ignored; the fragment's static value is only read.
  @Override
  public final void onProgress(int progress) {
    int defaultZero = FpCashFlowDetailAssessmentFragment.defaultZero;
  }

/**
 * Private, so instance is the only object.
 */
private CashFlowProgressCallback() {
   }
}
