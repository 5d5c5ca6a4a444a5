/*
 * Drives the V2 health-insurance activity in Robolectric, always opened with "from" set to
 * "Dashboard", through quote, resume, family, nominee, compare, documents, call-back, payment and
 * thank-you flows. Each test taps real views, idles the main looper or polls with waitFor, then
 * checks both what the screens show and the request bodies that ExtrasTestSupport reports as sent.
 * State shared across a test sits in the activity field, in the "backend.data" system property,
 * which some tests point at the healthresume data and the @After method restores, and in replies
 * rewritten through useReply into the temporary folder. The @Before method must run first: it
 * starts BackendStandIn, clears its record and signs in with fixed profile details. The helpers
 * find shown dialogs by a view id they contain and pick spinner rows by display text.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;

import backendstandin.BackendStandIn;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.webkit.WebView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.welmero.financialplanning.utils.SharedPreferenceHealthManager;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Insurance jobs 2-8: the health-insurance quote (V2) of a signed-in client, as the hub's Health card opens it. */
@RunWith(RobolectricTestRunner.class)
public class HealthInsuranceV2BestPolicyFragmentTest {

    /**
     * Every helper reads this field, so it must be assigned, by openQuote or by the test, before
     * waitForScreen, openDocuments or a tap on the activity.
     */
    private HealthInsuranceV2Activity activity;

    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so replies changed with
     * useReply cannot leak into the next test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * This relative path serves two uses: savedQuote reads it under the healthresume directory,
     * and useReply takes it as the name of the reply to replace.
     */
    private static final String SAVED_QUOTE = "Wealth/AEWealth.svc/amhi_get_Customer_Details.json";

