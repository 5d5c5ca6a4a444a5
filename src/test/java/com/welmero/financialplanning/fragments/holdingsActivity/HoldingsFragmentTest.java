package com.welmero.financialplanning.fragments.holdingsActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.HoldingsActivity;
import com.welmero.financialplanning.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: the drawer's Holdings item opens HoldingsActivity, which loads stockview and lists the holdings. */
@RunWith(RobolectricTestRunner.class)
public class HoldingsFragmentTest {

    @Before
    public void signIn() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
    }

    @Test
    public void holdingsScreenShowsStockviewHoldings() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoldingsActivity.class);
        HoldingsActivity activity = Robolectric.buildActivity(HoldingsActivity.class, intent).setup().get();
        TextView amount = activity.findViewById(R.id.txt_amount);
        RecyclerView list = activity.findViewById(R.id.rec_holdings);
        // The holdings layout is visible from the start, so wait for the answer to fill the list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        JSONObject body = sent("stockview");
        assertEquals("A123456", body.getString("angelID"));
        assertEquals("S-1", body.getString("sessionID"));
        assertEquals("0", body.getString("exchange"));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_holdings_not_available).getVisibility());
        assertEquals("1184.20", ((TextView) activity.findViewById(R.id.txt_day_gl)).getText().toString());
        assertEquals("(0.78%)", ((TextView) activity.findViewById(R.id.txt_day_gl_per)).getText().toString());
        assertTrue(amount.getText().length() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
