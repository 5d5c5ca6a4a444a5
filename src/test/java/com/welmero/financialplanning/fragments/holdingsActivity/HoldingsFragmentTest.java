package com.welmero.financialplanning.fragments.holdingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.HoldingsActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;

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
        LoginCredentials credentials = new LoginCredentials();
        credentials.setTradingID("A123456");
        credentials.setGroupID("HO");
        credentials.setSessionID("S-1");
        credentials.setUserType("Trading");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
    }

    @Test
    public void holdingsScreenShowsStockviewHoldings() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoldingsActivity.class);
        HoldingsActivity activity = Robolectric.buildActivity(HoldingsActivity.class, intent).setup().get();
        BackendStandIn.Received sent = null;
        TextView amount = activity.findViewById(R.id.txt_amount);
        RecyclerView list = activity.findViewById(R.id.rec_holdings);
        // The holdings layout is visible from the start, so wait for the answer to fill the list.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (BackendStandIn.Received r : BackendStandIn.received()) if (r.path.endsWith("stockview")) sent = r;
        JSONObject body = new JSONObject(sent.plainBody);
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
