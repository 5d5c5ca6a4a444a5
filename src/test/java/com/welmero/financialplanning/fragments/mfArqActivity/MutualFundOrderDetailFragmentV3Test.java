package com.welmero.financialplanning.fragments.mfArqActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.R;

import backendstandin.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Advice job 12: one MF order's details, opened from the MF order list (the drawer's MF order status). */
@RunWith(RobolectricTestRunner.class)
public class MutualFundOrderDetailFragmentV3Test {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        ExtrasTestSupport.signIn();
    }

    /** Tapping an executed lump-sum order shows its details; an executed order offers no cancel or modify. */
    @Test
    public void executedLumpsumOrderShowsItsDetails() throws Exception {
        AllOrdersActivity activity = Robolectric.buildActivity(AllOrdersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllOrdersActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvAllTransactions);
        ExtrasTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(ExtrasTestSupport.wasSent("getallorderdetails_v2"));
        // The order list's screen leaves its list no height here (its filter panel's views sit above it), so the
        // first row is bound as the list binds it and tapped.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.linearLayoutCompat).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(detail), detail instanceof MutualFundOrderDetailFragmentV3);
        View view = detail.getView();
        assertEquals("XMFA1234561765701120000", ((TextView) view.findViewById(R.id.tvReferenceNumber)).getText().toString());
        assertEquals("Bluechip Equity Fund - Growth", ((TextView) view.findViewById(R.id.tv_scheme_name)).getText().toString());
        assertEquals("14 Dec 2026, 11:32 AM", ((TextView) view.findViewById(R.id.tv_header_date)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.action_container).getVisibility());
    }
}
