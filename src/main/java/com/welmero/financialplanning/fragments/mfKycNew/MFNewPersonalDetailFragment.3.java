package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.WebviewVidActivity;
import com.welmero.financialplanning.adapters.HorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.UpdatePlanRequest;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.utils.AadhaarEditText;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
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

/*
    Fragment where the user fills personal details like Aadhaar / VID (Virtual Id)
 */
@RuntimePermissions
public class MFNewPersonalDetailFragment extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener, HorizontalRecyclerViewAdapter.OnItemSelectedListener, UpdateAccountPlanDetailsTask.UpdatePlanListner {


    @BindView(R.id.chk_consent)
    CheckBox chkConsent;



    @BindView(R.id.edt_aadhaar_otp)
    EditText edtAadhaarOtp;

    @BindView(R.id.edt_cstm_aadhaar)
    AadhaarEditText edtCstmAadhaar;

    @BindView(R.id.edt_cstm_vid)
    AadhaarEditText edtCstmVID;

    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;

    @BindView(R.id.txt_aadhaar_vid_error)
    AppCompatTextView txtAadhaarVidError;


    private ClientInfo clientInfo;


    int paddingTop = 0;




    /**
     * Sent as "isVirtual" in the Aadhaar OTP request.
     */
    private boolean isVirtual = false;


    /**
     * Sent as the reference number in the plan update request.
     */
    String refNumber;


    /**
     * Source of the schemes that callUpdatePlanDetails copies into the request.
     */
    private List<MfData> mListMfDataForGuestUserForUpdate;


