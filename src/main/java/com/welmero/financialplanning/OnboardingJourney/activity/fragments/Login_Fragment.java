/*
 * Runs the welcome sign-in screen, offering three routes into the app: Google, email and mobile
 * number. Each button click logs analytics, then either starts Google sign-in or replaces the main
 * frame with the email or mobile fragment. Google sign-in uses the host activity's
 * GoogleApiClient, and its result returns through onActivityResult with request code 2345. There
 * the account's name, photo and email are copied into loginStateDetails, which is then handed to
 * the email fragment as an argument. Once the activity exists, the keyboard is hidden and a
 * service-status request is sent, and a successful reply is shown in a dialog that onDestroy
 * dismisses.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginStateDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

/**
 * Implements ConnectionListener so that the ConnectionFactory request made in callMaintainanceAPI
 * reports back through onResponse or onError.
 */
public class Login_Fragment extends BaseFragment implements ConnectionListener {

    private static final String TAG = "Login_Fragment";

    @BindView(R.id.btn_googlesignin)
    Button btnGoogleSignIn;
    @BindView(R.id.btn_registerLogin)
    Button btnRegisterLogin;
    @BindView(R.id.btnSignInMobile)
    Button btnSignInMobile;
    View rootView;
    AlertDialog alertDialog;
    /**
     * Starts null and is created lazily by setAuthType, so it exists after the Google or email
     * button is tapped; the mobile route never touches it.
     */
    private LoginStateDetails loginStateDetails = null;
    /**
     * Auth type codes written into loginStateDetails by setAuthType: 1 when the Google button is
     * tapped, 2 when the email button is tapped.
     */
    private int AUTH_TYPE_GOOGLE = 1;

    private int AUTH_TYPE_EMAIL = 2;

