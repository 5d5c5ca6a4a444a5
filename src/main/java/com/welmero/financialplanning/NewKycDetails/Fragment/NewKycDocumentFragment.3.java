package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.NewKycDetails.Adapter.KycReUploadWarningAdapter;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.IPVRequest;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.RejectCategory;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.RejectReason;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.utils.StackTraceWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import permissions.dispatcher.RuntimePermissions;

/**
 * Shows re-upload sections only for the KYC documents that were rejected, with the rejection
 * messages under each. Also builds the WhatsApp text that lists the documents to send and maps
 * occupations for the spinner.
 */
@RuntimePermissions
public class NewKycDocumentFragment extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {
    private ProgressDialog progressDialog;
    /**
     * Collects the section tokens from initialiseWarningList and is never cleared. That method
     * should run only once per instance, or the earlier tokens are passed along again.
     */
    private String docs = "";

    @BindView(R.id.spin_occupation)
    Spinner spinOccupation;

    @BindView(R.id.rec_pan_warning)
    RecyclerView rec_pan_warning;

    @BindView(R.id.rec_photo_warning)
    RecyclerView rec_photo_warning;

    @BindView(R.id.rec_sign_warning)
    RecyclerView rec_sign_warning;

    @BindView(R.id.rec_cheque_warning)
    RecyclerView rec_cheque_warning;

    @BindView(R.id.rec_adhaar_warning)
    RecyclerView rec_adhaar_warning;

    @BindView(R.id.layout_aadhaar_front)
    LinearLayout layoutAadhaarFront;

    @BindView(R.id.layout_aadhaar_back)
    LinearLayout layoutAadhaarBack;

    @BindView(R.id.layout_pan)
    LinearLayout layoutPan;

    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;

    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;

    @BindView(R.id.layout_cheque)
    LinearLayout layoutCheque;

    @BindView(R.id.outeraddress)
    LinearLayout outeraddress;

    @BindView(R.id.outerpan)
    LinearLayout outerpan;

    @BindView(R.id.outersign)
    LinearLayout outersign;

    @BindView(R.id.outercheque)
    LinearLayout outercheque;

    @BindView(R.id.outerphoto)
    LinearLayout outerphoto;


    int paddingTop = 0;

    private ClientInfo clientInfo;

    // Maps between spinner positions and occupation codes in both directions.
    private int getOccupationId(SpinInfo spinInfo) {
        // The value "OCCUPATION" is the marker that selects the reverse direction. Any other value
        // with a non-zero id is read as a 1-based spinner id: for example, id 11 gives code 277,
        // and ids outside 1 to 11 give 0.
        if (spinInfo.getId() != 0 && !spinInfo.getValue().equalsIgnoreCase("OCCUPATION")) {

            if (spinInfo.getId() == 1)
                return 12;
            else if (spinInfo.getId() == 2)
                return 13;
            else if (spinInfo.getId() == 3)
                return 14;
            else if (spinInfo.getId() == 4)
                return 15;
            else if (spinInfo.getId() == 5)
                return 16;
            else if (spinInfo.getId() == 6)
                return 17;
            else if (spinInfo.getId() == 7)
                return 18;
            else if (spinInfo.getId() == 8)
                return 19;
            else if (spinInfo.getId() == 9)
                return 20;
            else if (spinInfo.getId() == 10)
                return 21;
            else if (spinInfo.getId() == 11)
                return 277;
            else
                return 0;

        } else {
            // The reverse direction returns a 0-based spinner position, not the 1-based id. Code
            // 277 gives 10, the index of "Other Occupation" in initSpinner. Code 12 and unknown
            // codes both give 0, so they select the same first entry.
            if (spinInfo.getValue().equalsIgnoreCase("OCCUPATION")) {
                if (spinInfo.getId() == 12)
                    return 0;
                else if (spinInfo.getId() == 13)
                    return 1;
                else if (spinInfo.getId() == 14)
                    return 2;
                else if (spinInfo.getId() == 15)
                    return 3;
                else if (spinInfo.getId() == 16)
                    return 4;
                else if (spinInfo.getId() == 17)
                    return 5;
                else if (spinInfo.getId() == 18)
                    return 6;
                else if (spinInfo.getId() == 19)
                    return 7;
                else if (spinInfo.getId() == 20)
                    return 8;
                else if (spinInfo.getId() == 21)
                    return 9;
                else if (spinInfo.getId() == 277)
                    return 10;
                else
                    return 0;
            }
            // Reached only when the id is 0 and the value is not the marker. The result is then 1.
            return 1;
        }


    }


