/*
 * Drives a mutual fund lump-sum order form that works in either buy or sell (redeem) mode, chosen
 * in initializeResources from whether a positive redeemable unit count arrived in the arguments.
 * Setup requests scheme details under request code 1019, and onResponse converts them into
 * schemeDetailModel. In sell mode it first fetches redeemable units (codes 1024 or 1026); fillData
 * then populates the form and the limit service runs. The submit click checks the typed value
 * against the minimum and multiple labels that fillData and setSlidingPanelValue wrote, then
 * either opens the preview fragment or, for non-physical holdings, goes through the POA status,
 * DIS verification dialogs, verification web page and transaction-status polling. The results of
 * those steps all come back through the listener callbacks. Unit and amount conversions depend on
 * the NAV from the scheme model, so they return zero or an empty string until scheme details have
 * loaded.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import app.text.AppUiHelper;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.chatBot.WebViewUrlActivity;
import com.welmero.financialplanning.database.userDataSource.MutualFundHoldingDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dialog.AuthorizationDialog;
import com.welmero.financialplanning.dialog.OneStepVerificationRetryDialogFragment;
import com.welmero.financialplanning.dialog.OneTimeVerificationDialog;
import com.welmero.financialplanning.dialog.VerificationResultDialogFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.listeners.OneStepVerificationListner;
import com.welmero.financialplanning.listeners.RegenerateTPinListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.EDISFlowSharedTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.LimitServiceAsynkTask;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.MutualFundSchemeDetailModel;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.MutualFundSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.NAVDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundAllSchemeDetailsRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.DISVerifyResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundHoldingsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundRedemableUnitDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.utils.Util;
import com.google.android.material.textfield.TextInputLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Acts as its own network, limit, spinner, checkbox and verification listener, so each
 * asynchronous result returns to onResponse, onError, onLimitSuccess, onLimitError or the dialog
 * callbacks and is routed by its request or action code. The fields below hold the state those
 * callbacks share: the converted scheme model, the redeemable unit values, the limit values and
 * the verification request id.
 */
