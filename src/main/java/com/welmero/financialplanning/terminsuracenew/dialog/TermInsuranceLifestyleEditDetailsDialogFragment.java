/*
 * Shows a dialog in which the user reviews and updates earlier lifestyle answers for a term
 * insurance application, then posts them to the server. onCreate reads two cached JSON payloads
 * from preferences: the question catalogue and the half-journey details that hold earlier answers.
 * createData turns these into the hobby list and into fields holding each earlier answer.
 * onCreateView binds the views, and initView fills labels and spinners from the catalogue,
 * restores the earlier choices and locks the smoking yes/no answer. Every change reruns
 * checkAllParameterSelected, which recolours the update button; a tap on it validates with a toast
 * and then calls saveLifeStyleDetailsData, which builds the request from the current widget state.
 * A successful response overwrites the cached details, notifies the listener and closes the
 * dialog.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.HealthQuestionAndAnswerModel;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveAndUpdateLifeStyleDetailsRequest;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveAndUpdateResponse;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuranceAnswerSpinnerAdapter;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuranceHobbiesAdapter;
import com.welmero.financialplanning.terminsuracenew.constants.TermInsuranceConstants;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceConfirmOrderListener;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceHealthdetailListener;
import com.welmero.financialplanning.terminsuracenew.prefernce.TermInsuranceSharedPreference;
import com.welmero.financialplanning.terminsuracenew.util.TermInsuranceUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own click, hobby-checkbox, network and radio-group listener, so all
 * callbacks land on this one instance and share its fields.
 */