    /** The saved quotation's answer (healthresume), as a test changes it. */
    private static String savedQuote() throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // root. The bytes are decoded as UTF-8.
        return new String(Files.readAllBytes(new File("src/test/resources/backend/healthresume/" + SAVED_QUOTE).toPath()), "UTF-8");
    }

    @Before
    public void signIn() {
        // BackendStandIn is started and its record cleared before each test, so the sentBody
        // checks below only look at requests from that test.
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        // The setters change the credentials that signInTrading returns after sign-in. The profile
        // state and city set here are what the city and policy requests below are checked against.
        LoginCredentials credentials = signInTrading();
        credentials.setEmail("asha.verma@mail.example");
        credentials.setName("Asha Verma");
        credentials.setState("Maharashtra");
        credentials.setCity("Pune");
        credentials.setDob("15-06-1985");
    }

    @After
    public void defaultData() {
        // Tests that put the healthresume directory on the property would otherwise leave it set
        // for later tests, which would then get a resume question.
        System.setProperty("backend.data", DEFAULT_DATA);
    }

    /**
     * Read once, when the class is initialised, before any test changes the property. If the
     * property is unset it falls back to "stubs/backend/data".
     */
    private static final String DEFAULT_DATA = System.getProperty("backend.data", "stubs/backend/data");

    private Fragment waitForScreen(Class<?> screen) throws InterruptedException {
        // Polls until the main frame holds an instance of the wanted screen class.
        waitFor(() -> screen.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main)));
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // The check is repeated after waiting, so a time-out fails with the fragment that was
        // actually shown in the message.
        assertTrue(String.valueOf(shown), screen.isInstance(shown));
        return shown;
    }

    private HealthInsuranceV2BestPolicyFragment openQuote() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthInsuranceV2Activity.class).putExtra("from", "Dashboard");
        activity = Robolectric.buildActivity(HealthInsuranceV2Activity.class, intent).setup().get();
        // A non-empty policy name means the best policy's answer has been bound, not just that the
        // layout is inflated.
        waitFor(() -> activity.findViewById(R.id.txt_policyName) != null
                && ((TextView) activity.findViewById(R.id.txt_policyName)).getText().length() > 0);
        // The cast throws if another fragment fills the main frame, such as the summary after a
        // resume question.
        return (HealthInsuranceV2BestPolicyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    /** The shown dialog holding the given view, or null. */
    private static Dialog shownDialogWith(int id) {
        // ShadowDialog keeps dialogs that have already been dismissed, so isShowing filters them
        // out. The first match in shown order wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** Job 2, and job 6's share: the best policy's card goes to the share sheet as a picture. */
    @Test
    public void clientGetsBestPolicyForProfileCity() throws Exception {
        HealthInsuranceV2BestPolicyFragment fragment = openQuote();
        assertNotNull(ExtrasTestSupport.sentBody("amhi_dropdown_master"));
        assertNotNull(ExtrasTestSupport.sentBody("amhi_get_Customer_Details"));
        String city = ExtrasTestSupport.sentBody("amhi_GetCity");
        assertNotNull("cities not asked for", city);
        // The city request must carry the state id the test expects for the signed-in profile's
        // state.
        assertTrue(city, city.contains("\"stateId\":\"MH\""));
        String policies = ExtrasTestSupport.sentBody("get_amhidetails_v3");
        assertNotNull("policies not asked for", policies);
        // Either spelling of the key is accepted.
        assertTrue(policies, policies.contains("\"TownCode\":\"PUN\"") || policies.contains("\"townCode\":\"PUN\""));
        assertNotNull(fragment);
        assertEquals("Optima Restore", ((TextView) activity.findViewById(R.id.txt_policyName)).getText().toString());
        // Only the end of the text is checked, so any currency sign or label before the grouped
        // figure 12,346 passes.
        assertTrue(((TextView) activity.findViewById(R.id.txt_annual_premium_title_amount)).getText().toString().endsWith("12,346"));

        ExtrasTestSupport.forgetSharedFileFolders();
        tap(activity, R.id.imgSharePolicy);
        // The share starts a chooser. Its wrapped EXTRA_INTENT must carry a stream extra, which is
        // the policy card picture.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertNotNull(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Jobs 8 and 7: the server holds a saved quotation; Yes resumes it on the summary, Buy now saves the
     * proposal, asks for payment and opens the insurer's page; its success address shows the thank-you page. */
    @Test
    public void savedQuotationResumesToSummaryAndBuyOpensPayment() throws Exception {
        // The property becomes the healthresume directory's absolute path, then a colon, then the
        // default root, so the saved quotation reply comes from healthresume.
        System.setProperty("backend.data", new File("src/test/resources/backend/healthresume").getAbsolutePath() + ":" + DEFAULT_DATA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthInsuranceV2Activity.class).putExtra("from", "Dashboard");
        activity = Robolectric.buildActivity(HealthInsuranceV2Activity.class, intent).setup().get();
        // txt_gotit is the Yes of the resume question. declinedResumeStartsFreshQuote answers No
        // through txt_callsupport.
        waitFor(() -> shownDialogWith(R.id.txt_gotit) != null);
        Dialog resume = shownDialogWith(R.id.txt_gotit);
        assertNotNull("no resume question", resume);
        tap(resume.findViewById(R.id.txt_gotit));
        waitForScreen(HealthInsuranceV2ConfirmOrderFragment.class);
        String premium = ExtrasTestSupport.sentBody("amhi_GetPremiumAmount");
        assertNotNull("saved product not repriced", premium);
        // Repricing must send the saved product: 4211 and 500000 are the values the compare
        // request later sends as productID1 and sumAssured.
        assertTrue(premium, premium.contains("4211") && premium.contains("500000"));
        // The proposer's edit form holds the annual income and the medical answers; its close image closes it.
        tap(activity, R.id.txtProposerDetails);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog proposer = shownDialogWith(R.id.btnSubmitUpdate);
        // Answering No to medical history must still leave the annual-income spinner shown on the
        // form.
        tap(proposer.findViewById(R.id.txt_medicalhist_no));
        assertTrue(proposer.findViewById(R.id.spnAnuualIncome).isShown());
        tap(proposer.findViewById(R.id.imageHealthViewCloseDialog));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!proposer.isShowing());
        // The terms close by their OK.
        tap(activity, R.id.txt_link_term_and_cond);
        Dialog terms = shownDialogWith(R.id.btn_ok);
        tap(terms.findViewById(R.id.btn_ok));
        assertTrue(!terms.isShowing());

        // Buy now must lead to three requests: save proposal, save customer and policy details
        // marked Proposal-Success, and a payment request answered with proposal PR1001.
        tap(activity, R.id.btn_confirm);
        Fragment payment = waitForScreen(HealthInsuranceV2TransactionWebViewfragment.class);
        assertNotNull(ExtrasTestSupport.sentBody("amhi_SaveProposalDetails_V4"));
        assertTrue(ExtrasTestSupport.sentBody("amhi_savecustomerandpolicydetails").contains("Proposal-Success"));
        assertTrue(ExtrasTestSupport.sentBody("amhi_PaymentRequest").contains("PR1001"));
        WebView page = payment.getView().findViewById(R.id.webview);
        // The payment page loaded into the WebView must be the insurer's Pay address for proposal
        // PR1001.
        assertEquals("https://api.insurance.example/ApolloMunichHealthInsurance/Pay?proposal=PR1001", shadowOf(page).getLastLoadedUrl());

        // The WebView client's override is called directly with the Success address, as if the
        // page had navigated there, so the client must route to the thank-you screen.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://api.insurance.example/ApolloMunichHealthInsurance/Success");
        waitForScreen(HealthInsuranceV2ThankYouFragment.class);
        assertTrue(((TextView) activity.findViewById(R.id.txt_policy_refernce)).getText().toString().endsWith("PR1001"));
        // The thank-you page must show the insurer's care e-mail from the reply.
        assertEquals("care@insurer.example", ((TextView) activity.findViewById(R.id.txt_email)).getText().toString());
        // The paid quotation is no longer offered for resuming.
        assertEquals("", new SharedPreferenceHealthManager(activity).getHealthAPI("healthInsuraaceFlag"));
    }

    /** Job 8 after payment: the saved proposal's status is neither quotation, proposal nor payment, so no resume is
     * asked and the quote opens. */
    @Test
    public void paidProposalOpensQuote() throws Exception {
        // String.replace changes every "Quotation" status to "Policy Issued". If the saved reply
        // lacks that exact text, it stays a quotation and a resume question would appear.
        ExtrasTestSupport.useReply(folder, SAVED_QUOTE, savedQuote().replace("\"Quotation\"", "\"Policy Issued\""));
        // openQuote waits for the best policy to be filled, which only happens when no resume
        // question is shown.
        openQuote();
        waitForScreen(HealthInsuranceV2BestPolicyFragment.class);
        assertEquals("Optima Restore", ((TextView) activity.findViewById(R.id.txt_policyName)).getText().toString());
        assertNull("resume asked", shownDialogWith(R.id.txt_gotit));
    }

    /** Job 8 with a medical answer: the resumed proposer has Diabetes; on the summary the proposer form's Yes lists it. */
    @Test
    public void resumedMedicalAnswerIsListedInProposerForm() throws Exception {
        // One medical entry with flag Y is injected, so the question list below must hold exactly
        // one row.
        ExtrasTestSupport.useReply(folder, SAVED_QUOTE, savedQuote().replace("\"medicalDetails\":[]",
                "\"medicalDetails\":[{\"medicalDisease\":\"1\",\"medicalHistoryFlag\":\"Y\"}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthInsuranceV2Activity.class).putExtra("from", "Dashboard");
        activity = Robolectric.buildActivity(HealthInsuranceV2Activity.class, intent).setup().get();
        waitFor(() -> shownDialogWith(R.id.txt_gotit) != null);
        tap(shownDialogWith(R.id.txt_gotit).findViewById(R.id.txt_gotit));
        waitForScreen(HealthInsuranceV2ConfirmOrderFragment.class);
        tap(activity, R.id.txtProposerDetails);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping Yes on the proposer form opens a separate dialog that holds the medical question
        // list.
        tap(shownDialogWith(R.id.btnSubmitUpdate).findViewById(R.id.txt_medicalhist_yes));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog questions = shownDialogWith(R.id.recMedQuestion);
        assertNotNull("no medical questions", questions);
        ExtrasTestSupport.layOut(questions.getWindow().getDecorView());
        assertEquals(1, ((RecyclerView) questions.findViewById(R.id.recMedQuestion)).getAdapter().getItemCount());
    }

    /** Job 8 with a family: the saved proposal's husband drinks and chews pan masala; resumed and bought, the proposal sends
     *  his habit, and the customer details save his pan masala under the code the resume reads back. */
    @Test
    public void resumedDependentHabitIsProposed() throws Exception {
        // One dependent with relation code 2 and two consumption entries, ALCOHOL and PANMASALA,
        // each at frequency 1, is injected into the saved quotation.
        ExtrasTestSupport.useReply(folder, SAVED_QUOTE, savedQuote().replace("\"dependentDetails\":[]", "\"dependentDetails\":[{"
                + "\"firstName\":\"Ravi\",\"lastName\":\"Verma\",\"dependentRelation\":\"Husband\",\"relationCode\":\"2\","
                + "\"genderCode\":\"1\",\"maritalStatusCode\":\"2\",\"occuptionCode\":\"\",\"height\":5,\"familyHeightInches\":\"8\","
                + "\"weight\":70,\"birthDate\":\"10/02/1983\",\"age\":\"43\",\"sacCode\":\"2\",\"familyMobileNo\":\"9800000002\","
                + "\"sumAssured\":\"500000\",\"basePremiumAmount\":5000,\"discountAmount\":0,\"taxAmount\":900,\"medicalDetails\":[],"
                + "\"consumptionDetails\":[{\"consumption\":\"ALCOHOL\",\"consumptionFreq\":\"1\"},{\"consumption\":\"PANMASALA\",\"consumptionFreq\":\"1\"}]}]"));
        // The default premium reply is read from the stubs root. The Dependants entry added to it
        // matches the dependent's figures: base 5000, plus tax 900, less discount 0, gives the
        // gross 5900.
        String premium = new String(Files.readAllBytes(new File("stubs/backend/data/Wealth/AEWealth.svc/amhi_GetPremiumAmount.json").toPath()), "UTF-8");
        ExtrasTestSupport.useReply(folder, "Wealth/AEWealth.svc/amhi_GetPremiumAmount.json", premium.replace("\"Dependants\":[]",
                "\"Dependants\":[{\"Product\":[{\"BasePremiumAmount\":5000,\"DiscountAmount\":0,\"GrossPremiumAmount\":5900,\"PaidBy\":5900,\"SACCode\":2,\"TaxAmount\":900}]}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthInsuranceV2Activity.class).putExtra("from", "Dashboard");
        activity = Robolectric.buildActivity(HealthInsuranceV2Activity.class, intent).setup().get();
        waitFor(() -> shownDialogWith(R.id.txt_gotit) != null);
        tap(shownDialogWith(R.id.txt_gotit).findViewById(R.id.txt_gotit));
        waitForScreen(HealthInsuranceV2ConfirmOrderFragment.class);
        // No resume dialog is touched here, so Buy now runs with the injected dependent straight
        // from the summary.
        tap(activity, R.id.btn_confirm);
        waitForScreen(HealthInsuranceV2TransactionWebViewfragment.class);
        String proposal = ExtrasTestSupport.sentBody("amhi_SaveProposalDetails_V4");
        assertNotNull("proposal not saved", proposal);
        // The proposal must carry hardLiquor with the value 7 for the dependent's alcohol entry.
        assertTrue(proposal, proposal.contains("\"hardLiquor\":\"7\""));
        String customer = ExtrasTestSupport.sentBody("amhi_savecustomerandpolicydetails");
        // The pan-masala habit is sent back under the same PANMASALA code the saved quotation
        // used.
        assertTrue(customer, customer.contains("\"consumption\":\"PANMASALA\""));
    }

    /** Job 5: show more policies, pick two of them and compare them side by side. */
    @Test
    public void twoPoliciesAreCompared() throws Exception {
        openQuote();
        tap(activity, R.id.txt_show_morePolicy);
        waitForScreen(HealthInsuranceV2PolicySchemeFragment.class);
        RecyclerView list = activity.findViewById(R.id.rec_policy_for_requirment);
        // The policy list must offer exactly two schemes to pick from.
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            // Each round measures and lays the list out again, because
            // findViewHolderForAdapterPosition returns null for rows that are not laid out. The
            // 5000-pixel height keeps both rows on screen.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            tap(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.chk_policy));
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(activity, R.id.btn_campare_now);
        waitForScreen(HealthInsuranceV2PolicyCompareFragment.class);
        String compare = ExtrasTestSupport.sentBody("amhi_get_compared_product_details");
        assertNotNull("compare not asked for", compare);
        // The compare request must send both picked product ids and the quote's sum assured.
        assertTrue(compare, compare.contains("\"productID1\":\"4211\"") && compare.contains("\"productID2\":\"4212\"")
                && compare.contains("\"sumAssured\":\"500000\""));
        // The page's own two "Buy now" buttons answer nothing, so they do not show (each card has its "Buy Policy").
        assertEquals(View.GONE, activity.findViewById(R.id.btn_buyplan1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_buyplan2).getVisibility());
    }

    /** Job 6 (call back) on the branch where the profile city is not served: the
     * non-serviceable view shows, and its button asks for a call back. */
    @Test
    public void cityNotServedShowsNoPolicyAndOffersCallBack() throws Exception {
        // The city is changed on the credentials after sign-in and before the activity is built,
        // so this one test runs with a profile city the quote is not expected to serve.
        ApplicationHelper.getInstance().getLoginCredentials().setCity("Nagpur");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthInsuranceV2Activity.class).putExtra("from", "Dashboard");
        activity = Robolectric.buildActivity(HealthInsuranceV2Activity.class, intent).setup().get();
        // The wait ends once the default policy block is gone, which is where the no-policy view
        // must be showing.
        waitFor(() -> activity.findViewById(R.id.rl_default_policy) != null
                && activity.findViewById(R.id.rl_default_policy).getVisibility() == View.GONE);
        View noPolicy = activity.findViewById(R.id.lin_health_nopolicy);
        assertEquals(View.VISIBLE, noPolicy.getVisibility());
        assertNotNull(ExtrasTestSupport.sentBody("amhi_GetCity"));

        tap(activity, R.id.btnNoRecordPolicy);
        // The call-back request goes out asynchronously, so the test polls for it before reading
        // its body.
        waitFor(() -> ExtrasTestSupport.wasSent("amhi_insert_contact_timeslot"));
        String callBack = ExtrasTestSupport.sentBody("amhi_insert_contact_timeslot");
        assertNotNull("no call back asked for", callBack);
        // The call-back body must name the 1-2pm slot and the signed-in client's id.
        assertTrue(callBack, callBack.contains("\"timeSlot\":\"1-2pm\"") && callBack.contains("\"angelID\":\"A123456\""));
    }

    /** Job 3: "Add family" opens the insured members' form; the self member's details are completed and Next keeps
     * them for the quote and asks for policies again. */
    @Test
    public void familyDetailsAreKeptAndQuoteIsAskedAgain() throws Exception {
        openQuote();
        tap(activity, R.id.ll_addFamily);
        shadowOf(Looper.getMainLooper()).idle();
        // The family form is a dialog fragment looked up by its tag; its dialog holds all the
        // fields below.
        Dialog form = ((HealthInsuranceFamilyDetailsDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("HealthInsuranceFamilyDetailsDialogFragment")).getDialog();
        TabLayout tabs = form.findViewById(R.id.tabLayoutFamilyDetails);
        // The spouse chip toggles a member tab: the first tap takes the tab count from 1 to 2, and
        // the second tap takes it back to 1.
        tap(form.findViewById(R.id.txt_spouse));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabs.getTabCount());
        tap(form.findViewById(R.id.txt_spouse));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getTabCount());
        ((TextView) form.findViewById(R.id.input_firstName)).setText("Asha");
        ((TextView) form.findViewById(R.id.input_lastName)).setText("Verma");
        ((TextView) form.findViewById(R.id.input_mobile)).setText("9876543210");
        // Spinners are chosen by display text through select(), not by position, so a reordered
        // master list still picks the same item.
        select(form.findViewById(R.id.spnHeightFit), "5");
        select(form.findViewById(R.id.spnHeightIn), "4");
        ((TextView) form.findViewById(R.id.input_weight)).setText("58");
        select(form.findViewById(R.id.spnMaritalStatus), "Married");
        select(form.findViewById(R.id.spnGender), "Female");
        select(form.findViewById(R.id.spnAnuualIncome), "5 Lac");
        ((TextView) form.findViewById(R.id.input_addressLine1)).setText("12 MG Road");
        ((TextView) form.findViewById(R.id.inputPincode)).setText("411001");
        tap(form.findViewById(R.id.txt_medicalhist_no));
        tap(form.findViewById(R.id.txt_consume_none));
        shadowOf(Looper.getMainLooper()).idle();
        // The record is cleared just before Next, so the wait below can only succeed on a policy
        // request sent after Next, not on the one from opening the quote.
        BackendStandIn.clearReceived();
        tap(form.findViewById(R.id.txt_next));
        // The latest dialog after Next is expected to be the progress dialog; the cast throws if
        // it is anything else.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> ExtrasTestSupport.wasSent("get_amhidetails_v3"));
        // If no request was sent, the failure message includes the last toast, which shows which
        // field failed validation.
        assertNotNull("policies not asked for again: " + ExtrasTestSupport.toastText(), ExtrasTestSupport.sentBody("get_amhidetails_v3"));
        assertTrue(!form.isShowing());
        String members = new SharedPreferenceHealthManager(activity).getHealthAPI("individualDetails");
        // The kept member list is JSON in the health preferences and must hold the weight, the
        // address and the "no medical history" answer.
        assertTrue(members, members.contains("\"weight\":58") && members.contains("12 MG Road") && members.contains("\"isMedicalNo\":true"));
        // the asked quote's answer hides the progress; left in flight it would dismiss that dialog in the next test
        waitFor(() -> !progress.isShowing());
        assertTrue("quote not answered", !progress.isShowing());
        assertEquals("Optima Restore", ((TextView) activity.findViewById(R.id.txt_policyName)).getText().toString());
    }

    /**
     * Scans the spinner's items in order and selects the first MasterParentResponse.Item whose
     * display value equals the text. Items of other types are skipped, and no match throws an
     * AssertionError naming the text.
     */
    private static void select(Spinner spinner, String shown) {
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getItemAtPosition(i);
            if (item instanceof com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse.Item
                    && shown.equals(((com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse.Item) item).getDisplayValue())) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + shown);
    }

    /** Job 4: add a nominee to the quote. The first tap only loads the relation list, a later tap opens the form;
     * the filled form is kept for the proposal. */
    @Test
    public void nomineeIsAddedToQuote() throws Exception {
        openQuote();
        Dialog form = null;
        // The form appears only on a tap made after the relation list has loaded, so the test taps
        // up to 50 times with 200 ms sleeps, about ten seconds, and stops once a dialog with the
        // nominee Next button is showing.
        for (int i = 0; i < 50 && form == null; i++) {
            tap(activity, R.id.ll_add_nominee);
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            // If more than one such dialog is showing, the last one in shown order is kept.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.txt_next_nominee) != null) form = d;
            }
        }
        assertNotNull("no nominee form", form);
        ((TextInputLayout) form.findViewById(R.id.txtinput_layout_fullname)).getEditText().setText("Ravi Verma");
        ((Spinner) form.findViewById(R.id.spnRelationship)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spnHeSheMinor)).setSelection(2);
        ((Spinner) form.findViewById(R.id.spnHeSheLiveWith)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        tap(form.findViewById(R.id.txt_next_nominee));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!form.isShowing());
        SharedPreferenceHealthManager saved = new SharedPreferenceHealthManager(activity);
        String nominee = saved.getHealthAPI("nomineeDetails");
        assertTrue(nominee, nominee.contains("Ravi Verma") && nominee.contains("Spouse"));
        // Adding a nominee must also set the health flag to "BP".
        assertEquals("BP", saved.getHealthAPI("healthInsuraaceFlag"));
    }

    /** Job 8, the other answer: No to the resume question drops the saved quotation and starts a fresh quote. */
    @Test
    public void declinedResumeStartsFreshQuote() throws Exception {
        System.setProperty("backend.data", new File("src/test/resources/backend/healthresume").getAbsolutePath() + ":" + DEFAULT_DATA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthInsuranceV2Activity.class).putExtra("from", "Dashboard");
        activity = Robolectric.buildActivity(HealthInsuranceV2Activity.class, intent).setup().get();
        // txt_callsupport is the No of the resume question.
        waitFor(() -> shownDialogWith(R.id.txt_callsupport) != null);
        Dialog resume = shownDialogWith(R.id.txt_callsupport);
        assertNotNull("no resume question", resume);
        SharedPreferenceHealthManager saved = new SharedPreferenceHealthManager(activity);
        // Before the answer, the nominee from the saved quotation is already in preferences. After
        // No it must be gone, so this check shows that No clears it.
        assertTrue(saved.getHealthAPI("nomineeDetails").contains("Ravi Verma"));
        tap(resume.findViewById(R.id.txt_callsupport));
        waitFor(() -> activity.findViewById(R.id.txt_policyName) != null
                && ((TextView) activity.findViewById(R.id.txt_policyName)).getText().length() > 0);
        assertEquals("Optima Restore", ((TextView) activity.findViewById(R.id.txt_policyName)).getText().toString());
        assertNotNull("fresh policies not asked for", ExtrasTestSupport.sentBody("get_amhidetails_v3"));
        // Declining must ask for fresh policies and must not reprice the saved product.
        assertNull("saved product repriced", ExtrasTestSupport.sentBody("amhi_GetPremiumAmount"));
        assertTrue(saved.getHealthAPI("nomineeDetails"), !saved.getHealthAPI("nomineeDetails").contains("Ravi Verma"));
    }

    /** Job 6: the "i" menu of the best policy asks for its documents by e-mail and opens its inclusions and exclusions. */
    @Test
    public void infoMenuOpensInclusions() throws Exception {
        openQuote();
        // Policy documents: no row starts ticked; the one ticked is asked for, and the dialog opened again sends none.
        Dialog documents = openDocuments();
        // openDocuments laid the dialog out, so row 0 has a view holder; without that layout the
        // holder would be null.
        View row = ((RecyclerView) documents.findViewById(R.id.RecyclePolicyDoc)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.txtPolicyBadge).getVisibility());
        tap(row.findViewById(R.id.txtPolicy));
        assertTrue(row.findViewById(R.id.txtPolicyBadge).isShown());
        tap(documents.findViewById(R.id.btnSendMailPolicyDocuments));
        waitFor(() -> ExtrasTestSupport.wasSent("amhi_insert_customer_doc_details"));
        // The documents request must list only the one ticked row, as requestedDocs "1".
        assertEquals("1", ExtrasTestSupport.sent("amhi_insert_customer_doc_details").getString("requestedDocs"));
        ExtrasTestSupport.waitUntil(() -> !documents.isShowing());
        Dialog again = openDocuments();
        tap(again.findViewById(R.id.btnSendMailPolicyDocuments));
        // Reopened, the dialog has no ticked row, so sending is refused with the "Select
        // Documents" toast and no request.
        assertEquals("Select Documents", ExtrasTestSupport.toastText());
        tap(again.findViewById(R.id.imgCancelPolicyDocuments));

        tap(activity, R.id.imgMenuPolicy);
        shadowOf(Looper.getMainLooper()).idle();
        // The "i" menu is a popup whose content is a list of three rows: row 0 opens inclusions
        // and exclusions, and row 2 opens policy documents.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no menu", menu);
        ListView rows = (ListView) menu.getContentView();
        assertEquals(3, rows.getAdapter().getCount());
        // The row's view is built through the adapter, so the click reaches the list's item-click
        // listener as a real tap would.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Fragment shown = waitForScreen(HealthInsuranceV2InclusionExclusionFragment.class);
        // The inclusion and exclusion lists travel as fragment arguments under "INC" and "EXC",
        // each with one entry here.
        assertEquals("[Day care]", String.valueOf(shown.getArguments().getStringArrayList("INC")));
        assertEquals("[Cosmetic surgery]", String.valueOf(shown.getArguments().getStringArrayList("EXC")));
    }

    /** Job 6 with a turn of the phone: the inclusions and exclusions opened from the "i" menu are rebuilt by the
     * system with both tabs' lists. */
    @Test
    public void inclusionsSurviveRecreation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthInsuranceV2Activity.class).putExtra("from", "Dashboard");
        // The controller is kept instead of calling openQuote, because recreate() needs it.
        ActivityController<HealthInsuranceV2Activity> screen = Robolectric.buildActivity(HealthInsuranceV2Activity.class, intent).setup();
        activity = screen.get();
        waitFor(() -> activity.findViewById(R.id.txt_policyName) != null
                && ((TextView) activity.findViewById(R.id.txt_policyName)).getText().length() > 0);
        tap(activity, R.id.imgMenuPolicy);
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        waitForScreen(HealthInsuranceV2InclusionExclusionFragment.class);

        // recreate() builds a new activity instance, so the field is reassigned before anything
        // reads it.
        screen.recreate();
        activity = screen.get();
        ExtrasTestSupport.layOut(activity.getWindow().getDecorView());
        // After the rebuild each tab's list must hold the one entry it had before, taken from the
        // restored arguments.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerInclusionTab)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerExclusionTab)).getAdapter().getItemCount());
    }

    /** Picks Policy Documents in the best policy's "i" menu; its dialog, laid out at phone size. */
    private Dialog openDocuments() {
        tap(activity, R.id.imgMenuPolicy);
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Row 2 of the menu opens the documents dialog.
        rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
        // If the dialog did not open this is null, and the next line throws.
        Dialog documents = shownDialogWith(R.id.RecyclePolicyDoc);
        View root = documents.getWindow().getDecorView();
        // The width is fixed at 1080 and the height is capped at 1920. Laying the view out at its
        // measured height makes the document list create its row holders.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return documents;
    }
}
