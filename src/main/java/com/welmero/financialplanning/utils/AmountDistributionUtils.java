/*
 * Splits an invested amount across a list of merger schemes by setting each model's distributed
 * amount while respecting each scheme's minimum and multiplier. calculate checks the total against
 * the summed minimums and the multipliers. It then either gives every scheme an equal share or
 * passes the surplus above the minimums to callLoopCalculation, which levels and tops up the
 * amounts the models already hold and calls itself on what it could not place. Failures zero every
 * amount and show a toast; the given list itself is returned.
 */
package com.welmero.financialplanning.utils;

import app.text.AppUiHelper;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerSchemeModel;

import java.util.List;

public class AmountDistributionUtils {

    /**
     * Float.parseFloat throws on null or non-numeric text. Example: 3000 over two schemes with
     * minimums 1000 and 500 and multipliers 100 and 500 leaves a surplus of 1500. The total is a
     * multiple of both multipliers, and the share 1500 passes both checks, so each scheme gets
     * 1500.
     */
    public static List<MergerSchemeModel> calculate(List<MergerSchemeModel> mergerSchemeModelList, String amount) {
        float parseTotalAmount = Float.parseFloat(amount);
        float totalMin = 0, totalValue = 0;
        for (MergerSchemeModel mergerSchemeModel : mergerSchemeModelList) {
            totalMin += mergerSchemeModel.getMinValue();
            // Rewritten on each pass, so after the loop it is the amount minus all minimums; an
            // empty list leaves it at 0.
            totalValue = parseTotalAmount - totalMin;
        }
        if (parseTotalAmount >= totalMin) {
            // For a non-empty list this matches the outer test; an empty list with a positive
            // amount fails it and comes back unchanged with no toast.
            if (totalValue > 0 || (parseTotalAmount == totalMin)) {
                int mapSize = mergerSchemeModelList.size();
                float divisibleAmount = parseTotalAmount / mergerSchemeModelList.size();
                boolean isDivisible = true;
                boolean isEachSchemeAmountValid = true;
                int schemePosition = -1;
                for (int i = 0; i < mapSize; i++) {
                    // The whole amount must be a multiple of every multiplier; the first scheme
                    // that fails is kept for the toast.
                    if (parseTotalAmount % mergerSchemeModelList.get(i).getMultiplier() != 0) {
                        isDivisible = false;
                        schemePosition = i;
                        break;
                    }

                }
                if (isDivisible) {
                    for (int i = 0; i < mapSize; i++) {
                        // The equal share must also be a multiple of each multiplier and reach
                        // each minimum, or the equal split is dropped.
                        if (divisibleAmount % mergerSchemeModelList.get(i).getMultiplier() != 0 ||
                                divisibleAmount < mergerSchemeModelList.get(i).getMinValue()) {
                            isEachSchemeAmountValid = false;
                            break;
                        }
                    }
                    if (isEachSchemeAmountValid) {
                        return callSplitCalculation(mergerSchemeModelList, divisibleAmount);
                    } else {
                        // Only the surplus above the minimums is passed on, and it is added to the
                        // amounts the models already hold, which are not reset here.
                        return callLoopCalculation(mergerSchemeModelList, totalValue);
                    }
                } else {
                    for (MergerSchemeModel mergerSchemeModel : mergerSchemeModelList) {
                        mergerSchemeModel.setAmountDistributed(0);
                    }
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().
                            getString(R.string.amount_cannot_be_distributed_as_scheme_text) + " " + mergerSchemeModelList.get(schemePosition).getSchemeName() + " "
                            + AppContext.getInstance().getString(R.string.multiplier_should_be_text) + " "
                            + mergerSchemeModelList.get(schemePosition).getMultiplier());
                    return mergerSchemeModelList;
                }
            }
        } else {
            for (MergerSchemeModel mergerSchemeModel : mergerSchemeModelList) {
                mergerSchemeModel.setAmountDistributed(0);
            }
            AppUiHelper.showToastFromContextResource(R.string.amount_to_be_invested_cannot_be_less_than_minimum_investment_amount_text, AppContext.getInstance());
        }
        return mergerSchemeModelList;
    }

    /**
     * Overwrites every scheme with the same share, whatever it held before.
     */
    private static List<MergerSchemeModel> callSplitCalculation(List<MergerSchemeModel> mergerSchemeModelList, float divisibleAmount) {
        for (int i = 0; i < mergerSchemeModelList.size(); i++) {
            mergerSchemeModelList.get(i).setAmountDistributed(divisibleAmount);
        }
        return mergerSchemeModelList;
    }


    /**
     * Walks backwards from the last scheme to the second, comparing each amount with the one
     * before it. A surplus that fits the gap fills it, a zero gap spreads shares over the schemes,
     * and a larger gap is closed first. What is left after the walk is placed whole, passed to a
     * recursive call, or fails the whole distribution.
     */
    private static List<MergerSchemeModel> callLoopCalculation(List<MergerSchemeModel> mergerSchemeModelList, float totalValue) {
        int schemesCount = mergerSchemeModelList.size();
        int noOfLoops = 0;
        // Used after the walk to tell whether anything was placed at all.
        float totalValueBefore = totalValue;

        float schemeDistributedAmount = 0.0f;

        for (int i = schemesCount - 1; i > noOfLoops; i--) {
            // How far the previous scheme exceeds scheme i; negative when scheme i already holds
            // more.
            schemeDistributedAmount = mergerSchemeModelList.get(i - 1).getAmountDistributed()
                    - mergerSchemeModelList.get(i).getAmountDistributed();
            if (totalValue > 0 && totalValue <= 100)
                totalValue = Math.round(totalValue * 100.0f) / 100.0f;
            // The surplus fits in the gap. It goes to scheme i if that keeps its multiplier, else
            // to the last scheme from the end that does.
            if ((totalValue <= schemeDistributedAmount) && (schemeDistributedAmount > 0 && totalValue > 0)) {
                if (((mergerSchemeModelList.get(i).getAmountDistributed() + totalValue)
                        % mergerSchemeModelList.get(i)
                        .getMultiplier()) == 0) {
                    mergerSchemeModelList.get(i).setAmountDistributed(mergerSchemeModelList.get(i).getAmountDistributed()
                            + totalValue);
                    totalValue = 0;
                    break;
                } else {
                    // The scan from the end stops at the first scheme that takes the surplus; if
                    // none does, the surplus is kept for the next gap.
                    for (int j = schemesCount - 1; j >= 0; j--) {
                        if (((mergerSchemeModelList.get(j).getAmountDistributed() + totalValue)
                                % mergerSchemeModelList.get(j)
                                .getMultiplier()) == 0) {
                            mergerSchemeModelList.get(j).setAmountDistributed(mergerSchemeModelList.get(j).getAmountDistributed()
                                    + totalValue);
                            totalValue = 0;
                            break;
                        }
                    }
                }
            } else if (schemeDistributedAmount == 0.0) {
                float distributionAmount = 0.0f;
                if (totalValue > 0 && totalValue <= 100) {
                    totalValue = Math.round(totalValue * 100.0f) / 100.0f;
                    distributionAmount = totalValue;
                } else {
                    distributionAmount = totalValue / schemesCount;
                }
                for (int j = schemesCount - 1; j >= noOfLoops; j--) {
                    if (totalValue < 0) {
                        break;
                    }
                    if (((mergerSchemeModelList.get(j).getAmountDistributed() + distributionAmount) % mergerSchemeModelList.get(j)
                            .getMultiplier()) == 0) {
                        // set 0% condition
                        if (distributionAmount > totalValue) {
                            mergerSchemeModelList.get(j).setAmountDistributed(mergerSchemeModelList.get(j).getAmountDistributed()
                                    + totalValue);
                            totalValue = 0;
                            break;
                        }
                        mergerSchemeModelList.get(j).setAmountDistributed(mergerSchemeModelList.get(j).getAmountDistributed()
                                + (distributionAmount));
                        totalValue = totalValue - distributionAmount;
                    } else {
                        // if the difference of multiple amount and current amount is less than totalValue
                        float multipleAndCurrAmountDiff = ((mergerSchemeModelList.get(j).getAmountDistributed() + distributionAmount)
                                % mergerSchemeModelList.get(j).getMultiplier());
                        // The remainder over the multiplier is how far the scheme plus the share
                        // overshoots a multiple; adding the share minus it keeps the scheme on a
                        // multiple.
                        if (multipleAndCurrAmountDiff < totalValue) {
                            if (distributionAmount > totalValue) {
                                // After the loop decrement this restarts the scan at the last
                                // scheme.
                                j = mergerSchemeModelList.size();
                                continue;
                            }
                            mergerSchemeModelList.get(j).setAmountDistributed(mergerSchemeModelList.get(j).getAmountDistributed()
                                    + distributionAmount - multipleAndCurrAmountDiff);
                            totalValue = totalValue - (distributionAmount - multipleAndCurrAmountDiff);
                        } else if (multipleAndCurrAmountDiff == totalValue) {
                            // When the overshoot equals what is left, it is taken out of the
                            // scheme and added back to the surplus, and the scan stops.
                            mergerSchemeModelList.get(j).setAmountDistributed(mergerSchemeModelList.get(j).getAmountDistributed() -
                                    multipleAndCurrAmountDiff);
                            totalValue = totalValue + multipleAndCurrAmountDiff;
                            break;
                        } else {
                            // Net of the loop decrement this moves back one index to the next
                            // scheme after j. With no scheme after j the scan ends.
                            if (j >= schemesCount - 1) {
                                break;
                            }
                            j = j + 2;
                        }
                    }
                }
            } else {
                // Scheme i already holds more than its predecessor, so it takes the whole surplus
                // and the walk ends.
                if (totalValue > 0 && schemeDistributedAmount < 0) {
                    mergerSchemeModelList.get(i).setAmountDistributed(mergerSchemeModelList.get(i).getAmountDistributed()
                            + totalValue);
                    totalValue = 0;
                    break;
                } else if (totalValue > 0) {
                    // The surplus exceeds a positive gap: scheme i is raised to its predecessor
                    // when that keeps its multiple, otherwise the gap goes back to the surplus.
                    totalValue = totalValue - schemeDistributedAmount;
                    if (totalValue >= 0) {
                        if (((mergerSchemeModelList.get(i).getAmountDistributed() + schemeDistributedAmount)
                                % mergerSchemeModelList.get(i)
                                .getMultiplier()) == 0) {
                            mergerSchemeModelList.get(i).setAmountDistributed(
                                    mergerSchemeModelList.get(i).getAmountDistributed()
                                            + schemeDistributedAmount);
                            // Adding 2 makes the loop decrement land on i+1, so the next pass
                            // levels that scheme in turn.
                            if (i < schemesCount - 1 && (mergerSchemeModelList.get(i)
                                    .getAmountDistributed() > mergerSchemeModelList.get(i + 1).getAmountDistributed())) {
                                i = i + 2;
                            }
                        } else {
                            totalValue = totalValue + schemeDistributedAmount;
                        }
                        if (totalValue == 0) {
                            break;
                        }
                    }
                }
            }
        }
        if (totalValue > 0 && totalValue >= totalValueBefore) {
            // a pass that placed nothing would place nothing again: the remainder, in whole rupees, goes to the last scheme
            // whose multiple it keeps
            float remainder = Math.round(totalValue);
            for (int j = schemesCount - 1; j >= 0 && totalValue > 0; j--) {
                if ((mergerSchemeModelList.get(j).getAmountDistributed() + remainder) % mergerSchemeModelList.get(j).getMultiplier() == 0) {
                    mergerSchemeModelList.get(j).setAmountDistributed(mergerSchemeModelList.get(j).getAmountDistributed() + remainder);
                    totalValue = 0;
                }
            }
        }
        // A remainder below the starting surplus means something was placed, so each recursive
        // call gets a strictly smaller remainder.
        if (totalValue > 0 && totalValue >= totalValueBefore) {
            // else the amount cannot be distributed
            for (MergerSchemeModel mergerSchemeModel : mergerSchemeModelList) {
                mergerSchemeModel.setAmountDistributed(0);
            }
            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.amount_cannot_be_distributed_as_scheme_text));
        } else if (totalValue > 0) {
            // the remainder is distributed by the recursive call on the same list, which is then returned
            mergerSchemeModelList = callLoopCalculation(mergerSchemeModelList, totalValue);
        } else {
            // the surplus split by the scheme count leaves float drift (2,399.9998): each share is handed on in whole rupees
            for (MergerSchemeModel mergerSchemeModel : mergerSchemeModelList) {
                mergerSchemeModel.setAmountDistributed(Math.round(mergerSchemeModel.getAmountDistributed()));
            }
        }
        return mergerSchemeModelList;
    }
}
