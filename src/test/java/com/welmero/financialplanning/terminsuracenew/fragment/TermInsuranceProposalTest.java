/*
 * Drives TermInsuranceActivity through the term-life proposal against BackendStandIn. The tests
 * cover saving the quote and the proposer, nominee, health, medical and lifestyle steps, resuming
 * a saved application, paying the first premium, keeping the nominee edit dialog across
 * recreation, retrying a failed payment, and dialing from the failure page. Before each test the
 * client is signed in with a fresh request log. A test then either patches one reply with useReply
 * or sets the "backend.data" system property to a list that puts a directory of saved-step replies
 * before the default data; the @After hook restores that property. Screens are awaited with
 * waitForScreen on the fragment in framelayout_main. Each step follows the same order: fill the
 * form, idle the looper so listeners run, clear the request log, tap Next, then read the last save
 * body.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;

import backendstandin.BackendStandIn;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Insurance jobs 11-13: the term-life proposal steps, resuming a saved application, and paying the first premium. */
@RunWith(RobolectricTestRunner.class)
public class TermInsuranceProposalTest {

    /**
     * The activity under test, assigned by each test before it calls waitForScreen, waitForPremium
     * or tap(activity, …).
     */
    private TermInsuranceActivity activity;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Path of the product-masters reply relative to the data directory; product() reads its
     * default copy so a test can change parts of it.
     */
    private static final String PRODUCT = "Wealth/AEWealth.svc/GetICICIProductAndOtherMastersDetails.json";

