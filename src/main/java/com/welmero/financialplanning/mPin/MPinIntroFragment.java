/*
 * Shows the screen that offers PIN setup after login, with MpinActivity's toolbar hidden and back
 * blocked. If a PIN is already stored for the user but the screen was not shown before and the PIN
 * is not enabled, the texts change to offer enabling it. Proceed either enables that stored PIN
 * and finishes with status 1, or moves on to SetMPinFragment. Skip marks the PIN as disabled for
 * the user and also finishes with status 1.
 */
package com.welmero.financialplanning.mPin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.melroro.R;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.LoginUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class MPinIntroFragment extends MpinBaseFragment implements View.OnClickListener {

    public static final String TAG = "MPinIntroFragment";

    /**
     * Ids resolve partly through the imported melroro R and partly through fully qualified
     * financialplanning R.
     */
    @BindView(com.welmero.financialplanning.R.id.img_title_logo)
    AppCompatImageView imgTitleLogo;
    @BindView(R.id.txt_title)
    CustomTextView txtTitle;
    @BindView(com.welmero.financialplanning.R.id.txt_secondary_title)
    CustomTextView txtSecondaryTitle;
    @BindView(R.id.btn_proceed)
    AppCompatButton btnProceed;
    @BindView(com.welmero.financialplanning.R.id.txt_skip)
    CustomTextView txtSkip;

    private void initializeResources() {

        if (getActivity() instanceof MpinActivity) {
            ((MpinActivity) getActivity()).setToolbarVisibility(View.GONE);
            ((MpinActivity) getActivity()).setAllowedToBackPress(false);
        }

        // OR-ing keeps the existing paint flags and only adds the underline.
        txtSkip.setPaintFlags(
                txtSkip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        InstrumentationCallbacks.setOnClickListenerCalled(btnProceed, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtSkip, this);

        boolean isMpinShownBefore =
                LoginUtils.isMPinShown(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId());
        boolean isMpinEnabledForUser =
                LoginUtils.isMPinEnabledForUser(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId());
        String mpin = LoginUtils.getMpinForUser(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId());
        // The enable offer appears only when a PIN is stored but the screen was not shown before
        // and the PIN is not enabled; otherwise the layout's own texts stay.
        if (!isMpinShownBefore && !isMpinEnabledForUser && !TextUtils.isEmpty(mpin)) {
            txtSecondaryTitle.setText(AppContext.getInstance().getString(com.welmero.financialplanning.R.string.look_like_already_mpin_enable_this_device));
            btnProceed.setText(AppContext.getInstance().getString(com.welmero.financialplanning.R.string.enable_text));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_proceed) {
            // The branch depends on the button's label: text equal to "enable", ignoring case,
            // reuses the stored PIN, and any other label starts setup.
            if(btnProceed.getText().toString().equalsIgnoreCase("enable")){
                BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ADDITIONAL_SECURITY(),
                        EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(),
                        EventNameConstants.Companion.getENABLE(), EventIDConstants.Companion.get1_0_10_0_0(), "");
                // Marks the existing PIN as enabled for this email and login id, then returns
                // status 1, the same status skip returns.
                LoginUtils.setMpinEnabled(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId(), true);
                Intent returnIntent = new Intent();
                returnIntent.putExtra("mpinStatus", 1);
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            }else {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SMPINReqst-BnProceed");
                // Unlike the forgot path on the enter screen, this replacement passes false as the
                // second argument.
                replaceFragment(new SetMPinFragment(), false, MPinIntroFragment.TAG);
            }

        } else if (id == com.welmero.financialplanning.R.id.txt_skip) {
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ADDITIONAL_SECURITY(),
                    EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(),
                    EventNameConstants.Companion.getDO_IT_LATER() , EventIDConstants.Companion.get1_0_11_0_0(), "");
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SMPINReqst-TxtDoitLater");
            // Skipping stores the PIN as disabled for this user before finishing.
            LoginUtils.setMpinEnabled(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId(), false);

            Intent returnIntent = new Intent();
            returnIntent.putExtra("mpinStatus", 1);
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate and bind before initializeResources, which reads the bound views.
        View view = inflater.inflate(com.welmero.financialplanning.R.layout.fragment_mpin_intro, container, false);
        ButterKnife.bind(this, view);

        initializeResources();

        return view;
    }
}
