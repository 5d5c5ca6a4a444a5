/*
 * Adds the fragment's selected schemes to the local shopping bag, capped at four entries, then
 * hands the outcome to the main-thread executor as an AddToCartResultTask. The outcome travels in
 * three StringBuffers. resultBuffer holds "-1" when the bag is already full, or else the new bag
 * count. limitBuffer holds "-1" when the selection would push the bag past four. singleBuffer
 * joins the names of the schemes that were actually inserted.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.net.Uri;
import android.text.TextUtils;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.util.Collections;

public final class ShoppingBagAddTask implements Runnable {

  public final ARQBaseFragment fragment;

  public ShoppingBagAddTask(ARQBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // First compute results, then post them to the main thread
    StringBuffer resultBuffer = new StringBuffer();
    StringBuffer limitBuffer = new StringBuffer();
    StringBuffer singleBuffer = new StringBuffer();
    int cartCount = fragment.shoppingBagDataSource.getShoppingBagCount();

    if (cartCount >= 4) {
      resultBuffer.append("-1");
    } else {
      try {
        int numItemsToBeInserted = 0;
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject cartItem : fragment.selectedSchemes) {
          if (cartItem != null) {
            if (!fragment.shoppingBagDataSource.isSymbolExist(cartItem.getIsin())) {
              numItemsToBeInserted += 1;
            }
          }
        }

        // Only schemes whose ISIN is not already in the bag count toward the limit. With 2 stored
        // and 3 new, 5 > 4, so nothing is inserted and limitBuffer is set. With 2 stored and 2
        // new, the total of 4 is allowed.
        if ((cartCount + numItemsToBeInserted) > 4) {
          limitBuffer.append("-1");
        } else {
          for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject sObj : fragment.selectedSchemes) {
            if (sObj != null) {
              if (sObj.getIsin_value() != null) {
                // Sorting puts the entry that get(0) reads below at the front of the list's
                // natural order.
                Collections.sort(sObj.getIsin_value());
              }
              if (!fragment.shoppingBagDataSource.isSymbolExist(sObj.getIsin())) {
                if (TextUtils.isEmpty(sObj.getIsin_value().get(0).getLumPurchase_allowed())) {
                  sObj.getIsin_value().get(0).setLumPurchase_allowed("Y");
                }

                // The uri is detached while the object is serialized, so the stored JSON lacks it.
                // It is then restored on the live object, which is also flagged as added only
                // after serialization.
                Uri uri = sObj.getUri();
                sObj.setUri(null);

                fragment.shoppingBagDataSource.createShoppingBagItem(sObj.getIsin(), ApplicationUtils.toJson(sObj));
                sObj.setItemAddedInCart(true);
                sObj.setUri(uri);
                singleBuffer.append(sObj.getIsin_value().get(0).getSchemeName());
              }
            }
          }
          resultBuffer.append(fragment.shoppingBagDataSource.getShoppingBagCount());
        }
      } catch (Exception e) {
        // Any failure is only logged. The buffers keep whatever was appended before it, so
        // resultBuffer can reach the main thread empty.
        ApplicationUtils.log("RequestManager", "e=" + e.getMessage() + "," + e.getStackTrace());
      }
    }

    fragment.appExecutors.mainThread().execute(new AddToCartResultTask(fragment, resultBuffer, limitBuffer, singleBuffer));
  }
}
