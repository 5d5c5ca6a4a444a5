/*
 * A stateless IProgressCallback shared as one object; callers pass the static instance instead of
 * creating their own.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import com.welmero.financialplanning.financialPlanner.listeners.IProgressCallback;

public final class LifeInsuranceProgressCallback implements IProgressCallback {
  /**
   * Built once, when the class is initialized.
   */
  public static final LifeInsuranceProgressCallback instance = new LifeInsuranceProgressCallback();

  // Progress is ignored; the fragment's static value is only read.
  @Override
  public final void onProgress(int progress) {
    int zeroValue = FpLifeInsuranceDetailAssessmentFragment.zeroValue;
  }

/**
 * Private, so instance is the only object of this type.
 */
private LifeInsuranceProgressCallback() {
   }
}
