package com.welmero.financialplanning.fragments.healthCheckActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.GuestOpenAccountActivity;
import com.welmero.financialplanning.HealthCheckActivityV3;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.database.userDataSource.StockArqDataSource;
import com.welmero.financialplanning.database.userDataSource.StockArqFlagDataSource;
import com.welmero.financialplanning.fragments.stockArqActivity.StockArqConfirmOrderFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSMFHealthCheckScoreResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.StockArqHeaderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

import backendstandin.BackendStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Advice jobs 8-10: portfolio health scores and raising them. Nothing in the app starts HealthCheckActivityV3, so the test opens it. */
@RunWith(RobolectricTestRunner.class)
public class HealthCheckMainFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        ExtrasTestSupport.signIn();
    }

    /** A trading client gets the stock and MF tabs; the stock tab asks for the EQ scores and shows the score and the holdings. */
    @Test
    public void tradingClientSeesStockHealthScores() throws Exception {
        HealthCheckActivityV3 activity = open();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HealthCheckMainFragment);
        TextView score = activity.findViewById(R.id.txt_graph_avg_score);
        ExtrasTestSupport.waitFor(() -> score.getText().length() > 0);
        String request = ExtrasTestSupport.sentBody("gethealthcheckscores_v2");
        assertNotNull("gethealthcheckscores_v2 was not called", request);
        assertTrue(request, request.contains("\"assetType\":\"EQ\"") && request.contains("A123456"));
        assertEquals("73/100", score.getText().toString());
        RecyclerView list = activity.findViewById(R.id.re_list_portfolio);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** An MF user gets the MF scores alone (MFL): equity schemes under their header first, then debt; other categories are left out. */
    @Test
    public void mfUserSeesSchemeScoresByCategory() throws Exception {
        ApplicationHelper.getInstance().getLoginCredentials().setUserType("MF");
        HealthCheckActivityV3 activity = open();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFHealthCheckV2);
        TextView equity = activity.findViewById(R.id.txt_equity_graph_avg_score);
        ExtrasTestSupport.waitFor(() -> equity.getText().length() > 0);
        String request = ExtrasTestSupport.sentBody("gethealthcheckscores_v2");
        assertTrue(request, request.contains("\"assetType\":\"MF\"") && request.contains("\"subAssetType\":\"MFL\""));
        assertEquals("81/100", equity.getText().toString());
        assertEquals("64/100", ((TextView) activity.findViewById(R.id.txt_debt_graph_avg_score)).getText().toString());
        // Equity header, 1 equity scheme, debt header, 1 debt scheme.
        RecyclerView schemes = activity.findViewById(R.id.re_list_portfolio);
        assertEquals(4, schemes.getAdapter().getItemCount());
        assertNotNull("the debt scheme's row is not shown", schemes.getLayoutManager().findViewByPosition(3));
    }

    /** Advice job 9: "improve score" lists the held schemes to sell (under-50 scores ticked); Next asks for buy suggestions for their categories. */
    @Test
    public void mfRebalanceSuggestsFundsForHeldCategories() throws Exception {
        ApplicationHelper.getInstance().getLoginCredentials().setUserType("MF");
        HealthCheckActivityV3 activity = open();
        TextView equity = activity.findViewById(R.id.txt_equity_graph_avg_score);
        ExtrasTestSupport.waitFor(() -> equity.getText().length() > 0);
        tap(activity, R.id.improove_score_container);
        shadowOf(Looper.getMainLooper()).idle();
        HealthCheckMFRebalance rebalance = (HealthCheckMFRebalance) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertReadable(rebalance.getView(), R.id.ll_mf_to_sell, R.id.txt_mf_to_sell);
        ArrayList<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> sell =
                rebalance.getArguments().getParcelableArrayList("healthDataList");
        assertEquals(4, sell.size());
        assertTrue("the debt scheme scores 42", sell.get(3).isChecked());
        assertTrue(!sell.get(1).isChecked());
        // The ticked debt scheme's row shows below the headers; "all" fills in its whole holding.
        RecyclerView sellRows = rebalance.getView().findViewById(R.id.re_list_mf_arq_recomm);
        View debtRow = sellRows.getLayoutManager().findViewByPosition(3);
        assertNotNull("the debt scheme's row is not shown", debtRow);
        tap(debtRow.findViewById(R.id.chk_all));
        assertEquals(sell.get(3).getAngelHolding(), ((EditText) debtRow.findViewById(R.id.edt_units)).getText().toString());

        tap(activity, R.id.ll_next);
        RecyclerView list = rebalance.getView().findViewById(R.id.re_list_mf_arq_recomm);
        // The sell list sits in the same view until the suggestions replace it.
        ExtrasTestSupport.waitFor(() -> list.getAdapter() instanceof HealthCheckRebalanceMFBuyAdapter);
        String request = ExtrasTestSupport.sentBody("lumsum_arqimprovescore");
        assertTrue(request, request.contains("\"category\":\"Large,Mid,Debt\""));
        // Debt header and fund, Large header and fund.
        assertTrue(list.getAdapter() instanceof HealthCheckRebalanceMFBuyAdapter);
        assertEquals(4, list.getAdapter().getItemCount());
        // A ticked fund's typed amount stays when its row is bound again, as a scroll off and back does.
        ExtrasTestSupport.layOut(rebalance.getView());
        RecyclerView.ViewHolder fund = list.findViewHolderForAdapterPosition(1);
        EditText amount = fund.itemView.findViewById(R.id.edt_amount);
        amount.setText("7500");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        list.getAdapter().bindViewHolder(fund, 1);
        assertEquals("7500", amount.getText().toString());
    }

    /**
     * Advice job 10: "improve score" on the stock tab opens the rebalance; with no low-scoring stock to sell,
     * Next shows the basket questions. A 3-5 stock, higher-return basket of 30000 asks stockarq_v1 for its
     * category; the stocks come back split evenly, and Proceed hands them to the confirm screen as buy orders
     * flagged with their basket, within the trading limit.
     */
    @Test
    public void stockRebalanceBuysTheChosenBasket() throws Exception {
        // The basket table as the after-login data load stores it (stockarq_v1, flag H).
        StockArqHeaderResponse.TableItem basket = new StockArqHeaderResponse.TableItem();
        basket.setBasketSize("Small");
        basket.setReturnPreference("Higher Return");
        basket.setRecommendations("SmallGrowth");
        StockArqHeaderResponse.Table2Item flag = new StockArqHeaderResponse.Table2Item();
        flag.setBasket("SmallGrowth");
        flag.setBasketID("7");
        new StockArqDataSource().removeAllRecord();
        new StockArqDataSource().createOrUpdateUserTransactionListWithoutTransaction(Collections.singletonList(basket));
        new StockArqFlagDataSource().removeAllRecord();
        new StockArqFlagDataSource().createOrUpdateUserTransactionListWithoutTransaction(Collections.singletonList(flag));

        HealthCheckActivityV3 activity = open();
        Fragment stockTab = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof StockHealthCheckV2).findFirst().get();
        TextView score = stockTab.getView().findViewById(R.id.txt_graph_avg_score);
        ExtrasTestSupport.waitFor(() -> score.getText().length() > 0);
        tap(stockTab.getView().findViewById(R.id.improove_score_container));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment rebalance = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(rebalance instanceof HealthCheckStockRebalance);
        TextView limit = rebalance.getView().findViewById(R.id.txt_limit);
        assertReadable(rebalance.getView(), R.id.ll_stocks_to_sell, R.id.txt_stocks_to_sell);
        ExtrasTestSupport.waitFor(() -> limit.getText().length() > 0);
        tap(rebalance.getView().findViewById(R.id.ll_next));
        shadowOf(Looper.getMainLooper()).idle();

        View landing = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_stocks_to_buy_sell).getView();
        tap(landing.findViewById(R.id.radio_3_to_5));
        tap(landing.findViewById(R.id.radio_higher_returns));
        ((EditText) landing.findViewById(R.id.edt_amount)).setText("30000");
        tap(landing.findViewById(R.id.ll_submit));
        ExtrasTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_stocks_to_buy_sell) instanceof HealthScoreStockDetailsFragment);
        String request = ExtrasTestSupport.sentBody("stockarq_v1");
        assertTrue(request, request.contains("\"flag\":\"D\"") && request.contains("\"category\":\"SmallGrowth\""));
        View details = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_stocks_to_buy_sell).getView();
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.re_list_stock_arq_recomm_submit)).getAdapter().getItemCount());

        tap(details.findViewById(R.id.ll_submit));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment confirm = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(confirm instanceof StockArqConfirmOrderFragment);
        ArrayList<StockArqRecommendationItem> orders = confirm.getArguments().getParcelableArrayList("stockArqModifiedList");
        assertEquals(2, orders.size());
        // 15000 each: 12 at 1200.50, 18 at 800.
        assertEquals("Buy", orders.get(0).getAction());
        assertEquals(12, orders.get(0).getQuantity());
        assertEquals(18, orders.get(1).getQuantity());
        assertEquals("71", orders.get(1).getArqFlag());
        RecyclerView rows = confirm.getView().findViewById(R.id.re_list_stock_arq_confirm_order);
        ExtrasTestSupport.waitFor(() -> rows.getAdapter() != null);
        assertTrue(ExtrasTestSupport.sentBody("tradeinfoisin").contains("INE000A01011,INE000B01012"));
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** Back pressed while the basket's stocks are still being asked for: the health scores show again, and their late answer leaves the app up. */
    @Test
    public void leavingBeforeTheBasketAnswersDoesNotCrash() throws Exception {
        StockArqHeaderResponse.TableItem basket = new StockArqHeaderResponse.TableItem();
        basket.setBasketSize("Small");
        basket.setReturnPreference("Higher Return");
        basket.setRecommendations("SmallGrowth");
        new StockArqDataSource().removeAllRecord();
        new StockArqDataSource().createOrUpdateUserTransactionListWithoutTransaction(Collections.singletonList(basket));
        HealthCheckActivityV3 activity = open();
        Fragment stockTab = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof StockHealthCheckV2).findFirst().get();
        TextView score = stockTab.getView().findViewById(R.id.txt_graph_avg_score);
        ExtrasTestSupport.waitFor(() -> score.getText().length() > 0);
        tap(stockTab.getView().findViewById(R.id.improove_score_container));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment rebalance = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        TextView limit = rebalance.getView().findViewById(R.id.txt_limit);
        ExtrasTestSupport.waitFor(() -> limit.getText().length() > 0);
        tap(rebalance.getView().findViewById(R.id.ll_next));
        shadowOf(Looper.getMainLooper()).idle();
        View landing = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_stocks_to_buy_sell).getView();
        tap(landing.findViewById(R.id.radio_3_to_5));
        tap(landing.findViewById(R.id.radio_higher_returns));
        ((EditText) landing.findViewById(R.id.edt_amount)).setText("30000");

        tap(landing.findViewById(R.id.ll_submit));
        ShadowDialog.getLatestDialog().cancel(); // the first back closes the wait
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HealthCheckMainFragment);
        ExtrasTestSupport.waitUntil(() -> ExtrasTestSupport.wasSent("stockarq_v1"));
        for (int i = 0; i < 20; i++) { // the answer comes back from the stand-in at once; 2 s lets it be handled
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HealthCheckMainFragment);
    }

    /** Job 10's other way: Sell on a scored stock asks the trading API for the scrip's exchanges and opens the order screen with them, as a sell. */
    @Test
    public void sellOnAScoredStockOpensTheOrderScreen() throws Exception {
        HealthCheckActivityV3 activity = open();
        RecyclerView list = activity.findViewById(R.id.re_list_portfolio);
        ExtrasTestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        tap(list.getChildAt(0).findViewById(R.id.stock_row));
        tap(list.getChildAt(0).findViewById(R.id.ll_mf_sell));
        ExtrasTestSupport.waitFor(() -> activity.isFinishing());
        assertEquals("{\"exchange\":\"1,3\",\"symbol\":\"RELIANCE\"}", ExtrasTestSupport.sentBody("scripdetails"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuySellActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getParcelableArrayListExtra("cashScriptDetailsList").size());
        assertEquals("SELL", ApplicationHelper.getInstance().getOrderBuySell());
    }

    /** "Improve score" with an expired session asks for a login; once the login succeeds the rebalance opens. */
    @Test
    public void improveScoreOpensTheRebalanceAfterLogin() throws Exception {
        HealthCheckActivityV3 activity = open();
        Fragment stockTab = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof StockHealthCheckV2).findFirst().get();
        TextView score = stockTab.getView().findViewById(R.id.txt_graph_avg_score);
        ExtrasTestSupport.waitFor(() -> score.getText().length() > 0);
        AppContext.setIsSessionExpired(true);
        tap(stockTab.getView().findViewById(R.id.improove_score_container));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HealthCheckStockRebalance));
        // A successful login clears the expiry and notifies the listeners, as BaseActivity does.
        AppContext.setIsSessionExpired(false);
        ApplicationHelper.getInstance().getLoginSuccessListener().get("StockHealthCheckV2").notifyLoginSuccess(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HealthCheckStockRebalance);
    }

    /** A scored stock that the server sends without its symbol is still listed to sell when "improve score" opens the rebalance. */
    @Test
    public void stockWithoutASymbolIsListedToSell() throws Exception {
        JSONObject scores = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data/Wealth/AEWealth.svc/gethealthcheckscores_v2.json"))));
        scores.getJSONObject("EQ").getJSONObject("data").getJSONArray("Table1").getJSONObject(1).remove("sSymbol");
        ExtrasTestSupport.useReply(folder, "Wealth/AEWealth.svc/gethealthcheckscores_v2.json", scores.toString());
        HealthCheckActivityV3 activity = open();
        Fragment stockTab = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof StockHealthCheckV2).findFirst().get();
        TextView score = stockTab.getView().findViewById(R.id.txt_graph_avg_score);
        ExtrasTestSupport.waitFor(() -> score.getText().length() > 0);
        tap(stockTab.getView().findViewById(R.id.improove_score_container));
        shadowOf(Looper.getMainLooper()).idle();
        View rebalance = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView();
        RecyclerView sell = rebalance.findViewById(R.id.re_list_health_check_stock);
        ExtrasTestSupport.layOut(rebalance);
        ExtrasTestSupport.waitUntil(() -> sell.getChildCount() == 2);
    }

    @After
    public void defaultData() {
        ExtrasTestSupport.useDefaultData();
    }

    /** A user who is neither an MF user nor a trading client is sent to open an account; no scores are asked for. */
    @Test
    public void guestIsSentToOpenAnAccount() {
        ApplicationHelper.getInstance().getLoginCredentials().setUserType("Guest");
        HealthCheckActivityV3 activity = open();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuestOpenAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main));
        assertTrue(!ExtrasTestSupport.wasSent("gethealthcheckscores_v2"));
    }

    /** The selected tab's title (coloured by the code) differs from the fill behind it. */
    private static void assertReadable(View root, int tab, int title) {
        int fill = ((GradientDrawable) root.findViewById(tab).getBackground()).getColor().getDefaultColor();
        assertTrue("the selected tab's title is the colour of its fill", ((TextView) root.findViewById(title)).getCurrentTextColor() != fill);
    }

    private static HealthCheckActivityV3 open() {
        HealthCheckActivityV3 activity = Robolectric.buildActivity(HealthCheckActivityV3.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthCheckActivityV3.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
