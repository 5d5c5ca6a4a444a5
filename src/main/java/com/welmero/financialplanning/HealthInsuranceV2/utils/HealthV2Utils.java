/*
 * Helpers for the health insurance flow: lookups in master-data lists, name and height parsing,
 * BMI and nominee checks, several dialogs, and network calls for the user's address, a callback
 * request and a policy-document request. Most static helpers keep no state. The address path
 * shares static fields: setUserAddress either reads a cached address from the database or queues a
 * fetch. The fetch's reply stores the data, sets a preference flag and copies the permanent
 * address into the details. One static progress dialog is shown before that fetch and hidden when
 * the reply or error arrives. Instance methods post requests with this object as listener, and
 * onResponse and onError tell the replies apart by event id.
 */
package com.welmero.financialplanning.HealthInsuranceV2.utils;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2.adapters.HealthInsuranceV2PolicyDocumentAdapter;
import com.welmero.financialplanning.HealthInsuranceV2.fragments.HealthInsuranceV2InclusionExclusionFragment;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.InfoV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2.PolicyDetailsModel;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.model.UserAddressDetailData;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.request.UserAddressDetailRequest;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupHelper;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ConnectionListener so that an instance can receive the replies to the callback and
 * document requests it posts itself through ConnectionFactory; static helpers need no instance.
 */
public class HealthV2Utils implements ConnectionListener {
    /**
     * Holds the policy-documents dialog opened by this instance, so that the reply handlers for
     * event 11016 can cancel it once the request finishes.
     */
    private Dialog dialog;
    private Dialog alert;
    /**
     * Latest address data, from the database cache or the network reply; setUserAddressData reads
     * it, so it must be assigned before that method runs.
     */
    private static UserAddressDetailData userAddressDetailData;
    /**
     * The last entry whose address type is "permanent". It keeps its value across calls, even when
     * later data has no permanent entry.
     */
    private static UserAddressDetailData.UserAddressData userPermanentAddressDetailData;
    /**
     * Assigned by the address reply listener with the details it filled in; that is the same
     * object the caller passed to setUserAddress.
     */
    private static IndividualDetails indiObject = new IndividualDetails();
    /**
     * One progress dialog shared by every caller, so showProgress and hideProgress always act on
     * the same instance.
     */
    private static ProgressDialog progressDialog;