    private static JSONObject product() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data", PRODUCT)), "UTF-8"));
    }

    @Before
    public void signIn() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        LoginCredentials credentials = signInTrading();
        // Gives the signed-in client an email address before any activity starts.
        credentials.setEmail("asha.verma@mail.example");
    }

    /**
     * Read once when the class loads, before any test changes the property; without the property
     * set it is the default stub directory.
     */
    private static final String DEFAULT_DATA = System.getProperty("backend.data", "stubs/backend/data");

    @After
    public void defaultData() {
        // Restores the data path so a list of directories set by one test does not carry over to
        // the next.
        System.setProperty("backend.data", DEFAULT_DATA);
    }

    private Fragment waitForScreen(Class<?> screen) throws InterruptedException {
        // waitFor returns when the fragment matches or gives up; the assert then fails with the
        // shown fragment's string.
        waitFor(() -> screen.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main)));
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // The fragment is read again after the wait, because waitFor only reports the match and
        // does not hand the fragment back.
        assertTrue(String.valueOf(shown), screen.isInstance(shown));
        return shown;
    }

    /** Answers Yes to the question to resume the saved application, once the saved answer has brought it. */
    private void resume() throws InterruptedException {
        // The question appears only after the saved-application reply arrives, so the test waits
        // for it first.
        waitFor(() -> resumeQuestion() != null);
        assertNotNull("no resume question", resumeQuestion());
        tap(resumeQuestion().findViewById(R.id.txt_gotit));
    }

    private static Dialog resumeQuestion() {
        // Dismissed dialogs stay in getShownDialogs, so only showing ones that hold the txt_gotit
        // view count.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.txt_gotit) != null) return d;
        }
        return null;
    }

    /** The premium shown once the premium answer has come back. */
    private void waitForPremium() throws InterruptedException {
        // txt_premium exists only once a screen that shows the premium is inflated, so the null
        // check comes before reading its text.
        waitFor(() -> activity.findViewById(R.id.txt_premium) != null
                && ((TextView) activity.findViewById(R.id.txt_premium)).getText().toString().contains("12,980"));
        TextView premium = activity.findViewById(R.id.txt_premium);
        assertTrue(String.valueOf(premium.getText()), premium.getText().toString().contains("12,980"));
    }

    /** Job 11, first step: Next on the priced quote (twice: payout and riders, then save) saves step 0 and opens the proposer form. */
    @Test
    public void quoteIsSavedAndProposerFormOpens() throws Exception {
        activity = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup().get();
        waitForScreen(TermInsuranceAddOnsPayoutFragment.class);
        waitForPremium();
        // The first Next brings the payout and rider options; idling lets them show before the
        // second Next saves.
        tap(activity, R.id.btn_next);
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.btn_next);
        waitForScreen(TermInsuranceProposerDetailsFragment.class);
        String save = ExtrasTestSupport.sentBody("ICICI_SaveOrUpdateCustomersPolicyDetails");
        assertNotNull("quote not saved", save);
        // The save must carry step 0, the premium as a plain number without the thousands comma,
        // and the client code.
        assertTrue(save, save.contains("\"StepNo\":\"0\"") && save.contains("\"TotalPremium\":\"12980\"") && save.contains("A123456"));
    }

    /** Job 11, first step, with a product offering only the first two payouts: the increasing payout picked on the
     * quote leaves it working, and Next saves it and opens the proposer form. */
    @Test
    public void increasingPayoutNotOfferedStillOpensProposerForm() throws Exception {
        JSONObject product = product();
        JSONArray payouts = product.getJSONObject("data").getJSONArray("PayoutOptions");
        // Index 3 is removed before index 2 so both removals hit the original entries: from four
        // options [0,1,2,3], remove(3) leaves [0,1,2] and remove(2) leaves [0,1]. In the other
        // order the fourth entry would shift to index 2 and the original third would stay.
        payouts.remove(3);
        payouts.remove(2);
        ExtrasTestSupport.useReply(folder, PRODUCT, product.toString());
        activity = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup().get();
        waitForScreen(TermInsuranceAddOnsPayoutFragment.class);
        waitForPremium();
        tap(activity, R.id.btn_next);
        shadowOf(Looper.getMainLooper()).idle();
        // The increasing payout is still tapped on the quote, although the patched product no
        // longer offers it.
        tap(activity, R.id.container_payout_option_increasing);
        tap(activity, R.id.btn_next);
        waitForScreen(TermInsuranceProposerDetailsFragment.class);
    }

    /** Job 11, proposer step, with two cities of the same name in different states: the one picked from the city
     * suggestions is saved with its own state. */
    @Test
    public void cityPickedFromSuggestionsIsSavedWithItsState() throws Exception {
        JSONObject product = product();
        JSONArray cities = new JSONArray();
        // Two cities share the name "Aurangabad" with different codes and states; all three start
        // with "Au", so all match the typed prefix.
        for (String[] city : new String[][] {{"Aurangabad", "AUR", "MH"}, {"Aundh", "AUN", "MH"}, {"Aurangabad", "AUB", "BR"}}) {
            cities.put(new JSONObject().put("CityName", city[0]).put("CityCode", city[1]).put("StateCode", city[2]));
        }
        product.getJSONObject("data").put("Cities", cities);
        ExtrasTestSupport.useReply(folder, PRODUCT, product.toString());
        // Sets the signed-in city to the duplicated name and a mobile number before the activity
        // starts.
        ApplicationHelper.getInstance().getLoginCredentials().setCity("Aurangabad");
        ApplicationHelper.getInstance().getLoginCredentials().setMobNum("9876543210");
        activity = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup().get();
        waitForScreen(TermInsuranceAddOnsPayoutFragment.class);
        waitForPremium();
        tap(activity, R.id.btn_next);
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.btn_next);
        View form = waitForScreen(TermInsuranceProposerDetailsFragment.class).getView();
        TextView address = form.findViewById(R.id.txt_address);
        // The address is prefilled asynchronously, so the form is filled only after it arrives.
        waitFor(() -> address.getText().length() > 0);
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
        ((TextView) form.findViewById(R.id.edt_pincode)).setText("431001");
        ((TextView) form.findViewById(R.id.txt_pan_no)).setText("ABCPV1234F");
        AutoCompleteTextView city = form.findViewById(R.id.txt_city);
        // Typing the prefix and idling lets the adapter's filter run before the drop-down opens.
        city.setText("Au");
        shadowOf(Looper.getMainLooper()).idle();
        city.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric keeps the latest popup window; the suggestion drop-down's content is a
        // ListView.
        ListView suggestions = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(3, suggestions.getAdapter().getCount());
        // Position 2 is the "Aurangabad" entry with code "AUB" and state "BR", the third one added
        // above.
        suggestions.performItemClick(suggestions.getAdapter().getView(2, null, suggestions), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        BackendStandIn.clearReceived();
        tap(form.findViewById(R.id.btn_next_step1));
        waitForScreen(TermInsuranceNomineeDetailsFragment.class);
        String save = ExtrasTestSupport.sentBody("ICICI_SaveOrUpdateCustomersPolicyDetails");
        // CityCode is sent as the city name, so only StateCode shows which entry was picked: it
        // must be "BR" from the clicked suggestion, not "MH" from the first entry with that name.
        assertTrue(save, save.contains("\"CityCode\":\"Aurangabad\"") && save.contains("\"StateCode\":\"BR\""));
    }

    /** Job 11, proposer and nominee steps: the proposer form (address prefilled from the client's permanent address,
     * city from the sign-in) is completed and Next saves step 1 and opens the nominee form; the completed nominee
     * form saves step 2 and opens the health questions. */
    @Test
    public void proposerAndNomineeAreSavedAndHealthQuestionsOpen() throws Exception {
        // The city set here is expected as CityCode in the proposer save.
        ApplicationHelper.getInstance().getLoginCredentials().setCity("Pune");
        ApplicationHelper.getInstance().getLoginCredentials().setMobNum("9876543210");
        activity = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup().get();
        waitForScreen(TermInsuranceAddOnsPayoutFragment.class);
        waitForPremium();
        tap(activity, R.id.btn_next);
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.btn_next);
        View form = waitForScreen(TermInsuranceProposerDetailsFragment.class).getView();
        TextView address = form.findViewById(R.id.txt_address);
        waitFor(() -> address.getText().length() > 0);
        // Checked again after waitFor, since the wait can end without the address.
        assertTrue("address not prefilled", address.getText().length() > 0);
        ((TextView) form.findViewById(R.id.edt_first_name)).setText("Asha");
        ((TextView) form.findViewById(R.id.edt_last_name)).setText("Verma");
        ((Spinner) form.findViewById(R.id.edt_gender)).setSelection(2);
        ((Spinner) form.findViewById(R.id.edt_marital_status)).setSelection(1);
        // Idling lets the marital-status listener run; the picked status must hide the spouse name
        // field.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("spouse name asked of a single proposer", form.findViewById(R.id.edt_spouse_name).isShown());
        ((Spinner) form.findViewById(R.id.sp_select_height_ft)).setSelection(5);
        ((Spinner) form.findViewById(R.id.sp_select_height_in)).setSelection(3);
        ((TextView) form.findViewById(R.id.edt_weight)).setText("58");
        ((Spinner) form.findViewById(R.id.txt_select_education)).setSelection(1);
        ((Spinner) form.findViewById(R.id.txt_select_occupation)).setSelection(1);
        ((TextView) form.findViewById(R.id.txt_fathers_name)).setText("Ravi Verma");
        ((TextView) form.findViewById(R.id.txt_mothers_name)).setText("Meena Verma");
        ((TextView) form.findViewById(R.id.edt_pincode)).setText("411001");
        ((TextView) form.findViewById(R.id.txt_pan_no)).setText("ABCPV1234F");
        // Pending updates from the filled fields run before the log is cleared and Next is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        BackendStandIn.clearReceived();
        tap(form.findViewById(R.id.btn_next_step1));
        View nominee = waitForScreen(TermInsuranceNomineeDetailsFragment.class).getView();
        String save = ExtrasTestSupport.sentBody("ICICI_SaveOrUpdateCustomersPolicyDetails");
        assertNotNull("proposer not saved", save);
        // The step 1 save must carry the typed name and PAN, the signed-in city and the mobile
        // number set before start.
        assertTrue(save, save.contains("\"StepNo\":\"1\"") && save.contains("\"FirstName\":\"Asha\"")
                && save.contains("\"PancardNo\":\"ABCPV1234F\"") && save.contains("\"CityCode\":\"Pune\"")
                && save.contains("\"MobileNo\":\"9876543210\""));

        ((TextView) nominee.findViewById(R.id.edt_first_name)).setText("Vikram");
        ((TextView) nominee.findViewById(R.id.edt_last_name)).setText("Verma");
        ((Spinner) nominee.findViewById(R.id.edt_gender)).setSelection(1);
        ((Spinner) nominee.findViewById(R.id.txt_select_answer_lives)).setSelection(2);
        ((Spinner) nominee.findViewById(R.id.txt_select_answer_for_minor)).setSelection(1);
        ((Spinner) nominee.findViewById(R.id.txt_select_relation)).setSelection(1);
        ((TextView) nominee.findViewById(R.id.txt_dob)).setText("2/3/1982");
        shadowOf(Looper.getMainLooper()).idle();
        BackendStandIn.clearReceived();
        // The nominee save is read from a fresh log, so the proposer's save above cannot match.
        tap(nominee.findViewById(R.id.btn_next));
        waitForScreen(TermInsuranceHealthDetailsFragment.class);
        save = ExtrasTestSupport.sentBody("ICICI_SaveOrUpdateCustomersPolicyDetails");
        assertNotNull("nominee not saved", save);
        assertTrue(save, save.contains("\"StepNo\":\"2\"") && save.contains("\"FirstName\":\"Vikram\""));
        // The health screen's first question loads after the fragment is shown, so the test waits
        // for its text.
        waitFor(() -> "Do you have any of these?".contentEquals(((TextView) activity.findViewById(R.id.first_question_one)).getText()));
    }

    /** Job 11, nominee step of an application saved up to the proposer: with no date of birth picked, Next asks for
     * it and saves nothing. */
    @Test
    public void nomineeWithoutDateOfBirthIsNotSaved() throws Exception {
        String path = "Wealth/AEWealth.svc/ICICI_GetUserTermInsuranceHalfJourneyData.json";
        JSONObject saved = new JSONObject(new String(Files.readAllBytes(Paths.get("src/test/resources/backend/termsteps", path)), "UTF-8"));
        // The saved reply is turned back to step 1 and its NomineeDetail is dropped, so resuming
        // opens an empty nominee form.
        saved.getJSONObject("data").put("StepNo", "1").remove("NomineeDetail");
        // Only this reply is replaced; every other request keeps its default reply.
        ExtrasTestSupport.useReply(folder, path, saved.toString());
        activity = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup().get();
        resume();
        View nominee = waitForScreen(TermInsuranceNomineeDetailsFragment.class).getView();
        ((TextView) nominee.findViewById(R.id.edt_first_name)).setText("Vikram");
        ((TextView) nominee.findViewById(R.id.edt_last_name)).setText("Verma");
        ((Spinner) nominee.findViewById(R.id.edt_gender)).setSelection(1);
        ((Spinner) nominee.findViewById(R.id.txt_select_answer_lives)).setSelection(2);
        ((Spinner) nominee.findViewById(R.id.txt_select_answer_for_minor)).setSelection(1);
        ((Spinner) nominee.findViewById(R.id.txt_select_relation)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        BackendStandIn.clearReceived();
        // Every nominee field but the date of birth is set, so the date check is what stops the
        // save.
        tap(nominee.findViewById(R.id.btn_next));
        assertEquals(activity.getString(R.string.err_select_proper_nominee_date), ExtrasTestSupport.toastText());
        // The log was cleared just before Next, so any save request here came from this tap.
        assertFalse("saved without a date of birth", ExtrasTestSupport.wasSent("ICICI_SaveOrUpdateCustomersPolicyDetails"));
    }

    /** Job 11, health, medical/income and lifestyle steps: an application saved up to the nominee resumes on the
     * health questions; each answered step is saved under its step number (a "Yes" medical answer needs its details,
     * the lifestyle step hobbies and every habit answered), and the saved lifestyle step opens the order review
     * showing the answers. */
    @Test
    public void healthMedicalAndLifestyleAreSavedAndReviewOpens() throws Exception {
        // Lists the termsteps directory before the default data, joined with ":", so the
        // saved-step replies are used for this test.
        System.setProperty("backend.data", new File("src/test/resources/backend/termsteps").getAbsolutePath() + ":"
                + DEFAULT_DATA);
        activity = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup().get();
        resume();
        View health = waitForScreen(TermInsuranceHealthDetailsFragment.class).getView();
        RecyclerView answers = health.findViewById(R.id.recycler_view);
        // The health screen must list two answers before the first checkbox is tapped.
        waitFor(() -> answers.getChildCount() == 2);
        tap(answers.getChildAt(0).findViewById(R.id.checkbox));
        BackendStandIn.clearReceived();
        tap(health.findViewById(R.id.btn_next_step1));
        View medical = waitForScreen(TermInsuranceMedicalAndIncomePolicyDetailsFragment.class).getView();
        JSONObject save = ExtrasTestSupport.sent("ICICI_SaveOrUpdateCustomersPolicyDetails");
        assertEquals(3, save.getInt("StepNo"));
        // The step 3 save must carry "0" as AnswerIds after the first checkbox is ticked.
        assertEquals("0", save.getJSONObject("HealthDetails").getString("AnswerIds"));

        RecyclerView questions = medical.findViewById(R.id.recycler_view_questions);
        shadowOf(Looper.getMainLooper()).idle();
        // Yes to the first medical question needs a description, so Next must refuse until one is
        // typed.
        tap(questions.getChildAt(0).findViewById(R.id.label_yes));
        tap(questions.getChildAt(1).findViewById(R.id.label_no));
        BackendStandIn.clearReceived();
        tap(medical.findViewById(R.id.btn_next));
        assertEquals(activity.getString(R.string.error_compulsory_details), ExtrasTestSupport.toastText());
        assertTrue("saved without the details", !ExtrasTestSupport.wasSent("ICICI_SaveOrUpdateCustomersPolicyDetails"));
        ((TextView) questions.getChildAt(0).findViewById(R.id.et_details)).setText("Knee surgery 2019");
        // With the details typed, the same Next now saves step 4 and opens the lifestyle screen.
        tap(medical.findViewById(R.id.btn_next));
        View lifestyle = waitForScreen(TermInsuranceLifestyleDetailsFragment.class).getView();
        save = ExtrasTestSupport.sent("ICICI_SaveOrUpdateCustomersPolicyDetails");
        assertEquals(4, save.getInt("StepNo"));
        // Compared as exact JSON: the Yes answer carries its description and the No answer carries
        // none.
        assertEquals("[{\"QuestionId\":\"5\",\"AnswerId\":\"51\",\"Description\":\"Knee surgery 2019\"},"
                + "{\"QuestionId\":\"6\",\"AnswerId\":\"62\"}]", save.getJSONArray("MedicalAndIncomeDetailsList").toString());

        shadowOf(Looper.getMainLooper()).idle();
        tap(lifestyle.findViewById(R.id.btn_next));
        // Next with nothing answered must name the missing hobbies first.
        assertEquals(activity.getString(R.string.ti_hobbies_error), ExtrasTestSupport.toastText());
        // Picks the first hobby, which the review later shows as "Trekking".
        tap(((RecyclerView) lifestyle.findViewById(R.id.recycler_view_hobbies)).getChildAt(0).findViewById(R.id.txt_spin));
        // Yes to alcohol shows its follow-up questions, No hides them.
        tap(lifestyle.findViewById(R.id.label_alcohol_yes));
        assertTrue(lifestyle.findViewById(R.id.spinner_alcohol_type).isShown());
        tap(lifestyle.findViewById(R.id.label_alcohol_no));
        assertFalse(lifestyle.findViewById(R.id.spinner_alcohol_type).isShown());
        tap(lifestyle.findViewById(R.id.btn_next));
        // With the alcohol answer No, the next missing answer Next names is narcotics.
        assertEquals(activity.getString(R.string.ti_narcotics_error), ExtrasTestSupport.toastText());
        tap(lifestyle.findViewById(R.id.label_narcautics_no));
        BackendStandIn.clearReceived();
        // Cleared just before this Next, so the save read below is the one for step 5.
        tap(lifestyle.findViewById(R.id.btn_next));
        waitForScreen(TermInsuranceConfirmOrderFragment.class);
        save = ExtrasTestSupport.sent("ICICI_SaveOrUpdateCustomersPolicyDetails");
        assertEquals("5", save.getString("StepNo"));
        String sentAnswers = save.getJSONArray("LifeStyleDetailsList").toString();
        // Checked one by one with contains, so the order of the lifestyle answers in the list does
        // not matter.
        for (String answer : new String[] {"\"QuestionId\":\"9\",\"AnswerId\":\"21\"", "\"QuestionId\":\"10\",\"AnswerId\":\"102\"",
                "\"QuestionId\":\"17\",\"AnswerId\":\"172\"", "\"QuestionId\":\"16\",\"AnswerId\":\"162\""}) {
            assertTrue(sentAnswers, sentAnswers.contains(answer));
        }
        waitForPremium();
        // The review shows the hobby picked on the lifestyle step.
        assertEquals("Trekking", ((TextView) activity.findViewById(R.id.lbl_hobbies_value)).getText().toString());
    }

    /** Jobs 12 and 13: a saved application (all steps done) resumes on the order summary; with the terms
     * accepted and the notice confirmed, the payment request goes to the insurer's service and the payment
     * gateway opens (a stand-in: nothing is paid); its success answer shows the success page. */
    @Test
    public void savedApplicationResumesToSummaryAndPaysFirstPremium() throws Exception {
        // Lists the termresume directory before the default data, so the saved application comes
        // back with every step done.
        System.setProperty("backend.data", new File("src/test/resources/backend/termresume").getAbsolutePath() + ":"
                + DEFAULT_DATA);
        activity = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup().get();
        resume();
        waitForScreen(TermInsuranceConfirmOrderFragment.class);
        waitForPremium();

        tap(activity, R.id.radio_terms_condition);
        // With the terms accepted, Next brings the important-notice dialog.
        tap(activity, R.id.btn_next);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog notice = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // ProgressDialog extends AlertDialog, so it is excluded; the last showing match is
            // kept.
            if (d.isShowing() && d instanceof AlertDialog && !(d instanceof ProgressDialog)) notice = (AlertDialog) d;
        }
        assertNotNull("no important notice", notice);
        tap(notice.getButton(DialogInterface.BUTTON_POSITIVE));
        // Opening the gateway goes through startActivityForResult, which the shadow records.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("payment gateway not opened", forResult);
        Intent gateway = forResult.intent;
        BackendStandIn.Received payment = lastRequest("ICICI_TermInsurancePayment");
        // The host is compared without its port; the first payment request goes to the insurer's
        // host.
        assertEquals("api.insurance.example", payment.host.replaceAll(":.*", ""));
        assertTrue(payment.plainBody, payment.plainBody.contains("\"ProposerId\":\"TI5001\"") && payment.plainBody.contains("\"PaymentStatus\":\"Pending\""));
        assertEquals("com.pelrevia.paymentSdk.PaymentActivityV2", gateway.getComponent().getClassName());
        // The gateway gets the proposer id as its QuotationNo extra.
        assertEquals("TI5001", gateway.getStringExtra("QuotationNo"));

        // Delivers the gateway's RESULT_OK with a "res" extra as a success answer; the activity
        // then starts itself again with paymentValues.
        shadowOf(activity).receiveResult(gateway, Activity.RESULT_OK, new Intent().putExtra("res", "IR1|success|BR1|MT1"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermInsuranceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Success", next.getBundleExtra("paymentValues").getString("pageType"));
        // A new activity built from that intent must open the success page.
        activity = Robolectric.buildActivity(TermInsuranceActivity.class, next).setup().get();
        waitForScreen(TermInsurancePaymentSuccessFragment.class);
    }

    /** Job 12: the nominee edit opened on the order summary comes back, with the saved nominee, when the screen is
     * recreated (a rotation). */
    @Test
    public void nomineeEditSurvivesRotation() throws Exception {
        System.setProperty("backend.data", new File("src/test/resources/backend/termresume").getAbsolutePath() + ":"
                + DEFAULT_DATA);
        // The controller is kept so the activity can be recreated later.
        ActivityController<TermInsuranceActivity> controller = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup();
        activity = controller.get();
        resume();
        waitForScreen(TermInsuranceConfirmOrderFragment.class);
        waitForPremium();
        tap(activity, R.id.lbl_nominee_method_edit);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate runs the destroy and create of a configuration change; the dialog fragment must
        // come back under its tag.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment edit = (DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("TermInsuranceNomineeEditDetailsDialogFragment");
        assertNotNull("nominee edit not restored", edit);
        // The restored dialog shows the saved nominee's first name from the termresume replies.
        assertEquals("Ravi", ((TextView) edit.getDialog().findViewById(R.id.edt_first_name)).getText().toString());
    }

    /** Job 13, failed payment: the failure page (as the summary reopens the activity after a refused payment) retries
     * the payment request, on the wealth service, and opens the gateway again; a success answer shows the success page. */
    @Test
    public void failedPaymentIsRetried() throws Exception {
        Bundle values = new Bundle();
        // The values match what the summary passes when it reopens the activity after a refused
        // payment.
        values.putString("pageType", "Failure");
        values.putString("ClientCode", "A123456");
        values.putString("Amount", "12980.00");
        values.putString("QuotationNo", "TI5001");
        values.putString("proposerId", "TI5001");
        activity = Robolectric.buildActivity(TermInsuranceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TermInsuranceActivity.class).putExtra("paymentValues", values)).setup().get();
        waitForScreen(TermInsurancePaymentFailureFragment.class);
        tap(activity, R.id.button_try_again);
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("payment gateway not opened again", forResult);
        BackendStandIn.Received payment = lastRequest("ICICI_TermInsurancePayment");
        // The retry goes to the wealth host and a Wealth.svc path, unlike the first payment, which
        // goes to the insurer's host.
        assertEquals("wealthapi.example", payment.host.replaceAll(":.*", ""));
        assertTrue(payment.path, payment.path.contains("Wealth.svc"));
        assertTrue(payment.plainBody, payment.plainBody.contains("\"ProposerId\":\"TI5001\"") && payment.plainBody.contains("\"Amount\":\"12980.00\""));
        // The retried gateway intent carries the amount from the page values.
        assertEquals("12980.00", forResult.intent.getStringExtra("Amount"));

        shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_OK, new Intent().putExtra("res", "IR2|success|BR2|MT2"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("Success", next.getBundleExtra("paymentValues").getString("pageType"));
        // The proposer id passes through to the success page values.
        assertEquals("TI5001", next.getBundleExtra("paymentValues").getString("proposerId"));
    }

    /** Job 13, failure page: without the phone permission, a contact number opens the dialer with that number. */
    @Test
    public void failurePageNumberOpensDialer() throws Exception {
        Bundle values = new Bundle();
        // Only the page type is needed to show the failure page and its contact numbers.
        values.putString("pageType", "Failure");
        activity = Robolectric.buildActivity(TermInsuranceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TermInsuranceActivity.class).putExtra("paymentValues", values)).setup().get();
        waitForScreen(TermInsurancePaymentFailureFragment.class);
        // No phone permission is granted in this test, so the tap must open the dialer instead of
        // placing a call.
        tap(activity, R.id.txt_pay_details_query_call_1);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertNotNull("dialer not opened", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the contact number string as a tel: URI.
        assertEquals("tel:" + activity.getString(R.string.term_payment_contact_number_1), dial.getDataString());
    }
}
