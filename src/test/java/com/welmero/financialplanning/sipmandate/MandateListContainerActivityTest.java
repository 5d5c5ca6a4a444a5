/*
 * Robolectric tests that drive the mandates screen and check what it sends to BackendStandIn and
 * what it shows in return. openList starts the backend, signs in, builds the activity from its own
 * getIntent, and waits until the list and the cancel button are ready. Each test then taps through
 * bottom sheets, idling the main looper so fragment transactions run. It reads the recorded
 * request bodies with sentBody and asserts on the sheet, the started intent or the status text
 * that follows. useReply swaps in one reply for a single test inside the TemporaryFolder, and the
 * @After hook restores the default replies.
 */
package com.welmero.financialplanning.sipmandate;

import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.useDefaultData;
import static com.welmero.financialplanning.ExtrasTestSupport.useReply;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.databinding.MandateListFragmentBinding;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: the mandates screen, opened as the side menu opens it; an approved mandate is cancelled through the cancel sheet and its confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MandateListContainerActivityTest {

    /**
     * Gives useReply a fresh folder for each test; JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after every test so a reply replaced by useReply cannot leak into the tests that
     * follow.
     */
    @After
    public void defaultData() {
        useDefaultData();
    }

    @Test
    public void cancelApprovedMandate() throws Exception {
        MandateListContainerActivity activity = openAndConfirmCancel();
        // The cancellation request goes out asynchronously after the confirmation tap, so this
        // blocks until BackendStandIn has recorded it.
        waitFor(() -> wasSent("MandateCancellation"));
        String sent = sentBody("MandateCancellation");
        assertNotNull(sent);
        // The body must carry the approved mandate's reference number and IFSC from the default
        // data; passing the body as the message shows what was actually sent when the check fails.
        assertTrue(sent, sent.contains("\"mandate_ref_number\":\"MND20261201\"") && sent.contains("\"ifsc_code\":\"SBIN0001234\""));
        // The success sheet appears only after the reply is handled on the main thread, so the
        // loop sleeps and idles the looper up to 50 times of 100 ms, about 5 seconds; the |= keeps
        // a hit once found and ends the loop early.
        boolean success = false;
        for (int i = 0; i < 50 && !success; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) success |= f.getClass().getSimpleName().equals("SuccessBottomSheet");
        }
        assertTrue(success);
    }

    /** Adding a mandate offers only the banks without one; a bank with no e-mandate option goes on to the physical-mandate screen. */
    @Test
    public void addMandateForBankWithoutOneGoesPhysical() throws Exception {
        MandateListContainerActivity activity = openList();
        // The list fragment is tagged with the simple class name, while the sheets below are
        // tagged with the full class name.
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag(MandateListFragment.class.getSimpleName());
        // Clicking the options-menu item opens the add sheet; the idle that follows runs the
        // pending fragment transaction so the sheet can be found.
        shadowOf(activity).clickMenuItem(R.id.addNewMandate);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = list.getChildFragmentManager().findFragmentByTag(AddNewMandateBottomSheetFragment.class.getName());
        RecyclerView rows = sheet.getView().findViewById(R.id.list);
        // Two rows, one for each bank in the default data that has no mandate yet.
        assertEquals(2, rows.getAdapter().getItemCount());
        // A RecyclerView creates no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1200);
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus));
        // Empties the recorded requests so the BankAuthModeMaster body read below comes from this
        // pick, not from opening the screen.
        BackendStandIn.clearReceived();
        tap(sheet.getView().findViewById(R.id.button));
        Intent started = null;
        // The physical-mandate screen starts only after the auth-mode reply arrives, so this polls
        // up to 100 times of 100 ms, about 10 seconds.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        String asked = sentBody("BankAuthModeMaster");
        assertNotNull(asked);
        assertTrue(asked, asked.contains("Union Co-operative Bank"));
        assertNotNull(started);
        assertEquals(com.welmero.financialplanning.myactivesip.activity.OTMsipNewActivity.class.getName(), started.getComponent().getClassName());
        // The extras travel inside a Bundle under the key "bundle"; the account number is that of
        // the bank picked in row 0.
        assertEquals("11020045566", started.getBundleExtra("bundle").getString("strAccNo"));
        assertEquals("AWA_Mandate", started.getBundleExtra("bundle").getString("userType"));
    }

    /** A bank offering net banking registers the mandate on its page (the PG SDK screen); the mandate is then saved and shown as done. */
    @Test
    public void addMandateByNetBankingSavesItAfterTheBankPage() throws Exception {
        MandateListContainerActivity activity = openList();
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag(MandateListFragment.class.getSimpleName());
        shadowOf(activity).clickMenuItem(R.id.addNewMandate);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = list.getChildFragmentManager().findFragmentByTag(AddNewMandateBottomSheetFragment.class.getName());
        RecyclerView rows = sheet.getView().findViewById(R.id.list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1200);
        // Row 1 is the HDFC bank, as the auth-mode request asserted below confirms.
        tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvStatus));
        tap(sheet.getView().findViewById(R.id.button));
        // The mandate-option dialog is added only after the auth-mode reply, so the test waits for
        // it by tag.
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("MandateDialogFragment") != null);
        assertTrue(sentBody("BankAuthModeMaster").contains("HDFC BANK"));
        tap(list.getChildFragmentManager().findFragmentByTag("MandateDialogFragment").getView().findViewById(R.id.ll_mandate_option_netbanking));
        shadowOf(Looper.getMainLooper()).idle();
        // The net-banking option sheet is the last fragment added to the activity's manager; its
        // proceed button launches the bank page.
        java.util.List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        tap(shown.get(shown.size() - 1).getView().findViewById(R.id.txt_netbanking_option_proceed));
        shadowOf(Looper.getMainLooper()).idle();

        // receiveResult below needs this same intent to route the result back to the activity that
        // asked for it.
        Intent bankPage = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.pelrevia.paymentSdk.PaymentActivityV2.class.getName(), bankPage.getComponent().getClassName());
        assertEquals("2", bankPage.getStringExtra("REQ_TYPE"));
        assertEquals("50100012345678", bankPage.getStringExtra("bank_account"));
        // Cleared so the sip_addmandate body read later is the one made after the bank result.
        BackendStandIn.clearReceived();
        // A pipe-separated result; its fourth field, B1, must reappear as mandateRefNo in the save
        // request.
        shadowOf(activity).receiveResult(bankPage, android.app.Activity.RESULT_OK, new Intent().putExtra("res", "EM7001|Success|MND42|B1"));
        // The status text view exists only once the result screen is shown.
        waitFor(() -> activity.findViewById(R.id.txtMandateStatus) != null);
        String saved = sentBody("sip_addmandate");
        assertNotNull(saved);
        assertTrue(saved, saved.contains("\"accountNum\":\"50100012345678\"") && saved.contains("\"mandateRefNo\":\"B1\""));
        assertEquals(activity.getString(R.string.mandate_create_pay_option),
                ((android.widget.TextView) activity.findViewById(R.id.txtMandateStatus)).getText().toString());
    }

    /** A net-banking mandate the backend fails to save shows its message and the failed result, not the done screen. */
    @Test
    public void refusedNetBankingSaveShowsFailure() throws Exception {
        // success false with statuscode 200 makes the failure come from the body, not the HTTP
        // status.
        useReply(folder, "Wealth/AEWealth.svc/sip_addmandate.json", "{\"success\":false,\"statuscode\":200,\"message\":\"Mandate could not be saved\",\"data\":null}");
        MandateListContainerActivity activity = openList();
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag(MandateListFragment.class.getSimpleName());
        shadowOf(activity).clickMenuItem(R.id.addNewMandate);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = list.getChildFragmentManager().findFragmentByTag(AddNewMandateBottomSheetFragment.class.getName());
        RecyclerView rows = sheet.getView().findViewById(R.id.list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1200);
        tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvStatus));
        tap(sheet.getView().findViewById(R.id.button));
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("MandateDialogFragment") != null);
        tap(list.getChildFragmentManager().findFragmentByTag("MandateDialogFragment").getView().findViewById(R.id.ll_mandate_option_netbanking));
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        tap(shown.get(shown.size() - 1).getView().findViewById(R.id.txt_netbanking_option_proceed));
        shadowOf(Looper.getMainLooper()).idle();
        Intent bankPage = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The same bank result as in the success test, so only the save reply differs.
        shadowOf(activity).receiveResult(bankPage, android.app.Activity.RESULT_OK, new Intent().putExtra("res", "EM7001|Success|MND42|B1"));
        waitFor(() -> activity.findViewById(R.id.txtMandateStatus) != null);
        assertEquals(activity.getString(R.string.mandate_failed),
                ((android.widget.TextView) activity.findViewById(R.id.txtMandateStatus)).getText().toString());
        // The server's message reaches the user as a toast.
        assertEquals("Mandate could not be saved", toastText());
    }

    /** A cancel the backend refuses shows its message in the error sheet, not the success sheet. */
    @Test
    public void refusedCancelShowsError() throws Exception {
        // A cancellation refused in the body; the confirmation flow is the same one the success
        // test uses.
        useReply(folder, "WealthAuth/Api/MandateCancellation.json", "{\"success\":false,\"statuscode\":200,\"message\":\"Mandate is linked to an active SIP\"}");
        MandateListContainerActivity activity = openAndConfirmCancel();
        Fragment sheet = null;
        // Polls up to about 10 seconds for the error sheet, matched by its simple class name.
        for (int i = 0; i < 100 && sheet == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.getClass().getSimpleName().equals("ErrorBottomSheet")) sheet = f;
        }
        assertNotNull(sheet);
        assertEquals("Mandate is linked to an active SIP", ((android.widget.TextView) sheet.getView().findViewById(R.id.txt_error_message)).getText().toString());
        // Checks every fragment in the manager: none may be the success sheet.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) assertTrue(!f.getClass().getSimpleName().equals("SuccessBottomSheet"));
    }

    /** Opens the mandates screen as the side menu does and waits for the mandate list. */
    private static MandateListContainerActivity openList() throws Exception {
        // Clearing right after start means sentBody only sees requests made from this point on.
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        // setup drives the activity through create, start and resume; the intent comes from the
        // activity's own getIntent, as the side menu builds it.
        MandateListContainerActivity activity = Robolectric.buildActivity(MandateListContainerActivity.class,
                MandateListContainerActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag(MandateListFragment.class.getSimpleName());
        MandateListFragmentBinding binding = DataBindingUtil.findBinding(list.getView());
        // The button is set by its observer at once, the list by data binding on a later frame: wait for both.
        waitFor(() -> binding.btnCancelMandate.isEnabled() && binding.recyclerItems.getAdapter() != null
                && binding.recyclerItems.getAdapter().getItemCount() > 0);
        // The default data holds exactly one mandate, which the cancel flow reaches as row 0.
        assertEquals(1, binding.recyclerItems.getAdapter().getItemCount());
        return activity;
    }

    /** Opens the mandates screen, waits for the list, and confirms the cancel of its approved mandate. */
    private static MandateListContainerActivity openAndConfirmCancel() throws Exception {
        MandateListContainerActivity activity = openList();
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag(MandateListFragment.class.getSimpleName());
        MandateListFragmentBinding binding = DataBindingUtil.findBinding(list.getView());
        tap(binding.btnCancelMandate);
        // Runs the transaction that shows the cancel sheet as a child of the list fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = list.getChildFragmentManager().findFragmentByTag(CancelMandateBottomSheetFragment.class.getName());
        RecyclerView rows = sheet.getView().findViewById(R.id.list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1200);
        // The row's cancel button opens the confirmation sheet as a child of the cancel sheet, not
        // of the list.
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_cancel));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment confirm = sheet.getChildFragmentManager().findFragmentByTag(MandateCancelConfirmationBottomSheetFragment.class.getName());
        // Returns right after the tap without waiting, so each caller waits for the outcome it
        // expects.
        tap(confirm.getView().findViewById(R.id.btn_yes));
        return activity;
    }
}
