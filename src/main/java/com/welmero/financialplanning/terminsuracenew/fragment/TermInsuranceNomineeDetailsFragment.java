/*
 * Collects a term insurance nominee's name, gender, relationship, date of birth and yes/no answers
 * for living together and being a minor, checks them, and posts them as step 2 of the application.
 * initializeResources attaches listeners, fills the spinners from productDetails, then prefills
 * any nominee already saved in halfJourneyDetails. Every text edit, spinner choice and date pick
 * reruns validationCheck without a toast to restyle the next button. The next button reruns it
 * with a toast and, if it passes, calls requestSaveNomineeDetails. The reply arrives in onResponse
 * or onError under request code 12125, and a 200 status stores the returned data and opens the
 * health details screen.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import app.text.AppUiHelper;
import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveAndUpdateResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveNomineeDetails;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;
import com.welmero.financialplanning.terminsuracenew.util.TermInsuranceUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click, text, spinner and network listener, so each callback below tells its
 * sources apart by view id or request code.
 */
public class TermInsuranceNomineeDetailsFragment extends TermInsuranceBaseFragment implements View.OnClickListener, TextWatcher, ConnectionListener, AdapterView.OnItemSelectedListener {
    /**
     * Gender options from productDetails, kept so that a saved gender code can be matched back to
     * a spinner index.
     */
    List<TermInsuranceProductDetailsModel.KeyValueObject> genderList;
    @BindView(R.id.edt_gender)
    AppCompatSpinner edt_gender;
    @BindView(R.id.steps_progressBar)
    ProgressBar stepsProgressBar;
    @BindView(R.id.edt_first_name)
    AppCompatEditText edt_first_name;
    @BindView(R.id.edt_last_name)
    AppCompatEditText edt_last_name;
    @BindView(R.id.txt_select_relation)
    AppCompatSpinner txt_select_relation;
    @BindView(R.id.txt_select_answer_lives)
    AppCompatSpinner txt_select_answer_lives;
    @BindView(R.id.txt_select_answer_for_minor)
    AppCompatSpinner txt_select_answer_for_minor;
    @BindView(R.id.edt_guardian_name)
    AppCompatEditText edt_guardian_name;
    @BindView(R.id.txt_title_guardian_name)
    AppCompatTextView txt_guardian_name;
    @BindView(R.id.btn_next)
    AppCompatTextView btn_next;
    @BindView(R.id.txt_dob)
    AppCompatTextView txt_dob;
    /**
     * Rebuilt from scratch on each submit by requestSaveNomineeDetails.
     */
    TermInsuranceSaveNomineeDetails saveRequest;
    private String angelId, clientName;
    /**
     * Yes/No answers as 1/0; written only when a save request is built.
     */
    int livesWithYou = 0;
    int isMinor = 0;
    /**
     * Last date confirmed in the picker, in whatever form DateUtils.getDateForHealthInsurance
     * returns; the same text is put into txt_dob.
     */
    String selectedDob = "";

    /**
     * Age and the minor answer must agree: under 18 needs "Yes", 18 or over needs "No". An empty
     * or unparseable date is caught and returns false.
     */
    private boolean checkDOBWithMinorFieldValid() {
        String dob = txt_dob.getText().toString();
        String selectedAnswerForMinor = txt_select_answer_for_minor.getSelectedItem().toString();
        boolean isMinor = selectedAnswerForMinor.equalsIgnoreCase("yes");
        try {
            // Parses the same d/M/yyyy text that the restore step writes into txt_dob; e.g. a
            // birth date ten years back gives age 10, which passes only with a Yes minor answer.
            SimpleDateFormat df = new SimpleDateFormat("d/M/yyyy");
            Date dobDate = df.parse(dob);
            int age = TermInsuranceUtils.calculateAge(dobDate);
            if (age < 18 && !isMinor) return false;
            if (age >= 18 && isMinor) return false;
        } catch (Exception ignored) {
            return false;
        }
        return true;
    }

