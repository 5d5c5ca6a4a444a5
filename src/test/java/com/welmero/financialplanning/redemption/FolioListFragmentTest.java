package com.welmero.financialplanning.redemption;

import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.redemption.models.FolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** Job 13: Withdraw on a portfolio holding lists its folios (prefilled with all redeemable units) and Proceed opens the redemption confirmation; Back returns to the Mutual Fund page. */
@RunWith(RobolectricTestRunner.class)
public class FolioListFragmentTest {

    @Test
    public void withdrawListsFoliosAndProceedsToConfirmation() throws Exception {
        PortfolioActivity activity = openWithdraw();
        FolioListFragment folios = (FolioListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        boolean details = false, folioCall = false, units = false;
        for (BackendStandIn.Received r : BackendStandIn.received()) {
            details |= r.path.endsWith("lumsum_schemedetails_v4") && r.plainBody.contains("INF000A01011");
            folioCall |= r.path.endsWith("GetClientFoliobyIsin");
            units |= r.path.endsWith("lfgetclientredeemunits");
        }
        assertTrue(details && folioCall && units);

        tap(folios.getView().findViewById(R.id.btnProceed));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(shown), shown instanceof RedemptionOrderConfirmationFragment);
        java.util.ArrayList<com.welmero.financialplanning.redemption.models.FolioListModelItem> picked = shown.getArguments().getParcelableArrayList("ARG_FOLIO_LIST");
        assertEquals(1, picked.size());
        assertEquals("1102.4", picked.get(0).getEnteredValue());
        assertEquals("P", shown.getArguments().getString("redeem_option"));

        // Confirm places the redemption basket order and ends on the success page
        BackendStandIn.clearReceived();
        tap(shown.getView().findViewById(R.id.btnConfirmOrder));
        waitFor(() -> !(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof RedemptionOrderConfirmationFragment));
        Fragment end = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(end), end instanceof RedemptionSuccessFragment);
        org.json.JSONObject order = com.welmero.financialplanning.ExtrasTestSupport.sent("Redeemption_PlaceBasketOrder").getJSONArray("orderData").getJSONObject(0);
        assertEquals("1029384/56 1102.4", order.getString("folio") + " " + order.getString("amount"));
        activity.onBackPressed(); // the portfolio restarts on its Mutual Fund page, where Withdraw was opened
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("selectedId", 1));
    }

    /** Units typed in a folio's box (Partial Units): below the scheme's minimum, above the redeemable units and off the unit multiple each stay on the list with their message; a second decimal point is refused. */
    @Test
    public void unitRules() throws Exception {
        PortfolioActivity activity = openWithdraw();
        FolioListFragment folios = (FolioListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(proceedWith(activity, folios, "0.0001").startsWith(activity.getString(R.string.error_redeemption_less_than_unit)));
        assertTrue(proceedWith(activity, folios, "2000").startsWith(activity.getString(R.string.error_redeemption_more_than_amount)));
        assertTrue(proceedWith(activity, folios, "10.0005").startsWith(activity.getString(R.string.error_redeemption_multiplier_unit)));
        assertEquals(activity.getString(R.string.error_please_enter_units), proceedWith(activity, folios, "1.2.")); // a second point is refused, leaving the box empty
        activity.onBackPressed(); // Back on the list: the portfolio restarts on its Mutual Fund page
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("selectedId", 1));
    }

    private static String proceedWith(PortfolioActivity activity, FolioListFragment folios, String units) {
        RecyclerView list = folios.getView().findViewById(R.id.rv_folios);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rbPartialUnits));
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.EditText box = ((com.google.android.material.textfield.TextInputLayout) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.etEnterUnits)).getEditText();
        box.requestFocus();
        box.setText(units);
        box.clearFocus(); // the typed units reach the folio when the box loses focus
        tap(folios.getView().findViewById(R.id.btnProceed));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof FolioListFragment);
        return folios.getFolioList().get(0).getErrorMessage();
    }

    /** The server's folio answer, put in a bundle (as the switch sheet keeps it in its arguments) and read back
     * after a restore, is a folio answer with its folios. */
    @Test
    public void folioAnswerReadBackFromParcel() throws Exception {
        String reply = new String(Files.readAllBytes(Paths.get("stubs/backend/data/WealthAuth/Api/GetClientFoliobyIsin.json")), "UTF-8");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new Gson().fromJson(reply, FolioResponse.class), 0);
        parcel.setDataPosition(0);
        FolioResponse back = parcel.readParcelable(FolioResponse.class.getClassLoader());
        parcel.recycle();
        assertEquals("1029384/56", back.getData().get(0).getFolioNo());
    }

    /** Withdraw on the first holding of the portfolio, as the MF portfolio's Withdraw opens it; waits for the folio list. */
    private static PortfolioActivity openWithdraw() throws Exception {
        BackendStandIn.start();
        LoginCredentials credentials = signInTrading();
        credentials.setName("Asha Verma");
        com.welmero.financialplanning.helper.ApplicationHelper.setToken("T-1"); // a signed-in session: the POA check before the order needs its token
        PortfolioActivity activity = Robolectric.buildActivity(PortfolioActivity.class, new Intent(RuntimeEnvironment.getApplication(), PortfolioActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BackendStandIn.clearReceived();
        String portfolio = new String(Files.readAllBytes(Paths.get("stubs/backend/data/WealthAuth/Api/GetMFPortfolio.json")), "UTF-8");
        PortfolioMutual holding = new Gson().fromJson(JsonParser.parseString(portfolio).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("portfolioList").get(0), PortfolioMutual.class);
        activity.addFolioListFragment(holding);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment folios = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(folios), folios instanceof FolioListFragment);
        RecyclerView list = folios.getView().findViewById(R.id.rv_folios);
        waitFor(() -> list.getAdapter() != null);
        assertNotNull(list.getAdapter());
        return activity;
    }
}
