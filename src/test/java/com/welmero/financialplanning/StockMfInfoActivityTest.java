package com.welmero.financialplanning;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeDetailsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Job 22: an ARQ-recommended fund's info screen asks for and names the fund that was tapped. */
@RunWith(RobolectricTestRunner.class)
public class StockMfInfoActivityTest {

    @Test
    public void fundInfoShowsTheTappedFund() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        MutualFundSchemeDetailsResponse.MutualFundSchemeDetailsObject scheme = new MutualFundSchemeDetailsResponse.MutualFundSchemeDetailsObject();
        scheme.setISIN("INF000A01011");
        scheme.setScheme_Name("Bluechip Equity Fund - Growth");
        MutualFundSchemeDetailsResponse.DataObject data = new MutualFundSchemeDetailsResponse.DataObject();
        data.setSchemeDetails(Collections.singletonList(scheme));
        MutualFundSchemeDetailsResponse details = new MutualFundSchemeDetailsResponse();
        details.setData(data);
        // As ExperienceArqRecommHomeV4 opens it with the scheme details' answer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockMfInfoActivity.class)
                .putExtra("type", "MF").putExtra("mfArqRecommItemDetails", details);
        StockMfInfoActivity activity = Robolectric.buildActivity(StockMfInfoActivity.class, intent).setup().get();
        waitUntil(() -> wasSent("mfschemequestionsanswers"));
        assertEquals("INF000A01011", sent("mfschemequestionsanswers").getString("isin"));
        assertEquals("Bluechip Equity Fund - Growth", ((TextView) activity.findViewById(R.id.textViewSchemeName)).getText().toString());
    }
}
