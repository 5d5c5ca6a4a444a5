/*
 * Callback naming the selected goal screen and passing its arguments in a Bundle.
 */
package com.welmero.financialplanning.goal.listener;

import android.os.Bundle;

public interface GoalScreenSelectListener {

    void onGoalScreenSelected(String screenName, Bundle bundle);

}
