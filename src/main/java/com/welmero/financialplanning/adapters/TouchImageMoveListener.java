/*
 * On each move of the captured TouchImageView, reads its scroll position, zoomed rectangle,
 * current zoom and zoomed state, in that order.
 */
package com.welmero.financialplanning.adapters;

import com.welmero.financialplanning.proguardExcluded.ui.TouchImageView;

public final class TouchImageMoveListener implements TouchImageView.OnTouchImageViewListener
{
    /**
     * The view whose moves this listener follows. It is fixed at construction.
     */
    public final TouchImageView view;

    public TouchImageMoveListener( final TouchImageView view )
    {
        this.view = view;
    }

    @Override
    public final void onMove()
    {
        this.view.getScrollPosition();
        this.view.getZoomedRect();
        this.view.getCurrentZoom();
        this.view.isZoomed();
    }
}
