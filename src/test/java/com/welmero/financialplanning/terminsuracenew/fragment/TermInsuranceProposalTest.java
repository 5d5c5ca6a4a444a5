package com.welmero.financialplanning.terminsuracenew.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;

import backendstandin.BackendStandIn;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Insurance jobs 11-13: the term-life proposal steps, resuming a saved application, and paying the first premium. */
@RunWith(RobolectricTestRunner.class)
public class TermInsuranceProposalTest {

    private TermInsuranceActivity activity;

    @Before
    public void signIn() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUserType("Trading");
        credentials.setTradingID("A123456");
        credentials.setEmail("asha.verma@mail.example");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
        System.setProperty("backend.data", new File("src/test/resources/backend/term").getAbsolutePath() + ":" + DEFAULT_DATA);
    }

    private static final String DEFAULT_DATA = System.getProperty("backend.data", "stubs/backend/data");

    @After
    public void defaultData() {
        System.setProperty("backend.data", DEFAULT_DATA);
    }

    private Fragment waitForScreen(Class<?> screen) throws InterruptedException {
        Fragment shown = null;
        for (int i = 0; i < 100 && !screen.isInstance(shown); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        }
        assertTrue(String.valueOf(shown), screen.isInstance(shown));
        return shown;
    }

    private BackendStandIn.Received sent(String endpoint) {
        BackendStandIn.Received found = null;
        for (BackendStandIn.Received r : BackendStandIn.received()) {
            if (r.path.endsWith(endpoint)) found = r;
        }
        return found;
    }

    /** Job 11, first step: Next on the priced quote (twice: payout and riders, then save) saves step 0 and opens the proposer form. */
    @Test
    public void quoteIsSavedAndProposerFormOpens() throws Exception {
        activity = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup().get();
        waitForScreen(TermInsuranceAddOnsPayoutFragment.class);
        TextView premium = activity.findViewById(R.id.txt_premium);
        for (int i = 0; i < 100 && !premium.getText().toString().contains("12,980"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(premium.getText().toString(), premium.getText().toString().contains("12,980"));
        activity.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_next).performClick();
        waitForScreen(TermInsuranceProposerDetailsFragment.class);
        BackendStandIn.Received save = sent("ICICI_SaveOrUpdateCustomersPolicyDetails");
        assertNotNull("quote not saved", save);
        assertTrue(save.plainBody, save.plainBody.contains("\"StepNo\":\"0\"") && save.plainBody.contains("\"TotalPremium\":\"12980\"")
                && save.plainBody.contains("A123456"));
    }
}
