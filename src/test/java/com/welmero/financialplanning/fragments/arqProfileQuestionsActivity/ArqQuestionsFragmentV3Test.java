/*
 * Tests the ARQ questionnaire reached from Reprofile on the ARQ profile screen. Before each test,
 * signIn stores a trading login with client id 123456 and caches an ArqProfileInfo with score 8 in
 * ApplicationHelper. openQuestionnaire builds ExperienceArqActivity, taps Reprofile, checks that
 * ArqProfileQuestionsActivity was started for a result, and builds it from that intent. One test
 * answers every question and checks the experiencearq request and the result handed back. One
 * checks the age bounds, and one calls parseArqProfileAnswers directly.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.ExperienceArqActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.LoginCredentialDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.ArqProfileInfo;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;

import backendstandin.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Advice job 2: retake the ARQ risk questionnaire ("Reprofile" on the ARQ profile screen), and its rules. */
@RunWith(RobolectricTestRunner.class)
public class ArqQuestionsFragmentV3Test {

    @Before
    public void signIn() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        LoginCredentials credentials = signInTrading();
        credentials.setClientID(123456L);
        // The login with client id 123456 is written to the login-credential store, so screens
        // that read the stored login see that id.
        new LoginCredentialDataSource().createLoginCredentials(credentials);
        ArqProfileInfo cached = new ArqProfileInfo();
        cached.setScore("8");
        // A cached profile with score 8 is in place when ExperienceArqActivity opens.
        ApplicationHelper.getInstance().setArqProfileInfo(cached);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity openQuestionnaire() {
        ExperienceArqActivity profile = Robolectric.buildActivity(ExperienceArqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExperienceArqActivity.class)).setup().get();
        idle();
        // Intents queued on the application during setup are dropped before Reprofile is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(profile, R.id.ll_reprofile);
        idle();
        // Reprofile starts the questions for a result, so the intent is read from the for-result
        // queue.
        Intent next = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ArqProfileQuestionsActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ArqProfileQuestionsActivity> controller = Robolectric.buildActivity(ArqProfileQuestionsActivity.class, next).setup();
        idle();
        return controller.get();
    }

    @Test
    public void answersAreSentAndProfileReturned() throws Exception {
        Activity questions = openQuestionnaire();
        ((EditText) questions.findViewById(R.id.edt_age)).setText("40");
        tap(questions, R.id.btn_proceed_age);
        tap(questions, R.id.layout_question_2_option_2);
        tap(questions, R.id.layout_question_3_option_3);
        tap(questions, R.id.layout_question_4_option_1);
        tap(questions, R.id.layout_question_5_option_2);
        idle();
        tap(questions, R.id.btn_invest_plan);
        // Polls up to 100 times at 100 ms, about ten seconds, idling the looper each time so the
        // reply's callback can finish the activity.
        for (int i = 0; i < 100 && !questions.isFinishing(); i++) {
            Thread.sleep(100);
            idle();
        }
        BackendStandIn.Received sent = null;
        // Keeps the last received request whose host and path match the experiencearq call.
        for (BackendStandIn.Received r : BackendStandIn.received()) {
            if (r.host.startsWith("wealthapi.investco") && r.path.endsWith("experiencearq")) sent = r;
        }
        assertNotNull("answers were not sent", sent);
        // qalist holds question,answer pairs separated by semicolons, in question order.
        assertTrue(sent.plainBody, sent.plainBody.contains("\"qalist\":\"1,2;2,2;3,3;4,1;5,2\"")
                && sent.plainBody.contains("\"option\":\"2\""));
        assertTrue(questions.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(questions).getResultCode());
        assertNotNull(shadowOf(questions).getResultIntent().getParcelableExtra("arq_object_from_server"));
        // The reply's profile is expected to replace the score-8 one cached in signIn and to carry
        // four ARQ values.
        assertEquals(4, ApplicationHelper.getInstance().getArqProfileInfo().getArqValues().size());
    }

    @Test
    public void ageOutsideEighteenToHundredIsRefused() {
        Activity questions = openQuestionnaire();
        EditText age = questions.findViewById(R.id.edt_age);
        TextView error = questions.findViewById(R.id.txt_validate_age);
        // 17 is below the lower bound of 18 and 101 is above the upper bound of 100; an empty
        // field has its own message.
        age.setText("17");
        tap(questions, R.id.btn_proceed_age);
        assertEquals(questions.getString(R.string.age_below_eighteen_years_is_not_allowed_message), error.getText().toString());
        age.setText("101");
        tap(questions, R.id.btn_proceed_age);
        assertEquals(questions.getString(R.string.age_more_than_hundred_years_is_not_allowed_message), error.getText().toString());
        age.setText("");
        tap(questions, R.id.btn_proceed_age);
        assertEquals(questions.getString(R.string.error_age), error.getText().toString());
    }

    @Test
    public void ageBandsOfTheAnswerList() {
        ArqQuestionsFragmentV3 fragment = new ArqQuestionsFragmentV3();
        // Age 35 maps to answer 1, 50 to 2 and 51 to 3; the other four arguments become the
        // answers to questions 2 to 5 in order.
        assertEquals("1,1;2,1;3,2;4,3;5,1", fragment.parseArqProfileAnswers(35, 1, 2, 3, 1));
        assertEquals("1,2;2,1;3,2;4,3;5,1", fragment.parseArqProfileAnswers(50, 1, 2, 3, 1));
        assertEquals("1,3;2,1;3,2;4,3;5,1", fragment.parseArqProfileAnswers(51, 1, 2, 3, 1));
        // Under 18 no age pair is written.
        assertEquals("2,1;3,2;4,3;5,1", fragment.parseArqProfileAnswers(17, 1, 2, 3, 1));
    }
}
