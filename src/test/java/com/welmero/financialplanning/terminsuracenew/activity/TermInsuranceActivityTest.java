package com.welmero.financialplanning.terminsuracenew.activity;

import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.R;

import backendstandin.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Insurance job 10: start a term-life quote from the hub's Life card (a signed-in client without a saved application):
 * masters, saved-application check, the quote screen and its premium request. */
@RunWith(RobolectricTestRunner.class)
public class TermInsuranceActivityTest {

    @Test
    public void newClientGetsTheQuoteScreen() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();

        TermInsuranceActivity activity = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup().get();
        Fragment shown = null;
        boolean masters = false, halfJourney = false, premium = false;
        // The quote screen asks for its premium once it is shown: wait for that request too.
        for (int i = 0; i < 100 && !(shown != null && premium); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
            for (BackendStandIn.Received r : BackendStandIn.received()) {
                masters |= r.path.endsWith("GetICICIProductAndOtherMastersDetails") && r.plainBody.contains("A123456");
                halfJourney |= r.path.endsWith("ICICI_GetUserTermInsuranceHalfJourneyData") && r.plainBody.contains("A123456");
                premium |= r.path.endsWith("ICICI_TermPremiumCalculation") && r.plainBody.contains("\"ProductCode\":\"T50\"")
                        && r.plainBody.contains("\"ModeOfPayment\":\"Yearly\"") && r.plainBody.contains("\"LumpsumPercentage\":\"5\"");
            }
        }
        assertTrue("product masters not asked for", masters);
        assertTrue("saved application not asked for", halfJourney);
        assertNotNull("no quote screen", shown);
        assertTrue("premium not asked for", premium);
        assertTrue(String.valueOf(shown), shown.getClass().getSimpleName().equals("TermInsuranceAddOnsPayoutFragment"));
    }
}
