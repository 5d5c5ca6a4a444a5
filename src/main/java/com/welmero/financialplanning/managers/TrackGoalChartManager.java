/*
 * Works out how much of each of sixteen asset categories is earmarked for a goal and shows it on
 * screen. Each set*Progress method reads the category's current value from the ArqAssets response
 * through AssetManager, finds that category's saved allocation percentage in the asset link data
 * of a SaveGoal (preferred) or a SaveGoalForRetirement, and takes that percentage of the current
 * value. It writes the result into the category's TextView and ProgressBar, then returns a
 * ProgressValues holding the caller's running total plus this share, so the total can be passed on
 * to the next category. A null return means the category added nothing. setDefaultProgressValues
 * writes zero labels that the set methods overwrite only when they find a non-zero share. Every
 * member but getHelper is static, and there is no shared state.
 */
package com.welmero.financialplanning.managers;

import app.text.AppUiHelper;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.ProgressValues;
import com.welmero.financialplanning.proguardExcluded.models.request.SaveGoal;
import com.welmero.financialplanning.proguardExcluded.models.request.SaveGoalForRetirement;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.ArqAssets;
import com.welmero.financialplanning.proguardExcluded.models.response.pmt.PmtCalculationAsset;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MathUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

/**
 * Holds no fields, so every static method depends only on its arguments and on the app-wide
 * singletons it reads. Instances exist only to satisfy HelperInterface through getHelper.
 */
public class TrackGoalChartManager implements HelperInterface {

    /**
     * Returns currentValue as a whole-number percentage of assetValue, truncated toward zero, for
     * use as a ProgressBar level. For example, 1999 of 10000 gives 199900 / 10000 = 19, not 20.
     * With a share no larger than the whole and neither value negative, the result lies between 0
     * and 100.
     */
    public static int getProgress(int currentValue, int assetValue) {
        // Stays 0 when the division throws, so a failed calculation shows an empty bar instead of
        // propagating an exception.
        var result = 0;


        // An assetValue of 0 makes the long division throw ArithmeticException, which the catch
        // below absorbs. The set methods never reach this with a zero whole, because they return
        // early when the current value is 0.
        try {
            // widened to long so large amounts do not overflow before the division
            result = (int) ((long) currentValue * 100 / assetValue);
        } catch (Exception e) {
            // Logs and falls through to return the default 0. No exception leaves this method.
            StackTraceWriter.printStackTrace(e);
        }

        // Example: getProgress(2500, 10000) computes 250000 / 10000 and returns 25.
        return result;


    }

