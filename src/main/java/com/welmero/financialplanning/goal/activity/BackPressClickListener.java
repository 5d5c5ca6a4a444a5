/*
 * Click listener that sends any click on its view into the held GoalActivityV2's onBackPressed, as
 * the system back key would.
 */
package com.welmero.financialplanning.goal.activity;

import android.view.View;

public final  class BackPressClickListener implements View.OnClickListener {
 public final GoalActivityV2 activity;

 @Override
 public final void onClick(View view) {
    activity.onBackPressed();
 }

 public BackPressClickListener(GoalActivityV2 activity) {
    this.activity = activity;
 }
}
