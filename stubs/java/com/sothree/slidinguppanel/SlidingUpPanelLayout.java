// Stand-in for AndroidSlidingUpPanel (served only in a pre-AndroidX form): only the members this app calls.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the main content (first child) and the panel (second child). The panel sits collapsed at
 * the bottom over the content; this stand-in does not slide it.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    /** Told when the panel moves or changes state. */
    public interface PanelSlideListener {

        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);

        void onPanelHidden(View panel);
    }

    private PanelSlideListener panelSlideListener;

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            View panel = getChildAt(1);
            LayoutParams params = (LayoutParams) panel.getLayoutParams();
            params.gravity = Gravity.BOTTOM;
            panel.setLayoutParams(params);
        }
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        this.panelSlideListener = listener;
    }
}