    /**
     * Resets all sixteen asset labels to the category name, a line break, the rupee symbol
     * resource and " 0". It touches no ProgressBar, so bars keep their previous levels. Every
     * TextView argument must be non-null, because setText is called on each one. The argument
     * order (stocks, mutual fund equity, mutual fund debt, real estate and so on) does not follow
     * the order of the set methods below. Callers must match each label to its slot by position.
     */
    public static void setDefaultProgressValues(TextView txtStock, TextView txtMutualFundEquity, TextView txtMutualFundDebt,
                                                TextView txtRealEstate, TextView txtPreciousMetals, TextView txtbankDepo, TextView txtEPF,
                                                TextView txtPPF, TextView txtSAF, TextView txtSavings, TextView txtEndownment,
                                                TextView txtMoneyBack, TextView txtPension, TextView txtULIP, TextView txtGratuity,
                                                TextView txtLiquid) {

        // Builds the same "Name\nsymbol 0" shape as the concatenations below, through
        // AppUiHelper's builder. The symbol is read from the application-wide AppContext resources
        // rather than from a view's context.
        txtStock.setText(AppUiHelper.newStringBuilderWith("Stocks\n").append(AppContext.getInstance()
                .getResources().getString(R.string.Rs_symbol)).append(" 0").toString());

        // The display names written here are the ones the set methods reuse as label prefixes.
        // They are separate from the lookup keys passed to getSavedAsset, which differ in several
        // categories.
        txtRealEstate.setText("Real Estate\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        txtPreciousMetals.setText("Precious Metals\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        txtMutualFundEquity.setText("Mutual Fund Equity\n"
                + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        txtMutualFundDebt.setText("Mutual Fund Debt\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        txtbankDepo.setText("Bank Deposit\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        // EPF, PPF, SAF and ULIP keep their short forms in the label text, matching the prefixes
        // the set methods write later.
        txtEPF.setText("EPF\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        txtPPF.setText("PPF\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        txtSAF.setText("SAF\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        txtSavings.setText("Saving Schemes\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        txtEndownment.setText("Endowment\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        txtMoneyBack.setText("MoneyBack\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        txtPension.setText("Pension Plan\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        txtULIP.setText("ULIP\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        txtGratuity.setText("Gratuity\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");

        txtLiquid.setText("Liquid Assets\n" + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 0");
    }

    /**
     * Computes and shows the stock share linked to a goal. The return value is null unless link
     * data exists, a "Stock" entry with a non-blank percentage is found, and the stock current
     * value is non-zero. Otherwise it returns a ProgressValues of (totalCurrVal + share, share).
     * The label and bar change only when the share is non-zero. For example, a current value of
     * 10000 with 25 percent allocated gives proportion 100.0, a share of 2500, a label ending in
     * the Indian-formatted 2500 and a bar at 25.
     */
    public static ProgressValues setStockProgress(ArqAssets assetsResp, int totalCurrVal, TextView txtStock, ProgressBar stockPB,
                                                  SaveGoal reqGoalGoal, SaveGoalForRetirement reqSaveRetirement) {
        // Starts as null so that every early-exit path reports "no contribution" to the caller.
        var progressValues = (ProgressValues) null;
        // A missing stock asset, a null current value or a blank current value all count as 0. A
        // present value is trimmed, parsed as a float and narrowed to int, which drops the
        // fraction (12345.9 becomes 12345) and, by Java narrowing rules, pins values beyond the
        // int range at the int limits.
        var stockVal = ((AssetManager.getStockAssets(assetsResp) != null
                && AssetManager.getStockAssets(assetsResp).getCurrentValue() != null
                && AssetManager.getStockAssets(assetsResp).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString(AssetManager
                .getStockAssets(assetsResp).getCurrentValue().trim()) : 0);
        // Both requests are checked together so that the lookup runs when either one carries a
        // non-empty asset link list. With both null or empty, the method returns null without
        // touching the views.
        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var stockAsset = (PmtCalculationAsset) null;
            // The goal request wins whenever its list is non-empty. The retirement request is
            // consulted only as a fallback, so a caller passing both gets goal percentages.
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                // "Stock" is the lookup key as passed, while the label says "Stocks". The two
                // strings are independent.
                stockAsset = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "Stock");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0) {
                    stockAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(), "Stock");
                }
            }

            // Requires a non-blank percentage and a non-zero current value. The zero check also
            // keeps getProgress from dividing by zero further down.
            if (stockAsset != null && stockAsset.getPercentallocated() != null
                    && stockAsset.getPercentallocated().trim().length() > 0 && stockVal != 0) {
                // Float division yields one percent of the current value. For example, 10000 /
                // 100f is 100.0. Above 16,777,216 a float cannot hold every integer, so very large
                // values lose low digits here.
                var proportionValue = stockVal / 100f;
                // Multiplies one percent by the allocated percentage parsed from text. The product
                // goes through MathUtils.roundUp to become the integer share used for the total,
                // the label and the bar.
                var stockAmount = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(stockAsset
                        .getPercentallocated()));
                // The running total is advanced here, before the zero check below, so a zero share
                // still yields a non-null ProgressValues with the total unchanged.
                progressValues = new ProgressValues(totalCurrVal + stockAmount, stockAmount);
                // A zero share leaves the label at whatever setDefaultProgressValues or an earlier
                // call wrote, and leaves the bar as it was.
                if (stockAmount != 0 && stockVal != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("Stocks\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    // Formats the share without decimals in Indian digit grouping, after the
                    // "Stocks" prefix and the symbol appended by AppUiHelper.
                    txtStock.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(stockAmount))
                            .toString());
                    // The bar shows the share as a percentage of the whole stock value, not of the
                    // goal or of the running total.
                    stockPB.setProgress(getProgress(stockAmount, stockVal));
                }
            }
        }
        return progressValues;
    }

    /**
     * Follows the same rules as the stock method for the "MutualFund Debt" entry. As a worked
     * case, a debt-fund value of 80000 with "12.5" allocated gives proportion 800.0, a share from
     * 10000.0, and a bar at 1000000 / 80000 = 12 after getProgress truncates 12.5.
     */
    public static ProgressValues setMutualFundDebtProgress(ArqAssets assetsResp, int totalCurrVal, TextView txtMutualFundDebt,
                                                           ProgressBar mutualFundDebtPB, SaveGoal reqGoalGoal, SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;

        // Each missing level (no asset, null value, blank value) collapses to 0, and a 0 here
        // makes the method return null further down.
        var mutualfundDebtVal = ((AssetManager.getMutualFundDebtAssets(assetsResp) != null && AssetManager
                .getMutualFundDebtAssets(assetsResp).getCurrentValue() != null
                && AssetManager.getMutualFundDebtAssets(assetsResp).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString(AssetManager
                .getMutualFundDebtAssets(assetsResp).getCurrentValue().trim()) : 0);
        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var mutualfundDebtAsset = (PmtCalculationAsset) null;
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                // The lookup key is "MutualFund Debt" without a space inside "MutualFund", whereas
                // the label prefix below uses "Mutual Fund Debt".
                mutualfundDebtAsset = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "MutualFund Debt");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0) {
                    mutualfundDebtAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(),
                            "MutualFund Debt");
                }
            }