    /**
     * Ends any Google session, then swaps Login_EmailFragment into framelayout_main with
     * loginStateDetails under the key "loginStateDetails". The back stack entry lets Back return
     * to this screen, and account details copied earlier survive the sign-out.
     */
    private void addEmailFragment() {
        signOut();

        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment fragment = new Login_EmailFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("loginStateDetails", loginStateDetails);
            fragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.framelayout_main, fragment).addToBackStack("Login_Fragment");
            // commitAllowingStateLoss lets the swap run even after the activity has saved its
            // state, as can happen when this is reached from onActivityResult; the change may be
            // lost if the activity is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Mirrors addEmailFragment but passes no arguments, then records the mobile sign-in click.
     */
    private void addMobileFragment() {
        signOut();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment fragment = new MobileLoginFragment();
        fragmentTransaction.replace(R.id.framelayout_main, fragment).addToBackStack("Login_Fragment");
        fragmentTransaction.commitAllowingStateLoss();

        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_WELCOME_SCREEN(), EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getSIGN_IN_WITH_MOBILE_NUMBER(), EventIDConstants.Companion.get1_0_17_0_0(), "");
    }

    /**
     * Posts an empty JSON body to GetServiceDownInfo; onResponse reacts only to what 13005, the
     * same number passed to createConnection here. Any exception while building the request is
     * logged, and the screen carries on without the status check.
     */
    private void callMaintainanceAPI() {
        try {
            JSONObject jsonObject = new JSONObject();
            ConnectionFactory connectionFactory = new ConnectionFactory(this, MutualFundBaseResponse.class, "GetServiceDownInfo", "https://wealth.example/Wealth/WealthService.svc/", getContext());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(13005);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * A null or failed result is only logged. Success copies the account into loginStateDetails
     * and opens the email screen, but only when both the account and loginStateDetails are
     * non-null; otherwise nothing further happens.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (null != result && result.isSuccess()) {

            GoogleSignInAccount acct = result.getSignInAccount();
            if (ObjectUtils.isNotNull(acct) && ObjectUtils.isNotNull(loginStateDetails)) {
                loginStateDetails.setGoogleDisplayName(acct.getDisplayName());
                loginStateDetails.setPhotoUrl(acct.getPhotoUrl());
                loginStateDetails.setEmail(acct.getEmail());
                loginStateDetails.setLoginType("Google");
                addEmailFragment();
            }
        } else {
            ApplicationUtils.log(TAG, "Google Login Failed");
        }
    }

    /**
     * Creates the fragment with the given bundle as its arguments.
     */
    public static Login_Fragment newInstance(Bundle bundle) {
        Login_Fragment fragment = new Login_Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates loginStateDetails on first use, so a later button tap reuses the same object and
     * only overwrites its auth type.
     */
    private void setAuthType(int authType) {
        if (loginStateDetails == null) {
            loginStateDetails = new LoginStateDetails();
        }
        loginStateDetails.setAuthType(authType);
    }

    private void setListener() {

        // Records auth type 1 before starting sign-in, so loginStateDetails already exists when
        // handleSignInResult runs.
        btnGoogleSignIn.setOnClickListener(v -> {
                    BaseAnalytics.Companion.getInstance(getActivity()).saveAnalyticsData(ScreenConstants.Companion.getS_WELCOME_SCREEN(), EventTypeConstants.Companion.getCLICK(),
                            EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getSIGN_IN_WITH_GOOGLE(), EventIDConstants.Companion.get1_0_9_0_0(), "");
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(),"L-Slogin-BnGoogleLogn");
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(),"OBJ-SRegister-BnGoogleLogin");
                    setAuthType(AUTH_TYPE_GOOGLE);
                    signInWithGoogle();
                }
        );

        btnRegisterLogin.setOnClickListener(v -> {
            BaseAnalytics.Companion.getInstance(getActivity()).saveAnalyticsData(ScreenConstants.Companion.getS_WELCOME_SCREEN(), EventTypeConstants.Companion.getCLICK(),
                    EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getSIGN_WITH_MAIL(), EventIDConstants.Companion.get1_0_12_0_0(), "");
            CleverTapManager.sendCommonEvent(AppContext.getInstance(),"L-Slogin-BnOtherEmail");
            CleverTapManager.sendCommonEvent(AppContext.getInstance(),"OBJ-SRegister-BnOthrEmailLogin");
            setAuthType(AUTH_TYPE_EMAIL);
            // loginStateDetails cannot be null here, because setAuthType on the line above creates
            // it when needed.
            loginStateDetails.setLoginType("Native");
            addEmailFragment();

        });

        // No auth type or analytics here; addMobileFragment logs the click itself.
        btnSignInMobile.setOnClickListener(v -> {
            addMobileFragment();
        });

    }

    /**
     * Does nothing unless the host is MainActivityV2 with a client. Clearing the previous account
     * first makes the request a fresh sign-in, and 2345 is the request code onActivityResult
     * matches.
     */
    private void signInWithGoogle() {
        if (getActivity() instanceof MainActivityV2) {
            GoogleApiClient mGoogleApiClient = ((MainActivityV2) getActivity()).getGoogleApiClient();
            if (ObjectUtils.isNotNull(mGoogleApiClient)) {
                Auth.GoogleSignInApi.signOut(mGoogleApiClient);
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                startActivityForResult(signInIntent, 2345);
            }
        }
    }

    /**
     * Signs the host's GoogleApiClient out when one is present.
     */
    private void signOut() {
        GoogleApiClient mGoogleApiClient = ((MainActivityV2) getActivity()).getGoogleApiClient();
        if (ObjectUtils.isNotNull(mGoogleApiClient)) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides any keyboard still open from the previous screen, using this fragment's window
        // token; getView is set because onCreateView has already run.
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                getView().getWindowToken(), 0);

        // Runs the service-status check once each time the activity is created.
        callMaintainanceAPI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google sign-in request code is handled; any other result is ignored.
        if (requestCode == 2345) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs a welcome-screen impression once per fragment creation.
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_WELCOME_SCREEN(), EventTypeConstants.Companion.getIMPRESSION(),
                EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_WECOME_SCREEN(), EventIDConstants.Companion.get1_3_0_0_0(), "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_signin, container, false);
        // ButterKnife fills the three button fields; this must happen before setListener, which
        // uses them.
        ButterKnife.bind(this, rootView);

        FragmentActivity appCompatActivity = getActivity();

        setListener();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // A dialog still showing here would otherwise outlive its window, so it is dismissed
        // first.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onError(int tag, int what, String error, Response response) {

    }

    @Override
    public void onResponse(int tag, int what, Response response) {
        switch (what) {
            case 13005:
                MutualFundBaseResponse baseResponse = (MutualFundBaseResponse) response;
                // getContext can be null when the reply arrives after the fragment has detached,
                // so no dialog is built then. Only a successful reply shows its server message.
                if (getContext() != null && baseResponse.isSuccess()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(getString(R.string.app_name));
                    builder.setMessage(baseResponse.getMessage()).setCancelable(false).setPositiveButton(getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    // Kept in a field so onDestroy can dismiss it.
                    alertDialog = builder.create();
                    alertDialog.show();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resets the shared current-screen value on every resume, including a return via Back from
        // the email or mobile screen.
        ScreenConstants.Companion.setCURRENT_SCREEN(ScreenConstants.Companion.getS_WELCOME_SCREEN());

    }
}
