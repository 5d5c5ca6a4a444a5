/*
 * Applies a watchlist sync result on the main thread. It pushes the rebuilt list to a hosting
 * CompareFundBaseActivity and tells the fragment whether items were removed and whether the list
 * changed. Both buffers are flags, where any text means true.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.text.TextUtils;

import com.welmero.financialplanning.mutualfund.activity.CompareFundBaseActivity;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyV2WishlistResponse;

import java.util.ArrayList;
import java.util.List;

public final class WatchlistUpdateTask implements Runnable {

  public final ARQBaseFragment fragment;

  public final StringBuffer changedBuffer;

  public final ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> watchlistSchemes;

  public final StringBuffer removedBuffer;

  public final List<MFNewJourneyV2WishlistResponse.WatchListRemovedResponse> removedResponses;

  public WatchlistUpdateTask(ARQBaseFragment fragment, StringBuffer changedBuffer, ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> watchlistSchemes, StringBuffer removedBuffer, List<MFNewJourneyV2WishlistResponse.WatchListRemovedResponse> removedResponses) {
    this.fragment = fragment;
    this.changedBuffer = changedBuffer;
    this.watchlistSchemes = watchlistSchemes;
    this.removedBuffer = removedBuffer;
    this.removedResponses = removedResponses;
  }

  @Override
  public final void run() {
    // A detached fragment, or a host of another type, gets no update, but the progress bar is
    // still hidden below.
    if (fragment.getActivity() != null && fragment.getActivity() instanceof CompareFundBaseActivity) {
      CompareFundBaseActivity activity = (CompareFundBaseActivity) fragment.getActivity();
      boolean watchlistChanged;
      // The activity's list is replaced only when the sync reported a change. Otherwise it keeps
      // its current list.
      if (!TextUtils.isEmpty(changedBuffer.toString())) {
        activity.setWatchList(watchlistSchemes);
        watchlistChanged = true;
      } else {
        watchlistChanged = false;
      }
      if (!TextUtils.isEmpty(removedBuffer.toString())) {
        fragment.onWatchlistUpdated(true, watchlistChanged, removedResponses);
      } else {
        fragment.onWatchlistUpdated(false, watchlistChanged, removedResponses);
      }
    }
    fragment.hideProgressBar();
  }
}