    public static TermInsuranceNomineeDetailsFragment newInstance() {
        TermInsuranceNomineeDetailsFragment fragment = new TermInsuranceNomineeDetailsFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_additional_details_step2_constraint2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.additional_details_toolbar_bar_title);
    }

    @Override
    protected void initializeResources() {
        angelId = TradeLoginManager.getPartyCode();
        clientName = TradeLoginManager.getUserName();
        if (TextUtils.isEmpty(clientName))
            clientName = "Guest";
        // Text watchers are attached before setResourceData prefills the name fields, so each
        // restored name also triggers a silent validation. redirectToLandingPage then runs with 2,
        // the step number also used in the save request.
        setWatcher();
        setResourceData();
        redirectToLandingPage(2);

    }

    /**
     * Called only after validationCheck(true) succeeds, so each spinner holds a real choice when
     * its selected item is read.
     */
    private void requestSaveNomineeDetails() {
        // The progress indicator is hidden again in onResponse or onError.
        showProgress();
        saveRequest = new TermInsuranceSaveNomineeDetails();
        saveRequest.setStepNo("2");
        saveRequest.setClientCode(TradeLoginManager.getPartyCode());
        saveRequest.setAction("I");
        TermInsuranceSaveNomineeDetails.NomineeDetails nomineeDetails = new TermInsuranceSaveNomineeDetails.NomineeDetails();
        nomineeDetails.setFirstName(edt_first_name.getText().toString());
        nomineeDetails.setLastName(edt_last_name.getText().toString());

        TermInsuranceProductDetailsModel.KeyValueObject selectedRelation = ((TermInsuranceProductDetailsModel.KeyValueObject) txt_select_relation.getSelectedItem());
        if (selectedRelation != null) {
            nomineeDetails.setRelationshipCode(selectedRelation.getValue());
        }
        // Anything other than yes, in any case, is sent as 0.
        String selectedAnswerForMinor = txt_select_answer_for_minor.getSelectedItem().toString();
        if (selectedAnswerForMinor.equalsIgnoreCase("yes")) {
            isMinor = 1;
        } else {
            isMinor = 0;
        }

        String selectedAnswerForLive = txt_select_answer_lives.getSelectedItem().toString();
        if (selectedAnswerForLive.equalsIgnoreCase("yes")) {
            livesWithYou = 1;
        } else {
            livesWithYou = 0;
        }

        nomineeDetails.setIsMinor(isMinor);
        nomineeDetails.setIsLiveWithYou(livesWithYou);
        String selectedDobStr = txt_dob.getText().toString();
        // The screen shows the day first and the request sends the month first: 5/3/1990 becomes
        // 3/5/1990.
        selectedDobStr = DateUtils.getDateFromtoToFormat(selectedDobStr, "d/M/yyyy", "M/d/yyyy");
        nomineeDetails.setDOB(selectedDobStr);

        TermInsuranceProductDetailsModel.KeyValueObject selectedGenderObj = ((TermInsuranceProductDetailsModel.KeyValueObject) edt_gender.getSelectedItem());
        if (selectedRelation != null) {
            nomineeDetails.setGenderCode(selectedGenderObj.getValue());
        }

        // A guardian name is sent only for a minor; otherwise an empty string replaces whatever
        // the hidden field still holds.
        if (isMinor == 1) {
            nomineeDetails.setGuardianName(edt_guardian_name.getText().toString());
        } else {
            nomineeDetails.setGuardianName("");
        }
        saveRequest.setNomineeDetails(nomineeDetails);

        ConnectionFactory connectionFactory = new ConnectionFactory<TermInsuranceSaveAndUpdateResponse>(
                this,
                TermInsuranceSaveAndUpdateResponse.class,
                "ICICI_SaveOrUpdateCustomersPolicyDetails",
                getActivity());
        String jsonStr = ApplicationUtils.toJson(saveRequest);
        connectionFactory.setPostParams(jsonStr);
        // onResponse and onError compare against 12125 to recognise the reply to this call.
        connectionFactory.createConnection(12125);
    }

    private void setResourceData() {
        // Relationship options come from productDetails, but restoring a saved relation below
        // searches the activity's termResponse list.
        List<TermInsuranceProductDetailsModel.KeyValueObject> ambulanceTypeList = productDetails.getRelationshipWithProposer();
        setSpinnerAdapter(txt_select_relation, (ArrayList<TermInsuranceProductDetailsModel.KeyValueObject>) ambulanceTypeList);
        TermInsuranceProductDetailsModel.KeyValueObject keyValueObject = new TermInsuranceProductDetailsModel.KeyValueObject();
        keyValueObject.setKey("No");
        keyValueObject.setValue("No");
        TermInsuranceProductDetailsModel.KeyValueObject keyValueObjectYes = new TermInsuranceProductDetailsModel.KeyValueObject();
        keyValueObjectYes.setKey("Yes");
        keyValueObjectYes.setValue("Yes");
        // One shared No/Yes list serves both yes/no spinners; the position restore below depends
        // on No coming before Yes.
        ArrayList<TermInsuranceProductDetailsModel.KeyValueObject> arrLiveListValue = new ArrayList<>();
        arrLiveListValue.add(keyValueObject);
        arrLiveListValue.add(keyValueObjectYes);

        setSpinnerAdapter(txt_select_answer_lives, arrLiveListValue);
        setSpinnerAdapter(txt_select_answer_for_minor, arrLiveListValue);

        this.genderList = productDetails.getGender();
        setSpinnerAdapter(edt_gender, genderList);

        txt_select_relation.setOnItemSelectedListener(this);
        txt_select_answer_lives.setOnItemSelectedListener(this);
        txt_select_answer_for_minor.setOnItemSelectedListener(this);

        // Prefills from a previously saved nominee, if there is one. A null or empty saved value
        // leaves its widget as it is.
        if (halfJourneyDetails != null && halfJourneyDetails.getNomineeDetail() != null) {
            if (ObjectUtils.isNotNull(halfJourneyDetails.getNomineeDetail().getFirstName()) && !ObjectUtils.isEmpty(halfJourneyDetails.getNomineeDetail().getFirstName())) {
                edt_first_name.setText(halfJourneyDetails.getNomineeDetail().getFirstName());
                edt_last_name.setText(halfJourneyDetails.getNomineeDetail().getLastName());
            }
            if (ObjectUtils.isNotNull(halfJourneyDetails.getNomineeDetail().getGuardianName()) && !ObjectUtils.isEmpty(halfJourneyDetails.getNomineeDetail().getGuardianName())) {
                edt_guardian_name.setVisibility(View.VISIBLE);
                edt_guardian_name.setText(halfJourneyDetails.getNomineeDetail().getGuardianName());

            }
            if (halfJourneyDetails.getNomineeDetail().getRelationCode() != null) {
                // The loop does not break, so if several entries share the saved code, the last
                // one is selected.
                for (int i = 0; i < ((TermInsuranceActivity) getActivity()).termResponse.getRelationshipWithProposer().size(); i++) {
                    String relationCode = ((TermInsuranceActivity) getActivity()).termResponse.getRelationshipWithProposer().get(i).getValue();
                    if (halfJourneyDetails.getNomineeDetail().getRelationCode().equalsIgnoreCase(((TermInsuranceActivity) getActivity()).termResponse.getRelationshipWithProposer().get(i).getValue())) {
                        // the relation spinner's first position is a placeholder
                        txt_select_relation.setSelection(i + 1);
                    }
                }
            }

            if(!TextUtils.isEmpty(halfJourneyDetails.getNomineeDetail().getDOB())){
                // Saved dates arrive as dd-MM-yyyy and are shown as d/M/yyyy, e.g. 05-03-1990
                // becomes 5/3/1990.
                txt_dob.setText(DateUtils.getDateFromtoToFormat(halfJourneyDetails.getNomineeDetail().getDOB(), "dd-MM-yyyy", "d/M/yyyy"));
            }

            if (ObjectUtils.isNotNull(halfJourneyDetails.getNomineeDetail().getIsLiveWithYou()) && !ObjectUtils.isEmpty(halfJourneyDetails.getNomineeDetail().getIsLiveWithYou())) {
                // Yes or true, in any case, selects position 2, and any other non-empty value
                // selects position 1. These are one past the list indexes of Yes (1) and No (0),
                // the same offset the relation restore uses.
                if (halfJourneyDetails.getNomineeDetail().getIsLiveWithYou().equalsIgnoreCase("Yes") || halfJourneyDetails.getNomineeDetail().getIsLiveWithYou().equalsIgnoreCase("true")) {
                    txt_select_answer_lives.setSelection(2);
                } else {
                    txt_select_answer_lives.setSelection(1);
                }
            }
            if (ObjectUtils.isNotNull(halfJourneyDetails.getNomineeDetail().getIsMinor()) && !ObjectUtils.isEmpty(halfJourneyDetails.getNomineeDetail().getIsMinor())) {
                if (halfJourneyDetails.getNomineeDetail().getIsMinor().equalsIgnoreCase("Yes") || halfJourneyDetails.getNomineeDetail().getIsMinor().equalsIgnoreCase("true")) {
                    txt_select_answer_for_minor.setSelection(2);
                } else {
                    txt_select_answer_for_minor.setSelection(1);
                }
            }

            String selectedGenderCode = "";
            if (halfJourneyDetails.getNomineeDetail().getGenderCode() != null) {
                selectedGenderCode = halfJourneyDetails.getNomineeDetail().getGenderCode();
            }


            if (!TextUtils.isEmpty(selectedGenderCode)) {
                // Selects the list index of the gender whose value equals the saved code, ignoring
                // case.
                for (int i = 0; i < genderList.size(); i++) {
                    String finallySelectedGenderCode = genderList.get(i).getValue();
                    if (selectedGenderCode.equalsIgnoreCase(finallySelectedGenderCode)) {
                        edt_gender.setSelection(i);
                    }
                }
            }

        }
        edt_gender.setOnItemSelectedListener(this);
        txt_dob.setOnClickListener(this);

    }

    private void setWatcher() {
        btn_next.setOnClickListener(this);
        edt_first_name.addTextChangedListener(this);
        edt_last_name.addTextChangedListener(this);
        edt_guardian_name.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        // Next shows the first failing check as a toast and sends nothing unless every check
        // passes.
        switch (v.getId()) {
            case R.id.btn_next:
                if (validationCheck(true)) {
                    // The analytics event is tagged with step "2" and goes out before the save
                    // request.
                    CleverTapManager.sendTermInsuranceAdditionalDetails(AppContext.getInstance(), "2");
                    ApplicationUtils.hideSoftKeyboard(getActivity());
                    requestSaveNomineeDetails();
                }
                break;
            case R.id.txt_dob:
                ApplicationUtils.hideSoftKeyboard(getActivity());
                showDobPicker(getContext());
                break;
        }
    }

    /**
     * Shows a modal date picker limited to between 60 years and 1 year before today. It starts
     * from the date already in txt_dob or, when that is empty, from today minus 18 years.
     */
    private void showDobPicker(Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setTitle("Select Date");
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.dialog_goal_yearmonth_picker,
                null);
        final DatePicker datePicker = customView.findViewById(R.id.datePickerGoal);
        builder.setView(customView);
        builder.setCancelable(false);
        int yearEdt, monthEdt, dateEdt;
        String edtDob = txt_dob.getText().toString();
        if (TextUtils.isEmpty(edtDob)) {
            final Calendar c = Calendar.getInstance();
            yearEdt = c.get(Calendar.YEAR) - 18;
            monthEdt = c.get(Calendar.MONTH);
            dateEdt = c.get(Calendar.DATE);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy");
            Date mDate = null;
            try {
                mDate = sdf.parse(edtDob);
                final Calendar c = Calendar.getInstance();
                c.setTime(mDate);
                yearEdt = c.get(Calendar.YEAR);
                monthEdt = c.get(Calendar.MONTH);
                dateEdt = c.get(Calendar.DATE);
            } catch (Exception e1) {
                // A date that fails to parse starts the picker at year 0, month 0, day 0, and the
                // exception is only printed.
                yearEdt = monthEdt = dateEdt = 0;
                e1.printStackTrace();
            }

        }
        Calendar calMax = Calendar.getInstance();
        calMax.add(Calendar.YEAR, -1);
        Calendar calMin = Calendar.getInstance();
        calMin.add(Calendar.YEAR, -60);

        datePicker.setMaxDate(calMax.getTimeInMillis());
        datePicker.setMinDate(calMin.getTimeInMillis());
        datePicker.init(yearEdt, monthEdt, dateEdt, null);


        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    @SuppressLint("SimpleDateFormat")
                    public void onClick(DialogInterface dialog, int which) {
                        int dateOfMonth = datePicker.getDayOfMonth();
                        int month = datePicker.getMonth();
                        int year = datePicker.getYear();
                        // After OK, txt_dob is overwritten and the checks rerun silently so the
                        // button style follows the new date; Cancel leaves the text unchanged.
                        selectedDob = DateUtils.getDateForHealthInsurance(dateOfMonth, month, year);
                        txt_dob.setText(selectedDob);
                        validationCheck(false);
                    }
                });
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        validationCheck(false);
    }

    /**
     * Runs the checks in a fixed order and keeps only the first failing message: first name, last
     * name, gender, living together, minor, relation, a guardian name when the minor answer is
     * yes, and finally the age/minor match. Position 0 of any spinner counts as no choice. The
     * button is restyled either way, and a toast appears only when isToast is true.
     */
    private boolean validationCheck(boolean isToast) {
        String msg = "";
        boolean success = false;
        if (AppUiHelper.isTextNotNull(edt_first_name) && AppUiHelper.isObjectTextEmpty(edt_first_name)) {
            msg = AppUiHelper.getAppResourceString(R.string.enter_first_name);
        } else if (AppUiHelper.isTextNotNull(edt_last_name) && AppUiHelper.isObjectTextEmpty(edt_last_name)) {
            msg = AppUiHelper.getAppResourceString(R.string.enter_last_name);
        } else if (edt_gender.getSelectedItemPosition() == 0) {
            msg = AppUiHelper.getAppResourceString(R.string.gender_error);
        } else if (txt_select_answer_lives.getSelectedItemPosition() == 0) {
            msg = getString(R.string.living_error);
        } else if (txt_select_answer_for_minor.getSelectedItemPosition() == 0) {
            msg = getString(R.string.minor_error);
        } else if (txt_select_relation.getSelectedItemPosition() == 0) {
            msg = AppUiHelper.getAppResourceString(R.string.err_select_relationship);
        } else if (txt_select_answer_for_minor.getSelectedItem().toString().equalsIgnoreCase("yes") && AppUiHelper.isAppEditTextEmpty(edt_guardian_name)) {
            msg = AppUiHelper.getAppResourceString(R.string.enter_guardian_name);
        } else if (!checkDOBWithMinorFieldValid()) {
            msg = AppUiHelper.getAppResourceString(R.string.err_select_proper_nominee_date);
        } else {
            success = true;
        }
        // The ready and not-ready states use different background and text colours, so the button
        // shows whether a submit would pass.
        if (success) {
            btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
            btn_next.setTextColor(getResources().getColor(R.color.term_insurance_subtext));
        } else {
            btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
            btn_next.setTextColor(getResources().getColor(R.color.white));
        }
        if ((!TextUtils.isEmpty(msg)) && isToast) {
            ApplicationUtils.showToast(AppContext.getInstance(), msg);
        }
        return success;
    }

    @Override
    protected void markRedirectHandled(boolean isNextButton) {
        redirectHandled = true;
        TermInsuranceHealthDetailsFragment healthDetailsFragment = new TermInsuranceHealthDetailsFragment();
        Bundle args = getArguments();
        args.putBoolean("next_button_clicked", isNextButton);
        healthDetailsFragment.setArguments(args);
        replaceFragment(healthDetailsFragment, true);
    }

    @Override
    public void onResponse(int connectionId, int requestCode, Response response) {
        // Progress is hidden for every reply. Only a 200 status saves the returned data and moves
        // on; any other status leaves the user on this screen with no message.
        hideProgress();
        if (requestCode == 12125) {
            if (response != null && response instanceof TermInsuranceSaveAndUpdateResponse) {
                TermInsuranceSaveAndUpdateResponse update = (TermInsuranceSaveAndUpdateResponse) response;
                if (update.getStatuscode() == 200) {
                    saveHalfJourneyDetails(update.getData());
                    markRedirectHandled(true);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // For the minor spinner, the guardian title and field are shown only when the item text
        // equals "Yes" exactly, and the button colour is reset at that point. Any spinner change
        // then revalidates, which restyles the button again.
        int resource = adapterView.getId();
        if (resource == R.id.txt_select_answer_for_minor) {
            if (adapterView.getItemAtPosition(position).toString().equals("Yes")) {
                txt_guardian_name.setVisibility(View.VISIBLE);
                edt_guardian_name.setVisibility(View.VISIBLE);
                btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
            } else {
                txt_guardian_name.setVisibility(View.GONE);
                edt_guardian_name.setVisibility(View.GONE);
            }
        }
        validationCheck(false);
    }

    @Override
    public void onError(int connectionId, int requestCode, String message, Response response) {
        // Shows the error text only for this screen's request code and only when the text is
        // non-empty.
        hideProgress();
        if (requestCode == 12125) {
            if (!TextUtils.isEmpty(message))
                ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }
}
