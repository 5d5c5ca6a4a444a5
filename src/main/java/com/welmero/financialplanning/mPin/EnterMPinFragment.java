/*
 * Drives the screen that unlocks with a 4-digit PIN. Keyboard taps build up pinCode through
 * onKeyboardClick and setPinCode, and every change redraws both the round-dot view and the
 * plain-text row, so either can be shown. When the fourth digit arrives, the SHA-256 of the PIN is
 * compared with the value stored for the logged-in email and login id. A match finishes the
 * activity with status 7 and tells every registered status listener. A mismatch or missing data
 * shakes the visible view, clears the PIN and shows a toast. The eye icon switches between dot and
 * text display, and forgot hands over to SetMPinFragment.
 */
package com.welmero.financialplanning.mPin;

import app.text.AppUiHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.interfaces.MpinStatusListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.KeyboardButtonClickedListener;
import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.KeyboardButtonEnum;
import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.KeyboardView;
import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.LetterSpacingTextView;
import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.PinCodeRoundView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterMPinFragment extends MpinBaseFragment implements View.OnClickListener, KeyboardButtonClickedListener {

    /**
     * Tag passed to replaceFragment when leaving for SetMPinFragment.
     */
    public static final String TAG = "EnterMPinFragment";
    @BindView(R.id.pin_code_view)
    PinCodeRoundView pinCodeView;
    @BindView(R.id.img_show_hide_mpin)
    AppCompatImageView imgShowHidePin;
    @BindView(R.id.img_title_logo)
    AppCompatImageView imgTitleLogo;
    @BindView(R.id.ll_pin_code)
    ViewGroup llPinCode;
    @BindView(R.id.txt_email)
    AppCompatTextView txtEmail;
    @BindView(R.id.txt_forgot_mpin)
    CustomTextView txtForgotPin;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    /**
     * Digits entered so far, as text; onKeyboardClick only adds while there are fewer than 4, and
     * a failed check resets it to empty, so its length stays within 0 to 4.
     */
    private String pinCode = "";

    /**
     * Rebuilds the text row: the given text view first, then one empty round image per missing
     * digit up to 4. For pinCode "12" the row becomes the text "12" followed by 2 empty circles;
     * at length 4 only the text is added.
     */
    private void addEmptyViews(String pinCode, ViewGroup viewGroup, LetterSpacingTextView textView) {

        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // Clearing first keeps repeated calls from stacking old text and circles.
        viewGroup.removeAllViews();

        viewGroup.addView(textView);

        if (pinCode.length() < 4) {
            for (int i = pinCode.length(); i < 4; i++) {
                ImageView imageView = (ImageView) inflater.inflate(R.layout.view_round, viewGroup, false);
                imageView.setImageDrawable(
                        AppCompatResources.getDrawable(
                                AppContext.getInstance(),
                                R.drawable.pin_code_round_empty));
                viewGroup.addView(imageView);
            }
        }
    }

    private void animatePinView() {

        // Posted to the main-thread executor because it touches views; the PIN reset and the shake
        // run together in one task.
        AppUiHelper.getMainThreadExecutor().execute(() -> {
            pinCode = "";
            pinCodeView.refresh(0);
            // setPinCode with an empty string redraws both displays, and with length 0 it does not
            // call validatePin again.
            setPinCode(pinCode);

            Animation shakeAnimation = AnimationUtils.loadAnimation(
                    getActivity(),
                    R.anim.shake_animation);

            // Only the display currently visible is shaken; if neither is visible, nothing
            // animates.
            if (pinCodeView.getVisibility() == View.VISIBLE) {
                pinCodeView.startAnimation(shakeAnimation);
            } else if (llPinCode.getVisibility() == View.VISIBLE) {
                llPinCode.startAnimation(shakeAnimation);
            }
        });
    }

    /**
     * Switches back to the dot display and the crossed-eye icon; the text row is still rebuilt so
     * it is current if the user toggles again.
     */
    private void hidePin() {

        pinCodeView.setVisibility(View.VISIBLE);
        llPinCode.setVisibility(View.GONE);
        setTextPin(pinCode);
        pinCodeView.refresh(pinCode.length());
        imgShowHidePin.setImageDrawable(
                DrawableUtils.getDrawableFromXMLWithColor(
                        AppContext.getInstance(),
                        R.drawable.ic_eye_cross,
                        R.color.mpin_forgot_mpin));
    }

    /**
     * Must run after ButterKnife.bind, since every step here uses bound views.
     */
    private void initializeResources() {

        // When hosted by MpinActivity, the toolbar is hidden and back presses are blocked, so back
        // cannot leave this screen.
        if (getActivity() instanceof MpinActivity) {
            ((MpinActivity) getActivity()).setToolbarVisibility(View.GONE);
            ((MpinActivity) getActivity()).setAllowedToBackPress(false);
        }

        txtEmail.setText(TradeLoginManager.getEmail());

        // These two views are the ones onClick below dispatches on.
        InstrumentationCallbacks.setOnClickListenerCalled(txtForgotPin, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imgShowHidePin, this);

        // 4 matches the length hard-coded in onKeyboardClick, setPinCode and addEmptyViews;
        // changing one means changing all of them.
        pinCodeView.setPinLength(4);

        imgTitleLogo.setImageDrawable(DrawableUtils.getDrawableOnType(R.drawable.angel_logo));

        imgShowHidePin.setImageDrawable(
                DrawableUtils.getDrawableFromXMLWithColor(
                        AppContext.getInstance(),
                        R.drawable.ic_eye_cross,
                        R.color.mpin_forgot_mpin));

        keyboardView.setKeyboardButtonClickedListener(this);
    }

    /**
     * Tells every listener in the shared ApplicationHelper map that the PIN was accepted, using
     * status 7, the same value put in the result intent. Null entries and null listeners are
     * skipped, and a null or empty map does nothing.
     */
    private void notifyPinStatus() {

        Map<String, MpinStatusListener> mpinStatusListener = ApplicationHelper.getInstance().getMpinStatusListener();
        if (mpinStatusListener != null && mpinStatusListener.size() > 0) {
            for (Map.Entry<String, MpinStatusListener> entry : mpinStatusListener.entrySet()) {
                if (entry != null) {
                    MpinStatusListener mpinStatusListener1 = entry.getValue();
                    if (mpinStatusListener1 != null) {
                        mpinStatusListener1.notifyMpinStatus(7);
                    }
                }
            }
        }
    }

    /**
     * Left empty: nothing happens when the keyboard ripple ends.
     */
    @Override
    public void onRippleAnimationEnd() {
    }

    /**
     * A fresh LetterSpacingTextView is created on each call, because addEmptyViews removes the
     * previous one along with the circles.
     */
    private void setTextPin(String text) {

        LetterSpacingTextView letterSpacingTextView = new LetterSpacingTextView(getActivity());
        letterSpacingTextView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white_opacity_80));
        letterSpacingTextView.setTextSize(25f);
        letterSpacingTextView.setLetterSpacing(25f);
        letterSpacingTextView.setText(text);

        addEmptyViews(text, llPinCode, letterSpacingTextView);
    }

    /**
     * Switches to the plain-text display and the open-eye icon; the dot view is still refreshed so
     * the two stay in step.
     */
    private void showPin() {

        pinCodeView.setVisibility(View.GONE);
        llPinCode.setVisibility(View.VISIBLE);
        setTextPin(pinCode);
        pinCodeView.refresh(pinCode.length());
        imgShowHidePin.setImageDrawable(
                DrawableUtils.getDrawableFromXMLWithColor(
                        AppContext.getInstance(),
                        R.drawable.ic_icon_eye,
                        R.color.mpin_forgot_mpin));
    }

    /**
     * Compares the SHA-256 of the entered PIN with the value stored for the current email and
     * login id. If either is empty, a login error toast is shown and the PIN is cleared.
     */
    private void validatePin() {

        // Validation is reached only through setPinCode, when the length reaches 4, so the hash is
        // always of a 4-character PIN.
        String sha256 = ApplicationUtils.getSHA256(pinCode),
                mPinForUser = LoginUtils.getMpinForUser(TradeLoginManager.getEmail(),
                        TradeLoginManager.getLoginId());

        JSONObject jsonObject = new JSONObject();

        try {

            if (!TextUtils.isEmpty(sha256) && !TextUtils.isEmpty(mPinForUser)) {
                // A plain string equality on the two digests decides success.
                if (sha256.equals(mPinForUser)) {

                    jsonObject.put("status", "success");
                    jsonObject.put("errormessage", "");

                    // On success, backslashes are stripped from the JSON text before it is saved;
                    // the failure branch saves it unchanged.
                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ENTER_PIN(),
                            EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(),
                            EventNameConstants.Companion.getS_ENTER_PIN(),
                            EventIDConstants.Companion.get1_7_0_0_0(), jsonObject.toString().replaceAll("\\\\", ""));

                    // Status 7 in the mpinStatus extra reports a successful unlock to the calling
                    // activity.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("mpinStatus", 7);
                    getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    getActivity().finish();
                    // finish only requests closing and does not end this method, so listeners are
                    // still notified afterwards.
                    notifyPinStatus();

                } else {

                    jsonObject.put("status", "fail");
                    jsonObject.put("errormessage",
                            AppContext.getInstance().getString(R.string.mpin_error_wrong_mpin_entered));

                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ENTER_PIN(),
                            EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(),
                            EventNameConstants.Companion.getS_ENTER_PIN(),
                            EventIDConstants.Companion.get1_7_0_0_0(), jsonObject.toString());

                    // animatePinView clears pinCode, so the next digit starts a new attempt.
                    animatePinView();

                    ApplicationUtils.showToast(
                            AppContext.getInstance(),
                            AppContext.getInstance().getString(R.string.mpin_error_wrong_mpin_entered));
                }
            } else {

                animatePinView();

                ApplicationUtils.showToast(
                        AppContext.getInstance(),
                        AppContext.getInstance().getString(R.string.login_error));
            }
        } catch (JSONException e) {
            // Only put can throw here; the exception is printed and the rest of that branch is
            // skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_forgot_mpin) {
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ENTER_PIN(),
                    EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(),
                    EventNameConstants.Companion.getFORGOT_PIN(),
                    EventIDConstants.Companion.get1_7_2_0_0(), "");
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SEntrMPIN-BnForgtMPIN");
            // Opens SetMPinFragment to reset the PIN, tagging the change with this fragment's TAG.
            replaceFragment(new SetMPinFragment(), true, EnterMPinFragment.TAG);

        } else if (id == R.id.img_show_hide_mpin) {
            // A visible dot view means the PIN is hidden, so this tap reveals it; only revealing
            // is logged to analytics.
            if (pinCodeView.getVisibility() == View.VISIBLE) {
                BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ENTER_PIN(),
                        EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_ICON(),
                        EventNameConstants.Companion.getSHOW_PIN(),
                        EventIDConstants.Companion.get1_7_1_0_0(), "");
                showPin();
            } else {
                hidePin();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mpin_enter, container, false);
        // Binding fills the @BindView fields that initializeResources then uses; reversing the two
        // calls would reach null views.
        ButterKnife.bind(this, view);

        initializeResources();

        return view;
    }

    @Override
    public void onKeyboardClick(KeyboardButtonEnum value) {

        // Input, including clear, is ignored once 4 characters exist; at that point validatePin
        // has either finished the activity or reset the PIN.
        if (pinCode.length() < 4) {
            int buttonValue = value.getButtonValue();

            // Clear drops the last character; on an empty PIN it stays empty.
            if (buttonValue == KeyboardButtonEnum.BUTTON_CLEAR.getButtonValue()) {
                if (!pinCode.isEmpty()) {
                    setPinCode(pinCode.substring(0, pinCode.length() - 1));
                } else {
                    setPinCode("");
                }
            } else {

                // Any other key appends its numeric button value, e.g. "12" plus 3 gives "123".
                setPinCode(pinCode + buttonValue);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this screen as the current one each time it comes to the front.
        ScreenConstants.Companion.setCURRENT_SCREEN(ScreenConstants.Companion.getS_ENTER_PIN());
    }


    /**
     * Single entry point for changing the PIN: it stores the value, redraws the dots and the text
     * row, and calls validatePin exactly when the length is 4.
     */
    public void setPinCode(String pin) {
        pinCode = pin;
        pinCodeView.refresh(pinCode.length());
        setTextPin(pinCode);
        if (pin.length() == 4) {

            validatePin();
        }
    }
}
