/*
 * A stateless IProgressCallback shared as one object; callers pass the static instance instead of
 * creating their own.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import com.welmero.financialplanning.financialPlanner.listeners.IProgressCallback;

public final class LifeInsuranceProgressCallbackSecond implements IProgressCallback {
  /**
   * Built once, when the class is first initialized.
   */
  public static final LifeInsuranceProgressCallbackSecond instance = new LifeInsuranceProgressCallbackSecond();

  // Progress is ignored; the fragment's static value is only read.
  @Override
  public final void onProgress(int progress) {
    int zeroValue = FpLifeInsuranceDetailAssessmentFragment.zeroValue;
  }

/**
 * Private, so instance is the only object of this type.
 */
private LifeInsuranceProgressCallbackSecond() {
   }
}
