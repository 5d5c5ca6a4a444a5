/*
 * Lets a signed-in user change their MPIN by entering the old one and then the new one twice. On
 * creation the host MpinActivity gets the reset title, an open keyboard and back presses allowed.
 * Each of the three entry boxes gets a TextMaskTransformationMethod and a listener holding this
 * fragment. A button tap checks the network, then validateValues runs a fixed chain of checks and
 * compares the SHA-256 hash of the old MPIN with the value stored for the current email and login
 * id. On a match, it hands the hashed new MPIN to a runnable on the network executor. callAPI
 * posts a JSON body and returns the response text.
 */
package com.welmero.financialplanning.mPin;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.CustomOtpView;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.TextMaskTransformationMethod;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetMPinFragment extends MpinBaseFragment implements View.OnClickListener {

    /**
     * Tag used both when MpinActivity adds this screen and when this screen replaces itself with
     * the set-MPIN screen.
     */
    public static final String TAG = "ResetMPinFragment";

    @BindView(R.id.img_title_logo)
    AppCompatImageView imgTitleLogo;

    @BindView(R.id.otp_view_enter_old)
    CustomOtpView otpViewEnterOld;

    @BindView(R.id.otp_view_enter_new)
    CustomOtpView otpViewEnterNew;

    @BindView(R.id.otp_view_reenter_new)
    CustomOtpView otpViewReenterNew;

    @BindView(R.id.btn_reset_mpin)
    AppCompatButton btnResetMpin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reset_mpin, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }


    private void initializeResources() {
        if (getActivity() instanceof MpinActivity) {
            ((MpinActivity)getActivity()).setToolbarVisibility(View.VISIBLE);
            ((MpinActivity)getActivity()).setToolbarTitle(AppContext.getInstance().getString(R.string.title_reset_mpin));
            ((MpinActivity)getActivity()).openKeyboard();
            ((MpinActivity)getActivity()).setAllowedToBackPress(true);
        }
        imgTitleLogo.setImageDrawable(DrawableUtils.getDrawableOnType(R.drawable.ic_set_mpin));
        InstrumentationCallbacks.setOnClickListenerCalled(btnResetMpin, this);

        otpViewEnterOld.setTextTransaformation(new TextMaskTransformationMethod());
        otpViewEnterNew.setTextTransaformation(new TextMaskTransformationMethod());
        otpViewReenterNew.setTextTransaformation(new TextMaskTransformationMethod());

        setListener();

    }

    private void setListener() {
        // Each box gets a different listener type, and each listener holds this fragment.
        otpViewEnterOld.setListener(new ResetEnterOtpListener(this));
        otpViewEnterNew.setListener(new ResetReenterOtpListener(this));
        otpViewReenterNew.setListener(new ResetOtpHideKeyboardListener(this));

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_reset_mpin :
                // When offline, isNetworkAvailable has already shown a toast and nothing else
                // happens.
                if(isNetworkAvailable()) {
                    validateValues();
                }
                break;

        }
    }


    /**
     * Checks run in this order and stop at the first failure, each with its own toast: old MPIN
     * empty, old invalid, new empty, new invalid, re-entry empty, re-entry invalid, and new and
     * re-entry differing. Only then is the stored value consulted.
     */
    private void validateValues() {

        String oldMpin = otpViewEnterOld.getOTP();
        String enteredMpin = otpViewEnterNew.getOTP();

        if (!TextUtils.isEmpty(oldMpin)) {
            if (otpViewEnterOld.hasValidOTP()) {
                if (!TextUtils.isEmpty(enteredMpin)) {
                    if (otpViewEnterNew.hasValidOTP()) {
                        if (!TextUtils.isEmpty(otpViewReenterNew.getOTP())) {
                            if (otpViewReenterNew.hasValidOTP()) {

                                // Compared ignoring case, so entries that differ only in letter
                                // case count as matching.
                                if (otpViewEnterNew.getOTP().equalsIgnoreCase(otpViewReenterNew.getOTP())) {
                                    // The stored value is compared against a SHA-256 hash of the
                                    // typed old MPIN; the equals below is case-sensitive, so both
                                    // must use the same string form.
                                    String enteredOldMpin = ApplicationUtils.getSHA256(otpViewEnterOld.getOTP());
                                    String dbMPin = LoginUtils.getMpinForUser(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId());

                                    // No stored MPIN for this user means there is nothing to
                                    // compare against, so the set-MPIN screen replaces this one.
                                    if (!TextUtils.isEmpty(dbMPin)) {
                                        if (dbMPin.equals(enteredOldMpin)) {
                                            CleverTapManager.sendCommonEvent(

                                                    AppContext.getInstance(),
                                                    "S-SResetMPIN-BnResetMPIN"
                                            );

                                            // Only the hash of the new MPIN is passed on to the
                                            // service call.
                                            String enteredNewMpin = ApplicationUtils.getSHA256(otpViewEnterNew.getOTP());
                                            callSetOrUpdateMpinService(enteredNewMpin);
                                        } else {
                                            AppUiHelper.showToastFromContextResource(R.string.enter_correct_old_mpin, AppContext.getInstance());
                                        }
                                    } else {
                                        //Open set Mpin fragment.
                                        replaceFragment(new SetMPinFragment(), false,ResetMPinFragment.TAG);
                                    }

                                } else {
                                    AppUiHelper.showToastFromContextResource(R.string.mpin_error_mpin_not_matching, AppContext.getInstance());

                                }
                            } else {
                                AppUiHelper.showToastFromContextResource(R.string.reenter_valid_new_mpin, AppContext.getInstance());

                            }
                        } else {
                            AppUiHelper.showToastFromContextResource(R.string.new_mpin_can_not_blank, AppContext.getInstance());

                        }
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.enter_valid_mpin, AppContext.getInstance());

                    }
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.new_mpin_can_not_blank_enter_correct_pin, AppContext.getInstance());

                }

            } else {
                AppUiHelper.showToastFromContextResource(R.string.enter_valid_old_mpin, AppContext.getInstance());

            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.old_mpin_can_not_blank_correct_old_mpin));
        }

    }


    private void callSetOrUpdateMpinService (String mPin) {
        // Progress is shown before the request is queued; a new AppExecutors is created on every
        // call, and the runnable holding this fragment runs on its networkIO executor.
        showProgress();
        AppExecutors appExecutors = new AppExecutors();
        ResetSetMpinRunnable fetchRunnable = new ResetSetMpinRunnable(this, mPin);
        appExecutors.networkIO().execute(fetchRunnable);
    }

    public String callAPI(String url, String methodName){
        String bodyDataNew = null;
        try {
            // methodName is parsed as the JSON request body; if it is not valid JSON, the
            // exception is only printed and no request is sent.
            bodyDataNew = HttpInvokerV2.executePost(AppContext.getInstance(), url, true, new JSONObject(methodName), null, 30000,false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null from a failed parse or from executePost becomes an empty string, so callers never
        // get null.
        return bodyDataNew==null ? "" : bodyDataNew;
    }

    private boolean isNetworkAvailable() {
        // Shows the no-network toast itself, so callers only need the boolean.
        boolean isAvailable = NetworkUtils.isConnected(AppContext.getInstance());
        if(!isAvailable) {
            AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
        }
        return isAvailable;
    }

}
