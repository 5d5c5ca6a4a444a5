/*
 * Robolectric test that opens the limits screen signed in as a trading client and waits for the
 * list adapter to have rows. It then checks the fundsview_v3 request body, lays the RecyclerView
 * out at a fixed size and reads every TextView of the bound rows in depth-first order, comparing
 * the joined text with one expected row.
 */
package com.welmero.financialplanning.fragments.limitsActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.LimitsActivity;
import com.welmero.financialplanning.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 10: the drawer's Limit item loads fundsview_v3 and lists the trading limits. */
@RunWith(RobolectricTestRunner.class)
public class LimitsFragmentTest {

    /**
     * Before each test: start BackendStandIn, clear it and sign in as a trading client, all before
     * the screen is built.
     */
    @Before
    public void signIn() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
    }

    @Test
    public void limitsScreenListsTradingLimits() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LimitsActivity.class);
        LimitsActivity activity = Robolectric.buildActivity(LimitsActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.re_list_limits);
        // The adapter is set or filled only after the reply, so the wait covers both a null
        // adapter and an empty one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        JSONObject sent = sent("fundsview_v3");
        // Both fields are compared as strings: periodicity 8589934591 and groupID HO.
        assertEquals("8589934591", sent.getString("periodicity"));
        assertEquals("HO", sent.getString("groupID"));
        // Measuring and laying the list out at 480 by 2000 makes RecyclerView bind its rows as
        // child views, which getChildCount reads next.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), shown);
        assertEquals(1, list.getAdapter().getItemCount());
        // One row gives three texts, each followed by a bar: the label, then 0.00, then 45000.00.
        assertEquals("Cash Margin|0.00|45000.00|", shown.toString());
    }

    /**
     * Walks the view tree depth first, appending each TextView's text and a bar, so the expected
     * string follows the order of views in the row layout.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