    private String getOtpCodeTemp(String messageBody, String smsTemplateType) {

        String otpCode = "";
        Pattern pattern = Pattern.compile("[0-9]{1,6}"); // OTP of up to six digits
        Pattern pattern1 = Pattern.compile("(\\d{6})"); // six-digit Aadhaar OTP
        try {
            if (messageBody != null) {
                Matcher matcher = pattern.matcher(messageBody);
                Matcher matcher1 = pattern1.matcher(messageBody);
                // ANGBRK takes the first run of one to six digits anywhere in the body. A digit in
                // the text before the OTP wins, and a longer number is cut to its first six
                // digits: "1234567" yields "123456".
                if (smsTemplateType.equalsIgnoreCase("ANGBRK") && matcher.find()) {
                    otpCode = matcher.group(0);
                } else if (smsTemplateType.equalsIgnoreCase("ADHAAR") && matcher1.find()) {
                    otpCode = matcher1.group(0);
                }
            }
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }

        return otpCode;
    }

    private String getSelectedDocType() {
        // clientInfo must be set before any of the message builders run, because it is
        // dereferenced without a check.
        PersonalDetails personalDetails = clientInfo.getPersonalDetails();
        // "12" is the default whenever there are no manual Aadhaar details or the document number
        // is blank. It selects the Aadhaar texts in the message builders.
        String docType = "12";
        if (personalDetails != null && personalDetails.getAadharManualDetails() != null)
            docType = personalDetails.getAadharManualDetails().getDocumentNo();
        if (docType == null || TextUtils.isEmpty(docType))
            docType = "12";
        return docType;
    }

    private String getWhatsAppTxtBasedOnType(boolean isMissingDocList) {
        String message;
        // Corporate and corporate guest users get their own texts. This check comes before the
        // document type is read.
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            message = getWhtsAppTxtForCorporate(isMissingDocList);
            return message;

        }
        String docType = getSelectedDocType();

        // Codes 12 to 15 choose the Aadhaar, Driving License, Voter ID and Passport texts. The
        // missing-doc list leaves out the cancelled cheque, and the full list includes it.
        if (docType.equalsIgnoreCase("12"))
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card\n" +
                    " ·Recent Photograph  \n" +
                    "·Aadhaar Front Side Image\n" +
                    " ·Aadhaar Back Side Image" :
                    "\nI am sending following documents:\n" +
                            " ·Cancel Cheque image\n" +
                            "·PAN Card\n" +
                            "·Recent Photograph\n" +
                            " ·Aadhaar Front Side Image\n" +
                            " ·Aadhaar Back Side Image";

        else if (docType.equalsIgnoreCase("13")) {
            // Driving License has only a front-side image in both lists.
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card\n" +
                    " ·Recent Photograph  \n" +
                    "·Driving License Front Side Image" :
                    "\nI am sending following documents:\n" +
                            " ·Cancel Cheque image\n" +
                            "·PAN Card\n" +
                            "·Recent Photograph\n" +
                            " ·Driving Front Side Image";
        } else if (docType.equalsIgnoreCase("14")) {
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card\n" +
                    " ·Recent Photograph  \n" +
                    "·Voter ID Front Side Image\n" +
                    " ·Voter ID Back Side Image" :
                    "\nI am sending following documents:\n" +
                            " ·Cancel Cheque image\n" +
                            "·PAN Card\n" +
                            "·Recent Photograph\n" +
                            " ·Voter ID Front Side Image\n" +
                            " ·Voter ID Back Side Image";
        } else if (docType.equalsIgnoreCase("15")) {
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card\n" +
                    " ·Recent Photograph  \n" +
                    "·Passport Front Side Image\n" +
                    " ·Passport Back Side Image" :
                    "\nI am sending following documents:\n" +
                            " ·Cancel Cheque image\n" +
                            "·PAN Card\n" +
                            "·Recent Photograph\n" +
                            " ·Passport Front Side Image\n" +
                            " ·Passport Back Side Image";
        } else {
            // Any other code gets the full Aadhaar list with the cheque, even when only the
            // missing-doc list was asked for.
            message = "\nI am sending following documents:\n" +
                    " ·Cancel Cheque image\n" +
                    "·PAN Card\n" +
                    "·Recent Photograph\n" +
                    " ·Aadhaar Front Side Image\n" +
                    " ·Aadhaar Back Side Image";
        }

