package com.welmero.financialplanning.terminsuracenew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;

import backendstandin.BackendStandIn;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Insurance jobs 11-13: the term-life proposal steps, resuming a saved application, and paying the first premium. */
@RunWith(RobolectricTestRunner.class)
public class TermInsuranceProposalTest {

    private TermInsuranceActivity activity;

    @Before
    public void signIn() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUserType("Trading");
        credentials.setTradingID("A123456");
        credentials.setEmail("asha.verma@mail.example");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
        System.setProperty("backend.data", new File("src/test/resources/backend/term").getAbsolutePath() + ":" + DEFAULT_DATA);
    }

    private static final String DEFAULT_DATA = System.getProperty("backend.data", "stubs/backend/data");

    @After
    public void defaultData() {
        System.setProperty("backend.data", DEFAULT_DATA);
    }

    private Fragment waitForScreen(Class<?> screen) throws InterruptedException {
        Fragment shown = null;
        for (int i = 0; i < 100 && !screen.isInstance(shown); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        }
        assertTrue(String.valueOf(shown), screen.isInstance(shown));
        return shown;
    }

    /** The premium shown once the premium answer has come back. */
    private void waitForPremium() throws InterruptedException {
        TextView premium = null;
        for (int i = 0; i < 100 && (premium == null || !premium.getText().toString().contains("12,980")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            premium = activity.findViewById(R.id.txt_premium);
        }
        assertTrue(String.valueOf(premium.getText()), premium.getText().toString().contains("12,980"));
    }

    private BackendStandIn.Received sent(String endpoint) {
        BackendStandIn.Received found = null;
        for (BackendStandIn.Received r : BackendStandIn.received()) {
            if (r.path.endsWith(endpoint)) found = r;
        }
        return found;
    }

    /** Job 11, first step: Next on the priced quote (twice: payout and riders, then save) saves step 0 and opens the proposer form. */
    @Test
    public void quoteIsSavedAndProposerFormOpens() throws Exception {
        activity = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup().get();
        waitForScreen(TermInsuranceAddOnsPayoutFragment.class);
        waitForPremium();
        activity.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_next).performClick();
        waitForScreen(TermInsuranceProposerDetailsFragment.class);
        BackendStandIn.Received save = sent("ICICI_SaveOrUpdateCustomersPolicyDetails");
        assertNotNull("quote not saved", save);
        assertTrue(save.plainBody, save.plainBody.contains("\"StepNo\":\"0\"") && save.plainBody.contains("\"TotalPremium\":\"12980\"")
                && save.plainBody.contains("A123456"));
    }

    /** Job 11, proposer and nominee steps: the proposer form (address prefilled from the client's permanent address,
     * city from the sign-in) is completed and Next saves step 1 and opens the nominee form; the completed nominee
     * form saves step 2 and opens the health questions. */
    @Test
    public void proposerAndNomineeAreSavedAndHealthQuestionsOpen() throws Exception {
        System.setProperty("backend.data", new File("src/test/resources/backend/term").getAbsolutePath() + ":"
                + new File("src/test/resources/backend/termhealth").getAbsolutePath() + ":" + DEFAULT_DATA);
        ApplicationHelper.getInstance().getLoginCredentials().setCity("Pune");
        ApplicationHelper.getInstance().getLoginCredentials().setMobNum("9876543210");
        activity = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup().get();
        waitForScreen(TermInsuranceAddOnsPayoutFragment.class);
        waitForPremium();
        activity.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_next).performClick();
        View form = waitForScreen(TermInsuranceProposerDetailsFragment.class).getView();
        TextView address = form.findViewById(R.id.txt_address);
        for (int i = 0; i < 100 && address.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("address not prefilled", address.getText().length() > 0);
        ((TextView) form.findViewById(R.id.edt_first_name)).setText("Asha");
        ((TextView) form.findViewById(R.id.edt_last_name)).setText("Verma");
        ((Spinner) form.findViewById(R.id.edt_gender)).setSelection(2);
        ((Spinner) form.findViewById(R.id.edt_marital_status)).setSelection(1);
        ((Spinner) form.findViewById(R.id.sp_select_height_ft)).setSelection(5);
        ((Spinner) form.findViewById(R.id.sp_select_height_in)).setSelection(3);
        ((TextView) form.findViewById(R.id.edt_weight)).setText("58");
        ((Spinner) form.findViewById(R.id.txt_select_education)).setSelection(1);
        ((Spinner) form.findViewById(R.id.txt_select_occupation)).setSelection(1);
        ((TextView) form.findViewById(R.id.txt_fathers_name)).setText("Ravi Verma");
        ((TextView) form.findViewById(R.id.txt_mothers_name)).setText("Meena Verma");
        ((TextView) form.findViewById(R.id.edt_pincode)).setText("411001");
        ((TextView) form.findViewById(R.id.txt_pan_no)).setText("ABCPV1234F");
        shadowOf(Looper.getMainLooper()).idle();
        BackendStandIn.clearReceived();
        form.findViewById(R.id.btn_next_step1).performClick();
        View nominee = waitForScreen(TermInsuranceNomineeDetailsFragment.class).getView();
        BackendStandIn.Received save = sent("ICICI_SaveOrUpdateCustomersPolicyDetails");
        assertNotNull("proposer not saved", save);
        assertTrue(save.plainBody, save.plainBody.contains("\"StepNo\":\"1\"") && save.plainBody.contains("\"FirstName\":\"Asha\"")
                && save.plainBody.contains("\"PancardNo\":\"ABCPV1234F\"") && save.plainBody.contains("\"CityCode\":\"Pune\"")
                && save.plainBody.contains("\"MobileNo\":\"9876543210\""));

        ((TextView) nominee.findViewById(R.id.edt_first_name)).setText("Vikram");
        ((TextView) nominee.findViewById(R.id.edt_last_name)).setText("Verma");
        ((Spinner) nominee.findViewById(R.id.edt_gender)).setSelection(1);
        ((Spinner) nominee.findViewById(R.id.txt_select_answer_lives)).setSelection(2);
        ((Spinner) nominee.findViewById(R.id.txt_select_answer_for_minor)).setSelection(1);
        ((Spinner) nominee.findViewById(R.id.txt_select_relation)).setSelection(1);
        ((TextView) nominee.findViewById(R.id.txt_dob)).setText("2/3/1982");
        shadowOf(Looper.getMainLooper()).idle();
        BackendStandIn.clearReceived();
        nominee.findViewById(R.id.btn_next).performClick();
        waitForScreen(TermInsuranceHealthDetailsFragment.class);
        save = sent("ICICI_SaveOrUpdateCustomersPolicyDetails");
        assertNotNull("nominee not saved", save);
        assertTrue(save.plainBody, save.plainBody.contains("\"StepNo\":\"2\"") && save.plainBody.contains("\"FirstName\":\"Vikram\""));
        for (int i = 0; i < 100 && sent("GetICICIHealthAndMedicalPolicyMasterDetails") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Jobs 12 and 13: a saved application (all steps done) resumes on the order summary; with the terms
     * accepted and the notice confirmed, the payment request goes to the insurer's service and the payment
     * gateway opens (a stand-in: nothing is paid); its success answer shows the success page. */
    @Test
    public void savedApplicationResumesToSummaryAndPaysFirstPremium() throws Exception {
        System.setProperty("backend.data", new File("src/test/resources/backend/termresume").getAbsolutePath() + ":"
                + new File("src/test/resources/backend/term").getAbsolutePath() + ":" + DEFAULT_DATA);
        activity = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup().get();
        Dialog resume = null;
        for (int i = 0; i < 100 && resume == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.txt_gotit) != null) resume = d;
            }
        }
        assertNotNull("no resume question", resume);
        resume.findViewById(R.id.txt_gotit).performClick();
        waitForScreen(TermInsuranceConfirmOrderFragment.class);
        waitForPremium();

        ((CompoundButton) activity.findViewById(R.id.radio_terms_condition)).setChecked(true);
        activity.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog notice = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof AlertDialog && !(d instanceof ProgressDialog)) notice = (AlertDialog) d;
        }
        assertNotNull("no important notice", notice);
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowActivity.IntentForResult forResult = null;
        for (int i = 0; i < 100 && forResult == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            forResult = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertNotNull("payment gateway not opened", forResult);
        Intent gateway = forResult.intent;
        BackendStandIn.Received payment = sent("ICICI_TermInsurancePayment");
        assertEquals("api.insurance.example", payment.host.replaceAll(":.*", ""));
        assertTrue(payment.plainBody, payment.plainBody.contains("\"ProposerId\":\"TI5001\"") && payment.plainBody.contains("\"PaymentStatus\":\"Pending\""));
        assertEquals("com.pelrevia.paymentSdk.PaymentActivityV2", gateway.getComponent().getClassName());
        assertEquals("TI5001", gateway.getStringExtra("QuotationNo"));

        shadowOf(activity).receiveResult(gateway, Activity.RESULT_OK, new Intent().putExtra("res", "IR1|success|BR1|MT1"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermInsuranceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Success", next.getBundleExtra("paymentValues").getString("pageType"));
        activity = Robolectric.buildActivity(TermInsuranceActivity.class, next).setup().get();
        waitForScreen(TermInsurancePaymentSuccessFragment.class);
    }

    /** Job 13, failed payment: the failure page (as the summary reopens the activity after a refused payment) retries
     * the payment request, on the wealth service, and opens the gateway again; a success answer shows the success page. */
    @Test
    public void failedPaymentIsRetried() throws Exception {
        Bundle values = new Bundle();
        values.putString("pageType", "Failure");
        values.putString("ClientCode", "A123456");
        values.putString("Amount", "12980.00");
        values.putString("QuotationNo", "TI5001");
        values.putString("proposerId", "TI5001");
        activity = Robolectric.buildActivity(TermInsuranceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TermInsuranceActivity.class).putExtra("paymentValues", values)).setup().get();
        waitForScreen(TermInsurancePaymentFailureFragment.class);
        activity.findViewById(R.id.button_try_again).performClick();
        ShadowActivity.IntentForResult forResult = null;
        for (int i = 0; i < 100 && forResult == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            forResult = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertNotNull("payment gateway not opened again", forResult);
        BackendStandIn.Received payment = sent("ICICI_TermInsurancePayment");
        assertEquals("wealthapi.example", payment.host.replaceAll(":.*", ""));
        assertTrue(payment.path, payment.path.contains("Wealth.svc"));
        assertTrue(payment.plainBody, payment.plainBody.contains("\"ProposerId\":\"TI5001\"") && payment.plainBody.contains("\"Amount\":\"12980.00\""));
        assertEquals("12980.00", forResult.intent.getStringExtra("Amount"));

        shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_OK, new Intent().putExtra("res", "IR2|success|BR2|MT2"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("Success", next.getBundleExtra("paymentValues").getString("pageType"));
        assertEquals("TI5001", next.getBundleExtra("paymentValues").getString("proposerId"));
    }
}
