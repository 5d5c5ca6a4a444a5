/*
 * Backs the settings screen. After ButterKnife binds the layout in onCreateView,
 * initializeResources wires most rows to onClick, sets row visibility from the role checks in
 * TradeLoginManager, starts the nominee lookup and syncs the MPIN switch with stored preferences.
 * onClick routes each row to an analytics event plus one of three targets: a fragment swapped into
 * the host's main frame, a web view, or another activity. The nominee lookup is posted with
 * request code 11010, and its reply comes back through onResponse or onError, which fill up to
 * three nominee rows from model. MPIN screens return through onActivityResult under code 21, and
 * the nominee dialog's onDismiss repeats the visibility and fetch check.
 */
package com.welmero.financialplanning.fragments.homeSettingActivity;

import app.text.AppUiHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HomeSettingsActivity;
import com.welmero.financialplanning.MyProfileActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.LanguageSelectActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.chatBot.WebViewUrlActivity;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.fragments.LoginHelpActivity.LoginHelpFAQFragment;
import com.welmero.financialplanning.fragments.mainActivity.ChangePasswordFragmentV2;
import com.welmero.financialplanning.fragments.mfKycNew.AddNewNomineeFragmentV2;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewAddNomineeDialogFragment_V2;
import com.welmero.financialplanning.fragments.mfKycNew.StartIPVFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.mPin.MpinActivity;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.request.LoginRequestV3;
import com.welmero.financialplanning.proguardExcluded.models.settings.NomineeDetailsResponse;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, as the listener for network replies and as the nominee dialog's
 * dismiss callback, so all of those callbacks arrive on this one instance and share its fields.
 */
public class HomeSettingsFragmentV2 extends BaseFragment implements View.OnClickListener, HelperInterface, ConnectionListener, MFNewAddNomineeDialogFragment_V2.OnDialogDismiss {

    private static final String TAG = "HomeSettingsFragmentV2";
    /**
     * Every view field below is injected by ButterKnife.bind in onCreateView, and each is only
     * usable after that call.
     */
    @BindView(R.id.ll_my_profile)
    LinearLayoutCompat llMyProfile;

    @BindView(R.id.ll_change_password)
    LinearLayoutCompat llChangePassword;

    @BindView(R.id.ll_power_user)
    LinearLayoutCompat llPowerUser;

    @BindView(R.id.sw_enable_mpin)
    SwitchCompat swEnableMpin;

    @BindView(R.id.ll_reset_mpin)
    LinearLayoutCompat llResetMpin;

    @BindView(R.id.ll_disclaimer)
    LinearLayoutCompat llDisclaimer;

    @BindView(R.id.ll_nominee_details)
    LinearLayoutCompat llNomineeDetails;

    @BindView(R.id.ll_web_link)
    LinearLayoutCompat llWebLink;

    @BindView(R.id.ll_membership_link)
    LinearLayoutCompat llMembershipLink;

    @BindView(R.id.ll_trading_help)
    LinearLayoutCompat llTradingHelp;

    @BindView(R.id.ll_message_logs)
    LinearLayoutCompat llMessageLogs;

    @BindView(R.id.ll_settings_logout)
    LinearLayoutCompat llSettingsLogout;

    @BindView(R.id.ll_rr_for_upi)
    LinearLayoutCompat llRolesResponsbilitiesUpi;

    @BindView(R.id.ll_tc_for_upi)
    LinearLayoutCompat llTermsConditionsUpi;

    /**
     * This view (id txt_power_user) holds the short yes, no or in-progress answer. The similarly
     * named txtPowerUserStatus holds the longer explanatory message.
     */
    @BindView(R.id.txt_power_user)
    AppCompatTextView txt_poweruser_status;

    @BindView(R.id.txt_set_mpin)
    AppCompatTextView txtSetMpin;

    @BindView(R.id.txt_poweruser)
    AppCompatTextView txt_poweruser;

    @BindView(R.id.txt_power_user_status)
    AppCompatTextView txtPowerUserStatus;

