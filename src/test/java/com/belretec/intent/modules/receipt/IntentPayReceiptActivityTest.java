/*
 * Robolectric tests that open IntentPayReceiptActivity with a status, amount, order number,
 * gateway reference and request type, then read its text views and the result it finishes with.
 * The first test advances the main looper past the screen's 4 s delay to see it close by itself.
 * The second compares the banner for several status codes and presses back for two request types.
 * open() builds a new activity on each call, so each status gets its own screen.
 */
package com.belretec.intent.modules.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.belretec.intent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Payments job: the UPI payment receipt IntentPayActivity.showPaymentResult opens (result 3); it closes itself after 4 s. */
@RunWith(RobolectricTestRunner.class)
public class IntentPayReceiptActivityTest {

    @Test
    public void successReceiptShowsTheAmountAndClosesWithTheResult() {
        IntentPayReceiptActivity receipt = open("S", 0);
        assertEquals(receipt.getString(R.string.intentsdk_transaction_success), text(receipt, R.id.successTextView));
        assertTrue(text(receipt, R.id.amountTextView), text(receipt, R.id.amountTextView).contains("500.00"));
        Spanned amount = (Spanned) ((TextView) receipt.findViewById(R.id.amountTextView)).getText();
        // Of the spans on the amount, the one that scales text by 2 must cover exactly the rupee
        // part, 500 of 500.00.
        RelativeSizeSpan large = java.util.Arrays.stream(amount.getSpans(0, amount.length(), RelativeSizeSpan.class))
                .filter(span -> span.getSizeChange() == 2f).findFirst().get();
        assertEquals("500", amount.subSequence(amount.getSpanStart(large), amount.getSpanEnd(large)).toString()); // the rupees draw large
        assertEquals("ORD42", text(receipt, R.id.transactionidTextView));
        // Only checked for being non-empty, since the extras do not fix its text.
        assertFalse(text(receipt, R.id.timedateTextView).isEmpty());

        // idleFor runs main-looper tasks due within 5 s, which takes in the 4 s close, so finish
        // has run and the result holds status S and reference YBL123.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(receipt.isFinishing());
        assertEquals("S", shadowOf(receipt).getResultIntent().getStringExtra("status"));
        assertEquals("YBL123", shadowOf(receipt).getResultIntent().getStringExtra("pgMeTrnRefNo"));
    }

    @Test
    public void bannerFollowsTheStatusAndBackReturnsPendingOrCancelled() {
        // TIMEOUT and MC05 map to fixed strings, while an unknown code such as U69 is shown as it
        // stands.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.intentsdk_transaction_timeout),
                text(open("TIMEOUT", 0), R.id.successTextView));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.intentsdk_transaction_failed),
                text(open("MC05", 0), R.id.successTextView));
        assertEquals("U69", text(open("U69", 0), R.id.successTextView));

        // Back on a collect receipt (requestType 111) returns status P, while on request type 0 it
        // returns MC07.
        IntentPayReceiptActivity collect = open("P", 111);
        collect.onBackPressed();
        assertEquals("P", shadowOf(collect).getResultIntent().getStringExtra("status"));
        IntentPayReceiptActivity other = open("P", 0);
        other.onBackPressed();
        assertEquals("MC07", shadowOf(other).getResultIntent().getStringExtra("status"));
    }

    private static IntentPayReceiptActivity open(String status, int requestType) {
        // statusDesc is set for each status, yet the banner checks expect the status strings or
        // the raw code, not this text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntentPayReceiptActivity.class)
                .putExtra("status", status).putExtra("statusDesc", "Transaction " + status).putExtra("txnAmount", "500.00")
                .putExtra("orderNo", "ORD42").putExtra("pgMeTrnRefNo", "YBL123").putExtra("requestType", requestType);
        return Robolectric.buildActivity(IntentPayReceiptActivity.class, intent).setup().get();
    }

    private static String text(IntentPayReceiptActivity receipt, int id) {
        return ((TextView) receipt.findViewById(id)).getText().toString();
    }
}