public class TermInsuranceLifestyleEditDetailsDialogFragment extends DialogFragment implements View.OnClickListener,
        TermInsuranceHealthdetailListener, ConnectionListener,TermInsuranceConstants, RadioGroup.OnCheckedChangeListener {

    public static final String TAG = "TermInsuranceLifestyleEditDetailsDialogFragment";
    @BindView(R.id.imageViewCloseDialog)
    AppCompatImageView imageViewCloseDialog;
    @BindView(R.id.steps_progressBar)
    ProgressBar stepsProgressBar;
    @BindView(R.id.btn_next)
    AppCompatTextView btn_next;
    @BindView(R.id.rg_alcohol)
    RadioGroup rg_alcohol;
    @BindView(R.id.rg_smoking)
    RadioGroup rg_smoking;
    @BindView(R.id.rg_narcautics)
    RadioGroup rg_narcautics;
    @BindView(R.id.label_yes)
    AppCompatRadioButton label_yes;
    @BindView(R.id.label_no)
    AppCompatRadioButton label_no;
    @BindView(R.id.txt_smoker)
    AppCompatTextView txt_smoker;
    @BindView(R.id.txt_how_many_cigarettes)
    AppCompatTextView txt_how_many_cigarettes;
    @BindView(R.id.txt_how_many_year_cigarettes)
    AppCompatTextView txt_how_many_year_cigarettes;
    @BindView(R.id.txt_alcohol)
    AppCompatTextView txt_alcohol;
    @BindView(R.id.txt_narcautics)
    AppCompatTextView txt_narcautics;
    @BindView(R.id.txt_alcohol_type)
    AppCompatTextView txt_alcohol_type;
    @BindView(R.id.txt_how_many_alcohol)
    AppCompatTextView txt_how_many_alcohol;
    @BindView(R.id.txt_how_many_year_alcohol)
    AppCompatTextView txt_how_many_year_alcohol;
    @BindView(R.id.spinner_how_many_cigarettes)
    AppCompatSpinner spinnerCigrate;
    /**
     * Holds the follow-up smoking widgets; onCheckedChanged shows it for a "yes" and hides it for
     * a "no".
     */
    @BindView(R.id.hide_on_no_smoking)
    Group hide_on_no_smoking;
    /**
     * Holds the follow-up alcohol widgets; it is shown or hidden the same way as the smoking
     * group, driven by the alcohol radio group.
     */
    @BindView(R.id.hide_on_no_alcohol)
    Group hide_on_no_alcohol;
    @BindView(R.id.spinner_alcohol_type)
    AppCompatSpinner spinner_alcohol_type;
    @BindView(R.id.spinner_how_many_alcohol)
    AppCompatSpinner spinner_how_many_alcohol;
    @BindView(R.id.txt_medical_details)
    AppCompatTextView txt_medical_details;
    @BindView(R.id.select_hobbies)
    AppCompatTextView select_hobbies;
    @BindView(R.id.txt_since_smoking)
    AppCompatEditText txt_since_smoking;
    @BindView(R.id.txt_since_alcohol)
    AppCompatEditText txt_since_alcohol;

    @BindView(R.id.container_terms_and_condition)
    LinearLayoutCompat container_terms_and_condition;
    /**
     * This group is hidden in initView, so its views never appear in this edit dialog.
     */
    @BindView(R.id.edit_hide_group)
    Group group;

    @BindView(R.id.txt_terms_conditions)
    AppCompatTextView tvTerms;
    @BindView(R.id.radio_terms_condition)
    AppCompatCheckBox cbTerms;

    /**
     * Created lazily by showProgress and reused while it is showing; hideProgress and
     * onDestroyView dismiss it.
     */
    private ProgressDialog progressDialog;
    private TermInsuranceHobbiesAdapter mAdapter;
    @BindView(R.id.recycler_view_hobbies)
    RecyclerView rvHobbies;
    /**
     * Holds the question catalogue. Its answer objects are shared: hobbiesList holds the same
     * instances, and the spinners' adapters wrap its answer lists, so selections and the inserted
     * "Select" placeholder live on these objects and saveLifeStyleDetailsData sees them.
     */
    public HealthQuestionAndAnswerModel.ListObject healthResponse;
    /**
     * Holds the answers of the multi-select LifeStyle questions (type "2"), fed to the hobbies
     * grid and checked by isHobbiesSelected.
     */
    private List<HealthQuestionAndAnswerModel.AnswerObject> hobbiesList;
    /**
     * Rebuilt from scratch on every save, so a retried save never carries entries from an earlier
     * attempt.
     */
    List<TermInsuranceSaveAndUpdateLifeStyleDetailsRequest.LifeStyleDetailsListObject> lifeStyleDetailsList;
    private ClientInfo clientInfo;
    private String angelId;
    private String clientName;
    private String mobileNumber;
    private String email;
    /**
     * These flags and strings carry the earlier answers out of createData. initView and setData
     * use them to preselect radio buttons, text and spinner items; the spinner values are answer
     * texts, not ids.
     */
    private boolean isAlcoholConsumer;
    private boolean isnaurcoticsConsumer;
    private boolean isCigrateSmoker;
    private String question;
    private String alcoholDescription;
    private String selectedAlcoholQuantity;
    private String selectedAlcoholType;
    /**
     * This stays null when the cache string is empty, and then no earlier answers are restored.
     */
    private TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject halfJourneyDetailsResponse;
    private MFNewClientInfoDataSource clientDatasource = new MFNewClientInfoDataSource();
    /**
     * Holds the result of the most recent validation pass.
     */
    private boolean isAllowed = false;
    /**
     * This stays null when the fragment is built through the no-argument constructor, and
     * onResponse checks for null before calling it.
     */
    private TermInsuranceConfirmOrderListener listener;
    /**
     * Revalidates after each edit of the alcohol-years field. Only that field gets this watcher,
     * because the smoking-years field is disabled in initView.
     */
    TextWatcher textWatcher = new TextWatcher() {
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
    /**
     * These start as empty strings, not null, so the TextUtils.isEmpty checks in initView and
     * setData work before any earlier answer is found.
     */
    private String smokingText = "";
    private String selectedSmokeInDay = "";

    /**
     * The framework uses this no-argument constructor to recreate the fragment; the refresh
     * listener is then absent.
     */
    public TermInsuranceLifestyleEditDetailsDialogFragment() {
    }

    /**
     * Supplies the listener that onResponse notifies after a successful save.
     */
    public TermInsuranceLifestyleEditDetailsDialogFragment(TermInsuranceConfirmOrderListener refreshListener) {
        super();
        this.listener = refreshListener;
    }

    /**
     * Runs the checks in a fixed order, and the first failure picks the error message. For
     * example, with a hobby ticked, smoking "No" and alcohol "Yes" but the type spinner still on
     * position 0, the alcohol error is chosen and false is returned. The button colour is updated
     * on every call, so any caller keeps the button in step with the form.
     */
    private boolean checkAllParameterSelected(boolean isShowToast) {
        String errorMessage = "";
        // Reset first so that a failing pass never leaves an earlier true value in place.
        isAllowed = false;

        if (!isHobbiesSelected()) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.ti_hobbies_error);
        } else if (!isSmokingSelected()) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.ti_smoking_error);
        } else if (!isalcoholtypeSelected()) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.ti_alcohol_error);
        } else if (!isnaurticsSelected()) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.ti_narcotics_error);
        } else {
            isAllowed = true;
        }

        // The two colour pairs give the only visual sign of validity; a tap is still handled
        // either way, and onClick re-runs the check.
        if (isAllowed) {
            btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
            AppUiHelper.setTextColorFromLegacyResource(R.color.term_insurance_subtext, btn_next);
        } else {
            btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
            AppUiHelper.setTextColorFromLegacyResource(R.color.white, btn_next);
        }

        // Silent passes come from watchers and listeners; only the explicit button tap passes true
        // and shows the message.
        if (isShowToast && !TextUtils.isEmpty(errorMessage)) {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }

        return isAllowed;
    }

    /**
     * Derives the hobby list and the earlier answers. It must run before initView, which reads
     * every field set here.
     */
    private void createData() {
        hobbiesList = new ArrayList<>();
        // Reads the catalogue again and replaces the copy read in onCreate, so the answer objects
        // placed in hobbiesList belong to the healthResponse that later save calls use.
        healthResponse = DeserializeUtils.deSerializeResponse(new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("healthAndMedicalPolicyDetail"), HealthQuestionAndAnswerModel.ListObject.class);
        if (healthResponse != null && healthResponse.getQuestionsAndAnswersList() != null) {
            for (int i = 0; i < healthResponse.getQuestionsAndAnswersList().size(); i++) {
                HealthQuestionAndAnswerModel.ListKeyObject listKeyObject = healthResponse.getQuestionsAndAnswersList().get(i);
                // Matches case-insensitively. If several LifeStyle type-"2" questions exist, their
                // answers pile up in one list and the label text comes from the last one.
                if (!TextUtils.isEmpty(listKeyObject.getModuleType()) && listKeyObject.getModuleType().equalsIgnoreCase("LifeStyle") && listKeyObject.getQuestionTypeId().equalsIgnoreCase("2")) {
                    question = listKeyObject.getQuestion();
                    for (int j = 0; j < listKeyObject.getAnswers().size(); j++) {
                        // The same answer instances are added, not copies, so marking one selected
                        // here also marks it inside healthResponse.
                        hobbiesList.add(listKeyObject.getAnswers().get(j));
                    }

                }
            }
        }
        // Earlier answers are restored only when the cached details hold at least one lifestyle
        // entry.
        if (halfJourneyDetailsResponse != null && halfJourneyDetailsResponse.getLifeStyleDetail() != null && halfJourneyDetailsResponse.getLifeStyleDetail().size() > 0) {
            for (TermInsuranceHalfJourneyDetailsResponse.LifeStyleDetailObject detailObject : halfJourneyDetailsResponse.getLifeStyleDetail()) {
                // For question "9", each saved answer id is matched against the hobby answer ids;
                // the inner break stops after the first match for a hobby, and matched hobbies are
                // pre-ticked.
                if (detailObject != null && detailObject.getQuestionId().equalsIgnoreCase("9")) {
                    for (HealthQuestionAndAnswerModel.AnswerObject answerObject : hobbiesList) {
                        for (TermInsuranceHalfJourneyDetailsResponse.AnswerDetailObject answerDetailObject : detailObject.getAnswers()) {
                            if (answerDetailObject != null && !TextUtils.isEmpty(answerDetailObject.getAnswerId()) && !TextUtils.isEmpty(answerObject.getAnswerId())) {
                                if (answerDetailObject.getAnswerId().equalsIgnoreCase(answerObject.getAnswerId())) {
                                    answerObject.setSelected(true);
                                    break;
                                }
                            }

                        }
                    }
                } else if (detailObject != null && detailObject.getQuestionId().equalsIgnoreCase("10")) {
                    // Any answer text other than "No" (case-insensitive) counts as yes, so an
                    // empty answer string also sets the flag.
                    if (detailObject.getAnswer().equalsIgnoreCase("No")) {
                        isCigrateSmoker = false;
                    } else {
                        isCigrateSmoker = true;
                    }
                }
                // These checks are separate ifs, but each detail has one question id, so at most
                // one of them applies to a given entry.
                if (detailObject != null && detailObject.getQuestionId().equalsIgnoreCase("12")) {
                    if (!TextUtils.isEmpty(detailObject.getDescription())) {
                        smokingText = detailObject.getDescription();
                    }
                }
                if (detailObject != null && detailObject.getQuestionId().equalsIgnoreCase("11")) {
                    if (!TextUtils.isEmpty(detailObject.getAnswer())) {
                        // The answer text is kept here; setData later compares it with the spinner
                        // item texts to find the position to preselect.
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
     * Must run after ButterKnife.bind and after createData, since it uses the bound views and the
     * fields filled from the cache.
     */
    private void initView() {
        btn_next.setText(getString(R.string.health_insurance_update));
        InstrumentationCallbacks.setOnClickListenerCalled(btn_next, this);
        group.setVisibility(View.GONE);
        txt_medical_details.setVisibility(View.GONE);
        InstrumentationCallbacks.setOnClickListenerCalled(imageViewCloseDialog, this);
        angelId = TradeLoginManager.getPartyCode();
        clientName = TradeLoginManager.getUserName();
        // A missing user name falls back to "Guest".
        if (TextUtils.isEmpty(clientName)) {
            clientName = "Guest";
        }
        mobileNumber = TradeLoginManager.getMobileNumber();
        email = TradeLoginManager.getEmail();
        InstrumentationCallbacks.setOnClickListenerCalled(btn_next, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvTerms, this);
        // setData installs the spinner adapters and restores their positions before the radio
        // buttons are checked below. The validation fired by those checks therefore already sees
        // the restored spinner state.
        setData();
        select_hobbies.setText(question);
        // The adapter gets this fragment as its listener, so hobby ticks come back through
        // onCheckBoxClicked and revalidate.
        mAdapter = new TermInsuranceHobbiesAdapter(hobbiesList, this);
        rvHobbies.setHasFixedSize(true);
        // Hobbies are laid out in a two-column grid that scrolls vertically.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        ((GridLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
        rvHobbies.setLayoutManager(mLayoutManager);
        rvHobbies.setAdapter(mAdapter);
        cbTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkAllParameterSelected(false);
            }
        });
        // The listeners are registered before the check() calls below. Each restored choice
        // therefore fires onCheckedChanged, which sets the visibility of the dependent group and
        // revalidates.
        rg_smoking.setOnCheckedChangeListener(this);
        rg_alcohol.setOnCheckedChangeListener(this);
        rg_narcautics.setOnCheckedChangeListener(this);
        // The smoking-years text is shown but cannot be edited.
        txt_since_smoking.setEnabled(false);
        // The watcher is attached before the setText below, so restoring the alcohol text also
        // triggers a validation pass.
        txt_since_alcohol.addTextChangedListener(textWatcher);
        // When no earlier answers exist, no radio button is checked. Validation then fails until
        // the user picks the alcohol and narcotics answers, and the smoking group cannot be picked
        // at all.
        if (halfJourneyDetailsResponse != null && halfJourneyDetailsResponse.getLifeStyleDetail() != null && halfJourneyDetailsResponse.getLifeStyleDetail().size() > 0) {
            if (isCigrateSmoker) {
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
        }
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
        // The smoking listener is removed only after the restore above has set the group's
        // visibility. With both buttons disabled afterwards, the saved smoking answer is submitted
        // unchanged.
        spinnerCigrate.setOnItemSelectedListener(null);
        rg_smoking.setOnCheckedChangeListener(null);
        rg_smoking.setEnabled(false);
        rg_smoking.setClickable(false);
        label_yes.setClickable(false);
        label_yes.setEnabled(false);
        label_no.setEnabled(false);
        label_no.setClickable(false);
        // The terms container is hidden, so the terms link registered above is not reachable in
        // this dialog.
        container_terms_and_condition.setVisibility(View.GONE);
    }


    /**
     * An empty hobby list returns false, which blocks saving with the hobbies error.
     */
    private boolean isHobbiesSelected() {
        for (HealthQuestionAndAnswerModel.AnswerObject object : hobbiesList) {
            if (object.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A "yes" also needs the years text and a spinner choice other than position 0, the "Select"
     * placeholder added by setSpinnerAdapterAnswers. When no button is checked, the id matches
     * neither case and false is returned.
     */
    private boolean isSmokingSelected() {
        switch (rg_smoking.getCheckedRadioButtonId()) {
            case R.id.label_yes:
                if (!AppUiHelper.isAppEditTextEmpty(txt_since_smoking) && spinnerCigrate.getSelectedItemPosition() != 0) {
                    return true;
                }
                break;
            case R.id.label_no:
                return true;
        }
        return false;
    }

    /**
     * A "yes" needs the years text plus a real choice, beyond the placeholder, in both the type
     * and the quantity spinners.
     */
    private boolean isalcoholtypeSelected() {
        switch (rg_alcohol.getCheckedRadioButtonId()) {
            case R.id.label_alcohol_yes:
                if (!AppUiHelper.isAppEditTextEmpty(txt_since_alcohol) && spinner_alcohol_type.getSelectedItemPosition() != 0 && spinner_how_many_alcohol.getSelectedItemPosition() != 0) {
                    return true;

                }
                break;
            case R.id.label_alcohol_no:
                return true;
        }
        return false;
    }

    /**
     * Either answer is valid here; only leaving the group unchecked fails.
     */
    private boolean isnaurticsSelected() {
        switch (rg_narcautics.getCheckedRadioButtonId()) {
            case R.id.label_narcautics_yes:
            case R.id.label_narcautics_no:
                return true;
        }
        return false;
    }


    /**
     * Builds one entry per LifeStyle question from the widgets' current state, and one entry per
     * ticked answer for multi-select questions. It then posts the request as JSON, and the reply
     * arrives in onResponse or onError.
     */
    private void saveLifeStyleDetailsData() {
        showProgress();
        TermInsuranceSaveAndUpdateLifeStyleDetailsRequest request = new TermInsuranceSaveAndUpdateLifeStyleDetailsRequest();
        request.setClientCode(TradeLoginManager.getPartyCode());
        // Step "5" matches the value passed to listener.onRefreshClicked after a successful save.
        request.setStepNo("5");
        request.setAction("U");
        lifeStyleDetailsList = new ArrayList<>();
        // With no catalogue the list stays empty, but the request is still sent.
        if (healthResponse != null && healthResponse.getQuestionsAndAnswersList() != null) {
            for (HealthQuestionAndAnswerModel.ListKeyObject listKeyObject : healthResponse.getQuestionsAndAnswersList()) {
                if (!TextUtils.isEmpty(listKeyObject.getModuleType()) && listKeyObject.getModuleType().equalsIgnoreCase("LifeStyle")) {
                    // This base entry is added for every question type except "2", which is sent
                    // as separate per-answer entries instead.
                    TermInsuranceSaveAndUpdateLifeStyleDetailsRequest.LifeStyleDetailsListObject saveDetailsListObject = new TermInsuranceSaveAndUpdateLifeStyleDetailsRequest.LifeStyleDetailsListObject();
                    saveDetailsListObject.setQuestionId(listKeyObject.getQuestionId());
                    saveDetailsListObject.setDescription("");
                    // Multi-select questions produce one entry per selected answer; these are the
                    // objects the hobbies grid toggles, since they are shared with hobbiesList.
                    if (listKeyObject.getQuestionTypeId().equalsIgnoreCase("2")) {
                        for (HealthQuestionAndAnswerModel.AnswerObject answerObject : listKeyObject.getAnswers()) {
                            if (answerObject.isSelected()) {
                                TermInsuranceSaveAndUpdateLifeStyleDetailsRequest.LifeStyleDetailsListObject saveDetailsListObject1 = new TermInsuranceSaveAndUpdateLifeStyleDetailsRequest.LifeStyleDetailsListObject();
                                saveDetailsListObject1.setQuestionId(listKeyObject.getQuestionId());
                                saveDetailsListObject1.setDescription("");
                                saveDetailsListObject1.setAnswerId(answerObject.getAnswerId());
                                lifeStyleDetailsList.add(saveDetailsListObject1);

                            }
                        }
                    }
                    // The yes and no answer ids are found by matching answer text; if no text
                    // matches, the id stays "0".
                    if (listKeyObject.getQuestionTypeId().equalsIgnoreCase("1")) {
                        String yesAnswerId = "0";
                        String noAnswerId = "0";
                        for (HealthQuestionAndAnswerModel.AnswerObject answerObject : listKeyObject.getAnswers()) {
                            if (answerObject.getAnswer().equalsIgnoreCase("Yes")) {
                                yesAnswerId = answerObject.getAnswerId();
                            }
                            if (answerObject.getAnswer().equalsIgnoreCase("No")) {
                                noAnswerId = answerObject.getAnswerId();
                            }
                        }
                        // If the matching radio group has nothing checked, or the question id is
                        // none of 10, 17 or 16, the entry is still added but without an answer id.
                        if (listKeyObject.getQuestionId().equalsIgnoreCase("10")) {
                            switch (rg_smoking.getCheckedRadioButtonId()) {
                                case R.id.label_yes:
                                    saveDetailsListObject.setAnswerId(yesAnswerId);
                                    break;
                                case R.id.label_no:
                                    saveDetailsListObject.setAnswerId(noAnswerId);
                                    break;
                            }

                        } else if (listKeyObject.getQuestionId().equalsIgnoreCase("17")) {
                            switch (rg_alcohol.getCheckedRadioButtonId()) {
                                case R.id.label_alcohol_yes:
                                    saveDetailsListObject.setAnswerId(yesAnswerId);
                                    break;
                                case R.id.label_alcohol_no:
                                    saveDetailsListObject.setAnswerId(noAnswerId);
                                    break;
                            }
                        } else if (listKeyObject.getQuestionId().equalsIgnoreCase("16")) {
                            switch (rg_narcautics.getCheckedRadioButtonId()) {
                                case R.id.label_narcautics_yes:
                                    saveDetailsListObject.setAnswerId(yesAnswerId);
                                    break;
                                case R.id.label_narcautics_no:
                                    saveDetailsListObject.setAnswerId(noAnswerId);
                                    break;
                            }
                        }
                    }

                    if (listKeyObject.getQuestionTypeId().equalsIgnoreCase("3")) {
                        if (listKeyObject.getQuestionId().equalsIgnoreCase("11")) {
                            switch (rg_smoking.getCheckedRadioButtonId()) {
                                case R.id.label_yes:
                                    // The spinner position indexes straight into the question's
                                    // answer list, because the placeholder was inserted into that
                                    // same list. For example, with [Select, A, B] and position 2,
                                    // B's id is sent; validation has already ruled out position 0.
                                    int position = spinnerCigrate.getSelectedItemPosition();
                                    saveDetailsListObject.setAnswerId(listKeyObject.getAnswers().get(position).getAnswerId());
                                    break;
                                case R.id.label_no:
                                    // "-1" is sent when the follow-up question does not apply
                                    // because the answer was "No".
                                    saveDetailsListObject.setAnswerId("-1");
                                    break;

                            }

                        } else if (listKeyObject.getQuestionId().equalsIgnoreCase("19") || listKeyObject.getQuestionId().equalsIgnoreCase("20")) {
                            switch (rg_alcohol.getCheckedRadioButtonId()) {
                                case R.id.label_alcohol_yes:
                                    if (listKeyObject.getQuestionId().equalsIgnoreCase("19")) {
                                        int position = spinner_alcohol_type.getSelectedItemPosition();
                                        saveDetailsListObject.setAnswerId(listKeyObject.getAnswers().get(position).getAnswerId());
                                    } else {
                                        int position = spinner_how_many_alcohol.getSelectedItemPosition();
                                        saveDetailsListObject.setAnswerId(listKeyObject.getAnswers().get(position).getAnswerId());
                                    }
                                    break;
                                case R.id.label_alcohol_no:
                                    saveDetailsListObject.setAnswerId("-1");
                                    break;
                            }
                        }
                    }
                    // Free-text questions send "-1" as the answer id and carry the typed text in
                    // the description.
                    if (listKeyObject.getQuestionTypeId().equalsIgnoreCase("4")) {
                        if (listKeyObject.getQuestionId().equalsIgnoreCase("12")) {
                            saveDetailsListObject.setAnswerId("-1");
                            saveDetailsListObject.setDescription(txt_since_smoking.getText().toString());
                        } else if (listKeyObject.getQuestionId().equalsIgnoreCase("18")) {
                            saveDetailsListObject.setAnswerId("-1");
                            saveDetailsListObject.setDescription(txt_since_alcohol.getText().toString());
                        }
                    }
                    // Type "2" entries were added one by one above, so the base entry is skipped
                    // for them.
                    if (!listKeyObject.getQuestionTypeId().equalsIgnoreCase("2")) {
                        lifeStyleDetailsList.add(saveDetailsListObject);
                    }

                }


            }
        }
        request.setLifeStyleDetailsList(lifeStyleDetailsList);
        // This fragment receives the callback, the reply is parsed as
        // TermInsuranceSaveAndUpdateResponse, and 12125 is the request code that onResponse
        // switches on.
        ConnectionFactory connectionFactory = new ConnectionFactory<>(this, TermInsuranceSaveAndUpdateResponse.class, "ICICI_SaveOrUpdateCustomersPolicyDetails", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        connectionFactory.createConnection(12125);
    }

    /**
     * Fills question labels from the catalogue and installs the spinner adapters, then restores
     * each spinner from the earlier answer text found by createData.
     */
    private void setData() {
        if (healthResponse != null && healthResponse.getQuestionsAndAnswersList() != null) {
            for (int i = 0; i < healthResponse.getQuestionsAndAnswersList().size(); i++) {
                HealthQuestionAndAnswerModel.ListKeyObject listKeyObject = healthResponse.getQuestionsAndAnswersList().get(i);
                if (!TextUtils.isEmpty(listKeyObject.getModuleType()) && listKeyObject.getModuleType().equalsIgnoreCase("LifeStyle")) {
                    if (listKeyObject.getQuestionId().equalsIgnoreCase("10") && listKeyObject.getQuestionTypeId().equalsIgnoreCase("1")) {
                        txt_smoker.setText(listKeyObject.getQuestion());
                    }
                    if (listKeyObject.getQuestionId().equalsIgnoreCase("11") && listKeyObject.getQuestionTypeId().equalsIgnoreCase("3")) {
                        txt_how_many_cigarettes.setText(listKeyObject.getQuestion());
                        TermInsuranceAnswerSpinnerAdapter answerSpinnerAdapter = new TermInsuranceAnswerSpinnerAdapter(getContext(), R.layout.layout_term_insurance_spinner, listKeyObject.getAnswers());
                        // This call inserts the "Select" placeholder at index 0 of the question's
                        // own answer list, so all later indexes are shifted by one.
                        setSpinnerAdapterAnswers(spinnerCigrate, listKeyObject.getAnswers());
                        if (!TextUtils.isEmpty(selectedSmokeInDay)) {
                            // The counter runs over the list with the placeholder, so it equals
                            // the spinner position. Answers [A, B, C] become [Select, A, B, C],
                            // and a saved "B" selects position 2. Items with null or empty text
                            // still advance the counter.
                            int i1 = 0;
                            for (HealthQuestionAndAnswerModel.AnswerObject answerObject : listKeyObject.getAnswers()) {
                                if (answerObject != null && !TextUtils.isEmpty(answerObject.getAnswer())) {
                                    if (answerObject.getAnswer().equalsIgnoreCase(selectedSmokeInDay)) {
                                        spinnerCigrate.setSelection(i1);
                                        break;
                                    }
                                }
                                i1++;
                            }
                        }
                    }
                    if (listKeyObject.getQuestionId().equalsIgnoreCase("12") && listKeyObject.getQuestionTypeId().equalsIgnoreCase("4")) {
                        txt_how_many_year_cigarettes.setText(listKeyObject.getQuestion());
                    }
                    if (listKeyObject.getQuestionId().equalsIgnoreCase("17") && listKeyObject.getQuestionTypeId().equalsIgnoreCase("1")) {
                        txt_alcohol.setText(listKeyObject.getQuestion());
                    }
                    if (listKeyObject.getQuestionId().equalsIgnoreCase("19") && listKeyObject.getQuestionTypeId().equalsIgnoreCase("3")) {
                        txt_alcohol_type.setText(listKeyObject.getQuestion());
                        setSpinnerAdapterAnswers(spinner_alcohol_type, listKeyObject.getAnswers());
                        if (!TextUtils.isEmpty(selectedAlcoholType)) {
                            int i1 = 0;
                            for (HealthQuestionAndAnswerModel.AnswerObject answerObject : listKeyObject.getAnswers()) {
                                if (answerObject != null && !TextUtils.isEmpty(answerObject.getAnswer())) {
                                    if (answerObject.getAnswer().equalsIgnoreCase(selectedAlcoholType)) {
                                        spinner_alcohol_type.setSelection(i1);
                                        break;
                                    }
                                }
                                i1++;
                            }
                        }
                    }
                    if (listKeyObject.getQuestionId().equalsIgnoreCase("20") && listKeyObject.getQuestionTypeId().equalsIgnoreCase("3")) {
                        txt_how_many_alcohol.setText(listKeyObject.getQuestion());
                        setSpinnerAdapterAnswers(spinner_how_many_alcohol, listKeyObject.getAnswers());
                        if (!TextUtils.isEmpty(selectedAlcoholQuantity)) {
                            int i1 = 0;
                            for (HealthQuestionAndAnswerModel.AnswerObject answerObject : listKeyObject.getAnswers()) {
                                if (answerObject != null && !TextUtils.isEmpty(answerObject.getAnswer())) {
                                    if (answerObject.getAnswer().equalsIgnoreCase(selectedAlcoholQuantity)) {
                                        spinner_how_many_alcohol.setSelection(i1);
                                        break;
                                    }
                                }
                                i1++;
                            }
                        }
                    }
                    if (listKeyObject.getQuestionId().equalsIgnoreCase("18") && listKeyObject.getQuestionTypeId().equalsIgnoreCase("4")) {
                        txt_how_many_year_alcohol.setText(listKeyObject.getQuestion());
                    }
                    if (listKeyObject.getQuestionId().equalsIgnoreCase("16") && listKeyObject.getQuestionTypeId().equalsIgnoreCase("1")) {
                        txt_narcautics.setText(listKeyObject.getQuestion());
                    }
                }
            }
        }
    }

    /**
     * Expects a non-empty list, since get(0) on an empty list throws IndexOutOfBoundsException.
     * The placeholder is added only when the first item's text is not already "Select", so calling
     * this again on the same list does not add a second one.
     */
    public void setSpinnerAdapterAnswers(Spinner spin, List<HealthQuestionAndAnswerModel.AnswerObject> arrayList) {
        if (arrayList.get(0) instanceof HealthQuestionAndAnswerModel.AnswerObject && !arrayList.get(0).getAnswer().equalsIgnoreCase("Select")) {
            HealthQuestionAndAnswerModel.AnswerObject object = new HealthQuestionAndAnswerModel.AnswerObject();
            object.setAnswer("Select");
            object.setAnswerId("Select");
            arrayList.add(0, object);
        }
        // Position 0 is drawn grey and reported as disabled, so the user cannot pick the
        // placeholder from the drop-down once it is open.
        ArrayAdapter<HealthQuestionAndAnswerModel.AnswerObject> adapter = new ArrayAdapter<HealthQuestionAndAnswerModel.AnswerObject>(getActivity(), R.layout.layout_spinner_term_insurance, arrayList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        adapter.setDropDownViewResource(R.layout.layout_spinner_term_insurance);
        spin.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Called by the hobbies adapter, which holds this fragment as its listener, so a hobby change
     * recolours the button.
     */
    @Override
    public void onCheckBoxClicked() {
        checkAllParameterSelected(false);
    }

    /**
     * Any checked id from the three groups lands here. The smoking cases only run during the
     * restore in initView, because that group's listener is removed straight afterwards.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        AppCompatRadioButton radioButton = (AppCompatRadioButton) radioGroup.findViewById(i);
        switch (radioButton.getId()) {
            case R.id.label_alcohol_no:
                checkAllParameterSelected(false);
                hide_on_no_alcohol.setVisibility(View.GONE);
                break;
            case R.id.label_alcohol_yes:
                checkAllParameterSelected(false);
                hide_on_no_alcohol.setVisibility(View.VISIBLE);
                break;
            case R.id.label_narcautics_no:
                checkAllParameterSelected(false);
                break;
            case R.id.label_narcautics_yes:
                checkAllParameterSelected(false);
                break;
            case R.id.label_no:
                checkAllParameterSelected(false);
                hide_on_no_smoking.setVisibility(View.GONE);
                break;
            case R.id.label_yes:
                checkAllParameterSelected(false);
                hide_on_no_smoking.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The close icon dismisses the dialog without saving. The update button re-validates with a
     * toast before it saves.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageViewCloseDialog:
                dismiss();
                break;
            case R.id.btn_next:
                if (checkAllParameterSelected(true)) {
                    saveLifeStyleDetailsData();
                }
                break;
            case R.id.txt_terms_conditions:
                TermInsuranceUtils.showTermsAndConditionsDialog(getContext());
                break;
        }
    }

    /**
     * Runs before onCreateView, so the cached details and catalogue are loaded before initView
     * reads them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TermInsuranceSharedPreference termInsuranceSharedPreference = new TermInsuranceSharedPreference(AppContext.getInstance());
        String responseString = termInsuranceSharedPreference.getOptimizeAPI("termInsuranceHalofJourneyDetails");
        if (!TextUtils.isEmpty(responseString)) {
            halfJourneyDetailsResponse = DeserializeUtils.deSerializeResponse(responseString, TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject.class);
        }
        healthResponse = DeserializeUtils.deSerializeResponse(new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("healthAndMedicalPolicyDetail"), HealthQuestionAndAnswerModel.ListObject.class);
        createData();
    }


    /**
     * The title feature is requested on the new dialog window before any content is set, as
     * Window.requestFeature requires.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(STYLE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialogfragment_ti_lifestyle_updatedetail, container, false);
        ButterKnife.bind(this, rootView);
        this.initView();
        return rootView;
    }

    /**
     * Dismissing a showing progress dialog here keeps it from outliving the fragment's views.
     */
    @Override
    public void onDestroyView() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * On failure only the progress dialog is closed; this dialog stays open with the user's
     * answers intact.
     */
    @Override
    public void onError(int i, int i1, String s, Response response) {
        hideProgress();
    }

    /**
     * Any status other than 200 only hides the progress dialog, leaving this dialog open with no
     * message.
     */
    @Override
    public void onResponse(int i, int requestCode, Response response) {
        hideProgress();
        switch (requestCode) {
            case 12125:
                if (response != null && response instanceof TermInsuranceSaveAndUpdateResponse) {
                    TermInsuranceSaveAndUpdateResponse saveAndUpdateResponse = (TermInsuranceSaveAndUpdateResponse) response;
                    if (saveAndUpdateResponse.getStatuscode() == 200) {
                        TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject detailsObject = saveAndUpdateResponse.getData();
                        TermInsuranceSharedPreference termInsuranceSharedPreference = new TermInsuranceSharedPreference(AppContext.getInstance());
                        termInsuranceSharedPreference.getOptimizeAPI("termInsuranceHalofJourneyDetails");
                        if (detailsObject != null) {
                            // Overwriting the cache entry that onCreate reads means the next
                            // opening of this dialog shows the answers just saved.
                            termInsuranceSharedPreference.setOptimizeAPI("termInsuranceHalofJourneyDetails", ApplicationUtils.toJson(detailsObject));
                        }
                        if (listener != null) {
                            // Passes 5, the same step number sent in the request.
                            listener.onRefreshClicked(5);
                        }
                        dismiss();
                    }
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Widens the dialog window to the full screen width, with its height wrapping the content;
     * this runs on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = width;
            lp.height = height;
            dialog.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows a progress dialog only while the fragment is attached, and never stacks a second one
     * over a dialog that is already showing.
     */
    public void showProgress() {
        if (isAdded()) {
            if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
                progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
            }
        }
    }

    /**
     * Safe to call when no progress dialog was created; the call does nothing while the fragment
     * is detached.
     */
    public void hideProgress() {
        if (isAdded()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }


}
