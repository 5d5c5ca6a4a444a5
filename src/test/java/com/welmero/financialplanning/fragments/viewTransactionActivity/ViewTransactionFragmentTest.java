/*
 * Opens ViewTransactionActivity after a trading sign-in. The first test checks that
 * GetFundTransactions is sent with the session id and that the one returned withdrawal is shown
 * with its bank, status and reference. The second test replaces the reply with a 503 error through
 * useReply and destroys the activity before the answer arrives. It then waits until the request
 * was sent and the progress dialog is gone. useDefaultData runs after each test, including after
 * the second test's error reply.
 */
package com.welmero.financialplanning.fragments.viewTransactionActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.ViewTransactionActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: "See transactions" on the withdrawal tab lists the past withdrawal requests. */
@RunWith(RobolectricTestRunner.class)
public class ViewTransactionFragmentTest {

    /**
     * A fresh folder is made for each test and handed to useReply, which uses it for the replaced
     * reply.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void defaultData() {
        useDefaultData();
    }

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
        // S-1 is the session id the sign-in left, and it must be passed on unchanged.
        assertEquals("S-1", sent.getString("sessionID"));
        assertEquals(1, list.getAdapter().getItemCount());
        // A tall enough layout makes the first row's view holder exist so its text views can be
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Harbour Bank", ((TextView) row.findViewById(R.id.txt_fragviewtransaction_bankname)).getText().toString());
        assertEquals("Approved", ((TextView) row.findViewById(R.id.txt_fragviewtransaction_status)).getText().toString());
        assertEquals("WR2612170001", ((TextView) row.findViewById(R.id.txt_fragviewtransaction_refnumber)).getText().toString());
    }

    /** A user who leaves the screen before the server's error answer arrives stays in the app. */
    @Test
    public void leavingBeforeAnErrorAnswerDoesNotCrash() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        // The reply body gives $status 503 and success false, so the screen takes its error path.
        useReply(folder, "WealthAuth/Api/GetFundTransactions.json", "{\"$status\":503,\"success\":false,\"message\":\"Service unavailable\"}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewTransactionActivity.class);
        ActivityController<ViewTransactionActivity> screen = Robolectric.buildActivity(ViewTransactionActivity.class, intent).setup().visible();
        // The dialog is captured while the request is still pending, so it can be checked after
        // the activity is gone.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Pause, stop and destroy take the activity down before the error answer is handled.
        screen.pause().stop().destroy();
        // The error answer is handled once it has dismissed the progress dialog.
        waitUntil(() -> wasSent("GetFundTransactions") && !progress.isShowing());
    }
}
