/*
 * Runs one step of a multi-step form: the user picks hobbies and answers yes/no questions about
 * smoking, alcohol and narcotics, with follow-up spinners and free-text fields, and the answers
 * are sent as a save request. Question texts and answer choices come from a cached JSON list read
 * in onCreate. Earlier answers in halfJourneyDetails are copied into fields by createData, then
 * onto the views by initializeResources and setData. Every radio change, text edit and hobby tick
 * re-runs checkAllParameterSelected, which recolours the next button; a click validates again with
 * a toast, builds the request from the cached question list plus the widget state, and sends it. A
 * 200 status hands the response to a runnable on the disk executor, and an error hides the
 * progress indicator.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.HealthQuestionAndAnswerModel;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveAndUpdateLifeStyleDetailsRequest;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveAndUpdateResponse;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuranceAnswerSpinnerAdapter;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuranceHobbiesAdapter;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceHealthdetailListener;
import com.welmero.financialplanning.terminsuracenew.util.TermInsuranceUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as click, network, hobby-checkbox and radio-group listener for its own views; the annotated
 * view fields are bound by Butter Knife to ids in the layout returned by getLayoutId.
 */
public class TermInsuranceLifestyleDetailsFragment extends TermInsuranceBaseFragment implements View.OnClickListener, ConnectionListener, TermInsuranceHealthdetailListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.btn_next)
    AppCompatTextView btn_next;
    @BindView(R.id.recycler_view_hobbies)
    RecyclerView rvHobbies;
    @BindView(R.id.radio_terms_condition)
    AppCompatCheckBox cbTerms;
    @BindView(R.id.steps_progressBar)
    ProgressBar stepsProgressBar;
    @BindView(R.id.select_hobbies)
    AppCompatTextView select_hobbies;
    @BindView(R.id.txt_terms_conditions)
    AppCompatTextView tvTerms;
    @BindView(R.id.rg_smoking)
    RadioGroup rg_smoking;
    @BindView(R.id.spinner_how_many_cigarettes)
    AppCompatSpinner spinnerCigrate;
    @BindView(R.id.txt_how_many_cigarettes)
    AppCompatTextView txt_how_many_cigarettes;
    @BindView(R.id.txt_how_many_year_cigarettes)
    AppCompatTextView txt_how_many_year_cigarettes;
    @BindView(R.id.txt_since_smoking)
    AppCompatEditText txt_since_smoking;
    @BindView(R.id.hide_on_no_smoking)
    Group hide_on_no_smoking;
    @BindView(R.id.txt_smoker)
    AppCompatTextView txt_smoker;
    @BindView(R.id.rg_alcohol)
    RadioGroup rg_alcohol;
    @BindView(R.id.txt_alcohol_type)
    AppCompatTextView txt_alcohol_type;
    @BindView(R.id.spinner_alcohol_type)
    AppCompatSpinner spinner_alcohol_type;
    @BindView(R.id.txt_how_many_alcohol)
    AppCompatTextView txt_how_many_alcohol;
    @BindView(R.id.spinner_how_many_alcohol)
    AppCompatSpinner spinner_how_many_alcohol;
    @BindView(R.id.txt_since_alcohol)
    AppCompatEditText txt_since_alcohol;
    @BindView(R.id.hide_on_no_alcohol)
    Group hide_on_no_alcohol;
    @BindView(R.id.txt_how_many_year_alcohol)
    AppCompatTextView txt_how_many_year_alcohol;
    @BindView(R.id.rg_narcautics)
    RadioGroup rg_narcautics;
    @BindView(R.id.txt_alcohol)
    AppCompatTextView txt_alcohol;
    @BindView(R.id.txt_narcautics)
    AppCompatTextView txt_narcautics;

    /**
     * Answers of the multi-select question, filled in onCreate; createData ticks the saved ones,
     * the adapter shows them, and isHobbiesSelected reads the ticks.
     */
    private List<HealthQuestionAndAnswerModel.AnswerObject> hobbiesList;
    /**
     * Parsed cached question list; it supplies the labels and spinner answers, and it is the list
     * walked when the save request is built.
     */
    public HealthQuestionAndAnswerModel.ListObject healthResponse;
    /**
     * Text of the multi-select question, shown above the hobby grid; it stays null when no
     * matching question was cached.
     */
    private String question;
    private TermInsuranceHobbiesAdapter mAdapter;
    /**
     * Result of the most recent checkAllParameterSelected call.
     */
    private boolean isAllowed = false;

    private String angelId;
    private String clientName;
    private String mobileNumber;
    private String email;
    /**
     * Yes/no states written by createData from saved answers and read by initializeResources to
     * check the three radio groups.
     */
    private boolean isCigrateSmoker;
    private boolean isAlcoholConsumer;
    private boolean isnaurcoticsConsumer;
    /**
     * Saved free text for the alcohol follow-up field, written by createData and put into
     * txt_since_alcohol by initializeResources.
     */
    private String alcoholDescription;
    /**
     * Saved answer texts that setData matches against answer text, not answer ids, to preselect
     * the two alcohol spinners.
     */
    private String selectedAlcoholQuantity;
    private String selectedAlcoholType;
    /**
     * Saved values for the smoking text field and the smoking spinner; the empty defaults make
     * initializeResources clear the field and setData leave the spinner alone when nothing was
     * saved.
     */
    private String smokingText = "";
    private String selectedSmokeInDay = "";

    /**
     * One watcher serves both free-text fields, so any edit re-runs validation without a toast and
     * updates the next button.
     */
    TextWatcher answerTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkAllParameterSelected(false);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_additional_details_step5;
    }


    @Override
    protected void initializeResources() {
        // Identity values are read from TradeLoginManager; an empty user name becomes "Guest".
        angelId = TradeLoginManager.getPartyCode();
        clientName = TradeLoginManager.getUserName();
        if (TextUtils.isEmpty(clientName)) {
            clientName = "Guest";
        }
        mobileNumber = TradeLoginManager.getMobileNumber();
        email = TradeLoginManager.getEmail();
        btn_next.setOnClickListener(this);
        tvTerms.setOnClickListener(this);
        // createData walks hobbiesList, so it relies on the list already built by createHobieData
        // in onCreate.
        createData();
        select_hobbies.setText(question);
        // The adapter gets this fragment as its listener, so ticking a hobby reaches
        // onCheckBoxClicked and re-runs validation.
        mAdapter = new TermInsuranceHobbiesAdapter(hobbiesList, this);
        rvHobbies.setHasFixedSize(true);
        // Hobbies are laid out two per row, scrolling vertically.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvHobbies.setLayoutManager(mLayoutManager);
        rvHobbies.setAdapter(mAdapter);
        // Listeners are attached before the groups are checked below, so those programmatic checks
        // already show or hide the follow-up groups.
        rg_smoking.setOnCheckedChangeListener(this);
        rg_alcohol.setOnCheckedChangeListener(this);
        rg_narcautics.setOnCheckedChangeListener(this);
        txt_since_smoking.addTextChangedListener(answerTextWatcher);
        txt_since_alcohol.addTextChangedListener(answerTextWatcher);
        // Only when halfJourneyDetails has lifestyle entries are all three groups restored from
        // the createData flags; otherwise smoking comes from isTobaccoUser() and the alcohol and
        // narcotics groups stay unchecked, so validation fails until the user answers them.
        if (halfJourneyDetails != null && halfJourneyDetails.getLifeStyleDetail() != null && halfJourneyDetails.getLifeStyleDetail().size() > 0) {
            if (isCigrateSmoker) {
                // check() fires onCheckedChanged, which sets the follow-up group's visibility and
                // re-runs validation.
                rg_smoking.check(R.id.label_yes);
            } else {
                rg_smoking.check(R.id.label_no);
            }
            if (isAlcoholConsumer) {
                rg_alcohol.check(R.id.label_alcohol_yes);
            } else {
                rg_alcohol.check(R.id.label_alcohol_no);
            }
            if (isnaurcoticsConsumer) {
                rg_narcautics.check(R.id.label_narcautics_yes);
            } else {
                rg_narcautics.check(R.id.label_narcautics_no);
            }
        } else {
            isCigrateSmoker = isTobaccoUser();
            if (isCigrateSmoker) {
                rg_smoking.check(R.id.label_yes);
            } else {
                rg_smoking.check(R.id.label_no);
            }
        }
        // setText fires answerTextWatcher, so validation runs again; an empty string is written
        // when nothing was saved.
        if (!TextUtils.isEmpty(smokingText)) {
            txt_since_smoking.setText(smokingText);
        } else {
            txt_since_smoking.setText("");
        }
        if (!TextUtils.isEmpty(alcoholDescription)) {
            txt_since_alcohol.setText(alcoholDescription);
        } else {
            txt_since_alcohol.setText("");
        }
        // setData must come after createData, because it reads selectedSmokeInDay,
        // selectedAlcoholType and selectedAlcoholQuantity to preselect the spinners it fills.
        setData();
        // Passes 5, the same step number that saveLifeStyleDetailsData sends in its request.
        redirectToLandingPage(5);
    }


    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.additional_details_toolbar_bar_title);
    }


    @Override
    public void onClick(View v) {
        // Only the next button and the terms text use this handler; other views fall through
        // without action.
        switch (v.getId()) {
            case R.id.btn_next:
                // Validation runs again with showError true, so a failing check also shows a
                // toast; nothing is sent unless all four checks pass.
                if (checkAllParameterSelected(true)) {
                    CleverTapManager.sendTermInsuranceAdditionalDetails(AppContext.getInstance(), "5");
                    // The keyboard is hidden before the progress indicator appears in
                    // saveLifeStyleDetailsData.
                    ApplicationUtils.hideSoftKeyboard(getActivity());
                    saveLifeStyleDetailsData();
                }
                break;
            case R.id.txt_terms_conditions:
                TermInsuranceUtils.showTermsAndConditionsDialog(getContext());
                break;
        }
    }

    @Override
    public void onCheckBoxClicked() {
        // Called through the hobbies adapter when a hobby is ticked or unticked, so the button
        // state follows the selection.
        checkAllParameterSelected(false);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each group has its own yes and no buttons, so the checked id alone tells both the group
        // and the answer.
        AppCompatRadioButton radioButton = group.findViewById(checkedId);
        switch (radioButton.getId()) {
            case R.id.label_yes:
                checkAllParameterSelected(false);
                // Yes shows the smoking follow-up views and no hides them; the alcohol pair below
                // does the same for its group, while narcotics has no follow-up group.
                hide_on_no_smoking.setVisibility(View.VISIBLE);
                break;
            case R.id.label_no:
                checkAllParameterSelected(false);
                hide_on_no_smoking.setVisibility(View.GONE);
                break;
            case R.id.label_alcohol_yes:
                checkAllParameterSelected(false);
                hide_on_no_alcohol.setVisibility(View.VISIBLE);
                break;
            case R.id.label_alcohol_no:
                checkAllParameterSelected(false);
                hide_on_no_alcohol.setVisibility(View.GONE);
                break;
            case R.id.label_narcautics_yes:
                checkAllParameterSelected(false);
                break;
            case R.id.label_narcautics_no:
                checkAllParameterSelected(false);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the hobby list here lets createData, called from initializeResources, mark the
        // saved hobbies on it.
        createHobieData();
    }

    @Override
    public void onResponse(int msgId, int from, Response response) {
        super.onResponse(msgId, from, response);
        // 12125 is the request code passed to createConnection in saveLifeStyleDetailsData; other
        // codes are left to the superclass.
        if (from == 12125) {
            if (response != null && response instanceof TermInsuranceSaveAndUpdateResponse) {
                TermInsuranceSaveAndUpdateResponse tiResponse = (TermInsuranceSaveAndUpdateResponse) response;
                // Only status code 200 is handled here; the response is processed on the disk IO
                // executor rather than on the calling thread.
                if (tiResponse.getStatuscode() == 200) {
                    ApplicationHelper.getInstance().getAppExecutors()
                            .diskIO().execute(new SaveResponseRunnable(this, tiResponse));
                }
            }
        }
    }

    @Override
    public void onError(int retry, int from, String message, Response response) {
        super.onError(retry, from, message, response);
        // Undoes the showProgress call made at the start of saveLifeStyleDetailsData.
        hideProgress();
    }

    /**
     * Runs the four checks in order, stores the result in isAllowed, recolours btn_next to match,
     * and shows a toast only when showError is true and a check failed; it returns the same
     * result.
     */
    private boolean checkAllParameterSelected(boolean showError) {
        // Reset first so that any failed check leaves it false.
        isAllowed = false;
        String message = "";
        // Only the first failing check supplies the message; for example, with no hobby ticked and
        // no smoking answer the hobby message is shown.
        if (!isHobbiesSelected()) {
            message = AppUiHelper.getAppResourceString(R.string.ti_hobbies_error);
        } else if (!isSmokingSelected()) {
            message = AppUiHelper.getAppResourceString(R.string.ti_smoking_error);
        } else if (!isalcoholtypeSelected()) {
            message = AppUiHelper.getAppResourceString(R.string.ti_alcohol_error);
        } else if (!isnaurticsSelected()) {
            message = AppUiHelper.getAppResourceString(R.string.ti_narcotics_error);
        } else {
            isAllowed = true;
        }
        // The pressed colour and subtext colour mark the button as ready; otherwise it gets the
        // plain button colour with white text.
        if (isAllowed) {
            btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
            AppUiHelper.setTextColorFromLegacyResource(R.color.term_insurance_subtext, btn_next);
        } else {
            btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
            AppUiHelper.setTextColorFromLegacyResource(R.color.white, btn_next);
        }
        if (showError && !TextUtils.isEmpty(message)) {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
        return isAllowed;
    }

    /**
     * Copies saved answers from halfJourneyDetails into hobby ticks and fields, keyed by question
     * id; it does nothing when there are no saved lifestyle entries.
     */
    private void createData() {
        if (halfJourneyDetails != null && halfJourneyDetails.getLifeStyleDetail() != null && halfJourneyDetails.getLifeStyleDetail().size() > 0) {
            for (TermInsuranceHalfJourneyDetailsResponse.LifeStyleDetailObject detailObject : halfJourneyDetails.getLifeStyleDetail()) {
                // Entries with question id "9" carry the saved hobby answers; a hobby is ticked
                // when any saved answer id equals its own, ignoring case.
                if (detailObject != null && detailObject.getQuestionId().equalsIgnoreCase("9")) {
                    for (HealthQuestionAndAnswerModel.AnswerObject answerObject : hobbiesList) {
                        for (TermInsuranceHalfJourneyDetailsResponse.AnswerDetailObject answer : detailObject.getAnswers()) {
                            // Empty ids on either side never match, so such an answer ticks
                            // nothing.
                            if (answer != null
                                    && (!TextUtils.isEmpty(answer.getAnswerId())
                                    && !TextUtils.isEmpty(answerObject.getAnswerId()))
                                    && answer.getAnswerId().equalsIgnoreCase(answerObject.getAnswerId())) {
                                answerObject.setSelected(true);
                                break;
                            }
                        }

                    }
                } else if (detailObject != null && detailObject.getQuestionId().equalsIgnoreCase("10")) {
                    // Any answer other than "No", ignoring case, counts as yes; for example "yes"
                    // sets the flag to true.
                    if (detailObject.getAnswer().equalsIgnoreCase("No")) {
                        isCigrateSmoker = false;
                    } else {
                        isCigrateSmoker = true;
                    }
                }

                // These are separate ifs rather than else-ifs, but each entry has one question id,
                // so at most one branch applies per entry.
                if (detailObject != null && detailObject.getQuestionId().equalsIgnoreCase("12")) {
                    // An empty description leaves the earlier value, so a later empty entry cannot
                    // blank a saved one.
                    if (!TextUtils.isEmpty(detailObject.getDescription())) {
                        smokingText = detailObject.getDescription();
                    }
                }
                if (detailObject != null && detailObject.getQuestionId().equalsIgnoreCase("11")) {
                    if (!TextUtils.isEmpty(detailObject.getAnswer())) {
                        selectedSmokeInDay = detailObject.getAnswer();
                    }
                }

                if (detailObject != null && detailObject.getQuestionId().equalsIgnoreCase("19")) {
                    if (!TextUtils.isEmpty(detailObject.getAnswer())) {
                        selectedAlcoholType = detailObject.getAnswer();
                    }
                }

                if (detailObject != null && detailObject.getQuestionId().equalsIgnoreCase("20")) {
                    if (!TextUtils.isEmpty(detailObject.getAnswer())) {
                        selectedAlcoholQuantity = detailObject.getAnswer();
                    }
                }
                if (detailObject != null && detailObject.getQuestionId().equalsIgnoreCase("17")) {
                    if (detailObject.getAnswer().equalsIgnoreCase("No")) {
                        isAlcoholConsumer = false;
                    } else {
                        isAlcoholConsumer = true;
                    }
                }
                if (detailObject != null && detailObject.getQuestionId().equalsIgnoreCase("16")) {
                    if (detailObject.getAnswer().equalsIgnoreCase("No")) {
                        isnaurcoticsConsumer = false;
                    } else {
                        isnaurcoticsConsumer = true;
                    }
                }
                if (detailObject != null && detailObject.getQuestionId().equalsIgnoreCase("18")) {
                    if (!TextUtils.isEmpty(detailObject.getDescription())) {
                        alcoholDescription = detailObject.getDescription();
                    }
                }

            }
        }
    }

    /**
     * Reads the cached question list stored under "healthAndMedicalPolicyDetail", keeps it in
     * healthResponse, and collects the answers of the multi-select lifestyle question; a missing
     * or unparsable cache leaves the list empty.
     */
    private void createHobieData() {
        hobbiesList = new ArrayList<>();
        healthResponse = DeserializeUtils.deSerializeResponse(new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("healthAndMedicalPolicyDetail"), HealthQuestionAndAnswerModel.ListObject.class);
        if (healthResponse != null && healthResponse.getQuestionsAndAnswersList() != null) {
            for (int k = 0; k < healthResponse.getQuestionsAndAnswersList().size(); k++) {
                HealthQuestionAndAnswerModel.ListKeyObject collectionObject = healthResponse.getQuestionsAndAnswersList().get(k);
                // Only LifeStyle questions of type "2" feed the list; if several match, question
                // keeps the last text and all their answers are appended in order.
                if (!TextUtils.isEmpty(collectionObject.getModuleType()) && collectionObject.getModuleType().equalsIgnoreCase("LifeStyle") && collectionObject.getQuestionTypeId().equalsIgnoreCase("2")) {
                    question = collectionObject.getQuestion();
                    for (int i = 0; i < collectionObject.getAnswers().size(); i++) {
                        HealthQuestionAndAnswerModel.AnswerObject answerData = collectionObject.getAnswers().get(i);
                        // The answer objects themselves are added, while saveLifeStyleDetailsData
                        // reads isSelected through healthResponse, so ticks reach the request only
                        // while both lists hold the same objects.
                        hobbiesList.add(answerData);
                    }
                }

            }
        }
    }

    /**
     * Passes as soon as one hobby is ticked; an empty list always fails, which keeps the next
     * button disabled.
     */
    private boolean isHobbiesSelected() {
        for (HealthQuestionAndAnswerModel.AnswerObject hobbies : hobbiesList) {
            if (hobbies.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * -1 means no button is checked; no passes at once, while yes also needs the text field filled
     * and a spinner position other than 0, since position 0 counts as no choice.
     */
    private boolean isSmokingSelected() {
        int id = rg_smoking.getCheckedRadioButtonId();
        if (id != -1) {
            switch (id) {
                case R.id.label_yes: {
                    if (AppUiHelper.isAppEditTextEmpty(txt_since_smoking) || spinnerCigrate.getSelectedItemPosition() == 0) {
                        return false;
                    } else {
                        return true;
                    }
                }
                case R.id.label_no:
                    return true;
            }
        }
        return false;
    }

    /**
     * Same rule as smoking, except that yes needs both the type and quantity spinners past
     * position 0 as well as the text field.
     */
    private boolean isalcoholtypeSelected() {
        int id = rg_alcohol.getCheckedRadioButtonId();
        if (id != -1) {
            switch (id) {
                case R.id.label_alcohol_yes: {
                    if (AppUiHelper.isAppEditTextEmpty(txt_since_alcohol) || spinner_alcohol_type.getSelectedItemPosition() == 0 || spinner_how_many_alcohol.getSelectedItemPosition() == 0) {
                        return false;
                    } else {
                        return true;
                    }
                }
                case R.id.label_alcohol_no:
                    return true;
            }
        }
        return false;
    }

    /**
     * Either answer passes; only an unchecked group fails.
     */
    private boolean isnaurticsSelected() {
        int id = rg_narcautics.getCheckedRadioButtonId();
        if (id != -1) {
            switch (id) {
                case R.id.label_narcautics_yes:
                case R.id.label_narcautics_no:
                    return true;
            }
        }
        return false;
    }

    public static TermInsuranceLifestyleDetailsFragment newInstance() {
        return new TermInsuranceLifestyleDetailsFragment();
    }

    /**
     * Builds one request entry per lifestyle question, or per ticked answer for the multi-select
     * question, from the cached question list and the current widgets, saves the JSON locally, and
     * posts it.
     */
    private void saveLifeStyleDetailsData() {
        showProgress();
        TermInsuranceSaveAndUpdateLifeStyleDetailsRequest saveLifestyleRequestObject = new TermInsuranceSaveAndUpdateLifeStyleDetailsRequest();
        saveLifestyleRequestObject.setClientCode(TradeLoginManager.getPartyCode());
        // Step "5" matches the number passed to redirectToLandingPage.
        saveLifestyleRequestObject.setStepNo("5");
        saveLifestyleRequestObject.setAction("I");
        ArrayList<TermInsuranceSaveAndUpdateLifeStyleDetailsRequest.LifeStyleDetailsListObject> containerDataSet = new ArrayList<>();
        // With no cached questions the list stays empty, but the request is still stored and sent.
        if (healthResponse != null && healthResponse.getQuestionsAndAnswersList() != null) {
            for (HealthQuestionAndAnswerModel.ListKeyObject answer : healthResponse.getQuestionsAndAnswersList()) {
                if (!TextUtils.isEmpty(answer.getModuleType()) && answer.getModuleType().equalsIgnoreCase("LifeStyle")) {
                    // Filled according to the question type and added at the end, except for type
                    // "2", whose per-answer entries are added directly instead.
                    TermInsuranceSaveAndUpdateLifeStyleDetailsRequest.LifeStyleDetailsListObject containerDataObject = new TermInsuranceSaveAndUpdateLifeStyleDetailsRequest.LifeStyleDetailsListObject();
                    containerDataObject.setQuestionId(answer.getQuestionId());
                    containerDataObject.setDescription("");
                    if (answer.getQuestionTypeId().equalsIgnoreCase("2")) {
                        // One entry per ticked answer; for example two ticked hobbies give two
                        // entries with the same question id and different answer ids.
                        for (HealthQuestionAndAnswerModel.AnswerObject answerData : answer.getAnswers()) {
                            if (answerData.isSelected()) {
                                TermInsuranceSaveAndUpdateLifeStyleDetailsRequest.LifeStyleDetailsListObject containerData = new TermInsuranceSaveAndUpdateLifeStyleDetailsRequest.LifeStyleDetailsListObject();
                                containerData.setQuestionId(answer.getQuestionId());
                                containerData.setDescription("");
                                containerData.setAnswerId(answerData.getAnswerId());
                                containerDataSet.add(containerData);
                            }
                        }
                    }
                    if (answer.getQuestionTypeId().equalsIgnoreCase("1")) {
                        // The Yes and No answer ids are found by answer text, ignoring case; "0"
                        // is sent if no answer has that text.
                        String yesAnswerId = "0";
                        String noAnswerId = "0";

                        for (HealthQuestionAndAnswerModel.AnswerObject r : answer.getAnswers()) {
                            if (r.getAnswer().equalsIgnoreCase("Yes")) {
                                yesAnswerId = r.getAnswerId();
                            }
                            if (r.getAnswer().equalsIgnoreCase("No")) {
                                noAnswerId = r.getAnswerId();
                            }
                        }
                        //Smoking Question
                        if (answer.getQuestionId().equalsIgnoreCase("10")) {
                            // Validation has already required a checked button in this group, so
                            // one of the two cases applies.
                            switch (rg_smoking.getCheckedRadioButtonId()) {
                                case R.id.label_yes: {
                                    containerDataObject.setAnswerId(yesAnswerId);
                                    break;
                                }
                                case R.id.label_no: {
                                    containerDataObject.setAnswerId(noAnswerId);
                                    break;
                                }
                            }
                            //Alcohol Question
                        } else if (answer.getQuestionId().equalsIgnoreCase("17")) {
                            switch (rg_alcohol.getCheckedRadioButtonId()) {
                                case R.id.label_alcohol_yes: {
                                    containerDataObject.setAnswerId(yesAnswerId);
                                    break;
                                }
                                case R.id.label_alcohol_no: {
                                    containerDataObject.setAnswerId(noAnswerId);
                                    break;
                                }
                            }
                            //Narcotics Question
                        } else if (answer.getQuestionId().equalsIgnoreCase("16")) {
                            switch (rg_narcautics.getCheckedRadioButtonId()) {
                                case R.id.label_narcautics_yes: {
                                    containerDataObject.setAnswerId(yesAnswerId);
                                    break;
                                }
                                case R.id.label_narcautics_no: {
                                    containerDataObject.setAnswerId(noAnswerId);
                                    break;
                                }
                            }
                        }
                    }
                    if (answer.getQuestionTypeId().equalsIgnoreCase("3")) {

                        // The spinner position is used directly as an index into the question's
                        // answers, so the spinner must list them in the same order; position 3,
                        // for example, sends the answer id of the fourth answer.
                        if (answer.getQuestionId().equalsIgnoreCase("11")) {
                            switch (rg_smoking.getCheckedRadioButtonId()) {
                                case R.id.label_yes: {
                                    int position = spinnerCigrate.getSelectedItemPosition();
                                    HealthQuestionAndAnswerModel.AnswerObject answers = answer.getAnswers().get(position);
                                    containerDataObject.setAnswerId(answers.getAnswerId());
                                    break;
                                }
                                case R.id.label_no: {
                                    // When the group says no, "-1" is sent and the spinner is
                                    // ignored.
                                    containerDataObject.setAnswerId("-1");
                                    break;
                                }
                            }
                        } else if (answer.getQuestionId().equalsIgnoreCase("19") || answer.getQuestionId().equalsIgnoreCase("20")) {
                            switch (rg_alcohol.getCheckedRadioButtonId()) {
                                case R.id.label_alcohol_yes: {
                                    if (answer.getQuestionId().equalsIgnoreCase("19")) {
                                        int position = spinner_alcohol_type.getSelectedItemPosition();
                                        HealthQuestionAndAnswerModel.AnswerObject values = answer.getAnswers().get(position);
                                        containerDataObject.setAnswerId(values.getAnswerId());
                                    } else {
                                        int position = spinner_how_many_alcohol.getSelectedItemPosition();
                                        HealthQuestionAndAnswerModel.AnswerObject values = answer.getAnswers().get(position);
                                        containerDataObject.setAnswerId(values.getAnswerId());
                                    }
                                    break;
                                }
                                case R.id.label_alcohol_no: {
                                    containerDataObject.setAnswerId("-1");
                                    break;
                                }
                            }
                        }
                    }
                    if (answer.getQuestionTypeId().equalsIgnoreCase("4")) {
                        // Type "4" entries carry the text of the matching edit text, with "-1" as
                        // answer id.
                        if (answer.getQuestionId().equalsIgnoreCase("12")) {
                            containerDataObject.setAnswerId("-1");
                            containerDataObject.setDescription(txt_since_smoking.getText().toString());
                        } else if (answer.getQuestionId().equalsIgnoreCase("18")) {
                            containerDataObject.setAnswerId("-1");
                            containerDataObject.setDescription(txt_since_alcohol.getText().toString());
                        }
                    }

                    // Every non-multi-select question is added, including ones whose id matched no
                    // branch; those carry only the question id and an empty description.
                    if (!answer.getQuestionTypeId().equalsIgnoreCase("2")) {
                        containerDataSet.add(containerDataObject);
                    }
                }
            }

        }
        saveLifestyleRequestObject.setLifeStyleDetailsList(containerDataSet);
        SharedPreferenceManager spfDocument = new SharedPreferenceManager(AppContext.getInstance());
        // The request JSON is stored before sending, so it is kept even if the call fails.
        spfDocument.setOptimizeAPI("termInsuranceStep5LifeStyleDetails", ApplicationUtils.toJson(saveLifestyleRequestObject));
        ConnectionFactory<TermInsuranceSaveAndUpdateResponse> connectionFactory = new ConnectionFactory<>(this, TermInsuranceSaveAndUpdateResponse.class, "ICICI_SaveOrUpdateCustomersPolicyDetails", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(saveLifestyleRequestObject));
        // The same code is checked in onResponse to pick out this reply.
        connectionFactory.createConnection(12125);
    }

    /**
     * Sets each lifestyle question's label from the cached list and fills the three spinners with
     * that question's answers, preselecting the saved ones; each label is set only when both
     * question id and type match.
     */
    private void setData() {
        if (healthResponse != null && healthResponse.getQuestionsAndAnswersList() != null) {
            for (int o = 0; o < healthResponse.getQuestionsAndAnswersList().size(); o++) {
                HealthQuestionAndAnswerModel.ListKeyObject healthObj = healthResponse.getQuestionsAndAnswersList().get(o);
                if (!TextUtils.isEmpty(healthObj.getModuleType()) && healthObj.getModuleType().equalsIgnoreCase("LifeStyle")) {
                    if (healthObj.getQuestionId().equalsIgnoreCase("10") && healthObj.getQuestionTypeId().equalsIgnoreCase("1")) {
                        txt_smoker.setText(healthObj.getQuestion());
                    }
                    if (healthObj.getQuestionId().equalsIgnoreCase("11") && healthObj.getQuestionTypeId().equalsIgnoreCase("3")) {
                        txt_how_many_cigarettes.setText(healthObj.getQuestion());
                        TermInsuranceAnswerSpinnerAdapter adapter = new TermInsuranceAnswerSpinnerAdapter(this.getContext(),
                                R.layout.layout_term_insurance_spinner, healthObj.getAnswers());
                        // The spinner gets the question's own answers list, so positions are
                        // expected to line up with the indexes used when saving.
                        setSpinnerAdapterAnswers(spinnerCigrate, healthObj.getAnswers());
                        // Without a saved value the spinner keeps its default position, which
                        // validation treats as no choice if it is 0.
                        if (!TextUtils.isEmpty(selectedSmokeInDay)) {
                            // i counts every entry, null or blank ones included, so the selection
                            // equals the answer's index; with answers [prompt, A, B] and saved
                            // "b", position 2 is selected.
                            int i = 0;
                            for (HealthQuestionAndAnswerModel.AnswerObject ans : healthObj.getAnswers()) {
                                if (ans != null && !TextUtils.isEmpty(ans.getAnswer())) {
                                    if (ans.getAnswer().equalsIgnoreCase(selectedSmokeInDay)) {
                                        spinnerCigrate.setSelection(i);
                                        break;
                                    }
                                }
                                i++;
                            }
                        }
                    }

                    if (healthObj.getQuestionId().equalsIgnoreCase("12") && healthObj.getQuestionTypeId().equalsIgnoreCase("4")) {
                        txt_how_many_year_cigarettes.setText(healthObj.getQuestion());
                    }


                    if (healthObj.getQuestionId().equalsIgnoreCase("17") && healthObj.getQuestionTypeId().equalsIgnoreCase("1")) {
                        txt_alcohol.setText(healthObj.getQuestion());
                    }
                    if (healthObj.getQuestionId().equalsIgnoreCase("19") && healthObj.getQuestionTypeId().equalsIgnoreCase("3")) {
                        txt_alcohol_type.setText(healthObj.getQuestion());
                        setSpinnerAdapterAnswers(spinner_alcohol_type, healthObj.getAnswers());
                        // Same text-to-index lookup as for the smoking spinner, using the saved
                        // alcohol type.
                        if (!TextUtils.isEmpty(selectedAlcoholType)) {
                            int i = 0;
                            for (HealthQuestionAndAnswerModel.AnswerObject ans : healthObj.getAnswers()) {
                                if (ans != null && !TextUtils.isEmpty(ans.getAnswer())) {
                                    if (ans.getAnswer().equalsIgnoreCase(selectedAlcoholType)) {
                                        spinner_alcohol_type.setSelection(i);
                                        break;
                                    }
                                }
                                i++;
                            }
                        }
                    }
                    if (healthObj.getQuestionId().equalsIgnoreCase("20") && healthObj.getQuestionTypeId().equalsIgnoreCase("3")) {
                        txt_how_many_alcohol.setText(healthObj.getQuestion());
                        setSpinnerAdapterAnswers(spinner_how_many_alcohol, healthObj.getAnswers());

                        // Same lookup again, using the saved alcohol quantity.
                        if (!TextUtils.isEmpty(selectedAlcoholQuantity)) {
                            int i = 0;
                            for (HealthQuestionAndAnswerModel.AnswerObject ans : healthObj.getAnswers()) {
                                if (ans != null && !TextUtils.isEmpty(ans.getAnswer())) {
                                    if (ans.getAnswer().equalsIgnoreCase(selectedAlcoholQuantity)) {
                                        spinner_how_many_alcohol.setSelection(i);
                                        break;
                                    }
                                }
                                i++;
                            }
                        }
                    }
                    if (healthObj.getQuestionId().equalsIgnoreCase("18") && healthObj.getQuestionTypeId().equalsIgnoreCase("4")) {
                        txt_how_many_year_alcohol.setText(healthObj.getQuestion());
                    }
                    if (healthObj.getQuestionId().equalsIgnoreCase("16") && healthObj.getQuestionTypeId().equalsIgnoreCase("1")) {
                        txt_narcautics.setText(healthObj.getQuestion());
                    }
                }

            }
        }
    }

    @Override
    protected void markRedirectHandled(boolean isNextClicked) {
        redirectHandled = true;
        TermInsuranceConfirmOrderFragment fragment = new TermInsuranceConfirmOrderFragment();
        Bundle bundle = getArguments();
        bundle.putBoolean("next_button_clicked", isNextClicked);
        fragment.setArguments(bundle);
        replaceFragment(fragment, true);
    }
}
