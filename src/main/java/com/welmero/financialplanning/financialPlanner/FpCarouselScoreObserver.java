/*
 * Observes FpScore values and ignores null ones, then parses the user score string as a float,
 * truncates it to an int and passes it to setScore with false; for example, "72.9" gives 72.
 */
package com.welmero.financialplanning.financialPlanner;

import androidx.lifecycle.Observer;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpScore;
import com.welmero.financialplanning.utils.ObjectUtils;

public final class FpCarouselScoreObserver implements Observer {
    public final FpCarouselActivity activity;

    @Override
    public final void onChanged(Object scoreObj) {
        FpScore score = (FpScore) scoreObj;
        if (score != null) {
            activity.setScore((int) ObjectUtils.getFloatFromString(score.getUserScore()), false);
        }
    }

    public FpCarouselScoreObserver(FpCarouselActivity activity) {
        this.activity = activity;
    }
}