    @BindView(R.id.vvChangePwd)
    View vvChangePwd;

    @BindView(R.id.vvPower)
    View vvPower;


    @BindView(R.id.vvMembership)
    View vvMembership;

    @BindView(R.id.view_privacy)
    View viewPrivacy;

    @BindView(R.id.view_reset_mpin)
    View viewResetMpin;

    @BindView(R.id.vvWebLink)
    View vvWebLink;

    @BindView(R.id.vvTradingHelp)
    View vvTradingHelp;

    @BindView(R.id.vvMessageLogs)
    View vvMessageLogs;

    @BindView(R.id.ll_privacy_policy)
    LinearLayoutCompat llPrivacyPolicy;

    @BindView(R.id.txt_version)
    AppCompatTextView txtVersion;

    @BindView(R.id.txt_angel_wealth_version)
    AppCompatTextView txtMelroRoVersion;

    @BindView(R.id.txtAddNominee)
    AppCompatTextView txtAddNominee;

    @BindView(R.id.txtPleaseWait)
    AppCompatTextView txtPleaseWait;

    @BindView(R.id.txtMore)
    AppCompatTextView txtMore;

    /**
     * The three layouts show the nominees at list indices 0, 1 and 2 of the lookup reply.
     */
    @BindView(R.id.llNomineeDetailsLayout1)
    LinearLayoutCompat llNomineeDetailsLayout1;

    @BindView(R.id.llNomineeDetailsLayout2)
    LinearLayoutCompat llNomineeDetailsLayout2;

    @BindView(R.id.llNomineeDetailsLayout3)
    LinearLayoutCompat llNomineeDetailsLayout3;

    @BindView(R.id.vvNominee)
    View vvNominee;

    @BindView(R.id.txtNomineeRelationSettings1)
    AppCompatTextView txtNomineeRelationSettings1;

    @BindView(R.id.txtNomineeRelationSettings2)
    AppCompatTextView txtNomineeRelationSettings2;

    @BindView(R.id.txtNomineeRelationSettings3)
    AppCompatTextView txtNomineeRelationSettings3;

    @BindView(R.id.txtNomineeNameSettings1)
    AppCompatTextView txtNomineeNameSettings1;

    @BindView(R.id.txtNomineeNameSettings2)
    AppCompatTextView txtNomineeNameSettings2;

    @BindView(R.id.txtNomineeNameSettings3)
    AppCompatTextView txtNomineeNameSettings3;

    @BindView(R.id.ll_language)
    LinearLayout llLanguage;

    @BindView(R.id.tv_app_selected_language)
    AppCompatTextView tvAppSelectedLanguage;

    private AlertDialog alert;

    MFNewClientInfoDataSource mfClientInfoDataSource;
    MFNewDocumentListDataSource mfDocumentListDataSource;
    /**
     * Holds the latest nominee lookup reply. initializeResources resets it to a new object,
     * onResponse replaces it with the cast reply (which may be null), and openNomineeAddDialog
     * hands it to the add-nominee screen.
     */
    private NomineeDetailsResponse model;
    /**
     * Each field is assigned the dialog returned by DialogUtils. Java evaluates the
     * CustomOnClickListener argument before that assignment, so the listener receives the field's
     * earlier value (null on first use). The lambdas read the field when clicked, by which time it
     * holds the new dialog.
     */
    private Dialog dialog, dialogIPV;
    /**
     * Counts switch notifications so that the first one is not logged as a user action.
     */
    int mpinToggleCount = 0;

