/*
 * Recycler item click listener whose clicks have no visible effect; the private constructor makes
 * INSTANCE the one shared object for callers to pass in.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.view.View;

import com.welmero.financialplanning.listeners.RecyclerItemClickListener;

public final class NoOpItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

  public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

  private NoOpItemClickListener() {
  }

  @Override
  public final void onItemClick(View view, int position) {
    int defaultCode = MfArqOrderPreviewFragment.DEFAULT_CODE;
  }

}
