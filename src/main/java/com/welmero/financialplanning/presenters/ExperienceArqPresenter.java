/*
 * Splits an investment amount across a mutual fund list and three option lists by percentage and
 * writes each share back into the list items through setAmount. distributeAmount first works out
 * four portions with getAmountFromPercentage. For each list whose selector is 0, it then either
 * spreads that portion equally over the checked items or zeroes every item. The two private
 * counters supply the divisor for the equal spread. The lists are changed in place, so callers see
 * the new amounts on the same item objects they passed in.
 */
package com.welmero.financialplanning.presenters;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Has no fields. Every call works only on its arguments, and getHelper returns the shared
 * ApplicationHelper instance.
 */
public class ExperienceArqPresenter implements HelperInterface {


    /**
     * Each of the four lists goes through its own independent block. A list is left untouched when
     * its selector is not 0, its portion is 0, or it is null or empty, and in those cases earlier
     * amounts on its items remain. The four percentages are not checked against each other, so
     * each portion is computed on its own.
     */
    public void distributeAmount(long amount, int mfArqType, int drCtmOption1, int drCtmOption2, int drCtmOption3,
                                  float remainingMfPercentage, float drCtmPercentage1, float drCtmPercentage2,
                                  float drCtmPercentage3,List<ArqScript> mArqScriptsList,List<ArqValues> drCtmOptions1List,
                                  List<ArqValues> drCtmOptions2List,List<ArqValues> drCtmOptions3List,
                                  boolean isSpreadEqualMF,boolean isSpreadEqualOptionsCTM1,
                                  boolean isSpreadEqualOptionsCTM2,boolean isSpreadEqualOptionsCTM3)
    {
        // A zero total skips every list and leaves all item amounts as they were rather than
        // clearing them.
        if (amount != 0)
        {
            // Each portion is truncated to a whole number before it is split among items, so
            // per-item shares can still carry fractions. For example, 1000 at 25 percent gives
            // 250, and three checked items then get 83.33 each.
            float amountMF = getAmountFromPercentage(amount, remainingMfPercentage);
            float amountCTM1 = getAmountFromPercentage(amount, drCtmPercentage1);
            float amountCTM2 = getAmountFromPercentage(amount, drCtmPercentage2);
            float amountCTM3 = getAmountFromPercentage(amount, drCtmPercentage3);

            // Only selector value 0 enables this list; any other value leaves the mutual fund
            // items untouched.
            if (mfArqType == 0) {
                if(amountMF != 0f && ObjectUtils.isNotNull(mArqScriptsList) && mArqScriptsList.size() > 0)
                {
                    if (isSpreadEqualMF)
                    {
                        // The count is taken before the loop. If it is 0, no item is checked, so
                        // the division branch of the ternary is never evaluated and every item
                        // gets 0.
                        int count = getArqScriptsCount(mArqScriptsList);
                        for (Iterator<ArqScript> iterator = mArqScriptsList.iterator(); iterator.hasNext(); ) {
                            ArqScript aBoolean = iterator.next();
                            if (ObjectUtils.isNotNull(aBoolean))
                            {
                                // The divisor is the count of checked non-null items, and
                                // unchecked items get 0. For example, 1000 over four slots with
                                // one null and three checked gives 333.33 each.
                                aBoolean.setAmount(aBoolean.isChecked() ? amountMF / count : 0.0f);
                            }
                        }
                    }
                    else
                    {
                        // Without equal spread, every non-null item is reset to 0, and this method
                        // leaves the portion undistributed.
                        for (Iterator<ArqScript> iterator = mArqScriptsList.iterator(); iterator.hasNext(); ) {
                            ArqScript aBoolean = iterator.next();
                            if (ObjectUtils.isNotNull(aBoolean))
                            {
                                aBoolean.setAmount(0.0f);
                            }
                        }
                    }
                }
            }

            // The option lists repeat the mutual fund pattern, each with its own selector,
            // portion, list and spread flag. A change to one block usually needs the same change
            // in the other three.
            if (drCtmOption1 == 0)
            {
                if(amountCTM1 != 0f && ObjectUtils.isNotNull(drCtmOptions1List) && drCtmOptions1List.size() > 0)
                {
                    if (isSpreadEqualOptionsCTM1)
                    {
                        // getArqValuesCount serves all three option lists because they share the
                        // ArqValues item type.
                        int count = getArqValuesCount(drCtmOptions1List);
                        for (Iterator<ArqValues> iterator = drCtmOptions1List.iterator(); iterator.hasNext(); ) {
                            ArqValues aBoolean = iterator.next();
                            if (ObjectUtils.isNotNull(aBoolean))
                            {
                                // Same rule as the mutual fund list: this divides by the checked
                                // count.
                                aBoolean.setAmount(aBoolean.isChecked() ? amountCTM1 / count : 0.0f);
                            }
                        }
                    }
                    else
                    {
                        for (Iterator<ArqValues> iterator = drCtmOptions1List.iterator(); iterator.hasNext(); ) {
                            ArqValues aBoolean = iterator.next();
                            if (ObjectUtils.isNotNull(aBoolean))
                            {
                                aBoolean.setAmount(0.0f);
                            }
                        }
                    }
                }
            }

            if (drCtmOption2 == 0)
            {
                if(amountCTM2 != 0f && ObjectUtils.isNotNull(drCtmOptions2List) && drCtmOptions2List.size() > 0)
                {
                    if (isSpreadEqualOptionsCTM2)
                    {
                        int count = getArqValuesCount(drCtmOptions2List);
                        for (Iterator<ArqValues> iterator = drCtmOptions2List.iterator(); iterator.hasNext(); ) {
                            ArqValues aBoolean = iterator.next();
                            if (ObjectUtils.isNotNull(aBoolean))
                            {
                                aBoolean.setAmount(aBoolean.isChecked() ? amountCTM2 / count : 0.0f);
                            }
                        }
                    }
                    else
                    {
                        for (Iterator<ArqValues> iterator = drCtmOptions2List.iterator(); iterator.hasNext(); ) {
                            ArqValues aBoolean = iterator.next();
                            if (ObjectUtils.isNotNull(aBoolean))
                            {
                                aBoolean.setAmount(0.0f);
                            }
                        }
                    }
                }
            }
            if (drCtmOption3 == 0)
            {
                if(amountCTM3 != 0f && ObjectUtils.isNotNull(drCtmOptions3List) && drCtmOptions3List.size() > 0)
                {
                    if (isSpreadEqualOptionsCTM3)
                    {
                        int count = getArqValuesCount(drCtmOptions3List);
                        for (Iterator<ArqValues> iterator = drCtmOptions3List.iterator(); iterator.hasNext(); ) {
                            ArqValues aBoolean = iterator.next();
                            if (ObjectUtils.isNotNull(aBoolean))
                            {
                                aBoolean.setAmount(aBoolean.isChecked() ? amountCTM3 / count : 0.0f);
                            }
                        }
                    }
                    else
                    {
                        for (Iterator<ArqValues> iterator = drCtmOptions3List.iterator(); iterator.hasNext(); ) {
                            ArqValues aBoolean = iterator.next();
                            if (ObjectUtils.isNotNull(aBoolean))
                            {
                                aBoolean.setAmount(0.0f);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts items that are both non-null and checked, which are exactly the items that receive a
     * share in the spread loop. Null entries are skipped rather than failing. The list itself must
     * be non-null, and the caller checks that before calling.
     */
    private int getArqScriptsCount(List<ArqScript> mArqScriptsList) {
        int count = 0;
        for (Iterator<ArqScript> iterator = mArqScriptsList.iterator(); iterator.hasNext(); ) {
            ArqScript aBoolean = iterator.next();
            if (ObjectUtils.isNotNull(aBoolean) && aBoolean.isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Works like getArqScriptsCount with the same non-null and checked rule, and gives the divisor
     * for any of the three option lists.
     */
    private int getArqValuesCount(List<ArqValues> drCtmOptions1List) {
        int count = 0;
        for (Iterator<ArqValues> iterator = drCtmOptions1List.iterator(); iterator.hasNext(); ) {
            ArqValues arqValues = iterator.next();
            if (ObjectUtils.isNotNull(arqValues) && arqValues.isChecked()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * percentage is on a 0 to 100 scale. The float product is cast to long, which truncates toward
     * zero, so the result is always a whole number returned as a float. For example, 7 at 10
     * percent gives 0.7 and then 0, and 999 at 12.5 percent gives 124.875 and then 124.
     */
    public float getAmountFromPercentage(long totalAmount, float percentage) {
        return (long) (percentage / 100 * totalAmount);
    }
}