    /**
     * Walks the family list and returns the first item whose display value equals the given name,
     * ignoring case; returns null when no item matches.
     */
    public static MasterParentResponse.Item getRelationFromMaster(MasterParentResponse masterResponse, String relationNameUser) {
        for (MasterParentResponse.Item item : masterResponse.getData().getFamily()) {
            if (item.getDisplayValue().equalsIgnoreCase(relationNameUser)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Matches on the display value, not on a code, ignoring case; the first matching family item
     * is returned, or null when none matches.
     */
    public static MasterParentResponse.Item getRelationCodeFromMaster(MasterParentResponse masterResponse, String displayValue) {
        for (MasterParentResponse.Item item : masterResponse.getData().getFamily()) {
            if (item.getDisplayValue().equalsIgnoreCase(displayValue)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Cuts the code at its first dot, so "1234.5" becomes "1234" and "12.3.4" becomes "12"; a code
     * with no dot is returned as it is.
     */
    public static String getProductCodeRelaced(String productCode) {
        if (productCode.contains(".")) {
            return productCode.substring(0, productCode.indexOf("."));
        } else
            return productCode;
    }

    /**
     * Case-insensitive match on the marital status display text; returns the first match or null.
     */
    public static MasterParentResponse.Item getMaritalStatusFromMaster(MasterParentResponse masterResponse, String maritalStatus) {
        for (MasterParentResponse.Item item : masterResponse.getData().getMarital_Status()) {
            if (item.getDisplayValue().equalsIgnoreCase(maritalStatus)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Parses the code with ObjectUtils.getIntFromString and compares it with each item's desc id,
     * so "2" matches the item whose desc id is 2; returns null when none matches.
     */
    public static MasterParentResponse.Item getMaritalStatusFromMasterCode(MasterParentResponse masterResponse, String maritalStatusCode) {
        for (MasterParentResponse.Item item : masterResponse.getData().getMarital_Status()) {
            if (item.getDescID() == ObjectUtils.getIntFromString(maritalStatusCode)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Looks up by numeric desc id, not by display text: the string is parsed to an int and
     * compared with each marital status item, giving the first match or null.
     */
    public static MasterParentResponse.Item getMaritalStatusDisplayFromMaster(MasterParentResponse masterResponse, String maritalStatus) {
        for (MasterParentResponse.Item item : masterResponse.getData().getMarital_Status()) {
            if (item.getDescID() == ObjectUtils.getIntFromString(maritalStatus)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The income string is an id, not an amount: it is parsed to an int and matched against each
     * annual income item's desc id; returns null when none matches.
     */
    public static MasterParentResponse.Item getAnnualIncome(MasterParentResponse masterResponse, String annualIncome) {
        for (MasterParentResponse.Item item : masterResponse.getData().getAnnual_Income()) {
            if (item.getDescID() == ObjectUtils.getIntFromString(annualIncome)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Queues the address request and returns straight away, before any reply arrives. The value
     * returned is the details passed in. The response listener fills in their address later, so
     * callers only see the fetched address once the reply has arrived.
     */
    private static IndividualDetails callUserAddressDetail(final IndividualDetails individualDetails) {
        // The request carries only the party code of the logged-in user.
        UserAddressDetailRequest userAddressDetailRequest = new UserAddressDetailRequest();
        userAddressDetailRequest.setPartyCode(TradeLoginManager.getPartyCode());
        try {
            // Volley calls the listeners below later, after this method has already returned the
            // details unchanged.
            Request<String> disclaimerRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://api.example/DiyLiteService.svc/GetAddressDetails",
                    ApplicationUtils.toJson(userAddressDetailRequest),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Hidden first, so the spinner closes even when the reply is empty or
                            // not valid JSON and nothing else happens.
                            hideProgress();
                            if (ObjectUtils.isNotNull(response) && response.trim().length() > 0) {
                                if (ApplicationUtils.isValidJson(response)) {
                                    // Setting this flag to "true" lets setUserAddress use the
                                    // database copy next time instead of fetching again.
                                    new SharedPreferenceManager(
                                            AppContext.
                                                    getInstance()).
                                            setOptimizeAPI("emod_user_address_status", "true");
                                    userAddressDetailData = DeserializeUtils.deSerializeResponseV2(response, UserAddressDetailData.class);
                                    // Copies the permanent address into the same details object
                                    // the caller holds, then caches the whole response in the
                                    // database.
                                    indiObject = HealthV2Utils.setUserAddressData(individualDetails);
                                    DatabaseManager.addUserAddressToDatabase(userAddressDetailData);
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On failure only the spinner is closed; the details keep whatever
                            // address they had.
                            hideProgress();

                        }
                    });
            // Caching is off so that each call returns the current address from the server.
            disclaimerRequest.setShouldCache(false);
            // Allows 60 seconds per attempt, with Volley's default retry count and backoff
            // multiplier.
            disclaimerRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            // Cancels any request still queued under the same tag, so at most one address fetch is
            // in flight, and the newest one wins.
            appContext.cancelPendingRequests("https://api.example/DiyLiteService.svc/GetAddressDetails");
            appContext.addToRequestQueue(disclaimerRequest, "https://api.example/DiyLiteService.svc/GetAddressDetails");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This returns the argument, which the response listener fills in once the reply arrives.
        return individualDetails;
    }


    /**
     * Splits the full name on single spaces. Three parts keep the first and third (e.g. "A B C"
     * gives first "A", last "C"). Two parts map straight across. One part sets only the first name
     * and leaves the last name as it was. Zero parts, or four and more, set both names to "".
     * Nothing changes unless full name, mobile number and email are all non-null.
     */
    public static IndividualDetails getNames(IndividualDetails indiObject) {
        if (ObjectUtils.isNotNull(indiObject) && ObjectUtils.isNotNull(indiObject.getFullname())
                && ObjectUtils.isNotNull(indiObject.getMobileNumber()) && ObjectUtils.isNotNull(indiObject.getEmailId())) {
            String[] name = indiObject.getFullname().split(" ");

            // Guest users have no real name to split
            if ("Guest".equalsIgnoreCase(indiObject.getFullname().trim()))
                return indiObject;

            // Splitting on " " leaves empty parts for double spaces, so "A  B" has three parts and
            // keeps "A" and "B".
            if (name.length == 3) {
                indiObject.setFirstName(name[0]);
                indiObject.setLastName(name[2]);
            } else if (name.length == 2) {
                indiObject.setFirstName(name[0]);
                indiObject.setLastName(name[1]);
            } else if (name.length == 1) {
                indiObject.setFirstName(name[0]);
            } else {
                indiObject.setFirstName("");
                indiObject.setLastName("");
            }
        }
        return indiObject;
    }

    /**
     * Sends the same nominee result to both analytics managers: "Y" or "N" as the success flag,
     * the error text on failure and the relationship name on success.
     */
    public static void invokeAppsCleverEventAddNominee(String successflag, String errorstatus, String name) {
        Context context = AppContext.getInstance();
        CleverTapManager.sendInsuranceAddNominee(context, TradeLoginManager.getEmail()
                , TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion(),
                name, successflag, errorstatus
        );
        AppFlyerManager.createAppFlyerInsuranceAddNominee(context, TradeLoginManager.getEmail()
                , TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion(),
                name, successflag, errorstatus);
    }

    /**
     * Only an id of 1 gives "Male"; every other value, including text that does not parse, gives
     * "Female".
     */
    public static String getGender(String desc) {
        int genderID = ObjectUtils.getIntFromString(desc);
        if (genderID == 1)
            return "Male";
        else
            return "Female";
    }

    /**
     * Shows the base premium, tax and total, each rounded to a whole number and grouped with the
     * en-IN format after the rupee string, e.g. "12345.6" shows as "12,346". Does nothing when
     * productDetails is null.
     */
    public static void showAnnualDialog(final Context context, final PolicyDetailsModel.ProductDetails productDetails) {
        if (ObjectUtils.isNotNull(productDetails)) {
            NumberFormat speedPrice = NumberFormat.getInstance(new Locale("en", "in"));
            final Dialog dialog = new Dialog(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View dialogView = inflater.inflate(R.layout.dialog_annual_premium_break_up, null);
            TextView txt_pdig = (AppCompatTextView) dialogView.findViewById(R.id.txt_premiumdig);
            TextView txt_GST = (AppCompatTextView) dialogView.findViewById(R.id.txt_gst);
            TextView txt_total = (AppCompatTextView) dialogView.findViewById(R.id.txt_total);

            txt_pdig.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees) + " " + speedPrice.format(Math.round(ObjectUtils.getDoubleFromString(productDetails.getBasePremiumAmount()))));
            txt_GST.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees) + " " + speedPrice.format(Math.round(ObjectUtils.getDoubleFromString(productDetails.getTaxAmount()))));
            txt_total.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees) + " " + speedPrice.format(Math.round(ObjectUtils.getDoubleFromString(productDetails.getPremiumAmount()))));

            // The title feature must be requested before setContentView, or Android throws when
            // the feature is added after content.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogView);

            // The window is resized after the content is set so that the dialog spans the screen
            // width and wraps its height.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(true);

            // Found on the dialog, which works because the content view is already set; the click
            // listener only dismisses the dialog.
            Button gotit_btn_dialog = dialog.findViewById(R.id.btnGotit);
            dialog.show();
            InstrumentationCallbacks.setOnClickListenerCalled(gotit_btn_dialog, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Writes the computed height in centimetres back into the details, then BMI = weight / (height
     * in metres squared). Example: 5 ft 7 in gives 169 cm, so 70 / (1.69 × 1.69) ≈ 24.5, inside
     * the 18–29 band for age 16 and up, so true. Bands: above 0 up to 2 needs 7–22, above 2 up to
     * 15 needs 12–39.
     */
    public static boolean checkBMIindex(IndividualDetails individualDetails) {
        individualDetails.setHeight(ObjectUtils.getIntFromString(feetToCentimeter(individualDetails.getHeightIn(), individualDetails.getHeightFt())));
        double bmi_final = ((double) individualDetails.getHeight() / 100);
        double bmi = individualDetails.getWeight() / (bmi_final * bmi_final);
        float age = ObjectUtils.getFloatFromString(individualDetails.getAge());

        if (age > 0 && age <= 2) {
            if (bmi >= 7 && bmi <= 22)
                return true;
        } else if (age > 2 && age <= 15) {
            if (bmi >= 12 && bmi <= 39)
                return true;
        } else if (age >= 16) {
            if (bmi >= 18 && bmi <= 29)
                return true;
        }
        // A height of 0 makes the quotient infinite or not a number, so no band matches and the
        // result is false.
        return false;
    }

    // Highlights the chosen time slot (1 to 4) and resets the other three
    private void TimeSelection(int timeSlot, TextView txtSlotOne, TextView txtSlotTwo, TextView txtSlotThree, TextView txtSlotFour) {
        if (timeSlot == 1) {
            setSelected(txtSlotOne);
            setUnSelected(txtSlotTwo);
            setUnSelected(txtSlotThree);
            setUnSelected(txtSlotFour);
        } else if (timeSlot == 2) {
            setSelected(txtSlotTwo);
            setUnSelected(txtSlotOne);
            setUnSelected(txtSlotThree);
            setUnSelected(txtSlotFour);
        } else if (timeSlot == 3) {
            setSelected(txtSlotThree);
            setUnSelected(txtSlotOne);
            setUnSelected(txtSlotTwo);
            setUnSelected(txtSlotFour);
        } else if (timeSlot == 4) {
            setSelected(txtSlotFour);
            setUnSelected(txtSlotOne);
            setUnSelected(txtSlotThree);
            setUnSelected(txtSlotTwo);
        }
    }

    /**
     * Clears the selected state and pairs it with the gray-bordered white background and black
     * text.
     */
    private void setUnSelected(TextView textView) {
        textView.setSelected(false);
        textView.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_drawable_light_gray_border_with_white_fill));
        textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.black));
    }

    /**
     * Sets the selected state together with the grey background and white text, so state and look
     * stay in step.
     */
    private void setSelected(TextView textView) {
        textView.setSelected(true);
        textView.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_background));
        textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
    }

    /**
     * Shows the terms dialog at once and returns it; the OK button only dismisses it.
     */
    public static Dialog showTermsAndConditionsDialog(Context context) {
        final Dialog termsdialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_healthv2_terms_layout, null);
        TextView gotit_btn_dialog = dialogView.findViewById(R.id.btn_ok);

        InstrumentationCallbacks.setOnClickListenerCalled(gotit_btn_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                termsdialog.dismiss();
            }
        });
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        termsdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        termsdialog.setContentView(dialogView);

        termsdialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        termsdialog.show();
        return termsdialog;
    }

    /**
     * Checks run in this order and stop at the first failure. That failure sends an "N" analytics
     * event with the message and shows the same message as a toast, then returns false. The checks
     * are: empty name, name with digits or listed symbols, missing guardian for a minor, guardian
     * name with such characters, then "Select" left in relationship, minor or lives-with fields.
     * If all pass, a "Y" event with the relationship is sent.
     */
    public static boolean validateNomineeDeatilsFinal(Context context, String nomineeFullName, String nomineeGuardianName
            , String nomineeRelationship, String minorOption, String nomineeLiveWithApplicant
    ) {

        if (TextUtils.isEmpty(nomineeFullName)) {
            invokeAppsCleverEventAddNominee("N", context.getString(R.string.enter_full_name), "");
            AppUiHelper.showToastFromContextResource(R.string.enter_full_name, AppContext.getInstance());
            return false;
        } else if (!isHaveSpecialCharacter(nomineeFullName)) {
            invokeAppsCleverEventAddNominee("N", context.getString(R.string.enter_valid_err), "");
            AppUiHelper.showToastFromContextResource(R.string.enter_valid_err, AppContext.getInstance());
            return false;
        } else if (TextUtils.isEmpty(nomineeGuardianName) && minorOption.equalsIgnoreCase("Yes")) {
            invokeAppsCleverEventAddNominee("N", context.getString(R.string.enter_gardian_name), "");
            AppUiHelper.showToastFromContextResource(R.string.enter_gardian_name, AppContext.getInstance());
            return false;
        } else if (!isHaveSpecialCharacter(nomineeGuardianName)) {
            invokeAppsCleverEventAddNominee("N", context.getString(R.string.enter_gardian_name_err), "");
            AppUiHelper.showToastFromContextResource(R.string.enter_gardian_name_err, AppContext.getInstance());
            return false;
        } else if (nomineeRelationship.equalsIgnoreCase("Select")) {
            invokeAppsCleverEventAddNominee("N", context.getString(R.string.please_select_Relationship), "");
            AppUiHelper.showToastFromContextResource(R.string.please_select_Relationship, AppContext.getInstance());
            return false;
        } else if (minorOption.equalsIgnoreCase("Select")) {
            invokeAppsCleverEventAddNominee("N", context.getString(R.string.please_select_a_minor_field), "");
            AppUiHelper.showToastFromContextResource(R.string.please_select_a_minor_field, AppContext.getInstance());
            return false;
        } else if (nomineeLiveWithApplicant.equalsIgnoreCase("Select")) {
            invokeAppsCleverEventAddNominee("N", context.getString(R.string.please_select_a_live_field), "");
            AppUiHelper.showToastFromContextResource(R.string.please_select_a_live_field, AppContext.getInstance());
            return false;
        }
        invokeAppsCleverEventAddNominee("Y", "", nomineeRelationship);
        return true;
    }

    /**
     * Returns true when the text has no digit and none of the listed punctuation characters, and
     * false otherwise. Letters, spaces and any character outside both lists pass. For example "A
     * B" gives true and "A1" gives false; an empty string gives true.
     */
    public static boolean isHaveSpecialCharacter(String nomineeFullName) {
        String sp_characters = "!#$%&()*+,-./:;<=>?@[]^_`{|}~";
        String sp_char_number = "0123456789";
        int len = nomineeFullName.length();
        String[] splval = new String[len];
        int index = 0;
        for (int i = 0; i < nomineeFullName.length(); i++) {
            char ch = nomineeFullName.charAt(i);
            splval[i] = Character.toString(ch);
        }
        for (int i = 0; i < len; i++) {
            // Each one-character string is searched for in both lists, so a single hit is enough
            // to make the result false.
            if (sp_char_number.contains(splval[i]) || sp_characters.contains(splval[i])) {
                index++;
            }
        }
        if (index == 0) {
            return true;
        } else
            return false;
    }

    /**
     * True when at least one medical question in the list is selected; false for null details, a
     * null list or an empty list.
     */
    public static boolean validateMedicalValue(IndividualDetails individualDetails) {
        boolean checkFlag = false;
        if (individualDetails != null && individualDetails.getMedicalQuestionModelList() != null && individualDetails.getMedicalQuestionModelList().size() > 0) {
            for (int i = 0; i < individualDetails.getMedicalQuestionModelList().size(); i++) {
                if (individualDetails.getMedicalQuestionModelList().get(i).isSelected()) {
                    checkFlag = true;
                    break;
                }
            }
        }

        return checkFlag;
    }

    /**
     * Builds a fresh list of four frequency options each call, matched ignoring case. Tobacco and
     * the alcohol types use 1-3, 3-7, 7-9 and >10; PanMasala uses 1-3, 3-5, 5-7 and >7. Ids run 1
     * to 4 and the third field is the value stored. Any other type returns null.
     */
    public static List<InfoV2> setConsumptionAdapter(String consumptionType) {
        ArrayList<InfoV2> tobaccoList = new ArrayList<>();
        ArrayList<InfoV2> alcoholList = new ArrayList<>();
        ArrayList<InfoV2> panmasalaList = new ArrayList<>();

        if (consumptionType.equalsIgnoreCase("Tobacco")) {
            tobaccoList.add(new InfoV2(1, "1-3", "3"));
            tobaccoList.add(new InfoV2(2, "3-7", "7"));
            tobaccoList.add(new InfoV2(3, "7-9", "9"));
            tobaccoList.add(new InfoV2(4, ">10", "11"));
            return tobaccoList;

        } else if (consumptionType.equalsIgnoreCase("Beer")
                || consumptionType.equalsIgnoreCase("Hard Liquor")
                || consumptionType.equalsIgnoreCase("Wine")
                || consumptionType.equalsIgnoreCase("ALCOHOL")) {
            alcoholList.add(new InfoV2(1, "1-3", "3"));
            alcoholList.add(new InfoV2(2, "3-7", "7"));
            alcoholList.add(new InfoV2(3, "7-9", "9"));
            alcoholList.add(new InfoV2(4, ">10", "11"));
            return alcoholList;

        } else if (consumptionType.equalsIgnoreCase("PanMasala")) {
            panmasalaList.add(new InfoV2(1, "1-3", "3"));
            panmasalaList.add(new InfoV2(2, "3-5", "5"));
            panmasalaList.add(new InfoV2(3, "5-7", "7"));
            panmasalaList.add(new InfoV2(4, ">7", "8"));
            return panmasalaList;

        }
        return null;
    }

    /**
     * The id is zero-based while list ids start at 1, hence the +1. Example: "Tobacco" with id "1"
     * matches list id 2 and returns "3-7". Unknown types and ids with no match return "".
     */
    public static String getConsumeName(String consumptionName, String id) {
        List<InfoV2> comsumptionlist = setConsumptionAdapter(consumptionName);
        if (ObjectUtils.isNotNull(comsumptionlist)) {
            for (int i = 0; i < comsumptionlist.size(); i++) {
                if (comsumptionlist.get(i).getId() == (ObjectUtils.getIntFromString(id) + 1)) {
                    return comsumptionlist.get(i).getName();
                }
            }
        }
        return "";
    }

    /**
     * Same lookup as getConsumeName but returns the stored value. Example: "PanMasala" with id "2"
     * matches list id 3 and returns "7".
     */
    public static String getConsumeValue(String consumptionName, String id) {
        List<InfoV2> comsumptionlist = setConsumptionAdapter(consumptionName);
        if (ObjectUtils.isNotNull(comsumptionlist)) {
            for (int i = 0; i < comsumptionlist.size(); i++) {
                if (comsumptionlist.get(i).getId() == (ObjectUtils.getIntFromString(id) + 1)) {
                    return comsumptionlist.get(i).getValue();
                }
            }
        }
        return "";
    }

    /**
     * Returns 18% of the discount; for example, 100 gives 18.0 before ObjectUtils turns it into a
     * string.
     */
    public static String getGSTDiscount(float discount) {
        double discount1 = (discount * 0.18);
        return ObjectUtils.getStringFromDouble(discount1);
    }

    /**
     * Reads the flag that the address reply sets to "true"; it is empty until a fetch has
     * succeeded.
     */
    private static String checkUserEmodAddressStatus() {
        String emodaddressUserStatus = new SharedPreferenceManager(AppContext.getInstance()).
                getOptimizeAPI("emod_user_address_status");
        return emodaddressUserStatus;
    }

    /**
     * Only MF users and trading clients get an address filled in; everyone else gets the argument
     * back unchanged. The cached database address is used only when it has at least one entry and
     * the status preference is set. Every other path shows progress, fetches, and returns the
     * details passed in, whose address is filled in when the reply arrives.
     */
    public static IndividualDetails setUserAddress(IndividualDetails individualDetails, Context context) {

        // Users who are neither MF users nor trading clients skip both the cache and the fetch.
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            UserAddressDetailData userAddressDetailData1 = DatabaseManager.getUserAddress();
            if (ObjectUtils.isNotNull(userAddressDetailData1) && ObjectUtils.isNotNull(userAddressDetailData1.getData())) {
                // Stored in the static field because setUserAddressData reads only that field, not
                // a parameter.
                userAddressDetailData = userAddressDetailData1;
                if (ObjectUtils.isNotNull(userAddressDetailData1.getData())) {
                    if (userAddressDetailData.getData().size() > 0) {
                        String emodaddressUserStatus = checkUserEmodAddressStatus();

                        // A non-empty flag means an earlier fetch succeeded, so the cached copy is
                        // used without a network call.
                        if (!TextUtils.isEmpty(emodaddressUserStatus))
                            individualDetails = HealthV2Utils.setUserAddressData(individualDetails);
                        else {
                            showProgress(context);
                            individualDetails = HealthV2Utils.callUserAddressDetail(individualDetails);
                        }
                    } else {
                        showProgress(context);
                        individualDetails = HealthV2Utils.callUserAddressDetail(individualDetails);
                    }
                } else {
                    showProgress(context);
                    individualDetails = HealthV2Utils.callUserAddressDetail(individualDetails);
                }
            } else {
                showProgress(context);
                individualDetails = HealthV2Utils.callUserAddressDetail(individualDetails);
            }
        }
        return individualDetails;
    }

    /**
     * Scans every entry; when more than one is "permanent", the last one wins. If none is
     * "permanent", the permanent address kept from an earlier call is used. Only non-empty address
     * lines and pin code overwrite the details, so blank server fields keep what the user already
     * has.
     */
    private static IndividualDetails setUserAddressData(IndividualDetails individualDetails) {
        if (ObjectUtils.isNotNull(userAddressDetailData)) {
            if (ObjectUtils.isNotNull(userAddressDetailData.getData()) && userAddressDetailData.getData().size() > 0) {
                for (int i = 0; i < userAddressDetailData.getData().size(); i++) {
                    if (ObjectUtils.isNotNull(userAddressDetailData.getData().get(i))) {
                        if (ObjectUtils.isNotNull(userAddressDetailData.getData()))
                            if (userAddressDetailData.getData().get(i).getAddressType().equalsIgnoreCase("permanent"))
                                userPermanentAddressDetailData = userAddressDetailData.getData().get(i);
                    }
                }
                if (ObjectUtils.isNotNull(userPermanentAddressDetailData)) {
                    if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getAddress1()) && !TextUtils.isEmpty(userPermanentAddressDetailData.getAddress1()))
                        individualDetails.setAddress1(userPermanentAddressDetailData.getAddress1());
                    if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getAddress2()) && !TextUtils.isEmpty(userPermanentAddressDetailData.getAddress2()))
                        individualDetails.setAddress2(userPermanentAddressDetailData.getAddress2());
                    if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getPinCode()) && !TextUtils.isEmpty(userPermanentAddressDetailData.getPinCode()))
                        individualDetails.setPincode(userPermanentAddressDetailData.getPinCode());
                }
            }
        }
        return individualDetails;
    }

