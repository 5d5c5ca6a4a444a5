/*
 * Walks the stock ARQ basket purchase through StockArqActivity. LoadDataServiceV4 is run the way
 * login runs it, so the basket table is filled before the screen opens. The first test picks a
 * basket and checks the stockarq_v1 request and the three-row list. It then opens and closes the
 * category's chart. Invest, submit, next and confirm reach PayNowFragment_V3 because 80,000 is
 * above the 50,000 limit. A failed gateway payment places nothing, and a successful one places the
 * basket and shows OrderResultFragment. The second test unticks one stock and checks the order
 * handed to the confirm screen. The third opens a category top-up and checks its basket.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.payByGateway;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqPortfolioTopUpFundsActivity;
import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.StockArqActivity;
import com.welmero.financialplanning.database.userDataSource.StockArqDataSource;
import com.welmero.financialplanning.fragments.buySellActivity.OrderResultFragment;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.services.LoadDataServiceV4;

import backendstandin.BackendStandIn;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Advice job 5: buy a stock ARQ basket (StockArqActivity, as the "arq/stocks" push opens it, and the basket an ARQ portfolio category's top-up shows). */
@RunWith(RobolectricTestRunner.class)
public class StockArqLandingFragmentV2Test {

    @After
    public void tearDown() {
        // Runs after each test and sets the session-expired flag back to true, undoing the false
        // the first two tests set.
        AppContext.setIsSessionExpired(true);
    }

    /**
     * Scans all recorded requests and keeps the last one whose path ends with the given path and
     * whose plain body contains the given part, or null if none match. An empty part matches any
     * request whose body is not null.
     */
    private static BackendStandIn.Received sent(String path, String part) {
        BackendStandIn.Received found = null;
        for (BackendStandIn.Received r : BackendStandIn.received()) {
            if (r.path.endsWith(path) && r.plainBody != null && r.plainBody.contains(part)) found = r;
        }
        return found;
    }

    /** The basket table comes from the after-login data load; the chosen basket's category is asked for. */
    @Test
    public void smallHigherReturnBasketAsksForItsCategory() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        AppContext.setIsSessionExpired(false);

        // As the login does (BaseActivity): the data load fills the stock ARQ basket table.
        Intent load = new Intent(RuntimeEnvironment.getApplication(), LoadDataServiceV4.class);
        // These extras ask the service for the same task the login starts; startCommand runs it as
        // a started service.
        load.putExtra("TaskType", 2);
        load.putExtra("needs_to_fetch", true);
        Robolectric.buildIntentService(LoadDataServiceV4.class, load).create().startCommand(0, 1);
        // Polls for up to 150 passes of 100 ms, about 15 s, idling the main looper on each pass.
        // If the table stays empty the loop just ends, and the later steps fail.
        for (int i = 0; i < 150 && new StockArqDataSource().getAllArqRecord().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        StockArqActivity activity = Robolectric.buildActivity(StockArqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockArqActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Proceed, the 3 to 5 stocks option, the higher-returns option and an 80,000 amount select
        // the SmallGrowth basket that the assertions below expect.
        tap(activity, R.id.tv_proceed);
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.layout_3_to_5_stocks);
        tap(activity, R.id.layout_greater_returns);
        ((EditText) activity.findViewById(R.id.edt_amount)).setText("80000");
        tap(activity, R.id.btn_submit);

        RecyclerView list = null;
        // The list is looked up again on each pass because it only exists once the recommendation
        // screen has replaced the form; the wait is at most 100 × 100 ms.
        for (int i = 0; i < 100 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.re_list_stock_arq_recomm);
        }
        // Several stockarq_v1 calls may be recorded, and "flag":"D" picks out the one that asks
        // for the chosen category.
        BackendStandIn.Received request = sent("stockarq_v1", "\"flag\":\"D\"");
        assertNotNull("stockarq_v1 (flag D) was not called", request);
        assertTrue(request.plainBody, request.plainBody.contains("\"category\":\"SmallGrowth\"") && request.plainBody.contains("A123456"));
        // The category's header row, then its two stocks.
        assertEquals(3, list.getAdapter().getItemCount());

