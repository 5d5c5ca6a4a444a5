package com.welmero.financialplanning.fragments.mfArqActivity;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the given schemes to the fragment's shopping bag, then posts CartBadgeUpdater to the main
 * thread with the new count and the added ISINs.
 */
public final class AddSchemesToCartTask implements Runnable {

    public final MFInfoFragment fragment;

    public final ArrayList schemes;

    public final String lumPurchaseValue;

    public AddSchemesToCartTask(final MFInfoFragment fragment,
                         final ArrayList schemes,
                         final String lumPurchaseValue) {
        this.fragment = fragment;
        this.schemes = schemes;
        this.lumPurchaseValue = lumPurchaseValue;
    }

    @Override
    public final void run() {
        final MFInfoFragment fragment = this.fragment;
        final ArrayList schemes = this.schemes;
        final String lumPurchaseValue = this.lumPurchaseValue;

        final StringBuffer isinsBuffer = new StringBuffer();
        final StringBuffer countBuffer = new StringBuffer();
        // At 4 or more items nothing is added, and "-1" tells CartBadgeUpdater the limit was hit.
        // The limit is checked again before each item, so adding stops once the bag holds 4.
        if (fragment.shoppingBagDataSource.getShoppingBagCount() >= 4) {
            countBuffer.append("-1");
        } else {
            try {
                try {
                    // Each element is cast. A wrong type, or a scheme with an empty ISIN list,
                    // throws and is caught below. Schemes added before that point stay in the bag,
                    // and their count is still written.
                    for (final Object schemeItem : schemes) {
                        if (fragment.shoppingBagDataSource.getShoppingBagCount() >= 4) {
                            break;
                        }
                        MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject scheme = (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject) schemeItem;
                        if (scheme != null && !fragment.shoppingBagDataSource.isSymbolExist(scheme.getIsin())) {
                            final List<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject> schemeDetailObjects = scheme.getIsin_value();
                            // The lumpsum flag is set before serialising, so the stored JSON
                            // carries it.
                            schemeDetailObjects.get(0).setLumPurchase_allowed(lumPurchaseValue);
                            fragment.shoppingBagDataSource.createShoppingBagItem(scheme.getIsin(), ApplicationUtils.toJson(scheme));
                            scheme.setItemAddedInCart(true);
                            // ISINs are joined with no separator. Only whether this is empty
                            // matters downstream.
                            isinsBuffer.append(scheme.getIsin());
                        }
                    }
                    countBuffer.append(fragment.shoppingBagDataSource.getShoppingBagCount());
                } catch (Exception e) {
                    ApplicationUtils.log("RequestManager", "e=" + e.getMessage() + "," + e.getStackTrace());
                    countBuffer.append(fragment.shoppingBagDataSource.getShoppingBagCount());

                }
            } finally {
            }
        }
        // Posted on every path, including the limit case and the caught exception, so progress is
        // always hidden.
        ApplicationHelper.getInstance().getAppExecutors().mainThread().execute(new CartBadgeUpdater(fragment, countBuffer, isinsBuffer));


    }
}
