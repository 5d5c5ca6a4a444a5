/*
 * A stateless IProgressCallback shared as one object; callers pass the static instance instead of
 * creating their own.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import com.welmero.financialplanning.financialPlanner.listeners.IProgressCallback;

public final class TaxPlanningProgressCallbackThird implements IProgressCallback {
  /**
   * Built once, when the class is first initialized.
   */
  public static final TaxPlanningProgressCallbackThird instance = new TaxPlanningProgressCallbackThird();

  // Progress is ignored; the fragment's static value is only read.
  @Override
  public final void onProgress(int progress) {
    int defaultOrigin = FpTaxPlanningDetailAssessmentFragment.DEFAULT_ORIGIN;
  }

/**
 * Private, so instance is the only object of this type.
 */
private TaxPlanningProgressCallbackThird() {
   }
}
