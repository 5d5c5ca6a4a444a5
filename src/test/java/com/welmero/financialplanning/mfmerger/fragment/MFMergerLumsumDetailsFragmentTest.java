package com.welmero.financialplanning.mfmerger.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import backendstandin.BackendStandIn;

import com.google.gson.Gson;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 7 rules: the lump-sum screen (bundleValues is_lumsum) refuses an empty amount and a total under the scheme minimum. */
@RunWith(RobolectricTestRunner.class)
public class MFMergerLumsumDetailsFragmentTest {

    @Test
    public void lumpSumAmountRules() throws Exception {
        BackendStandIn.start();
        signInTrading();
        ApplicationHelper.setToken("T-1"); // a signed-in session: the EUIN lookup needs its token
        String json = new String(Files.readAllBytes(new File("stubs/backend/data/Wealth/AEWealth.svc/mf_getarqdetails_v4.json").toPath()), "UTF-8");
        MFMergerSchemeListDetailsResponse all = new Gson().fromJson(json, MFMergerSchemeListDetailsResponse.class);

        MFNewJourneyActivity equity = open(all, 0);
        assertEquals(equity.getString(R.string.enter_amount_to_be_invested_to_proceed), proceed(equity, ""));
        // under the scheme's 5000 minimum the distributor gives the scheme nothing, which is refused as no valid amount
        assertEquals(equity.getString(R.string.err_buy_valid_amnount), proceed(equity, "1000"));
    }

    /** Job 7: an existing investor's 6,500 over both schemes (minimums 1,000 and 500, the second in multiples of 500) is split 3,500 and 3,000. */
    @Test
    public void additionalBuySplitsAmountOverSchemes() throws Exception {
        BackendStandIn.start();
        signInTrading();
        ApplicationHelper.setToken("T-1");
        String json = new String(Files.readAllBytes(new File("stubs/backend/data/Wealth/AEWealth.svc/mf_getarqdetails_v4.json").toPath()), "UTF-8");
        MFNewJourneyActivity activity = open(new Gson().fromJson(json, MFMergerSchemeListDetailsResponse.class), true);
        EditText edit = activity.findViewById(R.id.edt_amount_to_be_invested);
        edit.setText("6500");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(R.id.recycleview_scheme);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2400);
        assertEquals("3500", ((EditText) rows.getChildAt(0).findViewById(R.id.edt_amount)).getText().toString());
        assertEquals("3000", ((EditText) rows.getChildAt(1).findViewById(R.id.edt_amount)).getText().toString());
    }

    /**
     * Job 7 over three schemes (the hub allows four): Summit (minimum 500, multiples of 100), Harbour (100, any
     * rupee) and Mooring (500, multiples of 500) at 6,500 are split 2,100, 2,400 and 2,000, the whole amount; with
     * Horizon (5,000, multiples of 500) in Harbour's place 25,000 cannot be placed and the screen says so.
     */
    @Test
    public void lumpSumOverThreeSchemes() throws Exception {
        BackendStandIn.start();
        signInTrading();
        ApplicationHelper.setToken("T-1");
        MFNewJourneyActivity activity = open(schemes(new String[][]{{"Summit", "500", "100"}, {"Harbour", "100", "1"}, {"Mooring", "500", "500"}}), false);
        assertEquals(java.util.Arrays.asList("2100", "2400", "2000"), split(activity, "6500"));

        activity = open(schemes(new String[][]{{"Summit", "500", "100"}, {"Horizon", "5000", "500"}, {"Mooring", "500", "500"}}), false);
        ShadowToast.reset();
        assertEquals(java.util.Arrays.asList("0", "0", "0"), split(activity, "25000"));
        assertEquals(activity.getString(R.string.amount_cannot_be_distributed_as_scheme_text), toastText());
    }

    /** The default scheme's answer under other names, fresh minimums and multipliers. */
    private static MFMergerSchemeListDetailsResponse schemes(String[][] nameMinimumMultiplier) throws Exception {
        String json = new String(Files.readAllBytes(new File("stubs/backend/data/Wealth/AEWealth.svc/mf_getarqdetails_v4.json").toPath()), "UTF-8");
        MFMergerSchemeListDetailsResponse response = new MFMergerSchemeListDetailsResponse();
        response.setData(new java.util.ArrayList<>());
        for (String[] scheme : nameMinimumMultiplier) {
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject one = new Gson().fromJson(json, MFMergerSchemeListDetailsResponse.class).getData().get(0);
            MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject isin = one.getIsin_value().get(0);
            isin.setSchemeName(scheme[0] + " Fund - Growth");
            isin.setScheme_code(scheme[0].toUpperCase() + "-G");
            isin.setMinimum_pur_amt_fresh(scheme[1]);
            isin.setPurchase_amt_multiplier(scheme[2]);
            response.getData().add(one);
        }
        return response;
    }

    private static java.util.List<String> split(MFNewJourneyActivity activity, String amount) {
        EditText edit = activity.findViewById(R.id.edt_amount_to_be_invested);
        edit.setText(amount);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(R.id.recycleview_scheme);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2400);
        java.util.List<String> amounts = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            amounts.add(((EditText) rows.getChildAt(i).findViewById(R.id.edt_amount)).getText().toString());
        }
        return amounts;
    }

    private static MFNewJourneyActivity open(MFMergerSchemeListDetailsResponse all, int index) {
        MFMergerSchemeListDetailsResponse one = new MFMergerSchemeListDetailsResponse();
        one.setData(new java.util.ArrayList<>(java.util.Collections.singletonList(all.getData().get(index))));
        return open(one, false);
    }

    private static MFNewJourneyActivity open(MFMergerSchemeListDetailsResponse one, boolean additionalBuy) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_additional_buy", additionalBuy);
        bundle.putString("whichpage", "portfolio_mf_fragment");
        bundle.putBoolean("is_lumsum", true);
        bundle.putParcelable("mf_merger_data", one);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFNewJourneyActivity.class).putExtra("bundleValues", bundle);
        MFNewJourneyActivity activity = Robolectric.buildActivity(MFNewJourneyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String proceed(MFNewJourneyActivity activity, String amount) throws Exception {
        ShadowToast.reset();
        EditText edit = activity.findViewById(R.id.edt_amount_to_be_invested);
        edit.setText(amount);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowToast.reset();
        tap(activity, R.id.txt_proceed);
        shadowOf(Looper.getMainLooper()).idle();
        return toastText();
    }
}
