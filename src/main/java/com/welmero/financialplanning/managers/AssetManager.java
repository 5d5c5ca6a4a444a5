/*
 * Turns the nested ArqAssets response into a flat list of AssetValuesForAdapter rows, and writes
 * AssetValues back into that same nesting. getAssetListForAdapter reads each category through a
 * null-safe getter and pairs it with a PmtCalculationAsset chosen by flag in getSavedAsset. It
 * builds each row in getAssetValuesAdapterObject, then drops rows whose current value is blank or
 * zero. The getters walk ArqAssets, then MutualFund or OtherAssets, then FixedIncome, Insurance or
 * Savings, and return null at the first missing link. The setters walk the same paths and create
 * any missing container on the way, so one call can fill a slot in an empty ArqAssets.
 */
package com.welmero.financialplanning.managers;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.ArqAssets;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.AssetValues;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.AssetValuesForAdapter;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.mutualFund.MutualFund;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.otherAssets.FixedIncome;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.otherAssets.Insurance;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.otherAssets.OtherAssets;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.otherAssets.Savings;
import com.welmero.financialplanning.proguardExcluded.models.response.pmt.PmtCalculationAsset;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields, only static helpers plus getHelper, so calls share nothing but the objects
 * passed to them.
 */
public class AssetManager implements HelperInterface {

    /**
     * Returns the PmtCalculationAsset whose trimmed flag equals flagReceivedToCompare, ignoring
     * case. It returns null when the list is null or empty, when the flag argument is null or
     * blank, or when nothing matches.
     */
    public static PmtCalculationAsset getSavedAsset(List<PmtCalculationAsset> savedAssetList, String flagReceivedToCompare) {
        PmtCalculationAsset tempAsset = null;
        // The argument itself is not trimmed before the comparison. With a stored flag "Stock",
        // the argument "stock" matches but " Stock" does not.
        if (savedAssetList != null && savedAssetList.size() > 0 && flagReceivedToCompare != null && flagReceivedToCompare.trim().length() > 0) {
            for (PmtCalculationAsset asset : savedAssetList) {
                // Null entries, and entries with a null or blank flag, are skipped instead of
                // stopping the scan.
                if (asset != null && asset.getFlag() != null && asset.getFlag().trim().length() > 0) {
                    if (asset.getFlag().trim().equalsIgnoreCase(flagReceivedToCompare)) {
                        // The loop keeps going after a match, so with duplicate flags the last
                        // matching entry in list order is returned.
                        tempAsset = asset;
                    }
                }
            }
        }
        return tempAsset;
    }

