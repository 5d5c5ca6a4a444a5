/*
 * A stateless IProgressCallback shared as one object; callers pass the static instance instead of
 * creating their own.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import com.welmero.financialplanning.financialPlanner.listeners.IProgressCallback;

public final class CashFlowProgressCallbackSecond implements IProgressCallback {
  /**
   * Built once, when the class is initialized.
   */
  public static final CashFlowProgressCallbackSecond instance = new CashFlowProgressCallbackSecond();

  // Progress is ignored; the fragment's static value is only read.
  @Override
  public final void onProgress(int progress) {
    int defaultZero = FpCashFlowDetailAssessmentFragment.defaultZero;
  }

/**
 * Private, so instance is the only object of this type.
 */
private CashFlowProgressCallbackSecond() {
   }
}
