/*
 * Click listener that ignores which view was clicked and calls onBackPressed on the activity it
 * was built with, so the click acts like a back press.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class GetQuoteBackClickListener implements View.OnClickListener {
   public final GetQuoteActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.onBackPressed();
   }

   public GetQuoteBackClickListener(GetQuoteActivity activity) {
      this.activity = activity;
   }
}