    /**
     * Builds rows in a fixed order: stocks, precious metals, real estate, mutual fund debt and
     * equity, then the fixed-income, insurance and savings categories. The result is a new list. A
     * null arqAssets makes every getter return null and yields an empty list. A null assetList
     * only means that no row gets a matched record.
     */
    public static List<AssetValuesForAdapter> getAssetListForAdapter(ArqAssets arqAssets, List<PmtCalculationAsset> assetList) {
        List<AssetValuesForAdapter> assetListForAdapter = new ArrayList<>();

        // Each block follows one pattern. It fetches the category, skips it when absent, builds
        // the row with the record whose flag matches the given string, then sets the name shown
        // for the row. The lookup string and the shown name can differ, as with "Commodities" for
        // precious metals, so a new category needs both chosen separately.
        AssetValues stockAssets = getStockAssets(arqAssets);
        if (stockAssets != null) {
            // Stocks pass header id 21 and precious metals pass 11; every other category passes 0.
            // The value is only stored through setHeadID.
            AssetValuesForAdapter stocks = getAssetValuesAdapterObject(stockAssets, getSavedAsset(assetList, "Stock"), 21);
            stocks.setCompleteName("Stocks");
            assetListForAdapter.add(stocks);
        }

        AssetValues preciousMetalAssets = getPreciousMetalAssets(arqAssets);
        if (preciousMetalAssets != null) {
            AssetValuesForAdapter preciousMetals = getAssetValuesAdapterObject(preciousMetalAssets, getSavedAsset(assetList, "Commodities"), 11);
            preciousMetals.setCompleteName("Precious Metals");
            assetListForAdapter.add(preciousMetals);
        }

        AssetValues realEstateAssets = getRealEstateAssets(arqAssets);
        if (realEstateAssets != null) {
            AssetValuesForAdapter realEstate = getAssetValuesAdapterObject(realEstateAssets, getSavedAsset(assetList, "Real Estate"), 0);
            realEstate.setCompleteName("Real Estate");
            assetListForAdapter.add(realEstate);
        }

        AssetValues mutualFundDebt = getMutualFundDebtAssets(arqAssets);
        if (mutualFundDebt != null) {
            AssetValuesForAdapter mfDebt = getAssetValuesAdapterObject(mutualFundDebt, getSavedAsset(assetList, "MutualFund Debt"), 0);
            mfDebt.setCompleteName("Mutual Fund Debt");
            assetListForAdapter.add(mfDebt);
        }

        AssetValues mutualFundEquity = getMutualFundEquityAssets(arqAssets);
        if (mutualFundEquity != null) {
            AssetValuesForAdapter mfEquity = getAssetValuesAdapterObject(mutualFundEquity,getSavedAsset(assetList, "MutualFund Equity"), 0);
            mfEquity.setCompleteName("Mutual Fund Equity");
            assetListForAdapter.add(mfEquity);
        }

        AssetValues otherBankDeposit = getOtherBankDepositAssets(arqAssets);
        if (otherBankDeposit != null) {
            // The lookup key passed here is matched by getSavedAsset exactly as written, apart
            // from case. Editing it changes which stored record is paired with this row,
            // independent of the shown name.
            AssetValuesForAdapter bankDeposit = getAssetValuesAdapterObject(otherBankDeposit,getSavedAsset(assetList, "Bank Deposite"), 0);
            bankDeposit.setCompleteName("Bank Deposit");
            assetListForAdapter.add(bankDeposit);
        }

        AssetValues otherEPF = getOtherEPFAssets(arqAssets);
        if (otherEPF != null) {
            AssetValuesForAdapter epf = getAssetValuesAdapterObject(otherEPF,getSavedAsset(assetList, "EPF"), 0);
            epf.setCompleteName("EPF");
            assetListForAdapter.add(epf);
        }

        AssetValues otherPPF = getOtherPPFAssets(arqAssets);
        if (otherPPF != null) {
            AssetValuesForAdapter ppf = getAssetValuesAdapterObject(otherPPF,getSavedAsset(assetList, "PPF"), 0);
            ppf.setCompleteName("PPF");
            assetListForAdapter.add(ppf);
        }

        AssetValues otherSAF = getOtherSAFAssets(arqAssets);
        if (otherSAF != null) {
            AssetValuesForAdapter saf = getAssetValuesAdapterObject(otherSAF,getSavedAsset(assetList, "SAF"), 0);
            saf.setCompleteName("SAF");
            assetListForAdapter.add(saf);
        }

        AssetValues otherSavingScheme = getOtherSavingSchemeAssets(arqAssets);
        if (otherSavingScheme != null) {
            AssetValuesForAdapter savingScheme = getAssetValuesAdapterObject(otherSavingScheme,getSavedAsset(assetList, "Saving Schemes"), 0);
            savingScheme.setCompleteName("Saving Schemes");
            assetListForAdapter.add(savingScheme);
        }

        AssetValues otherEndowment = getOtherEndowmentAssets(arqAssets);
        if (otherEndowment != null) {
            AssetValuesForAdapter endowment = getAssetValuesAdapterObject(otherEndowment,getSavedAsset(assetList, "Endownment"), 0);
            endowment.setCompleteName("Endowment");
            assetListForAdapter.add(endowment);
        }

        AssetValues otherMoneyBack = getOtherMoneyBackAssets(arqAssets);
        if (otherMoneyBack != null) {
            AssetValuesForAdapter moneyBack = getAssetValuesAdapterObject(otherMoneyBack,getSavedAsset(assetList, "MoneyBack"), 0);
            moneyBack.setCompleteName("MoneyBack");
            assetListForAdapter.add(moneyBack);
        }

        AssetValues otherPensionPlan = getOtherPensionPlanAssets(arqAssets);
        if (otherPensionPlan != null) {
            AssetValuesForAdapter pensionPlan = getAssetValuesAdapterObject(otherPensionPlan,getSavedAsset(assetList, "PensionPlan"), 0);
            pensionPlan.setCompleteName("Pension Plan");
            assetListForAdapter.add(pensionPlan);
        }

        AssetValues otherULIP = getOtherULIPAssets(arqAssets);
        if (otherULIP != null) {
            AssetValuesForAdapter uLIP = getAssetValuesAdapterObject(otherULIP,getSavedAsset(assetList, "ULIP"), 0);
            uLIP.setCompleteName("ULIP");
            assetListForAdapter.add(uLIP);
        }

        AssetValues otherGratuity = getOtherGratuityAssets(arqAssets);
        if (otherGratuity != null) {
            AssetValuesForAdapter gratuity = getAssetValuesAdapterObject(otherGratuity,getSavedAsset(assetList, "Gratuity"), 0);
            gratuity.setCompleteName("Gratuity");
            assetListForAdapter.add(gratuity);
        }

        AssetValues otherLiquidAssets = getOtherLiquidAssets(arqAssets);
        if (otherLiquidAssets != null) {
            AssetValuesForAdapter liquidAssets = getAssetValuesAdapterObject(otherLiquidAssets,getSavedAsset(assetList, "LiquidAssets"), 0);
            liquidAssets.setCompleteName("Liquid Assets");
            assetListForAdapter.add(liquidAssets);
        }

        // Filtering runs only after every row is built, so each row, including one later dropped,
        // has already been paired with its record.
        List<AssetValuesForAdapter> finalList = new ArrayList<>();
        for (AssetValuesForAdapter item : assetListForAdapter) {
            // A row survives only if its current value is non-null, non-blank, and
            // ObjectUtils.getFloatFromString of the trimmed text is nonzero. For example, "2500"
            // is kept, while "   " or a value that parses to 0 is dropped. A negative value is
            // kept because the test is != 0.
            if (item != null && item.getCurrentValue() != null && item.getCurrentValue().trim().length() > 0 && ObjectUtils.getFloatFromString(item.getCurrentValue().trim()) != 0) {
                finalList.add(item);
            }
        }

        return finalList;
    }

