package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.WebviewVidActivity;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarAuthResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.esafirm.rximagepicker.RxImagePicker;
import com.google.android.material.textfield.TextInputLayout;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

import rx.Observable;
import rx.functions.Action1;

@RuntimePermissions
public class MFPersonalDetailFragmentABTesting extends Fragment implements HelperInterface, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {

    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    @BindView(R.id.spin_occupation)
    Spinner spinOccupation;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.layout_aadhaar_auth)
    LinearLayout layoutAadhaarAuth;
    private AppCompatActivity mActivity;
    /**
     * Sent unchanged in both the OTP request and the authentication request, so both calls report
     * the same number type.
     */
    private boolean isVirtual = false;
    /**
     * Null whenever no dialog is showing. hideProgressDialog relies on this to ignore repeated
     * calls.
     */
    private ProgressDialog progressDialog;

    int paddingLeft = 0;

    @BindView(R.id.input_aadhaar)
    TextInputLayout inputAadhaarNumber;
    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    private ClientInfo clientInfo;

    @BindView(R.id.edt_aadhaar_otp)
    EditText edtAadhaarOtp;
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;

    /**
     * readLine strips line terminators before each piece is appended. The stream is closed only
     * after the loop finishes normally.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while ((line = bufferedReader.readLine()) != null)
            result = AppUiHelper.concatStrings(result,line);
        inputStream.close();
        return result;
    }


    Action1<List<Image>> imagePickCallback = new Action1<List<Image>>() {
        @Override
        public void call(List<Image> imageList) {
            // Picked images are saved only when imagePath is 1. Any other value drops the
            // selection.
            if (imagePath == 1)
            {
                new SaveFileToFolderTask(imageList).execute();
            }
        }
    };

    /**
     * num caps how many images the picker lets the user select.
     */
    private Observable<List<Image>> getImagePickerObservable(int num) {
        ImagePicker imagePicker = ImagePicker.create(this);
        imagePicker.limit(num);
        return RxImagePicker.getInstance().start(mActivity, imagePicker);
    }

    /**
     * Authenticates the Aadhaar OTP, then stores the result. The DOB is read before the request is
     * sent, so later edits to the field never reach identityDetails. When offline, only a toast is
     * shown and no dialog opens.
     */
    private void callSaveAadharDetailsService(String str12Aad, String otp) {
        String dob;

        dob = AppUiHelper.getTrimmedText(edtDob);
        ApplicationUtils.hideSoftKeyboard(mActivity);
        if (NetworkUtils.isConnected(mActivity)) {

            showProgressDialog(AppContext.getInstance().getString(R.string.authenticating_aadhaar_message), AppContext.getInstance().getString(R.string.please_wait_message));
            try {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("OTPin", otp);
                jsonObject.put("FingerPrintData", "");
                jsonObject.put("FingerPosition", "");
                jsonObject.put("Aadhaar", str12Aad);
                jsonObject.put("MFKycId", clientInfo.getMFKycId());
                jsonObject.put("ServiceType", "OTP");
                jsonObject.put("jointholder", 0);
                jsonObject.put("DeviceSerialNo", ApplicationUtils.getDeviceId());
                jsonObject.put("typecheck", "0");
                jsonObject.put("flagAadhaarConsent", false);
                jsonObject.put("IPaddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
                jsonObject.put("Token", ApplicationHelper.getToken());
                jsonObject.put("AppId", ApplicationHelper.getUniqueID());
                jsonObject.put("isVirtual", isVirtual);


                // The body is the encrypted JSON payload. The response goes through the same
                // helper with false before it is deserialized.
                final Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.fundsapp.example/DIYLiteAuth/api/MF_AadharcallforNameCheck", EncryptDecryptUtils.getEncryptedService(jsonObject.toString(), true),
                        response -> {

                            // The dialog is dismissed first, so no branch below leaves it on
                            // screen.
                            hideProgressDialog();

                            if (!TextUtils.isEmpty(response)) {

                                AadhaarAuthResponse aadhaarAuthResponse = DeserializeUtils.deserializeAadhaarAuthResponse(EncryptDecryptUtils.getEncryptedService(response, false));

                                if (aadhaarAuthResponse != null && aadhaarAuthResponse.isSuccess()) {

                                    AadhaarDetails aadhaarDetails = aadhaarAuthResponse.getData();
                                    // The steps run in order: details are stored, then persisted
                                    // locally, then pushed to the helper, and only then sent on by
                                    // submitAadhaarTOAngel. By the time that call starts, the
                                    // authenticated state is already saved.
                                    if (aadhaarDetails != null && aadhaarDetails.isRet()) {

                                        clientInfo.setEsign(false);

                                        clientInfo.setClientAadhaarAvailable(true);
                                        clientInfo.setClientAadhaarDetails(aadhaarDetails);
                                        // Epoch milliseconds, stored as a decimal string.
                                        clientInfo.setAuthTime(String.valueOf(System.currentTimeMillis()));
                                        IdentityDetails identityDetails=clientInfo.getIdentityDetails();
                                        identityDetails.setAadhaar(str12Aad);
                                        identityDetails.setDob(dob.trim());
                                        clientInfo.setIdentityDetails(identityDetails);
                                        clientInfoDataSource.updateMFClientInfo(clientInfo);
                                        getHelper().setMfNewClientInfo(clientInfo);
                                        // The DOB field is locked so the stored DOB stays the one
                                        // that was authenticated.
                                        inputDOB.setEnabled(false);
                                        txtIssueAadhaar.setVisibility(View.GONE);
                                        submitAadhaarTOAngel(clientInfo);
                                    }else {
                                        inputAadhaarNumber.setErrorEnabled(true);
                                        inputAadhaarNumber.setError(aadhaarDetails.getMessage());
                                        hideProgressDialog();
                                    }

                                } else {

                                    hideProgressDialog();
                                    // contains is case-sensitive. Only messages with lowercase
                                    // "otp" show inline so the user can re-enter the code; "OTP"
                                    // falls through to the next check.
                                    if(!TextUtils.isEmpty(aadhaarAuthResponse.getMessage()) && aadhaarAuthResponse.getMessage().contains("otp"))
                                    {
                                        inputAadhaarNumber.setErrorEnabled(true);
                                        inputAadhaarNumber.setError(aadhaarAuthResponse.getMessage());
                                    }else {
                                        // An Aadhaar already in use returns early, without
                                        // offering the manual update dialog.
                                        if (aadhaarAuthResponse.getMessage().contains("This Aadhaar no is already in Use.") || aadhaarAuthResponse.getMessage().equalsIgnoreCase("This Aadhaar no is already in Use.")) {
                                            txtIssueAadhaar.setVisibility(View.GONE);
                                            setAadhaarDOBString(false, "This Aadhaar no is already in Use.");
                                            return;
                                        }
                                        // Every other failure, an empty response and a network
                                        // error all lead to the manual update dialog.
                                        showAadhaarUpdateDialog("manual");
                                    }
                                }

                            } else {

                                hideProgressDialog();
                                showAadhaarUpdateDialog("manual");
                            }

                        },
                        error -> {
                            hideProgressDialog();
                            showAadhaarUpdateDialog("manual");
                        });

                // Caching is off, so each authentication reaches the server.
                request.setShouldCache(false);
                // Volley allows one retry here and adds timeout × 1.0 to the timeout before
                // retrying. Attempts therefore wait 60 s and then 120 s, up to about 3 minutes
                // before the error listener runs.
                request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                AppContext appContext = new AppContext();
                // The URL serves as the request tag for both calls. They must use the same tag for
                // the cancel to reach an earlier request.
                appContext.cancelPendingRequests("https://wealthapi.fundsapp.example/DIYLiteAuth/api/MF_AadharcallforNameCheck");
                appContext.addToRequestQueue(request, "https://wealthapi.fundsapp.example/DIYLiteAuth/api/MF_AadharcallforNameCheck");
            } catch (Exception e) {
                e.printStackTrace();
                hideProgressDialog();
            }
        } else {
            ApplicationUtils.showToast(mActivity, getResources().getString(R.string.lbl_device_offline));
        }
    }

    /**
     * The trimmed length must be 12, but matches checks the untrimmed text. A 12-digit number with
     * a trailing space therefore shows the invalid-number error. Every error path unticks the
     * consent box, so the user has to consent again.
     */
    private void checkAadhaarNumber() {
        String strAadhaar = edtAadhaar.getText().toString();
        if (strAadhaar !=null && strAadhaar.trim().length() > 0)
        {
            if(strAadhaar.trim().length() == 12 && strAadhaar.matches("[0-9]+"))
            {
                // A non-KRA client goes to the PAN KRA call. A KRA client goes straight to the
                // IMPS call.
                if(!clientInfo.isKra())
                {
                    startPanNetworkCallKRA(clientInfo);
                }else {
                    startIMPSCall(clientInfo);
                }

                inputAadhaarNumber.setErrorEnabled(false);

            }else {
                chkConsent.setChecked(false);
                inputAadhaarNumber.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.please_enter_valid_aadhaar_no_message,inputAadhaarNumber);
                hideProgressDialog();
            }

        }
        else {
            hideProgressDialog();
            inputAadhaarNumber.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.please_enter_aadhaar_no_message,inputAadhaarNumber);
            chkConsent.setChecked(false);
        }
    }

    /**
     * This mirrors checkAadhaarNumber but requires 16 digits. Empty input shows the same "valid
     * VID" message as invalid input.
     */
    private void checkVIDNumber() {
        String strAadhaar = edtAadhaar.getText().toString();
        if (strAadhaar !=null && strAadhaar.trim().length() > 0)
        {
            if(strAadhaar.trim().length() == 16 && strAadhaar.matches("[0-9]+"))
            {
                if(!clientInfo.isKra())
                {
                    startPanNetworkCallKRA(clientInfo);
                }else {
                    startIMPSCall(clientInfo);
                }

                inputAadhaarNumber.setErrorEnabled(false);

            }else {
                chkConsent.setChecked(false);
                inputAadhaarNumber.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.please_enter_valid_vid_no_message,inputAadhaarNumber);
                hideProgressDialog();
            }

        }
        else {
            hideProgressDialog();
            inputAadhaarNumber.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.please_enter_valid_vid_no_message,inputAadhaarNumber);
            chkConsent.setChecked(false);
        }
    }


    /**
     * The previous OTP is cleared so a stale code cannot be submitted. mfKycId falls back to 0
     * when clientInfo is null or has none. Unlike the authentication call, this body is sent as
     * plain JSON.
     */
    private void generateAadhaarOTP() {
        showProgressDialog(AppContext.getInstance().getString(R.string.aadhaar_otp_message), AppContext.getInstance().getString(R.string.generating_please_wait_message));
        edtAadhaarOtp.setText("");
        String aadhaarNumber = edtAadhaar.getText().toString();
        String ipaddress = MarshmallowUtils.getIPAddress(AppContext.getInstance(), true);
        int mfKycId = 0;
        if(clientInfo!= null && clientInfo.getMFKycId()!=0)
            mfKycId=clientInfo.getMFKycId();

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("AadharNo", aadhaarNumber);
            jsonObject.put("ipaddress", ipaddress);
            jsonObject.put("MFKycId", mfKycId);
            jsonObject.put("isVirtual", isVirtual);

            final Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://diyliteapilive.fundsapp.example/DiyLiteService.svc/MF_CheckAadhaar", jsonObject.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            // A response that is empty or not valid JSON only dismisses the
                            // dialog, with no message.
                            if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response))
                            {

                                MutualFundBaseResponse baseResponse = DeserializeUtils.deserializeDiyGlobalResponse(response);
                                if (baseResponse != null && baseResponse.isSuccess()) {
                                    hideProgressDialog();
                                    DialogUtils.showOTPSentDailog(mActivity, AppContext.getInstance().getString(R.string.otp_is_sent_to_your_mobile_number_message));
                                    // The OTP entry layout appears only after the server reports
                                    // success.
                                    layoutAadhaarAuth.setVisibility(View.VISIBLE);
                                } else {

                                    hideProgressDialog();
                                    DialogUtils.showValidationDailog(mActivity, baseResponse.getMessage());
                                }

                            }
                            else
                                hideProgressDialog();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();
                }
            });

            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://diyliteapilive.fundsapp.example/DiyLiteService.svc/MF_CheckAadhaar");
            appContext.addToRequestQueue(request, "https://diyliteapilive.fundsapp.example/DiyLiteService.svc/MF_CheckAadhaar");

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }


    private void generateVID() {
        startActivity(new Intent(getActivity(), WebviewVidActivity.class));
    }

    /**
     * Senders are compared without regard to case. For "ANGBRK" the result is the first run of 1–6
     * digits, so "use 12 or 345678" gives "12". For "ADHAAR" it is the first six consecutive
     * digits, with no word boundaries, so "1234567" gives "123456". Any other sender, no match, or
     * a null message gives "". A null sender with a non-null message is caught and also gives "".
     */
    private String getOtpCodeTemp(String message, String sender) {
        String group;
        Pattern anyDigitsPattern = Pattern.compile("[0-9]{1,6}");
        Pattern sixDigitsPattern = Pattern.compile("(\\d{6})");
        String otpCode = "";
        if (message != null) {
            try {
                Matcher matcher = anyDigitsPattern.matcher(message);
                Matcher sixDigitsMatcher = sixDigitsPattern.matcher(message);
                if (sender.equalsIgnoreCase("ANGBRK")) {
                    if (!matcher.find()) {
                        return otpCode;
                    }
                    group = matcher.group(0);
                } else if (!sender.equalsIgnoreCase("ADHAAR")) {
                    return otpCode;
                } else {
                    if (!sixDigitsMatcher.find()) {
                        return otpCode;
                    }
                    group = sixDigitsMatcher.group(0);
                }
                return group;
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
        return otpCode;
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        // Nested scrolling is off, so the list scrolls with its parent instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Entry ids 1–11 follow display order. getOccupationId maps these ids to occupation codes.
     */
    private void initSpinner() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new SpinInfo(1, "Private Sector"));
        arrayList.add(new SpinInfo(2, "Public Sector"));
        arrayList.add(new SpinInfo(3, "Govt Sector"));
        arrayList.add(new SpinInfo(4, "Business"));
        arrayList.add(new SpinInfo(5, "Personal"));
        arrayList.add(new SpinInfo(6, "Agricultrist"));
        arrayList.add(new SpinInfo(7, "Retired"));
        arrayList.add(new SpinInfo(8, "Student"));
        arrayList.add(new SpinInfo(9, "Housewife"));
        arrayList.add(new SpinInfo(10, "Forex Dealer"));
        arrayList.add(new SpinInfo(11, "Other Occupation"));
        spinOccupation.setAdapter(new ArrayAdapter<SpinInfo>(getActivity(), R.layout.layoout_spinner, arrayList) {


            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }


            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }
        });
    }

    // Converts between spinner entry ids and occupation codes, in both directions
    private int getOccupationId(SpinInfo spinInfo) {
        // With the value "OCCUPATION", the id is a stored occupation code and the result is a
        // zero-based spinner position. For example, code 14 gives position 2 (id 3), code 277
        // gives 10, and code 13 reaches the final return of 1. Otherwise the id is a spinner entry
        // id and the result is its code: 1 gives 12, 3 gives 14 and 11 gives 277. Unknown ids and
        // unknown codes give 0.
        if (spinInfo.getId() == 0 || spinInfo.getValue().equalsIgnoreCase("OCCUPATION")) {
            if (spinInfo.getValue().equalsIgnoreCase("OCCUPATION")) {
                if (spinInfo.getId() == 12) {
                    return 0;
                }
                if (spinInfo.getId() != 13) {
                    if (spinInfo.getId() == 14) {
                        return 2;
                    }
                    if (spinInfo.getId() == 15) {
                        return 3;
                    }
                    if (spinInfo.getId() == 165) {
                        return 4;
                    }
                    if (spinInfo.getId() == 17) {
                        return 5;
                    }
                    if (spinInfo.getId() == 18) {
                        return 6;
                    }
                    if (spinInfo.getId() == 19) {
                        return 7;
                    }
                    if (spinInfo.getId() == 20) {
                        return 8;
                    }
                    if (spinInfo.getId() == 21) {
                        return 9;
                    }
                    if (spinInfo.getId() == 277) {
                        return 10;
                    }
                    return 0;
                }
            }
            return 1;
        }
        if (spinInfo.getId() == 1) {
            return 12;
        }
        if (spinInfo.getId() == 2) {
            return 13;
        }
        if (spinInfo.getId() == 3) {
            return 14;
        }
        if (spinInfo.getId() == 4) {
            return 15;
        }
        if (spinInfo.getId() == 5) {
            return 16;
        }
        if (spinInfo.getId() == 6) {
            return 17;
        }
        if (spinInfo.getId() == 7) {
            return 18;
        }
        if (spinInfo.getId() == 8) {
            return 19;
        }
        if (spinInfo.getId() == 9) {
            return 20;
        }
        if (spinInfo.getId() == 10) {
            return 21;
        }
        if (spinInfo.getId() == 11) {
            return 277;
        }
        return 0;
    }

    /**
     * The name comes from the first available source: KRA details, then Aadhaar details, then the
     * stored client name. The KRA name is used even when Aadhaar details exist. A null clientInfo
     * gives "".
     */
    private String getClientName() {
        String clientName = "";
        if (clientInfo != null) {
            String firstName;
            String middleName = "";
            String lastName;
            if (clientInfo.isKra() && clientInfo.getKradetails() != null) {
                if (clientInfo.getKradetails().getName() == null) {
                    firstName = "";
                    lastName = "";
                } else {
                    Name completeName = ApplicationUtils.getCompleteName(clientInfo.getKradetails().getName().trim());
                    firstName = completeName.getFirstName();
                    middleName = completeName.getMiddleName();
                    lastName = completeName.getLastName();
                }
            } else if (clientInfo.isClientAadhaarAvailable() && clientInfo.getClientAadhaarDetails() != null) {
                if (clientInfo.getClientAadhaarDetails().getName() == null) {
                    firstName = "";
                    lastName = "";
                } else {
                    Name completeName = ApplicationUtils.getCompleteName(clientInfo.getClientAadhaarDetails().getName().trim());
                    firstName = completeName.getFirstName();
                    middleName = completeName.getMiddleName();
                    lastName = completeName.getLastName();
                }
            } else if (clientInfo.getClientName() == null || clientInfo.getClientName().trim().length() <= 0) {
                firstName = "";
                lastName = "";
            } else {
                Name completeName = ApplicationUtils.getCompleteName(clientInfo.getClientName().trim());
                firstName = completeName.getFirstName();
                middleName = completeName.getMiddleName();
                lastName = completeName.getLastName();
            }
            // The middle name and its extra space are added only when it is non-blank, so a
            // missing middle name never leaves two spaces.
            if (middleName != null && middleName.trim().length() > 0) {
                clientName = AppUiHelper.concatFiveStrings(firstName, " ", middleName, " ", lastName);
            } else {
                clientName = AppUiHelper.concatThreeStringsPlain(firstName, " ", lastName);
            }
        }
        return clientName;
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            // The field is nulled after dismissing, so the many callers can invoke this repeatedly
            // with no further effect.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


}
