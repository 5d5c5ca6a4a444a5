/*
 * Runs a risk-profiling questionnaire as a chain of cards: age, investment horizon, experience,
 * priority and market reaction, then an investment amount, plus a stock-preference question. Each
 * answer is held in an int or String field and copied into one ArqProfileQuestion object, and a
 * summary chip for it appears in a horizontal strip that can be tapped to reopen that question.
 * When the amount passes validation, or the invest-plan button is pressed, the first five answers
 * are encoded as "question,answer;" pairs and sent to the server. Guest users go through a
 * ConnectionFactory call whose result arrives in onResponse or onError, and other users through a
 * Volley POST whose response is parsed inline. Either success path stores the returned profile,
 * saves it to the database when it has values, and finishes the host activity with that profile as
 * an OK result.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.ArqProfileInfo;
import com.welmero.financialplanning.proguardExcluded.models.ArqProfileQuestion;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.request.ArqProfilingRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.experienceArq.ExperienceArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.experienceArq.ExperienceArqResponse;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import org.json.JSONObject;

/**
 * Fragment that handles its own clicks through onClick, fetches helper state through getHelper,
 * and receives the guest-call result through the ConnectionListener callbacks.
 */
public class ArqQuestionsFragmentV3 extends BaseFragment implements HelperInterface, View.OnClickListener, ConnectionListener {
    /**
     * Read from the "isFromGoaltoQueationaries" argument in onCreateView; when true, closing with
     * a result also switches the reprofiling preference on.
     */
    boolean isFromGoalQuestionnaire = false;
    // UI
    @BindView(R.id.card_question_answered_1)
    CardView cardQuestionAnswered1;
    /**
     * Answered-summary chips, one per question, shown inside horizontalScrollView;
     * initializeResources makes each one clickable so onClick can reopen its question card.
     */
    @BindView(R.id.card_question_answered_2)
    CardView cardQuestionAnswered2;
    @BindView(R.id.card_question_answered_3)
    CardView cardQuestionAnswered3;
    @BindView(R.id.card_question_answered_4)
    CardView cardQuestionAnswered4;
    @BindView(R.id.card_question_answered_5)
    CardView cardQuestionAnswered5;

    @BindView(R.id.card_question_answered_6)
    CardView cardQuestionAnswered6;

    @BindView(R.id.card_question_answered_7)
    CardView cardQuestionAnswered7;

    /**
     * Question cards; hideCards and showCard toggle them so that usually only one is on screen,
     * and addQACard moves forward to the next card after questions 1 to 4.
     */
    @BindView(R.id.card_question_1)
    CardView cardQuestion1;
    @BindView(R.id.card_question_2)
    CardView cardQuestion2;
    @BindView(R.id.card_question_3)
    CardView cardQuestion3;
    @BindView(R.id.card_question_4)
    CardView cardQuestion4;
    @BindView(R.id.card_question_5)
    CardView cardQuestion5;

    @BindView(R.id.card_question_6)
    CardView cardQuestion6;

    @BindView(R.id.card_question_7)
    CardView cardQuestion7;

    /**
     * Age slider; its progress plus 18 is written into edtAge, so progress 0 means age 18.
     */
    @BindView(R.id.seekbar_age)
    AppCompatSeekBar seekBarAge;

    /**
     * Age text that validateAge reads; it can also be filled from the login date of birth by
     * setAge or from a stored profile by setCardValues.
     */
    @BindView(R.id.edt_age)
    EditText edtAge;

    /**
     * Amount text; validateAmount strips spaces and commas from it before parsing.
     */
    @BindView(R.id.edt_amount)
    EditText edtAmount;

    @BindView(R.id.btn_proceed_age)
    Button btnProceedAge;

    @BindView(R.id.btn_proceed_amount)
    Button btnProceedAmount;

    /**
     * Amount slider; only setCardValues sets its progress here, from the stored amount string.
     */
    @BindView(R.id.seekbar_set_budget)
    AppCompatSeekBar seekAmount;


    /**
     * Three option rows per multiple-choice question; question 6 has none because it is the typed
     * amount, and every row is routed to onClick.
     */
    @BindView(R.id.layout_question_2_option_1)
    LinearLayout layoutQuestion2Option1;
    @BindView(R.id.layout_question_2_option_2)
    LinearLayout layoutQuestion2Option2;
    @BindView(R.id.layout_question_2_option_3)
    LinearLayout layoutQuestion2Option3;

    @BindView(R.id.layout_question_3_option_1)
    LinearLayout layoutQuestion3Option1;
    @BindView(R.id.layout_question_3_option_2)
    LinearLayout layoutQuestion3Option2;
    @BindView(R.id.layout_question_3_option_3)
    LinearLayout layoutQuestion3Option3;

    @BindView(R.id.layout_question_4_option_1)
    LinearLayout layoutQuestion4Option1;
    @BindView(R.id.layout_question_4_option_2)
    LinearLayout layoutQuestion4Option2;
    @BindView(R.id.layout_question_4_option_3)
    LinearLayout layoutQuestion4Option3;

    @BindView(R.id.layout_question_5_option_1)
    LinearLayout layoutQuestion5Option1;
    @BindView(R.id.layout_question_5_option_2)
    LinearLayout layoutQuestion5Option2;
    @BindView(R.id.layout_question_5_option_3)
    LinearLayout layoutQuestion5Option3;

    @BindView(R.id.layout_question_7_option_1)
    LinearLayout layoutQuestion7Option1;
    @BindView(R.id.layout_question_7_option_2)
    LinearLayout layoutQuestion7Option2;
    @BindView(R.id.layout_question_7_option_3)
    LinearLayout layoutQuestion7Option3;


    /**
     * Icons inside the option rows; showSelection swaps each one between its plain and "_selected"
     * drawable.
     */
    @BindView(R.id.img_question_2_option_1)
    ImageView imgQuestion2Option1;
    @BindView(R.id.img_question_2_option_2)
    ImageView imgQuestion2Option2;
    @BindView(R.id.img_question_2_option_3)
    ImageView imgQuestion2Option3;

    @BindView(R.id.img_question_3_option_1)
    ImageView imgQuestion3Option1;
    @BindView(R.id.img_question_3_option_2)
    ImageView imgQuestion3Option2;
    @BindView(R.id.img_question_3_option_3)
    ImageView imgQuestion3Option3;

    @BindView(R.id.img_question_4_option_1)
    ImageView imgQuestion4Option1;
    @BindView(R.id.img_question_4_option_2)
    ImageView imgQuestion4Option2;
    @BindView(R.id.img_question_4_option_3)
    ImageView imgQuestion4Option3;

