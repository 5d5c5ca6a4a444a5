/*
 * Runs a mutual fund KYC registration flow inside one frame container, picking the first step
 * screen from intent extras, the locally stored client record and the kind of logged-in user.
 * onCreate loads the client record from the local data source, or copies the ApplicationHelper
 * copy into it, then reads the intent extras into fields before initResources chooses the starting
 * fragment. Later steps go through addFragment, which replaces the container and pushes one back
 * stack entry, and onBackPressed reads the current fragment and the stack depth to decide between
 * popping and finishing. DigiLocker and IFSC search results return through onActivityResult, and a
 * 99004 network response stores a fresh client record before moving to bank details.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.melroro.debug.AadhaarTerms;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.fragments.mfKycNew.AadhaarYesNoFragment;
import com.welmero.financialplanning.fragments.mfKycNew.AddNewNomineeFragmentV2;
import com.welmero.financialplanning.fragments.mfKycNew.HealthCheckOrderResultV2;
import com.welmero.financialplanning.fragments.mfKycNew.MFBankDetailsFragmentABTesting;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewBankDetailsFragment;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewHomeFragmentV2;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewPersonalDetailFragment;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewThankYouFragment;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewUpdateAadhaarDialogFragment;
import com.welmero.financialplanning.fragments.mfKycNew.MFPersonalDetailFragmentABTesting;
import com.welmero.financialplanning.fragments.mfKycNew.MfKycNewIdentityDetailsFragments;
import com.welmero.financialplanning.fragments.mfKycNew.OnBackPressed;
import com.welmero.financialplanning.fragments.mfKycNew.SchemeLandingFragment;
import com.welmero.financialplanning.fragments.mfKycNew.StartIPVFragment;
import com.welmero.financialplanning.fragments.mfKycNew.digilocker.DigiLockerActivity;
import com.welmero.financialplanning.goal.fragment.GoalBaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.ifscSearch.IfscSearchResultCompleteInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.fragment.MfMergerQsipOrderConfirmationFragment;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundBaseFragment;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.DiyGlobalResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarOfflineDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public class MFKycRegistrationActivityNew extends BaseActivity implements HelperInterface, ConnectionListener, BackHandlerInterface, AadhaarTerms.OnFragmentInteractionListenerAT {

    public static final String ARG_PAN_NUMBER = "pan_number";
    private static final String TAG = "MFKycRegistrationActivityNew";
    @BindView(R.id.txtSkip)
    public TextView txtSkip;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.apppBarLayoutMfKycRegistration)
    AppBarLayout appBarLayoutMfKycRegistration;
    /**
     * Local store for the client record; it is read at start, rewritten after a 99004 response or
     * a DigiLocker success, and cleared in initResources when the stored record lacks a KYC id,
     * identity details or a mobile number.
     */
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    /**
     * Cleared together with the client record in initResources when no usable record exists, so a
     * new journey does not start with old document entries.
     */
    MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    private ClientInfo clientInfo;
    /**
     * The strings default to empty so that checks like campName.equalsIgnoreCase in
     * addOrderDetailsFragment work when the intent does not carry the matching extra.
     */
    private String campName = "", halfFilledFragment = "", period = "", from = "";
    /**
     * Set through passInterface; onActivityResult hands it the bank returned for request code
     * 12619.
     */
    private IfscSearchResultCompleteInterface ifscSearchResultCompleteInterface;
    /**
     * Stays null unless the intent carries "schemeList" or one of the fallbacks below fills it;
     * several branches in initResources treat null and empty differently.
     */
    private ArrayList<MfData> listScheme = null;

    private boolean isSchemeLandingPage = false;
    /**
     * Together with isNormalJourney this decides the code that getJourneyType returns.
     */
    private boolean isNormalJourney = false;
    /**
     * Filled from the "oddMobileNumber" extra, and forced to true in initResources whenever a
     * usable client record exists and the journey is not the normal one.
     */
    private boolean isEvenMobileNumber = false;
    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;
    /**
     * SIP installment bounds, 6 and 120 unless the intent overrides them; they are only passed on
     * to the MFNewBankDetailsFragment constructors.
     */
    private int intSipMinInstallment = 6;
    private String strAmount;
    private int intSipMaxInstallment = 120;

    /**
     * Request code for DigiLockerActivity; onActivityResult reads result codes 77, 88 and 99 sent
     * back for it.
     */
    private static final int DIGI_LOCKER_REQUEST_CODE = 69;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mfkyc_registration_new);

        // moveTaskToBack only sends the task behind other tasks; the rest of onCreate still runs.
        if (!AppContext.isAppRunning()) {
            moveTaskToBack(true);
        }
        overridePendingTransition(R.anim.trans_left_in,
                R.anim.trans_left_out);

        // Binding has to happen before initResources, which uses toolbar and txtTitle.
        ButterKnife.bind(this);

        // The local data source is the first source of the client record; the block below falls
        // back to the ApplicationHelper copy and persists it, but not for corporate guest users.
        clientInfo = clientInfoDataSource.getMFClientInfo();

        if (clientInfo == null && getHelper().getMfNewClientInfo() != null && !TradeLoginManager.isCorporateGuestUser()) {
            clientInfo = getHelper().getMfNewClientInfo();
            clientInfoDataSource.createMFClientInfo(clientInfo);
        }

        Intent intent = getIntent();
        if (intent != null) {

            // The IPV extra ends setup early: the IPV start screen is shown and initResources
            // never runs, so the toolbar is not configured and all other extras are ignored.
            if (intent.hasExtra("IPV")) {
                addIPVFragment();
                return;
            }

            if (intent.hasExtra("CAMPNAME")) {
                campName = intent.getStringExtra("CAMPNAME");
                // The campaign name is also saved as the guest plan name preference.
                AppPreferences.setGuestPlanName(AppContext.getInstance(), campName);
            }

            if (intent.hasExtra("isSchemeLandingPage")) {
                isSchemeLandingPage = intent.getBooleanExtra("isSchemeLandingPage", false);
            }

            if (intent.hasExtra("Normal Journey")) {
                isNormalJourney = intent.getBooleanExtra("Normal Journey", false);
            }

            if (intent.hasExtra("oddMobileNumber")) {
                // The value of the "oddMobileNumber" extra is stored in isEvenMobileNumber.
                isEvenMobileNumber = intent.getBooleanExtra("oddMobileNumber", false);
            }

            if (intent.hasExtra("sip_min_installment")) {
                intSipMinInstallment = intent.getIntExtra("sip_min_installment", 6);
            }

            if (intent.hasExtra("strAmount")) {
                strAmount = intent.getStringExtra("strAmount");
            }

            if (intent.hasExtra("sip_max_installment")) {
                intSipMaxInstallment = intent.getIntExtra("sip_max_installment", 120);
            }

            if (intent.hasExtra("mf_merger_data")) {
                mfMergerSchemeListDetailsResponse = intent.getParcelableExtra("mf_merger_data");
            }

            if (intent.hasExtra("UserPeriod")) {
                period = intent.getStringExtra("UserPeriod");
            }

            // The fallbacks below run only when the "schemeList" key is present but yields a null
            // or empty list. Example: an empty list with a client holding no MfData list but one
            // MfData gives a one-element list.
            if (intent.hasExtra("schemeList")) {
                listScheme = intent.getParcelableArrayListExtra("schemeList");
                if (listScheme == null || (listScheme != null && listScheme.size() == 0)) {
                    if (clientInfo != null) {
                        if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                            // Raw cast so that the client's List can be held in the ArrayList
                            // field.
                            listScheme = (ArrayList) clientInfo.getMfDataList();
                        } else if (clientInfo.getMfData() != null) {
                            // A present but empty list is reused as is; only a null list needs a
                            // new one.
                            if (listScheme == null) {
                                listScheme = new ArrayList<>();
                            }
                            listScheme.add(clientInfo.getMfData());
                        }
                    }
                }
            }

            if (intent.hasExtra("HalfFilled")) {
                halfFilledFragment = intent.getStringExtra("HalfFilled");
            }

            if (intent.hasExtra("LFInvestmentFragment")) {
                from = intent.getStringExtra("LFInvestmentFragment");
            }
        }

        initResources();
    }

    /**
     * Refills listScheme from the ApplicationHelper client when it is null, or when it is empty
     * and that client holds a non-empty list. If the stored record is usable, the method publishes
     * it to the helper and settles campName, falling back to "sip". It always ends by pushing the
     * bank details step.
     */
    public void addIdentityDetailsFromOrderDetailsFragment() {
        ClientInfo clientInfo = clientInfoDataSource.getMFClientInfo();
        if (listScheme == null || (listScheme != null && listScheme.size() == 0
                && getHelper().getMfNewClientInfo() != null && getHelper().getMfNewClientInfo().getMfDataList() != null
                && getHelper().getMfNewClientInfo().getMfDataList().size() > 0)) {
            if (getHelper().getMfNewClientInfo() != null) {
                listScheme = (ArrayList) getHelper().getMfNewClientInfo().getMfDataList();
            }
        }
        // A record counts as usable here and in initResources only with a non-zero KYC id,
        // identity details and a non-empty mobile number.
        if (clientInfo != null && clientInfo.getMFKycId() != 0 && clientInfo.getIdentityDetails() != null && !TextUtils.isEmpty(clientInfo.getIdentityDetails().getMobile())) {
            getHelper().setMfNewClientInfo(clientInfo);
            if (TextUtils.isEmpty(campName)) {
                if (!AppUiHelper.isCampNameEmpty(clientInfo)) {
                    campName = clientInfo.getIdentityDetails().getCampName();
                } else
                    campName = "sip";
            }
            // This condition comes down to: identity details present, campaign name not empty
            // according to AppUiHelper, and campName still empty. The stored name is then taken
            // trimmed.
            if ((clientInfo.getIdentityDetails() != null && (clientInfo.getIdentityDetails() == null || !AppUiHelper.isCampNameEmpty(clientInfo))) && TextUtils.isEmpty(campName))
                campName = clientInfo.getIdentityDetails().getCampName().trim();
        }
        // Pushed even when the stored record fails the check above, using whatever campName and
        // listScheme hold.
        addFragment(new MFNewBankDetailsFragment(campName, listScheme, period), "MFNewBankDetailsFragment");
    }

    /**
     * The "sip" campaign goes to the QSIP order confirmation screen unless the journey came from
     * the liquid fund page ("LFPAGE", case-insensitive). Every other case continues to
     * addIdentityDetailsFromOrderDetailsFragment.
     */
    public void addOrderDetailsFragment() {
        boolean isLfPageInvestment = false;
        if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("LFPAGE")) {
            isLfPageInvestment = true;
        }

        //Qsip
        if (campName.equalsIgnoreCase("sip") && !isLfPageInvestment) {
            Fragment fragment = new MfMergerQsipOrderConfirmationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("campName", campName);
            bundle.putParcelable("mf_merger_data", mfMergerSchemeListDetailsResponse);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Unlike addFragment, this adds no back stack entry, so onBackPressed sees the stack
            // depth as it was before this screen.
            fragmentTransaction.replace(R.id.framelayout_main, fragment, "MFMergerLumsumDetailsFragment");
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            addIdentityDetailsFromOrderDetailsFragment();
        }

    }

    @Override
    public ApplicationHelper getHelper() {
        // Returns the process-wide ApplicationHelper, which holds the copy of the client record
        // that fragments read; the code here keeps it in step with the local store after each
        // write.
        return ApplicationHelper.getInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12619 is the IFSC search request; a null bank in the result is ignored.
        if (resultCode == RESULT_OK && requestCode == 12619) {
            BankFromServer bankFromServer = data.getParcelableExtra("ifsc_result");
            if (bankFromServer != null)
                ifscSearchResultCompleteInterface.setSearchedBankDetails(bankFromServer);
        } else if (requestCode == DIGI_LOCKER_REQUEST_CODE) {
            if (resultCode == 77) { // Digi Locker KYC Fail
                onDigiLockerKycError();
            } else if (resultCode == 88) { // Digi Locker Success
                onDigiLockerKycSuccess();
            } else if (resultCode == 99) { // Manual Aadhar Kyc
                onManualAadharKycOptionClicked();
            } else {
                finishMFActivity();
            }
        }
    }

    private void onDigiLockerKycError() {
        AadhaarYesNoFragment aadhaarYesNoFragment = new AadhaarYesNoFragment();
        // Tagged with halfFilledFragment, the resumed screen name from the intent, which may be
        // empty.
        addFragment(aadhaarYesNoFragment, halfFilledFragment);
    }

    /**
     * DigiLockerActivity is only started from the branch of initResources where clientInfo is a
     * usable record. This method attaches new empty offline Aadhaar details, persists the record,
     * publishes it to the helper and then shows personal details.
     */
    private void onDigiLockerKycSuccess() {
        clientInfo.setAadhaarOfflineDetails(new AadhaarOfflineDetails());
        clientInfoDataSource.updateMFClientInfo(clientInfo);
        getHelper().setMfNewClientInfo(clientInfo);
        MFNewPersonalDetailFragment mfNewPersonalDetailFragment = new MFNewPersonalDetailFragment();
        addFragment(mfNewPersonalDetailFragment, halfFilledFragment);
    }

    private void onManualAadharKycOptionClicked() {
        MFNewUpdateAadhaarDialogFragment fragment = new MFNewUpdateAadhaarDialogFragment();
        // Pushed like the other steps, so back returns to the previous entry.
        addFragment(fragment, halfFilledFragment);
    }

    @Override
    public void onBackPressed() {
        // The analytics event is recorded before any navigation decision.
        BaseAnalytics.Companion.getInstance(MFKycRegistrationActivityNew.this).saveDeviceBackPressEvent();
        Fragment fragment = getCurrentFragment();
        // The order result screen handles back itself, which needs it to implement OnBackPressed.
        if (fragment instanceof HealthCheckOrderResultV2) {
            ((OnBackPressed) fragment).onBackPressed();
        } else if (fragment instanceof AddNewNomineeFragmentV2) {
            // Hides the skip label that the nominee step uses, then returns to the previous step.
            setVisibility(false);
            getSupportFragmentManager().popBackStack();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1 || fragment instanceof MFNewThankYouFragment) {
            finishMFActivity();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            // The record may be missing in memory if it was never loaded; it is reloaded so the
            // liquid campaign check below can read it.
            if (clientInfo == null) {
                if (clientInfoDataSource != null) {
                    clientInfo = clientInfoDataSource.getMFClientInfo();
                }
            }

            Fragment fragment1 = getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
            // Leaving the Aadhaar update or personal detail screen sets the "boolUpdateAadhar"
            // preference to true.
            if (fragment1 instanceof MFNewUpdateAadhaarDialogFragment || fragment1 instanceof MFNewPersonalDetailFragment) {
                SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                sharedPreferenceManager.setUpdateAadharPage("boolUpdateAadhar", true);
            }

            // Liquid campaigns exit the whole flow on back instead of stepping back through it.
            if (clientInfo != null && clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo) && clientInfo.getIdentityDetails().getCampName().equalsIgnoreCase("liquid"))
                finishMFActivity();
            else {
                getSupportFragmentManager().popBackStack();
            }
        } else {
            LoginUtils.setMpinShown(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId(), true);
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onResponse(int requestCode, int method, Response data) {
        hideProgress();
        if (method == 99004) {
            if (data != null && data instanceof DiyGlobalResponse) {
                DiyGlobalResponse response = (DiyGlobalResponse) data;if (ObjectUtils.isNotNull(response)) {
                    ClientInfo clientInfo = new ClientInfo();
                    try {
                        clientInfo.setMFKycId(Integer.parseInt(response.getData()));
                        clientInfoDataSource.deleteAllMFClientInfo();
                        clientInfoDataSource.createMFClientInfo(clientInfo);
                        getHelper().setMfNewClientInfo(clientInfo);
                        if (TradeLoginManager.isGuestUser()) {
                            // Guest users carry the scheme list and period into bank details;
                            // other users only get campaign and period.
                            addFragment(new MFNewBankDetailsFragment(campName, listScheme, period), "MFNewBankDetailsFragment");
                        } else {
                            addFragment(new MFNewBankDetailsFragment(campName, period), "MFNewBankDetailsFragment");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onError(int requestCode, int method, String error, Response data) {
        hideProgress();
    }

    /**
     * Sets the custom title view; the action bar's own title is blanked in initResources.
     */
    public void setActivityTitle(String title) {
        txtTitle.setText(title);
    }

    public void setToolbarVisibility(boolean visibility) {
        if (visibility) {
            appBarLayoutMfKycRegistration.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the space the app bar took in the layout.
            appBarLayoutMfKycRegistration.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the first screen. Corporate guests resuming Aadhaar update go straight there. A
     * usable stored record resumes the journey for guests, by halfFilledFragment, merger data,
     * scheme list or stored bank data, and otherwise lands on bank details. With no usable record,
     * stored data is wiped and the start is picked from merger data, scheme list and the landing
     * or normal-journey flags.
     */
    private void initResources() {
        // The action bar exists only after setSupportActionBar, and the getSupportActionBar calls
        // below depend on that.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        txtTitle.setText(AppContext.getInstance().getString(R.string.header_invest_in_angel));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Toolbar up navigation goes to MFKycRegistrationNewBackListener rather than to
        // onBackPressed directly.
        toolbar.setNavigationOnClickListener(new MFKycRegistrationNewBackListener(this));

        // This check comes before the record check, so a corporate guest resumes Aadhaar update
        // even without a usable stored record.
        if (ObjectUtils.isNotNull(halfFilledFragment) && halfFilledFragment.equalsIgnoreCase("MFNewUpdateAadhaarDialogFragment") && TradeLoginManager.isCorporateGuestUser()) {
            MFNewUpdateAadhaarDialogFragment updateAadhaarDialogFragment = new MFNewUpdateAadhaarDialogFragment();
            addFragment(updateAadhaarDialogFragment, halfFilledFragment);
        } else if (clientInfo != null && clientInfo.getMFKycId() != 0 && clientInfo.getIdentityDetails() != null && !TextUtils.isEmpty(clientInfo.getIdentityDetails().getMobile())) {
            // With a usable record the journey type is therefore "N" for the normal journey and
            // "AB" otherwise, never "D".
            if (!isNormalJourney) {
                isEvenMobileNumber = true;
            }
            // The journey type is stamped onto the record, persisted and published before any
            // fragment reads it.
            clientInfo.getIdentityDetails().setJourneyType(getJourneyType());
            clientInfoDataSource.updateMFClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
            // Guest users resume at the screen named by the "HalfFilled" extra, compared
            // case-insensitively.
            if (TradeLoginManager.isGuestUser()) {
                if (!TextUtils.isEmpty(halfFilledFragment)) {
                    if (halfFilledFragment.equalsIgnoreCase("MfKycNewIdentityDetailsFragments")) {
                        MfKycNewIdentityDetailsFragments fragment = new MfKycNewIdentityDetailsFragments(campName);
                        addFragment(fragment, halfFilledFragment);
                    } else if (halfFilledFragment.equalsIgnoreCase("AadhaarYesNoFragment")) {
                        String name = "";
                        // The name given to DigiLocker prefers the maiden first name, then the
                        // plain name, else empty; the address detail must be present here.
                        if (!TextUtils.isEmpty(clientInfo.getAddressDetail().getMaidenFirstName())) {
                            name = clientInfo.getAddressDetail().getMaidenFirstName();
                        } else if (!TextUtils.isEmpty(clientInfo.getAddressDetail().getName())) {
                            name = clientInfo.getAddressDetail().getName();
                        }
                        Intent intent = DigiLockerActivity.getIntent(this,name);
                        startActivityForResult(intent, DIGI_LOCKER_REQUEST_CODE);
                    } else if (halfFilledFragment.equalsIgnoreCase("MFNewBankDetailsFragment")) {
                        // Resuming bank details uses the record's own scheme list, not listScheme.
                        MFNewBankDetailsFragment fragment = new MFNewBankDetailsFragment(campName, clientInfo.getMfDataList(), period, intSipMinInstallment, intSipMaxInstallment, strAmount);
                        addFragment(fragment, halfFilledFragment);
                    } else if (halfFilledFragment.equalsIgnoreCase("MFNewPersonalDetailFragment")) {
                        MFNewPersonalDetailFragment fragment = new MFNewPersonalDetailFragment();
                        addFragment(fragment, halfFilledFragment);
                    } else if (halfFilledFragment.equalsIgnoreCase("MFNewUpdateAadhaarDialogFragment")) {
                        MFNewUpdateAadhaarDialogFragment fragment = new MFNewUpdateAadhaarDialogFragment();
                        addFragment(fragment, halfFilledFragment);
                    } else if (halfFilledFragment.equalsIgnoreCase("MFBankDetailsFragmentABTesting")) {

                        MFBankDetailsFragmentABTesting fragment = new MFBankDetailsFragmentABTesting();
                        addFragment(fragment, halfFilledFragment);

                    } else if (halfFilledFragment.equalsIgnoreCase("MFPersonalDetailFragmentABTesting")) {

                        MFPersonalDetailFragmentABTesting fragment = new MFPersonalDetailFragmentABTesting();
                        addFragment(fragment, halfFilledFragment);

                    } else {
                        MFNewBankDetailsFragment fragment = new MFNewBankDetailsFragment(campName, period, intSipMinInstallment, intSipMaxInstallment);
                        addFragment(fragment, halfFilledFragment);
                    }
                } else if (mfMergerSchemeListDetailsResponse != null) {
                    addOrderDetailsFragment();
                } else {
                    if (TextUtils.isEmpty(campName)) {
                        if (!AppUiHelper.isCampNameEmpty(clientInfo)) {
                            campName = clientInfo.getIdentityDetails().getCampName();
                        } else
                            campName = "";
                    }
                    // For a list that ObjectUtils reports as not null, this branch is taken only
                    // when the list has entries.
                    if (listScheme != null && (!ObjectUtils.isNotNull(listScheme) || listScheme.size() != 0)) {
                        MFNewBankDetailsFragment fragment =  new MFNewBankDetailsFragment(campName, listScheme, period, intSipMinInstallment, intSipMaxInstallment, strAmount);
                        addFragment(fragment, "MFNewBankDetailsFragment");
                    } else if (isNormalJourney) {
                        addFragment(new MFNewBankDetailsFragment(true), "MFNewBankDetailsFragment");
                    } else if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && !TextUtils.isEmpty(clientInfo.getBankAndInvestmentDetails().getAmount()) && !AppUiHelper.isIfscEmpty(clientInfo)) {
                        MFNewBankDetailsFragment fragment =  new MFNewBankDetailsFragment(campName, listScheme, period, intSipMinInstallment, intSipMaxInstallment,strAmount);
                        addFragment(fragment, "MFNewBankDetailsFragment");
                    } else {
                        addFragment(new SchemeLandingFragment(), "SchemeLandingFragment");
                    }
                }
            } else {
                // Non-guest users with a usable record always start at bank details, with no
                // scheme list.
                if (TextUtils.isEmpty(campName)) {
                    if (!AppUiHelper.isCampNameEmpty(clientInfo)) {
                        campName = clientInfo.getIdentityDetails().getCampName();
                    } else
                        campName = "";
                }
                MFNewBankDetailsFragment fragment = new MFNewBankDetailsFragment(campName, period, intSipMinInstallment, intSipMaxInstallment);
                addFragment(fragment, "MFNewBankDetailsFragment");
            }

        } else {
            // No usable record: stored client and document lists are wiped so the new journey
            // starts empty.
            clientInfoDataSource.deleteAllMFClientInfo();
            documentListDataSource.deleteAllMFDocumentList();
            if (TradeLoginManager.isGuestUser() && mfMergerSchemeListDetailsResponse != null) {
                addOrderDetailsFragment();
            } else if (listScheme != null && ObjectUtils.isNotNull(listScheme)) {
                if (TradeLoginManager.isTradingClient() && TradeLoginManager.isMFUser()) {
                    addMFNewHomeFragmentFromSchemeLanding(campName);
                } else {
                    MFNewBankDetailsFragment fragment =  new MFNewBankDetailsFragment(campName, listScheme, period);
                    addFragment(fragment, "MFNewBankDetailsFragment");
                }
            } else if (isSchemeLandingPage) {
                addSchemeLandingFragment();
            } else if (isNormalJourney) {
                MFNewBankDetailsFragment fragment = new MFNewBankDetailsFragment(true);
                addFragment(fragment, "MFNewBankDetailsFragment");
            } else {
                SchemeLandingFragment schemeLandingFragment = new SchemeLandingFragment();
                addFragment(schemeLandingFragment, "SchemeLandingFragment");
            }
        }
    }

    private String getJourneyType() {
        // Example: isNormalJourney false and isEvenMobileNumber false gives "D";
        // isEvenMobileNumber true gives "AB"; isNormalJourney true gives "N" whatever the other
        // flag is.
        return isNormalJourney ? "N" : isEvenMobileNumber ? "AB" : "D";
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Replaces the container without a back stack entry, so back here takes the empty-stack branch
     * of onBackPressed.
     */
    private void addSchemeLandingFragment() {
        setToolbarVisibility(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        SchemeLandingFragment fragment = SchemeLandingFragment.newInstance();
        ft.replace(R.id.framelayout_main, fragment, "SchemeLandingFragment");
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the toolbar and replaces the container with no tag and no back stack entry.
     */
    private void addMFNewHomeFragmentFromSchemeLanding(String campaignName) {
        setToolbarVisibility(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        MFNewHomeFragmentV2 fragment = new MFNewHomeFragmentV2(campaignName,"",listScheme);
        ft.replace(R.id.framelayout_main, fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Only toggles the skip label; onBackPressed hides it when leaving the nominee step.
     */
    public void setVisibility(boolean isVisible) {
        if (isVisible) {
            txtSkip.setVisibility(View.VISIBLE);
        } else {
            txtSkip.setVisibility(View.GONE);
        }
    }

    /**
     * Required by the AadhaarTerms listener interface; interactions are ignored here.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * The setSelectedFragment overloads come from HelperInterface and do nothing in this activity.
     */
    @Override
    public void setSelectedFragment(ARQBaseFragment fragment) {

    }

    @Override
    public void setSelectedFragment(MutualFundBaseFragment fragment) {

    }

    @Override
    public void setSelectedFragment(LiquidFundBaseFragment fragment) {

    }

    @Override
    public void setSelectedFragment(GoalBaseFragment fragment) {

    }

    /**
     * Passing Interface
     *
     * @param ifscSearchResultCompleteInterface
     */
    public void passInterface(IfscSearchResultCompleteInterface ifscSearchResultCompleteInterface) {
        // Only one listener is kept; each call replaces the previous one.
        this.ifscSearchResultCompleteInterface = ifscSearchResultCompleteInterface;
    }

    /**
     * true shows the home/up button and false hides it; the toolbar itself stays visible.
     */
    public void showToolbar(boolean hideToolbar) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(hideToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(hideToolbar);
    }

    private void addFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Each call adds exactly one back stack entry, which onBackPressed counts to decide
        // between popping and finishing.
        fragmentTransaction.replace(R.id.framelayout_main, fragment, tag).addToBackStack(null);
        // Allowing state loss lets this commit run after onSaveInstanceState, for example from
        // onActivityResult; if the activity is restored, the transaction may be lost.
        fragmentTransaction.commitAllowingStateLoss();
    }
    
    private void addIPVFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new StartIPVFragment();
        Bundle args = new Bundle();
        args.putString("FROMORDER", "ORDER");
        fragment.setArguments(args);
        fragmentTransaction.setCustomAnimations(R.anim.fade_in_anim_set, R.anim.fade_out_anim_set);
        // Uses add rather than replace, so the IPV screen sits on top of any existing content,
        // fades in, and carries "FROMORDER" = "ORDER".
        fragmentTransaction.add(R.id.framelayout_main, fragment, "StartIPVFragment").addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }
    
    private Fragment getCurrentFragment() {
        // The current step is whatever fragment occupies framelayout_main.
        return getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    private void finishMFActivity() {
        // Completion and early exit both report RESULT_OK with an empty intent.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