            if (mutualfundDebtAsset != null && mutualfundDebtAsset.getPercentallocated() != null
                    && mutualfundDebtAsset.getPercentallocated().trim().length() > 0 && mutualfundDebtVal != 0) {
                var proportionValue = mutualfundDebtVal / 100f;
                var mutualfundDebtAmount = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(mutualfundDebtAsset
                        .getPercentallocated()));
                // totalCurrVal is passed in by value, so only the returned ProgressValues carries
                // the increased total. The caller must take it from there to keep accumulating.
                progressValues = new ProgressValues(totalCurrVal + mutualfundDebtAmount, mutualfundDebtAmount);
                if (mutualfundDebtAmount != 0 && mutualfundDebtVal != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("Mutual Fund Debt\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtMutualFundDebt.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal
                            (mutualfundDebtAmount)).toString());
                    // With a fractional percentage the bar truncates while the label shows the
                    // rounded amount, so the two can disagree by a fraction of a percent.
                    mutualFundDebtPB.setProgress(getProgress(mutualfundDebtAmount, mutualfundDebtVal));
                }
            }
        }
        return progressValues;
    }

    /**
     * Handles the "MutualFund Equity" entry under the same rules as the other categories. For
     * example, a value of 45000 with "40" allocated gives proportion 450.0, a share from 18000.0
     * and a bar at 40.
     */
    public static ProgressValues setMutualFundEquityProgress(ArqAssets assetsResp, int totalCurrVal, TextView txtMutualFundEquity,
                                                             ProgressBar mutualFundEquityPB, SaveGoal reqGoalGoal, SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;

        // Takes a different route to the same rule as the stock method. A missing asset or null
        // value becomes the empty string, and a present value is trimmed once, so whitespace-only
        // input also ends up empty.
        String mutualfundEquityCurrVal = AssetManager.getMutualFundEquityAssets(assetsResp) != null
                && AssetManager.getMutualFundEquityAssets(assetsResp).getCurrentValue() != null
                ? AssetManager.getMutualFundEquityAssets(assetsResp).getCurrentValue().trim() : "";
        // An empty trimmed string maps to 0, which later forces a null result. Any other text is
        // parsed and narrowed to int.
        var mutualfundEquityCurrVall = mutualfundEquityCurrVal.length() > 0 ? (int) ObjectUtils.getFloatFromString(mutualfundEquityCurrVal) : 0;

        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var mutualfundEquityAsset = (PmtCalculationAsset) null;
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                // The goal's link data takes precedence here too. The retirement list matters only
                // when the goal has none.
                mutualfundEquityAsset = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "MutualFund Equity");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0) {
                    mutualfundEquityAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(),
                            "MutualFund Equity");
                }
            }
            // The percentage is checked only for non-blank text. Its numeric range is not
            // validated here, so the parsed value feeds straight into the multiplication below.
            if (mutualfundEquityAsset != null && mutualfundEquityAsset.getPercentallocated() != null
                    && mutualfundEquityAsset.getPercentallocated().trim().length() > 0 && mutualfundEquityCurrVall != 0) {
                var proportionValue = mutualfundEquityCurrVall / 100f;
                var mutualfundEquityAmount = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(mutualfundEquityAsset
                        .getPercentallocated()));
                progressValues = new ProgressValues(totalCurrVal + mutualfundEquityAmount, mutualfundEquityAmount);
                if (mutualfundEquityAmount != 0 && mutualfundEquityCurrVall != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("Mutual Fund Equity\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtMutualFundEquity.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal
                            (mutualfundEquityAmount)).toString());
                    // The equity bar is scaled against the parsed equity value, so with "40"
                    // allocated it reads 40 whatever the running total is.
                    mutualFundEquityPB.setProgress(getProgress(mutualfundEquityAmount, mutualfundEquityCurrVall));
                }
            }
        }
        return progressValues;
    }

    /**
     * Computes the real estate share in the same way, keyed "Real Estate". For example, a value of
     * 2000000 with "10" allocated gives proportion 20000.0, a share from 200000.0 and a bar at 10.
     */
    public static ProgressValues setRealEstateProgress(ArqAssets assetsResp, int totalCurrVal, TextView txtRealEstate, ProgressBar realEstatePB, SaveGoal reqGoalGoal, SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;

        // Uses the same two-step read as the equity method: trim into a string first, defaulting
        // to empty when the asset or its value is missing.
        String realEstateCurrVal = AssetManager.getRealEstateAssets(assetsResp) != null
                && AssetManager.getRealEstateAssets(assetsResp).getCurrentValue() != null
                ? AssetManager.getRealEstateAssets(assetsResp).getCurrentValue().trim() : "";
        var realEstateCurrVall = realEstateCurrVal.length() > 0 ? (int) ObjectUtils.getFloatFromString(realEstateCurrVal) : 0;

        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var realEstateAsset = (PmtCalculationAsset) null;
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                // "Real Estate" is the only key that matches its label prefix exactly.
                realEstateAsset = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "Real Estate");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0) {
                    realEstateAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(), "Real Estate");
                }
            }

            if (realEstateAsset != null && realEstateAsset.getPercentallocated() != null
                    && realEstateAsset.getPercentallocated().trim().length() > 0 && realEstateCurrVall != 0) {
                var proportionValue = realEstateCurrVall / 100f;
                var realEstateValue = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(realEstateAsset
                        .getPercentallocated()));
                // The returned pair is built before the views are touched, so the total is
                // reported even when the label update below is skipped.
                progressValues = new ProgressValues(totalCurrVal + realEstateValue, realEstateValue);
                if (realEstateValue != 0 && realEstateCurrVall != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("Real Estate\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtRealEstate.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(realEstateValue))
                            .toString());
                    // getProgress widens to long before multiplying by 100. With a 200000 share
                    // the intermediate 20000000 fits either way, but larger shares rely on that
                    // widening.
                    realEstatePB.setProgress(getProgress(realEstateValue, realEstateCurrVall));
                }
            }
        }
        return progressValues;
    }

    /**
     * Links the precious-metals label and bar to the link entry keyed "Commodities". For example,
     * 6000 with "33.3" allocated gives proportion 60.0, a share of about 1998, and a bar at 33.
     */
    public static ProgressValues setPreciousMetalProgress(ArqAssets assetsResp, int totalCurrVal, TextView txtPreciousMetals, ProgressBar preciousMetalPB, SaveGoal reqGoalGoal, SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;

        var preciousMetalsAmount = ((AssetManager.getPreciousMetalAssets(assetsResp) != null && AssetManager
                .getPreciousMetalAssets(assetsResp).getCurrentValue() != null
                && AssetManager.getPreciousMetalAssets(assetsResp).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString(AssetManager
                .getPreciousMetalAssets(assetsResp).getCurrentValue().trim()) : 0);
        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var preciousMetalsAsset = (PmtCalculationAsset) null;
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                // The key is "Commodities" while the label says "Precious Metals". Renaming either
                // one does not change the other.
                preciousMetalsAsset = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "Commodities");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0) {
                    preciousMetalsAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(),
                            "Commodities");
                }
            }

            // A missing "Commodities" entry gives null even when the precious-metals value is
            // large, so the caller's total does not move.
            if (preciousMetalsAsset != null && preciousMetalsAsset.getPercentallocated() != null
                    && preciousMetalsAsset.getPercentallocated().trim().length() > 0 && preciousMetalsAmount != 0) {
                var proportionValue = preciousMetalsAmount / 100f;
                var preciousMetalValue = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(preciousMetalsAsset
                        .getPercentallocated()));
                // Here the amount variable holds the current value and the value variable holds
                // the allocated share. The pair is built as (total plus share, share).
                progressValues = new ProgressValues(totalCurrVal + preciousMetalValue, preciousMetalValue);
                if (preciousMetalValue != 0 && preciousMetalsAmount != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("Precious Metals\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtPreciousMetals.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal
                            (preciousMetalValue)).toString());
                    // The bar compares the share with the full precious-metals value, so about
                    // 1998 of 6000 reads 33.
                    preciousMetalPB.setProgress(getProgress(preciousMetalValue, preciousMetalsAmount));
                }
            }
        }
        return progressValues;
    }

    /**
     * Computes the EPF share from AssetManager's EPF entry and the "EPF" link entry. With a
     * percentage of "0" the share is 0: a ProgressValues with the total unchanged is still
     * returned, but the label keeps its default text and the bar is not set.
     */
    public static ProgressValues setEpfProgress(ArqAssets arqAssets, int totalCurrentValue, TextView txtEPF, ProgressBar epfPB, SaveGoal reqGoalGoal, SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;
        // A current value that parses to something between -1 and 1 narrows to 0, so a fractional
        // EPF balance is treated like no balance.
        var epfValues = ((AssetManager.getOtherEPFAssets(arqAssets) != null
                && AssetManager.getOtherEPFAssets(arqAssets).getCurrentValue() != null
                && AssetManager.getOtherEPFAssets(arqAssets).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString(AssetManager
                .getOtherEPFAssets(arqAssets).getCurrentValue().trim()) : 0);
        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var epfAsset = (PmtCalculationAsset) null;
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                // With a non-empty goal list the retirement request is ignored, even if only the
                // retirement list has an "EPF" entry.
                epfAsset = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "EPF");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0) {
                    epfAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(), "EPF");
                }
            }

            if (epfAsset != null && epfAsset.getPercentallocated() != null
                    && epfAsset.getPercentallocated().trim().length() > 0 && epfValues != 0) {
                var proportionValue = epfValues / 100f;
                var epfAmount = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(epfAsset
                        .getPercentallocated()));
                // The total is named totalCurrentValue here but plays the same running-total role
                // as totalCurrVal in the methods above.
                progressValues = new ProgressValues(totalCurrentValue + epfAmount, epfAmount);
                if (epfAmount != 0 && epfValues != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("EPF\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtEPF.setText(builder
                            .append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(epfAmount)).toString());
                    // The EPF bar is set only on this non-zero branch. A previous level from an
                    // earlier call stays when the new share is 0.
                    epfPB.setProgress(getProgress(epfAmount, epfValues));
                }
            }
        }
        return progressValues;
    }

    /**
     * Computes the PPF share keyed "PPF". When reqGoalGoal is null and the retirement request has
     * link data, the gate passes on the retirement side and the lookup below runs against the
     * retirement list.
     */
    public static ProgressValues setPpfProgress(ArqAssets arqAssets, int totalCurrentValue, TextView txtPPF, ProgressBar ppfPB, SaveGoal reqGoalGoal, SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;
        // Same missing-or-blank-to-zero rule as the other categories, applied to AssetManager's
        // PPF entry.
        var ppfValues = ((AssetManager.getOtherPPFAssets(arqAssets) != null
                && AssetManager.getOtherPPFAssets(arqAssets).getCurrentValue() != null
                && AssetManager.getOtherPPFAssets(arqAssets).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString(AssetManager
                .getOtherPPFAssets(arqAssets).getCurrentValue().trim()) : 0);

        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var ppfAsset = (PmtCalculationAsset) null;
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                ppfAsset = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "PPF");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0) {
                    // Reached only when the goal request is null or has an empty list. The inner
                    // check repeats the gate's retirement condition for this branch.
                    ppfAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(), "PPF");
                }
            }

            if (ppfAsset != null && ppfAsset.getPercentallocated() != null
                    && ppfAsset.getPercentallocated().trim().length() > 0 && ppfValues != 0) {
                var proportionValue = ppfValues / 100f;
                var ppfAmount = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(ppfAsset
                        .getPercentallocated()));
                // The pair returned is (running total plus PPF share, PPF share). The second
                // component lets the caller see this category's own amount.
                progressValues = new ProgressValues(totalCurrentValue + ppfAmount, ppfAmount);
                if (ppfAmount != 0 && ppfValues != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("PPF\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtPPF.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ppfAmount)).toString());
                    ppfPB.setProgress(getProgress(ppfAmount, ppfValues));

                }
            }
        }
        return progressValues;
    }

    /**
     * Computes the SAF share keyed "SAF". A goal request with an empty list does not block the
     * fallback: its size of 0 fails the first check, so the retirement list is searched.
     */
    public static ProgressValues setSafProgress(ArqAssets arqAssets, int totalCurrentValue,TextView txtSaf,ProgressBar safPB,SaveGoal reqGoalGoal,SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;
        // Here safAmount is the parsed current value and safValues, further down, is the allocated
        // share, which reverses the naming of several other methods.
        var safAmount = ((AssetManager.getOtherSAFAssets(arqAssets) != null
                && AssetManager.getOtherSAFAssets(arqAssets).getCurrentValue() != null
                && AssetManager.getOtherSAFAssets(arqAssets).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString(AssetManager
                .getOtherSAFAssets(arqAssets).getCurrentValue().trim()) : 0);

        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var safAssets = (PmtCalculationAsset) null;
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                // Only the first matching list is searched. A "SAF" entry in the retirement
                // request is never seen when the goal list is non-empty but lacks one.
                safAssets = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "SAF");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0) {
                    safAssets = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(), "SAF");
                }
            }

            if (safAssets != null && safAssets.getPercentallocated() != null
                    && safAssets.getPercentallocated().trim().length() > 0 && safAmount != 0) {
                var proportionValue = safAmount / 100f;
                var safValues = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(safAssets
                        .getPercentallocated()));
                // Returned even for a zero share, so callers can tell "an entry was found"
                // (non-null) apart from "no entry or no value" (null).
                progressValues = new ProgressValues(totalCurrentValue + safValues, safValues);
                if (safValues != 0 && safAmount != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("SAF\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtSaf.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(safValues)).toString());
                    // getProgress(share, whole) with the parsed current value as the whole. For
                    // example, a 3000 share of 12000 shows 25.
                    safPB.setProgress(getProgress(safValues, safAmount));

                }
            }
        }
        return progressValues;
    }

    /**
     * Computes the saving-schemes share keyed "Saving Schemes". A current value of only spaces
     * trims to length 0 and parses as 0, so the method returns null even when an allocation
     * exists.
     */
    public static ProgressValues setSavingSchemesProgress(ArqAssets arqAssets, int totalCurrentValue,TextView txtSavingSchemes,ProgressBar savingSchemesPB,
                                                          SaveGoal reqGoalGoal,SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;
        // Any stray whitespace around the value is trimmed before the length check, so "  5000 "
        // is read as 5000.
        var savingSchemesAmount = ((AssetManager.getOtherSavingSchemeAssets(arqAssets) != null
                && AssetManager.getOtherSavingSchemeAssets(arqAssets).getCurrentValue() != null
                && AssetManager.getOtherSavingSchemeAssets(arqAssets).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString
                (AssetManager.getOtherSavingSchemeAssets(arqAssets).getCurrentValue().trim()) : 0);
        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var savingSchemesAsset = (PmtCalculationAsset) null;
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                // Both the key and the label prefix are "Saving Schemes", while
                // setDefaultProgressValues writes the same name into the default label.
                savingSchemesAsset = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "Saving Schemes");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0) {
                    savingSchemesAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(), "Saving Schemes");

                }
            }

            if (savingSchemesAsset != null && savingSchemesAsset.getPercentallocated() != null
                    && savingSchemesAsset.getPercentallocated().trim().length() > 0 && savingSchemesAmount != 0) {
                var proportionValue = savingSchemesAmount / 100f;
                var savingSchemesValue = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(savingSchemesAsset
                        .getPercentallocated()));
                // The share joins the running total only on this path. The null return on other
                // paths leaves the caller's total untouched.
                progressValues = new ProgressValues(totalCurrentValue + savingSchemesValue, savingSchemesValue);
                if (savingSchemesValue != 0 && savingSchemesAmount != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("Saving Schemes\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtSavingSchemes.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal
                            (savingSchemesValue)).toString());
                    savingSchemesPB.setProgress(getProgress(savingSchemesValue, savingSchemesAmount));

                }
            }
        }
        return progressValues;
    }

    /**
     * Computes the endowment share. The lookup key is "Endownment" while the label written below
     * is "Endowment", so both strings are kept exactly as they are.
     */
    public static ProgressValues setEndowmentProgress(ArqAssets arqAssets, int totalCurrentValue,TextView txtEndownment,ProgressBar endownmentPB,
                                                      SaveGoal reqGoalGoal,SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;
        // Reads AssetManager's endowment entry under the same zero-on-missing rule as every other
        // category.
        var endownmentAmount = ((AssetManager.getOtherEndowmentAssets(arqAssets) != null
                && AssetManager.getOtherEndowmentAssets(arqAssets).getCurrentValue() != null
                && AssetManager.getOtherEndowmentAssets(arqAssets).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString(AssetManager
                .getOtherEndowmentAssets(arqAssets).getCurrentValue().trim()) : 0);

        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var endownmentAsset = (PmtCalculationAsset) null;
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                // Any change to this key must be made in both the goal and the retirement lookup,
                // since each branch passes its own literal.
                endownmentAsset = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "Endownment");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0) {
                    endownmentAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(), "Endownment");
                }
            }

            if (endownmentAsset != null && endownmentAsset.getPercentallocated() != null
                    && endownmentAsset.getPercentallocated().trim().length() > 0 && endownmentAmount != 0) {
                var proportionValue = endownmentAmount / 100f;
                var endownmentValue = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(endownmentAsset
                        .getPercentallocated()));
                // For example, 50000 at "20" percent gives a 10000 share, making the returned
                // total the incoming total plus 10000.
                progressValues = new ProgressValues(totalCurrentValue + endownmentValue, endownmentValue);
                if (endownmentValue != 0 && endownmentAmount != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("Endowment\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtEndownment.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal
                            (endownmentValue)).toString());
                    // The bar in that example reads 1000000 / 50000 = 20.
                    endownmentPB.setProgress(getProgress(endownmentValue, endownmentAmount));

                }
            }
        }
        return progressValues;
    }

    /**
     * Computes the money-back share keyed "MoneyBack". The retirement fallback below is a
     * brace-less if, so only the single assignment that follows belongs to it.
     */
    public static ProgressValues setMoneyBackProgress(ArqAssets arqAssets, int totalCurrentValue,TextView txtMoneyBack,ProgressBar moneyBackPB,
                                                      SaveGoal reqGoalGoal,SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;
        // Parsed, narrowed current value of the money-back asset, or 0 when absent or blank.
        var moneyBackAmount = ((AssetManager.getOtherMoneyBackAssets(arqAssets) != null
                && AssetManager.getOtherMoneyBackAssets(arqAssets).getCurrentValue() != null
                && AssetManager.getOtherMoneyBackAssets(arqAssets).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString(AssetManager
                .getOtherMoneyBackAssets(arqAssets).getCurrentValue().trim()) : 0);
        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var moneyBackAsset = (PmtCalculationAsset) null;
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                // The key and the label prefix are both "MoneyBack", without a space.
                moneyBackAsset = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "MoneyBack");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0)
                    moneyBackAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(),
                            "MoneyBack");
            }

            if (moneyBackAsset != null && moneyBackAsset.getPercentallocated() != null
                    && moneyBackAsset.getPercentallocated().trim().length() > 0 && moneyBackAmount != 0) {
                var proportionValue = moneyBackAmount / 100f;
                var moneyBackValue = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(moneyBackAsset
                        .getPercentallocated()));
                // A non-null result here always carries the share as its second argument, even
                // when that share is 0.
                progressValues = new ProgressValues(totalCurrentValue + moneyBackValue, moneyBackValue);
                if (moneyBackValue != 0 && moneyBackAmount != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("MoneyBack\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtMoneyBack.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal
                            (moneyBackValue)).toString());
                    // The bar compares the money-back share with the full money-back value.
                    moneyBackPB.setProgress(getProgress(moneyBackValue, moneyBackAmount));
                }
            }
        }
        return progressValues;
    }

    /**
     * Computes the pension-plan share keyed "PensionPlan", labelled "Pension Plan". Apart from the
     * key and views it follows the same gate, fallback, zero checks and return rules as the stock
     * method.
     */
    public static ProgressValues setPensionPlanProgress(ArqAssets arqAssets, int totalCurrentValue,TextView txtPension,ProgressBar pensionPlanPB,
                                                        SaveGoal reqGoalGoal,SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;
        // The parsed pension value is narrowed to int, so a fractional part never reaches the
        // proportion step.
        var pensionPlaneAmount = ((AssetManager.getOtherPensionPlanAssets(arqAssets) != null
                && AssetManager.getOtherPensionPlanAssets(arqAssets).getCurrentValue() != null
                && AssetManager.getOtherPensionPlanAssets(arqAssets).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString
                (AssetManager.getOtherPensionPlanAssets(arqAssets).getCurrentValue().trim()) : 0);

        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var pensionPlaneAsset = (PmtCalculationAsset) null;
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                // The goal lookup uses the same literal as the retirement branch below. Both must
                // match the key held in the saved link data.
                pensionPlaneAsset = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "PensionPlan");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0)
                    pensionPlaneAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(),
                            "PensionPlan");
            }

            if (pensionPlaneAsset != null && pensionPlaneAsset.getPercentallocated() != null
                    && pensionPlaneAsset.getPercentallocated().trim().length() > 0 && pensionPlaneAmount != 0) {
                var proportionValue = pensionPlaneAmount / 100f;
                var pensionPlaneValue = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(pensionPlaneAsset
                        .getPercentallocated()));
                // For example, 120000 at "5" percent gives proportion 1200.0 and a 6000 share, so
                // the incoming total grows by 6000.
                progressValues = new ProgressValues(totalCurrentValue + pensionPlaneValue, pensionPlaneValue);
                if (pensionPlaneValue != 0 && pensionPlaneAmount != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("Pension Plan\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtPension.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal
                            (pensionPlaneValue)).toString());
                    // That example bar reads 600000 / 120000 = 5.
                    pensionPlanPB.setProgress(getProgress(pensionPlaneValue, pensionPlaneAmount));
                }
            }
        }
        return progressValues;
    }

    /**
     * Computes the ULIP share keyed "ULIP". With "100" allocated, a value of 75000 gives a 75000
     * share, a label showing the whole amount and a full bar at 100.
     */
    public static ProgressValues setUlipProgress(ArqAssets arqAssets, int totalCurrentValue,TextView txtUlip,ProgressBar ulipPB,
                                                 SaveGoal reqGoalGoal,SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;
        // Zero for a missing or blank ULIP value, which makes the later checks return null.
        var ulipAmount = ((AssetManager.getOtherULIPAssets(arqAssets) != null
                && AssetManager.getOtherULIPAssets(arqAssets).getCurrentValue() != null
                && AssetManager.getOtherULIPAssets(arqAssets).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString(AssetManager
                .getOtherULIPAssets(arqAssets).getCurrentValue().trim()) : 0);

        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var ulipAsset = (PmtCalculationAsset) null;
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                // The goal request takes precedence here, as it does in every category.
                ulipAsset = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "ULIP");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0)
                    ulipAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(), "ULIP");
            }

            if (ulipAsset != null && ulipAsset.getPercentallocated() != null
                    && ulipAsset.getPercentallocated().trim().length() > 0 && ulipAmount != 0) {
                var proportionValue = ulipAmount / 100f;
                var ulipValue = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(ulipAsset
                        .getPercentallocated()));
                // With 100 percent allocated, the whole ULIP value is added to the running total.
                progressValues = new ProgressValues(totalCurrentValue + ulipValue, ulipValue);
                if (ulipValue != 0 && ulipAmount != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("ULIP\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtUlip.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ulipValue))
                            .toString());
                    ulipPB.setProgress(getProgress(ulipValue, ulipAmount));
                }
            }
        }
        return progressValues;
    }

    /**
     * Computes the bank-deposit share. The lookup key is "Bank Deposite" while the label prefix is
     * "Bank Deposit", and the two are kept separate.
     */
    public static ProgressValues setBankDepositProgress(ArqAssets arqAssets, int totalCurrentValue,TextView txtbankDepo,ProgressBar bankDepositPB,
                                                        SaveGoal reqGoalGoal,SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;
        // Reads AssetManager's bank deposit entry under the same trimmed, zero-on-missing rule.
        var bankDepositAmount = ((AssetManager.getOtherBankDepositAssets(arqAssets) != null
                && AssetManager.getOtherBankDepositAssets(arqAssets).getCurrentValue() != null
                && AssetManager.getOtherBankDepositAssets(arqAssets).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString
                (AssetManager.getOtherBankDepositAssets(arqAssets).getCurrentValue().trim()) : 0);

        if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var bankDepositAsset = (PmtCalculationAsset) null;
            if (reqGoalGoal != null && reqGoalGoal.getAssetLinkData() != null && reqGoalGoal.getAssetLinkData().size() > 0) {
                // This literal has to match the key stored in the saved link data, which is
                // independent of the label text.
                bankDepositAsset = AssetManager.getSavedAsset(reqGoalGoal.getAssetLinkData(), "Bank Deposite");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0)
                    bankDepositAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(),
                            "Bank Deposite");
            }

            if (bankDepositAsset != null && bankDepositAsset.getPercentallocated() != null
                    && bankDepositAsset.getPercentallocated().trim().length() > 0 && bankDepositAmount != 0) {
                var proportionValue = bankDepositAmount / 100f;
                var bankValue = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(bankDepositAsset
                        .getPercentallocated()));
                // The pair is (total plus bank share, bank share), built before the label update
                // so a zero share still returns non-null.
                progressValues = new ProgressValues(totalCurrentValue + bankValue, bankValue);
                if (bankValue != 0 && bankDepositAmount != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("Bank Deposit\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtbankDepo.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(bankValue))
                            .toString());
                    // For example, a 4500 share of a 30000 deposit shows 450000 / 30000 = 15.
                    bankDepositPB.setProgress(getProgress(bankValue, bankDepositAmount));
                }
            }
        }
        return progressValues;
    }

    /**
     * Computes the gratuity share keyed "Gratuity". Here the goal request parameter is named
     * reqSaveGoal, but it plays the same role as reqGoalGoal in the methods above. If both
     * requests are null, the gate fails and null is returned with the views untouched.
     */
    public static ProgressValues setGratuityProgress(ArqAssets arqAssets, int totalCurrentValue,TextView txtGratuity,ProgressBar gratuityPB,
                                                     SaveGoal reqSaveGoal,SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;
        // Parsed gratuity value, or 0 when the asset, its value or its trimmed text is missing.
        var gratuityAmount = ((AssetManager.getOtherGratuityAssets(arqAssets) != null
                && AssetManager.getOtherGratuityAssets(arqAssets).getCurrentValue() != null
                && AssetManager.getOtherGratuityAssets(arqAssets).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString(AssetManager
                .getOtherGratuityAssets(arqAssets).getCurrentValue().trim()) : 0);

        if (reqSaveGoal != null && reqSaveGoal.getAssetLinkData() != null && reqSaveGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var gratuityAsset = (PmtCalculationAsset) null;
            if (reqSaveGoal != null && reqSaveGoal.getAssetLinkData() != null && reqSaveGoal.getAssetLinkData().size() > 0) {
                // The goal lookup runs whenever reqSaveGoal has a non-empty list, even if it has
                // no "Gratuity" entry. In that case the result is null, without trying the
                // retirement list.
                gratuityAsset = AssetManager.getSavedAsset(reqSaveGoal.getAssetLinkData(), "Gratuity");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0)
                    gratuityAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(),
                            "Gratuity");
            }

            if (gratuityAsset != null && gratuityAsset.getPercentallocated() != null
                    && gratuityAsset.getPercentallocated().trim().length() > 0 && gratuityAmount != 0) {
                var proportionValue = gratuityAmount / 100f;
                var gratuityValue = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(gratuityAsset
                        .getPercentallocated()));
                // The pair returned is (running total plus gratuity share, gratuity share).
                progressValues = new ProgressValues(totalCurrentValue + gratuityValue, gratuityValue);
                if (gratuityValue != 0 && gratuityAmount != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("Gratuity\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtGratuity.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(gratuityValue))
                            .toString());
                    // The bar is scaled against the full gratuity value, not against the goal
                    // amount.
                    gratuityPB.setProgress(getProgress(gratuityValue, gratuityAmount));
                }
            }
        }
        return progressValues;
    }

    /**
     * Computes the liquid-assets share keyed "LiquidAssets" and labelled "Liquid Assets". It
     * follows the same gate, precedence, zero checks and null return as the other fifteen category
     * methods.
     */
    public static ProgressValues setLiquidAssetsProgress(ArqAssets arqAssets, int totalCurrentValue,TextView txtLiquid,ProgressBar liquidPB,
                                                         SaveGoal reqSaveGoal,SaveGoalForRetirement reqSaveRetirement) {
        var progressValues = (ProgressValues) null;
        // Zero when AssetManager has no liquid entry or its value is blank, which makes the method
        // return null.
        var liquidAmount = ((AssetManager.getOtherLiquidAssets(arqAssets) != null
                && AssetManager.getOtherLiquidAssets(arqAssets).getCurrentValue() != null
                && AssetManager.getOtherLiquidAssets(arqAssets).getCurrentValue().trim().length() > 0) ? (int) ObjectUtils.getFloatFromString(AssetManager
                .getOtherLiquidAssets(arqAssets).getCurrentValue().trim()) : 0);

        if (reqSaveGoal != null && reqSaveGoal.getAssetLinkData() != null && reqSaveGoal.getAssetLinkData().size() > 0
                || reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null && reqSaveRetirement.getAssetLinkData().size() > 0) {
            var liquidAsset = (PmtCalculationAsset) null;
            if (reqSaveGoal != null && reqSaveGoal.getAssetLinkData() != null && reqSaveGoal.getAssetLinkData().size() > 0) {
                // The key has no space, unlike the label prefix used below.
                liquidAsset = AssetManager.getSavedAsset(reqSaveGoal.getAssetLinkData(), "LiquidAssets");
            } else {
                if (reqSaveRetirement != null && reqSaveRetirement.getAssetLinkData() != null
                        && reqSaveRetirement.getAssetLinkData().size() > 0)
                    liquidAsset = AssetManager.getSavedAsset(reqSaveRetirement.getAssetLinkData(),
                            "LiquidAssets");
            }

            if (liquidAsset != null && liquidAsset.getPercentallocated() != null
                    && liquidAsset.getPercentallocated().trim().length() > 0 && liquidAmount != 0) {
                var proportionValue = liquidAmount / 100f;
                var liquidValue = MathUtils.roundUp(proportionValue * ObjectUtils.getFloatFromString(liquidAsset
                        .getPercentallocated()));
                // For example, 8000 at "50" percent gives a 4000 share, added to the incoming
                // total.
                progressValues = new ProgressValues(totalCurrentValue + liquidValue, liquidValue);
                if (liquidValue != 0 && liquidAmount != 0) {
                    StringBuilder builder = AppUiHelper.newStringBuilderWith("Liquid Assets\n");
                    AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                    txtLiquid.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal
                            (liquidValue)).toString());
                    // The bar in that example reads 400000 / 8000 = 50.
                    liquidPB.setProgress(getProgress(liquidValue, liquidAmount));
                }
            }
        }
        return progressValues;
    }

    /**
     * The only instance member. It returns the shared ApplicationHelper instance required by
     * HelperInterface, and none of the static methods above use it.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
