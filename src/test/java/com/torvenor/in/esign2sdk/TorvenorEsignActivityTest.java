/*
 * Walks the mandate list screen of a trading client through the add-mandate sheet, the
 * mandate-option dialog and the e-sign consent sheet. It then checks the CreateMandate request and
 * the intent started for result toward TorvenorEsignActivity. A reply for BankAuthModeMaster,
 * written by useReply into a temporary folder ahead of the default data, makes the bank offer
 * e-sign. Finally the signing activity is built from that same intent to check the address it
 * loads. The @After method restores the default data folder.
 */
package com.torvenor.in.esign2sdk;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.databinding.MandateListFragmentBinding;
import com.welmero.financialplanning.sipmandate.AddNewMandateBottomSheetFragment;
import com.welmero.financialplanning.sipmandate.MandateListContainerActivity;
import com.welmero.financialplanning.sipmandate.MandateListFragment;

import backendstandin.BackendStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** KYC job 20: an Aadhaar e-sign mandate goes to the e-sign SDK's signing page (an outside host: tested up to the hand-off). */
@RunWith(RobolectricTestRunner.class)
public class TorvenorEsignActivityTest {

    /**
     * Holds the reply file for this test only; JUnit deletes the folder afterwards, while the
     * backend.data property that points at it is reset in defaultData.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aadhaarESignMandateOpensTheSigningPageForTheCreatedDocument() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        // This bank offers the Aadhaar e-sign mandate (the stand-in's bank does not); the mandate server creates the document.
        ExtrasTestSupport.useReply(folder, "WealthAuth/Api/BankAuthModeMaster.json", "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":"
                + "{\"IsNetBankingDebitCard\":false,\"IsTorvenorEsign\":true,\"IsTorvenorNetBankingDebitCard\":false,\"IsTorvenorUPI\":false,\"BankName\":\"Union Co-operative Bank\"}}");
        // signInTrading only places trading credentials for A123456 in ApplicationHelper; the
        // database is left untouched.
        signInTrading();
        MandateListContainerActivity activity = Robolectric.buildActivity(MandateListContainerActivity.class,
                MandateListContainerActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag(MandateListFragment.class.getSimpleName());
        MandateListFragmentBinding binding = DataBindingUtil.findBinding(list.getView());
        // The cancel button is enabled only once the mandate list has come back, so waiting on it
        // means the list is loaded.
        ExtrasTestSupport.waitFor(() -> binding.btnCancelMandate.isEnabled());

        shadowOf(activity).clickMenuItem(R.id.addNewMandate);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = list.getChildFragmentManager().findFragmentByTag(AddNewMandateBottomSheetFragment.class.getName());
        RecyclerView rows = sheet.getView().findViewById(R.id.list);
        // The sheet's RecyclerView has no child views in the test host until measured and laid
        // out, and findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1200);
        // Chooses the first bank row, then confirms the sheet, which asks the backend for that
        // bank's modes.
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus));
        tap(sheet.getView().findViewById(R.id.button));
        // The bank's modes come back: Aadhaar e-sign is offered.
        ExtrasTestSupport.waitFor(() -> list.getChildFragmentManager().findFragmentByTag("MandateDialogFragment") != null);
        Fragment options = list.getChildFragmentManager().findFragmentByTag("MandateDialogFragment");
        tap(options.getView().findViewById(R.id.ll_mandate_option_esign));
        shadowOf(Looper.getMainLooper()).idle();
        // The consent sheet: tick and proceed.
        Fragment eSign = activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getFragments().size() - 1);
        ((android.widget.CheckBox) eSign.getView().findViewById(R.id.chk_esign_option)).setChecked(true);
        tap(eSign.getView().findViewById(R.id.txt_esign_option_proceed));
        // The signing screen is started for result only after CreateMandate has answered, so
        // waiting on it also waits for that request.
        ExtrasTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        JSONObject sent = ExtrasTestSupport.sent("DigoApi/CreateMandate");
        assertEquals("esign", sent.getString("auth_mode"));
        assertEquals("A123456", sent.getString("ClientCode"));
        assertEquals("11020045566", sent.getString("customer_account_number"));
        Intent signing = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TorvenorEsignActivity.class.getName(), signing.getComponent().getClassName());
        // The signing intent must carry the created document's id, the client code under EMAIL_ID
        // and OTP as the mode.
        assertEquals("ENA2612170001AP", signing.getStringExtra("DOCUMENT_ID"));
        assertEquals("A123456", signing.getStringExtra("EMAIL_ID"));
        assertEquals("OTP", signing.getStringExtra("MODE"));
        // Building the signing activity from the captured intent checks the hand-off's other side:
        // the address it loads, without going to the outside host.
        TorvenorEsignActivity page = Robolectric.buildActivity(TorvenorEsignActivity.class, signing).setup().get();
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // An e-mandate document (ENA...AP) opens the direct mandate page of the signing host.
        assertTrue(url, url.startsWith("https://esign.example/#/enach-mandate-direct/ENA2612170001AP/"));
        // Only the start and end are checked, so the segment between the document id and the
        // client code may vary.
        assertTrue(url, url.endsWith("/A123456?logo=https://broker.example/logo.png&redirect_url=https://sign-redirect.example"));
    }

    @After
    public void defaultData() {
        // Runs even when the test fails, so the temporary folder placed ahead of the default data
        // does not leak into later tests.
        ExtrasTestSupport.useDefaultData();
    }
}
