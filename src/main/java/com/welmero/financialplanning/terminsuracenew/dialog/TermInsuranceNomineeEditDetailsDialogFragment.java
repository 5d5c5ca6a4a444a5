/*
 * Edits a term insurance nominee in a dialog. onCreateView reads cached product details and any
 * cached saved progress from shared preferences, then initView fills the spinners and fields from
 * them. Text edits, spinner picks and date picks each re-run validationCheck, which only recolours
 * the Update button. Update validates again with a toast, then posts a step-2 "U" save request
 * under request type 12125 and dismisses. A status-200 reply is written back to the same
 * preference key and the listener is asked to refresh step 2.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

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
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveAndUpdateResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveNomineeDetails;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceConfirmOrderListener;
import com.welmero.financialplanning.terminsuracenew.prefernce.TermInsuranceSharedPreference;
import com.welmero.financialplanning.terminsuracenew.util.TermInsuranceUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The class is its own click listener, text watcher, network callback and spinner listener, so
 * each handler below tells sources apart by view id or request type.
 */
public class TermInsuranceNomineeEditDetailsDialogFragment extends DialogFragment implements View.OnClickListener,
        TextWatcher, ConnectionListener, AdapterView.OnItemSelectedListener {
    public static final String TAG = "TermInsuranceProposerEditDetailsDialogFragment";

    @BindView(R.id.txt_select_answer_lives)
    AppCompatSpinner txt_select_answer_lives;

    @BindView(R.id.txt_select_answer_for_minor)
    AppCompatSpinner txt_select_answer_for_minor;

    @BindView(R.id.txt_select_relation)
    AppCompatSpinner txt_select_relation;

    @BindView(R.id.edt_gender)
    AppCompatSpinner edt_gender;

    @BindView(R.id.edt_first_name)
    AppCompatEditText edt_first_name;

    @BindView(R.id.edt_guardian_name)
    AppCompatEditText edt_guardian_name;

    @BindView(R.id.edt_last_name)
    AppCompatEditText edt_last_name;

    @BindView(R.id.txt_dob)
    AppCompatTextView txt_dob;

    @BindView(R.id.txt_title_guardian_name)
    AppCompatTextView txt_guardian_name;

    @BindView(R.id.txt_nominee_details)
    AppCompatTextView txt_nominee_details;

    @BindView(R.id.imageViewCloseDialog)
    AppCompatImageView imageViewCloseDialog;


    @BindView(R.id.btn_next)
    AppCompatTextView btn_next;

    @BindView(R.id.edit_hide_group)
    Group group;

    /**
     * 0/1 flags sent in the save request; requestSaveNomineeDetails sets each to 1 when its
     * spinner reads Yes.
     */
    int livesWithProposer = 0;
    int isMinor = 0;

    private ProgressDialog progressDialog;

    /**
     * setSpinnerAdapter inserts a "Select" placeholder into this same list in place, so its
     * indices match spinner positions when setResourceData maps a saved gender code back to a
     * selection.
     */
    List<TermInsuranceProductDetailsModel.KeyValueObject> genderList;
    /**
     * Deserialized from the "termInsuranceProductDetail" preference in onCreateView; it supplies
     * the relation and gender lists, so it must be set before initView runs.
     */
    protected TermInsuranceProductDetailsModel.TermInsuranceDetailObject termInsuranceDetailObject;
    /**
     * Saved progress used to prefill the form; set by sendHalfJourneyNomineeResponse or replaced
     * in onCreateView when the cached preference string is non-empty.
     */
    TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject halfJourneyDetail;

    private String angelId;
    private String clientName;
    private String mobileNumber;
    private String email;
    private ClientInfo clientInfo;
    @BindView(R.id.steps_progressBar)
    ProgressBar stepsProgressBar;
    @BindView(R.id.steps_text_textview)
    AppCompatTextView steps_text_textview;
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    TermInsuranceSaveNomineeDetails saveNomineeDetails;
    /**
     * Last date chosen in the picker, in the form DateUtils.getDateForHealthInsurance returns.
     */
    String dateOfBirth = "";

    /**
     * Told to refresh step 2 after a successful save; it stays null when the no-argument
     * constructor is used, which is why onResponse checks it.
     */
    private TermInsuranceConfirmOrderListener listener;
    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; no
     * listener is set on this path.
     */
    public TermInsuranceNomineeEditDetailsDialogFragment() {
    }

    public TermInsuranceNomineeEditDetailsDialogFragment(TermInsuranceConfirmOrderListener listener) {
        this.listener = listener;
    }

    /**
     * Checks that the minor answer matches the age worked out from the DOB field. Under 18
     * requires "yes", and 18 or over requires "no". For example, an age of 17 with "No" fails. An
     * empty or unparseable date lands in the catch and counts as invalid.
     */
    private boolean checkDOBWithMinorFieldValid() {
        String dob = txt_dob.getText().toString();

        boolean isMinor = txt_select_answer_for_minor.getSelectedItem().toString().equalsIgnoreCase("yes");

        // d/M/yyyy is the display format that setResourceData converts saved dates into, so
        // prefilled dates parse here.
        SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy");
        try {
            Date date = sdf.parse(dob);
            int age = TermInsuranceUtils.calculateAge(date);
            if (age < 18 && !isMinor) {
                return false;
            } else if (age >= 18 && isMinor) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * Runs once from onCreateView after view binding. It sets the button label, caches the login
     * details, attaches the watchers, then builds the spinners and restores saved values.
     */
    private void initView() {

        btn_next.setText("Update");

        btn_next.setOnClickListener(this);


        // The group bound to edit_hide_group is kept hidden in this edit dialog.
        group.setVisibility(View.GONE);
        angelId = TradeLoginManager.getPartyCode();

        clientName = TradeLoginManager.getUserName();
        // A missing user name falls back to "Guest" so later code always has a non-empty value.
        if (TextUtils.isEmpty(clientName))
            clientName = "Guest";
        mobileNumber = TradeLoginManager.getMobileNumber();
        email = TradeLoginManager.getEmail();


        setWatcher();
        setResourceData();
        clientInfo = clientInfoDataSource.getMFClientInfo();

    }


    /**
     * Builds the save payload from the current widget state and posts it as JSON; the reply comes
     * back through onResponse or onError under request type 12125.
     */
    private void requestSaveNomineeDetails() {
        saveNomineeDetails = new TermInsuranceSaveNomineeDetails();
        saveNomineeDetails.setStepNo("2");
        saveNomineeDetails.setClientCode(TradeLoginManager.getPartyCode());
        saveNomineeDetails.setAction("U");

        TermInsuranceSaveNomineeDetails.NomineeDetails nomineeDetails = new TermInsuranceSaveNomineeDetails.NomineeDetails();
        nomineeDetails.setFirstName(edt_first_name.getText().toString());
        nomineeDetails.setLastName(edt_last_name.getText().toString());
        // onClick runs validationCheck first, so the relation spinner is never on its "Select"
        // placeholder at position 0 when this is read.
        TermInsuranceProductDetailsModel.KeyValueObject relation = (TermInsuranceProductDetailsModel.KeyValueObject) txt_select_relation.getSelectedItem();
        if (relation != null) {
            nomineeDetails.setRelationshipCode(relation.getValue());
        }
        // The Yes check ignores case and only ever raises the field to 1; the guardian name branch
        // below reads it.
        if (txt_select_answer_for_minor.getSelectedItem().toString().equalsIgnoreCase("yes")) {
            isMinor = 1;
        }
        if (txt_select_answer_lives.getSelectedItem().toString().equalsIgnoreCase("yes")) {
            livesWithProposer = 1;
        }

        nomineeDetails.setIsMinor(isMinor);
        nomineeDetails.setIsLiveWithYou(livesWithProposer);

        // The form shows day first while the request sends month first, for example 5/11/1990
        // becomes 11/5/1990.
        nomineeDetails.setDOB(DateUtils.getDateFromtoToFormat(txt_dob.getText().toString(), "d/M/yyyy", "M/d/yyyy"));


        TermInsuranceProductDetailsModel.KeyValueObject gender = (TermInsuranceProductDetailsModel.KeyValueObject) edt_gender.getSelectedItem();
        if (relation != null) {
            nomineeDetails.setGenderCode(gender.getValue());
        }

        String guardianName = "";
        // The guardian name field is shown and required only for a minor nominee
        if ((isMinor == 1)) {
            guardianName = edt_guardian_name.getText().toString();
            nomineeDetails.setGuardianName(guardianName);
        } else {
            nomineeDetails.setGuardianName("");
        }


        saveNomineeDetails.setNomineeDetails(nomineeDetails);
        // The request type 12125 given to createConnection is the value that onResponse and
        // onError switch on.
        ConnectionFactory connectionFactory = new ConnectionFactory<>(this, TermInsuranceSaveAndUpdateResponse.class,
                "ICICI_SaveOrUpdateCustomersPolicyDetails", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(saveNomineeDetails));
        connectionFactory.createConnection(12125);


    }

    /**
     * Builds every spinner adapter and then restores saved nominee data. Each list gets a "Select"
     * placeholder at position 0, so the Yes/No spinners read 0 Select, 1 No, 2 Yes.
     */
    private void setResourceData() {

        // The list is cast to ArrayList because setSpinnerAdapter inserts the placeholder into it
        // in place.
        ArrayList<TermInsuranceProductDetailsModel.KeyValueObject> relationList = (ArrayList) termInsuranceDetailObject.getRelationshipWithProposer();
        setSpinnerAdapter(txt_select_relation, relationList);
        TermInsuranceProductDetailsModel.KeyValueObject optionObjectTrue = new TermInsuranceProductDetailsModel.KeyValueObject();
        optionObjectTrue.setKey("No");
        optionObjectTrue.setValue("No");

        TermInsuranceProductDetailsModel.KeyValueObject optionObject = new TermInsuranceProductDetailsModel.KeyValueObject();
        optionObject.setKey("Yes");
        optionObject.setValue("Yes");

        // Both Yes/No spinners share mList. The first setSpinnerAdapter call inserts "Select" at
        // the front; the second call finds it there and inserts nothing, so both show the same
        // three entries.
        ArrayList<TermInsuranceProductDetailsModel.KeyValueObject> mList = new ArrayList<>();
        mList.add(optionObjectTrue);
        mList.add(optionObject);

        setSpinnerAdapter(txt_select_answer_lives, mList);
        setSpinnerAdapter(txt_select_answer_for_minor, mList);

        genderList = termInsuranceDetailObject.getGender();
        setSpinnerAdapter(edt_gender, genderList);

        txt_select_relation.setOnItemSelectedListener(TermInsuranceNomineeEditDetailsDialogFragment.this);
        txt_select_answer_lives.setOnItemSelectedListener(TermInsuranceNomineeEditDetailsDialogFragment.this);
        txt_select_answer_for_minor.setOnItemSelectedListener(TermInsuranceNomineeEditDetailsDialogFragment.this);


        // Restoring runs only when a saved nominee exists; otherwise every spinner stays on its
        // placeholder.
        if (halfJourneyDetail != null && halfJourneyDetail.getNomineeDetail() != null) {

            // The last name is only restored together with a non-empty first name.
            if (ObjectUtils.isNotNull(halfJourneyDetail.getNomineeDetail().getFirstName())
                    && !ObjectUtils.isEmpty(halfJourneyDetail.getNomineeDetail().getFirstName())) {
                edt_first_name.setText(halfJourneyDetail.getNomineeDetail().getFirstName());
                edt_last_name.setText(halfJourneyDetail.getNomineeDetail().getLastName());
            }


            // A saved guardian name makes its input visible even before the minor spinner is
            // restored.
            if (ObjectUtils.isNotNull(halfJourneyDetail.getNomineeDetail().getGuardianName()) && !ObjectUtils.isEmpty(halfJourneyDetail.getNomineeDetail().getGuardianName())) {
                edt_guardian_name.setVisibility(View.VISIBLE);
                edt_guardian_name.setText(halfJourneyDetail.getNomineeDetail().getGuardianName());
            }


            // getActivity() is cast to TermInsuranceActivity, so this restore only works when the
            // dialog is hosted by that activity. The spinner is set one position past the matching
            // index in the activity's relation list.
            if (halfJourneyDetail.getNomineeDetail().getRelationCode() != null) {
                for (int i = 0; i < ((TermInsuranceActivity) getActivity()).termResponse.getRelationshipWithProposer().size(); i++) {
                    String temp = ((TermInsuranceActivity) getActivity()).termResponse.getRelationshipWithProposer().get(i).getValue();
                    if (halfJourneyDetail.getNomineeDetail().getRelationCode().equalsIgnoreCase(((TermInsuranceActivity) getActivity()).termResponse.getRelationshipWithProposer().get(i).getValue())) {
                        txt_select_relation.setSelection(i + 1);
                    }
                }
            }

            // The saved date is stored day first with dashes, for example 05-03-1990, and shown as
            // 5/3/1990.
            if (!TextUtils.isEmpty(halfJourneyDetail.getNomineeDetail().getDOB())){
                txt_dob.setText(DateUtils.getDateFromtoToFormat(halfJourneyDetail.getNomineeDetail().getDOB(),"dd-MM-yyyy","d/M/yyyy"));
            }
            // "Yes" or "true", in any case, selects position 2 (Yes); any other non-empty value
            // selects position 1 (No).
            if (ObjectUtils.isNotNull(halfJourneyDetail.getNomineeDetail().getIsLiveWithYou()) && !ObjectUtils.isEmpty(halfJourneyDetail.getNomineeDetail().getIsLiveWithYou())) {
                if (halfJourneyDetail.getNomineeDetail().getIsLiveWithYou().equalsIgnoreCase("Yes") || halfJourneyDetail.getNomineeDetail().getIsLiveWithYou().equalsIgnoreCase("true")) {
                    txt_select_answer_lives.setSelection(2);
                } else {
                    txt_select_answer_lives.setSelection(1);
                }
            }

            if (ObjectUtils.isNotNull(halfJourneyDetail.getNomineeDetail().getIsMinor()) && !ObjectUtils.isEmpty(halfJourneyDetail.getNomineeDetail().getIsMinor())) {
                if (halfJourneyDetail.getNomineeDetail().getIsMinor().equalsIgnoreCase("Yes") || halfJourneyDetail.getNomineeDetail().getIsMinor().equalsIgnoreCase("true")) {
                    txt_select_answer_for_minor.setSelection(2);
                } else {
                    txt_select_answer_for_minor.setSelection(1);
                }
            }

            // genderList already holds the placeholder, so the matching index i is used directly
            // as the spinner position.
            String gender = "";
            if (halfJourneyDetail.getNomineeDetail().getGenderCode() != null) {
                gender = halfJourneyDetail.getNomineeDetail().getGenderCode();
            }
            if (!TextUtils.isEmpty(gender)) {
                for (int i = 0; i < genderList.size(); i++) {
                    if (gender.equalsIgnoreCase(genderList.get(i).getValue())) {
                        edt_gender.setSelection(i);
                    }
                }
            }


        }
        // The gender spinner listener is attached only after the saved selection has been applied.
        edt_gender.setOnItemSelectedListener(this);
        txt_dob.setOnClickListener(this);


    }



    /**
     * Every text watcher ends in afterTextChanged, so typing in the name fields re-runs
     * validationCheck without a toast.
     */
    private void setWatcher() {
        btn_next.setOnClickListener(this);
        edt_first_name.addTextChangedListener(this);
        edt_last_name.addTextChangedListener(this);
        imageViewCloseDialog.setOnClickListener(this);
        edt_guardian_name.addTextChangedListener(this);
        txt_dob.setOnClickListener(this);
    }


    /**
     * Shows a DatePicker in an alert dialog that cannot be dismissed by tapping outside it. On OK
     * it writes the date to the DOB field and re-validates; Cancel leaves the field unchanged.
     */
    private void showDobPicker(Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Date");
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_goal_yearmonth_picker, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.datePickerGoal);
        builder.setView(view);
        builder.setCancelable(false);


        int day = 0;
        int month = 0;
        int year = 0;
        String date = txt_dob.getText().toString();
        // With no date yet, the picker opens on today's month and day 18 years back; otherwise it
        // opens on the date already shown, parsed as d/M/yyyy.
        if (TextUtils.isEmpty(date)) {
            Calendar mCalendar = Calendar.getInstance();
            year = mCalendar.get(Calendar.YEAR) - 18;
            month = mCalendar.get(Calendar.MONTH);
            day = mCalendar.get(Calendar.DAY_OF_MONTH);
        } else {

            SimpleDateFormat sdf1 = new SimpleDateFormat("d/M/yyyy");
            Date dateTemp = null;
            try {
                dateTemp = sdf1.parse(date);
                Calendar cal = Calendar.getInstance();
                cal.setTime(dateTemp);

                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                day = cal.get(Calendar.DAY_OF_MONTH);
            } catch (Exception t) {
                t.printStackTrace();
            }
        }

        // Selectable dates run from 60 years ago up to one year ago, so a nominee born within the
        // last year cannot be picked.
        Calendar maxCal = Calendar.getInstance();
        maxCal.add(Calendar.YEAR, -1);
        long maxDate = maxCal.getTimeInMillis();
        datePicker.setMaxDate(maxDate);

        Calendar minCal = Calendar.getInstance();
        minCal.add(Calendar.YEAR, -60);
        long minDate = minCal.getTimeInMillis();
        datePicker.setMinDate(minDate);

        // The bounds are set before init, and the change listener is null because the values are
        // only read when OK is pressed.
        datePicker.init(year, month, day, null);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("SimpleDateFormat")
            public void onClick(DialogInterface dialog, int which) {
                // DatePicker months are zero-based (January is 0);
                // DateUtils.getDateForHealthInsurance receives that raw value.
                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                dateOfBirth = DateUtils.getDateForHealthInsurance(day, month, year);
                txt_dob.setText(dateOfBirth);
                validationCheck(false);

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }


    /**
     * Checks the fields in a fixed order and keeps only the first failure's message: names,
     * gender, lives-with, minor, relation, guardian name, then DOB against the minor answer. The
     * placeholder checks rely on position 0 being "Select". The result only recolours the button;
     * a toast appears only when showMessage is true, which is the case for the Update click alone.
     */
    private boolean validationCheck(boolean showMessage) {
        boolean isEnabled;
        String errorMessage;
        if (AppUiHelper.isTextNotNull(edt_first_name) && AppUiHelper.isObjectTextEmpty(edt_first_name)) {
            isEnabled = false;
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_first_name);
        } else if (AppUiHelper.isTextNotNull(edt_last_name) && AppUiHelper.isObjectTextEmpty(edt_last_name)) {
            isEnabled = false;
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_last_name);
        } else if (edt_gender.getSelectedItemPosition() == 0) {
            isEnabled = false;
            errorMessage = AppUiHelper.getAppResourceString(R.string.gender_error);
        } else if (txt_select_answer_lives.getSelectedItemPosition() == 0) {
            isEnabled = false;
            errorMessage = getString(R.string.living_error);
        } else if (txt_select_answer_for_minor.getSelectedItemPosition() == 0) {
            isEnabled = false;
            errorMessage = getString(R.string.minor_error);
        } else if (txt_select_relation.getSelectedItemPosition() == 0) {
            isEnabled = false;
            errorMessage = AppUiHelper.getAppResourceString(R.string.err_select_relationship);
        } else if (txt_select_answer_for_minor.getSelectedItem().toString().equalsIgnoreCase("yes") && AppUiHelper.isAppEditTextEmpty(edt_guardian_name)) {
            isEnabled = false;
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_guardian_name);
        } else if (!checkDOBWithMinorFieldValid()) {
            isEnabled = false;
            errorMessage = AppUiHelper.getAppResourceString(R.string.err_select_proper_nominee_date);
        } else {
            isEnabled = true;
            errorMessage = "";
        }


        // Only the colours change and the button stays clickable; onClick calls
        // validationCheck(true) again before saving.
        if (isEnabled) {
            btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
            AppUiHelper.setTextColorFromLegacyResource(R.color.term_insurance_subtext, btn_next);
        } else {
            btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
            AppUiHelper.setTextColorFromLegacyResource(R.color.white, btn_next);
        }

        if (!TextUtils.isEmpty(errorMessage) && showMessage) {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }
        return isEnabled;
    }

    @Override

    public void afterTextChanged(Editable s) {
        validationCheck(false);
    }


    /**
     * The isAdded and isShowing guards make this call harmless when no progress dialog is up.
     */
    public void hideProgress() {
        if (isAdded() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Update validates with a toast, sends the save request and dismisses right away without
     * waiting; the reply is handled in onResponse.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imageViewCloseDialog:
                dismiss();
                break;

            case R.id.btn_next:
                if (validationCheck(true)) {
                    requestSaveNomineeDetails();
                    btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
                    dismiss();
                }
                break;

            case R.id.txt_dob:
                showDobPicker(getContext());
                break;

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    /**
     * The no-title feature is requested on the new window before any content is set, which
     * requestFeature requires.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Steps run in order: bind views, hide the nominee header, load the cached saved progress,
     * load the product details, then initView. setResourceData reads termInsuranceDetailObject, so
     * the product details must be loaded before initView.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_ti_nominee_updatedetail, container, false);
        ButterKnife.bind(this, view);
        txt_nominee_details.setVisibility(View.GONE);
        TermInsuranceSharedPreference sharedPreference = new TermInsuranceSharedPreference(AppContext.getInstance());

        String savedString = sharedPreference.getOptimizeAPI("termInsuranceHalofJourneyDetails");
        // An empty cache keeps any value already given through sendHalfJourneyNomineeResponse.
        if (!TextUtils.isEmpty(savedString)) {
            halfJourneyDetail = DeserializeUtils.deSerializeResponse(savedString, TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject.class);
        }

        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        String productDetailsResponse = sharedPreferenceManager.getOptimizeAPI("termInsuranceProductDetail");
        termInsuranceDetailObject = DeserializeUtils.deSerializeResponse(productDetailsResponse, TermInsuranceProductDetailsModel.TermInsuranceDetailObject.class);

        initView();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Only the save request (12125) is handled here; its error text is shown only when non-empty.
     */
    @Override
    public void onError(int statusCode, int requestType, String errorMessage, Response errorResponse) {
        hideProgress();
        switch (requestType) {
            case 12125:
                if (!TextUtils.isEmpty(errorMessage)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
                }
                break;
        }
    }

    /**
     * Every spinner selection re-runs validationCheck. The minor spinner also shows or hides the
     * guardian title and input; this check compares "Yes" exactly, with case.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.txt_select_answer_for_minor:
                if (parent.getItemAtPosition(position).toString().equals("Yes")) {
                    txt_guardian_name.setVisibility(View.VISIBLE);
                    edt_guardian_name.setVisibility(View.VISIBLE);
                    btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
                } else {
                    txt_guardian_name.setVisibility(View.GONE);
                    edt_guardian_name.setVisibility(View.GONE);
                }
                break;
        }
        validationCheck(false);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * On status 200, the returned details replace the cached "termInsuranceHalofJourneyDetails"
     * string, so the next open is prefilled with them, and the listener refreshes step 2. The
     * dialog is dismissed after any 12125 reply.
     */
    @Override
    public void onResponse(int transactRequestID, int requestType, Response response) {
        hideProgress();
        switch (requestType) {

            case 12125:
                if (response != null && response instanceof TermInsuranceSaveAndUpdateResponse) {
                    TermInsuranceSaveAndUpdateResponse updateResponse = (TermInsuranceSaveAndUpdateResponse) response;
                    if (updateResponse.getStatuscode() == 200) {
                        TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject halfJourneyDetail = updateResponse.getData();
                        TermInsuranceSharedPreference sharedPreference = new TermInsuranceSharedPreference(AppContext.getInstance());
                        String savedString = sharedPreference.getOptimizeAPI("termInsuranceHalofJourneyDetails");
                        if (halfJourneyDetail != null) {
                            sharedPreference.setOptimizeAPI("termInsuranceHalofJourneyDetails", ApplicationUtils.toJson(halfJourneyDetail));
                        }

                        if(listener!=null){
                            listener.onRefreshClicked(2);
                        }

                    }
                }
                dismiss();
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets the dialog window to full width and content height once it is showing. getDialog can be
     * null, for example when the fragment has no dialog, hence the null check.
     */
    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = width;
            layoutParams.height = height;
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }




    /**
     * Lets the host supply saved progress before the view is built; a non-empty cached preference
     * read in onCreateView replaces it.
     */
    public void sendHalfJourneyNomineeResponse(TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject nomineeResponse) {
        this.halfJourneyDetail = nomineeResponse;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    /**
     * Puts a "Select" placeholder at index 0 unless the first item's value already equals "Select"
     * (ignoring case), then attaches an adapter that disables and greys that row. For example,
     * [Male, Female] becomes [Select, Male, Female], and a second call leaves it unchanged. The
     * list is changed in place, so it must be mutable and non-empty, since get(0) is read first.
     */
    public void setSpinnerAdapter(Spinner sp, List<TermInsuranceProductDetailsModel.KeyValueObject> stringList) {
        if (stringList.get(0) instanceof TermInsuranceProductDetailsModel.KeyValueObject
                && !stringList.get(0).getValue().equalsIgnoreCase("Select")) {
            TermInsuranceProductDetailsModel.KeyValueObject selectProduct = new TermInsuranceProductDetailsModel.KeyValueObject();
            selectProduct.setValue("Select");
            selectProduct.setKey("Select");
            stringList.add(0, selectProduct);
        }
        ArrayAdapter arrayAdapterSpinner = new ArrayAdapter<TermInsuranceProductDetailsModel.KeyValueObject>(getActivity(), R.layout.layout_spinner_term_insurance, stringList) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        arrayAdapterSpinner.setDropDownViewResource(R.layout.layout_spinner_term_insurance);
        sp.setAdapter(arrayAdapterSpinner);
    }


    /**
     * Opens a new progress dialog only when the fragment is attached and none is already showing.
     */
    public void showProgress() {
        if (isAdded() && (progressDialog == null || !progressDialog.isShowing())) {
            progressDialog = ProgressDialog.show(getActivity(), "", "Please wait.", true);
        }
    }
}
