package com.welmero.financialplanning.fragments.stockArqActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.StockArqActivity;
import com.welmero.financialplanning.database.userDataSource.StockArqDataSource;
import com.welmero.financialplanning.services.LoadDataServiceV4;

import backendstandin.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Advice job 5: buy a stock ARQ basket (StockArqActivity, as the "arq/stocks" push opens it). */
@RunWith(RobolectricTestRunner.class)
public class StockArqLandingFragmentV2Test {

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

        // As the login does (BaseActivity): the data load fills the stock ARQ basket table.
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
        ((EditText) activity.findViewById(R.id.edt_amount)).setText("30000");
        tap(activity, R.id.btn_submit);

        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.re_list_stock_arq_recomm);
        }
        BackendStandIn.Received request = sent("stockarq_v1", "\"flag\":\"D\"");
        assertNotNull("stockarq_v1 (flag D) was not called", request);
        assertTrue(request.plainBody, request.plainBody.contains("\"category\":\"SmallGrowth\"") && request.plainBody.contains("A123456"));
        // The category's header row, then its two stocks.
        assertEquals(3, list.getAdapter().getItemCount());

        // The data load's last call (the alert count) is answered before the test ends.
        for (int i = 0; i < 100 && sent("UserNotifications", "") == null; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
