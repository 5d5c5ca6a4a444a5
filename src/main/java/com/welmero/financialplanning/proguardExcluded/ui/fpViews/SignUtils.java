package com.welmero.financialplanning.proguardExcluded.ui.fpViews;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Unit conversions for the planner views. Results are rounded to whole pixels.
 */
final class SignUtils {

    private SignUtils() {
    }

    static int dp2px(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    static int dpToPx(float dp, Context context) {
        return dp2px(dp, context);
    }

    /**
     * Uses the system font scale, as no context is given.
     */
    static int sp2px(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()));
    }
}