    /**
     * Joins the two address lines with a comma after each, e.g. "X" and "Y" give "X,Y,"; gives ""
     * when no permanent address is held.
     */
    private String getUserPermanentAddress() {
        String addresstext = "";
        if (ObjectUtils.isNotNull(userPermanentAddressDetailData)) {
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getAddress1()))
                addresstext = addresstext.concat(userPermanentAddressDetailData.getAddress1()).concat(",");
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getAddress2()))
                addresstext = addresstext.concat(userPermanentAddressDetailData.getAddress2()).concat(",");
            return addresstext;
        }
        return addresstext;
    }

    /**
     * Truncates to whole centimetres twice, once after feet and again after inches. Example: "5"
     * ft and "7" in give 152.4 → 152, then 152 + 17.78 = 169.78 → 169, returned as "169". An empty
     * feet value returns "0" even when inches are given.
     */
    public static String feetToCentimeter(String inches, String feet) {
        int centimeter = 0;

        if (!TextUtils.isEmpty(feet)) {
            double feetToCentMeter = 0;
            int val = ObjectUtils.getIntFromString(feet);
            feetToCentMeter = feetToCentMeter + (val * 30.48); //convert feet to centimeters
            centimeter = (int) feetToCentMeter;
            if (!TextUtils.isEmpty(inches)) {
                feetToCentMeter = centimeter;
                val = ObjectUtils.getIntFromString(inches);
                feetToCentMeter = feetToCentMeter + (val * 2.54);
                centimeter = (int) feetToCentMeter;
            }
        }
        return String.valueOf(centimeter);
    }


    /**
     * Builds no dialog itself. It logs the call-click event to both analytics managers and posts
     * the callback request. The first event uses the email and mobile from the details, and the
     * second uses the logged-in user's. Nothing happens for null details.
     */
    public void showRequestCallBackDialog(final Context context, IndividualDetails individualDetails) {
        if (individualDetails != null) {
            CleverTapManager.sendInsuranceCallClick(AppContext.getInstance(), individualDetails.getEmailId(),
                    individualDetails.getMobileNumber(), TradeLoginManager.getPartyCode(),
                    ApplicationUtils.getAppVersion());
            AppFlyerManager.createAppsFlyerInsuranceCallClick(AppContext.getInstance(), TradeLoginManager.getEmail(),
                    TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(),
                    ApplicationUtils.getAppVersion());
            setdata(individualDetails, context);

        }
    }

    private void setdata(IndividualDetails individualDetails, Context context) {
        JSONObject parmas = new JSONObject();
        try {
            // Guest users send a fixed id with blank names. Logged-in users send their party code
            // and put their user name in both name fields.
            if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient()) {
                parmas.put("angelID", "ExampleApp");
                parmas.put("fName", "");
                parmas.put("lName", "");
            } else {
                parmas.put("angelID", TradeLoginManager.getPartyCode());
                parmas.put("fName", TradeLoginManager.getUserName());
                parmas.put("lName", TradeLoginManager.getUserName());
            }
            // Contact fields come from the details when filled, otherwise from the logged-in user.
            if (!TextUtils.isEmpty(individualDetails.getEmailId()))
                parmas.put("emailID", individualDetails.getEmailId());
            else
                parmas.put("emailID", TradeLoginManager.getEmail());
            if (!TextUtils.isEmpty(individualDetails.getMobileNumber()))
                parmas.put("mobileNo", individualDetails.getMobileNumber());
            else
                parmas.put("mobileNo", TradeLoginManager.getMobileNumber());
            // The time slot is always sent as "1-2pm".
            parmas.put("timeSlot", "1-2pm");
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
        // Event id 11014 lets onResponse and onError tell this reply apart from the documents
        // request. A JSONException only gets logged, and the request still goes out with the
        // fields added before it.
        AppUiHelper.postJsonRequest(parmas, new ConnectionFactory(this, MutualFundBaseResponse.class, "amhi_insert_contact_timeslot", context), 11014);
    }

    /**
     * Shares the file as an image through a chooser, with the subject and the extra text followed
     * directly by the store link for this package, with no separator. Nothing happens for a null
     * file.
     */
    public static void shareAction(String shareBody, String extraText, Context context, File file) {

        if (ObjectUtils.isNotNull(file)) {
            // The authority is the package name plus ".provider"; it has to match the FileProvider
            // the app declares, or getUriForFile throws.
            Uri shareUri = FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".provider",
                    file);
            String link = "https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName();
            String plainText = extraText + link;

            if (ObjectUtils.isNotNull(shareUri)) {
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, shareUri);
                intent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                intent.putExtra(Intent.EXTRA_TEXT, plainText);
                context.startActivity(Intent.createChooser(intent, "Share with"));
            }
        }

    }

    /**
     * Builds a three-row menu whose positions map to the actions below: 0 Inclusions, 1
     * Exclusions, 2 Policy Documents. Each row sends the menu analytics event, and the popup is
     * dismissed after any row is clicked.
     */
    public static void showSettingPopup(View view, FragmentManager supportFragmentManager, Context context, ArrayList<String> inclusionList, ArrayList<String> exclusionList, PolicyDetailsModel.ProductDetails productDetails, IndividualDetails individualDetails) {
        ArrayList<HashMap<String, Object>> settingList = new ArrayList<>();

        HashMap<String, Object> settingHashMap = new HashMap<>();
        settingHashMap.put("title", "Inclusions");
        settingHashMap.put("desc", "");
        settingList.add(settingHashMap);

        HashMap<String, Object> settingHashMap1 = new HashMap<>();
        settingHashMap1.put("title", "Exclusions");
        settingHashMap1.put("desc", "");
        settingList.add(settingHashMap1);

        HashMap<String, Object> settingHashMap2 = new HashMap<>();
        settingHashMap2.put("title", "Policy Documents");
        settingHashMap2.put("desc", "");
        settingList.add(settingHashMap2);

        final ListPopupWindow settingPopup = PopupHelper.showListPopUp(view, settingList);
        settingPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                switch (position) {
                    case 0:
                        CleverTapManager.sendHelathInsuranceMenuOptionEvent(AppContext.getInstance(), "Inclusion");
                        eventThreeDotOption(context, "Inclusion", productDetails);
                        // Flag 0 opens the screen on the inclusions tab and flag 1 opens it on
                        // exclusions.
                        openInclsuionExclusion(0, supportFragmentManager, inclusionList, exclusionList, productDetails);
                        break;
                    case 1:
                        CleverTapManager.sendHelathInsuranceMenuOptionEvent(AppContext.getInstance(), "Exclusion");
                        eventThreeDotOption(context, "Exclusion", productDetails);
                        openInclsuionExclusion(1, supportFragmentManager, inclusionList, exclusionList, productDetails);
                        break;
                    case 2:
                        CleverTapManager.sendHelathInsuranceMenuOptionEvent(AppContext.getInstance(), "Policy Documents");
                        // A new instance is needed because the documents dialog is an instance
                        // method. That instance is the listener for its request and holds the
                        // dialog its reply handlers cancel.
                        HealthV2Utils util = new HealthV2Utils();
                        util.showPolicyDocumentsDialog(context, productDetails, individualDetails);
                        break;
                }
                settingPopup.dismiss();
            }
        });
        settingPopup.show();
    }

    // Logs the three-dot menu option (inclusion or exclusion) chosen for a policy
    private static void eventThreeDotOption(Context context, String typeInEXC, PolicyDetailsModel.ProductDetails productDetails) {
        if (productDetails != null) {
            String option = AppUiHelper.concatThreeStringsPlain("(", typeInEXC, ")");
            BaseAnalytics.Companion.getInstance(context).saveAnalyticsData(ScreenConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                    EventTypeConstants.Companion.getCLICK(),
                    EventTypeConstants.Companion.getSUB_TEXT(),
                    EventNameConstants.Companion.getTHREE_DOT_OPTION(),
                    EventIDConstants.Companion.get7_3_8_0_0(),
                    AppUiHelper.newStringBuilderWith("{(policyschemename:")
                    .append(productDetails.getProductDisplayName()).append("),(")
                    .append(option).append(")}")
                    .toString()
            );
        }
    }

    /**
     * Replaces the main frame with the inclusion/exclusion screen, passing the start tab flag,
     * both lists and the policy name. Adding it to the back stack lets Back return to the previous
     * screen.
     */
    private static void openInclsuionExclusion(int flag, FragmentManager supportFragmentManager, ArrayList<String> inclusionList, ArrayList<String> exclusionList, PolicyDetailsModel.ProductDetails productDetails) {
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        Fragment fragment;
        fragment = new HealthInsuranceV2InclusionExclusionFragment();
        Bundle data = new Bundle();
        data.putInt("policy inclusion exclusion current item", flag);
        data.putStringArrayList("INC", inclusionList);
        data.putStringArrayList("EXC", exclusionList);
        data.putString("POLNAME", productDetails.getProductDisplayName());
        fragment.setArguments(data);
        fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in,
                R.anim.trans_right_out);
        fragmentTransaction.replace(R.id.framelayout_main, fragment,
                "HealthInsuranceV2InclusionExclusionFragment")
                .addToBackStack(null);
        // Commits even after the state is saved, so no exception is thrown; the transaction can
        // then be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Opens a dialog that lists the policy documents with checkboxes. Back and outside taps do not
     * close it; only the cancel icon does, or a reply to the send request. It is stored in the
     * field so the reply handlers can reach it.
     */
    private Dialog showPolicyDocumentsDialog(final Context context, final PolicyDetailsModel.ProductDetails productDetails, final IndividualDetails individualDetails) {
        dialog = new Dialog(context, R.style.PolicyDialogTheme);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialogue_documents_policy, null);
        RecyclerView rvDocuments = dialogView.findViewById(R.id.RecyclePolicyDoc);
        AppCompatButton btnSendMail = dialogView.findViewById(R.id.btnSendMailPolicyDocuments);
        AppCompatImageView imgcancel = dialogView.findViewById(R.id.imgCancelPolicyDocuments);
        // The rows are drawn unticked, so the ticks of an earlier opening are cleared.
        for (PolicyDetailsModel.DocumentsDetail document : productDetails.getDocumentsDetail()) {
            document.setChecked(false);
        }
        HealthInsuranceV2PolicyDocumentAdapter adapter = new HealthInsuranceV2PolicyDocumentAdapter(context, productDetails.getDocumentsDetail());
        rvDocuments.setLayoutManager(new LinearLayoutManager(context));
        rvDocuments.setAdapter(adapter);

        // Sending reads the checked flags that the adapter sets on the same document objects.
        InstrumentationCallbacks.setOnClickListenerCalled(btnSendMail, v -> sendPolicyDocumentsData(productDetails, individualDetails, context));
        InstrumentationCallbacks.setOnClickListenerCalled(imgcancel, v -> dialog.cancel());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Collects the ids of checked documents in list order and joins them with commas, e.g. "12"
     * and "15" give "12,15". With none checked it shows a toast and sends nothing. The product
     * category is taken from the first document in the list.
     */
    private void sendPolicyDocumentsData(PolicyDetailsModel.ProductDetails productDetails, IndividualDetails individualDetails, Context context) {
        JSONObject params = new JSONObject();
        ArrayList<String> documentsString = new ArrayList<>();
        for (int i = 0; i < productDetails.getDocumentsDetail().size(); i++) {
            if (productDetails.getDocumentsDetail().get(i).getChecked())
                documentsString.add(productDetails.getDocumentsDetail().get(i).getDocument_Id());
        }
        String AllDocuments = TextUtils.join(",", documentsString);
        if (documentsString.size() > 0)
            try {
                if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient()) {
                    params.put("angelID", "ExampleApp");
                    params.put("fName", "");
                    params.put("lName", "");
                } else {
                    params.put("angelID", TradeLoginManager.getPartyCode());
                    params.put("fName", TradeLoginManager.getUserName());
                    params.put("lName", TradeLoginManager.getUserName());
                }
                params.put("emailID", individualDetails.getEmailId());
                params.put("mobileNo", individualDetails.getMobileNumber());
                params.put("requestedDocs", AllDocuments);
                params.put("cityCode", individualDetails.getTownCode());
                // The product id is cut at its first dot before sending.
                params.put("productID", HealthV2Utils.getProductCodeRelaced(productDetails.getProductId()));
                params.put("productCategory", productDetails.getDocumentsDetail().get(0).getProductCategory());

            } catch (JSONException e) {
                StackTraceWriter.printStackTrace(e);
            }
        else {
            AppUiHelper.showToastFromContextResource(R.string.health_ins_SelectDocs, AppContext.getInstance());
            return;
        }
        // Event id 11016 routes the reply to the branches that show the message and close the
        // documents dialog.
        AppUiHelper.postJsonRequest(params, new ConnectionFactory(this, MutualFundBaseResponse.class, "amhi_insert_customer_doc_details", context), 11016);
    }

    /**
     * Creates a new dialog only when none exists or the current one is not showing, so repeated
     * calls do not stack spinners. The shared field then points at the newest one.
     */
    public static void showProgress(Context context) {
        if (progressDialog == null || (null != progressDialog && !progressDialog.isShowing())) {
            progressDialog = ProgressDialog.show(context, "", "Please wait.", true);
            progressDialog.show();
        }
    }

    // hide progress dialog
    public static void hideProgress() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The buttons run only the caller's listeners, and neither closes the dialog by itself, so
     * callers use the returned Dialog to dismiss it. The name is inserted into the question text.
     */
    public static Dialog confirmRemoveMember(Context context, String name, View.OnClickListener positiveOnClickListener, View.OnClickListener negativeOnClickListener) {
        final Dialog dialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_healthv2_confirm_remove, null);
        TextView txt_ok = dialogView.findViewById(R.id.txtRelationTitle);
        TextView btn_no = dialogView.findViewById(R.id.btn_no);
        TextView btn_yes = dialogView.findViewById(R.id.btn_yes);
        txt_ok.setText("Are you sure you want to remove " + name + " from health cover?");
        InstrumentationCallbacks.setOnClickListenerCalled(btn_yes, positiveOnClickListener);
        InstrumentationCallbacks.setOnClickListenerCalled(btn_no, negativeOnClickListener);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    @Override
    public void onError(int connectionId, int eventId, String message,
            com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response response) {
        // A failed callback request only shows the message. A failed documents request shows it
        // and closes the dialog, but only when this instance opened one.
        if (eventId == 11014) {
            ApplicationUtils.showToast(AppContext.getInstance(), message);

        } else if (eventId == 11016) {
            if (dialog != null) {
                ApplicationUtils.showToast(AppContext.getInstance(), message);
                dialog.cancel();

            }
        }
    }

    @Override
    public void onResponse(int connectionId, int eventId,
            com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response response) {
        // Both replies are cast to MutualFundBaseResponse, the class given to ConnectionFactory
        // for each request, and their message is shown as a toast.
        if (eventId == 11014) {
            MutualFundBaseResponse mutualFundBaseResponse = (MutualFundBaseResponse) response;
            ApplicationUtils.showToast(AppContext.getInstance(), mutualFundBaseResponse.getMessage());
        } else if (eventId == 11016) {
            MutualFundBaseResponse mutualFundBaseResponse = (MutualFundBaseResponse) response;
            // The documents dialog is closed after a successful send; without a dialog nothing is
            // shown.
            if (dialog != null) {
                ApplicationUtils.showToast(AppContext.getInstance(), mutualFundBaseResponse.getMessage());
                dialog.cancel();
            }
        }
    }


}
