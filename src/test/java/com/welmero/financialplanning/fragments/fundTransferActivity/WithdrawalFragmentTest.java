package com.welmero.financialplanning.fragments.fundTransferActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.FundTransferActivity;
import com.welmero.financialplanning.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Payments job: withdraw funds from the trading account (the "Withdrawal" tab of FundTransferActivity). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalFragmentTest {
    private static final String DATA = "WealthAuth/api/GetFundsWithdrawalData";
    private static final String UPDATE = "Wealth/AEWealth.svc/getfundswithdrawalupdate";

    private View root;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        FundTransferActivity activity = Robolectric.buildActivity(FundTransferActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FundTransferActivity.class)).setup().get();
        idle();
        WithdrawalFragment fragment = find(activity.getSupportFragmentManager());
        assertNotNull(fragment);
        root = fragment.getView();
        waitUntil(() -> wasSent(DATA) && ((RecyclerView) root.findViewById(R.id.recycler_view)).getAdapter() != null);
    }

    @Test
    public void withdrawFromAllSegments() throws Exception {
        assertTrue(sentBody(DATA).contains("sessionID"));
        assertEquals("HDFC BANK - 50100012345678", ((TextView) root.findViewById(R.id.txt_bankname)).getText().toString());
        segment("AllSegment");
        ((EditText) root.findViewById(R.id.edt_withdrawal_amount)).setText("500");
        idle();
        BackendStandIn.clearReceived();
        root.findViewById(R.id.txt_paynow_transfer).performClick();
        waitUntil(() -> wasSent(UPDATE) && wasSent(DATA));
        JSONObject request = sent(UPDATE);
        assertEquals("500", request.getString("eqAmount"));
        assertEquals("0", request.getString("nbfcAmount"));
        assertEquals("50100012345678", request.getString("eqAccountNumber"));
        assertEquals(root.getContext().getString(R.string.info_thanks_updating_withdrawal_amount), toastText());
    }

    @Test
    public void otherSegmentsSendTheNbfcAmount() throws Exception {
        segment("NBFC");
        ((EditText) root.findViewById(R.id.edt_withdrawal_amount)).setText("200");
        idle();
        root.findViewById(R.id.txt_paynow_transfer).performClick();
        waitUntil(() -> wasSent(UPDATE));
        JSONObject request = sent(UPDATE);
        assertEquals("200", request.getString("nbfcAmount"));
        assertEquals("0", request.getString("eqAmount"));
    }

    @Test
    public void submitStaysOffWithoutSegmentAndRefusesAboveTheBalance() {
        ((EditText) root.findViewById(R.id.edt_withdrawal_amount)).setText("500");
        idle();
        assertFalse(root.findViewById(R.id.txt_paynow_transfer).isEnabled());

        segment("AllSegment");
        ((EditText) root.findViewById(R.id.edt_withdrawal_amount)).setText("1300");
        idle();
        root.findViewById(R.id.txt_paynow_transfer).performClick();
        idle();
        assertEquals(root.getContext().getString(R.string.error_amount_less_available_balance), toastText());
        assertFalse(wasSent(UPDATE));
    }

    /** Taps the segment button showing the name (the rows fill the width, so each is scrolled into view first). */
    private void segment(String name) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 300);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            TextView button = holder.itemView.findViewById(R.id.btn_segment);
            if (name.contentEquals(button.getText())) {
                button.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no segment " + name);
    }

    private static WithdrawalFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof WithdrawalFragment) return (WithdrawalFragment) fragment;
            WithdrawalFragment inner = find(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
