package com.welmero.financialplanning.fragments.mainActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welmero.financialplanning.ExperienceArqActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.LoginCredentialDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;

import backendstandin.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Advice job 1: view my ARQ investor profile (ExperienceArqActivity, as the "arq/experience" push opens it). */
@RunWith(RobolectricTestRunner.class)
public class ArqProfileFragmentV3Test {

    @Before
    public void signIn() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        LoginCredentials credentials = signInTrading();
        credentials.setClientID(123456L);
        credentials.setEmail("asha.verma@mail.example");
        new LoginCredentialDataSource().createLoginCredentials(credentials);
        ApplicationHelper.getInstance().setArqProfileInfo(null);
    }

    @Test
    public void showsProfileFetchedFromServer() throws Exception {
        ExperienceArqActivity activity = Robolectric.buildActivity(ExperienceArqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExperienceArqActivity.class)).setup().get();
        waitFor(() -> ApplicationHelper.getInstance().getArqProfileInfo() != null);
        BackendStandIn.Received sent = lastRequest("/experiencearq");
        assertNotNull("experiencearq was not called", sent);
        assertTrue(sent.plainBody, sent.plainBody.contains("\"option\":\"3\"") && sent.plainBody.contains("123456"));
        assertNotNull(ApplicationHelper.getInstance().getArqProfileInfo());
        // Equity 30 + 20 is shown as one share; the profile is also stored with the credentials.
        assertEquals("50.00%", ((TextView) activity.findViewById(R.id.txt_equity_percent)).getText().toString());
        assertEquals("40.00%", ((TextView) activity.findViewById(R.id.txt_debt_percent)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_gold).getVisibility());
        assertEquals("Moderate risk, moderate return",
                ((TextView) activity.findViewById(R.id.txt_risk_return_info_1)).getText().toString());
        assertNotNull(new LoginCredentialDataSource().getLoginCredentials().getArqProfileInfo());
    }
}