        return message;
    }

    /**
     * Mirrors getWhatsAppTxtBasedOnType for corporate users. The texts differ only in listing PAN
     * before the cheque and in the space after "PAN Card".
     */
    private String getWhtsAppTxtForCorporate(boolean isMissingDocList) {
        String message;
        String docType = getSelectedDocType();

        if (docType.equalsIgnoreCase("12"))
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Aadhaar Front Side Image\n" +
                    " ·Aadhaar Back Side Image" :
                    "\nI am sending following documents:\n" +
                            "·PAN Card \n" +
                            " ·Cancel Cheque image\n" +
                            "·Recent Photograph\n" +
                            " ·Aadhaar Front Side Image\n" +
                            " ·Aadhaar Back Side Image";
        else if (docType.equalsIgnoreCase("13")) {
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Driving License Front Side Image" :
                    "\nI am sending following documents:\n" +
                            "·PAN Card \n" +
                            " ·Cancel Cheque image\n" +
                            "·Recent Photograph\n" +
                            " ·Driving Front Side Image";
        } else if (docType.equalsIgnoreCase("14")) {
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Voter ID Front Side Image\n" +
                    " ·Voter ID Back Side Image" :
                    "\nI am sending following documents:\n" +
                            "·PAN Card \n" +
                            " ·Cancel Cheque image\n" +
                            "·Recent Photograph\n" +
                            " ·Voter ID Front Side Image\n" +
                            " ·Voter ID Back Side Image";
        } else if (docType.equalsIgnoreCase("15")) {
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Passport Front Side Image\n" +
                    " ·Passport Back Side Image" :
                    "\nI am sending following documents:\n" +
                            "·PAN Card \n" +
                            " ·Cancel Cheque image\n" +
                            "·Recent Photograph\n" +
                            " ·Passport Front Side Image\n" +
                            " ·Passport Back Side Image";
        } else {
            // Same fallback as the non-corporate text: the full list with the cheque, whatever
            // isMissingDocList is.
            message = "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Cancel Cheque image\n" +
                    "·Recent Photograph\n" +
                    " ·Aadhaar Front Side Image\n" +
                    " ·Aadhaar Back Side Image";
        }
        return message;
    }


    private void hideProgressDialog() {
        // Clearing the field makes a second call do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    private void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContext.getInstance());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list does not scroll on its own, so it moves with the enclosing scrolling layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initSpinner() {

        ArrayList<SpinInfo> listInfos = new ArrayList<>();
        // The ids 1 to 11 and their order must stay in step with getOccupationId. It maps ids to
        // codes and codes back to list positions, so reordering or inserting entries shifts every
        // position it returns.
        listInfos.add(new SpinInfo(1, "Private Sector"));
        listInfos.add(new SpinInfo(2, "Public Sector"));
        listInfos.add(new SpinInfo(3, "Govt Sector"));
        listInfos.add(new SpinInfo(4, "Business"));
        listInfos.add(new SpinInfo(5, "Personal"));
        listInfos.add(new SpinInfo(6, "Agricultrist"));
        listInfos.add(new SpinInfo(7, "Retired"));
        listInfos.add(new SpinInfo(8, "Student"));
        listInfos.add(new SpinInfo(9, "Housewife"));
        listInfos.add(new SpinInfo(10, "Forex Dealer"));
        listInfos.add(new SpinInfo(11, "Other Occupation"));
        ArrayAdapter<SpinInfo> dataAdapter = new ArrayAdapter<SpinInfo>(getActivity(), R.layout.layoout_spinner, listInfos) {
            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }


            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }
        };

        spinOccupation.setAdapter(dataAdapter);

    }

    private void initialiseWarningList() {
        // Requires a "reasons" argument holding an IPVRequest response with data. The fragment's
        // arguments must be set before this runs.
        List<RejectCategory> rejectCategories = DeserializeUtils.deSerializeResponseV2(getArguments().getString("reasons"), IPVRequest.class).getData().getRejectCategories();
        ArrayList<String> panRejectReasons = new ArrayList<>();
        ArrayList<String> photoRejectReasons = new ArrayList<>();
        ArrayList<String> sigRejectReasons = new ArrayList<>();
        ArrayList<String> bankRejectReasons = new ArrayList<>();
        ArrayList<String> addRejectReasons = new ArrayList<>();

        // Categories are compared ignoring case, and unknown ones are dropped. Repeated entries
        // for one category add their messages to the same list.
        for (RejectCategory rejectCategory : rejectCategories) {
            String category = rejectCategory.getCategory();
            if (category.equalsIgnoreCase("PAN")) {
                for (RejectReason reason : rejectCategory.getRejectReasons()) {
                    panRejectReasons.add(reason.getRejectMessage());
                }
            } else if (category.equalsIgnoreCase("Photo")) {
                for (RejectReason reason : rejectCategory.getRejectReasons()) {
                    photoRejectReasons.add(reason.getRejectMessage());
                }
            } else if (category.equalsIgnoreCase("Signature")) {
                for (RejectReason reason : rejectCategory.getRejectReasons()) {
                    sigRejectReasons.add(reason.getRejectMessage());
                }
            } else if (category.equalsIgnoreCase("Bank")) {
                for (RejectReason reason : rejectCategory.getRejectReasons()) {
                    bankRejectReasons.add(reason.getRejectMessage());
                }
            } else if (category.equalsIgnoreCase("Address")){
                for (RejectReason reason : rejectCategory.getRejectReasons()){
                    addRejectReasons.add(reason.getRejectMessage());
                }
            }
        }
        // The sections are checked in a fixed order. The tokens therefore reach docs as POA, PAN,
        // PHOTO, CHEQUE, SIGN, whatever order the categories arrive in.
        if (addRejectReasons.size() > 0) {
            KycReUploadWarningAdapter chequeKycReUploadWarningAdapter = new KycReUploadWarningAdapter(getActivity(), addRejectReasons);
            rec_adhaar_warning.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_adhaar_warning.setAdapter(chequeKycReUploadWarningAdapter);
            // An Address rejection reveals both Aadhaar image sections and shows its reasons in
            // the Aadhaar warning list.
            layoutAadhaarFront.setVisibility(View.VISIBLE);
            layoutAadhaarBack.setVisibility(View.VISIBLE);
            outeraddress.setVisibility(View.VISIBLE);
            docs = AppUiHelper.appendTwoStrings(new StringBuilder(), docs, "POA,");
        } else {
            // GONE rather than INVISIBLE, so sections without rejections take no space.
            layoutAadhaarFront.setVisibility(View.GONE);
            layoutAadhaarBack.setVisibility(View.GONE);
            outeraddress.setVisibility(View.GONE);
        }
        if (panRejectReasons.size() > 0) {
            KycReUploadWarningAdapter chequeKycReUploadWarningAdapter = new KycReUploadWarningAdapter(getActivity(), panRejectReasons);
            rec_pan_warning.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_pan_warning.setAdapter(chequeKycReUploadWarningAdapter);
            layoutPan.setVisibility(View.VISIBLE);
            outerpan.setVisibility(View.VISIBLE);
            docs = AppUiHelper.appendTwoStrings(new StringBuilder(), docs, "PAN, ");
        } else {
            layoutPan.setVisibility(View.GONE);
            outerpan.setVisibility(View.GONE);
        }
        if (photoRejectReasons.size() > 0) {
            KycReUploadWarningAdapter chequeKycReUploadWarningAdapter = new KycReUploadWarningAdapter(getActivity(), photoRejectReasons);
            rec_photo_warning.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_photo_warning.setAdapter(chequeKycReUploadWarningAdapter);
            layoutPhoto.setVisibility(View.VISIBLE);
            outerphoto.setVisibility(View.VISIBLE);
            docs = AppUiHelper.appendTwoStrings(new StringBuilder(), docs, "PHOTO, ");
        } else {
            layoutPhoto.setVisibility(View.GONE);
            outerphoto.setVisibility(View.GONE);
        }

        if (bankRejectReasons.size() > 0) {
            KycReUploadWarningAdapter chequeKycReUploadWarningAdapter = new KycReUploadWarningAdapter(getActivity(), bankRejectReasons);
            rec_cheque_warning.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_cheque_warning.setAdapter(chequeKycReUploadWarningAdapter);
            layoutCheque.setVisibility(View.VISIBLE);
            outercheque.setVisibility(View.VISIBLE);
            docs = AppUiHelper.appendTwoStrings(new StringBuilder(), docs, "CHEQUE, ");
        } else {
            layoutCheque.setVisibility(View.GONE);
            outercheque.setVisibility(View.GONE);
        }
        if (sigRejectReasons.size() > 0) {
            KycReUploadWarningAdapter chequeKycReUploadWarningAdapter = new KycReUploadWarningAdapter(getActivity(), sigRejectReasons);
            rec_sign_warning.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_sign_warning.setAdapter(chequeKycReUploadWarningAdapter);
            layoutSignature.setVisibility(View.VISIBLE);
            outersign.setVisibility(View.VISIBLE);
            docs = AppUiHelper.appendTwoStrings(new StringBuilder(), docs, "& SIGN");
        } else {
            layoutSignature.setVisibility(View.GONE);
            outersign.setVisibility(View.GONE);
        }
    }


}
