package com.welmero.financialplanning.fragments.mainActivity;

/**
 * Main-thread step: puts the dashboard's chat button at the position saved by NetworthTask. With
 * nothing saved (0, 0) the button keeps its place from the layout.
 */
public final class GoalsAssessmentTask implements Runnable {
    public final DashBoardFragmentV2 fragment;
    public final float x;
    public final float y;

    public GoalsAssessmentTask(DashBoardFragmentV2 fragment, float x, float y) {
        this.fragment = fragment;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        if (x == 0 && y == 0)
            return;
        fragment.customMovableImageActionButton.setX(x);
        fragment.customMovableImageActionButton.setY(y);
    }
}
