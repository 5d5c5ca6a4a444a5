package com.welmero.financialplanning;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.database.userDataSource.LoginCredentialDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 22: a fund or stock row of the ARQ mix opens its info screen, which asks for and names what was tapped. */
@RunWith(RobolectricTestRunner.class)
public class StockMfInfoActivityTest {

    @After
    public void tearDown() {
        AppContext.setIsSessionExpired(true);
    }

    @Test
    public void fundInfoShowsTheTappedFund() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        DatabaseManager.clearLoginCredentials(); // an earlier test's stored sign-in outlives it
        LoginCredentials credentials = signInTrading();
        new LoginCredentialDataSource().createLoginCredentials(credentials);
        ApplicationHelper.getInstance().setArqProfileInfo(null);
        AppContext.setIsSessionExpired(false);

        // ARQ profile -> Invest now -> amount -> Proceed, as a user reaches the recommended rows.
        ExperienceArqActivity profile = Robolectric.buildActivity(ExperienceArqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExperienceArqActivity.class)).setup().get();
        waitFor(() -> ApplicationHelper.getInstance().getArqProfileInfo() != null);
        tap(profile, R.id.ll_invest_now);
        shadowOf(Looper.getMainLooper()).idle();
        ArqProfileQuestionsActivity invest = Robolectric.buildActivity(ArqProfileQuestionsActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) invest.findViewById(R.id.edt_amount_to_be_invested)).setText("100000");
        RecyclerView equity = invest.findViewById(R.id.re_list_equity_mf_recomm);
        RecyclerView.Adapter<?> fromProfile = equity.getAdapter();
        tap(invest, R.id.ll_proceed);
        waitFor(() -> equity.getAdapter() != fromProfile);

        // The second equity fund's row asks for its scheme details and opens that fund's info.
        tap(invest, R.id.ll_equity_mf_title);
        tap(row(equity, 1));
        waitUntil(() -> wasSent("mfschemedetails") && shadowOf(invest).peekNextStartedActivity() != null);
        assertEquals("MGF-G", sent("mfschemedetails").getString("schemeCode"));
        assertEquals("BSE", sent("mfschemedetails").getString("exchange"));
        BackendStandIn.clearReceived();
        Intent fundIntent = shadowOf(invest).getNextStartedActivity();
        StockMfInfoActivity fund = Robolectric.buildActivity(StockMfInfoActivity.class, fundIntent).setup().get();
        waitUntil(() -> wasSent("mfschemequestionsanswers"));
        assertEquals("INF000A01029", sent("mfschemequestionsanswers").getString("isin"));
        TextView nav = fund.findViewById(R.id.nav_value);
        waitUntil(() -> nav.getText().length() > 0); // the fund's details have come
        assertEquals("38.4410", nav.getText().toString());
        assertEquals("Midcap Growth Fund - Growth", ((TextView) fund.findViewById(R.id.textViewSchemeName)).getText().toString());

        // The second stock's row asks for that company's details and opens its info.
        tap(invest, R.id.ll_stocks_title);
        tap(row(invest.findViewById(R.id.re_list_stocks_recomm), 1));
        waitUntil(() -> wasSent("stockdetails_v1") && shadowOf(invest).peekNextStartedActivity() != null);
        assertEquals("1002", sent("stockdetails_v1").getString("cocode"));
        StockMfInfoActivity stock = Robolectric.buildActivity(StockMfInfoActivity.class, shadowOf(invest).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Two-wheeler volumes recovering with new launches.", ((TextView) stock.findViewById(R.id.txt_scrip_info)).getText().toString());
        // "more" opens the report in a dialog, whose OK closes it.
        tap(stock, R.id.btn_more);
        android.app.Dialog report = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Two-wheeler volumes recovering with new launches.", ((TextView) report.findViewById(R.id.txt_message_text)).getText().toString());
        tap(report.findViewById(R.id.ll_submit));
        assertEquals(false, report.isShowing());

        // The gold ETF's row asks for its company's details and opens its info.
        BackendStandIn.clearReceived();
        tap(invest, R.id.ll_gold_etf_title);
        tap(row(invest.findViewById(R.id.re_list_gold_etf_recomm), 0));
        waitUntil(() -> wasSent("stockdetails_v1") && shadowOf(invest).peekNextStartedActivity() != null);
        assertEquals("1003", sent("stockdetails_v1").getString("cocode"));
        StockMfInfoActivity gold = Robolectric.buildActivity(StockMfInfoActivity.class, shadowOf(invest).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tracks the domestic price of gold.", ((TextView) gold.findViewById(R.id.txt_scrip_info)).getText().toString());
    }

    /** The tap target of a row of a recommendation list, laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position).findViewById(R.id.ll_data);
    }
}