    @BindView(R.id.img_question_5_option_1)
    ImageView imgQuestion5Option1;
    @BindView(R.id.img_question_5_option_2)
    ImageView imgQuestion5Option2;
    @BindView(R.id.img_question_5_option_3)
    ImageView imgQuestion5Option3;

    @BindView(R.id.img_question_7_option_1)
    ImageView imgQuestion7Option1;
    @BindView(R.id.img_question_7_option_2)
    ImageView imgQuestion7Option2;
    @BindView(R.id.img_question_7_option_3)
    ImageView imgQuestion7Option3;

    /**
     * Invest-plan button; it is shown after question 5 or 7 is answered and hidden whenever a
     * question card is reopened or the amount answer is accepted.
     */
    @BindView(R.id.btn_invest_plan)
    Button btnInvestPlan;

    /**
     * Texts inside the answered chips; addQACard formats them by identity, with an age prefix for
     * chip 1 and a rupee prefix for chip 6.
     */
    @BindView(R.id.txt_question_answered_1)
    TextView txtQuestionAnswered1;
    @BindView(R.id.txt_question_answered_2)
    TextView txtQuestionAnswered2;
    @BindView(R.id.txt_question_answered_3)
    TextView txtQuestionAnswered3;
    @BindView(R.id.txt_question_answered_4)
    TextView txtQuestionAnswered4;
    @BindView(R.id.txt_question_answered_5)
    TextView txtQuestionAnswered5;

    @BindView(R.id.txt_question_answered_6)
    TextView txtQuestionAnswered6;

    @BindView(R.id.txt_question_answered_7)
    TextView txtQuestionAnswered7;

    /**
     * Error line for the amount; cleared on a valid amount only in the branch that checks the
     * profile's minimum.
     */
    @BindView(R.id.txt_invest_amt)
    TextView txtInvestAmount;

    /**
     * Error line for the age, set to one of three messages by validateAge and cleared on a valid
     * age.
     */
    @BindView(R.id.txt_validate_age)
    TextView txtValidateAge;

    /**
     * Hidden until the first answered chip is shown by addQACard or setCardValues.
     */
    @BindView(R.id.horizontal_scroll_answers)
    HorizontalScrollView horizontalScrollView;


    /**
     * Animated loader shown while a profiling request is in flight and hidden by each response or
     * error handler.
     */
    @BindView(R.id.img_custom_loader)
    ImageView imgCustomLoader;


    /**
     * Chosen age; 0 means no validated age yet, which makes addArqProfileQuestionObject read
     * edtAge instead.
     */
    private int myAge;
    /**
     * Answer codes 1 to 3 for the experience question, 0 while unanswered; the same 0/1/2/3 scheme
     * holds for investYears, myPriority and iWould.
     */
    private int experience;
    /**
     * Horizon code: 1 is up to 2 years, 2 is 2 to 5 years, 3 is more than 5 years.
     */
    private int investYears;
    /**
     * Priority code: 1 preserving capital, 2 moderate risk, 3 maximizing returns.
     */
    private int myPriority;
    /**
     * Market-reaction code: 1 sell all or part, 2 hold on, 3 buy more.
     */
    private int iWould;
    /**
     * Amount with spaces and commas removed but any decimal part kept, as set by validateAmount or
     * restored by setCardValues.
     */
    private String investmentAmount;
    /**
     * Stock-preference code from question 7: 1 stock, 2 mutual fund, 3 both; startNetworkCall
     * skips the option-7 request when it is 2.
     */
    private int myStock;
    /**
     * Asset type sent with the option-7 request: "EQ", "MF" or "EQ_MF", matching myStock 1, 2 or
     * 3.
     */
    private String myStockPref;

    /**
     * Single answer holder that every addArqProfileQuestionObject call overwrites with the current
     * field values.
     */
    private ArqProfileQuestion arqProfileQuestion = new ArqProfileQuestion();
    /**
     * Fallback category for the option-7 request; onClick resets it to "0" when the amount chip is
     * tapped.
     */
    private String category = "0";
    /**
     * Evaluated once at construction from the freshly created arqProfileQuestion, giving its
     * category or an empty string; setCardValues can replace it with a stored category.
     */
    private String myCategory = (arqProfileQuestion.getCategory() != null && arqProfileQuestion.getCategory().trim().length() > 0) ? arqProfileQuestion.getCategory() : "";

    private static final String TAG = ArqQuestionsFragmentV3.class.getSimpleName();

    /**
     * Copies every answer field into arqProfileQuestion; it is called after each answer, so the
     * object always reflects the latest choices, including ones still 0.
     */
    private void addArqProfileQuestionObject() {

        // Until validateAge stores myAge, the age comes straight from the text box, for example
        // "42" gives 42.
        if (myAge == 0) {
            int age = ObjectUtils.getIntFromString(edtAge.getText().toString());
            arqProfileQuestion.setMyAge(age);
        } else {
            arqProfileQuestion.setMyAge(myAge);
        }

        arqProfileQuestion.setExperience(experience);
        arqProfileQuestion.setInvestmentAmount(investmentAmount);
        arqProfileQuestion.setInvestYears(investYears);
        arqProfileQuestion.setiWould(iWould);
        arqProfileQuestion.setMyPriority(myPriority);
        // The int code myStock is stored here, not the myStockPref string.
        arqProfileQuestion.setMyStockPref(myStock);
        arqProfileQuestion.setCategory(myCategory);
    }

    /**
     * Records an answer: shows the chip with formatted text, then either advances to the next
     * question card, reveals the invest button, or, for the amount, starts the profile request.
     */
    private void addQACard(CardView cardQA, TextView txtQA, String textQA) {

        // A null or blank answer text leaves every view unchanged, so nothing advances.
        if (textQA != null && textQA.trim().length() > 0) {

            horizontalScrollView.setVisibility(View.VISIBLE);
            cardQA.setVisibility(View.VISIBLE);
            txtQA.setVisibility(View.VISIBLE);


            // Chip text is picked by which TextView was passed: age gets the age label, for
            // example "Age : 30"; amount gets the rupee symbol; others are shown as given.
            if (textQA != null && txtQA == txtQuestionAnswered1) {

                txtQA.setText(getString(R.string.age_text) + " : " + textQA);

            } else if (txtQA == txtQuestionAnswered6) {

                txtQA.setText(getResources().getString(R.string.Rs_symbol) + " " + textQA);

            } else {

                txtQA.setText(textQA);

            }


            // Chips 1 to 4 close their own question and open the next one; chip 7 matches no
            // branch here, so its caller shows the invest button itself.
            if (cardQA == cardQuestionAnswered1) {

                cardQuestion1.setVisibility(View.GONE);
                cardQuestion2.setVisibility(View.VISIBLE);

            } else if (cardQA == cardQuestionAnswered2) {

                cardQuestion2.setVisibility(View.GONE);
                cardQuestion3.setVisibility(View.VISIBLE);

            } else if (cardQA == cardQuestionAnswered3) {

                cardQuestion3.setVisibility(View.GONE);
                cardQuestion4.setVisibility(View.VISIBLE);

            } else if (cardQA == cardQuestionAnswered4) {

                cardQuestion4.setVisibility(View.GONE);
                cardQuestion5.setVisibility(View.VISIBLE);

            } else if (cardQA == cardQuestionAnswered5) {

                // After question 5 the flow does not open the amount card; the user goes on
                // through the invest-plan button.
                btnInvestPlan.setVisibility(View.VISIBLE);
            }else if (cardQA == cardQuestionAnswered6) {

                // Accepting the amount hides the invest button and goes straight to
                // validateProfileData, which sends the request.
                btnInvestPlan.setVisibility(View.GONE);
                validateProfileData();

            }
        }

    }

