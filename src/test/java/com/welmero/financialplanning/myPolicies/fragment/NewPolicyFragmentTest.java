/*
 * Checks that the settings screen's privacy-policy row puts the policy page in the main frame, and
 * that the page's "click here" link adds a web-view fragment carrying the policy address and
 * retitles the toolbar. Before each test the setup method starts the test backend, clears its log
 * of received requests, restores the default reply data and signs in.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.HomeSettingsActivity;
import com.welmero.financialplanning.R;

import backendstandin.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Insurance job 24: the app's privacy policy, a page of the my-policies package shown from Settings. */
@RunWith(RobolectricTestRunner.class)
public class NewPolicyFragmentTest {

    @Before
    public void signIn() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        ExtrasTestSupport.useDefaultData();
        ExtrasTestSupport.signIn();
    }

    /** Settings' privacy-policy row shows the policy page over the list; its "click here" opens the policy's web page. */
    @Test
    public void privacyPolicyOpensItsWebPage() throws Exception {
        HomeSettingsActivity activity = Robolectric.buildActivity(HomeSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSettingsActivity.class)).setup().visible().get();
        TextView nominee = activity.findViewById(R.id.txtNomineeNameSettings1);
        // Waits for the nominee text that comes from the backend, so the settings data is on
        // screen before the row is tapped.
        waitFor(() -> nominee.getText().toString().contains("Rohan"));
        tap(activity, R.id.ll_privacy_policy);
        // Runs queued main-looper tasks so the fragment transaction started by the tap commits
        // before the frame is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment policy = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // The fragment is the assertion message, so a failure shows what the frame holds instead.
        assertTrue(String.valueOf(policy), policy instanceof NewPolicyFragment);

        tap(policy.getView().findViewById(R.id.textViewClickHere));
        shadowOf(Looper.getMainLooper()).idle();
        // The web page is found by its tag, not by container id, and its "web_url" argument holds
        // the address that was opened.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("webViewFragment");
        assertEquals("https://www.finplanner.example/privacy-policy-app/", page.getArguments().getString("web_url"));
        assertEquals(activity.getString(R.string.setting_privacy_policy), ((TextView) activity.findViewById(R.id.txt_common_toolbar)).getText().toString());
    }
}