    /**
     * Copies the display fields of assetValues into a new row and overlays allocation data from
     * assetFromDB when present. assetValues must not be null, because its getters are called
     * without a check. assetFromDB may be null, which gives a row with zero percentages and no
     * client asset ids.
     */
    public static AssetValuesForAdapter getAssetValuesAdapterObject(AssetValues assetValues, PmtCalculationAsset assetFromDB, int headerId) {
        AssetValuesForAdapter assetValuesForAdapter = new AssetValuesForAdapter();
        assetValuesForAdapter.setClientBasicInfoId(assetValues.getClientBasicInfoId());
        assetValuesForAdapter.setProductId(assetValues.getProductId());
        assetValuesForAdapter.setPercentageAllocate(assetValues.getPercentageAllocate());
        assetValuesForAdapter.setCurrentValue(assetValues.getCurrentValue());
        assetValuesForAdapter.setAsset(assetValues.getAsset());
        assetValuesForAdapter.setAssetId(assetValues.getAssetId());
        assetValuesForAdapter.setAmountAllocate(assetValues.getAmountAllocate());
        assetValuesForAdapter.setLeftAmount(assetValues.getLeftAmount());
        assetValuesForAdapter.setOwnerId(assetValues.getOwnerId());
        assetValuesForAdapter.setPolicyName(assetValues.getPolicyName());
        assetValuesForAdapter.setMaturityDate(assetValues.getMaturityDate());
        // headerId is stored as given, with no range check.
        assetValuesForAdapter.setHeadID(headerId);
        // totalPercentage must be copied before percentageAllocate is reset to "0.0" below.
        // Swapping these steps would make totalPercentage "0.0" for every row.
        assetValuesForAdapter.setTotalPercentage(assetValuesForAdapter.getPercentageAllocate());   // By default this one
        // Both the input and allocated percentages start at "0.0", so a row without a matching
        // record shows no allocation.
        assetValuesForAdapter.setInputPercentage("0.0");
        assetValuesForAdapter.setPercentageAllocate("0.0");

        // Only the record's percentallocated decides this overlay; the other record fields are
        // checked one by one. Example: response percentageAllocate "40" and record
        // percentallocated "25" give totalPercentage "40", percentageAllocate "25" and
        // inputPercentage "25". With no record they are "40", "0.0" and "0.0".
        if (assetFromDB != null && assetFromDB.getPercentallocated() != null) {
            assetValuesForAdapter.setPercentageAllocate(assetFromDB.getPercentallocated());
        }
        // The client asset goal id and client asset id are set only when the record carries them.
        // Otherwise they keep whatever a new AssetValuesForAdapter holds.
        if (assetFromDB != null && assetFromDB.getClientassetgoalid() != null) {
            assetValuesForAdapter.setClientAssetGoalId(assetFromDB.getClientassetgoalid());
        }
        if (assetFromDB != null && assetFromDB.getClientassetid() != null) {
            assetValuesForAdapter.setClientAssetId(assetFromDB.getClientassetid());
        }
        // inputPercentage gets the same stored value as percentageAllocate, so the two start equal
        // whenever a record matched.
        if (assetFromDB != null && assetFromDB.getPercentallocated() != null) {
            assetValuesForAdapter.setInputPercentage(assetFromDB.getPercentallocated());
        }


        return assetValuesForAdapter;
    }

