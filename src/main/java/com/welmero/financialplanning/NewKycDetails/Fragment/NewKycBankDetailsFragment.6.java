package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.NewKycDetails.Interface.UploadKycNextPageListener;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MFNewSipAdapter;
import com.welmero.financialplanning.adapters.MfDateAdapter;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.AccountOpeningPaymentHandler;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.interfaces.MfDateSelectedListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NewKycBankDetailsFragment extends Fragment implements HelperInterface, View.OnClickListener,
        IfscSearchView, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener,
        ConnectionListener, AccountOpeningPaymentHandler,
        MfDateSelectedListener, AmountDistributionInterface, MandateConstants {

    private static UploadKycNextPageListener mInterface;

    /**
     * These two bound the installment choices in the months spinner. The upper one may be raised
     * to fit the saved period.
     */
    private int intSipMinInstallmentNo;
    private int intSipMaxInstallmentNo;
    List<SpinInfo> spinInfoList;
    private MfDateAdapter mfDateAdapter;
    private String strFreqType;
    private String period;
    List<String> emailList;
    List<String> ifscList;
    private MFNewSipAdapter mfNewSipAdapter;
    private boolean isNormalJourney;
    private boolean isABTesting;
    private BankAndInvestmentDetails details;
    private ClientInfo clientInfo;
    private List<MfData> mListMfDataForGuestUser;
    private String campName;

    @BindView(R.id.txt_welcome_msg)
    AppCompatTextView txtWelcomeMsg;
    @BindView(R.id.img_pan_verify)
    AppCompatImageView imgPanVerify;
    @BindView(R.id.txt_pan_verify)
    TextView txtPanVerify;

    @BindView(R.id.rec_view_sip)
    RecyclerView recSip;
    @BindView(R.id.input_amnt_invested)
    TextInputLayout inputAmountInvested;
    @BindView(R.id.txt_amount_hint)
    TextView txtAmountHint;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.layout_frequency)
    LinearLayout layoutFrequency;
    @BindView(R.id.layout_start_date)
    LinearLayout layoutStartDate;
    @BindView(R.id.layout_unit_container)
    LinearLayout layoutUnitContainer;
    @BindView(R.id.chk_unit)
    CheckBox checkUnit;
    @BindView(R.id.recyclerViewMfDates)
    RecyclerView recyclerViewMfDates;
    @BindView(R.id.txt_date_one)
    TextView txtSIPDateOne;
    @BindView(R.id.txt_date_two)
    TextView txtSIPDateTwo;
    @BindView(R.id.txt_date_three)
    TextView txtSIPDateThree;

    @BindView(R.id.spin_monthly)
    Spinner spinFrequency;
    @BindView(R.id.spin_periods)
    Spinner spinMonths;
    @BindView(R.id.rec_ifsc)
    RecyclerView recIfsc;
    /**
     * This backs the date adapter and is cleared and refilled in place, so the adapter always sees
     * the current dates.
     */
    List<String> bankList;

    private String strStartDate;
    MFNewClientInfoDataSource clientInfoDataSource;
    private Dialog alert;
    private String sipDate;
    Unregistrar keyboardUnregistrar;


    /**
     * The listener is static, so it is shared by every instance of this fragment and stays set
     * after the fragment is gone.
     */
    public static void setPageInterface(UploadKycNextPageListener mListener) {
        mInterface = mListener;
    }

    private void setPanVerification(boolean isVerified) {
        // Both views are made visible first, so the status shows whichever branch runs.
        txtPanVerify.setVisibility(View.VISIBLE);
        imgPanVerify.setVisibility(View.VISIBLE);
        if (isVerified){
            AppUiHelper.setTextFromResource(R.string.verified_message, txtPanVerify);
            AppUiHelper.setTextColorFromResource(R.color.color_pan_verified, txtPanVerify);
            imgPanVerify.setImageResource(R.drawable.ic_check_green);
        }else{
            AppUiHelper.setTextFromResource(R.string.not_verified_message, txtPanVerify);
            AppUiHelper.setTextColorFromResource(R.color.color_pan_not_verified, txtPanVerify);
            imgPanVerify.setImageResource(R.drawable.ic_pan_not_verified);
        }
    }

    private void setSipNextDate() {
        String nextDate = DateUtils.getDateFromDays(30, strStartDate);
        // With no selection the method returns before strFreqType is touched, so the previous
        // frequency stays.
        if (spinFrequency.getSelectedItem() == null) {
            return;
        }
        strFreqType = spinFrequency.getSelectedItem().toString();
        // Offsets are in days from the start date: monthly 30, quarterly 90, yearly 365 and daily
        // 1. Any other label keeps the 30-day value.
        if (strFreqType.equalsIgnoreCase("MONTHLY")) {
            nextDate = DateUtils.getDateFromDays(30, strStartDate);
        } else if (strFreqType.equalsIgnoreCase("QUARTERLY")) {
            nextDate = DateUtils.getDateFromDays(90, strStartDate);
        } else if (strFreqType.equalsIgnoreCase("YEARLY")) {
            nextDate = DateUtils.getDateFromDays(365, strStartDate);
        } else if (strFreqType.equalsIgnoreCase("DAILY")) {
            nextDate = DateUtils.getDateFromDays(1, strStartDate);
        }
    }

    private void setSipStartDate() {
        // Both branches use the ddMMMyyyy pattern. Only the flag passed to showDate depends on the
        // time check.
        if (DateUtils.compareTimeForQsip()) {
            strStartDate = DateUtils.showDate(true, "ddMMMyyyy");
        } else {
            strStartDate = DateUtils.showDate(false, "ddMMMyyyy");
        }
    }

    private void setSpinnerAdapter() {
        List<SpinInfo> months = new ArrayList<>();
        months.add(new SpinInfo(1, "Monthly"));

        final ArrayAdapter<SpinInfo> monthArrayAdapter = new ArrayAdapter<SpinInfo>(getActivity(), R.layout.layoout_spinner, months) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }

            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }
        };

        spinFrequency.setAdapter(monthArrayAdapter);
        spinFrequency.setSelection(0);

        spinFrequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                strFreqType = parent.getItemAtPosition(position).toString();

                // Each frequency swaps in its own date set. Monthly uses emailList and any other
                // label uses ifscList. sipDate is cleared so a date picked under the old frequency
                // isn't kept.
                if (strFreqType.equalsIgnoreCase("Monthly")) {
                    // If the source list is empty, bankList keeps its previous dates and sipDate
                    // is left as it was.
                    if (emailList.size() > 0) {
                        bankList.clear();
                        bankList.addAll(emailList);
                        mfDateAdapter.refreshDates(true);
                        mfDateAdapter.notifyDataSetChanged();
                        sipDate = "";
                    }
                } else {
                    if (ifscList.size() > 0) {
                        bankList.clear();
                        bankList.addAll(ifscList);
                        mfDateAdapter.refreshDates(true);
                        mfDateAdapter.notifyDataSetChanged();
                        sipDate = "";
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinInfoList = new ArrayList<>();
        // The placeholder is the first entry, so real installment counts start at adapter position
        // 1.
        spinInfoList.add(new SpinInfo(0, AppUiHelper.getAppResourceString(R.string.mf_select_months)));

        int selectedKey = 0;

        // The saved period can raise the upper bound so that it always appears in the spinner.
        // With min 6, max 12 and period "24", the entries are the placeholder plus 6 to 24, which
        // is 20 items.
        if (ObjectUtils.getIntFromString(period) > intSipMaxInstallmentNo) {
            intSipMaxInstallmentNo = ObjectUtils.getIntFromString(period);
        }
        for (int i = intSipMinInstallmentNo; i <= intSipMaxInstallmentNo; i++) {
            String value = String.valueOf(i);
            spinInfoList.add(new SpinInfo(selectedKey, value));
            selectedKey++;
        }

        final ArrayAdapter<SpinInfo> categoryArrayAdapter = new ArrayAdapter<SpinInfo>(getActivity(), R.layout.layoout_spinner, spinInfoList) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }

            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }
        };

        spinMonths.setAdapter(categoryArrayAdapter);
        // With no saved period, the spinner preselects "60".
        if (!TextUtils.isEmpty(period)) {
            selectedKey = getPositionFromList(period, spinInfoList);
            spinMonths.setSelection(selectedKey);
        } else {
            selectedKey = getPositionFromList("60", spinInfoList);
            spinMonths.setSelection(selectedKey);
        }
    }

    private void setTheCampNameInDB() {
        // Only guest users get the campaign name written locally.
        if (TradeLoginManager.isGuestUser()) {
            ClientInfo clientInfo = clientInfoDataSource.getMFClientInfo();
            if (clientInfo != null) {
                if (ObjectUtils.isNotNull(clientInfo.getIdentityDetails())) {
                    if (!TextUtils.isEmpty(campName)) {
                        clientInfo.getIdentityDetails().setCampName(campName);
                    }
                } else {
                    IdentityDetails identityDetailsInfo = new IdentityDetails();
                    if (!TextUtils.isEmpty(campName)) {
                        identityDetailsInfo.setCampName(campName);
                    }
                    clientInfo.setIdentityDetails(identityDetailsInfo);
                }

                // The record is saved whether or not campName changed. The field then points to
                // the same saved instance.
                clientInfoDataSource.updateMFClientInfo(clientInfo);
                this.clientInfo = clientInfo;
            }
        }
    }

    private void setUPRecyclerViewAndAdapter() {
        mfDateAdapter = new MfDateAdapter(bankList, this);
        recyclerViewMfDates.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewMfDates.setAdapter(mfDateAdapter);

        recIfsc.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recIfsc.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(recIfsc);

        // Schemes are shown when the client's own MfData has any. Otherwise they are shown only
        // for guest users. clientInfo must be non-null before this runs.
        if (clientInfo.getMfData() != null && clientInfo.getMfData().getMfSchemeDetailsList() != null && clientInfo.getMfData().getMfSchemeDetailsList().size() > 0) {
            List<MfSchemeDetails> sortedList = new ArrayList<>();
            List<MfData> clientInfoList = clientInfo.getMfDataList();
            // A client without a fund list borrows the guest list, and that list is also stored
            // back on clientInfo.
            if (clientInfoList == null || (clientInfoList != null && clientInfoList.size() == 0)) {
                clientInfo.setMfDataList(mListMfDataForGuestUser);
                clientInfoList = clientInfo.getMfDataList();
            }
            // Only the first scheme of each fund is shown
            for (MfData mfDataInfo : clientInfoList) {
                // Every MfData reaching this loop needs at least one scheme, or get(0) throws.
                sortedList.add(mfDataInfo.getMfSchemeDetailsList().get(0));
            }

            mfNewSipAdapter = new MFNewSipAdapter(clientInfo, clientInfoDataSource, sortedList);
            recSip.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
            AppUiHelper.setDefaultItemAnimator(recSip);
            recSip.setNestedScrollingEnabled(false);
            recSip.setAdapter(mfNewSipAdapter);
            mfNewSipAdapter.notifyDataSetChanged();
        } else if (TradeLoginManager.isGuestUser()) {
            List<MfSchemeDetails> sortedList = new ArrayList<>();
            List<MfData> clientInfoList = clientInfo.getMfDataList();
            if (clientInfoList != null && clientInfoList.size() > 0) {
                // In the guest branch every scheme of every fund is listed, not just the first
                // one.
                for (MfData mfDataInfo : clientInfoList) {
                    sortedList.addAll(mfDataInfo.getMfSchemeDetailsList());
                }
            } else if (mListMfDataForGuestUser != null && mListMfDataForGuestUser.size() > 0) {
                for (MfData temp : mListMfDataForGuestUser) {
                    sortedList.addAll(temp.getMfSchemeDetailsList());
                }
            }
            mfNewSipAdapter = new MFNewSipAdapter(clientInfo, clientInfoDataSource, sortedList);
            recSip.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
            AppUiHelper.setDefaultItemAnimator(recSip);
            recSip.setNestedScrollingEnabled(false);
            recSip.setAdapter(mfNewSipAdapter);
            mfNewSipAdapter.notifyDataSetChanged();
        }
    }

    private void setUncheckedExperience(){
        // All three date boxes go back to the plain border together, so no date looks selected.
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtSIPDateOne);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtSIPDateTwo);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtSIPDateThree);
    }

    private void setVisibilityForSIP(final int position) {
        // Position 0 shows the SIP fields, any other position hides them.
        if (isAdded()) {
            checkUnit.setChecked(true);
            if (position == 0) {
                // The spinners are rebuilt every time position 0 is chosen. This resets the
                // frequency and period selections.
                setSpinnerAdapter();
                layoutFrequency.setVisibility(View.VISIBLE);
                layoutStartDate.setVisibility(View.VISIBLE);
                layoutUnitContainer.setVisibility(View.VISIBLE);
                txtWelcomeMsg.setVisibility(View.GONE);
            } else {
                layoutFrequency.setVisibility(View.GONE);
                layoutStartDate.setVisibility(View.GONE);
                layoutUnitContainer.setVisibility(View.GONE);
                spinMonths.setVisibility(View.GONE);
                spinMonths.setVisibility(View.GONE);
                txtWelcomeMsg.setVisibility(View.VISIBLE);
                // The normal journey message takes priority when both flags are set.
                if (isNormalJourney) {
                    txtWelcomeMsg.setText(getResources().getString(R.string.mf_normal_message));
                } else if (isABTesting) {
                    txtWelcomeMsg.setText(getResources().getString(R.string.mf_abtesting_message));
                }
                // The scheme list, amount field and hint are hidden only for the normal or A/B
                // journeys. Otherwise they stay as they were, and only the welcome text changes.
                if (isNormalJourney || isABTesting) {
                    recSip.setVisibility(View.GONE);
                    inputAmountInvested.setVisibility(View.GONE);
                    txtAmountHint.setVisibility(View.GONE);
                    btnPay.setText(getResources().getString(R.string.mf_proceed));
                }
            }
        }
    }

    // Keeps only the SIP dates allowed by every fund and preselects the default date.
    private void setFrequencyDates() {
        // Dates allowed by every fund are kept, not their union. The first fund with allowed dates
        // seeds the list, and each later fund narrows it. For example, allowed "1,5,10,15" and
        // "5,15,28" leave "5,15".
        if (mListMfDataForGuestUser != null && mListMfDataForGuestUser.size() > 0) {
            int mfDataSize = mListMfDataForGuestUser.size();

            List<String> mfDatesList = new ArrayList<>();
            String defaultMonth = "";
            String month = "";
            int myPreviousAdded = 0;
            int position = 0;
            if (mfDataSize > 0) {
                for (int i = 0; i < mfDataSize; i++) {
                    String allowedDate = mListMfDataForGuestUser.get(i).getStrAllowedDates();
                    if (!TextUtils.isEmpty(allowedDate)) {
                        List<String> allowedDateList = ApplicationUtils.getDatesFromString(allowedDate);
                        // The first allowed date seen is remembered. It becomes the only option if
                        // the intersection ends up empty.
                        if (TextUtils.isEmpty(month) && allowedDateList != null && allowedDateList.size() > 0) {
                            month = allowedDateList.get(0);
                        }
                        // The default date comes from the first fund that has one. Funds without
                        // allowed dates are skipped entirely, so their default is never read.
                        if (TextUtils.isEmpty(defaultMonth) && ObjectUtils.isNotNull(mListMfDataForGuestUser.get(i).getStrDefaultDate()) && !TextUtils.isEmpty(mListMfDataForGuestUser.get(i).getStrDefaultDate())) {
                            defaultMonth = mListMfDataForGuestUser.get(i).getStrDefaultDate();
                        }
                        int sizeOfAllowedDateList = allowedDateList.size();
                        if (sizeOfAllowedDateList > 0) {
                            if (mfDatesList.size() == 0) {
                                position = 0;
                                for (int j = 0; j < sizeOfAllowedDateList; j++) {
                                    if (!TextUtils.isEmpty(defaultMonth)) {
                                        if (allowedDateList.get(j).equalsIgnoreCase(defaultMonth)) {
                                            myPreviousAdded = position;
                                            break;
                                        } else {
                                            position++;
                                        }
                                    }
                                }
                                mfDatesList = new ArrayList<>(allowedDateList);
                            } else {
                                List<String> dateList = new ArrayList<>();
                                for (int a = 0; a < sizeOfAllowedDateList; a++) {
                                    if (mfDatesList.contains(allowedDateList.get(a))) {
                                        dateList.add(allowedDateList.get(a));
                                    }
                                }
                                mfDatesList = new ArrayList<>(dateList);
                            }
                        }
                    }
                }
            }
            // The default's index is searched again because narrowing the list can shift
            // positions. With "5,15" and a default of "15", the preselected index becomes 1.
            if (mfDatesList.size() != 0) {
                int mfDatesListSize = mfDatesList.size();
                position = 0;
                for (int j = 0; j < mfDatesListSize; j++) {
                    if (!TextUtils.isEmpty(defaultMonth)) {
                        if (mfDatesList.get(j).equalsIgnoreCase(defaultMonth)) {
                            myPreviousAdded = position;
                            break;
                        } else {
                            position++;
                        }
                    }
                }
            } else {
                mfDatesList = new ArrayList<>();
                mfDatesList.add(month);
            }
            if (mfDatesList.size() > 0) {
                bankList.clear();
                bankList.addAll(mfDatesList);
                // sipDate starts as the default date, or empty when no fund supplied one, even if
                // the list holds other dates.
                sipDate = defaultMonth;
                // A new adapter is created instead of refreshing the old one so that the
                // preselected index is passed in. The same bankList instance stays backing it.
                mfDateAdapter = new MfDateAdapter(bankList, this, myPreviousAdded);
                recyclerViewMfDates.setAdapter(mfDateAdapter);
                mfDateAdapter.refreshDates(true);
                mfDateAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showConfirmDialog(String bankName) {
        String message;

        // Banks are matched by case-insensitive substring in this order, and the first match wins.
        // A name containing both "sbi" and "axis" gets the SBI text.
        if (ApplicationUtils.containsIgnoreCase(bankName, "icici")) {
            message = AppContext.getInstance().getString(R.string.qsip_pre_order_confirm_text_icici);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "hdfc")) {
            message = AppContext.getInstance().getString(R.string.qsip_order_confirm_text_hdfc);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "kotak")) {
            message = AppContext.getInstance().getString(R.string.qsip_order_confirm_text_kotak);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "sbi") || ApplicationUtils.containsIgnoreCase(bankName, "State Bank of India")) {
            message = AppContext.getInstance().getString(R.string.qsip_order_confirm_text_sbi);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "axis")) {
            message = AppContext.getInstance().getString(R.string.qsip_order_confirm_text_axis);
        } else {
            message = AppContext.getInstance().getString(R.string.qsip_order_confirm_text_axis);
        }

        // OK dismisses the dialog before starting the e-mandate payment. Cancel dismisses it and
        // clears the IFSC held in details, so details must be non-null when Cancel is tapped.
        alert = DialogUtils.showQSipConfirmationForSchemesDialog(AppContext.getInstance().getString(R.string.qsip_order_confirm_redirection), message, "OK", "Cancel",  getActivity(), v -> {
                if (alert != null) {
                    alert.dismiss();
                }
                callEmandatePayment();
        }, view -> {
            if (alert != null) {
                alert.dismiss();
            }
            details.setIfsc("");
        });
    }

}
