package com.welmero.financialplanning.fragments.viewTransactionActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.ViewTransactionActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13: "See transactions" on the withdrawal tab lists the past withdrawal requests. */
@RunWith(RobolectricTestRunner.class)
public class ViewTransactionFragmentTest {

    @Test
    public void withdrawalRequestsAreListed() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewTransactionActivity.class);
        ViewTransactionActivity activity = Robolectric.buildActivity(ViewTransactionActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.rv_fragviewtransaction_view);
        waitFor(() -> list.getAdapter() != null);
        JSONObject sent = sent("GetFundTransactions");
        assertEquals("S-1", sent.getString("sessionID"));
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Harbour Bank", ((TextView) row.findViewById(R.id.txt_fragviewtransaction_bankname)).getText().toString());
        assertEquals("Approved", ((TextView) row.findViewById(R.id.txt_fragviewtransaction_status)).getText().toString());
        assertEquals("WR2612170001", ((TextView) row.findViewById(R.id.txt_fragviewtransaction_refnumber)).getText().toString());
    }
}