    /**
     * Returns the debt leaf of MutualFund, or null when arqAssets or its MutualFund is null. The
     * leaf itself may also be null, which getAssetListForAdapter treats as an absent category.
     */
    public static AssetValues getMutualFundDebtAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null && arqAssets.getMutualFund() != null) {
            assetValues = arqAssets.getMutualFund().getMutualFundDebt();
        }
        return assetValues;
    }

    /**
     * Same null-safe walk as the debt getter, ending at the equity leaf of MutualFund.
     */
    public static AssetValues getMutualFundEquityAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null && arqAssets.getMutualFund() != null) {
            assetValues = arqAssets.getMutualFund().getMutualFundEquity();
        }
        return assetValues;
    }

    /**
     * Checks every link from ArqAssets through OtherAssets and FixedIncome to the bank deposit
     * leaf, so a partly filled response returns null instead of throwing. The other OtherAssets
     * getters below use the same four-step check. They differ only in the group (FixedIncome,
     * Insurance or Savings) and the leaf read.
     */
    public static AssetValues getOtherBankDepositAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null && arqAssets.getOtherAssets() != null && arqAssets.getOtherAssets().getFixedIncome() != null && arqAssets.getOtherAssets().getFixedIncome().getBankDeposite() != null) {
            assetValues = arqAssets.getOtherAssets().getFixedIncome().getBankDeposite();
        }
        return assetValues;
    }

    /**
     * Reads the EPF leaf under OtherAssets and FixedIncome, with null at the first missing link.
     */
    public static AssetValues getOtherEPFAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null && arqAssets.getOtherAssets() != null && arqAssets.getOtherAssets().getFixedIncome() != null && arqAssets.getOtherAssets().getFixedIncome().getEPF() != null) {
            assetValues = arqAssets.getOtherAssets().getFixedIncome().getEPF();
        }
        return assetValues;
    }

    /**
     * Reads the endowment leaf under OtherAssets and Insurance, with null at the first missing
     * link.
     */
    public static AssetValues getOtherEndowmentAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null && arqAssets.getOtherAssets() != null && arqAssets.getOtherAssets().getInsurance() != null && arqAssets.getOtherAssets().getInsurance().getEndowment() != null) {
            assetValues = arqAssets.getOtherAssets().getInsurance().getEndowment();
        }
        return assetValues;
    }

    /**
     * Reads the gratuity leaf under OtherAssets and Savings, with null at the first missing link.
     */
    public static AssetValues getOtherGratuityAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null && arqAssets.getOtherAssets() != null && arqAssets.getOtherAssets().getSavings() != null && arqAssets.getOtherAssets().getSavings().getGratuity() != null) {
            assetValues = arqAssets.getOtherAssets().getSavings().getGratuity();
        }
        return assetValues;
    }

    /**
     * Reads the liquid assets leaf under OtherAssets and Savings, with null at the first missing
     * link.
     */
    public static AssetValues getOtherLiquidAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null && arqAssets.getOtherAssets() != null && arqAssets.getOtherAssets().getSavings() != null && arqAssets.getOtherAssets().getSavings().getLiquidAssets() != null) {
            assetValues = arqAssets.getOtherAssets().getSavings().getLiquidAssets();
        }
        return assetValues;
    }

    /**
     * Reads the money back leaf under OtherAssets and Insurance.
     */
    public static AssetValues getOtherMoneyBackAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null && arqAssets.getOtherAssets() != null && arqAssets.getOtherAssets().getInsurance() != null && arqAssets.getOtherAssets().getInsurance().getMoneyBack() != null) {
            assetValues = arqAssets.getOtherAssets().getInsurance().getMoneyBack();
        }
        return assetValues;
    }

    /**
     * Reads the PPF leaf under OtherAssets and FixedIncome.
     */
    public static AssetValues getOtherPPFAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null && arqAssets.getOtherAssets() != null && arqAssets.getOtherAssets().getFixedIncome() != null && arqAssets.getOtherAssets().getFixedIncome().getPPF() != null) {
            assetValues = arqAssets.getOtherAssets().getFixedIncome().getPPF();
        }
        return assetValues;
    }

    /**
     * Reads the pension plan leaf under OtherAssets and Insurance.
     */
    public static AssetValues getOtherPensionPlanAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null && arqAssets.getOtherAssets() != null && arqAssets.getOtherAssets().getInsurance() != null && arqAssets.getOtherAssets().getInsurance().getPensionPlan() != null) {
            assetValues = arqAssets.getOtherAssets().getInsurance().getPensionPlan();
        }
        return assetValues;
    }

    /**
     * Reads the SAF leaf under OtherAssets and FixedIncome.
     */
    public static AssetValues getOtherSAFAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null && arqAssets.getOtherAssets() != null && arqAssets.getOtherAssets().getFixedIncome() != null && arqAssets.getOtherAssets().getFixedIncome().getSAF() != null) {
            assetValues = arqAssets.getOtherAssets().getFixedIncome().getSAF();
        }
        return assetValues;
    }

    /**
     * Reads the saving scheme leaf under OtherAssets and FixedIncome.
     */
    public static AssetValues getOtherSavingSchemeAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null && arqAssets.getOtherAssets() != null && arqAssets.getOtherAssets().getFixedIncome() != null && arqAssets.getOtherAssets().getFixedIncome().getSavingScheme() != null) {
            assetValues = arqAssets.getOtherAssets().getFixedIncome().getSavingScheme();
        }
        return assetValues;
    }

    /**
     * Reads the ULIP leaf under OtherAssets and Insurance.
     */
    public static AssetValues getOtherULIPAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null && arqAssets.getOtherAssets() != null && arqAssets.getOtherAssets().getInsurance() != null && arqAssets.getOtherAssets().getInsurance().getULIP() != null) {
            assetValues = arqAssets.getOtherAssets().getInsurance().getULIP();
        }
        return assetValues;
    }

    /**
     * Top-level categories need only the ArqAssets null check, since the leaf is read directly and
     * may itself be null.
     */
    public static AssetValues getPreciousMetalAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null) {
            assetValues = arqAssets.getPreciousMetal();
        }
        return assetValues;
    }

    /**
     * Returns the real estate leaf held directly on ArqAssets, or null.
     */
    public static AssetValues getRealEstateAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null) {
            assetValues = arqAssets.getRealEstate();
        }
        return assetValues;
    }

    /**
     * Returns the stock leaf held directly on ArqAssets, or null.
     */
    public static AssetValues getStockAssets(ArqAssets arqAssets) {
        AssetValues assetValues = null;
        if (arqAssets != null) {
            assetValues = arqAssets.getStock();
        }
        return assetValues;
    }

    /**
     * Stores mutualFundDebt under arqAssets. An existing MutualFund is reused, so an equity value
     * already there is kept; otherwise a new MutualFund holding only the debt value is attached.
     * The call does nothing if either argument is null, so it cannot clear the slot.
     */
    public static void setMutualFundDebtAssets(ArqAssets arqAssets, AssetValues mutualFundDebt) {
        if (arqAssets != null && mutualFundDebt != null) {
            if (arqAssets.getMutualFund() != null) {
                arqAssets.getMutualFund().setMutualFundDebt(mutualFundDebt);
            } else {
                MutualFund mutualFund = new MutualFund();
                mutualFund.setMutualFundDebt(mutualFundDebt);
                arqAssets.setMutualFund(mutualFund);
            }
        }
    }

    /**
     * Mirrors the debt setter for the equity slot, keeping any debt value already in an existing
     * MutualFund.
     */
    public static void setMutualFundEquityAssets(ArqAssets arqAssets, AssetValues mutualFundEquity) {
        if (arqAssets != null && mutualFundEquity != null) {
            if (arqAssets.getMutualFund() != null) {
                arqAssets.getMutualFund().setMutualFundEquity(mutualFundEquity);
            } else {
                MutualFund mutualFund = new MutualFund();
                mutualFund.setMutualFundEquity(mutualFundEquity);
                arqAssets.setMutualFund(mutualFund);
            }
        }
    }

    /**
     * Walks ArqAssets, OtherAssets and FixedIncome, creating each missing container. With an empty
     * ArqAssets, this builds an OtherAssets holding a FixedIncome that holds only the bank
     * deposit. Existing containers are reused in place, keeping sibling values such as EPF or
     * Insurance. A null argument makes the call a no-op.
     */
    public static void setOtherBankDepositAssets(ArqAssets arqAssets, AssetValues assetsForBankDeposit) {
        if (arqAssets != null && assetsForBankDeposit != null) {
            if (arqAssets.getOtherAssets() != null) {
                if (arqAssets.getOtherAssets().getFixedIncome() != null) {
                    arqAssets.getOtherAssets().getFixedIncome().setBankDeposite(assetsForBankDeposit);
                } else {
                    FixedIncome fixedIncome = new FixedIncome();
                    fixedIncome.setBankDeposite(assetsForBankDeposit);
                    arqAssets.getOtherAssets().setFixedIncome(fixedIncome);
                }
            } else {
                // The new containers are wired together first and attached to arqAssets last, as a
                // single step.
                OtherAssets otherAssets = new OtherAssets();
                FixedIncome fixedIncome = new FixedIncome();
                fixedIncome.setBankDeposite(assetsForBankDeposit);
                otherAssets.setFixedIncome(fixedIncome);
                arqAssets.setOtherAssets(otherAssets);
            }
        }
    }

    /**
     * Same create-or-reuse walk as the bank deposit setter, ending at the EPF slot of FixedIncome.
     */
    public static void setOtherEPFAssets(ArqAssets arqAssets, AssetValues assetsForEPF) {
        if (arqAssets != null && assetsForEPF != null) {
            if (arqAssets.getOtherAssets() != null) {
                if (arqAssets.getOtherAssets().getFixedIncome() != null) {
                    arqAssets.getOtherAssets().getFixedIncome().setEPF(assetsForEPF);
                } else {
                    FixedIncome fixedIncome = new FixedIncome();
                    fixedIncome.setEPF(assetsForEPF);
                    arqAssets.getOtherAssets().setFixedIncome(fixedIncome);
                }
            } else {
                OtherAssets otherAssets = new OtherAssets();
                FixedIncome fixedIncome = new FixedIncome();
                fixedIncome.setEPF(assetsForEPF);
                otherAssets.setFixedIncome(fixedIncome);
                arqAssets.setOtherAssets(otherAssets);
            }
        }
    }

    /**
     * Insurance branch: reuses or creates OtherAssets and Insurance, then sets the endowment.
     * Money back, pension plan or ULIP values already in the same Insurance are left untouched.
     */
    public static void setOtherEndowmentAssets(ArqAssets arqAssets, AssetValues assetsForEndowment) {
        if (arqAssets != null && assetsForEndowment != null) {
            if (arqAssets.getOtherAssets() != null) {
                if (arqAssets.getOtherAssets().getInsurance() != null) {
                    arqAssets.getOtherAssets().getInsurance().setEndowment(assetsForEndowment);
                } else {
                    Insurance insurance = new Insurance();
                    insurance.setEndowment(assetsForEndowment);
                    arqAssets.getOtherAssets().setInsurance(insurance);
                }
            } else {
                OtherAssets otherAssets = new OtherAssets();
                Insurance insurance = new Insurance();
                insurance.setEndowment(assetsForEndowment);
                otherAssets.setInsurance(insurance);
                arqAssets.setOtherAssets(otherAssets);
            }
        }
    }

    /**
     * Savings branch: reuses or creates OtherAssets and Savings before setting gratuity, so liquid
     * assets already stored in that Savings survive.
     */
    public static void setOtherGratuityAssets(ArqAssets arqAssets, AssetValues assetsForGratuity) {
        if (arqAssets != null && assetsForGratuity != null) {
            if (arqAssets.getOtherAssets() != null) {
                if (arqAssets.getOtherAssets().getSavings() != null) {
                    arqAssets.getOtherAssets().getSavings().setGratuity(assetsForGratuity);
                } else {
                    Savings savings = new Savings();
                    savings.setGratuity(assetsForGratuity);
                    arqAssets.getOtherAssets().setSavings(savings);
                }
            } else {
                OtherAssets otherAssets = new OtherAssets();
                Savings savings = new Savings();
                savings.setGratuity(assetsForGratuity);
                otherAssets.setSavings(savings);
                arqAssets.setOtherAssets(otherAssets);
            }
        }
    }

    /**
     * Same Savings walk as the gratuity setter, ending at the liquid assets slot.
     */
    public static void setOtherLiquidAssets(ArqAssets arqAssets, AssetValues assetsForLiquidAssets) {
        if (arqAssets != null && assetsForLiquidAssets != null) {
            if (arqAssets.getOtherAssets() != null) {
                if (arqAssets.getOtherAssets().getSavings() != null) {
                    arqAssets.getOtherAssets().getSavings().setLiquidAssets(assetsForLiquidAssets);
                } else {
                    Savings savings = new Savings();
                    savings.setLiquidAssets(assetsForLiquidAssets);
                    arqAssets.getOtherAssets().setSavings(savings);
                }
            } else {
                OtherAssets otherAssets = new OtherAssets();
                Savings savings = new Savings();
                savings.setLiquidAssets(assetsForLiquidAssets);
                otherAssets.setSavings(savings);
                arqAssets.setOtherAssets(otherAssets);
            }
        }
    }

    /**
     * Same Insurance walk as the endowment setter, ending at the money back slot.
     */
    public static void setOtherMoneyBackAssets(ArqAssets arqAssets, AssetValues assetsForMoneyBack) {
        if (arqAssets != null && assetsForMoneyBack != null) {
            if (arqAssets.getOtherAssets() != null) {
                if (arqAssets.getOtherAssets().getInsurance() != null) {
                    arqAssets.getOtherAssets().getInsurance().setMoneyBack(assetsForMoneyBack);
                } else {
                    Insurance insurance = new Insurance();
                    insurance.setMoneyBack(assetsForMoneyBack);
                    arqAssets.getOtherAssets().setInsurance(insurance);
                }
            } else {
                OtherAssets otherAssets = new OtherAssets();
                Insurance insurance = new Insurance();
                insurance.setMoneyBack(assetsForMoneyBack);
                otherAssets.setInsurance(insurance);
                arqAssets.setOtherAssets(otherAssets);
            }
        }
    }

    /**
     * Same FixedIncome walk as the bank deposit setter, ending at the PPF slot.
     */
    public static void setOtherPPFAssets(ArqAssets arqAssets, AssetValues assetsForPPF) {
        if (arqAssets != null && assetsForPPF != null) {
            if (arqAssets.getOtherAssets() != null) {
                if (arqAssets.getOtherAssets().getFixedIncome() != null) {
                    arqAssets.getOtherAssets().getFixedIncome().setPPF(assetsForPPF);
                } else {
                    FixedIncome fixedIncome = new FixedIncome();
                    fixedIncome.setPPF(assetsForPPF);
                    arqAssets.getOtherAssets().setFixedIncome(fixedIncome);
                }
            } else {
                OtherAssets otherAssets = new OtherAssets();
                FixedIncome fixedIncome = new FixedIncome();
                fixedIncome.setPPF(assetsForPPF);
                otherAssets.setFixedIncome(fixedIncome);
                arqAssets.setOtherAssets(otherAssets);
            }
        }
    }

    /**
     * Same Insurance walk, ending at the pension plan slot.
     */
    public static void setOtherPensionPlanAssets(ArqAssets arqAssets, AssetValues assetsForPension) {
        if (arqAssets != null && assetsForPension != null) {
            if (arqAssets.getOtherAssets() != null) {
                if (arqAssets.getOtherAssets().getInsurance() != null) {
                    arqAssets.getOtherAssets().getInsurance().setPensionPlan(assetsForPension);
                } else {
                    Insurance insurance = new Insurance();
                    insurance.setPensionPlan(assetsForPension);
                    arqAssets.getOtherAssets().setInsurance(insurance);
                }
            } else {
                OtherAssets otherAssets = new OtherAssets();
                Insurance insurance = new Insurance();
                insurance.setPensionPlan(assetsForPension);
                otherAssets.setInsurance(insurance);
                arqAssets.setOtherAssets(otherAssets);
            }
        }
    }

    /**
     * Same FixedIncome walk, ending at the SAF slot.
     */
    public static void setOtherSAFAssets(ArqAssets arqAssets, AssetValues assetsForSAF) {
        if (arqAssets != null && assetsForSAF != null) {
            if (arqAssets.getOtherAssets() != null) {
                if (arqAssets.getOtherAssets().getFixedIncome() != null) {
                    arqAssets.getOtherAssets().getFixedIncome().setSAF(assetsForSAF);
                } else {
                    FixedIncome fixedIncome = new FixedIncome();
                    fixedIncome.setSAF(assetsForSAF);
                    arqAssets.getOtherAssets().setFixedIncome(fixedIncome);
                }
            } else {
                OtherAssets otherAssets = new OtherAssets();
                FixedIncome fixedIncome = new FixedIncome();
                fixedIncome.setSAF(assetsForSAF);
                otherAssets.setFixedIncome(fixedIncome);
                arqAssets.setOtherAssets(otherAssets);
            }
        }
    }

    /**
     * Same FixedIncome walk, ending at the saving scheme slot.
     */
    public static void setOtherSavingSchemeAssets(ArqAssets arqAssets, AssetValues assetsForSchemes) {
        if (arqAssets != null && assetsForSchemes != null) {
            if (arqAssets.getOtherAssets() != null) {
                if (arqAssets.getOtherAssets().getFixedIncome() != null) {
                    arqAssets.getOtherAssets().getFixedIncome().setSavingScheme(assetsForSchemes);
                } else {
                    FixedIncome fixedIncome = new FixedIncome();
                    fixedIncome.setSavingScheme(assetsForSchemes);
                    arqAssets.getOtherAssets().setFixedIncome(fixedIncome);
                }
            } else {
                OtherAssets otherAssets = new OtherAssets();
                FixedIncome fixedIncome = new FixedIncome();
                fixedIncome.setSavingScheme(assetsForSchemes);
                otherAssets.setFixedIncome(fixedIncome);
                arqAssets.setOtherAssets(otherAssets);
            }
        }
    }

    /**
     * Same Insurance walk, ending at the ULIP slot.
     */
    public static void setOtherULIPAssets(ArqAssets arqAssets, AssetValues assetsForULIP) {
        if (arqAssets != null && assetsForULIP != null) {
            if (arqAssets.getOtherAssets() != null) {
                if (arqAssets.getOtherAssets().getInsurance() != null) {
                    arqAssets.getOtherAssets().getInsurance().setULIP(assetsForULIP);
                } else {
                    Insurance insurance = new Insurance();
                    insurance.setULIP(assetsForULIP);
                    arqAssets.getOtherAssets().setInsurance(insurance);
                }
            } else {
                OtherAssets otherAssets = new OtherAssets();
                Insurance insurance = new Insurance();
                insurance.setULIP(assetsForULIP);
                otherAssets.setInsurance(insurance);
                arqAssets.setOtherAssets(otherAssets);
            }
        }
    }

    /**
     * Top-level setters just assign the value when both arguments are non-null, since no
     * intermediate container is needed.
     */
    public static void setPreciousMetalAssets(ArqAssets arqAssets, AssetValues assets) {
        if (arqAssets != null && assets != null) {
            arqAssets.setPreciousMetal(assets);
        }
    }

    /**
     * Assigns the real estate leaf directly; a null argument leaves the existing value in place.
     */
    public static void setRealEstateAssets(ArqAssets arqAssets, AssetValues assets) {
        if (arqAssets != null && assets != null) {
            arqAssets.setRealEstate(assets);
        }
    }

    /**
     * Assigns the stock leaf directly; a null argument leaves the existing value in place.
     */
    public static void setStockAssets(ArqAssets arqAssets, AssetValues assets) {
        if (arqAssets != null && assets != null) {
            arqAssets.setStock(assets);
        }
    }

    /**
     * Implements HelperInterface by returning ApplicationHelper.getInstance(); none of the static
     * methods in this class call it.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
