/*
 * Drives the insurance hub screen under Robolectric. It signs in a trading client, starts
 * InsuranceLandingActivity and waits until the policy-count text has been filled in from the
 * GetClientActivePolicyCount reply. It then checks that request's body and the shown text. Finally
 * it taps the my-policy card and checks that MyPolicyActivity is the next activity started. Both
 * checks run in one test, so the navigation step reuses the hub built for the count check.
 */
package com.welmero.financialplanning.fragments;

import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welmero.financialplanning.MyPolicyActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.terminsuracenew.activity.InsuranceLandingActivity;

import backendstandin.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Insurance job 1: open the insurance hub, see the active policy count, go on to my policies. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceLandingNewFragmentTest {

    @Test
    public void showsActivePolicyCountAndOpensMyPolicies() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        LoginCredentials credentials = signInTrading();
        credentials.setEmail("asha.verma@mail.example");

        InsuranceLandingActivity hub = Robolectric.buildActivity(InsuranceLandingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InsuranceLandingActivity.class)).setup().get();
        TextView count = hub.findViewById(R.id.policy_count);
        String plural = hub.getString(R.string.term_poliy_active_policies);
        // The plural label is the tail of the finished text, so waiting for it keeps the
        // assertions below from reading the text before the reply has been applied.
        waitFor(() -> count.getText().toString().endsWith(plural));
        BackendStandIn.Received sent = lastRequest("GetClientActivePolicyCount");
        assertNotNull("GetClientActivePolicyCount was not called", sent);
        // The body is only checked for the key emaiId, not for the address set above, along with
        // the client id A123456.
        assertTrue(sent.plainBody, sent.plainBody.contains("\"angelID\":\"A123456\"") && sent.plainBody.contains("\"emaiId\""));
        // The expected text is the "you have" string, the count 2 from the reply and the plural
        // label, joined by single spaces.
        assertEquals(hub.getString(R.string.term_poliy_you_have) + " 2 " + plural, count.getText().toString());

        // Dropping intents queued during setup makes getNextStartedActivity below return the one
        // started by the card tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(hub, R.id.my_policy_card);
        // Idling the main looper runs any work the click handler posted before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyPolicyActivity.class.getName(), next.getComponent().getClassName());
    }
}
