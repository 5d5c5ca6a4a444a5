package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.ExperienceArqActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.LoginCredentialDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;

import backendstandin.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Advice job 3: invest in the ARQ mix, reached by "Invest now" on the ARQ profile. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceArqRecommHomeV4Test {

    @After
    public void tearDown() {
        AppContext.setIsSessionExpired(true);
    }

    private static BackendStandIn.Received sent(String path) {
        BackendStandIn.Received found = null;
        for (BackendStandIn.Received r : BackendStandIn.received()) {
            if (r.path.toLowerCase().endsWith(path)) found = r;
        }
        return found;
    }

    @Test
    public void investNowProceedSplitsTheAmountByProfile() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUserType("Trading");
        credentials.setTradingID("A123456");
        credentials.setClientID(123456L);
        DatabaseManager.clearLoginCredentials(); // an earlier test's stored sign-in outlives it
        new LoginCredentialDataSource().createLoginCredentials(credentials);
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
        ApplicationHelper.getInstance().setArqProfileInfo(null);
        AppContext.setIsSessionExpired(false);

        ExperienceArqActivity profile = Robolectric.buildActivity(ExperienceArqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExperienceArqActivity.class)).setup().get();
        for (int i = 0; i < 100 && ApplicationHelper.getInstance().getArqProfileInfo() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        profile.findViewById(R.id.ll_invest_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ArqProfileQuestionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FRAGMENT", next.getStringExtra("data"));

        ArqProfileQuestionsActivity invest = Robolectric.buildActivity(ArqProfileQuestionsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(invest.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof ExperienceArqRecommHomeV4);
        BackendStandIn.clearReceived();
        ((EditText) invest.findViewById(R.id.edt_amount_to_be_invested)).setText("100000");
        invest.findViewById(R.id.ll_proceed).performClick();
        RecyclerView equity = invest.findViewById(R.id.re_list_equity_mf_recomm);
        // The profile's split is drawn at once; the server's answer replaces the adapters.
        RecyclerView.Adapter<?> fromProfile = equity.getAdapter();
        for (int i = 0; i < 100 && (sent("/experiencearq") == null || equity.getAdapter() == fromProfile); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BackendStandIn.Received request = sent("/experiencearq");
        assertNotNull("experiencearq was not called", request);
        assertTrue(request.plainBody, request.plainBody.contains("\"option\":\"3\"")
                && request.plainBody.contains("\"assetType\":\"MF\"") && request.plainBody.contains("123456"));
        assertEquals(2, equity.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) invest.findViewById(R.id.re_list_debt_mf_recomm)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) invest.findViewById(R.id.re_list_gold_etf_recomm)).getAdapter().getItemCount());
    }
}