    private void callUpdatePlanDetails() {


            showProgressDialog(AppUiHelper.getAppResourceString(R.string.please_wait), "");

            UpdatePlanRequest mUpdatePlanRequest = new UpdatePlanRequest();

            if (ObjectUtils.isNotNull(this.clientInfo) && ObjectUtils.isNotNull(this.clientInfo.getIdentityDetails()) && !AppUiHelper.isCampNameEmpty(this.clientInfo)) {
                mUpdatePlanRequest.setCampName(this.clientInfo.getIdentityDetails().getCampName());
            } else {
                // "sip" is the camp name used when the client has no camp name of its own.
                mUpdatePlanRequest.setCampName("sip");
            }

            mUpdatePlanRequest.setMFKycId(this.clientInfo.getMFKycId());
            // This update records plan choices only. The amount is zero, payment is marked not
            // done, and all payment and mandate fields are blank.
            mUpdatePlanRequest.setAmount("0");
            mUpdatePlanRequest.setMimansaTransactionRefNo("");
            mUpdatePlanRequest.setBankTransactionNo("");
            mUpdatePlanRequest.setAngelRefNumber(refNumber);
            mUpdatePlanRequest.setPaymentDone(false);
            mUpdatePlanRequest.setMandateImagePath("");
            mUpdatePlanRequest.setMerchantIdentifier("");
            mUpdatePlanRequest.setPaymentSource("");
            mUpdatePlanRequest.setMandateNumber("");
            mUpdatePlanRequest.setQsipAmt("0");

            ArrayList<UpdatePlanRequest.ObjectPlanRequest> mList = new ArrayList<>();
            UpdatePlanRequest.ObjectPlanRequest mObjectPlanRequest = new UpdatePlanRequest.ObjectPlanRequest();
            MfData mfData = new MfData();
            MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();


            ArrayList<MfData> arrayList = new ArrayList<>();
            // Schemes are only sent when the client already has at least one plan detail. Every
            // item in mListMfDataForGuestUserForUpdate must hold at least one scheme detail,
            // because only entry 0 is read.
            if (ObjectUtils.isNotNull(this.clientInfo.getIdentityDetails().getPlanDetails()) && this.clientInfo.getIdentityDetails().getPlanDetails() != null && this.clientInfo.getIdentityDetails().getPlanDetails().size() > 0) {
                arrayList.clear();


                        for (MfData oMfData : mListMfDataForGuestUserForUpdate) {

                            MfData mfData1 = new MfData();
                            mfData1.setCoCode(oMfData.getCoCode());
                            mfData1.setPercentageAllocation("");

                            mfData1.setSchemeIsin(oMfData.getSchemeIsin());
                            mfData1.setSchemeName(oMfData.getSchemeName());


                            MfSchemeDetails mfSchemeDetails1 = new MfSchemeDetails();
                            mfSchemeDetails1.setSchemeCode(oMfData.getMfSchemeDetailsList().get(0).getSchemeCode());
                            mfSchemeDetails1.setSchemeIsin(oMfData.getSchemeIsin());
                            mfSchemeDetails1.setSchemeName(oMfData.getSchemeName());
                            mfSchemeDetails1.setMfSchCode(oMfData.getMfSchemeDetailsList().get(0).getMfSchCode());
                            mfSchemeDetails1.setAmcCode(oMfData.getMfSchemeDetailsList().get(0).getAmcCode());
                            mfSchemeDetails1.setCutOffTime(oMfData.getMfSchemeDetailsList().get(0).getCutOffTime());
                            mfSchemeDetails1.setSipMinAmount(oMfData.getMfSchemeDetailsList().get(0).getSipMinAmount());
                            mfSchemeDetails1.setSipMultiplierAmount(oMfData.getMfSchemeDetailsList().get(0).getSipMultiplierAmount());
                            mfSchemeDetails1.setDistributedAmount(oMfData.getMfSchemeDetailsList().get(0).getDistributedAmount());


                            ArrayList<MfSchemeDetails> details = new ArrayList<>();
                            details.add(mfSchemeDetails1);


                            mfData1.setMfSchemeDetailsList(details);
                            mfData1.setStrDefaultDate("");
                            // The minimum hint amount for every scheme comes from the first plan
                            // detail, not from the scheme itself.
                            mfData1.setMinHintAmount(ObjectUtils.getIntFromString(this.clientInfo.getIdentityDetails().getPlanDetails().get(0).getSipMinAount()));
                            mfData1.setStrAllowedDates("");

                            arrayList.add(mfData1);

                            // A fresh request object is built for each scheme, so each one becomes
                            // its own entry in mList.
                            mObjectPlanRequest = new UpdatePlanRequest.ObjectPlanRequest();
                            mObjectPlanRequest.setPlanId(oMfData.getMfSchemeDetailsList().get(0).getSchemeIsin());
                            mObjectPlanRequest.setPlanName(oMfData.getMfSchemeDetailsList().get(0).getSchemeName());
                            mObjectPlanRequest.setSchemeCode(oMfData.getMfSchemeDetailsList().get(0).getSchemeCode());
                            mObjectPlanRequest.setAmcCode(oMfData.getMfSchemeDetailsList().get(0).getAmcCode());
                            mObjectPlanRequest.setCoCode(oMfData.getCoCode());
                            mObjectPlanRequest.setSipMinAount(oMfData.getMfSchemeDetailsList().get(0).getSipMinAmount());
                            mObjectPlanRequest.setUntilCancelled(false);


                            mObjectPlanRequest.setMonth(ObjectUtils.getIntFromString(oMfData.getStrNoOfInstallments()));
                            // Every scheme is sent as a monthly plan that ends after the given
                            // number of instalments, not one that runs until cancelled.
                            mObjectPlanRequest.setType("M");

                            // The start date is parsed as yyyy-MM-dd first. If that gives an empty
                            // result, it is parsed as ddMMMyyyy instead. Either way it is sent as
                            // "yyyy-MM-dd HH:mm", so the default date may arrive in either stored
                            // format.
                            if (DateUtils.getDateFromtoToFormat(oMfData.getStrDefaultDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm").trim().equalsIgnoreCase("")) {
                                mObjectPlanRequest.setStartDate(DateUtils.getDateFromtoToFormat(oMfData.getStrDefaultDate(), "ddMMMyyyy", "yyyy-MM-dd HH:mm"));
                            } else {
                                mObjectPlanRequest.setStartDate(DateUtils.getDateFromtoToFormat(oMfData.getStrDefaultDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));
                            }


                            mObjectPlanRequest.setDistributionAmount(oMfData.getMfSchemeDetailsList().get(0).getDistributedAmount());
                            mObjectPlanRequest.setCutOffTime(oMfData.getMfSchemeDetailsList().get(0).getCutOffTime());
                            mList.add(mObjectPlanRequest);
                        }
            }


            mUpdatePlanRequest.setObj(mList);

            // The task reports back through this fragment as its UpdatePlanListner.
            new UpdateAccountPlanDetailsTask(this, mUpdatePlanRequest).requestUpdatePlanAPI();
    }

    private void checkAadhaarNumber() {
        String aadhaarinput = edtCstmAadhaar.getText().toString();
        if (aadhaarinput != null && aadhaarinput.trim().length() > 0) {
            // The length is checked on the trimmed text, but the digit check runs on the raw text,
            // so any surrounding whitespace rejects the input.
            if (aadhaarinput.trim().length() == 12 && aadhaarinput.matches("[0-9]+")) {
                // A valid number moves on to one of two calls, depending on the KRA flag. The
                // progress dialog is left open on this path.
                if (!clientInfo.isKra()) {
                    startPanNetworkCallKRA(clientInfo);
                } else {
                    startIMPSCall(clientInfo);
                }
                txtAadhaarVidError.setVisibility(View.GONE);
            } else {
                // On failure the consent box is unticked, so the user has to consent again after
                // fixing the number.
                chkConsent.setChecked(false);
                AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_aadhaar_no_message, txtAadhaarVidError);
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                hideProgressDialog();
            }
        } else {
            hideProgressDialog();
            AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_aadhaar_no_message, txtAadhaarVidError);
            txtAadhaarVidError.setVisibility(View.VISIBLE);
            chkConsent.setChecked(false);
        }
    }

    private void checkVIDNumber() {
        String aadhaarinput = edtCstmVID.getText().toString();
        if (aadhaarinput != null && aadhaarinput.trim().length() > 0) {
            // A VID must be exactly 16 digits. Other than that, it follows the same rules as the
            // Aadhaar check above.
            if (aadhaarinput.trim().length() == 16 && aadhaarinput.matches("[0-9]+")) {
                if (!clientInfo.isKra()) {
                    startPanNetworkCallKRA(clientInfo);
                } else {
                    startIMPSCall(clientInfo);
                }
                txtAadhaarVidError.setVisibility(View.GONE);
            } else {
                chkConsent.setChecked(false);
                AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_vid_no_message, txtAadhaarVidError);
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                hideProgressDialog();
            }
        } else {
            hideProgressDialog();
            AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_vid_no_message, txtAadhaarVidError);
            txtAadhaarVidError.setVisibility(View.VISIBLE);
            chkConsent.setChecked(false);
        }
    }


    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        String result = "";
        // readLine drops line breaks and the lines are joined with nothing between them, so "a\nb"
        // becomes "ab".
        while ((line = bufferedReader.readLine()) != null)
            result = AppUiHelper.concatStrings(result, line);

        // Close Stream
        if (null != inputStream) {
            inputStream.close();
        }
        return result;
    }


    private void generateAadhaarOTP() {
        showProgressDialog(AppContext.getInstance().getString(R.string.aadhaar_otp_message), AppContext.getInstance().getString(R.string.generating_please_wait_message));
        // The OTP field is cleared first, so an OTP from an earlier request cannot be submitted
        // with this one.
        edtAadhaarOtp.setText("");
        String IPADDRESS = MarshmallowUtils.getIPAddress(AppContext.getInstance(), true);

        // The number sent is whichever one matches the selected radio button. The isVirtual flag
        // sent with it must agree with that choice.
        String Aadhaar = radioAadhaar.isChecked() ? edtCstmAadhaar.getText().toString() : edtCstmVID.getText().toString();
        try {
            JSONObject rootObject = new JSONObject();
            rootObject.put("AadharNo", Aadhaar);
            rootObject.put("ipaddress", IPADDRESS);
            rootObject.put("isVirtual", isVirtual);
            if (TradeLoginManager.isCorporateGuestUser()) {
                // Corporate guests send their CorId under the same "MFKycId" key. In both cases
                // the id is left out when it is 0.
                if (this.clientInfo != null && this.clientInfo.getCorId() != 0) {
                    rootObject.put("MFKycId", this.clientInfo.getCorId());
                }
                callCorporateGenerateAadhaarOTP("https://corporatekyc.fintech.example/CorporateService.svc/MfKycNew_CheckAadhaar", rootObject);
            } else {
                if (this.clientInfo != null && this.clientInfo.getMFKycId() != 0) {
                    rootObject.put("MFKycId", this.clientInfo.getMFKycId());
                }
                // Only the non-corporate request carries the session token and app id.
                rootObject.put("Token", ApplicationHelper.getToken());
                rootObject.put("AppId", ApplicationHelper.getUniqueID());
                callNormalGenerateAadhaarOTP("https://wealthapi.fintech.example/DIYLiteAuth/api/MfKycNew_CheckAadhaar", rootObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    private void generateVID(boolean mblnGuest)
    {
        Intent mIntent = new Intent(getActivity(), WebviewVidActivity.class);
        // The guest flag is passed to the VID web view under the "VIDGEN" extra.
        mIntent.putExtra("VIDGEN", mblnGuest);
        startActivity(mIntent);
    }

    private String getClientName() {
        String fname = "";
        String mname = "";
        String lname = "";
        // With no client info, the result is "".
        if (this.clientInfo == null) {
            return "";
        }
        // Name sources are tried in this order: the KRA record, then the Aadhaar record, then the
        // plain client name. If a flag is set but its details object is null, the next source is
        // used.
        if (this.clientInfo.isKra() && this.clientInfo.getKradetails() != null)
        {
            if (this.clientInfo.getKradetails().getName() != null) {
                Name n = ApplicationUtils.getCompleteName(this.clientInfo.getKradetails().getName().trim());
                fname = n.getFirstName();
                mname = n.getMiddleName();
                lname = n.getLastName();
            }
        }
        else if (this.clientInfo.isClientAadhaarAvailable() && this.clientInfo.getClientAadhaarDetails() != null)
        {
            if (this.clientInfo.getClientAadhaarDetails().getName() != null) {
                Name n = ApplicationUtils.getCompleteName(this.clientInfo.getClientAadhaarDetails().getName().trim());
                fname = n.getFirstName();
                mname = n.getMiddleName();
                lname = n.getLastName();
            }
        } else {
            if (this.clientInfo.getClientName() != null && this.clientInfo.getClientName().trim().length() > 0)
            {
                Name n = ApplicationUtils.getCompleteName(this.clientInfo.getClientName().trim());
                fname = n.getFirstName();
                mname = n.getMiddleName();
                lname = n.getLastName();
            }
        }
        // The middle name and its extra space are added only when it is non-blank. This avoids a
        // double space between first and last names.
        if (mname != null && mname.trim().length() > 0) {
            return AppUiHelper.concatFiveStrings(fname, " ", mname, " ", lname);

        } else {

            return AppUiHelper.concatThreeStringsPlain(fname, " ", lname);
        }
    }



    /*This method will return document type image label .
        ex:
     12 = Aadhaar
     13 = DL
     14 = Voter Id
     15 = Passport
     */
    private String getDocTypeLabel(String docType, boolean frontBack) {
        String docTypeLabel = "";

        // A true frontBack gives the front label. Any code other than 12 to 15 returns "". A null
        // docType throws.
        if (docType.equalsIgnoreCase("12")) {
            docTypeLabel = frontBack ? "Aadhaar Front Image" : "Aadhaar Back Image";
        } else if (docType.equalsIgnoreCase("13")) {

            docTypeLabel = frontBack ? "Driving License Front Image" : "Driving License Back Image";
        } else if (docType.equalsIgnoreCase("14")) {

            docTypeLabel = frontBack ? "Voter ID Front Image" : "Voter ID Back Image";
        } else if (docType.equalsIgnoreCase("15")) {

            docTypeLabel = frontBack ? "Passport Front Image" : "Passport Back Image";
        }
        return docTypeLabel;
    }

    private int getOccupationId(SpinInfo spinInfo) {

       // The first branch maps a server occupation id to a list position. The else branch maps a
       // position from 1 to 11 back to a server id. Any value not listed returns 0.
       if(spinInfo.getId()==0 || spinInfo.getValue().equalsIgnoreCase("OCCUPATION")) {

            // When the value is not "OCCUPATION", the id was 0, so position 1 is returned.
            if(!spinInfo.getValue().equalsIgnoreCase("OCCUPATION"))
            {
                return 1;
            }else {
                if (spinInfo.getId() == 12) {
                    return 0;
                } else if (spinInfo.getId() == 13) {
                    return 1;
                } else if (spinInfo.getId() == 14) {
                    return 2;
                } else if (spinInfo.getId() == 15) {
                    return 3;
                } else if (spinInfo.getId() == 165) {
                    return 4;
                } else if (spinInfo.getId() == 17) {
                    return 5;
                } else if (spinInfo.getId() == 18) {
                    return 6;
                } else if (spinInfo.getId() == 19) {
                    return 7;
                } else if (spinInfo.getId() == 20) {
                    return 8;
                } else if (spinInfo.getId() == 21) {
                    return 9;
                } else if (spinInfo.getId() == 277) {
                    return 10;
                }
            }
        }else {

            if (spinInfo.getId() == 1) {
                return 12;
            } else if (spinInfo.getId() == 2) {
                return 13;
            } else if (spinInfo.getId() == 3) {
                return 14;
            } else if (spinInfo.getId() == 4) {
                return 15;
            } else if (spinInfo.getId() == 5) {
                return 16;
            } else if (spinInfo.getId() == 6) {
                return 17;
            } else if (spinInfo.getId() == 7) {
                return 18;
            } else if (spinInfo.getId() == 8) {
                return 19;
            } else if (spinInfo.getId() == 9) {
                return 20;
            } else if (spinInfo.getId() == 10) {
                return 21;
            } else if (spinInfo.getId() == 11) {
                return 277;
            }
        }
        return 0;
    }

    /*
   This method will return digit OTP from received message.
    */
    private String getOtpCodeTemp(String messageText, String key) {
        String digitNumber = "";
        Pattern intsOnly = Pattern.compile("[0-9]{1,6}");
        Pattern intsOnlyNew = Pattern.compile("(\\d{6})");
        try {

            if (messageText != null) {

                Matcher makeMatch = intsOnly.matcher(messageText);
                Matcher makeMatchNew = intsOnlyNew.matcher(messageText);
                // "ANGBRK" takes the first run of one to six digits, so "Ref 42, OTP 123456"
                // yields "42". "ADHAAR" needs six digits in a row, so the same text yields
                // "123456". Any other key, or a null message, returns "".
                if (key.equalsIgnoreCase("ANGBRK")) {
                    if (makeMatch.find()) {
                        digitNumber = makeMatch.group(0);
                    }
                } else if (key.equalsIgnoreCase("ADHAAR")) {
                    if (makeMatchNew.find()) {
                        digitNumber = makeMatchNew.group(0);
                    }
                }
            }
        } catch (Exception err) {
            // A null key with a non-null message fails inside the try, so the method returns ""
            // instead of throwing.
            StackTraceWriter.printStackTrace(err);
        }
        return digitNumber;
    }

    private String getSelectedDocType() {
        // "12" (Aadhaar) is the default when there are no manual Aadhaar details or the stored
        // document number is empty.
        String selectedDocType = "12";
        PersonalDetails mPersonalDetails = clientInfo.getPersonalDetails();


        if (mPersonalDetails != null && mPersonalDetails.getAadharManualDetails() != null) {

            selectedDocType = mPersonalDetails.getAadharManualDetails().getDocumentNo();
        }
        if (null == selectedDocType || TextUtils.isEmpty(selectedDocType)) {
            selectedDocType = "12";
        }
        return selectedDocType;
    }

    private String getWhatsAppTxtBasedOnType(boolean doctypedocument_first_paragraph)
    {
        // Corporate users and corporate guests get their own text, and the document type is not
        // looked at for them.
        if(TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser())
        {
            String whtsappMsg = getWhtsAppTxtForCorporate(doctypedocument_first_paragraph);
            return whtsappMsg;
        }
        String selectedDocType = getSelectedDocType();
        boolean isDocTypeAadhaar = selectedDocType.equalsIgnoreCase("12");
        if (isDocTypeAadhaar) {

            String message = "\nI am sending following documents:\n \u00b7Cancel Cheque image\n\u00b7PAN Card\n\u00b7Recent Photograph\n \u00b7Aadhaar Front Side Image\n \u00b7Aadhaar Back Side Image";
            // A true flag leaves out the cancelled cheque line. Every other line stays the same.
            return doctypedocument_first_paragraph ? "\nI am sending following documents:\n\u00b7PAN Card\n \u00b7Recent Photograph  \n\u00b7Aadhaar Front Side Image\n \u00b7Aadhaar Back Side Image" :
                    message;
        } else if (selectedDocType.equalsIgnoreCase("13")) {

            String msgDL = "\nI am sending following documents:\n \u00b7Cancel Cheque image\n\u00b7PAN Card\n\u00b7Recent Photograph\n \u00b7Driving Front Side Image";

            // The driving licence list names only the front side.
            return doctypedocument_first_paragraph ? "\nI am sending following documents:\n\u00b7PAN Card\n \u00b7Recent Photograph  \n\u00b7Driving License Front Side Image" :
                    msgDL;
        } else if (true == selectedDocType.equalsIgnoreCase("14")) {

            String msgvoter = "\nI am sending following documents:\n \u00b7Cancel Cheque image\n\u00b7PAN Card\n\u00b7Recent Photograph\n \u00b7Voter ID Front Side Image\n \u00b7Voter ID Back Side Image";

            return doctypedocument_first_paragraph ? "\nI am sending following documents:\n\u00b7PAN Card\n \u00b7Recent Photograph  \n\u00b7Voter ID Front Side Image\n \u00b7Voter ID Back Side Image" :
                    msgvoter;
        } else if (true == selectedDocType.equalsIgnoreCase("15")) {

            String msgpass = "\nI am sending following documents:\n \u00b7Cancel Cheque image\n\u00b7PAN Card\n\u00b7Recent Photograph\n \u00b7Passport Front Side Image\n \u00b7Passport Back Side Image";

            return doctypedocument_first_paragraph ? "\nI am sending following documents:\n\u00b7PAN Card\n \u00b7Recent Photograph  \n\u00b7Passport Front Side Image\n \u00b7Passport Back Side Image" :
                    msgpass;
        }

        // Document types other than 12 to 15 fall back to the Aadhaar list that includes the
        // cheque line.
        String message =  "\nI am sending following documents:\n \u00b7Cancel Cheque image\n\u00b7PAN Card\n\u00b7Recent Photograph\n \u00b7Aadhaar Front Side Image\n \u00b7Aadhaar Back Side Image";

        return message;
    }

}