    /**
     * Returns the profile to the calling activity with RESULT_OK and finishes it; nothing happens
     * if the fragment is detached.
     */
    private void closeThisActivityActivity(ArqProfileInfo mArqProfileInfo) {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            // Only flows started from the goal questionnaire turn reprofiling on before returning.
            if (isFromGoalQuestionnaire) {
                AppPreferences.setIsReprofilingEnable(AppContext.getInstance(), true);
            }
            Intent returnIntent = new Intent();
            // The caller reads the profile back under this key; it may be null when the server
            // returned no data.
            returnIntent.putExtra("arq_object_from_server", mArqProfileInfo);
            getActivity().setResult(getActivity().RESULT_OK, returnIntent);
            getActivity().finish();

        }
    }

    /**
     * Sends the encoded answers for profiling; guests take the ConnectionFactory path, which
     * reports through onResponse and onError, and logged-in users take a Volley POST handled in
     * the lambdas below.
     */
    private void getArqDetailsTask(String question, String investmentAmount, String isOption, String assetType, String category) {

        // The guest call gets the same arguments, but it only reads the question string.
        if (TradeLoginManager.isGuestUser()) {
            makeGuestRiskProfilePAICall(question, investmentAmount, isOption, assetType, category);
        } else {

            ArqProfilingRequest profilingRequest = new ArqProfilingRequest();
            profilingRequest.setServiceVersion(1);
            profilingRequest.setArqAnswers(question);
            profilingRequest.setInvestment(investmentAmount);

            // Option "6" maps to request option 2 and "7" to option 3, each with the category; any
            // other value leaves option and category unset.
            if (isOption != null && isOption.trim().length() > 0) {

                if (isOption.equalsIgnoreCase("6")) {

                    profilingRequest.setOption(2);
                    profilingRequest.setCategory(category);

                } else if (isOption.equalsIgnoreCase("7")) {

                    profilingRequest.setOption(3);
                    profilingRequest.setCategory(category);

                }

            }

            // A blank asset type defaults to mutual funds.
            if (assetType != null && assetType.trim().length() > 0) {

                profilingRequest.setInvestmentType(assetType);

            } else {

                profilingRequest.setInvestmentType("MF");

            }


            // The client ID comes from the stored login credentials and is left unset when none
            // exist.
            if (null != getHelper()) {
                LoginCredentials loginCredentials = getHelper().getLoginCredentials();
                if (loginCredentials != null) {
                    profilingRequest.setClientid(loginCredentials.getClientID());
                }
            }

            // This is the body that is actually posted; apart from the client ID and answers,
            // every field is a fixed value, so assetType "MF" and option "2" are sent whatever
            // branch was taken above.
            ExperienceArqRequest experienceArqRequest = new ExperienceArqRequest();

            experienceArqRequest.setClientID(String.valueOf(profilingRequest.getClientid()));
            experienceArqRequest.setAppType("M");
            experienceArqRequest.setSectionType("M");
            experienceArqRequest.setSubcategoryType("1");
            experienceArqRequest.setAssetType("MF");
            experienceArqRequest.setOption("2");
            experienceArqRequest.setQalist(question);


            // Shows the animated loader; Glide plays the raw animation resource into the
            // ImageView.
            imgCustomLoader.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.raw.custom_arq_loader).into(imgCustomLoader);

            String url = "https://wealthapi.investco.example/Wealth/AEWealth.svc/experiencearq";

            // The request object is posted as JSON; the success lambda hides the loader and
            // progress, then hands the raw text to parseExperienceArqResponse.
            CustomVolleyPostRequestWithTextPlain customVolleyRequest = new CustomVolleyPostRequestWithTextPlain
                    (Request.Method.POST, url,
                            ApplicationUtils.toJson(experienceArqRequest),
                            response -> {

                                imgCustomLoader.setVisibility(View.GONE);
                                ApplicationUtils.log(TAG, "response : " + response);
                                hideProgress();
                                parseExperienceArqResponse(response);

                            }, error -> {
                        // On failure the error is only logged and the loader hidden; no message
                        // reaches the user.
                        ApplicationUtils.log(TAG, "error : " + error.getLocalizedMessage());
                        imgCustomLoader.setVisibility(View.GONE);
                    });

            // Request setup: 30000 ms timeout with Volley's default retry count and backoff
            // multiplier; the returned AppContext owns the request queue.
            AppContext appContext = AppUiHelper.configurePostRequest(customVolleyRequest, false, 30000,
                    com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            // Requests are tagged with the URL, so cancelling by that tag first drops any earlier
            // profiling request still queued before the new one is added.
            appContext.cancelPendingRequests(url);
            appContext.addToRequestQueue(customVolleyRequest, url);
        }

    }

    /**
     * Hides all seven question cards; onClick calls it before showCard so only the reopened
     * question stays visible.
     */
    private void hideCards() {
        cardQuestion1.setVisibility(View.GONE);
        cardQuestion2.setVisibility(View.GONE);
        cardQuestion3.setVisibility(View.GONE);
        cardQuestion4.setVisibility(View.GONE);
        cardQuestion5.setVisibility(View.GONE);
        cardQuestion6.setVisibility(View.GONE);
        cardQuestion7.setVisibility(View.GONE);
    }

    /**
     * Wires up views after ButterKnife binding: shows the first question, registers this fragment
     * as click listener for every option, chip and button, links the age slider to the text box,
     * and prefills age.
     */
    private void initializeResources() {

        cardQuestion1.setVisibility(View.VISIBLE);

        layoutQuestion2Option1.setOnClickListener(this);
        layoutQuestion2Option2.setOnClickListener(this);
        layoutQuestion2Option3.setOnClickListener(this);

        layoutQuestion3Option1.setOnClickListener(this);
        layoutQuestion3Option2.setOnClickListener(this);
        layoutQuestion3Option3.setOnClickListener(this);

        layoutQuestion4Option1.setOnClickListener(this);
        layoutQuestion4Option2.setOnClickListener(this);
        layoutQuestion4Option3.setOnClickListener(this);

        layoutQuestion5Option1.setOnClickListener(this);
        layoutQuestion5Option2.setOnClickListener(this);
        layoutQuestion5Option3.setOnClickListener(this);

        layoutQuestion7Option1.setOnClickListener(this);
        layoutQuestion7Option2.setOnClickListener(this);
        layoutQuestion7Option3.setOnClickListener(this);

        cardQuestionAnswered1.setOnClickListener(this);
        cardQuestionAnswered2.setOnClickListener(this);
        cardQuestionAnswered3.setOnClickListener(this);
        cardQuestionAnswered4.setOnClickListener(this);
        cardQuestionAnswered5.setOnClickListener(this);
        cardQuestionAnswered6.setOnClickListener(this);
        cardQuestionAnswered7.setOnClickListener(this);

        btnProceedAge.setOnClickListener(this);
        btnProceedAmount.setOnClickListener(this);

        btnInvestPlan.setOnClickListener(this);


        // Only progress changes matter; the start and stop tracking callbacks are left empty.
        seekBarAge.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Maps slider progress to age with an offset of 18, for example progress 12 writes
                // "30".
                edtAge.setText("" + (progress + 18));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Only the last setInputType call takes effect. InputType.TYPE_CLASS_NUMBER gives a
        // numeric keypad.
        edtAge.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        edtAge.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtAge.setInputType(InputType.TYPE_CLASS_NUMBER);

        edtAmount.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        edtAmount.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtAmount.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Runs last so a date-of-birth age is written over whatever the setup above put in the
        // box.
        setAge();
    }

    /**
     * Guest profiling request: the answer string and fixed section, option, asset and subcategory
     * values go into the shared goal-planning JSON envelope, and the reply comes back through
     * onResponse or onError with code 99006.
     */
    private void makeGuestRiskProfilePAICall(String question, String option, String option1, String option2, String option3) {
        imgCustomLoader.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.raw.custom_arq_loader)
                .into(new DrawableImageViewTarget(imgCustomLoader));

        JSONObject data = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            // Party code and login ID identify the guest inside the envelope that
            // getGoalFPJsonRequest builds.
            data.put("angelID", TradeLoginManager.getPartyCode());
            data.put("emailId", TradeLoginManager.getLoginId());

            // The envelope returned here replaces the empty jsonObject and receives the remaining
            // fields.
            jsonObject = ApplicationUtils.getGoalFPJsonRequest(data);
            jsonObject.put("qalist", question);
            jsonObject.put("rpFor", "");
            jsonObject.put("sectionType", "M");
            jsonObject.put("option", "2");
            jsonObject.put("assetType", "MF");
            jsonObject.put("subcategoryType", "1");
            // The response is deserialized as ExperienceArqResponse and delivered to this fragment
            // as listener, under the named service.
            ConnectionFactory<ExperienceArqResponse> experienceArqResponseConnectionFactory = new ConnectionFactory<>(this,
                    ExperienceArqResponse.class,
                    "guest_riskprofile_v2",
                    getActivity());
            experienceArqResponseConnectionFactory.setPostParams(jsonObject.toString());
            // 99006 is the request code that onResponse and onError switch on, so it must match
            // those cases.
            experienceArqResponseConnectionFactory.createConnection(99006);
        } catch (Exception e) {
            // Any exception while building the JSON or starting the connection is only logged, and
            // no request is sent.
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Handles the logged-in POST reply: valid JSON is deserialized and, when non-null, its data is
     * stored and the activity closed; empty or non-JSON text shows a no-response toast.
     */
    private void parseExperienceArqResponse(String response) {
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
            ExperienceArqResponse experienceArqResponse = DeserializeUtils.deserializeExperienceArqResponse(response);
            if (ObjectUtils.isNotNull(experienceArqResponse)) {
                // "6" is passed as the option tag on this path, as in onResponse.
                setArqProfileActivityDataAndClose(experienceArqResponse.getData(), "6");
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
        }
    }

    /**
     * Sends an analytics event; "ageProceed" (any case) gives the proceed event, and every other
     * value gives the build-plan event.
     */
    private void sendAppFlyerEvent(String value) {
        if (value.equalsIgnoreCase("ageProceed")) {
            AppFlyerManager.createAppFlyerEvent("ARQ DB - Proceed");
        } else {
            AppFlyerManager.createAppFlyerEvent("ARQ DB \u2013 Build my investment plan");
        }
    }

    /**
     * Fills the age box from the login date of birth when one exists and yields a non-blank age,
     * otherwise leaves the box as it is.
     */
    private void setAge() {

        // Each step of the chain is checked so a missing helper, missing credentials or a blank
        // date of birth simply skips the prefill.
        if (getHelper() != null && getHelper().getLoginCredentials() != null && getHelper().getLoginCredentials().getDob() != null && getHelper().getLoginCredentials().getDob().trim().length() > 0) {

            String age = ApplicationUtils.getCurrentAge(getHelper().getLoginCredentials().getDob(), "");

            if (age != null && age.trim().length() > 0) {

                edtAge.setText(age);

            }
        }
    }

    /**
     * Restores a saved ArqProfileQuestion into the screen: for each answer above 0 it shows that
     * chip with its label and sets the matching field, leaving 0 or empty answers untouched.
     */
    private void setCardValues(ArqProfileQuestion arqProfileQuestion) {

        if (arqProfileQuestion != null) {

            // An age of 0 means unanswered and is skipped; a negative age matches neither branch.
            if (arqProfileQuestion.getMyAge() == 0) {

                // Nothing

            } else if (arqProfileQuestion.getMyAge() > 0) {

                edtAge.setText(String.valueOf(arqProfileQuestion.getMyAge()));

                cardQuestionAnswered1.setVisibility(View.VISIBLE);
                horizontalScrollView.setVisibility(View.VISIBLE);

                String age = "";
                // With a helper, the chip shows the age recomputed from the date of birth, not the
                // stored age, and stays unset if no date of birth is available.
                if (getHelper() != null) {

                    if (getHelper().getLoginCredentials() != null && getHelper().getLoginCredentials().getDob() != null && getHelper().getLoginCredentials().getDob().trim().length() > 0) {

                        age = ApplicationUtils.getCurrentAge(getHelper().getLoginCredentials().getDob(), "");

                        if (age != null && age.trim().length() > 0) {

                            txtQuestionAnswered1.setText(getString(R.string.age_text) + " : " + age);

                        }

                    }

                } else {

                    txtQuestionAnswered1.setText(getString(R.string.age_text) + " : " + String.valueOf(arqProfileQuestion.getMyAge()));
                }

                // myAge is taken from that recomputed string, not from getMyAge, so the two can
                // differ.
                myAge = ObjectUtils.getIntFromString(age);

                // Reverses the slider offset and clamps at 0, for example age 40 gives progress 22
                // and age 15 gives 0.
                seekBarAge.setProgress(myAge - 18 > 0 ? myAge - 18 : 0);

            }

            if (arqProfileQuestion.getInvestYears() == 0) {

                // Nothing
            } else if (arqProfileQuestion.getInvestYears() > 0) {


                cardQuestionAnswered2.setVisibility(View.VISIBLE);

                // Codes outside 1 to 3 still show the chip but leave its text and investYears
                // unchanged; the experience, priority and market blocks below follow the same
                // rule.
                if (arqProfileQuestion.getInvestYears() == 1) {

                    txtQuestionAnswered2.setText("Upto 2 years");
                    investYears = arqProfileQuestion.getInvestYears();

                } else if (arqProfileQuestion.getInvestYears() == 2) {

                    txtQuestionAnswered2.setText("2-5 years");
                    investYears = arqProfileQuestion.getInvestYears();


                } else if (arqProfileQuestion.getInvestYears() == 3) {

                    txtQuestionAnswered2.setText("More than 5 years");
                    investYears = arqProfileQuestion.getInvestYears();

                }

            }

            if (arqProfileQuestion.getExperience() == 0) {

                //Nothing

            } else if (arqProfileQuestion.getExperience() > 0) {


                cardQuestionAnswered3.setVisibility(View.VISIBLE);

                if (arqProfileQuestion.getExperience() == 1) {

                    txtQuestionAnswered3.setText("First time");
                    experience = arqProfileQuestion.getExperience();

                } else if (arqProfileQuestion.getExperience() == 2) {

                    txtQuestionAnswered3.setText("Deposits");
                    experience = arqProfileQuestion.getExperience();


                } else if (arqProfileQuestion.getExperience() == 3) {

                    txtQuestionAnswered3.setText("Equities, Deposits");
                    experience = arqProfileQuestion.getExperience();

                }


            }

            if (arqProfileQuestion.getMyPriority() == 0) {

                //Nothing

            } else if (arqProfileQuestion.getMyPriority() > 0) {


                cardQuestionAnswered4.setVisibility(View.VISIBLE);

                if (arqProfileQuestion.getMyPriority() == 1) {

                    txtQuestionAnswered4.setText("Preserving Capital");
                    myPriority = arqProfileQuestion.getMyPriority();


                } else if (arqProfileQuestion.getMyPriority() == 2) {

                    txtQuestionAnswered4.setText("Appreciation With Moderate Risk");
                    myPriority = arqProfileQuestion.getMyPriority();



                } else if (arqProfileQuestion.getMyPriority() == 3) {

                    txtQuestionAnswered4.setText("Maximizing Returns");
                    myPriority = arqProfileQuestion.getMyPriority();


                }


            }


            if (arqProfileQuestion.getiWould() == 0) {

                // Nothing

            } else if (arqProfileQuestion.getiWould() > 0) {


                cardQuestionAnswered5.setVisibility(View.VISIBLE);


                if (arqProfileQuestion.getiWould() == 1) {

                    txtQuestionAnswered5.setText("Sell all or part");
                    iWould = arqProfileQuestion.getiWould();

                } else if (arqProfileQuestion.getiWould() == 2) {

                    txtQuestionAnswered5.setText("Hold on");
                    iWould = arqProfileQuestion.getiWould();


                } else if (arqProfileQuestion.getiWould() == 3) {

                    txtQuestionAnswered5.setText("Buy more");
                    iWould = arqProfileQuestion.getiWould();


                }


            }


            // A null or blank stored amount skips the amount chip.
            if (arqProfileQuestion.getInvestmentAmount() == null || arqProfileQuestion.getInvestmentAmount().trim().length() <= 0) {
                // Nothing

            } else {

                cardQuestionAnswered6.setVisibility(View.VISIBLE);

                txtQuestionAnswered6.setText(arqProfileQuestion.getInvestmentAmount());

                // The amount is parsed as a float and shown in Indian grouping without decimals,
                // both in the box and, with the rupee symbol, on the chip.
                float amount = ObjectUtils.getFloatFromString(arqProfileQuestion.getInvestmentAmount());

                edtAmount.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(amount));

                txtQuestionAnswered6.setText(getResources().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(amount));
                this.investmentAmount = arqProfileQuestion.getInvestmentAmount();
                // The slider gets the raw stored string parsed as an int.
                seekAmount.setProgress(ObjectUtils.getIntFromString(investmentAmount));
            }

            // Only a non-blank stored category replaces myCategory.
            if (arqProfileQuestion.getCategory() != null && arqProfileQuestion.getCategory().trim().length() > 0) {

                myCategory = arqProfileQuestion.getCategory();
            }


        }
    }

    /**
     * Assumes the host is an ArqProfileQuestionsActivity, since the activity is cast to it to set
     * the header.
     */
    private void setTitle() {
        ((ArqProfileQuestionsActivity) getActivity()).setActivityTitle(getString(R.string.header_profile_questions));
    }

    /**
     * Reopening any question hides the invest button so it only returns once the flow reaches it
     * again.
     */
    private void showCard(CardView cardView) {

        btnInvestPlan.setVisibility(View.GONE);
        cardView.setVisibility(View.VISIBLE);

    }

    /**
     * Highlights the chosen option row (flag 1 to 3) with grey_300, resets the other two to the
     * background colour, then swaps in the selected icon for that question's set; ques picks the
     * set (2, 3, 4, 5 or 7), and other flag or ques values leave those views unchanged.
     */
    private void showSelection(LinearLayout layoutOpt1, LinearLayout layoutOpt2, LinearLayout layoutOpt3, int flag, ImageView image1, ImageView image2, ImageView image3, int ques) {

        // Only one row is highlighted at a time, because each branch sets all three rows.
        if (flag == 1) {

            layoutOpt1.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_300));
            layoutOpt2.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.colorBackground));
            layoutOpt3.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.colorBackground));

        } else if (flag == 2) {

            layoutOpt1.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.colorBackground));
            layoutOpt2.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_300));
            layoutOpt3.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.colorBackground));

        } else if (flag == 3) {

            layoutOpt1.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.colorBackground));
            layoutOpt2.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.colorBackground));
            layoutOpt3.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_300));

        }


        // Each question branch sets all three icons, so a previous selection's "_selected" icon is
        // always replaced.
        if (ques == 2) {

            // Investment horizon

            if (flag == 1) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_upto_2_years_selected));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_2_5_years));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_more_than_5));

            } else if (flag == 2) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_upto_2_years));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_2_5_years_selected));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_more_than_5));

            } else if (flag == 3) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_upto_2_years));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_2_5_years));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_more_than_5_selected));

            }

        } else if (ques == 3) {
            // Experience

            if (flag == 1) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_first_time_selected));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_deposit_bonds));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_eq_dep_bond));

            } else if (flag == 2) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_first_time));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_deposit_bonds_selected));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_eq_dep_bond));

            } else if (flag == 3) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_first_time));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_deposit_bonds));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_eq_dep_bond_selected));

            }

        } else if (ques == 4) {

            // Priority Rate

            if (flag == 1) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_preserving_capital_selected));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_moderate_risk));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_max_returns));

            } else if (flag == 2) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_preserving_capital));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_moderate_risk_selected));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_max_returns));

            } else if (flag == 3) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_preserving_capital));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_moderate_risk));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_max_returns_selected));

            }

        } else if (ques == 5) {

            //Market Scenario

            if (flag == 1) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_sell_all_selected));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_hold_on));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_buy_more));

            } else if (flag == 2) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_sell_all));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_hold_on_selected));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_buy_more));

            } else if (flag == 3) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_sell_all));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_hold_on));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_buy_more_selected));

            }


        } else if (ques == 7) {

            // Stock Preference
            if (flag == 1) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_stock_selected));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_mutual_fund));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_both));

            } else if (flag == 2) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_stock));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_mutual_fund_selected));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_both));

            } else if (flag == 3) {

                image1.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_stock));
                image2.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_mutual_fund));
                image3.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.techved_both_selected));

            }

        }

    }

    /**
     * Chooses which profiling request to send: "6" sends the mutual-fund request with category
     * "0", and "7" sends one with the stock preference unless the preference is mutual fund only.
     */
    private void startNetworkCall(String question, String asset) {

        // A null question with "6" falls through to the "7" test, which fails, so nothing is sent.
        if (question != null && asset.equalsIgnoreCase("6")) {
            getArqDetailsTask(question, investmentAmount, "6", "MF", "0");

        } else if (asset.equalsIgnoreCase("7") && myStock != 2) {

            // A non-blank restored category takes precedence over the local default.
            if (myCategory != null && myCategory.trim().length() > 0) {
                getArqDetailsTask(question, investmentAmount, "7", myStockPref, myCategory);
            } else {
                getArqDetailsTask(question, investmentAmount, "7", myStockPref, category);
            }


        }

    }

    /**
     * Accepts ages 18 to 100 inclusive; a valid age records chip 1, advances to question 2 and
     * updates the answer object, otherwise an error message is shown.
     */
    private void validateAge() {

        String age = edtAge.getText().toString();

        if (age != null && age.trim().length() > 0) {

            myAge = ObjectUtils.getIntFromString(age);

            // For example 17 shows the under-eighteen message, 101 shows the over-hundred message,
            // and 18 or 100 pass.
            if (myAge >= 18) {

                if (myAge <= 100) {

                    addQACard(cardQuestionAnswered1, txtQuestionAnswered1, age);
                    addArqProfileQuestionObject();
                    txtValidateAge.setText("");

                } else {

                    txtValidateAge.setText(getString(R.string.age_more_than_hundred_years_is_not_allowed_message));

                }

            } else {

                txtValidateAge.setText(getString(R.string.age_below_eighteen_years_is_not_allowed_message));
            }

        } else {

            txtValidateAge.setText(getString(R.string.error_age));
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_age));
        }
    }

    /**
     * Parses the typed amount, drops any decimal part and checks it against the minimum; a valid
     * amount is stored, shown on chip 6 and, through addQACard, triggers the profile request.
     */
    private void validateAmount() {

        String amount = edtAmount.getText().toString();
        String amountFormatTxt = "";

        if (amount != null) {

            try {

                if (amount.trim().length() > 0) {

                    // Spaces and grouping commas are removed first, for example "1,50,000.75"
                    // becomes "150000.75".
                    amountFormatTxt = amount.replaceAll("\\s", "");
                    amountFormatTxt = amountFormatTxt.replaceAll(",", "");


                }
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }

        int buyValue = 0;

        // For text with a decimal point, only the digits before the last point are parsed, so
        // "150000.75" gives buyValue 150000.
        if (amountFormatTxt != null && amountFormatTxt.trim().length() > 0 && amountFormatTxt.contains(".")) {

            buyValue = ObjectUtils.getIntFromString(amountFormatTxt.substring(0, amountFormatTxt.trim().lastIndexOf(".")));

        } else if (amountFormatTxt != null && amountFormatTxt.trim().length() > 0) {

            buyValue = ObjectUtils.getIntFromString(amountFormatTxt);
        }


        // Empty input shows the enter-amount message; with no helper, non-empty input does
        // nothing.
        if (amount != null && amount.trim().length() > 0) {


            if (getHelper() != null) {

                // The minimum comes from the stored profile's Acm_Amount when present, otherwise
                // the fixed 100000 below applies.
                if (getHelper().getArqProfileInfo() != null && getHelper().getArqProfileInfo().getAcm_Amount() != null && getHelper().getArqProfileInfo().getAcm_Amount().trim().length() > 0) {

                    // The check is inclusive, so an amount equal to the minimum is accepted;
                    // investmentAmount keeps any decimal part while the chip shows only the whole
                    // part.
                    if (buyValue >= ObjectUtils.getIntFromString(getHelper().getArqProfileInfo().getAcm_Amount().trim())) {

                        // Amount is valid

                        investmentAmount = amountFormatTxt;
                        // Valid amount, show the answer card and update the profile question
                        addQACard(cardQuestionAnswered6, txtQuestionAnswered6, String.valueOf(buyValue));
                        addArqProfileQuestionObject();
                        txtInvestAmount.setText("");


                    } else {

                        // Amount is not valid, show error message.

                        txtInvestAmount.setText(getString(R.string.minimum_investment_amount_is_camel_case_text) + " " + getResources().getString(R.string.Rs_symbol) + getHelper().getArqProfileInfo().getAcm_Amount().trim());
                    }

                } else {

                    // Default minimum of 100000 when the stored profile gives none.
                    if (buyValue >= 100000) {

                        // Amount is valid

                        investmentAmount = amountFormatTxt;
                        // Valid amount, show the answer card and update the profile question
                        addQACard(cardQuestionAnswered6, txtQuestionAnswered6, String.valueOf(buyValue));
                        addArqProfileQuestionObject();

                    } else {

                        // Builds the error as the minimum-amount label plus the rupee symbol,
                        // followed by the Indian-formatted figure.
                        AppUiHelper.appendAndSetText(
                                new StringBuilder().append(getString(R.string.minimum_investment_amount_is_camel_case_text)).append(" ").
                                        append(getResources().getString(R.string.Rs_symbol)), " 1,00,000", txtInvestAmount);
                    }
                }



            }
        } else {

            // Reached only when the trimmed input is empty.
            txtInvestAmount.setText(getString(R.string.please_enter_investment_limitamount_message));
        }
    }

    /**
     * Needs a network connection; it refreshes the answer object, encodes the answers and starts
     * the option-6 request, or shows a no-network toast.
     */
    private void validateProfileData() {

        if (NetworkUtils.isConnected(AppContext.getInstance())) {

            addArqProfileQuestionObject();
            // Argument order matters: the second slot is written as question 2 and receives
            // investYears, the third as question 3 and receives experience.
            String myList = parseArqProfileAnswers(myAge, investYears, experience, myPriority, iWould);

            // This path always uses option "6", so the stock-preference request in
            // startNetworkCall is never chosen from here.
            startNetworkCall(myList, "6");
        } else {

            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.no_network_error));
        }

    }

    /**
     * Returns the shared ApplicationHelper instance, which holds login credentials and the current
     * profile.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Single click handler for every registered view, dispatched by view ID.
     */
    @Override
    public void onClick(View v) {

        // The keypad is hidden first so it never covers the card that the click opens.
        ApplicationUtils.hideKeypad(AppContext.getInstance(), v);
        switch (v.getId()) {

            case R.id.card_question_answered_1:

                hideCards();
                showCard(cardQuestion1);

                break;
            case R.id.card_question_answered_2:

                hideCards();
                showCard(cardQuestion2);
                break;

            case R.id.card_question_answered_3:

                hideCards();
                showCard(cardQuestion3);
                break;
            case R.id.card_question_answered_4:

                hideCards();
                showCard(cardQuestion4);
                break;
            case R.id.card_question_answered_5:

                hideCards();
                showCard(cardQuestion5);
                break;
            case R.id.card_question_answered_6:

                hideCards();
                showCard(cardQuestion6);

                // Reopening the amount question also resets the fallback category to "0".
                category = "0";
                break;

            case R.id.card_question_answered_7:

                hideCards();
                showCard(cardQuestion7);
                break;

            case R.id.btn_proceed_age:
                validateAge();

                break;
            case R.id.btn_proceed_amount:
                validateAmount();

                break;
            case R.id.btn_invest_plan:
                // Refreshes the answer object before validating, so the request is built from the
                // latest field values.
                addArqProfileQuestionObject();
                validateProfileData();
                break;

            // Each option case follows the same order: record the chip (which may advance the
            // flow), set the answer code, highlight the row and icon, then copy the answers into
            // the object.
            case R.id.layout_question_2_option_1:

                addQACard(cardQuestionAnswered2, txtQuestionAnswered2, "Upto 2 years");
                investYears = 1;
                showSelection(layoutQuestion2Option1, layoutQuestion2Option2, layoutQuestion2Option3, 1, imgQuestion2Option1, imgQuestion2Option2, imgQuestion2Option3, 2);
                addArqProfileQuestionObject();
                break;
            case R.id.layout_question_2_option_2:

                addQACard(cardQuestionAnswered2, txtQuestionAnswered2, "2-5 years");
                investYears = 2;
                showSelection(layoutQuestion2Option1, layoutQuestion2Option2, layoutQuestion2Option3, 2, imgQuestion2Option1, imgQuestion2Option2, imgQuestion2Option3, 2);
                addArqProfileQuestionObject();
                break;
            case R.id.layout_question_2_option_3:

                addQACard(cardQuestionAnswered2, txtQuestionAnswered2, "More than 5 years");
                investYears = 3;
                showSelection(layoutQuestion2Option1, layoutQuestion2Option2, layoutQuestion2Option3, 3, imgQuestion2Option1, imgQuestion2Option2, imgQuestion2Option3, 2);
                addArqProfileQuestionObject();
                break;

            case R.id.layout_question_3_option_1:

                addQACard(cardQuestionAnswered3, txtQuestionAnswered3, "First time");
                experience = 1;
                showSelection(layoutQuestion3Option1, layoutQuestion3Option2, layoutQuestion3Option3, 1, imgQuestion3Option1, imgQuestion3Option2, imgQuestion3Option3, 3);
                addArqProfileQuestionObject();
                break;
            case R.id.layout_question_3_option_2:

                addQACard(cardQuestionAnswered3, txtQuestionAnswered3, "Deposits");
                experience = 2;
                showSelection(layoutQuestion3Option1, layoutQuestion3Option2, layoutQuestion3Option3, 2, imgQuestion3Option1, imgQuestion3Option2, imgQuestion3Option3, 3);
                addArqProfileQuestionObject();
                break;
            case R.id.layout_question_3_option_3:

                addQACard(cardQuestionAnswered3, txtQuestionAnswered3, "Equities, Deposits");
                experience = 3;
                showSelection(layoutQuestion3Option1, layoutQuestion3Option2, layoutQuestion3Option3, 3, imgQuestion3Option1, imgQuestion3Option2, imgQuestion3Option3, 3);
                addArqProfileQuestionObject();
                break;

            case R.id.layout_question_4_option_1:

                addQACard(cardQuestionAnswered4, txtQuestionAnswered4, "Preserving Capital");
                myPriority = 1;
                showSelection(layoutQuestion4Option1, layoutQuestion4Option2, layoutQuestion4Option3, 1, imgQuestion4Option1, imgQuestion4Option2, imgQuestion4Option3, 4);
                addArqProfileQuestionObject();
                break;
            case R.id.layout_question_4_option_2:

                addQACard(cardQuestionAnswered4, txtQuestionAnswered4, "Moderate Risk");
                myPriority = 2;
                showSelection(layoutQuestion4Option1, layoutQuestion4Option2, layoutQuestion4Option3, 2, imgQuestion4Option1, imgQuestion4Option2, imgQuestion4Option3, 4);
                addArqProfileQuestionObject();
                break;


            case R.id.layout_question_4_option_3:

                addQACard(cardQuestionAnswered4, txtQuestionAnswered4, "Maximizing Returns");
                myPriority = 3;
                showSelection(layoutQuestion4Option1, layoutQuestion4Option2, layoutQuestion4Option3, 3, imgQuestion4Option1, imgQuestion4Option2, imgQuestion4Option3, 4);
                addArqProfileQuestionObject();
                break;

            case R.id.layout_question_5_option_1:

                addQACard(cardQuestionAnswered5, txtQuestionAnswered5, "Sell all or part");
                iWould = 1;
                showSelection(layoutQuestion5Option1, layoutQuestion5Option2, layoutQuestion5Option3, 1, imgQuestion5Option1, imgQuestion5Option2, imgQuestion5Option3, 5);
                addArqProfileQuestionObject();
                break;
            case R.id.layout_question_5_option_2:

                addQACard(cardQuestionAnswered5, txtQuestionAnswered5, "Hold on");
                iWould = 2;
                showSelection(layoutQuestion5Option1, layoutQuestion5Option2, layoutQuestion5Option3, 2, imgQuestion5Option1, imgQuestion5Option2, imgQuestion5Option3, 5);
                addArqProfileQuestionObject();
                break;
            case R.id.layout_question_5_option_3:

                addQACard(cardQuestionAnswered5, txtQuestionAnswered5, "Buy more");
                iWould = 3;

                showSelection(layoutQuestion5Option1, layoutQuestion5Option2, layoutQuestion5Option3, 3, imgQuestion5Option1, imgQuestion5Option2, imgQuestion5Option3, 5);
                addArqProfileQuestionObject();
                break;

            // Stock options also set the asset type string used by the option-7 request.
            case R.id.layout_question_7_option_1:

                addQACard(cardQuestionAnswered7, txtQuestionAnswered7, "Stock");
                myStockPref = "EQ";
                myStock = 1;
                showSelection(layoutQuestion7Option1, layoutQuestion7Option2, layoutQuestion7Option3, 1, imgQuestion7Option1, imgQuestion7Option2, imgQuestion7Option3, 7);
                addArqProfileQuestionObject();
                // Chip 7 triggers no navigation in addQACard, so the invest button is shown here
                // directly.
                btnInvestPlan.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_question_7_option_2:

                addQACard(cardQuestionAnswered7, txtQuestionAnswered7, "Mutual Fund");
                myStockPref = "MF";
                myStock = 2;
                showSelection(layoutQuestion7Option1, layoutQuestion7Option2, layoutQuestion7Option3, 2, imgQuestion7Option1, imgQuestion7Option2, imgQuestion7Option3, 7);
                addArqProfileQuestionObject();
                btnInvestPlan.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_question_7_option_3:

                addQACard(cardQuestionAnswered7, txtQuestionAnswered7, "Both");
                myStockPref = "EQ_MF";
                myStock = 3;
                showSelection(layoutQuestion7Option1, layoutQuestion7Option2, layoutQuestion7Option3, 3, imgQuestion7Option1, imgQuestion7Option2, imgQuestion7Option3, 7);
                addArqProfileQuestionObject();
                btnInvestPlan.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, binds views, wires listeners and sets the title before reading
     * arguments; binding must come first because initializeResources uses the bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invest_smart_v3, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        setTitle();
        // Without arguments or the key, the flag stays false.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("isFromGoaltoQueationaries")) {
            isFromGoalQuestionnaire = bundle.getBoolean("isFromGoaltoQueationaries");
        }
        return view;
    }

    /**
     * Only the guest profiling request (99006) is handled; it hides the loader and shows no
     * message.
     */
    @Override
    public void onError(int connectionStatus, int responseCode, String responseMessage, Response baseResponse) {
        switch (responseCode) {
            case 99006:
                imgCustomLoader.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Handles the guest profiling reply: the loader is hidden, then a response carrying data is
     * stored and closes the activity, and one without data shows a no-response toast.
     */
    @Override
    public void onResponse(int connectionStatus, int responseCode, Response baseResponse) {
        switch (responseCode) {
            case 99006:
                imgCustomLoader.setVisibility(View.GONE);
                // The reply is only used when it is a MutualFundBaseResponse, and is then read as
                // an ExperienceArqResponse.
                if (baseResponse instanceof MutualFundBaseResponse) {
                    ExperienceArqResponse experienceArqResponse = (ExperienceArqResponse) baseResponse;
                    if (ObjectUtils.isNotNull(experienceArqResponse) && ObjectUtils.isNotNull(experienceArqResponse.getData())) {
                        setArqProfileActivityDataAndClose(experienceArqResponse.getData(), "6");
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
                    }
                }
                break;
        }
    }

    /**
     * Encodes answers as "question,answer" pairs joined by ";", with age bucketed into codes 1 to
     * 3, for example (30, 2, 1, 3, 2) gives "1,1;2,2;3,1;4,3;5,2".
     */
    public String parseArqProfileAnswers(int age, int experience, int investment, int plan, int market) {

        String arqAnswer = "";

        // Ages 18 to 35 map to 1, 36 to 50 to 2, and over 50 to 3; under 18, including 0, adds no
        // age pair, so the string starts with "2,".
        if (age >= 18 && age <= 35) {

            arqAnswer = arqAnswer + "1,1;";

        } else if (age > 35 && age <= 50) {

            arqAnswer = arqAnswer + "1,2;";
        } else if (age > 50) {

            arqAnswer = arqAnswer + "1,3;";
        }
        // The other four answers are written as given, so an unanswered 0 is sent as, for example,
        // "4,0".
        arqAnswer += "2," + experience + ";";
        arqAnswer += "3," + investment + ";";
        arqAnswer += "4," + plan + ";";
        arqAnswer += "5," + market;


        return arqAnswer;
    }


    /**
     * Stores the returned profile in the helper, saves it to the database when it has ARQ values,
     * then returns it to the caller and finishes the activity.
     */
    public void setArqProfileActivityDataAndClose(ArqProfileInfo arqProfileInfo, String isOpt) {

        if (getHelper() != null) {
            if (arqProfileInfo != null) {
                getHelper().setArqProfileInfo(arqProfileInfo);
            }
        }

        // A profile with a null or empty value list is still kept in the helper and returned, but
        // it is not saved to the database.
        if (arqProfileInfo != null && arqProfileInfo.getArqValues() != null && arqProfileInfo.getArqValues().size() > 0) {
            DatabaseManager.addArqProfileToDatabase(arqProfileInfo);
        }

        // Called even when the profile is null, so the caller can receive an OK result without a
        // profile.
        closeThisActivityActivity(arqProfileInfo);
    }


}
