package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.NewKycDetails.Adapter.KycReUploadWarningAdapter;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.IfscSearchAdapter;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.AccountOpeningPaymentHandler;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.interfaces.MfDateSelectedListener;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYKRACKYCResponse;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.IPVRequest;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.RejectCategory;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.RejectReason;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEvent;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NewKycBankDetailsFragment extends Fragment implements HelperInterface, View.OnClickListener,IfscSearchView, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener,ConnectionListener,AccountOpeningPaymentHandler,MfDateSelectedListener, AmountDistributionInterface,MandateConstants {
    private AppCompatActivity mActivity;
    private SharedPreferenceManager sharedPreferenceManager;
    Unregistrar keyboardUnregistrar;
    private boolean isPanValidated, dobValidationReq;
    String dob;
    @BindView(R.id.dateselector)
    TextView dateSelector;
    @BindView(R.id.txt_date_one)
    TextView txtSIPDateOne;
    @BindView(R.id.txt_date_two)
    TextView txtSIPDateTwo;
    @BindView(R.id.txt_date_three)
    TextView txtSIPDateThree;
    @BindView(R.id.sp_img_calendar)
    ImageView imageCalendar;
    @BindView(R.id.rel_sip_search)
    RelativeLayout relSipSearch;
    @BindView(R.id.btn_pay)
    Button btnPay;

    @BindView(R.id.img_pan_verify)
    AppCompatImageView imgPanVerify;
    @BindView(R.id.edt_account_number)
    EditText edtAccountNumber;
    @BindView(R.id.edt_ifsc)
    EditText edtIFSC;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.edt_pan_number)
    EditText edtPanNumber;
    @BindView(R.id.txt_pan_verify)
    TextView txtPanVerify;
    @BindView(R.id.layout_layout)
    LinearLayout layoutIfsc;
    @BindView(R.id.txt_search_ifsc)
    TextView txtSearchIfsc;
    @BindView(R.id.input_ifsc)
    TextInputLayout inputIFSC;
    @BindView(R.id.progress_ifsc)
    ProgressBar progressIfsc;
    @BindView(R.id.rec_ifsc)
    RecyclerView recIfsc;
    private boolean checkIfsc;
    @BindView(R.id.txt_call_me)
    AppCompatTextView txtCallMe;
    @BindView(R.id.edt_dob_face)
    TextView edtDobFace;
    TextView titleView;
    @BindView(R.id.spin_periods)
    Spinner spinMonths;
    @BindView(R.id.chk_netbanking)
    AppCompatCheckBox checkNetBanking;
    @BindView(R.id.chk_unit)
    CheckBox checkUnit;
    @BindView(R.id.txt_periods)
    TextView txtPeriods;
    @BindView(R.id.rec_warning)
    RecyclerView recWarning;
    List<String> emailList;
    MFNewClientInfoDataSource clientInfoDataSource;
    private ClientInfo clientInfo;
    private String campName, strCampName;
    private String PAN, RANDOM_UUID;
    /**
     * Reads the "reasons" argument put by newInstance and shows only the reject messages whose
     * category is "Bank", compared case-insensitively.
     */
    private void initialiseWarningList(){
        IPVRequest data =   DeserializeUtils.deSerializeResponseV2(getArguments().getString("reasons"),IPVRequest.class);
        List<RejectCategory> rejectCategories =  data.getData().getRejectCategories();
        ArrayList<String> listWarnings = new ArrayList<>();
        for(RejectCategory rejectCategory : rejectCategories){
            if(rejectCategory.getCategory().equalsIgnoreCase("Bank")){
               for(RejectReason rejectReason : rejectCategory.getRejectReasons()){
                   listWarnings.add(rejectReason.getRejectMessage());
               }
            }
        }
        KycReUploadWarningAdapter kycReUploadWarningAdapter = new KycReUploadWarningAdapter(getActivity(), listWarnings);
        recWarning.setLayoutManager(new LinearLayoutManager(getActivity()));
        recWarning.setAdapter(kycReUploadWarningAdapter);
    }

    private void initializeResources() {
        sharedPreferenceManager = new SharedPreferenceManager(getContext());
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), new BankKeyboardVisibilityListener(this));
        checkNetBanking.setVisibility(View.GONE);
        DrawableUtils.setDrawableFromXmlToRight(txtCallMe, R.drawable.ic_phone_icon_2, AppContext.getInstance().getResources().getDimension(R.dimen._16sdp), AppContext.getInstance().getResources().getDimension(R.dimen._16sdp));
        // A stored reference number is reused. Otherwise a new one is built as "KYC" plus 12
        // random alphanumeric characters, 15 characters in all.
        if(TextUtils.isEmpty(sharedPreferenceManager.getReferenceNumber())){
            RANDOM_UUID = AppUiHelper.newStringBuilderWith("KYC").append(ApplicationUtils.getRandomAlphaNumber(12)).toString();
        }else{
            RANDOM_UUID = sharedPreferenceManager.getReferenceNumber();
        }
        relSipSearch.setVisibility(View.GONE);
        titleView = (TextView) mActivity.findViewById(com.welmero.melroro.R.id.txt_title);
        clientInfo = clientInfoDataSource.getMFClientInfo();
        if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
            if (!AppUiHelper.isPanEmpty(clientInfo)) {
                PAN = clientInfo.getIdentityDetails().getPan().trim();
                // The camp name is taken from the client info only when campName is still empty.
                if (!AppUiHelper.isCampNameEmpty(clientInfo) && TextUtils.isEmpty(campName)) {
                    strCampName = clientInfo.getIdentityDetails().getCampName().trim();
                    campName = clientInfo.getIdentityDetails().getCampName().trim();
                }
            }
        }
        // Fallback order for strCampName is the client info value, then campName, then "sip".
        if (TextUtils.isEmpty(strCampName)) {
            if (!TextUtils.isEmpty(campName)) {
                strCampName = campName;
            } else {
                strCampName = "sip";
            }
        }

        InstrumentationCallbacks.setOnClickListenerCalled(txtCallMe, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtSearchIfsc, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtSIPDateThree, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtSIPDateOne, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtSIPDateTwo, this);
        InstrumentationCallbacks.setOnClickListenerCalled(relSipSearch, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnPay, this);
        checkUnit.setOnCheckedChangeListener(this);
        spinMonths.setOnItemSelectedListener(this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtSearchIfsc, this);

        //view selector
        InstrumentationCallbacks.setOnClickListenerCalled(dateSelector, this);
        InstrumentationCallbacks.setOnClickListenerCalled(edtDob, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imageCalendar, this);
        // Account number letters are upper-cased as typed.
        edtAccountNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // PAN input is upper-cased and capped at 10 characters, which matches the length checked
        // in the watcher below.
        edtPanNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edtIFSC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              recIfsc.setVisibility(View.GONE);
                // Searching needs 4 to 11 characters. The first time the text reaches that range
                // it only clears the error, and checkIfsc is then set so later edits start the
                // search.
                if (s.toString() != null && s.toString().length()>=4&&s.toString().length()<=11) {
                    if(checkIfsc) {
                        progressIfsc.setVisibility(View.GONE);
                        startIfscSearch(s.toString(), "ifsc");
                    }else{
                        inputIFSC.setErrorEnabled(false);
                        progressIfsc.setVisibility(View.GONE);
                    }
                    checkIfsc = true;
                } else if(s.toString().length() == 0||s.toString().length()<4){
                    IfscSearchAdapter ifscSearchAdapter = new IfscSearchAdapter(NewKycBankDetailsFragment.this, null, "ifsc");
                    recIfsc.setAdapter(ifscSearchAdapter);
                    ifscSearchAdapter.notifyDataSetChanged();
                    progressIfsc.setVisibility(View.GONE);
                    recIfsc.setVisibility(View.GONE);
                }else if(s.toString().length()>=4){
                    checkIfsc = true;
                }
                if(checkIfsc){
                    enableDisableView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtPanNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation runs once per full 10-character PAN. Any other length clears
                // isPanValidated and hides the verify marks, so a retyped PAN is checked again.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() == 10) {
                    if (!isPanValidated) {
                        validatePan("");
                    }
                } else {
                    enableDisableView();
                    isPanValidated = false;
                    txtPanVerify.setVisibility(View.GONE);
                    imgPanVerify.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtDob.addTextChangedListener(new TextWatcher() {

            private String current = "";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edtDobFace.setVisibility(View.VISIBLE);
               // When dobValidationReq is set, the field is left unformatted and no validation
               // call is made.
               if(!dobValidationReq) {
                   if (!s.toString().equals(current)) {
                       // Everything but digits and dots is removed, so typed slashes are dropped
                       // and rebuilt below.
                       String userInput = s.toString().replaceAll("[^\\d.]", "");
                       String cleanC = current.replaceAll("[^\\d.]", "");

                       int cl = userInput.length();
                       int sel = cl;
                       // The cursor moves one extra place for each slash already passed: one at 2
                       // or 3 digits, two at 4 or more. For example, "12031" gives sel 5 + 2 = 7,
                       // just after the "1" in "12/03/1YYY".
                       for (int i = 2; i <= cl && i < 6; i += 2) {
                           sel++;
                       }
                       //Fix for pressing delete next to a forward slash
                       if (userInput.equals(cleanC)) sel--;

                       // Below 8 digits the missing places are filled from the mask, so "1203"
                       // becomes "1203YYYY" and then "12/03/YYYY".
                       if (userInput.length() < 8) {
                           userInput = userInput + "DDMMYYYY".substring(userInput.length());
                       } else {
                           // With 8 digits, the date is clamped. Month is capped at 12, year is
                           // held in 1900..2100, and day is capped at that month's length. For
                           // example, 31/02/2023 becomes 28/02/2023.
                           int day = 0, mon = 0, year = 0;
                           try {
                               day = Integer.parseInt(userInput.substring(0, 2));
                               mon = Integer.parseInt(userInput.substring(2, 4));
                               year = Integer.parseInt(userInput.substring(4, 8));
                           } catch (NumberFormatException e) {
                               e.printStackTrace();
                           }
                           mon = mon > 12 ? 12 : mon;
                           // Month and year are both set before getActualMaximum, so the day cap
                           // uses that year's February length.
                           cal.set(Calendar.MONTH, mon - 1);
                           year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                           cal.set(Calendar.YEAR, year);
                           day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                           // Year is always 4 digits after the clamp, so the result is 8
                           // characters and the substrings below cannot overrun.
                           userInput = String.format("%02d%02d%02d", day, mon, year);
                       }

                       userInput = String.format("%s/%s/%s", userInput.substring(0, 2), userInput.substring(2, 4), userInput.substring(4, 8));

                       sel = sel < 0 ? 0 : sel;
                       // current is stored before setText because setText fires onTextChanged
                       // again; the equals check above then stops the nested call, otherwise the
                       // watcher would reformat forever.
                       current = userInput;

                       edtDob.setText(current);
                       // The cursor is clamped to the text length, which is at most 10 for
                       // "DD/MM/YYYY".
                       edtDob.setSelection(sel < current.length() ? sel : current.length());

                       edtDobFace.setText(DateUtils.getConvertedDateForMFSchemeDetail(dob));
                       edtDobFace.setVisibility(View.VISIBLE);
                       imageCalendar.setVisibility(View.VISIBLE);
                       dateSelector.setVisibility(View.GONE);
                       enableDisableView();

                       validateDOBFromInput("serverCall");
                   }
               }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(layoutIfsc, v -> showIfscSearchFragment(mActivity,"",""));

        // This sets only the initial visibility of the period picker, which is hidden while the
        // unit box is checked.
        if (checkUnit.isChecked()) {
            txtPeriods.setVisibility(View.GONE);
            spinMonths.setVisibility(View.GONE);
        } else {
            txtPeriods.setVisibility(View.VISIBLE);
            spinMonths.setVisibility(View.VISIBLE);
        }
        // skippedIdentityDetails runs only while the fragment is attached to an activity.
        if(isAdded()) {
            skippedIdentityDetails();
        }
        checkNetBanking.setOnCheckedChangeListener(this);
    }

    /**
     * On devices before Marshmallow the signature is created directly; otherwise this method does
     * nothing.
     */
    private void isRunTimePermissionForSignature(){
        if(!MarshmallowUtils.isMarshmallowDevice()){
            createSignature();
        }
    }

    /**
     * The "position" and "reasons" keys here are the ones this fragment reads back from its
     * arguments.
     */
    public static NewKycBankDetailsFragment newInstance(int position,String reasons){
        NewKycBankDetailsFragment kycBankDetailsFragment = new NewKycBankDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putString("reasons",reasons);
        kycBankDetailsFragment.setArguments(bundle);
        return kycBankDetailsFragment;
    }

    /**
     * On success, the address is replaced only when the response carries one. The client info is
     * saved and passed to the helper in either case.
     */
    private void parseKRAAndCKYC(String resultObject) {
        DIYKRACKYCResponse responseKRACKYC = DeserializeUtils.deserializeDIYKRACKYCResponse(resultObject);
        if (responseKRACKYC != null && responseKRACKYC.isSuccess()) {
            AddressDetail addressDetail;
            if (responseKRACKYC.getAddressDetail() != null) {
                addressDetail = responseKRACKYC.getAddressDetail();
                clientInfo.setAddressDetail(addressDetail);
            }
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);

            hideProgressDialog();
            ApplicationUtils.hideSoftKeyboard(mActivity);
        } else {
            ApplicationUtils.showToast(mActivity, responseKRACKYC.getMessage());
            hideProgressDialog();
        }
    }

    /**
     * The input is pipe-separated: internal ref|status|bank ref|merchant txn id. Missing trailing
     * fields stay empty because the caught index errors leave the defaults. For example, "A1|OK"
     * leaves bank ref and merchant txn id as "".
     */
    private void parseNetBankingPGSDkResponse(String resultObject) {
        String internalRefNo = "";
        String status = "";
        String bankRefNo = "";
        String merchatTxnId = "";
        if (!TextUtils.isEmpty(resultObject)) {
            // split takes a regex, so the pipe must be escaped.
            String[] response = resultObject.split("\\|");

            // The array can be empty even for non-empty input, for example "|||", because split
            // drops trailing empty strings. In that case nothing is sent.
            if (response.length > 0) {
                try {
                    internalRefNo = response[0];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                try {
                    status = response[1];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                try {
                    bankRefNo = response[2];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                try {
                    merchatTxnId = response[3];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                Intent intent = new Intent();
                intent.putExtra("internal_ref_no", internalRefNo);
                intent.putExtra("status", status);
                intent.putExtra("bank_ref_no", bankRefNo);
                intent.putExtra("merchant_txn_id", merchatTxnId);
                responseNetBankingPGSDK(intent);
            }

        } else {
            // An empty response is treated as a failed payment.
            failAppFlyer();
            failTransaction();
            AppUiHelper.showToastFromContextResource(R.string.error_occurred_in_payment_alert,AppContext.getInstance());
        }
    }

    /**
     * Cache, database and login credentials are cleared before the login screen starts.
     */
    private void redirectUserToLoginScreen(String emailKyC) {
        LoginUtils.resetCacheData();
        DatabaseManager.clearDatabase();
        DatabaseManager.clearLoginCredentials();
        Intent intent = new Intent(getActivity(), MainActivityV2.class);
        Bundle bundle = new Bundle();
        // "from" and "email" tell MainActivityV2 why it was opened and which email to use.
        bundle.putString("from", "user_open_account_existing_pan");
        bundle.putString("email", emailKyC);
        intent.putExtras(bundle);
        // CLEAR_TASK with NEW_TASK makes MainActivityV2 the only activity in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        getActivity().startActivity(intent);
        getActivity().finish();
    }
}
