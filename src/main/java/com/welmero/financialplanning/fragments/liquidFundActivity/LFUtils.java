/*
 * Static helpers for the liquid-fund screens: they classify a folio value, build request and
 * reference values, and push balance figures both into views and into AppPreferences.
 * setLFDashBoard and setNONLFUserMessage read shared state from TradeLoginManager and the app
 * context and call setText, so they belong on the main thread with live views. setLFDetails keeps
 * the folio number in ApplicationHelper and in preferences at the same time.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFFolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.request.LFBankDetailRequest;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MathUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public class LFUtils implements HelperInterface {

    public static LFBankDetailRequest createBankDetailRequest(String angelId) {
        LFBankDetailRequest lFBankDetailRequest = new LFBankDetailRequest();
        lFBankDetailRequest.setAngelID(angelId);
        return lFBankDetailRequest;
    }

    public static String getReferenceNumber() {
        // Builds "A", then the trading id, then the current time in milliseconds; for example, id
        // "T9" at millis 123 gives "AT9123". Two calls in the same millisecond for one id give the
        // same value.
        return AppUiHelper.newStringBuilderWith("A").append(TradeLoginManager.getTradingId()).append(System.currentTimeMillis()).toString();
    }

    public static boolean isIntermediateLFUser(String folioNumber) {
        // The three classifiers split every folio value with no overlap: null or empty is non-LF,
        // "I" in any case is intermediate, "N" in any case is non-LF, and anything else is an LF
        // user.
        return !TextUtils.isEmpty(folioNumber) && folioNumber.equalsIgnoreCase("I");
    }

    public static boolean isLFUser(String folioNumber) {
        return !TextUtils.isEmpty(folioNumber) && !folioNumber.equalsIgnoreCase("I") && !folioNumber.equalsIgnoreCase("N");
    }

    public static boolean isNonLFUser(String folioNumber) {
        return (!TextUtils.isEmpty(folioNumber) && folioNumber.equalsIgnoreCase("N")) || TextUtils.isEmpty(folioNumber);
    }

    /**
     * Fills the balance and earned-money views and mirrors the same figures into preferences,
     * taking one of three cases: scheme details present, intermediate folio, or neither.
     */
    public static void setLFDashBoard(TextView balanceView, TextView earnedMoneyView) {
        LFFolioResponse.folioObject lFRedSchemeDetailObject = TradeLoginManager.getLFRedSchemeDetailObject();
        String rupeePrefix = AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " ";
        if (lFRedSchemeDetailObject != null) {
            if (!TextUtils.isEmpty(lFRedSchemeDetailObject.getBigSavingBalance())) {
                double balance = ObjectUtils.getDoubleFromString(lFRedSchemeDetailObject.getBigSavingBalance());
                // Balance goes through MathUtils.roundUp and is formatted without decimals; the
                // view gets the rupee prefix but the stored preference does not.
                balanceView.setText(AppUiHelper.newStringBuilderWith(rupeePrefix).append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(MathUtils.roundUp(balance))).toString());
                AppPreferences.setBigSaveAmount(AppContext.getInstance(), ApplicationUtils.getAmountInIndianFormatWithoutDecimal(MathUtils.roundUp(balance)));
            } else {
                // A missing balance shows a bare "0" with no rupee prefix.
                balanceView.setText("0");
                AppPreferences.setBigSaveAmount(AppContext.getInstance(), "0");
            }
            if (!TextUtils.isEmpty(lFRedSchemeDetailObject.getEarnedMoney())) {
                double earnedMoney = ObjectUtils.getDoubleFromString(lFRedSchemeDetailObject.getEarnedMoney());
                // Earned money keeps its decimals, unlike the balance; the return below skips the
                // "0.00" fallback.
                earnedMoneyView.setText(AppUiHelper.newStringBuilderWith(rupeePrefix).append(ApplicationUtils.getAmountInIndianFormat(earnedMoney)).toString());
                AppPreferences.setEarnedMoney(AppContext.getInstance(), ApplicationUtils.getAmountInIndianFormat(earnedMoney));
                return;
            }
            AppPreferences.setEarnedMoney(AppContext.getInstance(), "0.00");
            earnedMoneyView.setText("0.00");
        } else if (isIntermediateLFUser(TradeLoginManager.getLFFolioNumber())) {
            balanceView.setText("0");
            earnedMoneyView.setText("0.00");
            AppPreferences.setBigSaveAmount(AppContext.getInstance(), "0");
            AppPreferences.setEarnedMoney(AppContext.getInstance(), "0.00");
        } else {
            AppPreferences.setBigSaveAmount(AppContext.getInstance(), "0");
            AppPreferences.setEarnedMoney(AppContext.getInstance(), "0.00");
            balanceView.setText(AppContext.getInstance().getString(R.string.waiting_text));
            earnedMoneyView.setText(AppContext.getInstance().getString(R.string.waiting_text));
        }
    }

    public static void setLFDetails(String folioNumber) {
        // Writes both copies so the in-memory helper and the persisted preferences agree on the
        // folio number.
        ApplicationHelper.getInstance().setLfFolioNumber(folioNumber);
        AppPreferences.setLFFOlioNumber(AppContext.getInstance(), folioNumber);
    }

    public static void setNONLFUserMessage(TextView textView, double bankBalance) {
        // Only a positive balance produces a message, built from the projected yearly earning that
        // ObjectUtils.getLFEarnedMoney returns, rounded and formatted without decimals; a zero or
        // negative balance hides the view.
        if (bankBalance > 0.0d) {
            double lFEarnedMoney = ObjectUtils.getLFEarnedMoney(bankBalance);
            textView.setText(AppContext.getInstance().getResources().getString(R.string.non_lf_user_message) + " " + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(MathUtils.roundUp(lFEarnedMoney)) + " annually");
            return;
        }
        textView.setVisibility(View.GONE);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
