/*
 * Shows the signed-in user's profile: name, mobile number, email, date of birth, referral code,
 * bank accounts, and correspondence and permanent addresses. On each resume, populateDetails reads
 * login credentials and cached profile data from the helper; for mutual-fund or trading users it
 * renders bank accounts through setData and then loads addresses through setUserAddress. When data
 * is missing, it requests the profile, whose body comes back through parseUserProfileResponse, or
 * posts an address request, whose result is rendered and saved to the database. Taps on the
 * add-account, email, edit-address and contact-us views are routed through onClick, and taps on
 * bank list items open a detail dialog through onButtonClicked.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MyProfileActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.UserProfileBankDetailAdapter;
import com.welmero.financialplanning.dialog.ContactUsBottomSheet;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.model.UserAddressDetailData;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.request.UserAddressDetailRequest;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.viewInterfaces.ProgressView;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

/**
 * Acts as the click listener for its own header views, as the progress view for the
 * verification-email flow, and as the button listener passed to the bank account adapter.
 */
public class MyProfileFragmentV2 extends BaseFragment implements View.OnClickListener,
        ProgressView, RecycleViewButtonClickListener {

    private static final String TAG = MyProfileFragmentV2.class.getSimpleName();

    /**
     * The views below are bound by ButterKnife in onCreateView, so they are unset until the view
     * is created and must not be touched before then.
     */
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_user_email_id)
    TextView tvUserEmailID;

    @BindView(R.id.tv_user_mobile_no)
    TextView tvUserMobileNo;

    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;

    @BindView(R.id.tv_user_permanent_address)
    TextView tvUserPermanentAddress;

    /**
     * Configured in initializeResources and filled with an adapter by setData or
     * setUserProfileData once bank details are present.
     */
    @BindView(R.id.rv_user_bank_account)
    RecyclerView rvUserBankAccount;

    /**
     * Visible only for mutual-fund or trading users; populateDetails hides it for everyone else.
     */
    @BindView(R.id.ll_dob)
    LinearLayout llDOB;

    @BindView(R.id.tv_user_dob)
    TextView tvUserDob;

    @BindView(R.id.cv_bank_details)
    CardView cvBankDetail;

    @BindView(R.id.cv_user_address)
    CardView cvUserAddressDetail;

    /**
     * Tapping this row starts the verification-link flow, but only while the email is not yet
     * verified.
     */
    @BindView(R.id.ll_email_layout)
    LinearLayout llEmailLayout;

    @BindView(R.id.tv_referral_code)
    TextView tvUserReferralCode;

    @BindView(R.id.ll_referral_code)
    LinearLayout llUserReferralCode;

    @BindView(R.id.tv_add_account)
    TextView tvAddBankDetails;

    @BindView(R.id.tv_address_detail_edit)
    AppCompatTextView tvEditAddress;

    /**
     * This container and the progress row below are toggled together: showBankDetailProgressBar
     * makes both visible and hideBankDetailProgressBar hides both.
     */
    @BindView(R.id.ll_bank_detail_not_found)
    LinearLayout llBankDetailNotFound;

    @BindView(R.id.tv_bank_detail_not_found)
    TextView tvBankDetailNotFound;

    @BindView(R.id.ll_bank_detail_progress)
    LinearLayout llProgressBankDetail;

    @BindView(R.id.tvContactUs)
    AppCompatTextView tvContactUs;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Holds the verification confirmation dialog so that its proceed listener, created in onClick,
     * can dismiss it when tapped.
     */
    private Dialog dialog;

    /**
     * Set when bank details are rendered and indexed by the adapter position in onButtonClicked;
     * while it is null, taps on bank items are ignored.
     */
    private List<UserProfileResponse.BankDetails> bankDetailsList;

    /**
     * Holds either the database copy read by setUserAddress or the freshly fetched response;
     * setUserAddressData splits its list into the two fields below.
     */
    private UserAddressDetailData userAddressDetailData;

    private UserAddressDetailData.UserAddressData userCorrespondenceAddressDetailData;

    private UserAddressDetailData.UserAddressData userPermanentAddressDetailData;

    /**
     * Holds the most recent dialog opened by callback_showProgress; callback_hideProgress
     * dismisses whichever dialog this field points to.
     */
    private ProgressDialog progressDialog;

    /**
     * Shared executor whose main-thread executor runs the profile request built in
     * UserProfileNetworkTask.
     */
    AppExecutors appExecutors = new AppExecutors();

    /**
     * Add AddBankAccountFragment
     */
    private void addAddBankAccountFragment() {
        if (getActivity().getSupportFragmentManager() != null) {
            // Replaces the content of framelayout_main and pushes the change onto the back stack
            // under a tag, so Back returns to this profile screen; commitAllowingStateLoss lets
            // the commit go through even after the activity state has been saved.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.framelayout_main, new AddUserBankAccountFragment());
            ft.addToBackStack("AddUserBankAccountFragment");
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Add AddressDetailFragment
     */
    private void addAddressDetailFragment() {
        if (getActivity().getSupportFragmentManager() != null) {
            // Same navigation pattern as the bank account screen: replace, add to the back stack,
            // then commit allowing state loss.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.framelayout_main, new AddressDetailFragment());
            ft.addToBackStack("AddressDetailFragment");
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Send Network Request For User Detail Address
     */
    private void callUserAddressDetail() {
        UserAddressDetailRequest addressDetailRequest = new UserAddressDetailRequest();
        // The request body carries only the party code taken from the current trade login.
        addressDetailRequest.setPartyCode(TradeLoginManager.getPartyCode());

        try {
            String url = "https://profile-api.example/ProfileService.svc/GetAddressDetails";
            CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    url, ApplicationUtils.toJson(addressDetailRequest), response -> {
                // Progress is hidden before the body is checked, so it closes even for empty or
                // non-JSON responses; those responses change nothing else.
                hideProgress();
                if (ObjectUtils.isNotNull(response) && response.trim().length() > 0 &&
                        ApplicationUtils.isValidJson(response)) {
                    // The status flag is written before parsing, and setUserAddress reads it
                    // later; a non-empty flag makes later visits render the database copy instead
                    // of fetching again.
                    new SharedPreferenceManager(AppContext.getInstance()).setOptimizeAPI("emod_user_address_status", "true");
                    userAddressDetailData = DeserializeUtils.deSerializeResponseV2(response, UserAddressDetailData.class);
                    setUserAddressData();
                    // The address is rendered first and then persisted, so the next setUserAddress
                    // call finds it in the database.
                    DatabaseManager.addUserAddressToDatabase(userAddressDetailData);
                }

            }, new ProfileErrorListener(MyProfileFragmentV2.this));
            // Caching is off, so each call goes to the server.
            request.setShouldCache(false);
            // The 60000 ms timeout is combined with Volley's default retry count and backoff
            // multiplier.
            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,  // max number of retries
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            AppContext context = new AppContext();
            // The URL is passed as the tag both to the cancel call and to the enqueue call that
            // follows.
            context.cancelPendingRequests(url);
            context.addToRequestQueue(request, url);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return user Modify Address status
     */
    private String checkUserModifyAddressStatus() {
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        String userDetailAddressStatus = sharedPreferenceManager.getOptimizeAPI("emod_user_address_status");
        return userDetailAddressStatus;
    }

    /**
     * @return User Address
     */
    private String getUserCorrespondenceAddress() {
        String address = "";
        if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData)) {
            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getAddress1())) {
                address = address.concat(userCorrespondenceAddressDetailData.getAddress1()).concat(",");
            }
            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getAddress2())) {
                address = address.concat(userCorrespondenceAddressDetailData.getAddress2()).concat(",");
            }
            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getAddress3())) {
                address = address.concat(userCorrespondenceAddressDetailData.getAddress3()).concat(", ");
            }
            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getCountryName())) {
                address = address.concat(userCorrespondenceAddressDetailData.getCountryName()).concat(",");
            }
            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getStateName())) {
                address = address.concat(userCorrespondenceAddressDetailData.getStateName()).concat(",");
            }

            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getCityName())) {
                address = address.concat(userCorrespondenceAddressDetailData.getCityName()).concat(" ");
            }
            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getPinCode())) {
                address = address.concat(userCorrespondenceAddressDetailData.getPinCode());
            }
        }

        return address;
    }

    /**
     * @return User Permanent Address
     */
    private String getUserPermanentAddress() {
        String address = "";
        if (ObjectUtils.isNotNull(userPermanentAddressDetailData)) {
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getAddress1())) {
                address = address.concat(userPermanentAddressDetailData.getAddress1()).concat(",");
            }
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getAddress2())) {
                address = address.concat(userPermanentAddressDetailData.getAddress2()).concat(",");
            }
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getAddress3())) {
                address = address.concat(userPermanentAddressDetailData.getAddress3()).concat(", ");
            }
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getCountryName())) {
                address = address.concat(userPermanentAddressDetailData.getCountryName()).concat(",");
            }
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getStateName())) {
                address = address.concat(userPermanentAddressDetailData.getStateName()).concat(",");
            }

            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getCityName())) {
                address = address.concat(userPermanentAddressDetailData.getCityName()).concat(" ");
            }
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getPinCode())) {
                address = address.concat(userPermanentAddressDetailData.getPinCode());
            }
        }

        return address;
    }

    /**
     * Hide Progress Bar
     */
    private void hideBankDetailProgressBar() {
        llBankDetailNotFound.setVisibility(View.GONE);
        llProgressBankDetail.setVisibility(View.GONE);
    }

    /**
     * Get Resource View
     */
    private void initializeResources() {
        // Each of these four views is registered with this fragment as its click listener; their
        // ids must match the cases handled in onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(tvAddBankDetails, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llEmailLayout, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvEditAddress, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvContactUs, this);
        rvUserBankAccount.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        rvUserBankAccount.setHasFixedSize(true);
        // Nested scrolling is turned off so the list does not run its own nested scroll inside the
        // page.
        rvUserBankAccount.setNestedScrollingEnabled(false);
    }

    /**
     * Parses the user profile response and shows its bank details.
     */
    final void parseUserProfileResponse(final String responseBody) {
        hideBankDetailProgressBar();
        if (!TextUtils.isEmpty(responseBody) && ApplicationUtils.isValidJson(responseBody)) {
            UserProfileResponse userProfileResponse = DeserializeUtils.deSerializeResponseV2(responseBody, UserProfileResponse.class);
            if (ObjectUtils.isNotNull(userProfileResponse) && ObjectUtils.isNotNull(userProfileResponse.getData())) {
                DatabaseManager.addUserInfoToDatabase(userProfileResponse.getData());
                DatabaseManager.updateLoginCredentialForUserProfile(userProfileResponse, null);
                if (!TextUtils.isEmpty(userProfileResponse.getData().getMobNum())) {
                    AppPreferences.setUserMobileNo(AppContext.getInstance(), userProfileResponse.getData().getMobNum());
                }
                setUserProfileData(userProfileResponse.getData());
            } else {
                showBankDetailNotFoundView();
            }
        } else {
            showBankDetailNotFoundView();
        }
        // Runs on every path, so addresses still load even when the profile body is empty or
        // invalid.
        setUserAddress();
    }

    /**
     * Get User Profile Data Through Network Call
     */
    private void requestUserProfile() {
        // Only mutual-fund or trading users trigger the profile request; for other users nothing
        // is requested and the bank card keeps its current state.
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            UserProfileNetworkTask userProfileNetworkTask = new UserProfileNetworkTask();

            // execute posts a UserProfileRequestBuilder onto the main-thread executor of the
            // shared appExecutors field.
            userProfileNetworkTask.execute();
        }
    }

    /**
     * Send Email Verification Link
     */
    private void sendVerificationEmail() {

        // A fresh executor is created for each send. Progress is shown on the calling thread
        // first, then the runnable, given this fragment and the executor, is started on the
        // network executor.
        AppExecutors appExecutor = new AppExecutors();

        callback_showProgress();
        appExecutor.networkIO().execute(new SendVerifyLinkRunnable(this, appExecutor));
    }

    /*
     * Set User Data In Data
     */
    private void setData(UserProfileResponse.UserProfileData userProfileData) {
        // Renders cached bank details and then loads addresses. With no cached details, it
        // requests the profile instead, and parseUserProfileResponse loads the addresses after
        // that request, so addresses are requested on both paths.
        if (ObjectUtils.isNotNull(userProfileData) && ObjectUtils.isNotNull(userProfileData.getBankDetails()) && userProfileData.getBankDetails().size() > 0) {
            cvBankDetail.setVisibility(View.VISIBLE);
            rvUserBankAccount.setVisibility(View.VISIBLE);
            llBankDetailNotFound.setVisibility(View.GONE);
            bankDetailsList = userProfileData.getBankDetails();
            UserProfileBankDetailAdapter profileBankDetailAdapter = new UserProfileBankDetailAdapter(getActivity(), userProfileData, this);
            rvUserBankAccount.setAdapter(profileBankDetailAdapter);
            setUserAddress();
        } else {
            requestUserProfile();
        }
    }

    /**
     * Set User Address
     */
    private void setUserAddress() {
        // For mutual-fund or trading users the address card is shown and filled. The stored
        // database copy is rendered directly only when it has a non-empty list and the status flag
        // is set; a missing copy, an empty list or an empty flag each show progress and fetch from
        // the network. For other users the card is hidden.
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            UserAddressDetailData storedUserAddress = DatabaseManager.getUserAddress();
            cvUserAddressDetail.setVisibility(View.VISIBLE);

            if (ObjectUtils.isNotNull(storedUserAddress) && ObjectUtils.isNotNull(storedUserAddress.getData())) {
                // The stored copy is kept in the field even when a fetch follows, until the
                // response replaces it.
                this.userAddressDetailData = storedUserAddress;
                if ((ObjectUtils.isNotNull(storedUserAddress.getData()) && userAddressDetailData.getData().size() > 0)) {
                    if (!TextUtils.isEmpty(checkUserModifyAddressStatus())) {
                        setUserAddressData();
                    } else {
                        showProgress();
                        callUserAddressDetail();
                    }
                } else {
                    showProgress();
                    callUserAddressDetail();
                }
            } else {
                showProgress();
                callUserAddressDetail();
            }
        } else {
            cvUserAddressDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Set User Address From DB to local
     */
    private void setUserAddressData() {
        // Does nothing when the data or its list is null or empty, which leaves both address views
        // as they were.
        if (ObjectUtils.isNotNull(userAddressDetailData) && ObjectUtils.isNotNull(userAddressDetailData.getData()) && userAddressDetailData.getData().size() > 0) {

            for (int i = 0, j = userAddressDetailData.getData().size(); i < j; i++) {
                // Entries are matched by addressType, ignoring case; a later entry of the same
                // type overwrites an earlier one, and entries of other types are skipped. Both
                // fields are only assigned here, never reset, so a type that is absent keeps the
                // value from an earlier call.
                if (ObjectUtils.isNotNull(userAddressDetailData.getData().get(i))) {
                    //Set Correspondence Address
                    if (ObjectUtils.isNotNull(userAddressDetailData.getData()) && userAddressDetailData.getData().get(i).getAddressType().equalsIgnoreCase("correspondance")) {
                        userCorrespondenceAddressDetailData = userAddressDetailData.getData().get(i);
                    } else

                        //Set Permanant Address
                        if (ObjectUtils.isNotNull(userAddressDetailData.getData()) && userAddressDetailData.getData().get(i).getAddressType().equalsIgnoreCase("permanent")) {
                            userPermanentAddressDetailData = userAddressDetailData.getData().get(i);
                        }
                }
            }

            // An empty joined address falls back to the not-found text from resources; each
            // builder is called again for the text itself.
            if (ObjectUtils.isNotNull(getUserCorrespondenceAddress()) && !TextUtils.isEmpty(getUserCorrespondenceAddress())) {
                tvUserAddress.setText(getUserCorrespondenceAddress());
            } else {
                AppUiHelper.setTextFromResource(R.string.address_not_found_text, tvUserAddress);
            }

            if (ObjectUtils.isNotNull(getUserPermanentAddress()) && !TextUtils.isEmpty(getUserPermanentAddress())) {
                tvUserPermanentAddress.setText(getUserPermanentAddress());
            } else {
                AppUiHelper.setTextFromResource(R.string.permanent_address_not_found_text, tvUserPermanentAddress);
            }
        }
    }

    /**
     * Set User Data In RecyclerView
     */
    private void setUserProfileData(UserProfileResponse.UserProfileData userProfileData) {
        // Same rendering as setData, but it also hides the not-found text and does not load
        // addresses; on missing or empty details it shows the not-found view instead of requesting
        // the profile again.
        if (ObjectUtils.isNotNull(userProfileData) && ObjectUtils.isNotNull(userProfileData.getBankDetails()) && userProfileData.getBankDetails().size() > 0) {
            cvBankDetail.setVisibility(View.VISIBLE);
            rvUserBankAccount.setVisibility(View.VISIBLE);
            llBankDetailNotFound.setVisibility(View.GONE);
            tvBankDetailNotFound.setVisibility(View.GONE);
            bankDetailsList = userProfileData.getBankDetails();
            UserProfileBankDetailAdapter profileBankDetailAdapter = new UserProfileBankDetailAdapter(getActivity(), userProfileData, this);
            rvUserBankAccount.setAdapter(profileBankDetailAdapter);
        } else {
            showBankDetailNotFoundView();
        }
    }

    /**
     * Shows the details of one bank account in a dialog.
     */
    private Dialog showBankDetailDialog(Context context, UserProfileResponse.BankDetails bankDetails, int bankCount) {
        // bankCount is the zero-based list position; the title shows it plus one, so position 0
        // reads as account_text followed by "1". A field whose value is null keeps its text from
        // the layout. requestWindowFeature is called before setContentView, as Android requires,
        // and the window is stretched to full width. Tapping outside the dialog cancels it, and
        // the OK button gets a listener built around this dialog.
        Dialog dialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_show_bank_detail, null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) layout.findViewById(R.id.iv_save_bank_detail);
        TextView tvBankAccountName = (TextView) layout.findViewById(R.id.tv_user_bank_account_serial_no);
        TextView tvBankName = (TextView) layout.findViewById(R.id.tv_user_bank_name);
        TextView tvUserBankBranchName = (TextView) layout.findViewById(R.id.tv_user_branch_name);
        TextView tvUserBankAccountNo = (TextView) layout.findViewById(R.id.tv_user_account_number);
        TextView tvUserBankMICR = (TextView) layout.findViewById(R.id.tv_user_bank_micr);
        TextView tvUserBankIFSC = (TextView) layout.findViewById(R.id.tv_user_bank_ifsc);
        Button buttonOKAY = (Button) layout.findViewById(R.id.btn_okay);
        appCompatImageView.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_bank_detail_icon));
        if (bankDetails != null) {
            tvBankAccountName.setText(getString(R.string.account_text).concat(String.valueOf(bankCount + 1)));
            if (bankDetails.getBankName() != null) {
                tvBankName.setText(bankDetails.getBankName());
            }

            if (bankDetails.getBankBranch() != null) {
                tvUserBankBranchName.setText(bankDetails.getBankBranch());
            }

            if (bankDetails.getAccountNo() != null) {
                tvUserBankAccountNo.setText(bankDetails.getAccountNo());
            }

            if (bankDetails.getBankMicr() != null) {
                tvUserBankMICR.setText(bankDetails.getBankMicr());
            }

            if (bankDetails.getBankIfsc() != null) {
                tvUserBankIFSC.setText(bankDetails.getBankIfsc());
            }

        }
        InstrumentationCallbacks.setOnClickListenerCalled(buttonOKAY, new ProfileDialogDismissListener(dialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Show Bank Detail Not Found View
     */
    private void showBankDetailNotFoundView() {
        // Hides the list and the progress row and shows the not-found container and its text; the
        // add-account view stays usable.
        rvUserBankAccount.setVisibility(View.GONE);
        llProgressBankDetail.setVisibility(View.GONE);
        llBankDetailNotFound.setVisibility(View.VISIBLE);
        tvBankDetailNotFound.setVisibility(View.VISIBLE);
    }

    /**
     * Show Progress Bar
     */
    final void showBankDetailProgressBar() {
        // Shows the progress row together with its enclosing not-found container;
        // hideBankDetailProgressBar reverses both.
        llBankDetailNotFound.setVisibility(View.VISIBLE);
        llProgressBankDetail.setVisibility(View.VISIBLE);
    }


    /**
     * <pre>
     * Show Confirmation Dialog
     * </pre>
     */
    private Dialog showVerificationLinkConfirmationDialog(View.OnClickListener listener) {
        // Returns null when the fragment is not attached, so no dialog is built without an
        // activity. The dialog cannot be cancelled by Back or by an outside touch, so only the
        // listener on the proceed button closes it. The mobile message view is hidden for this
        // email flow.
        if (isAdded()) {
            Dialog dialog = null;
            dialog = new Dialog(getActivity());
            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.dialog_verification_link, null);
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) dialogView.findViewById(R.id.ll_dlg_lftransfer);
            linearLayoutCompat.setBackground(DrawableUtils.getDrawableOnType(R.drawable.fundtransfer_check));
            AppCompatButton btnProceed = (AppCompatButton) dialogView.findViewById(com.welmero.melroro.R.id.btn_proceed);
            AppCompatTextView tvMessage = dialogView.findViewById(R.id.txt_mobile_message);
            tvMessage.setVisibility(View.GONE);
            InstrumentationCallbacks.setOnClickListenerCalled(btnProceed, listener);
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogView);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.show();
            return dialog;
        } else {
            return null;
        }
    }

    @Override
    public void callback_hideProgress() {
        // The null check covers a hide that comes before any show.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void callback_showProgress() {
        // Opens an indeterminate dialog with an empty title and the please-wait message, and keeps
        // it so callback_hideProgress can close it.
        progressDialog = ProgressDialog.show(getActivity(), "",
                getString(R.string.please_wait), true);
    }

    @Override
    public ApplicationHelper getHelper() {
        // Returns the shared helper instance; populateDetails reads the login credentials and
        // cached profile data from it.
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onButtonClicked(int action, int fundType) {
        // 9: bank detail item tapped
        if (fundType == 9 && bankDetailsList != null) {
            // action is used both as the list index and as the zero-based number that the dialog
            // title shows plus one.
            showBankDetailDialog(getActivity(), bankDetailsList.get(action), action);
        }
    }

    @Override
    public void onClick(View view) {
        // Analytics events are sent before navigating. Tapping the email row when the email is
        // already verified does nothing.
        switch (view.getId()) {
            case R.id.tv_add_account:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "S-SMyProfile-TxtAddAccount");
                addAddBankAccountFragment();
                break;
            case R.id.ll_email_layout:
                if (!AppPreferences.isEmailVerified(AppContext.getInstance())) {
                    // The listener reads the dialog field when it is clicked, dismisses the
                    // confirmation, and then starts sending the verification email.
                    dialog = showVerificationLinkConfirmationDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            sendVerificationEmail();
                        }
                    });
                }
                break;
            case R.id.tv_address_detail_edit:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "S-SMyProfile-TxtEditAddress");
                addAddressDetailFragment();
                break;
            case R.id.tvContactUs:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "S-SMyProfile-BnContactUs");
                // Opens the contact sheet in the fragment manager returned by getFragmentManager,
                // under the tag CONTACT_US.
                ContactUsBottomSheet.Companion.newInstance().show(getFragmentManager(), "CONTACT_US");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching to the container, then binds the views before
        // initializeResources, which needs them.
        View view = inflater.inflate(R.layout.fragment_my_profile_fragment_v2, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        ((MyProfileActivity) getActivity()).setActivityTitle(getString(R.string.toolbar_title_my_profile));
        populateDetails();
    }


    /**
     * Populate Details
     */
    public void populateDetails() {
        // Login credentials take priority, and the cached profile data is used only when no
        // credentials exist; with neither, no view is changed. The date of birth is rewritten from
        // the dd-MM-yyyy pattern to dd MMM yyyy. The referral code shows the party code.
        LoginCredentials loginCredentials = getHelper().getLoginCredentials();

        UserProfileResponse.UserProfileData userProfileData = getHelper().getUserProfileData();

        if (loginCredentials != null) {
            if (loginCredentials.getName() != null && loginCredentials.getName().trim().length() > 0) {
                tvUserName.setVisibility(View.VISIBLE);
                tvUserName.setText(loginCredentials.getName().trim());
            } else {
                tvUserName.setVisibility(View.GONE);
            }
            if (loginCredentials.getMobNum() != null && loginCredentials.getMobNum().trim().length() > 0) {
                tvUserMobileNo.setText(loginCredentials.getMobNum().trim());
            }

            if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                llDOB.setVisibility(View.VISIBLE);
                if (loginCredentials.getDob() != null && loginCredentials.getDob().trim().length() > 0) {
                    tvUserDob.setText(DateUtils.getDateFromtoToFormat(loginCredentials.getDob(), "dd-MM-yyyy", "dd MMM yyyy"));
                }
                setData(userProfileData);
                llUserReferralCode.setVisibility(View.VISIBLE);
                tvUserReferralCode.setText(TradeLoginManager.getPartyCode());
            } else {
                llUserReferralCode.setVisibility(View.GONE);
                cvBankDetail.setVisibility(View.GONE);
                cvUserAddressDetail.setVisibility(View.GONE);
                llDOB.setVisibility(View.GONE);
            }

            // The email view gets the credential email, or for guest users with no email, their
            // login ID trimmed.
            if (loginCredentials.getEmail() != null && loginCredentials.getEmail().trim().length() > 0) {
                tvUserEmailID.setText(loginCredentials.getEmail().trim());
            } else if (TradeLoginManager.isGuestUser() && !TextUtils.isEmpty(loginCredentials.getLoginID())) {
                tvUserEmailID.setText(loginCredentials.getLoginID().trim());
            }

        } else if (userProfileData != null) {
            // In this branch the email view first gets the mobile number, and the email replaces
            // it when present; tvUserMobileNo is not set here.
            if (!TextUtils.isEmpty(userProfileData.getMobNum())) {
                tvUserEmailID.setText(userProfileData.getMobNum().trim());
            }
            if (!TextUtils.isEmpty(userProfileData.getEmail())) {
                tvUserEmailID.setText(userProfileData.getEmail().trim());
            }
            if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                llDOB.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userProfileData.getDob())) {
                    tvUserDob.setText(DateUtils.getDateFromtoToFormat(userProfileData.getDob(), "dd-MM-yyyy", "dd MMM yyyy"));
                }
                llUserReferralCode.setVisibility(View.VISIBLE);
                tvUserReferralCode.setText(TradeLoginManager.getPartyCode());
                setData(userProfileData);
            } else {
                llUserReferralCode.setVisibility(View.GONE);
                cvBankDetail.setVisibility(View.GONE);
                cvUserAddressDetail.setVisibility(View.GONE);
                llDOB.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Captures the enclosing fragment and starts the profile request through the fragment's shared
     * executor.
     */
    class UserProfileNetworkTask {
        final MyProfileFragmentV2 fragment = MyProfileFragmentV2.this;
        String pendingValue = "";
        String pendingTag = "";

        public UserProfileNetworkTask() {
        }

        public void execute() {
            // The builder is run on the main-thread executor, not the network executor.
            appExecutors.mainThread().execute(new UserProfileRequestBuilder(this));
        }
    }

    @Override
    public void onButtonClickedFromPnl(final PortfolioMutualFundPnl scheme, int schemePosition) {

    }
}
