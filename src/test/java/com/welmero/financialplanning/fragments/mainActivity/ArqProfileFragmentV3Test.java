/*
 * Robolectric tests for the ARQ investor-profile screen in ExperienceArqActivity. signIn signs in
 * a trading client, gives it client id 123456 and an email, stores those credentials and clears
 * the cached ARQ profile, so the screen has to fetch it through experiencearq. One test checks the
 * request body, the percentages and risk text shown, and that the profile is saved with the stored
 * credentials. The other swaps the reply for an equal equity and debt split and checks the pie
 * chart's slice colours.
 */
package com.welmero.financialplanning.fragments.mainActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.useDefaultData;
import static com.welmero.financialplanning.ExtrasTestSupport.useReply;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import com.welmero.financialplanning.ExperienceArqActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.LoginCredentialDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;

import backendstandin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Advice job 1: view my ARQ investor profile (ExperienceArqActivity, as the "arq/experience" push opens it). */
@RunWith(RobolectricTestRunner.class)
public class ArqProfileFragmentV3Test {

    /**
     * Passed to useReply in equalSharesKeepTheirOwnSlices. JUnit makes a new folder for each test
     * and removes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after every test, pass or fail, because one test here replaces a reply with useReply.
     */
    @After
    public void defaultData() {
        useDefaultData();
    }

    @Before
    public void signIn() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        LoginCredentials credentials = signInTrading();
        // Client id 123456 is what the experiencearq request body must contain.
        credentials.setClientID(123456L);
        credentials.setEmail("asha.verma@mail.example");
        // The credentials are written to the data source, which showsProfileFetchedFromServer
        // later reads to find the saved profile.
        new LoginCredentialDataSource().createLoginCredentials(credentials);
        // Clearing the cached profile means the wait in the first test ends only once the fetched
        // profile has been set.
        ApplicationHelper.getInstance().setArqProfileInfo(null);
    }

    @Test
    public void showsProfileFetchedFromServer() throws Exception {
        ExperienceArqActivity activity = Robolectric.buildActivity(ExperienceArqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExperienceArqActivity.class)).setup().get();
        waitFor(() -> ApplicationHelper.getInstance().getArqProfileInfo() != null);
        // lastRequest gives the request recorded for /experiencearq, or null, which the message
        // below covers.
        BackendStandIn.Received sent = lastRequest("/experiencearq");
        assertNotNull("experiencearq was not called", sent);
        // The plain body must hold option "3" as a quoted string and the client id; the body is
        // the failure message.
        assertTrue(sent.plainBody, sent.plainBody.contains("\"option\":\"3\"") && sent.plainBody.contains("123456"));
        assertNotNull(ApplicationHelper.getInstance().getArqProfileInfo());
        // Equity 30 + 20 is shown as one share; the profile is also stored with the credentials.
        assertEquals("50.00%", ((TextView) activity.findViewById(R.id.txt_equity_percent)).getText().toString());
        // Debt shows 40.00%, with two decimals like equity.
        assertEquals("40.00%", ((TextView) activity.findViewById(R.id.txt_debt_percent)).getText().toString());
        // The gold block is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_gold).getVisibility());
        assertEquals("Moderate risk, moderate return",
                ((TextView) activity.findViewById(R.id.txt_risk_return_info_1)).getText().toString());
        // Reading the credentials back from the data source must give an ARQ profile.
        assertNotNull(new LoginCredentialDataSource().getLoginCredentials().getArqProfileInfo());
    }

    /** An equal equity and debt share are drawn as one equity slice and one debt slice. */
    @Test
    public void equalSharesKeepTheirOwnSlices() throws Exception {
        // Equity and debt are 45 each and gold is 10, a total of 100.
        useReply(folder, "Wealth/AEWealth.svc/experiencearq.json", "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":{"
                + "\"ARQCategory\":\"Moderate\",\"profileId\":\"3\",\"profileName\":\"Moderate\",\"score\":\"11\","
                + "\"riskReturnInfo_1\":\"Moderate risk, moderate return\",\"riskReturnInfo_2\":\"Suited to a 3-5 year horizon\",\"arqValues\":["
                + "{\"assetType\":\"Equity\",\"SchemeName\":\"Bluechip Equity Fund\",\"isin\":\"INF000A01011\",\"percentageAllo\":\"45\"},"
                + "{\"assetType\":\"Debt\",\"SchemeName\":\"Short Term Debt Fund\",\"isin\":\"INF000A01037\",\"percentageAllo\":\"45\"},"
                + "{\"assetType\":\"Gold\",\"SchemeName\":\"Gold ETF\",\"isin\":\"INF000A01045\",\"percentageAllo\":\"10\"}]}}");
        ExperienceArqActivity activity = Robolectric.buildActivity(ExperienceArqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExperienceArqActivity.class)).setup().get();
        PieChart chart = activity.findViewById(R.id.pie_chart);
        // The chart's data is set only once the reply is drawn, so the reads below wait for it.
        waitUntil(() -> chart.getData() != null);
        // Each 45 share is shown as 45.00%.
        assertEquals("45.00%", ((TextView) activity.findViewById(R.id.txt_equity_percent)).getText().toString());
        assertEquals("45.00%", ((TextView) activity.findViewById(R.id.txt_debt_percent)).getText().toString());
        // The first data set holds the slices.
        PieDataSet slices = chart.getData().getDataSets().get(0);
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < slices.getEntryCount(); i++) {
            // Colours are collected into a set, so slices that share a colour count once.
            colours.add(slices.getColor(i));
        }
        // The set must equal the three asset colours. If the two 45 shares were drawn as one slice
        // or in the same colour, the set would differ.
        assertEquals(new HashSet<>(Arrays.asList(ContextCompat.getColor(activity, R.color.color_equity),
                ContextCompat.getColor(activity, R.color.color_debt), ContextCompat.getColor(activity, R.color.color_gold))), colours);
    }
}
