package com.welmero.financialplanning.fragments.mainActivity;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.proguardExcluded.ui.CustomMovableImageActionButton;
import com.welmero.financialplanning.utils.AppPreferences;

/**
 * Remembers where the user dropped the dashboard's chat button, so the next dashboard puts it back
 * there (see GoalsAssessmentTask).
 */
public final class NetworthTask implements CustomMovableImageActionButton.OnTouchEventListener {
    public final DashBoardFragmentV2 fragment;

    public NetworthTask(DashBoardFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChanged(float x, float y) {
        AppPreferences.setFloatingActionChatbotXlocation(AppContext.getInstance(), x);
        AppPreferences.setFloatingActionChatbotYlocation(AppContext.getInstance(), y);
    }
}