        // The category's Explain (once the performance answer has come) opens its chart under the bucket's name; the close image shuts it.
        View explain = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_explain);
        // Explain only opens the chart once the performance answer has arrived, so it is tapped
        // again on each pass until a dialog holding the chart exists.
        waitUntil(() -> {
            if (ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.chart_explaindata) == null) tap(explain);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.chart_explaindata) != null;
        });
        Dialog chart = ShadowDialog.getLatestDialog();
        // The title view is read before the close tap, so its text and laid-out height can still
        // be checked after the dialog shuts.
        TextView title = chart.findViewById(R.id.txt_chart_header_title);
        tap(chart.findViewById(R.id.img_close));
        assertEquals("SmallGrowth", title.getText().toString());
        assertTrue("the title has no room", title.getHeight() > 0);
        assertFalse(chart.isShowing());

        // Invest now -> Submit -> Next -> Confirm order: the basket is above the trading limit (50,000), so Pay now opens for the difference.
        tap(activity, R.id.ll_invest_now);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView amounts = activity.findViewById(R.id.re_list_stock_arq_recomm_submit);
        // The trading limit's answer (50,000) is what Submit hands on; a user sees it before tapping.
        waitFor(() -> amounts.getAdapter() != null && ((TextView) activity.findViewById(R.id.txt_limit)).getText().toString().contains("50,000"));
        View screen = amounts.getRootView(); // the rows bind as the screen is drawn; the total shows once their amounts settle (1.5 s)
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // 1500 ms of looper time lets the row amounts settle so the total is ready before Submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        tap(activity, R.id.ll_submit);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = activity.findViewById(R.id.re_list_stock_arq_confirm_order);
        waitFor(() -> rows.getAdapter() != null);
        tap(activity, R.id.ll_next);
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.ll_confirm_order);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment pay = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(pay), pay instanceof PayNowFragment_V3);
        assertFalse("ordered before the funds were added", wasSent("placebasketorder"));

        // Transfer hands the gateway the difference; its failure answer orders nothing, its success answer places the basket.
        RecyclerView banks = pay.getView().findViewById(R.id.recycler_view);
        waitFor(() -> banks.getAdapter() != null);
        // The gateway is asked for 80,000 − 50,000 = 30,000; a "failure" answer must only show the
        // error toast.
        payByGateway(activity, pay, "30000", "failure"); // 80,000 less the limit
        assertEquals(activity.getString(R.string.unable_to_process_your_orders_text), toastText());
        assertFalse("ordered after a failed payment", wasSent("placebasketorder"));
        // The same 30,000 with a "success" answer should place the basket and show the order
        // result.
        payByGateway(activity, pay, "30000", "success");
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof OrderResultFragment);
        assertTrue(sent("placebasketorder", "A123456") != null);
        assertEquals(activity.getString(R.string.label_order_placed), ((TextView) activity.findViewById(R.id.txt_orderresult_text)).getText().toString());

        // The data load's last call (the alert count) is answered before the test ends.
        for (int i = 0; i < 100 && sent("UserNotifications", "") == null; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A stock unticked on the amounts screen is left out: Submit hands the confirm screen the other stock alone, with the whole amount. */
    @Test
    public void untickedStockIsLeftOutOfTheOrder() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        AppContext.setIsSessionExpired(false);
        Intent load = new Intent(RuntimeEnvironment.getApplication(), LoadDataServiceV4.class);
        load.putExtra("TaskType", 2);
        load.putExtra("needs_to_fetch", true);
        Robolectric.buildIntentService(LoadDataServiceV4.class, load).create().startCommand(0, 1);
        for (int i = 0; i < 150 && new StockArqDataSource().getAllArqRecord().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        StockArqActivity activity = Robolectric.buildActivity(StockArqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockArqActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.tv_proceed);
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.layout_3_to_5_stocks);
        tap(activity, R.id.layout_greater_returns);
        ((EditText) activity.findViewById(R.id.edt_amount)).setText("80000");
        tap(activity, R.id.btn_submit);
        // Unlike the first test, this one waits directly for Invest now to show instead of waiting
        // for the list.
        waitFor(() -> activity.findViewById(R.id.ll_invest_now) != null && activity.findViewById(R.id.ll_invest_now).isShown());
        tap(activity, R.id.ll_invest_now);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView amounts = activity.findViewById(R.id.re_list_stock_arq_recomm_submit);
        waitFor(() -> amounts.getAdapter() != null && ((TextView) activity.findViewById(R.id.txt_limit)).getText().toString().contains("50,000"));
        View screen = amounts.getRootView();
        ExtrasTestSupport.layOut(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // Unticking row 0 leaves one stock; the relayout and 1500 ms let the amounts recompute
        // before Submit.
        tap(amounts.getLayoutManager().findViewByPosition(0).findViewById(R.id.chk_arq));
        ExtrasTestSupport.layOut(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        tap(activity, R.id.ll_submit);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment confirm = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // Using the toast text as the failure message shows why Submit did not reach the confirm
        // screen.
        assertTrue(toastText(), confirm instanceof StockArqConfirmOrderFragment);
        java.util.ArrayList<StockArqRecommendationItem> orders = confirm.getArguments().getParcelableArrayList("stockArqModifiedList");
        assertEquals(1, orders.size());
        // The one stock left carries the whole 80,000.
        assertEquals(80000f, orders.get(0).getAmount(), 0.001f);
        for (int i = 0; i < 100 && sent("UserNotifications", "") == null; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Topping up an ARQ portfolio category (ArqPortfolioTopUpFundsActivity) shows that category's basket to invest in. */
    @Test
    public void topUpShowsTheCategoryBasket() throws Exception {
        BackendStandIn.start();
        signInTrading();
        // categoryname picks the portfolio category whose basket the top-up asks for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArqPortfolioTopUpFundsActivity.class).putExtra("categoryname", "SmallGrowth");
        ArqPortfolioTopUpFundsActivity activity = Robolectric.buildActivity(ArqPortfolioTopUpFundsActivity.class, intent).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof StockDetailsFragment);
        assertTrue(sent("arqtopupfunds", "").plainBody.contains("\"category\":\"SmallGrowth\""));
        // The SmallGrowth basket's two stocks fill the same amounts list used by the purchase
        // flow.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.re_list_stock_arq_recomm_submit)).getAdapter().getItemCount());
    }
}