    /**
     * Builds the change-password screen from the stored login credentials and replaces the main
     * frame with it on the back stack. If no credentials are stored, nothing happens. The bundle
     * carries the trading ID both inside the request object and as a separate string, along with
     * the client ID, the trading flag and the email.
     */
    private void addChangePasswordFragment(boolean isShowOldPassword) {
        if (getActivity().getSupportFragmentManager() != null) {
            LoginCredentials credentials = DatabaseManager.getLoginCredentials();
            if (ObjectUtils.isNotNull(credentials)) {
                LoginRequestV3 loginRequest = new LoginRequestV3();
                loginRequest.setAngelID(credentials.getTradingID());

                Bundle args = new Bundle();
                args.putParcelable("loginRequest", loginRequest);
                args.putBoolean("is_old_password", isShowOldPassword);
                args.putString("change_pwd_client_id", String.valueOf(credentials.getClientID()));
                args.putString("change_pwd_is_trading", credentials.getIsTrading());
                args.putString("change_pwd_trading_id", credentials.getTradingID());
                args.putString("change_pwd_email", credentials.getEmail());
                args.putParcelable("loginRequest", loginRequest);
                args.putBoolean("is_old_password", isShowOldPassword);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                ChangePasswordFragmentV2 fragment = new ChangePasswordFragmentV2();
                fragment.setArguments(args);
                fragmentTransaction.replace(R.id.framelayout_main, fragment).addToBackStack(null);
                // commitAllowingStateLoss commits even after the activity has saved its state, at
                // the cost of the transaction being lost if that state is later restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * The language screen is started under code 8100. onActivityResult acts only on code 21, so
     * returning from this screen does not refresh the language label shown here.
     */
    private void addLanguageFragment() {
        Intent intent = new Intent(getActivity(), LanguageSelectActivity.class);
        intent.putExtra("cameFrom", "Dashboard");
        startActivityForResult(intent, 8100);
    }

    private void addMembershipLinkFragment() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        MembershipFragment fragment = new MembershipFragment();
        fragmentTransaction.replace(R.id.framelayout_main, fragment).addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Unlike the other screens, the IPV fragment is added on top of this one rather than replacing
     * it, with fade animations and the tag StartIPVFragment so it can be looked up later. The
     * settings view stays underneath it.
     */
    private void addPowerUserIPVFragment() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment fragment = new StartIPVFragment();
        Bundle b = new Bundle();
        b.putString("FROMORDER", "ORDER");
        b.putBoolean("TOOLBAR", true);
        fragment.setArguments(b);

        fragmentTransaction.setCustomAnimations(R.anim.fade_in_anim_set, R.anim.fade_out_anim_set);
        fragmentTransaction.add(R.id.framelayout_main, fragment, "StartIPVFragment").addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void addTradingHelpFragment() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        TradingHelpFragment fragment = new TradingHelpFragment();
        fragmentTransaction.replace(R.id.framelayout_main, fragment).addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Reuses the login help FAQ fragment, with the weblink flag set to true.
     */
    private void addWebLinkFragment() {
        Bundle args = new Bundle();
        args.putBoolean("weblink", true);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        LoginHelpFAQFragment fragment = new LoginHelpFAQFragment();
        fragment.setArguments(args);
        fragmentTransaction.replace(R.id.framelayout_main, fragment).addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Posts the party code as angelID to the getnomineedetails call. If the put throws, the
     * request is still sent with an empty body.
     */
    private void fetchNomineeDetails() {
        JSONObject jsonBody = new JSONObject();
        try {
            // The row is made unclickable and the wait text shown until the reply arrives. Only
            // the 11010 branches of onResponse and onError undo both.
            llNomineeDetails.setClickable(false);
            txtPleaseWait.setVisibility(View.VISIBLE);
            jsonBody.put("angelID", TradeLoginManager.getPartyCode());
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
        // Passing this as the listener routes the parsed NomineeDetailsResponse back into
        // onResponse or onError, tagged with the request code given below.
        ConnectionFactory<NomineeDetailsResponse> request = new ConnectionFactory<>(this, NomineeDetailsResponse.class, "getnomineedetails", getActivity());
        AppUiHelper.postJsonRequest(jsonBody, request, 11010);
    }

    /**
     * Must run after ButterKnife.bind, because every step here touches bound views. Order matters
     * below: later visibility calls override earlier ones.
     */
    private void initializeResources() {
        mfClientInfoDataSource = new MFNewClientInfoDataSource();
        mfDocumentListDataSource = new MFNewDocumentListDataSource();
        txtMelroRoVersion.setText(String.format("%s", "1.0.1"));
        llMyProfile.setOnClickListener(this);
        llChangePassword.setOnClickListener(this);

        llWebLink.setOnClickListener(this);
        llMessageLogs.setOnClickListener(this);
        llMembershipLink.setOnClickListener(this);
        llTradingHelp.setOnClickListener(this);
        llSettingsLogout.setOnClickListener(this);
        txtAddNominee.setOnClickListener(this);
        llNomineeDetails.setOnClickListener(this);
        txtMore.setOnClickListener(this);
        llPrivacyPolicy.setOnClickListener(this);
        llDisclaimer.setOnClickListener(this);
        llTermsConditionsUpi.setOnClickListener(this);
        llRolesResponsbilitiesUpi.setOnClickListener(this);
        llResetMpin.setOnClickListener(this);
        llLanguage.setOnClickListener(this);
        txtVersion.setText(String.format("%s", "13.2.1"));

        // The credentials check and then the trading-client check each set change-password
        // visibility, with the second overriding the first. The unconditional block further down
        // hides the row again in every case.
        if (ObjectUtils.isNotNull(DatabaseManager.getLoginCredentials())) {
            llChangePassword.setVisibility(View.VISIBLE);
        } else {
            llChangePassword.setVisibility(View.GONE);
        }

        if (TradeLoginManager.isTradingClient()) {
            llChangePassword.setVisibility(View.VISIBLE);
        } else {
            vvChangePwd.setVisibility(View.GONE);
            llChangePassword.setVisibility(View.GONE);
        }

        // Recreating model on each view creation discards any earlier reply, so the lookup runs
        // again whenever the fresh object carries no data.
        model = new NomineeDetailsResponse();
        /* hide nominee details for users who are neither MF users nor trading clients */
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            llNomineeDetails.setVisibility(View.VISIBLE);
            if (model != null && model.getData() == null) {
                fetchNomineeDetails();
            }
        } else {
            llNomineeDetails.setVisibility(View.GONE);
            txtMore.setVisibility(View.GONE);
        }

        // Only MF users see the power-user row. verifyPowerUserStatus then fills its texts and
        // decides whether the row is tappable.
        if (TradeLoginManager.isMFUser()) {
            llPowerUser.setVisibility(View.VISIBLE);
            verifyPowerUserStatus();
        } else {
            llPowerUser.setVisibility(View.GONE);
            vvPower.setVisibility(View.GONE);
            vvChangePwd.setVisibility(View.GONE);
        }
        // These calls run after all the role checks, so whatever those set, logout ends up shown
        // and the change-password, web link, membership, message log and trading help rows end up
        // hidden, along with their dividers.
        llSettingsLogout.setVisibility(View.VISIBLE);
        llChangePassword.setVisibility(View.GONE);
        llWebLink.setVisibility(View.GONE);
        llMembershipLink.setVisibility(View.GONE);
        llMessageLogs.setVisibility(View.GONE);
        llTradingHelp.setVisibility(View.GONE);
        vvChangePwd.setVisibility(View.GONE);
        vvMembership.setVisibility(View.GONE);
        vvWebLink.setVisibility(View.GONE);
        vvMessageLogs.setVisibility(View.GONE);
        vvTradingHelp.setVisibility(View.GONE);

        // A NOTIFICATION argument equal to powerUser (case ignored) opens the IPV dialog straight
        // away. The empty-string default keeps the comparison from running on null.
        if (getArguments() != null && getArguments().getString("NOTIFICATION", "").equalsIgnoreCase("powerUser")) {
            showPowerDialog();
        }

        // The label reads reset when an MPIN is stored for this email and login ID, and set
        // otherwise.
        if (!TextUtils.isEmpty(LoginUtils.getMpinForUser(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId()))) {
            AppUiHelper.setTextFromAppResource(R.string.title_reset_mpin, txtSetMpin);
        } else {
            AppUiHelper.setTextFromAppResource(R.string.title_set_mpin, txtSetMpin);
        }

        // The listener is registered before the switch is synced below. A CompoundButton only
        // notifies on a real change, so syncing to true fires it, while syncing to false on an
        // unchecked switch does not. Example: the stored state is enabled, so the sync fires with
        // the count at 0; no event is sent, the reset row shows, startSetMpinIfNotExist runs and
        // the count becomes 1. A later user swipe off sends the disable event and makes it 2. If
        // the stored state is disabled, the user's first swipe is the unlogged one.
        swEnableMpin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if(mpinToggleCount > 0) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "S-Ssettings-SwpEnableMPIN");
                }
                llResetMpin.setVisibility(View.VISIBLE);
                viewResetMpin.setVisibility(View.VISIBLE);
                startSetMpinIfNotExist();
                mpinToggleCount++;
            } else {
                if(mpinToggleCount > 0) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "S-Ssettings-SwpDisableMPIN");
                }
                mpinToggleCount++;
                llResetMpin.setVisibility(View.GONE);
                viewResetMpin.setVisibility(View.GONE);
            }
            // Saves the new state for this email and login ID whether or not an MPIN exists yet.
            // onActivityResult turns it back off if the set-MPIN screen is cancelled while none is
            // stored.
            LoginUtils.setMpinEnabled(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId(), isChecked);
        });
        swEnableMpin.setChecked(LoginUtils.isMPinEnabledForUser(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId()));

        setAppLanguageView();
    }

    /**
     * Posts the cleanup task to the main-thread executor, so it runs after the current work. The
     * host is then finished with RESULT_OK and sourceIntent 1 for its caller to act on.
     */
    private void logout() {
        ApplicationHelper.getInstance().getAppExecutors().mainThread().execute(new HomeSettingsCleanupTask(HomeSettingsFragmentV2.this));
        Intent intent = new Intent();
        intent.putExtra("sourceIntent", 1);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Despite the name, this replaces the main frame with the add-nominee fragment rather than
     * showing a dialog. It passes the current model, which can be null after a null reply.
     */
    private void openNomineeAddDialog() {
        Bundle args = AppUiHelper.createStringBundle("FROM", "Settings");
        args.putParcelable("object", model);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        AddNewNomineeFragmentV2 fragment = new AddNewNomineeFragmentV2();
        fragment.setArguments(args);
        fragmentTransaction.replace(R.id.framelayout_main, fragment).addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Code 901 is not handled in onActivityResult, so closing the web view triggers nothing here.
     */
    private void openWebView(String Url, String title) {
        Intent intent = new Intent(getActivity(), WebViewUrlActivity.class);
        intent.putExtra("Url", Url);
        intent.putExtra("Header_title", title);
        startActivityForResult(intent, 901);
    }

    /**
     * Removing the listener makes the row untappable while verification is pending. The same
     * applies to confirmed power users below.
     */
    private void powerUserInProcessView() {
        llPowerUser.setOnClickListener(null);
        txt_poweruser_status.setText(R.string.in_progress_text);
        AppUiHelper.setTextColorFromContext(R.color.text_color, txt_poweruser);
        AppUiHelper.setTextColorFromContext(R.color.background_color, txtPowerUserStatus);
        AppUiHelper.setTextFromAppResource(R.string.verification_in_process_text, txtPowerUserStatus);
    }

    private void powerUserView() {
        llPowerUser.setOnClickListener(null);
        AppUiHelper.setTextFromAppResource(R.string.lbl_yes, txt_poweruser_status);
        AppUiHelper.setTextColorFromContext(R.color.text_color, txt_poweruser);
        AppUiHelper.setTextColorFromContext(R.color.background_color, txtPowerUserStatus);
        AppUiHelper.setTextFromAppResource(R.string.you_are_already_eligible_to_invest_more_than_fifty_thousand_message, txtPowerUserStatus);
    }

    /**
     * Only a stored code equal to hi (case ignored) shows Hindi. Null, empty, en or any other code
     * shows English; for example, HI gives Hindi and ta gives English.
     */
    private void setAppLanguageView() {
        String appLang = AppPreferences.getApplicationLanguage(AppContext.getInstance());
        if (ObjectUtils.isNotNull(appLang)) {
            if (appLang.isEmpty()) {
                tvAppSelectedLanguage.setText(getString(R.string.text_english));
            } else if (appLang.equalsIgnoreCase("en")) {
                tvAppSelectedLanguage.setText(getString(R.string.text_english));
            } else if (appLang.equalsIgnoreCase("hi")) {
                tvAppSelectedLanguage.setText(getString(R.string.text_hindi));
            } else {
                tvAppSelectedLanguage.setText(getString(R.string.text_english));
            }
        } else {
            tvAppSelectedLanguage.setText(getString(R.string.text_english));
        }
    }

    /**
     * Reveals the extra nominee rows for exactly two or three entries: size 2 shows row 2, and
     * size 3 shows rows 2 and 3. Any other size reveals nothing. The More link is hidden in every
     * case. Row 1's visibility is handled in onResponse.
     */
    private void setVisibleResources() {
        if (model.getData() != null && model.getData().size() == 2) {
            llNomineeDetailsLayout2.setVisibility(View.VISIBLE);
        } else if (model.getData() != null && model.getData().size() == 3) {
            llNomineeDetailsLayout2.setVisibility(View.VISIBLE);
            llNomineeDetailsLayout3.setVisibility(View.VISIBLE);
        }
        txtMore.setVisibility(View.GONE);
    }

    /**
     * Confirming dismisses the dialog and then logs out. Cancelling only dismisses it.
     */
    private void showLogoutDialog() {
        dialog = DialogUtils.showLogoutDialog(getActivity(), new CustomOnClickListener(dialog, (dialogInterface, v) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            logout();
        }), v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Confirming dismisses the dialog, sends the start-IPV event and opens the IPV screen, but
     * only when dialogIPV is non-null at click time. Cancelling only dismisses it.
     */
    private void showPowerDialog() {
        dialogIPV = DialogUtils.showIPVDialog(getActivity(),
                new CustomOnClickListener(dialogIPV, (dialogInterface, v) -> {
                    if (dialogIPV != null) {
                        dialogIPV.dismiss();
                        AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "IPV-PIPV-BnStrtIPV");
                        addPowerUserIPVFragment();
                    }
                }), v -> {
                    if (dialogIPV != null) {
                        dialogIPV.dismiss();
                    }
                }, "");
    }
    /**
     * Started without a title or a request code, so no result comes back to this fragment.
     */
    private void startMessageLogsActivity() {
        Intent intent = new Intent(getActivity(), WebViewUrlActivity.class);
        intent.putExtra("Url", "https://messagelogs.example");
        getActivity().startActivity(intent);
    }

    /**
     * Routes the profile intent through the shared helper's pending-intent slot. The slot is
     * cleared after starting, so no pending intent is left on the singleton.
     */
    private void startMyProfileActivity() {
        getHelper().setPendingIntent(new Intent(AppContext.getInstance(), MyProfileActivity.class));
        if (ObjectUtils.isNotNull(getHelper().getPendingIntent())) {
            startActivity(getHelper().getPendingIntent());
            getHelper().setPendingIntent(null);
        }
    }

    /**
     * Opens the MPIN screen with fragmentType 2 under code 21, and only when no MPIN is stored.
     * Otherwise enabling the switch just updates the preference.
     */
    private void startSetMpinIfNotExist() {
        Intent intent = new Intent(getActivity(), MpinActivity.class);
        if (TextUtils.isEmpty(LoginUtils.getMpinForUser(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId()))) {
            intent.putExtra("fragmentType", 2);
            startActivityForResult(intent, 21);
        }
    }

    /**
     * Uses fragmentType 3 when an MPIN is stored and 2 when none is, both under code 21.
     */
    private void startSetOrResetMpinActivity() {
        Intent intent = new Intent(getActivity(), MpinActivity.class);
        if (!TextUtils.isEmpty(LoginUtils.getMpinForUser(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId()))) {
            intent.putExtra("fragmentType", 3);
        } else {
            intent.putExtra("fragmentType", 2);
        }
        startActivityForResult(intent, 21);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Only code 21 is handled. On RESULT_OK the host activity finishes, closing settings. On any
     * other result, a missing MPIN forces the preference off and the switch is resynced. Example:
     * the user enables the switch and cancels the set screen, so no MPIN is stored; the preference
     * becomes false, setChecked(false) fires the listener, which hides the reset row, sends the
     * disable event (the count is already above 0) and writes false again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 21) {
            getActivity().finish();
        } else if (resultCode != Activity.RESULT_OK && requestCode == 21) {
            // mpin canceled check
            if (TextUtils.isEmpty(LoginUtils.getMpinForUser(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId()))) {
                LoginUtils.setMpinEnabled(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId(), false);
            }
            swEnableMpin.setChecked(LoginUtils.isMPinEnabledForUser(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId()));
        }
    }

    @Override
    public void onClick(View v) {
        // Ids with no case, such as the power-user row when its listener was removed, fall through
        // with no action.
        switch (v.getId()) {
            case R.id.ll_my_profile:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "NM-S-Ssettings-CrdMyProfile");
                startMyProfileActivity();
                break;
            case R.id.ll_change_password:
                // Change password opens only for MF users or trading clients. For anyone else the
                // tap does nothing.
                if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                    addChangePasswordFragment(true);
                }
                break;
            case R.id.ll_power_user:
                AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "S-Ssettings-SwpEnableIPV");
                showPowerDialog();
                break;
            case R.id.ll_reset_mpin:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "S-Ssettings-BnResetMPIN");
                startSetOrResetMpinActivity();
                break;
            case R.id.ll_disclaimer:
                openWebView("https://disclaimer.example/pages/Disclaimer_New.html", AppContext.getInstance().getString(R.string.health_insurance_dis));
                break;
            case R.id.ll_web_link:
                addWebLinkFragment();
                break;
            case R.id.ll_message_logs:
                startMessageLogsActivity();
                break;
            case R.id.ll_trading_help:
                addTradingHelpFragment();
                break;
            case R.id.ll_privacy_policy:
                // Privacy policy opens only when the host is HomeSettingsActivity. In any other
                // host the tap is ignored.
                if (getActivity() instanceof HomeSettingsActivity) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "NM-S-Ssettings-CrdPrivacyPolicy");
                    ((HomeSettingsActivity) getActivity()).addPrivacyPolicyFragment();
                }
                break;
            case R.id.ll_tc_for_upi:
                openWebView("https://wealthapi.example/BigSaving/NPCI_TC.html", AppContext.getInstance().getString(R.string.term_and_condition_upi_text));
                break;
            case R.id.ll_rr_for_upi:
                openWebView("https://wealthapi.example/BigSaving/NPCI_Roles.html", AppContext.getInstance().getString(R.string.roles_responsbility_upi_text));
                break;
            case R.id.ll_membership_link:
                addMembershipLinkFragment();
                break;
            case R.id.ll_settings_logout:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "NM-S-Ssettings-Crdlogout");
                showLogoutDialog();
                break;
            case R.id.ll_nominee_details:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "NM-S-Ssettings-CrdNominee");
                openNomineeAddDialog();
                break;
            case R.id.txtMore:
                setVisibleResources();
                break;
            case R.id.ll_language:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "NM-S-Ssettings-CrdLanguage");
                addLanguageFragment();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binding must come before initializeResources, which reads every injected view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_home_setting_v2, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    /**
     * Only the nominee request is handled. It restores the row's tap and hides the wait text
     * without showing the error or changing model.
     */
    @Override
    public void onError(int httpStatusCode, int requestCode, String errorMessage, Response response) {
        if (requestCode == 11010) {
            txtPleaseWait.setVisibility(View.GONE);
            llNomineeDetails.setClickable(true);
        }
    }

    /**
     * For a non-empty list, row 1 is shown and filled, and the texts for entries 2 and 3 are
     * filled. Rows 2 and 3 are not made visible here; the More link appears when a second entry
     * exists, and tapping it calls setVisibleResources. Example: two nominees show row 1 and More,
     * while row 2 stays as it was until More is tapped. A null or empty reply hides row 1 and
     * leaves the add-nominee text unchanged.
     */
    @Override
    public void onResponse(int httpStatusCode, int requestCode, Response response) {
        switch (requestCode) {
            case 11010:
                txtPleaseWait.setVisibility(View.GONE);
                llNomineeDetails.setClickable(true);
                // The reply is cast straight to NomineeDetailsResponse, so model may become null.
                // The later checks and onDismiss both allow for that.
                model =  (NomineeDetailsResponse) response;
                if (model != null && model.getData() != null && model.getData().size() > 0) {
                    llSettingsLogout.setClickable(true);
                    // To ensure item exists at 0th index
                    if (ObjectUtils.indexExists(model.getData(), 0)) {
                        llNomineeDetailsLayout1.setVisibility(View.VISIBLE);
                        txtAddNominee.setVisibility(View.GONE);
                        txtNomineeNameSettings1.setText(String.format("Name : %s", model.getData().get(0).getNominee_Name()));
                        txtNomineeRelationSettings1.setText(String.format("Relationship : %s", model.getData().get(0).getRelationShip()));
                    }
                    // To ensure item exists at 1st index
                    if (ObjectUtils.indexExists(model.getData(), 1)) {
                        txtMore.setVisibility(View.VISIBLE);
                        txtAddNominee.setVisibility(View.GONE);
                        txtNomineeNameSettings2.setText(String.format("Name : %s", model.getData().get(1).getNominee_Name()));
                        txtNomineeRelationSettings2.setText(String.format("Relationship : %s", model.getData().get(1).getRelationShip()));
                    }
                    // To ensure item exists at 2nd index
                    if (ObjectUtils.indexExists(model.getData(), 2)) {
                        txtAddNominee.setVisibility(View.GONE);
                        txtNomineeNameSettings3.setText(String.format("Name : %s", model.getData().get(2).getNominee_Name()));
                        txtNomineeRelationSettings3.setText(String.format("Relationship : %s", model.getData().get(2).getRelationShip()));
                    }
                } else {
                    llNomineeDetailsLayout1.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * The title is re-applied on every resume, and only when the host is HomeSettingsActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof HomeSettingsActivity) {
            HomeSettingsActivity homeSettingsActivity = (HomeSettingsActivity) getActivity();
            if (homeSettingsActivity != null) {
                homeSettingsActivity.setToolbarTitle(AppContext.getInstance().getString(R.string.header_settings));
            }
        }
    }

    /**
     * There are three states: a power user, a power user in process, or neither. Only the last
     * sets the no label and makes the row tappable, which opens the IPV dialog.
     */
    public void verifyPowerUserStatus() {
        if (TradeLoginManager.isPowerUser()) {
            powerUserView();
        } else {
            if (TradeLoginManager.isPowerUserInProcess()) {
                powerUserInProcessView();
            } else {
                AppUiHelper.setTextFromAppResource(R.string.lbl_no, txt_poweruser_status);
                llPowerUser.setOnClickListener(this);
                AppUiHelper.setTextFromAppResource(R.string.to_invest_more_than_fifty_thousand_you_need_to_be_a_power_user_message, txtPowerUserStatus);
            }
        }
    }


    /**
     * Repeats the visibility rule from initializeResources. The lookup reruns only when model
     * exists with null data, so a null model (left by a null reply) triggers no new fetch.
     */
    @Override
    public void onDismiss() {
        /*
         * hide nominee details for users who are neither MF users nor trading clients
         */
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            llNomineeDetails.setVisibility(View.VISIBLE);
            if (model != null && model.getData() == null) {
                fetchNomineeDetails();
            }
        } else {
            llNomineeDetails.setVisibility(View.GONE);
            txtMore.setVisibility(View.GONE);
        }
    }
}
