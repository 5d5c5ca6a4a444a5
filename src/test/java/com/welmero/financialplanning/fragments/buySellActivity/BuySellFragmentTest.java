package com.welmero.financialplanning.fragments.buySellActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.GetQuoteActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/** Job 2: a cash contract tapped in the search opens the order screen; "My holding" shows the holding; a limit buy is previewed and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class BuySellFragmentTest {

    private BuySellActivity activity;

    @Before
    public void openOrderScreen() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading().setClientRiskPreference("1:Delivery=D$Intraday=M^3:Delivery=D");
        ApplicationHelper.getInstance().setOrderBuySell("BUY"); // a holdings row's Sell leaves "SELL" behind

        ArrayList<ScriptDetails> cash = new ArrayList<>();
        cash.add(cash("NSE", "1", "3045", true));
        cash.add(cash("BSE", "3", "532001", false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuySellActivity.class);
        intent.putParcelableArrayListExtra("cashScriptDetailsList", cash);
        activity = Robolectric.buildActivity(BuySellActivity.class, intent).setup().get();
        waitFor(() -> wasSent("fundsview_v3") && text(R.id.txt_limits).contains("50,000"));
    }

    @Test
    public void limitBuyIsPreviewedAndSubmitted() throws Exception {
        assertEquals("SUNPOWER", text(R.id.txt_symbol));
        assertEquals("S-1", sent("fundsview_v3").getString("sessionID"));

        // "My holding" shows the client's quantity and value of the script.
        tap(activity, R.id.txt_buysell_holding);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_dlgholding_totalqty) != null);
        assertEquals("SUNPOWER", sent("dpholding").getString("symbol"));
        Dialog holding = ShadowDialog.getLatestDialog();
        assertEquals("300", ((TextView) holding.findViewById(R.id.txt_dlgholding_totalqty)).getText().toString());
        tap(holding.findViewById(R.id.ll_dlgholding_submit));

        tap(activity, R.id.ll_buysell_selloption);
        tap(activity, R.id.ll_buysell_buyoption);
        ((EditText) activity.findViewById(R.id.edt_buysell_quantity)).setText("5");
        ((EditText) activity.findViewById(R.id.edt_buysell_price)).setText("243.85");
        tap(activity, R.id.ll_buysell_submit);
        waitFor(() -> activity.findViewById(R.id.ll_orderpreview_confirm) != null);
        assertTrue(wasSent("getservertime_v1"));

        tap(activity, R.id.ll_orderpreview_confirm);
        waitFor(() -> activity.findViewById(R.id.ll_orderresult_order) != null);
        JSONObject order = sent("submitorder_v1");
        assertEquals("1", order.getString("exchange"));
        assertEquals("3045", order.getString("symbol"));
        assertEquals("5", order.getString("quantity"));
        assertEquals("24385", order.getString("price"));
        assertEquals("1", order.getString("orderType"));
        assertEquals("1", order.getString("tradeAction"));
        assertEquals("D", order.getString("productType"));
        assertEquals("1", order.getString("orderValidity"));
    }

    /** Job 5: "More" opens the quote screen; its security info page loads, and Sell goes back to the order screen. */
    @Test
    public void moreOpensQuoteAndSellReturnsToTheOrder() throws Exception {
        tap(activity, R.id.ll_buysell_more);
        ShadowActivity.IntentForResult quoteIntent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GetQuoteActivity.class.getName(), quoteIntent.intent.getComponent().getClassName());
        assertEquals(100, quoteIntent.requestCode & 0xffff); // the fragment index rides in the upper bits
        GetQuoteActivity quote = Robolectric.buildActivity(GetQuoteActivity.class, quoteIntent.intent).setup().visible().get();
        ((ViewPager) quote.findViewById(R.id.viewPager)).setCurrentItem(2);
        waitFor(() -> wasSent("securityinfo") && "SUNPOWER".contentEquals(((TextView) quote.findViewById(R.id.symbol_data)).getText()));
        JSONObject request = sent("securityinfo");
        assertEquals("1", request.getString("exchange"));
        assertEquals("3045", request.getString("symbol"));
        assertEquals("NSE", ((TextView) quote.findViewById(R.id.exchange_data)).getText().toString());

        tap(quote, R.id.ll_fragment_getquote_sell);
        assertEquals(true, quote.isFinishing());
        assertEquals(100, shadowOf(quote).getResultCode());
        Intent result = shadowOf(quote).getResultIntent();
        assertEquals("NSE", result.getStringExtra("selectedExchange"));
        assertEquals(2, result.getParcelableArrayListExtra("cashScriptDetailsList").size());
    }

    @Test
    public void invalidEntriesStopBeforeTheServerCheck() throws Exception {
        EditText quantity = activity.findViewById(R.id.edt_buysell_quantity);
        EditText price = activity.findViewById(R.id.edt_buysell_price);
        EditText disclosed = activity.findViewById(R.id.edt_buysell_disclosedqty);
        String[][] cases = {
                {"0", "243.85", "", activity.getString(R.string.error_quantity_greater_zero)},
                {"5", "", "", activity.getString(R.string.error_price)},
                {"5", "0", "", activity.getString(R.string.error_price_greater_zero)},
                {"5", "243.87", "", activity.getString(R.string.tick_buysell_error)},
                {"100", "243.85", "101", activity.getString(R.string.error_disclosed_quantity_less_equal_minimum_dq_percentage_order)},
                {"100", "243.85", "9", activity.getString(R.string.error_disclosed_quantity_greater_than_dq_percentage_order)},
        };
        for (String[] c : cases) {
            quantity.setText(c[0]);
            price.setText(c[1]);
            disclosed.setText(c[2]);
            tap(activity, R.id.ll_buysell_submit);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[3], toastText());
        }
        Thread.sleep(300);
        assertFalse(wasSent("getservertime_v1"));
    }

    private static ScriptDetails cash(String exchange, String segment, String token, boolean selected) {
        ScriptDetails d = new ScriptDetails();
        d.setsType(exchange);
        d.setnMarketSegmentId(segment);
        d.setnToken(token);
        d.setsSymbol("SUNPOWER");
        d.setsSeries("EQ");
        d.setsInstrumentName("EQUITY");
        d.setsSecurityDesc("SUNRISE POWER LTD");
        d.setnRegularLot("1");
        d.setnPriceTick("5");
        d.setsDivider("100");
        d.setSelected(selected);
        return d;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
