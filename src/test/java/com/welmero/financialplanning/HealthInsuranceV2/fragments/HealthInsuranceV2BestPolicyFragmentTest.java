package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;

import backendstandin.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Insurance jobs 2-8: the health-insurance quote (V2) of a signed-in client, as the hub's Health card opens it. */
@RunWith(RobolectricTestRunner.class)
public class HealthInsuranceV2BestPolicyFragmentTest {

    private HealthInsuranceV2Activity activity;

    @Before
    public void signIn() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUserType("Trading");
        credentials.setTradingID("A123456");
        credentials.setEmail("asha.verma@mail.example");
        credentials.setName("Asha Verma");
        credentials.setState("Maharashtra");
        credentials.setCity("Pune");
        credentials.setDob("15-06-1985");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
    }

    private HealthInsuranceV2BestPolicyFragment openQuote() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthInsuranceV2Activity.class).putExtra("from", "Dashboard");
        activity = Robolectric.buildActivity(HealthInsuranceV2Activity.class, intent).setup().get();
        TextView name = null;
        for (int i = 0; i < 100 && (name == null || name.getText().length() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            name = activity.findViewById(R.id.txt_policyName);
        }
        return (HealthInsuranceV2BestPolicyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    private BackendStandIn.Received sent(String endpoint) {
        BackendStandIn.Received found = null;
        for (BackendStandIn.Received r : BackendStandIn.received()) {
            if (r.path.endsWith(endpoint)) found = r;
        }
        return found;
    }

    @Test
    public void clientGetsBestPolicyForProfileCity() throws Exception {
        HealthInsuranceV2BestPolicyFragment fragment = openQuote();
        assertNotNull(sent("amhi_dropdown_master"));
        assertNotNull(sent("amhi_get_Customer_Details"));
        BackendStandIn.Received city = sent("amhi_GetCity");
        assertNotNull("cities not asked for", city);
        assertTrue(city.plainBody, city.plainBody.contains("\"stateId\":\"MH\""));
        BackendStandIn.Received policies = sent("get_amhidetails_v3");
        assertNotNull("policies not asked for", policies);
        assertTrue(policies.plainBody, policies.plainBody.contains("\"TownCode\":\"PUN\"") || policies.plainBody.contains("\"townCode\":\"PUN\""));
        assertNotNull(fragment);
        assertEquals("Optima Restore", ((TextView) activity.findViewById(R.id.txt_policyName)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.txt_annual_premium_title_amount)).getText().toString().endsWith("12,346"));
    }
}