public class MutualFundPlaceOrderFragmentTradeMF extends MutualFundBaseFragment
        implements ConnectionListener, LimitServiceAsynkTask.LimitsListener,
        AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener,
        OneStepVerificationListner, RegenerateTPinListener, EDISFlowSharedTask.LimitReductionListener {
    @SuppressWarnings("unused")
    private static final String TAG = MutualFundPlaceOrderFragmentTradeMF.class.getSimpleName();
    /**
     * Same object as this, kept as a field so the dialogs built in callOneStepVerificationFragment
     * and callVerificationFragment report back to dismissDialog and the other listener methods of
     * this fragment.
     */
    final OneStepVerificationListner oneStepListener = this;
    @BindView(R.id.spin_sell_type)
    Spinner spinSellType;
    @BindView(R.id.fund_scheme_name)
    TextView txtSchemeName;
    @BindView(R.id.fund_scheme_value)
    TextView fundSchemeValue;
    @BindView(R.id.txt_nav_change_value)
    TextView txtNavChangeValues;
    @BindView(R.id.txt_investment_type_value)
    TextView txtInvestmentTypeValue;
    @BindView(R.id.chk_all_units)
    CheckBox chkAllUnits;
    @BindView(R.id.txt_min_inv_amt_value)
    TextView txtMinInvAmtValue;
    @BindView(R.id.txt_cut_off_time_value)
    TextView txtCutOffTimeValue;
    @BindView(R.id.txt_multiple_of_value)
    TextView txtMultipleOfValue;
    @BindView(R.id.img_order_logo)
    AppCompatImageView imgSellLogo;
    @BindView(R.id.img_drop_down)
    ImageView imgDropDown;
    @BindView(R.id.txt_min_inv_amt)
    TextView txtMinInvAmt;
    @BindView(R.id.txt_multiple_of)
    TextView txtMultipleOf;
    @BindView(R.id.txtInvestmentDetails)
    TextView txtInvestmentDetails;
    @BindView(R.id.txt_investment_type)
    TextView txtInvestmentType;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingLayout;
    @BindView(R.id.dragView)
    LinearLayout mSlidingView;
    @BindView(R.id.open_view_container)
    RelativeLayout openViewContainer;
    @BindView(R.id.close_view_container)
    RelativeLayout closeViewContainer;
    @BindView(R.id.txt_mf_order_submit)
    CustomTextView txtMfOrderSubmit;
    @BindView(R.id.txt_gl_arrow)
    CustomTextView txtGlArrow;
    @BindView(R.id.txt_order_view)
    CustomTextView txtOrderView;
    @BindView(R.id.txt_mf_order_submittext)
    TextView txtMFOrderSubmitText;
    @BindView(R.id.ll_buysell_parent)
    LinearLayout llBuySellParent;
    @BindView(R.id.txt_buysell_viewtext)
    TextView txtBuySellViewText;
    @BindView(R.id.rl_buysell_circle)
    RelativeLayout rlBuySellCircle;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.input_layout_amount)
    TextInputLayout textInputLayoutAmount;
    @BindView(R.id.edt_amount_to_invest)
    EditText edtAmountToInvest;
    @BindView(R.id.txt_link_term_and_cond)
    TextView txtLinkTermAndCond;
    @BindView(R.id.chk_terms_and_cond)
    CheckBox chkTermsAndCond;
    @BindView(R.id.txt_limit_value)
    TextView txtLimitValue;
    @BindView(R.id.txt_limit)
    TextView txtLimit;
    @BindView(R.id.txt_holding_buttons)
    TextView txtHoldingButtons;
    @BindView(R.id.ll_place_order_submit)
    LinearLayout llPlaceOrderSubmit;
    /**
     * Looked up by ISIN in setHoldingValues to decide between a fresh investment and a
     * reinvestment, and to supply the values the holding dialog shows.
     */
    MutualFundHoldingDataSource holdingDataSource = new MutualFundHoldingDataSource();
    /**
     * Counts spinner selection callbacks; onItemSelected skips conversion on the first one, which
     * Android fires when the spinner is first laid out rather than from a user choice, and
     * initializeResources resets it to 0.
     */
    int itemSelectionCount = 0;
    /**
     * Built by convertModelOfMFUser from the scheme details response and null until request 1019
     * succeeds, which is why most methods check it first. It is also the parcelable handed to the
     * preview, so flags set on it here (partial investment, investment type, NAV strings,
     * transaction numbers) travel with the order.
     */
    private MutualFundSchemeDetailModel schemeDetailModel;
    /**
     * Total limit from onLimitCalculated, raised by the previous amount when modifying; sent to
     * the preview as a string.
     */
    private double totalMFLimit = 0;
    /**
     * Data from the last successful DIS verify response, kept so onProceedClick can open the
     * verification page after the one-step sheet.
     */
    private DISVerifyResponse.DISObject disVarifyObject;
    /**
     * Runs the POA status, DIS verify, PIN generation and transaction status calls; their results
     * return through onPOAStatus, onLimitSuccess and onLimitError, the latter two keyed by 13006,
     * 13007 and 13008.
     */
    private EDISFlowSharedTask edisSharedTask;
    /**
     * Holding from the selected_holding argument; its MF flag decides whether a sell opens the
     * preview directly (Phy) or first asks for POA status.
     */
    private PortfolioMutual holdingObject;
    /**
     * True only when initializeResources found a redeemable_unit argument above zero; switches the
     * layout, validation and preview branches to redemption.
     */
    private boolean isSellContainer;
    /**
     * Set when request 1019 returns a scheme response, so a later setData fills the form from the
     * cached model instead of requesting again.
     */
    private boolean isSchemedRequestCompleted = false;
    /**
     * Redeemable units from the arguments, reformatted to four decimals when positive; used as the
     * default amount field value.
     */
    private String redeemUnits = "";
    /**
     * Set in onResponse to the server's redeem quantity plus the units of the order being
     * modified; used as the all-units value and as the maximum shown in the panel.
     */
    private String totalRedeemUnits = "";
    /**
     * Both start as a dash and are replaced only from a holding record whose ISIN matches; the
     * holding dialog shows them as they stand.
     */
    private String strMarketValue = "-";
    private String strAvailableUnits = "-";
    /**
     * Per-source limits from onLimitCalculated, forwarded unchanged to the preview as limit_array.
     */
    private double[] arrIndividualLimit;
    /**
     * isAmount holds the is_amount argument, where Y marks an order expressed as an amount; mfFlag
     * holds the mfflag argument, where DP hides the units/amount spinner and Phy skips the POA
     * check.
     */
    private String isAmount, mfFlag = "";
    /**
     * Retries of the transaction status call after status 2003; reset to 0 on each new web page
     * result and on success.
     */
    private int edisTransAttempt = 0;
    /**
     * Request id returned by the verification page, reused for every transaction status retry.
     */
    private String strRequestId = "";

    /**
     * Shows the one-step verification sheet with this fragment as its listener, so its actions
     * come back to the listener methods below.
     */
    private void ShowOneStepVerifyBottomSheet() {
        FragmentActivity context = getActivity();
        OneTimeVerificationDialog dialogFragment = OneTimeVerificationDialog.Companion.newInstance(context, this);

        dialogFragment.show(getFragmentManager(), dialogFragment.getTag());
    }

    /**
     * Restyles the submit button as enabled (red fill in sell mode, yellow in buy mode) or
     * disabled (grey) and replays the flip animation on the submit container on every call,
     * including the initial disabled call from initializeResources. It only changes the look;
     * whether the container is enabled is not touched here.
     */
    private void activateOrDeActivateSubmitButton(boolean flag) {
        Drawable drawable;
        if (flag) {
            if (isSellContainer) {
                drawable = AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_border_buysell_red_fill);
                txtMfOrderSubmit.setBackground(drawable);
            } else {
                drawable = AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button);
                txtMfOrderSubmit.setBackground(drawable);
                AppUiHelper.setTextColorFromResource(R.color.text_color, txtMFOrderSubmitText);
            }
        } else {
            drawable = AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_border_grey_fill);
            txtMfOrderSubmit.setBackground(drawable);
            AppUiHelper.setTextColorFromResource(R.color.text_color, txtMFOrderSubmitText);
        }

        AnimatorSet animatorSet1 = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.flip);
        animatorSet1.setTarget(llPlaceOrderSubmit);
        animatorSet1.start();
    }

    /**
     * Method is to validate the purchase amount and then to go preview
     */
    private void callBuyContainerValidations(String strAmount) {

        double min_selected_scheme_amt = 0.0;
        double dAmount = ObjectUtils.getDoubleFromString(strAmount);
        // In modify mode (order_type 2) an amount equal to the previous one is rejected; both
        // sides are parsed to doubles, so 1000 and 1000.00 count as equal.
        double previousAmount = ObjectUtils.getDoubleFromString(getStringValueFromBundle("modify_investment_amount"));
        if (getStringValueFromBundle("order_type").equalsIgnoreCase("2") && previousAmount == dAmount) {
            textInputLayoutAmount.setErrorEnabled(true);
            textInputLayoutAmount.setError(getString(R.string.error_modify_limit_same_as_previous));
        } else {
            // When scheme details are missing or empty nothing happens: no error is shown and the
            // preview is not opened.
            if (schemeDetailModel != null && schemeDetailModel.getSchemeDetails() != null && schemeDetailModel.getSchemeDetails().size() > 0) {
                // lumpsum purchase allowed in any scheme
                boolean isLumpSum = false;
                // One scheme allowing lump-sum purchase (Y in any case) is enough to proceed.
                for (MutualFundSchemeDetails detail : schemeDetailModel.getSchemeDetails()) {
                    if (!TextUtils.isEmpty(detail.getLumPurchase_allowed()) && detail.getLumPurchase_allowed().equalsIgnoreCase("Y")) {
                        isLumpSum = true;
                        break;
                    }
                }

                if (isLumpSum) {
                    boolean isValidReturnInvAmt = false;
                    // The minimum is read back from the label fillData wrote. With two schemes it
                    // reads like 500 / 1000, is split on the slash, and only the first scheme's
                    // minimum is compared, so 400 fails and 500 passes.
                    if (txtMinInvAmtValue.getText().toString().contains("/")) {
                        String[] splitValues = txtMinInvAmtValue.getText().toString().split("/");
                        if (splitValues != null && splitValues.length == 2) {
                            min_selected_scheme_amt = ObjectUtils.getDoubleFromString(splitValues[0]);
                        } else {
                            min_selected_scheme_amt = ObjectUtils.getDoubleFromString(txtMinInvAmtValue.getText().toString());
                        }
                        if (dAmount >= min_selected_scheme_amt) {
                            isValidReturnInvAmt = true;
                        }
                    } else {
                        min_selected_scheme_amt = ObjectUtils.getDoubleFromString(txtMinInvAmtValue.getText().toString());
                        if (dAmount >= min_selected_scheme_amt) {
                            isValidReturnInvAmt = true;
                        }
                    }

                    // A value that meets the minimum still has to pass the multiple check in
                    // callMfOrderPreview before the preview opens.
                    if (isValidReturnInvAmt) {
                        callMfOrderPreview(strAmount);
                    } else {
                        String throughFrom = getStringValueFromBundle("order_type");

                        // Modify orders get their own message prefix; both messages append the
                        // displayed minimum text, which may hold two values.
                        if (!TextUtils.isEmpty(throughFrom) && throughFrom.equalsIgnoreCase("2")) {
                            textInputLayoutAmount.setErrorEnabled(true);
                            StringBuilder errorBuilder = new StringBuilder();
                            AppUiHelper.appendResourceString(R.string.error_modify_limit_below, errorBuilder, " ");
                            textInputLayoutAmount.setError(errorBuilder.append(txtMinInvAmtValue.getText().toString()).toString());
                        } else {
                            textInputLayoutAmount.setErrorEnabled(true);
                            textInputLayoutAmount.setError(getString(R.string.error_amount_limit) + " " + txtMinInvAmtValue.getText().toString());
                        }
                    }

                } else {
                    // Reached when no scheme allows lump-sum purchase.
                    AppUiHelper.showToastFromContextResource(R.string.unable_to_purchase_your_request, AppContext.getInstance());
                }
            }
        }

    }

    /**
     * Handles failures of DIS verify and PIN generation (13006, 13007). A null response, or one
     * whose base response still reports success, shows the cancel message; a failed response with
     * status 1000 opens the preview with POA status I; any other status shows the cancel message.
     */
    private void callErrorForBPPinAndVerifyStatus(Response response) {
        if (response != null) {
            // Every response routed here is cast to MutualFundBaseResponse, so another response
            // type would throw.
            MutualFundBaseResponse baseResponse = (MutualFundBaseResponse) response;
            if (baseResponse.isSuccess()) {
                callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
            } else {
                if (baseResponse.getStatuscode() == 1000) {
                    openMFOrderPreviewFragment("I");
                } else {
                    callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
                }
            }
        } else {
            callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
        }
    }

    private void callErrorTransactionStatus(Response response) {
        if (response != null) {
            MutualFundBaseResponse baseResponse = (MutualFundBaseResponse) response;

            // Status 2003 is retried with the saved request id while fewer than three retries have
            // been made: attempts 0, 1 and 2 each retry, and a fourth 2003 failure falls through
            // to the generic message. With an empty request id the counter still grows, but no
            // call is made and nothing is shown.
            if (!baseResponse.isSuccess() && edisTransAttempt < 3 && baseResponse.getStatuscode() == 2003) {
                edisTransAttempt += 1;
                if (!strRequestId.equals("")) {
                    edisSharedTask.callGetTransactionStatus(strRequestId);
                }
            } else if (baseResponse.getStatuscode() == 2027) {
                callOneStepVerificationFragment();
            } else if (baseResponse.getStatuscode() == 2047) {
                callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
            } else {
                callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_generic), false);
            }
        } else {
            callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_generic), false);
        }
    }

    /**
     * Method is to fetch Limit details from Server
     */
    private void callGetLimitService() {
        // Request code 113 is used for MF-only users and 112 for everyone else; the result comes
        // back through the LimitsListener methods.
        LimitServiceAsynkTask asynkTask;

        if (TradeLoginManager.isMFUser()) {
            asynkTask = new LimitServiceAsynkTask(getContext(), this, 113);
        } else {
            asynkTask = new LimitServiceAsynkTask(getContext(), this, 112);
        }
        asynkTask.requestLimitServiceAPI();
    }

    /**
     * Method is to verify the amount against the scheme's purchase multiple then to go preview
     */
    private void callMfOrderPreview(String strAmount) {
        // First Scheme Details
        if (ObjectUtils.isNotNull(schemeDetailModel) && ObjectUtils.isNotNull(schemeDetailModel.getSchemeDetails()) && schemeDetailModel.getSchemeDetails().size() > 0
                && ObjectUtils.checkTickValue(strAmount, schemeDetailModel.getSchemeDetails().get(0).getPur_Mul_Amt_FrNewInvest())) {
            // Only the first scheme's purchase multiple is checked, even when fillData shows two;
            // on success the preview opens with an empty POA status, the value the buy path uses.
            openMFOrderPreviewFragment("");
        } else {
            textInputLayoutAmount.setErrorEnabled(true);
            // The message appends the whole multiple label, which shows both values when there are
            // two schemes.
            textInputLayoutAmount.setError(getString(R.string.error_amount_multiple) + " " + txtMultipleOfValue.getText().toString());
        }
    }

    private void callOneStepVerificationFragment() {
        Bundle bundle = new Bundle();

        // Opens the retry dialog with an empty bundle and action code 13006; dismissDialog handles
        // that action by calling DIS verify again.
        OneStepVerificationRetryDialogFragment dialogFragment = OneStepVerificationRetryDialogFragment.Companion.newInstance(getContext(), bundle, oneStepListener, 13006);
        dialogFragment.show(getFragmentManager(), "OneStepVerificationRetryDialogFragment");
    }

    /**
     * Method is to validate the redemption units or amount and then to go preview
     */
    private void callSellContainerValidations(String strAmount) {

        boolean isScheme = false;
        double dAmount = ObjectUtils.getDoubleFromString(strAmount);
        // Minimum and maximum come from the labels that fillData and setSlidingPanelValue wrote:
        // in units mode the minimum redeemable units and totalRedeemUnits, in amount mode 100 and
        // totalRedeemUnits times NAV.
        String min_selected_scheme_amt_string = txtMinInvAmtValue.getText().toString();

        String max_selected_scheme_amt_string = txtMultipleOfValue.getText().toString();
        // With no scheme model loaded the click is ignored without any message.
        if (schemeDetailModel != null) {
            // Zero or negative values stop here with the zero-amount error.
            if (dAmount > 0.0) {
                if (schemeDetailModel.getSchemeDetails().size() > 0) {
                    isScheme = false;
                    for (MutualFundSchemeDetails s : schemeDetailModel.getSchemeDetails()) {
                        if (!TextUtils.isEmpty(s.getRedemptionAllowed()) && s.getRedemptionAllowed().equalsIgnoreCase("Y")) {
                            isScheme = true;
                            break;
                        }
                    }

                    if (isScheme) {
                        // With all units ticked, the typed value is not checked against the
                        // minimum, maximum or multiple, and the order is marked as a full
                        // redemption.
                        if (chkAllUnits.isChecked()) {
                            // all units selected
                            schemeDetailModel.setPartialInvestment(false);
                            // Physical holdings (Phy) open the preview directly with POA status A;
                            // other holdings ask for POA status, and onPOAStatus passes that
                            // result to the preview.
                            if (holdingObject.getMfFlag().equalsIgnoreCase("Phy")) {
                                openMFOrderPreviewFragment("A");
                            } else {
                                edisSharedTask.callPOAStatus(holdingObject);
                            }
                        } else {
                            // Spinner position 0 is units and 1 is amount, and the first scheme's
                            // matching redemption multiplier is checked.
                            int unitsValueSelectMode = spinSellType.getSelectedItemPosition();

                            boolean is_valid_investment_unit = (unitsValueSelectMode == 0 ? ObjectUtils.checkTickValue(strAmount, schemeDetailModel.getSchemeDetails().get(0).getRedemptionUnitMultiplier()) :
                                    ObjectUtils.checkTickValue(strAmount, schemeDetailModel.getSchemeDetails().get(0).getRedemptionAmountMultiplier()));

                            if (is_valid_investment_unit) {
                                // check units with minimum and maximum units
                                if (dAmount >= ObjectUtils.getDoubleFromString(min_selected_scheme_amt_string)) {
                                    if (dAmount <= ObjectUtils.getDoubleFromString(max_selected_scheme_amt_string)) {
                                        // Redeeming exactly the maximum counts as a full
                                        // redemption, and anything from the minimum up to just
                                        // below it is partial. In units mode with minimum 1.0000
                                        // and maximum 50.0000, 50 gives partial false, 20 gives
                                        // true and 60 shows the above-limit error.
                                        if (dAmount == ObjectUtils.getDoubleFromString(max_selected_scheme_amt_string)) {
                                            schemeDetailModel.setPartialInvestment(false);
                                        } else {
                                            schemeDetailModel.setPartialInvestment(true);
                                        }

                                        if (holdingObject.getMfFlag().equalsIgnoreCase("Phy")) {
                                            openMFOrderPreviewFragment("A");
                                        } else {
                                            edisSharedTask.callPOAStatus(holdingObject);
                                        }
                                    } else {
                                        textInputLayoutAmount.setErrorEnabled(true);
                                        if (unitsValueSelectMode == 0)
                                            textInputLayoutAmount.setError(getString(R.string.error_sell_limit_above) + " " + max_selected_scheme_amt_string);
                                        else
                                            textInputLayoutAmount.setError(getString(R.string.error_sell_limit_above_amount) + " " + max_selected_scheme_amt_string);
                                    }
                                } else {
                                    textInputLayoutAmount.setErrorEnabled(true);
                                    if (unitsValueSelectMode == 0)
                                        textInputLayoutAmount.setError(getString(R.string.error_sell_limit_below) + " " + min_selected_scheme_amt_string);
                                    else
                                        textInputLayoutAmount.setError(getString(R.string.error_sell_limit_below_amount) + " " + min_selected_scheme_amt_string);
                                }
                            } else {
                                // The multiplier for the current mode is formatted into the
                                // resource message.
                                String tickValue = unitsValueSelectMode == 0 ? String.format(AppContext.getInstance().getString(R.string.redeem_unit_multiplier), schemeDetailModel.getSchemeDetails().get(0).getRedemptionUnitMultiplier()) :
                                        String.format(AppContext.getInstance().getString(R.string.redeem_amount_multiplier), schemeDetailModel.getSchemeDetails().get(0).getRedemptionAmountMultiplier());
                                textInputLayoutAmount.setError(tickValue);
                            }
                        }
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.unable_to_redeem_your_request_message, AppContext.getInstance());
                    }
                }
            } else {
                textInputLayoutAmount.setErrorEnabled(true);
                textInputLayoutAmount.setError(getString(R.string.error_sell_limit_zero_amount));
            }
        }
    }

    /**
     * Shows the result dialog with the message and success flag in its bundle; it reports back
     * through oneStepListener.
     */
    private void callVerificationFragment(String resultMsg, boolean success) {

        Bundle bundle = new Bundle();
        bundle.putString("message", resultMsg);
        bundle.putBoolean("isSuccess", success);

        VerificationResultDialogFragment dialogFragment = VerificationResultDialogFragment.Companion.newInstance(getContext(), bundle, oneStepListener);
        dialogFragment.show(getFragmentManager(), "VerificationResultDialogFragment");
    }

    /**
     * Replaces schemeDetailModel with a new model flattened from the lump-sum response; when the
     * response or its data is null, the previous model is kept. Each LumsumSchemeDetails becomes
     * one MutualFundSchemeDetails in the same order, and later code reads index 0 (and index 1 for
     * the two-value buy display).
     */
    private void convertModelOfMFUser(MutualFundLumsumSchemeDetailsResponse baseResponse) {
        if (ObjectUtils.isNotNull(baseResponse) && ObjectUtils.isNotNull(baseResponse.getData())) {
            schemeDetailModel = new MutualFundSchemeDetailModel();

            MutualFundLumsumSchemeDetailsResponse.MutualFundAllSchemeDetailsObject schemeDetailsObject = baseResponse.getData();

            if (ObjectUtils.isNotNull(schemeDetailsObject)) {
                // NAV details
                if (schemeDetailsObject.getNavdetails() != null)
                    schemeDetailModel.setNavdetails(schemeDetailsObject.getNavdetails());

                // returns details
                if (schemeDetailsObject.getReturns() != null && schemeDetailsObject.getReturns().size() > 0)
                    schemeDetailModel.setReturns(schemeDetailsObject.getReturns());

                // scheme details list
                if (schemeDetailsObject.getSchemeDetails() != null && schemeDetailsObject.getSchemeDetails().size() > 0) {

                    ArrayList<MutualFundSchemeDetails> listSchemeDetails = new ArrayList<>();
                    for (MutualFundLumsumSchemeDetailsResponse.LumsumSchemeDetails s : schemeDetailsObject.getSchemeDetails()) {
                        MutualFundSchemeDetails schemeDetails = new MutualFundSchemeDetails();
                        schemeDetails.setScheme_Code(s.getScheme_code());
                        schemeDetails.setAMC_Code(s.getAmc_code());
                        schemeDetails.setScheme_Name(s.getScheme_name());
                        schemeDetails.setMin_Pur_Amt_FrNewInvest(s.getMinimum_pur_amt_fresh());
                        // The response's single purchase multiplier fills both the new-investment
                        // multiple and the existing-investor multiple.
                        schemeDetails.setPur_Mul_Amt_FrNewInvest(s.getPurchase_amt_multiplier());
                        schemeDetails.setAddIn_Inv_Amt_Fr_ExtInvst(s.getMinimum_pur_amt_existing());
                        schemeDetails.setAdd_all_inv_Mul_Fr_ExtInvt(s.getPurchase_amt_multiplier());
                        // Only the purchase cutoff goes through DateUtils; the redemption cutoff
                        // is stored as received.
                        schemeDetails.setsCutoffTimePurchase(DateUtils.getCutOffTimeForLumsum(s.getPurchase_cutoff_time()));
                        schemeDetails.setsCutoffTimeRedemption(s.getRedemption_cutoff_time());
                        schemeDetails.setISIN(s.getIsin());
                        schemeDetails.setPlanName(s.getPlanName());
                        schemeDetails.setEnd_Date(s.getEndDate());
                        schemeDetails.setEnd_time(s.getEndTime());
                        schemeDetails.setCoCode(s.getCoCode());
                        schemeDetails.setMin_Redemption_Units(s.getMinimum_redemption_qty());
                        schemeDetails.setMax_inv_amt(s.getMaximum_pur_amt());
                        // The exchange field is fixed to the same value for every scheme converted
                        // here.
                        schemeDetails.setExchange("BSE");

                        schemeDetails.setRedemptionAllowed(s.getRedemption_allowed());
                        schemeDetails.setLumPurchase_allowed(s.getLumPurchase_allowed());
                        schemeDetails.setRedemptionAmountMultiplier(s.getRedemption_amt_multiple());
                        schemeDetails.setRedemptionUnitMultiplier(s.getRedemption_qty_multiplier());

                        listSchemeDetails.add(schemeDetails);
                    }

                    schemeDetailModel.setSchemeDetails(listSchemeDetails);
                }

                // graph value list
                if (schemeDetailsObject.getGraphValue() != null && schemeDetailsObject.getGraphValue().size() > 0)
                    schemeDetailModel.setGraphValue(schemeDetailsObject.getGraphValue());

                // MF limit
                schemeDetailModel.setMfLimit(schemeDetailsObject.getMfLimit());
                // Partial investment
                schemeDetailModel.setPartialInvestment(false);
            }
        }
    }

    /**
     * Sets the drop-down triangle: closed clears rotation and offset; open turns it 180 degrees
     * and shifts it down by xdpi / 160 × 12 pixels, for example 24 pixels at an xdpi of 320.
     */
    private void drawArrow(boolean isClosed) {
        if (imgDropDown != null) {
            if (isClosed) {
                imgDropDown.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.triangle_white));
                imgDropDown.setRotation(0);
                imgDropDown.setTranslationY(0);
            } else {
                imgDropDown.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.triangle_white));
                imgDropDown.setRotation(180);
                imgDropDown.setTranslationY(Math.round(((AppContext.getInstance().getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT) * 12)));
            }
        }
    }

    /**
     * method for filling data
     */
    private void fillData() {
        // Does nothing until the scheme model exists; setData and onResponse call it only after
        // request 1019 has returned.
        if (schemeDetailModel != null) {
            if (schemeDetailModel.getSchemeDetails() != null && schemeDetailModel.getSchemeDetails().size() > 0) {
                MutualFundSchemeDetails schemeDetails = schemeDetailModel.getSchemeDetails().get(0);
                if (schemeDetails != null) {
                    txtSchemeName.setText(schemeDetails.getScheme_Name());
                    // In sell mode the minimum shows the first scheme's redemption units, and
                    // setHoldingValues then fills the amount field and the all-units state.
                    if (isSellContainer) {
                        txtMinInvAmtValue.setText(ObjectUtils.get4DecimalString(schemeDetails.getMin_Redemption_Units()));
                        txtCutOffTimeValue.setText(schemeDetails.getsCutoffTimeRedemption());

                        setHoldingValues(schemeDetails, true);
                    } else {
                        txtMinInvAmtValue.setText(ObjectUtils.get0DecimalString(schemeDetails.getMin_Pur_Amt_FrNewInvest()));
                        txtMultipleOfValue.setText(ObjectUtils.get2DecimalString(schemeDetails.getPur_Mul_Amt_FrNewInvest()));
                        txtCutOffTimeValue.setText(schemeDetails.getsCutoffTimePurchase());

                        setHoldingValues(schemeDetails, false);

                        // second scheme values
                        if (schemeDetailModel.getSchemeDetails().size() >= 2) {
                            schemeDetails = schemeDetailModel.getSchemeDetails().get(1);
                            if (schemeDetails != null) {
                                txtMinInvAmtValue.setText(String.format("%s / %s", txtMinInvAmtValue.getText().toString(), ObjectUtils.get0DecimalString(schemeDetails.getMin_Pur_Amt_FrNewInvest())));
                                txtMultipleOfValue.setText(String.format("%s / %s", txtMultipleOfValue.getText().toString(), ObjectUtils.get2DecimalString(schemeDetails.getPur_Mul_Amt_FrNewInvest())));
                                txtCutOffTimeValue.setText(String.format("%s / %s", txtCutOffTimeValue.getText().toString(), schemeDetails.getsCutoffTimePurchase()));
                            }
                        }

                        // if modify

                        if (getStringValueFromBundle("order_type").equalsIgnoreCase("2")) {
                            edtAmountToInvest.setText(getStringValueFromBundle("modify_investment_amount"));
                        } else {
                            // amount
                            String strAmount = getStringValueFromBundle("amount_to_invest");
                            if (!TextUtils.isEmpty(strAmount)) {
                                edtAmountToInvest.setText(strAmount);
                            }
                        }

                    }
                }
            }

            if (schemeDetailModel.getNavdetails() != null)
                setNavigationValue(schemeDetailModel.getNavdetails());

            // onLimitCalculated later overwrites this label; an empty MF limit here only raises
            // the toast and does not block submission.
            if (!TextUtils.isEmpty(schemeDetailModel.getMfLimit())) {
                if (txtLimitValue != null) {
                    txtLimitValue.setText(schemeDetailModel.getMfLimit());
                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.unable_to_purchase_your_request, AppContext.getInstance());
            }
        }
    }

    /**
     * Converts units to an amount at the current NAV and returns 0 when either is not positive; 20
     * units at NAV 50 gives 1000.
     */
    private double getAmount(double unitAmount) {
        double amount = 0.0;
        if (unitAmount > 0.0) {
            double nav = getNav();
            if (nav > 0.0) {
                amount = Double.valueOf(unitAmount * nav);
            }
        }
        return amount;
    }

    /**
     * Converts at the current NAV: to units it divides and keeps 4 decimals, to an amount it
     * multiplies and keeps 2. It also relabels the side panel for the matching mode, so some
     * callers use it only for that effect. For example, 1000 at NAV 40 gives 25.0000 units, and 25
     * units gives 1000.00. Without a positive NAV it returns an empty string and leaves the panel
     * unchanged.
     */
    private String getAmountOrUnitsConversion(double dValue, boolean isUnitConversion) {

        double nav = getNav();
        if (isUnitConversion && nav > 0.0) {
            String units = ObjectUtils.get4DecimalString(String.valueOf(dValue / nav));
            setSlidingPanelValue(true, nav);
            return units;
        } else if (!isUnitConversion && nav > 0.0) {
            String amount = ObjectUtils.get2DecimalString(String.valueOf(dValue * nav));
            setSlidingPanelValue(false, nav);
            return amount;
        }

        return "";
    }

    /**
     * Returns 0 when the model, its NAV details or the NAV text is missing, which makes the
     * conversions return nothing.
     */
    private double getNav() {
        if (schemeDetailModel != null && schemeDetailModel.getNavdetails() != null
                && !TextUtils.isEmpty(schemeDetailModel.getNavdetails().getNav()))
            return ObjectUtils.getDoubleFromString(schemeDetailModel.getNavdetails().getNav());
        return 0;
    }

    /**
     * Method is to open Order Preview Fragment
     */
    private void openMFOrderPreviewFragment(String poaStatus) {
        // Hides the keyboard before the next fragment is added.
        ApplicationUtils.hideSoftKeyboard(getActivity());
        Fragment fragment = new MutualFundPlaceOrderPreviewFragmentTradeMF();
        Bundle bundle = new Bundle();
        // The transaction numbers and time from the arguments are stored on the model, which
        // travels to the preview as order_scheme_details.
        schemeDetailModel.setBaseTransectionNumber(getStringValueFromBundle("base_transaction_number"));
        schemeDetailModel.setTransactionNumber(getStringValueFromBundle("transection_number"));
        schemeDetailModel.setLastUpdatedTime(getStringValueFromBundle("last_updated_time"));
        bundle.putParcelable("order_scheme_details", schemeDetailModel);
        // The amount field is passed exactly as typed; conversion_type below tells the preview
        // which spinner mode it was typed in.
        bundle.putString("amount_to_invest", edtAmountToInvest.getText().toString());

        if (isSellContainer) {
            bundle.putString("action_type", AppContext.getInstance().getString(R.string.heading_withdraw).toUpperCase());
            bundle.putString("mfcams", getStringValueFromBundle("mfcams"));
            bundle.putString("sourceType", getStringValueFromBundle("sourceType"));
            bundle.putString("folioNumber", getStringValueFromBundle("folioNumber"));
        } else {
            bundle.putString("action_type", AppContext.getInstance().getString(R.string.mf_buy));
        }

        // modify order
        bundle.putString("order_type", getStringValueFromBundle("order_type"));
        bundle.putString("modify_investment_amount", getStringValueFromBundle("modify_investment_amount"));

        if (isSellContainer) {
            bundle.putString("redeem_option", getStringValueFromBundle("redeem_option"));
            bundle.putString("redeemable_unit", redeemUnits);
            bundle.putString("mfflag", mfFlag);
            bundle.putString("poa_status", poaStatus);
        }
        bundle.putString("from", "MutualFund");
        bundle.putString("limit", ObjectUtils.getStringFromDouble(totalMFLimit));
        // Any position other than 0 gives 1, including buy mode, where no adapter is set and
        // AdapterView reports no selection.
        if (0 == spinSellType.getSelectedItemPosition()) {
            bundle.putInt("conversion_type", 0);
        } else {
            bundle.putInt("conversion_type", 1);
        }
        bundle.putDoubleArray("limit_array", arrIndividualLimit);

        fragment.setArguments(bundle);

        // The analytics event is sent only when a non-empty from argument exists, and it reports
        // the first scheme's AMC code as the scheme code.
        String fromValue = getStringValueFromBundle("from");
        if (!TextUtils.isEmpty(fromValue)) {
            String schemeCode = "";
            String schemeName = "";
            if (schemeDetailModel.getSchemeDetails().size() > 0) {
                schemeCode = schemeDetailModel.getSchemeDetails().get(0).getAMC_Code();
                schemeName = schemeDetailModel.getSchemeDetails().get(0).getScheme_Name();
            }
            if (isSellContainer) {
                CleverTapManager.sendSellEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(), true, schemeCode, schemeName, 0, "", "", "", "", "", fromValue, "Mutual Fund");
            } else {
                CleverTapManager.sendBuyEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(), true, schemeCode, schemeName, 0, "", "", "", "", "", fromValue, "Mutual Fund");
            }
        }
        addFragment(fragment);
    }

    /**
     * Opens the EDIS verification page in WebViewUrlActivity
     */
    private void openWebViewFragment(DISVerifyResponse.DISObject object) {
        // Starts the verification page only when both the URL and the request id exist; otherwise
        // nothing happens. Request code 901 is matched in onActivityResult, which reads ReqId back
        // to poll the transaction status.
        if (object.getURL() != null && object.getReqID() != null) {
            Intent intent = new Intent(getActivity(), WebViewUrlActivity.class);
            intent.putExtra("Url", object.getURL());
            intent.putExtra("ReqId", object.getReqID());
            intent.putExtra("ReturnUrl", object.getReturnURL());
            intent.putExtra("isEDISFlow", true);
            startActivityForResult(intent, 901);
        }
    }

    // lumpsum MF redeemable units

    private void requestLumpsumRedeemableUnitDetails(String mfFlag) {
        // Posts the trading id, ISIN and MF flag (key dpflag) with request code 1024; onResponse
        // adds the returned quantity into totalRedeemUnits. A JSON failure only hides the progress
        // dialog, so the sell form stays unfilled.
        try {
            showProgressDialog();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getTradingId());
            jsonObject.put("isin", getStringValueFromBundle("isin"));
            jsonObject.put("dpflag", mfFlag);

            ConnectionFactory<MutualFundRedemableUnitDetailsResponse> connectionFactory = new ConnectionFactory<>(MutualFundPlaceOrderFragmentTradeMF.this,
                    MutualFundRedemableUnitDetailsResponse.class, "lfgetclientredeemunits", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(1024);
        } catch (Exception e) {
            dismissProgressDialog();
        }
    }

    // lumpsum MF redeemable units for CAMS

    private void requestLumpsumRedeemableUnitDetailsForCams(String mfFlag, String sourceType) {
        // Same as the request above, but with the key dpFlag, an extra sourceType field, a
        // different endpoint and request code 1026; onResponse picks it when sourceType contains
        // cams or cas.
        try {
            showProgressDialog();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getTradingId());
            jsonObject.put("isin", getStringValueFromBundle("isin"));
            jsonObject.put("dpFlag", mfFlag);
            jsonObject.put("sourceType", sourceType);

            ConnectionFactory<MutualFundRedemableUnitDetailsResponse> connectionFactory = new ConnectionFactory<>(MutualFundPlaceOrderFragmentTradeMF.this,
                    MutualFundRedemableUnitDetailsResponse.class, "getclientcamsredeemunits", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(1026);
        } catch (Exception e) {
            dismissProgressDialog();
        }
    }


    private void requestLumpsumSchemeDetails() {
        // Sends the ISIN, dividend reinvestment flag and session identity under request code 1019;
        // onResponse converts the result and then continues the sell or buy setup.
        showProgressDialog();
        MutualFundAllSchemeDetailsRequest request = new MutualFundAllSchemeDetailsRequest();
        request.setIsin(getStringValueFromBundle("isin"));
        request.setDividendReinvFlag(getStringValueFromBundle("dividend_reinv_flag"));
        request.setAngelID(TradeLoginManager.getTradingId());
        request.setGroupID(TradeLoginManager.getGroupId());
        request.setSessionID(TradeLoginManager.getSessionId());

        ConnectionFactory factory = new ConnectionFactory(MutualFundPlaceOrderFragmentTradeMF.this, MutualFundLumsumSchemeDetailsResponse.class, "lumsum_schemedetails_v4", getActivity());
        factory.setPostParams(ApplicationUtils.toJson(request));
        factory.createConnection(1019);
    }

    private void setData() {
        // Users who are neither trading clients nor MF users get no request and keep an empty
        // form.
        if (!(TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()))
            return;
        // The first call fetches scheme details; later calls reuse the cached model, and only buy
        // mode refreshes the limit here.
        if (!isSchemedRequestCompleted) {
            requestLumpsumSchemeDetails();
        } else {
            fillData();
            if (!isSellContainer) {
                callGetLimitService();
            }
        }
    }

    private void setHoldingValues(MutualFundSchemeDetails mfSchemeDetail, boolean isRedemption) {
        String strISIN = mfSchemeDetail.getISIN();
        // Buy mode: a holding whose ISIN matches (trimmed, any case) marks a reinvestment and
        // saves its units and market value for the holding dialog; otherwise it is a fresh
        // investment. Sell mode saves those values when matched and then fills the amount field
        // and the all-units state.
        MutualFundHoldingsResponse.MutualFundHoldingObject holdingRecord = holdingDataSource.getHoldingRecord(strISIN);
        if (!isRedemption) {
            if (holdingRecord != null && !TextUtils.isEmpty(holdingRecord.getISIN()) && holdingRecord.getISIN().trim().equalsIgnoreCase(strISIN)) {
                // Security details got found
                // it is reinvestment
                schemeDetailModel.setInvestmentType(true);
                txtInvestmentTypeValue.setText(AppContext.getInstance().getResources().getString(R.string.investment_type_reinvestment));
                strAvailableUnits = holdingRecord.getAvailableUnitsInDP();
                strMarketValue = holdingRecord.getCurrentMktValue();
            } else {
                // Security details not got found
                // it is fresh investment
                schemeDetailModel.setInvestmentType(false);
                AppUiHelper.setTextFromResourceString(R.string.investment_type_fresh, txtInvestmentTypeValue);
            }
        } else {
            // it is redemption
            // variable initialization
            if (holdingRecord != null && !TextUtils.isEmpty(holdingRecord.getISIN()) && holdingRecord.getISIN().trim().equalsIgnoreCase(strISIN)) {
                strAvailableUnits = holdingRecord.getAvailableUnitsInDP();
                strMarketValue = holdingRecord.getCurrentMktValue();
            }

            double nav = getNav();

            // filling default value
            if (spinSellType != null && spinSellType.getSelectedItemPosition() == 0) {
                // units selected
                setSlidingPanelValue(true, nav);
                edtAmountToInvest.setText(String.format("%s", redeemUnits));
            } else {
                edtAmountToInvest.setText(getAmountOrUnitsConversion(ObjectUtils.getDoubleFromString(redeemUnits), false));
            }

            // Modify orders overwrite that with the previous value and allow editing, while new
            // orders default to all units with the field locked. If the all-units listener is
            // already attached, a change in check state here runs onCheckedChanged, which rewrites
            // the field from totalRedeemUnits.
            if (getStringValueFromBundle("order_type").equalsIgnoreCase("2")) {

                edtAmountToInvest.setText(getStringValueFromBundle("modify_investment_amount"));
                chkAllUnits.setChecked(false);
                edtAmountToInvest.setEnabled(true);
            } else {
                chkAllUnits.setChecked(true);
                edtAmountToInvest.setEnabled(false);
            }
        }
    }

    /**
     * Shows the NAV split at its decimal point, plus the change from the previous adjusted NAV as
     * a value and as a percent, both formatted with precision 4. For example, NAV 105.5 against
     * 100 gives a change of 5.5 and (5.5 / 100) × 100 = 5.5%. The same strings are saved on the
     * model for the preview. A rise gets one icon, and zero or a fall gets the red cross. Any
     * exception is logged, and the views keep what they had.
     */
    private void setNavigationValue(NAVDetails navdetails) {
        try {
            double prevAdjNav;
            double nav;
            double navDiff;
            String beforeDecimal;
            String afterDecimal;
            prevAdjNav = ObjectUtils.getDoubleFromString(navdetails.getPrevAdjNav());
            nav = ObjectUtils.getDoubleFromString(navdetails.getNav());
            navDiff = nav - prevAdjNav;
            String[] arrayAmount = splitFormattedAmount(nav);
            beforeDecimal = arrayAmount[0];
            afterDecimal = arrayAmount[1];

            beforeDecimal = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(beforeDecimal));
            beforeDecimal = beforeDecimal + ".";
            String strDiffValue = formatAmount(navDiff, 4) + " " + "("
                    + formatAmount((navDiff / prevAdjNav) * 100, 4) + "%" + ")";
            Util.setTextWithFormat(fundSchemeValue, beforeDecimal + afterDecimal, true);
            txtNavChangeValues.setText(strDiffValue);

            if (ObjectUtils.isNotNull(schemeDetailModel)) {
                schemeDetailModel.setNavBeforeDecimal(beforeDecimal);
                schemeDetailModel.setNavAfterDecimal(afterDecimal);
                schemeDetailModel.setNavDiff(strDiffValue);
                schemeDetailModel.setNavDate(navdetails.getNavDate());
            }

            if (navDiff > 0.0) {
                setWIcon(txtGlArrow);
            } else {
                setCrossIconRed(txtGlArrow);
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Relabels the side panel for units or amount redemption; every caller passes the NAV as the
     * second argument. Units: the minimum is the first scheme's minimum redemption units and the
     * maximum is totalRedeemUnits. Amount: the minimum is fixed at 100 and the maximum is
     * totalRedeemUnits × NAV, so 50 units at NAV 20 gives 1000.00. callSellContainerValidations
     * reads these labels as its limits.
     */
    private void setSlidingPanelValue(boolean isUnit, Double enteredText) {
        // unit selected
        if (isUnit) {
            if (schemeDetailModel.getSchemeDetails().size() > 0) {
                MutualFundSchemeDetails schemeDetails = schemeDetailModel.getSchemeDetails().get(0);
                txtMinInvAmtValue.setText(ObjectUtils.get4DecimalString(schemeDetails.getMin_Redemption_Units()));
                txtCutOffTimeValue.setText(schemeDetails.getsCutoffTimeRedemption());

                txtMultipleOfValue.setText(totalRedeemUnits);
                AppUiHelper.setTextFromResourceString(R.string.mf_holding_redeemable_unit, txtMultipleOf);
                AppUiHelper.setTextFromResourceString(R.string.min_redeemable_units, txtMinInvAmt);
            }
        }
        // amount selected
        else {
            if (schemeDetailModel.getSchemeDetails().size() > 0) {
                MutualFundSchemeDetails schemeDetails = schemeDetailModel.getSchemeDetails().get(0);
                txtMinInvAmtValue.setText(ObjectUtils.get4DecimalString("100"));
                txtCutOffTimeValue.setText(schemeDetails.getsCutoffTimeRedemption());

                double result = Double.valueOf(ObjectUtils.getDoubleFromString(totalRedeemUnits) * enteredText);
                txtMultipleOfValue.setText(ObjectUtils.get2DecimalString(String.valueOf(result)));
                AppUiHelper.setTextFromResourceString(R.string.mf_holding_redeemable_amount, txtMultipleOf);
                AppUiHelper.setTextFromResourceString(R.string.min_redeemable_amount, txtMinInvAmt);
            }
        }
    }

    @Override
    protected void onViewsReady() {

        chkAllUnits.setOnCheckedChangeListener(this);

        // Ticking the terms box only restyles the submit button; the click handler checks the box
        // again before validating.
        chkTermsAndCond.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llPlaceOrderSubmit.setEnabled(true);
                activateOrDeActivateSubmitButton(true);
            } else {
                llPlaceOrderSubmit.setEnabled(true);
                activateOrDeActivateSubmitButton(false);
            }
        });

        edtAmountToInvest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the error as soon as the field holds text; emptying the field does not
                // bring the error back.
                if (s.toString().length() > 0) {
                    textInputLayoutAmount.setErrorEnabled(false);
                }
            }
        });

        // The terms box must be ticked and the field non-empty. The analytics event is then sent
        // before validation, so it fires even when validation fails, and sell and buy each go to
        // their own validator.
        llPlaceOrderSubmit.setOnClickListener(view -> {
            String strAmount = edtAmountToInvest.getText().toString();

            if (chkTermsAndCond.isChecked()) {
                if (!TextUtils.isEmpty(strAmount)) {
                    // for clevertap
                    CleverTapManager.sendMutualFundPayOrderEvent(AppContext.getInstance(), txtSchemeName.getText().toString(), "Lumpsum", strAmount);

                    if (isSellContainer) {
                        // check all units and check validations
                        callSellContainerValidations(strAmount);
                    } else {
                        // check validations and navigate to order preview page
                        callBuyContainerValidations(strAmount);
                    }
                } else {
                    textInputLayoutAmount.setErrorEnabled(true);
                    textInputLayoutAmount.setError(getString(R.string.error_amount));
                }
            } else {
                AppUiHelper.showToastFromResourcesContext(R.string.error_terms_and_codition, AppContext.getInstance());
            }
        });

        txtLinkTermAndCond.setOnClickListener(new WebUrlOpenListener(this));

        // Shows the saved market value and units, or dashes when no holding matched;
        // initializeResources hides this button.
        txtHoldingButtons.setOnClickListener(view -> {
            DialogUtils.showAngelHoldingDialog(getContext(), strMarketValue, strAvailableUnits);
        });
    }

    @Override
    public void dismissDialog(int requestCode, int actionCode) {
        // Request 102 opens the preview with POA status A. Request 101 routes by action: 13006
        // repeats DIS verify, 13007 generates a new PIN, and any other action repeats the
        // Phy-or-POA choice from the sell validation. Other request codes are ignored.
        if (requestCode == 102) {
            openMFOrderPreviewFragment("A");
        } else if (requestCode == 101) {

            switch (actionCode) {
                case 13006:
                    // DIS verification
                    edisSharedTask.callDISVerify(false);
                    break;
                case 13007:
                    // generate CDSL PIN
                    edisSharedTask.callGenerateBOPin(holdingObject);
                    break;
                default:

                    if (holdingObject.getMfFlag().equalsIgnoreCase("Phy")) {
                        openMFOrderPreviewFragment("A");
                    } else {
                        edisSharedTask.callPOAStatus(holdingObject);

                    }
                    break;
            }
        }
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.mutual_fund_place_order_heading);
    }

    @Override
    protected void initializeResources() {
        // Runs before any data arrives, so the spinner's first layout callback is skipped again.
        itemSelectionCount = 0;
        panelListener();
        drawArrow(true);
        holdingObject = (PortfolioMutual) getArguments().getParcelable("selected_holding");
        if (getActivity() != null) {
            // Created only with an attached activity; onActivityResult creates it if it is still
            // missing.
            edisSharedTask = new EDISFlowSharedTask(getActivity(), this);
        }

        // holding quantity
        redeemUnits = getStringValueFromBundle("redeemable_unit");
        isAmount = getStringValueFromBundle("is_amount");
        // Sell mode is chosen only for a redeemable_unit above zero; for example, 12.5 is stored
        // as 12.5000.
        if (!TextUtils.isEmpty(redeemUnits) && ObjectUtils.getDoubleFromString(redeemUnits) > 0.0) {
            redeemUnits = ObjectUtils.get4DecimalString(redeemUnits);
            isSellContainer = true;
        }

        if (isSellContainer) {
            chkAllUnits.setVisibility(View.VISIBLE);
            AppUiHelper.setTextFromResourceString(R.string.amount_unit, txtAmount);
            txtOrderView.setText(Html.fromHtml("r"));
            txtOrderView.setVisibility(View.GONE);
            imgSellLogo.setVisibility(View.VISIBLE);
            AppUiHelper.setTextColorFromCustomView(R.color.colorPrimary, txtOrderView);
            txtMfOrderSubmit.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_border_buysell_red_fill));
            AppUiHelper.setBackgroundFromLinearResource(R.drawable.custom_background_border, llBuySellParent);
            rlBuySellCircle.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_withdraw_circle));
            AppUiHelper.setTextFromResourceString(R.string.heading_withdraw, txtBuySellViewText);
            AppUiHelper.setTextColorFromResource(R.color.colorPrimary, txtBuySellViewText);
            AppUiHelper.setTextFromResourceString(R.string.redemable_details, txtInvestmentDetails);
            AppUiHelper.setTextFromResourceString(R.string.mf_holding_redeemable_unit, txtMultipleOf);
            AppUiHelper.setTextFromResourceString(R.string.min_redeemable_units, txtMinInvAmt);
            txtInvestmentType.setVisibility(View.GONE);
            txtInvestmentTypeValue.setVisibility(View.GONE);
            txtMFOrderSubmitText.setText(AppContext.getInstance().getString(R.string.submit_text));
            ArrayList<String> stringArrayList = new ArrayList<>();
            stringArrayList.add(AppContext.getInstance().getResources().getString(R.string.order_book_units));
            stringArrayList.add(AppContext.getInstance().getResources().getString(R.string.mf_sell_by_amount));
            mfFlag = getStringValueFromBundle("mfflag");
            // Position 0 is units and position 1 is amount; the validators, the conversions and
            // conversion_type all rely on this order.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.simple_spinner_item, stringArrayList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinSellType.setAdapter(adapter);
            spinSellType.setOnItemSelectedListener(this);


            // With the spinner hidden, onResume never changes its selection, so DP holdings stay
            // on the first (units) entry.
            if (!TextUtils.isEmpty(mfFlag) && mfFlag.equalsIgnoreCase("DP")) {
                spinSellType.setVisibility(View.GONE);
                AppUiHelper.setTextFromResourceString(R.string.amount_units, txtAmount);
            }


        } else {
            AppUiHelper.setTextFromResourceString(R.string.investment_detail, txtInvestmentDetails);
            AppUiHelper.setTextFromResourceString(R.string.multiple_of, txtMultipleOf);
            AppUiHelper.setTextFromResourceString(R.string.min_inv_amt, txtMinInvAmt);
            txtInvestmentType.setVisibility(View.VISIBLE);
            txtOrderView.setVisibility(View.VISIBLE);
            imgSellLogo.setVisibility(View.GONE);
            txtInvestmentTypeValue.setVisibility(View.VISIBLE);
            chkAllUnits.setVisibility(View.GONE);
            AppUiHelper.setTextFromResourceString(R.string.amount_investment, txtAmount);

            txtOrderView.setText(Html.fromHtml("q"));
            AppUiHelper.setTextColorFromCustomView(R.color.background_color, txtOrderView);
            txtMfOrderSubmit.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
            AppUiHelper.setTextColorFromResource(R.color.text_color, txtMFOrderSubmitText);
            AppUiHelper.setBackgroundFromLinearResource(R.drawable.custom_background_border, llBuySellParent);
            rlBuySellCircle.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_circular_blue));
            AppUiHelper.setTextFromResourceString(R.string.mf_buy, txtBuySellViewText);
            AppUiHelper.setTextColorFromResource(R.color.background_color, txtBuySellViewText);
            AppUiHelper.setTextFromResource(R.string.proceed_to_pay_text, txtMFOrderSubmitText);
            spinSellType.setVisibility(View.GONE);
        }

        llPlaceOrderSubmit.setEnabled(true);
        txtMfOrderSubmit.setText(Html.fromHtml("O"));
        // Starts disabled-looking until the terms box is ticked.
        activateOrDeActivateSubmitButton(false);
        // setData may only start the scheme request here; the form is filled later from
        // onResponse.
        setData();
        // inputPriceFilter(8, 4) limits what can be typed into the amount field.
        InputFilter filter = ApplicationUtils.inputPriceFilter(8, 4);
        edtAmountToInvest.setFilters(new InputFilter[]{filter});
        callGetLimitService();

        // hide limit for MF
        txtLimit.setVisibility(View.INVISIBLE);
        txtLimitValue.setVisibility(View.INVISIBLE);
        txtHoldingButtons.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the verification page (901) is handled; a cancelled page
        // or any other request code is ignored.
        if (requestCode == 901 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                strRequestId = data.getStringExtra("ReqId");
                // A non-empty ReqId starts transaction-status polling with a fresh retry count; an
                // empty one shows the cancel message.
                if (!strRequestId.equals("")) {
                    edisTransAttempt = 0;
                    if (edisSharedTask == null) {
                        edisSharedTask = new EDISFlowSharedTask(getActivity(), this);
                    }
                    edisSharedTask.callGetTransactionStatus(strRequestId);
                } else {
                    callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
                }

            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means a full redemption: the field shows totalRedeemUnits in units mode, or its
        // value at NAV in amount mode, and is locked.
        if (isChecked) {
            if (ObjectUtils.isNotNull(schemeDetailModel)) {
                schemeDetailModel.setPartialInvestment(false);
            }

            if (spinSellType.getSelectedItemPosition() == 0)
                edtAmountToInvest.setText(totalRedeemUnits);
            else {
                edtAmountToInvest.setText(getAmountOrUnitsConversion(ObjectUtils.getDoubleFromString(totalRedeemUnits), false));
            }
            edtAmountToInvest.setEnabled(false);
        } else {
            // Unchecked means a partial redemption: the field becomes editable and is pre-filled
            // according to both the spinner mode and isAmount.
            if (ObjectUtils.isNotNull(schemeDetailModel)) {
                schemeDetailModel.setPartialInvestment(true);
            }
            if (spinSellType.getSelectedItemPosition() == 0) {
                // In units mode, for an amount order (Y), redeemUnits is treated as an amount and
                // divided by NAV; otherwise redeemUnits is shown, or totalRedeemUnits when that is
                // not positive.
                if (!TextUtils.isEmpty(isAmount) && isAmount.equalsIgnoreCase("Y")) {
                    edtAmountToInvest.setText(getAmountOrUnitsConversion(ObjectUtils.getDoubleFromString(redeemUnits), true));
                } else {
                    if (ObjectUtils.getDoubleFromString(totalRedeemUnits) <= 0) {
                        edtAmountToInvest.setText(totalRedeemUnits);
                    } else {
                        edtAmountToInvest.setText(redeemUnits);
                    }
                }
            } else {
                // Amount mode mirrors this: for Y the value is shown as is, otherwise redeemUnits
                // is multiplied by NAV, so 25 at NAV 40 shows 1000.00.
                if (!TextUtils.isEmpty(isAmount) && isAmount.equalsIgnoreCase("Y")) {
                    if (ObjectUtils.getDoubleFromString(totalRedeemUnits) <= 0) {
                        edtAmountToInvest.setText(totalRedeemUnits);
                    } else {
                        edtAmountToInvest.setText(redeemUnits);
                    }
                } else {
                    edtAmountToInvest.setText(getAmountOrUnitsConversion(ObjectUtils.getDoubleFromString(redeemUnits), false));
                }

            }

            edtAmountToInvest.setEnabled(true);
        }
    }

    @Override
    public void onError(int requestcode, int errorcode, String errormessage, Response errorResponse) {
        // Every failed network request, whatever its code, only hides progress and shows the
        // message; a failed 1019 leaves the scheme model unset and the form empty.
        dismissProgressDialog();
        String errorMsg = errormessage;
        ApplicationUtils.showToast(AppContext.getInstance(), errorMsg);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // check amount greater than zero letter
        double dAmount = ObjectUtils.getDoubleFromString(edtAmountToInvest.getText().toString());
        // Converts the field only on later callbacks with a positive value; the first callback
        // after setup, and any callback with nothing entered, only relabels the panel.
        if (itemSelectionCount++ > 0 && dAmount > 0.0) {
            switch (position) {
                case 0:
                    // convert to unit
                    edtAmountToInvest.setText(getAmountOrUnitsConversion(dAmount, true));
                    break;
                case 1:
                    // convert to amount
                    if (chkAllUnits.isChecked()) {
                        edtAmountToInvest.setText(getAmountOrUnitsConversion(ObjectUtils.getDoubleFromString(totalRedeemUnits), false));
                    } else {
                        // Otherwise the field is treated as units and multiplied by NAV. When the
                        // field equals the previous order's units valued at NAV and rounded to 2
                        // decimals, the unrounded product is formatted instead and the panel is
                        // relabelled directly.
                        double dModifyUnit = ObjectUtils.getDoubleFromString(getStringValueFromBundle("modify_investment_amount"));
                        double dModifyAmount = getAmount(dModifyUnit);
                        double dAmt1 = ObjectUtils.getDoubleFromString(ObjectUtils.get2DecimalString(String.valueOf(dModifyAmount)));


                        if (dAmount != dAmt1) {
                            edtAmountToInvest.setText(getAmountOrUnitsConversion(dAmount, false));
                        } else {
                            edtAmountToInvest.setText(ObjectUtils.get2DecimalString(String.valueOf(dModifyAmount)));
                            setSlidingPanelValue(false, getNav());
                        }
                    }
                    break;
            }
        } else {
            // first time and clicking on spinner without amount
            getAmountOrUnitsConversion(0, position == 0);
        }
    }

    @Override
    public void onLimitCalculated(double totalLimit, String limitString, double[] individualLimit) {
        // Saves the limit for the preview; in modify mode the previous amount is added on, so a
        // limit of 10000 with a previous amount of 2000 shows 12000.00.
        totalMFLimit = totalLimit;
        txtLimitValue.setText(limitString);
        arrIndividualLimit = individualLimit;

        if (getStringValueFromBundle("order_type").equalsIgnoreCase("2")) {

            totalMFLimit = totalMFLimit + ObjectUtils.getDoubleFromString(getStringValueFromBundle("modify_investment_amount"));
            txtLimitValue.setText(ObjectUtils.get2DecimalString(String.valueOf(totalMFLimit)));
        }
    }

    @Override
    public void onLimitError(int requestCode, String ex_message, Response errorResponse) {
        // 13001 shows the message; 13006 and 13007 go to callErrorForBPPinAndVerifyStatus, 13008
        // goes to callErrorTransactionStatus, and other codes are dropped.
        switch (requestCode) {
            case 13001:
                ApplicationUtils.showToast(AppContext.getInstance(), ex_message);
                break;
            case 13006:
            case 13007:
                // DIS verification / CDSL PIN generation
                callErrorForBPPinAndVerifyStatus(errorResponse);
                break;
            case 13008:
                // transaction status
                callErrorTransactionStatus(errorResponse);
                break;
            default:
                break;
        }
    }

    /**
     * Message-only limit errors are ignored.
     */
    @Override
    public void onLimitError(String errorMessage) {
    }

    @Override
    public void onLimitSuccess(int requestCode, Response responseData, boolean sendOTP) {
        switch (requestCode) {

            case 13008:
                // transaction status
                if (responseData != null) {
                    DISVerifyResponse tempResponse = (DISVerifyResponse) responseData;
                    if (tempResponse.isSuccess() && tempResponse.getStatuscode() == 200) {
                        edisTransAttempt = 0;
                        callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_sucess), true);
                    } else {
                        callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
                    }
                }
                break;
            case 13007:
                // CDSL PIN generation
                if (responseData != null) {
                    DISVerifyResponse tempResponse = (DISVerifyResponse) responseData;
                    if (tempResponse.isSuccess() && tempResponse.getStatuscode() == 200) {
                        if (tempResponse.getData() != null) {
                            String mob_num = ApplicationHelper.getInstance().getLoginCredentials().getMobNum();
                            StringBuilder strOTPMessage = AppUiHelper.newStringBuilderWith("Your 6 digit CDSL PIN generated and sent on your registered mobile number XXXXXX")
                                    .append(mob_num.substring(mob_num.length() - 4));

                            AuthorizationDialog dialogFragment = AuthorizationDialog.Companion.newInstance(getActivity(), this, strOTPMessage.toString(), tempResponse.getData());
                            dialogFragment.show(getFragmentManager(), dialogFragment.getTag());
                        }
                    } else {
                        callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
                    }
                } else {
                    callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
                }
                break;
            case 13006:
                // DIS verification
                if (responseData != null) {

                    DISVerifyResponse tempResponse = (DISVerifyResponse) responseData;

                    if (tempResponse.isSuccess() && tempResponse.getStatuscode() == 200) {

                        // The verify data is saved before branching so onProceedClick can use it
                        // later; sendOTP chooses the one-step sheet over opening the page straight
                        // away.
                        disVarifyObject = tempResponse.getData();

                        if (tempResponse.isSuccess()) {
                            if (sendOTP) {
                                ShowOneStepVerifyBottomSheet();
                            } else {
                                openWebViewFragment(disVarifyObject);
                            }
                        }
                    } else {
                        callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
                    }
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onPOAStatus(String status) {
        // Result of callPOAStatus from the sell validation or dismissDialog; the status is
        // forwarded to the preview as received.
        openMFOrderPreviewFragment(status);
    }

    @Override
    public void onProceedClick() {
        // Uses the object saved by the last successful DIS verify; openWebViewFragment does
        // nothing if its URL or id is missing.
        openWebViewFragment(disVarifyObject);
    }

    @Override
    public void onReDirectToCDSL(@Nullable DISVerifyResponse.DISObject DIS_Object) {
        // Opens the page for a verification object handed back by a dialog; null is ignored.
        if (DIS_Object != null) {
            openWebViewFragment(DIS_Object);
        }
    }

    @Override
    public void onRegenerationOfTPinClick() {
        // Requests a new PIN for the held fund; the result arrives in onLimitSuccess as 13007.
        edisSharedTask.callGenerateBOPin(holdingObject);
    }

    @Override
    public void onResponse(int i, int requestCode, Response response) {
        // Progress is hidden first for every code, including codes this switch ignores.
        dismissProgressDialog();
        switch (requestCode) {
            case 1026:
                // CAMS redeemable units
                if (response != null && response instanceof MutualFundRedemableUnitDetailsResponse) {
                    MutualFundRedemableUnitDetailsResponse tempResponse = (MutualFundRedemableUnitDetailsResponse) response;
                    if (tempResponse.getData() != null) {
                        MutualFundRedemableUnitDetailsResponse.RedemableUnitDetails data = tempResponse.getData();
                        // totalRedeemUnits is the server's redeem quantity plus the modified
                        // order's value in units. For an amount order (Y), the previous amount is
                        // converted at NAV first: 1000 at NAV 40 gives 25 units, and a quantity of
                        // 30 makes 55.0000. Otherwise the previous value is already in units.
                        if (!TextUtils.isEmpty(isAmount) && isAmount.equalsIgnoreCase("Y")) {
                            double modifyAmount = ObjectUtils.getDoubleFromString(getStringValueFromBundle("modify_investment_amount"));

                            String units = getAmountOrUnitsConversion(modifyAmount, true);

                            double quantity = ObjectUtils.getDoubleFromString(data.getRedeemqty());
                            totalRedeemUnits = ObjectUtils.get4DecimalString(String.valueOf(ObjectUtils.getDoubleFromString(units) + quantity));
                        } else {
                            double quantity = ObjectUtils.getDoubleFromString(data.getRedeemqty());
                            totalRedeemUnits = ObjectUtils.get4DecimalString(String.valueOf(ObjectUtils.getDoubleFromString(getStringValueFromBundle("modify_investment_amount")) + quantity));
                        }
                        // The sell form is filled only now, because fillData needs
                        // totalRedeemUnits for the default field and panel.
                        fillData();
                        callGetLimitService();
                    }
                }
                break;
            case 1024:
                // redeemable units
                if (response != null && response instanceof MutualFundRedemableUnitDetailsResponse) {
                    MutualFundRedemableUnitDetailsResponse tempResponse = (MutualFundRedemableUnitDetailsResponse) response;
                    if (tempResponse.getData() != null) {
                        MutualFundRedemableUnitDetailsResponse.RedemableUnitDetails data = tempResponse.getData();
                        // Same summing as the 1026 branch: for Y the previous amount is converted
                        // at NAV, and that conversion also relabels the panel.
                        if (!TextUtils.isEmpty(isAmount) && isAmount.equalsIgnoreCase("Y")) {
                            double modifyAmount = ObjectUtils.getDoubleFromString(getStringValueFromBundle("modify_investment_amount"));

                            String units = getAmountOrUnitsConversion(modifyAmount, true);

                            double quantity = ObjectUtils.getDoubleFromString(data.getRedeemqty());
                            totalRedeemUnits = ObjectUtils.get4DecimalString(String.valueOf(ObjectUtils.getDoubleFromString(units) + quantity));

                        } else {
                            double quantity = ObjectUtils.getDoubleFromString(data.getRedeemqty());
                            totalRedeemUnits = ObjectUtils.get4DecimalString(String.valueOf(ObjectUtils.getDoubleFromString(getStringValueFromBundle("modify_investment_amount")) + quantity));

                        }
                        fillData();
                        callGetLimitService();
                    }
                }
                break;
            case 1019:
                // lumpsum scheme details
                if (response != null && response instanceof MutualFundLumsumSchemeDetailsResponse) {
                    // Marked done before converting, so a later setData reuses the model even if
                    // the conversion produced nothing.
                    isSchemedRequestCompleted = true;
                    convertModelOfMFUser((MutualFundLumsumSchemeDetailsResponse) response);
                    if (isSellContainer) {
                        // Sell mode still needs redeemable units: sources containing cams or cas
                        // use request 1026 and others use 1024, while an empty MF flag means the
                        // sell form is never filled.
                        if (!TextUtils.isEmpty(mfFlag)) {
                            String sourceType = getStringValueFromBundle("sourceType");

                            if (ApplicationUtils.containsIgnoreCase(sourceType, "cams") || ApplicationUtils.containsIgnoreCase(sourceType, "cas"))
                                requestLumpsumRedeemableUnitDetailsForCams(mfFlag, sourceType);
                            else
                                requestLumpsumRedeemableUnitDetails(mfFlag);
                        }
                    } else {
                        // Buy mode has everything it needs, so it fills the form and loads the
                        // limit straight away.
                        fillData();
                        callGetLimitService();
                    }
                }
                break;
            default:
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume a visible spinner is set to amount for amount orders (Y) and to units
        // otherwise; a change of selection runs onItemSelected, which may convert the field.
        if (spinSellType != null && spinSellType.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(isAmount) && isAmount.equalsIgnoreCase("Y"))
                spinSellType.setSelection(1);
            else
                spinSellType.setSelection(0);
        }
    }

    public void panelListener() {
        // Keeps the arrow in step with the panel: sliding or expanded shows the open arrow,
        // collapsed the closed one, and anchored or hidden leave it as it is.
        mSlidingLayout.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float v) {
                drawArrow(false);
            }

            @Override
            public void onPanelCollapsed(View view) {
                drawArrow(true);
            }

            @Override
            public void onPanelExpanded(View view) {
                drawArrow(false);
            }

            @Override
            public void onPanelAnchored(View view) {
            }

            @Override
            public void onPanelHidden(View view) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mutual_fund_place_order;
    }
}
