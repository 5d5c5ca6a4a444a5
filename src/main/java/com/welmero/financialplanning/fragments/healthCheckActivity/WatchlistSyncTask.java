/*
 * Brings the local watchlist table in line with a given removal list and scheme list, then reports
 * the result to the main thread through WatchlistUpdateTask. It deletes the listed removals that
 * are stored and inserts the schemes not yet stored. It then deletes every stored entry whose
 * scheme code matches none of the scheme list's ISINs, so the table ends up holding only that
 * list. When anything changed, it reloads and deserializes the whole table for the UI. The two
 * StringBuffers act as flags that the next task tests for emptiness.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.WatchListModel;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyV2WishlistResponse;

import java.util.ArrayList;
import java.util.List;

public final class WatchlistSyncTask implements Runnable {

  public final ARQBaseFragment fragment;

  /**
   * May be null or empty, in which case the first pass is skipped.
   */
  public final List<MFNewJourneyV2WishlistResponse.WatchListRemovedResponse> removedResponses;

  /**
   * The full list the table is reconciled against, not only the new entries.
   */
  public final ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> addedItems;

  public WatchlistSyncTask(ARQBaseFragment fragment, List<MFNewJourneyV2WishlistResponse.WatchListRemovedResponse> removedResponses, ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> addedItems) {
    this.fragment = fragment;
    this.removedResponses = removedResponses;
    this.addedItems = addedItems;
  }

  @Override
  public final void run() {
    boolean itemRemoved = false;
    if (removedResponses != null && removedResponses.size() > 0) {
      for (MFNewJourneyV2WishlistResponse.WatchListRemovedResponse response : removedResponses) {
        // Only stored ISINs are deleted, so itemRemoved stays false when every listed removal was
        // already gone.
        if (fragment.watchListDataSource.isSymbolExist(response.getIsin())) {
          fragment.watchListDataSource.deleteSchemeItem(response.getIsin());
          itemRemoved = true;
        }
      }
    }

    boolean itemAdded = false;
    if (addedItems != null && addedItems.size() > 0) {
      for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : addedItems) {
        // Stored ISINs are skipped, so repeating the sync inserts no duplicates. New entries are
        // flagged as in the wishlist before they are stored.
        if (!fragment.watchListDataSource.isSymbolExist(object.getIsin())) {
          object.setAddedInWhishlist(true);
          fragment.watchListDataSource.createWatchlistItem(object.getIsin(), object, object.getUri(), object.isChecked());
          itemAdded = true;
        }
      }
    }

    // Drop stored watchlist entries that are no longer in the given list
    boolean staleItemRemoved = false;
    List<WatchListModel> watchlistItems = fragment.watchListDataSource.getWatchlistItems();
    if (watchlistItems != null && watchlistItems.size() > 0) {
      for (WatchListModel model : watchlistItems) {
        boolean found = false;
        // With a null or empty addedItems no match is ever found, so every stored entry is
        // deleted.
        if (addedItems != null && addedItems.size() > 0) {
          for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : addedItems) {
            // Scheme codes are matched against ISINs with case ignored.
            if (model.getSchemeCode().equalsIgnoreCase(object.getIsin())) {
              found = true;
              break;
            }
          }
        }
        if (!found) {
          fragment.watchListDataSource.deleteSchemeItem(model.getSchemeCode());
          staleItemRemoved = true;
        }
      }
    }

    ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> updatedList = new ArrayList<>();
    StringBuffer changedBuffer = new StringBuffer();
    // The list is rebuilt from the table after all three passes, so it reflects the final stored
    // state rather than the input list.
    if (itemRemoved || staleItemRemoved || itemAdded) {
      List<WatchListModel> currentItems = fragment.watchListDataSource.getWatchlistItems();
      if (currentItems.size() > 0) {
        for (WatchListModel model : currentItems) {
          updatedList.add(DeserializeUtils.deSerializeResponse(model.getObject(),
              MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject.class));
        }
      }
      changedBuffer.append("Item Changed");
    }

    StringBuffer removedBuffer = new StringBuffer();
    if (itemRemoved) {
      removedBuffer.append("Item Removed");
    }

    fragment.appExecutors.mainThread().execute(new WatchlistUpdateTask(fragment, changedBuffer, updatedList, removedBuffer, removedResponses));
  }
}
