/*
 * Shows a dialog for editing one health-insurance member, held as an IndividualDetails object
 * taken from the fragment arguments, and hands that object back to a listener once every check
 * passes. onCreate reads the arguments. onCreateView binds the views, and initView then loads
 * master-data lists from shared preferences, builds the spinners, copies the stored values into
 * the fields and attaches the text watcher. Spinner listeners, the shared TextWatcher and onClick
 * all write straight into individualDetails as the user edits, so that one object is the state
 * every method shares. The medical-history and consumption choices open secondary dialogs that
 * write into the same object. Submitting runs validateMemberDetails, which either stops at the
 * first failing rule with a toast, or dismisses and calls OnDetailsSubmitListener with the object
 * and its position.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import app.text.AppUiHelper;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2.adapters.MedicalQuestionAdapter;
import com.welmero.financialplanning.HealthInsuranceV2.utils.HealthV2Utils;
import com.welmero.financialplanning.HealthInsuranceV2.utils.TextChangeColorUtils;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.InfoV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.MedicalQuestionModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceHealthManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * to show medical details and all functionality to update member details
 */
public class HealthInsuranceV2EditDetailsDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "HealthInsuranceV2EditDetailsDialogFragment";
    /**
     * Every BindView field is filled by ButterKnife.bind in onCreateView, so these views are null
     * until that call, and initView must only run after it.
     */
    @BindView(R.id.tvTitle_updateDetails)
    TextView tvTitleUpdateDetails;
    @BindView(R.id.imageHealthViewCloseDialog)
    AppCompatImageView imageViewCloseDialog;
    @BindView(R.id.txt_hight_in_title)
    TextView txtHightInTitle;
    @BindView(R.id.txt_hight_ft_title)
    TextView txtHightFtTitle;
    @BindView(R.id.spnHeightIn)
    Spinner spnHeightIn;
    @BindView(R.id.spnHeightFit)
    Spinner spnHeightFit;
    @BindView(R.id.input_firstName)
    EditText inputFirstName;
    @BindView(R.id.txtinput_layout_firstName)
    TextInputLayout txtinputLayoutFirstName;
    @BindView(R.id.input_lastName)
    EditText inputLastName;
    @BindView(R.id.txtinput_layout_lastName)
    TextInputLayout txtinputLayoutLastName;
    @BindView(R.id.input_dob)
    AppCompatEditText inputDob;
    @BindView(R.id.spnGender)
    Spinner spnGender;
    @BindView(R.id.llGender)
    LinearLayout llGender;
    @BindView(R.id.spnMaritalStatus)
    Spinner spnMaritalStatus;
    @BindView(R.id.input_mobile)
    EditText inputMobile;
    @BindView(R.id.txtinput_layout_mobile)
    TextInputLayout txtinputLayoutMobile;
    @BindView(R.id.input_weight)
    EditText inputWeight;
    @BindView(R.id.txtinput_layout_weight)
    TextInputLayout txtinputLayoutWeight;
    @BindView(R.id.inputLayoutAddressLine1)
    TextInputLayout inputLayoutAddressLine1;
    @BindView(R.id.input_addressLine1)
    EditText inputAddressLine1;
    @BindView(R.id.inputLayoutAddressLine2)
    TextInputLayout inputLayoutAddressLine2;
    @BindView(R.id.input_addressLine2)
    EditText inputAddressLine2;
    @BindView(R.id.txtCity)
    AutoCompleteTextView txtCity;
    @BindView(R.id.input_city)
    EditText inputCity;
    @BindView(R.id.txtinput_layout_city)
    TextInputLayout txtinputLayoutCity;
    @BindView(R.id.input_layout_city)
    TextInputLayout inputLayoutCity;
    @BindView(R.id.txt_medicalhist_yes)
    TextView txtMedicalhistYes;
    @BindView(R.id.txt_medicalhist_no)
    TextView txtMedicalhistNo;
    @BindView(R.id.txt_medicalhist_title)
    TextView txtMedicalhistTitle;
    @BindView(R.id.txt_consume_alc)
    TextView txtConsumeAlc;
    @BindView(R.id.txt_consume_tbc)
    TextView txtConsumeTbc;
    @BindView(R.id.txt_consume_pan)
    TextView txtConsumePan;
    @BindView(R.id.txt_consume_none)
    TextView txtConsumeNone;
    @BindView(R.id.btnSubmitUpdate)
    Button btnSubmitUpdate;
    @BindView(R.id.inputLayoutPincode)
    TextInputLayout inputLayoutPincode;
    @BindView(R.id.inputPincode)
    EditText inputPincode;
    @BindView(R.id.txt_annualin_in_title)
    TextView txtAnnualinInTitle;
    @BindView(R.id.spnAnuualIncome)
    Spinner spnAnuualIncome;
    @BindView(R.id.llAnualIncome)
    LinearLayout llAnualIncome;
    /**
     * These three views belong to the medical-history layout and are looked up again each time
     * showMedicalHistoryDialog inflates it, so they always point at the dialog opened most
     * recently.
     */
    private Button btn_dlg_dsign_proceed;
    AppCompatImageView medicalHistoryCloseImage;
    private RecyclerView recMedQuestion;
    /**
     * Reassigned every time showCigaretteAlertBox inflates its layout; setSpinnerValue and the
     * selection listener read this field, so both depend on that assignment having happened first.
     */
    Spinner cigarettesCountSpinner;
    /**
     * Read from the IS_PROPOSER argument; initView uses it to show or hide the pincode, address
     * and annual-income inputs.
     */
    private boolean isProposer;
    /**
     * The member being edited, taken from the PROPOSER_DETAILS argument. Listeners change it in
     * place and the same object is passed to the submit listener, and many handlers call methods
     * on it directly, so the argument has to be supplied.
     */
    private IndividualDetails individualDetails;
    /**
     * Master-data lists filled by getMasterdata. Each list except the medical one gets a
     * placeholder item at index 0, which the spinner adapters grey out and make unselectable. A
     * list stays null when the master data has no such entry.
     */
    private List<MasterParentResponse.Item> heightFTlist;
    private List<MasterParentResponse.Item> heightINlist;
    private List<MasterParentResponse.Item> genderlist;
    /**
     * Filled only when the member has no saved medical answers; otherwise it stays null and the
     * saved answers are shown instead.
     */
    private List<MasterParentResponse.Item> medicalQuestionsList;
    private List<MasterParentResponse.Item> annualIncomeList;
    private List<MasterParentResponse.Item> maritalStatusList;
    /**
     * Created in initView just before getMasterdata reads the cached master data through it.
     */
    private SharedPreferenceHealthManager sharedPreferenceManager;
    /**
     * Set through setDismissListener. It is null-checked before use, so a submit without a
     * listener still validates and dismisses.
     */
    private OnDetailsSubmitListener dismissListener;
    /**
     * Taken from the POSITION argument and only echoed back to the listener, so the caller can
     * tell which member was edited.
     */
    private int position;
    /**
     * Taken from the RELATION argument and shown as the title. onClick calls equalsIgnoreCase on
     * it for the close and submit cases, so those clicks need it set.
     */
    private String relation;
    private MasterParentResponse masterParentResponse;
    /**
     * Built once from medicalQuestionsList by setDataForAdapater and kept across openings of the
     * medical dialog, so ticks made earlier are still there when it is reopened. Its proceed
     * button copies it into individualDetails.
     */
    private List<MedicalQuestionModel> medicalQuestionModelList;
    /**
     * A new adapter is created each time the medical dialog opens, bound to whichever answer list
     * setDataForAdapater picks.
     */
    private MedicalQuestionAdapter medicalQuestionAdapter;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, which is
     * why every input arrives through the arguments Bundle read in onCreate instead of through
     * constructor parameters.
     */
    public HealthInsuranceV2EditDetailsDialogFragment() {
    }


    /**
     * Maps a gender label to a code, ignoring case: "Male" gives "1", "FEMALE" gives "2", "others"
     * gives "3", and any other text gives an empty string. A null label throws, because
     * equalsIgnoreCase is called on it.
     */
    private String getGenderCode(String gender) {
        String genderCode = "";
        if (gender.equalsIgnoreCase("male")) {
            genderCode = "1";
        } else if (gender.equalsIgnoreCase("female")) {
            genderCode = "2";
        } else if (gender.equalsIgnoreCase("others")) {
            genderCode = "3";
        }
        return genderCode;
    }

    private void getMasterdata() {
        // Reads the string cached under the key masterdata and turns it into a
        // MasterParentResponse. Every later block checks the response, its data and the list for
        // null, so a missing cache leaves the matching fields null.
        masterParentResponse = DeserializeUtils.deSerializeResponseV2(sharedPreferenceManager.getHealthAPI("masterdata"), MasterParentResponse.class);

        if (masterParentResponse != null && masterParentResponse.getData() != null && masterParentResponse.getData().getHeight_ft() != null) {
            heightFTlist = masterParentResponse.getData().getHeight_ft();
            // The placeholder goes in at index 0, so real heights start at spinner position 1.
            // validateMemberDetails rejects a feet value of "ft" and an inches value of "in",
            // which matches the text of these two placeholders.
            heightFTlist.add(0, new MasterParentResponse.Item("0", 0, "ft", "ft"));
        }
        if (masterParentResponse != null && masterParentResponse.getData() != null && masterParentResponse.getData().getHeight_in() != null) {
            heightINlist = masterParentResponse.getData().getHeight_in();
            heightINlist.add(0, new MasterParentResponse.Item("0", 0, "in", "in"));
        }
        if (masterParentResponse != null && masterParentResponse.getData() != null && masterParentResponse.getData().getGender() != null) {
            genderlist = masterParentResponse.getData().getGender();
            // The gender, marital-status and annual-income placeholders all carry the text
            // "Select", and validateMemberDetails compares each of these values with "select",
            // ignoring case.
            genderlist.add(0, new MasterParentResponse.Item("0", 0, "Select", "Select"));
        }
        // This depends on individualDetails, so onCreate must already have read the arguments.
        // Saved answers with at least one entry leave medicalQuestionsList null, and the medical
        // list gets no placeholder because the recycler shows every entry.
        if (individualDetails != null && (individualDetails.getMedicalQuestionModelList() == null || individualDetails.getMedicalQuestionModelList().size() == 0)) {
            if (masterParentResponse != null && masterParentResponse.getData() != null && masterParentResponse.getData().getMedical_Diseases() != null) {
                medicalQuestionsList = masterParentResponse.getData().getMedical_Diseases();
            }
        }
        if (masterParentResponse != null && masterParentResponse.getData() != null && masterParentResponse.getData().getMarital_Status() != null) {
            maritalStatusList = masterParentResponse.getData().getMarital_Status();
            maritalStatusList.add(0, new MasterParentResponse.Item("0", 0, "Select", "Select"));
        }
        if (masterParentResponse != null && masterParentResponse.getData() != null && masterParentResponse.getData().getAnnual_Income() != null) {
            annualIncomeList = masterParentResponse.getData().getAnnual_Income();
            annualIncomeList.add(0, new MasterParentResponse.Item("0", 0, "Select", "Select"));
        }
    }

    private void initView() {
        // Each view wired here has a matching case in onClick: the two medical-history answers,
        // the four consumption choices, the close icon and the submit button.
        InstrumentationCallbacks.setOnClickListenerCalled(txtMedicalhistYes, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtConsumeAlc, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtConsumeTbc, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtConsumePan, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtConsumeNone, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtMedicalhistNo, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imageViewCloseDialog, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnSubmitUpdate, this);
        // The gender row cannot take focus, and the date of birth is disabled, so both only
        // display stored values; gender is also locked in setProposerFieldsOnUI.
        llGender.setFocusable(false);
        llGender.setFocusableInTouchMode(false);
        inputDob.setFocusableInTouchMode(false);
        inputDob.setEnabled(false);
        // Only the proposer sees pincode, address and annual income. validateMemberDetails
        // requires address and pincode only when the relation is "self", not by this flag.
        if (isProposer) {
            inputLayoutPincode.setVisibility(View.VISIBLE);
            inputAddressLine1.setVisibility(View.VISIBLE);
            inputAddressLine2.setVisibility(View.VISIBLE);
            llAnualIncome.setVisibility(View.VISIBLE);
        } else {
            inputLayoutPincode.setVisibility(View.GONE);
            inputAddressLine1.setVisibility(View.GONE);
            inputAddressLine2.setVisibility(View.GONE);
            llAnualIncome.setVisibility(View.GONE);
        }

        sharedPreferenceManager = new SharedPreferenceHealthManager(AppContext.getInstance());
        getMasterdata();
        // Adapters must be set before setProposerFieldsOnUI, because it calls setSelection on
        // these spinners with stored positions that need an adapter holding that many items.
        setHeightAdapter(spnHeightIn, spnHeightFit, heightFTlist, heightINlist, maritalStatusList, genderlist, annualIncomeList);
        setProposerFieldsOnUI();
        // With an empty or missing relation the title keeps the text from the layout.
        if (!TextUtils.isEmpty(relation)) {
            tvTitleUpdateDetails.setText(relation);
        }

        // The watcher is attached only after setProposerFieldsOnUI has filled the fields, so that
        // initial setText calls do not run afterTextChanged and write back into individualDetails.
        // One watcher instance serves all seven inputs.
        inputFirstName.addTextChangedListener(TextWatcher);
        inputLastName.addTextChangedListener(TextWatcher);
        inputMobile.addTextChangedListener(TextWatcher);
        inputWeight.addTextChangedListener(TextWatcher);
        inputAddressLine1.addTextChangedListener(TextWatcher);
        inputAddressLine2.addTextChangedListener(TextWatcher);
        inputPincode.addTextChangedListener(TextWatcher);
    }

    private void setDataForAdapater() {
        // The null check on medicalQuestionModelList makes this run once per fragment; reopening
        // the dialog reuses the same models and keeps their ticks. For example, five diseases in
        // master data give five MedicalQuestionModel entries, one per item, in the same order.
        if (medicalQuestionModelList == null && medicalQuestionsList != null) {
            int medicalQuestionsList_size = medicalQuestionsList.size();
            medicalQuestionModelList = new ArrayList<MedicalQuestionModel>();
            for (int i = 0; i < medicalQuestionsList_size; i++) {
                MedicalQuestionModel medicalQuestionModel = new MedicalQuestionModel();
                medicalQuestionModel.setItem(medicalQuestionsList.get(i));
                medicalQuestionModelList.add(medicalQuestionModel);
            }
        }
        // A saved answer list is reused when it has at least one entry. With none, the list built
        // from master data is shown instead.
        if (individualDetails != null && individualDetails.getMedicalQuestionModelList() != null && individualDetails.getMedicalQuestionModelList().size() > 0) {
            medicalQuestionAdapter = new MedicalQuestionAdapter(getActivity(), individualDetails.getMedicalQuestionModelList());
        } else {
            medicalQuestionAdapter = new MedicalQuestionAdapter(getActivity(), medicalQuestionModelList);
        }
        // recMedQuestion must already point at the newly inflated dialog view, which
        // showMedicalHistoryDialog ensures by looking it up before calling this method.
        recMedQuestion.setLayoutManager(new LinearLayoutManager(getActivity()));
        recMedQuestion.setAdapter(medicalQuestionAdapter);
    }

    /**
     * Despite the name, this sets adapters and selection listeners for five spinners: feet,
     * inches, marital status, gender and annual income. Every adapter greys out and disables its
     * index-0 placeholder, so it shows until a real item is picked but cannot be chosen from the
     * dropdown. Every listener writes the chosen item's values and spinner position into
     * individualDetails, and that stored position is what setProposerFieldsOnUI restores next
     * time.
     */
    private void setHeightAdapter(Spinner spnHeightIn, Spinner spnHeightFit, final List<MasterParentResponse.Item> heightFTlist, List<MasterParentResponse.Item> heightINlist, List<MasterParentResponse.Item> maritalStatusList, List<MasterParentResponse.Item> genderlist, List<MasterParentResponse.Item> annualIncomeList) {
        ArrayAdapter<MasterParentResponse.Item> dataAdapter = new ArrayAdapter<MasterParentResponse.Item>(getActivity(), R.layout.simple_spinner_item, heightFTlist) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Index 0 always holds the placeholder added in getMasterdata, so only that row is
                // drawn grey and every real item is black.
                if (position == 0) {
                    // Set the disable item text color
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                // Returning false keeps the placeholder row from being picked in the dropdown,
                // although it can still be the current selection, for example when the stored
                // position is 0.
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }
        };
        // The closed spinner uses simple_spinner_item while the open list uses this layout;
        // getDropDownView above recolours the views built from it.
        dataAdapter.setDropDownViewResource(R.layout.layout_spinner_dialog_investment);

        ArrayAdapter<MasterParentResponse.Item> dataAdapterIn = new ArrayAdapter<MasterParentResponse.Item>(getActivity(), R.layout.simple_spinner_item, heightINlist) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the disable item text color
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }
        };
        dataAdapterIn.setDropDownViewResource(R.layout.layout_spinner_dialog_investment);
        spnHeightFit.setAdapter(dataAdapter);
        spnHeightFit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // A spinner reports its current selection through this callback, including the one
                // set by setProposerFieldsOnUI, so the stored feet values are rewritten from
                // whichever item sits at the restored position.
                if (spnHeightFit != null && spnHeightFit.getSelectedItem() != null) {
                    MasterParentResponse.Item item = (MasterParentResponse.Item) spnHeightFit.getSelectedItem();
                    // setHeightftposition receives the item's descID, while setHeightFtId receives
                    // the spinner position, the value setProposerFieldsOnUI later passes to
                    // setSelection. With the placeholder selected, the stored display value is
                    // "ft", which validation rejects.
                    individualDetails.setHeightFt(item.getDisplayValue());
                    individualDetails.setHeightftposition(item.getDescID());
                    individualDetails.setHeightFtId(spnHeightFit.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spnHeightIn.setAdapter(dataAdapterIn);
        spnHeightIn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (spnHeightIn != null && spnHeightIn.getSelectedItem() != null) {
                    MasterParentResponse.Item item = (MasterParentResponse.Item) spnHeightIn.getSelectedItem();
                    // Same pattern as the feet spinner: the display value goes to setHeightIn, the
                    // descID to setHeightinpostion, and the spinner position to setHeightIniId for
                    // restoring.
                    individualDetails.setHeightIn(item.getDisplayValue());
                    individualDetails.setHeightinpostion(item.getDescID());
                    individualDetails.setHeightIniId(spnHeightIn.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ArrayAdapter<MasterParentResponse.Item> dataAdapterMaritalStatus = new ArrayAdapter<MasterParentResponse.Item>(getActivity(), R.layout.simple_spinner_item, maritalStatusList) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the disable item text color
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }
        };
        spnMaritalStatus.setAdapter(dataAdapterMaritalStatus);
        dataAdapterMaritalStatus.setDropDownViewResource(R.layout.layout_spinner_dialog_investment);
        spnMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (spnMaritalStatus != null && spnMaritalStatus.getSelectedItem() != null) {
                    MasterParentResponse.Item item = (MasterParentResponse.Item) spnMaritalStatus.getSelectedItem();
                    // The descID is stored as a string code, while typeDesc becomes the status
                    // text that validateMemberDetails compares with "select"; the position is kept
                    // so the spinner can be restored.
                    individualDetails.setMaritalStatusCode(ObjectUtils.getStringFromInt(item.getDescID()));
                    individualDetails.setMaritialStatus(item.getTypeDesc());
                    individualDetails.setMaritailpos(spnMaritalStatus.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        ArrayAdapter<MasterParentResponse.Item> dataAdaptergender = new ArrayAdapter<MasterParentResponse.Item>(getActivity(), R.layout.simple_spinner_item, genderlist) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the disable item text color
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }
        };
        spnGender.setAdapter(dataAdaptergender);
        dataAdaptergender.setDropDownViewResource(R.layout.layout_spinner_dialog_investment);

        spnGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (spnGender != null && spnGender.getSelectedItem() != null) {
                    MasterParentResponse.Item item = (MasterParentResponse.Item) spnGender.getSelectedItem();
                    // Gender text comes from the display value and the code from the descID.
                    // Validation rejects "select" only when the relation is "self".
                    individualDetails.setGender(item.getDisplayValue());
                    individualDetails.setGenderCode(ObjectUtils.getStringFromInt(item.getDescID()));
                    individualDetails.setGenderpos(spnGender.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<MasterParentResponse.Item> dataAdapterAnualIncome = new ArrayAdapter<MasterParentResponse.Item>(getActivity(), R.layout.simple_spinner_item, annualIncomeList) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the disable item text color
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }
        };
        spnAnuualIncome.setAdapter(dataAdapterAnualIncome);
        dataAdapterAnualIncome.setDropDownViewResource(R.layout.layout_spinner_dialog_investment);
        spnAnuualIncome.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (spnAnuualIncome != null && spnAnuualIncome.getSelectedItem() != null) {
                    MasterParentResponse.Item item = (MasterParentResponse.Item) spnAnuualIncome.getSelectedItem();
                    // Four values are kept here: a code from the descID, the status text from the
                    // display value (which validation compares with "select"), the position for
                    // restoring, and setAnnualIncome from typeDesc.
                    individualDetails.setAnnualStatusCode(ObjectUtils.getStringFromInt(item.getDescID()));
                    individualDetails.setAnnualStatus(item.getDisplayValue());
                    individualDetails.setAnnualpos(spnAnuualIncome.getSelectedItemPosition());
                    individualDetails.setAnnualIncome(item.getTypeDesc());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * to set the member's details on the UI
     */
    private void setProposerFieldsOnUI() {
        // Everything is guarded by one null check. Inside it, first name, last name and birth date
        // have toString called on them, and relation has equalsIgnoreCase called on it, so those
        // values must be non-null for the details to display.
        if (ObjectUtils.isNotNull(individualDetails)) {
            inputFirstName.setText(individualDetails.getFirstName().toString());
            inputLastName.setText(individualDetails.getLastName().toString());
            inputDob.setText(individualDetails.getBirthDate().toString());
            // Weight is an int joined to an empty string, so a weight of 0 shows as "0", and 72
            // shows as "72".
            inputWeight.setText("" + individualDetails.getWeight());
            inputPincode.setText(individualDetails.getPincode());
            inputCity.setText(individualDetails.getCity());
            inputMobile.setText(individualDetails.getMobileNumber());
            // Stored positions index lists that start with the placeholder, so a stored 0 shows
            // "ft", "in" or "Select". Each stored position has to be below the size of its list
            // after the placeholder is added.
            spnHeightFit.setSelection(individualDetails.getHeightFtId());
            spnHeightIn.setSelection(individualDetails.getHeightIniId());

            // All three relation branches restore the stored marital position and lock the
            // spinner, so marital status can never be changed in this dialog.
            if (individualDetails.getRelation().equalsIgnoreCase("son")
                    || individualDetails.getRelation().equalsIgnoreCase("daughter")) {
                spnMaritalStatus.setSelection(individualDetails.getMaritailpos());
                spnMaritalStatus.setEnabled(false);
                spnMaritalStatus.setClickable(false);
            } else if (individualDetails.getRelation().equalsIgnoreCase("Spouse")) {
                spnMaritalStatus.setSelection(individualDetails.getMaritailpos());
                spnMaritalStatus.setEnabled(false);
                spnMaritalStatus.setClickable(false);
            } else {
                spnMaritalStatus.setSelection(individualDetails.getMaritailpos());
                spnMaritalStatus.setEnabled(false);
                spnMaritalStatus.setClickable(false);
            }
            // Gender is restored and locked the same way, while annual income is restored but left
            // editable.
            spnGender.setSelection(individualDetails.getGenderpos());
            spnGender.setEnabled(false);
            spnGender.setClickable(false);
            spnAnuualIncome.setSelection(individualDetails.getAnnualpos());
            inputAddressLine1.setText(individualDetails.getAddress1());
            inputAddressLine2.setText(individualDetails.getAddress2());


            // A black background marks the chosen answer and a white one the other. Neither button
            // is highlighted unless isIsmedical is true, so an unanswered member shows both
            // buttons in their layout colours.
            if (individualDetails.isIsmedical() && individualDetails.isMedicalyes()) {
                TextChangeColorUtils.blackBaground(txtMedicalhistYes, getContext());
                TextChangeColorUtils.whiteBaground(txtMedicalhistNo, getContext());
            }
            if (individualDetails.isIsmedical() && individualDetails.isMedicalNo()) {
                TextChangeColorUtils.blackBaground(txtMedicalhistNo, getContext());
                TextChangeColorUtils.whiteBaground(txtMedicalhistYes, getContext());
            }

            // Each consumption flag that is set highlights its button and whitens "none", so
            // several habits can be highlighted together; the "none" case whitens all three habit
            // buttons.
            if (individualDetails.isAlcohol() && individualDetails.isConsume()) {
                TextChangeColorUtils.blackBaground(txtConsumeAlc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeNone, getContext());
            }
            if (individualDetails.isTobacco() && individualDetails.isConsume()) {
                TextChangeColorUtils.blackBaground(txtConsumeTbc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeNone, getContext());
            }
            if (individualDetails.isPanmasala() && individualDetails.isConsume()) {
                TextChangeColorUtils.blackBaground(txtConsumePan, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeNone, getContext());
            }
            if (individualDetails.isNone() && individualDetails.isConsume()) {
                TextChangeColorUtils.blackBaground(txtConsumeNone, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumePan, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeTbc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeAlc, getContext());
            }
            if (ObjectUtils.isNotNull(individualDetails.getMedicalQuestionModelList()) && !ObjectUtils.isEmpty(individualDetails.getMedicalQuestionModelList())) {
                List<MedicalQuestionModel> medicalQuestionModelList = individualDetails.getMedicalQuestionModelList();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < medicalQuestionModelList.size(); i++) {
                    // Unselected entries add an empty string, so only the display values of
                    // selected questions end up in the builder, joined with no separator; for
                    // example, selected items "A" and "C" give "AC".
                    if (medicalQuestionModelList.get(i).isSelected()) {
                        stringBuilder.append(medicalQuestionModelList.get(i).getItem().getDisplayValue().toString());
                    } else {
                        stringBuilder.append("");
                    }
                }
            }

            if (individualDetails.isIsmedical() && individualDetails.isMedicalyes()) {
                TextChangeColorUtils.blackBaground(txtMedicalhistYes, getContext());
                TextChangeColorUtils.whiteBaground(txtMedicalhistNo, getContext());
            }

        }
    }

    private void setSpinnerValue(String consumeType) {
        // Restores the count chosen earlier for a habit, but only when that habit's flag is
        // already true. For example, with alcohol set and getConsumeApos returning 2, type "Beer"
        // selects index 2. In onClick the flag is set after this dialog opens, so on the first tap
        // of a habit the spinner keeps its default position.
        if (ObjectUtils.isNotNull(individualDetails)) {

            // The type is matched ignoring case, so "PanMasala" from onClick matches "Panmasala"
            // here.
            if (individualDetails.isPanmasala() && consumeType.equalsIgnoreCase("Panmasala")) {
                cigarettesCountSpinner.setSelection(individualDetails.getConsumePpos());

            }
            if (individualDetails.isTobacco() && consumeType.equalsIgnoreCase("Tobacco")) {

                cigarettesCountSpinner.setSelection(individualDetails.getConsumeTpos());
            }
            if (individualDetails.isAlcohol() && consumeType.equalsIgnoreCase("Beer")) {
                cigarettesCountSpinner.setSelection(individualDetails.getConsumeApos());

            }
        }
    }

    private void showCigaretteAlertBox(String consumeType) {
        // Builds a count dialog for one habit: the spinner list comes from
        // HealthV2Utils.setConsumptionAdapter for the type, and the earlier choice is restored
        // through setSpinnerValue. The selection listener stores the count, so by the time OK is
        // pressed nothing is left but to close.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_health_insurance_cigarette_consume, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        final TextView consume = dialogLayout.findViewById(R.id.txtConsume);
        final ImageView consumeImage = dialogLayout.findViewById(R.id.imgConsume);
        final Button ok = dialogLayout.findViewById(R.id.btn_ok_dialog);
        cigarettesCountSpinner = dialogLayout.findViewById(R.id.number_of_cigs);

        // The list is raw, but the selection listener casts each entry to InfoV2, so
        // setConsumptionAdapter has to return InfoV2 items for every type passed here.
        List count = HealthV2Utils.setConsumptionAdapter(consumeType);
        ArrayAdapter adp = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, count);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cigarettesCountSpinner.setAdapter(adp);
        setSpinnerValue(consumeType);
        // The spinner reports its starting selection through this listener too, so opening the
        // dialog already stores a count, either index 0 or the restored position, even if the user
        // changes nothing.
        cigarettesCountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                InfoV2 item = (InfoV2) cigarettesCountSpinner.getSelectedItem();
                // Each known type stores the item name, the spinner position (read back by
                // setSpinnerValue) and the item value. Any other type, such as "Wine", clears all
                // three count names and leaves the numeric values as they were.
                if (consumeType.equalsIgnoreCase("Tobacco")) {
                    individualDetails.setCountTabacco(item.getName().toString());
                    individualDetails.setConsumeTpos(cigarettesCountSpinner.getSelectedItemPosition());
                    individualDetails.setCountTabaccoValue(item.getValue());
                } else if (consumeType.equalsIgnoreCase("Beer")) {
                    individualDetails.setCountAlcohol(item.getName().toString());
                    individualDetails.setConsumeApos(cigarettesCountSpinner.getSelectedItemPosition());
                    individualDetails.setCountAlcoholValue(item.getValue());
                } else if (consumeType.equalsIgnoreCase("PanMasala")) {
                    individualDetails.setCountPanMasala(item.getName().toString());
                    individualDetails.setConsumePpos(cigarettesCountSpinner.getSelectedItemPosition());
                    individualDetails.setCountPanMasalaValue(item.getValue());
                } else {
                    individualDetails.setCountPanMasala("");
                    individualDetails.setCountTabacco("");
                    individualDetails.setCountAlcohol("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The message and icon follow the type; "Beer", "Hard Liquor" and "Wine" share the
        // drinking text. Any other type keeps whatever the layout defines.
        if (consumeType.equalsIgnoreCase("Tobacco")) {
            consume.setText(AppContext.getInstance().getString(R.string.quantity_of_cigarettes_per_day_message));
            consumeImage.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_cigaretts));
        } else if (consumeType.equalsIgnoreCase("Beer") || consumeType.equalsIgnoreCase("Hard Liquor") || consumeType.equalsIgnoreCase("Wine")) {
            consume.setText(AppContext.getInstance().getString(R.string.drinking_habits_message));
            consumeImage.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_drinking_habits));
        } else if (consumeType.equalsIgnoreCase("PanMasala")) {
            consume.setText(AppContext.getInstance().getString(R.string.qty_pan_masala));
            consumeImage.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_pan_masala));
        }


        builder.setView(dialogLayout);
        // builder.show creates and shows the dialog in one step, and the returned instance is what
        // the OK button closes.
        final android.app.AlertDialog dialog = builder.show();

        InstrumentationCallbacks.setOnClickListenerCalled(ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count was already written by the selection listener, so clicking OK only
                // needs to close the dialog.
                InfoV2 item = (InfoV2) cigarettesCountSpinner.getSelectedItem();
                dialog.dismiss();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        // Closing with back or a tap outside keeps whatever the selection listener stored up to
        // that point.
        dialog.setCancelable(true);
    }

    private Dialog showMedicalHistoryDialog(Context context) {
        // Opens a plain Dialog listing medical questions. recMedQuestion is looked up before
        // setDataForAdapater runs, because that method attaches the adapter to it. The proceed
        // button writes the answers into individualDetails and closes only if the answers pass.
        Dialog dialog = new Dialog(context);
        LayoutInflater li = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.dialog_healthv2_medical_history, null);
        recMedQuestion = view.findViewById(R.id.recMedQuestion);
        btn_dlg_dsign_proceed = view.findViewById(R.id.btn_dlg_dsign_proceed);
        medicalHistoryCloseImage = view.findViewById(R.id.imageHealthViewCloseDialog);

        InstrumentationCallbacks.setOnClickListenerCalled(medicalHistoryCloseImage, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        setDataForAdapater();
        InstrumentationCallbacks.setOnClickListenerCalled(btn_dlg_dsign_proceed, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the adapter was given the saved answer list, this field is null, so nothing
                // is copied and the saved list stays in individualDetails.
                if (medicalQuestionModelList != null) {
                    individualDetails.setMedicalQuestionModelList(medicalQuestionModelList);
                }

                // The proceed button can only be clicked after onClick has finished, so after
                // tapping "yes" the flag is already true. validateMedicalValue must then return
                // true, or a toast asks for at least one disease and the dialog stays open.
                if (individualDetails.isMedicalyes()) {
                    boolean isSelected = HealthV2Utils.validateMedicalValue(individualDetails);
                    if (isSelected) {
                        dialog.dismiss();
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.Please_Choose_atleast_one_medical_disease, AppContext.getInstance());
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        // Android requires window features to be requested before setContentView, so this has to
        // come first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The window layout is set after the content, giving the dialog full screen width and a
        // height that fits its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Closing by touching outside skips the proceed button, so neither the copy into
        // individualDetails nor the disease check runs.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;

    }

    /**
     * validating user details
     */
    private void validateMemberDetails() {
        // Rules are checked in a fixed order, and the first one that fails shows its toast, marks
        // the details invalid and returns. Only when all pass does the dialog close and the
        // listener receive the details. Names must be non-empty and pass
        // HealthV2Utils.isHaveSpecialCharacter; a false result rejects the name.
        if (TextUtils.isEmpty(individualDetails.getFirstName()) || individualDetails.getFirstName() == null) {
            AppUiHelper.showToastFromResourcesContext(R.string.first_Name_Cannot_Be_Blank, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (!HealthV2Utils.isHaveSpecialCharacter(individualDetails.getFirstName())) {
            AppUiHelper.showToastFromResourcesContext(R.string.first_Name_Is_Not_Valid, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (TextUtils.isEmpty(individualDetails.getLastName()) || individualDetails.getLastName() == null) {
            AppUiHelper.showToastFromResourcesContext(R.string.last_Name_Cannot_Be_Blank, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (!HealthV2Utils.isHaveSpecialCharacter(individualDetails.getLastName())) {
            AppUiHelper.showToastFromResourcesContext(R.string.last_Name_Is_Not_Valid, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (TextUtils.isEmpty(individualDetails.getBirthDate()) || individualDetails.getBirthDate() == null) {
            AppUiHelper.showToastFromResourcesContext(R.string.date_Of_Birth_Cannot_Be_Blank, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (TextUtils.isEmpty(individualDetails.getMobileNumber()) || individualDetails.getMobileNumber() == null || (individualDetails.getMobileNumber() != null && individualDetails.getMobileNumber().length() < 10)) {
            AppUiHelper.showToastFromResourcesContext(R.string.enter_valid_Mobile_Number, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (TextUtils.isEmpty(individualDetails.getHeightIn()) || individualDetails.getHeightIn().equalsIgnoreCase("in")) {
            AppUiHelper.showToastFromResourcesContext(R.string.please_select_appropriate_height, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (TextUtils.isEmpty(individualDetails.getHeightFt()) || individualDetails.getHeightFt().equalsIgnoreCase("ft")) {
            AppUiHelper.showToastFromResourcesContext(R.string.please_select_appropriate_height, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (individualDetails.getWeight() == 0) {
            AppUiHelper.showToastFromResourcesContext(R.string.enter_valid_weight, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (!HealthV2Utils.checkBMIindex(individualDetails)) {
            AppUiHelper.showToastFromResourcesContext(R.string.bmi_index_is_not_within_acceptable_range, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (TextUtils.isEmpty(individualDetails.getMaritialStatus()) || individualDetails.getMaritialStatus().equalsIgnoreCase("select")) {
            AppUiHelper.showToastFromResourcesContext(R.string.please_select_marital_status, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (individualDetails != null && individualDetails.getRelation() != null && individualDetails.getRelation().equalsIgnoreCase("self") && individualDetails.getGender().equalsIgnoreCase("select")) {
            AppUiHelper.showToastFromResourcesContext(R.string.please_select_valid_gender, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (individualDetails != null && individualDetails.getRelation() != null && individualDetails.getRelation().equalsIgnoreCase("self") && (TextUtils.isEmpty(individualDetails.getAddress1()) || individualDetails.getAddress1() == null)) {
            AppUiHelper.showToastFromResourcesContext(R.string.address_cannot_be_blank, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (individualDetails != null && individualDetails.getRelation() != null && individualDetails.getRelation().equalsIgnoreCase("self") && (TextUtils.isEmpty(individualDetails.getPincode()) || individualDetails.getPincode() == null)) {
            AppUiHelper.showToastFromResourcesContext(R.string.pincode_cannot_be_blank, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (individualDetails != null && individualDetails.getAnnualStatus() != null && individualDetails.getRelation().equalsIgnoreCase("self") && individualDetails.getAnnualStatus().equalsIgnoreCase("select")) {
            AppUiHelper.showToastFromResourcesContext(R.string.please_select_valid_annual_income, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (!individualDetails.isIsmedical()) {
            AppUiHelper.showToastFromResourcesContext(R.string.please_select_medical_history, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (individualDetails.isMedicalyes() && !HealthV2Utils.validateMedicalValue(individualDetails)) {
            AppUiHelper.showToastFromResourcesContext(R.string.Please_Choose_atleast_one_medical_disease, AppContext.getInstance());
            individualDetails.setValid(false);
            return;
        } else if (!individualDetails.isConsume()) {
            AppUiHelper.showToastFromResourcesContext(R.string.Please_provide_consumption_habits, AppContext.getInstance());
            individualDetails.setValid(false);
            return;

        } else {
            // The fragment is dismissed before the listener runs, and the listener gets the same
            // individualDetails instance along with the position read from the arguments.
            dismiss();
            if (ObjectUtils.isNotNull(dismissListener)) {
                dismissListener.onDetailsSubmit(individualDetails, position);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // The close icon sends a close event labelled "Proposer Details" for relation "Self" and
        // "Member Details" otherwise, then dismisses without validating. Edits already written
        // into individualDetails stay in that object, but the listener is not called.
        switch (view.getId()) {
            case R.id.imageHealthViewCloseDialog:
                if (relation.equalsIgnoreCase("Self")) {
                    CleverTapManager.sendHelathInsuranceSummaryUpdateCloseEvent(AppContext.getInstance(), "Proposer Details");
                } else {
                    CleverTapManager.sendHelathInsuranceSummaryUpdateCloseEvent(AppContext.getInstance(), "Member Details");
                }
                dismiss();
                break;
            case R.id.btnSubmitUpdate:
                // The submit event is sent before validation, so it is recorded whether or not the
                // details pass.
                if (relation.equalsIgnoreCase("Self")) {
                    CleverTapManager.sendHelathInsuranceSummaryUpdateEvent(AppContext.getInstance(), "Proposer Details");
                } else {
                    CleverTapManager.sendHelathInsuranceSummaryUpdateEvent(AppContext.getInstance(), "Member Details");
                }
                validateMemberDetails();
                break;
            case R.id.txt_consume_alc:
                // A habit button highlights itself, whitens "none", opens the count dialog and
                // then sets its flags. The other habit buttons are not touched, so several habits
                // can be selected at once.
                TextChangeColorUtils.blackBaground(txtConsumeAlc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeNone, getContext());
                showCigaretteAlertBox("Beer");
                individualDetails.setAlcohol(true);
                individualDetails.setConsume(true);
                individualDetails.setNone(false);
                break;
            case R.id.txt_consume_none:
                // "None" turns off all three habits, blanks their count names and sets each count
                // value to "0". isConsume stays true, so the consumption rule in
                // validateMemberDetails still passes.
                TextChangeColorUtils.blackBaground(txtConsumeNone, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeAlc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeTbc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumePan, getContext());
                individualDetails.setConsume(true);
                individualDetails.setAlcohol(false);
                individualDetails.setPanmasala(false);
                individualDetails.setTobacco(false);
                individualDetails.setNone(true);
                individualDetails.setCountAlcohol("");
                individualDetails.setCountTabacco("");
                individualDetails.setCountPanMasala("");
                individualDetails.setCountAlcoholValue("0");
                individualDetails.setCountPanMasalaValue("0");
                individualDetails.setCountTabaccoValue("0");
                break;
            case R.id.txt_consume_pan:
                TextChangeColorUtils.blackBaground(txtConsumePan, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeNone, getContext());
                showCigaretteAlertBox("PanMasala");
                individualDetails.setPanmasala(true);
                individualDetails.setConsume(true);
                individualDetails.setNone(false);
                break;
            case R.id.txt_consume_tbc:
                TextChangeColorUtils.blackBaground(txtConsumeTbc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeNone, getContext());

                showCigaretteAlertBox("Tobacco");
                individualDetails.setTobacco(true);
                individualDetails.setConsume(true);
                individualDetails.setNone(false);
                break;
            case R.id.txt_medicalhist_no:
                // Answering "no" clears any stored medical details, if there are some.
                // medicalQuestionModelList is left as it is, so its ticks come back if "yes" is
                // chosen again.
                TextChangeColorUtils.blackBaground(txtMedicalhistNo, getContext());
                TextChangeColorUtils.whiteBaground(txtMedicalhistYes, getContext());
                individualDetails.setIsmedical(true);
                individualDetails.setMedicalNo(true);
                individualDetails.setMedicalyes(false);
                if (ObjectUtils.isNotNull(individualDetails.getMedicalDetails()) && !ObjectUtils.isEmpty(individualDetails.getMedicalDetails())) {
                    individualDetails.getMedicalDetails().clear();
                }
                break;
            case R.id.txt_medicalhist_yes:
                // The dialog opens before the flags are set, but its proceed button reads
                // isMedicalyes only when clicked, which is after this case has finished.
                TextChangeColorUtils.blackBaground(txtMedicalhistYes, getContext());
                TextChangeColorUtils.whiteBaground(txtMedicalhistNo, getContext());
                showMedicalHistoryDialog(getActivity());
                individualDetails.setIsmedical(true);
                individualDetails.setMedicalyes(true);
                individualDetails.setMedicalNo(false);
                break;
            default:

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each argument is optional. A missing key leaves the field's default: null details and
        // relation, false for the proposer flag, 0 for the position.
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            if (bundle.containsKey("PROPOSER_DETAILS")) {
                individualDetails = bundle.getParcelable("PROPOSER_DETAILS");
            }
            if (bundle.containsKey("IS_PROPOSER")) {
                isProposer = bundle.getBoolean("IS_PROPOSER");
            }
            if (bundle.containsKey("RELATION")) {
                relation = bundle.getString("RELATION");
            }
            if (bundle.containsKey("POSITION")) {
                position = bundle.getInt("POSITION");
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Removing the title is requested before the dialog gets its content, so the inflated
        // layout fills the whole dialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated, the views are bound and initView runs, in that order, because
        // initView uses the bound views.
        View view = inflater.inflate(R.layout.dialogfragment_healthv2_updatedetail, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A single watcher shared by seven inputs. afterTextChanged finds the field that changed by
     * comparing the hashCode of each field's current text with that of the edited text, testing
     * the fields in the order listed, and stores the new text in the matching individualDetails
     * field.
     */
    private TextWatcher TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Clearing a field stores the empty text in individualDetails, so validateMemberDetails
            // sees what the screen shows.
            if (ObjectUtils.isNotNull(individualDetails)) {
                if (inputFirstName.getText().hashCode() == editable.hashCode()) {
                    individualDetails.setFirstName(editable.toString());
                } else if (inputLastName.getText().hashCode() == editable.hashCode()) {
                    individualDetails.setLastName(editable.toString());
                } else if (inputMobile.getText().hashCode() == editable.hashCode()) {
                    // Every entry is stored, and validateMemberDetails rejects anything under
                    // ten characters.
                    individualDetails.setMobileNumber(editable.toString());
                } else if (inputWeight.getText().hashCode() == editable.hashCode()) {
                    // Empty text stores 0 and any other text is parsed by
                    // ObjectUtils.getIntFromString, so "72" stores 72, and validation later
                    // rejects the 0.
                    individualDetails.setWeight(editable.length() > 0 ? ObjectUtils.getIntFromString(editable.toString()) : 0);
                } else if (inputAddressLine1.getText().hashCode() == editable.hashCode()) {
                    individualDetails.setAddress1(editable.toString());
                } else if (inputAddressLine2.getText().hashCode() == editable.hashCode()) {
                    individualDetails.setAddress2(editable.toString());
                } else if (inputAddressLine1.getText().hashCode() == editable.hashCode()) {
                    individualDetails.setAddress1(editable.toString());
                } else if (inputPincode.getText().hashCode() == editable.hashCode()) {
                    // Only text of exactly six characters is stored. Typing "56001" stores nothing
                    // and "560011" stores it; deleting back to "56001" leaves "560011" in
                    // individualDetails.
                    if (editable.length() == 6) {
                        individualDetails.setPincode(editable.toString());
                    }
                }
            }
        }
    };


    /**
     * Called only after every rule in validateMemberDetails has passed and the dialog has been
     * dismissed. It receives the edited details and the position from the arguments.
     */
    public interface OnDetailsSubmitListener {
        void onDetailsSubmit(IndividualDetails individualDetail, int pos);
    }

    public void setDismissListener(OnDetailsSubmitListener onDetailsSubmitListener) {
        // The host sets this before showing the dialog to receive the result. Without it, a valid
        // submit still dismisses, but no one is told.
        this.dismissListener = onDetailsSubmitListener;
    }
}
