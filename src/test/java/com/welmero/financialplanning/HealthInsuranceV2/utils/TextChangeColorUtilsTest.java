/*
 * Checks under Robolectric that blackBaground gives a TextView white text and a later
 * whiteBaground turns it black, so each call overrides the colour the other set.
 */
package com.welmero.financialplanning.HealthInsuranceV2.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.welmero.financialplanning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextChangeColorUtilsTest {
    @Test
    public void eachCallReplacesTheOtherLook() {
        Context context = RuntimeEnvironment.getApplication();
        // A bare TextView on the application context is enough; no activity or layout is needed.
        TextView tv = new TextView(context);

        TextChangeColorUtils.blackBaground(tv, context);
        assertEquals(context.getColor(R.color.white), tv.getCurrentTextColor());

        TextChangeColorUtils.whiteBaground(tv, context);
        assertEquals(context.getColor(R.color.black), tv.getCurrentTextColor());
    }
}
